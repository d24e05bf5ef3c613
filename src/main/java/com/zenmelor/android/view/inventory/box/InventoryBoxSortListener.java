/*
 * Handles the sort popup opened from InventoryBoxFragment by mapping each menu item to an order
 * type: recent 0, view 1, name 2, oldest order 3, expire 4. A choice equal to the current order
 * does nothing. Otherwise the new type is stored, the sort label is updated, and refreshData
 * reloads the list from page 1 in the new order.
 */
package com.zenmelor.android.view.inventory.box;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.zenmelor.android.R;

public final class InventoryBoxSortListener implements PopupMenu.OnMenuItemClickListener {

    private final InventoryBoxFragment fragment;

    public InventoryBoxSortListener(InventoryBoxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.recent) {
            if (fragment.getOrderType() != 0) {
                fragment.setOrderType(0);
                fragment.getBinding().TxtValue.setText(fragment.getString(R.string.box_latest));
                fragment.refreshData();
            }
        } else if (id == R.id.view) {
            if (fragment.getOrderType() != 1) {
                fragment.setOrderType(1);
                fragment.getBinding().TxtValue.setText(fragment.getString(R.string.box_view));
                fragment.refreshData();
            }
        } else if (id == R.id.expire) {
            if (fragment.getOrderType() != 4) {
                fragment.setOrderType(4);
                fragment.getBinding().TxtValue.setText(fragment.getString(R.string.box_expire_date));
                fragment.refreshData();
            }
        } else if (id == R.id.name) {
            if (fragment.getOrderType() != 2) {
                fragment.setOrderType(2);
                fragment.getBinding().TxtValue.setText(fragment.getString(R.string.box_name));
                fragment.refreshData();
            }
        } else if (id == R.id.oldest_order) {
            if (fragment.getOrderType() != 3) {
                fragment.setOrderType(3);
                fragment.getBinding().TxtValue.setText(fragment.getString(R.string.box_oldest_order));
                fragment.refreshData();
            }
        }
        // Returns false, so the click is reported as not consumed even when it was handled.
        return false;
    }
}
