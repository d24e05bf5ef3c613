package api;

import com.zenmelor.android.data.Data;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.changeName.ChangeNameViewModel;

import app.ui2.BaseViewModel;
import app.ui2.DataCallback;

// Request callback that publishes the result into the view model selected by kind.
public final class ApiRequestFactory extends DataCallback {
    public final int kind;
    public final BaseViewModel target;

    /** kind 2: the nickname change's answer, into ChangeNameViewModel.resultData. */
    public ApiRequestFactory(BaseViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDataReceived(Data data) {
        ((ChangeNameViewModel) target).resultData.setValue(data);
        target.loading.setValue(false);
    }

    @Override
    public final void onFailure() {
        target.loading.setValue(false);
    }
}
