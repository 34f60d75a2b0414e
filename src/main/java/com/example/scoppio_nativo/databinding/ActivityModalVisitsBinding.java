/*
 * Gives typed, non-null references to the views of the activity_modal_visits layout so callers can
 * use them without their own lookups. The path runs from inflate, which builds the view tree and
 * hands its root to bind; bind can also be called alone on a tree that already exists. bind looks
 * up each required child by id in a fixed order. It stops at the first one not found and throws
 * with that id's resource name. When every lookup succeeds, bind passes all references to the
 * private constructor, so each instance holds a complete set of views plus its LinearLayout root.
 */
package com.example.scoppio_nativo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.scoppio_nativo.R;

/**
 * Each field is final and set once in the constructor, so an instance stays tied to one view tree;
 * binding a different tree needs a fresh inflate or bind call.
 */
public final class ActivityModalVisitsBinding implements ViewBinding {
  /**
   * The top view of the layout, the same object bind received, stored as a LinearLayout so getRoot
   * can return it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearLayout1;

  @NonNull
  public final TextView audioTextView;

  /**
   * Not found by id: bind assigns the root view itself here, so bottomSheet and getRoot() are the
   * same LinearLayout object.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final Button btnCheckin;

  @NonNull
  public final Button btnResubir;

  @NonNull
  public final Button btnSubirArchivos;

  /**
   * Looked up through the id card_view; the field name drops the underscore from the id.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final TextView endTextView;

  @NonNull
  public final ImageView imageViewVisit;

  @NonNull
  public final TextView imgTextView;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final LinearLayout linearLayoutCompletado;

  @NonNull
  public final LinearLayout linearLayoutFotos;

  @NonNull
  public final LinearLayout linearLayoutNoCompletado;

  @NonNull
  public final LinearLayout linearLayoutPreguntas;

  @NonNull
  public final LinearLayout linearLayoutVideos;

  @NonNull
  public final TextView nameVisitTextView;

  @NonNull
  public final RecyclerView rvImagenes;

  @NonNull
  public final RecyclerView rvPreguntas;

  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final TextView startTextView;

  @NonNull
  public final TextView textViewCoordenadas;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView videoTextView;

  /**
   * Typed only as View, so code that needs a subclass API must cast it.
   */
  @NonNull
  public final View viewFotos;

