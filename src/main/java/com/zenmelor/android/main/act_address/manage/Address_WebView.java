/*
 * Shows a web address-search page and returns the chosen zip code and address to the activity that
 * started it. init reads the "url" and "title" extras, configures the WebView with JavaScript on,
 * loads the path under a fixed host, and registers a PostcodeCallback under the name
 * "WebViewCallbackInterface" so the page's script can report a selection. That callback finishes
 * with RESULT_OK and the "zipcode" and "address1" extras that AddressSettingActivity reads; the
 * back button finishes without a result.
 */
package com.zenmelor.android.main.act_address.manage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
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
import com.zenmelor.android.utils.UserPref;

import org.json.JSONObject;

public class Address_WebView extends BaseActivity implements View.OnClickListener {

    private UserPref mUserPref = UserPref.getInstance();

    private WebView Wv_mWebView = null;
    private LinearLayout Li_mBtn_back = null;
    private TextView Txt_mTitle = null;
    private ProgressBar Pb_mWebView = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        init();

    }


    private void init() {
        Intent intent = getIntent();
        String St_url = "";
        String St_title = "";

        // With no intent, the title stays blank and the page loads the host with an empty path.
        if (intent != null) {
            St_url = intent.getStringExtra("url");
            St_title = intent.getStringExtra("title");
        }

        Wv_mWebView = (WebView) findViewById(R.id.Wv_webView);
        Li_mBtn_back = (LinearLayout) findViewById(R.id.Li_Btn_back);
        Pb_mWebView = (ProgressBar) findViewById(R.id.Pb_webView);
        Txt_mTitle = (TextView) findViewById(R.id.Txt_toolbar_title);

        Txt_mTitle.setText(St_title);
        Li_mBtn_back.setOnClickListener(this);




        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);



        Wv_mWebView.setWebViewClient(new WebViewClient());

        WebSettings webSettings = Wv_mWebView.getSettings();
        // JavaScript must be on for the page to call the registered interface.
        webSettings.setJavaScriptEnabled(true);//  자바 스크립트 허용
        webSettings.setSupportMultipleWindows(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(false); // 화면 줌 허용여부
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false); //화면 줌 확대 축소 컨트롤 아이콘 안나오게
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL); // 웹 브라우저가 페이지를 읽어오는 알고리즘 정의
        // Pages are fetched fresh each time instead of from the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");

        Wv_mWebView.setWebChromeClient(new WebChromeClient(){
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });

        Wv_mWebView.loadUrl("https://api.shop-app.example" + St_url);

        // Replaces the plain client set earlier; shows the progress bar while a page loads and
        // hides it when loading finishes or an error is reported.
        Wv_mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);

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
                Wv_mWebView.setVisibility(View.VISIBLE);
                Pb_mWebView.setVisibility(View.GONE);
            }

        });


        // 웹뷰 콜백함수
        Wv_mWebView.addJavascriptInterface(new PostcodeCallback() {
            // Called by page script through "WebViewCallbackInterface" with a JSON string holding
            // "zipcode" and "address1". Both keys are required: if parsing fails the error is
            // printed and the page stays open. On success the values go back to the caller and
            // this screen closes.
            @Override
            @JavascriptInterface
            public String postcodeCallback(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String zipcode1 = jsonObject.getString("zipcode");
                    String address1 = jsonObject.getString("address1");

                    Intent intent = new Intent();
                    intent.putExtra("zipcode", zipcode1);
                    intent.putExtra("address1", address1);

                    setResult(RESULT_OK,intent);
                    finish();

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The script receives null in every case.
                return null;
            }
        },"WebViewCallbackInterface");



    }

    @Override
    public void onClick(View view) {
        // The back button closes without setting a result, so the caller sees a cancelled result
        // and keeps its current fields.
        if(mUserPref.isSingleClick()) {
            if(view==Li_mBtn_back) {
                finish();
            }
        }
    }

}
