/*
 * Turns the inherited MyProduct list into pages, each wrapped in a HolderBoxOpenResultVp that
 * shares one Glide RequestManager. Unlike the row adapter, it binds by passing only the item at
 * the position, plus that position for the share action.
 */
package com.zenmelor.android.view.inventory.box.boxOpen.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.product.MyProduct;
import com.zenmelor.android.databinding.CustomInventoryResultVpBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;

public class AdapterBoxOpenResultVp extends RecyclerAdapter<HolderBoxOpenResultVp, MyProduct> {
    private final RequestManager glide;
    public AdapterBoxOpenResultVp(RequestManager glide) {
        this.glide = glide;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HolderBoxOpenResultVp holderBoxOpenResultVp, int position) {
        holderBoxOpenResultVp.setView(list.get(position), position);
    }

    @Override
    public @NonNull
    HolderBoxOpenResultVp onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The holder constructor casts the parent's context to BoxOpenResultActivity, so any other
        // host context fails here.
        return new HolderBoxOpenResultVp(CustomInventoryResultVpBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), viewGroup.getContext(), glide);
    }
}
