/*
 * Sends a request's outcome to one of several view models, chosen by kind. Kind 0 goes to
 * LuckyHallViewModel.adsData, 1 to RankViewModel, 2 to EmailCheckViewModel, 3 to
 * ReviewWriteViewModel, and any other value to ConfirmViewModel. Each branch stores the data and
 * then turns that view model's loading off; a failure only turns loading off.
 */
package com.zenmelor.android.view.community.main.fragments.luckyhall;

import com.zenmelor.android.data.Data;
import com.zenmelor.android.view.community.rank.RankViewModel;
import com.zenmelor.android.view.login.signup.emailcheck.EmailCheckViewModel;
import com.zenmelor.android.view.mypage.review.ReviewWriteViewModel;
import com.zenmelor.android.view.trade.confirm.ConfirmViewModel;

import app.ui2.BaseViewModel;
import app.ui2.DataCallback;

public final class RequestCallback extends DataCallback {
    /**
     * Must match the type of target, or the cast in each callback throws ClassCastException.
     */
    public final int kind;
    public final BaseViewModel target;

    public RequestCallback(BaseViewModel target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onFailure() {
        switch (kind) {
            case 0:
                ((LuckyHallViewModel)target).loading.setValue(false);
                break;
            case 1:
                ((RankViewModel)target).loading.setValue(false);
                break;
            case 2:
                ((EmailCheckViewModel)target).loading.setValue(false);
                break;
            case 3:
                ((ReviewWriteViewModel)target).loading.setValue(false);
                break;
            default:
                ((ConfirmViewModel)target).loading.setValue(false);
                break;
        }
    }

    @Override
    public final void onDataReceived(Data data) {
        // The data is set before loading turns off, so observers see the answer first. For kind 0
        // the adsData observer then clears isAddingList before handleLoading does the same.
        switch (kind) {
            case 0:
                ((LuckyHallViewModel)target).adsData.setValue(data);
                ((LuckyHallViewModel)target).loading.setValue(false);
                break;
            case 1:
                ((RankViewModel)target).myPrevRankLiveData.setValue(data);
                ((RankViewModel)target).loading.setValue(false);
                break;
            case 2:
                ((EmailCheckViewModel)target).emailCheckResult.setValue(data);
                ((EmailCheckViewModel)target).loading.setValue(false);
                break;
            case 3:
                ((ReviewWriteViewModel)target).resultLiveData.setValue(data);
                ((ReviewWriteViewModel)target).loading.setValue(false);
                break;
            default:
                ((ConfirmViewModel)target).detailResult.setValue(data);
                ((ConfirmViewModel)target).loading.setValue(false);
                break;
        }

    }
}
