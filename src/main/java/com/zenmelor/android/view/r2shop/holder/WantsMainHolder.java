/*
 * Shows the main image of a WantsData item in a RecyclerView row and opens WantActivity when the
 * row is tapped.
 */
package com.zenmelor.android.view.r2shop.holder;

import app.ui.listener.ViewClickListener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.main.WantsData;
import com.zenmelor.android.databinding.HolderWantsMainBinding;
import com.zenmelor.android.view.wants.WantActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class WantsMainHolder extends RecyclerView.ViewHolder {
    private final HolderWantsMainBinding binding;
    private final Context context;
    private final RequestManager glide;


    public WantsMainHolder(@NonNull HolderWantsMainBinding binding, Context context, RequestManager glide) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.glide = glide;

    }


    /**
     * Only the image is bound. The item itself is not stored, because the tap uses none of its
     * data.
     */
    public void setData(WantsData wantsData) {

        binding.getRoot().setOnClickListener(onClick);

        // The main image path is appended to a fixed host prefix, decoded at 665x340 and cached on
        // disk.
        glide.load("https://cdn.example" + wantsData.getMainImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(665, 340)
                .into(binding.image);

    }

    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View v) {
            // Starts WantActivity with no extras, so every row leads to the same screen.
            Intent intent = new Intent(context, WantActivity.class);
            context.startActivity(intent);
        }
    };
}
