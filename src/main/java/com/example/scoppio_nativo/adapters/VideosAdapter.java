/*
 * Shows one row per video URI string, each with a play image and a delete button. Tapping delete
 * reports the row's position to the ListItemClick given to the constructor and leaves the removal
 * to the host. Tapping play opens the URI with an ACTION_VIEW intent, but only when nameActivity
 * is "detalleVisitas" and the string is not empty. The Context used to start that intent is taken
 * from the parent in onCreateViewHolder, so it is set before any holder can be clicked.
 */
package com.example.scoppio_nativo.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.scoppio_nativo.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

public class VideosAdapter extends RecyclerView.Adapter<VideosAdapter.ViewHolder> {
    private final ListItemClick mOnclickListener;
    private Context mcontext;
    /**
     * Screen tag checked in bindData to decide whether videos can be played. It must not be null,
     * because equals is called on it.
     */
    private String nameActivity;
    private List<String> arrVideos;

    public VideosAdapter(List<String> arrVideos, String nameActivity, ListItemClick onclickListener) {
        this.arrVideos = arrVideos;
        this.nameActivity = nameActivity;
        this.mOnclickListener = onclickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Keeps the parent's Context for the play intents started later from bindData's listener.
        mcontext = parent.getContext();
        View view = LayoutInflater.from(mcontext).inflate(R.layout.list_item_videos,null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(arrVideos.get(position));
    }

    @Override
    public int getItemCount() {
        return arrVideos.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private ImageView ivPlayVideo;
        FloatingActionButton fabDeleteVideo;

        ViewHolder(View itemView) {
            super(itemView);
            ivPlayVideo = itemView.findViewById(R.id.ivPlayVideo);
            fabDeleteVideo = itemView.findViewById(R.id.fab_delete_video);
            // The delete listener is the holder itself, set once at creation, so it keeps working
            // after recycling without being set again on each bind.
            fabDeleteVideo.setOnClickListener(this);
        }

        void bindData(final String video) {
            // Playback is enabled only on the visit detail screen and only for a non-empty URI
            // string.
            if(nameActivity.equals("detalleVisitas") && !video.isEmpty()){
                ivPlayVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(video));
                        mcontext.startActivity(intent);
                    }
                });
            }else{
                // Clearing the listener matters because holders are recycled, and otherwise a row
                // could keep the play action of a video it showed earlier.
                ivPlayVideo.setOnClickListener(null);
            }
        }

        @Override
        public void onClick(View view) {
            // getBindingAdapterPosition gives this adapter's index for the row, or
            // RecyclerView.NO_POSITION (-1) while the row is being removed. The value is passed on
            // unchecked.
            int clickedPosition = getBindingAdapterPosition();
            mOnclickListener.onDeleteVideoClick(clickedPosition);
        }
    }

    public interface ListItemClick{
        void onDeleteVideoClick(int clickedItemIndex);
    }
}
