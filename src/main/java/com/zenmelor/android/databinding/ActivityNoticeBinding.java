/*
 * Binds the views of the activity_notice layout to typed fields so callers reach them without
 * lookups by id. Either inflate variant builds the view tree and passes its root to bind. bind
 * looks up a list view, a swipe-refresh container and an included toolbar, wraps the toolbar in
 * its own binding and returns one object whose fields never change. Any absent view ends in a
 * NullPointerException that names it.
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

public final class ActivityNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView RvNotice;

  @NonNull
  public final SwipeRefreshLayout SwDetail;

  @NonNull
  public final ToolbarBinding include1;

  /**
   * Private, so instances come only from bind, and only after every view has been found.
   */
  private ActivityNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView RvNotice, @NonNull SwipeRefreshLayout SwDetail,
      @NonNull ToolbarBinding include1) {
    this.rootView = rootView;
    this.RvNotice = RvNotice;
    this.SwDetail = SwDetail;
    this.include1 = include1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, which is the
    // view bind needs; parent still supplies layout params. A true attachToParent needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.RvNotice;
      RecyclerView RvNotice = ViewBindings.findChildViewById(rootView, id);
      if (RvNotice == null) {
        break missingId;
      }

      id = R.id.SwDetail;
      SwipeRefreshLayout SwDetail = ViewBindings.findChildViewById(rootView, id);
      if (SwDetail == null) {
        break missingId;
      }

      id = R.id.include1;
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      ToolbarBinding binding_include1 = ToolbarBinding.bind(include1);

      return new ActivityNoticeBinding((ConstraintLayout) rootView, RvNotice, SwDetail,
          binding_include1);
    }
    // Lookups run in field order, so when SwDetail and include1 are both absent the message names
    // SwDetail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
