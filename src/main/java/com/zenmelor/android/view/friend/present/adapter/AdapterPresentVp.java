/*
 * Supplies a fixed array of fragments to a ViewPager2, one page for each array slot.
 */
package com.zenmelor.android.view.friend.present.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class AdapterPresentVp extends FragmentStateAdapter {

    Fragment[] fragments;

    public AdapterPresentVp(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance for the page rather than building a new one, so position
        // must be below the array length.
        return fragments[position];
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addFragments(Fragment[] fragmentList){
        // Must run before the pager asks for getItemCount, which reads fragments.length.
        fragments = fragmentList;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return fragments.length;
    }
}
