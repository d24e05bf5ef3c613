/*
 * Binds the fragment_review_ing layout: a ConstraintLayout root holding a RecyclerView and a
 * SwipeRefreshLayout. Inflation and binding are split so that a view inflated elsewhere can be
 * bound directly. inflate always finishes by calling bind, which either returns a fully populated
 * instance or throws NullPointerException for the first absent id.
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

public final class FragmentReviewIngBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView RvReviewWrite;

  @NonNull
  public final SwipeRefreshLayout SwReviewWrite;

  private FragmentReviewIngBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView RvReviewWrite, @NonNull SwipeRefreshLayout SwReviewWrite) {
    this.rootView = rootView;
    this.RvReviewWrite = RvReviewWrite;
    this.SwReviewWrite = SwReviewWrite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no parent layout params are applied and nothing is attached.
   */
  @NonNull
  public static FragmentReviewIngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_review_ing, parent, false);
    // Attachment is done by hand after a non-attaching inflate, so a true flag with a null parent
    // fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewIngBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup leaves its id in id before breaking out, and that is what the error path
    // below reports.
    missingId: {
      id = R.id.RvReviewWrite;
      RecyclerView RvReviewWrite = ViewBindings.findChildViewById(rootView, id);
      if (RvReviewWrite == null) {
        break missingId;
      }

      id = R.id.SwReviewWrite;
      SwipeRefreshLayout SwReviewWrite = ViewBindings.findChildViewById(rootView, id);
      if (SwReviewWrite == null) {
        break missingId;
      }

      return new FragmentReviewIngBinding((ConstraintLayout) rootView, RvReviewWrite,
          SwReviewWrite);
    }
    // Converting the id to its resource name makes the exception message readable instead of
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
