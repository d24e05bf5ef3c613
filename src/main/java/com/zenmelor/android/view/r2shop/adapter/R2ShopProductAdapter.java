/*
 * Lists R2ShopProductData in a RecyclerView through R2ShopProductHolder, using each item's seq as
 * a stable row id. Holders are built with the context, the shared Glide RequestManager and a
 * MainBannerCallback, and each bind passes the item and its position. setLike changes an item's
 * interest flag and rebinds that row.
 */
package com.zenmelor.android.view.r2shop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.product.R2ShopProductData;
import com.zenmelor.android.databinding.HolderR2shopProductBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;
import com.zenmelor.android.view.r2shop.holder.R2ShopProductHolder;

import app.listener.MainBannerCallback;

public class R2ShopProductAdapter extends RecyclerAdapter<R2ShopProductHolder, R2ShopProductData> {
    private final RequestManager glide;
    private final MainBannerCallback mainBannerInterface;

    public R2ShopProductAdapter(RequestManager glide, MainBannerCallback mainBannerInterface) {
        this.glide = glide;
        this.mainBannerInterface = mainBannerInterface;
        // Stable ids must be switched on before any RecyclerView observes the adapter, or
        // RecyclerView throws; once on, rows are matched by getItemId.
        setHasStableIds(true);
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // The seq becomes the row id, so two items sharing a seq would be treated by RecyclerView
        // as the same row.
        return this.list.get(position).getSeq();
    }

    /**
     * The position must index into list; 1 means interested and 0 means not. The model is written
     * before notifyItemChanged so the rebind shows the new state.
     */
    public void setLike(int position, boolean isLike) {
        if (isLike) {
            list.get(position).setIsInterested(1);
        } else {
            list.get(position).setIsInterested(0);
        }
        notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(@NonNull R2ShopProductHolder holder, int position) {
        holder.setData(list.get(position), position);
    }

    @NonNull
    @Override
    public R2ShopProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new R2ShopProductHolder(
                HolderR2shopProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                parent.getContext(), glide, mainBannerInterface);
    }
}
