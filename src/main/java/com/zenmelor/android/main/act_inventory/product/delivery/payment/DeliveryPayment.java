/*
 * Runs the delivery payment in a WebView that loads a page from the app server at the path given
 * in the "url" extra. When that exact page finishes loading, setData builds a JSON request from
 * UserPref device details, the "payment_data" array and the "pd_seq" list, and passes it to the
 * page's setData2 function. The page reports back through dataCallback on
 * "WebViewCallbackInterface", which acts only while the current page is https on the app host.
 * There, error code "0" stores the new point total, logs the purchase event and sets RESULT_OK,
 * and past the origin check the activity then finishes whatever the outcome. Links opened by the
 * page are routed by scheme to the WebView, a store app or other apps.
 */
package com.zenmelor.android.main.act_inventory.product.delivery.payment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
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
import android.widget.Toast;

import com.zenmelor.android.R;
import com.zenmelor.android.main.base.BaseActivity;
import com.zenmelor.android.utils.AppEventLog;
import com.zenmelor.android.utils.UserPref;

import java.net.URISyntaxException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 배송 결제 WebView
 */
public class DeliveryPayment extends BaseActivity implements View.OnClickListener {

    private UserPref mUserPref = UserPref.getInstance();
    private AppEventLog mAppEventLog = null;

    private WebView Wv_mWebView = null;
    private WebSettings Ws_mWebSettings = null;

    private LinearLayout Li_mBtn_back = null;    // 뒤로가기

    private TextView Txt_mTitle = null;
    private ProgressBar Pb_mWebView = null;

    /**
     * Product sequences from the "pd_seq" extra and categories from "pd_category". The sequences
     * are sent as my_product_seqs, and both lists go to the success event log.
     */
    private ArrayList<String> Arr_mPd_seq = null;
    private ArrayList<String> Arr_mPd_category = null;
    /**
     * Read by fixed index, so it needs at least 9 entries: 0 account_seq, 1 delivery_price, 2
     * delivery_price_origin (also parsed as an int for the event log), 3 address_seq, 4 point, 5
     * payment_method, 6 comment, 7 coupon, 8 account_coupon_seq.
     */
    private String[] St_mPayment = null;

