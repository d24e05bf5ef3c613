/*
 * Binds the inherited list of PointHistory entries to rows built by HolderPointHistory. Each row
 * is inflated with attachToRoot false, because RecyclerView attaches rows itself. Each row also
 * gets the parent's context, which the holder requires to be a BaseActivity. Binding passes the
 * whole list and the position to the holder.
 */
package com.zenmelor.android.view.main.drawer.pointHistory.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zenmelor.android.data.model.user.PointHistory;
import com.zenmelor.android.databinding.CustomPointHistoryBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;

public class AdapterPointHistory extends RecyclerAdapter<HolderPointHistory, PointHistory> {

    @NonNull
    @Override
    public HolderPointHistory onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HolderPointHistory(CustomPointHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull HolderPointHistory holder, int position) {
        holder.setPHData(list, position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
