/*
 * Binds the fragment_trade layout, whose ConstraintLayout root must hold a TabLayout, a ViewPager2
 * and a TextView. The inflate overloads delegate to bind, which fetches the three children by id
 * in field order. bind builds the binding when all three are present and otherwise throws
 * NullPointerException naming the first missing id.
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

public final class FragmentTradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names drop the underscores of their ids: this field is bound from R.id.Tl_Tablayout, and
   * VpTrade01 from R.id.Vp_trade01.
   */
  @NonNull
  public final TabLayout TlTablayout;

  @NonNull
  public final ViewPager2 VpTrade01;

  @NonNull
  public final TextView txtTrade;

  private FragmentTradeBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout TlTablayout,
      @NonNull ViewPager2 VpTrade01, @NonNull TextView txtTrade) {
    this.rootView = rootView;
    this.TlTablayout = TlTablayout;
    this.VpTrade01 = VpTrade01;
    this.txtTrade = txtTrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done separately below, so bind
    // always receives the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run TabLayout, then ViewPager2, then TextView, so a missing TabLayout is reported
      // even if the others are also absent.
      id = R.id.Tl_Tablayout;
      TabLayout TlTablayout = ViewBindings.findChildViewById(rootView, id);
      if (TlTablayout == null) {
        break missingId;
      }

      id = R.id.Vp_trade01;
      ViewPager2 VpTrade01 = ViewBindings.findChildViewById(rootView, id);
      if (VpTrade01 == null) {
        break missingId;
      }

      id = R.id.txtTrade;
      TextView txtTrade = ViewBindings.findChildViewById(rootView, id);
      if (txtTrade == null) {
        break missingId;
      }

      return new FragmentTradeBinding((ConstraintLayout) rootView, TlTablayout, VpTrade01,
          txtTrade);
    }
    // Reached only by a break, with id holding the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
