/*
 * Holds one LiveData slot per server reply the inventory box fragment observes: box list, refund,
 * marketing state and marketing update. The loading and disposables members used by the fragment
 * come from BaseViewModel.
 */
package com.zenmelor.android.view.inventory.box;

import androidx.lifecycle.MutableLiveData;

import app.ui2.BaseViewModel;

import com.zenmelor.android.data.Data;

public final class InventoryBoxViewModel extends BaseViewModel {

    public final MutableLiveData<Data> boxListLiveData = new MutableLiveData<>();
    public final MutableLiveData<Data> refundLiveData = new MutableLiveData<>();

    public final MutableLiveData<Data> marketingStateLiveData = new MutableLiveData<>();
    public final MutableLiveData<Data> marketingUpdateLiveData = new MutableLiveData<>();

}
