/*
 * Drives a single-choice category strip. Each row is bound through CategoryHolder, and a tap
 * reports the row's position to setSelectedPosition. That method restyles the old and new rows and
 * asks the owning GoodsActivity to refresh. The first category counts as selected before any tap.
 */
package com.zenmelor.android.view.goods.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zenmelor.android.data.model.ect.Category;
import com.zenmelor.android.databinding.HolderGoodsCategoryBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;
import com.zenmelor.android.view.goods.GoodsActivity;

public class CategoryAdapter extends RecyclerAdapter<CategoryHolder, Category> {
    @Override
    public int getItemCount() {
        return list.size();
    }

    private final GoodsActivity activity;

    public CategoryAdapter(GoodsActivity activity) {
        this.activity = activity;
    }

    /**
     * Both indices start at 0 and are made equal again after every change, so beforePosition names
     * the row currently drawn as selected.
     */
    private int selectedPosition = 0;
    private int beforePosition = 0;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Assumes the list holds an item at the selected index.
     */
    public int getSelectedSeq() {
        return list.get(selectedPosition).getSeq();
    }

    public void setSelectedPosition(int selectedPosition) {
        // Tapping the already selected row does nothing, including no refresh. Example: with 0
        // selected, tapping row 2 rebinds rows 0 and 2, records 2 as beforePosition, then
        // refreshes the activity.
        if (this.selectedPosition != selectedPosition) {
            this.selectedPosition = selectedPosition;
            notifyItemChanged(beforePosition);
            notifyItemChanged(selectedPosition);
            beforePosition = selectedPosition;
            activity.refresh();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryHolder holder, int position) {
        holder.setData(list.get(position), position);
    }

    @NonNull
    @Override
    public CategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryHolder(HolderGoodsCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), this);
    }
}
