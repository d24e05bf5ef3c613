/*
 * Shows a notice page in a WebView. The relative "url" extra from the starting intent is appended
 * to the fixed server host and loaded. A progress bar shows during each page load and is hidden
 * when the load finishes or an error arrives, and the back button closes the screen.
 */
package com.zenmelor.android.main.act_main.serviceCenter.notice;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenmelor.android.R;
import com.zenmelor.android.main.base.BaseActivity;

public class NotificationDetailActivity extends BaseActivity implements View.OnClickListener {

    private WebView Wv_mWebView = null;
    private WebSettings Ws_mWebSettings = null;
    private LinearLayout Li_mBtn_back = null;
    private TextView Txt_mTitle = null;
    private ProgressBar Pb_mWebView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        
        init();
    }

    private void init () {

        Intent i_notification = getIntent();

        // The extra is appended directly to the host, with no separator added.
        String url = i_notification.getStringExtra("url");

        Wv_mWebView = findViewById(R.id.Wv_webView);
        Li_mBtn_back = findViewById(R.id.Li_Btn_back);
        Pb_mWebView = findViewById(R.id.Pb_webView);
        Txt_mTitle = findViewById(R.id.Txt_toolbar_title);

        Txt_mTitle.setText(getResources().getString(R.string.R2u_Customer_05_02));

        Li_mBtn_back.setOnClickListener(this);

        ProgressDialog progressBar = new ProgressDialog(this);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        Wv_mWebView.setWebViewClient(new WebViewClient());

        Ws_mWebSettings = Wv_mWebView.getSettings();
        // JavaScript is enabled, along with DOM storage and database storage below, for the page's
        // scripts.
        Ws_mWebSettings.setJavaScriptEnabled(true);
        Ws_mWebSettings.setSupportMultipleWindows(false);
        Ws_mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // The wide viewport with overview mode fits the page's width to the screen, and zoom
        // support is turned off.
        Ws_mWebSettings.setLoadWithOverviewMode(true);
        Ws_mWebSettings.setUseWideViewPort(true);
        Ws_mWebSettings.setSupportZoom(false);
        Ws_mWebSettings.setBuiltInZoomControls(true);
        Ws_mWebSettings.setDisplayZoomControls(false);
        Ws_mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // LOAD_NO_CACHE fetches the page from the network on every load rather than from the
        // cache.
        Ws_mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        Ws_mWebSettings.setDomStorageEnabled(true);
        Ws_mWebSettings.setDatabaseEnabled(true);
        Ws_mWebSettings.setDefaultTextEncodingName("UTF-8");

        Wv_mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {

                // This delegates to the default handling of JavaScript alerts.
                return super.onJsAlert(view, url, message, result);
            }
        });

        Wv_mWebView.loadUrl("https://api.app-host.example" + url);

        // This client is set after loadUrl, which starts loading asynchronously, so the page
        // callbacks arrive here. It replaces the plain client set earlier.
        Wv_mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                // The default returns false, so links open inside this WebView instead of being
                // handed elsewhere.
                return super.shouldOverrideUrlLoading(webView, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Pb_mWebView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Pb_mWebView.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // On an error, the WebView stays visible and the spinner is hidden, so the spinner
                // doesn't stay up.
                Wv_mWebView.setVisibility(View.VISIBLE);
                Pb_mWebView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onClick(View view) {

        // isSingleClick, from the base activity, filters out repeated taps before the back button
        // finishes the screen.
        if (isSingleClick()) {

            if (view == Li_mBtn_back) {

                finish();
            }
        }
    }
}
