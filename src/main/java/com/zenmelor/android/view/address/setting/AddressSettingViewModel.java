/*
 * Holds the save result that AddressSettingActivity observes; ResultCallback type 0 sets it.
 */
package com.zenmelor.android.view.address.setting;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;

public final class AddressSettingViewModel extends BaseViewModel {

    public final MutableLiveData<Data> result = new MutableLiveData<>();
}
