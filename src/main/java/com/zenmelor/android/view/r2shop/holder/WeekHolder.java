/*
 * Binds a ProductData item into a weekly list row with thumbnail, name, box price and a
 * struck-through regular price. A tap opens ProductDetailActivity2 with the item's seq. Both
 * prices go through AppHelper.formatNumber and the text_won string resource before they reach
 * their views.
 */
package com.zenmelor.android.view.r2shop.holder;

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
import com.zenmelor.android.databinding.HolderWeekListMainBinding;
import com.zenmelor.android.view.product.detail.ProductDetailActivity2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.analytics.SdkInfoReporter;

import app.ui2.AppHelper;

public class WeekHolder extends RecyclerView.ViewHolder {
    private final HolderWeekListMainBinding binding;
    private final Context context;
    private final RequestManager glide;
    private final AppHelper appHelper;

    private ProductData productData;

    public WeekHolder(@NonNull HolderWeekListMainBinding binding, Context context, RequestManager glide) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.glide = glide;

        appHelper = new AppHelper(context);
    }

    @SuppressLint("SetTextI18n")
    public void setData(ProductData productData) {

        // A null item skips all binding. The row then keeps whatever it last showed, and its
        // previous listener and productData stay in place.
        if (productData != null) {
            this.productData = productData;
            binding.getRoot().setOnClickListener(onClick);

            // Decoded at 250x250 and cached on disk, with no placeholder.
            glide.load("https://cdn.example" + productData.getThumbnail())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(250, 250)
                    .into(binding.image);

            binding.name.setText(productData.getName());
            SdkInfoReporter.setTextResource(context,R.string.text_won,
                    new StringBuilder().append(appHelper.formatNumber(productData.getBoxPrice())),binding.boxPrice);
            SdkInfoReporter.setTextResource(context,R.string.text_won,
                    new StringBuilder().append(appHelper.formatNumber(productData.getPrice())),binding.price);


            // The flag is OR-ed into the existing paint flags, so other flags survive and repeated
            // binds leave the strike-through set only once.
            binding.price.setPaintFlags(binding.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    /**
     * Attached only after a non-null bind has set productData, so it never reads a null item when
     * tapped.
     */
    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View v) {
            Intent intent = new Intent(context, ProductDetailActivity2.class);
            intent.putExtra("seq", productData.getSeq());
            context.startActivity(intent);
        }
    };

}
