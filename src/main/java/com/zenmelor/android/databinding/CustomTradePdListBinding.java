/*
 * Binds the custom_trade_pd_list layout, exposing its eight child views as final fields. inflate
 * creates the tree unattached, adds it to the parent only when asked, then calls bind. bind looks
 * up each id below the root and throws on the first one absent, so the private constructor runs
 * only for a complete tree.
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

import com.zenmelor.android.R;
import com.zenmelor.android.utils.view.SquareImageView;

public final class CustomTradePdListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImgEvent;

  @NonNull
  public final SquareImageView ImgProduct;

  @NonNull
  public final TextView TxtNameBox;

  @NonNull
  public final TextView TxtPriceBox;

  @NonNull
  public final View blurBackground;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final LinearLayout layLike;

  /**
   * Reached only from bind once all eight lookups returned non-null.
   */
  private CustomTradePdListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ImgEvent,
      @NonNull SquareImageView ImgProduct, @NonNull TextView TxtNameBox,
      @NonNull TextView TxtPriceBox, @NonNull View blurBackground, @NonNull CardView cardView,
      @NonNull ImageView imgLike, @NonNull LinearLayout layLike) {
    this.rootView = rootView;
    this.ImgEvent = ImgEvent;
    this.ImgProduct = ImgProduct;
    this.TxtNameBox = TxtNameBox;
    this.TxtPriceBox = TxtPriceBox;
    this.blurBackground = blurBackground;
    this.cardView = cardView;
    this.imgLike = imgLike;
    this.layLike = layLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTradePdListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called on it after
   * inflation.
   */
  @NonNull
  public static CustomTradePdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own root, the view bind must search
    // beneath.
    View root = inflater.inflate(R.layout.custom_trade_pd_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order, so when several views are missing the first one in that order is
   * the one reported.
   */
  @NonNull
  public static CustomTradePdListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: a tree lacking only layLike passes seven lookups, then id becomes R.id.layLike, the
    // lookup returns null and the break carries that id out.
    missingId: {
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

      // blurBackground is typed as plain View, so any widget with this id passes; the typed
      // lookups around it fail with ClassCastException if their id is on a view of another class.
      id = R.id.blurBackground;
      View blurBackground = ViewBindings.findChildViewById(rootView, id);
      if (blurBackground == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgLike;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.layLike;
      LinearLayout layLike = ViewBindings.findChildViewById(rootView, id);
      if (layLike == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only here, after every child is found.
      return new CustomTradePdListBinding((ConstraintLayout) rootView, ImgEvent, ImgProduct,
          TxtNameBox, TxtPriceBox, blurBackground, cardView, imgLike, layLike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
