/*
 * Renders one product card in the like list and reports taps. setDDData fills the thumbnail,
 * title, formatted price, delivery gauge and heart icon from the item at the given position. It
 * then attaches two listeners: a tap on the card opens ProductDetailActivity2 with the product
 * sequence, and a tap on the heart passes product fields and the position to
 * ProductLikeListener.pdLike. The heart shows the liked flag as it was at bind time, so a change
 * appears only after the adapter updates the item and rebinds.
 */
package com.zenmelor.android.view.product.detail.adapter;

import app.analytics.SdkInfoReporter;
import app.ui.listener.ViewClickListener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.product.ProductLikeData;
import com.zenmelor.android.databinding.CustomProductLikeBinding;
import com.zenmelor.android.view.product.detail.ProductDetailActivity2;
import com.zenmelor.android.view.product.detail.ProductLikeListener;

import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ui2.BaseActivity;
import app.ui2.AppHelper;

public class PdLikeHolder extends RecyclerView.ViewHolder {
    private final CustomProductLikeBinding binding;
    private final RequestManager glide;
    private final Context mContext;
    private final ProductLikeListener event;
    private final AppHelper dataManager;

    public PdLikeHolder(CustomProductLikeBinding binding , Context context , RequestManager glide , ProductLikeListener event) {
        super(binding.getRoot());
        this.mContext = context;
        this.binding = binding;
        this.glide = glide;
        this.event = event;
        // The context must be a BaseActivity, or this cast throws ClassCastException.
        this.dataManager = ((BaseActivity) context).dm;
    }

    /**
     * Picks the red heart drawable when liked and the plain one otherwise.
     */
    private void likeChanged(boolean like) {
        if(like)
            binding.imgLike.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ronaldo_heart_red));
        else
            binding.imgLike.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ronaldo_heart));
    }

    public void setDDData(List<ProductLikeData> list, int position) {
        final ProductLikeData product = list.get(position);

        // The thumbnail must be non-null; an empty one clears the image so a recycled holder does
        // not keep the previous product's picture.
        if(!product.getThumbnail().equals("")) {
            glide.load("https://cdn.example" + product.getThumbnail()).diskCacheStrategy(DiskCacheStrategy.ALL).override(200 , 200).into(binding.ImgProduct);
        } else binding.ImgProduct.setImageBitmap(null);

        binding.TxtName.setText(product.getTitle());
        // The helper formats the price, a fixed label goes in front, and SdkInfoReporter sets the
        // text with the price string resource.
        SdkInfoReporter.setTextResource(mContext, R.string.search_product_price, new StringBuilder("정가 ").append(dataManager.formatNumber(product.getPrice())), binding.TxtPrice);
        binding.TxtGauge.setText(String.valueOf(product.getDeliveryGauge()));

        // Only a value of exactly 1 counts as liked.
        likeChanged(product.getLiked() == 1);

        binding.getRoot().setOnClickListener(new ViewClickListener() {
            @Override
            public void handleClick(View v) {
                Intent intent = new Intent(mContext, ProductDetailActivity2.class);
                intent.putExtra("seq" , product.getProductSeq());
                mContext.startActivity(intent);
            }
        });

        binding.imgLike.setOnClickListener(new ViewClickListener() {
            @Override
            public void handleClick(View v) {
                int category = 0;
                // An empty or "0" category keeps 0; any other value must parse as an int, so "12"
                // gives 12 and a non-numeric value throws NumberFormatException.
                if(!product.getCategorySeq().equals("") && !product.getCategorySeq().equals("0")) category = Integer.parseInt(product.getCategorySeq());

                // The position is the one captured at bind time and is what the listener uses to
                // find the item.
                event.pdLike(product.getProductSeq(), position
                        , product.getProductGrade(), product.getBrandSeq(), category , product.getCategoryName() , product.getPrice());
            }
        });

        // Applies the helper's blur to the background view with a value of 4 on every bind.
        dataManager.blurView(binding.blurBackground , 4f);
    }
}
