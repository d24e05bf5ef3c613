/*
 * Provides typed access to the rv_news_header layout, a ConstraintLayout with three ImageViews,
 * one ScrollTextview and eight Guideline children. inflate builds the tree from the layout
 * resource and calls bind. bind resolves each child by id in declaration order and fails on the
 * first absent one with a NullPointerException carrying that id's resource name. On success the
 * root and every child are kept in final fields for the caller.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;
import com.zenmelor.android.utils.view.ScrollTextview;

public final class RvNewsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImgNewsGif;

  @NonNull
  public final ImageView ImgProduct;

  @NonNull
  public final ImageView ImgProfile;

  @NonNull
  public final ScrollTextview TxtFlow;

  /**
   * The Guideline children are bound as required views like the others, so removing any of the
   * eight from the layout makes bind throw rather than leave a field null.
   */
  @NonNull
  public final Guideline pdBottom;

  @NonNull
  public final Guideline pdLeft;

  @NonNull
  public final Guideline pdRight;

  @NonNull
  public final Guideline pdTop;

  @NonNull
  public final Guideline prBottom;

  @NonNull
  public final Guideline prLeft;

  @NonNull
  public final Guideline prRight;

  @NonNull
  public final Guideline prTop;

  /**
   * Private, so bind is the only path that creates an instance and every field comes from the same
   * root.
   */
  private RvNewsHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ImgNewsGif,
      @NonNull ImageView ImgProduct, @NonNull ImageView ImgProfile,
      @NonNull ScrollTextview TxtFlow, @NonNull Guideline pdBottom, @NonNull Guideline pdLeft,
      @NonNull Guideline pdRight, @NonNull Guideline pdTop, @NonNull Guideline prBottom,
      @NonNull Guideline prLeft, @NonNull Guideline prRight, @NonNull Guideline prTop) {
    this.rootView = rootView;
    this.ImgNewsGif = ImgNewsGif;
    this.ImgProduct = ImgProduct;
    this.ImgProfile = ImgProfile;
    this.TxtFlow = TxtFlow;
    this.pdBottom = pdBottom;
    this.pdLeft = pdLeft;
    this.pdRight = pdRight;
    this.pdTop = pdTop;
    this.prBottom = prBottom;
    this.prLeft = prLeft;
    this.prRight = prRight;
    this.prTop = prTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvNewsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvNewsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached only when attachToParent is true, in which case
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.rv_news_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvNewsHeaderBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // id is reassigned before every lookup and read only after a break. The message therefore
    // names the first child missing in this order: the image views, then TxtFlow, then the pd
    // guidelines and then the pr guidelines.
    missingId: {
      id = R.id.ImgNewsGif;
      ImageView ImgNewsGif = ViewBindings.findChildViewById(rootView, id);
      if (ImgNewsGif == null) {
        break missingId;
      }

      id = R.id.ImgProduct;
      ImageView ImgProduct = ViewBindings.findChildViewById(rootView, id);
      if (ImgProduct == null) {
        break missingId;
      }

      id = R.id.ImgProfile;
      ImageView ImgProfile = ViewBindings.findChildViewById(rootView, id);
      if (ImgProfile == null) {
        break missingId;
      }

      // TxtFlow is typed as ScrollTextview, so the view with this id must be that class for the
      // assignment from the generic lookup to hold at run time.
      id = R.id.TxtFlow;
      ScrollTextview TxtFlow = ViewBindings.findChildViewById(rootView, id);
      if (TxtFlow == null) {
        break missingId;
      }

      id = R.id.pdBottom;
      Guideline pdBottom = ViewBindings.findChildViewById(rootView, id);
      if (pdBottom == null) {
        break missingId;
      }

      id = R.id.pdLeft;
      Guideline pdLeft = ViewBindings.findChildViewById(rootView, id);
      if (pdLeft == null) {
        break missingId;
      }

      id = R.id.pdRight;
      Guideline pdRight = ViewBindings.findChildViewById(rootView, id);
      if (pdRight == null) {
        break missingId;
      }

      id = R.id.pdTop;
      Guideline pdTop = ViewBindings.findChildViewById(rootView, id);
      if (pdTop == null) {
        break missingId;
      }

      id = R.id.prBottom;
      Guideline prBottom = ViewBindings.findChildViewById(rootView, id);
      if (prBottom == null) {
        break missingId;
      }

      id = R.id.prLeft;
      Guideline prLeft = ViewBindings.findChildViewById(rootView, id);
      if (prLeft == null) {
        break missingId;
      }

      id = R.id.prRight;
      Guideline prRight = ViewBindings.findChildViewById(rootView, id);
      if (prRight == null) {
        break missingId;
      }

      id = R.id.prTop;
      Guideline prTop = ViewBindings.findChildViewById(rootView, id);
      if (prTop == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException after all
      // twelve lookups have passed.
      return new RvNewsHeaderBinding((ConstraintLayout) rootView, ImgNewsGif, ImgProduct,
          ImgProfile, TxtFlow, pdBottom, pdLeft, pdRight, pdTop, prBottom, prLeft, prRight, prTop);
    }
    // The message names the first missing id, e.g. "Missing required view with ID:
    // com.zenmelor.android:id/pdBottom".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
