/*
 * Holds attendance-check data for observers; checkLiveData is the same LiveData object as
 * checkData, not a second holder.
 */
package com.zenmelor.android.view.mypage.attendance;

import androidx.lifecycle.MutableLiveData;

import app.ui2.BaseViewModel;

import com.zenmelor.android.data.Data;

public final class AttendanceCheckViewModel extends BaseViewModel {
    public final MutableLiveData<Data> checkData = new MutableLiveData<>();
    public final MutableLiveData<Data> checkLiveData = checkData;
}
