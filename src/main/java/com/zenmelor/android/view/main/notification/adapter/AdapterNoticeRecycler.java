/*
 * Turns a list of Notice items into RecyclerView rows. onCreateViewHolder builds one HolderNotice
 * per row from an unattached CustomNoticeBinding and the parent's context, and onBindViewHolder
 * passes the item at each position to that holder's setView.
 */
package com.zenmelor.android.view.main.notification.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zenmelor.android.data.model.main.Notice;
import com.zenmelor.android.databinding.CustomNoticeBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;

public class AdapterNoticeRecycler extends RecyclerAdapter<HolderNotice, Notice> {
    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HolderNotice holder, int position) {
        holder.setView(list.get(position));
    }

    @NonNull
    @Override
    public HolderNotice onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding is inflated with attachToRoot false because the RecyclerView attaches row
        // views itself.
        return new HolderNotice(
                CustomNoticeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                parent.getContext()
        );
    }
}
