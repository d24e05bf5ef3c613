/*
 * Binds the views of the custom_product_like layout: under a ConstraintLayout root sit a
 * SquareImageView, three text views, a plain View, a CardView, a guideline, an ImageView and two
 * LinearLayouts. The inflate overloads create the tree and pass its root to bind. bind looks up
 * all ten children by ID in a fixed order and returns them with the root in one object of final
 * fields. If any lookup returns null, bind stops at that view and throws a NullPointerException
 * carrying its resource name.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;
import com.zenmelor.android.utils.view.SquareImageView;

public final class CustomProductLikeBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SquareImageView ImgProduct;

  @NonNull
  public final TextView TxtGauge;

  @NonNull
  public final TextView TxtName;

  @NonNull
  public final TextView TxtPrice;

  /**
   * Typed only as View, so a view of any class with the ID blur_background satisfies bind.
   */
  @NonNull
  public final View blurBackground;

  @NonNull
  public final CardView cardview0;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final LinearLayout layLike;

  @NonNull
  public final LinearLayout linearlayout1;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private CustomProductLikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SquareImageView ImgProduct, @NonNull TextView TxtGauge, @NonNull TextView TxtName,
      @NonNull TextView TxtPrice, @NonNull View blurBackground, @NonNull CardView cardview0,
      @NonNull Guideline guideline3, @NonNull ImageView imgLike, @NonNull LinearLayout layLike,
      @NonNull LinearLayout linearlayout1) {
    this.rootView = rootView;
    this.ImgProduct = ImgProduct;
    this.TxtGauge = TxtGauge;
    this.TxtName = TxtName;
    this.TxtPrice = TxtPrice;
    this.blurBackground = blurBackground;
    this.cardview0 = cardview0;
    this.guideline3 = guideline3;
    this.imgLike = imgLike;
    this.layLike = layLike;
    this.linearlayout1 = linearlayout1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProductLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root has no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProductLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself for bind; parent, when given, only builds
    // LayoutParams until addView attaches the root.
    View root = inflater.inflate(R.layout.custom_product_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProductLikeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id is set before each lookup and left unchanged on a break, so the thrown message names the
    // first absent view; if TxtPrice and imgLike are both absent, only TxtPrice is reported.
    missingId: {
      id = R.id.ImgProduct;
      SquareImageView ImgProduct = ViewBindings.findChildViewById(rootView, id);
      if (ImgProduct == null) {
        break missingId;
      }

      id = R.id.TxtGauge;
      TextView TxtGauge = ViewBindings.findChildViewById(rootView, id);
      if (TxtGauge == null) {
        break missingId;
      }

      id = R.id.TxtName;
      TextView TxtName = ViewBindings.findChildViewById(rootView, id);
      if (TxtName == null) {
        break missingId;
      }

      id = R.id.TxtPrice;
      TextView TxtPrice = ViewBindings.findChildViewById(rootView, id);
      if (TxtPrice == null) {
        break missingId;
      }

      id = R.id.blur_background;
      // Because the lookup type is View, this step fails only when the view is absent, never on a
      // class mismatch.
      View blurBackground = ViewBindings.findChildViewById(rootView, id);
      if (blurBackground == null) {
        break missingId;
      }

      id = R.id.cardview0;
      CardView cardview0 = ViewBindings.findChildViewById(rootView, id);
      if (cardview0 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.imgLike;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.lay_like;
      LinearLayout layLike = ViewBindings.findChildViewById(rootView, id);
      if (layLike == null) {
        break missingId;
      }

      id = R.id.linearlayout1;
      LinearLayout linearlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout1 == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the root cast throws ClassCastException when
      // the root is not a ConstraintLayout.
      return new CustomProductLikeBinding((ConstraintLayout) rootView, ImgProduct, TxtGauge,
          TxtName, TxtPrice, blurBackground, cardview0, guideline3, imgLike, layLike, linearlayout1
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
