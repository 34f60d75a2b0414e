/*
 * Gives typed access to the activity_profile layout: a CoordinatorLayout root plus twenty required
 * children. These are a LinearLayout, two buttons, a card, two circular image views, three
 * floating action buttons, three image views and eight text input fields. inflate creates the tree
 * and delegates to bind. bind looks up every id in a fixed order and either builds an instance
 * holding all of them or throws, naming the first id it did not find. The resulting fields are
 * then read directly by callers.
 */
package com.example.scoppio_nativo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.scoppio_nativo.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fields are public and final; none is null on a constructed instance, because bind rejects any
 * tree that lacks one of them.
 */
public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Kept as CoordinatorLayout, so getRoot returns that type and bind must cast the received root
   * to it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout LinearLayout1;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnModificar;

  /**
   * Looked up through the id card_view; the field name drops the underscore from the id.
   */
  @NonNull
  public final CardView cardView;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library, so that dependency must
   * stay on the classpath for this class to compile.
   */
  @NonNull
  public final CircleImageView circleImageBack;

  @NonNull
  public final CircleImageView circleImagePhoto;

  /**
   * Declared as the Material FloatingActionButton. If the view under this id has another type,
   * assigning the result of findChildViewById in bind throws ClassCastException.
   */
  @NonNull
  public final FloatingActionButton floatingActionButtondomicilio;

  @NonNull
  public final FloatingActionButton floatingActionButtonfirma;

  @NonNull
  public final FloatingActionButton floatingActionButtonine;

  @NonNull
  public final ImageView imgComprobante;

  @NonNull
  public final ImageView imgFirma;

  @NonNull
  public final ImageView imgidentificacion;

  /**
   * Typed as TextInputEditText, the editable view itself rather than a layout wrapper, so its text
   * is read from this field directly.
   */
  @NonNull
  public final TextInputEditText textInputEmail;

  @NonNull
  public final TextInputEditText textInputUserape;

  @NonNull
  public final TextInputEditText textInputUserdir;

  @NonNull
  public final TextInputEditText textInputUserestado;

  @NonNull
  public final TextInputEditText textInputUsermunicipio;

  @NonNull
  public final TextInputEditText textInputUsername;

  @NonNull
  public final TextInputEditText textInputUserrfc;

  @NonNull
  public final TextInputEditText textInputUsertelefono;

  /**
   * Receives references that bind has already verified as non-null and only stores them.
   */
  private ActivityProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout LinearLayout1, @NonNull Button btnCancelar, @NonNull Button btnModificar,
      @NonNull CardView cardView, @NonNull CircleImageView circleImageBack,
      @NonNull CircleImageView circleImagePhoto,
      @NonNull FloatingActionButton floatingActionButtondomicilio,
      @NonNull FloatingActionButton floatingActionButtonfirma,
      @NonNull FloatingActionButton floatingActionButtonine, @NonNull ImageView imgComprobante,
      @NonNull ImageView imgFirma, @NonNull ImageView imgidentificacion,
      @NonNull TextInputEditText textInputEmail, @NonNull TextInputEditText textInputUserape,
      @NonNull TextInputEditText textInputUserdir,
      @NonNull TextInputEditText textInputUserestado,
      @NonNull TextInputEditText textInputUsermunicipio,
      @NonNull TextInputEditText textInputUsername, @NonNull TextInputEditText textInputUserrfc,
      @NonNull TextInputEditText textInputUsertelefono) {
    this.rootView = rootView;
    this.LinearLayout1 = LinearLayout1;
    this.btnCancelar = btnCancelar;
    this.btnModificar = btnModificar;
    this.cardView = cardView;
    this.circleImageBack = circleImageBack;
    this.circleImagePhoto = circleImagePhoto;
    this.floatingActionButtondomicilio = floatingActionButtondomicilio;
    this.floatingActionButtonfirma = floatingActionButtonfirma;
    this.floatingActionButtonine = floatingActionButtonine;
    this.imgComprobante = imgComprobante;
    this.imgFirma = imgFirma;
    this.imgidentificacion = imgidentificacion;
    this.textInputEmail = textInputEmail;
    this.textInputUserape = textInputUserape;
    this.textInputUserdir = textInputUserdir;
    this.textInputUserestado = textInputUserestado;
    this.textInputUsermunicipio = textInputUsermunicipio;
    this.textInputUsername = textInputUsername;
    this.textInputUserrfc = textInputUserrfc;
    this.textInputUsertelefono = textInputUsertelefono;
  }

  /**
   * Overrides the interface's View return type with CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes yield no parent-specific params, and the caller
   * attaches the returned root.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout root for bind. It still uses parent to build
    // layout params, and it attaches afterwards only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root. A tree missing any of the twenty ids throws
   * NullPointerException, and a root that is not a CoordinatorLayout throws ClassCastException at
   * the final cast.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception can name the missing view.
    int id;
    // A failed lookup breaks out of the labeled block to the code that builds the error. Only the
    // first missing view in this order is reported, even if later ones are absent too.
    missingId: {
      id = R.id.LinearLayout1;
      LinearLayout LinearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout1 == null) {
        break missingId;
      }

      id = R.id.btnCancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnModificar;
      Button btnModificar = ViewBindings.findChildViewById(rootView, id);
      if (btnModificar == null) {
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

      id = R.id.circleImagePhoto;
      CircleImageView circleImagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (circleImagePhoto == null) {
        break missingId;
      }

      id = R.id.floatingActionButtondomicilio;
      FloatingActionButton floatingActionButtondomicilio = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButtondomicilio == null) {
        break missingId;
      }

      id = R.id.floatingActionButtonfirma;
      FloatingActionButton floatingActionButtonfirma = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButtonfirma == null) {
        break missingId;
      }

      id = R.id.floatingActionButtonine;
      FloatingActionButton floatingActionButtonine = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButtonine == null) {
        break missingId;
      }

      id = R.id.imgComprobante;
      ImageView imgComprobante = ViewBindings.findChildViewById(rootView, id);
      if (imgComprobante == null) {
        break missingId;
      }

      id = R.id.imgFirma;
      ImageView imgFirma = ViewBindings.findChildViewById(rootView, id);
      if (imgFirma == null) {
        break missingId;
      }

      id = R.id.imgidentificacion;
      ImageView imgidentificacion = ViewBindings.findChildViewById(rootView, id);
      if (imgidentificacion == null) {
        break missingId;
      }

      id = R.id.textInputEmail;
      TextInputEditText textInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputEmail == null) {
        break missingId;
      }

      id = R.id.textInputUserape;
      TextInputEditText textInputUserape = ViewBindings.findChildViewById(rootView, id);
      if (textInputUserape == null) {
        break missingId;
      }

      id = R.id.textInputUserdir;
      TextInputEditText textInputUserdir = ViewBindings.findChildViewById(rootView, id);
      if (textInputUserdir == null) {
        break missingId;
      }

      id = R.id.textInputUserestado;
      TextInputEditText textInputUserestado = ViewBindings.findChildViewById(rootView, id);
      if (textInputUserestado == null) {
        break missingId;
      }

      id = R.id.textInputUsermunicipio;
      TextInputEditText textInputUsermunicipio = ViewBindings.findChildViewById(rootView, id);
      if (textInputUsermunicipio == null) {
        break missingId;
      }

      id = R.id.textInputUsername;
      TextInputEditText textInputUsername = ViewBindings.findChildViewById(rootView, id);
      if (textInputUsername == null) {
        break missingId;
      }

      id = R.id.textInputUserrfc;
      TextInputEditText textInputUserrfc = ViewBindings.findChildViewById(rootView, id);
      if (textInputUserrfc == null) {
        break missingId;
      }

      id = R.id.textInputUsertelefono;
      TextInputEditText textInputUsertelefono = ViewBindings.findChildViewById(rootView, id);
      if (textInputUsertelefono == null) {
        break missingId;
      }

      // Reached only after all twenty lookups return non-null; the root cast happens here, after
      // the child checks.
      return new ActivityProfileBinding((CoordinatorLayout) rootView, LinearLayout1, btnCancelar,
          btnModificar, cardView, circleImageBack, circleImagePhoto, floatingActionButtondomicilio,
          floatingActionButtonfirma, floatingActionButtonine, imgComprobante, imgFirma,
          imgidentificacion, textInputEmail, textInputUserape, textInputUserdir, textInputUserestado,
          textInputUsermunicipio, textInputUsername, textInputUserrfc, textInputUsertelefono);
    }
    // id still holds the value assigned just before the failed lookup. Example: if
    // textInputUserrfc is the first missing view, id equals R.id.textInputUserrfc, and the message
    // ends with the resource name for that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
