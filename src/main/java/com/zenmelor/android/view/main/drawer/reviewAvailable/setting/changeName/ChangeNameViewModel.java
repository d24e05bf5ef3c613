/*
 * Holds the rename request's response in resultData for ChangeNameActivity to observe.
 */
package com.zenmelor.android.view.main.drawer.reviewAvailable.setting.changeName;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;

public final class ChangeNameViewModel extends BaseViewModel {
    public final MutableLiveData<Data> resultData = new MutableLiveData<>();

}
