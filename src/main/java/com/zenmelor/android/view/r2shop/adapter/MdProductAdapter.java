/*
 * Displays R2ShopProductData rows through MdProductHolder, building each holder from an inflated
 * binding, the parent context, the shared Glide RequestManager and a LikeCallback. Binding passes
 * the item together with its adapter position. setLike is the path for changing an item's interest
 * flag from outside: it edits the model in place and then refreshes only that row.
 */
package com.zenmelor.android.view.r2shop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.product.R2ShopProductData;
import com.zenmelor.android.databinding.HolderMdProductListBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;
import com.zenmelor.android.view.r2shop.holder.MdProductHolder;

import app.listener.LikeCallback;

public class MdProductAdapter extends RecyclerAdapter<MdProductHolder, R2ShopProductData> {
    private final RequestManager glide;
    private final LikeCallback likeInterface;

    public MdProductAdapter(RequestManager glide, LikeCallback likeInterface) {
        this.glide = glide;
        this.likeInterface = likeInterface;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Stores 1 for true and 0 for false on the item at position, which must lie inside list.
     * notifyItemChanged comes second so the rebound holder sees the updated flag; a change to the
     * model with no notify would leave the row stale until it is next rebound.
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
    public void onBindViewHolder(@NonNull MdProductHolder holder, int position) {
        holder.setData(list.get(position), position);
    }

    @NonNull
    @Override
    public MdProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MdProductHolder(
                HolderMdProductListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                parent.getContext(), glide, likeInterface);
    }
}
