/*
 * Binds one review into a row: up to two attached photos, the reviewer's profile picture, name,
 * date and text, and the reviewed product's image and name. The photo layout depends on which
 * files are present. With two photos, the top corners are split between the two views; one photo
 * takes both top corners; with none, both views are hidden. Visibility and shapes are set
 * explicitly in each photo branch so a reused row shows no layout from its previous review. The
 * holder only displays data and registers no listeners.
 */
package com.zenmelor.android.view.r2shop.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.main.ReviewData;
import com.zenmelor.android.databinding.HolderMainReviewListBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ui2.AppHelper;

public class MainReviewHolder extends RecyclerView.ViewHolder {
    private final HolderMainReviewListBinding binding;
    private final RequestManager glide;
    private final Context context;
    private final AppHelper utils;

    private ReviewData reviewData;

    public MainReviewHolder(@NonNull HolderMainReviewListBinding binding, Context context, RequestManager glide) {
        super(binding.getRoot());

        this.binding = binding;
        this.context = context;
        this.glide = glide;
        this.utils = new AppHelper(context);

    }

    @SuppressLint("SetTextI18n")
    public void setData(ReviewData data) {
        reviewData = data;

        // 첫 번째 이미지 로드
        if (reviewData.getFile1() != null && !reviewData.getFile1().isEmpty()) {
            binding.image1.setVisibility(View.VISIBLE);
            glide.load("https://cdn.example" + reviewData.getFile1())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .into(binding.image1);

            // 두 번째 이미지 처리
            if (reviewData.getFile2() != null && !reviewData.getFile2().isEmpty()) {
                binding.image2.setVisibility(View.VISIBLE);

                glide.load("https://cdn.example" + reviewData.getFile2())
                     .diskCacheStrategy(DiskCacheStrategy.ALL)
                     .centerCrop()
                     .into(binding.image2);

                // 두 이미지가 있을 때 image1은 상단 왼쪽만 둥글게
                ShapeAppearanceModel shapeAppearanceModel1 = new ShapeAppearanceModel.Builder()
                        .setTopLeftCorner(CornerFamily.ROUNDED, utils.dpToPx(10))
                        .setTopRightCorner(CornerFamily.ROUNDED, 0f)
                        .setBottomLeftCorner(CornerFamily.ROUNDED, 0f)
                        .setBottomRightCorner(CornerFamily.ROUNDED, 0f)
                        .build();
                binding.image1.setShapeAppearanceModel(shapeAppearanceModel1);

                // 두 이미지가 있을 때 image2는 상단 오른쪽만 둥글게
                ShapeAppearanceModel shapeAppearanceModel2 = new ShapeAppearanceModel.Builder()
                        .setTopLeftCorner(CornerFamily.ROUNDED, 0f)
                        .setTopRightCorner(CornerFamily.ROUNDED, utils.dpToPx(10))
                        .setBottomLeftCorner(CornerFamily.ROUNDED, 0f)
                        .setBottomRightCorner(CornerFamily.ROUNDED, 0f)
                        .build();
                binding.image2.setShapeAppearanceModel(shapeAppearanceModel2);
            } else {
                // 이미지가 하나만 있을 때는 상단 양쪽을 둥글게
                binding.image2.setVisibility(View.GONE);
                ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel.Builder()
                        .setTopLeftCorner(CornerFamily.ROUNDED, utils.dpToPx(10))
                        .setTopRightCorner(CornerFamily.ROUNDED, utils.dpToPx(10))
                        .setBottomLeftCorner(CornerFamily.ROUNDED, 0f)
                        .setBottomRightCorner(CornerFamily.ROUNDED, 0f)
                        .build();
                binding.image1.setShapeAppearanceModel(shapeAppearanceModel);
            }
        } else {
            // Clearing cancels any load still pending from a previous bind, so a late result
            // cannot land in a view that is now hidden.
            glide.clear(binding.image1);
            glide.clear(binding.image2);
            binding.image1.setVisibility(View.GONE);
            binding.image2.setVisibility(View.GONE);
        }

        // 프로필 이미지
        if (reviewData.getProfileImageUrl() != null && !reviewData.getProfileImageUrl().equals("")) {
            glide.load("https://cdn.example" + reviewData.getProfileImageUrl())
                    .circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(150, 150)
                    .into(binding.ImgProfile);
        } else {
            binding.ImgProfile.setImageResource(R.drawable.ic_profile_empty);
        }

        binding.txtName.setText(reviewData.getName());
        // The created-at string is shown exactly as received, with no reformatting.
        binding.txtDate.setText(reviewData.getCreatedAt());
        binding.txtContent.setText(reviewData.getContents());

        // The product image is downsized to 200 by 200 pixels, with the placeholder shown until it
        // arrives.
        glide.load("https://cdn.example" + reviewData.getProductImgUrl())
             .diskCacheStrategy(DiskCacheStrategy.ALL)
             .override(200,200)
             .placeholder(R.drawable.image_product_empty)
             .into(binding.imgProduct);

        binding.txtProductName.setText(data.getProductNm());
    }

}
