/*
 * Lists survey questions, each row showing its category and question text above a nested vertical
 * list of its answers drawn by RespuestasAdapter. Every bind builds a fresh LinearLayoutManager
 * and RespuestasAdapter for the row's inner RecyclerView. One RecycledViewPool owned by this
 * adapter is shared by all the inner lists, so answer rows that scroll away under one question can
 * be reused under another.
 */
package com.example.scoppio_nativo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.scoppio_nativo.R;
import com.example.scoppio_nativo.models.Preguntas;

import java.util.List;

public class PreguntasAdapter extends RecyclerView.Adapter<PreguntasAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private List<Preguntas> preguntasList;
    private Context context;
    /**
     * Shared by every nested answers list created in bindData, so answer views are pooled across
     * all question rows instead of per row.
     */
    private RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();

    public PreguntasAdapter(List<Preguntas> preguntasList, Context context) {
        this.mInflater = LayoutInflater.from(context);
        this.preguntasList =  preguntasList;
        this.context = context;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.list_item_preguntas,null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(preguntasList.get(position));
    }

    /**
     * Swaps the list without any notify call, so the caller must refresh the RecyclerView itself.
     */
    public void setItems(List<Preguntas> preguntasList){
        this.preguntasList = preguntasList;
    }

    @Override
    public int getItemCount() {
        return preguntasList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        private TextView tvCategoria;
        private TextView tvPregunta;
        private RecyclerView rvRespuestas;

        ViewHolder(View itemView){
            super(itemView);
            tvCategoria = itemView.findViewById(R.id.tvCategoria);
            tvPregunta = itemView.findViewById(R.id.tvPregunta);
            rvRespuestas = itemView.findViewById(R.id.rvRespuestas);
        }

        void bindData(final Preguntas items){
            tvCategoria.setText("Categoria de pregunta: " + items.getCategoria());
            tvPregunta.setText("Pregunta: "+items.getPregunta());

            LinearLayoutManager layoutManager = new LinearLayoutManager(context,
                    LinearLayoutManager.VERTICAL,
                    false);

            // Setting the prefetch count to the number of answers lets the whole nested list be
            // prefetched when the question row nears the screen. getRespuestas must not be null.
            layoutManager.setInitialPrefetchItemCount(items.getRespuestas().size());

            RespuestasAdapter respuestasAdapter = new RespuestasAdapter(items.getRespuestas(),context);

            rvRespuestas.setLayoutManager(layoutManager);
            rvRespuestas.setAdapter(respuestasAdapter);
            // Attaches the shared pool to this row's inner list.
            rvRespuestas.setRecycledViewPool(viewPool);
        }
    }
}
