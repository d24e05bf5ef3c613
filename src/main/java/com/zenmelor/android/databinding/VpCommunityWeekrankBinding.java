/*
 * Binds the vp_community_weekrank layout: a ConstraintLayout root holding a RecyclerView, a
 * SwipeRefreshLayout and two TextViews, exposed as final fields. Both inflate overloads create the
 * view tree and hand it to bind. bind checks the root's children for each id in a fixed order and
 * either builds the binding or throws naming the first id it could not find. After that the fields
 * and getRoot are all the class offers, and it keeps no other state.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class VpCommunityWeekrankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView RvWeekrank;

  @NonNull
  public final SwipeRefreshLayout SwWeekrank;

  @NonNull
  public final TextView TxtLastRank;

  @NonNull
  public final TextView TxtRule;

  /**
   * Only bind calls this, after each lookup has returned a non-null view.
   */
  private VpCommunityWeekrankBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView RvWeekrank, @NonNull SwipeRefreshLayout SwWeekrank,
      @NonNull TextView TxtLastRank, @NonNull TextView TxtRule) {
    this.rootView = rootView;
    this.RvWeekrank = RvWeekrank;
    this.SwWeekrank = SwWeekrank;
    this.TxtLastRank = TxtLastRank;
    this.TxtRule = TxtRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpCommunityWeekrankBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpCommunityWeekrankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching is requested, so bind always receives the new layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.vp_community_weekrank, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpCommunityWeekrankBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookup order decides which id gets reported: Rv_Weekrank is checked first, so if it
      // and Txt_Rule are both missing, only Rv_Weekrank appears in the message.
      id = R.id.Rv_Weekrank;
      RecyclerView RvWeekrank = ViewBindings.findChildViewById(rootView, id);
      if (RvWeekrank == null) {
        break missingId;
      }

      id = R.id.Sw_Weekrank;
      SwipeRefreshLayout SwWeekrank = ViewBindings.findChildViewById(rootView, id);
      if (SwWeekrank == null) {
        break missingId;
      }

      id = R.id.Txt_LastRank;
      TextView TxtLastRank = ViewBindings.findChildViewById(rootView, id);
      if (TxtLastRank == null) {
        break missingId;
      }

      id = R.id.Txt_Rule;
      TextView TxtRule = ViewBindings.findChildViewById(rootView, id);
      if (TxtRule == null) {
        break missingId;
      }

      // Runs only once all four views were found; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new VpCommunityWeekrankBinding((ConstraintLayout) rootView, RvWeekrank, SwWeekrank,
          TxtLastRank, TxtRule);
    }
    // id still holds the value set just before the failed lookup, since the break skips any later
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
