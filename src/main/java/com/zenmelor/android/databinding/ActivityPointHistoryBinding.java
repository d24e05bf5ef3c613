/*
 * Binds the activity_point_history layout: two images, a list inside a swipe-refresh container,
 * two labels, an inner ConstraintLayout and an included toolbar held as a ToolbarA4a4a4Binding.
 * Control runs from inflate to bind to the private constructor. bind resolves eight ids in
 * declaration order and throws on the first absent one. The outer root and constraintlayout1 are
 * both ConstraintLayout, but only the root is returned by getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class ActivityPointHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImgCloverManual;

  @NonNull
  public final ImageView ImgPageNum1;

  @NonNull
  public final RecyclerView RvPointHistory;

  @NonNull
  public final SwipeRefreshLayout SwPointHistory;

  @NonNull
  public final TextView TxtClover;

  @NonNull
  public final TextView TxtCodeBefore;

  /**
   * A nested container found by id under the root; it is a separate view from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintlayout1;

  /**
   * Built by ToolbarA4a4a4Binding.bind rather than ToolbarBinding.bind, so callers reach the
   * included views through that type.
   */
  @NonNull
  public final ToolbarA4a4a4Binding include1;

  private ActivityPointHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImgCloverManual, @NonNull ImageView ImgPageNum1,
      @NonNull RecyclerView RvPointHistory, @NonNull SwipeRefreshLayout SwPointHistory,
      @NonNull TextView TxtClover, @NonNull TextView TxtCodeBefore,
      @NonNull ConstraintLayout constraintlayout1, @NonNull ToolbarA4a4a4Binding include1) {
    this.rootView = rootView;
    this.ImgCloverManual = ImgCloverManual;
    this.ImgPageNum1 = ImgPageNum1;
    this.RvPointHistory = RvPointHistory;
    this.SwPointHistory = SwPointHistory;
    this.TxtClover = TxtClover;
    this.TxtCodeBefore = TxtCodeBefore;
    this.constraintlayout1 = constraintlayout1;
    this.include1 = include1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new tree is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root; with true it would return parent, and bind
    // would search the wrong view.
    View root = inflater.inflate(R.layout.activity_point_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Trace: if only TxtClover is absent, the first four lookups pass, id is set to TxtClover,
      // and the break skips the last three lookups.
      id = R.id.ImgCloverManual;
      ImageView ImgCloverManual = ViewBindings.findChildViewById(rootView, id);
      if (ImgCloverManual == null) {
        break missingId;
      }

      id = R.id.ImgPageNum1;
      ImageView ImgPageNum1 = ViewBindings.findChildViewById(rootView, id);
      if (ImgPageNum1 == null) {
        break missingId;
      }

      id = R.id.RvPointHistory;
      RecyclerView RvPointHistory = ViewBindings.findChildViewById(rootView, id);
      if (RvPointHistory == null) {
        break missingId;
      }

      id = R.id.SwPointHistory;
      SwipeRefreshLayout SwPointHistory = ViewBindings.findChildViewById(rootView, id);
      if (SwPointHistory == null) {
        break missingId;
      }

      id = R.id.TxtClover;
      TextView TxtClover = ViewBindings.findChildViewById(rootView, id);
      if (TxtClover == null) {
        break missingId;
      }

      id = R.id.TxtCodeBefore;
      TextView TxtCodeBefore = ViewBindings.findChildViewById(rootView, id);
      if (TxtCodeBefore == null) {
        break missingId;
      }

      id = R.id.constraintlayout1;
      ConstraintLayout constraintlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout1 == null) {
        break missingId;
      }

      id = R.id.include1;
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      ToolbarA4a4a4Binding binding_include1 = ToolbarA4a4a4Binding.bind(include1);

      // The cast to ConstraintLayout is the last step, so it runs only once all eight views are
      // known to exist.
      return new ActivityPointHistoryBinding((ConstraintLayout) rootView, ImgCloverManual,
          ImgPageNum1, RvPointHistory, SwPointHistory, TxtClover, TxtCodeBefore, constraintlayout1,
          binding_include1);
    }
    // Reached only through a break, so id still holds the first absent view. The message then
    // reads like com.zenmelor.android:id/TxtClover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