    /**
     * Volatile because the page callbacks write it on the main thread, while the WebView calls the
     * JavaScript interface on its own background thread.
     */
    private volatile String St_mPageUrl = null;  // 현재 로드 중인 페이지 URL

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        init();
    }

    private void init()
    {
        Intent intent = getIntent();
        // Only the path part. Both the load and the completion check put the same server base in
        // front of it.
        String St_url = CheckNull(intent.getStringExtra("url"));
        String St_title = CheckNull(intent.getStringExtra("title"));

        Arr_mPd_seq = intent.getStringArrayListExtra("pd_seq");
        Arr_mPd_category = intent.getStringArrayListExtra("pd_category");
        St_mPayment = intent.getStringArrayExtra("payment_data");

        Wv_mWebView = findViewById(R.id.Wv_webView);
        Li_mBtn_back = findViewById(R.id.Li_Btn_back);
        Pb_mWebView = findViewById(R.id.Pb_webView);
        Txt_mTitle = findViewById(R.id.Txt_toolbar_title);

        Txt_mTitle.setText(St_title);

        Li_mBtn_back.setOnClickListener(this);
        mAppEventLog = new AppEventLog(this);

        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        // The routing client set after loadUrl replaces this one. Page callbacks arrive on the
        // main thread only after init returns, so the replacement handles this first load.
        Wv_mWebView.setWebViewClient(new WebViewClient());

        // 웹페이지 자바스크립트 허용 여부
        Ws_mWebSettings = Wv_mWebView.getSettings();
        // JavaScript is needed both for the setData2 call and for the page to reach the callback
        // interface.
        Ws_mWebSettings.setJavaScriptEnabled(true);

        // 새창 띄우기
        Ws_mWebSettings.setSupportMultipleWindows(false);

        // 자바스크립트 새창 띄우기(멀티뷰) 허용 여부
        Ws_mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        //html이 웹뷰 화면 크기에 맞게 조정
        Ws_mWebSettings.setLoadWithOverviewMode(true);

        // viewport 메타태그 사용 여부
        Ws_mWebSettings.setUseWideViewPort(true);

        // 줌 기능 지원 여부
        Ws_mWebSettings.setSupportZoom(false);

        // WebView 내장 줌 기능 사용여부
        Ws_mWebSettings.setBuiltInZoomControls(true);

        Ws_mWebSettings.setDisplayZoomControls(false);

        // 레이아웃 알고리즘
        Ws_mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

        // 캐시 사용 안함
        Ws_mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // 웹페이지 로컬 스토리지 허용 여부
        Ws_mWebSettings.setDomStorageEnabled(true);

        // 웹페이지 로컬 데이터베이스 허용 여부
        Ws_mWebSettings.setDatabaseEnabled(true);

        // 기본 텍스트 인코딩 방식
        Ws_mWebSettings.setDefaultTextEncodingName("UTF-8");

        Wv_mWebView.setNetworkAvailable(true);

        Wv_mWebView.setWebChromeClient(new WebChromeClient()
        {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result)
            {
                return super.onJsAlert(view, url, message, result);
            }
        });

        Wv_mWebView.loadUrl("https://api.shop.example" + St_url);

        Wv_mWebView.setWebViewClient(new WebViewClient() {
            public static final String INTENT_URI_START = "intent:";
            public static final String INTENT_FALLBACK_URL = "browser_fallback_url";
            public static final String URI_SCHEME_MARKET = "market://details?id=";
            public static final String INTENT_URI_START_1 = "http:";
            public static final String INTENT_URI_START_2 = "https:";

            @Override
            public boolean shouldOverrideUrlLoading(WebView webvew, String url)
            {
                // The check runs on the lowercased URL. Market links open with ACTION_VIEW from
                // the WebView's host activity.
                if (url.toLowerCase().startsWith(URI_SCHEME_MARKET))
                {
                    try
                    {
                        Intent intent_s = new Intent(Intent.ACTION_VIEW);
                        intent_s.setData(Uri.parse(url));
                        Activity host = (Activity) webvew.getContext();
                        host.startActivity(intent_s);
                        return true;
                    } catch (ActivityNotFoundException e)
                    {
                        Uri uri = Uri.parse(url);
                        webvew.loadUrl("http://play.google.com/store/apps/" + uri.getHost() + "?" + uri.getQuery());
                        return false;
                    }
                } else if (url.toLowerCase().startsWith(INTENT_URI_START_1) || url.toLowerCase().startsWith(INTENT_URI_START_2))
                {
                    /* http / https가 붙으면 예외처리 없이 그냥 webview를 이용하도록*/
                    webvew.loadUrl(url);
                    // http and https links always stay in this WebView. Returning true after
                    // loadUrl tells the WebView the URL is already handled.
                    return true;
                }

                Intent intent = null;
                try {
                    // Any other scheme, such as an "intent:" URI, is parsed into an Intent.
                    // Malformed text throws URISyntaxException and leaves intent null.
                    intent = Intent.parseUri(url, 0);
                    // The BROWSABLE category plus the cleared component and selector limit the
                    // launch to activities that accept browsable links, so the URL cannot aim at
                    // one specific component.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (ActivityNotFoundException | URISyntaxException e)
                {
                    // Covers both failures. With a null intent (the parse failed), doFallback
                    // returns false and the WebView tries to load the URL itself.
                    return doFallback(webvew, intent);
                }
                return true;
            }

            public boolean doFallback(WebView webvew, Intent intent)
            {
                if (intent == null)
                {
                    return false;
                }

                // fallback URL 이 있으면 해당 페이지로 이동
                String Str_fallbackUrl = intent.getStringExtra(INTENT_FALLBACK_URL);
                // An intent URI's browser_fallback_url extra takes priority over sending the user
                // to a store.
                if (Str_fallbackUrl != null)
                {
                    webvew.loadUrl(Str_fallbackUrl);
                    return true;
                }

                // 패키지명이 있으면 마켓으로 이동
                String Str_packageName = intent.getPackage();
                if (Str_packageName != null)
                {
                    Intent intent_s = new Intent(Intent.ACTION_VIEW, Uri.parse(URI_SCHEME_MARKET + Str_packageName));
                    // Without a store app the store's web page is shown, as for a market link.
                    try
                    {
                        startActivity(intent_s);
                    } catch (ActivityNotFoundException e)
                    {
                        webvew.loadUrl("http://play.google.com/store/apps/details?id=" + Str_packageName);
                    }
                    return true;
                }

                // No fallback URL and no package, so the WebView is left to handle the URL.
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)
            {
                // Updated both when a page starts and when it finishes, so the origin check in
                // dataCallback sees the page now loading.
                St_mPageUrl = url;
                Pb_mWebView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url)
            {
                St_mPageUrl = url;
                Pb_mWebView.setVisibility(View.GONE);
                Log.e("url", url);

                // Data is sent only when the finished URL equals the server base plus St_url
                // exactly. A redirect elsewhere or an added query string skips it, and the data is
                // sent again if the same page finishes loading again.
                if (url.equals("https://api.shop.example" + St_url))
                {
                    String St_ = setData();
                    // 결제 데이터를 JS 문자열 리터럴로 안전하게 전달
                    String St_quoted = JSONObject.quote(St_).replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
                    // JSON allows raw U+2028 and U+2029 inside strings, but older JavaScript
                    // treats them as line ends inside a string literal, so they are escaped as
                    // well. For example, {"a":"b"} is passed as setData2("{\"a\":\"b\"}").
                    Wv_mWebView.evaluateJavascript("javascript:setData2(" + St_quoted + ");", null);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error)
            {
                // Fires for errors on any resource the page loads, not only the main page. It
                // shows a toast and hides the progress bar, and the WebView stays visible.
                Toast.makeText(DeliveryPayment.this, "결제정보를 가져오는중 에러가 발생하였습니다.", Toast.LENGTH_LONG).show();
                Wv_mWebView.setVisibility(View.VISIBLE);
                Pb_mWebView.setVisibility(View.GONE);
            }
        });

        Wv_mWebView.addJavascriptInterface(new DeliveryCallback()
        {
            @Override
            @JavascriptInterface
            public String dataCallback(String Str_returnData)
            {
                // Calls are ignored unless the current page is https on the app host, so pages
                // reached through links cannot report a result. Every path returns null.
                if (!isAppOrigin(St_mPageUrl))
                {
                    return null;
                }

                try {
                    JSONObject jsonObject = new JSONObject(Str_returnData);
                    Log.e("결제 결과", Str_returnData);

                    // getString throws JSONException when a key is missing. The catch logs it, and
                    // finally still closes the screen without RESULT_OK.
                    String St_errorCode = jsonObject.getString("errorcode");
                    String St_errorMessage = jsonObject.getString("errormessage");

                    if (St_errorCode.equals("0"))
                    {
                        String St_purchase_seq = jsonObject.getString("purchase_seq");
                        // These four values are read only to require that the keys exist. A
                        // success reply missing any of them skips the point update, the event log
                        // and RESULT_OK.
                        jsonObject.getString("vbank_code");
                        jsonObject.getString("vbank_name");
                        jsonObject.getString("vbank_number");
                        jsonObject.getString("vbank_expire_at");

                        String St_point_total = jsonObject.getString("point");
                        mUserPref.setPOINT_TOTAL(St_point_total);

                        // Logs the purchase sequence, the product count, the sequences, the
                        // categories and delivery_price_origin as an int. A non-numeric price or a
                        // null list throws and skips RESULT_OK.
                        mAppEventLog.DeliverySuccEventLog(St_purchase_seq, Arr_mPd_seq.size(), Arr_mPd_seq, Arr_mPd_category
                                , Integer.parseInt(St_mPayment[2]));

                        setResult(RESULT_OK);
                    }else
                    {
                        // A non-zero code shows the server's errormessage under the notice title.
                        showDialog(getResources().getString(R.string.notice), St_errorMessage);
                    }
                }catch (Exception e)
                {
                    e.printStackTrace();
                }finally
                {
                    // Runs after success, failure and parse errors alike. The caller gets
                    // RESULT_OK only on success and the default RESULT_CANCELED otherwise.
                    finish();
                }
                return null;
            }
        },"WebViewCallbackInterface");
    }

    @Override
    public void onClick(View view)
    {
        // BaseActivity's isSingleClick gates the back button, like the other click handlers here.
        if (isSingleClick())
        {
            if (view==Li_mBtn_back)
            {
                finish();
            }
        }
    }

    // 앱 서버 페이지 여부 확인
    private boolean isAppOrigin(String St_url)
    {
        if (St_url == null)
        {
            return false;
        }
        Uri uri = Uri.parse(St_url);
        // Both scheme and host must match, ignoring case. For example, plain http on the same host
        // fails, while a host differing only in letter case passes.
        return "https".equalsIgnoreCase(uri.getScheme()) && "api.shop.example".equalsIgnoreCase(uri.getHost());
    }

    private String setData()
    {
        JSONObject object = new JSONObject();
        JSONArray jsonArray = new JSONArray();

        String St_result = "";

        try {
            // Order of fields: device details, then payment entries, product sequences, then
            // point, method, comment and coupon fields.
            object.put("device_id", mUserPref.getDEVICE_ID());
            object.put("os_type", mUserPref.getOS_TYPE());
            object.put("model_name", mUserPref.getMODEL_NAME());
            object.put("os_version", mUserPref.getOS_VERSION());

            // 결제정보
            object.put("account_seq", St_mPayment[0]);
            object.put("delivery_price", St_mPayment[1]);
            object.put("delivery_price_origin", St_mPayment[2]);
            object.put("address_seq", St_mPayment[3]);

            // 배송 상품코드
            for (int i = 0; i < Arr_mPd_seq.size(); i++)
            {
                // Sequences keep their list order. An empty list gives an empty array.
                jsonArray.put(Arr_mPd_seq.get(i));
            }

            object.put("my_product_seqs", jsonArray);

            object.put("point",St_mPayment[4]);
            object.put("payment_method",St_mPayment[5]);
            object.put("comment",St_mPayment[6]);
            object.put("coupon",St_mPayment[7]);
            object.put("account_coupon_seq",St_mPayment[8]);

            // JSONObject.put with a null value removes the key, so a null payment entry is left
            // out of the request instead of being sent as null.
            St_result = object.toString();
        }catch (JSONException | NullPointerException e)
        {
            // On a JSONException or NullPointerException, for example when the pd_seq extra is
            // absent, the error is logged and the initial value is returned. That value is still
            // quoted and passed to setData2.
            e.printStackTrace();
        }

        Log.e("_St_result", St_result);

        return St_result;
    }
}
