/*
 * Wraps the permiso_tres layout: a RelativeLayout root with the btnPermitirarchivo button and a
 * footer LinearLayout. Callers inflate it through either inflate method or pass an existing view
 * to bind, which is where every path ends. bind resolves the button, then the footer, and if
 * either is missing it throws a NullPointerException carrying the resource name of the first one
 * not found.
 */
package com.example.scoppio_nativo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.scoppio_nativo.R;

public final class PermisoTresBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnPermitirarchivo;

  @NonNull
  public final LinearLayout footer;

  private PermisoTresBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnPermitirarchivo, @NonNull LinearLayout footer) {
    this.rootView = rootView;
    this.btnPermitirarchivo = btnPermitirarchivo;
    this.footer = footer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermisoTresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermisoTresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout parameters without adding the
    // view; the addView below does that only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.permiso_tres, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermisoTresBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // If the button is missing, the footer is never searched and the message names
    // btnPermitirarchivo.
    missingId: {
      id = R.id.btnPermitirarchivo;
      AppCompatButton btnPermitirarchivo = ViewBindings.findChildViewById(rootView, id);
      if (btnPermitirarchivo == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // Reached only when both children exist; the root must be a RelativeLayout or this cast
      // throws ClassCastException.
      return new PermisoTresBinding((RelativeLayout) rootView, btnPermitirarchivo, footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
