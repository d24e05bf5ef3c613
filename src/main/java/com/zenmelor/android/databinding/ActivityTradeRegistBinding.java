/*
 * Binds the activity_trade_regist layout. inflate creates the view tree and passes its root to
 * bind, which finds a TabLayout, a ViewPager2 and an included toolbar by id and keeps them in
 * final fields. A missing id makes bind throw, so a returned holder always has all three
 * references set.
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

@SuppressWarnings("unused")
public final class ActivityTradeRegistBinding implements ViewBinding {
  /**
   * Root of the tree, cast to ConstraintLayout in bind and handed back by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding include1;

  @NonNull
  public final TabLayout TlStatus;

  @NonNull
  public final ViewPager2 VpStatus;

  /**
   * Parameters arrive in lookup order (tabs, pager, toolbar), which differs from the field
   * declaration order. bind passes them in that same lookup order.
   */
  private ActivityTradeRegistBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout TlStatus, @NonNull ViewPager2 VpStatus,
      @NonNull ToolbarBinding include1) {
    this.rootView = rootView;
    this.include1 = include1;
    this.TlStatus = TlStatus;
    this.VpStatus = VpStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeRegistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout parameters. When attachToParent is true, the root is added by
   * hand afterwards, so parent must then be non-null.
   */
  @NonNull
  public static ActivityTradeRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_trade_regist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeRegistBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it holding the first missing view's id.
    missingId: {
      id = R.id.Tl_Status;
      TabLayout TlStatus = ViewBindings.findChildViewById(rootView, id);
      if (TlStatus == null) {
        break missingId;
      }

      id = R.id.Vp_Status;
      ViewPager2 VpStatus = ViewBindings.findChildViewById(rootView, id);
      if (VpStatus == null) {
        break missingId;
      }

      id = R.id.include1;
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      // The include's view is handed to ToolbarBinding.bind, and that result is what the include1
      // field stores.
      ToolbarBinding binding_include1 = ToolbarBinding.bind(include1);

      return new ActivityTradeRegistBinding((ConstraintLayout) rootView, TlStatus, VpStatus,
          binding_include1);
    }
    // Resolves the failing id to its resource name so the thrown message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
