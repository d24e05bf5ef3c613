/*
 * Keeps typed references to the views of the activity_rank_list layout. inflate builds the tree
 * and hands its root to bind. bind finds RvRank, then SwPrevRank, then the include1 child, which
 * it turns into a ToolbarBinding. It stops at the first absent id and throws a
 * NullPointerException naming it, so an instance only exists with all three set.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class ActivityRankListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView RvRank;

  /**
   * A SwipeRefreshLayout found under R.id.SwPrevRank; any other view type with this id fails the
   * cast in bind.
   */
  @NonNull
  public final SwipeRefreshLayout SwPrevRank;

  /**
   * This is a nested binding created from the include1 child, not the child view itself.
   */
  @NonNull
  public final ToolbarBinding include1;

  private ActivityRankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView RvRank, @NonNull SwipeRefreshLayout SwPrevRank,
      @NonNull ToolbarBinding include1) {
    this.rootView = rootView;
    this.RvRank = RvRank;
    this.SwPrevRank = SwPrevRank;
    this.include1 = include1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is left detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and attaching happens only through the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This lookup comes first, so if several ids are missing, RvRank is the one reported.
      id = R.id.RvRank;
      RecyclerView RvRank = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (RvRank == null) {
        break missingId;
      }

      id = R.id.SwPrevRank;
      SwipeRefreshLayout SwPrevRank = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (SwPrevRank == null) {
        break missingId;
      }

      id = R.id.include1;
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      // This runs only once include1 is known to be present, as the last step before construction.
      ToolbarBinding binding_include1 = ToolbarBinding.bind(include1);

      // Casting rootView requires a ConstraintLayout at the top of the layout; any other root
      // throws ClassCastException here.
      return new ActivityRankListBinding((ConstraintLayout) rootView, RvRank, SwPrevRank,
          binding_include1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
