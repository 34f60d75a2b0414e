/*
 * Binds the three required views of the activity_permisos_aplicacion layout, two text views and a
 * ViewPager, under a LinearLayout root. inflate builds the tree and passes its root to bind. bind
 * checks each id in order and either returns an instance or throws, naming the first id it could
 * not find.
 */
package com.example.scoppio_nativo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.scoppio_nativo.R;

public final class ActivityPermisosAplicacionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final ViewPager viewPager;

  private ActivityPermisosAplicacionBinding(@NonNull LinearLayout rootView, @NonNull TextView txt,
      @NonNull TextView txt2, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.txt = txt;
    this.txt2 = txt2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermisosAplicacionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermisosAplicacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout's own root, which bind needs; attaching
    // happens afterwards only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_permisos_aplicacion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermisosAplicacionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception can name the missing view.
    int id;
    // Lookups run txt, txt2, then viewPager. If only viewPager is missing, the break leaves id
    // equal to R.id.viewPager, so the message names that view.
    missingId: {
      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups succeed; a root that is not a
      // LinearLayout fails at this point with ClassCastException.
      return new ActivityPermisosAplicacionBinding((LinearLayout) rootView, txt, txt2, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
