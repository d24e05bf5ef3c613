package com.zenmelor.android.view.inventory.box.boxOpen;

import app.ui2.DataCallback;

import com.zenmelor.android.data.Data;

/**
 * Hands the number of boxes left to open to BoxOpenViewModel; a failed request puts nothing there.
 */
public final class CountRequestFactory extends DataCallback {
    public final BoxOpenViewModel viewModel;

    public CountRequestFactory(BoxOpenViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onDataReceived(Data data) {
        viewModel.countData.setValue(data);
        viewModel.loading.setValue(false);
    }

    @Override
    public final void onFailure() {
        viewModel.loading.setValue(false);
    }
}
