/*
 * Holds the insert screen's LiveData, both empty at first: TradeInsertFragment's observer reads
 * responseData and countData.
 */
package com.zenmelor.android.view.trade.regist.fragment;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;

public final class TradeInsertViewModel extends BaseViewModel {

    public final MutableLiveData<Data> responseData = new MutableLiveData<>();


    public final MutableLiveData<Integer> countData;

    public TradeInsertViewModel() {
        new MutableLiveData<>();
        countData = new MutableLiveData<>();
    }
}
