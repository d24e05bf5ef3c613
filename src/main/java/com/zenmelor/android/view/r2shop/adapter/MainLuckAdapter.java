/*
 * Shows NewsRoomBanner items from the inherited list in a RecyclerView, one MainLuckHolder per
 * row. onCreateViewHolder inflates the row binding and gives the holder the parent's context and
 * the shared Glide RequestManager. onBindViewHolder then passes that holder the item at the bound
 * position. The row count is the list size, with no padding or repetition.
 */
package com.zenmelor.android.view.r2shop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.community.NewsRoomBanner;
import com.zenmelor.android.databinding.HolderMainLuckBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;
import com.zenmelor.android.view.r2shop.holder.MainLuckHolder;

public class MainLuckAdapter extends RecyclerAdapter<RecyclerView.ViewHolder, NewsRoomBanner> {
    private final RequestManager glide;

    public MainLuckAdapter(RequestManager glide) {
        this.glide = glide;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder is typed as the base ViewHolder, so the cast needs this guard;
        // onCreateViewHolder only ever returns MainLuckHolder, so every holder this adapter binds
        // passes the check.
        if (holder instanceof MainLuckHolder) {
            ((MainLuckHolder) holder).setBanner(list.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MainLuckHolder(
                HolderMainLuckBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                parent.getContext(), glide);
    }
}
