/*
 * Binds the fragment_permisocuatro layout, giving callers its RelativeLayout root plus the
 * btnPermitirgps button and the footer container. inflate builds the tree and hands it to bind.
 * bind looks up both children in turn and constructs the binding only after both are found, so a
 * binding never holds a null view.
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

public final class FragmentPermisocuatroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnPermitirgps;

  @NonNull
  public final LinearLayout footer;

  private FragmentPermisocuatroBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnPermitirgps, @NonNull LinearLayout footer) {
    this.rootView = rootView;
    this.btnPermitirgps = btnPermitirgps;
    this.footer = footer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermisocuatroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermisocuatroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here, and attaching happens below. attachToParent
    // true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_permisocuatro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermisocuatroBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    AppCompatButton btnPermitirgps;
    LinearLayout footer;
    int id;
    missingId: {
      // Lookups run in field order. For example, if btnPermitirgps exists but footer does not, id
      // ends as R.id.footer, and that is the name reported in the exception.
      id = R.id.btnPermitirgps;
      btnPermitirgps = ViewBindings.findChildViewById(rootView, id);
      if (btnPermitirgps == null) {
        break missingId;
      }

      id = R.id.footer;
      footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      return new FragmentPermisocuatroBinding((RelativeLayout) rootView, btnPermitirgps, footer);
    }
    // Only a break reaches here, because the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
