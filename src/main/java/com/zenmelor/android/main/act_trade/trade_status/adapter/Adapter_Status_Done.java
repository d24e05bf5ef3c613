/*
 * Binds a list of string-array rows to Holder_Status views for the done list, inflating
 * custom_status_list for each holder. Adapter_Status_Vp fills it through setDoneData and then
 * notifies it.
 */
package com.zenmelor.android.main.act_trade.trade_status.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_trade.trade_status.holder.Holder_Status;

import java.util.Vector;

public class Adapter_Status_Done extends RecyclerView.Adapter<Holder_Status> {
    private Context mContext = null;
    /**
     * Rows shown by this adapter; created empty in the constructor, so getItemCount returns 0
     * before any data arrives.
     */
    private Vector<String[]> Vt_mDone = null;

    public Adapter_Status_Done(@NonNull Context _context) {
        mContext = _context;
        Vt_mDone = new Vector<>();
    }

    @NonNull
    @Override
    public Holder_Status onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View View_v = inflater.inflate(R.layout.custom_status_list, parent, false);
        // Passes 1 as the third holder argument, where the proceed adapter passes 0.
        return new Holder_Status(View_v , mContext, 1);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder_Status holder, int position) {
        // The holder receives the whole list plus the position and picks its own row.
        holder.setStatusInfo(Vt_mDone, position);
    }

    @Override
    public int getItemCount() {
        return Vt_mDone.size();
    }


    ////  Extend Method

    public void setDoneData(@NonNull Vector<String[]> Vt_done) {
        // Replaces the contents in place without notifying, so the caller must call
        // notifyDataSetChanged afterward.
        Vt_mDone.clear();
        Vt_mDone.addAll(Vt_done);
    }
}
