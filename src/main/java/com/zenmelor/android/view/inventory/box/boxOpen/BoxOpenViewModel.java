package com.zenmelor.android.view.inventory.box.boxOpen;

import androidx.lifecycle.MutableLiveData;

import app.ui2.BaseViewModel;

import com.zenmelor.android.data.Data;

/**
 * Holds LiveData slots of Data for the boxes left, for results and for dialog content.
 */
public final class BoxOpenViewModel extends BaseViewModel {
    public final MutableLiveData<Data> resultData = new MutableLiveData<>();
    public final MutableLiveData<Data> dialogData = new MutableLiveData<>();
    public final MutableLiveData<Data> countData = new MutableLiveData<>();

    public final MutableLiveData<Data> getCountLiveData() {
        return countData;
    }
}
