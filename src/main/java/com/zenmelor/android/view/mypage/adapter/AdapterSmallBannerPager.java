/*
 * Feeds a ViewPager2 with banner images and keeps a current/total text indicator in step with the
 * page. getRealPosition folds page positions beyond the list length back onto list indexes, and
 * both binding and the indicator use it, so swiping wraps around. setBannerData replaces the list,
 * and setBigBannerIndicator wires the indicator and then installs this adapter.
 */
package com.zenmelor.android.view.mypage.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.main.BannerData;
import com.zenmelor.android.databinding.ImageCardviewSliderBinding;
import com.zenmelor.android.view.mypage.holder.HolderSmallBanner;

import java.util.ArrayList;
import java.util.List;

public class AdapterSmallBannerPager extends RecyclerView.Adapter<HolderSmallBanner> {

    private final RequestManager glide;
    private final List<BannerData> bannerList;

    public AdapterSmallBannerPager(RequestManager requestManager) {
        this.glide = requestManager;
        bannerList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        if (bannerList.size() == 0) {
            return 0;
        } else if (bannerList.size() == 1) {
            return 1;
        } else {
            // With two or more banners the pager reports Integer.MAX_VALUE pages so it can keep
            // swiping forward. A single banner stays one page.
            return Integer.MAX_VALUE;
        }
    }

    public int getRealCount() {
        return bannerList.size();
    }

    public int getRealPosition(int position) {
        // Maps a pager position to a list index by remainder. With 3 banners, position 7 gives 7 %
        // 3 = 1, the second banner. The size check avoids dividing by zero when the list is empty.
        return bannerList.size() != 0 ? position % getRealCount() : 0;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setBannerData(List<BannerData> bannerDataList) {
        bannerList.clear();
        bannerList.addAll(bannerDataList);
        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    public void setBigBannerIndicator(ViewPager2 vpBigBanner, TextView currentText, TextView totalText) {

        try {
            // The indicator starts at 1 whenever any banner exists, matching index 0 shown first,
            // and reads 0 for an empty list.
            if (getRealCount() > 0) {
                currentText.setText("1");
            } else {
                currentText.setText("0");
            }

            totalText.setText(String.valueOf(getRealCount()));
        } catch (Exception e) {
            e.printStackTrace();
            currentText.setText("0");
            totalText.setText("0");
        }

        vpBigBanner.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The raw position is converted before display, so position 7 with 3 banners shows
                // 2.
                position = getRealPosition(position);
                currentText.setText(String.valueOf(position + 1));
            }
        });

        vpBigBanner.setAdapter(this);
    }

    @Override
    public void onBindViewHolder(@NonNull HolderSmallBanner holderSmallBanner, int position) {
        BannerData bannerData = bannerList.get(getRealPosition(position));
        holderSmallBanner.setBanner(bannerData);
    }

    @NonNull
    @Override
    public HolderSmallBanner onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new HolderSmallBanner(ImageCardviewSliderBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), viewGroup.getContext(), glide);
    }
}
