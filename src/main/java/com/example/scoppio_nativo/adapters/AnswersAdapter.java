/*
 * Shows one row per Answers entry with its category, question and comment, and nests a vertical
 * list of that entry's answers drawn by AnswerAdapter. Every nested list shares one
 * RecycledViewPool held by this adapter, so answer rows made for one question can be reused under
 * another.
 */
package com.example.scoppio_nativo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.scoppio_nativo.R;
import com.example.scoppio_nativo.models.Answers;

import java.util.List;

public class AnswersAdapter extends RecyclerView.Adapter<AnswersAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private List<Answers> respuestasList;
    private Context context;
    /**
     * One pool for all nested lists; each bind attaches it to the row's inner RecyclerView.
     */
    private RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();

    public AnswersAdapter(List<Answers> respuestasLits, Context context) {
        this.mInflater = LayoutInflater.from(context);
        this.respuestasList = respuestasLits;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the row XML's root layout parameters are ignored.
        View view = mInflater.inflate(R.layout.list_item_preguntas, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(respuestasList.get(position));
    }

    /**
     * Replaces the list without notifying, so the RecyclerView keeps its old rows until a refresh
     * is triggered.
     */
    public void setItems(List<Answers> respuestasList) {
        this.respuestasList = respuestasList;
    }

    @Override
    public int getItemCount() {
        return respuestasList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        private RecyclerView rvRespuestas;
        private TextView tvCategoria;
        private TextView tvPregunta;
        private TextView tvComment;
        private ImageView ivComment;
        private ImageView ivQuestion;

        ViewHolder(View itemView) {
            super(itemView);
            tvCategoria = itemView.findViewById(R.id.tvCategoria);
            tvPregunta = itemView.findViewById(R.id.tvPregunta);
            rvRespuestas = itemView.findViewById(R.id.rvRespuestas);
            tvComment = itemView.findViewById(R.id.tvComment);
            ivComment = itemView.findViewById(R.id.ivComment);
            ivQuestion = itemView.findViewById(R.id.ivQuestion);
        }

        void bindData(final Answers item) {

            // An empty comment shows the placeholder text; getComentario is dereferenced directly,
            // so it must not return null.
            if(item.getComentario().equals(""))
            {
                this.tvComment.setText("Comentario: " + "Sin comentario");
            }
            else{
                this.tvComment.setText("Comentario: " + item.getComentario());
            }

            this.tvCategoria.setText("Categoria de pregunta: " + item.getCategoria());
            this.tvPregunta.setText("Pregunta: " + item.getPregunta());

            // A fresh layout manager and adapter are built on every bind, so a recycled row always
            // shows the current item's answers.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            // Prefetching as many items as the question has answers, for example 4 for four
            // answers, lets the whole inner list be prepared ahead of scrolling.
            layoutManager.setInitialPrefetchItemCount(item.getRespuesta().size());
            AnswerAdapter answerAdapter = new AnswerAdapter(item.getRespuesta(), context);
            rvRespuestas.setLayoutManager(layoutManager);
            rvRespuestas.setAdapter(answerAdapter);
            rvRespuestas.setRecycledViewPool(viewPool);

        }

    }
}
