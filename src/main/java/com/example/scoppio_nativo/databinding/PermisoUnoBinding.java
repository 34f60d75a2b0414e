/*
 * Wraps the permiso_uno layout, whose RelativeLayout root contains the btnPermitiraudio button and
 * a footer LinearLayout. The two inflate methods build the view and pass it to bind, which callers
 * may also use directly on a view they inflated themselves. bind checks the button first and the
 * footer second, and stops at the first one missing with a NullPointerException that names its id.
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

public final class PermisoUnoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnPermitiraudio;

  @NonNull
  public final LinearLayout footer;

  private PermisoUnoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnPermitiraudio, @NonNull LinearLayout footer) {
    this.rootView = rootView;
    this.btnPermitiraudio = btnPermitiraudio;
    this.footer = footer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermisoUnoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermisoUnoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView only when attachToParent is true means a null
    // parent is allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.permiso_uno, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermisoUnoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Because id is updated before each search, the error path reports exactly the view that was
    // not found.
    missingId: {
      id = R.id.btnPermitiraudio;
      AppCompatButton btnPermitiraudio = ViewBindings.findChildViewById(rootView, id);
      if (btnPermitiraudio == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, since it is cast to one here; any other root type
      // throws ClassCastException.
      return new PermisoUnoBinding((RelativeLayout) rootView, btnPermitiraudio, footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
