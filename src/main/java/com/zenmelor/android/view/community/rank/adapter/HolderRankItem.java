/*
 * Binds one AccountRanking row: loads a circular profile image, opens ImageViewer with that image
 * on tap, and shows the name, the formatted score and the rank. Ranks 1 to 3 swap the number text
 * for a crown image. Every branch sets the score's size, weight and colour again, so a recycled
 * view never keeps the styling of a previous rank.
 */
package com.zenmelor.android.view.community.rank.adapter;

import app.ui.listener.ViewClickListener;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.community.AccountRanking;
import com.zenmelor.android.databinding.CustomCommunityRankBinding;
import com.zenmelor.android.utils.activity.image.ImageViewer;

import java.util.ArrayList;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ui2.BaseActivity;
import app.ui2.AppHelper;

public class HolderRankItem extends RecyclerView.ViewHolder {

    private final Context mContext;
    private final CustomCommunityRankBinding binding;
    private final RequestManager glide;
    private final AppHelper dataManager;

    public HolderRankItem(CustomCommunityRankBinding binding, Context context, RequestManager glide) {

        super(binding.getRoot());
        this.mContext = context;
        this.binding = binding;
        this.glide = glide;

        // The context must be a BaseActivity; the cast takes its dm helper for number formatting
        // and fails with any other context.
        dataManager = ((BaseActivity) mContext).dm;
    }


    public void setPrevRank_item(AccountRanking ranking, int position) {


        // The stored profile path is appended to a fixed host prefix; both the original and the
        // 150 by 150 circle-cropped result are cached on disk.
        glide.load("https://images.example" + ranking.getProfileImageUrl()).circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(150, 150)
                .into(binding.ImgProfile);

        // The listener captures this ranking, so each rebind replaces it and a tap always opens
        // the row's current image.
        binding.ImgProfile.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {

                ArrayList<String> Arr_mImgUrl = new ArrayList<>();
                Arr_mImgUrl.add("https://images.example" + ranking.getProfileImageUrl());

                Intent intent = new Intent(mContext, ImageViewer.class);
                // ImageViewer receives a one-element list under the key Arr_mImgUrl.
                intent.putStringArrayListExtra("Arr_mImgUrl", Arr_mImgUrl);
                mContext.startActivity(intent);

            }
        });

        binding.TxtNameBox.setText(ranking.getName());

        binding.TxtScore.setText(dataManager.formatNumber(ranking.getScore()));

        // INVISIBLE rather than GONE keeps the rank slot's space whether it shows a crown or a
        // number.
        if (position >= 1 && position <= 3) {
            binding.ImgRank.setVisibility(View.VISIBLE);
            binding.TxtRank.setVisibility(View.INVISIBLE);
        } else {
            binding.ImgRank.setVisibility(View.INVISIBLE);
            binding.TxtRank.setVisibility(View.VISIBLE);
        }

        // Example: rank 1 shows the gold crown with a 22sp bold score; rank 5 hides the crown and
        // writes "5" in TxtRank with an 18sp regular score.
        switch (position) {
            case 1:

                binding.ImgRank.setImageResource(R.drawable.ic_crown_gold);

                binding.TxtScore.setTextSize(22);
                binding.TxtScore.setTypeface(Typeface.DEFAULT_BOLD);
                binding.TxtScore.setTextColor(mContext.getColor(R.color.color_080808));
                break;
            case 2:
                binding.ImgRank.setImageResource(R.drawable.ic_crown_silver);

                binding.TxtScore.setTextSize(18);
                binding.TxtScore.setTypeface(Typeface.DEFAULT);
                binding.TxtScore.setTextColor(mContext.getColor(R.color.color_303030));
                break;
            case 3:
                binding.ImgRank.setImageResource(R.drawable.ic_crown_bronze);

                binding.TxtScore.setTextSize(18);
                binding.TxtScore.setTypeface(Typeface.DEFAULT);
                binding.TxtScore.setTextColor(mContext.getColor(R.color.color_303030));
                break;

            default:
                String id = Integer.toString(position);
                binding.TxtRank.setText(id);

                binding.TxtScore.setTextSize(18);
                binding.TxtScore.setTypeface(Typeface.DEFAULT);
                binding.TxtScore.setTextColor(mContext.getColor(R.color.color_303030));

                break;

        }



    }
}
