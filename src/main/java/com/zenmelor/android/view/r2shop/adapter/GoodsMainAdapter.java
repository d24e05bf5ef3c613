/*
 * Binds a list of GoodsData to GoodsMainHolder rows, one row per item, with every holder sharing
 * the Glide request manager passed to the constructor.
 */
package com.zenmelor.android.view.r2shop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.main.GoodsData;
import com.zenmelor.android.databinding.HolderGoodsMainListBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;
import com.zenmelor.android.view.r2shop.holder.GoodsMainHolder;

public class GoodsMainAdapter extends RecyclerAdapter<GoodsMainHolder, GoodsData> {
    private final RequestManager glide;

    public GoodsMainAdapter(RequestManager glide) {
        super();
        this.glide = glide;
    }

    @Override
    public int getItemCount() {
        // An empty list yields zero rows.
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsMainHolder holder, int position) {
        // Each bind passes only the item; the holder does not receive its position.
        holder.setData(list.get(position));
    }

    @NonNull
    @Override
    public GoodsMainHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HolderGoodsMainListBinding binding = HolderGoodsMainListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new GoodsMainHolder(binding, parent.getContext(), this.glide);
    }
}
