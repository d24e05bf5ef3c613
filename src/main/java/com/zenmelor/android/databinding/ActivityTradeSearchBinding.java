/*
 * Binds the activity_trade_search layout. inflate builds the tree from that resource and delegates
 * to bind. bind locates a TabLayout, a TextView, a ViewPager2 and an included toolbar under the
 * root and stores them in final fields. Lookups run in a fixed order and stop at the first absent
 * id, which bind reports by throwing. Only when every view is found does it construct the holder.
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

@SuppressWarnings("unused")
public final class ActivityTradeSearchBinding implements ViewBinding {
  /**
   * Root view returned by getRoot, set from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout TlSearch;

  @NonNull
  public final TextView TxtSearchBtn;

  @NonNull
  public final ViewPager2 VpSearch;

  /**
   * Binding produced by ToolbarBinding.bind for the view found under include_toolbar.
   */
  @NonNull
  public final ToolbarBinding includeToolbar;

  private ActivityTradeSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout TlSearch, @NonNull TextView TxtSearchBtn, @NonNull ViewPager2 VpSearch,
      @NonNull ToolbarBinding includeToolbar) {
    this.rootView = rootView;
    this.TlSearch = TlSearch;
    this.TxtSearchBtn = TxtSearchBtn;
    this.VpSearch = VpSearch;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment, so the returned root has no parent until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ActivityTradeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself. A true attachToParent makes this method call
   * parent.addView, so parent cannot be null in that case.
   */
  @NonNull
  public static ActivityTradeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_trade_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so breaking out of the labeled block carries the missing
    // view's id to the error path below. For example, a missing Vp_Search leaves id at Vp_Search,
    // and the toolbar lookup is skipped.
    missingId: {
      id = R.id.Tl_Search;
      TabLayout TlSearch = ViewBindings.findChildViewById(rootView, id);
      if (TlSearch == null) {
        break missingId;
      }

      id = R.id.Txt_Search_btn;
      TextView TxtSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (TxtSearchBtn == null) {
        break missingId;
      }

      id = R.id.Vp_Search;
      ViewPager2 VpSearch = ViewBindings.findChildViewById(rootView, id);
      if (VpSearch == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View include_toolbar = ViewBindings.findChildViewById(rootView, id);
      if (include_toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(include_toolbar);

      // The root is cast to ConstraintLayout here, so a layout with another root type throws
      // ClassCastException at this point.
      return new ActivityTradeSearchBinding((ConstraintLayout) rootView, TlSearch, TxtSearchBtn,
          VpSearch, binding_includeToolbar);
    }
    // Builds the error text from the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
