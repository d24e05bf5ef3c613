package com.zenmelor.android.view.inventory.product.addProduct;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

/**
 * Reloads AddProductActivity's list on a swipe; onRefresh needs an AddProductActivity and an
 * ArrayList, or it throws ClassCastException.
 */
public final class AddProductRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Object activity;
    public final Object list;

    public AddProductRefreshListener(Object activity, Object list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onRefresh() {
        // The raw ArrayList is passed unchecked as the product sequence list.
        AddProductActivity.handleSwipeRefresh((AddProductActivity) this.activity, (ArrayList) this.list);
    }
}
