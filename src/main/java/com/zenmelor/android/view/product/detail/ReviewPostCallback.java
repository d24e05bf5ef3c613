/*
 * After a review is posted, shows a confirmation and reloads reviews from page 1, so the list is
 * replaced; errors open the error screen with the server message.
 */
package com.zenmelor.android.view.product.detail;

import app.callback.DataObserver;

import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;

public final class ReviewPostCallback extends DataObserver {
    public final ProductDetailActivity2 activity;

    public ReviewPostCallback(ProductDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override public final void onSuccess(Data data) {
        activity.dm.showMessage(activity.getString(R.string.t_val22));

        activity.pageNum = 1;
        activity.requestRevList();
    }

    @Override public final void onError(int code, String message) {
        activity.dm.openErrorActivity(activity.getString(R.string.warning), message);
    }
}
