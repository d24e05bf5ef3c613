/*
 * Fills the community news banner row of a RecyclerView. The constructor looks up the four views
 * once. Each setNewsBanner call picks a background animation, sets and scrolls the headline text,
 * and loads or clears the profile and product images. The only state kept between calls is the
 * last animation index, which makes successive calls alternate between the first drawable and one
 * of the other two. Any exception, such as an array with fewer than three entries, is printed and
 * leaves the remaining views as they were.
 */
package com.zenmelor.android.main.act_community.community.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenmelor.android.R;
import com.zenmelor.android.main.view.ScrollTextview;

import java.util.Random;

public class Holder_Community_News_Header extends RecyclerView.ViewHolder {
    private         Context                             mContext                        = null;
    /* 뉴스뷰 */
    private ImageView Img_mNews_gif     = null;
    private ImageView Img_mProfile      = null;
    private ImageView Img_mProduct      = null;
    private ScrollTextview Txt_mFlow         = null;
    /**
     * Index of the drawable shown last. Because it starts at 0, the first call always draws 1 or
     * 2.
     */
    private int                                         I_mLastNum                      = 0;

    public Holder_Community_News_Header(View v, Context context) {
        super(v);

        mContext = context;

        init(v);
    }

    private void init(View v) {
        /*########## 뉴스뷰 부분 ##########*/
        Img_mNews_gif   = v.findViewById(R.id.Img_news_gif);        /* 움직주는 이미지 */
        Img_mProduct    = v.findViewById(R.id.Img_product);         /* 상  품 */
        Img_mProfile    = v.findViewById(R.id.Img_profile);         /* 프로필 */
        Txt_mFlow       = v.findViewById(R.id.Txt_flow);            /* 뉴스 텍스트 */
    }

    /* 뉴스뷰 셋팅 */
    public void setNewsBanner(String[] St_news_banner) {

        try
        {
            Random rand = new Random();

            /* 직전 번호가 0이 아니면 0, 0이면 0이 아닌 번호를 뽑음 */
            int _iRnum = 0;
            while (_iRnum == I_mLastNum) {
                _iRnum = rand.nextInt(3);
            }
            I_mLastNum = _iRnum;

            switch (I_mLastNum) {
                case 0 : Glide.with(mContext).load(R.drawable.newsroom_01).into(Img_mNews_gif); break;
                case 1 : Glide.with(mContext).load(R.drawable.newsroom_02).into(Img_mNews_gif); break;
                // Any value other than 0 and 1, which here can only be 2, shows the third
                // drawable.
                default: Glide.with(mContext).load(R.drawable.newsroom_03).into(Img_mNews_gif); break;
            }

            /* 뉴스 텍스트 셋팅 */
            if(St_news_banner[0] != null) {
                Txt_mFlow.setText(St_news_banner[0]);
                Txt_mFlow.startScroll();
            }

            /* 프로필 이미지 셋팅 */
            if(St_news_banner[2] != null && !St_news_banner[2].equals(""))
                Glide.with(mContext).load("https://api.app.example" + St_news_banner[2]).circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(Img_mProfile);
            else {
                // The view is cleared rather than left alone because a reused holder would
                // otherwise keep the image bound for an earlier row. The product image below is
                // handled the same way.
                Img_mProfile.setImageBitmap(null);
            }
            /* 상품 이미지 셋팅 */
            if(St_news_banner[1] != null && !St_news_banner[1].equals(""))
                Glide.with(mContext).load("https://api.app.example" + St_news_banner[1]).diskCacheStrategy(DiskCacheStrategy.ALL).into(Img_mProduct);
            else
                Img_mProduct.setImageBitmap(null);

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

}
