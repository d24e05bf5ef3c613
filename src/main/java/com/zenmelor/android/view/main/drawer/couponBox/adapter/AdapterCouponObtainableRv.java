/*
 * Same binding pattern as the coupon box list, but for obtainable coupons. Rows use the same
 * CustomCouponBoxNewBinding layout and are held by HolderCouponObtainableRv, which also receives
 * the Handler passed to the constructor along with Glide and the callbacks.
 */
package com.zenmelor.android.view.main.drawer.couponBox.adapter;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.ect.IssCoupon;
import com.zenmelor.android.databinding.CustomCouponBoxNewBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;
import com.zenmelor.android.view.main.drawer.couponBox.CouponBoxCallbacks;
import com.zenmelor.android.view.main.drawer.couponBox.holder.HolderCouponObtainableRv;

public class AdapterCouponObtainableRv extends RecyclerAdapter<HolderCouponObtainableRv,IssCoupon> {
    /**
     * ObtainableFragment passes its static handler here, so the fragment and this adapter share
     * one target; the adapter only forwards it to each holder it creates.
     */
    private final Handler handler;
    private final RequestManager glide;
    private final CouponBoxCallbacks event;

    //생성자
    public AdapterCouponObtainableRv(Handler handler, RequestManager glide, CouponBoxCallbacks callbacks) {
        this.handler = handler;
        this.glide = glide;
        this.event = callbacks;
    }

    @Override
    public int getItemCount() { return list.size(); }

    @Override
    public void onBindViewHolder(@NonNull HolderCouponObtainableRv hd, int position) {
        // The holder reads its item from the full list by position instead of receiving a single
        // coupon.
        hd.setCouponBoxData(list, position);
    }

    @NonNull
    @Override
    public HolderCouponObtainableRv onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HolderCouponObtainableRv(
                CustomCouponBoxNewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                parent.getContext(), handler, glide, event);
    }
}
