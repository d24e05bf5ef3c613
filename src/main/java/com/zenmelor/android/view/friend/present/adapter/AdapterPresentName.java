/*
 * Shows a plain list of name strings, one HolderPresentName row for each entry in the inherited
 * list, with no selection or click handling.
 */
package com.zenmelor.android.view.friend.present.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zenmelor.android.databinding.CustomPresentNameBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;
import com.zenmelor.android.view.friend.present.adapter.holder.HolderPresentName;

public class AdapterPresentName extends RecyclerAdapter<HolderPresentName, String> {

    @Override
    public int getItemCount() { return list.size(); }

    @NonNull
    @Override
    public HolderPresentName onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HolderPresentName(CustomPresentNameBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), parent.getContext());
    }

    /**
     * Each bind reads the current list entry, so a changed list shows up only after a notify call.
     */
    @Override
    public void onBindViewHolder(@NonNull HolderPresentName holder, int position) { holder.setName(list.get(position)); }

}
