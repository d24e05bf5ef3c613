/*
 * Binds one review (CommentData) into a review row on the product detail page: ownership controls,
 * profile picture, up to five review images, like state and text. The constructor calls init,
 * which builds a report popup menu and attaches one click listener to six views. setBinding must
 * run before any click, because the listeners read commentData, curPosition and reviewImageUrls,
 * and it refreshes them on every bind. The like, report, block and delete actions go to
 * ReviewActionListener and need login; without login they open LoginActivity. The context has to
 * be both a BaseActivity and a ProductDetailActivity2, since the code casts it to each.
 */
package com.zenmelor.android.view.product.detail.adapter;

import app.ui.listener.ViewClickListener;

import android.annotation.SuppressLint;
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
import com.zenmelor.android.databinding.CustomReviewListBinding;
import com.zenmelor.android.utils.activity.image.ImageViewer;
import com.zenmelor.android.view.login.LoginActivity;
import com.zenmelor.android.view.product.detail.ProductDetailActivity2;
import com.zenmelor.android.view.product.detail.ReviewActionListener;

import java.util.ArrayList;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ui2.AppHelper;
import app.ui2.BaseActivity;

/**
 * 상품 상세정보 페이지 리뷰부분을 관리하는 커스텀 뷰 홀더
 */
public class PdDetailHolder extends RecyclerView.ViewHolder {
    /**
     * Profile and review image paths are appended to this fixed base.
     */
    private final String baseUrl = "https://cdn.shop.example";
    private final CustomReviewListBinding binding;
    private final RequestManager glide;
    /**
     * Full URLs of this review's usable images, rebuilt on each bind and handed whole to
     * ImageViewer.
     */
    private ArrayList<String> reviewImageUrls;
    private final Context context;
    private final AppHelper appHelper;
    private final ReviewActionListener reviewEvent;
    private CommentData commentData;
    /**
     * The position given to setBinding, passed back with like and delete events.
     */
    private int curPosition;
    private PopupMenu reportPopup;

    public PdDetailHolder(@NonNull CustomReviewListBinding binding, RequestManager glide, Context context, ReviewActionListener reviewEvent) {
        super(binding.getRoot());
        this.binding = binding;
        this.glide = glide;
        this.context = context;
        this.reviewEvent = reviewEvent;
        appHelper = ((BaseActivity) context).dm;
        // Listeners are attached once per holder; the data they read changes with each setBinding.
        init();
    }

    /**
     * 상품 상세정보 페이지 리뷰 구성하는 함수
     */
    @SuppressLint("NonConstantResourceId")
    private void init() {
        // 팝업 메뉴 인스턴스 생성
        reportPopup = new PopupMenu(context, binding.ImgReportComment);
        ((ProductDetailActivity2) context).getMenuInflater().inflate(R.menu.report_list, reportPopup.getMenu());
        // 팝업 메뉴 클릭 리스너 설정
        reportPopup.setOnMenuItemClickListener(item -> {
            // Menu items Report1 to Report5 map to types 1 to 5; any other item keeps 0.
            int reportType = 0;
            int itemId = item.getItemId();
            if (itemId == R.id.Report1) {
                reportType = 1;
            } else if (itemId == R.id.Report2) {
                reportType = 2;
            } else if (itemId == R.id.Report3) {
                reportType = 3;
            } else if (itemId == R.id.Report4) {
                reportType = 4;
            } else if (itemId == R.id.Report5) {
                reportType = 5;
            }
            // Sends the seq and author account of the comment bound at the time of the tap, with
            // the chosen type.
            reviewEvent.revAddBlackNew(commentData.getSeq(), commentData.getAccountSeq(), reportType);

            // Returning false reports that this listener did not consume the item click.
            return false;
        });
        // One listener serves all six views and branches on the view id.
        binding.ImgReview.setOnClickListener(onClick);
        binding.LiReviewLike.setOnClickListener(onClick);
        binding.ImgReviewProfile.setOnClickListener(onClick);
        binding.ImgReportComment.setOnClickListener(onClick);
        binding.ImgBlackComment.setOnClickListener(onClick);
        binding.ImgDelComment.setOnClickListener(onClick);
        
    }

