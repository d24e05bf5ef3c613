/*
 * Backs the sent-gift RecyclerView with the same row layout as the received list but without
 * choice state. setSendData copies the rows in, and each holder gets the whole vector plus its
 * position to fill its row.
 */
package com.zenmelor.android.main.act_inventory.giftBox.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_inventory.giftBox.holder.Holder_Inventory_Send;

import java.util.Vector;

public class Adapter_Inventory_Send extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext = null;

    private Vector<String[]> Vt_mSend = null;

    public Adapter_Inventory_Send(Context context) {
        mContext = context;
        Vt_mSend = new Vector<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.custom_inventory_giftbox, parent, false);

        RecyclerView.ViewHolder viewHolder = new Holder_Inventory_Send(view, mContext);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Holder_Inventory_Send holder_inventory_send = (Holder_Inventory_Send) holder;
        holder_inventory_send.setSendData(Vt_mSend, position);
    }

    @Override
    public int getItemCount() {
        return Vt_mSend.size();
    }

    /**
     * Replaces the rows without notifying the RecyclerView, so the caller must refresh it after
     * this call.
     */
    public void setSendData(Vector<String[]> Vt_send) {
        Vt_mSend.clear();
        Vt_mSend.addAll(Vt_send);
    }
}
