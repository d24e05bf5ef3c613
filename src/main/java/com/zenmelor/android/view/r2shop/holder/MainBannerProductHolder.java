/*
 * Binds one main-banner product to a list row: setData stores the item, loads its thumbnail, shows
 * an event badge, a box-type label and a like icon, and routes two taps to the MainBannerCallback.
 * A tap on the whole row sends the item's seq through the shared onClick field. A tap on the like
 * icon sends the seq, the position from the bind, and the grade, brand, category and price. Both
 * listeners read productData when tapped, so setData must run before any tap, and a reused row
 * reports its latest item.
 */
package com.zenmelor.android.view.r2shop.holder;

import app.ui.listener.ViewClickListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.product.MainBannerProductData;
import com.zenmelor.android.databinding.HolderMainBannerProductBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.listener.MainBannerCallback;

import app.ui2.AppHelper;

public class MainBannerProductHolder extends RecyclerView.ViewHolder {
    private final HolderMainBannerProductBinding binding;
    private final RequestManager glide;
    private final Context context;
    private final AppHelper utils;
    private final MainBannerCallback mainBannerInterface;

    private MainBannerProductData productData;

    public MainBannerProductHolder(@NonNull HolderMainBannerProductBinding binding, Context context, RequestManager glide, MainBannerCallback mainBannerInterface) {
        super(binding.getRoot());

        this.binding = binding;
        this.context = context;
        this.glide = glide;
        this.mainBannerInterface = mainBannerInterface;
        this.utils = new AppHelper(context);
    }



    /**
     * Created once per holder and attached to the root on every bind. It reads productData at tap
     * time instead of capturing a value, so it reports the item from the most recent setData.
     */
    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View v) {
            mainBannerInterface.clickMainBannerProduct(productData.getSeq());
        }
    };

    @SuppressLint("SetTextI18n")
    public void setData(MainBannerProductData data, int position) {
        productData = data;

        binding.getRoot().setOnClickListener(onClick);

        // The thumbnail path is appended to a fixed host prefix. The placeholder shows until the
        // image arrives, and the ALL disk strategy lets rebound rows reuse cached data.
        glide.load("https://cdn.example" + productData.getThumbnail())
             .diskCacheStrategy(DiskCacheStrategy.ALL)
             .placeholder(R.drawable.image_product_empty)
             .into(binding.image);



        // 이벤트 표시
        if (productData.getEventType() == 1) {
            binding.event.setVisibility(View.VISIBLE);
            binding.event.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_timeattack));
        } else if (productData.getEventType() == 2) {
            binding.event.setVisibility(View.VISIBLE);
            binding.event.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_plus));
        } else {
            // Any event type other than 1 or 2, including 0, hides the badge; this also resets a
            // badge left visible by the row's previous item.
            binding.event.setVisibility(View.GONE);
        }

        binding.productName.setText(data.getName());

        // Only the first digit found, checked in order 1 to 4, picks the label, so an inBoxType of
        // "2,3" shows type 2's label alone and no labels are joined. When no digit matches, the
        // text is blanked so a reused row keeps no stale label.
        if (productData.getInBoxType().contains("1")) {
            binding.price.setText("랜덤박스");
        } else if (productData.getInBoxType().contains("2")) {
            binding.price.setText("이벤트박스");
        } else if (productData.getInBoxType().contains("3")) {
            binding.price.setText("럭키박스");
        } else if (productData.getInBoxType().contains("4")) {
            binding.price.setText("프리미엄박스");
        } else {
            binding.price.setText("");
        }

        if (productData.getIsInterested() == 1) {
            binding.imgLike.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_like));
        } else {
            binding.imgLike.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_like_white));
        }

        // A new listener is made on each bind and captures this bind's position, so the callback
        // gets the position the row had when it was last bound.
        binding.imgLike.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                mainBannerInterface.clickLike(productData.getSeq(), position, productData.getProductGrade(), productData.getBrandSeq(),
                        productData.getCategorySeq(), productData.getCategoryName(), productData.getPrice());
            }
        });

        // The helper's blurView runs on the background view with argument 4 on every bind.
        utils.blurView(binding.blurBackground, 4);


    }

}
