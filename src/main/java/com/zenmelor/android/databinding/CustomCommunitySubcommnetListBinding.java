/*
 * Gives typed, non-null handles to the views of the custom_community_subcommnet_list layout.
 * Control runs from either inflate overload to bind. bind finds each of the eighteen child ids in
 * a fixed order and constructs the binding only when none is missing. The binding keeps only final
 * references to these views. A missing view stops binding with a NullPointerException naming the
 * first id that was not found, so a layout edit that drops an id shows up as soon as the layout is
 * bound.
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

public final class CustomCommunitySubcommnetListBinding implements ViewBinding {
  /**
   * The outermost view of the layout, exposed by getRoot; it is a separate view from layWrap, even
   * though both are ConstraintLayouts.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final ImageView ImgPageNum1;

  @NonNull
  public final ImageView ImgProfile;

  @NonNull
  public final ImageView ImgReportComment;

  @NonNull
  public final ImageView ImgReview;

  @NonNull
  public final ImageView ImgReview2;

  @NonNull
  public final TextView TxtBorder;

  @NonNull
  public final TextView TxtComment;

  @NonNull
  public final TextView TxtLike;

  @NonNull
  public final TextView TxtNameBox;

  @NonNull
  public final TextView TxtUpdateTime;

  @NonNull
  public final HorizontalScrollView layImg;

  /**
   * A ConstraintLayout found among the root's descendants by its own id; code that wants the outer
   * container should use getRoot instead.
   */
  @NonNull
  public final ConstraintLayout layWrap;

  @NonNull
  public final TextView txtMyreview;

  /**
   * Private, and fed only by bind. With eight ImageViews and six TextViews among the parameters,
   * reordering them compiles without error but binds the wrong views, so this list and the call in
   * bind change together.
   */
  private CustomCommunitySubcommnetListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView CvReview, @NonNull CardView CvReview2, @NonNull ImageView ImgBlackComment,
      @NonNull ImageView ImgDel, @NonNull ImageView ImgLike, @NonNull ImageView ImgPageNum1,
      @NonNull ImageView ImgProfile, @NonNull ImageView ImgReportComment,
      @NonNull ImageView ImgReview, @NonNull ImageView ImgReview2, @NonNull TextView TxtBorder,
      @NonNull TextView TxtComment, @NonNull TextView TxtLike, @NonNull TextView TxtNameBox,
      @NonNull TextView TxtUpdateTime, @NonNull HorizontalScrollView layImg,
      @NonNull ConstraintLayout layWrap, @NonNull TextView txtMyreview) {
    this.rootView = rootView;
    this.CvReview = CvReview;
    this.CvReview2 = CvReview2;
    this.ImgBlackComment = ImgBlackComment;
    this.ImgDel = ImgDel;
    this.ImgLike = ImgLike;
    this.ImgPageNum1 = ImgPageNum1;
    this.ImgProfile = ImgProfile;
    this.ImgReportComment = ImgReportComment;
    this.ImgReview = ImgReview;
    this.ImgReview2 = ImgReview2;
    this.TxtBorder = TxtBorder;
    this.TxtComment = TxtComment;
    this.TxtLike = TxtLike;
    this.TxtNameBox = TxtNameBox;
    this.TxtUpdateTime = TxtUpdateTime;
    this.layImg = layImg;
    this.layWrap = layWrap;
    this.txtMyreview = txtMyreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCommunitySubcommnetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCommunitySubcommnetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater hands back the inflated root, which bind needs, while the
    // parent, if any, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.custom_community_subcommnet_list, parent, false);
    // Attaching needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCommunitySubcommnetListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookup order decides which id is reported. For example, with both ImgPageNum1 and layWrap
    // absent, the error names ImgPageNum1, because its check comes sixth and layWrap's comes
    // seventeenth.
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

      id = R.id.ImgPageNum1;
      ImageView ImgPageNum1 = ViewBindings.findChildViewById(rootView, id);
      if (ImgPageNum1 == null) {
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

      id = R.id.layImg;
      HorizontalScrollView layImg = ViewBindings.findChildViewById(rootView, id);
      if (layImg == null) {
        break missingId;
      }

      id = R.id.layWrap;
      ConstraintLayout layWrap = ViewBindings.findChildViewById(rootView, id);
      if (layWrap == null) {
        break missingId;
      }

      id = R.id.txtMyreview;
      TextView txtMyreview = ViewBindings.findChildViewById(rootView, id);
      if (txtMyreview == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast; any other root type fails here
      // with a ClassCastException after all lookups have succeeded.
      return new CustomCommunitySubcommnetListBinding((ConstraintLayout) rootView, CvReview,
          CvReview2, ImgBlackComment, ImgDel, ImgLike, ImgPageNum1, ImgProfile, ImgReportComment,
          ImgReview, ImgReview2, TxtBorder, TxtComment, TxtLike, TxtNameBox, TxtUpdateTime, layImg,
          layWrap, txtMyreview);
    }
    // Reached only by a break, so id holds the lookup that returned null; the resource name makes
    // the exception point at that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
