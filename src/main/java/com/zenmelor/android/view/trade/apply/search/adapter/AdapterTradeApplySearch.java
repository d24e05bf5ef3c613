/*
 * Lists every category from the activity's dm as a checkbox and tracks which ones are checked. The
 * selection is held as a list of category seqs, not positions, so it matches the seqs that
 * TradeApplySearchData carries. Each check change made by a holder comes through setCheck, which
 * updates the list and pushes the new count to the activity's label.
 */
package com.zenmelor.android.view.trade.apply.search.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.data.model.ect.Category;
import com.zenmelor.android.databinding.CustomFilterListBinding;
import com.zenmelor.android.view.trade.apply.search.TradeApplySearchActivity;

import java.util.ArrayList;
import java.util.List;

public class AdapterTradeApplySearch extends RecyclerView.Adapter<HolderTradeApplySearch> {

    private final List<Category> list;
    private final TradeApplySearchActivity activity;
    /**
     * Holds category seqs with no duplicates; setCheck and setDataset keep it that way as long as
     * the incoming list has none.
     */
    private final ArrayList<Integer> selectedSeq;

    public AdapterTradeApplySearch(TradeApplySearchActivity activity){
        this.list = activity.dm.getCategories();
        this.activity = activity;

        selectedSeq = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns the live list, so later changes here show up in whatever the caller holds.
     */
    public ArrayList<Integer> getSelectedSeq() {
        return selectedSeq;
    }

    public boolean isChecked(int seq){
        // A category seq, as setCheck stores it.
        return selectedSeq.contains(seq);
    }
    @SuppressLint("NotifyDataSetChanged")
    public void reset() {
        selectedSeq.clear();
        notifyDataSetChanged();
    }
    /**
     * Adds or removes only when the state really changes, so repeating a call is harmless; for
     * example, checking seq 7 twice leaves one 7.
     */
    public void setCheck(int seq, boolean check){
        if(selectedSeq.contains(seq) && !check){
            // Integer.valueOf picks remove(Object); a plain int would remove by index instead.
            selectedSeq.remove(Integer.valueOf(seq));
        }else if(!selectedSeq.contains(seq) && check){
            selectedSeq.add(seq);
        }
        // The label is skipped once the activity is destroyed, which avoids writing to a view that
        // is gone.
        if(!activity.isDestroyed())
            activity.setCount(selectedSeq.size());
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setDataset(ArrayList<Integer> arr) {
        selectedSeq.clear();
        selectedSeq.addAll(arr);

        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(@NonNull HolderTradeApplySearch holder, final int position) {
        Category data = list.get(position);
        holder.setData(data);

    }

    @NonNull
    @Override
    public HolderTradeApplySearch onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HolderTradeApplySearch(
                CustomFilterListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), this);
    }
}
