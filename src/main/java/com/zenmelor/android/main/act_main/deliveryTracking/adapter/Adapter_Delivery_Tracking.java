/*
 * Feeds a RecyclerView with delivery rows, each one a String array, and inflates
 * custom_delivery_tracking for every row. Each Holder_Delivery_Tracking gets the whole list plus
 * its position and picks out its own row. The context given to the constructor is passed on to
 * each holder, which casts it to DeliveryTrackingActivity, so only that activity can build this
 * adapter. setDTData replaces the list and redraws it.
 */
package com.zenmelor.android.main.act_main.deliveryTracking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_main.deliveryTracking.holder.Holder_Delivery_Tracking;

import java.util.Vector;

// Recycle View(배송현황) Adapter
public class Adapter_Delivery_Tracking extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context             mContext                = null;                        // 전역변수
    private Vector<String[]>    Vt_mDelivery_Tracking   = null;                        // 배송현황리스트

    // 생성자
    public Adapter_Delivery_Tracking(Context context) {
        this.mContext               = context;
        this.Vt_mDelivery_Tracking  = new Vector<String[]>();
    }

    // 레이아웃 연결
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {                                                                       // 레이아웃 연결
        LayoutInflater  inflater    = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View            item        = inflater.inflate(R.layout.custom_delivery_tracking, parent, false);
        RecyclerView.ViewHolder     holder  = new Holder_Delivery_Tracking(item, mContext);
        return holder;
    }

    // 홀더객체, position번째 레이아웃에 position번째 배송현황 뿌리기
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Holder_Delivery_Tracking   Holder_DeliveryTracking = (Holder_Delivery_Tracking) holder;
        // The holder keeps the row it picks, so its click handling reads the data of its most
        // recent bind.
        Holder_DeliveryTracking.setDTData(Vt_mDelivery_Tracking, position);
    }

    // 배송현황리스트 사이즈 반환
    @Override
    public int getItemCount() {
        return Vt_mDelivery_Tracking.size();
    }

    // 배송현황 정보 세팅
    public void setDTData(Vector<String[]> Vt_delivery_tracking) {
        // The caller's rows are copied into the adapter's own vector, so later changes to the
        // caller's vector don't change what is shown. The String arrays inside are still the same
        // objects.
        this.Vt_mDelivery_Tracking.clear();
        this.Vt_mDelivery_Tracking.addAll(Vt_delivery_tracking);

        // Every visible row is rebound, since the whole list may have changed.
        notifyDataSetChanged();                                                                 // 레이아웃 갱신
    }
}
