/*
 * Binds one shop product into a main-list row and routes its taps. setData stores the item, loads
 * the thumbnail, and shows an event badge, with a days-remaining tag for type-1 events. It also
 * joins every matching box-type label, sets the like icon, and wires the like tap to LikeCallback
 * with the source tag "main". A row tap opens ProductDetailActivity2 with the item's seq under the
 * extra key "seq". Both listeners read productData at tap time, so each tap reflects the most
 * recently bound item.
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
import com.zenmelor.android.databinding.HolderMainProductListBinding;
import com.zenmelor.android.view.product.detail.ProductDetailActivity2;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.listener.LikeCallback;

import app.ui2.AppHelper;

public class MainProductHolder extends RecyclerView.ViewHolder {
    private final HolderMainProductListBinding binding;
    private final RequestManager glide;
    private final Context context;
    private final AppHelper utils;
    private final LikeCallback likeInterface;

    private R2ShopProductData productData;

    public MainProductHolder(@NonNull HolderMainProductListBinding binding, Context context, RequestManager glide, LikeCallback likeInterface) {
        super(binding.getRoot());

        this.binding = binding;
        this.context = context;
        this.glide = glide;
        this.likeInterface = likeInterface;
        this.utils = new AppHelper(context);
    }

    /**
     * Created once and reattached on each bind; only the seq travels in the intent.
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

        glide.load("https://cdn.example" + productData.getThumbnail())
             .diskCacheStrategy(DiskCacheStrategy.ALL)
             .placeholder(R.drawable.image_product_empty)
             .into(binding.image);

        // 이벤트 표시
        if (productData.getEventType() == 1) {
            binding.event.setVisibility(View.VISIBLE);
            binding.event.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_timeattack));

            binding.txtRemain.setVisibility(View.VISIBLE);

            // 이벤트 종료까지 남은 일수 (D-n)
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            String remainText;
            try {
                Date endDate = format.parse(productData.getEventUpEndAt());
                long diff = endDate.getTime() - new Date().getTime();
                // toDays truncates toward zero. For example, 2 days 23 hours left gives D-2, while
                // a gap under one day or an end time already passed gives 0 or less and shows D-0.
                long days = TimeUnit.MILLISECONDS.toDays(diff);
                remainText = days <= 0L ? "D-0" : "D-" + days;
            } catch (ParseException e) {
                e.printStackTrace();
                // On a parse failure the tag text is set to null while the tag itself stays
                // visible.
                remainText = null;
            }
            binding.txtRemain.setText(remainText);
        } else if (productData.getEventType() == 2) {
            // Types other than 1 hide the days tag so a reused row does not keep a D-n from its
            // previous item.
            binding.txtRemain.setVisibility(View.GONE);

            binding.event.setVisibility(View.VISIBLE);
            binding.event.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_plus));
        } else {
            binding.txtRemain.setVisibility(View.GONE);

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

        binding.imgLike.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                // categorySeq is held as a string and parsed to int here. The trailing "main" tags
                // the call with this list as its source, and position is the value captured from
                // this bind.
                likeInterface.clickLike(productData.getSeq(), position, productData.getProductGrade(), productData.getBrandSeq(),
                        Integer.parseInt(productData.getCategorySeq()), productData.getCategoryName(), productData.getPrice(), "main");
            }
        });

        utils.blurView(binding.blurBackground, 4);

    }
}
