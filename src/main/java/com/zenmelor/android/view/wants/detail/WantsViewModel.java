/*
 * Holds the detail screen's two answer streams: listData, read as a liked flag, and detailData,
 * read as a WantsData record.
 */
package com.zenmelor.android.view.wants.detail;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;

public final class WantsViewModel extends BaseViewModel {
    public final MutableLiveData<Data> listData = new MutableLiveData<>();
    public final MutableLiveData<Data> detailData = new MutableLiveData<>();
}
