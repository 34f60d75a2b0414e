/*
 * Binds the custom_toast layout, whose LinearLayout root carries a button and a text view. bind
 * finds btnSubirData and text1 by id and throws NullPointerException naming the first missing one,
 * while the root itself fills both rootView and llCustomToastOk. inflate builds the tree and
 * passes its root to bind.
 */
package com.example.scoppio_nativo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.scoppio_nativo.R;

public final class CustomToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubirData;

  /**
   * Refers to the same object as the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout llCustomToastOk;

  @NonNull
  public final TextView text1;

  private CustomToastBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubirData,
      @NonNull LinearLayout llCustomToastOk, @NonNull TextView text1) {
    this.rootView = rootView;
    this.btnSubirData = btnSubirData;
    this.llCustomToastOk = llCustomToastOk;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnSubirData;
      Button btnSubirData = ViewBindings.findChildViewById(rootView, id);
      if (btnSubirData == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself is used for llCustomToastOk, so this step
      // can never break out, and id still holds btnSubirData's id until text1 is searched.
      LinearLayout llCustomToastOk = (LinearLayout) rootView;

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The same cast root is passed twice, once as rootView and once as llCustomToastOk.
      return new CustomToastBinding((LinearLayout) rootView, btnSubirData, llCustomToastOk, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
