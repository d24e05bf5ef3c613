/*
 * Binds one community news row and turns taps on it into screen changes. setNewsData stores the
 * row's string array and fills in the product image, the circular profile image, the product name,
 * the price, the comment count and a sentence with the nickname in color. onClick later reads that
 * same stored array to start the product detail, sub-comment or image viewer screen. The three
 * intents are built once in init and reused, and each click overwrites its extra before starting
 * the activity. setNewsData must run before a click, and the array needs at least ten entries.
 * Failures in either method are printed and swallowed.
 */
package com.zenmelor.android.main.act_community.community.holder;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenmelor.android.R;
import com.zenmelor.android.main.act_community.subComment.SubCommentActivity;
import com.zenmelor.android.main.act_detail.DetailActivity;
import com.zenmelor.android.main.act_imageViewer.Image_Viewer;
import com.zenmelor.android.utils.UserPref;

import java.util.ArrayList;
import java.util.Locale;

public class Holder_Community_News_Item extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * The singleton is fetched once per holder, and onClick asks it whether to act on a tap.
     */
    private UserPref    mUserPref                       = UserPref.getInstance();
    private Context mContext                        = null;
    private Resources mRes                          = null;
    /* 인텐트 */
    private Intent      mDetailIntent                   = null;                 /* 상품상세정보 이동 인텐트 */
    private Intent      mSubCommentIntent               = null;                 /* 상품 댓글페이지로 이동 인텐트 */
    private Intent      mImgViewerIntent                = null;                 /* 이미지 뷰어로 넘어가는 인텐트 */
    /* 뉴스뷰 */
    private ImageView Img_mProduct      = null;
    private ImageView Img_mProfile      = null;
    private TextView Txt_mName         = null;
    private TextView Txt_mPdName       = null;
    private TextView Txt_mPrice        = null;
    private TextView Txt_mComments     = null;
    /* 데이터 */
    private String[]                                    St_mNews                        = null;

    /**
     * The context supplies resources, acts as the Glide owner for image loads and starts every
     * activity opened from this row.
     */
    public Holder_Community_News_Item(View v, Context context) {
        super(v);
        mContext = context;
        init(v);
    }

    private void init(View v) {

        /*########## 뉴스뷰 부분 ##########*/
        Img_mProduct    = v.findViewById(R.id.Img_product);         /* 상  품 */
        Img_mProfile    = v.findViewById(R.id.Img_profile);         /* 프로필 */
        Txt_mName       = v.findViewById(R.id.Txt_name_box);        /* 닉네임 텍스트 */
        Txt_mPdName     = v.findViewById(R.id.Txt_pdName);
        Txt_mPrice      = v.findViewById(R.id.Txt_price_box);       /* 상품금액 */
        Txt_mComments   = v.findViewById(R.id.Txt_comment);         /* 코멘트 */

        /* 클릭 리스너 */
        Img_mProduct.setOnClickListener(this);                      /* 상품 */
        Txt_mComments.setOnClickListener(this);                     /* 코멘트 */
        Img_mProfile.setOnClickListener(this);                      /* 프로필 */

        /* 리소스 얻기 */
        mRes = mContext.getResources();

        /* 인텐트 */
        mDetailIntent       = new Intent(mContext, DetailActivity.class);
        mSubCommentIntent   = new Intent(mContext, SubCommentActivity.class);
        mImgViewerIntent    = new Intent(mContext, Image_Viewer.class);
    }

    @Override
    public void onClick(View v) {
        try
        {
            // Taps act only when isSingleClick returns true; otherwise the click is ignored.
            if(mUserPref.isSingleClick()) {
                /*[ 상품 클릭 ]*/
                if(v == Img_mProduct) {
                    // Index 2 holds the product's sequence. putExtra replaces the value from any
                    // previous click, so the shared intent carries only the current row.
                    mDetailIntent.putExtra("seq",
                            St_mNews[2]);            /* 상품Seq */
                    mContext.startActivity(mDetailIntent);
                }
                /*[ 코멘트 클릭 ]*/
                else if (v == Txt_mComments) {
                    // The sub-comment screen receives index 0 under its own key, not the index 2
                    // value sent to the detail screen.
                    mSubCommentIntent.putExtra("my_product_seq",
                            St_mNews[0]);              /* 내 상품Seq */
                    mContext.startActivity(mSubCommentIntent);
                }
                /*[ 프로필 클릭 ]*/
                else if (v == Img_mProfile) {
                    ArrayList<String> _ArrString = new ArrayList<String>();
                    // The viewer gets a one-element list holding the same full profile address
                    // that setNewsData loaded: the prefix plus index 4.
                    _ArrString.add("https://api.app.example" + St_mNews[4]);/* 프로필 이미지 */
                    mImgViewerIntent.putStringArrayListExtra("Arr_mImgUrl", _ArrString);

                    mContext.startActivity(mImgViewerIntent);
                }
            }

        }
        catch (Exception e)
        {
            // A tap before setNewsData leaves St_mNews null, so the indexing throws and the
            // exception is only printed.
            e.printStackTrace();
        }
    }

    /* 뉴스뷰 셋팅 */
    public void setNewsData(String[] St_news) {

        try
        {
            // The array is kept by reference for onClick. The entries used are 0, 2, 3, 4 and 6 to
            // 9.
            St_mNews = St_news;

            /* 메인 상품 이미지 셋팅 */
            Glide
                    .with(mContext).load("https://api.app.example" + St_mNews[6])
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(Img_mProduct);

            /* 프로필 셋팅 */
            Glide
                    .with(mContext).load("https://api.app.example" + St_mNews[4])
                    .circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(Img_mProfile);

            /* 상품이름 표시 */
            Txt_mPdName.setText(St_mNews[8]);

            /* 판매가격 표시 */
            String _StPrice = St_mNews[7] + mContext.getResources().getString(R.string.money);
            // The price text is index 7 followed by the R.string.money suffix, for example "1500"
            // then that suffix.
            Txt_mPrice.setText(_StPrice);

            /* 코멘트 갯수 표시 */
            String _StComment = mContext.getResources().getString(R.string.R2u_Community_01_04) + "(" + St_mNews[9] + ")";

            // Shows the comment label with index 9 in parentheses, for example the label then
            // "(3)".
            Txt_mComments.setText(_StComment);

            /* 유저명 표시 */
            /* 1. _StSurrounds : 닉네임을 포함한 전체 텍스트 */
            /* 2. _St_mName_Index : 닉네임의 시작 위치 */
            /* 3. _mName : 닉네임의 컬러 설정 */

            String _St_mNick            = St_mNews[3];   /* 사용자 닉네임 */
            int    _St_mName_Index      = 0;                                                            /* 닉네임의 시작 위치 */
            String _StSurrounds         = "";                                                           /* 닉네임을 포함한 전체 스트링 */

            /* 언어에 따라 문구 구성 */
            if(Locale.getDefault().getLanguage().equals("ko")) {
                // In Korean the nickname comes first, so it starts at index 0 and is followed by
                // one suffix string.
                _StSurrounds = _St_mNick + mRes.getString(R.string.R2u_Community_01_03_01);
            } else {
                // Other languages place the nickname between two strings. With a prefix of 5
                // characters, the nickname starts at 5.
                _StSurrounds =
                        mRes.getString(R.string.R2u_Community_01_03_01)
                                + _St_mNick
                                + mRes.getString(R.string.R2u_Community_01_03_02);
            }
            SpannableString _StSpan   = new SpannableString(_StSurrounds);
            // A non-null nickname is always part of the string just built, so indexOf cannot
            // return -1 here.
            _St_mName_Index = _StSurrounds.indexOf(_St_mNick);

            /* 사용자가 설정한 닉네임의 컬러 설정 */
            ForegroundColorSpan _mName = new ForegroundColorSpan(mRes.getColor(R.color.colorAccent));
            // Example: with a prefix length of 5 and the nickname "Mina", characters 5 to 9 are
            // colored, with the end exclusive.
            _StSpan.setSpan(_mName, _St_mName_Index, _St_mName_Index + _St_mNick.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            /* 사용자 이름 표시 */
            Txt_mName.setText(_StSpan);

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

}
