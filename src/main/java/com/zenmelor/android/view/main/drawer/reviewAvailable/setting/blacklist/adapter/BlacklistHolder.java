/*
 * Binds one blocked account to a shared row layout: it shows the avatar and name, opens the avatar
 * full screen on tap, and on the remove button starts a confirmation dialog. The dialog goes
 * through the activity's delLauncher, so the activity's result handler finishes the removal.
 */
package com.zenmelor.android.view.main.drawer.reviewAvailable.setting.blacklist.adapter;

import app.ui.listener.ViewClickListener;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.user.RelationData;
import com.zenmelor.android.databinding.HolderBlackBinding;
import com.zenmelor.android.utils.activity.image.ImageViewer;
import com.zenmelor.android.utils.dialog.MessageDialog;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.blacklist.BlacklistActivity;

import java.util.ArrayList;

public class BlacklistHolder extends RecyclerView.ViewHolder {
    private final HolderBlackBinding binding;
    private final BlacklistActivity activity;
    private final RequestManager glide;

    public BlacklistHolder(HolderBlackBinding binding, BlacklistActivity activity, RequestManager glide) {
        super(binding.getRoot());
        this.binding = binding;
        this.activity = activity;
        this.glide = glide;
    }


        public void setData(RelationData data, int position){
            // The layout is shared with other lists, so each bind hides the add and delete buttons
            // and shows only the unblock button.
            binding.addBtn.setVisibility(View.GONE);
            binding.delBtn.setVisibility(View.GONE);
            binding.blackDelBtn.setVisibility(View.VISIBLE);
            // The stored image path is relative and is joined to a fixed host prefix; Glide crops
            // it to a 150x150 circle.
            glide.load("https://profile-cdn.example" + data.getProfileImgUrl())
                    .circleCrop()
                    .override(150, 150)
                    .into(binding.profileIv);
            binding.profileIv.setOnClickListener(new ViewClickListener() {
                @Override
                public void onClick(View v) {
                    // The viewer takes a list, so the single avatar URL is wrapped in a
                    // one-element list under the "Arr_mImgUrl" key.
                    ArrayList<String> images = new ArrayList<>();
                    images.add("https://profile-cdn.example" + data.getProfileImgUrl());
                    Intent intent = new Intent(activity, ImageViewer.class);
                    intent.putExtra("Arr_mImgUrl", images);
                    activity.startActivity(intent);
                }
            });
            binding.nameTv.setText(data.getName());

            binding.blackDelBtn.setOnClickListener(new ViewClickListener() {
                @Override
                public void onClick(View v) {
                    // The account seq and the bind-time position travel in the Intent, so the
                    // launcher's handler knows which account to unblock and which row to remove.
                    Intent intent = new Intent(activity, MessageDialog.class);
                    intent.putExtra("message", activity.getString(com.zenmelor.android.R.string.msg_blacklist_remove));
                    intent.putExtra("targetSeq", data.getAccountSeq());
                    intent.putExtra("position", position);
                    activity.delLauncher.launch(intent);
                }
            });
        }
}
