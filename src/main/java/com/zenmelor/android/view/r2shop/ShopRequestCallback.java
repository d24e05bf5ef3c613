/*
 * Writes a shop request's result into ShopViewModel.result and turns loading off. On failure only
 * loading is turned off, so result keeps its previous value.
 */
package com.zenmelor.android.view.r2shop;

import com.zenmelor.android.data.Data;

import app.ui2.DataCallback;

public final class ShopRequestCallback extends DataCallback {
    public final ShopViewModel viewModel;

    public ShopRequestCallback(ShopViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onDataReceived(Data data) {
        this.viewModel.result.setValue(data);
        this.viewModel.loading.setValue(false);
    }

    @Override
    public final void onFailure() {
        this.viewModel.loading.setValue(false);
    }
}
