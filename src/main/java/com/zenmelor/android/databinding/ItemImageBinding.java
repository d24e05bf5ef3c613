/*
 * Connects the item_image layout to typed view references. inflate builds the view tree from
 * R.layout.item_image and hands its root to bind. bind finds the image view and the selection
 * overlay by ID and keeps them, with the root, in an immutable holder. If either view is absent,
 * bind throws instead of returning a partly filled holder.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView selectionOverlay;

  private ItemImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView selectionOverlay) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.selectionOverlay = selectionOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params from the parent
    // while still returning the layout's own root, not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.selection_overlay;
      ImageView selectionOverlay = ViewBindings.findChildViewById(rootView, id);
      if (selectionOverlay == null) {
        break missingId;
      }

      // The cast needs the layout's outer view to be a FrameLayout; any other type throws
      // ClassCastException here.
      return new ItemImageBinding((FrameLayout) rootView, imageView, selectionOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
