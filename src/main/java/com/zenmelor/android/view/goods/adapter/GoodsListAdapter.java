/*
 * Shows a list of goods cards. Each holder gets the parent's context, later used to open the
 * detail screen, and the one Glide request manager shared by all rows.
 */
package com.zenmelor.android.view.goods.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.main.GoodsData;
import com.zenmelor.android.databinding.HolderGoodsListBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;

public class GoodsListAdapter extends RecyclerAdapter<GoodsListHolder, GoodsData> {

    @Override
    public int getItemCount() {
        return list.size();
    }

    private final RequestManager glide;

    public GoodsListAdapter(RequestManager glide) {
        this.glide = glide;
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsListHolder holder, int position) {
        holder.setData(list.get(position));
    }

    @NonNull
    @Override
    public GoodsListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GoodsListHolder(HolderGoodsListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), parent.getContext(), glide);
    }
}
