/*
 * Wraps the nav_header_main layout, whose root must be a LinearLayout, and exposes its single
 * CircleImageView child. The inflate methods load the layout and hand it to bind, which looks up
 * that child by id and throws a NullPointerException naming the id if it is absent.
 */
package com.example.scoppio_nativo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.scoppio_nativo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imageViewVisit;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imageViewVisit) {
    this.rootView = rootView;
    this.imageViewVisit = imageViewVisit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the attachToParent flag alone decides whether addView runs; that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // id is set before the search so the error path below can name it.
      id = R.id.imageViewVisit;
      CircleImageView imageViewVisit = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVisit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout.
      return new NavHeaderMainBinding((LinearLayout) rootView, imageViewVisit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
