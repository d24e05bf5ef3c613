/*
 * Holds typed references to the views of the custom_review_list layout, so callers reach them
 * without repeated id lookups. Both inflate methods build the view tree from the layout resource
 * and pass its root to bind. bind resolves each required child id in a fixed order and only then
 * calls the private constructor. It may also be called directly on a tree inflated elsewhere. If
 * any required view is absent, bind throws instead of returning a partly filled binding, and
 * because every field is final, a binding never changes which views it points to.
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

/**
 * The constructor is private, so instances only come from bind, and each public field is therefore
 * non-null once a binding exists.
 */
public final class CustomReviewListBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to ConstraintLayout by bind and handed back unchanged by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names drop the underscores of their ids (this one binds R.id.Cv_Review, and
   * ImgReviewLike binds R.id.Img_Review_like), so search the layout by the id form when tracing a
   * view.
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
  public final TextView TxtReview;

  @NonNull
  public final TextView TxtReviewDateTime;

  @NonNull
  public final TextView TxtReviewLike;

  @NonNull
  public final TextView TxtReviewName;

  @NonNull
  public final TextView borderTxt1;

  /**
   * The guidelines are required like any other view here, so removing one from the layout makes
   * bind throw even if no code reads the field.
   */
  @NonNull
  public final Guideline endLine;

  /**
   * Declared as HorizontalScrollView, so the layout must use that class at R.id.layImg, or the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HorizontalScrollView layImg;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final TextView txtMyreview;

  private CustomReviewListBinding(@NonNull ConstraintLayout rootView, @NonNull CardView CvReview,
      @NonNull CardView CvReview2, @NonNull CardView CvReview3, @NonNull CardView CvReview4,
      @NonNull CardView CvReview5, @NonNull ImageView ImgBlackComment,
      @NonNull ImageView ImgDelComment, @NonNull ImageView ImgReportComment,
      @NonNull ImageView ImgReview, @NonNull ImageView ImgReview2, @NonNull ImageView ImgReview3,
      @NonNull ImageView ImgReview4, @NonNull ImageView ImgReview5,
      @NonNull ImageView ImgReviewLike, @NonNull ImageView ImgReviewProfile,
      @NonNull LinearLayout LiReviewLike, @NonNull TextView TxtReview,
      @NonNull TextView TxtReviewDateTime, @NonNull TextView TxtReviewLike,
      @NonNull TextView TxtReviewName, @NonNull TextView borderTxt1, @NonNull Guideline endLine,
      @NonNull HorizontalScrollView layImg, @NonNull Guideline startLine,
      @NonNull TextView txtMyreview) {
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
    this.TxtReview = TxtReview;
    this.TxtReviewDateTime = TxtReviewDateTime;
    this.TxtReviewLike = TxtReviewLike;
    this.TxtReviewName = TxtReviewName;
    this.borderTxt1 = borderTxt1;
    this.endLine = endLine;
    this.layImg = layImg;
    this.startLine = startLine;
    this.txtMyreview = txtMyreview;
  }

  /**
   * Returns the same view that was passed to bind, so adding it to a container or setting it as
   * content places the whole layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout's root layout_ attributes are not turned into layout params;
   * use the three-argument form when the container is known.
   */
  @NonNull
  public static CustomReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout root rather than
    // parent, and parent only supplies layout params here.
    View root = inflater.inflate(R.layout.custom_review_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry this layout's ids, such as a reused row; the root
   * itself must be a ConstraintLayout.
   */
  @NonNull
  public static CustomReviewListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each search, so a break leaves it on the failing lookup. For example,
    // if R.id.Cv_Review is found but R.id.Cv_Review2 is not, id ends as R.id.Cv_Review2 and none
    // of the later lookups run.
    missingId: {
      id = R.id.Cv_Review;
      // findChildViewById searches the descendants of rootView, and its generic result is cast to
      // the declared type here, so a view of another class under this id throws ClassCastException
      // instead of breaking out.
      CardView CvReview = ViewBindings.findChildViewById(rootView, id);
      if (CvReview == null) {
        break missingId;
      }

      id = R.id.Cv_Review2;
      CardView CvReview2 = ViewBindings.findChildViewById(rootView, id);
      if (CvReview2 == null) {
        break missingId;
      }

      id = R.id.Cv_Review3;
      CardView CvReview3 = ViewBindings.findChildViewById(rootView, id);
      if (CvReview3 == null) {
        break missingId;
      }

      id = R.id.Cv_Review4;
      CardView CvReview4 = ViewBindings.findChildViewById(rootView, id);
      if (CvReview4 == null) {
        break missingId;
      }

      id = R.id.Cv_Review5;
      CardView CvReview5 = ViewBindings.findChildViewById(rootView, id);
      if (CvReview5 == null) {
        break missingId;
      }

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

      id = R.id.Img_Review2;
      ImageView ImgReview2 = ViewBindings.findChildViewById(rootView, id);
      if (ImgReview2 == null) {
        break missingId;
      }

      id = R.id.Img_Review3;
      ImageView ImgReview3 = ViewBindings.findChildViewById(rootView, id);
      if (ImgReview3 == null) {
        break missingId;
      }

      id = R.id.Img_Review4;
      ImageView ImgReview4 = ViewBindings.findChildViewById(rootView, id);
      if (ImgReview4 == null) {
        break missingId;
      }

      id = R.id.Img_Review5;
      ImageView ImgReview5 = ViewBindings.findChildViewById(rootView, id);
      if (ImgReview5 == null) {
        break missingId;
      }

      id = R.id.Img_Review_like;
      ImageView ImgReviewLike = ViewBindings.findChildViewById(rootView, id);
      if (ImgReviewLike == null) {
        break missingId;
      }

      id = R.id.ImgReviewProfile;
      ImageView ImgReviewProfile = ViewBindings.findChildViewById(rootView, id);
      if (ImgReviewProfile == null) {
        break missingId;
      }

      id = R.id.LiReviewLike;
      LinearLayout LiReviewLike = ViewBindings.findChildViewById(rootView, id);
      if (LiReviewLike == null) {
        break missingId;
      }

      id = R.id.Txt_Review;
      TextView TxtReview = ViewBindings.findChildViewById(rootView, id);
      if (TxtReview == null) {
        break missingId;
      }

      id = R.id.Txt_Review_DateTime;
      TextView TxtReviewDateTime = ViewBindings.findChildViewById(rootView, id);
      if (TxtReviewDateTime == null) {
        break missingId;
      }

      id = R.id.Txt_Review_Like;
      TextView TxtReviewLike = ViewBindings.findChildViewById(rootView, id);
      if (TxtReviewLike == null) {
        break missingId;
      }

      id = R.id.Txt_Review_Name;
      TextView TxtReviewName = ViewBindings.findChildViewById(rootView, id);
      if (TxtReviewName == null) {
        break missingId;
      }

      id = R.id.borderTxt1;
      TextView borderTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (borderTxt1 == null) {
        break missingId;
      }

      id = R.id.endLine;
      Guideline endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.layImg;
      HorizontalScrollView layImg = ViewBindings.findChildViewById(rootView, id);
      if (layImg == null) {
        break missingId;
      }

      id = R.id.startLine;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.txtMyreview;
      TextView txtMyreview = ViewBindings.findChildViewById(rootView, id);
      if (txtMyreview == null) {
        break missingId;
      }

      // Runs only after all lookups succeed; the root cast is checked last, after every child
      // search.
      return new CustomReviewListBinding((ConstraintLayout) rootView, CvReview, CvReview2,
          CvReview3, CvReview4, CvReview5, ImgBlackComment, ImgDelComment, ImgReportComment,
          ImgReview, ImgReview2, ImgReview3, ImgReview4, ImgReview5, ImgReviewLike,
          ImgReviewProfile, LiReviewLike, TxtReview, TxtReviewDateTime, TxtReviewLike,
          TxtReviewName, borderTxt1, endLine, layImg, startLine, txtMyreview);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is reported, even when several are missing, and callers that
    // catch NullPointerException will also catch this.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
