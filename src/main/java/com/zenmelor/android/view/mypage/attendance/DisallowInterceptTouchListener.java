/*
 * Hands touches on the reward list to AttendanceRewardActivity.onRewardListTouch; its false result
 * leaves each event unconsumed, so the view still scrolls.
 */
package com.zenmelor.android.view.mypage.attendance;

import android.view.MotionEvent;
import android.view.View;

public final class DisallowInterceptTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return AttendanceRewardActivity.onRewardListTouch(v, event);
    }
}