    /**
     * 클릭 이벤트 리스너
     */
    @SuppressLint("NonConstantResourceId")
    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v.getId() == R.id.LiReviewLike) {
                // 좋아요 해제
                if (appHelper.isLoggedIn()) {
                    // A liked value of 1 sends unlikeComment and any other value sends
                    // likeComment, both with the row position.
                    if (commentData.getLiked() == 1) {
                        reviewEvent.revLike(commentData.getSeq(), curPosition, "unlikeComment");
                        // 좋아요 추가
                    } else {
                        reviewEvent.revLike(commentData.getSeq(), curPosition, "likeComment");
                    }
                } else {
                    // Without login, each action branch opens LoginActivity instead.
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
            } else if (v.getId() == R.id.ImgReportComment) {
                // 현재 comment 신고
                if (appHelper.isLoggedIn()) {
                    // The popup built in init is anchored to ImgReportComment.
                    reportPopup.show();
                } else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
            } else if (v.getId() == R.id.ImgBlackComment) {
                // 현재 comment 차단
                if (appHelper.isLoggedIn()) {
                    // Blocking targets the author's account rather than the single comment.
                    reviewEvent.revAddBlack(commentData.getAccountSeq());
                } else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
            } else if (v.getId() == R.id.ImgDelComment) {
                // 현재 comment 삭제
                if (appHelper.isLoggedIn()) {
                    reviewEvent.revDel(commentData.getSeq(), curPosition);
                } else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
            } else { // 사진  클릭 시
                // Of the registered views, only ImgReview and ImgReviewProfile reach this branch;
                // both give ImageViewer a list under Arr_mImgUrl.
                Intent intent = new Intent(context, ImageViewer.class);
                if (v.getId() == R.id.ImgReview) {
                    // Tapping the first image passes every review image URL, not just the tapped
                    // one.
                    intent.putStringArrayListExtra("Arr_mImgUrl", reviewImageUrls);
                } else if (v.getId() == R.id.ImgReviewProfile) {
                    // With no profile path, nothing opens.
                    if (commentData.getProfileImgUrl() == null || commentData.getProfileImgUrl().equals("")) {
                        return;
                    }
                    ArrayList<String> reviewProfile = new ArrayList<>();
                    reviewProfile.add(baseUrl + commentData.getProfileImgUrl());
                    intent.putStringArrayListExtra("Arr_mImgUrl", reviewProfile);
                }
                context.startActivity(intent);
            }
        }

    };

    /**
     * 데이터 바인딩 하는 함수
     * @param comment  댓글 데이터 클래스
     * @param clickPosition 클릭 위치 변수
     */
    public void setBinding(CommentData comment, int clickPosition) {
        this.commentData = comment;
        this.curPosition = clickPosition;

        // The current user's own review shows delete and the my-review tag; other users' reviews
        // show report and block instead.
        if (comment.getAccountSeq() == appHelper.getUserSeq()) {
            binding.ImgReportComment.setVisibility(View.GONE);
            binding.ImgBlackComment.setVisibility(View.GONE);
            binding.ImgDelComment.setVisibility(View.VISIBLE);
            binding.txtMyreview.setVisibility(View.VISIBLE);
        } else {
            binding.ImgReportComment.setVisibility(View.VISIBLE);
            binding.ImgBlackComment.setVisibility(View.VISIBLE);
            binding.ImgDelComment.setVisibility(View.GONE);
            binding.txtMyreview.setVisibility(View.GONE);
        }

        // A profile path loads as a 150 by 150 circle; an empty or null path falls back to the
        // default drawable.
        if (comment.getProfileImgUrl() != null && !comment.getProfileImgUrl().equals("")) {
            glide
                    .load(baseUrl + comment.getProfileImgUrl())
                    .circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(150, 150)
                    .into(binding.ImgReviewProfile);
        } else {
            binding.ImgReviewProfile.setImageResource(R.drawable.img_profile_reg5);
        }
        String[] reviewImage = {comment.getFile1(), comment.getFile2(), comment.getFile3(), comment.getFile4(), comment.getFile5()};

        reviewImageUrls = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            // Null, empty and the literal text null are skipped, and kept URLs are packed to the
            // front. For example, files {a, null, null-text, b, empty} give two URLs shown in the
            // first two slots, with the other three hidden.
            if (reviewImage[i] != null && !(reviewImage[i].equals("")) && !(reviewImage[i].equals("null"))) {
                reviewImageUrls.add(baseUrl + reviewImage[i]);
            }
        }

        for (int i = 0; i < 5; i++) {
            ImageView imageView = null;
            View cardView = null;

            // Maps the loop index to the matching image view and its card.
            switch (i) {
                case 0:
                    imageView = binding.ImgReview;
                    cardView = binding.CvReview;
                    break;
                case 1:
                    imageView = binding.ImgReview2;
                    cardView = binding.CvReview2;
                    break;
                case 2:
                    imageView = binding.ImgReview3;
                    cardView = binding.CvReview3;
                    break;
                case 3:
                    imageView = binding.ImgReview4;
                    cardView = binding.CvReview4;
                    break;
                case 4:
                    imageView = binding.ImgReview5;
                    cardView = binding.CvReview5;
                    break;
            }

            // A slot is loaded at 200 by 200 and shown only when a URL exists for its index;
            // otherwise its card is hidden, which also hides slots an earlier bind showed.
            if (i < reviewImageUrls.size()) {
                glide
                        .load(reviewImageUrls.get(i))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .override(200, 200)
                        .into(imageView);

                cardView.setVisibility(View.VISIBLE);
            } else {
                cardView.setVisibility(View.GONE);
            }
        }

        // Only a liked value of 1 counts as liked.
        likeChanged(comment.getLiked() == 1);
        binding.TxtReviewName.setText(comment.getName());
        binding.TxtReview.setText(comment.getContents());
        // The creation time is shown as relative time through appHelper.
        binding.TxtReviewDateTime.setText(appHelper.getTimeAgo(comment.getCreateAt()));
        binding.TxtReviewLike.setText(String.valueOf(comment.getLikeCnt()));

    }

    private void likeChanged(boolean isLiked) {  //좋아요 색상 바꾸는 함수.
        if (isLiked) {
            binding.ImgReviewLike.setImageResource(R.drawable.ic_like_unlike);
        } else {
            binding.ImgReviewLike.setImageResource(R.drawable.ic_like);
        }
    }
}
