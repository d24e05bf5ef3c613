package com.zenmelor.android.view.inventory.product.addProduct;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

/**
 * Reloads AddProductActivity's list on a swipe; onRefresh needs an AddProductActivity and an
 * ArrayList, or it throws ClassCastException. (The library-version factory merged into this class
 * is Firebase's own LibraryVersionComponent, which the library provides.)
 */
public final class AddProductRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Object activity;
    public final Object list;

    public AddProductRefreshListener(Object obj, Object obj2) {
        this.activity = obj;
        this.list = obj2;
    }

    @Override
    public void onRefresh() {
        // The raw ArrayList is passed unchecked as the product sequence list.
        AddProductActivity.handleSwipeRefresh((AddProductActivity) this.activity, (ArrayList) this.list);
    }
}
