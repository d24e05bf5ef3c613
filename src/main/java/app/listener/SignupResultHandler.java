/*
 * Passes a request's result to one of five view models selected by an int kind, in the same
 * pattern as the other DataCallback subclasses here. onDataReceived writes the Data into that
 * kind's LiveData field and then sets loading to false. onFailure only sets loading to false.
 */
package app.listener;

import com.zenmelor.android.data.Data;
import com.zenmelor.android.view.friend.present.PresentViewModel;
import com.zenmelor.android.view.login.signup.integrate.IntegrateViewModel;
import com.zenmelor.android.view.mypage.myinform.MyInformViewModel;

import app.friendapply.FriendApplyViewModel;
import app.ui2.BaseViewModel;
import app.ui2.DataCallback;

public final class SignupResultHandler extends DataCallback {
    /**
     * Kinds 0 to 3 name a view model, and every other value is treated as a MyInformViewModel.
     */
    public final int kind;
    public final BaseViewModel viewModel;

    public SignupResultHandler(BaseViewModel baseViewModel, int kind) {
        super();
        this.kind = kind;
        this.viewModel = baseViewModel;
    }

    @Override
    public final void onDataReceived(Data data) {
        BaseViewModel vm = this.viewModel;
        switch (kind) {
            case 2:
                ((PresentViewModel) vm).resultLiveData.setValue(data);
                ((PresentViewModel) vm).loading.setValue(Boolean.FALSE);
                return;
            case 0:
                ((DataViewModel) vm).listResult.setValue(data);
                ((DataViewModel) vm).loading.setValue(Boolean.FALSE);
                return;
            case 3:
                ((IntegrateViewModel) vm).resultData.setValue(data);
                ((IntegrateViewModel) vm).loading.setValue(Boolean.FALSE);
                return;
            case 1:
                ((FriendApplyViewModel) vm).actionData.setValue(data);
                ((FriendApplyViewModel) vm).loading.setValue(Boolean.FALSE);
                return;
            default:
                ((MyInformViewModel) vm).fourthData.setValue(data);
                ((MyInformViewModel) vm).loading.setValue(Boolean.FALSE);
        }
    }

    @Override
    public final void onFailure() {
        BaseViewModel vm = this.viewModel;
        int i = kind;
        switch (i) {
            case 2:
                ((PresentViewModel) vm).loading.setValue(Boolean.FALSE);
                return;
            case 3:
                ((IntegrateViewModel) vm).loading.setValue(Boolean.FALSE);
                return;
            case 0:
                ((DataViewModel) vm).loading.setValue(Boolean.FALSE);
                return;
            case 1:
                ((FriendApplyViewModel) vm).loading.setValue(Boolean.FALSE);
                return;
            default:
                ((MyInformViewModel) vm).loading.setValue(Boolean.FALSE);
        }
    }

}
