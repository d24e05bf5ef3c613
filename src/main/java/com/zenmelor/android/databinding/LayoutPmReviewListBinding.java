/*
 * Turns the layout_pm_review_list view tree into one holder of thirty-one typed child references
 * plus its ConstraintLayout root. inflate builds the tree from R.layout.layout_pm_review_list and
 * passes the root to bind. bind resolves every child by resource ID in a fixed order and then
 * calls the private constructor. The result is all or nothing: either every field is set, or bind
 * throws a NullPointerException naming the first ID it could not find. Code that uses the fields
 * therefore never needs null checks, but any layout change that drops one of these IDs makes every
 * bind of this layout fail.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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

public final class LayoutPmReviewListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five review cards are held as separate numbered fields rather than an array, so code that
   * treats them by position must name each field in turn.
   */
  @NonNull
  public final CardView CvReview;

  @NonNull
  public final CardView CvReview2;

  @NonNull
  public final CardView CvReview3;

  @NonNull
  public final CardView CvReview4;

  @NonNull
  public final CardView CvReview5;

  @NonNull
  public final ImageView ImgBlackComment;

  @NonNull
  public final ImageView ImgDelComment;

  @NonNull
  public final ImageView ImgReportComment;

  @NonNull
  public final ImageView ImgReview;

  @NonNull
  public final ImageView ImgReview2;

  @NonNull
  public final ImageView ImgReview3;

  @NonNull
  public final ImageView ImgReview4;

  @NonNull
  public final ImageView ImgReview5;

  @NonNull
  public final ImageView ImgReviewLike;

  @NonNull
  public final ImageView ImgReviewProfile;

  @NonNull
  public final LinearLayout LiReviewLike;

  @NonNull
  public final TextView TxtNameBox;

  @NonNull
  public final TextView TxtPriceBox;

  @NonNull
  public final TextView TxtReview;

  @NonNull
  public final TextView TxtReviewDateTime;

  @NonNull
  public final TextView TxtReviewLike;

  @NonNull
  public final TextView TxtReviewName;

  @NonNull
  public final TextView borderTxt1;

  @NonNull
  public final CardView cvProduct;

  /**
   * endLine and startLine are Guideline views; bind requires them like any visible child, so
   * removing a guideline from the layout makes binding fail.
   */
  @NonNull
  public final Guideline endLine;

  @NonNull
  public final ImageView imgProduct;

  /**
   * The lookup result is cast to HorizontalScrollView on assignment, so the view carrying the
   * layImg ID must be of that class.
   */
  @NonNull
  public final HorizontalScrollView layImg;

  @NonNull
  public final LinearLayout layProduct;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final TextView txtMyreview;

  /**
   * Private, so instances come only from bind, which supplies every argument only after its lookup
   * succeeded. Many parameters share a type, so a swapped argument in the call from bind would
   * still compile and would silently point a field at the wrong view.
   */
  private LayoutPmReviewListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView CvReview, @NonNull CardView CvReview2, @NonNull CardView CvReview3,
      @NonNull CardView CvReview4, @NonNull CardView CvReview5, @NonNull ImageView ImgBlackComment,
      @NonNull ImageView ImgDelComment, @NonNull ImageView ImgReportComment,
      @NonNull ImageView ImgReview, @NonNull ImageView ImgReview2, @NonNull ImageView ImgReview3,
      @NonNull ImageView ImgReview4, @NonNull ImageView ImgReview5,
      @NonNull ImageView ImgReviewLike, @NonNull ImageView ImgReviewProfile,
      @NonNull LinearLayout LiReviewLike, @NonNull TextView TxtNameBox,
      @NonNull TextView TxtPriceBox, @NonNull TextView TxtReview,
      @NonNull TextView TxtReviewDateTime, @NonNull TextView TxtReviewLike,
      @NonNull TextView TxtReviewName, @NonNull TextView borderTxt1, @NonNull CardView cvProduct,
      @NonNull Guideline endLine, @NonNull ImageView imgProduct,
      @NonNull HorizontalScrollView layImg, @NonNull LinearLayout layProduct,
      @NonNull TextView originalPrice, @NonNull Guideline startLine,
      @NonNull TextView txtMyreview) {
    // Only references are stored here; no view is changed, measured or attached.
    this.rootView = rootView;
    this.CvReview = CvReview;
    this.CvReview2 = CvReview2;
    this.CvReview3 = CvReview3;
    this.CvReview4 = CvReview4;
    this.CvReview5 = CvReview5;
    this.ImgBlackComment = ImgBlackComment;
    this.ImgDelComment = ImgDelComment;
    this.ImgReportComment = ImgReportComment;
    this.ImgReview = ImgReview;
    this.ImgReview2 = ImgReview2;
    this.ImgReview3 = ImgReview3;
    this.ImgReview4 = ImgReview4;
    this.ImgReview5 = ImgReview5;
    this.ImgReviewLike = ImgReviewLike;
    this.ImgReviewProfile = ImgReviewProfile;
    this.LiReviewLike = LiReviewLike;
    this.TxtNameBox = TxtNameBox;
    this.TxtPriceBox = TxtPriceBox;
    this.TxtReview = TxtReview;
    this.TxtReviewDateTime = TxtReviewDateTime;
    this.TxtReviewLike = TxtReviewLike;
    this.TxtReviewName = TxtReviewName;
    this.borderTxt1 = borderTxt1;
    this.cvProduct = cvProduct;
    this.endLine = endLine;
    this.imgProduct = imgProduct;
    this.layImg = layImg;
    this.layProduct = layProduct;
    this.originalPrice = originalPrice;
    this.startLine = startLine;
    this.txtMyreview = txtMyreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // When created through inflate, this is the outermost view of layout_pm_review_list; when
    // created through bind, it is whatever view the caller passed.
    return rootView;
  }

  @NonNull
  public static LayoutPmReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no parent-derived layout params and
    // the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPmReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root receives matching layout params. Attaching is deferred
    // so that inflate returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_pm_review_list, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A failed lookup inside bind leaves the root already added to the parent when attachToParent
    // was true.
    return bind(root);
  }

  @NonNull
  public static LayoutPmReviewListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    missingId: {
      // The lookups run in field order, and that order decides which ID is reported when several
      // are absent. For example, a layout missing both CvReview3 and TxtReview fails naming
      // CvReview3, because the search stops there.
      id = R.id.CvReview;
      CardView CvReview = ViewBindings.findChildViewById(rootView, id);
      if (CvReview == null) {
        break missingId;
      }

      id = R.id.CvReview2;
      CardView CvReview2 = ViewBindings.findChildViewById(rootView, id);
      if (CvReview2 == null) {
        break missingId;
      }

      id = R.id.CvReview3;
      CardView CvReview3 = ViewBindings.findChildViewById(rootView, id);
      if (CvReview3 == null) {
        break missingId;
      }

      id = R.id.CvReview4;
      CardView CvReview4 = ViewBindings.findChildViewById(rootView, id);
      if (CvReview4 == null) {
        break missingId;
      }

      id = R.id.CvReview5;
      CardView CvReview5 = ViewBindings.findChildViewById(rootView, id);
      if (CvReview5 == null) {
        break missingId;
      }

      // Each lookup result is cast to the declared type on assignment. An ID sitting on a view of
      // another class therefore throws ClassCastException instead of taking the missing-ID path.
      id = R.id.ImgBlackComment;
      ImageView ImgBlackComment = ViewBindings.findChildViewById(rootView, id);
      if (ImgBlackComment == null) {
        break missingId;
      }

      id = R.id.ImgDelComment;
      ImageView ImgDelComment = ViewBindings.findChildViewById(rootView, id);
      if (ImgDelComment == null) {
        break missingId;
      }

      id = R.id.ImgReportComment;
      ImageView ImgReportComment = ViewBindings.findChildViewById(rootView, id);
      if (ImgReportComment == null) {
        break missingId;
      }

      id = R.id.ImgReview;
      ImageView ImgReview = ViewBindings.findChildViewById(rootView, id);
      if (ImgReview == null) {
        break missingId;
      }

      id = R.id.ImgReview2;
      ImageView ImgReview2 = ViewBindings.findChildViewById(rootView, id);
      if (ImgReview2 == null) {
        break missingId;
      }

      id = R.id.ImgReview3;
      ImageView ImgReview3 = ViewBindings.findChildViewById(rootView, id);
      if (ImgReview3 == null) {
        break missingId;
      }

      id = R.id.ImgReview4;
      ImageView ImgReview4 = ViewBindings.findChildViewById(rootView, id);
      if (ImgReview4 == null) {
        break missingId;
      }

      id = R.id.ImgReview5;
      ImageView ImgReview5 = ViewBindings.findChildViewById(rootView, id);
      if (ImgReview5 == null) {
        break missingId;
      }

      id = R.id.ImgReviewLike;
      ImageView ImgReviewLike = ViewBindings.findChildViewById(rootView, id);
      if (ImgReviewLike == null) {
        break missingId;
      }

      id = R.id.ImgReviewProfile;
      ImageView ImgReviewProfile = ViewBindings.findChildViewById(rootView, id);
      if (ImgReviewProfile == null) {
        break missingId;
      }

      // LiReviewLike must be a LinearLayout, unlike the other like-related IDs, which are an
      // ImageView and a TextView.
      id = R.id.LiReviewLike;
      LinearLayout LiReviewLike = ViewBindings.findChildViewById(rootView, id);
      if (LiReviewLike == null) {
        break missingId;
      }

      id = R.id.TxtNameBox;
      TextView TxtNameBox = ViewBindings.findChildViewById(rootView, id);
      if (TxtNameBox == null) {
        break missingId;
      }

      id = R.id.TxtPriceBox;
      TextView TxtPriceBox = ViewBindings.findChildViewById(rootView, id);
      if (TxtPriceBox == null) {
        break missingId;
      }

      id = R.id.TxtReview;
      TextView TxtReview = ViewBindings.findChildViewById(rootView, id);
      if (TxtReview == null) {
        break missingId;
      }

      id = R.id.TxtReviewDateTime;
      TextView TxtReviewDateTime = ViewBindings.findChildViewById(rootView, id);
      if (TxtReviewDateTime == null) {
        break missingId;
      }

      id = R.id.TxtReviewLike;
      TextView TxtReviewLike = ViewBindings.findChildViewById(rootView, id);
      if (TxtReviewLike == null) {
        break missingId;
      }

      id = R.id.TxtReviewName;
      TextView TxtReviewName = ViewBindings.findChildViewById(rootView, id);
      if (TxtReviewName == null) {
        break missingId;
      }

      // The resource IDs border_txt1, cv_product, original_price and txt_myreview use underscores
      // while their fields are camelCase, so searching the layout for the field name will not find
      // them.
      id = R.id.border_txt1;
      TextView borderTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (borderTxt1 == null) {
        break missingId;
      }

      id = R.id.cv_product;
      CardView cvProduct = ViewBindings.findChildViewById(rootView, id);
      if (cvProduct == null) {
        break missingId;
      }

      // A Guideline is looked up like any other child view and is required in the same way.
      id = R.id.endLine;
      Guideline endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.layImg;
      HorizontalScrollView layImg = ViewBindings.findChildViewById(rootView, id);
      if (layImg == null) {
        break missingId;
      }

      id = R.id.layProduct;
      LinearLayout layProduct = ViewBindings.findChildViewById(rootView, id);
      if (layProduct == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.startLine;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      // This is the thirty-first and last lookup. Reaching the return below means every child was
      // found.
      id = R.id.txt_myreview;
      TextView txtMyreview = ViewBindings.findChildViewById(rootView, id);
      if (txtMyreview == null) {
        break missingId;
      }

      // The cast requires the outer view to be a ConstraintLayout; a different root type throws
      // ClassCastException even though all children were found.
      return new LayoutPmReviewListBinding((ConstraintLayout) rootView, CvReview, CvReview2,
          CvReview3, CvReview4, CvReview5, ImgBlackComment, ImgDelComment, ImgReportComment,
          ImgReview, ImgReview2, ImgReview3, ImgReview4, ImgReview5, ImgReviewLike,
          ImgReviewProfile, LiReviewLike, TxtNameBox, TxtPriceBox, TxtReview, TxtReviewDateTime,
          TxtReviewLike, TxtReviewName, borderTxt1, cvProduct, endLine, imgProduct, layImg,
          layProduct, originalPrice, startLine, txtMyreview);
    }
    // id still holds the ID whose lookup failed. getResourceName turns it into the
    // package:type/entry form, so the message points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null guarantees a caller never receives a binding with unset
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
