/*
 * Shows a list of popup images in a RecyclerView. setPopupData replaces the adapter's own list and
 * rebinds every row. onCreateViewHolder inflates a VpPopupBinding for each holder and gives it the
 * shared Glide RequestManager and popup callback. onBindViewHolder passes the Popup at each
 * position to HolderPopup.setImage.
 */
package com.zenmelor.android.view.main.popup.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.main.Popup;
import com.zenmelor.android.databinding.VpPopupBinding;

import java.util.ArrayList;
import java.util.List;

import app.ui.popup.PopupCallbackMarker;

public class AdapterPopup extends RecyclerView.Adapter<HolderPopup> {

    /**
     * The adapter owns this list and creates it empty, so getItemCount returns 0 until
     * setPopupData runs.
     */
    private final List<Popup> list;
    private final RequestManager glide;
    private final PopupCallbackMarker event;

    public AdapterPopup(RequestManager glide, PopupCallbackMarker event) {
        this.glide = glide;
        this.event = event;
        this.list = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setPopupData(List<Popup> popupList) {
        // Entries are copied instead of keeping the caller's list, so later edits to that list
        // show only after the next call, which also triggers a full rebind.
        this.list.clear();
        this.list.addAll(popupList);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull HolderPopup holder, int position) {
        holder.setImage(list.get(position));
    }

    @NonNull
    @Override
    public HolderPopup onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        return new HolderPopup(VpPopupBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false)
                , viewGroup.getContext(), glide, event);
    }
}
