package common;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;

/**
 * The view model the address callbacks fall back to for a kind they do not list: AddressLoadCallback
 * publishes into detailData, AddressSaveCallback into donateData; so do the comment publishers
 * (ErrorPublisher into detailData, FlagPublisher into extraData, StatePublisher into resultData),
 * and the newsroom's (NewsroomLoadCallback into listData, NewsroomRefreshCallback into detailData).
 */
public final class CommonViewModel extends BaseViewModel {
    public final MutableLiveData<Data> detailData = new MutableLiveData<>();
    public final MutableLiveData<Data> donateData = new MutableLiveData<>();
    public final MutableLiveData<Data> resultData = new MutableLiveData<>();
    public final MutableLiveData<Data> extraData = new MutableLiveData<>();
    public final MutableLiveData<Data> listData = new MutableLiveData<>();
}
