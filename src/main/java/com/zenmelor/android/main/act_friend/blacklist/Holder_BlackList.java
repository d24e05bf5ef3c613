/*
 * Binds one blocked-user row of a RecyclerView and handles taps on its release button and profile
 * image. setBlackListData stores a String array and fills the image, name, unread dot, date and a
 * fixed status label from it. onClick reads that same stored array later, so a row must be bound
 * before its buttons can do anything. Binding and click errors are printed and swallowed, so a
 * failure leaves the row partly updated rather than crashing the list.
 */
package com.zenmelor.android.main.act_friend.blacklist;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenmelor.android.R;
import com.zenmelor.android.main.act_imageViewer.Image_Viewer;
import com.zenmelor.android.utils.MessageDialog;
import com.zenmelor.android.utils.UserPref;

import java.util.ArrayList;

/***********************************************
 * 차단 목록을 보여주는 ViewHolder
 *
 ************************************************/

public class Holder_BlackList extends RecyclerView.ViewHolder implements View.OnClickListener{

    // 유저 설정값 & 공통
    private UserPref mUserPref;
    private Context mContext;
    private BlackListActivity mBlackListActivity;

    /**
     * Both intents are built once per holder and reused on every tap, so each putExtra overwrites
     * the previous tap's value.
     */
    private Intent mMessageIntent;
    private Intent mImgViewerIntent;

    // 레이아웃
    private LinearLayout Li_mFriend;        // 차단목록 entry
    private ImageView Img_mProfile;         // 친구 프로필 이미지
    private ImageView Img_mDot;             // 안 읽은 글 여부를 나타내는 점 모양 이미지
    private ImageView Img_mDeleteBtn;       // 차단 해제 버튼
    private ImageView Img_mUtility1,        // 유틸 버튼 1~3
            Img_mUtility2,
            Img_mUtility3;

    private TextView Txt_mName;             // 친구 이름
    private TextView Txt_mDate;             // 차단 날짜
    private TextView Txt_mState;            // 차단

    // 서버 데이터
    private String[] St_mBlackList = null;

    /***********************************************
     * 인텐트 코드
     ************************************************/
    private final int SEARCH_RELEASEBLACK_CODE = 53;


    public Holder_BlackList(View view, Context context) {
        super(view);

        this.mUserPref = UserPref.getInstance();

        this.mContext = context;

        // The cast makes this holder usable only inside BlackListActivity; any other Context
        // throws ClassCastException here.
        this.mBlackListActivity = (BlackListActivity) mContext;

        init();
    }

    private void init(){

        Li_mFriend = itemView.findViewById(R.id.Li_friend);
        Img_mProfile = itemView.findViewById(R.id.Img_profile);
        Img_mDot = itemView.findViewById(R.id.Img_dot);
        Img_mDeleteBtn = itemView.findViewById(R.id.Img_deleteBtn);
        Img_mUtility1 = itemView.findViewById(R.id.Img_utility1);
        Img_mUtility2 = itemView.findViewById(R.id.Img_utility2);
        Img_mUtility3 = itemView.findViewById(R.id.Img_utility3);

        Txt_mName = itemView.findViewById(R.id.Txt_name_box);
        Txt_mDate = itemView.findViewById(R.id.Txt_date_box);
        Txt_mState = itemView.findViewById(R.id.Txt_state);

        // 리스너 등록
        Img_mDeleteBtn.setOnClickListener(this);
        Img_mProfile.setOnClickListener(this);

        // 뷰 설정
        Li_mFriend.setVisibility(View.VISIBLE);
        // The release button is always shown and the three utility icons are always hidden, so the
        // same row layout serves this list in one fixed form.
        Img_mDeleteBtn.setVisibility(View.VISIBLE);
        Img_mUtility1.setVisibility(View.GONE);
        Img_mUtility2.setVisibility(View.GONE);
        Img_mUtility3.setVisibility(View.GONE);

        // 확인 메세지 창
        mMessageIntent = new Intent(mContext, MessageDialog.class);

        // 이미지 뷰어 페이지 이동
        mImgViewerIntent = new Intent(mContext, Image_Viewer.class);

    }

    @Override
    public void onClick(View v) {
        try {
            // Taps are dropped whenever UserPref reports the click is not a single click, which
            // guards against repeated dialogs or viewers from fast tapping.
            if(mUserPref.isSingleClick()) {
                // 각 항목 클릭 시
                // 차단 해제 버튼 클릭 시
                if (v == Img_mDeleteBtn) {
                    // The element-0 seq is stored on the activity before the dialog opens, because
                    // the dialog result reaches BlackListActivity under code 53 without carrying
                    // the seq. If no data was bound, the null array throws here and the tap is
                    // ignored.
                    mBlackListActivity.setSt_mBlackList_seq(St_mBlackList[0]);
                    mMessageIntent.putExtra("title", mContext.getResources().getString(R.string.R2u_Friend_01_19));
                    mMessageIntent.putExtra("message", mContext.getString(R.string.R2u_Friend_01_20));
                    mBlackListActivity.startActivityForResult(mMessageIntent, SEARCH_RELEASEBLACK_CODE);
                }
                // 프로필 이미지 클릭 시
                else if (v == Img_mProfile) {
                    ArrayList<String> imgUrlList = new ArrayList<>();
                    // Element 2 holds a relative path, so a path like "/p.png" becomes the fixed
                    // host followed by "/p.png", and the viewer gets a one-item list.
                    imgUrlList.add("https://api.app-server.example" + St_mBlackList[2]);
                    this.mImgViewerIntent.putStringArrayListExtra("Arr_mImgUrl", imgUrlList);
                    mContext.startActivity(this.mImgViewerIntent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects index 1 name, 2 image path (empty means default icon), 3 "1" for the unread dot, and
     * 4 date. A shorter array throws at its first missing index, and views after that point keep
     * the values from the row this recycled holder showed before.
     */
    public void setBlackListData(String[] blackList) {
        try {
            St_mBlackList = blackList;

            // 이미지 넣기
            if(St_mBlackList[2].equals(""))
                Img_mProfile.setImageResource(R.drawable.ic_profile);
            else {
                // Loads the image as a circle and caches it on disk, both original and
                // transformed.
                Glide.with(mContext)
                        .load("https://api.app-server.example" + St_mBlackList[2])
                        .circleCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(Img_mProfile);
            }

            // 이름 넣기
            Txt_mName.setText(St_mBlackList[1]);

            // 안 읽은 글 확인 여부 넣기
            if(St_mBlackList[3].equals("1"))
                Img_mDot.setVisibility(View.VISIBLE);
            else
                Img_mDot.setVisibility(View.GONE);

            // 차단 날짜 넣기
            Txt_mDate.setText(St_mBlackList[4]);

            // 차단 넣기
            Txt_mState.setText(mContext.getResources().getString(R.string.R2u_Friend_01_06));
            Txt_mState.setTextColor(mContext.getResources().getColor(R.color.colorHint));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
