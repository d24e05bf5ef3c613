/*
 * Back-press callback, enabled from creation, that only finishes the web view activity.
 */
package com.zenmelor.android.view.product.detail;

import androidx.activity.OnBackPressedCallback;

public final class WebViewBackCallback extends OnBackPressedCallback {
    public final ProductWebView view;

    public WebViewBackCallback(ProductWebView view) {
        super(true);
        this.view = view;
    }

    @Override public final void handleOnBackPressed() {
        view.finish();
    }
}
