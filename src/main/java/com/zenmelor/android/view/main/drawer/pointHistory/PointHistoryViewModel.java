/*
 * Holds the latest point-history answer in resultData so it survives activity recreation such as a
 * rotation.
 */
package com.zenmelor.android.view.main.drawer.pointHistory;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;

public final class PointHistoryViewModel extends BaseViewModel {
    public final MutableLiveData<Data> resultData;

    public PointHistoryViewModel() {
        super();
        resultData = new MutableLiveData<>();
    }
}
