/*
 * Handles the reply to the product view tracking event sent from the detail screen. Success and
 * network failure are only logged. A server error also opens the activity's error screen with the
 * server message. The label string and helper are passed to the DataCallback base constructor.
 */
package com.zenmelor.android.view.product.detail;

import android.util.Log;

import app.api.DataCallback;
import app.ui2.AppHelper;

import com.google.gson.Gson;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;

public final class ProductTrackerCallback extends DataCallback {
    public final ProductDetailActivity2 activity;

    public ProductTrackerCallback(ProductDetailActivity2 activity, AppHelper helper) {
        super("상품조회", helper);
        this.activity = activity;
    }

    @Override public final void onSuccess(Gson gson, Data data) {
        Log.d("TRACKER 상품조회 : ", "성공");
    }

    @Override public final void onServerError(int code, String message) {
        activity.dm.openErrorActivity(activity.getString(R.string.warning), message);
        Log.d("TRACKER 상품조회 : ", "에러");
    }

    @Override public final void onNetworkError() {
        Log.d("TRACKER 상품조회 : test", "실패");
    }
}
