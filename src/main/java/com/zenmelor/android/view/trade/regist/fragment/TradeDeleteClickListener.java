/*
 * Handles taps on the market unregister screen for one TradeDeleteFragment. The sort label or icon
 * opens a popup of sort orders whose picks go to TradeDeleteMenuListener. The cancel button opens
 * the box purchase screen, and the trade button passes the current selection on to the fragment's
 * delete request.
 */
package com.zenmelor.android.view.trade.regist.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;

import com.zenmelor.android.R;
import com.zenmelor.android.view.boxPurchase.BoxPurchaseActivity;

import app.ui.listener.ViewClickListener;

public final class TradeDeleteClickListener extends ViewClickListener {
    /**
     * Public so that TradeDeleteMenuListener can reach the fragment through this listener and
     * change its sort order.
     */
    public final TradeDeleteFragment fragment;

    public TradeDeleteClickListener(TradeDeleteFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSingleClick(View v) {
        if (v.getId() == R.id.TxtValue || v.getId() == R.id.imgSort) {
            PopupMenu popupMenu = new PopupMenu(fragment.context, v);
            // The menu is inflated with the fragment's activity inflater straight into the popup's
            // own menu.
            fragment.getActivity().getMenuInflater().inflate(R.menu.order_menu, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new TradeDeleteMenuListener(this));
            popupMenu.show();
        } else if (v.getId() == R.id.btnCancel) {
            Intent storeIntent = new Intent(fragment.context, BoxPurchaseActivity.class);
            // Tells BoxPurchaseActivity that it was opened from the trade flow.
            storeIntent.putExtra("triggerType", "Trade");
            fragment.startActivity(storeIntent);
        } else if (v.getId() == R.id.txtTrade) {
            // The screen's one button (txtTrade, as on the register page) takes the picks back.
            // Unregistering with nothing selected only shows a prompt, so requestDelete always
            // gets a non-empty selection.
            if (fragment.getAdapter().getSelectPdList().size() > 0) {
                fragment.requestDelete();
            } else {
                fragment.dm.showMessage("해제할 상품을 선택해주세요.");
            }
        }
    }
}
