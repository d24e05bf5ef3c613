/*
 * Binds the custom_product_list layout: a LinearLayout root with one required SquareImageView,
 * ImgProduct. The inflate overloads build the tree and hand the root to bind, which returns both
 * in one object or throws a NullPointerException with the missing view's resource name.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;
import com.zenmelor.android.utils.view.SquareImageView;

public final class CustomProductListBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareImageView ImgProduct;

  private CustomProductListBinding(@NonNull LinearLayout rootView,
      @NonNull SquareImageView ImgProduct) {
    this.rootView = rootView;
    this.ImgProduct = ImgProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind needs; addView
    // then attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProductListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.ImgProduct;
      // Searched among the root's descendants; a view with this ID but of another class throws
      // ClassCastException here rather than the missing-view error.
      SquareImageView ImgProduct = ViewBindings.findChildViewById(rootView, id);
      if (ImgProduct == null) {
        break missingId;
      }

      return new CustomProductListBinding((LinearLayout) rootView, ImgProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
