/*
 * Turns the inherited list of RelationData rows into friend row views. Each FriendHolder gets the
 * activity, the Glide request manager and the present type and selected item that the adapter was
 * built with.
 */
package com.zenmelor.android.view.friend.main.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.user.RelationData;
import com.zenmelor.android.databinding.HolderFriendBinding;
import com.zenmelor.android.utils.view.recyclerview.DefaultViewHolder;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;
import com.zenmelor.android.view.friend.main.FriendActivity;

public class FriendAdapter extends RecyclerAdapter<RecyclerView.ViewHolder, RelationData> {

    private final FriendActivity activity;
    private final RequestManager glide;
    private final int presentType;
    private final String selectedItem;

    public FriendAdapter(FriendActivity activity, RequestManager glide, int presentType, String selectedItem) {
        this.activity = activity;
        this.glide = glide;
        this.presentType = presentType;
        this.selectedItem = selectedItem;
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the inherited list.
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only FriendHolder rows get data; a DefaultViewHolder is left as created.
        if(holder instanceof FriendHolder) {
            FriendHolder friendHolder = (FriendHolder) holder;
            friendHolder.setData(list.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 1 inflates a friend row; every other type falls back to DefaultViewHolder.
        switch (viewType) {
            case 1:
                return new FriendHolder(HolderFriendBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), activity, glide, presentType, selectedItem);
            default:
                return new DefaultViewHolder(parent);
        }
    }

}
