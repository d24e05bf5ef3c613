/*
 * Binds the holder_trade_product_list layout: a root ConstraintLayout with a blur background view,
 * event, image and imgLike ImageViews, and a productName TextView. inflate creates the tree and
 * hands its root to bind. bind looks up these five children in order and returns a binding with
 * all of them. It throws NullPointerException naming the first ID it cannot find.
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

public final class HolderTradeProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blurBackground;

  @NonNull
  public final ImageView event;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final TextView productName;

  private HolderTradeProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View blurBackground,
      @NonNull ImageView event,
      @NonNull ImageView image,
      @NonNull ImageView imgLike,
      @NonNull TextView productName) {
    this.rootView = rootView;
    this.blurBackground = blurBackground;
    this.event = event;
    this.image = image;
    this.imgLike = imgLike;
    this.productName = productName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTradeProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach off gives the root layout params from that parent. The root is
    // added to it only when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.holder_trade_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static HolderTradeProductListBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to the ID that failed, so the exception names
    // exactly that view. For example, if event is missing, the message names event and image is
    // never searched.
    missingId: {
      id = R.id.blur_Background;
      View blurBackground = ViewBindings.findChildViewById(rootView, id);
      if (blurBackground == null) {
        break missingId;
      }

      id = R.id.event;
      ImageView event = ViewBindings.findChildViewById(rootView, id);
      if (event == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imgLike;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new HolderTradeProductListBinding((ConstraintLayout) rootView, blurBackground, event, image, imgLike, productName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
