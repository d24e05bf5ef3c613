/*
 * Applies the order chosen in the product sort popup. Each of the four menu items sets its own
 * orderType (deadline 0, assess 1, date 2, history 3), puts the matching label on TxtValue and
 * calls refreshData, which requests page one with the new order.
 */
package com.zenmelor.android.view.inventory.product;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.zenmelor.android.R;

public final class SortMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    public final SingleClickListener listener;

    public SortMenuItemClickListener(SingleClickListener listener){
        this.listener = listener;
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();

        if(itemId==R.id.nav_deadline){
            // Choosing the order already in use changes nothing and triggers no reload; e.g.
            // picking nav_date while orderType is the default 2 leaves the list as it is.
            if(InventoryPdFragment.getOrderType(listener.fragment) !=0){
                InventoryPdFragment.setOrderType(listener.fragment, 0);
                InventoryPdFragment.getBinding(listener.fragment).TxtValue.setText(listener.fragment.getString(R.string.inventory_sort_deadline));
                // refreshData does nothing while a load is running, so the order and label change
                // even when no reload starts.
                listener.fragment.refreshData();
            }
        }
        else if(itemId==R.id.nav_assess){
            if(InventoryPdFragment.getOrderType(listener.fragment) !=1){
                InventoryPdFragment.setOrderType(listener.fragment, 1);
                InventoryPdFragment.getBinding(listener.fragment).TxtValue.setText(listener.fragment.getString(R.string.inventory_sort_assess));
                listener.fragment.refreshData();
            }
        }
        else if(itemId==R.id.nav_date){
            if(InventoryPdFragment.getOrderType(listener.fragment) !=2){
                InventoryPdFragment.setOrderType(listener.fragment, 2);
                InventoryPdFragment.getBinding(listener.fragment).TxtValue.setText(listener.fragment.getString(R.string.inventory_sort_cute));
                listener.fragment.refreshData();
            }
        }
        else if(itemId==R.id.nav_history){
            if(InventoryPdFragment.getOrderType(listener.fragment) !=3){
                InventoryPdFragment.setOrderType(listener.fragment, 3);
                InventoryPdFragment.getBinding(listener.fragment).TxtValue.setText(listener.fragment.getString(R.string.inventory_sort_api));
                listener.fragment.refreshData();
            }
        }
        // Returns false for every item, including unknown ids, which leave the order unchanged.
        return false;
    }
}
