/*
 * Shows one event in a WebView, taking an EventData passed in the intent or, when none is passed,
 * asking the server for the intent's seq and reading the answer from detailData.
 * setEventDetailData loads the event page, shows a landing button for type-1 events that are
 * available, and sends a viewed-event to Airbridge. The button opens a coupon, point, purchase or
 * attendance screen depending on randingType, and only for logged-in users. EventWebViewClient
 * keeps ordinary links inside the WebView and hands intent and app-scheme links to installed apps,
 * falling back to a store page or a fallback URL.
 */
package com.zenmelor.android.view.main.drawer.serviceCenter.event;

import app.callback.DataObserver;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import co.ab180.airbridge.Airbridge;

import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.main.EventData;
import com.zenmelor.android.databinding.ActivityEventDetailBinding;
import com.zenmelor.android.view.community.comment.ResultPublisher;
import com.zenmelor.android.view.main.MainActivity;
import com.zenmelor.android.view.main.drawer.couponBox.CouponBoxActivity;
import com.zenmelor.android.view.main.drawer.pointHistory.PointHistoryActivity;
import com.zenmelor.android.view.mypage.attendance.AttendanceCheckActivity;

import java.util.HashMap;

import app.ui.listener.ViewClickListener;

import app.api.RetrofitFactory;
import app.request.ProfileRequestA;
import app.ui2.AppHelper;
import app.ui2.BaseActivity;
import app.ui2.BaseViewModel;
import app.ui2.DeviceInfo;
import app.ui2.RequestObserver;

/** 이벤트 상세 화면 */
@SuppressWarnings("deprecation")
public class EventDetailActivity extends BaseActivity{

    private ActivityEventDetailBinding binding;
    private EventViewModel viewModel;
    private ProfileRequestA params;

    private WebView webView = null;
    /**
     * Landing target read from the event data; it starts empty, so a tap before data arrives
     * matches no branch.
     */
    private String randingType = "";
    /**
     * Event number from the intent extra "seq", 0 when absent; used for the detail request and for
     * analytics.
     */
    private int mSeq = 0;

