/*
 * Binds one row of a product still waiting for a review. It fills name, price, count and a state
 * label, and loads the thumbnail with Glide. A tap anywhere on the row opens ReviewWriteActivity
 * with the product's seqs, thumbnail path, name, price, count and pointGiven as extras. The click
 * handler reads the holder's reviewData field when tapped, so it always uses the item bound last.
 * The Context is cast to BaseActivity for its dm formatter.
 */
package com.zenmelor.android.view.mypage.holder;

import app.ui.listener.ViewClickListener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.AppHelper;
import app.ui2.BaseActivity;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.mypage.ReviewIngData;
import com.zenmelor.android.databinding.CustomReviewIngBinding;
import com.zenmelor.android.view.mypage.review.ReviewWriteActivity;

import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class HolderReviewIng extends RecyclerView.ViewHolder {

    private final Context mContext;
    private final CustomReviewIngBinding binding;
    private final AppHelper dialogHelper;
    private final RequestManager glide;

    private ReviewIngData reviewData;
    private final CharSequence defaultReviewState;


    public HolderReviewIng(CustomReviewIngBinding binding, Context context, RequestManager glide) {
        super(binding.getRoot());
        this.mContext=context;
        this.binding=binding;
        // Read in the constructor, before any setReview call changes it, so it keeps the text
        // inflated from the layout.
        this.defaultReviewState = binding.TxtReviewState.getText();
        this.dialogHelper = ((BaseActivity)mContext).dm;
        this.glide = glide;
    }

    public void setReview(List<ReviewIngData> reviewIngDatas, int position){
        reviewData = reviewIngDatas.get(position);

        binding.TxtName.setText(reviewData.getName());
        // Price label, formatted price, then "원". The count line below follows the same pattern
        // with "개".
        binding.TxtPrice.setText(mContext.getString(R.string.price) + dialogHelper.formatNumber(reviewData.getPrice()) + "원");
        binding.TxtCnt.setText(mContext.getString(R.string.dataCnt) + dialogHelper.formatNumber(reviewData.getPrdCnt()) + "개");

        // Only state 100 sets the text. For any other state, TxtReviewState goes back to the
        // text the layout had when the holder was created.
        if (reviewData.getState() == 100) {
            binding.TxtReviewState.setText(mContext.getString(R.string.reviewState));
        } else {
            binding.TxtReviewState.setText(defaultReviewState);
        }

        // Loaded on every bind with a fixed CDN prefix at 350x350, with no empty-path check.
        glide //글라이드 이미지
                .load("https://cdn.example" + reviewData.getThumbnail())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(350, 350)
                .into(binding.ImgProduct)
        ;

        // Set on itemView, so the whole row is the tap target. Every extra is read through
        // getReviewData when tapped, not when bound.
        itemView.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                Intent intent = new Intent(HolderReviewIng.getContext(HolderReviewIng.this), ReviewWriteActivity.class);
                intent.putExtra("productSeq", getReviewData(HolderReviewIng.this).getProductSeq());
                intent.putExtra("productMySeq", getReviewData(HolderReviewIng.this).getMyProductSeq());
                // Passes the raw thumbnail path without the CDN prefix that the Glide load above
                // adds.
                intent.putExtra("productImg", getReviewData(HolderReviewIng.this).getThumbnail());

                intent.putExtra("productName", getReviewData(HolderReviewIng.this).getName());
                intent.putExtra("productPrice", getReviewData(HolderReviewIng.this).getPrice());
                intent.putExtra("productCnt", getReviewData(HolderReviewIng.this).getPrdCnt());
                intent.putExtra("pointGiven", getReviewData(HolderReviewIng.this).getPointGiven());
                HolderReviewIng.getContext(HolderReviewIng.this).startActivity(intent);
            }
        });
    }

    private static Context getContext(HolderReviewIng holder) {
        return holder.mContext;
    }


    /**
     * Returns the field as it is at call time, which is the item from the latest setReview.
     */
    private static ReviewIngData getReviewData(HolderReviewIng holder) {
        return holder.reviewData;
    }

}
