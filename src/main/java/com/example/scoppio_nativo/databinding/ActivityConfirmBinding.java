/*
 * Gives typed references to the two Buttons of the activity_confirm layout, under a
 * CoordinatorLayout root. inflate creates the tree and hands its root to bind, which finds both
 * buttons by id and builds the instance only if both exist, otherwise it throws naming the missing
 * one.
 */
package com.example.scoppio_nativo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.scoppio_nativo.R;

/** Implementación ViewBinding para {@code activity_confirm.xml} */
public final class ActivityConfirmBinding implements ViewBinding {
  @NonNull private final CoordinatorLayout rootView;

  @NonNull public final Button btnContinuar;

  @NonNull public final Button btnReenviar;

  private ActivityConfirmBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnContinuar, @NonNull Button btnReenviar) {
    this.rootView = rootView;
    this.btnContinuar = btnContinuar;
    this.btnReenviar = btnReenviar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root comes back. The parent only lends layout
    // params unless attachToParent asks for addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order with id updated first, so if btnContinuar is missing the exception
    // names it and btnReenviar is never searched.
    missingId: {
      id = R.id.btnContinuar;
      Button btnContinuar = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.btnReenviar;
      Button btnReenviar = ViewBindings.findChildViewById(rootView, id);
      if (btnReenviar == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when the root is not a CoordinatorLayout.
      return new ActivityConfirmBinding((CoordinatorLayout) rootView, btnContinuar, btnReenviar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
