/*
 * Binds one finished review row. It shows the product title, price and count, the review text and
 * completion state, a relative time, like count and heart, the product thumbnail and the first
 * review photo. Up to five photo paths are collected per bind into a list that a card tap passes
 * to ImageViewer. The delete icon forwards the review's comment seq to the owning
 * ReviewEndFragment. reviewData is replaced on every bind, and the click handlers read it when
 * tapped.
 */
package com.zenmelor.android.view.mypage.holder;

import app.analytics.SdkInfoReporter;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.AppHelper;
import app.ui2.BaseActivity;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.mypage.ReviewEndData;
import com.zenmelor.android.databinding.CustomReviewEndBinding;
import com.zenmelor.android.utils.activity.image.ImageViewer;
import com.zenmelor.android.view.mypage.review.ReviewEndFragment;

import java.util.ArrayList;
import java.util.List;

import app.ui.listener.ViewClickListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class HolderReviewEnd extends RecyclerView.ViewHolder {

    private final Context mContext;
    private final CustomReviewEndBinding binding;
    private final AppHelper dialogHelper;

    private final RequestManager glide;
    private ReviewEndData reviewData;
    private final ReviewEndFragment fragment;

    /**
     * mContext has to be a BaseActivity. fragment receives the delete requests from this row.
     */
    public HolderReviewEnd(CustomReviewEndBinding binding, Context mContext, RequestManager glide, ReviewEndFragment fragment) {
        super(binding.getRoot());
        this.mContext=mContext;
        this.binding=binding;
        dialogHelper=((BaseActivity)mContext).dm;

        this.glide = glide;
        this.fragment = fragment;
    }

    public void setReview(List<ReviewEndData> reviewEndDatas, int position){
        reviewData = reviewEndDatas.get(position);

        binding.TxtName.setText(reviewData.getProTitle());
        // Price label, formatted price, then "원", with no spaces.
        binding.TxtPrice.setText(mContext.getString(R.string.price) + dialogHelper.formatNumber(reviewData.getPrice()) + "원");
        binding.TxtCnt.setText(mContext.getString(R.string.dataCnt) + dialogHelper.formatNumber(reviewData.getPrdCnt()) + "개");

        binding.txtReviewContent.setText(reviewData.getContents());
        // Passes getCompletedAt to SdkInfoReporter.setTextResource with R.string.reviewState and
        // TxtReviewState as the target.
        SdkInfoReporter.setTextResource(mContext, R.string.reviewState,  new StringBuilder().append(reviewData.getCompletedAt()), binding.TxtReviewState);

        binding.TxtDate.setText(dialogHelper.getTimeAgo(reviewData.getCreatedAt()));

        binding.TxtLike.setText(String.valueOf(reviewData.getLike_cnt()));
        // Only a liked value of 1 gets the red heart. Any other value gets the plain heart.
        if (reviewData.getLiked() == 1) {
            glide.as(Drawable.class)
                    .load(AppCompatResources.getDrawable(mContext, R.drawable.heart_red))
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.imgLike)
            ;
        } else {
            glide.as(Drawable.class)
                    .load(AppCompatResources.getDrawable(mContext, R.drawable.heart))
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.imgLike)
            ;
        }

        // Unlike the photo below, the thumbnail is loaded without checking for an empty path.
        glide //글라이드 이미지
                .load("https://cdn.example" + reviewData.getThumbnail())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(350, 350)
                .into(binding.ImgProduct)
        ;

        // A new list is made on each bind, and the card listener captures it. The viewer therefore
        // gets only the current item's photos.
        ArrayList<String> imageList = new ArrayList<>();

        // Only file1 decides whether the photo card is shown. When it is empty, file2 to file5 are
        // not looked at and the card is hidden.
        if (!reviewData.getFile1().isEmpty()){
            binding.CvReview.setVisibility(View.VISIBLE);

            glide //글라이드 이미지
                    .load("https://cdn.example" + reviewData.getFile1())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(350, 350)
                    .into(binding.ImgReview)
            ;

            String[] fileUrls = {
                    reviewData.getFile1(),
                    reviewData.getFile2(),
                    reviewData.getFile3(),
                    reviewData.getFile4(),
                    reviewData.getFile5()
            };

            for (String fileUrl : fileUrls) {
                // Skips null, empty and the literal text "null", and keeps file order, so the
                // viewer opens with file1 first.
                if (fileUrl != null && !fileUrl.equals("") && !fileUrl.equals("null")) {
                    imageList.add("https://cdn.example" + fileUrl);
                }
            }

            // The badge counts photos beyond the one already shown. With file1, file2 and file3
            // set, the list has 3 entries and the badge reads "+2". With only file1 set, the
            // overlay and badge are hidden.
            if(imageList.size() > 1){
                binding.viewReview.setVisibility(View.VISIBLE);
                binding.FrReviewNumOfImg.setVisibility(View.VISIBLE);
                binding.txtPhotoCnt.setText("+" + (imageList.size()-1));
            }else{
                binding.viewReview.setVisibility(View.GONE);
                binding.FrReviewNumOfImg.setVisibility(View.GONE);
            }



        }else{
            binding.CvReview.setVisibility(View.GONE);
        }

        binding.imgDelete.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                // Reads the reviewData field at click time, so it deletes the item bound most
                // recently.
                fragment.reviewDelete(reviewData.getCommentSeq());
            }
        });

        // Set even when the card is hidden, and it receives taps only while the card is visible.
        // The list it sends holds full CDN URLs.
        binding.CvReview.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                Intent intent = new Intent(HolderReviewEnd.getContext(HolderReviewEnd.this), ImageViewer.class);
                intent.putStringArrayListExtra("Arr_mImgUrl", imageList);

                HolderReviewEnd.getContext(HolderReviewEnd.this).startActivity(intent);
            }
        });



    }


    private static Context getContext(HolderReviewEnd holder) {
        return holder.mContext;
    }
}
