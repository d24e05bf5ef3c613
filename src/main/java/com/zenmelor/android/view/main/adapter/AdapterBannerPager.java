/*
 * Feeds banners to a ViewPager2 as an endless loop. With two or more banners it reports
 * Integer.MAX_VALUE items and folds each adapter position onto the real list by modulo.
 * setBigBannerIndicator fills the page counter views, registers a callback that updates the
 * counter on each page change, and then attaches this adapter to the pager. setBannerData replaces
 * the list and redraws every page.
 */
package com.zenmelor.android.view.main.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.main.BannerData;
import com.zenmelor.android.databinding.ImageMainSliderBinding;
import com.zenmelor.android.view.main.holder.HolderMainBanner;

import java.util.ArrayList;
import java.util.List;

public class AdapterBannerPager extends RecyclerView.Adapter<HolderMainBanner> {

    private final List<BannerData> bannerList;

    private final RequestManager glide;

    private ViewPager2.OnPageChangeCallback pageCallback = null;

    public AdapterBannerPager(RequestManager glide) {
        this.glide = glide;
        this.bannerList = new ArrayList<>();
    }

    /**
     * No banners gives 0 items, and one banner gives 1, so a single banner cannot be swiped. Two
     * or more give Integer.MAX_VALUE, so the loop has no practical end.
     */
    @Override
    public int getItemCount() {
       if(bannerList != null && bannerList.size() != 0){
            if(bannerList.size() != 1){
                return Integer.MAX_VALUE;
            } else { // size() == 1
                return 1;
            }
        } else {
            return 0;
        }
    }

    public int getRealCount(){
        return bannerList.size();
    }

    /**
     * Example: position 7 with 3 banners gives 7 % 3 = 1. An empty list returns 0 before the
     * modulo, which would otherwise divide by zero.
     */
    public int getRealPosition(int pos){
        if(bannerList == null || bannerList.size() == 0){
            return 0;
        }
        return pos % getRealCount();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setBannerData(List<BannerData> bannerList){
        this.bannerList.clear();
        this.bannerList.addAll(bannerList);
        notifyDataSetChanged();
    }

    public void setBigBannerIndicator(ViewPager2 bigBannerVP, TextView pageCntIndi, TextView pageMaxCntIndi){
        try {
            // The counter starts at "1" when there is at least one banner, and at "0" otherwise.
            // The maximum shows the real count, not the looped item count.
            if(getRealCount() > 0){
                pageCntIndi.setText("1");
            } else {
                pageCntIndi.setText("0");
            }

            pageMaxCntIndi.setText(String.valueOf(getRealCount()));
        } catch (Exception e){
            e.printStackTrace();
            pageCntIndi.setText("0");
            pageMaxCntIndi.setText("0");
        }

        // The shown number is 1-based: page index 4 with 3 banners displays 2. The callback of an
        // earlier call is removed first, so one callback drives the counter.
        if (pageCallback != null) bigBannerVP.unregisterOnPageChangeCallback(pageCallback);
        pageCallback = new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        String pageNumber = String.valueOf(getRealPosition(position) + 1);
                        pageCntIndi.setText(pageNumber);
                    }
                };
        bigBannerVP.registerOnPageChangeCallback(pageCallback);

        // The adapter is attached here, so this one call is enough to bind the pager.
        bigBannerVP.setAdapter(this);
    }

    @NonNull
    @Override
    public HolderMainBanner onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HolderMainBanner(
                ImageMainSliderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                parent.getContext(), glide);
    }

    @Override
    public void onBindViewHolder(@NonNull HolderMainBanner holder, int position) {
        // Looped positions are folded back first so that bannerList.get stays in range.
        holder.setBanner(bannerList.get(getRealPosition(position)));
    }
}
