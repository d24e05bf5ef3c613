/*
 * Shows a tutorial web page in a WebView and picks the page from the launching intent. A type
 * extra of "0" selects the first-login tutorial, which hides the toolbar and shows a layout with
 * finish and box purchase texts. Any other type shows the toolbar and picks one of six tutorial
 * paths by tutorial_index. init() builds the page address from a UserPref path behind the API
 * host, configures the WebView, and swaps the page with a progress bar while it loads. Leaving
 * through the finish text, the box purchase text or the system back key stores is_first_logIn as
 * "false" in the UserPref preferences file.
 */
package com.zenmelor.android.main.act_main.setting.tutorial;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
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

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_main.boxPurchase.BoxPurchaseActivity;
import com.zenmelor.android.main.base.BaseActivity;
import com.zenmelor.android.utils.UserPref;

public class TutorialActivity extends BaseActivity implements View.OnClickListener {

    /*************************
     *     변수 선언부
     *************************/
    // Preferences
    private UserPref mUserPref = UserPref.getInstance(); //SharedPreference

    // Preferences 저장용.
    private SharedPreferences mPreference;
    /**
     * A new editor is made for each write in onClick and onBackPressed, so mPreference, opened in
     * init(), must be set before either runs.
     */
    private SharedPreferences.Editor mPreferenceEditor;

    // WebView
    private WebSettings Ws_mWebSettings = null;

    // Intent
    private Intent mBoxPurchaseIntent = null;

    // xml components
    private Toolbar Tb_mTutorial = null;                // toolbar
    private ConstraintLayout Cl_mTutorial = null;        // layout
    private LinearLayout Li_mBtn_back = null;   // 뒤로가기 버튼
    private TextView Txt_mTitle = null;  // 타이틀 텍스트뷰
    private TextView Txt_mFinish = null;  // 회원가입완료 문구 출력
    private TextView Txt_mBoxPurchase = null;  // 상자구매하기 문구 출력
    private WebView Wv_mTutorial = null;   // WebView
    private ProgressBar Pb_mTutorial = null; // ProgressBar

    // WebView
    private String St_mType = "1";
    /**
     * Path that init() appends to the API host; it stays at its initial value when tutorial_index
     * is outside 0 to 5.
     */
    private String St_mUrl = "";

