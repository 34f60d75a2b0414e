/*
 * Binds list_item_visits: a LinearLayout root with a CardView, a CircleImageView from the
 * hdodenhof circleimageview library, and three TextViews. inflate builds the tree, and bind
 * resolves the five children in field order and passes them all to the private constructor. As a
 * result, every public field is non-null once a binding exists.
 */
package com.example.scoppio_nativo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.scoppio_nativo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListItemVisitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView fechaVisitTextView;

  @NonNull
  public final CircleImageView imageViewVisit;

  @NonNull
  public final TextView masTextView;

  @NonNull
  public final TextView nameVisitTextView;

  /**
   * Called only by bind, after all five lookups have succeeded.
   */
  private ListItemVisitsBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView fechaVisitTextView, @NonNull CircleImageView imageViewVisit,
      @NonNull TextView masTextView, @NonNull TextView nameVisitTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.fechaVisitTextView = fechaVisitTextView;
    this.imageViewVisit = imageViewVisit;
    this.masTextView = masTextView;
    this.nameVisitTextView = nameVisitTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVisitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVisitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies the root's layout params here, and attaching is left to the next
    // step. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_visits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVisitsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    CardView cardView;
    TextView fechaVisitTextView;
    CircleImageView imageViewVisit;
    TextView masTextView;
    TextView nameVisitTextView;
    int id;
    missingId: {
      // The cardView field maps to the card_view id. For example, if card_view and
      // fechaVisitTextView are found but imageViewVisit is missing, id is R.id.imageViewVisit at
      // the break, and masTextView and nameVisitTextView are not searched.
      id = R.id.card_view;
      cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fechaVisitTextView;
      fechaVisitTextView = ViewBindings.findChildViewById(rootView, id);
      if (fechaVisitTextView == null) {
        break missingId;
      }

      id = R.id.imageViewVisit;
      imageViewVisit = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVisit == null) {
        break missingId;
      }

      id = R.id.masTextView;
      masTextView = ViewBindings.findChildViewById(rootView, id);
      if (masTextView == null) {
        break missingId;
      }

      id = R.id.nameVisitTextView;
      nameVisitTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameVisitTextView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Another root type throws ClassCastException rather
      // than the missing-view exception.
      return new ListItemVisitsBinding((LinearLayout) rootView, cardView, fechaVisitTextView,
          imageViewVisit, masTextView, nameVisitTextView);
    }
    // Only a failed lookup reaches here. getResourceName turns the last assigned id into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
