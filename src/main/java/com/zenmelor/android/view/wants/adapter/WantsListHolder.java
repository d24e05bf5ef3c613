/*
 * Holds one row of the wants list. setData fills the image, title and subtitle from a WantsData
 * item and records that item. The row's click opens WantsDetailActivity for whichever item was
 * bound last, so a recycled holder opens its current item.
 */
package com.zenmelor.android.view.wants.adapter;

import app.ui.listener.ViewClickListener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.main.WantsData;
import com.zenmelor.android.databinding.HolderWantsListBinding;
import com.zenmelor.android.view.wants.detail.WantsDetailActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class WantsListHolder extends RecyclerView.ViewHolder {
    private final HolderWantsListBinding binding;
    private final Context context;
    private final RequestManager glide;
    private WantsData wantsData;

    public WantsListHolder(@NonNull HolderWantsListBinding binding, Context context, RequestManager glide) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.glide = glide;
    }

    public void setData(WantsData wantsData) {
        this.wantsData = wantsData;
        binding.getRoot().setOnClickListener(onClick);
        // The image URL is the CDN prefix plus the item's main image path, decoded at 720×380. A
        // colour shows until the image loads. DiskCacheStrategy.ALL caches both the source and the
        // resized image.
        glide.load("https://cdn.example" + wantsData.getMainImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(720, 380)
                .placeholder(R.color.thumnail)
                .into(binding.image);
        binding.title.setText(wantsData.getTitle());
        binding.subTitle.setText(wantsData.getSubTitle());
        wantsData.getMainImg();
    }

    /**
     * Created once per holder. It reads wantsData at click time rather than at bind time, so it
     * always opens the most recently bound item's seq.
     */
    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onSingleClick(View v) {
            Intent intent = new Intent(context, WantsDetailActivity.class);
            intent.putExtra("seq", wantsData.getSeq());
            context.startActivity(intent);
        }
    };
}
