/*
 * Binds the holder_community_bannerad layout, whose ConstraintLayout root holds one required image
 * view, banner_img. inflate creates the tree and passes its root to bind, which returns a binding
 * when banner_img is present.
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

public final class HolderCommunityBanneradBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImg;

  private HolderCommunityBanneradBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerImg) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCommunityBanneradBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCommunityBanneradBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_community_bannerad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCommunityBanneradBinding bind(@NonNull View rootView) {
    // With only one view there is no labelled block; a single check decides between throwing and
    // building the binding.
    int id = R.id.banner_img;
    ImageView bannerImg = ViewBindings.findChildViewById(rootView, id);
    if (bannerImg == null) {
      // The resource name of banner_img goes into the message, so the failure names the view the
      // layout lacks.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Fails with ClassCastException if the layout root is not a ConstraintLayout.
    return new HolderCommunityBanneradBinding((ConstraintLayout) rootView, bannerImg);
  }
}
