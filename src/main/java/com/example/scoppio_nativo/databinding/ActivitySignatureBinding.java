/*
 * Binds the activity_signature layout: inflate builds the tree and passes its root to bind, which
 * finds the two buttons, the card, the back image and the SignaturePad by id and throws on the
 * first one absent. Instances exist only through bind, so each field of a binding is a non-null
 * view under a CoordinatorLayout root.
 */
package com.example.scoppio_nativo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.scoppio_nativo.R;
import com.github.gcacace.signaturepad.views.SignaturePad;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivitySignatureBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnConfirmar;

  @NonNull
  public final Button btnLimpiar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircleImageView circleImageBack;

  @NonNull
  public final SignaturePad signaturePad;

  private ActivitySignatureBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnConfirmar, @NonNull Button btnLimpiar, @NonNull CardView cardView,
      @NonNull CircleImageView circleImageBack, @NonNull SignaturePad signaturePad) {
    this.rootView = rootView;
    this.btnConfirmar = btnConfirmar;
    this.btnLimpiar = btnLimpiar;
    this.cardView = cardView;
    this.circleImageBack = circleImageBack;
    this.signaturePad = signaturePad;
  }

  /**
   * Returns the root that bind was given, typed as CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the returned view is the layout root; when attachToParent is
    // true the parent must be non-null, since it is added with parent.addView before bind runs.
    View root = inflater.inflate(R.layout.activity_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // id is set before each search so that a break leaves it naming the view that was missing.
      id = R.id.btnConfirmar;
      Button btnConfirmar = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmar == null) {
        break missingId;
      }

      id = R.id.btnLimpiar;
      Button btnLimpiar = ViewBindings.findChildViewById(rootView, id);
      if (btnLimpiar == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.circleImageBack;
      CircleImageView circleImageBack = ViewBindings.findChildViewById(rootView, id);
      if (circleImageBack == null) {
        break missingId;
      }

      // The id signature_pad backs the field signaturePad, just as card_view backs cardView.
      id = R.id.signature_pad;
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      return new ActivitySignatureBinding((CoordinatorLayout) rootView, btnConfirmar, btnLimpiar,
          cardView, circleImageBack, signaturePad);
    }
    // Reports the missing view by resource name rather than number; only the first missing view in
    // lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
