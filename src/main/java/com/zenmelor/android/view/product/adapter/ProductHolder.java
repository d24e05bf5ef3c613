/*
 * Fills one product row with its thumbnail, name, a box price and a struck-through regular price,
 * and opens the product detail screen on tap. The adapter calls setData on every bind. The click
 * listener reads the productData field at tap time, so a recycled holder opens the product it
 * currently shows.
 */
package com.zenmelor.android.view.product.adapter;

import app.ui.listener.ViewClickListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.product.ProductData;
import com.zenmelor.android.databinding.HolderProductListBinding;
import com.zenmelor.android.view.product.detail.ProductDetailActivity2;

import app.analytics.SdkInfoReporter;
import app.ui2.AppHelper;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ProductHolder extends RecyclerView.ViewHolder {

    private final HolderProductListBinding binding;
    private final Context context;
    private final RequestManager glide;
    private ProductData productData;

    private final AppHelper dataManager;

    public ProductHolder(@NonNull HolderProductListBinding binding
            , Context context
            , RequestManager glide) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.glide = glide;
        // One formatter per holder, used for every price in setData.
        dataManager = new AppHelper(context);
    }

    @SuppressLint("SetTextI18n")
    public void setData(ProductData data, int boxType) {
        this.productData = data;
        binding.getRoot().setOnClickListener(this.onClick);
        // The thumbnail path is appended to the fixed image host. Glide caches both the source and
        // the resized result on disk, scales to 350 by 350, and shows product_error until the load
        // finishes.
        glide.load("https://images.example" + productData.getThumbnail())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(350, 350)
                .placeholder(R.drawable.product_error)
                .into(binding.image);
        binding.productName.setText(productData.getName());


        // boxType 2 shows a fixed 30000 and boxType 1 a fixed 5000, both formatted; any other
        // value, including the default 0, shows the product's own box price.
        if(boxType == 2) {
            SdkInfoReporter.setTextResource(context, R.string.won, new StringBuilder().append(dataManager.formatNumber(30000)), binding.boxPrice);
        }else if(boxType == 1) {
            SdkInfoReporter.setTextResource(context, R.string.won, new StringBuilder().append(dataManager.formatNumber(5000)), binding.boxPrice);
        }else{
            SdkInfoReporter.setTextResource(context, R.string.won, new StringBuilder().append(dataManager.formatNumber(data.getBoxPrice())), binding.boxPrice);
        }
        SdkInfoReporter.setTextResource(context, R.string.won, new StringBuilder().append(dataManager.formatNumber(data.getPrice())), binding.price);
        // The flag is OR-ed into the existing flags, so rebinding the same view keeps the
        // strike-through and leaves other paint flags unchanged.
        binding.price.setPaintFlags(binding.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View view) {
            Intent goDetail = new Intent(context , ProductDetailActivity2.class);
            // The detail screen reads "seq" first and falls back to "product_seq" only when this
            // is 0.
            goDetail.putExtra("seq", productData.getSeq());
            context.startActivity(goDetail);
        }
    };
}
