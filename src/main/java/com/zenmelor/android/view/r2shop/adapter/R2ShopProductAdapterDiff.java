/*
 * Binds R2ShopProductData to R2ShopProductHolder rows like the list-based product adapter, but it
 * runs on ListAdapter. Items arrive through submitList and are read with getItem or
 * getCurrentList, and ProductDiffCallback decides which rows changed between submitted lists. Each
 * row's seq is used as its stable id.
 */
package com.zenmelor.android.view.r2shop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.product.R2ShopProductData;
import com.zenmelor.android.databinding.HolderR2shopProductBinding;
import com.zenmelor.android.view.r2shop.holder.R2ShopProductHolder;

import diff.ProductDiffCallback;

import app.listener.MainBannerCallback;

public class R2ShopProductAdapterDiff extends ListAdapter<R2ShopProductData, R2ShopProductHolder> {
    private final RequestManager glide;
    private final MainBannerCallback mainBannerInterface;

    public R2ShopProductAdapterDiff(RequestManager glide, MainBannerCallback mainBannerInterface) {
        // The diff callback is fixed at construction. Until a list is submitted, the current list
        // is empty and getItemCount returns 0.
        super(new ProductDiffCallback());
        this.glide = glide;
        this.mainBannerInterface = mainBannerInterface;
        // This must run before the adapter is attached, or RecyclerView throws; ids come from
        // getItemId below.
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return getCurrentList().size();
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getSeq();
    }

    public void setLike(int position, boolean isLike) {
        // Mutates the item in the current list in place instead of submitting a new list, so no
        // diff runs for this change; notifyItemChanged is what causes the row to rebind. The
        // position must be valid for getItem.
        getItem(position).setIsInterested(isLike ? 1 : 0);
        notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(@NonNull R2ShopProductHolder holder, int position) {
        holder.setData(getItem(position), position);
    }

    @NonNull
    @Override
    public R2ShopProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HolderR2shopProductBinding binding = HolderR2shopProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new R2ShopProductHolder(binding, parent.getContext(), glide, mainBannerInterface);
    }
}
