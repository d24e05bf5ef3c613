/*
 * Adapts a list of RelationData into blacklist rows: view type 1 gets a BlacklistHolder that binds
 * one entry, and any other type gets an empty DefaultViewHolder. The holder receives the activity
 * and Glide request manager so it can load avatars and start screens from a row.
 */
package com.zenmelor.android.view.main.drawer.reviewAvailable.setting.blacklist.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.user.RelationData;
import com.zenmelor.android.databinding.HolderBlackBinding;
import com.zenmelor.android.utils.view.recyclerview.DefaultViewHolder;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.blacklist.BlacklistActivity;

public class BlacklistAdapter extends RecyclerAdapter<RecyclerView.ViewHolder, RelationData> {
    private final BlacklistActivity activity;
    private final RequestManager glide;
    public BlacklistAdapter(BlacklistActivity activity, RequestManager glide) {
        this.activity = activity;
        this.glide = glide;
    }

    @Override
    public int getItemCount() {
        // Counts straight from the inherited list, so every entry in it becomes one row.
        return list.size();
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {
        // The instanceof check skips binding for DefaultViewHolder rows, which have no data to
        // show.
        if(holder instanceof BlacklistHolder)
            ((BlacklistHolder) holder).setData(list.get(position), position);
    }

    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        // Only type 1 inflates the blacklist row layout; every other type value falls through to
        // the plain holder.
        if(viewType == 1) {
            return new BlacklistHolder(HolderBlackBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), activity, glide);
        } else {
            return new DefaultViewHolder(parent);
        }
    }
}
