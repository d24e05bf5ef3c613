/*
 * Wraps one pager page that holds a web view and its progress bar, and loads a given URL into it.
 */
package com.zenmelor.android.view.main.drawer.reviewAvailable.setting.policy;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.databinding.VpWebviewBinding;

public class HolderPolicy extends RecyclerView.ViewHolder {
    private final VpWebviewBinding binding;

    /**
     * The parent ViewGroup's context, which setView casts to PolicyActivity.
     */
    private final Context context;

    public HolderPolicy(VpWebviewBinding binding, Context context) {
        super(binding.getRoot());

        this.context = context;
        this.binding = binding;
    }

    /**
     * Requires the context to be a PolicyActivity, otherwise the cast fails. Setup runs each time
     * the holder is bound, before the URL loads.
     */
    public void setView(String url) {
        ((PolicyActivity)context).dm.setupWebViewWithTouch(binding.WvWebView, binding.PbWebView);
        binding.WvWebView.loadUrl(url);
    }
}
