/*
 * Shows the same three row kinds as AdapterLuckyHall, but from a list of LuckyHallItem that the
 * caller builds in advance, so positions need no arithmetic. Each item reports its own view type:
 * 0 for the header, 1 for a product and 2 for an ad. On submitList, LuckyHallDiffCallback decides
 * which rows change. onCreateViewHolder and onBindViewHolder must map each type to the same holder
 * class, or the casts in the bind step throw. Glide and the banner listener are passed on to every
 * holder that is created.
 */
package com.zenmelor.android.view.community.main.fragments.luckyhall.adapter;

import app.listener.BannerActionListener;

import listitem.BannerAdItem;
import listitem.CommunityListItem;
import listitem.LuckyHallDiffCallback;
import listitem.LuckyHallHeaderItem;
import listitem.LuckyHallItem;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.databinding.CustomNewsroomListBinding;
import com.zenmelor.android.databinding.HolderCommunityBanneradBinding;
import com.zenmelor.android.databinding.RvLuckyHallHeaderBinding;
import com.zenmelor.android.view.community.main.fragments.newsroom.adapter.HolderBannerAdItem;
import com.zenmelor.android.view.community.main.fragments.newsroom.adapter.HolderCommunityItem;

/**
 * 커뮤니티 럭키홀 리스트 어댑터
 */
public class LuckyHallListAdapter extends ListAdapter<LuckyHallItem, RecyclerView.ViewHolder> {

    private final RequestManager glide;
    private final BannerActionListener infoInterface;

    public LuckyHallListAdapter(RequestManager glide, BannerActionListener infoInterface) {
        super(new LuckyHallDiffCallback());
        this.glide = glide;
        this.infoInterface = infoInterface;
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the item itself, so header and ad placement is decided by whoever
        // builds the submitted list.
        return getItem(position).getViewType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LuckyHallItem item = getItem(position);
        // An item whose type is not 0, 1 or 2 gets a product holder at creation, but nothing is
        // bound to it here.
        switch (item.getViewType()) {
            case 0:
                ((HolderLuckyHallHeader) holder).setView(((LuckyHallHeaderItem) item).banner);
                break;
            case 2:
                ((HolderBannerAdItem) holder).setBanner(((BannerAdItem) item).adData);
                break;
            case 1:
                ((HolderCommunityItem) holder).setView(((CommunityListItem) item).product);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 0:
                return new HolderLuckyHallHeader(RvLuckyHallHeaderBinding.inflate(inflater, parent, false), glide);
            case 2:
                return new HolderBannerAdItem(HolderCommunityBanneradBinding.inflate(inflater, parent, false), parent.getContext(), glide, infoInterface);
            // Any unknown type falls back to the product holder.
            case 1:
            default:
                return new HolderCommunityItem(CustomNewsroomListBinding.inflate(inflater, parent, false), parent.getContext(), glide, "lucky", infoInterface);
        }
    }
}
