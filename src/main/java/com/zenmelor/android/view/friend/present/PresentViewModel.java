/*
 * ViewModel for the gift screen. The activity observes dataLiveData for the gift request outcome,
 * and uses the inherited loading flag and disposables to show progress and cancel requests.
 */
package com.zenmelor.android.view.friend.present;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;

public final class PresentViewModel extends BaseViewModel {
    public final MutableLiveData<Data> dataLiveData = new MutableLiveData<>();
    public final MutableLiveData<Data> resultLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> countLiveData;

    public PresentViewModel() {
        new MutableLiveData<>();
        countLiveData = new MutableLiveData<>();
    }
}
