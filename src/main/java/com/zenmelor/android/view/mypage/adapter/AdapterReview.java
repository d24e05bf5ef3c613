/*
 * Serves a fixed array of fragments as the pages of a ViewPager2. addFragments swaps in the array
 * and tells the pager to rebuild. Page count and page lookup both read that array.
 */
package com.zenmelor.android.view.mypage.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class AdapterReview extends FragmentStateAdapter {

    Fragment[] fragments;

    public AdapterReview(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addFragments(Fragment[] fragments) {
        this.fragments = fragments;
        // A full refresh is used because the whole page set is replaced at once.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance at that index rather than creating a new one.
        return fragments[position];
    }

    @Override
    public int getItemCount() {
        return fragments.length;
    }
}
