/*
 * Gives typed, final references to the six views of the activity_detail_history layout: two
 * Buttons, a CardView, a CircleImageView, a RecyclerView and a VideoView. Either inflate overload
 * produces the tree and passes its root to bind, which can also be used alone on an existing root.
 * bind checks each child in a fixed order and constructs the instance only when every one is
 * found, otherwise it throws with the resource name of the first missing id.
 */
package com.example.scoppio_nativo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.scoppio_nativo.R;

import de.hdodenhof.circleimageview.CircleImageView;

/** Implementación ViewBinding para {@code activity_detail_history.xml} */
public final class ActivityDetailHistoryBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with the narrower CoordinatorLayout type.
   */
  @NonNull private final CoordinatorLayout rootView;

  @NonNull public final Button btnUpload;

  @NonNull public final Button btnVideoCapture;

  @NonNull public final CardView cardView3;

  @NonNull public final CircleImageView circleImageBack;

  @NonNull public final RecyclerView rvVideosCheck;

  @NonNull public final VideoView videoViewCheck;

  /**
   * Private so that only bind creates instances, after it has found every argument in the tree.
   */
  private ActivityDetailHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnUpload, @NonNull Button btnVideoCapture, @NonNull CardView cardView3,
      @NonNull CircleImageView circleImageBack, @NonNull RecyclerView rvVideosCheck,
      @NonNull VideoView videoViewCheck) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.btnVideoCapture = btnVideoCapture;
    this.cardView3 = cardView3;
    this.circleImageBack = circleImageBack;
    this.rvVideosCheck = rvVideosCheck;
    this.videoViewCheck = videoViewCheck;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root is returned, and a non-null parent still
    // supplies its layout params. With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_detail_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so a null result exits with id naming that view. For
    // example, if btnUpload and btnVideoCapture are found but card_view3 is not, the message names
    // card_view3.
    missingId: {
      id = R.id.btnUpload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.btnVideoCapture;
      Button btnVideoCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoCapture == null) {
        break missingId;
      }

      // The resource id is card_view3 and the field is cardView3, so error messages show the
      // underscored name.
      id = R.id.card_view3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.circleImageBack;
      CircleImageView circleImageBack = ViewBindings.findChildViewById(rootView, id);
      if (circleImageBack == null) {
        break missingId;
      }

      id = R.id.rvVideosCheck;
      RecyclerView rvVideosCheck = ViewBindings.findChildViewById(rootView, id);
      if (rvVideosCheck == null) {
        break missingId;
      }

      id = R.id.videoViewCheck;
      // Assigning to VideoView casts the lookup result, so a view with this id of another class
      // throws a ClassCastException.
      VideoView videoViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (videoViewCheck == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityDetailHistoryBinding((CoordinatorLayout) rootView, btnUpload,
          btnVideoCapture, cardView3, circleImageBack, rvVideosCheck, videoViewCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
