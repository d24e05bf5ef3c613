/*
 * Binds banner products to MainBannerProductHolder rows, one row per item. Each holder gets the
 * shared Glide manager and the MainBannerCallback, through which BannerProductDialog receives
 * product and like taps. setLike later updates an item's interest flag and redraws that row.
 */
package com.zenmelor.android.view.r2shop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.product.MainBannerProductData;
import com.zenmelor.android.databinding.HolderMainBannerProductBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;
import com.zenmelor.android.view.r2shop.holder.MainBannerProductHolder;

import app.listener.MainBannerCallback;

public class MainBannerProductAdapter extends RecyclerAdapter<MainBannerProductHolder, MainBannerProductData> {

    private final MainBannerCallback mainBannerInterface;
    private final RequestManager glide;

    public MainBannerProductAdapter(RequestManager glide, MainBannerCallback mainBannerInterface) {
        super();
        this.glide = glide;
        this.mainBannerInterface = mainBannerInterface;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Sets isInterested to 1 for a like and to 0 otherwise, then redraws only that row; position
     * must lie inside the list, or list.get throws.
     */
    public void setLike(int position, boolean like) {
        if (like) {
            list.get(position).setIsInterested(1);
        } else {
            list.get(position).setIsInterested(0);
        }
        notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(@NonNull MainBannerProductHolder holder, int position) {
        // The position is passed along with the item.
        holder.setData(list.get(position), position);
    }

    @NonNull
    @Override
    public MainBannerProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HolderMainBannerProductBinding binding = HolderMainBannerProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new MainBannerProductHolder(binding, parent.getContext(), this.glide, this.mainBannerInterface);
    }
}
