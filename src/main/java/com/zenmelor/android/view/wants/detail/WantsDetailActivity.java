/*
 * Shows one want's page in a WebView and keeps its like button in step with the server. Each page
 * load under the wants path takes the seq from the URL's last segment and requests the detail. The
 * detail answer supplies the title and the like icon. A like sent by a signed-in user comes back
 * through listData, which sets the icon and opens a dialog when liked. Share builds a short
 * dynamic link for the current seq. Opening the screen also sends a tracker event.
 */
package com.zenmelor.android.view.wants.detail;

import param.WantsDetailParams;
import dialog.WantsDialogFragment;

import app.api.ApiRequester;
import app.api.DataCallback;
import app.api.RetrofitFactory;

import com.google.firebase.FirebaseApp;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import app.callback.DataObserver;
import app.callback.JavascriptBridge;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.ViewModelProvider;

import app.ui2.BaseActivity;
import app.ui2.RequestObserver;

import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.main.WantsData;
import com.zenmelor.android.databinding.ActivityWantsGoodsDetailBinding;
import com.zenmelor.android.view.address.setting.ResultCallback;
import com.zenmelor.android.view.goods.ResponseHandler;
import com.zenmelor.android.view.login.LoginActivity;

import java.util.HashMap;
import java.util.Objects;


import app.tracker.TrackerDataParams;

import app.ui.listener.ViewClickListener;

public class WantsDetailActivity extends BaseActivity {
    private ActivityWantsGoodsDetailBinding binding;
    private WantsViewModel viewModel;
    /**
     * Starts as the intent's "seq", then is replaced each time the WebView starts a page under the
     * wants path. Like, share and the dialog all use its current value.
     */
    private int seq;
    /**
     * Empty until the detail answer arrives, so an earlier share shows an empty chooser title.
     */
    private String title = "";
    private WantsDetailParams params;
    private TrackerDataParams trackerDataParams;
    private ApiRequester mServerApi;

