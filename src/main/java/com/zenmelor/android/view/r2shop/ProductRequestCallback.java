/*
 * Delivers a product request's result to ProductListViewModel, choosing the LiveData slot from the
 * request's box type. It turns loading off whether the request succeeds or fails.
 */
package com.zenmelor.android.view.r2shop;

import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.product.ProductRequestData;

import app.ui2.DataCallback;

public final class ProductRequestCallback extends DataCallback {

    public final ProductListViewModel viewModel;
    public final ProductRequestData requestData;

    public ProductRequestCallback(ProductListViewModel viewModel,
                                  ProductRequestData requestData) {
        this.viewModel = viewModel;
        this.requestData = requestData;
    }

    @Override
    public final void onDataReceived(Data data) {
        // Box type 1 goes to boxData; every other value, such as 0 or 2, goes to productData.
        switch (this.requestData.getBoxType()) {
            case 1:
                this.viewModel.boxData.setValue(data);
                break;
            default:
                this.viewModel.productData.setValue(data);
                break;
        }
        // Loading is cleared after the data is published, so observers see the new data first.
        this.viewModel.loading.setValue(false);
    }

    @Override
    public final void onFailure() {
        this.viewModel.loading.setValue(false);
    }
}
