/*
 * Binds one coupon-box row from a String[] record and handles taps on the coupon's right image.
 * setCouponBoxData must run before any tap, since onClick reads the stored record. A tap either
 * opens BoxPurchaseActivity for a result on the hosting CouponBoxActivity, or ends that activity
 * with RESULT_OK.
 */
package com.zenmelor.android.main.act_main.couponBox.holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenmelor.android.R;
import com.zenmelor.android.main.act_main.boxPurchase.BoxPurchaseActivity;
import com.zenmelor.android.main.act_main.couponBox.CouponBoxActivity;
import com.zenmelor.android.utils.UserPref;

import java.util.Locale;
import java.util.Vector;

public class Holder_CouponBox_CouponBox extends RecyclerView.ViewHolder implements View.OnClickListener {
    private UserPref mUserPref = UserPref.getInstance();
    private Context mContext = null;
    private CouponBoxActivity mCouponBoxActivity = null;
    /**
     * Request code passed to startActivityForResult, so the hosting activity's result callback
     * sees 10 for the purchase screen.
     */
    private final int BOX_PURCHASE_CODE = 10;
    private Intent mBoxPurchaseIntent = null;

    private ImageView Img_mCoupon_bg_left = null;
    private ImageView Img_mCoupon_bg_right = null;
    private ImageView Img_mState = null;
    private TextView Txt_mD_day = null;
    private TextView Txt_mName = null;
    private TextView Txt_mEnd_date = null;

    private String[] St_mCouponBox = null;

    public Holder_CouponBox_CouponBox(View view, Context context) {
        super(view);
        this.mContext = context;
        // Requires context to be a CouponBoxActivity; any other Context throws ClassCastException
        // here.
        mCouponBoxActivity = (CouponBoxActivity) mContext;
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

        // Built once and reused for every tap, even after the holder is rebound to another row.
        mBoxPurchaseIntent = new Intent(mContext, BoxPurchaseActivity.class);
    }

    @Override
    public void onClick(View v) {
        // Only the right image has this listener, and nothing happens unless
        // UserPref.isSingleClick() returns true.
        if (mUserPref.isSingleClick() == true) {
            if (v == Img_mCoupon_bg_right) {
                // Field 3 picks the action: "0" opens the purchase screen, any other value closes
                // the coupon box. If no record was bound yet, this throws.
                if (St_mCouponBox[3].equals("0") == true) {
                    mCouponBoxActivity.startActivityForResult(mBoxPurchaseIntent, BOX_PURCHASE_CODE);
                } else {
                    // The result is set before finish so it is delivered to whatever started
                    // CouponBoxActivity.
                    mCouponBoxActivity.setResult(Activity.RESULT_OK);
                    mCouponBoxActivity.finish();
                }
            }
        }
    }

    public void setCouponBoxData(Vector<String[]> Vt_couponBox, int position) {
        try {
            // Kept for onClick; if get throws, the previous row's record stays bound.
            this.St_mCouponBox = Vt_couponBox.get(position);

            // Field 6 is appended to a string resource; field 1 fills the name and field 5 the end
            // date.
            String str_date = mContext.getResources().getString(R.string.R2u_Coupon_01_10) + this.St_mCouponBox[6];
            this.Txt_mD_day.setText(str_date);
            this.Txt_mD_day.setBackground(ContextCompat.getDrawable(mContext, R.drawable.radius_all_border_all_coloraccent));
            this.Txt_mName.setText(this.St_mCouponBox[1]);
            this.Txt_mEnd_date.setText(this.St_mCouponBox[5]); // set text
            // image_set
            Glide.with(mContext).load(R.drawable.ic_coupon_bg_left_01).into(this.Img_mCoupon_bg_left);
            Glide.with(mContext).load(R.drawable.ic_coupon_bg_right_01).into(this.Img_mCoupon_bg_right);
            if (Locale.getDefault().getLanguage().equals("ko") == true) {
                Glide.with(mContext).load(R.drawable.ic_coupon_icon_03).into(this.Img_mState);
            } else {
                Glide.with(mContext).load(R.drawable.ic_coupon_icon_03).into(this.Img_mState);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
