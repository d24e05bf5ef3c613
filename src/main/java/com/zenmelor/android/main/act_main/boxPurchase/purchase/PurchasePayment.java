/*
 * Runs a payment web page inside a WebView and relays its result back to the app. onCreate reads a
 * page path, a title and a purchase list from the launching Intent, loads the path on the service
 * host and, when that exact start page finishes, passes a JSON of device and purchase fields to
 * the page's setData2 function. The page reports back through the WebViewCallbackInterface bridge:
 * a zero errorcode updates the stored point total, logs the purchase and sets RESULT_OK, any other
 * code shows a notice, and the screen closes in both cases. Links that are not http or https are
 * routed to other apps.
 */
package com.zenmelor.android.main.act_main.boxPurchase.purchase;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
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
import com.zenmelor.android.utils.AppEventLog;
import com.zenmelor.android.utils.UserPref;

import java.util.ArrayList;

import org.json.JSONObject;

public class PurchasePayment extends BaseActivity implements View.OnClickListener {
    private SharedPreferences mPreference;
    private SharedPreferences.Editor mPreferenceEditor;

    private UserPref mUserPref = UserPref.getInstance();
    private AppEventLog mAppEventLog = null;

    private WebView         Wv_mWebView             =   null;   // 웹뷰
    private WebSettings     Ws_mWebSettings         =   null;   // 웹뷰 세팅

    private LinearLayout    Li_mBtn_back            =   null;   // 뒤로가기
    private TextView        Txt_mTitle              =   null;   // 화면 이름

    private ProgressBar     Pb_mWebView             =   null;   // 웹뷰 프로그레스
    /**
     * Read by index in setData: total price, original price, point, payment method, coupon, coupon
     * seq, random box count and event box count at positions 0 to 7.
     */
    private ArrayList<String> Arr_mPurchase_data    =   null;   // 결제정보 ArrayList
    /**
     * Written on the UI thread in onPageStarted and read in dataCallback, which WebView invokes on
     * a separate thread, hence volatile.
     */
    private volatile String St_mCurrentUrl          =   null;   // 현재 로딩된 페이지 URL

    /**
     * 화면 초기 SET
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        init();
    }

    /**
     * 변수, 리스너 셋팅
     */
    private void init() {
        Wv_mWebView         = (WebView)findViewById(R.id.Wv_webView);           // 웹뷰
        Li_mBtn_back        = (LinearLayout)findViewById(R.id.Li_Btn_back);     // 뒤로가기
        Pb_mWebView         = (ProgressBar)findViewById(R.id.Pb_webView);       // 웹뷰 프로그레스바
        Txt_mTitle          = (TextView)findViewById(R.id.Txt_toolbar_title);   // 타이틀

        Intent intent       = getIntent();
        // The "url" extra is a path appended to the service host, used both to load the page and
        // to recognise the start page in onPageFinished.
        final String St_url = CheckNull(intent.getStringExtra("url"));           // INTENT DATA URL
        String title        = CheckNull(intent.getStringExtra("title"));         // INTENT DATA TITLE
        // May be null, in which case setData sends an empty string.
        Arr_mPurchase_data  = intent.getStringArrayListExtra("purchase_data");  // INTENT DATA PURCHASE_DATA
        Txt_mTitle.setText(title);

        Li_mBtn_back.setOnClickListener(this);

        mAppEventLog = new AppEventLog(this);

        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        mPreference = getSharedPreferences("UserPref", 0);

        Wv_mWebView.setWebViewClient(new WebViewClient());
        Ws_mWebSettings = Wv_mWebView.getSettings();
        // JavaScript must be on for setData2 to run and for the page to reach the bridge
        // registered at the end of init.
        Ws_mWebSettings.setJavaScriptEnabled(true);                                         // 자바스크립트 사용하기
        Ws_mWebSettings.setSupportMultipleWindows(false);
        Ws_mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        Ws_mWebSettings.setLoadWithOverviewMode(true);                                      // 화면에 맞게 조정
        Ws_mWebSettings.setUseWideViewPort(true);                                           // 화면에 맞게 조정
        Ws_mWebSettings.setSupportZoom(false);                                      // 돋보기표시 없애기
        Ws_mWebSettings.setBuiltInZoomControls(true);
        Ws_mWebSettings.setDisplayZoomControls(false);
        Ws_mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // Every load goes to the network instead of reusing a cached copy of a payment page.
        Ws_mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);                            // 캐쉬모드
        Ws_mWebSettings.setDomStorageEnabled(true);
        Ws_mWebSettings.setDatabaseEnabled(true);
        Ws_mWebSettings.setDefaultTextEncodingName("UTF-8");
        Wv_mWebView.setNetworkAvailable(true);

