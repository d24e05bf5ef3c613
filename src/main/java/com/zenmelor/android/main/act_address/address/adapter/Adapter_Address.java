/*
 * Feeds a RecyclerView with address rows, each row a String array, and inflates
 * R.layout.custom_address for every holder. The type and sequence strings given to the constructor
 * go unchanged to each Holder_Address, which uses them to decide how a row shows its choice
 * controls. setAddressData replaces the whole list and redraws it.
 */
package com.zenmelor.android.main.act_address.address.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_address.address.holder.Holder_Address;

import java.util.Vector;

public class Adapter_Address extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext = null;
    /**
     * Separate from the caller's vector: setAddressData copies the array references in, so the
     * arrays are shared but adding to or removing from the caller's vector leaves the rows alone.
     */
    private Vector<String[]> Vt_mAddress = null;
    private String St_mType = "";
    private String St_mAddress_seq = "";

    public Adapter_Address(Context mContext, String St_Type, String St_Address_seq) {
        this.mContext = mContext;
        this.St_mType = St_Type;
        this.St_mAddress_seq = St_Address_seq;
        Vt_mAddress = new Vector<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder's constructor casts this context to AddressActivity, so the adapter must be
        // built with that activity as its context.
        View view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.custom_address, parent, false);
        Holder_Address holder_address = new Holder_Address(view, mContext, St_mType, St_mAddress_seq);

        return holder_address;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Holder_Address holder_address = (Holder_Address) holder;

        holder_address.setAddressData(Vt_mAddress.get(position));
    }

    @Override
    public int getItemCount() {
        return Vt_mAddress.size();
    }

    public void setAddressData(Vector<String[]> vt_Address) {

        Vt_mAddress.clear();

        Vt_mAddress.addAll(vt_Address);
        // Redraws every row, since no per-item change is reported.
        notifyDataSetChanged();
    }

}
