/*
 * Holds the paper coupon request outcome in result, which the activity observes along with the
 * base class's loading state.
 */
package com.zenmelor.android.view.main.drawer.couponBox.paperCoupon;

import androidx.lifecycle.MutableLiveData;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;

public final class PaperCouponViewModel extends BaseViewModel {

    public final MutableLiveData<Data> result = new MutableLiveData<>();
}
