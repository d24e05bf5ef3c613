/*
 * Reacts to the order popup on the event list: each of three menu items sets EventActivity's order
 * number to 0, 1 or 2, relabels the anchor view and reloads from page 1, but only when the choice
 * differs from the current order.
 */
package com.zenmelor.android.view.main.drawer.serviceCenter.event;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.zenmelor.android.R;

/** TxtOrder 팝업 메뉴 아이템 클릭 */
public final class EventMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final EventActivity owner;
    public final View          anchorView;

    public EventMenuItemClickListener(EventActivity owner, View anchorView) {
        this.owner      = owner;
        this.anchorView = anchorView;
    }

    @Override public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_help2) {
            if (owner.getOrderNum() != 0) {
                owner.setOrderNum(0);
                ((TextView) anchorView).setText(owner.getString(R.string.title_newest));
                owner.triggerRefresh();
            }
        } else if (item.getItemId() == R.id.menu_help3) {
            if (owner.getOrderNum() != 1) {
                owner.setOrderNum(1);
                ((TextView) anchorView).setText(owner.getString(R.string.title_ending_soon));
                owner.triggerRefresh();
            }
        } else if (item.getItemId() == R.id.menu_help1) {
            if (owner.getOrderNum() != 2) {
                owner.setOrderNum(2);
                ((TextView) anchorView).setText(owner.getString(R.string.title_on_going));
                owner.triggerRefresh();
            }
        }
        // Returning false reports the click as not consumed; the order change has already been
        // applied above.
        return false;
    }
}
