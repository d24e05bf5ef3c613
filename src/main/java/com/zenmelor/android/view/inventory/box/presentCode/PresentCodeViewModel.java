/*
 * Holds the gift-code response as LiveData for PresentCodeActivity to observe, alongside the base
 * view model's state.
 */
package com.zenmelor.android.view.inventory.box.presentCode;

import androidx.lifecycle.MutableLiveData;

import app.ui2.BaseViewModel;

import com.zenmelor.android.data.Data;

public final class PresentCodeViewModel extends BaseViewModel {
    public final MutableLiveData<Data> dataLiveData = new MutableLiveData<>();

}
