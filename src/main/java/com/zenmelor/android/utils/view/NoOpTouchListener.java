/*
 * Touch listener that handles nothing: returning false leaves every event to the view's normal
 * handling.
 */
package com.zenmelor.android.utils.view;

import android.view.MotionEvent;
import android.view.View;

public final class NoOpTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = SwipeActionCallback.INITIAL_POSITION;
        return false;
    }
}
