/*
 * Loads the server's verification page in a WebView and exchanges data with it in both directions.
 * When that exact URL finishes loading, the page's setData2 function is called with a JSON string
 * of device and account info. The page reports back through the JavaScript interface
 * "WebViewCallbackInterface". On errorcode "0", the user is marked verified in preferences and
 * RESULT_OK is returned with the caller's requestCode. Any other code shows an error instead. The
 * activity finishes once dataCallback runs, including when parsing fails.
 */
package com.zenmelor.android.view.main.drawer.reviewAvailable.setting.verification;

import app.ui.listener.ViewClickListener;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import app.api.RetrofitFactory;
import app.ui2.AppHelper;
import app.ui2.BaseActivity;

import com.zenmelor.android.R;
import com.zenmelor.android.databinding.ActivityWebviewBinding;

import java.util.HashMap;

import org.json.JSONObject;

public class VerificationActivity extends BaseActivity {
   private ActivityWebviewBinding binding;

   @SuppressLint({"SetJavaScriptEnabled"})
   private void init() {
      StringBuilder sb = new StringBuilder();
      // The URL is the server base without its trailing slash, plus the verification path. It is
      // final because onPageFinished compares loaded pages against it, so the device info is sent
      // only for this page and not for pages it navigates to.
      final String url = sb.append(RetrofitFactory.withServer("https://api.service.example:33000").replaceFirst("/$", "")).append(this.getString(R.string.web_verification)).toString();
      this.binding.include1.TxtToolbarTitle.setText(this.getString(R.string.verification_title));
      this.binding.include1.backBtn.setOnClickListener(new ViewClickListener() {
         @Override
         public final void onViewClick(View view) {
            VerificationActivity.this.finish();
         }
      });
      ProgressDialog progressDialog = new ProgressDialog(this);
      progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
      this.binding.WvWebView.setWebViewClient(new WebViewClient());
      WebSettings webSettings = this.binding.WvWebView.getSettings();
      // JavaScript must be on, because the page receives data through setData2 and answers through
      // dataCallback. DOM storage and database support are enabled for the page's own scripts.
      webSettings.setJavaScriptEnabled(true);
      webSettings.setSupportMultipleWindows(false);
      webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
      webSettings.setLoadWithOverviewMode(true);
      webSettings.setUseWideViewPort(true);
      webSettings.setSupportZoom(false);
      webSettings.setBuiltInZoomControls(true);
      webSettings.setDisplayZoomControls(false);
      webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
      // LOAD_NO_CACHE makes every visit fetch the page from the network instead of reusing a
      // cached copy.
      webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
      webSettings.setDomStorageEnabled(true);
      webSettings.setDatabaseEnabled(true);
      webSettings.setDefaultTextEncodingName("UTF-8");
      this.binding.WvWebView.setNetworkAvailable(true);
      this.binding.WvWebView.setWebChromeClient(new VerificationWebChromeClient());
      webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
      // Cookies are accepted, including third-party cookies for this WebView.
      CookieManager cookieManager = CookieManager.getInstance();
      cookieManager.setAcceptCookie(true);
      cookieManager.setAcceptThirdPartyCookies(this.binding.WvWebView, true);
      WebView webView = this.binding.WvWebView;
      webView.loadUrl(url);
      this.binding.WvWebView.setWebViewClient(new WebViewClient() {
         @Override
         public final void onPageFinished(WebView view, String pageUrl) {
            // The progress bar is hidden after every finished page and shown again in
            // onPageStarted.
            VerificationActivity.getBinding(VerificationActivity.this).PbWebView.setVisibility(View.GONE);
            // Hands the device info to the verification page once it has loaded
            if (pageUrl.equals(url)) {
               String deviceInfoJson = VerificationActivity.getDeviceInfoJson(VerificationActivity.this);
               WebView resultView = VerificationActivity.getBinding(VerificationActivity.this).WvWebView;
               StringBuilder sb = new StringBuilder();
               // JSONObject.quote turns the JSON text into a JavaScript string literal, so
               // setData2 receives a string rather than an object. For example, {"os_type":"x"}
               // becomes "{\"os_type\":\"x\"}".
               String executeCode = sb.append("javascript:setData2(").append(JSONObject.quote(deviceInfoJson)).append(");").toString();
               resultView.evaluateJavascript(executeCode, null);
            }

         }

         @Override
         public final void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
            VerificationActivity.getBinding(VerificationActivity.this).PbWebView.setVisibility(View.VISIBLE);
         }

         @Override
         public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // On a load error, the WebView is kept visible and the spinner is hidden, so the
            // spinner does not stay on screen.
            VerificationActivity.getBinding(VerificationActivity.this).WvWebView.setVisibility(View.VISIBLE);
            VerificationActivity.getBinding(VerificationActivity.this).PbWebView.setVisibility(View.GONE);
         }
      });
      this.binding.WvWebView.addJavascriptInterface(new Object() {
         // Called by the verification page with its result; the screen closes in every case
         @JavascriptInterface
         public String dataCallback(String dataParam) {
            VerificationActivity activity = VerificationActivity.this;

            try {
               // The result must carry both "errorcode" and "errormessage" as strings. If either
               // is missing, getString throws, the trace is printed and the screen closes without
               // setting a result.
               JSONObject result = new JSONObject(dataParam);
               String errorCode = result.getString("errorcode");
               String errorMessage = result.getString("errormessage");
               // The code is compared as the string "0", so a numeric 0 in the JSON still matches,
               // because getString converts it.
               if (errorCode.equals("0")) {
                  SharedPreferences preferences = activity.getSharedPreferences("user_account", Context.MODE_PRIVATE);
                  SharedPreferences.Editor editor = preferences.edit();
                  editor.putInt("isVerified", 1);
                  editor.apply();
                  activity.dm.showMessage(activity.getString(R.string.verification_done));
                  Intent intent = new Intent();
                  // The caller's own "requestCode" extra is echoed back, defaulting to 0, so the
                  // caller can tell which request this result answers.
                  activity.setResult(Activity.RESULT_OK, intent.putExtra("requestCode", activity.getIntent().getIntExtra("requestCode", 0)));
               } else {
                  activity.dm.openErrorActivity(activity.getString(R.string.alert_notice), errorMessage);
               }
            } catch (Exception ex) {
               ex.printStackTrace();
            } finally {
               activity.finish();
            }

            // The page always gets null back, whatever the outcome.
            return null;
         }
      }, "WebViewCallbackInterface");
   }

   /**
    * Renames AppHelper's device info keys for the page: id to device_id, os to os_type, model to
    * model_name and version to os_version. It then adds the user sequence as account_seq.
    * org.json's put with a null value stores nothing, so a missing entry is simply left out. If an
    * exception occurs, the fields already added are still returned, and with none added the result
    * is "{}".
    */
   private String buildDeviceInfoJson() {
      JSONObject jsonObject = new JSONObject();

      try {
         HashMap deviceInfo = (new AppHelper(this)).getDeviceInfo();
         jsonObject.put("device_id", deviceInfo.get("id"));
         jsonObject.put("os_type", deviceInfo.get("os"));
         jsonObject.put("model_name", deviceInfo.get("model"));
         jsonObject.put("os_version", deviceInfo.get("version"));
         int userSeq = this.dm.getUserSeq();
         jsonObject.put("account_seq", userSeq);
      } catch (Exception e) {
         e.printStackTrace();
      }

      return jsonObject.toString();
   }

   /**
    * These static accessors let the anonymous client and interface classes above reach the binding
    * and the device info builder.
    */
   public static ActivityWebviewBinding getBinding(VerificationActivity activity) {
      return activity.binding;
   }

   public static String getDeviceInfoJson(VerificationActivity activity) {
      return activity.buildDeviceInfoJson();
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.binding = ActivityWebviewBinding.inflate(this.getLayoutInflater());
      View view = this.binding.getRoot();
      this.setContentView(view);
      this.init();
   }
}
