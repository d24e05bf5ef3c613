package com.zenmelor.android.view.community.main.fragments.luckyhall;

import com.zenmelor.android.data.Data;
import com.zenmelor.android.view.community.rank.RankViewModel;

import app.ui2.BaseViewModel;
import app.ui2.DataCallback;

/** Request callback of the rank screens: the account's rank this week goes to the view model's myAccountRankLiveData (kind 1, the only one sent). */
public final class CurrentRankRequester extends DataCallback {
    public final int kind;
    public final BaseViewModel target;

    public CurrentRankRequester(BaseViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFailure() {
        target.loading.setValue(false);
    }

    @Override
    public final void onDataReceived(Data data) {
        ((RankViewModel) target).myAccountRankLiveData.setValue(data);
        target.loading.setValue(false);
    }
}
