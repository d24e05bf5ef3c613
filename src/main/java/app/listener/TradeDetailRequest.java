package app.listener;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;
import app.ui2.DataCallback;

/**
 * Publishes the answer to one trade (api/Trade/getUserTrade), which the status screen opens into the status screen's DataViewModel.listResult. Kind 0 is the only one
 * its callers use.
 */
public final class TradeDetailRequest extends DataCallback {
    public final BaseViewModel target;
    public final int kind;

    public TradeDetailRequest(BaseViewModel target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onDataReceived(Data data) {
        DataViewModel viewModel = (DataViewModel) target;
        viewModel.listResult.setValue(data);
        viewModel.loading.setValue(false);
    }

    @Override
    public final void onFailure() {
        target.loading.setValue(false);
    }
}
