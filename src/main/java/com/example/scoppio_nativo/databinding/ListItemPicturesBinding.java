/*
 * Binds the list_item_pictures layout: a LinearLayout root holding the fab FloatingActionButton
 * and the ivDetail ImageView. Inflating goes through inflate to bind, where the children are found
 * by id, fab first, before the private constructor runs. A missing child ends in a
 * NullPointerException that names it, rather than in a partly filled binding.
 */
package com.example.scoppio_nativo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.scoppio_nativo.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ListItemPicturesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView ivDetail;

  private ListItemPicturesBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull ImageView ivDetail) {
    this.rootView = rootView;
    this.fab = fab;
    this.ivDetail = ivDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPicturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload passes no parent, so its root gets no parent layout params. With a
    // parent, the params apply even when attachToParent is false.
    View root = inflater.inflate(R.layout.list_item_pictures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPicturesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    FloatingActionButton fab;
    ImageView ivDetail;
    int id;
    missingId: {
      id = R.id.fab;
      fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.ivDetail;
      ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, not the missing-view exception.
      return new ListItemPicturesBinding((LinearLayout) rootView, fab, ivDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
