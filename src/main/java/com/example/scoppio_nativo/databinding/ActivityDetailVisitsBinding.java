/*
 * Gives typed references to five views of the activity_detail_visits layout under a
 * CoordinatorLayout root: a ConstraintLayout, a CircleImageView, a TextView, a LinearLayout and a
 * Google Maps MapView. inflate builds the tree and passes its root to bind. bind looks up each
 * child by id in order and constructs the instance only when all are present, otherwise it throws
 * naming the first missing id.
 */
package com.example.scoppio_nativo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.scoppio_nativo.R;
import com.google.android.gms.maps.MapView;

import de.hdodenhof.circleimageview.CircleImageView;

/** Implementación ViewBinding para {@code activity_detail_visits.xml} */
public final class ActivityDetailVisitsBinding implements ViewBinding {
  @NonNull private final CoordinatorLayout rootView;

  /**
   * Bound from the id card_view2 and typed ConstraintLayout, so the view with that id here must be
   * a ConstraintLayout or the cast in bind fails.
   */
  @NonNull public final ConstraintLayout cardView2;

  @NonNull public final CircleImageView circleImageBack;

  @NonNull public final TextView cordTextView;

  @NonNull public final LinearLayout espacio;

  /**
   * A Google Maps MapView expects its host to forward lifecycle calls such as onCreate to it. The
   * binding only holds the reference.
   */
  @NonNull public final MapView mapView2;

  private ActivityDetailVisitsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout cardView2, @NonNull CircleImageView circleImageBack,
      @NonNull TextView cordTextView, @NonNull LinearLayout espacio, @NonNull MapView mapView2) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.circleImageBack = circleImageBack;
    this.cordTextView = cordTextView;
    this.espacio = espacio;
    this.mapView2 = mapView2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailVisitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailVisitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root is returned, while a non-null parent still
    // supplies its layout params. Attaching needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_detail_visits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailVisitsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so if card_view2 and circleImageBack are found but cordTextView
    // is not, the exception names cordTextView and espacio and mapView2 are not searched.
    missingId: {
      id = R.id.card_view2;
      ConstraintLayout cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.circleImageBack;
      CircleImageView circleImageBack = ViewBindings.findChildViewById(rootView, id);
      if (circleImageBack == null) {
        break missingId;
      }

      id = R.id.cordTextView;
      TextView cordTextView = ViewBindings.findChildViewById(rootView, id);
      if (cordTextView == null) {
        break missingId;
      }

      id = R.id.espacio;
      LinearLayout espacio = ViewBindings.findChildViewById(rootView, id);
      if (espacio == null) {
        break missingId;
      }

      id = R.id.mapView2;
      MapView mapView2 = ViewBindings.findChildViewById(rootView, id);
      if (mapView2 == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when the root passed to bind is not a
      // CoordinatorLayout.
      return new ActivityDetailVisitsBinding((CoordinatorLayout) rootView, cardView2,
          circleImageBack, cordTextView, espacio, mapView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
