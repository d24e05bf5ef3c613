/*
 * Serves a fixed array of fragments to a ViewPager2: addFragments stores the array, createFragment
 * hands back the stored instance at that position, and getItemCount is the array length, so
 * addFragments must run before the pager first asks for pages. The refresh helpers reach into the
 * same array by type. giftRefresh scans every page, while boxRefresh and pdRefresh look only at
 * slots 0 and 1.
 */
package com.zenmelor.android.view.inventory.main;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zenmelor.android.view.inventory.box.InventoryBoxFragment;
import com.zenmelor.android.view.inventory.giftBox.InventoryGiftFragment;
import com.zenmelor.android.view.inventory.product.InventoryPdFragment;

public class AdapterInventoryVp extends FragmentStateAdapter {

    Fragment[] fragments;

    public AdapterInventoryVp(@NonNull Fragment fragment) {
        super(fragment);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addFragments(Fragment[] data){
        // The caller's array is kept as is, and its order decides both page order and which slot
        // boxRefresh and pdRefresh inspect.
        fragments = data;
        // Makes the pager read the count and pages again after the array is replaced.
        notifyDataSetChanged();
    }
    public void giftRefresh() {
        for (Fragment page : fragments) {
            if (page instanceof InventoryGiftFragment) {
                ((InventoryGiftFragment) page).allRefresh();
            }
        }
    }
    public void boxRefresh(){
        // Expects the box page at index 0, as InventoryMainFragment supplies it; any other type
        // there makes this a no-op.
        if (fragments[0] instanceof InventoryBoxFragment) {
            InventoryBoxFragment fragment = (InventoryBoxFragment) fragments[0];
            // Refreshes only while the fragment is attached to its host.
            if (fragment.isAdded()) {
                fragment.refreshData();
            }
        }
    }
    public void pdRefresh(){
        if (fragments[1] instanceof InventoryPdFragment) {
            InventoryPdFragment fragment = (InventoryPdFragment) fragments[1];
            if (fragment.isAdded()) {
                fragment.refreshData();
            }
        }
    }
    public void refundRefresh(){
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
