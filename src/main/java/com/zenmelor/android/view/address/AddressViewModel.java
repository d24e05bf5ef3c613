/*
 * Holds the address screen's two result streams: list responses arrive in addressList and delete
 * responses in deleteResult, both written with kind 0.
 */
package com.zenmelor.android.view.address;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;

public final class AddressViewModel extends BaseViewModel {
    public final MutableLiveData<Data> addressList = new MutableLiveData<>();
    public final MutableLiveData<Data> deleteResult = new MutableLiveData<>();
}
