/*
 * Draws one row of the nested product list: the thumbnail, the name, the formatted price and the
 * count. Tapping the image opens the product detail screen. The click listener reads the product
 * field, which setDTData sets on each bind, so the row must be bound before it can react to a tap.
 * The context must be a BaseActivity, because the constructor casts it to reach dm for number
 * formatting.
 */
package com.zenmelor.android.view.main.drawer.deliveryTracking.adapter;

import app.ui.listener.ViewClickListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.inventory.OrderCurrentProduct;
import com.zenmelor.android.databinding.CustomDeliverySubBinding;
import com.zenmelor.android.view.product.detail.ProductDetailActivity2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import textutil.TextResourceHelper;

import app.ui2.AppHelper;
import app.ui2.BaseActivity;

public class DeliverySubHolder extends RecyclerView.ViewHolder {
    private final Context mContext;
    private final CustomDeliverySubBinding binding;

    private final RequestManager glide;

    private final AppHelper dialogHelper;

    /**
     * Holds the last product bound to this recycled view; it stays null until the first setDTData
     * call.
     */
    private OrderCurrentProduct product;

    //product detail 이동
    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public final void onViewClick(View v) {
            if (v.getId() == R.id.ImgProduct) {
                Intent go_detail = new Intent(mContext, ProductDetailActivity2.class);
                // Sends the product's seq under the key "seq" so the detail screen knows which
                // product to load.
                go_detail.putExtra("seq", product.getProductSeq());
                mContext.startActivity(go_detail);
            }
        }
    };

    public DeliverySubHolder(CustomDeliverySubBinding binding, Context context, RequestManager glide) {
        super(binding.getRoot());

        this.mContext = context;
        this.binding = binding;
        this.glide = glide;

        // The cast throws ClassCastException if the holder is built with a context that is not a
        // BaseActivity.
        dialogHelper = ((BaseActivity) mContext).dm;

        init();
    }

    private void init() {
        setOnClick();
    }

    private void setOnClick() {
        // Only the image is clickable, and it shares the single onClick listener, which checks the
        // view id.
        View[] clickableViews = new View[]{binding.ImgProduct};
        for (View view : clickableViews) {
            view.setOnClickListener(onClick);
        }
    }

    @SuppressLint("SetTextI18n")
    public void setDTData(OrderCurrentProduct product, int position) {
        this.product = product;
        // An empty thumbnail means there is no image; getThumbnail must not return null, or
        // isEmpty throws.
        if (!product.getThumbnail().isEmpty()) {
            // The thumbnail is a path added to the base URL; override decodes the image at 200 by
            // 200 pixels, and DiskCacheStrategy.ALL keeps both the source and the resized copy on
            // disk.
            glide.load("https://images.example" + product.getThumbnail())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(200, 200)
                    .into(binding.ImgProduct);

        } else {
            // Removes the image a recycled view may still show from an earlier product.
            binding.ImgProduct.setImageBitmap(null);
        }
        binding.TxtName.setText(product.getName());

        // The price text is the cash icon string followed by the price from formatNumber, handed
        // to TextResourceHelper together with R.string.keyboarddown.
        TextResourceHelper.setTextResource(mContext, R.string.keyboarddown, new StringBuilder().append(mContext.getString(R.string.cash_icon)).append(dialogHelper.formatNumber(product.getPrice())), binding.TxtPrice);

        // Visibility is set again on each bind, so a recycled view always shows the price and the
        // border.
        binding.TxtPrice.setVisibility(View.VISIBLE);

        binding.border.setVisibility(View.VISIBLE);

        // The count text is the kilogram string, a space and getPrdCnt, handed over together with
        // R.string.mypage_order.
        TextResourceHelper.setTextResource(mContext, R.string.mypage_order, new StringBuilder().append(mContext.getString(R.string.kilogram)).append( " " ).append( product.getPrdCnt()), binding.TxtDatacnt);
    }
}
