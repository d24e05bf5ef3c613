/*
 * Binds one row of the community ranking list: profile image, name, score, and a rank marker that
 * depends on the row's position. Places 1 to 3 show a medal image and their own score style; every
 * other place shows its number as text. Tapping the profile picture opens the full image viewer
 * for that row's account, using the AccountRanking kept from the last bind.
 */
package com.zenmelor.android.view.community.main.fragments.rank.adapter;

import app.ui.listener.ViewClickListener;

import android.annotation.SuppressLint;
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

@SuppressLint("NonConstantResourceId")
public class HolderCommunityRankItem extends RecyclerView.ViewHolder{

    private final Context mContext;

    private final CustomCommunityRankBinding binding;
    private final RequestManager glide;
    /**
     * Set on each bind and read by the click handler, so a tap always shows the account currently
     * bound to this row.
     */
    private AccountRanking ranking = null;
    private final AppHelper dm;
    /**
     * Profile image paths from the server are relative; this prefix is added both for the
     * thumbnail and for the viewer.
     */
    private String baseUrl;

    public HolderCommunityRankItem(CustomCommunityRankBinding binding, Context context, RequestManager glide){
        super(binding.getRoot());
        this.mContext = context;
        this.binding = binding;
        this.glide = glide;
        // The context must be a BaseActivity, or this cast throws.
        dm = ((BaseActivity)context).dm;
        init();
    }

    private void init(){
        baseUrl = "https://cdn.example";
        // onClick is already set here, because field initializers run before the constructor body
        // that calls init.
        binding.ImgProfile.setOnClickListener(onClick);
    }

    @SuppressLint({"SetTextI18n", "NonConstantResourceId"})
    public void setRankItem(AccountRanking accountRanking, int position){
        ranking = accountRanking;
        // Loads a 150x150 circle-cropped thumbnail and caches it on disk, so scrolling back does
        // not download it again.
        glide.load(baseUrl + accountRanking.getProfileImageUrl()).circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).override(150,150).into(binding.ImgProfile);
        binding.TxtNameBox.setText(accountRanking.getName());
        binding.TxtScore.setText(dm.formatNumber(accountRanking.getScore()));

        // INVISIBLE rather than GONE keeps the rank column's width the same whether a medal or a
        // number is shown.
        if (1 <= position && position <= 3) {
            binding.ImgRank.setVisibility(View.VISIBLE);
            binding.TxtRank.setVisibility(View.INVISIBLE);
        } else {
            binding.ImgRank.setVisibility(View.INVISIBLE);
            binding.TxtRank.setVisibility(View.VISIBLE);
        }

        switch (position) {
            // Each case sets size, typeface and color again, because recycled holders would
            // otherwise keep the first-place style on later rows.
            case 1:
                binding.ImgRank.setImageResource(R.drawable.rank_first);
                binding.TxtScore.setTextSize(22.0f);
                binding.TxtScore.setTypeface(Typeface.DEFAULT_BOLD);
                binding.TxtScore.setTextColor(mContext.getColor(R.color.main_color));
                break;
            case 2:
                binding.ImgRank.setImageResource(R.drawable.rank_second);
                binding.TxtScore.setTextSize(18.0f);
                binding.TxtScore.setTypeface(Typeface.DEFAULT);
                binding.TxtScore.setTextColor(mContext.getColor(R.color.black_111));
                break;
            case 3:
                binding.ImgRank.setImageResource(R.drawable.rank_third);
                binding.TxtScore.setTextSize(18.0f);
                binding.TxtScore.setTypeface(Typeface.DEFAULT);
                binding.TxtScore.setTextColor(mContext.getColor(R.color.black_111));
                break;
            default:
                String rank = Integer.toString(position);
                binding.TxtRank.setText(rank);
                binding.TxtScore.setTextSize(18.0f);
                binding.TxtScore.setTypeface(Typeface.DEFAULT);
                binding.TxtScore.setTextColor(mContext.getColor(R.color.black_111));
                break;
        }
    }

    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onSingleClick(View view) {
            // The switch on the view id leaves room for more views sharing this listener; at
            // present only the profile image is registered.
            switch (view.getId()) {
                case R.id.ImgProfile:
                    ArrayList<String> Arr_mImgUrl = new ArrayList<>();
                    Arr_mImgUrl.add(baseUrl + ranking.getProfileImageUrl());

                    Intent i = new Intent(mContext, ImageViewer.class);
                    i.putStringArrayListExtra("Arr_mImgUrl", Arr_mImgUrl);
                    mContext.startActivity(i);
                    break;
            }
        }
    };
}
