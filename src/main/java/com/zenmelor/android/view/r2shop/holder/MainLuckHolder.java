/*
 * Binds one newsroom banner into a row: setBanner shows the banner text, a product image, and the
 * creation time formatted by the helper's getTimeAgoDotted. The holder keeps the last banner in
 * bannerData but reads nothing else from it afterwards.
 */
package com.zenmelor.android.view.r2shop.holder;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.community.NewsRoomBanner;
import com.zenmelor.android.databinding.HolderMainLuckBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ui2.AppHelper;

public class MainLuckHolder extends RecyclerView.ViewHolder {
    private final HolderMainLuckBinding binding;
    private final RequestManager glide;
    private final Context context;
    private AppHelper utils;
    private NewsRoomBanner bannerData;

    public MainLuckHolder(@NonNull HolderMainLuckBinding binding, Context context, RequestManager glide) {
        super(binding.getRoot());

        this.binding = binding;
        this.context = context;
        this.glide = glide;
        this.utils = new AppHelper(context);
    }

    public void setBanner(NewsRoomBanner data) {
        bannerData = data;

       // Null text clears the view, so setText never receives null.
       if (bannerData.getTxt() != null) binding.txtWinning.setText(bannerData.getTxt());
       else binding.txtWinning.setText("");

       // The image is fetched from the host prefix plus the product path and downsized to 200 by
       // 200 pixels before display, with every variant kept in the disk cache.
       glide.load("https://cdn.example" + bannerData.getProductImg())
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .override(200,200)
            .into(binding.image);

        binding.txtDate.setText(utils.getTimeAgoDotted(data.getCreatedAt()));

    }
}
