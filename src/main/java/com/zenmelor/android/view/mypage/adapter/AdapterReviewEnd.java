/*
 * Lists finished reviews (ReviewEndData) in a RecyclerView using CustomReviewEndBinding rows bound
 * by HolderReviewEnd. The RequestManager and the ReviewEndFragment given at construction are
 * handed to every holder created. The row count and each bind read the list inherited from
 * RecyclerAdapter.
 */
package com.zenmelor.android.view.mypage.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.mypage.ReviewEndData;
import com.zenmelor.android.databinding.CustomReviewEndBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;
import com.zenmelor.android.view.mypage.holder.HolderReviewEnd;
import com.zenmelor.android.view.mypage.review.ReviewEndFragment;

public class AdapterReviewEnd extends RecyclerAdapter<HolderReviewEnd, ReviewEndData> {

    private final RequestManager glide;

    /**
     * The owning ReviewEndFragment, passed to every holder so rows can reach it.
     */
    private final ReviewEndFragment fragment;

    public AdapterReviewEnd(RequestManager requestManager, ReviewEndFragment fragment) {
        this.glide = requestManager;
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HolderReviewEnd holderReviewEnd, int position) {
        // The holder gets the full list and the position and picks its own entry.
        holderReviewEnd.setReview(list, position);
    }

    @NonNull
    @Override
    public HolderReviewEnd onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The row is inflated with attachToRoot false because the RecyclerView attaches it itself.
        return new HolderReviewEnd(CustomReviewEndBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), viewGroup.getContext(), glide, fragment);
    }
}
