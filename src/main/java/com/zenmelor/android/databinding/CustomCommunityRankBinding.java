/*
 * Binds the custom_community_rank layout's five views to typed final fields. inflate creates the
 * tree and passes the root to bind. bind checks each id in order and builds the binding only when
 * all five are found; otherwise it throws with the missing id's resource name.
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

public final class CustomCommunityRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImgProfile;

  @NonNull
  public final ImageView ImgRank;

  @NonNull
  public final TextView TxtNameBox;

  @NonNull
  public final TextView TxtRank;

  @NonNull
  public final TextView TxtScore;

  /**
   * Reached only from bind with views already checked non-null. The two ImageView and three
   * TextView parameters are easy to transpose without a compile error, so the order must match the
   * call in bind.
   */
  private CustomCommunityRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImgProfile, @NonNull ImageView ImgRank, @NonNull TextView TxtNameBox,
      @NonNull TextView TxtRank, @NonNull TextView TxtScore) {
    this.rootView = rootView;
    this.ImgProfile = ImgProfile;
    this.ImgRank = ImgRank;
    this.TxtNameBox = TxtNameBox;
    this.TxtRank = TxtRank;
    this.TxtScore = TxtScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCommunityRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCommunityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is this layout's root and not the
    // parent; a non-null parent only supplies the root's layout params.
    View root = inflater.inflate(R.layout.custom_community_rank, parent, false);
    // When the flag is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCommunityRankBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks ImgProfile, ImgRank, TxtNameBox, TxtRank and then TxtScore; the first absent id stops
    // the checks, and later ones are not examined.
    missingId: {
      id = R.id.ImgProfile;
      ImageView ImgProfile = ViewBindings.findChildViewById(rootView, id);
      if (ImgProfile == null) {
        break missingId;
      }

      id = R.id.ImgRank;
      ImageView ImgRank = ViewBindings.findChildViewById(rootView, id);
      if (ImgRank == null) {
        break missingId;
      }

      id = R.id.TxtNameBox;
      TextView TxtNameBox = ViewBindings.findChildViewById(rootView, id);
      if (TxtNameBox == null) {
        break missingId;
      }

      id = R.id.TxtRank;
      TextView TxtRank = ViewBindings.findChildViewById(rootView, id);
      if (TxtRank == null) {
        break missingId;
      }

      id = R.id.TxtScore;
      TextView TxtScore = ViewBindings.findChildViewById(rootView, id);
      if (TxtScore == null) {
        break missingId;
      }

      return new CustomCommunityRankBinding((ConstraintLayout) rootView, ImgProfile, ImgRank,
          TxtNameBox, TxtRank, TxtScore);
    }
    // Resolves the failing id to its full resource name, package, type and entry, so the exception
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
