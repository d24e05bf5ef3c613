/*
 * Binds one owned coupon into a coupon-box list row and decides what a tap on its right-hand area
 * does. setCouponBoxData stores the coupon for the given position and fills in the type label,
 * title, end date and owned icon. The click listener attached in the constructor later reads that
 * stored coupon. It either launches BoxPurchaseActivity through the CouponBoxCallbacks or returns
 * a result to the hosting screen. Because the click reads issCoupon, a row must be bound before it
 * can be tapped.
 */
package com.zenmelor.android.view.main.drawer.couponBox.holder;

import app.ui.listener.ViewClickListener;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.ect.IssCoupon;
import com.zenmelor.android.databinding.CustomCouponBoxNewBinding;
import com.zenmelor.android.view.boxPurchase.BoxPurchaseActivity;
import com.zenmelor.android.view.main.drawer.couponBox.CouponBoxCallbacks;

import java.util.List;

public class HolderCouponCouponBoxRv extends RecyclerView.ViewHolder {

    private final Context mContext;
    private final CustomCouponBoxNewBinding binding;
    private final RequestManager glide;
    private final CouponBoxCallbacks event;
    /**
     * Coupon bound by the latest setCouponBoxData call; it is null until then, so a tap on
     * layRight before binding would fail when it reads the type.
     */
    private IssCoupon issCoupon = null;

    /**
     * The listener is attached once here rather than on every bind, so a recycled holder keeps one
     * listener that always sees the coupon bound most recently.
     */
    public HolderCouponCouponBoxRv(CustomCouponBoxNewBinding binding, Context mContext, RequestManager glide, CouponBoxCallbacks event) {
        super(binding.getRoot());

        this.mContext = mContext;
        this.binding = binding;
        this.glide = glide;
        this.event = event;

        init();
    }

    private void init() {
        binding.layRight.setOnClickListener(onClick);
    }

    @SuppressLint("SetTextI18n")
    public void setCouponBoxData(List<IssCoupon> couponBoxData, int position) {
        issCoupon = couponBoxData.get(position);

        // Type codes are paired into five label groups; for example, type 6 shows the random-box
        // label. A type outside 0 to 9 matches no case and leaves TxtType with whatever text the
        // reused view already had.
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

        // The owned icon is loaded through the shared Glide RequestManager on every bind, not once
        // per holder.
        glide.load(R.drawable.coupon_owned)
                .into(binding.imgState);
    }

    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View v) {
            if (v.getId() == R.id.layRight) {

                // Box coupons open the purchase screen for the matching box tab, other coupons return to the caller
                if (issCoupon.getType() == 0 || issCoupon.getType() == 2) {
                    // Every box branch sends requestCode 10 and triggerType Coupon, and only the
                    // type extra differs: types 0, 2, 4 and 6 send 0, types 5 and 7 send 1, and
                    // types 8 and 9 send 2.
                    Intent newIntent = new Intent(mContext, BoxPurchaseActivity.class);
                    newIntent.putExtra("requestCode", 10);
                    newIntent.putExtra("triggerType", "Coupon");
                    newIntent.putExtra("type", 0);
                    event.launched(newIntent);
                } else if (issCoupon.getType() == 4 || issCoupon.getType() == 6) {
                    Intent newIntent = new Intent(mContext, BoxPurchaseActivity.class);
                    newIntent.putExtra("requestCode", 10);
                    newIntent.putExtra("triggerType", "Coupon");
                    newIntent.putExtra("type", 0);
                    event.launched(newIntent);
                } else if (issCoupon.getType() == 5 || issCoupon.getType() == 7) {
                    Intent newIntent = new Intent(mContext, BoxPurchaseActivity.class);
                    newIntent.putExtra("requestCode", 10);
                    newIntent.putExtra("triggerType", "Coupon");
                    newIntent.putExtra("type", 1);
                    event.launched(newIntent);
                } else if (issCoupon.getType() == 8 || issCoupon.getType() == 9) {
                    Intent newIntent = new Intent(mContext, BoxPurchaseActivity.class);
                    newIntent.putExtra("requestCode", 10);
                    newIntent.putExtra("triggerType", "Coupon");
                    newIntent.putExtra("type", 2);
                    event.launched(newIntent);
                    } else {
                    // Types 1 and 3, and any type not listed above, open no screen; they hand
                    // RESULT_OK with requestCode 3333 back through activitySetResult.
                    event.activitySetResult(Activity.RESULT_OK, new Intent().putExtra("requestCode", 3333));
                }
            }
        }
    };
}
