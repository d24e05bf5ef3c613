/*
 * Shows a full-screen web page whose toolbar title and URL come from the "title" and "url" intent
 * extras. The web view is prepared with its progress bar before the URL loads. The toolbar back
 * button and the system back press both finish the activity; the system back press goes through
 * WebViewBackCallback.
 */
package com.zenmelor.android.view.product.detail;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ui2.BaseActivity;

import com.zenmelor.android.databinding.ActivityWebviewBinding;

public class ProductWebView extends BaseActivity {
    public ActivityWebviewBinding binding;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.include1.TxtToolbarTitle.setText(getIntent().getStringExtra("title"));
        dm.setupWebViewWithTouch(binding.WvWebView, binding.PbWebView);
        binding.WvWebView.loadUrl(getIntent().getStringExtra("url"));

        binding.include1.backBtn.setOnClickListener(v -> finish());

        getOnBackPressedDispatcher().addCallback(this, new WebViewBackCallback(this));
    }
}
