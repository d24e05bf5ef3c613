/*
 * Binds one review row that carries product info: a product thumbnail, name and price, the
 * author's profile image, up to five review photos, the text, a relative date and the like count.
 * The adapter calls setBinding for each position, and it stores the comment, position and product
 * there. The click listener and the report popup read those fields at tap time, so every action
 * targets the row last bound. Like, report, block and delete need a logged-in user and otherwise
 * open the login screen; allowed actions go to the shared ReviewActionListener, while product and
 * image taps start other activities.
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

import app.ui2.AppHelper;
import app.ui2.BaseActivity;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.community.CommentData;
import com.zenmelor.android.data.model.product.ProductDetail;
import com.zenmelor.android.databinding.LayoutPmReviewListBinding;
import com.zenmelor.android.utils.activity.image.ImageViewer;
import com.zenmelor.android.view.login.LoginActivity;
import com.zenmelor.android.view.product.detail.ProductDetailActivity2;
import com.zenmelor.android.view.product.detail.ReviewActionListener;
import com.zenmelor.android.view.product.review.ProductReviewActivity;

import java.util.ArrayList;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class PdPmReviewHolder extends RecyclerView.ViewHolder {
    private final LayoutPmReviewListBinding binding;
    private final RequestManager glide;
    private final Context context;
    private final AppHelper dataManager;
    private final ReviewActionListener reviewEvent;
    /**
     * Prefix placed before every relative image path from the comment (product, profile and review
     * photos) before loading it or handing it to the image viewer.
     */
    private final String baseUrl = "https://cdn.example";
    /**
     * Rebuilt on each bind; it holds only the non-blank photo URLs, in file order, and is passed
     * as is to the image viewer.
     */
    private ArrayList<String> reviewImageUrls;
    private CommentData commentData;
    private PopupMenu reportPopup;
    /**
     * Adapter position of the bound row, sent with like and delete requests so the listener can
     * address that row.
     */
    private int curPosition;
    private ProductDetail productDetail;

    public PdPmReviewHolder(@NonNull final LayoutPmReviewListBinding binding, RequestManager glide, Context context, ReviewActionListener reviewEvent) {
        super(binding.getRoot());
        this.binding = binding;
        this.glide = glide;
        this.context = context;
        this.reviewEvent = reviewEvent;
        // The context must be a BaseActivity here and, in init, a ProductReviewActivity; any other
        // context makes the cast throw ClassCastException.
        dataManager = ((BaseActivity) context).dm;
        init();
    }

    private void init() {
        // One popup per holder, anchored on the report icon and reused across binds; its listener
        // reads commentData when an item is picked, so it reports whichever review is bound at
        // that moment.
        reportPopup = new PopupMenu(context, binding.ImgReportComment);
        ((ProductReviewActivity) context).getMenuInflater().inflate(R.menu.report_detail, reportPopup.getMenu());

        // Report reason codes sent with the report: 1..5 by menu item, 0 if none matched
        reportPopup.setOnMenuItemClickListener(item -> {
            int reason = 0;
            if (item.getItemId() == R.id.menu_re_simple_ad)
                reason = 1;
            else if (item.getItemId() == R.id.menu_re_porn)
                reason = 2;
            else if (item.getItemId() == R.id.menu_re_swear)
                reason = 3;
            else if (item.getItemId() == R.id.menu_re_lie)
                reason = 4;
            else if (item.getItemId() == R.id.menu_re_etc)
                reason = 5;

            // Sends the review id, its author and the reason code; an item outside the five known
            // ids still reports with reason 0.
            reviewEvent.revAddBlackNew(commentData.getSeq(), commentData.getAccountSeq(), reason);

            // Returns false, so the click is reported as not consumed.
            return false;
        });

        // All eight views share one listener that dispatches on view id; the onClick field
        // initializer has already run by now, because field initializers run before the
        // constructor body.
        binding.ImgReview.setOnClickListener(onClick);
        binding.LiReviewLike.setOnClickListener(onClick);
        binding.ImgReviewProfile.setOnClickListener(onClick);
        binding.ImgReportComment.setOnClickListener(onClick);
        binding.ImgBlackComment.setOnClickListener(onClick);
        binding.ImgDelComment.setOnClickListener(onClick);
        binding.imgProduct.setOnClickListener(onClick);
        binding.layProduct.setOnClickListener(onClick);
    }

    @SuppressLint("SetTextI18n")
    public void setBinding(final CommentData commentData, final int position, ProductDetail productDetail) {
        this.commentData = commentData;
        this.curPosition = position;
        this.productDetail = productDetail;

        // A null or empty path clears the thumbnail, so a recycled holder does not keep the
        // previous row's product image.
        if (commentData.getProductImgUrl() != null && !commentData.getProductImgUrl().equals("")) {
            glide.load(baseUrl + commentData.getProductImgUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(60, 60)
                    .into(binding.imgProduct);
        } else {
            glide.clear(binding.imgProduct);
        }

        binding.TxtNameBox.setText(commentData.getProductNm());
        // The price string must parse as an int, or parseInt throws NumberFormatException; the
        // text is a leading space, the formatted number, then the currency string.
        binding.TxtPriceBox.setText(" " + dataManager.formatNumber(Integer.parseInt(commentData.getProductPrice())) + context.getString(R.string.won));

        // The viewer's own review shows delete and the "my review" label and hides report and
        // block; anyone else's review shows the reverse.
        if (commentData.getAccountSeq() == dataManager.getUserSeq()) {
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

        if (commentData.getProfileImgUrl() != null && !commentData.getProfileImgUrl().equals("")) {
            glide.load(baseUrl + commentData.getProfileImgUrl())
                    .circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(150, 150)
                    .into(binding.ImgReviewProfile);
        } else {
            // With no profile path the default avatar is shown, and tapping the profile then does
            // nothing.
            binding.ImgReviewProfile.setImageResource(R.drawable.baseline_account_circle_24);
        }

        String[] mFile = {commentData.getFile1(), commentData.getFile2(), commentData.getFile3(), commentData.getFile4(), commentData.getFile5()};

        reviewImageUrls = new ArrayList<>();
        for (String s : mFile) {
            // Skips null, empty and the literal text "null"; order is kept, so if file1 is empty
            // and file2 is "a.jpg", the list is just the prefix plus "a.jpg".
            if (s != null && !s.equals("") && !s.equals("null")) {
                reviewImageUrls.add(baseUrl + s);
            }
        }
        // Maps slot i to its image and card; for example, with two URLs slots 0 and 1 load and
        // show, and slots 2 to 4 are hidden.
        for (int i = 0; i < 5; i++) {
            ImageView imageView = null;
            View cardView = null;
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
            if (i < reviewImageUrls.size()) {
                glide.load(reviewImageUrls.get(i))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .override(200, 200)
                        .into(imageView);
                cardView.setVisibility(View.VISIBLE);
            } else {
                cardView.setVisibility(View.GONE);
            }
        }
        // A liked value of 1 means the viewer has liked this review; any other value shows the off
        // icon.
        likeChanged(commentData.getLiked() == 1);

        binding.TxtReviewName.setText(commentData.getName());
        binding.TxtReview.setText(commentData.getContents());
        binding.TxtReviewDateTime.setText(dataManager.getTimeAgo(commentData.getCreateAt()));
        binding.TxtReviewLike.setText(String.valueOf(commentData.getLikeCnt()));
    }

    /**
     * Only ImgReview and ImgReviewProfile reach the final else branch, given the views wired in
     * init.
     */
    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public final void onViewClick(View view) {
            if (view.getId() == R.id.LiReviewLike) {
                if (dataManager.isLoggedIn()) {
                    // Chooses the request from the stored liked flag: "unlikeComment" when it is
                    // 1, otherwise "likeComment".
                    if (commentData.getLiked() == 1)
                        reviewEvent.revLike(commentData.getSeq(), curPosition, "unlikeComment");
                    else
                        reviewEvent.revLike(commentData.getSeq(), curPosition, "likeComment");
                } else {
                    // Guest taps on like, report, block or delete open the login screen and send
                    // nothing to the listener.
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
            } else if (view.getId() == R.id.ImgReportComment) {
                if (dataManager.isLoggedIn())
                    reportPopup.show();
                else
                    context.startActivity(new Intent(context, LoginActivity.class));
            } else if (view.getId() == R.id.ImgBlackComment) {
                if (dataManager.isLoggedIn())
                    reviewEvent.revAddBlack(commentData.getAccountSeq());
                else
                    context.startActivity(new Intent(context, LoginActivity.class));
            } else if (view.getId() == R.id.ImgDelComment) {
                if (dataManager.isLoggedIn())
                    reviewEvent.revDel(commentData.getSeq(), curPosition);
                else
                    context.startActivity(new Intent(context, LoginActivity.class));
            } else if (view.getId() == R.id.layProduct) {
                // Product taps need no login; the product id string must parse as an int to become
                // the "seq" extra.
                Intent intent = new Intent(context, ProductDetailActivity2.class);
                intent.putExtra("seq", Integer.parseInt(commentData.getProductSeq()));
                context.startActivity(intent);
            } else if (view.getId() == R.id.imgProduct) {
                Intent intent = new Intent(context, ProductDetailActivity2.class);
                intent.putExtra("seq", Integer.parseInt(commentData.getProductSeq()));
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, ImageViewer.class);
                if (view.getId() == R.id.ImgReview) {
                    intent.putStringArrayListExtra("Arr_mImgUrl", reviewImageUrls);
                } else if (view.getId() == R.id.ImgReviewProfile) {
                    // Returns before starting the viewer when there is no profile path.
                    if (commentData.getProfileImgUrl() == null || commentData.getProfileImgUrl().equals("")) {
                        return;
                    }
                    ArrayList<String> arrayList = new ArrayList<>();
                    arrayList.add(baseUrl + commentData.getProfileImgUrl());
                    intent.putStringArrayListExtra("Arr_mImgUrl", arrayList);
                }
                context.startActivity(intent);
            }
        }
    };

    @SuppressLint("NonConstantResourceId")
    private void likeChanged(boolean isChecked) {
        // Swaps only the thumb icon; the like count text is set separately in setBinding.
        if (isChecked) {
            binding.ImgReviewLike.setImageResource(R.drawable.ic_baseline_thumb_up_24);
        } else {
            binding.ImgReviewLike.setImageResource(R.drawable.ic_baseline_thumb_up_off_alt);
        }
    }
}
