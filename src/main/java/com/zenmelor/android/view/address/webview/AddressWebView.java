/*
 * Shows an address search page in a WebView and returns the chosen address to the caller. onCreate
 * binds the layout, sets up the toolbar and registers a PostcodeJsInterface that the page calls
 * with its result, then loads the page. That interface sets the activity result and finishes this
 * screen.
 */
package com.zenmelor.android.view.address.webview;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zenmelor.android.R;
import com.zenmelor.android.databinding.ActivityWebviewBinding;

import app.api.RetrofitFactory;
import app.ui2.AppHelper;
import app.ui2.BaseActivity;

public class AddressWebView extends BaseActivity {

    public ActivityWebviewBinding binding;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        AppHelper.setupWebViewWithTouch(binding.WvWebView, binding.PbWebView);
        // The page reaches this bridge through the JavaScript global named
        // WebViewCallbackInterface, so this string must match the name the page calls.
        binding.WvWebView.addJavascriptInterface(new PostcodeJsInterface(this), "WebViewCallbackInterface");

        binding.include1.TxtToolbarTitle.setText(getString(R.string.nav_title_address));
        binding.include1.backBtn.setOnClickListener(v -> finish());

        ProgressDialog loading = new ProgressDialog(this);
        loading.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        // replaceFirst strips one trailing slash from the server base, so joining it with an
        // address path that starts with a slash does not produce a doubled slash.
        binding.WvWebView.loadUrl(RetrofitFactory.withServer("https://api.app.example:33000").replaceFirst("/$", "") + getString(R.string.url_address));
    }
}
