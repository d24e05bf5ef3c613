/*
 * Routes the result of one data request to one of several view models, chosen by the integer kind
 * given at construction. On success, onDataReceived casts viewModel to the class tied to that
 * kind, stores the Data in one of its LiveData fields and then clears its loading flag. On
 * failure, onFailure only clears the loading flag and leaves the data fields untouched. The caller
 * must pair each kind with the matching view model class, or the cast throws ClassCastException
 * when the callback fires. Kind 4 is the one case that never touches a loading flag.
 */
package com.zenmelor.android.view.community.main.fragments.luckyhall;

import app.changepassword.ChangePasswordViewModel;
import app.ui2.BaseViewModel;
import app.ui2.DataCallback;

import com.zenmelor.android.data.Data;
import com.zenmelor.android.view.community.rank.RankViewModel;
import com.zenmelor.android.view.inventory.box.presentCode.PresentCodeViewModel;
import com.zenmelor.android.view.login.signup.emailcheck.EmailCheckViewModel;
import com.zenmelor.android.view.main.MainViewModel;
import com.zenmelor.android.view.main.drawer.deliveryTracking.DeliveryTrackingViewModel;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.changePw.ChangePwViewModel;
import com.zenmelor.android.view.mypage.myinform.MyInformViewModel;

public final class LuckyHallLoadCallback extends DataCallback {
    /**
     * Selects both the cast target and the LiveData that receives the result: 0 to 7 have their
     * own cases, and every other value, negatives included, goes to the ChangePasswordViewModel
     * branch.
     */
    public final int kind;
    public final BaseViewModel viewModel;

    public LuckyHallLoadCallback(BaseViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    private void reset() {
    }

    @Override
    public void onFailure() {
        // A failure only ends the spinner, so observers of the data fields keep whatever value
        // they last had.
        switch (kind) {
            case 0:
                ((LuckyHallViewModel) viewModel).loading.setValue(false);
                return;
            case 1:
                ((RankViewModel) viewModel).loading.setValue(false);
                return;
            case 2:
                ((PresentCodeViewModel) viewModel).loading.setValue(false);
                return;
            case 3:
                ((EmailCheckViewModel) viewModel).loading.setValue(false);
                return;
            // Kind 4 does nothing on failure, which matches its success branch, where only
            // firstData is set.
            case 4:
                return;
            case 5:
                ((DeliveryTrackingViewModel) viewModel).loading.setValue(false);
                return;
            case 6:
                ((ChangePwViewModel) viewModel).loading.setValue(false);
                return;
            case 7:
                ((MyInformViewModel) viewModel).loading.setValue(false);
                return;
            // Any kind outside 0 to 7, for example 8 or -1, is treated as a
            // ChangePasswordViewModel.
            default:
                ((ChangePasswordViewModel) viewModel).loading.setValue(false);
        }
    }

    @Override
    public void onDataReceived(Data data) {
        // LiveData.setValue must run on the main thread, so this callback has to be delivered
        // there. In each branch the data is published before loading is set to false.
        switch (kind) {
            case 0:
                ((LuckyHallViewModel) viewModel).productData.setValue(data);
                ((LuckyHallViewModel) viewModel).loading.setValue(false);
                return;
            case 1:
                ((RankViewModel) viewModel).myAccountRankLiveData.setValue(data);
                ((RankViewModel) viewModel).loading.setValue(false);
                return;
            case 2:
                ((PresentCodeViewModel) viewModel).dataLiveData.setValue(data);
                ((PresentCodeViewModel) viewModel).loading.setValue(false);
                return;
            case 3:
                ((EmailCheckViewModel) viewModel).authEmailResult.setValue(data);
                ((EmailCheckViewModel) viewModel).loading.setValue(false);
                return;
            case 4:
                ((MainViewModel) viewModel).firstData.setValue(data);
                return;
            case 5:
                ((DeliveryTrackingViewModel) viewModel).orderListData.setValue(data);
                ((DeliveryTrackingViewModel) viewModel).loading.setValue(false);
                return;
            case 6:
                ((ChangePwViewModel) viewModel).resultData.setValue(data);
                ((ChangePwViewModel) viewModel).loading.setValue(false);
                return;
            case 7:
                ((MyInformViewModel) viewModel).secondData.setValue(data);
                ((MyInformViewModel) viewModel).loading.setValue(false);
                return;
            default:
                ((ChangePasswordViewModel) viewModel).resultData.setValue(data);
                ((ChangePasswordViewModel) viewModel).loading.setValue(false);
        }
    }
}
