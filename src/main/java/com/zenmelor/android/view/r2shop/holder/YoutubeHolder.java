/*
 * Shows a YoutubeData thumbnail in a RecyclerView row. On tap, it opens the item's outbound link
 * through an ACTION_VIEW intent aimed at the YouTube app package.
 */
package com.zenmelor.android.view.r2shop.holder;

import app.ui.listener.ViewClickListener;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.main.YoutubeData;
import com.zenmelor.android.databinding.HolderYoutubeMainBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class YoutubeHolder extends RecyclerView.ViewHolder {
    private final HolderYoutubeMainBinding binding;
    private final Context context;
    private final RequestManager glide;


    private YoutubeData youtubeData;

    public YoutubeHolder(@NonNull HolderYoutubeMainBinding binding, Context context, RequestManager glide) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.glide = glide;

    }

    public void setData(YoutubeData youtubeData) {
        this.youtubeData = youtubeData;

        binding.getRoot().setOnClickListener(onClick);

        // The image URL is used as given, with no host prefix, then decoded at 420x240 and cached
        // on disk.
        glide.load(youtubeData.getImageUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(420, 240)
                .into(binding.image);
    }

    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View v) {
            Intent appIntent = new Intent(Intent.ACTION_VIEW);
            appIntent.setData(Uri.parse(youtubeData.getOutLink()));
            // Setting the package means only that app can handle the intent. If the package is not
            // installed, startActivity throws ActivityNotFoundException, and nothing in this
            // handler catches it.
            appIntent.setPackage("com.google.android.youtube");
            context.startActivity(appIntent);
        }
    };
}
