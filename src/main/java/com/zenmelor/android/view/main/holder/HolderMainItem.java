/*
 * Shows one product row in the main list and opens its detail screen on tap. setData keeps the
 * product at pos, loads its thumbnail with Glide and fills in the name, box-price and price text.
 * The click listener later reads that same product's seq.
 */
package com.zenmelor.android.view.main.holder;

import app.ui.listener.ViewClickListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.product.ProductData;
import com.zenmelor.android.databinding.CustomMainList2Binding;
import com.zenmelor.android.view.product.detail.ProductDetailActivity2;

import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import text.TextAppender;

import app.ui2.AppHelper;
import app.ui2.BaseActivity;

public class HolderMainItem extends RecyclerView.ViewHolder {
    private ProductData product;
    private final Context mContext;
    private final CustomMainList2Binding binding;
    private final RequestManager glide;
    private final AppHelper dm;

    public HolderMainItem(CustomMainList2Binding binding, Context mContext, RequestManager glide) {
        super(binding.getRoot());
        this.mContext = mContext;
        this.binding = binding;
        this.glide = glide;
        this.dm = ((BaseActivity) mContext).dm;
        init();
    }

    private void init() {
        // Starting with an empty ProductData gives the click listener a non-null product before
        // setData runs.
        product = new ProductData();
        binding.getRoot().setOnClickListener(onClick);
    }

    @SuppressLint("SetTextI18n")
    public void setData(List<ProductData> list, int pos) {
        //Bind
        product = list.get(pos);
        RequestBuilder<Drawable> load = glide.load("https://files.example"+product.getThumbnail());
        // The thumbnail is decoded at 350x350 and cached on disk for both source and resized data,
        // with a default image shown while it loads.
        load.diskCacheStrategy(DiskCacheStrategy.ALL).override(350, 350).placeholder(R.drawable.ic_btn_default_img).into(binding.ImgProduct);
        binding.TxtName.setText(product.getName());
        // When getIsBothBox is 0, one box label shows, chosen by whether getBoxPrice is exactly
        // 5000. Any other value goes through TextAppender with both labels.
        if(product.getIsBothBox()==0) {
            if(product.getBoxPrice()==5000) binding.TxtBoxPrice.setText(mContext.getString(R.string.main_five_thousand_box));
            else binding.TxtBoxPrice.setText(mContext.getString(R.string.main_box_set));
        } else {
            TextAppender.appendString(mContext, R.string.main_box_set, new StringBuilder().append(mContext.getString(R.string.main_five_thousand_box)).append(", "), binding.TxtBoxPrice);
        }
        TextAppender.appendString(mContext, R.string.main_budget, new StringBuilder().append(dm.formatNumber(product.getPrice())), binding.TxtPrice);
        // The OR keeps the existing paint flags and adds strike-through, and this runs on every
        // bind.
        binding.TxtPrice.setPaintFlags(binding.TxtPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View v) {
            if(v == binding.getRoot()){
                Intent intent = new Intent(mContext, ProductDetailActivity2.class);
                // The detail screen gets the product's seq under the key "seq".
                intent.putExtra("seq", product.getSeq());
                mContext.startActivity(intent);
            }
        }
    };
}
