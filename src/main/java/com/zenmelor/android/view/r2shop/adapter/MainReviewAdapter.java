/*
 * Binds ReviewData items from the inherited list to MainReviewHolder rows in a RecyclerView. Each
 * holder is built from an inflated row binding, the parent's context and the shared Glide
 * RequestManager. On bind the holder receives only the item, not its position, and the row count
 * is simply the list size.
 */
package com.zenmelor.android.view.r2shop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.main.ReviewData;
import com.zenmelor.android.databinding.HolderMainReviewListBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;
import com.zenmelor.android.view.r2shop.holder.MainReviewHolder;

public class MainReviewAdapter extends RecyclerAdapter<MainReviewHolder, ReviewData> {
    /**
     * Handed unchanged to every holder created in onCreateViewHolder.
     */
    private final RequestManager glide;

    public MainReviewAdapter(RequestManager glide) {
        this.glide = glide;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MainReviewHolder holder, int position) {
        holder.setData(list.get(position));
    }

    @NonNull
    @Override
    public MainReviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MainReviewHolder(
                HolderMainReviewListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                parent.getContext(), glide);
    }
}
