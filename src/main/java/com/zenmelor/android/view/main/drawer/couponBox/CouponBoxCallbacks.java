/*
 * Lets the coupon pages finish the host with a result, read paging state, toggle the take gate and
 * launch intents.
 */
package com.zenmelor.android.view.main.drawer.couponBox;

import android.content.Intent;

public interface CouponBoxCallbacks {
    void activitySetResult(int resultCode, Intent intent);
    int getNextPage(boolean isObtainable);
    boolean isObtainable();
    void setIsObtainable(boolean isObtainable);
    void launched(Intent intent);
}
