/*
 * Binds the fragment_inventory layout, giving typed access to a TabLayout and a ViewPager2 under a
 * ConstraintLayout root. Both inflate overloads end in bind, which checks each child in turn and
 * constructs the binding only after every lookup has returned a view.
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

public final class FragmentInventoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout TlInventory;

  @NonNull
  public final ViewPager2 VpInventory;

  private FragmentInventoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout TlInventory, @NonNull ViewPager2 VpInventory) {
    this.rootView = rootView;
    this.TlInventory = TlInventory;
    this.VpInventory = VpInventory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the explicit addView below does it, so bind
    // always receives the layout root rather than the parent.
    final View parentView = inflater.inflate(R.layout.fragment_inventory, parent, false);
    if (attachToParent) {
      parent.addView(parentView);
    }
    return bind(parentView);
  }

  @NonNull
  public static FragmentInventoryBinding bind(@NonNull View rootView) {
    int id;
    // If Tl_inventory is absent, the block exits at once with id still R.id.Tl_inventory, and
    // Vp_inventory is never looked up.
    missingId: {
      id = R.id.Tl_inventory;
      TabLayout TlInventory = ViewBindings.findChildViewById(rootView, id);
      if (TlInventory == null) {
        break missingId;
      }

      id = R.id.Vp_inventory;
      ViewPager2 VpInventory = ViewBindings.findChildViewById(rootView, id);
      if (VpInventory == null) {
        break missingId;
      }

      return new FragmentInventoryBinding((ConstraintLayout) rootView, TlInventory, VpInventory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