        Wv_mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });

        Wv_mWebView.loadUrl("https://api.boxshop.example" + St_url);
        Wv_mWebView.setWebViewClient(new WebViewClient() {

            public static final String INTENT_URI_START = "intent:";
            public static final String URI_SCHEME_MARKET = "market://details?id=";
            public static final String INTENT_FALLBACK_URL = "browser_fallback_url";
            public static final String INTENT_URI_START_1 = "http:";
            public static final String INTENT_URI_START_2 = "https:";


            // 안드로이드 버전 7.0 이전에서 override url loading 을 처리하기 위함.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("should_url", url);
                // Store links are opened with ACTION_VIEW; if no app takes them, the view loads
                // the store's web page built from the URI, e.g. host details and query id=pkg give
                // the path details?id=pkg.
                if (url.toLowerCase().startsWith(URI_SCHEME_MARKET)) {
                    try {
                        // Intent 생성
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        ((Activity) view.getContext()).startActivity(intent);
                        // Returning true keeps the WebView from loading the store link itself.
                        return true;

                    } catch (Exception e) {
                        Uri uri = Uri.parse(url);
                        view.loadUrl("http://play.google.com/store/apps/" + uri.getHost() + "?" + uri.getQuery());
                        return false;
                    }

                } else if (url.startsWith("kftc-bankpay://")) {
                    try {
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        try {
                            startActivity(intent);
                        } catch (Exception e) {
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse("market://details?id=com.kftc.bankpay.android"));
                            startActivity(i);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else if (url.toLowerCase().startsWith(INTENT_URI_START_1) || url.toLowerCase().startsWith(INTENT_URI_START_2)) {
                    // Web links are loaded in this same view, and the final true cancels the
                    // original navigation in favour of this load.
                    view.loadUrl(url);
                }else {
                    Intent intent = null;
                    try {
                        // Any other scheme is parsed into an Intent, limited to browsable
                        // activities, stripped of explicit component and selector, and started; on
                        // failure doFallback decides, with a null intent when parsing itself
                        // threw.
                        intent = Intent.parseUri(url, 0);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                    } catch (Exception e) {
                        return doFallback(view, intent);
                    }
                }
                return true;
            }

            public boolean doFallback(WebView view, Intent intent) {

                // A null intent means parseUri failed, so there is nothing to fall back on and
                // false lets the WebView handle the URL.
                if (intent == null) return false;

                // Fallbacks are tried in order: the intent's browser_fallback_url extra, then the
                // store page for its package, otherwise false.
                String fallbackUrl = intent.getStringExtra(INTENT_FALLBACK_URL);
                if (fallbackUrl != null) {
                    view.loadUrl(fallbackUrl);
                    return true;
                }

                String packageName = intent.getPackage();
                if (packageName != null) {
                    Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse(URI_SCHEME_MARKET + packageName));
                    startActivity(market);    //마켓으로 이동
                    return true;
                }

                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Recorded on each navigation so that dataCallback can check which page is calling
                // it.
                St_mCurrentUrl = url;
                Pb_mWebView.setVisibility(View.VISIBLE);
            }

            // 시작 페이지 로딩 완료 시 결제 데이터를 웹페이지로 전달
            @Override
            public void onPageFinished(WebView view, String url) {
                Pb_mWebView.setVisibility(View.GONE);
                Log.e("finished_url", url);
                // Only an exact match with the start URL triggers the data handoff, so a redirect
                // that ends on a different URL skips it.
                if(url.equals("https://api.boxshop.example" + St_url)) {
                    String _St_params = setData();
                    // 자바스크립트 문자열 리터럴용 이스케이프
                    String _St_escaped = _St_params.replace("\\", "\\\\").replace("'", "\\'");
                    Wv_mWebView.evaluateJavascript("javascript:setData2('" + _St_escaped + "');", null);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Showing the WebView and hiding the spinner ends the loading state when a
                // resource fails.
                Wv_mWebView.setVisibility(View.VISIBLE);
                Pb_mWebView.setVisibility(View.GONE);
            }
        });

        Wv_mWebView.addJavascriptInterface(new PurchaseCallback() {
            @JavascriptInterface
            @Override
            public String dataCallback(String payment_data) {
                // Calls made while the current page is not https on the service host are ignored,
                // and the screen stays open.
                if(!isServiceUrl(St_mCurrentUrl)) {
                    return null;
                }
                try {
                    JSONObject jsonObj = new JSONObject(payment_data);
                    // getString throws when a key is absent, so a payload lacking errorcode or
                    // errormessage goes to the catch and closes the screen without RESULT_OK.
                    String St_errorcode = jsonObj.getString("errorcode");
                    String St_errormessage = jsonObj.getString("errormessage");

                    if(St_errorcode.equals("0")) {
                        String St_purchase_seq = CheckNull(jsonObj.getString("purchase_seq"));
                        // The results are discarded, but each lookup still throws if its key is
                        // missing, so the success path requires all four vbank keys.
                        CheckNull(jsonObj.getString("vbank_code"));
                        CheckNull(jsonObj.getString("vbank_name"));
                        CheckNull(jsonObj.getString("vbank_number"));
                        CheckNull(jsonObj.getString("vbank_expire_at"));

                        String St_point = CheckNull(jsonObj.getString("point"));
                        String St_is_first = CheckNull(jsonObj.getString("is_first"));
                        mUserPref.setPOINT_TOTAL(St_point);

                        // An is_first of "1" marks a first purchase for the event log; any other
                        // value counts as false.
                        boolean BO_isFirst = St_is_first.equals("1");
                        mAppEventLog.PurchaseEventLog(Arr_mPurchase_data, St_purchase_seq, BO_isFirst);

                        // RESULT_OK is set only here; every other exit finishes with the default
                        // result.
                        setResult(RESULT_OK);
                    } else {
                        showDialog(getResources().getString(R.string.notice), St_errormessage);
                    }

                    // Runs for both success and error codes, so the notice dialog is shown as the
                    // activity is finishing.
                    finish();
                } catch(Exception e) {
                    e.printStackTrace();
                    finish();
                }
                return null;
            }
        }, "WebViewCallbackInterface");


    }

    /**
     * 서비스 서버 페이지 여부 확인
     * @param url 확인할 URL
     * @return 서비스 서버 페이지이면 true
     */
    private boolean isServiceUrl(String url) {
        // A null URL, as before any page has started, counts as outside the service.
        if(url == null) return false;
        Uri uri = Uri.parse(url);
        // Scheme and host must both match, case-insensitively; http on the same host returns
        // false.
        return "https".equalsIgnoreCase(uri.getScheme()) && "api.boxshop.example".equalsIgnoreCase(uri.getHost());
    }

    @Override
    public void onClick(View v) {
        if(isSingleClick()) {
            if(v == Li_mBtn_back) {         // BACK Button
                finish();
            }
        }
    }

    /**
     * sending param to web page
     * @return - total result
     */
    private String setData() {
        String _St_result = "";

        // With a null list the result stays the empty string.
        if(Arr_mPurchase_data != null) {
            JSONObject jObj_data = new JSONObject();
            try {
                jObj_data.put("device_id", mUserPref.getDEVICE_ID());
                jObj_data.put("os_type", mUserPref.getOS_TYPE());
                jObj_data.put("model_name", mUserPref.getMODEL_NAME());
                jObj_data.put("os_version", mUserPref.getOS_VERSION());

                jObj_data.put("account_seq", getMemberSeq());
                // If the list has fewer than eight items, get throws, the catch swallows it, and
                // the JSON is still sent with the keys put so far; with five items,
                // account_coupon_seq and both box counts are absent.
                jObj_data.put("total_price", Arr_mPurchase_data.get(0));
                jObj_data.put("total_price_origin", Arr_mPurchase_data.get(1));
                jObj_data.put("point", Arr_mPurchase_data.get(2));
                jObj_data.put("payment_method", Arr_mPurchase_data.get(3));
                jObj_data.put("coupon", Arr_mPurchase_data.get(4));
                jObj_data.put("account_coupon_seq", Arr_mPurchase_data.get(5));
                jObj_data.put("random_box_cnt", Arr_mPurchase_data.get(6));
                jObj_data.put("event_box_cnt", Arr_mPurchase_data.get(7));
            } catch (Exception e) {
                e.printStackTrace();
            }

            _St_result = jObj_data.toString();
            Log.e("_St_result", _St_result);
        }

        return _St_result;
    }
}
