/*
 * Binds RandomBox rows to InventoryBoxHolder views from the list field inherited from
 * RecyclerAdapter, with no diffing, so rows reflect that list as it stands at bind time. It builds
 * the same holder as AdapterInventoryBoxDiff and passes the fragment on for click handling.
 */
package com.zenmelor.android.view.inventory.box.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zenmelor.android.data.model.inventory.RandomBox;
import com.zenmelor.android.databinding.RvInventoryBoxBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;
import com.zenmelor.android.view.inventory.box.InventoryBoxFragment;

public class InventoryBoxAdapter extends RecyclerAdapter<InventoryBoxHolder, RandomBox> {

    private final InventoryBoxFragment boxFragment;

    public InventoryBoxAdapter(@NonNull InventoryBoxFragment boxFragment) {
        this.boxFragment = boxFragment;
    }

    @Override
    public void onBindViewHolder(@NonNull InventoryBoxHolder holder, int position) {
        holder.setBoxData(list, position);
    }

    @Override
    public int getItemCount() {
        // Throws if the inherited list is null, so the list must be set before the RecyclerView
        // lays out.
        return list.size();
    }

    @NonNull
    @Override
    public InventoryBoxHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InventoryBoxHolder(RvInventoryBoxBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), parent.getContext(), boxFragment);
    }

}
