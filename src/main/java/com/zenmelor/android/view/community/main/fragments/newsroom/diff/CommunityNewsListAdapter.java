/*
 * Renders a mixed newsroom list of header, news and banner-ad rows, and leaves list diffing to
 * LuckyHallDiffCallback. Each LuckyHallItem reports its own view type. onCreateViewHolder picks a
 * holder class from that type, and onBindViewHolder casts both the holder and the item to the
 * matching pair. The Glide request manager and banner listener given to the constructor are shared
 * by every holder the adapter creates.
 */
package com.zenmelor.android.view.community.main.fragments.newsroom.diff;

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
import com.zenmelor.android.databinding.RvNewsHeaderBinding;
import com.zenmelor.android.view.community.main.fragments.newsroom.adapter.HolderBannerAdItem;
import com.zenmelor.android.view.community.main.fragments.newsroom.adapter.HolderCommunityItem;
import com.zenmelor.android.view.community.main.fragments.newsroom.adapter.HolderCommunityNewsHeader;

public class CommunityNewsListAdapter extends ListAdapter<LuckyHallItem, RecyclerView.ViewHolder> {
    private final RequestManager glide;
    private final BannerActionListener infoInterface;

    public CommunityNewsListAdapter(
            RequestManager glide
            , BannerActionListener infoInterface
    ) {
        super(new LuckyHallDiffCallback());
        this.glide = glide;
        this.infoInterface = infoInterface;
    }

    //오버라이딩한 함수를 통해 해당 position 의 뷰타입을 알아낸다
    @Override
    public int getItemViewType(int position) {
        // The type comes from the item itself, so items must report 0 (header), 1 (news) or 2 (ad)
        // to match the holder choice and binding below.
        return getItem(position).getViewType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LuckyHallItem item = getItem(position);
        // Item and holder classes must pair up by type: a type 0 item that is not a
        // LuckyHallHeaderItem throws ClassCastException here. A type outside 0 to 2 is bound to
        // nothing.
        switch (item.getViewType()) {
            case 0: // header
                ((HolderCommunityNewsHeader) holder).setNewsBanner(((LuckyHallHeaderItem) item).newsBanner);
                break;
            case 2: // ad
                ((HolderBannerAdItem) holder).setBanner(((BannerAdItem) item).banner);
                break;
            case 1: // news
                ((HolderCommunityItem) holder).setView(((CommunityListItem) item).news);
                break;
        }
    }

    //해당 viewType 에 맞는 viewHolder 를 리턴한다
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType
    ) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        if (viewType == 0 /*HEADER*/) {
            return new HolderCommunityNewsHeader(RvNewsHeaderBinding.inflate(layoutInflater, parent, false), glide);
        }
        // Every type other than 0 and 2, not only 1, gets a news holder, built with the fixed
        // "news" string and the banner listener.
        if (viewType != 2 /*AD*/) {
            return new HolderCommunityItem(
                    CustomNewsroomListBinding.inflate(layoutInflater, parent, false)
                    , parent.getContext(), glide, "news", infoInterface);
        }
        return new HolderBannerAdItem(HolderCommunityBanneradBinding.inflate(layoutInflater, parent, false), parent.getContext(), glide, infoInterface);
    }
}
