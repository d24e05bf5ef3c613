/*
 * Handles purchase screen results for the fragment by casting each result to ActivityResult and
 * reading its result code.
 */
package com.zenmelor.android.view.r2shop.fragment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ResultCodeCallback implements ActivityResultCallback {
    @Override
    public final void onActivityResult(Object result) {
        ActivityResult activityResult=(ActivityResult)result;
        activityResult.getResultCode();
    }
}
