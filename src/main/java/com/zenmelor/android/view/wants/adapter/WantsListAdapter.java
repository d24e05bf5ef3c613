/*
 * Binds the wants list held in the RecyclerAdapter base class to rows, one WantsListHolder per
 * row. Every holder shares the single Glide RequestManager passed in.
 */
package com.zenmelor.android.view.wants.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.main.WantsData;
import com.zenmelor.android.databinding.HolderWantsListBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;

public class WantsListAdapter extends RecyclerAdapter<WantsListHolder, WantsData> {
    private final RequestManager glide;

    public WantsListAdapter(RequestManager glide) {
        this.glide = glide;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull WantsListHolder holder, int position) {
        holder.setData(list.get(position));
    }

    @NonNull
    @Override
    public WantsListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached, since RecyclerView
        // attaches rows itself.
        HolderWantsListBinding binding = HolderWantsListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new WantsListHolder(binding, parent.getContext(), glide);
    }
}
