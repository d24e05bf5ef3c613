package requests;

import com.zenmelor.android.data.Data;
import com.zenmelor.android.view.main.drawer.deliveryTracking.DeliveryTrackingViewModel;

import app.ui2.BaseViewModel;
import app.ui2.DataCallback;

/**
 * Publishes an order cancel's answer (kind 6, the delivery tracking list) into its view model's
 * refundData, then clears loading; a failure only clears loading.
 */
public final class ActionRequest extends DataCallback {
    public final BaseViewModel viewModel;
    public final int kind;

    public ActionRequest(BaseViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onDataReceived(Data data) {
        ((DeliveryTrackingViewModel) viewModel).refundData.setValue(data);
        viewModel.loading.setValue(Boolean.FALSE);
    }

    @Override
    public void onFailure() {
        viewModel.loading.setValue(Boolean.FALSE);
    }
}
