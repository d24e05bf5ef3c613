/*
 * RecyclerView adapter for a list of TradeHistory rows. It creates one HolderStatus per row and
 * gives each the same type, fragment and Glide manager, and binding passes the whole list plus the
 * position. The fragment is handed on as the DetailRequester that row taps report to.
 */
package com.zenmelor.android.view.trade.status.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.trade.TradeHistory;
import com.zenmelor.android.databinding.CustomStatusListNewBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;
import com.zenmelor.android.view.trade.status.fragments.TradeStatusFragment;

public class AdapterStatusRv extends RecyclerAdapter<HolderStatus, TradeHistory> {
    private final TradeStatusFragment fragment;
    /**
     * The status tab type. It decides which label rules HolderStatus applies.
     */
    private final int mType;
    private final RequestManager glide;

    public AdapterStatusRv(TradeStatusFragment fragment, int type, RequestManager glide) {
        this.fragment = fragment;
        this.glide = glide;
        mType = type;
    }

    @NonNull
    @Override
    public HolderStatus onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HolderStatus(CustomStatusListNewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), parent.getContext(), mType, fragment, glide);
    }

    @Override
    public void onBindViewHolder(@NonNull HolderStatus holder, int position) {
        // The holder reads the item itself from list, which comes from RecyclerAdapter.
        holder.setStatusInfo(list, position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
