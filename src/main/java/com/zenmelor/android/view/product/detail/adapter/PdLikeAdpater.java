/*
 * Backs a RecyclerView of product like cards. The inherited list holds ProductLikeData: pdRefresh
 * replaces it, pdAdd appends a page and setLike sets one item's liked flag, each followed by the
 * matching RecyclerView notification. Holders are built with the shared Glide manager and like
 * listener, and each bind passes the whole list plus the position to PdLikeHolder.setDDData.
 */
package com.zenmelor.android.view.product.detail.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.product.ProductLikeData;
import com.zenmelor.android.databinding.CustomProductLikeBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;
import com.zenmelor.android.view.product.detail.ProductLikeListener;

import java.util.List;

public class PdLikeAdpater extends RecyclerAdapter<PdLikeHolder, ProductLikeData> {
    private final RequestManager glide;
    private ProductLikeListener event;
    /**
     * A total count kept apart from the list size; setDataCnt stores it and redraws position 0.
     */
    private int dataCnt = 0;

    public PdLikeAdpater(RequestManager glide , ProductLikeListener event) {
        this.glide = glide;
        this.event = event;
    }

    public int getDataCnt() {
        return dataCnt;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void pdAdd(List<ProductLikeData> list) {
        if(list == null) return;
        // Start of the new range; with 10 items present and 5 added, insertion is reported at 10
        // with a count of 5.
        int position = this.list.size();
        this.list.addAll(list);
        notifyItemRangeInserted(position, list.size());
        if(position > 0) notifyItemRangeChanged(position, list.size());
    }

    @SuppressLint("NotifyDataSetChanged")
    public void pdRefresh(List<ProductLikeData> list) {
        if(this.list.size() > 0) this.list.clear();
        // A null argument leaves the list empty after clearing.
        if(list == null) {
            notifyDataSetChanged();
            return;
        }

        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void setDataCnt(int dataCnt) {
        this.dataCnt = dataCnt;
        notifyItemChanged(0);
    }

    public void setLike(int position, boolean like) {
        if(like) {
           // Stored as 1 or 0; PdLikeHolder treats exactly 1 as liked.
           list.get(position).setLiked(1);
        } else {
           list.get(position).setLiked(0);
        }
        notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(@NonNull PdLikeHolder holder, int position) {
        holder.setDDData(list, position);
    }

    @NonNull
    @Override
    public PdLikeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PdLikeHolder(CustomProductLikeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                parent.getContext(), glide , event);
    }
}
