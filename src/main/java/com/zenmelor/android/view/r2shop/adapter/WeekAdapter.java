/*
 * Renders ProductData items as WeekHolder rows in a RecyclerView. onCreateViewHolder inflates
 * HolderWeekListMainBinding and passes it to the holder with the parent's context and the shared
 * Glide RequestManager. onBindViewHolder hands over only the item at the bound position, and the
 * row count matches the list size.
 */
package com.zenmelor.android.view.r2shop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.product.ProductData;
import com.zenmelor.android.databinding.HolderWeekListMainBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;
import com.zenmelor.android.view.r2shop.holder.WeekHolder;

public class WeekAdapter extends RecyclerAdapter<WeekHolder, ProductData> {
    /**
     * Shared by every holder created here, not owned by any single row.
     */
    private final RequestManager glide;

    public WeekAdapter(RequestManager glide) {
        this.glide = glide;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull WeekHolder holder, int position) {
        holder.setData(list.get(position));
    }

    @NonNull
    @Override
    public WeekHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WeekHolder(
                HolderWeekListMainBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                parent.getContext(), glide);
    }

}
