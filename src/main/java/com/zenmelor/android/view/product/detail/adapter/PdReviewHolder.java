/*
 * Binds one product review into a review list row and routes taps on its controls. The constructor
 * builds the report popup and wires all six controls to the shared onClick listener. setBinding
 * must run before any tap, because the click handlers read the commentData, curPosition and
 * reviewImageUrls it stores. Like, report, block and delete taps need a logged-in user; otherwise
 * they open the login screen. Allowed actions are passed to the ReviewActionListener with the
 * review's sequence numbers and adapter position, while image taps open the image viewer with
 * either the review photos or the profile photo.
 */
package com.zenmelor.android.view.product.detail.adapter;

import app.ui.listener.ViewClickListener;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.community.CommentData;
import com.zenmelor.android.databinding.LayoutReviewListBinding;
import com.zenmelor.android.utils.activity.image.ImageViewer;
import com.zenmelor.android.view.login.LoginActivity;
import com.zenmelor.android.view.product.detail.ReviewActionListener;
import com.zenmelor.android.view.product.review.ProductReviewActivity;

import app.ui2.AppHelper;
import app.ui2.BaseActivity;

import java.util.ArrayList;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class PdReviewHolder extends RecyclerView.ViewHolder {

    private final LayoutReviewListBinding binding;
    private final RequestManager glide;
    /**
     * Built once in init and anchored to the report icon; it is shown only to logged-in users.
     */
    private PopupMenu reportPopup;
    private final Context context;
    /**
     * Holds the last review passed to setBinding, which replaces it each time the recycled holder
     * is rebound, together with curPosition.
     */
    private CommentData commentData;
    private final AppHelper dataManager;
    private final ReviewActionListener reviewEvent;
    /**
     * Full URLs of the review's non-empty photos, rebuilt on every setBinding and handed to the
     * image viewer.
     */
    private ArrayList<String> reviewImageUrls;
    private int curPosition;
    /**
     * Prefix put in front of the relative image paths in CommentData, for both profile and review
     * photos.
     */
    private final String baseUrl = "https://cdn.shop.example";

    /**
     * One listener serves every wired control and branches on the tapped view's id.
     */
    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public final void onViewClick(View view) {
            // Toggle like
            if (view.getId() == R.id.LiReviewLike) {
                if(dataManager.isLoggedIn()) {
                    // A liked flag of 1 means the user already liked this review, so the tap sends
                    // "unlikeComment"; any other value sends "likeComment".
                    if (commentData.getLiked() == 1) {
                        reviewEvent.revLike(commentData.getSeq(), curPosition, "unlikeComment");
                    } else {
                        reviewEvent.revLike(commentData.getSeq(), curPosition, "likeComment");
                    }
                }else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
            }else if(view.getId() == R.id.ImgReportComment){
                if(dataManager.isLoggedIn()){
                    // The chosen menu item is handled by the popup's listener set up in init, not
                    // here.
                    reportPopup.show();
                }else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
            } else if(view.getId() == R.id.ImgBlackComment) {
                if (dataManager.isLoggedIn()) {
                    reviewEvent.revAddBlack(commentData.getAccountSeq());
                }else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
            } else if(view.getId() == R.id.ImgDelComment){
                if(dataManager.isLoggedIn()){
                    reviewEvent.revDel(commentData.getSeq(), curPosition);
                }else{
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
            } else{
                // Only ImgReview and ImgReviewProfile reach this branch, since init wires no other
                // ids.
                Intent intent = new Intent(context, ImageViewer.class);
                if (view.getId() == R.id.ImgReview) {
                    // Only the first photo view is wired, and it hands over the whole list so the
                    // viewer can show every review photo.
                    intent.putStringArrayListExtra("Arr_mImgUrl", reviewImageUrls);
                } else if(view.getId() == R.id.ImgReviewProfile){
                    // With no profile image the tap does nothing, so the viewer never opens on an
                    // empty list.
                    if (commentData.getProfileImgUrl() == null || commentData.getProfileImgUrl().equals("")) {
                        return;
                    }
                    ArrayList<String> profileImageUrls = new ArrayList<>();
                    profileImageUrls.add(baseUrl + commentData.getProfileImgUrl());
                    intent.putStringArrayListExtra("Arr_mImgUrl", profileImageUrls);
                }
                context.startActivity(intent);
            }
        }
    };

    public PdReviewHolder(@NonNull LayoutReviewListBinding binding, RequestManager glide, Context context, ReviewActionListener reviewEvent) {
        super(binding.getRoot());
        this.binding = binding;
        this.glide = glide;
        this.context = context;
        this.reviewEvent = reviewEvent;
        // The context must be a BaseActivity here and a ProductReviewActivity in init; any other
        // context makes the casts throw ClassCastException.
        this.dataManager = ((BaseActivity) context).dm;
        init();
    }

    private void init(){
        reportPopup = new PopupMenu(context, binding.ImgReportComment);
        ((ProductReviewActivity)context).getMenuInflater().inflate(R.menu.report_comment, reportPopup.getMenu());
        reportPopup.setOnMenuItemClickListener(item -> {
            // Menu items revReport1 to revReport5 map to reasons 1 to 5 in order; any other item
            // leaves the reason at 0, and it is still sent.
            int reason = 0;
                 if(item.getItemId() == R.id.revReport1) { reason = 1;
            }else if(item.getItemId() == R.id.revReport2) { reason = 2;
            }else if(item.getItemId() == R.id.revReport3) { reason = 3;
            }else if(item.getItemId() == R.id.revReport4) { reason = 4;
            }else if(item.getItemId() == R.id.revReport5) { reason = 5;
            } reviewEvent.revAddBlackNew(commentData.getSeq(), commentData.getAccountSeq(), reason);
            return false;
        });
        // Only the first of the five photo views gets a listener; ImgReview2 to ImgReview5 do not
        // respond to taps.
        binding.ImgReview .setOnClickListener(onClick);
        binding.LiReviewLike.setOnClickListener(onClick);
        binding.ImgReviewProfile.setOnClickListener(onClick);
        binding.ImgReportComment.setOnClickListener(onClick);
        binding.ImgBlackComment.setOnClickListener(onClick);
        binding.ImgDelComment.setOnClickListener(onClick);
    }

    private void likeChanged(boolean like){
        if(like){
            // A red thumb marks a liked review and the plain icon marks the rest; setBinding calls
            // this with liked == 1.
            binding.ImgReviewLike.setImageResource(R.drawable.ic_thumb_red);
        }else{
            binding.ImgReviewLike.setImageResource(R.drawable.ic_like);
        }
    }

    public void setBinding(CommentData data, int position){
        commentData = data;
        curPosition = position;
        // On the user's own review, report and block are hidden and delete and the "my review"
        // label are shown; on other reviews it is the reverse. Both branches set all four views
        // because a recycled row keeps whatever visibility it had before.
        if(data.getAccountSeq() == dataManager.getUserSeq()){
            binding.ImgReportComment.setVisibility(View.GONE);
            binding.ImgBlackComment.setVisibility(View.GONE);
            binding.ImgDelComment.setVisibility(View.VISIBLE);
            binding.txtMyreview.setVisibility(View.VISIBLE);
        }else{
            binding.ImgReportComment.setVisibility(View.VISIBLE);
            binding.ImgBlackComment.setVisibility(View.VISIBLE);
            binding.ImgDelComment.setVisibility(View.GONE);
            binding.txtMyreview.setVisibility(View.GONE);
        }
        // The profile photo is loaded as a 150x150 circle, or else the default icon is set, so a
        // recycled row never keeps the previous reviewer's picture.
        if (data.getProfileImgUrl() != null && !data.getProfileImgUrl().equals("")) {
            glide.load(baseUrl + data.getProfileImgUrl())
                    .circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(150, 150)
                    .into(binding.ImgReviewProfile);
        } else {
            binding.ImgReviewProfile.setImageResource(R.drawable.ic_baseline_account_circle_24);
        }

        // Five photo slots are read; null, empty and the literal text "null" are skipped, and the
        // rest are packed in order. Example: file1 and file3 set and file2 "null" gives two URLs,
        // which show in ImgReview and ImgReview2.
        String[] imageUrlOfIdx = {data.getFile1(), data.getFile2(), data.getFile3() ,data.getFile4(), data.getFile5()};
        ImageView[] idxImageView = null;
        View[] idxCardView = null;

        reviewImageUrls = new ArrayList<>();
        for(String s : imageUrlOfIdx){
            if(s != null && !s.equals("") && !s.equals("null")){
                reviewImageUrls.add(baseUrl + s);
            }
        }
        // Each of the five card slots picks its image and card view. Slot i is loaded at 200x200
        // and shown when i is below the URL count, and hidden otherwise. Example: 2 URLs leave
        // cards 1 and 2 visible and cards 3 to 5 GONE.
        for(int i=0; i<5; i++){
            switch (i){
                case 0 :
                    idxImageView = new ImageView[]{binding.ImgReview};
                    idxCardView = new View[]{binding.CvReview};
                    break;
                case 1 :
                    idxImageView = new ImageView[]{binding.ImgReview2};
                    idxCardView = new View[]{binding.CvReview2};
                    break;
                case 2 :
                    idxImageView = new ImageView[]{binding.ImgReview3};
                    idxCardView = new View[]{binding.CvReview3};
                    break;
                case 3 :
                    idxImageView = new ImageView[]{binding.ImgReview4};
                    idxCardView = new View[]{binding.CvReview4};
                    break;
                case 4 :
                    idxImageView = new ImageView[]{binding.ImgReview5};
                    idxCardView = new View[]{binding.CvReview5};
                    break;
            }
            if(i < reviewImageUrls.size()) {
                glide.load(reviewImageUrls.get(i))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .override(200,200)
                        .into(idxImageView[0]);
                idxCardView[0].setVisibility(View.VISIBLE);
            } else {
                idxCardView[0].setVisibility(View.GONE);
            }
        }
        likeChanged(data.getLiked() == 1);
        binding.TxtReviewName.setText(data.getName());
        binding.TxtReview.setText(data.getContents());
        // The creation time is shown as relative text through the AppHelper's getTimeAgo.
        binding.TxtReviewDateTime.setText(dataManager.getTimeAgo(data.getCreateAt()));
        binding.TxtReviewLike.setText(String.valueOf(data.getLikeCnt()));
    }
}
