/*
 * Holds the LiveData slots that MypageFragment observes for user info and banner responses.
 */
package com.zenmelor.android.view.mypage;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;

public final class MypageViewModel extends BaseViewModel {

    public final MutableLiveData<Data> infoData = new MutableLiveData<>();
    public final MutableLiveData<Data> bannerData = new MutableLiveData<>();

}
