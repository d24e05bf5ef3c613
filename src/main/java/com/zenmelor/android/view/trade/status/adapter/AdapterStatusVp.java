/*
 * Pager adapter that serves a fixed array of TradeStatusFragment pages and tags each page with its
 * index as its type.
 */
package com.zenmelor.android.view.trade.status.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zenmelor.android.view.trade.status.fragments.TradeStatusFragment;

public class AdapterStatusVp extends FragmentStateAdapter {
    TradeStatusFragment[] fragments;

    public AdapterStatusVp(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The fragment's type is set to its index when the pager asks for it, so the order of the
        // array passed to addFragments fixes each page's type.
        fragments[position].setType(position);
        return fragments[position];
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addFragments(TradeStatusFragment[] fragments) {
        this.fragments = fragments;

        // addFragments must run before the adapter is attached or counted, because getItemCount
        // reads fragments.length directly.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return fragments.length;
    }
}
