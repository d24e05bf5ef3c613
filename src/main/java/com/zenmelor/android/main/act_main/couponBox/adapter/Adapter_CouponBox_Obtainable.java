/*
 * RecyclerView adapter for the obtainable-coupon list. It works like Adapter_CouponBox_CouponBox
 * but also passes the Handler from its constructor to every Holder_CouponBox_Obtainable it
 * creates, and each holder binds its row from the whole list and its position.
 */
package com.zenmelor.android.main.act_main.couponBox.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_main.couponBox.holder.Holder_CouponBox_Obtainable;

import java.util.Vector;

public class Adapter_CouponBox_Obtainable extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext = null;
    /**
     * Handler supplied by the owner; this adapter only hands it to each new holder.
     */
    private Handler Hd_mCouponBox = null;

    private Vector<String[]> Vt_mObtainable = null;

    public Adapter_CouponBox_Obtainable(Context mContext, Handler mHandler) {
        this.mContext = mContext;
        this.Hd_mCouponBox = mHandler;

        this.Vt_mObtainable = new Vector<String[]>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ((LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_coupon_box, parent, false);

        return new Holder_CouponBox_Obtainable(view, mContext, Hd_mCouponBox);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Holder_CouponBox_Obtainable)holder).setCouponBoxData(Vt_mObtainable, position);
    }

    @Override
    public int getItemCount() {
        return Vt_mObtainable.size();
    }

    /**
     * Clears the list and refills it by copying the given rows. No change notification is sent
     * here, so the caller has to trigger the redraw.
     */
    public void setObtainableData(Vector<String[]> Vt_Obtainable) {
        this.Vt_mObtainable.clear();
        this.Vt_mObtainable.addAll(Vt_Obtainable);
    }
}
