/*
 * Shows the category list of R2ShopProductActivity, with at most one category selected, and passes
 * the selected value to each holder on bind. selectedCategory is -1 when none is chosen, and
 * beforePosition records the row last highlighted, so a change redraws only the previous and new
 * rows.
 */
package com.zenmelor.android.view.r2shop.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.data.model.ect.Category;
import com.zenmelor.android.databinding.HolderCategoryProductBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;
import com.zenmelor.android.view.r2shop.R2ShopProductActivity;
import com.zenmelor.android.view.r2shop.holder.CategoryProductHolder;

import java.util.ArrayList;

public class CategoryProductAdapter extends RecyclerAdapter<RecyclerView.ViewHolder, Category> {
    private final R2ShopProductActivity activity;
    private int selectedCategory = -1;
    private int beforePosition = 0;
    private ArrayList<Integer> selectedCategoryList;

    public CategoryProductAdapter(R2ShopProductActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns selectedCategory as is; -1 means no selection.
     */
    public int getSelectedCategory() {
        return selectedCategory != -1 ? selectedCategory : -1;
    }

    public void setSelectedCategory(int category, int position, boolean refresh) {
        // Example: selecting category 3 at position 4 after row 1 redraws rows 1 and 4 and stores
        // 4 in beforePosition. It calls activity.refresh only when refresh is true and activity is
        // not null. Choosing the same category again does nothing.
        if (selectedCategory != category) {
            selectedCategory = category;
            notifyItemChanged(beforePosition);
            notifyItemChanged(position);
            beforePosition = position;

            if (activity != null && refresh) {
                activity.refresh();
            }
        }
    }

    /**
     * Clears the selection, resets beforePosition to 0 and rebinds every row with the value -1.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void categoryRefresh() {
        selectedCategory = -1;
        beforePosition = 0;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((CategoryProductHolder) holder).setData(list.get(position), position, selectedCategory);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HolderCategoryProductBinding binding = HolderCategoryProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CategoryProductHolder(binding, parent.getContext(), this);
    }
}
