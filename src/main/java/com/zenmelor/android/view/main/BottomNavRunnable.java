/*
 * Runs the bottom-navigation selection for MainActivity. It reads the chosen menu item's id, sets
 * whether the toolbar shows, and moves the ViewPager2 to the matching page, 0 to 4. The inventory
 * and my-page tabs check login first. Ids that match no branch do nothing.
 */
package com.zenmelor.android.view.main;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import co.ab180.airbridge.Airbridge;
import co.ab180.airbridge.event.StandardEventCategory;

import com.zenmelor.android.R;
import com.zenmelor.android.view.login.LoginActivity;
import com.zenmelor.android.view.r2shop.R2ShopNewFragment;

public final class BottomNavRunnable implements Runnable {
    public final MainActivity listener;
    public final MenuItem menuItem;
    public final ViewPager2 viewPager;

    public BottomNavRunnable(MainActivity mainNavListener, MenuItem menuItem, ViewPager2 viewPager2) {
        this.listener = mainNavListener;
        this.menuItem = menuItem;
        this.viewPager = viewPager2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each branch maps one menu id to a fixed page index, so those indices must match the
        // order of MainActivity's fragment list.
        int itemId = this.menuItem.getItemId();
        ViewPager2 viewPager = this.viewPager;
        MainActivity activity = this.listener;
        if (itemId == R.id.menu_r2shop) {
            // home tab: toolbar hidden, shop page reset to its home
            activity.binding.toolbar.setVisibility(View.GONE);
            // Passing false jumps straight to the page without the scroll animation.
            viewPager.setCurrentItem(0, false);
            ((R2ShopNewFragment) activity.fragmentList[0]).resetToHomeFragment();
            Context context = MainActivity.context;
            context.getResources().getInteger(R.integer.analytics_category_id);
            context.getResources().getInteger(R.integer.analytics_screen_id);
            Airbridge.trackEvent(StandardEventCategory.HOME_VIEW);
        } else if (itemId == R.id.menu_trade) {
            activity.binding.toolbar.setVisibility(View.VISIBLE);
            viewPager.setCurrentItem(1, false);
        } else if (itemId == R.id.menu_community) {
            activity.binding.toolbar.setVisibility(View.VISIBLE);
            viewPager.setCurrentItem(2, false);
        } else if (itemId == R.id.menu_inventory) {
            activity.binding.toolbar.setVisibility(View.VISIBLE);
            // If the user is not logged in, LoginActivity opens with requestCode 11 and the page
            // does not change.
            if (!activity.dm.isLoggedIn()) {
                activity.resultLauncher.launch(new Intent(activity, LoginActivity.class).putExtra("requestCode", 11));
            } else {
                viewPager.setCurrentItem(3, false);
                // When the "refreshBox" flag in the "app_info" preferences is set, the flag is
                // cleared after switching to the inventory page. A missing flag counts as false.
                if (activity.getSharedPreferences("app_info", Context.MODE_PRIVATE).getBoolean("refreshBox", false)) {
                    activity.saveRefreshBoxState(false);
                }
            }
        } else if (itemId == R.id.menu_mypage) {
            activity.binding.toolbar.setVisibility(View.VISIBLE);
            if (!activity.dm.isLoggedIn()) {
                activity.resultLauncher.launch(new Intent(activity, LoginActivity.class).putExtra("requestCode", 11));
            } else {
                viewPager.setCurrentItem(4, false);
            }
        }
    }
}
