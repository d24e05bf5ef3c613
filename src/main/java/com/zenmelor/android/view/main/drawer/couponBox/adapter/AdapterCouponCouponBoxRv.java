/*
 * Binds the coupon box list. Each row is a CustomCouponBoxNewBinding wrapped in a
 * HolderCouponCouponBoxRv, which gets the Glide request manager and the callbacks given to the
 * constructor. The holder then fills itself from the shared list and its position.
 */
package com.zenmelor.android.view.main.drawer.couponBox.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.ect.IssCoupon;
import com.zenmelor.android.databinding.CustomCouponBoxNewBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;
import com.zenmelor.android.view.main.drawer.couponBox.CouponBoxCallbacks;
import com.zenmelor.android.view.main.drawer.couponBox.holder.HolderCouponCouponBoxRv;

public class AdapterCouponCouponBoxRv extends RecyclerAdapter<HolderCouponCouponBoxRv,IssCoupon> {
    private final RequestManager glide;
    private final CouponBoxCallbacks event;

    //생성자
    public AdapterCouponCouponBoxRv(RequestManager glide, CouponBoxCallbacks callbacks) {
        this.glide = glide;
        this.event = callbacks;
    }

    @Override
    public int getItemCount() { return list.size(); }

    @Override
    public void onBindViewHolder(@NonNull HolderCouponCouponBoxRv hd, int position) {
        // The whole list goes to the holder along with the position, so the holder looks up its
        // own item.
        hd.setCouponBoxData(list, position);
    }

    @NonNull
    @Override
    public HolderCouponCouponBoxRv onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself; the
        // context comes from the parent.
        return new HolderCouponCouponBoxRv(
                CustomCouponBoxNewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                parent.getContext(),
                glide,
                event);
    }
}
