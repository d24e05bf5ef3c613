/*
 * Callback holder whose onRightClicked receives an item position and does nothing unless a
 * subclass overrides it.
 */
package com.zenmelor.android.utils;

public class SwipeControllerActions {
    public void onRightClicked(int position) {
    }
}
