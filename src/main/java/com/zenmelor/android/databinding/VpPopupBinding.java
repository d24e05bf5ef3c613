/*
 * Binds the vp_popup layout, whose root is a LinearLayout holding one required ImageView. inflate
 * builds the tree without attaching it, adds it to the parent on request, then calls bind. bind
 * looks up the image by id and throws if it is absent.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class VpPopupBinding implements ViewBinding {
  /**
   * Typed as LinearLayout rather than ConstraintLayout, matching the cast in bind and the return
   * type of getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImgPopup;

  private VpPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ImgPopup) {
    this.rootView = rootView;
    this.ImgPopup = ImgPopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView below, and only when
    // asked.
    View root = inflater.inflate(R.layout.vp_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ImgPopup;
      ImageView ImgPopup = ViewBindings.findChildViewById(rootView, id);
      if (ImgPopup == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout root is another view type.
      return new VpPopupBinding((LinearLayout) rootView, ImgPopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
