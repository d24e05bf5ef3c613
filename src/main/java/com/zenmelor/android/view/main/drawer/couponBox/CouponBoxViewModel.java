/*
 * Holds one LiveData for each answer the coupon screen observes. Because it is a view model, the
 * last values outlive a screen rotation, which the activity's list observer checks for.
 */
package com.zenmelor.android.view.main.drawer.couponBox;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;

public final class CouponBoxViewModel extends BaseViewModel {
    public final MutableLiveData<Data> couponList = new MutableLiveData<>();
    public final MutableLiveData<Data> takeCouponResult = new MutableLiveData<>();
    public final MutableLiveData<Data> marketingState = new MutableLiveData<>();
    public final MutableLiveData<Data> marketingAgreeResult = new MutableLiveData<>();
}
