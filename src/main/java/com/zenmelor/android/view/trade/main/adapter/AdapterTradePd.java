/*
 * Binds trade product rows to a recycler list kept in the RecyclerAdapter base's `list`. Each row
 * is inflated from the trade product layout and given its item and position. setLike stores the
 * like state on the item as 1 or 0, then redraws only that row.
 */
package com.zenmelor.android.view.trade.main.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.trade.TradeMainProductData;
import com.zenmelor.android.databinding.CustomTradePdListBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;
import com.zenmelor.android.view.product.detail.ProductLikeListener;
import com.zenmelor.android.view.trade.main.fragments.TradeFragment;

public class AdapterTradePd extends RecyclerAdapter<HolderTradePd, TradeMainProductData> {
    private final RequestManager glide;
    private final ProductLikeListener event;
    private TradeFragment fragment;

    public AdapterTradePd(RequestManager glide, ProductLikeListener event) {
        this.glide = glide;
        this.event = event;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Writes 1 for liked and 0 otherwise, which HolderTradePd reads to pick the filled or empty
     * heart. notifyItemChanged then rebinds just this row, so position must be a valid index into
     * list.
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
    public void onBindViewHolder(@NonNull HolderTradePd holder, int position) {
        // The position is handed over so that the holder's like click can report which row to
        // update through setLike.
        holder.setVt_mTrade_Pd_item(list.get(position), position);

    }

    @NonNull
    @Override
    public HolderTradePd onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HolderTradePd(CustomTradePdListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), parent.getContext(), glide, event, fragment);
    }
}
