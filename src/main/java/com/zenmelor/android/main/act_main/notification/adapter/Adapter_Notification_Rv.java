/*
 * Binds notification rows, each a String array, to Holder_Notification views inflated from
 * custom_notification. Each holder gets the whole list, the confirmed list and its own position.
 * setNotiData copies both lists into the adapter's own containers and redraws every row, while
 * setArr_mConfirmed_noti swaps in a new confirmed list and redraws one row.
 */
package com.zenmelor.android.main.act_main.notification.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_main.notification.holder.Holder_Notification;

import java.util.ArrayList;
import java.util.Vector;

public class Adapter_Notification_Rv extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext = null;
    /**
     * The item count is this vector's size, and holders get the whole vector plus an index rather
     * than a single row.
     */
    private Vector<String []> Vt_mNotification = null;
    private ArrayList<String> Arr_mConfirmed_noti = null;

    public Adapter_Notification_Rv(Context mContext){
        this.mContext = mContext;
        Vt_mNotification = new Vector<>();
        Arr_mConfirmed_noti = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId = R.layout.custom_notification;

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(layoutId, parent, false);

        RecyclerView.ViewHolder viewHolder = new Holder_Notification(view, mContext, this);

        return viewHolder;
    }

    /**
     * The holder is given both full lists and the index, so it picks out its own entry.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Holder_Notification)holder).setNotiData(Vt_mNotification, Arr_mConfirmed_noti, position);
    }

    @Override
    public int getItemCount() {
        return Vt_mNotification.size();
    }


    /**
     * Clears before adding, so a call replaces the rows instead of appending. Because the contents
     * are copied into the adapter's own containers, later clearing or refilling of the caller's
     * containers does not show until this is called again.
     */
    public void setNotiData(Vector<String []> Vt_notification, ArrayList<String> Arr_confirmed_noti) {
        Vt_mNotification.clear();
        Vt_mNotification.addAll(Vt_notification);

        Arr_mConfirmed_noti.clear();
        Arr_mConfirmed_noti.addAll(Arr_confirmed_noti);

        notifyDataSetChanged();
    }

    /**
     * Unlike setNotiData, this keeps the caller's list object itself, so the caller's later edits
     * to it are seen on the next bind. Only the row at position is redrawn.
     */
    public void setArr_mConfirmed_noti(ArrayList<String> arr_mConfirmed_noti, int position) {
        this.Arr_mConfirmed_noti = arr_mConfirmed_noti;

        notifyItemChanged(position);
    }
}
