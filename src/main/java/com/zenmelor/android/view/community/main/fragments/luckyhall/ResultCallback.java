/*
 * Sends a request's outcome to one of three view models, chosen by kind: 0 to
 * LuckyHallViewModel.bannerData, 1 to RankViewModel, and any other value to ConfirmViewModel. A
 * failure turns the chosen view model's loading off. The target passed in must match the kind.
 */
package com.zenmelor.android.view.community.main.fragments.luckyhall;

import com.zenmelor.android.data.Data;
import com.zenmelor.android.view.community.rank.RankViewModel;
import com.zenmelor.android.view.trade.confirm.ConfirmViewModel;

import app.ui2.BaseViewModel;
import app.ui2.DataCallback;

public final class ResultCallback extends DataCallback {
    public final int kind;
    public final BaseViewModel target;

    public ResultCallback(BaseViewModel target, int kind) {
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
            default:
                ((ConfirmViewModel)target).loading.setValue(false);
                break;
        }
    }

    @Override
    public final void onDataReceived(Data data) {
        switch (kind) {
            case 0:
                ((LuckyHallViewModel)target).bannerData.setValue(data);
                break;
            case 1:
                ((RankViewModel)target).accountRankLiveData.setValue(data);
                ((RankViewModel)target).loading.setValue(false);
                break;
            default:
                ((ConfirmViewModel)target).refreshResult.setValue(data);
                ((ConfirmViewModel)target).loading.setValue(false);
                break;
        }

    }
}
