/*
 * Holds reward-list data; rewardsLiveData is the same LiveData object as rewardsData, so observers
 * of either see each value that is set.
 */
package com.zenmelor.android.view.mypage.attendance;

import androidx.lifecycle.MutableLiveData;

import app.ui2.BaseViewModel;

import com.zenmelor.android.data.Data;

public final class AttendanceRewardViewModel extends BaseViewModel {
    public final MutableLiveData<Data> rewardsData = new MutableLiveData<>();
    public final MutableLiveData<Data> rewardsLiveData = rewardsData;
}
