/*
 * Gives typed, final references to the views of the activity_archivos layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up each required child by
 * id in a fixed order and only then calls the private constructor. bind can also be called on its
 * own with a root that was inflated elsewhere, and each instance describes one view tree.
 */
package com.example.scoppio_nativo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.scoppio_nativo.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** Implementación ViewBinding para {@code activity_archivos.xml} */
public final class ActivityArchivosBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and reached through getRoot, which narrows the ViewBinding
   * return type to CoordinatorLayout.
   */
  @NonNull private final CoordinatorLayout rootView;

  @NonNull public final FloatingActionButton abImagenes;

  @NonNull public final FloatingActionButton abVideos;

  @NonNull public final Button btnDespues;

  @NonNull public final Button btnGuardar;

  @NonNull public final CardView cardView2;

  @NonNull public final LinearLayout linearLayoutFoto;

  @NonNull public final LinearLayout linearLayoutVideo;

  @NonNull public final RecyclerView rvImagesCheck;

  @NonNull public final RecyclerView rvVideosCheck;

  /**
   * Private so that instances come only from bind, which has already found every argument in the
   * tree.
   */
  private ActivityArchivosBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton abImagenes, @NonNull FloatingActionButton abVideos,
      @NonNull Button btnDespues, @NonNull Button btnGuardar, @NonNull CardView cardView2,
      @NonNull LinearLayout linearLayoutFoto, @NonNull LinearLayout linearLayoutVideo,
      @NonNull RecyclerView rvImagesCheck, @NonNull RecyclerView rvVideosCheck) {
    this.rootView = rootView;
    this.abImagenes = abImagenes;
    this.abVideos = abVideos;
    this.btnDespues = btnDespues;
    this.btnGuardar = btnGuardar;
    this.cardView2 = cardView2;
    this.linearLayoutFoto = linearLayoutFoto;
    this.linearLayoutVideo = linearLayoutVideo;
    this.rvImagesCheck = rvImagesCheck;
    this.rvVideosCheck = rvVideosCheck;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArchivosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so root-level
    // layout_ attributes that need a parent are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArchivosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that inflate returns the layout root rather than the
    // parent. The parent is still passed so that its layout params are built for the root, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_archivos, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArchivosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so the first null breaks out with id naming that view and the
    // later lookups never run. For example, if abImagenes is found but abVideos is not, the
    // exception names abVideos.
    missingId: {
      id = R.id.abImagenes;
      // findChildViewById searches below rootView and returns null when no view has the id. Its
      // result is cast to the declared type, so a view with this id but another class throws a
      // ClassCastException.
      FloatingActionButton abImagenes = ViewBindings.findChildViewById(rootView, id);
      if (abImagenes == null) {
        break missingId;
      }

      id = R.id.abVideos;
      FloatingActionButton abVideos = ViewBindings.findChildViewById(rootView, id);
      if (abVideos == null) {
        break missingId;
      }

      id = R.id.btnDespues;
      Button btnDespues = ViewBindings.findChildViewById(rootView, id);
      if (btnDespues == null) {
        break missingId;
      }

      id = R.id.btnGuardar;
      Button btnGuardar = ViewBindings.findChildViewById(rootView, id);
      if (btnGuardar == null) {
        break missingId;
      }

      id = R.id.card_view2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutFoto;
      LinearLayout linearLayoutFoto = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFoto == null) {
        break missingId;
      }

      id = R.id.linearLayoutVideo;
      LinearLayout linearLayoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutVideo == null) {
        break missingId;
      }

      id = R.id.rvImagesCheck;
      RecyclerView rvImagesCheck = ViewBindings.findChildViewById(rootView, id);
      if (rvImagesCheck == null) {
        break missingId;
      }

      id = R.id.rvVideosCheck;
      RecyclerView rvVideosCheck = ViewBindings.findChildViewById(rootView, id);
      if (rvVideosCheck == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when the root is not a CoordinatorLayout, for example
      // when bind is given the root of another layout.
      return new ActivityArchivosBinding((CoordinatorLayout) rootView, abImagenes, abVideos,
          btnDespues, btnGuardar, cardView2, linearLayoutFoto, linearLayoutVideo, rvImagesCheck,
          rvVideosCheck);
    }
    // Turns the numeric id into its full resource name, so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
