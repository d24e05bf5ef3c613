package app.request;

import com.zenmelor.android.data.Data;
import com.zenmelor.android.view.community.rank.RankViewModel;

import app.ui2.BaseViewModel;
import app.ui2.DataCallback;

/** Request callback of the rank screens: a past week's ranking goes to the view model's prevRankDataLiveData (kind 1, the only one sent). */
public final class WeekRankRequester extends DataCallback {
    public final int kind;
    public final BaseViewModel target;

    public WeekRankRequester(BaseViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFailure() {
        target.loading.setValue(false);
    }

    @Override
    public final void onDataReceived(Data data) {
        ((RankViewModel) target).prevRankDataLiveData.setValue(data);
        target.loading.setValue(false);
    }
}
