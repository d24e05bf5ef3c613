/*
 * Shows one category row with its title and a circular thumbnail, and highlights the row when its
 * seq equals the selectedSeq the adapter passes in. A tap hands the seq and the bind-time position
 * back to BaseCategoryProductAdapter.setSelectedCategory, which owns the selection and any
 * rebinding that follows.
 */
package com.zenmelor.android.view.r2shop.holder;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.ect.Category;
import com.zenmelor.android.databinding.HolderCategoryProductBinding;
import com.zenmelor.android.view.r2shop.adapter.BaseCategoryProductAdapter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class BaseCategoryProductHolder extends RecyclerView.ViewHolder {
    private final HolderCategoryProductBinding binding;
    private final Context context;
    private final BaseCategoryProductAdapter adapter;
    private Category category;

    public BaseCategoryProductHolder(@NonNull HolderCategoryProductBinding binding, Context context, BaseCategoryProductAdapter adapter) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.adapter = adapter;
    }

    public void setData(Category category, int position, int selectedSeq) {
        this.category = category;
        binding.text.setText(category.getTitle());
        // The thumbnail path is appended to a fixed CDN prefix, decoded at 200x200 and then
        // circle-cropped.
        Glide.with(context).load("https://cdn.storefront.example" + category.getThumbnail()).diskCacheStrategy(DiskCacheStrategy.ALL).override(200, 200).circleCrop().into(binding.imgCategory);

        // Selection is matched by seq, not position. Passing 0 clears the background, so a
        // recycled row that was highlighted before does not stay highlighted.
        if (this.category.getSeq() == selectedSeq) {
            binding.layWrap.setBackgroundResource(R.drawable.bg_category_s);
        } else {
            binding.layWrap.setBackgroundResource(0);
        }

        // The position is the one captured at bind time, so it can be stale if the list shifts
        // without a rebind.
        binding.getRoot().setOnClickListener(view -> {
            adapter.setSelectedCategory(this.category.getSeq(), position, true);
        });
    }
}
