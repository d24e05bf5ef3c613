/*
 * Shows R2ShopProductData items in a RecyclerView through MainProductHolder and keeps each item's
 * interest flag in step with its row. Holders receive the context, the shared Glide RequestManager
 * and a LikeCallback, and each bind passes both the item and its position. setLike writes the new
 * interest value into the model and then asks RecyclerView to rebind that one row.
 */
package com.zenmelor.android.view.r2shop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.product.R2ShopProductData;
import com.zenmelor.android.databinding.HolderMainProductListBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;
import com.zenmelor.android.view.r2shop.holder.MainProductHolder;

import app.listener.LikeCallback;

public class MainProductAdapter extends RecyclerAdapter<MainProductHolder, R2ShopProductData> {
    private final RequestManager glide;
    private final LikeCallback likeInterface;

    public MainProductAdapter(RequestManager glide, LikeCallback likeInterface) {
        this.glide = glide;
        this.likeInterface = likeInterface;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The position must be a valid index into list, or list.get throws; true stores 1 and false
     * stores 0. The model is updated before notifyItemChanged so that the rebind reads the new
     * value rather than redrawing the old one.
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
    public void onBindViewHolder(@NonNull MainProductHolder holder, int position) {
        holder.setData(list.get(position), position);
    }

    @NonNull
    @Override
    public MainProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MainProductHolder(
                HolderMainProductListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                parent.getContext(), glide, likeInterface);
    }
}
