/*
 * View model for the agreement screen, adding a resultData LiveData for the integration response.
 */
package com.zenmelor.android.view.login.signup.integrate;

import androidx.lifecycle.MutableLiveData;

import app.ui2.BaseViewModel;

import com.zenmelor.android.data.Data;

public final class IntegrateViewModel extends BaseViewModel {
    public final MutableLiveData<Data> resultData = new MutableLiveData<>();
}
