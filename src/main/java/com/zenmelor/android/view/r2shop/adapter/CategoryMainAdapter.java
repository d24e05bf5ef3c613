/*
 * Shows the main category list, with at most one category selected. selectedCategory keeps the
 * chosen value, or -1 for none, and beforePosition keeps the row last highlighted, so a change
 * redraws only the old and new rows. When refresh is true and an activity was given, a change also
 * calls the activity's refresh. Unlike the product category adapters, binding passes only the item
 * and its position; each holder receives the adapter itself when it is created.
 */
package com.zenmelor.android.view.r2shop.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.data.model.ect.Category;
import com.zenmelor.android.databinding.HolderCategoryListBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;
import com.zenmelor.android.view.product.ProductActivity;
import com.zenmelor.android.view.r2shop.R2ShopNewFragment;
import com.zenmelor.android.view.r2shop.holder.CategoryMainHolder;

public class CategoryMainAdapter extends RecyclerAdapter<RecyclerView.ViewHolder, Category> {
    private final R2ShopNewFragment fragment;
    private final ProductActivity activity;
    private int selectedCategory = -1;
    private int beforePosition = 0;

    public CategoryMainAdapter(R2ShopNewFragment fragment,
                               ProductActivity activityRefresh) {
        super();
        this.fragment = fragment;
        this.activity = activityRefresh;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public int getSelectedCategory() {
        return selectedCategory != -1 ? selectedCategory : -1;
    }

    public void setSelectedCategory(int category, int position, boolean refresh) {
        // Choosing the current category again neither redraws nor refreshes; a null activity skips
        // the refresh but the rows are still updated.
        if (selectedCategory != category) {
            selectedCategory = category;
            notifyItemChanged(beforePosition);
            notifyItemChanged(position);
            beforePosition = position;

            if (activity != null && refresh)
                activity.refresh();
        }
    }

    /**
     * Resets to no selection with beforePosition 0 and rebinds all rows, which is why the lint
     * warning on notifyDataSetChanged is suppressed.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void categoryRefresh() {
        selectedCategory = -1;
        beforePosition = 0;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ((CategoryMainHolder) holder).setData(list.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HolderCategoryListBinding binding = HolderCategoryListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new CategoryMainHolder(binding, parent.getContext(), this);
    }
}
