/*
 * Holds direct references to the views of the image_cardview_slider layout: its FrameLayout root,
 * an ImageView and a CardView. Both inflate overloads end in bind, which looks up each child by
 * id, bannerImg first and then cardView2, and builds the binding only when both exist. Otherwise
 * it throws a NullPointerException naming the first id it could not find, so a partly bound
 * instance never exists.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class ImageCardviewSliderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bannerImg;

  @NonNull
  public final CardView cardView2;

  /**
   * Private, so every instance comes from bind after all lookups have succeeded.
   */
  private ImageCardviewSliderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bannerImg, @NonNull CardView cardView2) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.cardView2 = cardView2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCardviewSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCardviewSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to size the root's layout params; attachToRoot stays false so the
    // view is added at most once, below, and only on request.
    View root = inflater.inflate(R.layout.image_cardview_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCardviewSliderBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, for the error message.
    int id;
    missingId: {
      id = R.id.bannerImg;
      ImageView bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      return new ImageCardviewSliderBinding((FrameLayout) rootView, bannerImg, cardView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
