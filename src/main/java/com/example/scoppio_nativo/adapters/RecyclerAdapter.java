/*
 * Declares an adapter whose row holder passes a tap on the whole row to the ListItemClickListener
 * given to the constructor, along with the row's adapter position.
 */
package com.example.scoppio_nativo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.scoppio_nativo.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.NumberViewHolder>{
    private List<String> arrImages;
    private LayoutInflater mInflater;
    private Context context;
    private final ListItemClickListener mOnClickListener;
    private String nameActivity;

    public RecyclerAdapter(ListItemClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    @NonNull
    @Override
    public NumberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull NumberViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }


    /**
     * The click listener is set on itemView, and the holder itself handles the click.
     */
    class NumberViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        FloatingActionButton fbEliminarImg;

        public NumberViewHolder(View itemView) {
            super(itemView);
            fbEliminarImg = itemView.findViewById(R.id.fab);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
            // removed. The value is passed to the listener unchanged.
            int clickedPosition = getAdapterPosition();
            mOnClickListener.onListItemClick(clickedPosition);
        }
    }

    /**
     * Implemented by the host to receive the index of the tapped row.
     */
    public interface ListItemClickListener{
        void onListItemClick(int clickedItemIndex);
    }
}
