/*
 * Binds one category checkbox and forwards its checked changes to the adapter.
 */
package com.zenmelor.android.view.trade.main.search.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.data.model.ect.Category;
import com.zenmelor.android.databinding.CustomFilterListBinding;

import java.util.ArrayList;
import java.util.List;

public class HolderTradeSearchPd extends RecyclerView.ViewHolder {
    private final CustomFilterListBinding binding;
    private final AdapterTradeSearchPd adapter;
    /**
     * Position of the item bound last; the listener reads this field when it fires, so it refers
     * to the current binding.
     */
    private int position = 0;

    public HolderTradeSearchPd(CustomFilterListBinding binding, AdapterTradeSearchPd adapter) {
        super(binding.getRoot());
        this.binding = binding;
        this.adapter = adapter;
        init();
    }

    private void init() {
        binding.CbFilter.setOnCheckedChangeListener((buttonView, isChecked) ->
        {
            adapter.setCbBool(position,isChecked);
        });
    }

    /**
     * Position is stored before setChecked because setChecked fires the listener when the state
     * changes, and that calls setCbBool for this position. Checking a seq that is already in the
     * list adds nothing, and unchecking one that is absent removes nothing.
     */
    public void setCbData(List<Category> data, int position, ArrayList<Integer> filterSeq) {
        this.position = position;
        Category item = data.get(position);
        binding.CbFilter.setText(item.getTitle());

        boolean checked = false;
        for (int i=0; i<filterSeq.size(); i++){
            if (filterSeq.get(i) == item.getSeq()) {
                checked = true;
                break;
            }
        }
        binding.CbFilter.setChecked(checked);
    }
}
