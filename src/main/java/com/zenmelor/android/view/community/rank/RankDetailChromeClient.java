/*
 * A WebChromeClient with no overrides, so every callback keeps its default behavior.
 */
package com.zenmelor.android.view.community.rank;

import android.webkit.WebChromeClient;

public final class RankDetailChromeClient extends WebChromeClient {
}
