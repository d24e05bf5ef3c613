package handler;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenmelor.android.view.product.detail.ProductDetailActivity2;

// Pull-to-refresh of the product detail screen (kind 6, its only caller): the reviews are fetched
// again from page 1 and the indicator is hidden at once.
public final class StoreReviewResultHandler implements SwipeRefreshLayout.OnRefreshListener {
    public final ProductDetailActivity2 activity;
    public final int kind;

    public StoreReviewResultHandler(ProductDetailActivity2 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        activity.pageNum = 1;
        activity.requestRevList();
        activity.binding.SwDetail.setRefreshing(false);
    }
}
