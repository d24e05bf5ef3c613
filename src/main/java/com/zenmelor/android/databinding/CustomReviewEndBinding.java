/*
 * Binds the custom_review_end layout, which has twenty-two required child views: ten TextViews,
 * four ImageViews, a SquareImageView, two CardViews, two nested ConstraintLayouts, a FrameLayout,
 * a Guideline and a plain View. inflate turns the layout resource into a view tree and hands its
 * root to bind. bind looks up each view by id in a fixed order, then either returns a binding that
 * holds all of them or throws, naming the first one absent. The result is immutable: every field
 * is final and set once by the private constructor.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class CustomReviewEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView CvReview;

  @NonNull
  public final FrameLayout FrReviewNumOfImg;

  /**
   * Typed as SquareImageView, so the assignment in bind casts the found view. An element of
   * another class at this id fails there with ClassCastException.
   */
  @NonNull
  public final SquareImageView ImgProduct;

  @NonNull
  public final ImageView ImgProfile;

  @NonNull
  public final ImageView ImgReview;

  @NonNull
  public final TextView TxtCnt;

  @NonNull
  public final TextView TxtDate;

  @NonNull
  public final TextView TxtLike;

  @NonNull
  public final TextView TxtName;

  @NonNull
  public final TextView TxtPrice;

  @NonNull
  public final TextView TxtReviewState;

  @NonNull
  public final TextView borderTxt1;

  @NonNull
  public final TextView borderTxt2;

  @NonNull
  public final CardView cardview0;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgLike;

  /**
   * Looked up by its own id among the root's descendants, so it is a separate object from
   * rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView txtPhotoCnt;

  @NonNull
  public final TextView txtReviewContent;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewReview;

  /**
   * Takes the root plus all twenty-two views in field declaration order. bind passes them by
   * position, so any reordering here must be matched there. This matters most among the ten
   * TextView arguments, which the compiler cannot tell apart.
   */
  private CustomReviewEndBinding(@NonNull ConstraintLayout rootView, @NonNull CardView CvReview,
      @NonNull FrameLayout FrReviewNumOfImg, @NonNull SquareImageView ImgProduct,
      @NonNull ImageView ImgProfile, @NonNull ImageView ImgReview, @NonNull TextView TxtCnt,
      @NonNull TextView TxtDate, @NonNull TextView TxtLike, @NonNull TextView TxtName,
      @NonNull TextView TxtPrice, @NonNull TextView TxtReviewState, @NonNull TextView borderTxt1,
      @NonNull TextView borderTxt2, @NonNull CardView cardview0,
      @NonNull ConstraintLayout constraintLayout1, @NonNull Guideline guide1,
      @NonNull ImageView imgDelete, @NonNull ImageView imgLike, @NonNull ConstraintLayout layout,
      @NonNull TextView txtPhotoCnt, @NonNull TextView txtReviewContent,
      @NonNull View viewReview) {
    this.rootView = rootView;
    this.CvReview = CvReview;
    this.FrReviewNumOfImg = FrReviewNumOfImg;
    this.ImgProduct = ImgProduct;
    this.ImgProfile = ImgProfile;
    this.ImgReview = ImgReview;
    this.TxtCnt = TxtCnt;
    this.TxtDate = TxtDate;
    this.TxtLike = TxtLike;
    this.TxtName = TxtName;
    this.TxtPrice = TxtPrice;
    this.TxtReviewState = TxtReviewState;
    this.borderTxt1 = borderTxt1;
    this.borderTxt2 = borderTxt2;
    this.cardview0 = cardview0;
    this.constraintLayout1 = constraintLayout1;
    this.guide1 = guide1;
    this.imgDelete = imgDelete;
    this.imgLike = imgLike;
    this.layout = layout;
    this.txtPhotoCnt = txtPhotoCnt;
    this.txtReviewContent = txtReviewContent;
    this.viewReview = viewReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomReviewEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomReviewEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false so the returned view is always the layout's root, which bind
    // casts to ConstraintLayout. With true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.custom_review_end, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomReviewEndBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Each step sets id and then tests the result. For example, if CvReview is present but
    // FrReviewNumOfImg is not, the second lookup breaks out with id holding FrReviewNumOfImg's id,
    // and none of the later twenty lookups run.
    missingId: {
      id = R.id.CvReview;
      CardView CvReview = ViewBindings.findChildViewById(rootView, id);
      if (CvReview == null) {
        break missingId;
      }

      id = R.id.FrReviewNumOfImg;
      FrameLayout FrReviewNumOfImg = ViewBindings.findChildViewById(rootView, id);
      if (FrReviewNumOfImg == null) {
        break missingId;
      }

      id = R.id.ImgProduct;
      // The result of the generic lookup is cast to SquareImageView at this assignment. A plain
      // ImageView at this id in the layout would throw here rather than break to the missing-view
      // path.
      SquareImageView ImgProduct = ViewBindings.findChildViewById(rootView, id);
      if (ImgProduct == null) {
        break missingId;
      }

      id = R.id.ImgProfile;
      ImageView ImgProfile = ViewBindings.findChildViewById(rootView, id);
      if (ImgProfile == null) {
        break missingId;
      }

      id = R.id.ImgReview;
      ImageView ImgReview = ViewBindings.findChildViewById(rootView, id);
      if (ImgReview == null) {
        break missingId;
      }

      id = R.id.TxtCnt;
      TextView TxtCnt = ViewBindings.findChildViewById(rootView, id);
      if (TxtCnt == null) {
        break missingId;
      }

      id = R.id.TxtDate;
      TextView TxtDate = ViewBindings.findChildViewById(rootView, id);
      if (TxtDate == null) {
        break missingId;
      }

      id = R.id.TxtLike;
      TextView TxtLike = ViewBindings.findChildViewById(rootView, id);
      if (TxtLike == null) {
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

      id = R.id.TxtReviewState;
      TextView TxtReviewState = ViewBindings.findChildViewById(rootView, id);
      if (TxtReviewState == null) {
        break missingId;
      }

      id = R.id.border_txt1;
      TextView borderTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (borderTxt1 == null) {
        break missingId;
      }

      id = R.id.border_txt2;
      TextView borderTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (borderTxt2 == null) {
        break missingId;
      }

      id = R.id.cardview_0;
      CardView cardview0 = ViewBindings.findChildViewById(rootView, id);
      if (cardview0 == null) {
        break missingId;
      }

      id = R.id.constraintLayout1;
      ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = R.id.guide1;
      Guideline guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgLike;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.layout;
      // Found by the id named layout like any other child; the lookup does not return rootView
      // itself.
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.txtPhotoCnt;
      TextView txtPhotoCnt = ViewBindings.findChildViewById(rootView, id);
      if (txtPhotoCnt == null) {
        break missingId;
      }

      id = R.id.txtReviewContent;
      TextView txtReviewContent = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewContent == null) {
        break missingId;
      }

      id = R.id.view_review;
      View viewReview = ViewBindings.findChildViewById(rootView, id);
      if (viewReview == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed. The root cast still throws
      // ClassCastException if the layout's outer element is not a ConstraintLayout.
      return new CustomReviewEndBinding((ConstraintLayout) rootView, CvReview, FrReviewNumOfImg,
          ImgProduct, ImgProfile, ImgReview, TxtCnt, TxtDate, TxtLike, TxtName, TxtPrice,
          TxtReviewState, borderTxt1, borderTxt2, cardview0, constraintLayout1, guide1, imgDelete,
          imgLike, layout, txtPhotoCnt, txtReviewContent, viewReview);
    }
    // The thrown message ends with the full resource name, e.g.
    // "com.zenmelor.android:id/CvReview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
