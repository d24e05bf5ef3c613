/*
 * Keeps typed references to the views of the activity_review_available layout. inflate builds the
 * tree and passes its root to bind, which finds seven children by id in a fixed order and turns
 * include1 into a ToolbarBinding. Because each lookup must succeed before the next, an instance
 * only exists when all seven are present. Otherwise bind throws a NullPointerException naming the
 * first missing id. getRoot returns the same ConstraintLayout that bind received.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class ActivityReviewAvailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView RvReviewAvailable;

  @NonNull
  public final SwipeRefreshLayout SwReviewAvailable;

  /**
   * Found under R.id.end_line; the missing-view message uses that id spelling, not the field name.
   */
  @NonNull
  public final Guideline endLine;

  /**
   * This is a nested binding that ToolbarBinding.bind builds from the include1 child, so the
   * toolbar's views are reached through it rather than through this class.
   */
  @NonNull
  public final ToolbarBinding include1;

  /**
   * Found under R.id.start_line, so errors report that spelling.
   */
  @NonNull
  public final Guideline startLine;

  @NonNull
  public final TextView txtDate;

  /**
   * Typed only as View because bind looks it up without a cast, so any view type is accepted under
   * this id.
   */
  @NonNull
  public final View viewOne;

  private ActivityReviewAvailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView RvReviewAvailable, @NonNull SwipeRefreshLayout SwReviewAvailable,
      @NonNull Guideline endLine, @NonNull ToolbarBinding include1, @NonNull Guideline startLine,
      @NonNull TextView txtDate, @NonNull View viewOne) {
    this.rootView = rootView;
    this.RvReviewAvailable = RvReviewAvailable;
    this.SwReviewAvailable = SwReviewAvailable;
    this.endLine = endLine;
    this.include1 = include1;
    this.startLine = startLine;
    this.txtDate = txtDate;
    this.viewOne = viewOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only provides layout params;
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_review_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewAvailableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order except that include1 falls between end_line and start_line; for
      // example, if both txtDate and viewOne are missing, txtDate is reported because it comes
      // first.
      id = R.id.RvReviewAvailable;
      RecyclerView RvReviewAvailable = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (RvReviewAvailable == null) {
        break missingId;
      }

      id = R.id.SwReviewAvailable;
      SwipeRefreshLayout SwReviewAvailable = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (SwReviewAvailable == null) {
        break missingId;
      }

      id = R.id.end_line;
      Guideline endLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.include1;
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      // This is only reached once include1 is non-null, and it runs before start_line, txtDate and
      // viewOne are checked.
      ToolbarBinding binding_include1 = ToolbarBinding.bind(include1);

      id = R.id.start_line;
      Guideline startLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.viewOne;
      // No cast is made, so this check fails only on absence, never on type.
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top element to be a ConstraintLayout; bind on any
      // other root throws ClassCastException after all seven lookups have passed.
      return new ActivityReviewAvailableBinding((ConstraintLayout) rootView, RvReviewAvailable,
          SwReviewAvailable, endLine, binding_include1, startLine, txtDate, viewOne);
    }
    // Example message: "Missing required view with ID: com.zenmelor.android:id/txtDate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
