/*
 * Binds one category checkbox for the main trade filter and forwards its changes to the adapter,
 * which holds the checked sequence numbers.
 */
package com.zenmelor.android.view.trade.apply.add.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.data.model.ect.Category;
import com.zenmelor.android.databinding.CustomFilterListBinding;

public class HolderTradeApplyCategoryMain extends RecyclerView.ViewHolder {

    private final AdapterTradeApplyCategoryMain adapter;
    private final CustomFilterListBinding binding;

    public HolderTradeApplyCategoryMain(CustomFilterListBinding binding, AdapterTradeApplyCategoryMain adapter) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    public void setData(Category category) {
        binding.CbFilter.setText(category.getTitle());
        // The new listener must be attached before setChecked. Otherwise a recycled row's old
        // listener would record the new state under the previous category's sequence number.
        // Calling setChecked then fires this listener with the stored state, which setCheck
        // ignores as unchanged.
        binding.CbFilter.setOnCheckedChangeListener((buttonView, isChecked) -> setCheck(category.getSeq(), isChecked));
        binding.CbFilter.setChecked(isChecked(category.getSeq()));
    }

    private boolean isChecked(int seq) {
        return adapter.isChecked(seq);
    }

    private void setCheck(int seq, boolean isChecked) {
        adapter.setCheck(seq, isChecked);
    }

}
