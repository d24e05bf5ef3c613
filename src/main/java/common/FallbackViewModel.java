package common;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;

/**
 * The view model that ErrorPublisher, FlagPublisher and StatePublisher fall back to for the kinds
 * past their named ones: detailData, extraData and resultData receive their answers.
 */
public final class FallbackViewModel extends BaseViewModel {
    public final MutableLiveData<Data> detailData = new MutableLiveData<>();
    public final MutableLiveData<Data> extraData = new MutableLiveData<>();
    public final MutableLiveData<Data> resultData = new MutableLiveData<>();
}
