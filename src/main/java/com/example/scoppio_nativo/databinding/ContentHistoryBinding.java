/*
 * Binds the content_history layout, which exposes no child views, so the binding only wraps the
 * ConstraintLayout root returned by getRoot. inflate creates the tree and bind wraps whatever root
 * it is given without any lookup.
 */
package com.example.scoppio_nativo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.scoppio_nativo.R;

public final class ContentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentHistoryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHistoryBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only validation; a null root throws
    // NullPointerException with the message rootView, and a root of another type fails on the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentHistoryBinding((ConstraintLayout) rootView);
  }
}
