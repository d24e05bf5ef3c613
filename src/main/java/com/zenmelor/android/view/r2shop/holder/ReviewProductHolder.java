/*
 * Binds an R2ShopProductData item into a review-list row with event badge, thumbnail, name,
 * box-type labels, like icon and blurred background. A row tap opens ProductDetailActivity2 with
 * the product seq. A like tap calls LikeCallback with the source tag "review". Both handlers read
 * the productData stored by setData, so setData must run before any tap.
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
import com.zenmelor.android.databinding.HolderReviewProductListBinding;
import com.zenmelor.android.view.product.detail.ProductDetailActivity2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.listener.LikeCallback;

import app.ui2.AppHelper;

public class ReviewProductHolder extends RecyclerView.ViewHolder {
    private final HolderReviewProductListBinding binding;
    private final Context context;
    private final RequestManager glide;
    private final LikeCallback likeInterface;
    private R2ShopProductData productData;
    private final AppHelper blurHelper;

    public ReviewProductHolder(@NonNull HolderReviewProductListBinding binding, Context context, RequestManager glide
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

        // 1 and 2 pick the open and close badge. Every other type hides the view, so a recycled
        // row drops its old badge.
        if (this.productData.getEventType() == 1) {
            binding.event.setVisibility(View.VISIBLE);
            binding.event.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_event_open));
        } else if (this.productData.getEventType() == 2) {
            binding.event.setVisibility(View.VISIBLE);
            binding.event.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_event_close));
        } else {
            binding.event.setVisibility(View.GONE);
        }

        // Decoded at 200x200 and cached on disk; the default product drawable shows while the
        // image loads.
        glide.load("https://cdn.example" + productData.getThumbnail())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(200, 200)
                .placeholder(R.drawable.bg_product_default)
                .into(binding.image);

        binding.productName.setText(productData.getName());
        String viewData = String.valueOf(this.productData.getInBoxType());
        // Box type codes paired with their display labels
        String[] mapping={"1:랜덤박스","2:이벤트박스","3:럭키박스","4:프리미엄박스"};
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            String[] data = mapping[i].split(":");
            String key = data[0];
            String value = data[1];
            // Each of the four codes is tested as a substring of the decimal inBoxType. For
            // example, 24 yields the second and fourth labels joined by ", ". A value with no
            // digit from 1 to 4 leaves the view empty.
            if (viewData.contains(key)) {
                if (result.length() > 0) {
                    result.append(", ");
                }
                result.append(value);
            }
        }


        binding.price.setText(result.toString());

        // Both branches assign the icon, so a recycled row never keeps a stale like state.
        if (this.productData.getIsInterested() == 1) {
            binding.imgLike.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_like_on));
        } else {
            binding.imgLike.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_like_off));
        }

        binding.imgLike.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                // position is fixed at bind time. The category seq is parsed only when tapped, so
                // a non-numeric value throws NumberFormatException then. The trailing "review"
                // tells the callback which list the tap came from.
                likeInterface.clickLike(productData.getSeq(),position,
                        productData.getProductGrade(),productData.getBrandSeq(),
                        Integer.parseInt(productData.getCategorySeq()),productData.getCategoryName()
                        ,productData.getPrice(),"review");
            }
        });
        blurHelper.applyBlur(binding.blurBackground,4);
    }

    /**
     * Package-private and built with the holder. It reads productData when tapped, so it always
     * uses the item bound last.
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
