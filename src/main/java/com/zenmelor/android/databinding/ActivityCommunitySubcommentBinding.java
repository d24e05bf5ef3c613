/*
 * Binds the views of the activity_community_subcomment layout to typed final fields, so callers
 * reach them without their own id lookups. A caller either inflates the layout through one of the
 * two inflate methods, which end in bind, or passes an already inflated root straight to bind.
 * bind looks up every required child by id in a fixed order and wraps the include1 child in a
 * ToolbarBinding. It then hands everything to the private constructor. The first id it cannot find
 * stops the whole bind with an exception naming that id, and a built instance only holds
 * references and does no further lookups.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

/**
 * Implements ViewBinding so code that knows only that interface can still get the layout root
 * through getRoot.
 */
public final class ActivityCommunitySubcommentBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and reached only through getRoot, while the child
   * views are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ClReview;

  @NonNull
  public final CardView CvReview;

  @NonNull
  public final CardView CvReview2;

  @NonNull
  public final EditText EdtReview;

  @NonNull
  public final ImageView ImgGallery;

  @NonNull
  public final ImageView ImgReview1;

  @NonNull
  public final ImageView ImgReview2;

  @NonNull
  public final RecyclerView RvSubComment;

  @NonNull
  public final SwipeRefreshLayout SwSubComment;

  @NonNull
  public final TextView TxtTotal;

  @NonNull
  public final TextView TxtValue;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgDelete2;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final ImageView imgSort;

  /**
   * Holds a ToolbarBinding rather than the raw included View; bind builds it from the view found
   * under R.id.include1.
   */
  @NonNull
  public final ToolbarBinding include1;

  @NonNull
  public final ConstraintLayout layCamera;

  @NonNull
  public final ConstraintLayout layCommmentWrap;

  @NonNull
  public final ConstraintLayout layGallery;

  @NonNull
  public final HorizontalScrollView layImg;

  @NonNull
  public final ConstraintLayout layPhoto;

  @NonNull
  public final TextView noResult;

  @NonNull
  public final TextView txtCamera;

  @NonNull
  public final TextView txtGallery;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found; the constructor only stores references and validates nothing itself.
   */
  private ActivityCommunitySubcommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ClReview, @NonNull CardView CvReview,
      @NonNull CardView CvReview2, @NonNull EditText EdtReview, @NonNull ImageView ImgGallery,
      @NonNull ImageView ImgReview1, @NonNull ImageView ImgReview2,
      @NonNull RecyclerView RvSubComment, @NonNull SwipeRefreshLayout SwSubComment,
      @NonNull TextView TxtTotal, @NonNull TextView TxtValue, @NonNull ImageView imgAdd,
      @NonNull ImageView imgCamera, @NonNull ImageView imgDelete, @NonNull ImageView imgDelete2,
      @NonNull ImageView imgSend, @NonNull ImageView imgSort, @NonNull ToolbarBinding include1,
      @NonNull ConstraintLayout layCamera, @NonNull ConstraintLayout layCommmentWrap,
      @NonNull ConstraintLayout layGallery, @NonNull HorizontalScrollView layImg,
      @NonNull ConstraintLayout layPhoto, @NonNull TextView noResult,
      @NonNull TextView txtCamera, @NonNull TextView txtGallery) {
    this.rootView = rootView;
    this.ClReview = ClReview;
    this.CvReview = CvReview;
    this.CvReview2 = CvReview2;
    this.EdtReview = EdtReview;
    this.ImgGallery = ImgGallery;
    this.ImgReview1 = ImgReview1;
    this.ImgReview2 = ImgReview2;
    this.RvSubComment = RvSubComment;
    this.SwSubComment = SwSubComment;
    this.TxtTotal = TxtTotal;
    this.TxtValue = TxtValue;
    this.imgAdd = imgAdd;
    this.imgCamera = imgCamera;
    this.imgDelete = imgDelete;
    this.imgDelete2 = imgDelete2;
    this.imgSend = imgSend;
    this.imgSort = imgSort;
    this.include1 = include1;
    this.layCamera = layCamera;
    this.layCommmentWrap = layCommmentWrap;
    this.layGallery = layGallery;
    this.layImg = layImg;
    this.layPhoto = layPhoto;
    this.noResult = noResult;
    this.txtCamera = txtCamera;
    this.txtGallery = txtGallery;
  }

  /**
   * Returns the same root that was passed to bind, narrowed to ConstraintLayout by the cast done
   * there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build layout params for the root, and
   * the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityCommunitySubcommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunitySubcommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of parent, which is
    // the view bind needs; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_community_subcomment, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must be
    // non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a ConstraintLayout, since the constructor call at
   * the end casts it and would otherwise throw ClassCastException.
   */
  @NonNull
  public static ActivityCommunitySubcommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so when a lookup returns null and breaks
    // out of this labeled block, the code after it knows which view was missing. Lookups run in a
    // fixed order and the first miss wins: if ClReview is found but CvReview is not, id is left as
    // R.id.CvReview and no later view is searched.
    missingId: {
      id = R.id.ClReview;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches; the result is typed only by this assignment, so a view of another class
      // under the id fails here with ClassCastException instead of yielding null.
      ConstraintLayout ClReview = ViewBindings.findChildViewById(rootView, id);
      if (ClReview == null) {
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

      id = R.id.RvSubComment;
      RecyclerView RvSubComment = ViewBindings.findChildViewById(rootView, id);
      if (RvSubComment == null) {
        break missingId;
      }

      id = R.id.SwSubComment;
      SwipeRefreshLayout SwSubComment = ViewBindings.findChildViewById(rootView, id);
      if (SwSubComment == null) {
        break missingId;
      }

      id = R.id.TxtTotal;
      TextView TxtTotal = ViewBindings.findChildViewById(rootView, id);
      if (TxtTotal == null) {
        break missingId;
      }

      id = R.id.TxtValue;
      TextView TxtValue = ViewBindings.findChildViewById(rootView, id);
      if (TxtValue == null) {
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

      id = R.id.imgSend;
      ImageView imgSend = ViewBindings.findChildViewById(rootView, id);
      if (imgSend == null) {
        break missingId;
      }

      id = R.id.imgSort;
      ImageView imgSort = ViewBindings.findChildViewById(rootView, id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.include1;
      // Looked up as a plain View because it is bound below through its own binding class, not
      // used as a single widget type.
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      // Converts the included view into a ToolbarBinding before the remaining lookups; an
      // exception thrown inside that bind propagates directly and never reaches the missing-id
      // message below.
      ToolbarBinding binding_include1 = ToolbarBinding.bind(include1);

      id = R.id.layCamera;
      ConstraintLayout layCamera = ViewBindings.findChildViewById(rootView, id);
      if (layCamera == null) {
        break missingId;
      }

      id = R.id.layCommmentWrap;
      ConstraintLayout layCommmentWrap = ViewBindings.findChildViewById(rootView, id);
      if (layCommmentWrap == null) {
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

      id = R.id.noResult;
      TextView noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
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

      // Reached only when every lookup above found its view, so all fields of the new instance are
      // non-null.
      return new ActivityCommunitySubcommentBinding((ConstraintLayout) rootView, ClReview, CvReview,
          CvReview2, EdtReview, ImgGallery, ImgReview1, ImgReview2, RvSubComment, SwSubComment,
          TxtTotal, TxtValue, imgAdd, imgCamera, imgDelete, imgDelete2, imgSend, imgSort,
          binding_include1, layCamera, layCommmentWrap, layGallery, layImg, layPhoto, noResult,
          txtCamera, txtGallery);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message names the missing view, and the failure is raised as
    // a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
