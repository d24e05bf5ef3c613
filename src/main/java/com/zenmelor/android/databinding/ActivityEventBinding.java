/*
 * Binds the event-list screen layout: a RecyclerView, a SwipeRefreshLayout and two included
 * layouts, each wrapped in its own binding. Inflation always goes through bind, which looks up the
 * four ids in order and throws NullPointerException naming the first one not found, so a returned
 * instance has all fields set.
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

public final class ActivityEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView RvEvent;

  @NonNull
  public final SwipeRefreshLayout SwEvent;

  /**
   * Included toolbar, bound through ToolbarBinding; its children are reached through this field.
   */
  @NonNull
  public final ToolbarBinding include1;

  /**
   * Included header, bound through IncludeHeaderBinding and reached the same way.
   */
  @NonNull
  public final IncludeHeaderBinding include2;

  private ActivityEventBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView RvEvent,
      @NonNull SwipeRefreshLayout SwEvent, @NonNull ToolbarBinding include1,
      @NonNull IncludeHeaderBinding include2) {
    this.rootView = rootView;
    this.RvEvent = RvEvent;
    this.SwEvent = SwEvent;
    this.include1 = include1;
    this.include2 = include2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the returned view, so bind
    // receives it; when attaching is requested, addView does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.RvEvent;
      RecyclerView RvEvent = ViewBindings.findChildViewById(rootView, id);
      if (RvEvent == null) {
        break missingId;
      }

      id = R.id.SwEvent;
      SwipeRefreshLayout SwEvent = ViewBindings.findChildViewById(rootView, id);
      if (SwEvent == null) {
        break missingId;
      }

      id = R.id.include1;
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      // The include's root is wrapped by ToolbarBinding.bind before the next lookup, so that call
      // runs before include2 is checked.
      ToolbarBinding binding_include1 = ToolbarBinding.bind(include1);

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      IncludeHeaderBinding binding_include2 = IncludeHeaderBinding.bind(include2);

      // The cast needs rootView to be a ConstraintLayout; a root of any other type fails with
      // ClassCastException.
      return new ActivityEventBinding((ConstraintLayout) rootView, RvEvent, SwEvent,
          binding_include1, binding_include2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
