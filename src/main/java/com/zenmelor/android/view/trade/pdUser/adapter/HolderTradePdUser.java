/*
 * Binds one UserTrade row: its name, the time since it was last registered, a profile image and a
 * highlighted item count. The whole row is made clickable. A click checks the row's blacklist flag
 * and the signed-in user sequence, then starts TradeApplyActivity through the hosting
 * TradePdUserActivity's result launcher, opens login, or shows an error screen. The row and mPdSeq
 * live in fields that each bind overwrites, so the listener acts on the row currently shown rather
 * than the one bound first.
 */
package com.zenmelor.android.view.trade.pdUser.adapter;

import app.ui.listener.ViewClickListener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.user.UserTrade;
import com.zenmelor.android.databinding.CustomTradePduserBinding;
import com.zenmelor.android.view.login.LoginActivity;
import com.zenmelor.android.view.trade.apply.TradeApplyActivity;
import com.zenmelor.android.view.trade.pdUser.TradePdUserActivity;

import java.util.ArrayList;
import java.util.List;

import app.ui2.AppHelper;
import app.ui2.BaseActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class HolderTradePdUser extends RecyclerView.ViewHolder {
    private final Context mContext;
    private final CustomTradePduserBinding binding;
    private final AppHelper dataManager;
    private ArrayList<Integer> Arr_mPd_seq = null;
    private UserTrade mPdUser = null;
    private int mPdSeq = -1;
    private final int TRADE_APPLY_CODE = 22;
    private final RequestManager glide;

    public HolderTradePdUser(CustomTradePduserBinding binding, Context context, RequestManager glide) {
        super(binding.getRoot());
        this.mContext = context;
        this.binding = binding;
        this.glide = glide;
        // Requires the parent's context to be a BaseActivity; any other context throws
        // ClassCastException here.
        dataManager = ((BaseActivity) mContext).dm;
        init();
    }

    private void init() {
        Arr_mPd_seq = new ArrayList<>();
    }

    public void setPdUserData(List<UserTrade> list, int position, int pdSeq) {
        mPdSeq = pdSeq;
        mPdUser = list.get(position);
        binding.TxtNameBox.setText(mPdUser.getName());
        binding.TxtTime.setText(dataManager.getTimeAgo(mPdUser.getLastRegedAt()));
        // On an empty path the pending Glide request is cleared and the bitmap nulled, so a
        // recycled view does not keep the previous row's picture.
        if (!mPdUser.getProfileImgUrl().equals("")) {
            glide.load("https://cdn.example" + mPdUser.getProfileImgUrl()).circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).override(150, 150).into(binding.ImgProfile);
        } else {
            glide.clear(binding.ImgProfile);
            binding.ImgProfile.setImageBitmap(null);
        }
        // For a count of 3 the text is "3" followed by the trade_pd_name string. The count's
        // digits are passed separately to highlightText with the general_secondary color.
        String cnt = mPdUser.getPrd_cnt() + mContext.getString(R.string.trade_pd_name);
        binding.TxtCnt.setText(dataManager.highlightText(cnt, String.valueOf(mPdUser.getPrd_cnt()), true, R.color.general_secondary));
        binding.getRoot().setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                if (mPdUser.getOppositeBlacklisted() == 0) {
                    if (dataManager.getUserSeq() > 0) {
                        // Cleared first so the extra carries exactly one entry, the mPdSeq from
                        // the latest bind.
                        Arr_mPd_seq.clear();
                        Arr_mPd_seq.add(mPdSeq);
                        // Launching through resultLauncher needs the context to be a
                        // TradePdUserActivity. The extras are user_seq and the one-element
                        // arr_pdSeq_user list.
                        Intent intent = new Intent(mContext, TradeApplyActivity.class);
                        intent.putExtra("user_seq", mPdUser.getSeq());
                        intent.putIntegerArrayListExtra("arr_pdSeq_user", Arr_mPd_seq);
                        ((TradePdUserActivity) mContext).resultLauncher.launch(intent);
                    } else {
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    }
                } else {
                    dataManager.openErrorActivity(mContext.getString(R.string.app_head_trade), mContext.getString(R.string.is_disturb));
                }
            }
        });
    }
}
