/*
 * Binds the list_item_history_visits layout, which has no bound children, so the binding carries
 * just its ConstraintLayout root. inflate creates the tree and bind casts it, which makes the root
 * the only thing callers reach.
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

public final class ListItemHistoryVisitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ListItemHistoryVisitsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHistoryVisitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHistoryVisitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the root gets the parent's layout params from this call. It is added
    // to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_history_visits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHistoryVisitsBinding bind(@NonNull View rootView) {
    // Null is rejected up front with the parameter name as the message. Otherwise the cast below
    // would pass it through silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemHistoryVisitsBinding((ConstraintLayout) rootView);
  }
}
