/*
 * A WebChromeClient with no overrides, so every callback keeps the default behaviour.
 */
package com.zenmelor.android.view.main.drawer.reviewAvailable.setting.verification;

import android.webkit.WebChromeClient;

public final class VerificationWebChromeClient extends WebChromeClient {
}
