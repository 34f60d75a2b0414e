/*
 * Binds the activity_visits layout, whose root is a LinearLayout, to references for a
 * CircleImageView, a TextView and a RecyclerView. inflate creates the tree and forwards its root
 * to bind, which looks each child up by id and fails with a NullPointerException naming the first
 * one it cannot find.
 */
package com.example.scoppio_nativo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.scoppio_nativo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityVisitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView CIBackVisits;

  @NonNull
  public final TextView fechaTextView;

  @NonNull
  public final RecyclerView visitsRV;

  private ActivityVisitsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView CIBackVisits, @NonNull TextView fechaTextView,
      @NonNull RecyclerView visitsRV) {
    this.rootView = rootView;
    this.CIBackVisits = CIBackVisits;
    this.fechaTextView = fechaTextView;
    this.visitsRV = visitsRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so the returned root is the layout root; a null
    // parent with attachToParent true fails at parent.addView.
    View root = inflater.inflate(R.layout.activity_visits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in the order CIBackVisits, fechaTextView, visitsRV, and id holds the id being
      // searched so a break reports that one.
      id = R.id.CIBackVisits;
      CircleImageView CIBackVisits = ViewBindings.findChildViewById(rootView, id);
      if (CIBackVisits == null) {
        break missingId;
      }

      id = R.id.fechaTextView;
      TextView fechaTextView = ViewBindings.findChildViewById(rootView, id);
      if (fechaTextView == null) {
        break missingId;
      }

      id = R.id.visitsRV;
      RecyclerView visitsRV = ViewBindings.findChildViewById(rootView, id);
      if (visitsRV == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout means bind fails with ClassCastException if handed a tree
      // whose root is another type, even when all three children exist.
      return new ActivityVisitsBinding((LinearLayout) rootView, CIBackVisits, fechaTextView,
          visitsRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
