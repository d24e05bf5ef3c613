package app.wants;

import com.zenmelor.android.data.Data;
import com.zenmelor.android.view.product.review.ProductReviewViewModel;
import com.zenmelor.android.view.trade.confirm.ConfirmViewModel;

import app.ui.popup.PopupViewModel;
import app.ui2.BaseViewModel;
import app.ui2.DataCallback;
import wantslist.WantsListViewModel;

/**
 * Hands a response to the view model chosen by kind: 0 the wants list (WantActivity), 3 a review
 * report (ProductReviewActivity), 4 a trade request sent (TradeApplyConfirmActivity), 5 the event a popup page links to (PopupDialogFragment). Loading
 * ends on success and on failure.
 */
public final class WantsListRequest extends DataCallback {
    public final BaseViewModel viewModel;
    public final int kind;

    public WantsListRequest(BaseViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void onDataReceived(Data data) {
        switch (kind) {
            case 0:
                ((WantsListViewModel) viewModel).listData.setValue(data);
                break;
            case 3:
                ((ProductReviewViewModel) viewModel).messageData.setValue(data);
                break;
            case 4:
                ((ConfirmViewModel) viewModel).cancelResult.setValue(data);
                break;
            case 5:
                ((PopupViewModel) viewModel).liveData.setValue(data);
                break;
        }
        viewModel.loading.setValue(false);
    }

    @Override
    public final void onFailure() {
        viewModel.loading.setValue(false);
    }
}
