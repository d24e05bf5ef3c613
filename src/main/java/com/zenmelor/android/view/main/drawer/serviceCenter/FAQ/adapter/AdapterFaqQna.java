/*
 * Feeds a ViewPager2 with a ready-made array of fragments, returning them by position.
 * addFragments replaces the whole array and redraws every page, so it must be called before the
 * pager first asks for a count or a page, because the array starts unset.
 */
package com.zenmelor.android.view.main.drawer.serviceCenter.FAQ.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class AdapterFaqQna extends FragmentStateAdapter {

    Fragment[] fragments;

    public AdapterFaqQna(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addFragments(Fragment[] fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments[position];
    }

    @Override
    public int getItemCount() {
        return fragments.length;
    }
}
