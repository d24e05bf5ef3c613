/*
 * View model for the push settings screen; every request answer arrives through its one LiveData.
 */
package com.zenmelor.android.view.mypage.setting;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;

public final class SettingViewModel extends BaseViewModel {

  public final MutableLiveData<Data> dataLiveData = new MutableLiveData<Data>();

}
