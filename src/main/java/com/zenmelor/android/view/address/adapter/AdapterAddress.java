/*
 * Feeds a list of addresses to a RecyclerView, one HolderAddress per row. The type and address seq
 * given at construction go unchanged to every holder it creates, and the holder uses them for
 * selection mode. setAddressData replaces the whole list and redraws every row.
 */
package com.zenmelor.android.view.address.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.data.model.user.AddressData;
import com.zenmelor.android.databinding.CustomAddressBinding;

import java.util.ArrayList;
import java.util.List;

public class AdapterAddress extends RecyclerView.Adapter<HolderAddress> {

    private final List<AddressData> addressList;
    private final int mType, mAddressSeq;

    public AdapterAddress(int type, int addressSeq){
        addressList = new ArrayList<>();
        mType = type;
        mAddressSeq = addressSeq;
    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    /**
     * Reads the current list by position, so an out-of-range index throws.
     */
    public AddressData getSelectData(int position){
        return addressList.get(position);
    }
    @SuppressLint("NotifyDataSetChanged")
    public void setAddressData(List<AddressData> addressDataList) {
        // Clearing first means a repeated call replaces the rows instead of appending to them.
        addressList.clear();
        addressList.addAll(addressDataList);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull HolderAddress holder, int position) {
        holder.setAddressData(addressList.get(position));
    }


    @NonNull
    @Override
    public HolderAddress onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HolderAddress(CustomAddressBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false),parent.getContext(),mType,mAddressSeq);
    }
}
