/*
 * Handles taps on the fragment's sort and filter controls. A sort tap opens a popup menu whose
 * choices go to SortMenuItemClickListener; a filter tap opens InventoryFilterDialog with the
 * current filter values, tagged 1010 so the fragment's result callback treats its answer as a
 * filter result.
 */
package com.zenmelor.android.view.inventory.product;

import app.ui.listener.ViewClickListener;

import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;

import com.zenmelor.android.R;
import com.zenmelor.android.view.inventory.filter.InventoryFilterDialog;

public final class SingleClickListener extends ViewClickListener {

    /**
     * Public so SortMenuItemClickListener can reach the fragment through this listener.
     */
    public final InventoryPdFragment fragment;

    public SingleClickListener(InventoryPdFragment fragment){
        this.fragment = fragment;
    }


    @Override
    public void onSingleClick(View v) {

        // The sort icon and the sort label open the same menu.
        if (v.getId() == R.id.imgSort||v.getId() ==R.id.TxtValue){
            PopupMenu sortPopup = new PopupMenu(fragment.context, v);
            fragment.getActivity().getMenuInflater().inflate(R.menu.my_product_sort_menu,sortPopup.getMenu());

            sortPopup.setOnMenuItemClickListener(new SortMenuItemClickListener(this));
            sortPopup.show();


        }
        else if (v.getId() == R.id.imgFilter){
            // Stops the next onResume from reloading, so the list reloads only if the dialog
            // returns OK with new filters.
            fragment.isImgFilterClicked = true;

            Intent intent = new Intent(fragment.context, InventoryFilterDialog.class);
            intent.putExtra("marketReged",InventoryPdFragment.getMarketReged(fragment));
            intent.putExtra("imminent",InventoryPdFragment.getImminent(fragment));
            intent.putExtra("notRefreshOnTrade",InventoryPdFragment.getNotRefreshOnTrade(fragment));
            intent.putExtra("lockOnly",InventoryPdFragment.getLockOnly(fragment));

            intent.putExtra("requestCode",1010);
            fragment.resultLauncher.launch(intent);

        }
    }
}
