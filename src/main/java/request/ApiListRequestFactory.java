package request;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;
import app.ui2.DataCallback;
import friend.FriendViewModel;

/** Request callback of the friend list: a page of friends goes to the view model's friendList (kind 1, the only one sent). */
public final class ApiListRequestFactory extends DataCallback {
    public final int kind;
    public final BaseViewModel target;

    public ApiListRequestFactory(BaseViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFailure() {
        target.loading.setValue(false);
    }

    @Override
    public final void onDataReceived(Data data) {
        ((FriendViewModel) target).friendList.setValue(data);
        target.loading.setValue(false);
    }
}
