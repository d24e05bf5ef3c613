/*
 * Binds the products chosen for delivery to list rows. Each holder receives the Handler and Glide
 * manager given to the constructor. Row taps therefore travel as messages to whichever code owns
 * that Handler, rather than through a callback into this adapter.
 */
package com.zenmelor.android.view.inventory.product.delivery.adapter;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.product.MyProductDetail;
import com.zenmelor.android.databinding.CustomInventoryDeliveryBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;

public class AdapterDelivery extends RecyclerAdapter<HolderDelivery, MyProductDetail> {

    private final Handler Hd_mDelivery;
    private final RequestManager glide;

    public AdapterDelivery(Handler hd_mDelivery, RequestManager glide) {

        Hd_mDelivery = hd_mDelivery;
        this.glide = glide;
    }

    @Override
    public int getItemCount() {

        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HolderDelivery holder, int position) {

        // The whole list and the position are passed because the holder uses the position for the
        // tap message and to hide the remove icon on the first row.
        holder.setPdData(list, position);
    }

    @NonNull
    @Override
    public HolderDelivery onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        CustomInventoryDeliveryBinding binding = CustomInventoryDeliveryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new HolderDelivery(binding, parent.getContext(), Hd_mDelivery, glide);
    }
}
