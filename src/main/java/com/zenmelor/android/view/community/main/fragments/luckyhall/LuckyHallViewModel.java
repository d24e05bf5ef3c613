/*
 * Holds five LiveData streams for the lucky hall screen, each created empty so observers can
 * attach before any data arrives. In the shown code only productData is written, by
 * LuckyHallLoadCallback with kind 0, which also clears the inherited loading flag.
 */
package com.zenmelor.android.view.community.main.fragments.luckyhall;

import androidx.lifecycle.MutableLiveData;

import app.ui2.BaseViewModel;

import com.zenmelor.android.data.Data;

public final class LuckyHallViewModel extends BaseViewModel {

    public final MutableLiveData<Data> bannerData;
    public final MutableLiveData<Data> adsData;
    public final MutableLiveData<Data> productData;
    public final MutableLiveData<Data> rankingData;
    public final MutableLiveData<Data> extraData;

    public LuckyHallViewModel() {
        bannerData  = new MutableLiveData<Data>();
        adsData  = new MutableLiveData<Data>();
        productData  = new MutableLiveData<Data>();
        rankingData  = new MutableLiveData<Data>();
        extraData  = new MutableLiveData<Data>();
    }
}
