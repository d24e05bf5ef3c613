/*
 * Binds the fragment_review_end layout, whose ConstraintLayout root must contain a RecyclerView
 * and a SwipeRefreshLayout. Both inflate overloads inflate the layout and delegate to bind. bind
 * resolves the two ids and throws NullPointerException naming the first one missing; otherwise it
 * builds an instance whose three final fields never change.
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

public final class FragmentReviewEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView RvReviewWrited;

  @NonNull
  public final SwipeRefreshLayout SwReviewWrited;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private FragmentReviewEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView RvReviewWrited, @NonNull SwipeRefreshLayout SwReviewWrited) {
    this.rootView = rootView;
    this.RvReviewWrited = RvReviewWrited;
    this.SwReviewWrited = SwReviewWrited;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching the view. The addView below does that only when
    // asked, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_review_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewEndBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // RvReviewWrited is checked before SwReviewWrited, so if both are missing the error names
      // RvReviewWrited.
      id = R.id.RvReviewWrited;
      RecyclerView RvReviewWrited = ViewBindings.findChildViewById(rootView, id);
      if (RvReviewWrited == null) {
        break missingId;
      }

      id = R.id.SwReviewWrited;
      SwipeRefreshLayout SwReviewWrited = ViewBindings.findChildViewById(rootView, id);
      if (SwReviewWrited == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of any other type fails here with
      // ClassCastException.
      return new FragmentReviewEndBinding((ConstraintLayout) rootView, RvReviewWrited,
          SwReviewWrited);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
