/*
 * Binds the activity_trade_status layout to a holder with a TabLayout, a ViewPager2 and an
 * included toolbar's binding. inflate produces the tree and forwards its root to bind, which
 * checks the three ids in order. bind throws at the first missing id, so callers never receive a
 * holder with an absent view.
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
public final class ActivityTradeStatusBinding implements ViewBinding {
  /**
   * The layout's root, cast in bind and exposed through getRoot.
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
   * The constructor takes the tab, pager and toolbar in the order bind finds them, not in field
   * declaration order.
   */
  private ActivityTradeStatusBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityTradeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without letting the inflater attach, then adds the root to parent only when asked. A
   * null parent with attachToParent true is not accepted.
   */
  @NonNull
  public static ActivityTradeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_trade_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeStatusBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search means the value left at a break identifies exactly which
    // required view was absent.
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
      // The found include view is converted with ToolbarBinding.bind before the holder is built.
      ToolbarBinding binding_include1 = ToolbarBinding.bind(include1);

      return new ActivityTradeStatusBinding((ConstraintLayout) rootView, TlStatus, VpStatus,
          binding_include1);
    }
    // Maps the failing id to its resource name and throws with that name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
