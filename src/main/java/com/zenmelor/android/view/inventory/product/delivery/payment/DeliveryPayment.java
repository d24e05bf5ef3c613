/*
 * Shows the delivery payment page in a WebView. It reads the order and category extras, builds the
 * page address from the server base and a path resource, and loads it with JavaScript enabled.
 * Page events go to PaymentWebViewClient and PaymentChromeClient, and page scripts reach a
 * PaymentResultBridge, which gets this activity. sendTrackingEvent reads fields that onCreate
 * fills, so onCreate must run first.
 */
package com.zenmelor.android.view.inventory.product.delivery.payment;

import app.api.ApiRequester;
import app.api.RetrofitFactory;

import app.tracker.TrackerDataParams;

import app.ui.listener.ViewClickListener;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import app.payment.DeliveryPaymentCallback;
import app.payment.PaymentChromeClient;
import app.payment.PaymentResultBridge;
import app.payment.PaymentWebViewClient;

import app.ui2.BaseActivity;
import app.ui2.DeviceInfo;

import com.zenmelor.android.R;
import com.zenmelor.android.databinding.ActivityWebviewBinding;

import app.order.OrderInfo;

import java.util.ArrayList;
import java.util.HashMap;

public class DeliveryPayment extends BaseActivity {

    public ActivityWebviewBinding binding;
    public OrderInfo paymentData;
    public String baseUrl;
    public ArrayList<String> categories;
    public TrackerDataParams analytics;
    public ApiRequester apiService;
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        categories = null;
        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        String url = getString(R.string.pay_url);
        String title = getString(R.string.pay_toolbar_title);
        // This is null when the launching intent has no such extra. A ClassCastException follows
        // if the extra holds a different Serializable type.
        paymentData = (OrderInfo) intent.getSerializableExtra("payment_data");
        categories = intent.getStringArrayListExtra("pd_category");
        // Drops one trailing slash so the base can be joined directly to the path resource below.
        // For example, a base ending in ":33000/" becomes one ending in ":33000".
        baseUrl = RetrofitFactory.withServer("https://api.store.example:33000/").replaceFirst("/$", "");
        analytics = new TrackerDataParams(this, dm);
        apiService = new ApiRequester(this);

        binding.include1.TxtToolbarTitle.setText(title);
        binding.include1.backBtn.setOnClickListener(backClickListener);

        ProgressDialog transProgress = new ProgressDialog(this);
        transProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        binding.WvWebView.setWebViewClient(new WebViewClient());
        WebSettings settings = binding.WvWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportMultipleWindows(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // Every load goes to the network instead of the HTTP cache, so the payment page is never
        // shown from a stored copy.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        binding.WvWebView.setNetworkAvailable(true);
        binding.WvWebView.setWebChromeClient(new PaymentChromeClient());
        binding.WvWebView.loadUrl(baseUrl + url);
        // Replaces the plain client set earlier, because only the last client set on a WebView
        // receives its callbacks.
        binding.WvWebView.setWebViewClient(new PaymentWebViewClient(this, url));
        // Page scripts call the bridge by the name WebViewCallbackInterface.
        binding.WvWebView.addJavascriptInterface(new PaymentResultBridge(this), "WebViewCallbackInterface");
    }

    public final BackClickListener backClickListener = new BackClickListener();

    public class BackClickListener extends ViewClickListener {
        @Override
        public final void onViewClick(View v) {
            int id = v.getId();
            // Clicks from any other view are ignored.
            if (id == R.id.backBtn) {
                finish();
            }
        }
    }

    /**
     * Reads apiService, analytics and dm from the activity, so calling this before onCreate throws
     * a NullPointerException. The map starts with the device info fields and then gets the
     * tracking keys. kafka_uid and created_at are sent as empty strings.
     */
    public static void sendTrackingEvent(DeliveryPayment activity, String param) {
        ApiRequester apiService = activity.apiService;
        DeviceInfo analytics = activity.analytics;
        String userSeq = String.valueOf(activity.dm.getAccountSeq());
        HashMap<String, String> trackingParams = analytics.buildDeviceInfo();
        trackingParams.put("track_code", analytics.deviceInfo.getString(R.string.ck_track_code));
        trackingParams.put("user_id", analytics.dialogManager.getUser().getEmail());
        trackingParams.put("event_name", analytics.deviceInfo.getString(R.string.ck_track_event_name));
        trackingParams.put("event_param", param);
        trackingParams.put("tags", "배송(validaction)");
        trackingParams.put("kafka_uid", "");
        trackingParams.put("account_seq", userSeq);
        trackingParams.put("created_at", "");
        // The request is queued, not run here. DeliveryPaymentCallback receives the outcome, along
        // with the activity and its dm.
        apiService.services.getSendApi().sendEvent((HashMap) trackingParams).enqueue(new DeliveryPaymentCallback(activity, activity.dm));
    }

}
