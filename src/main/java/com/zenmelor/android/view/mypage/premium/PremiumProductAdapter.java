/*
 * Binds premium-screen products from the inherited list into PremiumProductHolder rows. Each
 * holder gets the shared Glide RequestManager and the callback that receives like and product
 * taps. Stable ids come from each product's seq, so seqs are expected to be unique within the
 * list.
 */
package com.zenmelor.android.view.mypage.premium;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.product.R2ShopProductData;
import com.zenmelor.android.databinding.HolderR2shopProductBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;

import app.listener.MainBannerCallback;

public class PremiumProductAdapter extends RecyclerAdapter<PremiumProductHolder, R2ShopProductData> {

    private final RequestManager glide;
    private final MainBannerCallback mainBannerInterface;

    public PremiumProductAdapter(RequestManager glide, MainBannerCallback mainBannerInterface) {
        this.glide = glide;
        this.mainBannerInterface = mainBannerInterface;

        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        return list.get(position).getSeq();
    }

    @NonNull
    @Override
    public PremiumProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PremiumProductHolder(HolderR2shopProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), parent.getContext(), glide, mainBannerInterface);
    }

    @Override
    public void onBindViewHolder(@NonNull PremiumProductHolder holder, int position) {
        holder.setData(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Sets only the interest flag of one row, to 1 or 0, and redraws that row. The position must
     * be a current index in list.
     */
    public void setLike(int position, boolean isLike) {
        if (isLike) {
            list.get(position).setIsInterested(1);
        } else {
            list.get(position).setIsInterested(0);
        }

        notifyItemChanged(position);
    }
}
