/*
 * Presents MainNewsData as a looping banner list. With two or more items, the adapter reports
 * Integer.MAX_VALUE rows and maps each adapter position back onto the list by remainder, so the
 * items repeat in order. Holders get only the inflated binding and the Glide RequestManager.
 */
package com.zenmelor.android.view.r2shop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.main.MainNewsData;
import com.zenmelor.android.databinding.HolderMainNewsBannerBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;
import com.zenmelor.android.view.r2shop.holder.NewsHolder;

public class NewsAdapter extends RecyclerAdapter<NewsHolder, MainNewsData> {
    private final RequestManager glide;

    public NewsAdapter(RequestManager glide) {
        this.glide = glide;
    }

    @Override
    public int getItemCount() {
        // Empty and single-item lists are reported at their real size, so an empty list shows
        // nothing and a lone item is not repeated.
        if (list.size() == 0 || list.size() == 1) {
            return list.size();
        }
        // Endless scrolling for two or more items
        return Integer.MAX_VALUE;
    }

    /**
     * Maps an adapter position onto the list by remainder: with three items, position 7 gives 7 %
     * 3 = 1. For an empty list it returns 0 instead of dividing by zero.
     */
    public int getRealPosition(int position) {
        return list.size() != 0 ? position % list.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull NewsHolder holder, int position) {
        // Positions can far exceed list.size() here, so every lookup has to go through
        // getRealPosition.
        holder.setNews(list.get(getRealPosition(position)));
    }

    @NonNull
    @Override
    public NewsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NewsHolder(
                HolderMainNewsBannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                glide);
    }
}
