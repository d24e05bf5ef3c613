/*
 * Holds five separate MutableLiveData<Data> slots on top of BaseViewModel. Each has no value until
 * something sets or posts to it, and observers subscribe to the slot they need.
 */
package com.zenmelor.android.view.main;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;

public final class MainViewModel extends BaseViewModel {
    public final MutableLiveData<Data> firstData = new MutableLiveData<>();
    public final MutableLiveData<Data> secondData = new MutableLiveData<>();
    public final MutableLiveData<Data> thirdData = new MutableLiveData<>();
    public final MutableLiveData<Data> fourthData = new MutableLiveData<>();
    public final MutableLiveData<Data> fifthData = new MutableLiveData<>();
}
