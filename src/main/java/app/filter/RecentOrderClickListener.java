/*
 * Click handler that reports order code 2, the recent option, through selectOrder, which also
 * closes the order sheet.
 */
package app.filter;

import android.view.View;

public final class RecentOrderClickListener implements View.OnClickListener {
    public final OrderSheetFragment owner;

    public RecentOrderClickListener(OrderSheetFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.selectOrder(2);
    }
}
