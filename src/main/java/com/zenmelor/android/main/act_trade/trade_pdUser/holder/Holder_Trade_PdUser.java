/*
 * Binds one row of the list and turns a tap on that row into a request to the apply screen. Row
 * element 1 is shown as the name, 4 as the time and 5 as an image path loaded with Glide. A tap by
 * a user with no stored member sequence opens the login screen. Otherwise it starts
 * Trade_ApplyActivity for a result, passing row element 0 and the shared sequence.
 */
package com.zenmelor.android.main.act_trade.trade_pdUser.holder;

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
import com.zenmelor.android.main.act_trade.trade_pdUser.Trade_PdUserActivity;
import com.zenmelor.android.utils.UserPref;

import java.util.ArrayList;
import java.util.Vector;

public class Holder_Trade_PdUser extends RecyclerView.ViewHolder implements View.OnClickListener {
    private UserPref mUserPref = UserPref.getInstance();

    private Context mContext = null;

    /**
     * Both intents are built once in init and reused for every tap, so extras set on one tap are
     * replaced by the next.
     */
    private Intent mTradeApplyIntent = null;
    private Intent mLogInIntent = null;

    private TextView Txt_mComment = null;
    private TextView Txt_mNage = null;
    private TextView Txt_mTime = null;

    private ImageView Img_mProfile = null;

    /**
     * Reused list that always holds exactly one entry when sent, because it is cleared before each
     * add.
     */
    private ArrayList<String> Arr_mPd_seq = null;

    private String[] St_mPdUser = null;
    private String St_mPd_seq = null;

    private int I_mPd_price = 0;

    /**
     * Request code used when starting the apply screen, so the hosting activity can recognise the
     * result.
     */
    private final int TRADE_APPLY_CODE = 22;

    public Holder_Trade_PdUser(View itemView, Context context) {
        super(itemView);
        mContext = context;
        itemView.setOnClickListener(this);

        init(itemView);
    }

    private void init(View view){
        Txt_mNage = (TextView)view.findViewById(R.id.Txt_name_box);
        Txt_mTime = (TextView)view.findViewById(R.id.Txt_time);
        Img_mProfile = (ImageView)view.findViewById(R.id.Img_profile);

        Arr_mPd_seq = new ArrayList<>();

        mTradeApplyIntent = new Intent(mContext, Trade_ApplyActivity.class);
        mLogInIntent = new Intent(mContext, LogInActivity.class);
    }

    @Override
    public void onClick(View view) {
        if(mUserPref.isSingleClick()){
            if(view == itemView){
                String St_mMember_seq = mUserPref.getMember_seq();
                // Null or empty counts as logged out.
                if(St_mMember_seq == null || St_mMember_seq.equals("")){
                    mContext.startActivity(mLogInIntent);
                }else{
                    Arr_mPd_seq.clear();
                    Arr_mPd_seq.add(St_mPd_seq);

                    mTradeApplyIntent.putExtra("type", 1);
                    mTradeApplyIntent.putExtra("user_seq", St_mPdUser[0]);
                    mTradeApplyIntent.putStringArrayListExtra("arr_pdSeq_user", Arr_mPd_seq);

                    ((Trade_PdUserActivity)mContext).startActivityForResult( mTradeApplyIntent, TRADE_APPLY_CODE);
                }
            }
        }
    }

    /**
     * Any exception, such as a row with fewer than six elements or a null element 5, is printed
     * and leaves the views only partly updated.
     */
    public void setPdUserData(Vector<String[]> vt_pdUser, int position, String St_pd_seq, int I_pd_price){
        try {

            St_mPd_seq = St_pd_seq;
            I_mPd_price = I_pd_price;

            St_mPdUser = vt_pdUser.get(position);

            Txt_mNage.setText(St_mPdUser[1]);
            Txt_mTime.setText(St_mPdUser[4]);

            // Holders are recycled. When the path is empty, clearing cancels any Glide load still
            // pending for the row previously shown here and removes its picture.
            if(!St_mPdUser[5].equals("")){

                Glide.with(mContext)
                        .load("https://api.app-host.example" + St_mPdUser[5])
                        .circleCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(Img_mProfile);

            }else{
                Glide.with(mContext).clear(Img_mProfile);
                Img_mProfile.setImageBitmap(null);
            }


        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
