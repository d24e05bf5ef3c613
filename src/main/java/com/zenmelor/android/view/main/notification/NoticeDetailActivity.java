/*
 * Shows one notice page in a WebView. The address is built from the server base returned by
 * RetrofitFactory.withServer, with one trailing slash removed, followed by the path passed in the
 * url extra.
 */
package com.zenmelor.android.view.main.notification;

import app.ui.listener.ViewClickListener;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.zenmelor.android.R;
import com.zenmelor.android.databinding.ActivityWebviewBinding;

import app.api.RetrofitFactory;
import app.ui2.BaseActivity;

/**
 * Shows one notice in a WebView, loaded from the app's server (see RetrofitFactory.withServer).
 */
public class NoticeDetailActivity extends BaseActivity {

    private ActivityWebviewBinding binding;

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        dm.setupWebViewWithTouch(binding.WvWebView, binding.PbWebView);
        // The regex strips only a single slash at the very end, so a base "host/" and an extra
        // "/notice/5" join as "host/notice/5" with one slash between them.
        binding.WvWebView.loadUrl(RetrofitFactory.withServer("https://api.service.example:33000").replaceFirst("/$", "") + getIntent().getStringExtra("url"));
        binding.include1.TxtToolbarTitle.setText(getString(R.string.Notice));
        binding.include1.backBtn.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                finish();
            }
        });
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // init runs after setContentView because it configures views inside this binding.
        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        init();
    }
}
