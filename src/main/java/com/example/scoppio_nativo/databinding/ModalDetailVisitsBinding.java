/*
 * Holds typed references to the views of the modal_detail_visits layout, so callers reach its
 * buttons, cards and text views without repeated lookups. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or call bind directly on a view
 * already inflated from that layout. bind looks up each child by id in a fixed order, and the
 * first one not found stops construction with a NullPointerException naming that id. The root must
 * be a LinearLayout, because it is cast to one and also stored as bottomSheet2.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.scoppio_nativo.R;

public final class ModalDetailVisitsBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot; bottomSheet2 refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearLayout1;

  @NonNull
  public final TextView audioTextView;

  /**
   * Not found by id but taken from the root itself, so it is always identical to rootView.
   */
  @NonNull
  public final LinearLayout bottomSheet2;

  @NonNull
  public final Button btnCheckin;

  @NonNull
  public final Button btnSubirArchivos;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final TextView endTextView;

  @NonNull
  public final TextView imgTextView;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final TextView nameVisitTextView;

  @NonNull
  public final TextView startTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView videoTextView;

  /**
   * Private, so instances come only from bind, which has already checked every child for null
   * before passing it here.
   */
  private ModalDetailVisitsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout1, @NonNull TextView audioTextView,
      @NonNull LinearLayout bottomSheet2, @NonNull Button btnCheckin, @NonNull Button btnSubirArchivos,
      @NonNull CardView cardView, @NonNull CardView cardView2, @NonNull TextView endTextView,
      @NonNull TextView imgTextView, @NonNull LinearLayout layoutDetail,
      @NonNull TextView nameVisitTextView, @NonNull TextView startTextView,
      @NonNull TextView titleTextView, @NonNull TextView videoTextView) {
    this.rootView = rootView;
    this.LinearLayout1 = LinearLayout1;
    this.audioTextView = audioTextView;
    this.bottomSheet2 = bottomSheet2;
    this.btnCheckin = btnCheckin;
    this.btnSubirArchivos = btnSubirArchivos;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.endTextView = endTextView;
    this.imgTextView = imgTextView;
    this.layoutDetail = layoutDetail;
    this.nameVisitTextView = nameVisitTextView;
    this.startTextView = startTextView;
    this.titleTextView = titleTextView;
    this.videoTextView = videoTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalDetailVisitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no parent-based layout parameters and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalDetailVisitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards lets the parent supply layout parameters
    // during inflation while attaching only when the caller asks.
    View root = inflater.inflate(R.layout.modal_detail_visits, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalDetailVisitsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block, id holds the
    // one that failed; for example, if btnCheckin is absent, the message ends with the resource
    // name of R.id.btnCheckin. Only the first missing view in this order is reported, even if
    // later ones are missing too.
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

      // The root is reused rather than searched for, so this step cannot fail on a missing id; a
      // root that is not a LinearLayout throws ClassCastException here instead.
      LinearLayout bottomSheet2 = (LinearLayout) rootView;

      id = R.id.btnCheckin;
      Button btnCheckin = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckin == null) {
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

      id = R.id.card_view2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.endTextView;
      TextView endTextView = ViewBindings.findChildViewById(rootView, id);
      if (endTextView == null) {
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

      id = R.id.nameVisitTextView;
      TextView nameVisitTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameVisitTextView == null) {
        break missingId;
      }

      id = R.id.startTextView;
      TextView startTextView = ViewBindings.findChildViewById(rootView, id);
      if (startTextView == null) {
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

      // Reached only after all thirteen child lookups have succeeded.
      return new ModalDetailVisitsBinding((LinearLayout) rootView, LinearLayout1, audioTextView,
          bottomSheet2, btnCheckin, btnSubirArchivos, cardView, cardView2, endTextView, imgTextView,
          layoutDetail, nameVisitTextView, startTextView, titleTextView, videoTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the error names
    // the view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
