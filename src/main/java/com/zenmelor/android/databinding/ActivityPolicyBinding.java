/*
 * Binds the activity_policy layout's tab strip, ViewPager2 and included toolbar into final fields.
 * inflate builds the tree and delegates to bind. bind checks the three ids in order, wraps the
 * include in a ToolbarBinding and returns the binding, or throws a NullPointerException naming the
 * first id not found.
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

public final class ActivityPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout TlPolicy;

  @NonNull
  public final ViewPager2 VpPolicy;

  @NonNull
  public final ToolbarBinding include1;

  /**
   * Private; bind is its only caller, so every field comes from a lookup that succeeded.
   */
  private ActivityPolicyBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout TlPolicy,
      @NonNull ViewPager2 VpPolicy, @NonNull ToolbarBinding include1) {
    this.rootView = rootView;
    this.TlPolicy = TlPolicy;
    this.VpPolicy = VpPolicy;
    this.include1 = include1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself; attaching is done separately so bind
    // still receives that root rather than parent.
    View root = inflater.inflate(R.layout.activity_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The ids keep their underscores, Tl_policy and Vp_policy, while the fields drop them; the
      // search uses the id, not the field name.
      id = R.id.Tl_policy;
      TabLayout TlPolicy = ViewBindings.findChildViewById(rootView, id);
      if (TlPolicy == null) {
        break missingId;
      }

      id = R.id.Vp_policy;
      ViewPager2 VpPolicy = ViewBindings.findChildViewById(rootView, id);
      if (VpPolicy == null) {
        break missingId;
      }

      id = R.id.include1;
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      ToolbarBinding binding_include1 = ToolbarBinding.bind(include1);

      return new ActivityPolicyBinding((ConstraintLayout) rootView, TlPolicy, VpPolicy,
          binding_include1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
