package api;

import com.zenmelor.android.data.Data;
import com.zenmelor.android.view.community.main.fragments.luckyhall.LuckyHallViewModel;
import com.zenmelor.android.view.inventory.box.InventoryBoxViewModel;
import com.zenmelor.android.view.login.signup.emailcheck.EmailCheckViewModel;
import com.zenmelor.android.view.main.MainViewModel;
import com.zenmelor.android.view.mypage.MypageViewModel;
import com.zenmelor.android.view.mypage.myinform.MyInformViewModel;
import com.zenmelor.android.view.trade.main.TradeMainViewModel;

import app.ui2.BaseViewModel;
import app.ui2.DataCallback;
import relation.RelationViewModel;

// Request callback that publishes the result into the view model selected by kind.
public final class SendEmailRequestBuilder extends DataCallback {
    public final int kind;
    public final BaseViewModel target;

    /**
     * Kind 3 is the email check screen, whose authEmailSiteResult receives the inactive account's code email.
     */
    public SendEmailRequestBuilder(BaseViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDataReceived(Data data) {
        switch (kind) {
            // kind 0: a page of the user search; kind 1: the lucky hall's friend request withdrawn
            case 0: ((RelationViewModel) target).searchResult.setValue(data); target.loading.setValue(false); return;
            case 1: ((LuckyHallViewModel) target).rankingData.setValue(data); target.loading.setValue(false); return;
            // kind 4: the main screen's check of a trade a push names
            case 4: ((MainViewModel) target).thirdData.setValue(data); target.loading.setValue(false); return;
            // kind 2: the inventory's box refund
            case 2: ((InventoryBoxViewModel) target).refundLiveData.setValue(data); target.loading.setValue(false); return;
            // kind 6: my page's account info; kind 8: a page of the trade tab's user list
            case 6: ((MypageViewModel) target).infoData.setValue(data); target.loading.setValue(false); return;
            case 8: ((TradeMainViewModel) target).userData.setValue(data); target.loading.setValue(false); return;
            // kind 7: my information's push and trade-inventory settings
            case 7: ((MyInformViewModel) target).fifthData.setValue(data); target.loading.setValue(false); return;
        }
        EmailCheckViewModel viewModel = (EmailCheckViewModel) target;
        viewModel.authEmailSiteResult.setValue(data);
        viewModel.loading.setValue(false);
    }

    @Override
    public final void onFailure() {
        if (kind == 0 || kind == 1 || kind == 2 || kind == 4 || kind == 6 || kind == 7 || kind == 8) {
            target.loading.setValue(false);
            return;
        }
        ((EmailCheckViewModel) target).loading.setValue(false);
    }
}
