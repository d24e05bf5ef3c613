/*
 * Gives typed access to the views of the activity_community_rankrule layout: two images, a text
 * view, a ConstraintLayout and an included toolbar. inflate builds the layout and passes its root
 * to bind. bind checks the five required ids in order and either constructs the binding or throws
 * with the name of the first id it cannot find.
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

public final class ActivityCommunityRankruleBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It comes from casting the view given to bind, not from an id lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImgRankRule;

  @NonNull
  public final TextView boxPurchase;

  @NonNull
  public final ImageView imgDetail;

  /**
   * Wraps the included toolbar's root in its own binding, so its child views are reached through
   * this field.
   */
  @NonNull
  public final ToolbarBinding include1;

  @NonNull
  public final ConstraintLayout layWrap;

  /**
   * Private, so instances are created only by bind once all five views are found.
   */
  private ActivityCommunityRankruleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImgRankRule, @NonNull TextView boxPurchase, @NonNull ImageView imgDetail,
      @NonNull ToolbarBinding include1, @NonNull ConstraintLayout layWrap) {
    this.rootView = rootView;
    this.ImgRankRule = ImgRankRule;
    this.boxPurchase = boxPurchase;
    this.imgDetail = imgDetail;
    this.include1 = include1;
    this.layWrap = layWrap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityRankruleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityRankruleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; adding happens below, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_community_rankrule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityRankruleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the labeled block to the error below.
    int id;
    // id is set before each lookup, so a break reports the first missing view. Example: if
    // imgDetail is absent, ImgRankRule and boxPurchase are found, id becomes R.id.imgDetail, and
    // the remaining two lookups are skipped.
    missingId: {
      id = R.id.ImgRankRule;
      ImageView ImgRankRule = ViewBindings.findChildViewById(rootView, id);
      if (ImgRankRule == null) {
        break missingId;
      }

      id = R.id.boxPurchase;
      TextView boxPurchase = ViewBindings.findChildViewById(rootView, id);
      if (boxPurchase == null) {
        break missingId;
      }

      id = R.id.imgDetail;
      ImageView imgDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgDetail == null) {
        break missingId;
      }

      id = R.id.include1;
      // Only the included layout's root carries this id, so it is found as a plain View and
      // wrapped after the null check.
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      ToolbarBinding binding_include1 = ToolbarBinding.bind(include1);

      id = R.id.layWrap;
      ConstraintLayout layWrap = ViewBindings.findChildViewById(rootView, id);
      if (layWrap == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a
      // ConstraintLayout, even when all five views were found.
      return new ActivityCommunityRankruleBinding((ConstraintLayout) rootView, ImgRankRule,
          boxPurchase, imgDetail, binding_include1, layWrap);
    }
    // Only a break reaches here. The qualified resource name in the message identifies which of
    // the five ids was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
