/*
 * Shows a list of TradeUserProduct rows, using the list it inherits from RecyclerAdapter. One
 * Glide RequestManager is shared by every holder it creates for loading thumbnails.
 */
package com.zenmelor.android.view.trade.confirm.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.trade.TradeUserProduct;
import com.zenmelor.android.databinding.CustomTradeApplyBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;

public class AdapterApplyConfirm extends RecyclerAdapter<HolderApplyConfirm, TradeUserProduct> {


    private final RequestManager glide;

    public AdapterApplyConfirm(RequestManager glide) {
        super();

        this.glide = glide;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HolderApplyConfirm holder, final int position) {
        TradeUserProduct data = list.get(position);
        holder.setData(data);
    }

    @NonNull
    @Override
    public HolderApplyConfirm onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder casts this context to BaseActivity, so the list must sit in a BaseActivity's
        // view hierarchy.
        return new HolderApplyConfirm(CustomTradeApplyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                parent.getContext(), glide);
    }
}
