/*
 * Turns the inherited list of MyProduct items into rows. onCreateViewHolder builds a
 * HolderBoxOpenResultRv that shares one Glide RequestManager. onBindViewHolder passes the whole
 * list and the position, and the holder picks its own item.
 */
package com.zenmelor.android.view.inventory.box.boxOpen.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.product.MyProduct;
import com.zenmelor.android.databinding.CustomInventoryResultRvBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;

public class AdapterBoxOpenResultRv extends RecyclerAdapter<HolderBoxOpenResultRv, MyProduct> {
    private final RequestManager glide;
    public AdapterBoxOpenResultRv(RequestManager glide) {
        this.glide = glide;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    @Override
    public void onBindViewHolder(@NonNull HolderBoxOpenResultRv holderBoxOpenResultRv, int position) {
        holderBoxOpenResultRv.setData(list, position);
    }

    @Override
    public @NonNull
    HolderBoxOpenResultRv onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The holder casts the parent's context to BoxOpenResultActivity, so this adapter only
        // works inside that activity. With attachToRoot false, adding the row is left to the
        // RecyclerView.
        return new HolderBoxOpenResultRv(CustomInventoryResultRvBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), viewGroup.getContext(), glide);
    }

}
