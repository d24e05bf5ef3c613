/*
 * Builds a newsroom list with one header row first, then the product items, with an ad banner
 * placed at every 31st adapter position while ads remain. getItemCount, getItemViewType and
 * onBindViewHolder all map adapter positions to items and ads with the same 31-step arithmetic, so
 * all three must change together. The holder's class decides which binding runs. The ad list and
 * banner are swapped in through setters, and only setAdData triggers a full refresh.
 */
package com.zenmelor.android.view.community.main.fragments.newsroom.adapter;

import app.listener.BannerActionListener;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.community.NewsRoomBanner;
import com.zenmelor.android.data.model.community.NewsRoomProduct;
import com.zenmelor.android.data.model.ect.BannersAdsData;
import com.zenmelor.android.databinding.CustomNewsroomListBinding;
import com.zenmelor.android.databinding.HolderCommunityBanneradBinding;
import com.zenmelor.android.databinding.RvNewsHeaderBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;

import java.util.Collections;
import java.util.List;

public class AdapterCommunityNews extends RecyclerAdapter<RecyclerView.ViewHolder, NewsRoomProduct> {

    private final RequestManager glide;
    /**
     * These view-type constants are returned by getItemViewType and matched in onCreateViewHolder.
     */
    private static final int VIEW_HEADER = 0;
    private static final int VIEW_ITEM = 1;
    private static final int VIEW_AD = 2;
    private BannerActionListener infoInterface;
    private NewsRoomBanner nrBanner;
    /**
     * Starts empty and is never null, so the size checks below are always safe to call.
     */
    private List<BannersAdsData> adList;

    public AdapterCommunityNews(RequestManager glide, BannerActionListener infoInterface) {
        this.adList = Collections.emptyList();
        this.glide = glide;
        this.infoInterface = infoInterface;
        setHasHeader(true);
        nrBanner = new NewsRoomBanner();
    }

    @Override
    public int getItemCount() {
        // With no items only the header row is shown, even when ads are loaded.
        if (list.isEmpty()) {
            return 1 + 0;
        } else {
            // Example: 60 items and 2 ads give 1 + 60 + min(2, 2) = 63 rows, with ads at positions
            // 31 and 62.
            int adSlots = (list.size() / 30);
            return 1 + list.size() + Math.min(adSlots, adList.size());
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_HEADER;
        }
        // every 31st position holds an ad while ads remain
        if (position % 31 == 0 && ((position / 31) - 1) < adList.size()) {
            return VIEW_AD;
        }
        return VIEW_ITEM;
    }

    public int getRealItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HolderCommunityNewsHeader) {
            ((HolderCommunityNewsHeader) holder).setNewsBanner(nrBanner);
        } else if (holder instanceof HolderBannerAdItem) {
            // Position 31 maps to ad 0 and position 62 to ad 1.
            int adIndex = (position / 31) - 1;
            // Guards against an ad list that shrank between layout and binding.
            if (adIndex < adList.size()) {
                ((HolderBannerAdItem) holder).setBanner(adList.get(adIndex));
            }
        } else if (holder instanceof HolderCommunityItem) {
            // skip the header and the ad slots that precede this position
            ((HolderCommunityItem) holder).setView(list.get((position - 1) - Math.min((position - 1) / 31, adList.size())));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case VIEW_HEADER:
                return new HolderCommunityNewsHeader(RvNewsHeaderBinding.inflate(inflater, parent, false), glide);
            case VIEW_AD:
                return new HolderBannerAdItem(HolderCommunityBanneradBinding.inflate(inflater, parent, false), parent.getContext(), glide, infoInterface);
            case VIEW_ITEM:
            default:
                return new HolderCommunityItem(CustomNewsroomListBinding.inflate(inflater, parent, false), parent.getContext(), glide, "news", infoInterface);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setAdData(List<BannersAdsData> ads) {
        // A null argument becomes an empty list, which keeps the size checks working. The full
        // refresh is needed because ads shift every later item position.
        adList = ads == null ? Collections.emptyList() : ads;
        notifyDataSetChanged();
    }

    public void setBannerData(NewsRoomBanner banner) {
        // The banner is stored without a notify call, so it only appears the next time the header
        // row is bound.
        nrBanner = banner;
    }
}
