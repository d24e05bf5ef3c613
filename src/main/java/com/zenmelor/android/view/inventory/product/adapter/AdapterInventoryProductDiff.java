/*
 * Shows products from a ListAdapter, so the rows come from the current submitted list and
 * MyProductDiffCallback decides which rows changed between submissions. Rows use
 * HolderInventoryProductNew, which receives the fragment and Glide manager. Binding gives each
 * holder the full current list plus its position rather than a single item. getItemAt reads the
 * same current list by index.
 */
package com.zenmelor.android.view.inventory.product.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.product.MyProduct;
import com.zenmelor.android.databinding.CustomInventoryProductNewBinding;
import com.zenmelor.android.view.inventory.product.InventoryPdFragment;
import com.zenmelor.android.view.inventory.product.holder.HolderInventoryProductNew;

import diff.MyProductDiffCallback;

public class AdapterInventoryProductDiff extends ListAdapter<MyProduct, RecyclerView.ViewHolder> {
    private final InventoryPdFragment pdFragment;
    private final RequestManager glide;

    public AdapterInventoryProductDiff(InventoryPdFragment pdFragment, RequestManager glide) {
        // The diff callback compares old and new lists when submitList is called, so only changed
        // rows are rebound.
        super(new MyProductDiffCallback());
        this.pdFragment = pdFragment;
        this.glide = glide;
    }
    public MyProduct getItemAt(int position) {
        // Throws for a position outside the current list.
        return getCurrentList().get(position);
    }
    @Override
    public int getItemCount() {
        // Same count ListAdapter already reports.
        return getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HolderInventoryProductNew holderMoreProduct = (HolderInventoryProductNew) holder;
        // Passes the whole current list so the holder picks its own row by position.
        holderMoreProduct.setPdData(getCurrentList(),position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CustomInventoryProductNewBinding binding = CustomInventoryProductNewBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false);
        return new HolderInventoryProductNew(binding , parent.getContext(), pdFragment,glide);
    }
}
