/*
 * Binds the activity_invite_friend layout. inflate builds the tree; bind finds the tab layout, the
 * ViewPager2 and the included toolbar; and the private constructor stores them along with the
 * ConstraintLayout root. No link between the tab layout and the pager is made here.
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

/**
 * Three child references plus the root, all set once through bind.
 */
public final class ActivityInviteFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout TlInviteFriend;

  @NonNull
  public final ViewPager2 VpInviteFriend;

  /**
   * Nested binding for the toolbar, created in bind from the View found under include1.
   */
  @NonNull
  public final ToolbarBinding include1;

  private ActivityInviteFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout TlInviteFriend, @NonNull ViewPager2 VpInviteFriend,
      @NonNull ToolbarBinding include1) {
    this.rootView = rootView;
    this.TlInviteFriend = TlInviteFriend;
    this.VpInviteFriend = VpInviteFriend;
    this.include1 = include1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root, not parent, reaches bind. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The lookup order decides which ID is reported when several views are missing; here the tab
      // layout is checked first.
      id = R.id.TlInviteFriend;
      TabLayout TlInviteFriend = ViewBindings.findChildViewById(rootView, R.id.TlInviteFriend);
      if (TlInviteFriend == null) {
        break missingId;
      }

      id = R.id.VpInviteFriend;
      ViewPager2 VpInviteFriend = ViewBindings.findChildViewById(rootView, R.id.VpInviteFriend);
      if (VpInviteFriend == null) {
        break missingId;
      }

      id = R.id.include1;
      View include1 = ViewBindings.findChildViewById(rootView, R.id.include1);
      if (include1 == null) {
        break missingId;
      }
      ToolbarBinding binding_include1 = ToolbarBinding.bind(include1);

      // Casting fails with ClassCastException if the root is not a ConstraintLayout, even when all
      // three children exist.
      return new ActivityInviteFriendBinding((ConstraintLayout) rootView, TlInviteFriend,
          VpInviteFriend, binding_include1);
    }
    // Reached only through a break, with id naming the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
