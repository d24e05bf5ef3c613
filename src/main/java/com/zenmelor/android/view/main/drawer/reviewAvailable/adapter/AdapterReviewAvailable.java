/*
 * Feeds a list of OrderHistory rows into a RecyclerView. It inflates one
 * CustomReviewAvailableBinding per row and gives each holder the whole list plus its position to
 * bind. Every holder it creates shares the single Glide RequestManager passed to the constructor.
 */
package com.zenmelor.android.view.main.drawer.reviewAvailable.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.inventory.OrderHistory;
import com.zenmelor.android.databinding.CustomReviewAvailableBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;

public class AdapterReviewAvailable extends RecyclerAdapter<HolderReviewAvailable, OrderHistory> {
    private final RequestManager glide;

    public AdapterReviewAvailable(RequestManager glideRequestManager) {
        this.glide = glideRequestManager;
    }

    @Override
    public int getItemCount() {
        // The count comes from the list inherited from RecyclerAdapter, since this class declares
        // no list of its own.
        return this.list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HolderReviewAvailable raHolder, int position) {
        raHolder.setRAData(list, position);
    }

    @NonNull
    @Override
    public HolderReviewAvailable onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches it itself. The
        // parent's context goes to the holder, which casts it to BaseActivity.
        return new HolderReviewAvailable(
                CustomReviewAvailableBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent, false),
                parent.getContext(), glide);
    }
}
