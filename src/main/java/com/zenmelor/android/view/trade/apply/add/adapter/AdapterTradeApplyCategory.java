/*
 * Lists the categories as filter checkboxes for the trade-apply screen and remembers the checked
 * ones by sequence number. Holders read isChecked when they bind and write through setCheck when a
 * box changes. reset and setDataset replace the whole selection and redraw every row.
 */
package com.zenmelor.android.view.trade.apply.add.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.data.model.ect.Category;
import com.zenmelor.android.databinding.CustomFilterListBinding;
import com.zenmelor.android.view.trade.apply.add.TradeApplyAddActivity;

import java.util.ArrayList;
import java.util.List;

public class AdapterTradeApplyCategory extends RecyclerView.Adapter<HolderTradeApplyCategory> {

    private final TradeApplyAddActivity activity;
    private final List<Category> list;
    private final ArrayList<Integer> selectedSeq;

    public AdapterTradeApplyCategory(TradeApplyAddActivity activity) {
        this.activity = activity;
        // Copies the category list so that dropping its first entry does not change the list held
        // by dm. An empty list is left empty.
        list = new ArrayList<>(activity.dm.getCategoryList());
        if (!list.isEmpty())
            list.remove(0);
        selectedSeq = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public HolderTradeApplyCategory onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HolderTradeApplyCategory(CustomFilterListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), this);
    }

    @Override
    public void onBindViewHolder(@NonNull HolderTradeApplyCategory holder, int position) {
        holder.setData(list.get(position));
    }

    public ArrayList<Integer> getSelectedSeq() {
        return selectedSeq;
    }

    public boolean isChecked(int seq) {
        return selectedSeq.contains(seq);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void reset() {
        selectedSeq.clear();
        notifyDataSetChanged();
    }

    /**
     * Only changes the list when the requested state differs from the stored one, so repeated
     * calls with the same state neither duplicate nor fail. The Integer cast makes remove match by
     * value; without it an int would be taken as an index.
     */
    public void setCheck(int seq, boolean isCheck) {
        if (selectedSeq.contains(seq) && !isCheck)
            selectedSeq.remove((Integer) seq);
        else if (!selectedSeq.contains(seq) && isCheck)
            selectedSeq.add(seq);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setDataset(ArrayList<Integer> seq) {
        selectedSeq.clear();
        selectedSeq.addAll(seq);
        notifyDataSetChanged();
    }


}
