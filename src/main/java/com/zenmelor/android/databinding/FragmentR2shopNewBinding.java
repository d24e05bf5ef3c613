/*
 * Binds the fragment_r2shop_new layout, holding fifteen of its views as typed public fields, among
 * them a swipe-refresh container, a sticky scroll view, a tab strip, two ViewPager2 pagers and a
 * page indicator. inflate creates the view tree and passes its root to bind, and bind can also be
 * called on a root that already exists. bind resolves each view in declaration order and
 * constructs the binding only when all are found, throwing at the first gap, so no field is null
 * once an instance exists.
 */
package com.zenmelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.amar.library.ui.StickyScrollView;
import com.google.android.material.tabs.TabLayout;
import com.zenmelor.android.R;
import com.zhpan.indicator.IndicatorView;

public final class FragmentR2shopNewBinding implements ViewBinding {
  /**
   * The layout root, returned as is by getRoot; bind casts to ConstraintLayout, so the layout must
   * have one at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View blurBackground;

  @NonNull
  public final TextView boxPurchase;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ImageView imgBoxBottom;

  @NonNull
  public final IndicatorView indicator;

  /**
   * layBanner, layBottom and layGaugeCnt are nested ConstraintLayouts, distinct from the root held
   * in rootView.
   */
  @NonNull
  public final ConstraintLayout layBanner;

  @NonNull
  public final ConstraintLayout layBottom;

  @NonNull
  public final ConstraintLayout layGaugeCnt;

  @NonNull
  public final StickyScrollView laySticky;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * topBanner and viewPager are separate ViewPager2 objects found under different ids, so an
   * adapter or callback set on one does not reach the other.
   */
  @NonNull
  public final ViewPager2 topBanner;

  @NonNull
  public final LinearLayout topBannerLayout;

  @NonNull
  public final TextView txtBoxBottom;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private FragmentR2shopNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View blurBackground, @NonNull TextView boxPurchase, @NonNull TextView btnLogin,
      @NonNull ImageView imgBoxBottom, @NonNull IndicatorView indicator,
      @NonNull ConstraintLayout layBanner, @NonNull ConstraintLayout layBottom,
      @NonNull ConstraintLayout layGaugeCnt, @NonNull StickyScrollView laySticky,
      @NonNull SwipeRefreshLayout swipe, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 topBanner, @NonNull LinearLayout topBannerLayout,
      @NonNull TextView txtBoxBottom, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.blurBackground = blurBackground;
    this.boxPurchase = boxPurchase;
    this.btnLogin = btnLogin;
    this.imgBoxBottom = imgBoxBottom;
    this.indicator = indicator;
    this.layBanner = layBanner;
    this.layBottom = layBottom;
    this.layGaugeCnt = layGaugeCnt;
    this.laySticky = laySticky;
    this.swipe = swipe;
    this.tabLayout = tabLayout;
    this.topBanner = topBanner;
    this.topBannerLayout = topBannerLayout;
    this.txtBoxBottom = txtBoxBottom;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentR2shopNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment; the returned root has
    // no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentR2shopNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the parent only supplies layout params here,
    // and the root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.fragment_r2shop_new, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentR2shopNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Leaving this block by break is the only way to reach the error path below; the success path
    // returns from within it.
    missingId: {
      id = R.id.blur_background;
      // findChildViewById searches beneath rootView rather than rootView itself, so the root's own
      // id never satisfies a lookup.
      View blurBackground = ViewBindings.findChildViewById(rootView, R.id.blur_background);
      if (blurBackground == null) {
        break missingId;
      }

      id = R.id.box_purchase;
      TextView boxPurchase = ViewBindings.findChildViewById(rootView, R.id.box_purchase);
      if (boxPurchase == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, R.id.btn_login);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.img_box_bottom;
      ImageView imgBoxBottom = ViewBindings.findChildViewById(rootView, R.id.img_box_bottom);
      if (imgBoxBottom == null) {
        break missingId;
      }

      id = R.id.indicator;
      IndicatorView indicator = ViewBindings.findChildViewById(rootView, R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.lay_banner;
      ConstraintLayout layBanner = ViewBindings.findChildViewById(rootView, R.id.lay_banner);
      if (layBanner == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      ConstraintLayout layBottom = ViewBindings.findChildViewById(rootView, R.id.lay_bottom);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.lay_gauge_cnt;
      ConstraintLayout layGaugeCnt = ViewBindings.findChildViewById(rootView, R.id.lay_gauge_cnt);
      if (layGaugeCnt == null) {
        break missingId;
      }

      id = R.id.lay_sticky;
      StickyScrollView laySticky = ViewBindings.findChildViewById(rootView, R.id.lay_sticky);
      if (laySticky == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, R.id.swipe);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_banner;
      ViewPager2 topBanner = ViewBindings.findChildViewById(rootView, R.id.top_banner);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.top_banner_layout;
      LinearLayout topBannerLayout = ViewBindings.findChildViewById(rootView, R.id.top_banner_layout);
      if (topBannerLayout == null) {
        break missingId;
      }

      id = R.id.txt_box_bottom;
      TextView txtBoxBottom = ViewBindings.findChildViewById(rootView, R.id.txt_box_bottom);
      if (txtBoxBottom == null) {
        break missingId;
      }

      // This id is spelled viewPager in camel case, unlike the snake-case ids above, so the layout
      // must use exactly that name.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; a different root type fails with
      // ClassCastException after all lookups pass.
      return new FragmentR2shopNewBinding((ConstraintLayout) rootView, blurBackground, boxPurchase,
          btnLogin, imgBoxBottom, indicator, layBanner, layBottom, layGaugeCnt, laySticky, swipe,
          tabLayout, topBanner, topBannerLayout, txtBoxBottom, viewPager);
    }
    // id still holds the last id assigned, which is the first missing view; if only txt_box_bottom
    // is absent, the message names txt_box_bottom and nothing later is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
