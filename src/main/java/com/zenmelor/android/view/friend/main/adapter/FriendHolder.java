/*
 * Shows one friend row: a circular profile image, the name and a date line, with buttons to send a
 * present, open a trade request or view the profile image full size. setData stores the row's
 * RelationData, and the single click listener reads it to fill each Intent, so a recycled holder
 * acts on the row it last bound. The present button decodes the selectedItem JSON into a RandomBox
 * or a MyProductDetail according to presentType. It then launches through FriendActivity's
 * presentLauncher, so the result returns to that activity.
 */
package com.zenmelor.android.view.friend.main.adapter;

import app.ui.listener.ViewClickListener;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.inventory.RandomBox;
import com.zenmelor.android.data.model.product.MyProductDetail;
import com.zenmelor.android.data.model.user.RelationData;
import com.zenmelor.android.databinding.HolderFriendBinding;
import com.zenmelor.android.utils.activity.image.ImageViewer;
import com.zenmelor.android.view.friend.main.FriendActivity;
import com.zenmelor.android.view.friend.present.PresentActivity;
import com.zenmelor.android.view.trade.apply.TradeApplyActivity;

import java.util.ArrayList;

public class FriendHolder extends RecyclerView.ViewHolder {

    private final HolderFriendBinding binding;
    private final FriendActivity activity;
    private final RequestManager glide;

    /**
     * Row last passed to setData. It is null until then, and the click listener reads it.
     */
    private RelationData data;

    private final int presentType;
    private final String selectedItem;
    /**
     * Decodes selectedItem when the present button is tapped; it is created again if null.
     */
    private Gson gson;

    public FriendHolder(HolderFriendBinding binding, FriendActivity activity, RequestManager glide, int presentType, String selectedItem) {
        super(binding.getRoot());
        this.binding = binding;
        this.activity = activity;
        this.glide = glide;
        this.presentType = presentType;
        this.selectedItem = selectedItem;
        this.gson = new Gson();
    }

    private String getDateFormat(String createdAt) {
        // Keeps the text before the first space and appends the friend_added string, so "A B"
        // gives "A" plus that string; text with no space is kept whole.
        return createdAt.split(" ")[0] + activity.getString(R.string.friend_added);
    }

    private final ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View v) {
            Intent intent;

            if (v.getId() == R.id.presentBtn){
                intent = new Intent(activity, PresentActivity.class);
                intent.putExtra("target_account_seq", data.getAccountSeq());
                intent.putExtra("profile_image_url", data.getProfileImgUrl());
                intent.putExtra("name", data.getName());
                intent.putExtra("created_at", data.getCreateAt());
                intent.putExtra("presentType", presentType);
                if (gson == null) {
                    gson = new Gson();
                }
                // presentType 0 decodes as RandomBox, and any other value decodes as
                // MyProductDetail, including the -1 default when the screen was opened without
                // that extra.
                if (presentType == 0) {
                    // 상자
                    RandomBox randomBox = gson.fromJson(selectedItem, new RandomBoxTypeToken().getType());
                    intent.putExtra("selectedItem", randomBox);
                }else {
                    MyProductDetail product = gson.fromJson(selectedItem, new MyProductDetailTypeToken().getType());
                    intent.putExtra("selectedItem", product);
                }
                intent.putExtra("requestCode", 56);
                // Launched through the activity's launcher, so a RESULT_OK opens the gift box
                // screen there.
                activity.presentLauncher.launch(intent);
            } else if (v.getId() == R.id.tradeBtn) {
                intent = new Intent(activity, TradeApplyActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("user_seq", data.getAccountSeq());
                activity.startActivity(intent);
            } else if (v.getId() == R.id.profileIv) {
                // The viewer gets a one-item list holding the full image address, built the same
                // way as in setData.
                ArrayList<String> imgArr = new ArrayList<>();
                imgArr.add("https://images.example" + data.getProfileImgUrl());
                intent = new Intent(activity, ImageViewer.class);
                intent.putExtra("Arr_mImgUrl", imgArr);
                activity.startActivity(intent);
            }
        }
    };

    /**
     * Called on each bind: the image is loaded as a 150 by 150 circle crop, and all three
     * listeners are reattached to the one shared onClick, which reads the data stored here.
     */
    public void setData(RelationData data) {
        this.data = data;

        String url = "https://images.example" + data.getProfileImgUrl();

        glide.load(url).circleCrop().override(150, 150).into(binding.profileIv);

        binding.nameTv.setText(data.getName());
        binding.dateTv.setText(getDateFormat(data.getCreateAt()));
        binding.tradeBtn.setOnClickListener(onClick);
        binding.presentBtn.setOnClickListener(onClick);
        binding.profileIv.setOnClickListener(onClick);
    }
}
