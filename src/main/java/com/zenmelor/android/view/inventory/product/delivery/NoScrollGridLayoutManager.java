/*
 * Grid layout manager that refuses vertical scrolling; DeliveryActivity uses it with two columns
 * for the pay-method list.
 */
package com.zenmelor.android.view.inventory.product.delivery;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public final class NoScrollGridLayoutManager extends GridLayoutManager {
    @Override
    public final boolean canScrollVertically() {
        return false;
    }

    public NoScrollGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
