/*
 * Holds five separate LiveData slots for shop screen responses; ProductRequestCallback fills
 * boxData or productData, and loading comes from the base view model.
 */
package com.zenmelor.android.view.r2shop;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;

public final class ProductListViewModel extends BaseViewModel {
    public final MutableLiveData<Data> bannerData = new MutableLiveData<>();
    public final MutableLiveData<Data> categoryData = new MutableLiveData<>();
    public final MutableLiveData<Data> boxData = new MutableLiveData<>();
    public final MutableLiveData<Data> productData = new MutableLiveData<>();
    public final MutableLiveData<Data> goodsData = new MutableLiveData<>();
}
