/*
 * Drives the payment WebView. It shows the progress bar while a page loads, and on the entry page
 * it injects purchase details as JSON through the page's setData2 function. It also routes each
 * navigation by its scheme: store links, the bank-pay scheme, plain http(s), or any other scheme
 * launched as an intent.
 */
package purchase.webview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui2.AppHelper;

import com.zenmelor.android.view.boxPurchase.webview.PurchasePayment;

import java.util.HashMap;

import org.json.JSONObject;

public final class PurchaseWebViewClient extends WebViewClient {

    public final PurchasePayment payment;
    public final String urlPrefix;

    public PurchaseWebViewClient(PurchasePayment payment, String urlPrefix) {
        this.payment = payment;
        this.urlPrefix = urlPrefix;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        payment.binding.PbWebView.setVisibility(View.GONE);
        // The match is on the exact string, so the same page reached with a query string or a
        // trailing slash gets no data.
        if (url.equals(payment.baseUrl + urlPrefix)) {
            // With a null purchaseData the page still has setData2 called, with an empty string.
            String data = "";
            if (payment.purchaseData != null) {
                JSONObject properties = new JSONObject();
                try {
                    HashMap<String, String> deviceInfo = new AppHelper(payment).getDeviceInfo();
                    properties.put("device_id", deviceInfo.get("id"));
                    properties.put("os_type", deviceInfo.get("os"));
                    properties.put("model_name", deviceInfo.get("model"));
                    properties.put("os_version", deviceInfo.get("version"));
                    properties.put("account_seq", payment.dm.getUserSeq());
                    // purchaseData is read by position: indexes 0 to 7, then 9, with 8 skipped. A
                    // list shorter than ten throws, and the catch still sends every field put
                    // before the failure.
                    properties.put("total_price", payment.purchaseData.get(0));
                    properties.put("total_price_origin", payment.purchaseData.get(1));
                    properties.put("point", payment.purchaseData.get(2));
                    properties.put("payment_method", payment.purchaseData.get(3));
                    properties.put("coupon", payment.purchaseData.get(4));
                    properties.put("account_coupon_seq", payment.purchaseData.get(5));
                    properties.put("random_box_cnt", payment.purchaseData.get(6));
                    properties.put("event_box_cnt", payment.purchaseData.get(7));
                    properties.put("lucky_box_cnt", payment.purchaseData.get(9));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                data = properties.toString();
            }
            // JSONObject.quote turns the JSON text into one JavaScript string literal, so the page
            // receives a string and not an object.
            payment.binding.WvWebView.evaluateJavascript("javascript:setData2(" + JSONObject.quote(data) + ");", null);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        payment.binding.PbWebView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // On an error the WebView is shown and the spinner hidden, so the user is not left behind
        // the progress bar.
        payment.binding.WvWebView.setVisibility(View.VISIBLE);
        payment.binding.PbWebView.setVisibility(View.GONE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String overrideUrl = request.getUrl().toString();
        if (overrideUrl.toLowerCase().startsWith("market://details?id=")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(overrideUrl));
                // Assumes the WebView's context is an Activity. Another context type throws
                // ClassCastException and falls into the web-store fallback below.
                Activity host = (Activity) view.getContext();
                host.startActivity(intent);
                return true;
            } catch (Exception ex) {
                Uri uri = Uri.parse(overrideUrl);
                view.loadUrl("http://play.google.com/store/apps/" + uri.getHost() + "?" + uri.getQuery());
                return false;
            }
        }
        if (overrideUrl.startsWith("kftc-bankpay://")) {
            try {
                // The bank-pay URL is parsed with URI_INTENT_SCHEME. If no app can start it, the
                // store page for the bank-pay package opens instead. Any other failure is only
                // printed, and the method still returns true.
                Intent callIntent = Intent.parseUri(overrideUrl, Intent.URI_INTENT_SCHEME);
                try {
                    payment.startActivity(callIntent);
                } catch (Exception e) {
                    String packagNm = "com.kftc.bankpay.android";
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=" + packagNm));
                    payment.startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (overrideUrl.toLowerCase().startsWith("http:") || overrideUrl.toLowerCase().startsWith("https:")) {
            // Web links load in this same WebView. The true returned at the end stops the default
            // handling from loading them a second time.
            view.loadUrl(overrideUrl);
        } else {
            Intent intent = null;
            try {
                intent = Intent.parseUri(overrideUrl, 0);
                // The BROWSABLE category and the cleared component and selector mean the intent
                // can only reach activities that accept browsable links, not a component named
                // inside the URI.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                payment.startActivity(intent);
            } catch (Exception e) {
                // If parsing failed, intent is null and false lets the WebView try the URL itself.
                // If launching failed, the browser_fallback_url extra is loaded in the WebView, or
                // else the store page for the intent's package opens. When there is neither, false
                // is returned.
                boolean returnValue = false;
                if (intent != null) {
                    String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                    // fallbackUrl 있을 경우 해당 url webview로 open
                    if (fallbackUrl != null) {
                        view.loadUrl(fallbackUrl);
                        returnValue = true;
                    } else {
                        // 식별자(package명)이 있는지 여부에 따라 실행분기
                        String packageName = intent.getPackage();
                        if (packageName == null) return false;
                        Intent jIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                        payment.startActivity(jIntent);
                        returnValue = true;
                    }
                }
                return returnValue;
            }
        }
        return true;
    }
}
