/*
 * Feeds a ViewPager2 from a fixed array of fragments. addFragments must run before the pager asks
 * for a count, because fragments stays null until then; createFragment returns the array's own
 * instance for each position.
 */
package com.zenmelor.android.view.trade.main.search.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class AdapterTradeSearchVp extends FragmentStateAdapter {

    Fragment[] fragments;
    public AdapterTradeSearchVp(@NonNull FragmentActivity fragmentActivity) {super(fragmentActivity);}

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
