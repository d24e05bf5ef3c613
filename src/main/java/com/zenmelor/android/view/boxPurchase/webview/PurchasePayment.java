/*
 * Payment screen that loads the product payment page in a WebView and reports completed orders to
 * an analytics event endpoint. onCreate reads the purchaseData string list from the launching
 * intent, builds the API requester and the tracker parameters, configures the WebView, and
 * attaches the purchase WebView client and the PaymentJsBridge JavaScript interface. trackPurchase
 * is static and reads this instance's apiService, analytics, dm and purchaseData. It may only be
 * called after onCreate has set those fields.
 */
package com.zenmelor.android.view.boxPurchase.webview;

import app.tracker.TrackerDataParams;

import app.api.ApiRequester;
import app.api.RetrofitFactory;
import app.callback.AnalyticsTracker;
import app.ui2.BaseActivity;
import app.ui2.DeviceInfo;

import app.ui.listener.ViewClickListener;

import purchase.webview.PaymentJsBridge;
import purchase.webview.ProductInquiryCallback;
import purchase.webview.PurchaseChromeClient;
import purchase.webview.PurchaseWebViewClient;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.zenmelor.android.R;
import com.zenmelor.android.databinding.ActivityWebviewBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class PurchasePayment extends BaseActivity {

    public ActivityWebviewBinding binding;
    public ApiRequester apiService;
    public String baseUrl;
    public TrackerDataParams analytics;
    public AnalyticsTracker bridge = null;

    /**
     * Order values as strings; trackPurchase parses index 0 as the order price, 2 as points and 4
     * as the coupon, so the list needs integer strings at those three indexes and at least five
     * entries.
     */
    public ArrayList<String> purchaseData = null;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Strips one trailing slash so that appending the payment path does not double it.
        baseUrl = RetrofitFactory.withServer("https://api.app.example:33000").replaceFirst("/$", "");
        apiService = new ApiRequester(this);
        analytics = new TrackerDataParams(this, dm);
        Intent intent = getIntent();
        String url = getString(R.string.url_product_payment);
        String title = getString(R.string.nav_title_payment);
        // Null if the launching intent carries no purchaseData extra.
        purchaseData = intent.getStringArrayListExtra("purchaseData");
        binding.include1.TxtToolbarTitle.setText(title);
        binding.include1.backBtn.setOnClickListener(backListener);

        bridge = new AnalyticsTracker(this);

        ProgressDialog loading = new ProgressDialog(PurchasePayment.this);
        loading.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        // Placeholder client; the later setWebViewClient call in this method replaces it with
        // PurchaseWebViewClient.
        binding.WvWebView.setWebViewClient(new WebViewClient());
        binding.WvWebView.getSettings().setJavaScriptEnabled(true);
        binding.WvWebView.getSettings().setSupportMultipleWindows(false);
        // Lets page scripts open windows without a user gesture, while
        // setSupportMultipleWindows(false) keeps such opens inside this same WebView.
        binding.WvWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.WvWebView.getSettings().setLoadWithOverviewMode(true);
        binding.WvWebView.getSettings().setUseWideViewPort(true);
        binding.WvWebView.getSettings().setSupportZoom(false);
        binding.WvWebView.getSettings().setBuiltInZoomControls(true);
        binding.WvWebView.getSettings().setDisplayZoomControls(false);
        binding.WvWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // LOAD_NO_CACHE makes each load fetch the payment page from the network instead of the
        // cache.
        binding.WvWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.WvWebView.getSettings().setDomStorageEnabled(true);
        binding.WvWebView.getSettings().setDatabaseEnabled(true);
        binding.WvWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        binding.WvWebView.setNetworkAvailable(true);
        binding.WvWebView.setWebChromeClient(new PurchaseChromeClient());
        binding.WvWebView.loadUrl(baseUrl + url);
        binding.WvWebView.requestFocus();
        binding.WvWebView.setWebViewClient(new PurchaseWebViewClient(this, url));
        binding.WvWebView.addJavascriptInterface(new PaymentJsBridge(this), "WebViewCallbackInterface");
    }
    public final ViewClickListener backListener = new ViewClickListener() {
        @Override
        public void onViewClick(View v) {
            // Only the toolbar back button closes the screen; clicks from any other view using
            // this listener are ignored.
            if (v.getId() == R.id.backBtn) {
                finish();
            }
        }
    };

    /**
     * Builds the purchase event from the device info map plus the order fields and sends it
     * asynchronously, with ProductInquiryCallback handling the response. Integer.parseInt throws
     * NumberFormatException if an entry is not a plain integer, for example "12,000".
     */
    public static void trackPurchase(PurchasePayment payment, String orderId) {
        ApiRequester apiService = payment.apiService;
        // analytics is a TrackerDataParams used through its DeviceInfo type; its deviceInfo field
        // supplies the Context for the string lookups below.
        DeviceInfo deviceInfo = payment.analytics;
        int orderPrice = Integer.parseInt(payment.purchaseData.get(0));
        // The user's sequence number is sent as a string, unlike the numeric price, coupon and
        // point values.
        String accountSeq = String.valueOf(payment.dm.getUserSeq());
        int coupon = Integer.parseInt(payment.purchaseData.get(4));
        int point = Integer.parseInt(payment.purchaseData.get(2));

        // Purchase event parameters on top of the device info
        HashMap<String,Object> params = deviceInfo.buildDeviceInfo();
        Context context = deviceInfo.deviceInfo;
        params.put("track_code",context.getString(R.string.track_product_id));
        params.put("user_id", deviceInfo.dialogManager.loadUserAccount().getEmail());
        params.put("event_name", context.getString(R.string.analytics_event_order));
        params.put("orderId", orderId);
        params.put("orderPrice", orderPrice);
        params.put("tags","상품구매");
        // These two keys are sent with empty string values.
        params.put("kafka_uid","");
        params.put("account_seq",accountSeq);
        params.put("created_at","");
        params.put("coupon", coupon);
        params.put("point", point);

        // enqueue sends the request without blocking the caller and delivers the result to the
        // callback.
        apiService.services.getSendApi()
                .sendEvent(params)
                .enqueue(new ProductInquiryCallback(payment, payment.dm));
    }
}
