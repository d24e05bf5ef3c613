/*
 * Holds the LiveData streams the clover fragment observes: list data, a clover value it shows as
 * text, and an extra integer stream, kept across view recreation.
 */
package com.zenmelor.android.view.inventory.cloverRefund;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;

public final class InventoryCloverViewModel extends BaseViewModel {

    public final MutableLiveData<Data> dataLiveData;

    public final MutableLiveData<Integer> cloverLiveData;
    public final MutableLiveData<Integer> extraLiveData;

    public InventoryCloverViewModel() {
        dataLiveData = new MutableLiveData<Data>();
        new MutableLiveData();
        cloverLiveData = new MutableLiveData<Integer>();
        extraLiveData = new MutableLiveData<Integer>();
    }
}
