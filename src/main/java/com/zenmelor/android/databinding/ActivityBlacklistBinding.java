/*
 * Holds typed references to the activity_blacklist layout's button, list, refresh wrapper and
 * included toolbar. inflate creates the tree and passes its root to bind, which finds each view by
 * id and throws a NullPointerException naming the first absent one.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class ActivityBlacklistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addBlackBtn;

  /**
   * This is the binding of the included toolbar found by id include1; its getRoot() gives the view
   * itself.
   */
  @NonNull
  public final ToolbarBinding include1;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private ActivityBlacklistBinding(@NonNull ConstraintLayout rootView, @NonNull Button addBlackBtn,
      @NonNull ToolbarBinding include1, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.addBlackBtn = addBlackBtn;
    this.include1 = include1;
    this.recycler = recycler;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout's own root; parent, if given, still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlacklistBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in "id" for the error message.
    int id;
    missingId: {
      id = R.id.addBlackBtn;
      Button addBlackBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBlackBtn == null) {
        break missingId;
      }

      // The raw included view takes the name include1, so the wrapped binding is held as
      // binding_include1 until the constructor stores it in the field include1.
      id = R.id.include1;
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      ToolbarBinding binding_include1 = ToolbarBinding.bind(include1);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      return new ActivityBlacklistBinding((ConstraintLayout) rootView, addBlackBtn,
          binding_include1, recycler, swipe);
    }
    // Example: if recycler is absent, addBlackBtn and include1 were found, and ToolbarBinding.bind
    // has already run, yet id holds R.id.recycler for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
