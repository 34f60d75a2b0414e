/*
 * Binds list_item_preguntas: a LinearLayout root with two ImageViews, three TextViews and the
 * rvRespuestas RecyclerView, all exposed as final fields. inflate produces the tree and passes it
 * to bind, which resolves the six children one by one in field declaration order and hands them to
 * the constructor. The RecyclerView is only located here, and nothing in this class sets its
 * adapter or contents.
 */
package com.example.scoppio_nativo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.scoppio_nativo.R;

public final class ListItemPreguntasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final RecyclerView rvRespuestas;

  @NonNull
  public final TextView tvCategoria;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvPregunta;

  /**
   * Expects every view to be already resolved and non-null, which is why it is private and reached
   * only from bind.
   */
  private ListItemPreguntasBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivComment,
      @NonNull ImageView ivQuestion, @NonNull RecyclerView rvRespuestas,
      @NonNull TextView tvCategoria, @NonNull TextView tvComment, @NonNull TextView tvPregunta) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivQuestion = ivQuestion;
    this.rvRespuestas = rvRespuestas;
    this.tvCategoria = tvCategoria;
    this.tvComment = tvComment;
    this.tvPregunta = tvPregunta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPreguntasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPreguntasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params for the root even though attaching is left to the
    // check below. attachToParent true needs that parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_preguntas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPreguntasBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    ImageView ivComment;
    ImageView ivQuestion;
    RecyclerView rvRespuestas;
    TextView tvCategoria;
    TextView tvComment;
    TextView tvPregunta;
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so at a break id names the view that failed.
      // For example, with ivComment and ivQuestion found but rvRespuestas missing, the message
      // names rvRespuestas, and the three TextViews are never looked up.
      id = R.id.ivComment;
      ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivQuestion;
      ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.rvRespuestas;
      rvRespuestas = ViewBindings.findChildViewById(rootView, id);
      if (rvRespuestas == null) {
        break missingId;
      }

      id = R.id.tvCategoria;
      tvCategoria = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoria == null) {
        break missingId;
      }

      id = R.id.tvComment;
      tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvPregunta;
      tvPregunta = ViewBindings.findChildViewById(rootView, id);
      if (tvPregunta == null) {
        break missingId;
      }

      return new ListItemPreguntasBinding((LinearLayout) rootView, ivComment, ivQuestion,
          rvRespuestas, tvCategoria, tvComment, tvPregunta);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable identifier instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
