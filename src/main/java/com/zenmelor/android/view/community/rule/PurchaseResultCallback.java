/*
 * Receives the purchase screen's result and logs a debug line only when the result code is -1,
 * Activity.RESULT_OK; every other outcome is ignored.
 */
package com.zenmelor.android.view.community.rule;

import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class PurchaseResultCallback implements ActivityResultCallback {

    @Override
    public final void onActivityResult(Object result) {
        if (((ActivityResult) result).getResultCode() == -1) {
            Log.d("박스구매 : ", "성공");
        }
    }

}
