package com.zenmelor.android.view.community.main.fragments.luckyhall;

import com.zenmelor.android.data.Data;
import com.zenmelor.android.view.community.rank.RankViewModel;

import app.ui2.BaseViewModel;
import app.ui2.DataCallback;

/** Request callback of the rank screens: the account's rank in a past week goes to the view model's myPrevRankLiveData (kind 1, the only one sent). */
public final class PrevRankRequester extends DataCallback {
    public final int kind;
    public final BaseViewModel target;

    public PrevRankRequester(BaseViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFailure() {
        target.loading.setValue(false);
    }

    @Override
    public final void onDataReceived(Data data) {
        ((RankViewModel) target).myPrevRankLiveData.setValue(data);
        target.loading.setValue(false);
    }
}
