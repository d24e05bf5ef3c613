/*
 * Binds the activity_faq_question layout to typed fields. inflate builds the view tree from that
 * layout and hands its root to bind. bind looks up each child by ID in a fixed order, wraps the
 * include1 view in a ToolbarBinding, and passes everything with the root to the private
 * constructor. Instances come only from bind, so a binding either has every field set or is never
 * created. The first ID that bind cannot resolve ends the call with an exception naming it. All
 * fields are final and nothing here reassigns them.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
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

/**
 * Holds one final reference per looked-up view, while the root stays private and is reached
 * through getRoot.
 */
public final class ActivityFaqQuestionBinding implements ViewBinding {
  /**
   * The root that bind received, cast to ConstraintLayout, so a root of any other class fails with
   * a ClassCastException, and only after every child lookup has already succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox CbQuestion;

  /**
   * CvReview through CvReview5 and imgDelete through imgDelete5 are five fields each with no
   * 1-suffixed member, while ImgReview plus ImgReview1 through ImgReview5 make six, so the same
   * number suffix does not mark the same position across these series: CvReview2 is second in its
   * series, ImgReview2 third.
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
  public final EditText EdtReview;

  @NonNull
  public final EditText EdtTitle;

  @NonNull
  public final ImageView ImgGallery;

  @NonNull
  public final ImageView ImgReview;

  @NonNull
  public final ImageView ImgReview1;

  @NonNull
  public final ImageView ImgReview2;

  @NonNull
  public final ImageView ImgReview3;

  @NonNull
  public final ImageView ImgReview4;

  @NonNull
  public final ImageView ImgReview5;

  @NonNull
  public final TextView TxtCodeBefore;

  @NonNull
  public final TextView TxtQuestion;

  @NonNull
  public final TextView TxtType;

  /**
   * Looked up under R.id.border_txt1, so the Java name and the XML ID are spelled differently.
   */
  @NonNull
  public final TextView borderTxt1;

  @NonNull
  public final CardView cardviewAdd;

  /**
   * A ConstraintLayout Guideline, which holds a guide position for constraints rather than drawing
   * anything; startLine is the same kind of view.
   */
  @NonNull
  public final Guideline endLine;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgDelete2;

  @NonNull
  public final ImageView imgDelete3;

  @NonNull
  public final ImageView imgDelete4;

  @NonNull
  public final ImageView imgDelete5;

  /**
   * Holds a ToolbarBinding rather than a View, so the toolbar's own views are reached through this
   * object's fields.
   */
  @NonNull
  public final ToolbarBinding include1;

  @NonNull
  public final ConstraintLayout layCamera;

  @NonNull
  public final ConstraintLayout layGallery;

  /**
   * Unlike layCamera, layGallery and layPhoto, this lay* field is a HorizontalScrollView, so
   * ConstraintLayout-specific calls do not apply to it.
   */
  @NonNull
  public final HorizontalScrollView layImg;

  @NonNull
  public final ConstraintLayout layPhoto;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final TextView textview2;

  @NonNull
  public final TextView txtCamera;

  @NonNull
  public final TextView txtGallery;

  @NonNull
  public final TextView txtWordCnt;

