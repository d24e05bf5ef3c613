package com.zenmelor.android.view.main.filter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.data.model.ect.Category;
import com.zenmelor.android.databinding.CustomFilterListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * One filter checkbox row. Check changes are forwarded to the adapter unless a refresh is in
 * progress.
 */
public class HolderFilter extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {

    private final CustomFilterListBinding binding;

    private final AdapterFilter adapter;

    // CheckBox 체크에 따라 아래 int 가져 옴.
    private int seq;

    private CheckBox checkBox = null;

    public HolderFilter(CustomFilterListBinding binding, AdapterFilter adapter){
        super(binding.getRoot());
        seq = 0;
        this.adapter = adapter;
        this.binding = binding;

        init();
    }

    private void init(){
        checkBox = binding.CbFilter;
        checkBox.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The listener is detached while binding, so setChecked during binding does not
        // reach here and only user toggles are reported for the bound item.
        if (!adapter.isRefresh())
            adapter.setChoiceData(seq);
    }

    public void setFilterData(List<Category> cList, ArrayList<Integer> checkList, int position) {
        Category category = cList.get(position);

        seq = category.getSeq();

        checkBox.setText(category.getTitle());
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(checkList.contains(seq));
        checkBox.setOnCheckedChangeListener(this);

        // Binding a row ends the refresh begun by refreshData.
        adapter.setIsRefresh(false);
    }
}
