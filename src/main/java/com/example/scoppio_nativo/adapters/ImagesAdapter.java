/*
 * Shows a list of image strings, each with a button that reports its row position to a
 * ListItemClick callback for deletion. When nameActivity is exactly checkin the strings are
 * treated as local URIs set straight on the ImageView; otherwise Picasso loads them as addresses,
 * with a fixed default image for an empty string.
 */
package com.example.scoppio_nativo.adapters;

import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.scoppio_nativo.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ImagesAdapter extends RecyclerView.Adapter<ImagesAdapter.ViewHolder> {
    private List<String> arrImages;
    /**
     * Chooses the loading path in bindData; any value other than checkin uses Picasso.
     */
    private String nameActivity;
    private final ListItemClick mOnClickListener;


    public ImagesAdapter(List<String> arrImages, String nameActivity, ListItemClick mOnClickListener){
        this.arrImages = arrImages;
        this.nameActivity = nameActivity;
        this.mOnClickListener = mOnClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_pictures, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position){
        holder.bindData(arrImages.get(position));
    }

    @Override
    public int getItemCount(){
        return arrImages.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private ImageView ivDetail;
        FloatingActionButton fbEliminarImg;

        RecyclerView rvImagesCheck;

        ViewHolder(View itemView) {
            super(itemView);
            ivDetail = itemView.findViewById(R.id.ivDetail);
            fbEliminarImg = itemView.findViewById(R.id.fab);
            // The click listener is attached once per holder, so it survives recycling and reads
            // the position at click time.
            fbEliminarImg.setOnClickListener(this);
        }

        void bindData(final String item) {

            Log.i("bindDataImg", item);

            if(nameActivity.equals("checkin")){
                Uri imagenUri = Uri.parse(item);
                // Clearing first makes ImageView load the URI again even when it equals the one
                // already set, as on a recycled row.
                ivDetail.setImageURI(null);
                ivDetail.setImageURI(imagenUri);
            }
            else{
                if(item.isEmpty()){
                    Picasso.get()
                            .load("https://assets.example/phps/shopper/imagenes/userDefault.png")
                            .into(ivDetail);
                }
                else{
                    Picasso.get()
                            .load(item)
                            .into(ivDetail);
                }
            }
        }

        @Override
        public void onClick(View view) {
            // This is NO_POSITION, -1, when the holder is no longer bound, and is passed on as is.
            int posEliminarImg = getBindingAdapterPosition();
            mOnClickListener.onDeleteFotoClick(posEliminarImg);
        }
    }

    public interface ListItemClick {
        /**
         * @param clickedItemIndex position of the image to delete
         * */
        void onDeleteFotoClick(int clickedItemIndex);
    }
}
