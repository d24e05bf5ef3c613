/*
 * Binds one news entry into a banner row: setNews loads the product image from the host prefix
 * plus its path, downsized to 80 by 80 pixels and disk-cached, then sets the entry's text. The
 * holder keeps no item data and registers no listeners.
 */
package com.zenmelor.android.view.r2shop.holder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.main.MainNewsData;
import com.zenmelor.android.databinding.HolderMainNewsBannerBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class NewsHolder extends RecyclerView.ViewHolder {
    private final HolderMainNewsBannerBinding binding;
    private final RequestManager glide;

    public NewsHolder(@NonNull HolderMainNewsBannerBinding binding, RequestManager glide) {
        super(binding.getRoot());

        this.binding = binding;
        this.glide = glide;
    }

    public void setNews(MainNewsData data) {
        glide.load("https://cdn.example" + data.getProductImg())
             .diskCacheStrategy(DiskCacheStrategy.ALL)
             .override(80,80)
             .into(binding.image);

        binding.text.setText(data.getText());
    }

}
