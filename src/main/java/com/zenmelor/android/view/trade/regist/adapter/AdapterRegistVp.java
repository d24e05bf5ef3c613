/*
 * Serves a fixed array of fragments to a ViewPager2, where position i returns fragments[i].
 */
package com.zenmelor.android.view.trade.regist.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class AdapterRegistVp extends FragmentStateAdapter {
    /**
     * Null until addFragments runs, so it must be set before the pager is attached, as
     * TradeRegistActivity does; getItemCount would otherwise throw.
     */
    Fragment[] fragments;

    public AdapterRegistVp(@NonNull FragmentActivity fragment) {
        super(fragment);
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
