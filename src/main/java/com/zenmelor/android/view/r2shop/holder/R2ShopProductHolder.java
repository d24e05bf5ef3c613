/*
 * Binds one R2ShopProductData item into a product card: event badge, thumbnail, name, box-type
 * labels, like icon and blurred background. setData stores the item so that both click handlers
 * read it when tapped. The card tap and the like tap both go to the MainBannerCallback given at
 * construction.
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
import com.zenmelor.android.data.model.product.R2ShopProductData;
import com.zenmelor.android.databinding.HolderR2shopProductBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.listener.MainBannerCallback;

import app.ui2.AppHelper;

public class R2ShopProductHolder extends RecyclerView.ViewHolder {
    private final HolderR2shopProductBinding binding;
    private final Context context;
    private final RequestManager glide;
    /**
     * Item from the latest setData call; null until the first bind, and replaced each time the
     * holder is recycled.
     */
    private R2ShopProductData productData;
    private final AppHelper blurHelper;
    private final MainBannerCallback mainBannerInterface;


    public R2ShopProductHolder(@NonNull HolderR2shopProductBinding binding, Context context, RequestManager glide,MainBannerCallback mainBannerInterface) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.glide = glide;
        this.mainBannerInterface = mainBannerInterface;

        blurHelper = new AppHelper(context);

    }


    @SuppressLint("SetTextI18n")
    public void setData(R2ShopProductData productData,int position) {
        this.productData = productData;
        binding.getRoot().setOnClickListener(onClick);


        // Types 1 and 2 show a badge with different icons. Any other value hides it, which also
        // clears a badge left over from a recycled row.
        switch (this.productData.getEventType()) {
            case 1:
                binding.event.setVisibility(View.VISIBLE);
                binding.event.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_event_open));
                break;
            case 2:
                binding.event.setVisibility(View.VISIBLE);
                binding.event.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_event_close));
                break;
            default:
                binding.event.setVisibility(View.GONE);
                break;
        }


        // The thumbnail path is appended to a fixed host prefix, decoded at 200x200 and cached on
        // disk. The default product drawable shows while the image loads and if it fails.
        glide.load("https://cdn.example" + productData.getThumbnail())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .override(200, 200)
                .placeholder(R.drawable.bg_product_default)
                .error(R.drawable.bg_product_default)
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
            // Each code is matched as a substring of the number's decimal text. For example,
            // inBoxType 13 becomes "13", which contains "1" and "3", so the first and third labels
            // are joined with ", ". Output follows mapping order, so 31 gives the same text, and 0
            // gives empty text.
            if (viewData.contains(key)) {
                if (result.length() > 0) {
                    result.append(", ");
                }
                result.append(value);
            }
        }

        // The joined box labels, not a numeric price, fill the price view.
        binding.price.setText(result.toString());

        // Only 1 counts as liked. Both branches set the icon, so a recycled row never keeps the
        // previous item's state.
        if (this.productData.getIsInterested() == 1) {
            binding.imgLike.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_like_on));
        } else {
            binding.imgLike.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_like_off));
        }
        binding.imgLike.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                // position is the value passed to setData, captured at bind time. The category seq
                // is parsed only on tap, so a non-integer value throws NumberFormatException at
                // that point.
                mainBannerInterface.clickLike(productData.getSeq(),position,productData.getProductGrade(),productData.getBrandSeq(),Integer.parseInt(productData.getCategorySeq()),productData.getCategoryName(),productData.getPrice());
            }
        });
        blurHelper.applyBlur(binding.blurBackground,4);




    }

    /**
     * Built with the holder and attached on each bind. It reads productData when tapped, so it
     * always uses the item bound last.
     */
    private final ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View v) {
            mainBannerInterface.clickMainBannerProduct(productData.getSeq());
        }
    };
}
