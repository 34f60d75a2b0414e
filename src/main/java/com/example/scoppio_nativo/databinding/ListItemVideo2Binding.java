/*
 * Binds list_item_video2: a LinearLayout root holding fabDeleteVideo, ivPlayVideo and the
 * videoViewDetail VideoView. Both inflate overloads end in bind, which looks up the three children
 * in that order and builds the binding only if all are present. Otherwise it throws a
 * NullPointerException naming the first absent one. ListItemVideosBinding looks up the same three
 * ids in list_item_videos, so both layouts must declare them.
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

public final class ListItemVideo2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fabDeleteVideo;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final VideoView videoViewDetail;

  /**
   * Only stores the resolved views. No playback, click handling or video source is set up here.
   */
  private ListItemVideo2Binding(@NonNull LinearLayout rootView,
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
  public static ListItemVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A supplied parent gives the root its layout params even though attaching waits for the check
    // below. attachToParent true requires that parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_video2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVideo2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    FloatingActionButton fabDeleteVideo;
    ImageView ivPlayVideo;
    VideoView videoViewDetail;
    int id;
    missingId: {
      // The id resource is fab_delete_video while the field is fabDeleteVideo, so the layout must
      // declare that exact id for the lookup to succeed.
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

      return new ListItemVideo2Binding((LinearLayout) rootView, fabDeleteVideo, ivPlayVideo,
          videoViewDetail);
    }
    // Only reached through a break, with id still holding the lookup that returned null. The id is
    // converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
