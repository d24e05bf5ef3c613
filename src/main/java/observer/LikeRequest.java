package observer;

import com.zenmelor.android.data.Data;
import com.zenmelor.android.view.product.detail.ReviewViewModel;

import app.ui2.BaseViewModel;
import app.ui2.DataCallback;

// Request callback for a product like toggle: kind 2 publishes the answer into a ReviewViewModel's
// reviewPostData, the only kind its caller, ProductLikeActivity, sends.
public final class LikeRequest extends DataCallback {
    public final BaseViewModel target;
    public final int kind;

    public LikeRequest(BaseViewModel target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onDataReceived(Data data) {
        ReviewViewModel viewModel = (ReviewViewModel) target;
        viewModel.reviewPostData.setValue(data);
        viewModel.loading.setValue(false);
    }

    @Override
    public final void onFailure() {
        ((ReviewViewModel) target).loading.setValue(false);
    }
}
