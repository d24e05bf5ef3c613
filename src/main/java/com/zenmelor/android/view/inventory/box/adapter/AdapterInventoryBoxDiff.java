/*
 * Feeds RandomBox rows into a RecyclerView through ListAdapter, which diffs each submitted list on
 * a background thread with RandomBoxDiffCallback and updates only the rows that changed. Each row
 * is an InventoryBoxHolder tied to the owning fragment for its click actions.
 */
package com.zenmelor.android.view.inventory.box.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;

import com.zenmelor.android.data.model.inventory.RandomBox;
import com.zenmelor.android.databinding.RvInventoryBoxBinding;
import com.zenmelor.android.view.inventory.box.InventoryBoxFragment;

public class AdapterInventoryBoxDiff extends ListAdapter<RandomBox, InventoryBoxHolder> {

    private final InventoryBoxFragment boxFragment;

    public AdapterInventoryBoxDiff(@NonNull InventoryBoxFragment boxFragment) {
        super(new RandomBoxDiffCallback());
        this.boxFragment = boxFragment;
    }

    @Override
    public void onBindViewHolder(@NonNull InventoryBoxHolder holder, int position) {
        // getCurrentList() is the last list given to submitList; the holder indexes into it by
        // position itself.
        holder.setBoxData(getCurrentList(), position);
    }

    @NonNull
    @Override
    public InventoryBoxHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InventoryBoxHolder(RvInventoryBoxBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), parent.getContext(), boxFragment);
    }

}
