/*
 * Binds one obtainable-coupon row from a String[] record and turns a tap on the coupon's right
 * image into either an identity-verification dialog or a Handler message to the coupon box. Field
 * 11 decides both the look and whether a tap acts: "0" shows the first drawable set and allows the
 * claim, any other value shows the second set. The Bo_mObtainable flag on CouponBoxActivity is
 * shared by all rows, and taps are ignored while it is false. setCouponBoxData must run before any
 * tap.
 */
package com.zenmelor.android.main.act_main.couponBox.holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenmelor.android.R;
import com.zenmelor.android.main.act_main.couponBox.CouponBoxActivity;
import com.zenmelor.android.utils.MessageDialog;
import com.zenmelor.android.utils.UserPref;

import java.util.Locale;
import java.util.Vector;

public class Holder_CouponBox_Obtainable extends RecyclerView.ViewHolder implements View.OnClickListener {
    private UserPref mUserPref = UserPref.getInstance();
    private Context mContext = null;
    private CouponBoxActivity mCouponBoxActivity = null;
    /**
     * Request code for the verification dialog, seen by CouponBoxActivity's result callback.
     */
    private final int REQUEST_IDENTIFICATION_CODE = 13;
    private Handler Hd_mCouponBox = null;
    private final int COUPONBOX_HANDLER_CODE = 3002;
    private Intent mMessageIntent = null;


    private ImageView Img_mCoupon_bg_left = null;
    private ImageView Img_mCoupon_bg_right = null;
    private ImageView Img_mState = null;
    private TextView Txt_mD_day = null;
    private TextView Txt_mName = null;
    private TextView Txt_mEnd_date = null;

    private String[] St_mObtainable = null;

    public Holder_CouponBox_Obtainable(View view, Context context, Handler handler) {
        super(view);
        this.mContext = context;
        this.Hd_mCouponBox = handler;
        // Requires context to be a CouponBoxActivity; any other Context throws ClassCastException
        // here.
        mCouponBoxActivity = (CouponBoxActivity) this.mContext;
        init(view);
    }

    private void init(View view) {
        this.Img_mCoupon_bg_left = (ImageView) view.findViewById(R.id.Img_coupon_left);
        this.Img_mCoupon_bg_right = (ImageView) view.findViewById(R.id.Img_coupon_right);
        this.Img_mState = (ImageView) view.findViewById(R.id.Img_state);
        this.Txt_mD_day = (TextView) view.findViewById(R.id.Txt_d_day);
        this.Txt_mName = (TextView) view.findViewById(R.id.Txt_name);
        this.Txt_mEnd_date = (TextView) view.findViewById(R.id.Txt_end_date);

        Img_mCoupon_bg_right.setOnClickListener(this);
        // Reused for every tap; the title, message and confirm extras are overwritten each time
        // they are put.
        mMessageIntent = new Intent(mContext, MessageDialog.class);
    }

    @Override
    public void onClick(View v) {
        if (mUserPref.isSingleClick() == true) {
            if (v == Img_mCoupon_bg_right) {
                // The flag is cleared before any branch. It is set back to true here only when
                // field 11 is not "0", so after a dialog or a handler message it stays false as
                // far as this class goes.
                if (mCouponBoxActivity.isBo_mObtainable() == true) {
                    mCouponBoxActivity.setBo_mObtainable(false);
                    if (St_mObtainable[11].equals("0") == true) {
                        // Verification is needed when field 10 is not "0" and the stored
                        // is_verified is null or anything but "1". Example: field 10 "1" with
                        // is_verified null opens the dialog, while is_verified "1" posts the
                        // message instead.
                        if (St_mObtainable[10].equals("0") == false && (mUserPref.getIs_verified() == null || mUserPref.getIs_verified().equals("1") == false)) // 본인인증
                        {
                            mMessageIntent.putExtra("title", mContext.getResources().getString(R.string.R2u_IV_01_01));
                            mMessageIntent.putExtra("message", mContext.getResources().getString(R.string.R2u_Coupon_01_09));
                            mMessageIntent.putExtra("confirm", mContext.getResources().getString(R.string.R2u_IV_01_01));
                            mCouponBoxActivity.startActivityForResult(mMessageIntent, REQUEST_IDENTIFICATION_CODE);
                        } else {
                            // The message carries what 3002, arg1 RESULT_OK, arg2 3 and field 0 of
                            // the record as obj, for the handler passed into the constructor.
                            Message msg = this.Hd_mCouponBox.obtainMessage();
                            msg.what = COUPONBOX_HANDLER_CODE;
                            msg.arg1 = Activity.RESULT_OK;
                            msg.arg2 = 3;
                            msg.obj = this.St_mObtainable[0];

                            this.Hd_mCouponBox.sendMessage(msg);
                        }
                    } else {
                        mCouponBoxActivity.setBo_mObtainable(true);
                    }
                }
            }
        }
    }

    public void setCouponBoxData(Vector<String[]> Vt_obtainable, int position) {
        try {
            this.St_mObtainable = Vt_obtainable.get(position);

            String str_date = mContext.getResources().getString(R.string.R2u_Coupon_01_10) + this.St_mObtainable[6];
            this.Txt_mD_day.setText(str_date);
            this.Txt_mName.setText(this.St_mObtainable[1]);
            this.Txt_mEnd_date.setText(this.St_mObtainable[5]);
            // Each branch sets both backgrounds, the D-day border and the state icon, so a
            // recycled holder does not keep the previous row's look.
            if (this.St_mObtainable[11].equals("0") == true) {
                Glide.with(mContext).load(R.drawable.ic_coupon_bg_left_01).into(this.Img_mCoupon_bg_left);
                Glide.with(mContext).load(R.drawable.ic_coupon_bg_right_01).into(this.Img_mCoupon_bg_right);
                this.Txt_mD_day.setBackground(ContextCompat.getDrawable(mContext, R.drawable.radius_all_border_all_coloraccent));
                // Cancels any Glide load still pending for this view from an earlier bind, which
                // could otherwise replace the icon set directly below.
                Glide.with(mContext).clear(this.Img_mState);
                if (Locale.getDefault().getLanguage().equals("ko") == true) {
                    this.Img_mState.setImageResource(R.drawable.ic_coupon_icon_02);
                } else {
                    this.Img_mState.setImageResource(R.drawable.ic_coupon_icon_02);
                }
            } else {
                Glide.with(mContext).load(R.drawable.ic_coupon_bg_left_02).into(this.Img_mCoupon_bg_left);
                Glide.with(mContext).load(R.drawable.ic_coupon_bg_right_02).into(this.Img_mCoupon_bg_right);
                this.Txt_mD_day.setBackground(ContextCompat.getDrawable(mContext, R.drawable.radius_all_colornotfound_border_all_colorline));
                if (Locale.getDefault().getLanguage().equals("ko") == true) {
                    Glide.with(mContext).load(R.drawable.ic_coupon_icon_01).into(this.Img_mState);
                } else {
                    Glide.with(mContext).load(R.drawable.ic_coupon_icon_01).into(this.Img_mState);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
