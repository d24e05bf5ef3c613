package request;

import com.zenmelor.android.data.Data;
import com.zenmelor.android.view.login.signup.integrate.IntegrateViewModel;

import app.ui2.BaseViewModel;
import app.ui2.DataCallback;

// Request callback that publishes the result into the view model selected by kind.
public final class RequestPublisher extends DataCallback {
    public final int kind;
    public final BaseViewModel target;

    /**
     * Kind 3 is the integrate consent screen, whose IntegrateViewModel receives the result.
     */
    public RequestPublisher(BaseViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDataReceived(Data data) {
        IntegrateViewModel viewModel = (IntegrateViewModel) target;
        viewModel.resultData.setValue(data);
        viewModel.loading.setValue(false);
    }

    @Override
    public final void onFailure() {
        ((IntegrateViewModel) target).loading.setValue(false);
    }
}
