/*
 * Renders one image URL inside a WebView by building a small HTML page around it. The image is
 * centred on a black body and scaled down to fit the view's width. Pinch zoom is turned on without
 * on-screen zoom buttons. The settings are reapplied and the page is reloaded on every bind.
 */
package com.zenmelor.android.utils.activity.image.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;

public class ImageViewerHolder extends RecyclerView.ViewHolder{
    public ImageViewerHolder(@NonNull View itemView){
        super(itemView);
    }
    @SuppressLint("SetJavaScriptEnabled")
    public void bindSliderImage(String url){
        String myBody = "<body " +
                "style='text-align:center;margin:0;padding:0;background-color:black;'" +
                ">";
        // The URL is HTML-escaped so quotes or angle brackets in it cannot close the src
        // attribute. A null URL becomes an empty src.
        String contentURL = myBody + "<img src=\"" + TextUtils.htmlEncode(url == null ? "" : url) + "\"/>" + "</body>";
        // The max-width 100% rule with auto height shrinks wide images to the viewport width and
        // keeps their aspect ratio, while smaller images stay at their own size.
        String srcWeb1 = "<style>img{height: auto;max-width: 100%;}</style>";


        WebView webViewContent = itemView.findViewById(R.id.WebviewImage);
        WebSettings webSettings = webViewContent.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        // Built-in zoom enables pinch gestures, and the next line hides the overlay zoom buttons
        // that would otherwise appear.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webViewContent.setNetworkAvailable(true);
        // The base URL is null, so the image URL should be absolute for the page to resolve it.
        webViewContent.loadDataWithBaseURL(null, srcWeb1 + contentURL, "text/html", "utf-8", null);
    }
}
