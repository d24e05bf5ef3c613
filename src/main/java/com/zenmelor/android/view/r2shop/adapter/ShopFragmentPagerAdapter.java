/*
 * Feeds a ViewPager2 from a Fragment array that starts empty and is replaced as a whole by
 * addFragment. createFragment returns the stored instance for a page, or a blank Fragment when the
 * position falls outside the array.
 */
package com.zenmelor.android.view.r2shop.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class ShopFragmentPagerAdapter extends FragmentStateAdapter {

    private Fragment[] fragmentList;

    public ShopFragmentPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
        fragmentList = new Fragment[0];
    }

    /**
     * Replaces the pages rather than appending to them, and ignores null or empty input so the
     * current pages stay; no change is signalled to the pager here.
     */
    public void addFragment(Fragment[] fragments) {
        if (fragments == null || fragments.length == 0) {
            return;
        }
        this.fragmentList = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (fragmentList == null || position < 0 || position >= fragmentList.length) {
            return new Fragment();
        }
        return fragmentList[position];
    }

    @Override
    public int getItemCount() {
        if (fragmentList == null) {
            return 0;
        }
        return fragmentList.length;
    }
}
