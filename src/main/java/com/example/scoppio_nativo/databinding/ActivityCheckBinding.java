/*
 * Gives typed, final references to the nineteen views of the activity_check layout: buttons,
 * cards, two CircleImageViews, an EditText, a RadioGroup, a RecyclerView and several TextViews.
 * Both inflate overloads build the tree and hand its root to bind, which can also be called
 * directly on a root inflated elsewhere. bind looks up the children one by one in a fixed order
 * and calls the private constructor only when all of them are present. If any is absent, it throws
 * instead of returning a partial binding, so every public field of a returned instance is
 * non-null.
 */
package com.example.scoppio_nativo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.scoppio_nativo.R;

import de.hdodenhof.circleimageview.CircleImageView;

/** Implementación ViewBinding para {@code activity_check.xml} */
public final class ActivityCheckBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed through getRoot, which narrows the ViewBinding
   * return type to CoordinatorLayout.
   */
  @NonNull private final CoordinatorLayout rootView;

  @NonNull public final Button btnAnterior;

  @NonNull public final Button btnCheckOut;

  @NonNull public final Button btnSiguiente;

  @NonNull public final CardView cardView;

  @NonNull public final CardView cardView2;

  @NonNull public final CardView cardview3;

  @NonNull public final CardView cardviewRequerimientos;

  @NonNull public final CircleImageView circleImageBack;

  @NonNull public final EditText editTextMessage;

  @NonNull public final CircleImageView imageViewVisit;

  @NonNull public final RadioGroup radiogroup;

  @NonNull public final RecyclerView recyclerViewRespuestas;

  @NonNull public final TextView textViewContador;

  @NonNull public final TextView textViewFechaFin;

  @NonNull public final TextView textViewFechaInicio;

  @NonNull public final TextView textViewPregunta;

  @NonNull public final TextView textViewRequerimientos;

  @NonNull public final TextView textViewTerminos;

  @NonNull public final TextView textViewTitulo;

  /**
   * Private so that instances come only from bind. The parameters follow the same order as the
   * lookups and the fields.
   */
  private ActivityCheckBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnAnterior,
      @NonNull Button btnCheckOut, @NonNull Button btnSiguiente, @NonNull CardView cardView,
      @NonNull CardView cardView2, @NonNull CardView cardview3,
      @NonNull CardView cardviewRequerimientos, @NonNull CircleImageView circleImageBack,
      @NonNull EditText editTextMessage, @NonNull CircleImageView imageViewVisit,
      @NonNull RadioGroup radiogroup, @NonNull RecyclerView recyclerViewRespuestas,
      @NonNull TextView textViewContador, @NonNull TextView textViewFechaFin,
      @NonNull TextView textViewFechaInicio, @NonNull TextView textViewPregunta,
      @NonNull TextView textViewRequerimientos, @NonNull TextView textViewTerminos,
      @NonNull TextView textViewTitulo) {
    this.rootView = rootView;
    this.btnAnterior = btnAnterior;
    this.btnCheckOut = btnCheckOut;
    this.btnSiguiente = btnSiguiente;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.cardview3 = cardview3;
    this.cardviewRequerimientos = cardviewRequerimientos;
    this.circleImageBack = circleImageBack;
    this.editTextMessage = editTextMessage;
    this.imageViewVisit = imageViewVisit;
    this.radiogroup = radiogroup;
    this.recyclerViewRespuestas = recyclerViewRespuestas;
    this.textViewContador = textViewContador;
    this.textViewFechaFin = textViewFechaFin;
    this.textViewFechaInicio = textViewFechaInicio;
    this.textViewPregunta = textViewPregunta;
    this.textViewRequerimientos = textViewRequerimientos;
    this.textViewTerminos = textViewTerminos;
    this.textViewTitulo = textViewTitulo;
  }

  /**
   * Returns the same view that bind received and cast, not a copy or a new lookup.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores root layout_ attributes that need a container to build
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that the call returns the layout root itself. The parent,
    // when given, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_check, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so when a lookup returns null the break leaves id
    // holding that view's id. For example, if btnAnterior is found but btnCheckOut is not, the
    // exception names btnCheckOut and the sixteen lookups after it are skipped.
    missingId: {
      id = R.id.btnAnterior;
      // findChildViewById searches only below rootView and returns null if nothing has the id.
      // Assigning to Button casts the result, so a view with this id but another class throws a
      // ClassCastException rather than breaking out.
      Button btnAnterior = ViewBindings.findChildViewById(rootView, id);
      if (btnAnterior == null) {
        break missingId;
      }

      id = R.id.btnCheckOut;
      Button btnCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckOut == null) {
        break missingId;
      }

      id = R.id.btnSiguiente;
      Button btnSiguiente = ViewBindings.findChildViewById(rootView, id);
      if (btnSiguiente == null) {
        break missingId;
      }

      // The resource id is card_view while the field is cardView. The exception message uses the
      // resource name, so look for card_view in the layout.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_view2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      // Unlike card_view and card_view2, this id and its field share the spelling cardview3.
      id = R.id.cardview3;
      CardView cardview3 = ViewBindings.findChildViewById(rootView, id);
      if (cardview3 == null) {
        break missingId;
      }

      id = R.id.cardviewRequerimientos;
      CardView cardviewRequerimientos = ViewBindings.findChildViewById(rootView, id);
      if (cardviewRequerimientos == null) {
        break missingId;
      }

      // Both circleImageBack and imageViewVisit must be CircleImageView from the de.hdodenhof
      // library in the layout, or the cast on assignment fails.
      id = R.id.circleImageBack;
      CircleImageView circleImageBack = ViewBindings.findChildViewById(rootView, id);
      if (circleImageBack == null) {
        break missingId;
      }

      id = R.id.editTextMessage;
      EditText editTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (editTextMessage == null) {
        break missingId;
      }

      id = R.id.imageViewVisit;
      CircleImageView imageViewVisit = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVisit == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.recyclerViewRespuestas;
      RecyclerView recyclerViewRespuestas = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRespuestas == null) {
        break missingId;
      }

      id = R.id.textViewContador;
      TextView textViewContador = ViewBindings.findChildViewById(rootView, id);
      if (textViewContador == null) {
        break missingId;
      }

      id = R.id.textViewFechaFin;
      TextView textViewFechaFin = ViewBindings.findChildViewById(rootView, id);
      if (textViewFechaFin == null) {
        break missingId;
      }

      id = R.id.textViewFechaInicio;
      TextView textViewFechaInicio = ViewBindings.findChildViewById(rootView, id);
      if (textViewFechaInicio == null) {
        break missingId;
      }

      id = R.id.textViewPregunta;
      TextView textViewPregunta = ViewBindings.findChildViewById(rootView, id);
      if (textViewPregunta == null) {
        break missingId;
      }

      id = R.id.textViewRequerimientos;
      TextView textViewRequerimientos = ViewBindings.findChildViewById(rootView, id);
      if (textViewRequerimientos == null) {
        break missingId;
      }

      id = R.id.textViewTerminos;
      TextView textViewTerminos = ViewBindings.findChildViewById(rootView, id);
      if (textViewTerminos == null) {
        break missingId;
      }

      id = R.id.textViewTitulo;
      TextView textViewTitulo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitulo == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the given root is not a CoordinatorLayout, for
      // example the root of a different layout.
      return new ActivityCheckBinding((CoordinatorLayout) rootView, btnAnterior, btnCheckOut,
          btnSiguiente, cardView, cardView2, cardview3, cardviewRequerimientos, circleImageBack,
          editTextMessage, imageViewVisit, radiogroup, recyclerViewRespuestas, textViewContador,
          textViewFechaFin, textViewFechaInicio, textViewPregunta, textViewRequerimientos,
          textViewTerminos, textViewTitulo);
    }
    // getResourceName gives the full name of the first missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
