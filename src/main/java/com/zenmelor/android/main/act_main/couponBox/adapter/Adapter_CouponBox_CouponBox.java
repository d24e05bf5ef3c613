/*
 * RecyclerView adapter for the held-coupon list. It keeps its own Vector of String[] rows and
 * inflates custom_coupon_box for each item. Holder_CouponBox_CouponBox binds each row, given the
 * whole list and the position.
 */
package com.zenmelor.android.main.act_main.couponBox.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_main.couponBox.holder.Holder_CouponBox_CouponBox;

import java.util.Vector;

public class Adapter_CouponBox_CouponBox extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext = null;

    /**
     * Created empty in the constructor and never replaced, so getItemCount is 0 until data is set.
     */
    private Vector<String[]> Vt_mCouponBox = null;

    public Adapter_CouponBox_CouponBox(Context mContext) {
        this.mContext = mContext;
        this.Vt_mCouponBox = new Vector<String[]>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ((LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_coupon_box, parent, false);

        return new Holder_CouponBox_CouponBox(view, mContext);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Holder_CouponBox_CouponBox)holder).setCouponBoxData(Vt_mCouponBox, position);
    }

    @Override
    public int getItemCount() {
        return Vt_mCouponBox.size();
    }

    /**
     * Replaces the contents by copying the caller's rows into this Vector. It sends no change
     * notification, so the caller must call notifyDataSetChanged, as Adapter_CouponBox_Vp does.
     */
    public void setCouponBoxData(Vector<String[]> Vt_CouponBox) {
        this.Vt_mCouponBox.clear();
        this.Vt_mCouponBox.addAll(Vt_CouponBox);
    }
}
