/*
 * Binds one product row. setPdListData stores the item and loads its thumbnail with Glide, and a
 * tap on the image opens ProductDetailActivity2. The click listener is registered once in the
 * constructor and reads the product field at click time, so it acts on whichever item was bound
 * last.
 */
package com.zenmelor.android.view.inventory.dialog.pdListDialog.adapter;

import app.ui.listener.ViewClickListener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.product.ProductData;
import com.zenmelor.android.databinding.CustomProductListBinding;
import com.zenmelor.android.view.product.detail.ProductDetailActivity2;

import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class HolderPdList extends RecyclerView.ViewHolder {
    private final CustomProductListBinding binding;
    private final Context mContext;
    private final RequestManager glide;
    /**
     * Replaced on each bind, and null until the first setPdListData call.
     */
    private ProductData product = null;

    public HolderPdList(CustomProductListBinding binding, Context context, RequestManager glide) {
        super(binding.getRoot());
        mContext = context;
        this.binding = binding;
        this.glide = glide;
        init();
    }

    private void init() {
        binding.ImgProduct.setOnClickListener(new ViewClickListener() {
            @Override
            public void onSingleClick(View v) {
                // 상품 상세보기로 이동
                Intent intent = new Intent(mContext, ProductDetailActivity2.class);
                // The product's seq goes under the "seq" extra for the detail screen.
                intent.putExtra("seq", product.getSeq());
                mContext.startActivity(intent);
            }
        });
    }

    public void setPdListData(List<ProductData> list, int idx) {
        product = list.get(idx);
        // An empty thumbnail path skips loading; the else branch clears any pending Glide request
        // and the bitmap, so a recycled row does not keep the previous product's picture.
        if(!product.getThumbnail().equals("")) {
            glide.load("https://cdn.example" + product.getThumbnail()).diskCacheStrategy(DiskCacheStrategy.ALL).override(250, 250).into(binding.ImgProduct);
        } else {
            glide.clear(binding.ImgProduct);
            binding.ImgProduct.setImageBitmap(null);
        }

    }
}
