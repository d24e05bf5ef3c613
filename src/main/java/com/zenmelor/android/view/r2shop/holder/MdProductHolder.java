/*
 * Binds one shop product into a row of this list and routes its taps. The thumbnail is capped at
 * 200 by 200, an event badge is shown for types 1 and 2, box-type labels are joined with commas,
 * and a like icon is set; unlike the main-list row, no days-remaining tag appears. A row tap opens
 * ProductDetailActivity2 with the seq. A like tap goes to LikeCallback tagged "md". Both listeners
 * read productData when tapped, so each tap reports the most recently bound item.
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
import com.zenmelor.android.databinding.HolderMdProductListBinding;
import com.zenmelor.android.view.product.detail.ProductDetailActivity2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.listener.LikeCallback;

import app.ui2.AppHelper;

public class MdProductHolder extends RecyclerView.ViewHolder {
    private final HolderMdProductListBinding binding;
    private final RequestManager glide;
    private final Context context;
    private final AppHelper utils;
    private final LikeCallback likeInterface;

    private R2ShopProductData productData;

    public MdProductHolder(@NonNull HolderMdProductListBinding binding, Context context, RequestManager glide, LikeCallback likeInterface) {
        super(binding.getRoot());

        this.binding = binding;
        this.context = context;
        this.glide = glide;
        this.likeInterface = likeInterface;
        this.utils = new AppHelper(context);
    }

    /**
     * Created once per holder and reattached on each bind; the detail screen receives only the
     * seq, under the key "seq".
     */
    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View v) {
            Intent intent = new Intent(context, ProductDetailActivity2.class);
            intent.putExtra("seq", productData.getSeq());
            context.startActivity(intent);
        }
    };

    @SuppressLint("SetTextI18n")
    public void setData(R2ShopProductData data, int position) {
        productData = data;

        binding.getRoot().setOnClickListener(onClick);
        // The thumbnail is downsized to 200 by 200 pixels and disk-cached, with the empty-product
        // placeholder shown while it loads.
        glide.load("https://cdn.example" + productData.getThumbnail())
             .diskCacheStrategy(DiskCacheStrategy.ALL)
             .override(200,200)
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
            // Any other event type, including 0, hides the badge, which also resets a badge left
            // visible by the previous item.
            binding.event.setVisibility(View.GONE);
        }

        binding.productName.setText(data.getName());

        // 박스 타입 표시
        String[] boxTypes = {"1:랜덤박스", "2:이벤트박스", "3:럭키박스", "4:프리미엄박스"};
        StringBuilder types = new StringBuilder();
        
        for (String boxType : boxTypes) {
            String[] parts = boxType.split(":");
            String typeNumber = parts[0];
            String typeName = parts[1];

            if (productData.getInBoxType().contains(typeNumber)) {
                if (types.length() > 0) types.append(", ");
                types.append(typeName);
            }
        }

        binding.price.setText(types.toString());

        if (productData.getIsInterested() == 1) {
            binding.imgLike.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_like));
        } else {
            binding.imgLike.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_like_white));
        }

        // The helper's blurView runs on the background view with argument 4 on every bind.
        utils.blurView(binding.blurBackground, 4);

        binding.imgLike.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                // Position is captured from this bind, and categorySeq is parsed from its string
                // form. "md" tags the call with this list as its source.
                likeInterface.clickLike(productData.getSeq(), position, productData.getProductGrade(), productData.getBrandSeq(),
                        Integer.parseInt(productData.getCategorySeq()), productData.getCategoryName(), productData.getPrice(), "md");
            }
        });
    }
}
