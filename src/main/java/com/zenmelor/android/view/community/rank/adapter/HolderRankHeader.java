/*
 * Holds the header view of the past-ranking list and fills its two text fields from the strings
 * AdapterPrevRank keeps.
 */
package com.zenmelor.android.view.community.rank.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.databinding.RvPrevrankHeaderBinding;

public class HolderRankHeader extends RecyclerView.ViewHolder {

    private final RvPrevrankHeaderBinding binding;

    public HolderRankHeader(RvPrevrankHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }


    /**
     * Both values come straight from setHeader and stay empty until it is called.
     */
    public void setPrevRank_header(String date, String subDate) {

        binding.TxtDateBox.setText(date);

        binding.TxtDateSub.setText(subDate);

    }
}
