/*
 * Feeds the gift pager a fixed array of fragments that were built beforehand, instead of creating
 * new ones. It also offers refresh calls that reach those fragments by index. addFragments must
 * run before the pager asks for a count or a page, because the fragments field starts as null.
 */
package com.zenmelor.android.view.inventory.giftBox.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zenmelor.android.view.inventory.giftBox.fragments.GiftBoxReceiveFragment;
import com.zenmelor.android.view.inventory.giftBox.fragments.GiftBoxSendFragment;

public class AdapterInventoryGift extends FragmentStateAdapter {

    Fragment[] fragments;

    public AdapterInventoryGift(@NonNull FragmentActivity fragmentActivity) {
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
        // Returns the stored instance for the position, so each page is the same object the
        // refresh methods cast.
        return fragments[position];
    }

    @Override
    public int getItemCount() {
        return fragments.length;
    }

    /** 받은 리스트 새로고침 **/
    public void receiveRefresh() {
        ((GiftBoxReceiveFragment) fragments[0]).refreshData();
    }

    /** 보낸 리스트 새로고침 **/
    public void sendRefresh() {
        ((GiftBoxSendFragment) fragments[1]).refreshData();
    }

}
