/*
 * Renders the answers of one question as rows of text, each starting with a bold "Respuesta: "
 * label. PreguntasAdapter creates one per question row through the package-private constructor,
 * which keeps the answer list and an inflater from the given Context.
 */
package com.example.scoppio_nativo.adapters;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.scoppio_nativo.R;
import com.example.scoppio_nativo.models.Respuestas;

import java.util.List;

public class RespuestasAdapter  extends RecyclerView.Adapter<RespuestasAdapter.resViewHolder>{

    private LayoutInflater mInflater;
    private List<Respuestas> respuestasList;
    private Context context;


    /**
     * Package-private, so only code in this package, such as PreguntasAdapter, can build it.
     */
    RespuestasAdapter(List<Respuestas> respuestasList, Context context) {
        this.mInflater = LayoutInflater.from(context);
        this.respuestasList = respuestasList;
        this.context = context;
    }

    @NonNull
    @Override
    public resViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.list_item_respuestas, null);
        return new resViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull resViewHolder holder, int position) {
        holder.bindData(respuestasList.get(position));
    }

    /**
     * Replaces the list without notifying RecyclerView, so the rows do not change until a notify
     * or rebind.
     */
    public void setItems(List<Respuestas> respuestasList) {
        this.respuestasList = respuestasList;
    }


    @Override
    public int getItemCount() {
        return respuestasList.size();
    }

    class resViewHolder extends RecyclerView.ViewHolder{

        private TextView tvRespuesta;

        resViewHolder(View itemView) {
            super(itemView);
            tvRespuesta = itemView.findViewById(R.id.tvRespuesta);
        }

        void bindData(final Respuestas items) {
            // Bold label followed by the answer as plain text
            String rsp = String.valueOf(items.getRespuestas());
            // Html.fromHtml returns a styled Spanned, and TextUtils.concat keeps that bold span
            // while appending rsp. The answer itself is not parsed as HTML, so any markup in it
            // shows as literal text.
            tvRespuesta.setText(TextUtils.concat(Html.fromHtml("<b>Respuesta: </b>"), rsp));
        }
    }
}
