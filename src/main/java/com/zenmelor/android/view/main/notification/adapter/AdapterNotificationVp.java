/*
 * Serves a fixed array of fragments to a ViewPager2 as pages. After addFragments stores the array
 * and refreshes the adapter, page i is fragments[i].
 */
package com.zenmelor.android.view.main.notification.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class AdapterNotificationVp extends FragmentStateAdapter {
    Fragment[] fragments;

    public AdapterNotificationVp(@NonNull FragmentActivity fragmentActivity) {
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

    /**
     * Reads fragments.length, so addFragments must run before the pager asks for the count.
     */
    @Override
    public int getItemCount() {
        return fragments.length;
    }
}
