/*
 * Serves a fixed array of fragments as ViewPager2 pages. addFragment must run before the pager
 * asks for the count, because both overrides read the array, which is null until then.
 */
package com.zenmelor.android.view.main.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class AdapterMain extends FragmentStateAdapter {

    private Fragment[] fragmentList;

    public AdapterMain(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addFragment(Fragment[] fragmentList){
        this.fragmentList = fragmentList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the instance already in the array instead of building a new one.
        return fragmentList[position];
    }

    @Override
    public int getItemCount() {
        return fragmentList.length;
    }
}
