/*
 * Runs identity verification in a WebView page and receives the outcome through a JavaScript
 * bridge. init() loads the verification URL from UserPref behind the API host. When that exact URL
 * finishes loading, it passes the device and account details built by setData() into the page's
 * setData2 function. The page reports back by calling dataCallback on the object registered as
 * WebViewCallbackInterface with a JSON string that holds errorcode and errormessage. Errorcode "0"
 * marks the user verified and sets RESULT_OK, and every callback, successful or not, ends the
 * activity.
 */
package com.zenmelor.android.main.act_main.setting.verification;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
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

public class VerificationActivity extends BaseActivity implements View.OnClickListener {

    /*************************
     *     변수 선언부
     *************************/
    // Preferences
    private UserPref mUserPref = UserPref.getInstance(); //SharedPreference

    // WebView
    private WebView Wv_mWebView = null;
    private WebSettings Ws_mWebSettings = null;

    // xml components
    private LinearLayout Li_mBtn_back = null;   // 뒤로가기 버튼
    private TextView Txt_mTitle = null;
    private ProgressBar Pb_mWebView = null;

    // other variables
    private String St_mUrl = "";

    /*************************
     *     생명주기 재정의
     *************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        // 초기화 부분
        init();
    }

    /*************************
     *     변수/컴포넌트 초기화
     *************************/
    private void init() {
        // Url 정의
        St_mUrl = "https://api.app.example" + mUserPref.getDE_VERIFICATION_URL();

        // View Component 초기화
        Wv_mWebView = (WebView) findViewById(R.id.Wv_webView);
        Li_mBtn_back = (LinearLayout) findViewById(R.id.Li_Btn_back);
        Pb_mWebView = (ProgressBar) findViewById(R.id.Pb_webView);

        // toolbar 타이틀 설정
        Txt_mTitle = (TextView) findViewById(R.id.Txt_toolbar_title);
        Txt_mTitle.setText(getResources().getString(R.string.R2u_Setting_01_07));

        Li_mBtn_back.setOnClickListener(this);

        // Progress Dialog
        final ProgressDialog mProgressDialog = new ProgressDialog(VerificationActivity.this);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        // Web View
        // 웹 셋업
        Wv_mWebView.setWebViewClient(new WebViewClient());
        // The settings are applied before loadUrl, so the first load uses them; JavaScript must be
        // on for setData2 and the bridge calls to run.
        Ws_mWebSettings = Wv_mWebView.getSettings();

        // JavaScript 사용여부 설정
        Ws_mWebSettings.setJavaScriptEnabled(true);
        // 새창 띄우기 여부 설정
        Ws_mWebSettings.setSupportMultipleWindows(false);
        // 자바스크립트 새창 띄우기(멀티뷰) 여부 설정
        Ws_mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 해상도 맞출 수 있도록 조치...
        Ws_mWebSettings.setLoadWithOverviewMode(true);
        Ws_mWebSettings.setUseWideViewPort(true);
        // 줌 인/아웃 사용여부
        Ws_mWebSettings.setSupportZoom(false);

        // Zoom 가능여부 셋업
        Ws_mWebSettings.setBuiltInZoomControls(true);
        // Zoom 콘트롤 표시여부 셋업
        Ws_mWebSettings.setDisplayZoomControls(false);

        // 레이아웃 알고리즘 설정 - 기본
        Ws_mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // 웹뷰 캐싱 비활성화
        Ws_mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Local Storage(DOM) 접근 허용
        Ws_mWebSettings.setDomStorageEnabled(true);
        // Local DB 접근
        Ws_mWebSettings.setDatabaseEnabled(true);

        // Pages that declare no charset are decoded as UTF-8.
        Ws_mWebSettings.setDefaultTextEncodingName("UTF-8");

        // 네트워크 연결여부 셋업
        Wv_mWebView.setNetworkAvailable(true);

        // JavaScript alert 처리
        Wv_mWebView.setWebChromeClient(new WebChromeClient() {
            // Alerts keep the default WebChromeClient handling.
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });

        // Http/Https 혼합 컨텐츠는 호환 모드로 처리
        Ws_mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // 쿠키 동의
        CookieManager cookieManager = CookieManager.getInstance();
        // Cookies are accepted globally, and the next call also allows third-party cookies for
        // this WebView only.
        cookieManager.setAcceptCookie(true);
        // 쿠키 서드파티 허용
        cookieManager.setAcceptThirdPartyCookies(Wv_mWebView, true);

        // 웹뷰 로딩
        Wv_mWebView.loadUrl(St_mUrl);

        // Page events drive Pb_mWebView only; unlike the tutorial screen, the page itself stays
        // visible while it loads.
        Wv_mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The default result keeps every navigation inside this WebView.
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Webview 로딩 시작 시점
                Pb_mWebView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The bar is hidden for every finished page, but data is sent only when the
                // finished URL equals St_mUrl exactly, so a redirect or an added query such as
                // St_mUrl + "?step=2" skips setData2.
                Pb_mWebView.setVisibility(View.GONE);
                // Webview 로딩 완료 시점
                if (url.equals(St_mUrl)) {
                    // The JSON is rebuilt on each matching load. JSONObject.quote then wraps it as
                    // an escaped string, e.g. {"os_type":"A"} becomes "{\"os_type\":\"A\"}", so
                    // setData2 receives text that the page must parse.
                    String str = setData();
                    // JS 문자열 리터럴로 안전하게 전달
                    Wv_mWebView.evaluateJavascript("javascript:setData2(" + JSONObject.quote(str) + ");", null);
                }
            }

