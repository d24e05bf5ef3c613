/*
 * Binds one obtainable coupon into a coupon-box list row and turns a tap on its right-hand area
 * into a claim attempt. setCouponBoxData fills in the labels and colors layRight according to the
 * coupon's downloaded value. The click listener then checks the obtainable flag held by
 * CouponBoxCallbacks and clears it. It then posts a claim message to the supplied Handler,
 * launches a MessageDialog, or reopens the flag. The flag is a gate against repeated taps while a
 * claim is pending.
 */
package com.zenmelor.android.view.main.drawer.couponBox.holder;

import app.ui.listener.ViewClickListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.ect.IssCoupon;
import com.zenmelor.android.databinding.CustomCouponBoxNewBinding;
import com.zenmelor.android.utils.dialog.MessageDialog;
import com.zenmelor.android.view.main.drawer.couponBox.CouponBoxCallbacks;

import java.util.List;

public class HolderCouponObtainableRv extends RecyclerView.ViewHolder {

    private final Context mContext;
    private final CustomCouponBoxNewBinding binding;
    private final RequestManager glide;
    private final Handler handler;
    private final CouponBoxCallbacks event;
    /**
     * Coupon bound by the latest setCouponBoxData call; the click handler reads it, so a row must
     * be bound before it is tapped.
     */
    private IssCoupon issCoupon = null;

    public HolderCouponObtainableRv(CustomCouponBoxNewBinding binding, Context mContext, Handler handler, RequestManager glide, CouponBoxCallbacks event) {
        super(binding.getRoot());

        this.mContext = mContext;
        this.binding = binding;
        this.glide = glide;
        this.handler = handler;
        this.event = event;

        init();
    }

    private void init() {
        binding.layRight.setOnClickListener(onClick);
    }


    @SuppressLint("SetTextI18n")
    public void setCouponBoxData(List<IssCoupon> couponBoxData, int position) {
        issCoupon = couponBoxData.get(position);

        // Type codes are paired into five label groups; a type outside 0 to 9 matches no case and
        // leaves the previous label in place.
        switch (issCoupon.getType()){
            case 0:
            case 2:
                binding.TxtType.setText("전체박스 할인쿠폰");
                break;
            case 4:
            case 6:
                binding.TxtType.setText("랜덤박스 할인쿠폰");
                break;
            case 5:
            case 7:
                binding.TxtType.setText("이벤트박스 할인쿠폰");
                break;
            case 8:
            case 9:
                binding.TxtType.setText("럭키박스 할인쿠폰");
                break;
            case 3:
            case 1:
                binding.TxtType.setText("배송비 할인쿠폰");
                break;
        }
        binding.TxtName.setText(issCoupon.getTitle());
        binding.TxtEndDate.setText(issCoupon.getUsageEndDate());

        // A downloaded value of 0 gets the highlight background and is the only value the click
        // handler tries to claim; any other value gets the taken background. The icon is the same
        // in both cases.
        if (issCoupon.getDownloaded() == 0) {
            binding.layRight.setBackground(ContextCompat.getDrawable(mContext, R.color.highlight_point));
            binding.imgState.setImageResource(R.drawable.coupon_download);
        } else {
            binding.layRight.setBackground(ContextCompat.getDrawable(mContext, R.color.coupon_taken_bg));
            binding.imgState.setImageResource(R.drawable.coupon_download);
        }
    }

    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View v) {
            if (v.getId() == R.id.layRight) {
                // The gate is closed before any work, so a second tap is ignored. It is reopened
                // here only on the already-downloaded branch; the claim and dialog branches leave
                // it false.
                if (event.isObtainable()) {
                    event.setIsObtainable(false);
                    if (issCoupon.getDownloaded() == 0) {
                        // Coupons that need verification can only be taken by verified accounts
                        if (issCoupon.getNeedVerified() == 0 || mContext.getSharedPreferences("user_account", Context.MODE_PRIVATE).getInt("isVerified", -1) == 1) {
                            // Message 3002 carries the coupon type in arg1, a fixed 3 in arg2, the
                            // coupon seq as obj and the discount price in sendingUid, so whoever
                            // handles it must read the price from that field.
                            Message msg = handler.obtainMessage();
                            msg.what = 3002;
                            msg.arg1 = issCoupon.getType();
                            msg.arg2 = 3;
                            msg.obj = issCoupon.getSeq();
                            msg.sendingUid = issCoupon.getDiscountPrice();
                            handler.sendMessage(msg);
                        } else {
                            // Unverified accounts get a dialog launched through the callbacks with
                            // requestCode 13 instead of a claim.
                            Intent newIntent = new Intent(mContext, MessageDialog.class);
                            newIntent.putExtra("title", mContext.getString(R.string.coupon_box_label));
                            newIntent.putExtra("message", mContext.getString(R.string.coupon_already_msg));
                            newIntent.putExtra("confirm", mContext.getString(R.string.coupon_box_label));
                            newIntent.putExtra("requestCode", 13);
                            event.launched(newIntent);
                        }
                    } else {
                        event.setIsObtainable(true);
                    }
                }
            }
        }
    };
}
