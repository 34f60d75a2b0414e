/*
 * Binds a list of Answer objects to rows that show the answer text after a bold label, with a
 * checked or unchecked icon chosen by valorRes1. AnswersAdapter creates one of these for each
 * question row, so the list shown holds that question's answers.
 */
package com.example.scoppio_nativo.adapters;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.scoppio_nativo.R;
import com.example.scoppio_nativo.models.Answer;

import java.util.List;

public class AnswerAdapter extends RecyclerView.Adapter<AnswerAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private List<Answer> respuestasList;
    private Context context;

    /**
     * Stores the caller's list itself, so later changes to that list appear on the next bind.
     */
    AnswerAdapter(List<Answer> respuestasLits, Context context) {
        this.mInflater = LayoutInflater.from(context);
        this.respuestasList = respuestasLits;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the row XML's root layout parameters are not applied.
        View view = mInflater.inflate(R.layout.list_item_respuestas, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(respuestasList.get(position));
    }

    @Override
    public int getItemCount() {
        return respuestasList.size();
    }

    /**
     * Only swaps the reference; nothing is notified here, so the caller must trigger a refresh.
     */
    public void setItems(List<Answer> respuestasList) {
        this.respuestasList = respuestasList;
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        private TextView tvRespuesta;
        private ImageView ivCheck;

        ViewHolder(View itemView) {
            super(itemView);
            tvRespuesta = itemView.findViewById(R.id.tvRespuesta);
            ivCheck = itemView.findViewById(R.id.ivCheck);
        }

        void bindData(final Answer item) {

            // A valorRes1 of exactly 0.0 switches the icon to the unchecked drawable. Any other
            // value shows the layout's checked one, also on a recycled row.
            if(item.getValorRes1().doubleValue() == 0.0){
                this.ivCheck.setImageResource(R.drawable.ic_no_check_foreground);
            }else{
                this.ivCheck.setImageResource(R.drawable.ic_check);
            }
            // Html.fromHtml turns the label into a bold span, and TextUtils.concat keeps that
            // styling while appending the plain answer text.
            this.tvRespuesta.setText(TextUtils.concat(Html.fromHtml("<b>Respuesta: </b>"), item.getRespuestas()));


        }

    }


}
