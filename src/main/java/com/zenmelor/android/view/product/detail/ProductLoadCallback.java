/*
 * Puts a product load result into the view model's detailData and clears the loading flag; on
 * failure only loading is cleared, so detailData keeps its previous value.
 */
package com.zenmelor.android.view.product.detail;

import app.ui2.DataCallback;

import com.zenmelor.android.data.Data;

public final class ProductLoadCallback extends DataCallback {
    public final ProductDetailViewModel viewModel;

    public ProductLoadCallback(ProductDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override public final void onDataReceived(Data data) {
        viewModel.detailData.setValue(data);
        viewModel.loading.setValue(false);
    }

    @Override public final void onFailure() {
        viewModel.loading.setValue(false);
    }
}
