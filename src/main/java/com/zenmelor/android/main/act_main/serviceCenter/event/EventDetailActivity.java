/*
 * Shows one event's detail page in a WebView. The "seq" extra from the launching Intent is sent
 * through ServerApi on a new thread, and the response's "data" object fills the 12-slot
 * St_mEventDetail array. On the UI thread, setEventDetailData then picks the URL and sets up the
 * landing button. Type "1" entries load a page built from a fixed host, a path from UserPref and
 * the event's seq. They may show a button that opens the coupon box or point history, or the login
 * screen when no user is logged in. Other types hide the button and load the entry's out_link
 * directly.
 */
package com.zenmelor.android.main.act_main.serviceCenter.event;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import com.zenmelor.android.main.act_login.LogInActivity;
import com.zenmelor.android.main.act_main.couponBox.CouponBoxActivity;
import com.zenmelor.android.main.act_main.pointHistory.PointHistoryActivity;
import com.zenmelor.android.main.base.BaseActivity;
import com.zenmelor.android.net.ServerApi;
import com.zenmelor.android.utils.UserPref;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class EventDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * user pref
     */
    private final UserPref mUserPref = UserPref.getInstance();

    /**
     * net
     */
    private ServerApi mServerApi;

    /**
     * Intent
     */
    private Intent mCouponBoxIntent;
    /**
     * These Intents are built once in init and reused on every button click.
     */
    private Intent mPointHistoryIntent;
    private Intent mLoginIntent;

    /**
     * View
     */
    private WebView Wv_mEventDetail;
    private WebSettings Ws_mEventDetail;
    private LinearLayout Li_mBtn_back;
    /**
     * Txt_mRanding is the landing button. setEventDetailData shows or hides it and may recolor it.
     */
    private TextView Txt_mTitle,Txt_mRanding;
    private ProgressBar Pb_mEventDetail;

    /**
     * array
     */
    private String[] St_mEventDetail;

    /**
     * value
     */
    private String St_mSeq = "";
    /**
     * Stays empty until the response arrives. A logged-in click before then matches neither
     * landing branch and does nothing.
     */
    private String St_mRanding_type = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_detail);
        init();
    }


    /********************************************************* layout init *************************************************************************************************/

    private void init(){

        Li_mBtn_back = (LinearLayout) findViewById(R.id.Li_Btn_back);
        Wv_mEventDetail = (WebView) findViewById(R.id.Wv_eventDetail);
        Pb_mEventDetail = (ProgressBar) findViewById(R.id.Pb_eventDetail);
        Txt_mTitle = (TextView) findViewById(R.id.Txt_toolbar_title);
        Txt_mRanding = (TextView) findViewById(R.id.Txt_randing);


        Txt_mTitle.setText(getResources().getString(R.string.R2u_Customer_06_04));

        Li_mBtn_back.setOnClickListener(this);
        Txt_mRanding.setOnClickListener(this);



        /**
         * object create---------------------------------------
         */
        Intent intent = getIntent();
        // A missing "seq" extra becomes "", so the request is always sent with a non-null value.
        if(intent != null){
            St_mSeq = intent.getStringExtra("seq");
            if(St_mSeq == null)
                St_mSeq = "";
        }


        mServerApi = new ServerApi();

        // Twelve slots, filled in the callback in the same index order as EventActivity's list
        // rows.
        St_mEventDetail = new String[12];

        mCouponBoxIntent = new Intent(this,CouponBoxActivity.class);
        mPointHistoryIntent = new Intent(this,PointHistoryActivity.class);
        mLoginIntent = new Intent(this,LogInActivity.class);



        /**
         * set WebClient
         */
        ProgressDialog progressDialog = new ProgressDialog(this);

        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        Wv_mEventDetail.setWebViewClient(new WebViewClient());

        Ws_mEventDetail = Wv_mEventDetail.getSettings();


        // JavaScript is on and multiple windows are off, so pages that open a new window stay in
        // this single WebView.
        Ws_mEventDetail.setJavaScriptEnabled(true); //자바스크립트 사용 여부
        Ws_mEventDetail.setSupportMultipleWindows(false); //여러개의 창 사용
        Ws_mEventDetail.setJavaScriptCanOpenWindowsAutomatically(true);
        // Overview mode together with a wide viewport scales the page to the screen width.
        Ws_mEventDetail.setLoadWithOverviewMode(true);
        Ws_mEventDetail.setUseWideViewPort(true);
        Ws_mEventDetail.setSupportZoom(false);
        Ws_mEventDetail.setBuiltInZoomControls(true);
        Ws_mEventDetail.setDisplayZoomControls(false);
        Ws_mEventDetail.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // LOAD_NO_CACHE fetches the page from the network on every load instead of using the
        // WebView cache.
        Ws_mEventDetail.setCacheMode(WebSettings.LOAD_NO_CACHE);
        Ws_mEventDetail.setDomStorageEnabled(true);
        Ws_mEventDetail.setDatabaseEnabled(true);
        // MIXED_CONTENT_NEVER_ALLOW blocks http resources inside an https page.
        Ws_mEventDetail.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        // Alerts are passed to the default WebChromeClient handling.
        Wv_mEventDetail.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });

        Ws_mEventDetail.setDefaultTextEncodingName("UTF-8");		// utf-8 사용
        // This client replaces the one set earlier. It shows the progress bar while a page loads
        // and hides it when the page finishes or an error arrives.
        Wv_mEventDetail.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning the default result lets the WebView load followed links itself instead
                // of handing them to another app.
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Pb_mEventDetail.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Pb_mEventDetail.setVisibility(View.GONE);
            }


            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                Wv_mEventDetail.setVisibility(View.VISIBLE);
                Pb_mEventDetail.setVisibility(View.GONE);
            }

        });

        requestGetEvent();

    }


    @Override
    public void onClick(View v) {
        if (isSingleClick()){
            if (v == Li_mBtn_back){
                finish();
            }else if(v == Txt_mRanding){
                // isLoggedIn() is inherited from BaseActivity. A user who is not logged in is sent
                // to the login screen whatever the landing type.
                if(isLoggedIn()){
                    // Landing types are matched as exact strings: "coupone" opens the coupon box
                    // and "point" opens point history. Any other value does nothing.
                    if(St_mRanding_type.equals("coupone")){
                        /**
                         * coupon randing
                         */
                        startActivity(mCouponBoxIntent);
                    }else if(St_mRanding_type.equals("point")){
                        /**
                         * point randing
                         */
                        startActivity(mPointHistoryIntent);
                    }
                }else{
                    startActivity(mLoginIntent);
                }
            }
        }
    }


    /*********************************************************** method ***************************************************************************************************/

    /******************************************************* UI Thread *****************************************************************************************************/



    private void setEventDetailData(){

        String webview_url;

        // Type "1" is handled as an event page on the fixed host. Every other type is treated as a
        // banner that loads its out_link.
        if(St_mEventDetail[2].equals("1")){
            /**
             * 이벤트
             */
            webview_url = "https://api.eventhub.example" + mUserPref.getDE_EVENT_URL() + St_mEventDetail[0];

            // Only available "1" shows the button; any other value hides it.
            if(St_mEventDetail[8].equals("1")){
                /**
                 * 버튼 활성화
                 * 1:활성화
                 */

                Txt_mRanding.setVisibility(View.VISIBLE);
                // The landing type comes from index 9 (event_randing_type). onClick reads it
                // later.
                St_mRanding_type = St_mEventDetail[9];
                // An empty event_btn_type keeps the default background. Any other value must be a
                // color string Color.parseColor accepts, such as "#FF5500"; otherwise it throws on
                // the UI thread.
                if(!St_mEventDetail[10].isEmpty()){
                    Txt_mRanding.setBackgroundColor(Color.parseColor(St_mEventDetail[10]));
                }

            }else{
                /**
                 * 버튼 비활성화
                 */
                Txt_mRanding.setVisibility(View.GONE);
            }

        }else{
            /**
             * 배너
             */

            Txt_mRanding.setVisibility(View.GONE);
            // The banner's out_link is loaded exactly as received.
            webview_url = St_mEventDetail[4];
        }

        Wv_mEventDetail.loadUrl(webview_url);


        // The inherited loading indicator ends once loadUrl starts. The page's own progress is
        // shown by Pb_mEventDetail through the WebViewClient.
        stopLoading();
    }




    /******************************************************* NET ***********************************************************************************************************/


    private void requestGetEvent(){

        // showLoading is ended by stopLoading in setEventDetailData, onFailure, the error-code
        // branch, or the catch block.
        showLoading(this);

        new Thread(){
            @Override
            public void run() {
                mServerApi.requestGetEvent(St_mSeq,allBanner_callback);
            }
        }.start();

    }



    /**
     * On success stopLoading is left to setEventDetailData. Every other path in this callback
     * calls it directly.
     */
    private final Callback allBanner_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("이벤트 상세보기 데이터 요청 에러",e.getMessage());
            stopLoading();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String responseBody = response.body().string();
            debugLog("이벤트 상세보기 데이터 요청 서버 응답 body",responseBody);

            try {
                JSONObject reqEvent = new JSONObject(responseBody);
                // A missing key makes getString throw. The catch block then stops the loading
                // indicator and leaves the page empty.
                String errorcode = reqEvent.getString("errorcode");
                String errormessage = reqEvent.getString("errormessage");

                if (errorcode.equals("0")) {

                    /**
                     * code == 0
                     */

                    JSONObject jObEvent = reqEvent.getJSONObject("data");


                    // Indices follow the same order as EventActivity's rows: 0 seq, 2 type, 4
                    // out_link, 8 available, 9 landing type, 10 button color.
                    St_mEventDetail[0] = CheckNull(jObEvent.getString("seq"));
                    St_mEventDetail[1] = CheckNull(jObEvent.getString("title"));
                    St_mEventDetail[2] = CheckNull(jObEvent.getString("type"));
                    St_mEventDetail[3] = CheckNull(jObEvent.getString("image_url"));
                    St_mEventDetail[4] = CheckNull(jObEvent.getString("out_link"));
                    St_mEventDetail[5] = CheckNull(jObEvent.getString("begin_at"));
                    St_mEventDetail[6] = CheckNull(jObEvent.getString("end_at"));
                    St_mEventDetail[7] = CheckNull(jObEvent.getString("period_txt"));
                    St_mEventDetail[8] = CheckNull(jObEvent.getString("available"));
                    St_mEventDetail[9] = CheckNull(jObEvent.getString("event_randing_type"));
                    St_mEventDetail[10] = CheckNull(jObEvent.getString("event_btn_type"));
                    St_mEventDetail[11] = CheckNull(jObEvent.getString("created_at"));


                    // setEventDetailData changes views and loads the WebView, so it is posted to
                    // the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setEventDetailData();
                        }
                    });

                } else {
                    showDialog(getResources().getString(R.string.notice), errormessage);
                    stopLoading();
                }
            } catch (Exception je) {
                je.printStackTrace();
                stopLoading();
            }
        }
    };

}
