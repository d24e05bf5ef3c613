/*
 * Holds typed references to the TabLayout and ViewPager2 found in the fragment_community layout,
 * whose root is a LinearLayout. The inflate overloads inflate that layout and pass the root to
 * bind, which builds the binding only after both child lookups succeed and otherwise throws.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenmelor.android.R;

public final class FragmentCommunityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout TlCommunity;

  @NonNull
  public final ViewPager2 VpCommunity;

  private FragmentCommunityBinding(@NonNull LinearLayout rootView, @NonNull TabLayout TlCommunity,
      @NonNull ViewPager2 VpCommunity) {
    this.rootView = rootView;
    this.TlCommunity = TlCommunity;
    this.VpCommunity = VpCommunity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and break out on the first null, so id names the first
    // missing view; the later cast to LinearLayout fails if the root has another type.
    missingId: {
      id = R.id.Tl_community;
      TabLayout TlCommunity = ViewBindings.findChildViewById(rootView, id);
      if (TlCommunity == null) {
        break missingId;
      }

      id = R.id.Vp_community;
      ViewPager2 VpCommunity = ViewBindings.findChildViewById(rootView, id);
      if (VpCommunity == null) {
        break missingId;
      }

      return new FragmentCommunityBinding((LinearLayout) rootView, TlCommunity, VpCommunity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
