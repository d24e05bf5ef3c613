/*
 * Fills a RecyclerView with TradeProductHolder rows built from R2ShopProductData. Holder
 * construction combines the inflated row binding, the parent's context, the shared Glide
 * RequestManager and a LikeCallback, and each bind passes the item along with its position.
 * setLike lets outside code update one item's interest flag and have only that row redrawn.
 */
package com.zenmelor.android.view.r2shop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.product.R2ShopProductData;
import com.zenmelor.android.databinding.HolderTradeProductListBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;
import com.zenmelor.android.view.r2shop.holder.TradeProductHolder;

import app.listener.LikeCallback;

public class TradeProductAdapter extends RecyclerAdapter<TradeProductHolder, R2ShopProductData> {
    private final RequestManager glide;
    private final LikeCallback likeInterface;

    public TradeProductAdapter(RequestManager glide, LikeCallback likeInterface) {
        this.glide = glide;
        this.likeInterface = likeInterface;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The position must be a valid list index, or list.get throws. true writes 1 and false writes
     * 0, and notifyItemChanged follows the write so the row rebinds from the changed item, not
     * from the stale one.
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
    public void onBindViewHolder(@NonNull TradeProductHolder holder, int position) {
        holder.setData(list.get(position), position);
    }

    @NonNull
    @Override
    public TradeProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TradeProductHolder(
                HolderTradeProductListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                parent.getContext(), glide, likeInterface);
    }
}
