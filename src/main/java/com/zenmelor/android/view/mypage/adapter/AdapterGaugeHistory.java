/*
 * Shows GaugeHistory entries in a RecyclerView, one CustomGaugeHistoryBinding row each, with
 * HolderGaugeHistory doing the filling. The row count and each bind read the list inherited from
 * RecyclerAdapter.
 */
package com.zenmelor.android.view.mypage.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zenmelor.android.data.model.user.GaugeHistory;
import com.zenmelor.android.databinding.CustomGaugeHistoryBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;
import com.zenmelor.android.view.mypage.holder.HolderGaugeHistory;

public class AdapterGaugeHistory extends RecyclerAdapter<HolderGaugeHistory, GaugeHistory> {

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HolderGaugeHistory holderGaugeHistory, int position) {
        // Passes the full list plus the position, leaving entry lookup to the holder.
        holderGaugeHistory.setGHData(list, position);
    }

    @NonNull
    @Override
    public HolderGaugeHistory onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The row is inflated with attachToRoot false because the RecyclerView attaches it itself.
        return new HolderGaugeHistory(CustomGaugeHistoryBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), viewGroup.getContext());
    }
}
