/*
 * Binds the holder_category_list layout, which holds an image view, a LinearLayout and a text view
 * under a ConstraintLayout root. inflate creates the tree without letting the inflater attach it,
 * then hands its root to bind, which resolves img_category, layout and text in that order. If all
 * three are found, bind returns the binding. The first missing id stops the lookups and is
 * reported in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class HolderCategoryListBinding implements ViewBinding {
  /**
   * getRoot returns this view, which bind obtains by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView text;

  private HolderCategoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCategory, @NonNull LinearLayout layout, @NonNull TextView text) {
    this.rootView = rootView;
    this.imgCategory = imgCategory;
    this.layout = layout;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the layout root, not parent. When
    // attaching is requested, addView does it just after.
    View root = inflater.inflate(R.layout.holder_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCategoryListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.img_category;
      ImageView imgCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgCategory == null) {
        break missingId;
      }

      id = R.id.layout;
      // A view whose id matches only on the root itself is not found, since the search covers the
      // root's children.
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new HolderCategoryListBinding((ConstraintLayout) rootView, imgCategory, layout, text);
    }
    // Turns the stored id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
