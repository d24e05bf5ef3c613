package handlers;

import com.zenmelor.android.data.Data;
import com.zenmelor.android.view.trade.confirm.ConfirmViewModel;

import app.ui2.BaseViewModel;
import app.ui2.DataCallback;

/**
 * Publishes the answer to a trade step (api/Trade/ctrlTrade: accept, reject, cancel) into the
 * confirm screen's deleteResult. Kind 5 is the only one its caller uses.
 */
public final class RequestHandler extends DataCallback {
    public final BaseViewModel target;
    public final int kind;

    public RequestHandler(BaseViewModel target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onDataReceived(Data data) {
        ConfirmViewModel viewModel = (ConfirmViewModel) target;
        viewModel.deleteResult.setValue(data);
        viewModel.loading.setValue(false);
    }

    @Override
    public final void onFailure() {
        target.loading.setValue(false);
    }
}
