package like;

import com.zenmelor.android.data.Data;
import com.zenmelor.android.view.trade.main.TradeMainViewModel;

import app.ui2.BaseViewModel;
import app.ui2.DataCallback;

/**
 * Sends a like toggle and publishes the answer into the trade tab's filterState. Kind 8 is the
 * only one its caller uses.
 */
public final class LikeRequestBuilder extends DataCallback {
    public final BaseViewModel target;
    public final int kind;

    public LikeRequestBuilder(BaseViewModel target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onDataReceived(Data data) {
        TradeMainViewModel viewModel = (TradeMainViewModel) target;
        viewModel.filterState.setValue(data);
        viewModel.loading.setValue(false);
    }

    @Override
    public final void onFailure() {
        target.loading.setValue(false);
    }
}
