/*
 * Handles the reply to a confirm or apply request: the data goes to confirmResult when isConfirm
 * is true and to applyResult otherwise, and loading is cleared in every case. On failure no result
 * is posted and only loading is cleared.
 */
package com.zenmelor.android.view.trade.confirm;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import app.ui2.DataCallback;

public final class ConfirmResultObserver extends DataCallback {

    public ConfirmResultObserver(ConfirmViewModel viewModel, boolean isConfirm){
        this.viewModel = viewModel;
        this.isConfirm = isConfirm;
    }

    public final boolean isConfirm;

    public final ConfirmViewModel viewModel;

    @Override
    public void onFailure() {
        viewModel.loading.setValue(false);
    }

    @Override
    public void onDataReceived(Data data) {
        // setValue must run on the main thread, as LiveData requires.
        MutableLiveData<Data> result = isConfirm? viewModel.confirmResult:viewModel.applyResult;

        result.setValue(data);

        viewModel.loading.setValue(false);
    }
}
