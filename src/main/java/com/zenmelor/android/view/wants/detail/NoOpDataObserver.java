/*
 * A DataCallback that ignores both received data and failure; the class and both methods are
 * final.
 */
package com.zenmelor.android.view.wants.detail;

import com.zenmelor.android.data.Data;

import app.ui2.DataCallback;

public final class NoOpDataObserver extends DataCallback {
    @Override
    public final void onDataReceived(Data data) {
    }

    @Override
    public final void onFailure() {
    }
}
