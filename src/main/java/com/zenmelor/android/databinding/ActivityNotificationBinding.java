/*
 * Binds the activity_notification layout, with a tab strip, a ViewPager2, a text view and an
 * included toolbar, and exposes them as final fields. inflate creates the tree without letting the
 * inflater attach it, adds it to parent if asked, then hands the root to bind. bind finds each
 * view in a fixed order and stops at the first one missing, reporting it through a
 * NullPointerException. Otherwise it returns a binding whose root is the layout's
 * ConstraintLayout.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenmelor.android.R;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout TlNotification;

  @NonNull
  public final ViewPager2 VpNotification;

  @NonNull
  public final TextView guideTxt;

  /**
   * Holds a nested binding built from the included view, not the view itself; the toolbar's views
   * are reached through this field.
   */
  @NonNull
  public final ToolbarBinding include1;

  private ActivityNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout TlNotification, @NonNull ViewPager2 VpNotification,
      @NonNull TextView guideTxt, @NonNull ToolbarBinding include1) {
    this.rootView = rootView;
    this.TlNotification = TlNotification;
    this.VpNotification = VpNotification;
    this.guideTxt = guideTxt;
    this.include1 = include1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent, so the root takes no layout params from a
    // container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // If Vp_notification and guide_txt are both absent, the tab strip passes, id becomes
      // Vp_notification, the break fires, and the message names only that view.
      id = R.id.Tl_notification;
      TabLayout TlNotification = ViewBindings.findChildViewById(rootView, id);
      if (TlNotification == null) {
        break missingId;
      }

      id = R.id.Vp_notification;
      ViewPager2 VpNotification = ViewBindings.findChildViewById(rootView, id);
      if (VpNotification == null) {
        break missingId;
      }

      id = R.id.guide_txt;
      TextView guideTxt = ViewBindings.findChildViewById(rootView, id);
      if (guideTxt == null) {
        break missingId;
      }

      id = R.id.include1;
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      ToolbarBinding binding_include1 = ToolbarBinding.bind(include1);

      return new ActivityNotificationBinding((ConstraintLayout) rootView, TlNotification,
          VpNotification, guideTxt, binding_include1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
