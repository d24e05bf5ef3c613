/*
 * Shows ranking rounds from its own rankingData list, with one HolderRankingList per entry
 * whatever the view type; callers fill it with setRankData and may empty it with setListClear.
 */
package com.zenmelor.android.view.community.rank.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.ranking.RankingData;
import com.zenmelor.android.databinding.LayoutRankingItemBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class AdapterRankingList extends RecyclerAdapter<RecyclerView.ViewHolder, RankingData> {

    private final RequestManager glide;
    /**
     * Backing list owned by this adapter; getItemCount and onBindViewHolder read it rather than
     * the inherited list.
     */
    private final List<RankingData> rankingData;

    public AdapterRankingList(RequestManager glide) {
        setHasHeader(true);
        rankingData = new ArrayList<>();
        this.glide = glide;
    }

    @Override
    public int getItemCount() {
        return rankingData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((HolderRankingList) holder).setRankList(rankingData.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new HolderRankingList(LayoutRankingItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), viewGroup.getContext(), glide);
    }

    public void setListClear() {
        // Empties the data without notifying the RecyclerView; the notifyDataSetChanged in the
        // next setRankData call brings the view in line.
        rankingData.clear();
    }

    public void setRankData(List<RankingData> rankingData) {

        // Appends rather than replaces, so a later batch extends the earlier one; call
        // setListClear first to start over.
        this.rankingData.addAll(rankingData);

        notifyDataSetChanged();
    }


}
