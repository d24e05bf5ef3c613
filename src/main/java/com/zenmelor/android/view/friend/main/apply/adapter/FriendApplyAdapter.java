/*
 * Binds friend request rows, held in the list inherited from RecyclerAdapter, to holders that call
 * back into the activity for accept and reject. View type 1 gets a request row; any other type
 * gets a DefaultViewHolder.
 */
package com.zenmelor.android.view.friend.main.apply.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.user.RelationData;
import com.zenmelor.android.databinding.HolderFriendApplyBinding;
import com.zenmelor.android.utils.view.recyclerview.DefaultViewHolder;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;
import com.zenmelor.android.view.friend.main.apply.FriendApplyActivity;

public class FriendApplyAdapter extends RecyclerAdapter<RecyclerView.ViewHolder, RelationData> {

  /**
   * Passed on to each holder so its buttons can call requestCtlRelation.
   */
  private final FriendApplyActivity activity;
  private final RequestManager glide;

  public FriendApplyAdapter(FriendApplyActivity activity, RequestManager glide) {
    this.activity = activity;
    this.glide = glide;
  }


  @Override
  public int getItemCount() {
    return list.size();
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // Only FriendApplyHolder rows get data; a DefaultViewHolder is left as created.
    if (holder instanceof FriendApplyHolder)
      ((FriendApplyHolder) holder).setData(list.get(position), position);
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Type 1 is the only type that inflates a request row; every other type falls back to
    // DefaultViewHolder.
    if (viewType == 1)
      return new FriendApplyHolder(
          HolderFriendApplyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
          activity, glide);
    else
      return new DefaultViewHolder(parent);
  }
}
