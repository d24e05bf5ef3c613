/*
 * Binds the views of the custom_premium_review_list layout: a SquareImageView, a CardView and an
 * inner ConstraintLayout under a ConstraintLayout root. The inflate overloads build the tree and
 * pass its root to bind. bind resolves the three children by ID and returns them with the root, or
 * throws naming the first missing one.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;
import com.zenmelor.android.utils.view.SquareImageView;

public final class CustomPremiumReviewListBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SquareImageView ImgReview;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout imageLayout;

  private CustomPremiumReviewListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SquareImageView ImgReview, @NonNull CardView cardView,
      @NonNull ConstraintLayout imageLayout) {
    this.rootView = rootView;
    this.ImgReview = ImgReview;
    this.cardView = cardView;
    this.imageLayout = imageLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPremiumReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller attaches getRoot() later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPremiumReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument returns the layout's own root rather than the parent, which bind
    // requires; parent only supplies LayoutParams, and addView needs it to be non-null.
    View root = inflater.inflate(R.layout.custom_premium_review_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPremiumReviewListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // The order is ImgReview, cardView, imageLayout; id keeps the ID being checked, so a break
    // reports exactly that view.
    missingId: {
      id = R.id.ImgReview;
      SquareImageView ImgReview = ViewBindings.findChildViewById(rootView, id);
      if (ImgReview == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a ConstraintLayout.
      return new CustomPremiumReviewListBinding((ConstraintLayout) rootView, ImgReview, cardView,
          imageLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
