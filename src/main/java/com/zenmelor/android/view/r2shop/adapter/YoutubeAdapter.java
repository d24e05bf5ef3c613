/*
 * Shows YoutubeData entries in a RecyclerView through YoutubeHolder. Each holder is built from an
 * inflated HolderYoutubeMainBinding, the parent's context and the shared Glide RequestManager, and
 * a bind passes it only the item at that position. The number of rows equals the list size, so an
 * empty list shows nothing.
 */
package com.zenmelor.android.view.r2shop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.main.YoutubeData;
import com.zenmelor.android.databinding.HolderYoutubeMainBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;
import com.zenmelor.android.view.r2shop.holder.YoutubeHolder;

public class YoutubeAdapter extends RecyclerAdapter<YoutubeHolder, YoutubeData> {
    /**
     * Handed to every holder created below so that they all load images through the same
     * RequestManager.
     */
    private final RequestManager glide;

    public YoutubeAdapter(RequestManager glide) {
        this.glide = glide;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull YoutubeHolder holder, int position) {
        holder.setData(list.get(position));
    }

    @NonNull
    @Override
    public YoutubeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new YoutubeHolder(
                HolderYoutubeMainBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                parent.getContext(), glide);
    }
}
