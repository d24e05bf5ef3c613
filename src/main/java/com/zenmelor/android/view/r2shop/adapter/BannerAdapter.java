/*
 * Feeds banners to a carousel that appears endless. With two or more banners it reports
 * Integer.MAX_VALUE items and maps each position back onto the list by remainder. Every holder is
 * a BannerHolder given the shared Glide manager, the click listener and the isTop flag.
 */
package com.zenmelor.android.view.r2shop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.main.BannerData;
import com.zenmelor.android.databinding.HolderMainBannerBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;
import com.zenmelor.android.view.r2shop.holder.BannerHolder;

import app.listener.BannerClickListener;

public class BannerAdapter extends RecyclerAdapter<RecyclerView.ViewHolder, BannerData> {
    private final RequestManager glide;
    private BannerClickListener bannerInterface;
    private final boolean isTop;

    public BannerAdapter(RequestManager glide, boolean isTop,
                         BannerClickListener bannerInterface) {
        super();
        this.glide = glide;
        this.isTop = isTop;
        this.bannerInterface = bannerInterface;
    }

    @Override
    public int getItemCount() {
        // Zero or one banner is shown as is, with no repeating; three banners report
        // Integer.MAX_VALUE items.
        return list.size() == 0 || list.size() == 1 ? list.size() : Integer.MAX_VALUE;
    }

    /**
     * With three banners, position 7 maps to 1; an empty list maps every position to 0.
     */
    public int getRealPosition(int position){
        return list.size() != 0 ? position % list.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BannerHolder) {
            ((BannerHolder) holder).setBanner(list.get(getRealPosition(position)), isTop);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HolderMainBannerBinding binding = HolderMainBannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new BannerHolder(binding, parent.getContext(), glide, bannerInterface);
    }
}
