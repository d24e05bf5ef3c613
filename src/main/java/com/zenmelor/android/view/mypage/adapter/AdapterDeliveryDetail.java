/*
 * Shows a list of OrderProduct items in a RecyclerView, each row inflated from
 * CustomDeliveryDetailBinding and filled by HolderDeliveryDetail. The row count and each bind read
 * the list inherited from RecyclerAdapter, and the image RequestManager given at construction goes
 * to every holder created.
 */
package com.zenmelor.android.view.mypage.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.inventory.OrderProduct;
import com.zenmelor.android.databinding.CustomDeliveryDetailBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;
import com.zenmelor.android.view.mypage.holder.HolderDeliveryDetail;

public class AdapterDeliveryDetail extends RecyclerAdapter<HolderDeliveryDetail, OrderProduct> {

    /**
     * Held so every holder loads its images through the one RequestManager the caller supplied.
     */
    private final RequestManager glide;

    public AdapterDeliveryDetail(RequestManager requestManager) {
        this.glide = requestManager;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HolderDeliveryDetail holderDeliveryDetail, int position) {
        // The holder receives the whole list and the position rather than a single item, so it
        // picks its own entry.
        holderDeliveryDetail.setDDData(list, position);
    }

    @NonNull
    @Override
    public HolderDeliveryDetail onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new HolderDeliveryDetail(CustomDeliveryDetailBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), viewGroup.getContext(), glide);
    }
}
