package com.zenmelor.android.view.boxPurchase;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;

public final class BoxPurchaseViewModel extends BaseViewModel {
    public final MutableLiveData<Data> productLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> countLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> pointLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> couponLiveData = new MutableLiveData<>();
    public final MutableLiveData<Data> orderLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> priceLiveData = new MutableLiveData<>();

    /**
     * getValue() is null until a count is set, and unboxing null to int throws
     * NullPointerException. Call this only after countLiveData holds a value.
     */
    public final int getCount() {
       return countLiveData.getValue();
    }

    /**
     * Same rule as getCount: priceLiveData must already hold a value.
     */
    public final int getPrice() {
        return priceLiveData.getValue();
    }

}
