/*
 * Exposes two navigation methods to JavaScript in a WebView hosted by a BaseActivity, each
 * starting an activity from the stored one.
 */
package app.callback;

import android.content.Intent;
import android.webkit.JavascriptInterface;

import app.ui2.BaseActivity;

import com.zenmelor.android.view.boxPurchase.BoxPurchaseActivity;
import com.zenmelor.android.view.login.LoginActivity;
import com.zenmelor.android.view.product.detail.ProductDetailActivity2;

// Javascript Code에서 Android Code 호출할 수 있는 클래스
public final class JavascriptBridge {

    public final BaseActivity activity;

    public JavascriptBridge(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens ProductDetailActivity2 with the number supplied by the page as the seq extra, passed
     * on as given.
     */
    @JavascriptInterface
    public void goPdDetail(int seq) {
        final Intent intent = new Intent(activity, ProductDetailActivity2.class);
        intent.putExtra("seq", seq);
        activity.startActivity(intent);
    }

    /**
     * Opens BoxPurchaseActivity when isLoggedIn() on the activity's dm returns true, otherwise
     * LoginActivity; nothing is returned to the page.
     */
    @JavascriptInterface
    public void goPurchase() {
        BaseActivity activity = this.activity;
        if (activity.dm.isLoggedIn()) {
            Intent localIntent = new Intent(activity, BoxPurchaseActivity.class);
            activity.startActivity(localIntent);
        } else {
            Intent localIntent = new Intent(activity, LoginActivity.class);
            activity.startActivity(localIntent);
        }

    }
}
