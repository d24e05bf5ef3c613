/*
 * Shows one user in the search results and wires its buttons by list mode and relation state.
 * setData stores the bound RelationData in data, so the single shared onClick listener acts on the
 * row's current user after recycling. Each relation branch sets the visibility of the buttons it
 * handles. Add and remove clicks go up through UserSearchAdapter to
 * UserSearchActivity.showMessage. Trade and present open their screens directly, the present
 * screen through the activity's presentLauncher.
 */
package com.zenmelor.android.view.friend.userSearch.adapter;

import app.ui.listener.ViewClickListener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.inventory.RandomBox;
import com.zenmelor.android.data.model.product.MyProductDetail;
import com.zenmelor.android.data.model.user.RelationData;
import com.zenmelor.android.databinding.HolderBlackBinding;
import com.zenmelor.android.utils.activity.image.ImageViewer;
import com.zenmelor.android.view.friend.present.PresentActivity;
import com.zenmelor.android.view.friend.userSearch.UserSearchActivity;
import com.zenmelor.android.view.trade.apply.TradeApplyActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import app.ui2.AppHelper;
import app.ui2.BaseActivity;

public class UserSearchHolder extends RecyclerView.ViewHolder {
    private final Context context;
    private final HolderBlackBinding binding;
    private final UserSearchAdapter adapter;
    private final RequestManager glide;
    private final boolean isBlack;
    private final AppHelper dm;
    private final int presentType;
    private final String selectedItem;
    private final UserSearchActivity activity;

    private RelationData data;

    /**
     * Built in the constructor and used only to turn the selectedItem JSON into the object passed
     * to the present screen.
     */
    private Gson gson;

    public UserSearchHolder(HolderBlackBinding binding, Context context, UserSearchAdapter adapter, RequestManager glide, boolean isBlack, int presentType, String selectedItem, UserSearchActivity activity) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.adapter = adapter;
        this.glide = glide;
        this.isBlack = isBlack;
        this.presentType = presentType;
        this.selectedItem = selectedItem;
        // The context must be a BaseActivity because its dm is read here; any other context fails
        // the cast.
        dm = ((BaseActivity) context).dm;
        this.activity = activity;

