/*
 * Shows the extra products of one order in a nested list and binds each one to a
 * DeliverySubHolder. It keeps its own product list, which starts empty, so the nested list shows
 * nothing until setDetailData fills it. clearMoreData empties the list again. Both methods call
 * notifyDataSetChanged, so the RecyclerView asks for getItemCount again and redraws its rows.
 */
package com.zenmelor.android.view.main.drawer.deliveryTracking.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.inventory.OrderCurrentProduct;
import com.zenmelor.android.databinding.CustomDeliverySubBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class DeliverySubAdapter extends RecyclerAdapter<DeliverySubHolder, OrderCurrentProduct> {
    private final RequestManager glide;

    /**
     * getItemCount and onBindViewHolder read this list, not the list inherited from
     * RecyclerAdapter.
     */
    private final List<OrderCurrentProduct> productDetailList;

    public DeliverySubAdapter(RequestManager glide) {
        this.glide = glide;
        this.productDetailList = new ArrayList<>();
    }

    // 데이터 초기화 메소드
    public void clearMoreData() {
        productDetailList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0 on either branch, so the result is always the list size.
        if(productDetailList.size()!=0) {
            return productDetailList.size();
        }else{
            return 0;
        }
    }

    /**
     * The list is cleared before adding, so each call replaces the rows instead of appending to
     * them; productArr must not be null, since addAll throws on null.
     */
    public void setDetailData(List<OrderCurrentProduct> productArr) {
        productDetailList.clear();
        productDetailList.addAll(productArr);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull DeliverySubHolder holder, int position) {
        holder.setDTData(productDetailList.get(position), position);
    }

    @NonNull
    @Override
    public DeliverySubHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DeliverySubHolder(
                CustomDeliverySubBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false), parent.getContext(),glide);

    }
}
