package app.listener;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;
import app.ui2.DataCallback;

/**
 * Publishes the answer to taking a trade out of the list (api/Trade/invisibleTrade) into the status screen's DataViewModel.detailResult. Kind 0 is the only one
 * its callers use.
 */
public final class TradeDeleteRequest extends DataCallback {
    public final BaseViewModel target;
    public final int kind;

    public TradeDeleteRequest(BaseViewModel target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onDataReceived(Data data) {
        DataViewModel viewModel = (DataViewModel) target;
        viewModel.detailResult.setValue(data);
        viewModel.loading.setValue(false);
    }

    @Override
    public final void onFailure() {
        target.loading.setValue(false);
    }
}
