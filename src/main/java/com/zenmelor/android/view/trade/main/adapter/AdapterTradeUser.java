/*
 * Binds trade user rows from the RecyclerAdapter base's `list`. Each row is inflated from the
 * trade user layout and shares one Glide manager for profile images.
 */
package com.zenmelor.android.view.trade.main.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.user.UserTrade;
import com.zenmelor.android.databinding.CustomTradeUserListBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;

public class AdapterTradeUser extends RecyclerAdapter<HolderTradeUser, UserTrade> {

    private final RequestManager glide;

    public AdapterTradeUser(RequestManager glide) {
        this.glide = glide;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public void onBindViewHolder(@NonNull HolderTradeUser holder, int position) {
        // The whole list goes to the holder along with the position, and the holder picks its own
        // entry with get(position).
        holder.setData(list, position);
    }

    @NonNull
    @Override
    public HolderTradeUser onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HolderTradeUser(CustomTradeUserListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), parent.getContext(), glide);
    }
}
