/*
 * Hands a ViewPager2 a fixed set of pages: addFragments stores the array, getItemCount is its
 * length, and createFragment returns the stored instance at that index rather than a new one.
 */
package com.zenmelor.android.view.community.main.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui2.BaseFragment;

public class AdapterCommunityVp extends FragmentStateAdapter {
    BaseFragment[] fragments;

    public AdapterCommunityVp(@NonNull Fragment fragment) {
        super(fragment);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addFragments(BaseFragment[] fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return fragments.length;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments[position];
    }
}
