/*
 * Feeds ranking banners to a pager and makes them repeat by mapping a very large virtual position
 * range back onto the inherited list. Each banner is shown by a RankingHolder, which also receives
 * the isTop flag given to the constructor.
 */
package com.zenmelor.android.view.community.main.fragments.rank.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.ranking.RankingData;
import com.zenmelor.android.databinding.HolderMainBannerBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;
import com.zenmelor.android.view.community.main.fragments.rank.holder.RankingHolder;

public class RankingAdapter extends RecyclerAdapter<RecyclerView.ViewHolder, RankingData> {

    private final RequestManager glide;
    @SuppressWarnings("FieldCanBeLocal")
    private final boolean isTop;

    public RankingAdapter(RequestManager glide, boolean isTop) {

        this.glide = glide;
        this.isTop = isTop;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RankingHolder(
                HolderMainBannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                parent.getContext(),
                glide
        );
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RankingHolder) {
            ((RankingHolder) holder).setBanner(list.get(getRealPosition(position)), isTop);
        }
    }

    public int getRealPosition(int position){
        // Example: with 3 banners, position 7 maps to index 1. An empty list returns 0 to avoid
        // dividing by zero.
        return list.size() != 0 ? position % list.size() : 0;
    }

    // With two or more items the count is made very large so the banners loop endlessly
    @Override
    public int getItemCount() {
        // An empty list gives 0 pages and a single banner gives 1 page, so that banner does not
        // repeat.
        return list.size() == 0 || list.size() == 1 ? list.size() : Integer.MAX_VALUE;
    }
}
