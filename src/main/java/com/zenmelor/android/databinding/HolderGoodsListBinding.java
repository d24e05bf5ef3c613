/*
 * Inflates the holder_goods_list layout and keeps its root ConstraintLayout along with six child
 * views: three category TextViews, an ImageView, a subtitle and a title. Each child is found by ID
 * only once, and callers then reach it through these public fields. inflate builds the view tree
 * and always ends in bind. bind resolves every child or throws. The constructor is private and is
 * only called from bind, so an instance always holds all six views.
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

public final class HolderGoodsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView category1;

  @NonNull
  public final TextView category2;

  @NonNull
  public final TextView category3;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private HolderGoodsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView category1,
      @NonNull TextView category2,
      @NonNull TextView category3,
      @NonNull ImageView image,
      @NonNull TextView subTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.category1 = category1;
    this.category2 = category2;
    this.category3 = category3;
    this.image = image;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that LayoutInflater can give the root
    // layout params suited to that parent. The root is then added by hand only when the caller
    // asks. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.holder_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static HolderGoodsListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block, skips the return and falls through to the
    // throw. id always holds the ID being looked up, so the message names the first missing view
    // in this order. For example, if category1 is found and category2 is not, the error reports
    // category2.
    missingId: {
      id = R.id.category1;
      TextView category1 = ViewBindings.findChildViewById(rootView, id);
      if (category1 == null) {
        break missingId;
      }

      id = R.id.category2;
      TextView category2 = ViewBindings.findChildViewById(rootView, id);
      if (category2 == null) {
        break missingId;
      }

      id = R.id.category3;
      TextView category3 = ViewBindings.findChildViewById(rootView, id);
      if (category3 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new HolderGoodsListBinding((ConstraintLayout) rootView, category1, category2, category3, image, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
