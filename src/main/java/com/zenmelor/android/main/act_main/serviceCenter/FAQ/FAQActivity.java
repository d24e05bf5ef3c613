/*
 * Shows a web-hosted FAQ page inside a WebView and offers a link to the user's inquiry list.
 * onCreate sets the layout and calls init. init binds the views, attaches click handlers and
 * configures the WebView settings. It then starts loading the page and installs a client that
 * toggles the progress bar as the page loads. Taps pass through onClick, which either closes this
 * screen or opens the inquiry list screen.
 */
package com.zenmelor.android.main.act_main.serviceCenter.FAQ;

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
import com.zenmelor.android.main.act_main.serviceCenter.FAQ.QnA.QnAActivity;
import com.zenmelor.android.main.base.BaseActivity;
import com.zenmelor.android.utils.UserPref;

/***********************************************************************************************************************
 * FAQ
 **********************************************************************************************************************/
public class FAQActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Preferences singleton; here it is read only for the FAQ path, which is appended to the fixed
     * host when the page is loaded.
     */
    private UserPref mUserPref = UserPref.getInstance();
    /**
     * Built once in init and reused for every tap on the QnA text, without extras.
     */
    private Intent   mQnAIntent = null;

    private WebView     Wv_mFAQ        = null;
    private WebSettings Ws_mFAQ        = null;
    private LinearLayout Li_mBtn_back   = null;
    private TextView     Txt_mTitle     = null;
    private TextView     Txt_mQnA       = null;
    private ProgressBar  Pb_mFAQ        = null;


    /*******************************************************************************************************************
     * 화면 생성
     ******************************************************************************************************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);

        init();
    }


    /*******************************************************************************************************************
     * 초기화
     ******************************************************************************************************************/
    private void init() {
        // ------------------------------------------------------------------------------------------------------------
        // 변수 선언
        // ------------------------------------------------------------------------------------------------------------
        Wv_mFAQ        = (WebView)      findViewById(R.id.Wv_faq);
        // These lookups need the layout inflated by setContentView, so init must run after it in
        // onCreate.
        Li_mBtn_back   = (LinearLayout) findViewById(R.id.Li_Btn_back);
        Pb_mFAQ        = (ProgressBar)  findViewById(R.id.Pb_faq);
        Txt_mQnA       = (TextView)     findViewById(R.id.Txt_qna);
        Txt_mTitle     = (TextView)     findViewById(R.id.Txt_toolbar_title);
        Txt_mTitle.setText(getResources().getString(R.string.R2u_Customer_01_04));

        // ------------------------------------------------------------------------------------------------------------
        // 클릭 리스너 적용
        // ------------------------------------------------------------------------------------------------------------
        Li_mBtn_back.setOnClickListener(this);
        Txt_mQnA.setOnClickListener(this);
        // Creating the intent here, once the activity exists, gives it a valid context for
        // startActivity in onClick.
        mQnAIntent = new Intent(this, QnAActivity.class);

        ProgressDialog pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        // WebView WebViewClient 클라이언트 지정
        Wv_mFAQ.setWebViewClient(new WebViewClient());

        // ------------------------------------------------------------------------------------------------------------
        // WebView Setting
        // ------------------------------------------------------------------------------------------------------------
        Ws_mFAQ = Wv_mFAQ.getSettings();

        // Javascript 를 사용하기 위함
        Ws_mFAQ.setJavaScriptEnabled(true);

        // 멀티 윈도우 사용 유무
        Ws_mFAQ.setSupportMultipleWindows(false);

        Ws_mFAQ.setJavaScriptCanOpenWindowsAutomatically(true);

        // 페이지 로딩 완료후 화면을 WebView 크기만큼만 보이게 한다.
        Ws_mFAQ.setLoadWithOverviewMode(true);
        // viewport 메타 태그를 사용한다.
        Ws_mFAQ.setUseWideViewPort(true);

        // 줌 확대 / 축소 사용유무
        Ws_mFAQ.setSupportZoom(false);

        // = true 줌을 사용하겠다.
        Ws_mFAQ.setBuiltInZoomControls(true);

        // = false 하면 줌 컨트롤을 화면상에 표시하지 않겠다.
        Ws_mFAQ.setDisplayZoomControls(false);

        // 레이아웃 알고리즘 설정
        Ws_mFAQ.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

        // WebView Cache 사용 유무
        Ws_mFAQ.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // DOM storage and the database API are enabled so that page scripts using Web Storage can
        // run alongside the JavaScript enabled above.
        Ws_mFAQ.setDomStorageEnabled(true);
        Ws_mFAQ.setDatabaseEnabled(true);
        Ws_mFAQ.setDefaultTextEncodingName("UTF-8");
        // ------------------------------------------------------------------------------------------------------------

        Wv_mFAQ.setNetworkAvailable(true); //네트워크 상태를 사용 가능으로 설정한다.

        // The chrome client only defers to the default alert handling, so JavaScript alert() calls
        // get WebView's standard behaviour.
        Wv_mFAQ.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });

        // The address is the fixed host string joined directly to the stored path, so that path
        // must start with its own slash to form a valid URL.
        Wv_mFAQ.loadUrl("https://api.service.example" + mUserPref.getDE_SC_FAQ_URL()); // FAQ URL 로딩

        // This client replaces the plain one set earlier. It shows the progress bar on each page
        // start and hides it when the page finishes or fails. In both end cases it makes the
        // WebView visible, so a failed load still shows whatever the WebView rendered.
        Wv_mFAQ.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Deferring to the default keeps link navigation inside this WebView instead of
                // handing it to another app.
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Pb_mFAQ.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Pb_mFAQ.setVisibility(View.GONE);
                Wv_mFAQ.setVisibility(View.VISIBLE);
            }

            // This request-based variant reports errors for any resource, not only the main page,
            // so one failed image or frame also hides the bar.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                Wv_mFAQ.setVisibility(View.VISIBLE);
                Pb_mFAQ.setVisibility(View.GONE);
            }
        });
    }


    /*******************************************************************************************************************
     * 클릭 리스너
     ******************************************************************************************************************/
    @Override
    public void onClick(View view) {
        // Every tap is gated by isSingleClick() from BaseActivity; views are matched by reference
        // against the fields bound in init.
        if (isSingleClick()) {
            if (view == Li_mBtn_back) {
                finish();
            } else if (view == Txt_mQnA) {
                startActivity(mQnAIntent);
            }
        }
    }
}
