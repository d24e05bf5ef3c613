/*
 * Adapter that shows ProductData rows in a RecyclerView, using the list held by RecyclerAdapter.
 * Each created HolderPdList2 gets the inflated row binding, the parent's context and the single
 * Glide RequestManager passed to this adapter. Binding hands the whole list and the position to
 * the holder, which picks its own item.
 */
package com.zenmelor.android.view.boxPurchase.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.product.ProductData;
import com.zenmelor.android.databinding.CustomProductList2Binding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;
import com.zenmelor.android.view.boxPurchase.holder.HolderPdList2;

public class AdapterPdList2 extends RecyclerAdapter<HolderPdList2, ProductData> {
    private final RequestManager glide;

    public AdapterPdList2(RequestManager glide) {
        this.glide = glide;
    }

    @Override
    public int getItemCount() {
        // The row count follows the inherited list, so that list must be set before the
        // RecyclerView asks for a count.
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HolderPdList2 holder, int position) {
        holder.setPdListData(list, position);
    }

    @NonNull
    @Override
    public HolderPdList2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row's layout params be resolved against it.
        CustomProductList2Binding binding = CustomProductList2Binding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new HolderPdList2(binding, parent.getContext(), glide);
    }
}
