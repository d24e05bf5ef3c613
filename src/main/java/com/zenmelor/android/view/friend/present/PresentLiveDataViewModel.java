/*
 * ViewModel holding two empty LiveData holders, one for a Data result and one for an integer
 * count, both created in the constructor.
 */
package com.zenmelor.android.view.friend.present;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;

public final class PresentLiveDataViewModel extends BaseViewModel {
    public final MutableLiveData<Data> dataLiveData;
    public final MutableLiveData<Integer> countLiveData;

    public PresentLiveDataViewModel() {
        new MutableLiveData<>();
        new MutableLiveData<>();
        dataLiveData = new MutableLiveData<>();
        countLiveData = new MutableLiveData<>();
    }
}
