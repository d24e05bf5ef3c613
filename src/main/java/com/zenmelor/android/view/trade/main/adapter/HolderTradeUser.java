/*
 * Draws one trade user row: name, registration count, relative time of the last registration and
 * profile image. Tapping the row branches three ways. If the user has blacklisted the viewer, an
 * error screen opens with the removal restriction messages. Otherwise, a logged-in viewer goes to
 * the trade apply screen for that user. A viewer whose user seq is 0 is sent to login instead.
 * setData stores the row's user, which the click handler reads later through the static accessors.
 */
package com.zenmelor.android.view.trade.main.adapter;

import app.ui2.AppHelper;
import app.ui2.BaseActivity;
import app.ui.listener.ViewClickListener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.user.UserTrade;
import com.zenmelor.android.databinding.CustomTradeUserListBinding;
import com.zenmelor.android.view.login.LoginActivity;
import com.zenmelor.android.view.trade.apply.TradeApplyActivity;

import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class HolderTradeUser extends RecyclerView.ViewHolder {

    private final CustomTradeUserListBinding binding;
    private final AppHelper displayHelper;
    private final RequestManager glide;
    private final Context mContext;
    private UserTrade userTrade = null;

    public HolderTradeUser(CustomTradeUserListBinding binding, Context context, RequestManager glide) {
        super(binding.getRoot());
        this.mContext = context;
        this.binding = binding;
        this.glide = glide;
        // The context must be a BaseActivity, because its dm helper supplies the login check,
        // relative time text and error screen.
        this.displayHelper = ((BaseActivity) mContext).dm;
        init();
    }

    private void init() {
        binding.getRoot().setOnClickListener(new ViewClickListener() {
            @Override
            public void onClick(View v) {
                // Only taps whose view is the row itself count. The listener is set on the root,
                // which is the holder's itemView.
                if (v == itemView) {
                    // A getOppositeBlacklisted value of 0 means no block. Any other value shows
                    // the restriction error instead of opening the apply screen.
                    if(getUserTrade(HolderTradeUser.this).getOppositeBlacklisted() == 0) {
                        // A user seq of 0 is treated as not logged in, so the login screen opens
                        // instead.
                        if(getDisplayHelper(HolderTradeUser.this).getUserSeq() != 0) {
                            Intent intent = new Intent(getContext(HolderTradeUser.this), TradeApplyActivity.class);
                            // Type 0 and this row's user seq tell the apply screen which flow to
                            // open and for whom.
                            intent.putExtra("type", 0);
                            intent.putExtra("user_seq", getUserTrade(HolderTradeUser.this).getSeq());
                            getContext(HolderTradeUser.this).startActivity(intent);
                        } else {
                            getContext(HolderTradeUser.this).startActivity(new Intent(getContext(HolderTradeUser.this), LoginActivity.class));
                        }
                    } else {
                        getDisplayHelper(HolderTradeUser.this).openErrorActivity(getContext(HolderTradeUser.this).getString(R.string.string_removal_restrict_title), getContext(HolderTradeUser.this).getString(R.string.string_black_list_error_message));
                    }
                }
            }
        });
    }

    public void setData(List<UserTrade> userTrades, int position) {
        // The entry is picked from the full list by position and kept so that the click handler
        // can read it.
        userTrade = userTrades.get(position);
        userTrade.toString();

        binding.TxtNameBox.setText(userTrade.getName());
        binding.TxtRegCount.setText(userTrade.getRegCount());
        // When the time is null, the text is cleared.
        if(userTrade.getLastRegedAt() != null) {
            binding.TxtLastRegedAt.setText(displayHelper.getTimeAgo(userTrade.getLastRegedAt()));
        } else {
            binding.TxtLastRegedAt.setText("");
        }

        // The profile path is appended to the image host with no empty check. It is loaded at 350
        // by 350 with full disk caching.
        glide.load("https://images.shop.example" + userTrade.getProfileImgUrl()).
                diskCacheStrategy(DiskCacheStrategy.ALL).override(350, 350).into(binding.ImgUser);



    }

    /**
     * Static accessors that the click handler uses to reach this holder's context, helper and
     * bound user.
     */
    public static Context getContext(HolderTradeUser holder) {
        return holder.mContext;
    }
    public static AppHelper getDisplayHelper(HolderTradeUser holder) {
        return holder.displayHelper;
    }
    public static UserTrade getUserTrade(HolderTradeUser holder) {
        return holder.userTrade;
    }
}
