/*
 * Shows one goods item's detail page in a WebView and reports a view event for it. onCreate
 * inflates the layout and runs init. init reads the "seq" extra and builds the page URL from the
 * server base. It then sets up the WebView's progress handling, long-press blocking and JavaScript
 * bridge, and loads the page. Finally it sends the tracking call and installs a back handler that
 * finishes without a transition animation.
 */
package com.zenmelor.android.view.goods.detail;

import app.api.DataCallback;
import app.api.ApiRequester;
import app.api.RetrofitFactory;

import app.callback.JavascriptBridge;

import app.ui.listener.ViewClickListener;

import app.tracker.TrackerDataParams;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedCallback;

import com.google.gson.Gson;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.databinding.ActivityWantsGoodsDetailBinding;

import app.ui2.AppHelper;
import app.ui2.BaseActivity;

public class GoodsDetailActivity extends BaseActivity {
    private ActivityWantsGoodsDetailBinding binding;
    private ApiRequester mServerApi;

    /**
     * Item sequence from the launching intent, 0 when the extra is missing; it is sent as the
     * tracked item id.
     */
    private int    goodsSeq;
    private TrackerDataParams trackerDataParams;

    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public final void onViewClick(View v) {
            int id = v.getId();
            // onBackPressed goes through the back dispatcher, so this button ends in the same
            // callback that init registers for system back.
            if (id == R.id.back_btn) {
                onBackPressed();
            }
        }
    };

    /**
     * Must run after onCreate has set binding, since every step touches its views.
     */
    private void init() {
        setHideView();

        trackerDataParams = new TrackerDataParams(this, dm);
        mServerApi = new ApiRequester(this);

        binding.backBtn.setOnClickListener(onClick);

        goodsSeq = getIntent().getIntExtra("seq", 0);

        String detailPath = getString(R.string.goods_detail_url);
        detailPath = detailPath + getIntent().getIntExtra("seq", 0);
        // Any trailing slash is stripped from the server base before the detail path and seq are
        // appended, so the joined URL has no doubled slash.
        String url = RetrofitFactory.withServer("https://api.shop.example:33000").replaceFirst("/$", "") + detailPath;

        AppHelper.setupWebViewWithTouch(binding.webView, binding.progressBar);

        // Long presses are handed to LongClickBlocker, which reports every press as handled.
        binding.webView.setOnLongClickListener(new LongClickBlocker());
        binding.webView.setLongClickable(false);
        // Exposes a JavascriptBridge to page scripts under the name "r2u_aos".
        binding.webView.addJavascriptInterface(new JavascriptBridge(this), "r2u_aos");
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // removes the tap highlight from the loaded page
                view.evaluateJavascript("javascript:(function() {" +
                        "var parent = document.getElementsByTagName('head').item(0);" +
                        "var style = document.createElement('style');" +
                        "style.type = 'text/css';" +
                        "style.innerHTML = 'body { -webkit-tap-highlight-color: transparent; };';" +
                        "parent.appendChild(style)" +
                        "})()", null);
                // The spinner shown in onPageStarted is hidden and the WebView revealed once the
                // page finishes loading.
                binding.progressBar.setVisibility(View.GONE);
                binding.webView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.progressBar.setVisibility(View.VISIBLE);
            }

            // This overload also fires for failed subresources, not just the main page. Only a
            // main-frame failure hides the whole WebView and leaves the progress bar showing.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (!request.isForMainFrame()) return;
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.webView.setVisibility(View.GONE);
            }
        });

        binding.webView.loadUrl(url);
        // The tracking request is started right after the page load begins, and the two proceed
        // independently.
        requestTrackerGood();

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // 원하는 동작 (예: 액티비티 종료 후 애니메이션 해제)
                Activity activity = GoodsDetailActivity.this;
                activity.finish();
                // Passing zero for both animation resources turns off the exit transition.
                activity.overridePendingTransition(0, 0);
            }
        });
    }

    /**
     * Sends a GOODS view event carrying this item's seq and the user seq. A server error opens the
     * error screen with the server's message, while a network error or success only logs.
     */
    private void requestTrackerGood() {
        DataCallback callback = new DataCallback("GOODS 조회", dm) {
            @Override
            public void onServerError(int errorCode, String message) {
                dm.openErrorActivity(getString(R.string.api_response_error_title), message);
                Log.d("TRACKER GOODS 조회 : ", "에러");
            }

            @Override
            public void onNetworkError() {
                Log.d("TRACKER GOODS 조회 : ", "실패");
            }

            @Override
            public void onSuccess(Gson gson, Data data) {
                Log.d("TRACKER GOODS 조회 : ", "성공");
            }
        };
        mServerApi.services.getSendApi().sendEvent(trackerDataParams.getParams(String.valueOf(goodsSeq), "GOODS", "GOODS", String.valueOf(dm.getUserSeq()))).enqueue(callback);
    }

    /**
     * The like and share buttons are hidden for every item on this screen.
     */
    private void setHideView() {
        binding.likeBtn.setVisibility(View.GONE);
        binding.shareBtn.setVisibility(View.GONE);
    }

    /**
     * Returns true whatever the view, which marks each long click as consumed.
     */
    private static boolean ignoreLongClick(View v) {
        return true;
    }

    /**
     * Public entry point used by LongClickBlocker.
     */
    public static boolean consumeLongClick(View v) {
        return ignoreLongClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWantsGoodsDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The binding must be set as content before init runs, since init reads its views.
        init();
    }
}
