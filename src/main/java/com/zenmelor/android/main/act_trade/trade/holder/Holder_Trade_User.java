/*
 * Binds one user row of a RecyclerView list from a String array. On a tap it opens the trade
 * application screen for that user, or the login screen when no member is signed in. init looks up
 * the views once, registers the holder as click listener and prepares both Intents. The bind
 * method stores the row array that onClick later reads.
 */
package com.zenmelor.android.main.act_trade.trade.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenmelor.android.R;
import com.zenmelor.android.main.act_login.LogInActivity;
import com.zenmelor.android.main.act_trade.trade_apply.Trade_ApplyActivity;
import com.zenmelor.android.utils.UserPref;

import java.util.Vector;

public class Holder_Trade_User extends RecyclerView.ViewHolder implements View.OnClickListener {
    private UserPref mUserPref = UserPref.getInstance();
    private Context mContext = null;
    private Intent mTradeApplyIntent = null, mLogInIntent = null;
    private View mItemView = null;
    private ImageView Img_mUser = null;
    private TextView Txt_mName = null, Txt_mReg_count = null, Txt_mLast_reged_at = null;
    private String[] St_mTrade_user = null;

    public Holder_Trade_User(View v, Context mContext) {
        super(v);
        this.mContext = mContext;
        mItemView = v;
        init();
    }

    private void init() {
        Img_mUser = mItemView.findViewById(R.id.Img_user);
        Txt_mName = mItemView.findViewById(R.id.Txt_name_box);
        Txt_mReg_count = mItemView.findViewById(R.id.Txt_reg_count);
        Txt_mLast_reged_at = mItemView.findViewById(R.id.Txt_last_reged_at);

        mItemView.setOnClickListener(this);

        mTradeApplyIntent = new Intent(mContext, Trade_ApplyActivity.class);
        mLogInIntent = new Intent(mContext, LogInActivity.class);
    }


    @Override
    public void onClick(View view) {
        if (mUserPref.isSingleClick()) {
            // itemView is the view given to the superclass constructor, the same object kept in
            // mItemView.
            if (view == itemView) {
                String member_seq = mUserPref.getMember_seq();
                // A null or empty member sequence from UserPref counts as signed out and routes to
                // login instead.
                if (member_seq != null && !member_seq.equals("")) {
                    // Type 0 and the row's first column go to Trade_ApplyActivity. The Intent is
                    // reused, so these extras replace those of earlier taps.
                    mTradeApplyIntent.putExtra("type", 0);
                    mTradeApplyIntent.putExtra("user_seq", St_mTrade_user[0]);
                    mContext.startActivity(mTradeApplyIntent);
                } else {
                    mContext.startActivity(mLogInIntent);
                }
            }
        }
    }

    public void setVt_mTrade_User_item(Vector<String[]> Vt_trade_user, int position) {
        try {
            St_mTrade_user = Vt_trade_user.get(position);
            // Columns used: 1 is the name, 3 the registration count, 4 the last registration text
            // and 5 the image path appended to the API host.
            Txt_mName.setText(St_mTrade_user[1]);
            Txt_mReg_count.setText(St_mTrade_user[3]);
            Txt_mLast_reged_at.setText(St_mTrade_user[4]);

            Glide.with(mContext)
                    .load("https://api.tradeapp.example" + St_mTrade_user[5])
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(Img_mUser);
        } catch (Exception e) {
            // A row with fewer than six columns lands here, and the remaining bind steps are
            // skipped.
            e.printStackTrace();
        }
    }
}
