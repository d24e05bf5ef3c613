/*
 * Keeps typed references to the views of the activity_review layout. inflate builds the tree and
 * passes its root to bind. bind finds TlStatus, then VpStatus, then the include1 child, which it
 * turns into a ToolbarBinding. It throws a NullPointerException naming the first id it cannot
 * find, so all three fields are set on any instance.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenmelor.android.R;

public final class ActivityReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The cast in bind requires the view with this id to be a TabLayout, and VpStatus likewise must
   * be a ViewPager2.
   */
  @NonNull
  public final TabLayout TlStatus;

  @NonNull
  public final ViewPager2 VpStatus;

  @NonNull
  public final ToolbarBinding include1;

  private ActivityReviewBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout TlStatus,
      @NonNull ViewPager2 VpStatus, @NonNull ToolbarBinding include1) {
    this.rootView = rootView;
    this.TlStatus = TlStatus;
    this.VpStatus = VpStatus;
    this.include1 = include1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout params; attachToParent true needs
    // a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // TlStatus is looked up first, so it is the id reported whenever it is missing, whatever
      // else is also absent.
      id = R.id.TlStatus;
      TabLayout TlStatus = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (TlStatus == null) {
        break missingId;
      }

      id = R.id.VpStatus;
      ViewPager2 VpStatus = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (VpStatus == null) {
        break missingId;
      }

      id = R.id.include1;
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      // ToolbarBinding.bind is only called after the null check passes, with the include1 view as
      // its root.
      ToolbarBinding binding_include1 = ToolbarBinding.bind(include1);

      // The cast requires a ConstraintLayout as the layout's top element; any other root throws
      // ClassCastException here.
      return new ActivityReviewBinding((ConstraintLayout) rootView, TlStatus, VpStatus,
          binding_include1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
