/*
 * Binds the views of the activity_friend layout to typed fields. Either inflate overload builds
 * the view tree from that layout and hands its root to bind, and bind can also be called on its
 * own for a tree inflated elsewhere. bind looks up each required child in a fixed order, wraps the
 * include1 view in a ToolbarBinding, and builds one instance whose fields are final. The first
 * child it cannot find ends the call with a NullPointerException that names that id.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmelor.android.R;

public final class ActivityFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TxtVerify;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final ConstraintLayout certLayout;

  @NonNull
  public final TextView dataCntTv;

  @NonNull
  public final Button goAdd;

  @NonNull
  public final Button goApply;

  /**
   * Held as a nested binding rather than a View: bind finds the view with R.id.include1 and passes
   * it to ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding include1;

  @NonNull
  public final TextView noResult;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView textview2;

  @NonNull
  public final View viewOne;

  /**
   * Private, so the only way to create an instance is through bind, which has already found every
   * view.
   */
  private ActivityFriendBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TxtVerify,
      @NonNull LinearLayout btnLayout, @NonNull ConstraintLayout certLayout,
      @NonNull TextView dataCntTv, @NonNull Button goAdd, @NonNull Button goApply,
      @NonNull ToolbarBinding include1, @NonNull TextView noResult, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout swipe, @NonNull TextView textview2, @NonNull View viewOne) {
    this.rootView = rootView;
    this.TxtVerify = TxtVerify;
    this.btnLayout = btnLayout;
    this.certLayout = certLayout;
    this.dataCntTv = dataCntTv;
    this.goAdd = goAdd;
    this.goApply = goApply;
    this.include1 = include1;
    this.noResult = noResult;
    this.recycler = recycler;
    this.swipe = swipe;
    this.textview2 = textview2;
    this.viewOne = viewOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is asked for, so root is the layout's
    // own root view rather than parent; a non-null parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.activity_friend, parent, false);
    // When attachToParent is true, parent must not be null, because addView is then called on it;
    // the root is added before bind runs, so a failed bind leaves it already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup that succeeds falls through to the next, and only the return leaves the block
    // normally, so the code after the block runs only when a break fired.
    missingId: {
      id = R.id.TxtVerify;
      TextView TxtVerify = ViewBindings.findChildViewById(rootView, id);
      if (TxtVerify == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.certLayout;
      ConstraintLayout certLayout = ViewBindings.findChildViewById(rootView, id);
      if (certLayout == null) {
        break missingId;
      }

      id = R.id.dataCntTv;
      TextView dataCntTv = ViewBindings.findChildViewById(rootView, id);
      if (dataCntTv == null) {
        break missingId;
      }

      id = R.id.goAdd;
      Button goAdd = ViewBindings.findChildViewById(rootView, id);
      if (goAdd == null) {
        break missingId;
      }

      id = R.id.goApply;
      Button goApply = ViewBindings.findChildViewById(rootView, id);
      if (goApply == null) {
        break missingId;
      }

      id = R.id.include1;
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      ToolbarBinding binding_include1 = ToolbarBinding.bind(include1);

      id = R.id.noResult;
      TextView noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }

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

      id = R.id.textview2;
      TextView textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type would throw
      // ClassCastException here, after every lookup has passed.
      return new ActivityFriendBinding((ConstraintLayout) rootView, TxtVerify, btnLayout,
          certLayout, dataCntTv, goAdd, goApply, binding_include1, noResult, recycler, swipe,
          textview2, viewOne);
    }
    // getResourceName gives the full name, for example "com.zenmelor.android:id/goAdd", so the
    // message shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if TxtVerify through goApply are found but include1 is absent, id still holds
    // R.id.include1, so the message names include1 and ToolbarBinding.bind is never called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
