/*
 * Binds the holder_week_list_main layout's ConstraintLayout root and four children: boxPrice,
 * image, name and price. inflate builds the layout unattached, adds it to the parent if asked,
 * then calls bind. bind must find every child, or it throws naming the missing one.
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

public final class HolderWeekListMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView boxPrice;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  private HolderWeekListMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView boxPrice,
      @NonNull ImageView image,
      @NonNull TextView name,
      @NonNull TextView price) {
    this.rootView = rootView;
    this.boxPrice = boxPrice;
    this.image = image;
    this.name = name;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderWeekListMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root, not the parent; addView then attaches it, so a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.holder_week_list_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static HolderWeekListMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run boxPrice, image, name, price, and each failure breaks out with id still set. If
    // both name and price are absent, only name is reported.
    missingId: {
      id = R.id.boxPrice;
      TextView boxPrice = ViewBindings.findChildViewById(rootView, id);
      if (boxPrice == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Three of the views are
      // TextViews, so swapping them would compile but bind the wrong views.
      return new HolderWeekListMainBinding((ConstraintLayout) rootView, boxPrice, image, name, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
