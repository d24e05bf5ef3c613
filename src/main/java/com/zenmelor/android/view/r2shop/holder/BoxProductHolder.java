/*
 * Binds one product card: its thumbnail, its name, a box price fixed by the forEvent flag, and the
 * product's own price drawn struck through beside it. Tapping the card opens
 * ProductDetailActivity2 with the product's seq. The click listener reads the product stored by
 * the latest setProduct call.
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
import com.zenmelor.android.databinding.HolderProductListMainBinding;
import com.zenmelor.android.view.product.detail.ProductDetailActivity2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ui2.AppHelper;

import app.analytics.SdkInfoReporter;

public class BoxProductHolder extends RecyclerView.ViewHolder {
    private final HolderProductListMainBinding binding;
    private final Context context;
    private final RequestManager glide;
    /**
     * Set on each setProduct call and read by onClick when the card is tapped.
     */
    private ProductData data;
    private final AppHelper loginSession;

    public BoxProductHolder(@NonNull HolderProductListMainBinding binding, Context context, RequestManager glide) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.glide = glide;
        loginSession = new AppHelper(context);
    }

    @SuppressLint("SetTextI18n")
    public void setProduct(ProductData data, boolean forEvent) {
        this.data = data;
        // The thumbnail path is appended to a fixed CDN prefix and decoded at 300x300 with both
        // source and result cached on disk.
        glide.load("https://cdn.storefront.example" + data.getThumbnail()).diskCacheStrategy(DiskCacheStrategy.ALL).override(300, 300).into(binding.image);
        binding.productName.setText(data.getName());

        // The box price does not come from the product: forEvent=true shows 30000 and false shows
        // 5000, each formatted by AppHelper and placed into random_format.
        if (forEvent) {
            SdkInfoReporter.setTextResource(context, R.string.random_format, new StringBuilder().append(loginSession.formatNumber(30000)),
                    binding.boxPrice);
        } else {
            SdkInfoReporter.setTextResource(context, R.string.random_format, new StringBuilder().append(loginSession.formatNumber(5000)),
                    binding.boxPrice);
        }
        SdkInfoReporter.setTextResource(context, R.string.random_format, new StringBuilder().append(loginSession.formatNumber(data.getPrice())),
                binding.price);
        // OR-ing keeps the view's existing paint flags and adds strike-through; because it is only
        // ever added, every bound card shows the product price crossed out.
        binding.price.setPaintFlags(binding.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        binding.getRoot().setOnClickListener(onClick);
    }

    /**
     * One listener per holder; it takes the seq from the stored data when clicked, so it follows
     * the latest bind.
     */
    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public final void onViewClick(View v) {
            Intent intent = new Intent(context, ProductDetailActivity2.class);
            intent.putExtra("seq",data.getSeq());
            context.startActivity(intent);
        }
    };
}
