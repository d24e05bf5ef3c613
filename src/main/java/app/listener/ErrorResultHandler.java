/*
 * Routes a finished data request back into one of several view models, chosen by an int kind fixed
 * at construction. On success, onDataReceived casts the stored view model to the class tied to
 * that kind, writes the Data into one of its LiveData fields and then clears its loading flag. On
 * failure, onFailure only clears the loading flag. The caller must pair kind with the matching
 * view model class, because every branch casts without checking and a mismatch throws
 * ClassCastException.
 */
package app.listener;

import com.zenmelor.android.data.Data;
import com.zenmelor.android.view.friend.present.PresentViewModel;
import com.zenmelor.android.view.inventory.box.InventoryBoxViewModel;
import com.zenmelor.android.view.main.MainViewModel;
import com.zenmelor.android.view.main.drawer.serviceCenter.FAQ.question.FaqQuestionViewModel;
import com.zenmelor.android.view.mypage.myinform.MyInformViewModel;
import com.zenmelor.android.view.mypage.setting.SettingViewModel;

import app.blacklist.BlacklistViewModel;
import app.friendapply.FriendApplyViewModel;
import app.ui2.BaseViewModel;
import app.ui2.DataCallback;

public final class ErrorResultHandler extends DataCallback {
    /**
     * Selects the branch: 0 to 7 name specific view models, and any other value falls to the
     * BlacklistViewModel branch.
     */
    public final int kind;
    public final BaseViewModel viewModel;

    public ErrorResultHandler(BaseViewModel baseViewModel, int kind) {
        super();
        this.kind = kind;
        this.viewModel = baseViewModel;
    }

    @Override
    public final void onDataReceived(Data data) {
        BaseViewModel vm = this.viewModel;
        switch (kind) {
            case 3:
                ((InventoryBoxViewModel) vm).marketingUpdateLiveData.setValue(data);
                ((InventoryBoxViewModel) vm).loading.setValue(Boolean.FALSE);
                return;
            case 4:
                ((MainViewModel) vm).fifthData.setValue(data);
                ((MainViewModel) vm).loading.setValue(Boolean.FALSE);
                return;
            case 0:
                ((DataViewModel) vm).detailResult.setValue(data);
                ((DataViewModel) vm).loading.setValue(Boolean.FALSE);
                return;
            case 2:
                ((PresentViewModel) vm).dataLiveData.setValue(data);
                ((PresentViewModel) vm).loading.setValue(Boolean.FALSE);
                return;
            case 1:
                ((FriendApplyViewModel) vm).listData.setValue(data);
                ((FriendApplyViewModel) vm).loading.setValue(Boolean.FALSE);
                return;
            case 5:
                ((FaqQuestionViewModel) vm).listData.setValue(data);
                ((FaqQuestionViewModel) vm).loading.setValue(Boolean.FALSE);
                return;
            case 7:
                ((SettingViewModel) vm).dataLiveData.setValue(data);
                ((SettingViewModel) vm).loading.setValue(Boolean.FALSE);
                return;
            case 6:
                ((MyInformViewModel) vm).thirdData.setValue(data);
                ((MyInformViewModel) vm).loading.setValue(Boolean.FALSE);
                return;
            // Kind 8, a negative kind or any value outside 0 to 7 lands here, so a view model that
            // is not a BlacklistViewModel throws ClassCastException at this cast.
            default:
                ((BlacklistViewModel) vm).actionData.setValue(data);
                ((BlacklistViewModel) vm).loading.setValue(Boolean.FALSE);
        }
    }

    @Override
    public final void onFailure() {
        BaseViewModel vm = this.viewModel;
        switch (kind) {
            case 3:
                ((InventoryBoxViewModel) vm).loading.setValue(Boolean.FALSE);
                return;
            case 6:
                ((MyInformViewModel) vm).loading.setValue(Boolean.FALSE);
                return;
            case 5:
                ((FaqQuestionViewModel) vm).loading.setValue(Boolean.FALSE);
                return;
            case 2:
                ((PresentViewModel) vm).loading.setValue(Boolean.FALSE);
                return;
            case 7:
                ((SettingViewModel) vm).loading.setValue(Boolean.FALSE);
                return;
            case 0:
                ((DataViewModel) vm).loading.setValue(Boolean.FALSE);
                return;
            case 4:
                ((MainViewModel) vm).loading.setValue(Boolean.FALSE);
                return;
            case 1:
                ((FriendApplyViewModel) vm).loading.setValue(Boolean.FALSE);
                return;
            default:
                ((BlacklistViewModel) vm).loading.setValue(Boolean.FALSE);
        }
    }
}
