/*
 * Binds one product record into a recycler row: an event badge chosen by event type, a
 * Glide-loaded thumbnail, the name, a formatted price and a like icon. Taps on the row and on the
 * like icon go to the MainBannerCallback. Both listeners read the productData field at click time,
 * so setData must have run before any tap is handled.
 */
package com.zenmelor.android.view.mypage.premium;

import app.ui.listener.ViewClickListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.SdkInfoReporter;
import app.ui2.AppHelper;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.product.R2ShopProductData;
import com.zenmelor.android.databinding.HolderR2shopProductBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.listener.MainBannerCallback;

public class PremiumProductHolder extends RecyclerView.ViewHolder {
    private final HolderR2shopProductBinding binding;
    private final Context context;
    private final AppHelper viewHelper;
    private final RequestManager glide;
    private R2ShopProductData productData;
    private final MainBannerCallback mainBannerInterface;
    /**
     * One listener is shared across rebinds, and it reads productData when tapped, so it always
     * reports the item most recently bound to this holder.
     */
    private final ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View view) {
            mainBannerInterface.clickMainBannerProduct(productData.getSeq());
        }
    };

    public PremiumProductHolder(@NonNull HolderR2shopProductBinding binding, Context context, RequestManager glide, MainBannerCallback bannerCallback) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.glide = glide;
        mainBannerInterface = bannerCallback;
        this.viewHelper = new AppHelper(context);
    }

    @SuppressLint("SetTextI18n")
    public void setData(R2ShopProductData data, int position) {
        this.productData = data;
        binding.getRoot().setOnClickListener(onClick);
        // Event type 1 shows img_y and 2 shows img_g; any other value hides the badge. Setting
        // GONE also clears a badge left over from a recycled row's earlier binding.
        switch (productData.getEventType()) {
            case 1:
                binding.event.setVisibility(View.VISIBLE);
                binding.event.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.img_y));
                break;
            case 2:
                binding.event.setVisibility(View.VISIBLE);
                binding.event.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.img_g));
                break;
            default:
                binding.event.setVisibility(View.GONE);
                break;
        }
        // The thumbnail value is a path appended to the CDN base. It is decoded at 200x200 and
        // uses the same drawable as both placeholder and error image.
        glide.load("https://cdn.example" + data.getThumbnail())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .override(200, 200)
                .placeholder(R.drawable.img_fail_list_square)
                .error(R.drawable.img_fail_list_square)
                .into(binding.image);

        binding.productName.setText(data.getName());
        // The price goes through viewHelper.formatNumber, gets a label prefix and is placed into
        // the format_purchase_price string.
        SdkInfoReporter.setTextResource(context, R.string.format_purchase_price, new StringBuilder("정가 ").append(viewHelper.formatNumber(data.getPrice())), binding.price);
        // Only isInterested == 1 shows the "on" icon; any other value shows the "off" heart.
        binding.imgLike.setImageDrawable(ContextCompat.getDrawable(context, productData.getIsInterested() == 1 ? R.drawable.btn_like_on : R.drawable.btn_heart_off));
        // A new listener is made on each bind so that it captures this bind's position argument.
        binding.imgLike.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                // categorySeq is a string parsed with Integer.parseInt here, so a non-numeric
                // value throws NumberFormatException when the icon is tapped.
                mainBannerInterface.clickLike(productData.getSeq(),position,productData.getProductGrade(),productData.getBrandSeq(),Integer.parseInt(productData.getCategorySeq()),productData.getCategoryName(),productData.getPrice());
            }
        });
        viewHelper.blurView(binding.blurBackground, 4f);
    }

}
