/*
 * Closes the product detail screen on back press and passes zero for both transition resources, so
 * no exit animation is played.
 */
package com.zenmelor.android.view.product.detail;

import androidx.activity.OnBackPressedCallback;

public final class ActivityBackCallback extends OnBackPressedCallback {
    public final ProductDetailActivity2 activity;

    public ActivityBackCallback(ProductDetailActivity2 activity) {
        super(true);
        this.activity = activity;
    }

    @Override public final void handleOnBackPressed() {
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }
}
