/*
 * Keeps four public LiveData slots for profile, toggle and marketing answers and starts server
 * requests for them. Each request raises the loading flag first and is then registered in the
 * inherited disposables.
 */
package com.zenmelor.android.view.main.drawer.reviewAvailable.setting;

import androidx.lifecycle.MutableLiveData;

import app.ui2.BaseViewModel;
import app.ui2.RequestObserver;

import com.zenmelor.android.data.Data;

import java.util.HashMap;

public final class ReviewSettingViewModel extends BaseViewModel {
    public final MutableLiveData<Data> profileResult = new MutableLiveData<>();
    public final MutableLiveData<Data> toggleStateResult = new MutableLiveData<>();
    public final MutableLiveData<Data> marketingStateResult = new MutableLiveData<>();
    public final MutableLiveData<Data> marketingToggleResult = new MutableLiveData<>();

    public final void request(String url, HashMap params) {
        loading.setValue(Boolean.TRUE);
        // AddressLoadCallback is created with this view model and kind 3, and its request returns
        // the RequestObserver that is kept.
        RequestObserver request =
                new com.zenmelor.android.view.address.AddressLoadCallback(this, 3).request(url, params);
        disposables.add(request);
    }
}