            // This overload also fires for failing subresources, so any such error hides the bar
            // and shows the page.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Webview 오류 시점
                Wv_mWebView.setVisibility(View.VISIBLE);
                Pb_mWebView.setVisibility(View.GONE);
            }
        });

        // Only methods marked @JavascriptInterface are visible to page script, which calls this
        // one as WebViewCallbackInterface.dataCallback(jsonText).
        Wv_mWebView.addJavascriptInterface(new VerificationCallback() {

            @Override
            @JavascriptInterface

            public String dataCallback(String verification_data) {
                try {
                    // Malformed JSON or a missing errorcode or errormessage key throws here; the
                    // catch only logs it, and finally still closes the screen with the result left
                    // at RESULT_CANCELED.
                    JSONObject obj = new JSONObject(verification_data);
                    String errorCode = obj.getString("errorcode");
                    String errorMessage = obj.getString("errormessage");

                    // The code is compared as a string, and getString turns an integer 0 in the
                    // JSON into "0", so that form matches too.
                    if (errorCode.equals("0")) {

                        // The verified flag is saved as "1" through UserPref before success is
                        // reported to the caller with RESULT_OK.
                        mUserPref.setIs_verified("1");
                        showToast(getResources().getString(R.string.R2u_IV_01_03));
                        setResult(RESULT_OK);
                    } else {
                        // Any other code shows the page's errormessage in a notice dialog.
                        showDialog(getResources().getString(R.string.notice), errorMessage);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The screen is closed on success, failure and exceptions alike.
                    finish();
                }
                // The method always returns null, so the page's call yields null.
                return null;
            }
        }, "WebViewCallbackInterface");
    }

    /*************************
     *      버튼 클릭 처리
     ************************/
    @Override
    public void onClick(View view) {
        // This uses the same isSingleClick() gate as the tutorial screen; the back button closes
        // the screen without setting a result.
        if (isSingleClick()) {
            if (view == Li_mBtn_back) {
                finish();
            }
        }
    }

    /**
     * Builds the text sent to setData2 from the UserPref device fields and getMemberSeq(). If a
     * put throws, the fields added before it are still returned, and the result is never null.
     */
    private String setData() {

        JSONObject object = new JSONObject();
        try {
            object.put("device_id", mUserPref.getDEVICE_ID());
            object.put("os_type", mUserPref.getOS_TYPE());
            object.put("model_name", mUserPref.getMODEL_NAME());
            object.put("os_version", mUserPref.getOS_VERSION());
            object.put("account_seq", getMemberSeq());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return object.toString();
    }
}
