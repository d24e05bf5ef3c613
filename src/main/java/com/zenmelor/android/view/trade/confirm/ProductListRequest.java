package com.zenmelor.android.view.trade.confirm;

import com.zenmelor.android.data.Data;

import app.ui2.DataCallback;

/**
 * Publishes one page of a trade's products (api/Trade/getAllTradeProducts): mine into
 * confirmResult, the other side's into applyResult.
 */
public final class ProductListRequest extends DataCallback {
    public final ConfirmViewModel target;
    public final boolean isMine;

    public ProductListRequest(ConfirmViewModel target, boolean isMine) {
        this.target = target;
        this.isMine = isMine;
    }

    @Override
    public final void onDataReceived(Data data) {
        (isMine ? target.confirmResult : target.applyResult).setValue(data);
        target.loading.setValue(false);
    }

    @Override
    public final void onFailure() {
        target.loading.setValue(false);
    }
}
