/*
 * Binds one ranking row with a circular profile picture loaded from the server, a name, a score,
 * and either a medal image for ranks 1 to 3 or the rank number for any other rank. setRankItem
 * stores the row array that onClick later reads. A tap on the picture rebuilds the image address
 * from that array and opens Image_Viewer with it as a one-element list.
 */
package com.zenmelor.android.main.act_community.community.holder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenmelor.android.R;
import com.zenmelor.android.main.act_imageViewer.Image_Viewer;
import com.zenmelor.android.utils.UserPref;

import java.util.ArrayList;

public class Holder_Community_Rank_Item extends RecyclerView.ViewHolder implements View.OnClickListener {
    private UserPref mUserPref = UserPref.getInstance();

    private Context mContext = null;
    private Intent mImgViewerIntent = null;
    private ImageView Img_mRank = null;
    private ImageView Img_mProfile = null;
    private TextView Txt_mRank = null;
    private TextView Txt_mName = null;
    private TextView Txt_mScore = null;
    /**
     * Row array as stored by setRankItem: index 0 is the profile image path appended to the server
     * prefix, 1 is the name and 2 is the score text.
     */
    private String[] St_mRank_item = null;

    public Holder_Community_Rank_Item(View mView, Context mContext) {
        super(mView);
        this.mContext = mContext;
        init(mView);
    }

    private void init(View mView) {
        Img_mRank = mView.findViewById(R.id.Img_rank);
        Img_mProfile = mView.findViewById(R.id.Img_profile);
        Txt_mRank = mView.findViewById(R.id.Txt_rank);
        Txt_mName = mView.findViewById(R.id.Txt_name_box);
        Txt_mScore = mView.findViewById(R.id.Txt_score);

        Img_mProfile.setOnClickListener(this);
        // Built once per holder and reused for every tap; each tap replaces the Arr_mImgUrl extra,
        // so the viewer receives only the current row's picture.
        mImgViewerIntent = new Intent(mContext, Image_Viewer.class);
    }

    @Override
    public void onClick(View v) {
        try {
            // init wires only the profile picture to this listener; any exception here, such as a
            // tap before setRankItem has stored the array, is caught and printed.
            if (mUserPref.isSingleClick() && v == Img_mProfile) {
                ArrayList<String> Arr_mImgUrl = new ArrayList<>();
                String url = "https://api.app.example" + St_mRank_item[0];
                Arr_mImgUrl.add(url);
                mImgViewerIntent.putStringArrayListExtra("Arr_mImgUrl", Arr_mImgUrl);
                mContext.startActivity(mImgViewerIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setRankItem(String[] St_rank_item, int I_position_value) {
        try {
            St_mRank_item = St_rank_item;
            // circleCrop crops the picture to a circle, and DiskCacheStrategy.ALL keeps both the
            // downloaded and the transformed image on disk.
            Glide.with(mContext).load("https://api.app.example" + St_mRank_item[0])
                    .circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(Img_mProfile);
            Txt_mName.setText(St_mRank_item[1]);
            Txt_mScore.setText(St_mRank_item[2]);

            // INVISIBLE rather than GONE keeps the hidden view's space, so name and score stay in
            // place whether a medal or a number is shown.
            if (I_position_value >= 1 && I_position_value <= 3) {
                Img_mRank.setVisibility(View.VISIBLE);
                Txt_mRank.setVisibility(View.INVISIBLE);
            } else {
                Img_mRank.setVisibility(View.INVISIBLE);
                Txt_mRank.setVisibility(View.VISIBLE);
            }

            // Every branch sets the score size, typeface and color again because a recycled holder
            // keeps its last style; without this, a holder bound as rank 1 (22, bold, accent)
            // would keep that look when reused for rank 7.
            switch (I_position_value) {
                case 1:
                    Img_mRank.setImageResource(R.drawable.ic_first);
                    Txt_mScore.setTextSize(22);
                    Txt_mScore.setTypeface(Typeface.DEFAULT_BOLD);
                    Txt_mScore.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                    break;
                case 2:
                    Img_mRank.setImageResource(R.drawable.ic_second);
                    Txt_mScore.setTextSize(18);
                    Txt_mScore.setTypeface(Typeface.DEFAULT);
                    Txt_mScore.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                    break;
                case 3:
                    Img_mRank.setImageResource(R.drawable.ic_third);
                    Txt_mScore.setTextSize(18);
                    Txt_mScore.setTypeface(Typeface.DEFAULT);
                    Txt_mScore.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                    break;
                default:
                    // Ranks 4 and up, and any value below 1, land here and are shown as plain
                    // numbers, for example "7".
                    String St_position = Integer.toString(I_position_value);
                    Txt_mRank.setText(St_position);
                    Txt_mScore.setTextSize(18);
                    Txt_mScore.setTypeface(Typeface.DEFAULT);
                    Txt_mScore.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
