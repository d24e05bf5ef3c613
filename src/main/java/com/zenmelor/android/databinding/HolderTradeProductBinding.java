/*
 * Binds the holder_trade_product layout: an ImageView ImgProduct and two TextViews, TxtNameBox and
 * TxtPriceBox, under a root ConstraintLayout. inflate creates the views and then calls bind. bind
 * finds the three children by ID in that order and builds the binding only when all exist. If one
 * is missing, it throws with its resource name instead.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class HolderTradeProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImgProduct;

  @NonNull
  public final TextView TxtNameBox;

  @NonNull
  public final TextView TxtPriceBox;

  private HolderTradeProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImgProduct,
      @NonNull TextView TxtNameBox,
      @NonNull TextView TxtPriceBox) {
    this.rootView = rootView;
    this.ImgProduct = ImgProduct;
    this.TxtNameBox = TxtNameBox;
    this.TxtPriceBox = TxtPriceBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTradeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for matching layout params but left detached. It is
    // attached only if attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.holder_trade_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static HolderTradeProductBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block early skips the return and reaches the throw. id still holds the failing
    // ID, so if ImgProduct is found but TxtNameBox is not, the error names TxtNameBox.
    missingId: {
      id = R.id.ImgProduct;
      ImageView ImgProduct = ViewBindings.findChildViewById(rootView, id);
      if (ImgProduct == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout, and throws
      // ClassCastException otherwise.
      return new HolderTradeProductBinding((ConstraintLayout) rootView, ImgProduct, TxtNameBox, TxtPriceBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