  @NonNull
  public final View viewPreguntas;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself does no checks and only stores the references.
   */
  private ActivityModalVisitsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout1, @NonNull TextView audioTextView,
      @NonNull LinearLayout bottomSheet, @NonNull Button btnCheckin, @NonNull Button btnResubir,
      @NonNull Button btnSubirArchivos, @NonNull CardView cardView, @NonNull CardView cardView3,
      @NonNull TextView endTextView, @NonNull ImageView imageViewVisit, @NonNull TextView imgTextView,
      @NonNull LinearLayout layoutDetail, @NonNull LinearLayout linearLayoutCompletado,
      @NonNull LinearLayout linearLayoutFotos, @NonNull LinearLayout linearLayoutNoCompletado,
      @NonNull LinearLayout linearLayoutPreguntas, @NonNull LinearLayout linearLayoutVideos,
      @NonNull TextView nameVisitTextView, @NonNull RecyclerView rvImagenes,
      @NonNull RecyclerView rvPreguntas, @NonNull RecyclerView rvVideos,
      @NonNull TextView startTextView, @NonNull TextView textViewCoordenadas,
      @NonNull TextView titleTextView, @NonNull TextView videoTextView, @NonNull View viewFotos,
      @NonNull View viewPreguntas) {
    this.rootView = rootView;
    this.LinearLayout1 = LinearLayout1;
    this.audioTextView = audioTextView;
    this.bottomSheet = bottomSheet;
    this.btnCheckin = btnCheckin;
    this.btnResubir = btnResubir;
    this.btnSubirArchivos = btnSubirArchivos;
    this.cardView = cardView;
    this.cardView3 = cardView3;
    this.endTextView = endTextView;
    this.imageViewVisit = imageViewVisit;
    this.imgTextView = imgTextView;
    this.layoutDetail = layoutDetail;
    this.linearLayoutCompletado = linearLayoutCompletado;
    this.linearLayoutFotos = linearLayoutFotos;
    this.linearLayoutNoCompletado = linearLayoutNoCompletado;
    this.linearLayoutPreguntas = linearLayoutPreguntas;
    this.linearLayoutVideos = linearLayoutVideos;
    this.nameVisitTextView = nameVisitTextView;
    this.rvImagenes = rvImagenes;
    this.rvPreguntas = rvPreguntas;
    this.rvVideos = rvVideos;
    this.startTextView = startTextView;
    this.textViewCoordenadas = textViewCoordenadas;
    this.titleTextView = titleTextView;
    this.videoTextView = videoTextView;
    this.viewFotos = viewFotos;
    this.viewPreguntas = viewPreguntas;
  }

  /**
   * Narrows the interface's View return type to LinearLayout through a covariant override.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes get no parent-specific layout params; the
   * caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityModalVisitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModalVisitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false still resolves the root's layout_ attributes into
    // params for that parent. It also returns the layout's own root rather than parent, and bind
    // needs that root.
    View root = inflater.inflate(R.layout.activity_modal_visits, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. A root that is not a LinearLayout fails with
   * ClassCastException at the casts below, and a tree lacking any listed id fails with
   * NullPointerException.
   */
  @NonNull
  public static ActivityModalVisitsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception can name the missing view.
    int id;
    // Labeled block: a failed lookup breaks out to the error code after the block, so the return
    // inside runs only when all lookups succeed. Checks run in the written order, so if several
    // views are missing, only the first is reported.
    missingId: {
      id = R.id.LinearLayout1;
      LinearLayout LinearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout1 == null) {
        break missingId;
      }

      id = R.id.audioTextView;
      TextView audioTextView = ViewBindings.findChildViewById(rootView, id);
      if (audioTextView == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so there is no null check; this cast is the
      // first place a root of another type fails.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.btnCheckin;
      Button btnCheckin = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckin == null) {
        break missingId;
      }

      id = R.id.btnResubir;
      Button btnResubir = ViewBindings.findChildViewById(rootView, id);
      if (btnResubir == null) {
        break missingId;
      }

      id = R.id.btnSubirArchivos;
      Button btnSubirArchivos = ViewBindings.findChildViewById(rootView, id);
      if (btnSubirArchivos == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_view3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.endTextView;
      TextView endTextView = ViewBindings.findChildViewById(rootView, id);
      if (endTextView == null) {
        break missingId;
      }

      id = R.id.imageViewVisit;
      ImageView imageViewVisit = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVisit == null) {
        break missingId;
      }

      id = R.id.imgTextView;
      TextView imgTextView = ViewBindings.findChildViewById(rootView, id);
      if (imgTextView == null) {
        break missingId;
      }

      id = R.id.layoutDetail;
      LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompletado;
      LinearLayout linearLayoutCompletado = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompletado == null) {
        break missingId;
      }

      id = R.id.linearLayoutFotos;
      LinearLayout linearLayoutFotos = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFotos == null) {
        break missingId;
      }

      id = R.id.linearLayoutNoCompletado;
      LinearLayout linearLayoutNoCompletado = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNoCompletado == null) {
        break missingId;
      }

      id = R.id.linearLayoutPreguntas;
      LinearLayout linearLayoutPreguntas = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPreguntas == null) {
        break missingId;
      }

      id = R.id.linearLayoutVideos;
      LinearLayout linearLayoutVideos = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutVideos == null) {
        break missingId;
      }

      id = R.id.nameVisitTextView;
      TextView nameVisitTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameVisitTextView == null) {
        break missingId;
      }

      id = R.id.rvImagenes;
      RecyclerView rvImagenes = ViewBindings.findChildViewById(rootView, id);
      if (rvImagenes == null) {
        break missingId;
      }

      id = R.id.rvPreguntas;
      RecyclerView rvPreguntas = ViewBindings.findChildViewById(rootView, id);
      if (rvPreguntas == null) {
        break missingId;
      }

      id = R.id.rvVideos;
      RecyclerView rvVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvVideos == null) {
        break missingId;
      }

      id = R.id.startTextView;
      TextView startTextView = ViewBindings.findChildViewById(rootView, id);
      if (startTextView == null) {
        break missingId;
      }

      id = R.id.textViewCoordenadas;
      TextView textViewCoordenadas = ViewBindings.findChildViewById(rootView, id);
      if (textViewCoordenadas == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.videoTextView;
      TextView videoTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoTextView == null) {
        break missingId;
      }

      id = R.id.viewFotos;
      View viewFotos = ViewBindings.findChildViewById(rootView, id);
      if (viewFotos == null) {
        break missingId;
      }

      id = R.id.viewPreguntas;
      View viewPreguntas = ViewBindings.findChildViewById(rootView, id);
      if (viewPreguntas == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; rootView is cast to LinearLayout
      // again here for the root field.
      return new ActivityModalVisitsBinding((LinearLayout) rootView, LinearLayout1, audioTextView,
          bottomSheet, btnCheckin, btnResubir, btnSubirArchivos, cardView, cardView3, endTextView,
          imageViewVisit, imgTextView, layoutDetail, linearLayoutCompletado, linearLayoutFotos,
          linearLayoutNoCompletado, linearLayoutPreguntas, linearLayoutVideos, nameVisitTextView,
          rvImagenes, rvPreguntas, rvVideos, startTextView, textViewCoordenadas, titleTextView,
          videoTextView, viewFotos, viewPreguntas);
    }
    // Reached only through a break, so id still holds the last id assigned, the one whose lookup
    // failed. Example: if rvVideos is absent while all earlier views exist, id equals
    // R.id.rvVideos, and getResourceName returns its full name in package:type/entry form, ending
    // in id/rvVideos.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps bind's @NonNull result true for every return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
