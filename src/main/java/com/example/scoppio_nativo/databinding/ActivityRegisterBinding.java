/*
 * Binds the activity_register layout to typed references: inflate builds the view tree from that
 * layout and hands its root to bind, which finds each required child by id, stops at the first one
 * absent and otherwise passes them all to the private constructor. Because bind is the only path
 * to an instance, every public field of a returned binding holds a non-null view found under the
 * root, and getRoot gives back that root as a CoordinatorLayout. Callers can either inflate a
 * fresh tree or call bind on a view tree they already have that was built from the same layout.
 */
package com.example.scoppio_nativo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.scoppio_nativo.R;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to CoordinatorLayout, so binding a tree
   * whose root is another type fails with a ClassCastException, and only after every child lookup
   * has succeeded.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout LinearLayout1;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final CircleImageView circleImageBack;

  @NonNull
  public final CircleImageView circleImagePhoto;

  @NonNull
  public final ImageButton imageViewSelectFilesdomicilio;

  @NonNull
  public final ImageButton imageViewSelectFilesfirma;

  @NonNull
  public final ImageButton imageViewSelectFilesidentificacion;

  @NonNull
  public final TextInputEditText textInputConfirmPassword;

  @NonNull
  public final TextInputEditText textInputEmail;

  @NonNull
  public final TextInputEditText textInputPassword;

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

  @NonNull
  public final TextView textViewDomiciliocargado;

  @NonNull
  public final TextView textViewIdentificacioncargado;

  @NonNull
  public final TextView textViewfirmacargada;

  /**
   * Private, so instances come only from bind, after each argument has been checked against null;
   * it stores the references and does no lookups of its own.
   */
  private ActivityRegisterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout LinearLayout1, @NonNull Button btnRegister,
      @NonNull CardView cardView, @NonNull CountryCodePicker ccp,
      @NonNull CircleImageView circleImageBack, @NonNull CircleImageView circleImagePhoto,
      @NonNull ImageButton imageViewSelectFilesdomicilio,
      @NonNull ImageButton imageViewSelectFilesfirma,
      @NonNull ImageButton imageViewSelectFilesidentificacion,
      @NonNull TextInputEditText textInputConfirmPassword, @NonNull TextInputEditText textInputEmail,
      @NonNull TextInputEditText textInputPassword, @NonNull TextInputEditText textInputUserape,
      @NonNull TextInputEditText textInputUserdir, @NonNull TextInputEditText textInputUserestado,
      @NonNull TextInputEditText textInputUsermunicipio, @NonNull TextInputEditText textInputUsername,
      @NonNull TextInputEditText textInputUserrfc, @NonNull TextInputEditText textInputUsertelefono,
      @NonNull TextView textViewDomiciliocargado, @NonNull TextView textViewIdentificacioncargado,
      @NonNull TextView textViewfirmacargada) {
    this.rootView = rootView;
    this.LinearLayout1 = LinearLayout1;
    this.btnRegister = btnRegister;
    this.cardView = cardView;
    this.ccp = ccp;
    this.circleImageBack = circleImageBack;
    this.circleImagePhoto = circleImagePhoto;
    this.imageViewSelectFilesdomicilio = imageViewSelectFilesdomicilio;
    this.imageViewSelectFilesfirma = imageViewSelectFilesfirma;
    this.imageViewSelectFilesidentificacion = imageViewSelectFilesidentificacion;
    this.textInputConfirmPassword = textInputConfirmPassword;
    this.textInputEmail = textInputEmail;
    this.textInputPassword = textInputPassword;
    this.textInputUserape = textInputUserape;
    this.textInputUserdir = textInputUserdir;
    this.textInputUserestado = textInputUserestado;
    this.textInputUsermunicipio = textInputUsermunicipio;
    this.textInputUsername = textInputUsername;
    this.textInputUserrfc = textInputUserrfc;
    this.textInputUsertelefono = textInputUsertelefono;
    this.textViewDomiciliocargado = textViewDomiciliocargado;
    this.textViewIdentificacioncargado = textViewIdentificacioncargado;
    this.textViewfirmacargada = textViewfirmacargada;
  }

  /**
   * Returns the same root view object that bind received, already typed as CoordinatorLayout so
   * callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with a null parent and attachToParent false, producing a
   * detached tree that the caller must place itself.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because the root is added with
   * parent.addView; with false, a parent that is given is still used by the inflater to build the
   * root's LayoutParams.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when the caller wants attachment, so the view it
    // returns is the layout's own root and not the parent; bind therefore receives the right view
    // to search.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // Attaching happens after inflation but before bind, so a missing child still throws after the
    // root has already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes the root of a tree built from activity_register and returns a binding, or throws
   * NullPointerException naming the first required id it cannot find among the root's descendants.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with one break;
    // reaching the return inside the block means every lookup succeeded.
    missingId: {
      // Each step assigns id before searching, so at a break id still holds the id of the view
      // that was not found, which the code after the block reports.
      id = R.id.LinearLayout1;
      LinearLayout LinearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout1 == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      // The id card_view backs the field cardView, so searching the layout for an id named
      // cardView finds nothing.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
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

      id = R.id.imageViewSelectFilesdomicilio;
      ImageButton imageViewSelectFilesdomicilio = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelectFilesdomicilio == null) {
        break missingId;
      }

      id = R.id.imageViewSelectFilesfirma;
      ImageButton imageViewSelectFilesfirma = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelectFilesfirma == null) {
        break missingId;
      }

      id = R.id.imageViewSelectFilesidentificacion;
      ImageButton imageViewSelectFilesidentificacion = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelectFilesidentificacion == null) {
        break missingId;
      }

      id = R.id.textInputConfirmPassword;
      TextInputEditText textInputConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputConfirmPassword == null) {
        break missingId;
      }

      id = R.id.textInputEmail;
      TextInputEditText textInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputEmail == null) {
        break missingId;
      }

      id = R.id.textInputPassword;
      TextInputEditText textInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputPassword == null) {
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

      id = R.id.textViewDomiciliocargado;
      TextView textViewDomiciliocargado = ViewBindings.findChildViewById(rootView, id);
      if (textViewDomiciliocargado == null) {
        break missingId;
      }

      id = R.id.textViewIdentificacioncargado;
      TextView textViewIdentificacioncargado = ViewBindings.findChildViewById(rootView, id);
      if (textViewIdentificacioncargado == null) {
        break missingId;
      }

      id = R.id.textViewfirmacargada;
      TextView textViewfirmacargada = ViewBindings.findChildViewById(rootView, id);
      if (textViewfirmacargada == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the CoordinatorLayout cast of the root
      // happens here, after all lookups.
      return new ActivityRegisterBinding((CoordinatorLayout) rootView, LinearLayout1, btnRegister,
          cardView, ccp, circleImageBack, circleImagePhoto, imageViewSelectFilesdomicilio,
          imageViewSelectFilesfirma, imageViewSelectFilesidentificacion, textInputConfirmPassword,
          textInputEmail, textInputPassword, textInputUserape, textInputUserdir,
          textInputUserestado, textInputUsermunicipio, textInputUsername, textInputUserrfc,
          textInputUsertelefono, textViewDomiciliocargado, textViewIdentificacioncargado,
          textViewfirmacargada);
    }
    // getResourceName turns the int id into its full name of the form package:id/entry, for
    // example one ending in id/btnRegister when that button is absent, so the message names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookups stop at the first missing view, so when several are absent only the earliest in
    // the order above appears in this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
