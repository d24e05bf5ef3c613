/*
 * Shows a list of ProductData rows in a RecyclerView. onCreateViewHolder inflates one
 * CustomProductListBinding per holder and passes in the shared Glide RequestManager.
 * onBindViewHolder hands the holder the whole list and the position, so the holder picks its own
 * item.
 */
package com.zenmelor.android.view.inventory.dialog.pdListDialog.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.product.ProductData;
import com.zenmelor.android.databinding.CustomProductListBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;

public class AdapterPdList extends RecyclerAdapter<HolderPdList, ProductData> {

    private final RequestManager glide;

    public AdapterPdList(RequestManager glide) {
        super();
        this.glide = glide;
    }

    @Override
    public int getItemCount() {
        // The count follows the inherited list directly, so an empty list shows no rows.
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HolderPdList holder, int position) {
        holder.setPdListData(list, position);
    }

    @NonNull
    @Override
    public HolderPdList onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HolderPdList(CustomProductListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), parent.getContext(), glide);
    }
}
