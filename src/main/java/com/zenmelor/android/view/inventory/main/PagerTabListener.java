/*
 * Forwards tab selection to the pager by index, so tab positions must line up with page indexes.
 * Reselecting or unselecting a tab does nothing.
 */
package com.zenmelor.android.view.inventory.main;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

// Main
// - Tab클릭시 페이지 전환

public final class PagerTabListener implements TabLayout.OnTabSelectedListener {
    public final ViewPager2 pager;
    public PagerTabListener(ViewPager2 pager) {
        this.pager = pager;
    }
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // Passing true animates the scroll to the new page.
        this.pager.setCurrentItem(position,true);
        tab.getPosition();
    }
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