    /**
     * Filled from MainActivity.context when the purchase target is chosen, and reused on later
     * taps.
     */
    private MainActivity mainActivity = null;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEventDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(EventViewModel.class);
        params = new ProfileRequestA(this, dm);
        init();
    }
    @Override
    public void onDestroy() {
        viewModel.clearDisposables();
        super.onDestroy();
    }


    /** -------------------------------- INIT ---------------------------------------------------- */

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        // WebView 초기화 통합
        WebView webView = binding.WvEventDetail;
        // The shared helper prepares the WebView together with its progress bar; setWebViewClient
        // below decides which client is finally used.
        AppHelper.setupWebViewWithTouch(webView, binding.PbEventDetail);
        this.webView = webView;

        // WebViewClient를 커스터마이징하여 필요한 부분만 포함
        EventWebViewClient webViewClient = new EventWebViewClient();
        webViewClient.activity = this;
        // The client gets the same WebView and progress bar through findViewById, plus the
        // activity it starts apps and store pages from.
        webViewClient.webView = findViewById(R.id.WvEventDetail);
        webViewClient.progressBar = findViewById(R.id.PbEventDetail);
        webView.setWebViewClient(webViewClient);

        // 타이틀 및 버튼 설정
        binding.include1.TxtToolbarTitle.setText(getString(R.string.title_event_detail));
        binding.include1.backBtn.setOnClickListener(onClick);
        binding.TxtRanding.setOnClickListener(onClick);

        // 데이터 초기화 및 전달
        observableData();
        Intent intent = getIntent();
        if (intent != null) {
            mSeq = intent.getIntExtra("seq", 0);
            ProgressDialog dialog = new ProgressDialog(this);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

            // A passed EventData is shown at once; without one the event is fetched by seq.
            if (intent.getSerializableExtra("data") == null) {
                requestGetEvent();
            } else {
                setEventDetailData((EventData) intent.getSerializableExtra("data"));
            }
        }

        // 뒤로 가기 버튼 콜백 설정
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
                // Back closes the screen with no transition animation.
                overridePendingTransition(0, 0);
            }
        });

    }

    /** -------------------------------- EVENT ------------------------------------------------ */

    ViewClickListener onClick = new ViewClickListener() {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onViewClick(View v) {
            if (v.getId() == R.id.backBtn) {
                onBackPressed();
            } else if (v.getId() == R.id.TxtRanding) {
                // Taps do nothing for users who are not logged in.
                if (dm.isLoggedIn()) {
                    // randingType is compared literally with "coupone", "point", "purchase" and
                    // "attendance"; any other value does nothing.
                    if (randingType.equals("coupone")) {
                        // 쿠폰함으로 이동
                        startActivity(new Intent(EventDetailActivity.this, CouponBoxActivity.class));
                    } else if (randingType.equals("point")) {
                        // 포인트로 이동
                        startActivity(new Intent(EventDetailActivity.this, PointHistoryActivity.class));
                    } else if (randingType.equals("purchase")) {
                        // 구매 페이지로 이동
                        startActivity(new Intent(EventDetailActivity.this, MainActivity.class));
                        // After starting MainActivity, the static MainActivity.context is used to
                        // call goPurchase; if it is not a MainActivity and none was kept from an
                        // earlier tap, only the start happens.
                        Context context = MainActivity.context;
                        if (context instanceof MainActivity) mainActivity = (MainActivity) context;
                        if (mainActivity != null) mainActivity.goPurchase("EventDetail", 0);

                    } else if (randingType.equals("attendance")) {
                        // 출석체크 페이지로 이동
                        startActivity(new Intent(EventDetailActivity.this, AttendanceCheckActivity.class));
                    }
                }
            }
        }
    };


    /** -------------------------------- SERVER ------------------------------------------------ */

    /** observable */
    private void observableData() {
        viewModel.detailData.observe(this, new DataObserver() {
            @Override public void onError(int code, String msg) { dm.openErrorActivity(getString(R.string.error_observer), msg); }
            @Override public void onSuccess(Data data) {
                EventData eventData = data.getDataFromJson(EventData.class);
                // A null parse result leaves the screen unchanged.
                if (eventData != null) setEventDetailData(eventData);
            }
        });
    }

    /** 이벤트 상세 정보 요청 */
    private void requestGetEvent() {
        BaseViewModel viewModel = this.viewModel;
        DeviceInfo params = this.params;
        HashMap map = params.getDefaultParams();
        map.put("seq", this.mSeq);
        String url = getString(R.string.URL_EVENT_GET_DETAIL);
        // ResultPublisher with kind 4 sends the request; the returned request joins the
        // ViewModel's disposables, which onDestroy clears.
        RequestObserver observer = new ResultPublisher(viewModel, 4).request(url, map);
        viewModel.disposables.add(observer);
    }

    private void setEventDetailData(EventData data) {
        String url;
        // Type-1 events may show the landing button and other types always hide it, but both
        // branches build the same page URL: the server base with a trailing slash removed, then
        // the share_event path, then the event seq.
        if(data.getType() == 1) {
            url = RetrofitFactory.withServer("https://api.shop.example:33000").replaceFirst("/$", "") + getString(R.string.share_event) + data.getSeq();
            // An available value of 1 shows the button and reads its target; any other value hides
            // it.
            if (data.getAvailable() == 1) {
                // 사용 가능 여부
                binding.TxtRanding.setVisibility(View.VISIBLE);
                randingType = data.getEventRandingType();
                // A non-empty button colour string becomes the button background; an empty or null
                // one keeps the layout's colour.
                if (!dm.nullToEmpty(data.getEventBtnType()).isEmpty())
                    binding.TxtRanding.setBackgroundColor(Color.parseColor(data.getEventBtnType()));
            } else binding.TxtRanding.setVisibility(View.GONE);
        }else{
            binding.TxtRanding.setVisibility(View.GONE);
            url = RetrofitFactory.withServer("https://api.shop.example:33000").replaceFirst("/$", "") + getString(R.string.share_event) + data.getSeq();
        }
        webView.loadUrl(url);

        getResources().getInteger(R.integer.kochava_event_id);
        getResources().getInteger(R.integer.kochava_event);
        // Event_ID is taken from mSeq, the intent extra, not from the event data's own seq.
        int seq = mSeq;
        String title = data.getTitle();
        // 에어브릿지 이벤트 전송
        try {
            HashMap<String, Object> attributes = new HashMap<>();
            attributes.put("Event_ID", seq);
            attributes.put("Description", title);
            Airbridge.trackEvent("EventViewed", null, null, null, attributes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** -------------------------------- WebViewClient ------------------------------------------------ */

    // ✅ 커스텀 WebViewClient 클래스 (shouldOverrideUrlLoading + 로딩바 처리 포함)
    public static final class EventWebViewClient extends WebViewClient {

        /**
         * Filled in by init before the client is attached to the WebView; the activity is the
         * context used to start apps and the store.
         */
        public EventDetailActivity activity;
        public WebView webView;
        public ProgressBar progressBar;

        // ✅ 페이지 로딩 시작 시
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Shows the progress bar while a page loads; onPageFinished hides it again.
            progressBar.setVisibility(View.VISIBLE);
        }

        // ✅ 페이지 로딩 완료 시
        @Override
        public void onPageFinished(WebView view, String url) {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            final Context context = activity;
            final Uri uri = request.getUrl();
            final String url = request.getUrl().toString();

            // Links whose scheme starts with "intent" or "shopapp" are turned into Android
            // intents; every other link is loaded in this WebView.
            if (uri.getScheme().startsWith("intent") || uri.getScheme().startsWith("shopapp")) {
                Intent intent = null;
                try {
                    // Parses the link as an intent URI, which carries the target package and may
                    // carry a browser_fallback_url extra.
                    intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);

                    // 웹에서 호출한 intent의 플래그 및 대상 정리
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    // The link's explicit component and selector are cleared; setFlags then
                    // replaces all flags set so far, so only FLAG_ACTIVITY_SINGLE_TOP remains.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                    // 설치된 앱 실행 가능 여부 확인
                    if (context.getPackageManager().getLaunchIntentForPackage(intent.getPackage()) != null) {
                        context.startActivity(intent); // 앱 실행
                        return true;
                    } else {
                        view.goBack(); // 뒤로 가기
                        final Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                        marketIntent.setData(Uri.parse("market://details?id=" + intent.getPackage()));
                        context.startActivity(marketIntent); // 마켓 열기
                        return true;
                    }
                } catch (Exception e) {
                    // Any failure from parsing to starting an activity ends here: a
                    // browser_fallback_url is loaded in the WebView, else the store page for the
                    // package opens, else nothing happens; the link still counts as handled.
                    if (intent != null) {
                        final String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                        if (fallbackUrl != null) {
                            webView.loadUrl(fallbackUrl); // fallback URL 처리
                        } else {
                            final String packageName = intent.getPackage();
                            if (packageName != null) {
                                context.startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=" + packageName))); // 마켓 연결
                            }
                        }
                    }
                    e.printStackTrace();
                    return true;
                }
            }

            // 그 외 링크는 웹뷰에서 처리
            view.loadUrl(url);
            return true;
        }
    }

}
