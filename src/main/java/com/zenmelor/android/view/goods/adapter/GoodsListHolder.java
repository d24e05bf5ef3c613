/*
 * Renders one goods card, with a Glide-loaded image, title, subtitle and up to three hashtag-style
 * category labels, and opens GoodsDetailActivity for that item on tap. setData must run before a
 * tap, because the click listener reads the item stored there.
 */
package com.zenmelor.android.view.goods.adapter;

import app.ui.listener.ViewClickListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.main.GoodsData;
import com.zenmelor.android.databinding.HolderGoodsListBinding;
import com.zenmelor.android.view.goods.detail.GoodsDetailActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class GoodsListHolder extends RecyclerView.ViewHolder {
    private final HolderGoodsListBinding binding;
    private final Context              context;
    private final RequestManager       glide;
    /**
     * Holds the currently bound item; the click listener reads it at click time, so after
     * recycling a tap opens the latest bound item.
     */
    private GoodsData goodsData;
    public GoodsListHolder(@NonNull HolderGoodsListBinding binding, Context context, RequestManager glide) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.glide   = glide;
    }

    @SuppressLint("SetTextI18n")
    private void categorySet(String category, TextView categoryTextView) {
        // A null or empty category hides the label; otherwise "shoes" becomes "#shoes". Both
        // branches set visibility, so a label hidden for an earlier item shows again after
        // recycling.
        if (category == null || category.equals("")) {
            categoryTextView.setVisibility(View.GONE);
        } else {
            categoryTextView.setText("#" + category);
            categoryTextView.setVisibility(View.VISIBLE);
        }
    }

    public void setData(GoodsData goodsData) {
        this.goodsData = goodsData;

        // The image path is appended to a fixed CDN prefix, cached on disk in both original and
        // resized form, and sized to 690 by 380 pixels. A solid color placeholder shows until the
        // image is ready.
        glide.load("https://cdn.example" + goodsData.getContentImg1())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(690, 380)
                .placeholder(R.color.blue_gray_100)
                .into(binding.image);

        binding.title.setText(goodsData.getTitle());
        binding.subTitle.setText(goodsData.getSubTitle());
        categorySet(goodsData.getCategory1(), binding.category1);
        categorySet(goodsData.getCategory2(), binding.category2);
        categorySet(goodsData.getCategory3(), binding.category3);

        binding.getRoot().setOnClickListener(onClick);
    }

    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public final void onViewClick(View v) {
            Intent intent = new Intent(context, GoodsDetailActivity.class);
            // The detail screen reads this "seq" extra, falling back to 0 if it is absent.
            intent.putExtra("seq", goodsData.getSeq());
            context.startActivity(intent);
        }
    };
}
