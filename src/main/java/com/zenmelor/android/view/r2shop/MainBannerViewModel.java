/*
 * Adds to the base view model one LiveData of Data, which BannerProductDialog observes through
 * LikeOptionCallback.
 */
package com.zenmelor.android.view.r2shop;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;

public final class MainBannerViewModel extends BaseViewModel {
    public final MutableLiveData<Data> listData = new MutableLiveData<>();
}
