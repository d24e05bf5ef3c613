/*
 * Wraps one inflated layout_review_list tree, whose root must be a ConstraintLayout, as an object
 * holding typed references to its 25 required child views. Callers either inflate the layout with
 * one of the two inflate methods, which both end in bind, or pass an existing view tree to bind
 * directly. bind looks up each id in a fixed order and calls the private constructor only when
 * every lookup succeeds, so every instance has all its public fields set to non-null views. A
 * missing view stops the lookups at once and surfaces as a NullPointerException naming that view's
 * resource id, never as a partly filled object.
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
 * Instances never change: every field is final, and the only constructor is private and reached
 * only from bind after all lookups have succeeded.
 */
public final class LayoutReviewListBinding implements ViewBinding {
  /**
   * The top of the view tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and each one below is assigned once and keeps pointing at the same view object for
   * the binding's whole life.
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
   * endLine and startLine are ConstraintLayout guidelines, yet bind requires them exactly like the
   * visible children, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final Guideline endLine;

  @NonNull
  public final HorizontalScrollView layImg;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final TextView txtMyreview;

  /**
   * Parameters follow the same order bind passes them in; several share a type, such as the five
   * CardView ones, so swapping two of those here would silently swap fields without any compile
   * error.
   */
  private LayoutReviewListBinding(@NonNull ConstraintLayout rootView, @NonNull CardView CvReview,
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
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use the layout's
   * own methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build the root's LayoutParams from, so the XML
   * layout attributes on the root are not applied and the caller supplies parameters when adding
   * the view.
   */
  @NonNull
  public static LayoutReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must not be null when attachToParent is true, because the attach step
   * calls parent.addView on it directly.
   */
  @NonNull
  public static LayoutReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent only supplies the root's LayoutParams; with true
    // the inflater would return the parent instead of the inflated root, and bind would then
    // search the wrong tree.
    View root = inflater.inflate(R.layout.layout_review_list, parent, false);
    if (attachToParent) {
      // Appends the root as the parent's last child, keeping the LayoutParams built during
      // inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on a tree inflated elsewhere; each call builds a new binding object that refers
   * to the same view objects.
   */
  @NonNull
  public static LayoutReviewListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // After a break, id holds the last id tried, which is the one that failed; because lookups run
    // in field order, a tree missing both CvReview2 and txtMyreview reports only CvReview2.
    missingId: {
      id = R.id.CvReview;
      // The lookup is generic, so this assignment casts the result to CardView; a view with this
      // id but of another type throws ClassCastException here instead of reaching the missing-id
      // path.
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

      id = R.id.LiReviewLike;
      LinearLayout LiReviewLike = ViewBindings.findChildViewById(rootView, id);
      if (LiReviewLike == null) {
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

      // Reached only when all 25 lookups found a view; the cast still throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new LayoutReviewListBinding((ConstraintLayout) rootView, CvReview, CvReview2,
          CvReview3, CvReview4, CvReview5, ImgBlackComment, ImgDelComment, ImgReportComment,
          ImgReview, ImgReview2, ImgReview3, ImgReview4, ImgReview5, ImgReviewLike,
          ImgReviewProfile, LiReviewLike, TxtReview, TxtReviewDateTime, TxtReviewLike,
          TxtReviewName, borderTxt1, endLine, layImg, startLine, txtMyreview);
    }
    // getResourceName returns the full name, for example "com.zenmelor.android:id/CvReview" when
    // the first card is absent. An id unknown to the resources throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is unchecked, so callers of bind or of either inflate method get a
    // crash, not a null binding, unless they catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