    private void init() {
        seq = getIntent().getIntExtra("seq", 0);
        // With no seq, onBackPressed runs before the back callback below is added, so default back
        // handling applies. The tracker setup and event below still run, with seq 0.
        if (seq == 0) onBackPressed();
        else {
            setOnClick();
            observableData();
            webInit();
        }

        trackerDataParams = new TrackerDataParams(this, dm);
        mServerApi = new ApiRequester(this);
        requestTrackerWants();
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
                overridePendingTransition(0, 0);
            }
        });
    }

    private void onDataLoading(Boolean loading) {
        if (loading != null) dm.showLoading(loading);
    }

    /**
     * Runs on completion. A failed task is logged and nothing is shared, and a null link throws at
     * requireNonNull instead of sharing the text "null".
     */
    private void onMakeLinkComplete(Task task) {
        if (!task.isSuccessful()) {
            Log.w("WantsDetailActivity", "Share link creation failed", task.getException());
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        Uri link = ((ShortDynamicLink) task.getResult()).getShortLink();
        Objects.requireNonNull(link);
        intent.putExtra(Intent.EXTRA_TEXT, link.toString());
        startActivity(Intent.createChooser(intent, title));
    }

    /**
     * The short link is built asynchronously, and nothing is shared until onMakeLinkComplete gets
     * the result.
     */
    private void makeLink() {
        Uri link = Uri.parse("https://api.example:33000/api/wants/getWantsContents/" + seq);
        // Android parameters of the shared link: this app, from version 201; iOS parameters: the
        // store's app, falling back to the link itself.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(link)
                .setDomainUriPrefix("https://links.example/")
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder(FirebaseApp.getInstance().getApplicationContext().getPackageName())
                        .setMinimumVersion(201).build())
                .setIosParameters(new DynamicLink.IosParameters.Builder("YOUR_IOS_BUNDLE_ID")
                        .setAppStoreId("YOUR_APP_STORE_ID").setFallbackUrl(link).build())
                .buildShortDynamicLink()
                .addOnCompleteListener(task -> onMakeLinkComplete(task));
    }

    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
    private void webInit() {

        // replaceFirst("/$", "") drops one trailing slash from the server base before the wants
        // path and seq are appended, e.g. a base ending ":33000/" becomes ":33000". onPageStarted
        // builds the same prefix to recognise wants pages.
        String url = RetrofitFactory.withServer("https://api.example:33000").replaceFirst("/$", "") + getString(R.string.url_wants) + seq;
        dm.setupWebViewWithTouch(binding.webView, binding.progressBar);
        // Returning true consumes the long press, so the WebView's own long-press handling does
        // not run.
        binding.webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        binding.webView.setLongClickable(false);
        // Page scripts can reach a JavascriptBridge bound to this activity under the name
        // "r2u_aos".
        binding.webView.addJavascriptInterface(new JavascriptBridge(this), "r2u_aos");

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.progressBar.setVisibility(View.VISIBLE);
                if (url.startsWith(RetrofitFactory.withServer("https://api.example:33000").replaceFirst("/$", "") + getString(R.string.url_wants))) {
                    // Example: a URL ending "/wants/15" splits on "/" to a last element "15", so
                    // seq becomes 15. A last segment that is not a plain number, such as "15?x=1",
                    // throws NumberFormatException. The first load from webInit also passes here,
                    // which is how the first detail request is made.
                    seq = Integer.parseInt(url.split("/")[url.split("/").length - 1]);
                    requestWants();

                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Injects a style rule that makes the tap highlight transparent once each page
                // finishes.
                String js = "javascript:(function() {" +
                        "var parent = document.getElementsByTagName('head').item(0);" +
                        "var style = document.createElement('style');" +
                        "style.type = 'text/css';" +
                        "style.innerHTML = 'body { -webkit-tap-highlight-color: transparent; };';" +
                        "parent.appendChild(style)" +
                        "})()";

                view.evaluateJavascript(js, null);

                binding.progressBar.setVisibility(View.GONE);
                binding.webView.setVisibility(View.VISIBLE);
            }

            // This overload takes a WebResourceRequest and is only called on API 23 and up.
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only main-frame failures hide the page; a failing image or script is ignored.
                // The progress bar is left visible in place of the page.
                if (!request.isForMainFrame()) return;
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.webView.setVisibility(View.GONE);
            }
        });

        binding.webView.loadUrl(url);
    }

    private void observableData() {
        viewModel.getLoading().observe(this, loading -> onDataLoading(loading));
        // The answer's data is read as an int: 0 sets the empty heart, and any other value sets
        // the filled heart and opens the wants dialog with the current title and seq.
        viewModel.listData.observe(this, new DataObserver() {
            @Override
            public void onError(int productStatus, String serverError) {
                dm.openErrorActivity(getString(R.string.error_serverError), serverError);
            }

            @Override
            public void onSuccess(Data data) {
                int liked = data.getData().getAsInt();
                if (liked == 0) binding.likeBtn.setImageResource(R.drawable.uncheck_heart);
                else {
                    binding.likeBtn.setImageResource(R.drawable.check_heart);

                    WantsDialogFragment modal = new WantsDialogFragment();

                    Bundle bundle = new Bundle();
                    bundle.putString("title", title);
                    bundle.putInt("seq", seq);

                    modal.setArguments(bundle);
                    modal.show(getSupportFragmentManager(), "wants dialog");
                }
            }
        });
        viewModel.detailData.observe(this, new DataObserver() {
            @Override
            public void onError(int productStatus, String serverError) {
                // A failed detail request opens the error screen and also leaves this one.
                dm.openErrorActivity(getString(R.string.error_serverError), serverError);
                onBackPressed();
            }

            @Override
            public void onSuccess(Data data) {
                WantsData wantsData = data.getDataFromJson(data.getData(), WantsData.class);
                title = wantsData.getTitle();
                setLikeIcon(wantsData.getLiked());

            }
        });
    }

    private void setLikeIcon(int liked) {
        if (liked == 0) binding.likeBtn.setImageResource(R.drawable.uncheck_heart);
        else binding.likeBtn.setImageResource(R.drawable.check_heart);
    }

    private void requestLike() {
        // Sends the current seq to the like URL with loading raised. The observer is kept in
        // disposables so onDestroy disposes of it.
        HashMap map = params.getSeqParams(seq);
        String url = getString(R.string.url_wants_like);
        viewModel.loading.setValue(Boolean.TRUE);
        RequestObserver observer = new ResponseHandler(viewModel, 9).request(url, map);
        viewModel.disposables.add(observer);
    }

    private void requestTrackerWants() {
        // Records a "WANTS" view event for the current seq and user. It is enqueued directly on
        // the API service rather than held in the view model's disposables. A network failure is
        // only logged, while a server error also opens the error screen.
        HashMap map = trackerDataParams.makeParams(String.valueOf(seq), "WANTS" ,"WANTS", String.valueOf(dm.getUserSeq()));
        DataCallback callback = new DataCallback("WANTS 조회", dm) {
            @Override
            public void onNetworkError() {
                Log.d("TRACKER WANTS 조회 : ", "실패");
            }

            @Override
            public void onServerError(int code, String message) {
                dm.openErrorActivity(getString(R.string.error_serverError), message);
                Log.d("TRACKER WANTS 조회 : ", "에러");
            }

            @Override
            public void onSuccess(Gson gson, Data data) {
                Log.d("TRACKER WANTS 조회 : ", "성공");
            }

        };
        mServerApi.services.getSendApi().sendEvent(map).enqueue(callback);
    }

    private void requestWants() {
        // Called from onPageStarted with the seq just read from the URL. The answer is delivered
        // to detailData.
        HashMap map = params.getSeqParams(seq);
        String url = getString(R.string.url_wants_detail);
        viewModel.loading.setValue(Boolean.TRUE);
        RequestObserver observer = new ResultCallback(viewModel, 7).request(url, map);
        viewModel.disposables.add(observer);
    }

    private void setOnClick() {
        // One listener serves all three buttons and dispatches on the view id.
        View[] views = {binding.backBtn, binding.shareBtn, binding.likeBtn};

        for (View view : views) view.setOnClickListener(onSingleClick);
    }

    ViewClickListener onSingleClick = new ViewClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v.getId() == R.id.back_btn) onBackPressed();
            else if (v.getId() == R.id.share_btn) {
                makeLink();
            } else if (v.getId() == R.id.like_btn) {
                // Without a login the like is not sent and the login screen opens instead.
                if (dm.isLoggedIn()) requestLike();
                else startActivity(new Intent(WantsDetailActivity.this, LoginActivity.class));
            }

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWantsGoodsDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(WantsViewModel.class);
        params = new WantsDetailParams(this, this.dm);
        init();
    }

    @Override
    public void onDestroy() {
        // Pending requests are disposed before teardown; the tracker call is not among them.
        viewModel.clearDisposables();
        super.onDestroy();
    }

}
