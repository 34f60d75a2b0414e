/*
 * Gives typed references to the three views of the activity_code layout, a TextInputEditText and
 * two Buttons, under a CoordinatorLayout root. inflate builds the tree and passes its root to
 * bind. bind finds each view by id and builds the instance only when all are present, otherwise it
 * throws with the name of the first missing id.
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
import com.google.android.material.textfield.TextInputEditText;

/** Implementación ViewBinding para {@code activity_code.xml} */
public final class ActivityCodeBinding implements ViewBinding {
  @NonNull private final CoordinatorLayout rootView;

  @NonNull public final Button btnVerificar;

  @NonNull public final TextInputEditText textInputcodigo;

  /**
   * Typed as a Button, so the view with this id in the layout must be a Button or a subclass of
   * it, or the cast in bind fails.
   */
  @NonNull public final Button textviewLogin;

  private ActivityCodeBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnVerificar,
      @NonNull TextInputEditText textInputcodigo, @NonNull Button textviewLogin) {
    this.rootView = rootView;
    this.btnVerificar = btnVerificar;
    this.textInputcodigo = textInputcodigo;
    this.textviewLogin = textviewLogin;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root is returned, while a non-null parent still
    // supplies layout params. A true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so if btnVerificar is found and textInputcodigo is not,
    // the break leaves id naming textInputcodigo and textviewLogin is never searched.
    missingId: {
      id = R.id.btnVerificar;
      Button btnVerificar = ViewBindings.findChildViewById(rootView, id);
      if (btnVerificar == null) {
        break missingId;
      }

      id = R.id.textInputcodigo;
      TextInputEditText textInputcodigo = ViewBindings.findChildViewById(rootView, id);
      if (textInputcodigo == null) {
        break missingId;
      }

      id = R.id.textviewLogin;
      Button textviewLogin = ViewBindings.findChildViewById(rootView, id);
      if (textviewLogin == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root passed to bind is not a CoordinatorLayout.
      return new ActivityCodeBinding((CoordinatorLayout) rootView, btnVerificar, textInputcodigo,
          textviewLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
