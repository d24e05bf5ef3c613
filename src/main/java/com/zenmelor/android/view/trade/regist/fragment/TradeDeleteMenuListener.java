/*
 * Applies a sort order picked from the unregister screen's popup menu. Each of the four menu items
 * maps to an order code from 0 to 3 and a label for TxtValue. A pick that differs from the current
 * order is stored on the fragment, the label is updated, and the list reloads from page 1.
 */
package com.zenmelor.android.view.trade.regist.fragment;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.zenmelor.android.R;

public final class TradeDeleteMenuListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Kept so the fragment can be reached through the listener's public fragment field.
     */
    private final TradeDeleteClickListener clickListener;

    public TradeDeleteMenuListener(TradeDeleteClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_date) {
            // Picking the order already in use skips the reload, so the list and its paging
            // position stay as they are.
            if (clickListener.fragment.getOrderType() != 0) {
                clickListener.fragment.setOrderType(0);
                clickListener.fragment.getBinding().TxtValue.setText(clickListener.fragment.getString(R.string.str_date));
                clickListener.fragment.refreshData();
            }
        } else if (item.getItemId() == R.id.menu_resist) {
            if (clickListener.fragment.getOrderType() != 1) {
                clickListener.fragment.setOrderType(1);
                clickListener.fragment.getBinding().TxtValue.setText(clickListener.fragment.getString(R.string.str_order_desc));
                clickListener.fragment.refreshData();
            }
        } else if (item.getItemId() == R.id.menu_price) {
            if (clickListener.fragment.getOrderType() != 2) {
                clickListener.fragment.setOrderType(2);
                // Code 2 with the delete-order-date label is also the fragment's starting order
                // and label.
                clickListener.fragment.getBinding().TxtValue.setText(clickListener.fragment.getString(R.string.str_delete_order_date));
                clickListener.fragment.refreshData();
            }
        } else if (item.getItemId() == R.id.menu_owner) {
            if (clickListener.fragment.getOrderType() != 3) {
                clickListener.fragment.setOrderType(3);
                clickListener.fragment.getBinding().TxtValue.setText(clickListener.fragment.getString(R.string.str_like));
                clickListener.fragment.refreshData();
            }
        }
        // false is returned for every item, whether it matched a branch or not.
        return false;
    }
}
