/*
 * Binds one goods card: the main image, title, subtitle and up to three category labels. Null or
 * empty labels are hidden. The third label also decides how many lines the subtitle may use.
 * Tapping the card opens GoodsDetailActivity with the goods seq, read from the goods stored by the
 * latest setData call.
 */
package com.zenmelor.android.view.r2shop.holder;

import app.ui.listener.ViewClickListener;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.main.GoodsData;
import com.zenmelor.android.databinding.HolderGoodsMainListBinding;
import com.zenmelor.android.view.goods.detail.GoodsDetailActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class GoodsMainHolder extends RecyclerView.ViewHolder {
    private final HolderGoodsMainListBinding binding;
    private final Context context;
    private final RequestManager glide;
    private GoodsData goodsData;

    public GoodsMainHolder(@NonNull HolderGoodsMainListBinding binding, Context context, RequestManager glide) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.glide = glide;
    }

    /**
     * Null and "" are treated alike and hide the label. Text is written only when the label is
     * shown, so a hidden label may keep text from an earlier bind, but it is not visible.
     */
    private void setCategory(String category, TextView categoryTextView) {
        if (category != null && !category.equals("")) {
            categoryTextView.setText(category);
            categoryTextView.setVisibility(View.VISIBLE);
        } else {
            categoryTextView.setVisibility(View.GONE);
        }
    }
    public void setData(GoodsData goodsData) {
        this.goodsData = goodsData;

        // The listener is attached before the fields are filled, which is harmless because it
        // reads goodsData only at click time.
        binding.getRoot().setOnClickListener(onClick);

        // The main image path is appended to a fixed CDN prefix and decoded at 360x400.
        glide.load("https://cdn.storefront.example" + goodsData.getMainImg()).diskCacheStrategy(DiskCacheStrategy.ALL).override(360, 400).into(binding.image);
        binding.title.setText(goodsData.getTitle());
        binding.subTitle.setText(goodsData.getSubTitle());
        setCategory(goodsData.getCategory1(), binding.category1);
        setCategory(goodsData.getCategory2(), binding.category2);
        // The subtitle gets 2 lines without a third category and 3 lines with one. The limit is
        // set in both branches, so a recycled card never keeps the previous card's limit.
        if (goodsData.getCategory3() == null || goodsData.getCategory3().equals("")) {
            binding.category3.setVisibility(View.GONE);
            binding.subTitle.setMaxLines(2);
        } else {
            binding.category3.setText(goodsData.getCategory3());
            binding.category3.setVisibility(View.VISIBLE);
            binding.subTitle.setMaxLines(3);
        }
    }

    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public final void onViewClick(View v) {
            // The seq comes from goodsData at click time, so it matches the card currently bound.
            Intent intent = new Intent(context, GoodsDetailActivity.class);
            intent.putExtra("seq", goodsData.getSeq());
            context.startActivity(intent);
        }
    };
}
