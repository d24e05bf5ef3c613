/*
 * Binds an R2ShopProductData item into a trade-list row with event badge, thumbnail, name, like
 * icon and blurred background; no box-type labels are built. A row tap opens TradePdUserActivity
 * with the product seq and price. A like tap calls LikeCallback tagged "trade". Both handlers read
 * the item stored by setData, so it must run first.
 */
package com.zenmelor.android.view.r2shop.holder;

import app.ui.listener.ViewClickListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.product.R2ShopProductData;
import com.zenmelor.android.databinding.HolderTradeProductListBinding;
import com.zenmelor.android.view.trade.pdUser.TradePdUserActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.listener.LikeCallback;

import app.ui2.AppHelper;

public class TradeProductHolder extends RecyclerView.ViewHolder {
    private final HolderTradeProductListBinding binding;
    private final Context context;
    private final RequestManager glide;
    private final LikeCallback likeInterface;
    private R2ShopProductData productData;
    private final AppHelper blurHelper;

    public TradeProductHolder(@NonNull HolderTradeProductListBinding binding, Context context, RequestManager glide
            , LikeCallback likeInterface) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.glide = glide;
        this.likeInterface = likeInterface;
        blurHelper = new AppHelper(context);

    }

    @SuppressLint("SetTextI18n")
    public void setData(R2ShopProductData productData, int position) {
        this.productData = productData;

        binding.getRoot().setOnClickListener(onClick);

        // Types 1 and 2 show a badge. Other values hide it, so recycled rows lose an old badge.
        if (this.productData.getEventType() == 1) {
            binding.event.setVisibility(View.VISIBLE);
            binding.event.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_event_open));
        } else if (this.productData.getEventType() == 2) {
            binding.event.setVisibility(View.VISIBLE);
            binding.event.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_event_close));
        } else {
            binding.event.setVisibility(View.GONE);
        }

        // The image is resized to 200x200 and cached on disk, with the default product drawable as
        // placeholder.
        glide.load("https://cdn.example" + productData.getThumbnail())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(200, 200)
                .placeholder(R.drawable.bg_product_default)
                .into(binding.image);


        binding.productName.setText(productData.getName());

        // Only 1 means liked. The icon is set either way, so recycled rows stay correct.
        if (this.productData.getIsInterested() == 1) {
            binding.imgLike.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_like_on));
        } else {
            binding.imgLike.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_like_off));
        }

        binding.imgLike.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                // position is the bind-time value. Integer.parseInt runs on tap, so a non-numeric
                // category seq throws NumberFormatException at that point.
                likeInterface.clickLike(productData.getSeq(),position,
                        productData.getProductGrade(),productData.getBrandSeq(),
                        Integer.parseInt(productData.getCategorySeq()),productData.getCategoryName()
                        ,productData.getPrice(),"trade");
            }
        });
        // Called again on every bind with the blur background view and 4.
        blurHelper.applyBlur(binding.blurBackground,4);
    }

    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View v) {
            Intent intent = new Intent(context, TradePdUserActivity.class);
            // The activity receives the product under the key "product_seq" and the price under
            // "price", not under the "seq" key used for the detail screen.
            intent.putExtra("product_seq", productData.getSeq());
            intent.putExtra("price",productData.getPrice());
            context.startActivity(intent);
        }
    };
}
