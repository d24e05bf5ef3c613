/*
 * Shows a piece of ranking HTML in a WebView. init sets up the WebView with JavaScript and DOM
 * storage on, a wide viewport, no caching, and pinch zoom without on-screen controls. It then
 * reads the "rankcontent" extra and loads that string as a base64 data document. An empty string
 * leaves the WebView blank.
 */
package com.zenmelor.android.view.community.rank;

import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.zenmelor.android.R;
import com.zenmelor.android.databinding.ActivityRankDetailBinding;

import app.ui2.BaseActivity;

import app.ui.listener.ViewClickListener;

import java.nio.charset.StandardCharsets;

public class RankDetailActivity extends BaseActivity {
	private ActivityRankDetailBinding binding;
	/**
	 * Defaults to an empty string but is overwritten by the intent extra in init.
	 */
	private String content = "";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		binding = ActivityRankDetailBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		
		init();
	}
	
	private void init() {
		binding.include1.TxtToolbarTitle.setText(getString(R.string.rank_info));
		binding.include1.backBtn.setOnClickListener(onSingleClick);
		
		// With a WebViewClient set, links that are followed load inside this WebView instead of
		// being passed to another app.
		binding.txtContent.setWebViewClient(new WebViewClient());
		WebSettings webSettings = binding.txtContent.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setSupportMultipleWindows(false);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		
		
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setUseWideViewPort(true); //html의 viewport 메타 태그 지원 여부
		
		// 줌 설정 여부
		webSettings.setSupportZoom(false);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setDisplayZoomControls(false);
		
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
		
		// LOAD_NO_CACHE makes each load skip the HTTP cache.
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webSettings.setDomStorageEnabled(true);
		webSettings.setDatabaseEnabled(true);
		webSettings.setDefaultTextEncodingName("UTF-8");
		
		binding.txtContent.setNetworkAvailable(true);
		
		
		binding.txtContent.setWebChromeClient(new RankDetailChromeClient());
		
		content = getIntent().getStringExtra("rankcontent");
		
		// The HTML is encoded to UTF-8 and then to base64, so characters such as '#' or '%' reach
		// the WebView unchanged and are not read as URL syntax. NO_PADDING leaves off the trailing
		// '=' characters.
		if(!content.equals(""))
			binding.txtContent.loadData(Base64.encodeToString(content.getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING), "text/html; charset=utf-8", "base64");
	}
	
	ViewClickListener onSingleClick = new ViewClickListener() {
		@Override
		public void onViewClick(View view) {
			
			if(view.getId() == binding.include1.backBtn.getId()) {
				finish();
			}
		}
	};
}
