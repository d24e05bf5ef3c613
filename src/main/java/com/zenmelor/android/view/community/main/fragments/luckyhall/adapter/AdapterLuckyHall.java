/*
 * Feeds a RecyclerView a header, product rows from the inherited list and ad rows mixed in among
 * them. Position 0 is always the header. After it, each position that is a multiple of 31 holds an
 * ad, one after every 30 products, for as long as ads remain. getItemCount, getItemViewType and
 * onBindViewHolder all use the same arithmetic, so a change to the spacing must be made in all
 * three. Ads and the banner arrive through the setters.
 */
package com.zenmelor.android.view.community.main.fragments.luckyhall.adapter;

import app.listener.BannerActionListener;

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
import com.zenmelor.android.databinding.RvLuckyHallHeaderBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;
import com.zenmelor.android.view.community.main.fragments.newsroom.adapter.HolderBannerAdItem;
import com.zenmelor.android.view.community.main.fragments.newsroom.adapter.HolderCommunityItem;

import java.util.Collections;
import java.util.List;

public class AdapterLuckyHall extends RecyclerAdapter<RecyclerView.ViewHolder, NewsRoomProduct> {

    private static final int VIEW_HEADER = 0;
    private static final int VIEW_ITEM = 1;
    private static final int VIEW_AD = 2;
    /**
     * Starts empty so the size checks work before any ads are set.
     */
    private List<BannersAdsData> adList = Collections.emptyList();
    private final RequestManager glide;
    private BannerActionListener infoInterface;
    private NewsRoomBanner bannerData;
    
    public AdapterLuckyHall(RequestManager glide, BannerActionListener infoInterface) {
        this.glide = glide;
        // Starts as an empty banner so the header can bind before setBannerData is called.
        this.bannerData = new NewsRoomBanner();
        this.infoInterface = infoInterface;
        setHasHeader(true);
    }

    @Override
    public int getItemCount() {
        // With no products, only the header row is shown, even if ads are set. For example, 65
        // products and 5 ads give 65 + 1 + min(65 / 30, 5) = 68 rows.
        return !list.isEmpty() ? list.size() + 1 + Math.min((list.size() / 30), adList.size()) : 1;
    }
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_HEADER; // 맨 처음 => 헤더
        } else if (position % 31 == 0 && ((position / 31) - 1 < adList.size())) {
            return VIEW_AD; // 31의 배수 위치(헤더 뒤 아이템 30개마다) => 광고
        } else {
            return VIEW_ITEM; // 나머지 => 아이템
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HolderLuckyHallHeader) {
            ((HolderLuckyHallHeader) holder).setView(bannerData);  // NewsRoomBanner 넣기
        } else if (holder instanceof HolderBannerAdItem) {
            int adIndex = (position / 31) - 1;  // 31의 배수 위치마다 광고
            if (adIndex < adList.size()) {
                ((HolderBannerAdItem) holder).setBanner(adList.get(adIndex));  // 광고 아이템 세팅
            }
        } else if (holder instanceof HolderCommunityItem) {
            int realPosition = position - 1;  // 헤더 뺀 포지션
            // Example: position 40 gives realPosition 39, and 39 / 31 = 1 ad before it, so it
            // binds list item 38. Position 63 gives 62 - 2 = item 60, just past the ad at 62.
            int realPosition2 = realPosition - Math.min(realPosition / 31, adList.size());  // 광고 아이템 제외하고 제대로된 리스트 아이템 위치 값 구하기
            ((HolderCommunityItem) holder).setView(list.get(realPosition2));  // News 아이템 세팅
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case VIEW_HEADER:
                return new HolderLuckyHallHeader(RvLuckyHallHeaderBinding.inflate(inflater, parent, false), glide);
            case VIEW_AD:
                return new HolderBannerAdItem(HolderCommunityBanneradBinding.inflate(inflater, parent, false), parent.getContext(), glide, infoInterface);
            case VIEW_ITEM:
            default:
                // Unknown view types fall back to the product holder.
                return new HolderCommunityItem(CustomNewsroomListBinding.inflate(inflater, parent, false), parent.getContext(), glide, "lucky", infoInterface);
        }
    }

    /**
     * A null list becomes empty so the size checks never fail. The ads change the row count, so
     * the list is told to redraw.
     */
    public void setAdData(List<BannersAdsData> list) {
        this.adList = list == null ? Collections.emptyList() : list;
        notifyDataSetChanged();
    }

    /**
     * No notify is sent here, so the header shows the new banner only the next time it is bound.
     */
    public void setBannerData(NewsRoomBanner bannerData) {
        this.bannerData = bannerData;
    }
}
