/*
 * Holds three streams of attendance data: check, reward and extra.
 */
package com.zenmelor.android.view.mypage.attendance;

import androidx.lifecycle.MutableLiveData;

import app.ui2.BaseViewModel;

import com.zenmelor.android.data.Data;

public final class AttendanceViewModel extends BaseViewModel {
    public final MutableLiveData<Data> checkData = new MutableLiveData<>();
    /**
     * Each *LiveData field aliases the field above it as the same object, so a value set on one
     * reaches observers of the other.
     */
    public final MutableLiveData<Data> checkLiveData = checkData;
    public final MutableLiveData<Data> rewardData = new MutableLiveData<>();
    public final MutableLiveData<Data> rewardLiveData = rewardData;
    public final MutableLiveData<Data> extraData = new MutableLiveData<>();
    public final MutableLiveData<Data> extraLiveData = extraData;
}
