/*
 * Weekly ranking adapter in which row 0 is the user's own-ranking header and rows 1..n show list
 * entries 0..n-1. The header model starts as an empty MyAccountRanking and is replaced through
 * setHeader, which redraws only row 0. The item count includes the header only when the list has
 * entries.
 */
package com.zenmelor.android.view.community.main.fragments.rank.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.community.AccountRanking;
import com.zenmelor.android.data.model.community.MyAccountRanking;
import com.zenmelor.android.databinding.CustomCommunityRankBinding;
import com.zenmelor.android.databinding.RvRankHeaderBinding;
import com.zenmelor.android.utils.view.recyclerview.DefaultViewHolder;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;
import com.zenmelor.android.view.community.main.fragments.rank.RankFragment;

public class AdapterCommunityWeekRank extends RecyclerAdapter<RecyclerView.ViewHolder, AccountRanking> {
    private final RankFragment fragment;
    private final RequestManager glide;
    private MyAccountRanking myAccountRanking;

    public AdapterCommunityWeekRank(RankFragment fragment, RequestManager glide) {
        setHasHeader(true);
        this.fragment = fragment;
        this.glide = glide;

        this.myAccountRanking = new MyAccountRanking();
    }


    //리사이클러뷰에 표현할 총 개수
    @Override
    public int getItemCount() {
        // Example: 5 rankings give 6 rows, the header plus 5; an empty list gives 0 rows, so the
        // header is hidden as well.
        return list.size() != 0 ? list.size() + 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on holder class rather than view type. Position p shows list entry p-1, so
        // position 1 shows the first ranking and passes 1 as its position.
        if (holder instanceof HolderCommunityRankHeader) {
            ((HolderCommunityRankHeader) holder).setRankHeader(myAccountRanking);
        } else if (holder instanceof HolderCommunityRankItem) {
            ((HolderCommunityRankItem) holder).setRankItem(list.get(position - 1), position);
        }
    }

    //해당 viewType 에 맞는 viewHolder 를 리턴한다
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType
    ) {
        if (viewType == 0 /*HEADER*/) {
            return new HolderCommunityRankHeader(RvRankHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), parent.getContext(), fragment, glide);
        } else if (viewType == 1 /*NORMAL*/) {
            return new HolderCommunityRankItem(CustomCommunityRankBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), parent.getContext(), glide);
        } else {
            // Any other view type gets a plain DefaultViewHolder, which onBindViewHolder leaves
            // unbound.
            return new DefaultViewHolder(parent);
        }
    }

    public void setHeader(MyAccountRanking item) {
        myAccountRanking = item;
        // Only the header row is redrawn. While the list is empty the adapter reports no rows, so
        // the new header appears only once rankings load.
        notifyItemChanged(0);
    }
}
