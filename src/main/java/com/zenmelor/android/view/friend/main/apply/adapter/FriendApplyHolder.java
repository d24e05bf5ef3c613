/*
 * Shows one friend request row and turns its taps into actions. The picture opens a full-screen
 * viewer, and the two buttons ask the activity to accept or reject the request. setData must run
 * before any tap, since the one shared listener reads the data and position it stores.
 */
package com.zenmelor.android.view.friend.main.apply.adapter;

import app.ui.listener.ViewClickListener;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.user.RelationData;
import com.zenmelor.android.databinding.HolderFriendApplyBinding;
import com.zenmelor.android.utils.activity.image.ImageViewer;
import com.zenmelor.android.view.friend.main.apply.FriendApplyActivity;

import java.util.ArrayList;

public class FriendApplyHolder extends RecyclerView.ViewHolder {

  private final HolderFriendApplyBinding binding;
  private final FriendApplyActivity activity;
  private RelationData data;
  private final RequestManager glide;
  /**
   * Adapter position at the last bind, passed on as the row to delete.
   */
  private int position;

  /**
   * One listener serves all three views and tells them apart by id.
   */
  private final ViewClickListener clickListener = new ViewClickListener() {
    @Override
    public void onViewClick(View v) {
      if (v.getId() == R.id.profile_iv) {
        ArrayList<String> imagePathList = new ArrayList<>();
        // The stored path is joined to the same fixed host prefix used for the thumbnail.
        imagePathList.add("https://cdn.example" + data.getProfileImgUrl());
        Intent intent = new Intent(activity, ImageViewer.class);
        intent.putExtra("Arr_mImgUrl", imagePathList);
        activity.startActivity(intent);
      } else {
        // Confirm maps to state 1, cancel to 2 and any other id to -1. The row's seq and bound
        // position go along so the activity can delete that row on success.
        int state = v.getId() == R.id.confirm_btn
            ? 1
            : v.getId() == R.id.cancel_btn
                ? 2
                : -1;
        activity.requestCtlRelation(data.getSeq(), state, position);
      }
    }
  };

  public FriendApplyHolder(HolderFriendApplyBinding binding, FriendApplyActivity activity, RequestManager glide) {
    super(binding.getRoot());
    this.binding = binding;
    this.activity = activity;
    this.glide = glide;
  }

  public void setData(RelationData data, int position) {
    this.data = data;
    this.position = position;
    // The picture is cropped to a circle and sized to 150 by 150 pixels.
    glide.load("https://cdn.example" + data.getProfileImgUrl())
        .circleCrop()
        .override(150, 150)
        .into(binding.profileIv);
    binding.nameTv.setText(data.getName());
    binding.dateTv.setText(data.getCreateAt());

    // Listeners are set on each bind; all three get the one shared object, so this only attaches
    // it again.
    binding.profileIv.setOnClickListener(clickListener);
    binding.cancelBtn.setOnClickListener(clickListener);
    binding.confirmBtn.setOnClickListener(clickListener);
  }
}
