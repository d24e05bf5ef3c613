/*
 * Binds order-history entries from the list inherited from RecyclerAdapter to
 * DeliveryTrackingHolder rows. Each holder gets the same Glide RequestManager and
 * TrackingCallback, so all rows share one image loader and report cancel actions to one place.
 */
package com.zenmelor.android.view.main.drawer.deliveryTracking.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.inventory.OrderHistory;
import com.zenmelor.android.databinding.CustomDeliveryTrackingBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;
import com.zenmelor.android.view.main.drawer.deliveryTracking.TrackingCallback;

public class DeliveryTrackingAdapter extends RecyclerAdapter<DeliveryTrackingHolder, OrderHistory> {
    private final RequestManager glide;

    /**
     * Passed to every holder; the cancel button uses it to record the order seq and to hand over
     * the dialog Intent.
     */
    private final TrackingCallback event;

    public DeliveryTrackingAdapter(RequestManager glide, TrackingCallback event) {
        this.glide = glide;
        this.event = event;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DeliveryTrackingHolder holder, int position) {
        // The holder gets the whole list and the position and picks its own entry, so position
        // must be within the list.
        holder.setDTData(list, position);
    }

    @NonNull
    @Override
    public DeliveryTrackingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DeliveryTrackingHolder(
                CustomDeliveryTrackingBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false), parent.getContext(),glide,event);
    }
}
