/*
 * Feeds EventData items from the inherited list into a RecyclerView, inflating one
 * CustomEventBinding row per HolderEvent and giving each holder the parent's context and one
 * shared Glide RequestManager for loading images.
 */
package com.zenmelor.android.view.main.drawer.serviceCenter.event.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.main.EventData;
import com.zenmelor.android.databinding.CustomEventBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;

public class AdapterEvent extends RecyclerAdapter<HolderEvent, EventData> {

    private final RequestManager glide;

    public AdapterEvent(RequestManager glide){
        this.glide = glide;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HolderEvent holder, int position) {
        holder.setEventData(list, position);
    }

    @NonNull
    @Override
    public HolderEvent onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself; every holder
        // reuses the single RequestManager passed to the constructor.
        return new HolderEvent(CustomEventBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), parent.getContext(), glide);
    }
}
