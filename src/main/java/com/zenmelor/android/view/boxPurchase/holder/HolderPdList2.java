/*
 * Row holder that shows a product thumbnail and opens the product detail screen when the thumbnail
 * is tapped. The click listener is set once in the constructor and reads the product field at
 * click time, so after the holder is rebound to another position a tap opens the newly bound
 * product. setPdListData stores the product and then loads or clears the image.
 */
package com.zenmelor.android.view.boxPurchase.holder;

import app.ui.listener.ViewClickListener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.product.ProductData;
import com.zenmelor.android.databinding.CustomProductList2Binding;
import com.zenmelor.android.view.product.detail.ProductDetailActivity2;

import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class HolderPdList2 extends RecyclerView.ViewHolder {
    private final Context mContext;
    private final RequestManager glide;
    private final CustomProductList2Binding binding;
    /**
     * Set by setPdListData; the click handler expects the holder to have been bound first.
     */
    private ProductData product = null;

    public HolderPdList2(@NonNull CustomProductList2Binding binding, Context context, RequestManager glide) {
        super(binding.getRoot());
        this.mContext = context;
        this.binding = binding;
        this.glide = glide;
        init();
    }

    private void init() {
        binding.ImgProduct.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                Intent intent = new Intent(mContext, ProductDetailActivity2.class);
                // The detail screen receives the product's sequence number under the extra named
                // seq.
                intent.putExtra("seq", product.getSeq());
                mContext.startActivity(intent);
            }
        });
    }


    public void setPdListData(List<ProductData> list, int position) {
        product = list.get(position);
        // The thumbnail must be non-null, because equals is called on it; an empty string means
        // the product has no image.
        if (!product.getThumbnail().equals("")) {
            // The path is appended to the fixed CDN prefix and decoded at 250 by 250 pixels;
            // DiskCacheStrategy.ALL keeps both the downloaded original and the resized result on
            // disk.
            glide.load("https://cdn.app.example" + product.getThumbnail())
                    .diskCacheStrategy(DiskCacheStrategy.ALL).override(250, 250)
                    .into(binding.ImgProduct);
        } else {
            // Clearing the request cancels any load still pending for a recycled view, and the
            // null bitmap removes the previous product's image.
            glide.clear(binding.ImgProduct);
            binding.ImgProduct.setImageBitmap(null);
        }
    }
}
