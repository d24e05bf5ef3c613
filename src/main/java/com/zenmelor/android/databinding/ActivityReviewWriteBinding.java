/*
 * Binds the views of the activity_review_write layout to typed, final fields so callers reach each
 * child without repeated id lookups. Control enters through one of the inflate overloads, which
 * build the view tree and hand its root to bind, or through bind directly when a root view already
 * exists. bind resolves every required child by id in a fixed order, then either builds the object
 * through the private constructor or throws, naming the first id it could not find. The include1
 * child is not kept as a view but wrapped in its own ToolbarBinding, so its views are reached
 * through that nested object. An instance holds nothing beyond the views assigned at construction.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.zenmelor.android.utils.view.SquareImageView;

/**
 * All fields are final and set once, so a binding never points at a different view tree than the
 * one it was bound to.
 */
public final class ActivityReviewWriteBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the root stays typed as the ConstraintLayout
   * that bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CvReview through CvReview5 are five CardView fields, each resolved by its own id in bind, so a
   * layout missing any one of them fails the whole bind.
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
  public final ImageView ImgGallery;

  @NonNull
  public final SquareImageView ImgProduct;

  /**
   * ImgReview has no number and ImgReview1 through ImgReview5 follow it, giving six separate
   * ImageView fields with six separate ids.
   */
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
  public final TextView TxtDatacnt;

  @NonNull
  public final TextView TxtName;

  @NonNull
  public final TextView TxtPrice;

  @NonNull
  public final TextView TxtQuestion;

  @NonNull
  public final TextView border;

  @NonNull
  public final CardView cardview0;

  @NonNull
  public final CardView cardviewAdd;

  /**
   * Held as a Guideline, the ConstraintLayout helper type, so callers can read or change its
   * position through that API.
   */
  @NonNull
  public final Guideline endLine;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgCamera;

  /**
   * imgDelete, then imgDelete2 through imgDelete5, are five ImageViews whose first name carries no
   * number, unlike the CardView series.
   */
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
   * Typed as the nested ToolbarBinding rather than a View, so the included layout's own children
   * are reached as include1's fields.
   */
  @NonNull
  public final ToolbarBinding include1;

  @NonNull
  public final ConstraintLayout layCamera;

  @NonNull
  public final ConstraintLayout layGallery;

  @NonNull
  public final HorizontalScrollView layImg;

  @NonNull
  public final ConstraintLayout layPhoto;

  @NonNull
  public final LinearLayout linearlayout1;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final TextView txtCamera;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtGallery;

  @NonNull
  public final TextView txtReviewEx;

  @NonNull
  public final TextView txtWordCnt;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewOne;

  /**
   * Private, so the only way to get an instance is through bind, which passes it only views it has
   * already checked are non-null.
   */
  private ActivityReviewWriteBinding(@NonNull ConstraintLayout rootView, @NonNull CardView CvReview,
      @NonNull CardView CvReview2, @NonNull CardView CvReview3, @NonNull CardView CvReview4,
      @NonNull CardView CvReview5, @NonNull EditText EdtReview, @NonNull ImageView ImgGallery,
      @NonNull SquareImageView ImgProduct, @NonNull ImageView ImgReview,
      @NonNull ImageView ImgReview1, @NonNull ImageView ImgReview2, @NonNull ImageView ImgReview3,
      @NonNull ImageView ImgReview4, @NonNull ImageView ImgReview5, @NonNull TextView TxtDatacnt,
      @NonNull TextView TxtName, @NonNull TextView TxtPrice, @NonNull TextView TxtQuestion,
      @NonNull TextView border, @NonNull CardView cardview0, @NonNull CardView cardviewAdd,
      @NonNull Guideline endLine, @NonNull ImageView imgAdd, @NonNull ImageView imgCamera,
      @NonNull ImageView imgDelete, @NonNull ImageView imgDelete2, @NonNull ImageView imgDelete3,
      @NonNull ImageView imgDelete4, @NonNull ImageView imgDelete5, @NonNull ToolbarBinding include1,
      @NonNull ConstraintLayout layCamera, @NonNull ConstraintLayout layGallery,
      @NonNull HorizontalScrollView layImg, @NonNull ConstraintLayout layPhoto,
      @NonNull LinearLayout linearlayout1, @NonNull Guideline startLine,
      @NonNull TextView txtCamera, @NonNull TextView txtContent, @NonNull TextView txtGallery,
      @NonNull TextView txtReviewEx, @NonNull TextView txtWordCnt, @NonNull View viewOne) {
    this.rootView = rootView;
    this.CvReview = CvReview;
    this.CvReview2 = CvReview2;
    this.CvReview3 = CvReview3;
    this.CvReview4 = CvReview4;
    this.CvReview5 = CvReview5;
    this.EdtReview = EdtReview;
    this.ImgGallery = ImgGallery;
    this.ImgProduct = ImgProduct;
    this.ImgReview = ImgReview;
    this.ImgReview1 = ImgReview1;
    this.ImgReview2 = ImgReview2;
    this.ImgReview3 = ImgReview3;
    this.ImgReview4 = ImgReview4;
    this.ImgReview5 = ImgReview5;
    this.TxtDatacnt = TxtDatacnt;
    this.TxtName = TxtName;
    this.TxtPrice = TxtPrice;
    this.TxtQuestion = TxtQuestion;
    this.border = border;
    this.cardview0 = cardview0;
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
    this.linearlayout1 = linearlayout1;
    this.startLine = startLine;
    this.txtCamera = txtCamera;
    this.txtContent = txtContent;
    this.txtGallery = txtGallery;
    this.txtReviewEx = txtReviewEx;
    this.txtWordCnt = txtWordCnt;
    this.viewOne = viewOne;
  }

  /**
   * Returns the same root that bind received, the view the caller places on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the root then gets no layout params from a parent.
   */
  @NonNull
  public static ActivityReviewWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may only be true with a non-null parent, because the view is added with
   * parent.addView.
   */
  @NonNull
  public static ActivityReviewWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root, which bind
    // needs; the parent still shapes the root's layout params. Passing true would return the
    // parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_review_write, parent, false);
    // Attaching is done by hand after inflation so the root reference from the line above stays
    // the layout root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException when any required child is absent, and ClassCastException at
   * construction if rootView is not a ConstraintLayout.
   */
  @NonNull
  public static ActivityReviewWriteBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    // Each lookup sets id before searching, so at any break id still holds the id that failed;
    // success returns from inside the block and never reaches the code after it.
    missingId: {
      id = R.id.CvReview;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when the id is absent.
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

      id = R.id.ImgGallery;
      ImageView ImgGallery = ViewBindings.findChildViewById(rootView, id);
      if (ImgGallery == null) {
        break missingId;
      }

      // The lookup's generic return type takes the type of the variable, here the app's
      // SquareImageView, so a view with this id of another type fails with a ClassCastException.
      id = R.id.ImgProduct;
      SquareImageView ImgProduct = ViewBindings.findChildViewById(rootView, id);
      if (ImgProduct == null) {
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

      id = R.id.TxtDatacnt;
      TextView TxtDatacnt = ViewBindings.findChildViewById(rootView, id);
      if (TxtDatacnt == null) {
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

      id = R.id.TxtQuestion;
      TextView TxtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (TxtQuestion == null) {
        break missingId;
      }

      id = R.id.border;
      TextView border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.cardview0;
      CardView cardview0 = ViewBindings.findChildViewById(rootView, id);
      if (cardview0 == null) {
        break missingId;
      }

      id = R.id.cardviewAdd;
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
      // Looked up as a plain View because it is the root of an included layout rather than a
      // widget this binding types.
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      // Only runs after the null check above, so ToolbarBinding.bind always gets a non-null view.
      ToolbarBinding binding_include1 = ToolbarBinding.bind(include1);

      id = R.id.layCamera;
      ConstraintLayout layCamera = ViewBindings.findChildViewById(rootView, id);
      if (layCamera == null) {
        break missingId;
      }

      id = R.id.layGallery;
      ConstraintLayout layGallery = ViewBindings.findChildViewById(rootView, id);
      if (layGallery == null) {
        break missingId;
      }

      id = R.id.layImg;
      HorizontalScrollView layImg = ViewBindings.findChildViewById(rootView, id);
      if (layImg == null) {
        break missingId;
      }

      id = R.id.layPhoto;
      ConstraintLayout layPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layPhoto == null) {
        break missingId;
      }

      // The id is linearlayout_1 while the field is linearlayout1; renaming the id in the layout
      // means changing this R.id reference too.
      id = R.id.linearlayout_1;
      LinearLayout linearlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout1 == null) {
        break missingId;
      }

      id = R.id.startLine;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.txtCamera;
      TextView txtCamera = ViewBindings.findChildViewById(rootView, id);
      if (txtCamera == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtGallery;
      TextView txtGallery = ViewBindings.findChildViewById(rootView, id);
      if (txtGallery == null) {
        break missingId;
      }

      id = R.id.txtReviewEx;
      TextView txtReviewEx = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewEx == null) {
        break missingId;
      }

      // The id txt_word_cnt and the field txtWordCnt differ in form, so searching for one name
      // will not find the other.
      id = R.id.txt_word_cnt;
      TextView txtWordCnt = ViewBindings.findChildViewById(rootView, id);
      if (txtWordCnt == null) {
        break missingId;
      }

      id = R.id.viewOne;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; argument order must match the constructor's
      // parameter order, since many parameters share a type and a swap would compile.
      return new ActivityReviewWriteBinding((ConstraintLayout) rootView, CvReview, CvReview2,
          CvReview3, CvReview4, CvReview5, EdtReview, ImgGallery, ImgProduct, ImgReview, ImgReview1,
          ImgReview2, ImgReview3, ImgReview4, ImgReview5, TxtDatacnt, TxtName, TxtPrice,
          TxtQuestion, border, cardview0, cardviewAdd, endLine, imgAdd, imgCamera, imgDelete,
          imgDelete2, imgDelete3, imgDelete4, imgDelete5, binding_include1, layCamera, layGallery,
          layImg, layPhoto, linearlayout1, startLine, txtCamera, txtContent, txtGallery,
          txtReviewEx, txtWordCnt, viewOne);
    }
    // getResourceName gives the full resource name of the failed id, for example a name of the
    // form package:id/entry, which makes the message readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, so fixing it can reveal a later
    // missing one on the next run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
