/*
 * Lists sent gifts. Each row uses the same CustomInventoryGiftboxBinding layout as the received
 * list, and binding hands one UserGift to HolderInventorySend.setSendData. Unlike the receive
 * adapter, it keeps no selection state.
 */
package com.zenmelor.android.view.inventory.giftBox.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.user.UserGift;
import com.zenmelor.android.databinding.CustomInventoryGiftboxBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;

public class AdapterInventorySend extends RecyclerAdapter<HolderInventorySend, UserGift> {

    private final RequestManager glide;

    public AdapterInventorySend(RequestManager glide) {
        super();
        this.glide = glide;
    }

    @Override
    public int getItemCount() {
        // The count follows the inherited list, so an empty list shows no rows.
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HolderInventorySend holder, int position) {
        holder.setSendData(list.get(position));
    }

    @NonNull
    @Override
    public HolderInventorySend onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HolderInventorySend(CustomInventoryGiftboxBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), parent.getContext(), glide);
    }
}
