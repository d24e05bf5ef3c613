/*
 * Binds one previous-ranking row from a string array: the profile image path is at index 0, the
 * name at 1 and the score at 2. Positions 1 to 3 show their rank as a medal image, and other
 * positions show it as a number. setPrevRank_item stores the array, and onClick later reuses it to
 * open the image viewer with the enlarged profile picture, so a row must be bound before a tap can
 * work. Both methods catch and print any exception instead of letting it escape.
 */
package com.zenmelor.android.main.act_community.prevRank.holder;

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

public class Holder_PrevRank_Item extends RecyclerView.ViewHolder implements View.OnClickListener {

    private Context mContext;
    private UserPref mUserPref;
    //이미지 확대 클릭 시 인텐트
    private Intent mImgViewerIntent;

    private ImageView Img_mRank;
    private ImageView Img_mProfile;
    private TextView Txt_mRank;
    private TextView Txt_mName;
    private TextView Txt_mScore;

    /**
     * Holds the last bound row array and stays null until setPrevRank_item runs, so a tap before
     * binding throws inside onClick and is caught there.
     */
    private String[] St_mRank;

    public Holder_PrevRank_Item(View view, Context mContext) {
        super(view);

        this.mContext = mContext;

        mUserPref = UserPref.getInstance();
        mImgViewerIntent = null;

        Img_mRank = null;
        Img_mProfile = null;
        Txt_mRank = null;
        Txt_mName = null;
        Txt_mScore = null;

        St_mRank = null;

        init();
    }

    private void init(){
        Img_mRank = (ImageView) itemView.findViewById(R.id.Img_rank);
        Img_mProfile = (ImageView) itemView.findViewById(R.id.Img_profile);

        Txt_mRank = (TextView) itemView.findViewById(R.id.Txt_rank);
        Txt_mName = (TextView) itemView.findViewById(R.id.Txt_name_box);
        Txt_mScore = (TextView) itemView.findViewById(R.id.Txt_score);

        Img_mProfile.setOnClickListener(this);
        // The viewer intent is built once and reused for every tap, and each tap overwrites its
        // image-list extra.
        mImgViewerIntent = new Intent(mContext, Image_Viewer.class);
    }

    @Override
    public void onClick(View v) {
        try {
            if (mUserPref.isSingleClick()) {
                if (v == Img_mProfile) {

                    // The viewer receives a one-element list under the key Arr_mImgUrl, built by
                    // appending index 0 to the same base address that Glide loads from.
                    ArrayList<String> Arr_mImgUrl = new ArrayList<>();
                    Arr_mImgUrl.add("https://api.example" + St_mRank[0]);
                    mImgViewerIntent.putStringArrayListExtra("Arr_mImgUrl",Arr_mImgUrl);
                    mContext.startActivity(mImgViewerIntent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setPrevRank_item(String[] St_prevRank, int position){
        try {

            St_mRank = St_prevRank;

            // circleCrop gives a round avatar, and DiskCacheStrategy.ALL keeps both the source and
            // the transformed image in the disk cache.
            Glide.with(mContext).load("https://api.example" + St_mRank[0])
                    .circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(Img_mProfile);

            Txt_mName.setText(St_mRank[1]);
            Txt_mScore.setText(St_mRank[2]);

            // position is used as the rank itself, so it is 1-based. Positions 1 to 3 show the
            // medal and hide the number, and every other position does the reverse; for example,
            // position 0 takes the numeric branch and shows 0.
            if(position >= 1 && position <= 3) {
                Img_mRank.setVisibility(View.VISIBLE);
                Txt_mRank.setVisibility(View.INVISIBLE);
            } else {
                Img_mRank.setVisibility(View.INVISIBLE);
                Txt_mRank.setVisibility(View.VISIBLE);
            }

            // Every branch sets the score's size, typeface and color, because a recycled holder
            // would otherwise keep the styling of an earlier row. First place gets 22sp bold
            // accent color, and all others get 18sp regular primary color.
            switch (position) {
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
                    // For example, position 7 puts the text 7 in the rank view while the medal
                    // image stays invisible.
                    String St_rank = Integer.toString(position);
                    Txt_mRank.setText(St_rank);
                    Txt_mScore.setTextSize(18);
                    Txt_mScore.setTypeface(Typeface.DEFAULT);
                    Txt_mScore.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                    break;
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