    /*************************
     *     생명주기 재정의
     *************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);

        // 초기화 부분
        init();
    }

    /*************************
     *     변수/컴포넌트 초기화
     *************************/
    private void init() {
        //초기화 부분
        Tb_mTutorial = (Toolbar) findViewById(R.id.toolbar);
        Cl_mTutorial = (ConstraintLayout) findViewById(R.id.Cl_tutorial);
        Li_mBtn_back = (LinearLayout) findViewById(R.id.Li_Btn_back);
        Txt_mTitle = (TextView) findViewById(R.id.Txt_toolbar_title);
        Txt_mFinish = (TextView) findViewById(R.id.Txt_finish);
        Txt_mBoxPurchase = (TextView) findViewById(R.id.Txt_boxPurchase);
        Wv_mTutorial = (WebView) findViewById(R.id.Wv_tutorial);
        Pb_mTutorial = (ProgressBar) findViewById(R.id.Pb_tutorials);

        // toolbar 타이틀 설정
        Txt_mTitle.setText(getResources().getString(R.string.R2u_Setting_02_11));

        // All three views share onClick, which tells them apart by comparing view references.
        Li_mBtn_back.setOnClickListener(this);
        Txt_mFinish.setOnClickListener(this);
        Txt_mBoxPurchase.setOnClickListener(this);

        // Box Purchase Intent
        mBoxPurchaseIntent = new Intent(TutorialActivity.this, BoxPurchaseActivity.class);

        // type에 따라 다른 튜토리얼 출력하도록
        Intent intent = getIntent();
        // Without an intent, St_mType keeps its default "1" and the toolbar branch is taken.
        if (intent != null) {
            // getStringExtra()의 결과를 CheckNull로 걸러 St_mType에 담아 준다.
            St_mType = CheckNull(intent.getStringExtra("type"));
        }
        // Only the exact string "0" gives the first-login layout with the finish and box purchase
        // texts; any other value, "1" included, shows the toolbar with its back button.
        if (St_mType != null && St_mType.equals("0")) {
            Tb_mTutorial.setVisibility(View.GONE);
            Cl_mTutorial.setVisibility(View.VISIBLE);
            St_mUrl = mUserPref.getDE_FIRST_TUTORIAL_URL();
        } else {
            Tb_mTutorial.setVisibility(View.VISIBLE);
            Cl_mTutorial.setVisibility(View.GONE);

            // 인덱스 따른 서브 상황튜토리얼
            int tutorialIndex = intent.getIntExtra("tutorial_index", 0);
            // There is no default branch, so an index such as 6 or -1 leaves St_mUrl unchanged and
            // only the host part is loaded.
            switch (tutorialIndex) {
                case 0:
                    St_mUrl = mUserPref.getDE_TUTORIAL_URL();
                    break;
                case 1:
                    St_mUrl = mUserPref.getDE_SUB_TUTORIAL_URL1();
                    break;
                case 2:
                    St_mUrl = mUserPref.getDE_SUB_TUTORIAL_URL2();
                    break;
                case 3:
                    St_mUrl = mUserPref.getDE_SUB_TUTORIAL_URL3();
                    break;
                case 4:
                    St_mUrl = mUserPref.getDE_SUB_TUTORIAL_URL4();
                    break;
                case 5:
                    St_mUrl = mUserPref.getDE_SUB_TUTORIAL_URL5();
                    break;
            }

        }

        // 로컬 접근 객체
        mPreference = getSharedPreferences("UserPref", MODE_PRIVATE);

        // Web View
        // 웹 셋업
        Wv_mTutorial.setWebViewClient(new WebViewClient());

        // The plain WebViewClient set above keeps navigation inside this WebView until it is
        // replaced further down. The settings below are applied before loadUrl, so the first load
        // already uses JavaScript, fit-to-screen layout, pinch zoom without on-screen buttons, no
        // cache and DOM storage.
        Ws_mWebSettings = Wv_mTutorial.getSettings();
        // JavaScript 사용여부 설정
        Ws_mWebSettings.setJavaScriptEnabled(true);
        // 새창 띄우기 여부 설정
        Ws_mWebSettings.setSupportMultipleWindows(false);
        // 자바스크립트 새창 띄우기(멀티뷰) 여부 설정
        Ws_mWebSettings.setJavaScriptCanOpenWindowsAutomatically(false);

        // 해상도 맞출 수 있도록 조치...
        Ws_mWebSettings.setLoadWithOverviewMode(true);
        // Wide viewport with overview mode lays the page out at its own viewport width and then
        // zooms out to fit the screen.
        Ws_mWebSettings.setUseWideViewPort(true);
        // 줌 인/아웃 사용하도록 조치.
        Ws_mWebSettings.setSupportZoom(true);

        // Zoom 가능여부 셋업
        Ws_mWebSettings.setBuiltInZoomControls(true);
        // Zoom 콘트롤 표시여부 셋업
        Ws_mWebSettings.setDisplayZoomControls(false);
        // 레이아웃 알고리즘 설정 - 기본
        Ws_mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // 웹뷰 캐싱 비활성화
        Ws_mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Local Storage 접근
        Ws_mWebSettings.setDomStorageEnabled(true);

        // JavaScript alert 처리
        Wv_mTutorial.setWebChromeClient(new WebChromeClient() {
            // Delegating to the default handling makes alert() behave as if there were no
            // override.
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });

        // 웹뷰 로딩
        Wv_mTutorial.loadUrl("https://api.app.example" + St_mUrl);

        // Progress Dialog
        final ProgressDialog mProgressDialog = new ProgressDialog(TutorialActivity.this);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        // This client replaces the plain one set earlier, and its page events toggle Wv_mTutorial
        // and Pb_mTutorial.
        Wv_mTutorial.setWebViewClient(new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The default result lets the WebView load each link itself instead of handing it
                // to another app.
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // INVISIBLE keeps the page's layout space while it is hidden, until onPageFinished
                // or onReceivedError shows it again.
                Wv_mTutorial.setVisibility(View.INVISIBLE);
                // Webview 로딩 시작 시점
                Pb_mTutorial.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Webview 로딩 완료 시점
                Wv_mTutorial.setVisibility(View.VISIBLE);
                Pb_mTutorial.setVisibility(View.GONE);
            }

            // This overload is also called for failing subresources such as images, so any such
            // error shows the page and removes the bar.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Webview 오류 시점
                Wv_mTutorial.setVisibility(View.VISIBLE);
                Pb_mTutorial.setVisibility(View.GONE);
            }
        });

    }

    /*************************
     *      버튼 클릭 처리
     ************************/
    @Override
    public void onClick(View view) {
        // Clicks are handled only when isSingleClick() from BaseActivity returns true; otherwise
        // they are ignored.
        if (isSingleClick()) {
            // The toolbar back button only closes the screen and writes no is_first_logIn flag,
            // unlike the two first-login texts and the system back key.
            if (view == Li_mBtn_back) {
                finish();
            } else if (view == Txt_mFinish) {
                // 로컬에 flag 값 저장
                mPreferenceEditor = mPreference.edit();
                // The flag is stored as the string "false", not a boolean, so readers must use
                // getString with this key; apply() writes in the background without blocking the
                // click.
                mPreferenceEditor.putString("is_first_logIn", "false");
                mPreferenceEditor.apply();

                finish();
            } else if (view == Txt_mBoxPurchase) {
                // 로컬에 flag 값 저장
                mPreferenceEditor = mPreference.edit();
                mPreferenceEditor.putString("is_first_logIn", "false");
                mPreferenceEditor.apply();

                // The prebuilt intent opens the purchase screen, then finish() removes the
                // tutorial, so going back from the purchase screen skips it.
                startActivity(mBoxPurchaseIntent);
                finish();
            }
        }
    }

    /*************************
     *      뒤로가기 버튼 클릭
     *************************/
    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes the activity first, and the flag write below still runs
        // because finishing does not end this method.
        super.onBackPressed();

        // 로컬에 flag 값 저장
        mPreferenceEditor = mPreference.edit();
        mPreferenceEditor.putString("is_first_logIn", "false");
        mPreferenceEditor.apply();
    }
}