  /**
   * Typed only as View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View viewTop;

  /**
   * Private, so bind is the only way in; parameters, assignments and the call in bind share one
   * order, and adding a view means changing the field, parameter, assignment and call together.
   */
  private ActivityFaqQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox CbQuestion, @NonNull CardView CvReview, @NonNull CardView CvReview2,
      @NonNull CardView CvReview3, @NonNull CardView CvReview4, @NonNull CardView CvReview5,
      @NonNull EditText EdtReview, @NonNull EditText EdtTitle, @NonNull ImageView ImgGallery,
      @NonNull ImageView ImgReview, @NonNull ImageView ImgReview1, @NonNull ImageView ImgReview2,
      @NonNull ImageView ImgReview3, @NonNull ImageView ImgReview4, @NonNull ImageView ImgReview5,
      @NonNull TextView TxtCodeBefore, @NonNull TextView TxtQuestion, @NonNull TextView TxtType,
      @NonNull TextView borderTxt1, @NonNull CardView cardviewAdd, @NonNull Guideline endLine,
      @NonNull ImageView imgAdd, @NonNull ImageView imgCamera, @NonNull ImageView imgDelete,
      @NonNull ImageView imgDelete2, @NonNull ImageView imgDelete3, @NonNull ImageView imgDelete4,
      @NonNull ImageView imgDelete5, @NonNull ToolbarBinding include1,
      @NonNull ConstraintLayout layCamera, @NonNull ConstraintLayout layGallery,
      @NonNull HorizontalScrollView layImg, @NonNull ConstraintLayout layPhoto,
      @NonNull Guideline startLine, @NonNull TextView textview2, @NonNull TextView txtCamera,
      @NonNull TextView txtGallery, @NonNull TextView txtWordCnt, @NonNull View viewTop) {
    this.rootView = rootView;
    this.CbQuestion = CbQuestion;
    this.CvReview = CvReview;
    this.CvReview2 = CvReview2;
    this.CvReview3 = CvReview3;
    this.CvReview4 = CvReview4;
    this.CvReview5 = CvReview5;
    this.EdtReview = EdtReview;
    this.EdtTitle = EdtTitle;
    this.ImgGallery = ImgGallery;
    this.ImgReview = ImgReview;
    this.ImgReview1 = ImgReview1;
    this.ImgReview2 = ImgReview2;
    this.ImgReview3 = ImgReview3;
    this.ImgReview4 = ImgReview4;
    this.ImgReview5 = ImgReview5;
    this.TxtCodeBefore = TxtCodeBefore;
    this.TxtQuestion = TxtQuestion;
    this.TxtType = TxtType;
    this.borderTxt1 = borderTxt1;
    this.cardviewAdd = cardviewAdd;
    this.endLine = endLine;
    this.imgAdd = imgAdd;
    this.imgCamera = imgCamera;
    this.imgDelete = imgDelete;
    this.imgDelete2 = imgDelete2;
    this.imgDelete3 = imgDelete3;
    this.imgDelete4 = imgDelete4;
    this.imgDelete5 = imgDelete5;
    this.include1 = include1;
    this.layCamera = layCamera;
    this.layGallery = layGallery;
    this.layImg = layImg;
    this.layPhoto = layPhoto;
    this.startLine = startLine;
    this.textview2 = textview2;
    this.txtCamera = txtCamera;
    this.txtGallery = txtGallery;
    this.txtWordCnt = txtWordCnt;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call, the view to install as the activity's content.
    return rootView;
  }

  @NonNull
  public static ActivityFaqQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build LayoutParams from the root's layout_* attributes,
    // so the root takes whatever params the container it is later added to supplies.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: inflate with attach true returns the parent, not
    // the new root, and bind must receive the root; passing parent still lets the root's
    // LayoutParams be generated from it.
    View root = inflater.inflate(R.layout.activity_faq_question, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here; addView appends
      // the root after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these IDs, not only one produced by inflate; the
   * lookups search below rootView.
   */
  @NonNull
  public static ActivityFaqQuestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    missingId: {
      id = R.id.CbQuestion;
      // findChildViewById is generic, so this assignment casts; a view with this ID but another
      // class gives a ClassCastException instead of the missing-view error.
      CheckBox CbQuestion = ViewBindings.findChildViewById(rootView, id);
      if (CbQuestion == null) {
        break missingId;
      }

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

      id = R.id.EdtReview;
      EditText EdtReview = ViewBindings.findChildViewById(rootView, id);
      if (EdtReview == null) {
        break missingId;
      }

      // For example, if EdtReview is found but EdtTitle is not, id still holds R.id.EdtTitle at
      // the break, every later lookup down to viewTop is skipped, and the message names only
      // EdtTitle even when later views are also absent.
      id = R.id.EdtTitle;
      EditText EdtTitle = ViewBindings.findChildViewById(rootView, id);
      if (EdtTitle == null) {
        break missingId;
      }

      id = R.id.ImgGallery;
      ImageView ImgGallery = ViewBindings.findChildViewById(rootView, id);
      if (ImgGallery == null) {
        break missingId;
      }

      id = R.id.ImgReview;
      ImageView ImgReview = ViewBindings.findChildViewById(rootView, id);
      if (ImgReview == null) {
        break missingId;
      }

      id = R.id.ImgReview1;
      ImageView ImgReview1 = ViewBindings.findChildViewById(rootView, id);
      if (ImgReview1 == null) {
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

      id = R.id.TxtCodeBefore;
      TextView TxtCodeBefore = ViewBindings.findChildViewById(rootView, id);
      if (TxtCodeBefore == null) {
        break missingId;
      }

      id = R.id.TxtQuestion;
      TextView TxtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (TxtQuestion == null) {
        break missingId;
      }

      id = R.id.TxtType;
      TextView TxtType = ViewBindings.findChildViewById(rootView, id);
      if (TxtType == null) {
        break missingId;
      }

      id = R.id.border_txt1;
      TextView borderTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (borderTxt1 == null) {
        break missingId;
      }

      id = R.id.cardview_add;
      CardView cardviewAdd = ViewBindings.findChildViewById(rootView, id);
      if (cardviewAdd == null) {
        break missingId;
      }

      id = R.id.endLine;
      Guideline endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.imgAdd;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgCamera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgDelete2;
      ImageView imgDelete2 = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete2 == null) {
        break missingId;
      }

      id = R.id.imgDelete3;
      ImageView imgDelete3 = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete3 == null) {
        break missingId;
      }

      id = R.id.imgDelete4;
      ImageView imgDelete4 = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete4 == null) {
        break missingId;
      }

      id = R.id.imgDelete5;
      ImageView imgDelete5 = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete5 == null) {
        break missingId;
      }

      id = R.id.include1;
      // Found as a plain View because the ID belongs to an included layout; the typed binding is
      // built from it next.
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if a later ID is missing this ToolbarBinding has
      // already been built and is dropped when the exception is thrown.
      ToolbarBinding binding_include1 = ToolbarBinding.bind(include1);

      id = R.id.lay_camera;
      ConstraintLayout layCamera = ViewBindings.findChildViewById(rootView, id);
      if (layCamera == null) {
        break missingId;
      }

      id = R.id.lay_gallery;
      ConstraintLayout layGallery = ViewBindings.findChildViewById(rootView, id);
      if (layGallery == null) {
        break missingId;
      }

      id = R.id.lay_img;
      HorizontalScrollView layImg = ViewBindings.findChildViewById(rootView, id);
      if (layImg == null) {
        break missingId;
      }

      id = R.id.lay_photo;
      ConstraintLayout layPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layPhoto == null) {
        break missingId;
      }

      id = R.id.startLine;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.textview2;
      TextView textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      id = R.id.txtCamera;
      TextView txtCamera = ViewBindings.findChildViewById(rootView, id);
      if (txtCamera == null) {
        break missingId;
      }

      id = R.id.txtGallery;
      TextView txtGallery = ViewBindings.findChildViewById(rootView, id);
      if (txtGallery == null) {
        break missingId;
      }

      id = R.id.txtWordCnt;
      TextView txtWordCnt = ViewBindings.findChildViewById(rootView, id);
      if (txtWordCnt == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the cast is the last step that can
      // still fail.
      return new ActivityFaqQuestionBinding((ConstraintLayout) rootView, CbQuestion, CvReview,
          CvReview2, CvReview3, CvReview4, CvReview5, EdtReview, EdtTitle, ImgGallery, ImgReview,
          ImgReview1, ImgReview2, ImgReview3, ImgReview4, ImgReview5, TxtCodeBefore, TxtQuestion,
          TxtType, borderTxt1, cardviewAdd, endLine, imgAdd, imgCamera, imgDelete, imgDelete2,
          imgDelete3, imgDelete4, imgDelete5, binding_include1, layCamera, layGallery, layImg,
          layPhoto, startLine, textview2, txtCamera, txtGallery, txtWordCnt, viewTop);
    }
    // Turns the numeric ID into its resource name for the message, for example
    // "com.zenmelor.android:id/CbQuestion". getResourceName throws Resources.NotFoundException if
    // the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException even though nothing was dereferenced, so code that
    // wants to catch a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
