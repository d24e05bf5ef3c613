package api;

import com.zenmelor.android.data.Data;
import com.zenmelor.android.view.boxPurchase.BoxPurchaseViewModel;
import com.zenmelor.android.view.mypage.myinform.MyInformViewModel;
import com.zenmelor.android.view.r2shop.MainBannerViewModel;
import com.zenmelor.android.view.community.main.fragments.luckyhall.LuckyHallViewModel;
import com.zenmelor.android.view.inventory.box.InventoryBoxViewModel;
import com.zenmelor.android.view.login.signup.emailcheck.EmailCheckViewModel;
import com.zenmelor.android.view.main.MainViewModel;

import app.ui2.BaseViewModel;
import app.ui2.DataCallback;
import relation.RelationViewModel;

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
        switch (kind) {
            // kind 0: the user search's friend request withdrawn; kind 2: the lucky hall's friend request sent
            case 0: ((RelationViewModel) target).blockResult.setValue(data); target.loading.setValue(false); return;
            case 2: ((LuckyHallViewModel) target).extraData.setValue(data); target.loading.setValue(false); return;
            // kind 5: the main screen's logout
            case 5: ((MainViewModel) target).secondData.setValue(data); target.loading.setValue(false); return;
            // kind 3: the inventory's owned boxes
            case 3: ((InventoryBoxViewModel) target).boxListLiveData.setValue(data); target.loading.setValue(false); return;
            // kind 1: the box purchase's product; kind 8: a like from the banner's product dialog
            case 1: ((BoxPurchaseViewModel) target).productLiveData.setValue(data); target.loading.setValue(false); return;
            case 8: ((MainBannerViewModel) target).listData.setValue(data); target.loading.setValue(false); return;
            // kind 7: my information's new profile picture
            case 7: ((MyInformViewModel) target).secondData.setValue(data); target.loading.setValue(false); return;
        }
        EmailCheckViewModel viewModel = (EmailCheckViewModel) target;
        viewModel.accountResult.setValue(data);
        viewModel.loading.setValue(false);
    }

    @Override
    public final void onFailure() {
        if (kind == 0 || kind == 1 || kind == 2 || kind == 3 || kind == 5 || kind == 7 || kind == 8) {
            target.loading.setValue(false);
            return;
        }
        ((EmailCheckViewModel) target).loading.setValue(false);
    }
}
