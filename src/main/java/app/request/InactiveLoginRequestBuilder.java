package app.request;

import com.zenmelor.android.data.Data;
import com.zenmelor.android.view.boxPurchase.BoxPurchaseViewModel;
import com.zenmelor.android.view.r2shop.MainBannerViewModel;

import app.ui2.BaseViewModel;
import app.ui2.DataCallback;

/**
 * Hands a response to the view model chosen by kind: 1 the purchase summary (BoxPurchaseActivity),
 * 8 a banner product's like (BannerProductDialog). Loading ends on success and on failure.
 */
public final class InactiveLoginRequestBuilder extends DataCallback {
    public final BaseViewModel viewModel;
    public final int kind;

    public InactiveLoginRequestBuilder(BaseViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void onDataReceived(Data data) {
        switch (kind) {
            case 1:
                ((BoxPurchaseViewModel) viewModel).productLiveData.setValue(data);
                break;
            case 8:
                ((MainBannerViewModel) viewModel).listData.setValue(data);
                break;
        }
        viewModel.loading.setValue(false);
    }

    @Override
    public final void onFailure() {
        viewModel.loading.setValue(false);
    }
}
