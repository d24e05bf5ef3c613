/*
 * Serves a fixed array of fragments to a ViewPager2, one page per array element in array order,
 * and redraws all pages whenever a new array is set.
 */
package com.zenmelor.android.view.main.inviteFriend;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class AdapterInviteFriend extends FragmentStateAdapter {
    /**
     * addFragments must run before the adapter is attached to a pager, since getItemCount reads
     * this array's length.
     */
    Fragment[] fragments;

    public AdapterInviteFriend(@NonNull FragmentActivity fragmentActivity) {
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
