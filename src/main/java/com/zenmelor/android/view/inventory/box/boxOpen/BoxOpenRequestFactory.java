package com.zenmelor.android.view.inventory.box.boxOpen;

import app.ui2.DataCallback;

import com.zenmelor.android.data.Data;

/**
 * Hands the opened box's products to BoxOpenViewModel; a failed request puts nothing there.
 */
public final class BoxOpenRequestFactory extends DataCallback {
    public final BoxOpenViewModel viewModel;

    public BoxOpenRequestFactory(BoxOpenViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onDataReceived(Data data) {
        viewModel.resultData.setValue(data);
        viewModel.loading.setValue(false);
    }

    @Override
    public final void onFailure() {
        viewModel.loading.setValue(false);
    }
}
