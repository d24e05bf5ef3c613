/*
 * WebChromeClient with no overrides, so every callback keeps its default behaviour.
 */
package purchase.webview;

import android.webkit.WebChromeClient;

public final class PurchaseChromeClient extends WebChromeClient {

}
