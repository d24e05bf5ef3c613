package com.zenmelor.android.view.goods;

import com.zenmelor.android.data.Data;
import com.zenmelor.android.view.trade.confirm.ConfirmViewModel;

import app.ui2.BaseViewModel;
import app.ui2.DataCallback;

/**
 * Publishes the seqs of a trade (api/Trade/getUserTrade), which a counter request starts from, into
 * the confirm screen's tradeResult. Kind 8 is the only one its caller uses.
 */
public final class GoodsRequestCallback extends DataCallback {
    public final BaseViewModel target;
    public final int kind;

    public GoodsRequestCallback(BaseViewModel target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onDataReceived(Data data) {
        ConfirmViewModel viewModel = (ConfirmViewModel) target;
        viewModel.tradeResult.setValue(data);
        viewModel.loading.setValue(false);
    }

    @Override
    public final void onFailure() {
        target.loading.setValue(false);
    }
}
