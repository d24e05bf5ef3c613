/*
 * Feeds a RecyclerView of past ranking entries: onCreateViewHolder builds a header holder for view
 * type 0, a rank row for type 1 and a default holder otherwise, and onBindViewHolder picks what to
 * bind by holder class. Header texts live in date and subDate and change through setHeader; rows
 * read AccountRanking items from the inherited list.
 */
package com.zenmelor.android.view.community.rank.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.community.AccountRanking;
import com.zenmelor.android.databinding.CustomCommunityRankBinding;
import com.zenmelor.android.databinding.RvPrevrankHeaderBinding;
import com.zenmelor.android.utils.view.recyclerview.DefaultViewHolder;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;

public class AdapterPrevRank extends RecyclerAdapter<RecyclerView.ViewHolder, AccountRanking> {

    private final RequestManager glide;
    /**
     * Empty until setHeader runs, so a header bound earlier shows blank labels.
     */
    private String date = "";
    private String subDate = "";

    public AdapterPrevRank(RequestManager glide) {
        this.glide = glide;
        setHasHeader(false);
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one item instead of zero.
        return list.size() != 0 ? list.size() : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HolderRankHeader) {
            ((HolderRankHeader) holder).setPrevRank_header(date, subDate);
        } else if (holder instanceof HolderRankItem) {
            ((HolderRankItem) holder).setPrevRank_item(list.get(position), (position + 1));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == 0) {
            return new HolderRankHeader(RvPrevrankHeaderBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        } else if (viewType == 1) {
            return new HolderRankItem(CustomCommunityRankBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), viewGroup.getContext(), glide);
        }
        return new DefaultViewHolder(viewGroup);
    }

    /**
     * Stores both header texts and redraws only position 0 instead of the whole list.
     */
    public void setHeader(String date, String subDate) {


        this.date = date;
        this.subDate = subDate;


        notifyItemChanged( 0);

    }


}
