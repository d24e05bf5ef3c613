/*
 * Binds the custom_inventory_giftbox layout, a root ConstraintLayout with fifteen required
 * descendants, to typed public fields. The inflate overloads create the tree and pass it to bind,
 * which can also take a tree inflated elsewhere. bind resolves every id in a fixed order and
 * builds the binding only when all fifteen are found, so no field is ever null. Apart from the
 * root, the binding also exposes two nested ConstraintLayouts, constraintLayout1 and layout.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zenmelor.android.utils.view.SquareImageView;

/**
 * Each instance is tied to one inflated tree, and its fields are final, so rebinding a different
 * tree needs a new instance.
 */
public final class CustomInventoryGiftboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImgChoice;

  @NonNull
  public final ImageView ImgEvent;

  /**
   * The app's SquareImageView type, so the layout must declare that class at this id or assigning
   * the lookup result throws ClassCastException.
   */
  @NonNull
  public final SquareImageView ImgProduct;

  @NonNull
  public final ImageView ImgProfile;

  @NonNull
  public final TextView TxtDate;

  @NonNull
  public final TextView TxtDateStatus;

  @NonNull
  public final TextView TxtGiftName;

  @NonNull
  public final TextView TxtName;

  @NonNull
  public final TextView TxtState1;

  /**
   * borderTxt1 and borderTxt2 come from the snake_case ids border_txt1 and border_txt2. Renaming
   * those ids in the layout changes the lookups in bind.
   */
  @NonNull
  public final TextView borderTxt1;

  @NonNull
  public final TextView borderTxt2;

  @NonNull
  public final CardView cardview0;

  /**
   * A ConstraintLayout nested inside the root, separate from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final Guideline guide1;

  /**
   * Also a nested ConstraintLayout. Its name is only the resource id, and it is not the root.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * Private, so construction goes only through bind, which has already rejected any missing view.
   */
  private CustomInventoryGiftboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImgChoice, @NonNull ImageView ImgEvent,
      @NonNull SquareImageView ImgProduct, @NonNull ImageView ImgProfile,
      @NonNull TextView TxtDate, @NonNull TextView TxtDateStatus, @NonNull TextView TxtGiftName,
      @NonNull TextView TxtName, @NonNull TextView TxtState1, @NonNull TextView borderTxt1,
      @NonNull TextView borderTxt2, @NonNull CardView cardview0,
      @NonNull ConstraintLayout constraintLayout1, @NonNull Guideline guide1,
      @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.ImgChoice = ImgChoice;
    this.ImgEvent = ImgEvent;
    this.ImgProduct = ImgProduct;
    this.ImgProfile = ImgProfile;
    this.TxtDate = TxtDate;
    this.TxtDateStatus = TxtDateStatus;
    this.TxtGiftName = TxtGiftName;
    this.TxtName = TxtName;
    this.TxtState1 = TxtState1;
    this.borderTxt1 = borderTxt1;
    this.borderTxt2 = borderTxt2;
    this.cardview0 = cardview0;
    this.constraintLayout1 = constraintLayout1;
    this.guide1 = guide1;
    this.layout = layout;
  }

  /**
   * Returns the root ConstraintLayout, which is the object to add to a parent when inflate was
   * called without attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInventoryGiftboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false, so parent only supplies layout parameters. The
   * manual addView then needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static CustomInventoryGiftboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_inventory_giftbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInventoryGiftboxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in declaration order, and id is updated before each one, so a break leaves id on
    // the first missing view. For example, if border_txt1 and layout are both missing, the check
    // stops at border_txt1, and layout is never reported.
    missingId: {
      id = R.id.ImgChoice;
      ImageView ImgChoice = ViewBindings.findChildViewById(rootView, id);
      if (ImgChoice == null) {
        break missingId;
      }

      id = R.id.ImgEvent;
      ImageView ImgEvent = ViewBindings.findChildViewById(rootView, id);
      if (ImgEvent == null) {
        break missingId;
      }

      id = R.id.ImgProduct;
      SquareImageView ImgProduct = ViewBindings.findChildViewById(rootView, id);
      if (ImgProduct == null) {
        break missingId;
      }

      id = R.id.ImgProfile;
      ImageView ImgProfile = ViewBindings.findChildViewById(rootView, id);
      if (ImgProfile == null) {
        break missingId;
      }

      id = R.id.TxtDate;
      TextView TxtDate = ViewBindings.findChildViewById(rootView, id);
      if (TxtDate == null) {
        break missingId;
      }

      id = R.id.TxtDateStatus;
      TextView TxtDateStatus = ViewBindings.findChildViewById(rootView, id);
      if (TxtDateStatus == null) {
        break missingId;
      }

      id = R.id.TxtGiftName;
      TextView TxtGiftName = ViewBindings.findChildViewById(rootView, id);
      if (TxtGiftName == null) {
        break missingId;
      }

      id = R.id.TxtName;
      TextView TxtName = ViewBindings.findChildViewById(rootView, id);
      if (TxtName == null) {
        break missingId;
      }

      id = R.id.TxtState1;
      TextView TxtState1 = ViewBindings.findChildViewById(rootView, id);
      if (TxtState1 == null) {
        break missingId;
      }

      id = R.id.border_txt1;
      TextView borderTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (borderTxt1 == null) {
        break missingId;
      }

      id = R.id.border_txt2;
      TextView borderTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (borderTxt2 == null) {
        break missingId;
      }

      id = R.id.cardview0;
      CardView cardview0 = ViewBindings.findChildViewById(rootView, id);
      if (cardview0 == null) {
        break missingId;
      }

      id = R.id.constraintLayout1;
      ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = R.id.guide1;
      Guideline guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree with another root type throws
      // ClassCastException.
      return new CustomInventoryGiftboxBinding((ConstraintLayout) rootView, ImgChoice, ImgEvent,
          ImgProduct, ImgProfile, TxtDate, TxtDateStatus, TxtGiftName, TxtName, TxtState1,
          borderTxt1, borderTxt2, cardview0, constraintLayout1, guide1, layout);
    }
    // Converts the failing numeric id into its package:type/name form before building the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
