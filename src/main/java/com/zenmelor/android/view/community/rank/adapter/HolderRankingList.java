/*
 * Shows one ranking round and, on tap, opens PrevRankActivity with that round's details.
 * setRankList copies the week number, year, date range, image URL and content into fields, and the
 * click listener wired once in init reads those fields, so a recycled holder always launches the
 * round it last bound. A status label and a dim overlay show whether the round is running, closed
 * or waiting.
 */
package com.zenmelor.android.view.community.rank.adapter;

import app.ui.listener.ViewClickListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.ranking.RankingData;
import com.zenmelor.android.databinding.LayoutRankingItemBinding;
import com.zenmelor.android.view.community.rank.PrevRankActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ui2.BaseActivity;
import app.ui2.AppHelper;

public class HolderRankingList extends RecyclerView.ViewHolder {

    /**
     * Filled by setRankList and read by the click listener; a null weeknum opens an error screen
     * instead of the detail page.
     */
    private String weeknum = "";
    private String rDate = "";
    private String rUrl = "";
    private String rContent = "";
    private String year = "";
    private final Context mContext;
    private final LayoutRankingItemBinding binding;
    private final RequestManager glide;
    private final AppHelper dataManager;


    public HolderRankingList(LayoutRankingItemBinding binding, Context context, RequestManager glide) {

        super(binding.getRoot());
        this.mContext = context;
        this.binding = binding;
        this.glide = glide;

        // The context must be a BaseActivity, whose dm helper opens error screens.
        dataManager = ((BaseActivity) mContext).dm;
        init();
    }

    private void init() {

        // Raises the dim overlay above its siblings so it covers the row when shown.
        binding.dim.bringToFront();
        itemView.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                if (weeknum == null) {
                    dataManager.openErrorActivity(mContext.getString(R.string.sorry_title), "준비 중 입니다.");
                } else {
                    Intent i = new Intent(mContext, PrevRankActivity.class);
                    i.putExtra("weeknum", weeknum);
                    i.putExtra("year", year);
                    i.putExtra("rDate", rDate);
                    i.putExtra("rUrl", rUrl);
                    i.putExtra("rContent", rContent);
                    mContext.startActivity(i);
                }


            }

        });
    }


    @SuppressLint("SetTextI18n")
    public void setRankList(RankingData data) {

        weeknum = data.getWeekNum();
        year = data.getYear();
        // The date text passed on carries spaces around the tilde, as in "a ~ b", while the row
        // label joins the same dates without them.
        rDate = data.getBeginAtSt() + " ~ " + data.getEndAtSt();
        rUrl = data.getImageFullUrl1();
        rContent = data.getContent();


        binding.TxtUpdateTime.setText(data.getBeginAtSt() + "~" + data.getEndAtSt());

        // Only the three known statuses set the label, and only a closed round shows the dim
        // overlay.
        if (data.getStatus().equals("raising")) {
            binding.txtState.setText("진행중");
            binding.dim.setVisibility(View.GONE);
        } else if (data.getStatus().equals("raisingEnds")) {
            binding.txtState.setText("마감");
            binding.dim.setVisibility(View.VISIBLE);
        } else if (data.getStatus().equals("waiting")) {
            binding.txtState.setText("대기");
            binding.dim.setVisibility(View.GONE);
        }

        // A null URL clears the image; an empty one skips loading.
        if (data.getImageFullUrl2() != null) {
            if (!data.getImageFullUrl2().equals("")) {
                glide.load(data.getImageFullUrl2())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.image);
            }
        }else {
            binding.image.setImageBitmap(null);
        }


    }
}