        gson = new Gson();
    }

    public void setData(RelationData relation){
        data = relation;
        // The profile path is appended to the CDN base and loaded at 150×150. The viewer opens the
        // same single URL, and does not open for an empty path.
        glide.load("https://cdn.example" + relation.getProfileImgUrl()).circleCrop().override(150, 150).into(binding.profileIv);
        binding.profileIv.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                if (relation.getProfileImgUrl() == null || relation.getProfileImgUrl().isEmpty()) return;
                ArrayList<String> arrImgUrl = new ArrayList<>();
                arrImgUrl.add("https://cdn.example" + relation.getProfileImgUrl());
                Intent i = new Intent(context, ImageViewer.class);
                i.putExtra("Arr_mImgUrl", arrImgUrl);
                context.startActivity(i);
            }
        });
        binding.nameTv.setText(relation.getName());

        // The layout params are read before the visibility changes, then written back in the
        // block-list branch, where the constraints are cloned after the changes and applied.
        ConstraintLayout.LayoutParams nameParams = (ConstraintLayout.LayoutParams) binding.nameTv.getLayoutParams();
        ConstraintSet constraintSet = new ConstraintSet();
        if(isBlack){
            // In block mode, 0 is not blocked: the add button shows and the name is centred with a
            // bias of 0.5. A value of 1 is blocked: the remove button and the registered date
            // show, and the name moves up to a bias of 0.1. Any other value changes no visibility
            // but still writes the layout params.
            if(relation.getIsRelated() == 0){
                binding.delBtn.setVisibility(View.GONE);
                binding.addBtn.setVisibility(View.VISIBLE);
                binding.addBtn.setOnClickListener(onClick);
                binding.blackDate.setVisibility(View.GONE);

                nameParams.verticalBias = 0.5f;
            }else if(relation.getIsRelated() == 1){
                binding.delBtn.setVisibility(View.VISIBLE);
                binding.addBtn.setVisibility(View.GONE);
                binding.delBtn.setOnClickListener(onClick);
                binding.blackDate.setVisibility(View.VISIBLE);
                // Shorten the creation date to yy.MM.dd; empty when it cannot be parsed
                String date;
                try {
                    // The creation time must match yyyy.MM.dd HH:mm in the default locale. The
                    // fixed suffix is appended even when the date comes out empty.
                    DateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault());
                    date = new SimpleDateFormat("yy.MM.dd", Locale.getDefault()).format(format.parse(relation.getCreateAt()));
                } catch (ParseException e) {
                    e.printStackTrace();
                    date = "";
                }
                binding.blackDate.setText(date + " 등록됨");

                nameParams.verticalBias = 0.1f;
            }
            binding.nameTv.setLayoutParams(nameParams);
            constraintSet.clone(binding.getRoot());
            constraintSet.applyTo(binding.getRoot());
        }else {
            // In friend mode, 1 is an existing friend: trade, present and the friend label show,
            // and add and remove are hidden. The delete listener is set even though its button
            // stays hidden.
            if(relation.getIsRelated() == 1){
                binding.tradeBtn.setOnClickListener(onClick);
                binding.presentBtn.setOnClickListener(onClick);

                binding.delBtn.setVisibility(View.GONE);
                binding.addBtn.setVisibility(View.GONE);
                binding.delBtn.setOnClickListener(onClick);

                binding.presentBtn.setVisibility(View.VISIBLE);
                binding.tradeBtn.setVisibility(View.VISIBLE);
                binding.txtFriend.setVisibility(View.VISIBLE);
            }else if(relation.getIsRelated() == 0){
                // A positive sendRequestSeq means a request is pending, so the delete button is
                // shown to cancel it. Otherwise the add button is shown to send a new request.
                if(relation.getSendRequestSeq() > 0){
                    binding.delBtn.setVisibility(View.VISIBLE);
                    binding.addBtn.setVisibility(View.GONE);
                    binding.delBtn.setOnClickListener(onClick);
                    binding.presentBtn.setVisibility(View.GONE);
                    binding.tradeBtn.setVisibility(View.GONE);
                    binding.txtFriend.setVisibility(View.GONE);
                }else {
                    binding.delBtn.setVisibility(View.GONE);
                    binding.addBtn.setVisibility(View.VISIBLE);
                    binding.addBtn.setOnClickListener(onClick);
                    binding.presentBtn.setVisibility(View.GONE);
                    binding.tradeBtn.setVisibility(View.GONE);
                    binding.txtFriend.setVisibility(View.GONE);
                }
            }
        }
    }

    private void callAddApi(int targetSeq, boolean isAdd){
        adapter.callAddApi(targetSeq, isAdd);
    }

    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View view) {
            // Block-mode clicks always pass the account seq. In friend mode, delete passes
            // sendRequestSeq instead, and the activity sends it as a request cancel without
            // confirming.
            if(isBlack){
                if(view.getId() == R.id.del_btn){
                    callAddApi(data.getAccountSeq(), false);
                }else if(view.getId() == R.id.add_btn){
                    callAddApi(data.getAccountSeq(), true);
                }
            }else {
                if(view.getId() == R.id.del_btn){
                    callAddApi(data.getSendRequestSeq(), false);
                }else if(view.getId() == R.id.add_btn){
                    callAddApi(data.getAccountSeq(), true);
                }else if(view.getId() == R.id.trade_btn){
                    Intent i = new Intent(activity, TradeApplyActivity.class);
                    i.putExtra("type", 0);
                    i.putExtra("user_seq", data.getAccountSeq());
                    activity.startActivity(i);
                }else if(view.getId() == R.id.present_btn){
                    Intent intent = new Intent(activity, PresentActivity.class);
                    intent.putExtra("target_account_seq", data.getAccountSeq());
                    intent.putExtra("profile_image_url", data.getProfileImgUrl());
                    intent.putExtra("name", data.getName());
                    intent.putExtra("created_at", data.getCreateAt());
                    intent.putExtra("presentType", presentType);

                    if(gson == null) gson = new Gson();
                    // presentType 0 parses selectedItem as a RandomBox. Any other value, including
                    // the default -1, parses it as a MyProductDetail. The token subclasses keep
                    // the generic type for Gson.
                    if(presentType == 0){
                        intent.putExtra("selectedItem", (RandomBox) gson.fromJson(selectedItem, new RandomBoxTypeToken().getType()));
                    }else {
                        intent.putExtra("selectedItem", (MyProductDetail) gson.fromJson(selectedItem, new MyProductDetailTypeToken().getType()));
                    }
                    intent.putExtra("requestCode", 56);
                    // Launching through the activity's presentLauncher means a RESULT_OK from the
                    // present screen opens the gift box.
                    activity.presentLauncher.launch(intent);
                }
            }
        }
    };
}
