/*
 * Wraps one inflated rv_inventory_pd_more_item tree, rooted in a ConstraintLayout, as an object
 * holding typed references to its 12 required child views. Either inflate method inflates the
 * layout and passes the root to bind, which can also be called on an existing tree. bind checks
 * each id in order and calls the private constructor only when every view is found, so an instance
 * never holds a null field. The first missing id ends the checks and is reported through a
 * NullPointerException with its resource name.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class RvInventoryPdMoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Four image fields here drop the underscore of their ids: ImgClover, ImgDelivery, ImgMarket and
   * ImgPresent are found under Img_Clover, Img_Delivery, Img_Market and Img_Present.
   */
  @NonNull
  public final ImageView ImgClover;

  @NonNull
  public final ImageView ImgDelivery;

  @NonNull
  public final ImageView ImgMarket;

  @NonNull
  public final ImageView ImgPresent;

  @NonNull
  public final TextView TxtDateBox;

  @NonNull
  public final TextView TxtRemain;

  @NonNull
  public final TextView borderTxt1;

  @NonNull
  public final TextView borderTxt3;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  /**
   * Parameter order must match the argument order in bind; with four parameters each of type
   * ImageView and of type Guideline, a swap would compile unnoticed.
   */
  private RvInventoryPdMoreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImgClover, @NonNull ImageView ImgDelivery, @NonNull ImageView ImgMarket,
      @NonNull ImageView ImgPresent, @NonNull TextView TxtDateBox, @NonNull TextView TxtRemain,
      @NonNull TextView borderTxt1, @NonNull TextView borderTxt3, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4) {
    this.rootView = rootView;
    this.ImgClover = ImgClover;
    this.ImgDelivery = ImgDelivery;
    this.ImgMarket = ImgMarket;
    this.ImgPresent = ImgPresent;
    this.TxtDateBox = TxtDateBox;
    this.TxtRemain = TxtRemain;
    this.borderTxt1 = borderTxt1;
    this.borderTxt3 = borderTxt3;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvInventoryPdMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvInventoryPdMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent, so bind
    // searches the right tree; parent, when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.rv_inventory_pd_more_item, parent, false);
    // Precondition: parent must not be null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvInventoryPdMoreItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Lookups run in field order, so with both Img_Market and guideline4 absent only Img_Market is
    // reported.
    missingId: {
      // The error text uses the resource name, so a missing view here reads
      // "com.zenmelor.android:id/Img_Clover", not the field name ImgClover.
      id = R.id.Img_Clover;
      // The generic lookup casts to ImageView at this assignment; a view with this id but another
      // class throws ClassCastException instead of taking the missing-id path.
      ImageView ImgClover = ViewBindings.findChildViewById(rootView, id);
      if (ImgClover == null) {
        break missingId;
      }

      id = R.id.Img_Delivery;
      ImageView ImgDelivery = ViewBindings.findChildViewById(rootView, id);
      if (ImgDelivery == null) {
        break missingId;
      }

      id = R.id.Img_Market;
      ImageView ImgMarket = ViewBindings.findChildViewById(rootView, id);
      if (ImgMarket == null) {
        break missingId;
      }

      id = R.id.Img_Present;
      ImageView ImgPresent = ViewBindings.findChildViewById(rootView, id);
      if (ImgPresent == null) {
        break missingId;
      }

      id = R.id.TxtDateBox;
      TextView TxtDateBox = ViewBindings.findChildViewById(rootView, id);
      if (TxtDateBox == null) {
        break missingId;
      }

      id = R.id.TxtRemain;
      TextView TxtRemain = ViewBindings.findChildViewById(rootView, id);
      if (TxtRemain == null) {
        break missingId;
      }

      id = R.id.borderTxt1;
      TextView borderTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (borderTxt1 == null) {
        break missingId;
      }

      id = R.id.borderTxt3;
      TextView borderTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (borderTxt3 == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      // Reached only when all 12 lookups found a view; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new RvInventoryPdMoreItemBinding((ConstraintLayout) rootView, ImgClover, ImgDelivery,
          ImgMarket, ImgPresent, TxtDateBox, TxtRemain, borderTxt1, borderTxt3, guideline1,
          guideline2, guideline3, guideline4);
    }
    // For example, a layout without the remaining-count text reports
    // "com.zenmelor.android:id/TxtRemain".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout that does not match this binding crashes its caller unless the
    // exception is caught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
