/*
 * Feeds a fixed array of TradeFragment pages to a ViewPager2. Each page learns its index as its
 * type when the pager first asks for it.
 */
package com.zenmelor.android.view.trade.main.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zenmelor.android.view.trade.main.fragments.TradeFragment;

public class AdapterTradeVp extends FragmentStateAdapter {

    /**
     * Null until addFragments runs, and getItemCount reads its length, so addFragments must be
     * called before the pager queries the adapter.
     */
    TradeFragment[] fragments;

    public AdapterTradeVp(@NonNull Fragment fragment) {
        super(fragment);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addFragments(TradeFragment... fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The page index becomes the fragment's type, so the first page gets type 0, the second
        // type 1, and so on.
        fragments[position].setType(position);
        return fragments[position];
    }

    @Override
    public int getItemCount() {
        return fragments.length;
    }
}
