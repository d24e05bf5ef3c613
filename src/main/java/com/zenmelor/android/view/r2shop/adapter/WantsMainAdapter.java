/*
 * Binds WantsData entries from the inherited list to WantsMainHolder rows. Each holder is built
 * from an inflated HolderWantsMainBinding, the parent's context and the shared Glide
 * RequestManager, and it receives just the item when it is bound. The row count follows the list
 * size directly.
 */
package com.zenmelor.android.view.r2shop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.main.WantsData;
import com.zenmelor.android.databinding.HolderWantsMainBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;
import com.zenmelor.android.view.r2shop.holder.WantsMainHolder;

public class WantsMainAdapter extends RecyclerAdapter<WantsMainHolder, WantsData> {
    /**
     * Kept only to be passed to each holder created in onCreateViewHolder.
     */
    private final RequestManager glide;

    public WantsMainAdapter(RequestManager glide) {
        this.glide = glide;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull WantsMainHolder holder, int position) {
        holder.setData(list.get(position));
    }

    @NonNull
    @Override
    public WantsMainHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WantsMainHolder(
                HolderWantsMainBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                parent.getContext(), glide);
    }
}
