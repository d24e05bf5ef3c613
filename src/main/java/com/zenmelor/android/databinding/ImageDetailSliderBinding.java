/*
 * Binds the image_detail_slider layout, whose root is a ConstraintLayout holding one required
 * ImageView reached as detailBannerImg. Inflation goes through bind, which looks up that single
 * child and either returns a binding or throws naming the missing id.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class ImageDetailSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView detailBannerImg;

  private ImageDetailSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView detailBannerImg) {
    this.rootView = rootView;
    this.detailBannerImg = detailBannerImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageDetailSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned detached; the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageDetailSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_detail_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageDetailSliderBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, for the error message.
    int id;
    missingId: {
      id = R.id.detail_banner_img;
      // The lookup searches below rootView, so the id must belong to a descendant of the root, not
      // the root itself.
      ImageView detailBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (detailBannerImg == null) {
        break missingId;
      }

      // Casting throws ClassCastException if rootView is not a ConstraintLayout.
      return new ImageDetailSliderBinding((ConstraintLayout) rootView, detailBannerImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
