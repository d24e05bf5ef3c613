/*
 * Binds the holder_category_product layout, exposing an image view, two LinearLayouts and a text
 * view beneath a ConstraintLayout root. inflate produces the tree and passes it to bind, and bind
 * can also take a tree inflated by other code. Lookups run in the order img_category, lay_wrap,
 * layout, text. The binding exists only when every one succeeds; otherwise a NullPointerException
 * names the first id not found.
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

public final class HolderCategoryProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final LinearLayout layWrap;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView text;

  /**
   * Private. bind is the only caller and passes views it has already found under rootView.
   */
  private HolderCategoryProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCategory, @NonNull LinearLayout layWrap, @NonNull LinearLayout layout,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.imgCategory = imgCategory;
    this.layWrap = layWrap;
    this.layout = layout;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCategoryProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCategoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_category_product, parent, false);
    // Needs a non-null parent when attachToParent is true; the view is added as the parent's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCategoryProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.img_category;
      ImageView imgCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgCategory == null) {
        break missingId;
      }

      id = R.id.lay_wrap;
      // lay_wrap and layout are both LinearLayouts, so only the ids tell them apart. Swapping the
      // ids in the layout would silently swap the fields.
      LinearLayout layWrap = ViewBindings.findChildViewById(rootView, id);
      if (layWrap == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new HolderCategoryProductBinding((ConstraintLayout) rootView, imgCategory, layWrap,
          layout, text);
    }
    // For example, if img_category and lay_wrap are found but layout is not, id equals R.id.layout
    // and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
