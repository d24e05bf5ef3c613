/*
 * Binds the custom_inventory_delivery_addpd layout, a ConstraintLayout with sixteen required
 * children, to typed public fields. Callers get an instance from one of the inflate overloads or
 * from bind on an existing tree, and then use the fields to fill in or react to the views. bind
 * checks every child before calling the private constructor, so a finished binding never has a
 * null field. The app's SquareImageView is one of the child types, next to framework and AndroidX
 * widgets.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;
import com.zenmelor.android.utils.view.SquareImageView;

/**
 * Holds fixed references to one inflated tree, so each inflated copy of the layout needs its own
 * binding.
 */
public final class CustomInventoryDeliveryAddpdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView CvAddPd;

  @NonNull
  public final ImageView ImgChoice;

  @NonNull
  public final ImageView ImgEvent;

  /**
   * Declared as the app's SquareImageView, so the layout must use that class at this id.
   * findChildViewById is generic, and a view of another class fails with ClassCastException when
   * its result is assigned.
   */
  @NonNull
  public final SquareImageView ImgProduct;

  @NonNull
  public final TextView TxtCodeBefore;

  @NonNull
  public final TextView TxtDateRemain;

  @NonNull
  public final TextView TxtGauge;

  @NonNull
  public final TextView TxtName;

  @NonNull
  public final TextView TxtPrice;

  @NonNull
  public final TextView TxtTradeLimit;

  /**
   * The binding holds three CardViews (cardview0, marginCardview and CvAddPd), told apart only by
   * their ids.
   */
  @NonNull
  public final CardView cardview0;

  @NonNull
  public final Guideline endLine;

  @NonNull
  public final LinearLayout layPdname;

  @NonNull
  public final CardView marginCardview;

  @NonNull
  public final Guideline startLine;

  /**
   * Typed as a plain View because the layout gives view_top no more specific type that the binding
   * exposes.
   */
  @NonNull
  public final View viewTop;

  /**
   * Private, so every instance comes from bind after all sixteen lookups have succeeded.
   */
  private CustomInventoryDeliveryAddpdBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView CvAddPd, @NonNull ImageView ImgChoice, @NonNull ImageView ImgEvent,
      @NonNull SquareImageView ImgProduct, @NonNull TextView TxtCodeBefore,
      @NonNull TextView TxtDateRemain, @NonNull TextView TxtGauge, @NonNull TextView TxtName,
      @NonNull TextView TxtPrice, @NonNull TextView TxtTradeLimit, @NonNull CardView cardview0,
      @NonNull Guideline endLine, @NonNull LinearLayout layPdname, @NonNull CardView marginCardview,
      @NonNull Guideline startLine, @NonNull View viewTop) {
    this.rootView = rootView;
    this.CvAddPd = CvAddPd;
    this.ImgChoice = ImgChoice;
    this.ImgEvent = ImgEvent;
    this.ImgProduct = ImgProduct;
    this.TxtCodeBefore = TxtCodeBefore;
    this.TxtDateRemain = TxtDateRemain;
    this.TxtGauge = TxtGauge;
    this.TxtName = TxtName;
    this.TxtPrice = TxtPrice;
    this.TxtTradeLimit = TxtTradeLimit;
    this.cardview0 = cardview0;
    this.endLine = endLine;
    this.layPdname = layPdname;
    this.marginCardview = marginCardview;
    this.startLine = startLine;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes cannot be turned into LayoutParams
   * until a parent is given one later.
   */
  @NonNull
  public static CustomInventoryDeliveryAddpdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to resolve layout parameters during inflation. If attachToParent is true,
   * the view is added with addView afterwards, which requires parent to be non-null.
   */
  @NonNull
  public static CustomInventoryDeliveryAddpdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_inventory_delivery_addpd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInventoryDeliveryAddpdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in declaration order and stop at the first miss, so only that one id is
    // reported, even if several are missing. For example, if only view_top is absent, all fifteen
    // earlier checks pass and id is left at R.id.view_top.
    missingId: {
      id = R.id.CvAddPd;
      CardView CvAddPd = ViewBindings.findChildViewById(rootView, id);
      if (CvAddPd == null) {
        break missingId;
      }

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

      id = R.id.TxtCodeBefore;
      TextView TxtCodeBefore = ViewBindings.findChildViewById(rootView, id);
      if (TxtCodeBefore == null) {
        break missingId;
      }

      id = R.id.TxtDateRemain;
      TextView TxtDateRemain = ViewBindings.findChildViewById(rootView, id);
      if (TxtDateRemain == null) {
        break missingId;
      }

      id = R.id.TxtGauge;
      TextView TxtGauge = ViewBindings.findChildViewById(rootView, id);
      if (TxtGauge == null) {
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

      id = R.id.TxtTradeLimit;
      TextView TxtTradeLimit = ViewBindings.findChildViewById(rootView, id);
      if (TxtTradeLimit == null) {
        break missingId;
      }

      id = R.id.cardview0;
      CardView cardview0 = ViewBindings.findChildViewById(rootView, id);
      if (cardview0 == null) {
        break missingId;
      }

      // The snake_case ids end_line, start_line and view_top map to the camelCase fields endLine,
      // startLine and viewTop.
      id = R.id.end_line;
      Guideline endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.layPdname;
      LinearLayout layPdname = ViewBindings.findChildViewById(rootView, id);
      if (layPdname == null) {
        break missingId;
      }

      id = R.id.marginCardview;
      CardView marginCardview = ViewBindings.findChildViewById(rootView, id);
      if (marginCardview == null) {
        break missingId;
      }

      id = R.id.start_line;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Also throws ClassCastException if the bound root is not a ConstraintLayout.
      return new CustomInventoryDeliveryAddpdBinding((ConstraintLayout) rootView, CvAddPd, ImgChoice,
          ImgEvent, ImgProduct, TxtCodeBefore, TxtDateRemain, TxtGauge, TxtName, TxtPrice,
          TxtTradeLimit, cardview0, endLine, layPdname, marginCardview, startLine, viewTop);
    }
    // The message uses the full resource name rather than the raw integer, so the missing view can
    // be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
