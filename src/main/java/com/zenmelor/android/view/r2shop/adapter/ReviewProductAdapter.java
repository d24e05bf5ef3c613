/*
 * Supplies ReviewProductHolder rows for a RecyclerView from a list of R2ShopProductData. Every
 * holder receives the parent context, the shared Glide RequestManager and the same LikeCallback,
 * and each bind passes the item and its position. When an interest change happens elsewhere,
 * setLike brings the stored item and that single row back into agreement.
 */
package com.zenmelor.android.view.r2shop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.product.R2ShopProductData;
import com.zenmelor.android.databinding.HolderReviewProductListBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;
import com.zenmelor.android.view.r2shop.holder.ReviewProductHolder;

import app.listener.LikeCallback;

public class ReviewProductAdapter extends RecyclerAdapter<ReviewProductHolder, R2ShopProductData> {
    private final RequestManager glide;
    private final LikeCallback likeInterface;

    public ReviewProductAdapter(RequestManager glide, LikeCallback likeInterface) {
        this.glide = glide;
        this.likeInterface = likeInterface;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Sets the interest flag to 1 or 0 on the item at position, which must be inside list. The
     * order matters: the model must change before notifyItemChanged, because the rebind that it
     * triggers reads the flag from the item.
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
    public void onBindViewHolder(@NonNull ReviewProductHolder holder, int position) {
        holder.setData(list.get(position), position);
    }

    @NonNull
    @Override
    public ReviewProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReviewProductHolder(
                HolderReviewProductListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                parent.getContext(), glide, likeInterface);
    }
}
