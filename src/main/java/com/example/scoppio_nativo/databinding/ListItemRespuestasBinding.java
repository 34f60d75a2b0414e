/*
 * Binds list_item_respuestas, a LinearLayout row with the ivCheck ImageView and the tvRespuesta
 * TextView. inflate builds the row and bind looks up ivCheck and then tvRespuesta. The binding is
 * constructed only when both are found.
 */
package com.example.scoppio_nativo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.scoppio_nativo.R;

public final class ListItemRespuestasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvRespuesta;

  private ListItemRespuestasBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvRespuesta) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvRespuesta = tvRespuesta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRespuestasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRespuestasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here gives the row the parent's layout params without attaching it. The
    // attach, if requested, happens only on the next step.
    View root = inflater.inflate(R.layout.list_item_respuestas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRespuestasBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    ImageView ivCheck;
    TextView tvRespuesta;
    int id;
    missingId: {
      // If ivCheck is missing, tvRespuesta is never searched, so the message names ivCheck even
      // when both views are absent.
      id = R.id.ivCheck;
      ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvRespuesta;
      tvRespuesta = ViewBindings.findChildViewById(rootView, id);
      if (tvRespuesta == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Another root type throws ClassCastException instead
      // of the missing-view NullPointerException.
      return new ListItemRespuestasBinding((LinearLayout) rootView, ivCheck, tvRespuesta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
