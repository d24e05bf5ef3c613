/*
 * Holds five observable Data slots, each a final MutableLiveData that starts with no value; it
 * adds nothing to BaseViewModel beyond these fields.
 */
package com.zenmelor.android.view.mypage.myinform;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;

public final class MyInformViewModel extends BaseViewModel {
     public final MutableLiveData<Data> firstData=new MutableLiveData<>();
     public final MutableLiveData<Data> secondData=new MutableLiveData<>();
     public final MutableLiveData<Data> thirdData=new MutableLiveData<>();
     public final MutableLiveData<Data> fourthData=new MutableLiveData<>();
     public final MutableLiveData<Data> fifthData=new MutableLiveData<>();

}
