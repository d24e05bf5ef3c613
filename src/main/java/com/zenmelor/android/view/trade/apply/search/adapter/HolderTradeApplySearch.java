package com.zenmelor.android.view.trade.apply.search.adapter;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.data.model.ect.Category;
import com.zenmelor.android.databinding.CustomFilterListBinding;

/**
 * Binds one category to a checkbox row and passes the user's check changes back to the adapter.
 * The checked state is read from the adapter's seq list on every bind, so it stays correct when
 * rows are recycled.
 */
public class HolderTradeApplySearch extends RecyclerView.ViewHolder{

    private final CustomFilterListBinding binding;
    private final AdapterTradeApplySearch adapter;

    public HolderTradeApplySearch(CustomFilterListBinding binding, AdapterTradeApplySearch adapter) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    public void setData(Category data){
        binding.CbFilter.setText(data.getTitle());
        // The new listener is set before setChecked, so the state restored below cannot fire the
        // previous category's listener on a recycled row.
        binding.CbFilter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int seq = data.getSeq();
                applyCheck(HolderTradeApplySearch.this, seq, isChecked);
            }
        });

        // This fires the new listener, which calls setCheck with the state the adapter already
        // holds; the list stays the same and only the count label is refreshed.
        binding.CbFilter.setChecked(isChecked(data.getSeq()));
    }

    private boolean isChecked(int seq){
        return adapter.isChecked(seq);
    }

    public static void applyCheck(HolderTradeApplySearch holder, int seq, boolean check){
        holder.setCheck(seq, check);
    }
    private void setCheck(int seq, boolean check){
        adapter.setCheck(seq, check);
    }
}
