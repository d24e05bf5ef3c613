package api;

import com.zenmelor.android.data.Data;
import com.zenmelor.android.view.login.signup.emailcheck.EmailCheckViewModel;

import app.ui2.BaseViewModel;
import app.ui2.DataCallback;

// Request callback that publishes the result into the view model selected by kind.
public final class InactiveLoginRequestBuilder extends DataCallback {
    public final int kind;
    public final BaseViewModel target;

    /**
     * Kind 4 is the email check screen, whose accountResult receives the inactive-account login.
     */
    public InactiveLoginRequestBuilder(BaseViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDataReceived(Data data) {
        EmailCheckViewModel viewModel = (EmailCheckViewModel) target;
        viewModel.accountResult.setValue(data);
        viewModel.loading.setValue(false);
    }

    @Override
    public final void onFailure() {
        ((EmailCheckViewModel) target).loading.setValue(false);
    }
}
