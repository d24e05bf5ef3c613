/*
 * Holds a replaceable list of fragments for a ViewPager; with
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment reaches the resumed
 * state.
 */
package com.zenmelor.android.main.act_main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.Vector;

public class Adapter_Main extends FragmentStatePagerAdapter {
    private Vector<Fragment> Vt_mFragment;

    public Adapter_Main(FragmentManager fm) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        Vt_mFragment = null;
        Vt_mFragment = new Vector<>();
    }

    /**
     * Replaces the whole list at once; getItem indexes it directly, so positions must stay below
     * getCount.
     */
    public void addFragment(Vector<Fragment> fg) {
        this.Vt_mFragment.clear();
        this.Vt_mFragment.addAll(fg);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return Vt_mFragment.get(position);
    }

    @Override
    public int getCount() {
        return Vt_mFragment.size();
    }

}
