package api;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;
import app.ui2.DataCallback;
import friend.FriendViewModel;

// Request callback that publishes the result into the view model selected by kind.
public final class ApiRequestFactory extends DataCallback {
    public final int kind;
    public final BaseViewModel target;

    /**
     * Kind 0 is the friend list, whose deleteResult receives a friend deleted.
     */
    public ApiRequestFactory(BaseViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDataReceived(Data data) {
        FriendViewModel viewModel = (FriendViewModel) target;
        viewModel.deleteResult.setValue(data);
        viewModel.loading.setValue(false);
    }

    @Override
    public final void onFailure() {
        target.loading.setValue(false);
    }
}
