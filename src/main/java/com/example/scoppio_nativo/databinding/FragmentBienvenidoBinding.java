/*
 * Binds the fragment_bienvenido layout to its CoordinatorLayout root, an AppCompatButton
 * btncontinuar and a LinearLayout footer. inflate builds the view tree from the layout and hands
 * the root to bind, which finds the button and then the footer by id and throws
 * NullPointerException naming the first missing one; otherwise it creates the binding through the
 * private constructor.
 */
package com.example.scoppio_nativo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.scoppio_nativo.R;

public final class FragmentBienvenidoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btncontinuar;

  @NonNull
  public final LinearLayout footer;

  private FragmentBienvenidoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btncontinuar, @NonNull LinearLayout footer) {
    this.rootView = rootView;
    this.btncontinuar = btncontinuar;
    this.footer = footer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBienvenidoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBienvenidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's LayoutParams here; attaching is a separate
    // addView that requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bienvenido, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBienvenidoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btncontinuar;
      AppCompatButton btncontinuar = ViewBindings.findChildViewById(rootView, id);
      if (btncontinuar == null) {
        break missingId;
      }

      // Reached only when btncontinuar was found, so if both views are missing the message names
      // btncontinuar.
      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      return new FragmentBienvenidoBinding((CoordinatorLayout) rootView, btncontinuar, footer);
    }
    // getResourceName gives the id's full name for the message, such as one ending in id/footer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
