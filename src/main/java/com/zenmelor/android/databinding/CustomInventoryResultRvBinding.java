/*
 * Binds the custom_inventory_result_rv layout: a LinearLayout root and nine required children,
 * such as a SquareImageView, a share image and several text views. Both inflate overloads pass the
 * inflated root to bind. bind looks up each child in turn and either builds the binding or throws
 * naming the first absent id. Once built, the binding only holds references, and getRoot hands the
 * root to the caller for placement.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;
import com.zenmelor.android.utils.view.SquareImageView;

public final class CustomInventoryResultRvBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the sibling bindings. bind casts the root to that type, so the
   * layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareImageView ImgProduct;

  @NonNull
  public final ImageView ImgShare;

  @NonNull
  public final TextView TxtCodeBefore;

  @NonNull
  public final TextView TxtDateBox;

  @NonNull
  public final TextView TxtGauge;

  @NonNull
  public final TextView TxtNameBox;

  @NonNull
  public final TextView TxtPriceBox;

  @NonNull
  public final TextView textview2;

  @NonNull
  public final TextView textview3;

  /**
   * Private, so bind's non-null checks are the only way in, and every field is set exactly once.
   */
  private CustomInventoryResultRvBinding(@NonNull LinearLayout rootView,
      @NonNull SquareImageView ImgProduct, @NonNull ImageView ImgShare,
      @NonNull TextView TxtCodeBefore, @NonNull TextView TxtDateBox, @NonNull TextView TxtGauge,
      @NonNull TextView TxtNameBox, @NonNull TextView TxtPriceBox, @NonNull TextView textview2,
      @NonNull TextView textview3) {
    this.rootView = rootView;
    this.ImgProduct = ImgProduct;
    this.ImgShare = ImgShare;
    this.TxtCodeBefore = TxtCodeBefore;
    this.TxtDateBox = TxtDateBox;
    this.TxtGauge = TxtGauge;
    this.TxtNameBox = TxtNameBox;
    this.TxtPriceBox = TxtPriceBox;
    this.textview2 = textview2;
    this.textview3 = textview3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInventoryResultRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment. The root then gets no
    // layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomInventoryResultRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching it, so the return value is this layout's root.
    // Passing true here would return the parent and make bind search it instead.
    View root = inflater.inflate(R.layout.custom_inventory_result_rv, parent, false);
    if (attachToParent) {
      // Adds the view only on request. A null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInventoryResultRvBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on the first missing view, leaving its id in `id`.
    int id;
    missingId: {
      id = R.id.ImgProduct;
      // Declared as the project SquareImageView. A plain ImageView with this id would throw
      // ClassCastException on assignment, not take the missing-view path.
      SquareImageView ImgProduct = ViewBindings.findChildViewById(rootView, id);
      if (ImgProduct == null) {
        break missingId;
      }

      id = R.id.ImgShare;
      ImageView ImgShare = ViewBindings.findChildViewById(rootView, id);
      if (ImgShare == null) {
        break missingId;
      }

      id = R.id.TxtCodeBefore;
      TextView TxtCodeBefore = ViewBindings.findChildViewById(rootView, id);
      if (TxtCodeBefore == null) {
        break missingId;
      }

      id = R.id.TxtDateBox;
      TextView TxtDateBox = ViewBindings.findChildViewById(rootView, id);
      if (TxtDateBox == null) {
        break missingId;
      }

      id = R.id.TxtGauge;
      TextView TxtGauge = ViewBindings.findChildViewById(rootView, id);
      if (TxtGauge == null) {
        break missingId;
      }

      id = R.id.TxtNameBox;
      TextView TxtNameBox = ViewBindings.findChildViewById(rootView, id);
      if (TxtNameBox == null) {
        break missingId;
      }

      id = R.id.TxtPriceBox;
      TextView TxtPriceBox = ViewBindings.findChildViewById(rootView, id);
      if (TxtPriceBox == null) {
        break missingId;
      }

      // textview2 and textview3 are checked last, so a layout missing only one of them still fails
      // binding after the seven earlier lookups succeed.
      id = R.id.textview2;
      TextView textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      id = R.id.textview3;
      TextView textview3 = ViewBindings.findChildViewById(rootView, id);
      if (textview3 == null) {
        break missingId;
      }

      // The LinearLayout cast is applied only after every child is found. A different root type
      // throws ClassCastException here.
      return new CustomInventoryResultRvBinding((LinearLayout) rootView, ImgProduct, ImgShare,
          TxtCodeBefore, TxtDateBox, TxtGauge, TxtNameBox, TxtPriceBox, textview2, textview3);
    }
    // Reached only through a break, with id holding the value assigned just before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
