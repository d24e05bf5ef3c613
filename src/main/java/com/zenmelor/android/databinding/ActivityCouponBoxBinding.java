/*
 * Binds the activity_coupon_box layout's TabLayout, ViewPager2 and included toolbar to typed
 * fields. Either inflate method inflates the layout and calls bind. bind looks up the three
 * children in order and builds the instance, or throws an exception naming the first id it cannot
 * find.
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

public final class ActivityCouponBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout TlCouponBox;

  @NonNull
  public final ViewPager2 VpCouponBox;

  /**
   * Stored as a ToolbarBinding built from the included view, not as the raw View.
   */
  @NonNull
  public final ToolbarBinding include1;

  private ActivityCouponBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout TlCouponBox, @NonNull ViewPager2 VpCouponBox,
      @NonNull ToolbarBinding include1) {
    this.rootView = rootView;
    this.TlCouponBox = TlCouponBox;
    this.VpCouponBox = VpCouponBox;
    this.include1 = include1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than parent; attaching happens next
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_coupon_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponBoxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set to the view being sought. For example, if
    // TlCouponBox and VpCouponBox exist but include1 does not, the message names the R.id.include1
    // resource.
    missingId: {
      id = R.id.TlCouponBox;
      TabLayout TlCouponBox = ViewBindings.findChildViewById(rootView, id);
      if (TlCouponBox == null) {
        break missingId;
      }

      id = R.id.VpCouponBox;
      ViewPager2 VpCouponBox = ViewBindings.findChildViewById(rootView, id);
      if (VpCouponBox == null) {
        break missingId;
      }

      id = R.id.include1;
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      ToolbarBinding binding_include1 = ToolbarBinding.bind(include1);

      // Reached only when all three lookups succeed; rootView must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new ActivityCouponBoxBinding((ConstraintLayout) rootView, TlCouponBox, VpCouponBox,
          binding_include1);
    }
    // Converts the id left by the failed lookup into its resource name, so the exception message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
