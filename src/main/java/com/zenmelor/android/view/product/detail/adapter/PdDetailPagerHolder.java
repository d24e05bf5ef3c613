/*
 * Binds one page of the product detail image slider: setImage loads the URL at the given index of
 * the shared list into the banner image through Glide, and sets a tap handler that opens
 * ImageViewer with that list and index.
 */
package com.zenmelor.android.view.product.detail.adapter;

import app.ui.listener.ViewClickListener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.databinding.ImageDetailSliderBinding;
import com.zenmelor.android.utils.activity.image.ImageViewer;

import java.util.ArrayList;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class PdDetailPagerHolder extends RecyclerView.ViewHolder {
    private final ImageDetailSliderBinding binding;
    private final RequestManager glide;
    private final Context context;
    /**
     * Shared with the ImageViewer intent; every position passed to setImage must be a valid index
     * here, or ArrayList.get throws.
     */
    private final ArrayList<String> urls;

    public PdDetailPagerHolder(ImageDetailSliderBinding binding , Context context , ArrayList<String> urls , RequestManager glide){
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.glide = glide;
        this.urls = urls;
    }

    public void setImage(final int position) {
        // Caches on disk with DiskCacheStrategy.ALL and requests a 720 by 720 target size.
        glide.load(urls.get(position)).diskCacheStrategy(DiskCacheStrategy.ALL).override(720 , 720).into(binding.detailBannerImg);
        binding.detailBannerImg.setOnClickListener(new ViewClickListener() {
            @Override
            public void handleClick(View v) {
                Intent intent = new Intent(context, ImageViewer.class);

                // Sends the whole list rather than just this page's URL, along with the tapped
                // index.
                intent.putStringArrayListExtra("Arr_mImgUrl", urls);
                intent.putExtra("position", position);

                context.startActivity(intent);
            }
        });
    }

}
