/*
 * Lists the products picked for delivery, one row per string array. It hands the screen's Handler
 * to every row, so taps on a row's remove icon reach the screen as messages. setPdData replaces
 * the whole list and redraws every row. Each holder receives the full list and its position, and
 * picks out its own row.
 */
package com.zenmelor.android.main.act_inventory.product.delivery;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;

import java.util.ArrayList;

/**
 * 배송 선택 상품 Adapter
 */
public class Adapter_Delivery extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext = null;
    private Handler Hd_mDelivery = null;                 // 핸들러

    /**
     * The adapter's own list. The caller's arrays are copied in by reference, so adding or
     * removing entries in the caller's list has no effect here until the next setPdData.
     */
    private ArrayList<String[]> Arr_mProduct = null;    // 상품 상세 데이터

    public Adapter_Delivery(Context context, Handler ad_Delivery)
    {
        mContext = context;
        Hd_mDelivery = ad_Delivery;
        Arr_mProduct = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        LayoutInflater li = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View View_ = li.inflate(R.layout.custom_inventory_delivery, parent, false);
        // Every holder gets the same Handler, so a single handler on the screen receives removal
        // requests from all rows.
        return new Holder_Delivery(View_, mContext, Hd_mDelivery);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        ((Holder_Delivery) holder).setPdData(Arr_mProduct, position);
    }

    @Override
    public int getItemCount()
    {
        return Arr_mProduct.size();
    }

    public void setPdData(ArrayList<String[]> Arr_product)
    {
        // Clearing first replaces the list instead of adding to it. An empty input gives zero
        // rows.
        Arr_mProduct.clear();
        Arr_mProduct.addAll(Arr_product);
        // A full refresh rebinds every visible row, which also updates each holder's stored
        // position after an item is removed.
        notifyDataSetChanged();
    }
}
