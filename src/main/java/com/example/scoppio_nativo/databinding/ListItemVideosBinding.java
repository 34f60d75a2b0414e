/*
 * Binds list_item_videos, a LinearLayout row with a delete FloatingActionButton, the ivPlayVideo
 * ImageView and the videoViewDetail VideoView. inflate creates the row and passes it to bind. bind
 * resolves the children in field order and hands them to the private constructor only after every
 * lookup succeeds. The ids match those used by ListItemVideo2Binding, but here they are found in
 * the list_item_videos layout.
 */
package com.example.scoppio_nativo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.scoppio_nativo.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ListItemVideosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fabDeleteVideo;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final VideoView videoViewDetail;

  /**
   * Reached only from bind, so every argument has already been checked as non-null. Nothing here
   * configures the VideoView.
   */
  private ListItemVideosBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fabDeleteVideo, @NonNull ImageView ivPlayVideo,
      @NonNull VideoView videoViewDetail) {
    this.rootView = rootView;
    this.fabDeleteVideo = fabDeleteVideo;
    this.ivPlayVideo = ivPlayVideo;
    this.videoViewDetail = videoViewDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null, the inflater uses it to build the root's layout params. It is added
    // to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVideosBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    FloatingActionButton fabDeleteVideo;
    ImageView ivPlayVideo;
    VideoView videoViewDetail;
    int id;
    missingId: {
      // The lookups stop at the first null. For example, if fab_delete_video is found but
      // ivPlayVideo is missing, id stays R.id.ivPlayVideo and videoViewDetail is never searched.
      id = R.id.fab_delete_video;
      fabDeleteVideo = ViewBindings.findChildViewById(rootView, id);
      if (fabDeleteVideo == null) {
        break missingId;
      }

      id = R.id.ivPlayVideo;
      ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.videoViewDetail;
      videoViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (videoViewDetail == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ListItemVideosBinding((LinearLayout) rootView, fabDeleteVideo, ivPlayVideo,
          videoViewDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
