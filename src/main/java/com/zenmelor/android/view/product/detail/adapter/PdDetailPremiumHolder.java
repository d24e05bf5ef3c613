/*
 * Shows the photo thumbnail of one premium review row. setBinding takes up to five file paths from
 * a CommentData, drops blank ones and prefixes each with the CDN base. It stores the result in
 * reviewImageUrls, then shows the first URL as a 200 by 200 thumbnail, or hides the card when no
 * URL remains. One click listener is attached in the constructor and reads reviewImageUrls only
 * when tapped, so it opens ImageViewer with the review bound most recently.
 */
package com.zenmelor.android.view.product.detail.adapter;

import app.ui.listener.ViewClickListener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.data.model.community.CommentData;
import com.zenmelor.android.databinding.CustomPremiumReviewListBinding;
import com.zenmelor.android.utils.activity.image.ImageViewer;
import com.zenmelor.android.view.product.detail.ReviewActionListener;

import java.util.ArrayList;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ui2.BaseActivity;
import app.ui2.AppHelper;

public class PdDetailPremiumHolder extends RecyclerView.ViewHolder{
    private final CustomPremiumReviewListBinding binding;
    private final RequestManager glide;
    private final Context context;
    private final ReviewActionListener reviewEvent;
    /**
     * Joined to each file path by plain concatenation, with no separator added.
     */
    private final String baseUrl = "https://cdn.example";
    private ArrayList<String> reviewImageUrls;
    private final AppHelper dataManager;
    private CommentData commentData;
    private int curPosition;


    /**
     * Created once per holder and reused across rebinds; it sends only the list, with no start
     * index.
     */
    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void handleClick(View view) {
            Intent intent = new Intent(context, ImageViewer.class);
            intent.putStringArrayListExtra("Arr_mImgUrl",reviewImageUrls);
            context.startActivity(intent);
        }
    };


    public PdDetailPremiumHolder(@NonNull CustomPremiumReviewListBinding binding , RequestManager glide , Context context , ReviewActionListener reviewEvent) {
        super(binding.getRoot());
        this.binding = binding;
        this.glide = glide;
        this.context = context;
        this.reviewEvent = reviewEvent;
        // The context must be a BaseActivity; any other Context throws ClassCastException here.
        dataManager = ((BaseActivity) context).dm;
        init();
    }

    private void init(){
        binding.ImgReview.setOnClickListener(onClick);
    }

    public void setBinding(CommentData commentData, int curPosition){
        this.commentData = commentData;

        this.curPosition = curPosition;

        // For example, files "/a.jpg", null, "", "null" and "/b.jpg" give two URLs, the base plus
        // "/a.jpg" and the base plus "/b.jpg".
        String[] reviewImageStrings = new String[] {commentData.getFile1(), commentData.getFile2(), commentData.getFile3(), commentData.getFile4(), commentData.getFile5()};

        // A new list is built on every bind, so the click listener always sees the current
        // review's images.
        reviewImageUrls = new ArrayList<String>();
        for(String s : reviewImageStrings) {
            if(s == null) continue;
            if(s.equals("")) continue;
            if(s.equals("null")) continue;
            reviewImageUrls.add(baseUrl+s);
        }

        if(reviewImageUrls.size() > 0) {
            binding.cardView.setVisibility(View.VISIBLE);
            glide.load(reviewImageUrls.get(0)).diskCacheStrategy(DiskCacheStrategy.ALL).override(200, 200).into(binding.ImgReview);
        } else binding.cardView.setVisibility(View.GONE);

    }
}
