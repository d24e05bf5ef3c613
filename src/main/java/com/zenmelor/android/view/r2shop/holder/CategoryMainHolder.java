/*
 * Shows a category tile with its title and a circular thumbnail. A tap opens R2ShopProductActivity
 * with the category's seq as the "categorySeq" extra. Unlike the selectable category holders, the
 * click does not go through the adapter or use the position; it navigates straight away. The same
 * navigation is exposed to outside code through a static forwarder.
 */
package com.zenmelor.android.view.r2shop.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenmelor.android.data.model.ect.Category;
import com.zenmelor.android.databinding.HolderCategoryListBinding;
import com.zenmelor.android.view.r2shop.R2ShopProductActivity;
import com.zenmelor.android.view.r2shop.adapter.CategoryMainAdapter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class CategoryMainHolder extends RecyclerView.ViewHolder {
    private final HolderCategoryListBinding binding;
    private final Context context;
    private final CategoryMainAdapter adapter;
    /**
     * Stored by setData and read by onItemClick, so a click uses the category bound most recently.
     */
    private Category category;

    public CategoryMainHolder(@NonNull HolderCategoryListBinding binding, Context context, CategoryMainAdapter adapter) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.adapter = adapter;
    }

    public void setData(Category category, int position) {
        this.category = category;
        binding.text.setText(category.getTitle());
        // The thumbnail path is appended to a fixed CDN prefix, decoded at 200x200 and
        // circle-cropped.
        Glide.with(context).load("https://cdn.storefront.example" + category.getThumbnail()).diskCacheStrategy(DiskCacheStrategy.ALL).override(200, 200).circleCrop().into(binding.imgCategory);
        binding.getRoot().setOnClickListener(view -> onItemClick(view));
    }
    /**
     * The target depends only on the stored category; the clicked view is not read.
     */
    private void onItemClick(View v) {
        Intent intent = new Intent(context, R2ShopProductActivity.class);
        intent.putExtra("categorySeq", category.getSeq());
        context.startActivity(intent);
    }

    // Called by ClickDispatcher
    public static void forwardCategoryClick(CategoryMainHolder holder, View view) {
        // Runs the same private handler as a row tap, so the holder must already be bound by
        // setData; before that category is null.
        holder.onItemClick(view);
    }
}
