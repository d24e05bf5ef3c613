/*
 * Gives typed access to the views of the review list item layout. The inflate overloads build the
 * view tree from the layout resource, attach it to a parent if asked, and pass it to bind. bind
 * looks up twelve required child views by id and stores them, with the root, in one immutable
 * object. bind can also be called on a tree inflated elsewhere. If any child is missing, bind
 * throws instead of returning a partly filled binding, so every public field is non-null once an
 * instance exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenmelor.android.R;
import com.zenmelor.android.utils.view.SquareImageView;

public final class HolderMainReviewListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field name is its layout id with the underscores removed and the rest of the casing kept,
   * so Img_Profile becomes ImgProfile and txt_Product_Name becomes txtProductName.
   */
  @NonNull
  public final ImageView ImgProfile;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ShapeableImageView image1;

  @NonNull
  public final ShapeableImageView image2;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final SquareImageView imgProduct;

  @NonNull
  public final ConstraintLayout layProduct;

  @NonNull
  public final LinearLayout layProfile;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtProductName;

  /**
   * Private, so instances come only from bind, which has already null-checked each view it passes
   * in.
   */
  private HolderMainReviewListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImgProfile, @NonNull CardView cardView, @NonNull ShapeableImageView image1,
      @NonNull ShapeableImageView image2, @NonNull LinearLayout imageContainer,
      @NonNull SquareImageView imgProduct, @NonNull ConstraintLayout layProduct,
      @NonNull LinearLayout layProfile, @NonNull TextView txtContent, @NonNull TextView txtDate,
      @NonNull TextView txtName, @NonNull TextView txtProductName) {
    this.rootView = rootView;
    this.ImgProfile = ImgProfile;
    this.cardView = cardView;
    this.image1 = image1;
    this.image2 = image2;
    this.imageContainer = imageContainer;
    this.imgProduct = imgProduct;
    this.layProduct = layProduct;
    this.layProfile = layProfile;
    this.txtContent = txtContent;
    this.txtDate = txtDate;
    this.txtName = txtName;
    this.txtProductName = txtProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMainReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMainReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent while still returning the inflated root. With true it would return parent, and
    // bind would search the wrong tree.
    View root = inflater.inflate(R.layout.holder_main_review_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMainReviewListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first view that was
    // not found. The checks run in a fixed order and stop at the first gap. For example, if image1
    // is found but image2 is not, the block exits with id = R.id.image2 and the remaining eight
    // lookups are skipped.
    missingId: {
      id = R.id.Img_Profile;
      ImageView ImgProfile = ViewBindings.findChildViewById(rootView, id);
      if (ImgProfile == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image1;
      ShapeableImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ShapeableImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      LinearLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.img_Product;
      SquareImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.lay_Product;
      ConstraintLayout layProduct = ViewBindings.findChildViewById(rootView, id);
      if (layProduct == null) {
        break missingId;
      }

      id = R.id.lay_Profile;
      LinearLayout layProfile = ViewBindings.findChildViewById(rootView, id);
      if (layProfile == null) {
        break missingId;
      }

      id = R.id.txt_Content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_Date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_Name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_Product_Name;
      TextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new HolderMainReviewListBinding((ConstraintLayout) rootView, ImgProfile, cardView,
          image1, image2, imageContainer, imgProduct, layProduct, layProfile, txtContent, txtDate,
          txtName, txtProductName);
    }
    // Reached only through a break. getResourceName turns the failing numeric id into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
