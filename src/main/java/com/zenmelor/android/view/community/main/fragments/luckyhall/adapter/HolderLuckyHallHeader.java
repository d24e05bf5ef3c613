/*
 * Binds the list's header row: it loads a fixed background drawable through Glide, puts the banner
 * text into a flowing text view and starts its scroll.
 */
package com.zenmelor.android.view.community.main.fragments.luckyhall.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.community.NewsRoomBanner;
import com.zenmelor.android.databinding.RvLuckyHallHeaderBinding;

public class HolderLuckyHallHeader extends RecyclerView.ViewHolder {

    private final RvLuckyHallHeaderBinding binding;
    private final RequestManager glide;
    
    public HolderLuckyHallHeader(RvLuckyHallHeaderBinding binding, RequestManager glide) {
        super(binding.getRoot());
        this.binding = binding;
        this.glide = glide;
    }

    /**
     * Each bind reloads the image and restarts the scroll. The banner must not be null, since
     * getTxt is called on it directly.
     */
    public void setView(NewsRoomBanner banner) {
        glide.load(R.drawable.lucky_top_bk).into(binding.image);
        binding.flowTxt.setText(banner.getTxt());
        binding.flowTxt.startScroll();
    }
}
