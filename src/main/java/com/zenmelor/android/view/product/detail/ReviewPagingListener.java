/*
 * Loads the next review page on scroll when one exists (pageNum is not 0), no refresh is running
 * and no request is pending.
 */
package com.zenmelor.android.view.product.detail;

import app.listener.ScrollListener;

public final class ReviewPagingListener extends ScrollListener {

    public final ProductDetailActivity2 activity;

    public ReviewPagingListener(ProductDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override public final void onLoadMore() {
        if (activity.pageNum != 0 && !activity.binding.SwDetail.isRefreshing() && !activity.isLoaded) {
            // Set before requesting so repeated scroll events do not start a duplicate call; the
            // review callbacks clear it.
            activity.isLoaded = true;
            activity.requestRevList();
        }
    }
}
