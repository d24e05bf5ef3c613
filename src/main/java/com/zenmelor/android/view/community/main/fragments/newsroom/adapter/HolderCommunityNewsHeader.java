/*
 * Fills the newsroom header with a randomly chosen title animation, a scrolling text line, a
 * circular profile image and a product image, all taken from a NewsRoomBanner. Each call to
 * setNewsBanner picks an animation different from the one this holder showed last. Empty or null
 * image paths clear the image view, so a reused header never keeps a stale picture.
 */
package com.zenmelor.android.view.community.main.fragments.newsroom.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.community.NewsRoomBanner;
import com.zenmelor.android.databinding.RvNewsHeaderBinding;

import java.util.Random;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class HolderCommunityNewsHeader extends RecyclerView.ViewHolder {

    private final RvNewsHeaderBinding binding;
    private final RequestManager glide;
    /**
     * Starts at 0, so the first pick on a new holder is always 1 or 2.
     */
    private int lastRanNum = 0;

    public HolderCommunityNewsHeader(RvNewsHeaderBinding binding, RequestManager glide) {
        super(binding.getRoot());
        this.binding = binding;
        this.glide =  glide;
    }


    public void setNewsBanner(NewsRoomBanner item) {
        // pick a title animation different from the previous one
        int num;
        // Rerolls among the three animations until the choice differs from the previous one. With
        // three options, each try succeeds two times in three.
        do {
            num = new Random().nextInt(3);
        }while (lastRanNum == num);
        lastRanNum = num;

        switch (num) {
            case 0:
                glide.load(R.raw.article_title0).into(binding.ImgNewsGif);
                break;
            case 1:
                glide.load(R.raw.article_title1).into(binding.ImgNewsGif);
                break;
            default:
                glide.load(R.raw.article_title2).into(binding.ImgNewsGif);
                break;
        }

        // A null text leaves the previous text and scroll state as they were.
        if (item.getTxt() != null) {
            binding.TxtFlow.setText(item.getTxt());
            binding.TxtFlow.startScroll();
        }

        // Both null and empty paths count as no image.
        if (item.getProfileImg() != null && !item.getProfileImg().equals("")) {
            glide.load("https://cdn.example" + item.getProfileImg())
                    .circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(150, 150)
                    .into(binding.ImgProfile);
        } else {
            // Clearing the bitmap stops a recycled view from showing the previous banner's
            // picture.
            binding.ImgProfile.setImageBitmap(null);
        }

        if (item.getProductImg() != null && !item.getProductImg().equals("")) {
            glide.load("https://cdn.example" + item.getProductImg())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(200, 200)
                    .into(binding.ImgProduct);
        } else {
            // The product image is cleared the same way.
            binding.ImgProduct.setImageBitmap(null);
        }
    }
}
