package com.zenmelor.android.view.inventory.product.addProduct;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.versioning.e;

import java.util.ArrayList;

import u1.d;
import u1.q_2;

/**
 * Serves two unrelated callbacks, so the meaning of both fields depends on which one is used.
 * onRefresh needs an AddProductActivity and an ArrayList, and c needs a String and an e.a_2. A
 * wrong pairing throws ClassCastException.
 */
public final class AddProductRefreshListener implements SwipeRefreshLayout.OnRefreshListener, d {
    public final Object activity;
    public final Object list;

    public AddProductRefreshListener(Object obj, Object obj2) {
        this.activity = obj;
        this.list = obj2;
    }

    // Builds a d2.a_2 from the stored name and a value read from the Context
    @Override
    public Object c(q_2 componentContainer) {
        Context context = componentContainer.a(Context.class);
        String name = ((e.a_2) this.list).a(context);
        return new d2.a_2((String) this.activity, name);
    }

    @Override
    public void onRefresh() {
        // The raw ArrayList is passed unchecked as the product sequence list.
        AddProductActivity.handleSwipeRefresh((AddProductActivity) this.activity, (ArrayList) this.list);
    }
}
