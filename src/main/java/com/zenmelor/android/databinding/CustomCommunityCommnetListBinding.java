/*
 * Gives typed, non-null handles to the views of the custom_community_commnet_list layout. inflate
 * builds the view tree and hands the root to bind. bind looks up every child id in a fixed order
 * and, only when all are found, passes the views to the private constructor. The binding holds no
 * state beyond these final view references, so code that uses it reads and updates the views
 * through its fields. A layout missing any bound id fails in bind with a NullPointerException that
 * names the first id that was not found.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class CustomCommunityCommnetListBinding implements ViewBinding {
  /**
   * The layout's top-level view, passed to bind and returned by getRoot; every public field below
   * is a descendant found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor, so it refers to the same view
   * for the life of the binding; the non-null annotations hold because bind refuses to build a
   * binding while any lookup returned null.
   */
  @NonNull
  public final CardView CvReview;

  @NonNull
  public final CardView CvReview2;

  @NonNull
  public final ImageView ImgBlackComment;

  @NonNull
  public final ImageView ImgDel;

  @NonNull
  public final ImageView ImgLike;

  @NonNull
  public final ImageView ImgProfile;

  @NonNull
  public final ImageView ImgReportComment;

  @NonNull
  public final ImageView ImgReview;

  @NonNull
  public final ImageView ImgReview2;

  @NonNull
  public final TextView TxtAddComment;

  @NonNull
  public final TextView TxtBorder;

  @NonNull
  public final TextView TxtComment;

  @NonNull
  public final TextView TxtCommentCnt;

  @NonNull
  public final TextView TxtLike;

  @NonNull
  public final TextView TxtNameBox;

  @NonNull
  public final TextView TxtUpdateTime;

  @NonNull
  public final TextView borderTxt1;

  @NonNull
  public final HorizontalScrollView layImg;

  @NonNull
  public final TextView txtMyreview;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share a type (seven
   * ImageViews, nine TextViews), so swapping two arguments would still compile and quietly bind
   * the wrong views; the order must stay in step with the call at the end of bind.
   */
  private CustomCommunityCommnetListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView CvReview, @NonNull CardView CvReview2, @NonNull ImageView ImgBlackComment,
      @NonNull ImageView ImgDel, @NonNull ImageView ImgLike, @NonNull ImageView ImgProfile,
      @NonNull ImageView ImgReportComment, @NonNull ImageView ImgReview,
      @NonNull ImageView ImgReview2, @NonNull TextView TxtAddComment, @NonNull TextView TxtBorder,
      @NonNull TextView TxtComment, @NonNull TextView TxtCommentCnt, @NonNull TextView TxtLike,
      @NonNull TextView TxtNameBox, @NonNull TextView TxtUpdateTime, @NonNull TextView borderTxt1,
      @NonNull HorizontalScrollView layImg, @NonNull TextView txtMyreview) {
    this.rootView = rootView;
    this.CvReview = CvReview;
    this.CvReview2 = CvReview2;
    this.ImgBlackComment = ImgBlackComment;
    this.ImgDel = ImgDel;
    this.ImgLike = ImgLike;
    this.ImgProfile = ImgProfile;
    this.ImgReportComment = ImgReportComment;
    this.ImgReview = ImgReview;
    this.ImgReview2 = ImgReview2;
    this.TxtAddComment = TxtAddComment;
    this.TxtBorder = TxtBorder;
    this.TxtComment = TxtComment;
    this.TxtCommentCnt = TxtCommentCnt;
    this.TxtLike = TxtLike;
    this.TxtNameBox = TxtNameBox;
    this.TxtUpdateTime = TxtUpdateTime;
    this.borderTxt1 = borderTxt1;
    this.layImg = layImg;
    this.txtMyreview = txtMyreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind; for an unattached inflate result, this is the
    // view the caller adds to a hierarchy.
    return rootView;
  }

  @NonNull
  public static CustomCommunityCommnetListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater creates no layout params for the root from its XML
    // attributes, and nothing is attached; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCommunityCommnetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the inflated root rather than the parent, which
    // is what bind needs. The parent still supplies layout params for the root, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.custom_community_commnet_list, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCommunityCommnetListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in declaration order, and the first null ends the block. For example, if both
    // ImgDel and TxtLike are absent, the error names ImgDel, because its check runs earlier.
    missingId: {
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

      id = R.id.ImgBlackComment;
      ImageView ImgBlackComment = ViewBindings.findChildViewById(rootView, id);
      if (ImgBlackComment == null) {
        break missingId;
      }

      id = R.id.ImgDel;
      ImageView ImgDel = ViewBindings.findChildViewById(rootView, id);
      if (ImgDel == null) {
        break missingId;
      }

      id = R.id.ImgLike;
      ImageView ImgLike = ViewBindings.findChildViewById(rootView, id);
      if (ImgLike == null) {
        break missingId;
      }

      id = R.id.ImgProfile;
      ImageView ImgProfile = ViewBindings.findChildViewById(rootView, id);
      if (ImgProfile == null) {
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

      id = R.id.TxtAddComment;
      TextView TxtAddComment = ViewBindings.findChildViewById(rootView, id);
      if (TxtAddComment == null) {
        break missingId;
      }

      id = R.id.TxtBorder;
      TextView TxtBorder = ViewBindings.findChildViewById(rootView, id);
      if (TxtBorder == null) {
        break missingId;
      }

      id = R.id.TxtComment;
      TextView TxtComment = ViewBindings.findChildViewById(rootView, id);
      if (TxtComment == null) {
        break missingId;
      }

      id = R.id.TxtCommentCnt;
      TextView TxtCommentCnt = ViewBindings.findChildViewById(rootView, id);
      if (TxtCommentCnt == null) {
        break missingId;
      }

      id = R.id.TxtLike;
      TextView TxtLike = ViewBindings.findChildViewById(rootView, id);
      if (TxtLike == null) {
        break missingId;
      }

      id = R.id.TxtNameBox;
      TextView TxtNameBox = ViewBindings.findChildViewById(rootView, id);
      if (TxtNameBox == null) {
        break missingId;
      }

      id = R.id.TxtUpdateTime;
      TextView TxtUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (TxtUpdateTime == null) {
        break missingId;
      }

      id = R.id.borderTxt1;
      TextView borderTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (borderTxt1 == null) {
        break missingId;
      }

      id = R.id.layImg;
      HorizontalScrollView layImg = ViewBindings.findChildViewById(rootView, id);
      if (layImg == null) {
        break missingId;
      }

      id = R.id.txtMyreview;
      TextView txtMyreview = ViewBindings.findChildViewById(rootView, id);
      if (txtMyreview == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout; another root type passes every
      // lookup and then fails here with a ClassCastException.
      return new CustomCommunityCommnetListBinding((ConstraintLayout) rootView, CvReview, CvReview2,
          ImgBlackComment, ImgDel, ImgLike, ImgProfile, ImgReportComment, ImgReview, ImgReview2,
          TxtAddComment, TxtBorder, TxtComment, TxtCommentCnt, TxtLike, TxtNameBox, TxtUpdateTime,
          borderTxt1, layImg, txtMyreview);
    }
    // Reached only through a break, so id still holds the lookup that returned null. For an absent
    // TxtLike the message reads "Missing required view with ID: com.zenmelor.android:id/TxtLike".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
