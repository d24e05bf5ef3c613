/*
 * Lists in-progress reviews (ReviewIngData) in a RecyclerView, one CustomReviewIngBinding row
 * each, bound by HolderReviewIng. Every holder created shares the RequestManager given at
 * construction. The row count and each bind read the list inherited from RecyclerAdapter.
 */
package com.zenmelor.android.view.mypage.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.mypage.ReviewIngData;
import com.zenmelor.android.databinding.CustomReviewIngBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;
import com.zenmelor.android.view.mypage.holder.HolderReviewIng;

public class AdapterReviewIng extends RecyclerAdapter<HolderReviewIng, ReviewIngData> {

    private final RequestManager glide;

    public AdapterReviewIng(RequestManager requestManager) {
        this.glide = requestManager;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HolderReviewIng holderReviewIng, int position) {
        // The holder gets the full list and the position and picks its own entry.
        holderReviewIng.setReview(list, position);
    }

    @NonNull
    @Override
    public HolderReviewIng onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The row is inflated with attachToRoot false because the RecyclerView attaches it itself.
        // Each holder gets the context and the shared RequestManager.
        return new HolderReviewIng(CustomReviewIngBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()), viewGroup, false), viewGroup.getContext(), glide );
    }
}
