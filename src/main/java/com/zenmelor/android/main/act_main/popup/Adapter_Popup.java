/*
 * Builds the pages of the popup ViewPager: each page shows a server image clipped to a rounded-top
 * background, and a tap on it opens a target chosen by the row's type field. The caller first
 * passes rows through setPopupData and then calls setIndicator. setIndicator sizes the
 * PageIndicatorView from the rows now held, keeps it in step with page changes and attaches this
 * adapter to the pager. Rows are String[] arrays read by fixed index: 3 image path, 4 outside
 * link, 5 type, 6 target seq. The six Intents are built once in init and reused for every tap.
 */
package com.zenmelor.android.main.act_main.popup;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenmelor.android.R;
import com.zenmelor.android.main.act_detail.DetailActivity;
import com.zenmelor.android.main.act_login.LogInActivity;
import com.zenmelor.android.main.act_main.inviteFriend.InviteFriendActivity;
import com.zenmelor.android.main.act_main.serviceCenter.event.EventDetailActivity;
import com.zenmelor.android.main.act_main.serviceCenter.notice.NotificationDetailActivity;
import com.zenmelor.android.utils.UserPref;
import com.rd.PageIndicatorView;

import java.util.Vector;

public class Adapter_Popup extends PagerAdapter {

    private UserPref mUserPref = UserPref.getInstance();

    private Context mContext = null;

    /**
     * Reused Intents: before each start, a tap overwrites the same extra key ("seq" or "url"), so
     * an earlier tap's value is replaced rather than carried over.
     */
    private Intent mWebIntent = null;
    private Intent mEventDetailIntent = null;
    private Intent mNotificationDetailIntent = null;
    private Intent mPdDetailIntent = null;
    private Intent mInviteFriendIntent = null;
    private Intent mLoginIntent = null;

    private Vector<String[]> Vt_mPopup = null;

    public Adapter_Popup(Context context) {
        mContext = context;
        init();
    }

    private void init() {
        Vt_mPopup = new Vector<>();

        mWebIntent = new Intent(Intent.ACTION_VIEW);
        mEventDetailIntent = new Intent(mContext, EventDetailActivity.class);
        mNotificationDetailIntent = new Intent(mContext, NotificationDetailActivity.class);
        mPdDetailIntent = new Intent(mContext, DetailActivity.class);
        mInviteFriendIntent = new Intent(mContext, InviteFriendActivity.class);
        mLoginIntent = new Intent(mContext, LogInActivity.class);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(mContext.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.vp_popup, container, false);

        ImageView Img_popup = (ImageView) view.findViewById(R.id.Img_popup);
        // The drawable is cast to GradientDrawable, so radius_top15dp has to be a shape drawable;
        // setClipToOutline below uses this background's outline to cut the image corners.
        GradientDrawable drawable = (GradientDrawable) ContextCompat.getDrawable(mContext, R.drawable.radius_top15dp);
        Img_popup.setBackground(drawable);
        Img_popup.setClipToOutline(true); // 배경 모양대로 이미지 자르기

        // Declared final so the click listener below can read this page's row after
        // instantiateItem has returned.
        final String[] _St_popup = Vt_mPopup.get(position);

        // Column 3 holds a path that is appended to a fixed host prefix to form the image address.
        String uri = "https://api.popup-shop.example" + _St_popup[3];

        // DiskCacheStrategy.ALL keeps both the downloaded and the decoded image on disk, so paging
        // back and forth does not refetch.
        Glide.with(mContext)
                .load(uri)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(Img_popup);
        
        Img_popup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored unless mUserPref.isSingleClick() returns true.
                if(mUserPref.isSingleClick()) {

                    // Column 5 picks the target; a type other than empty, event, notice, product
                    // or invitation reaches the end of onClick without starting anything.
                    final String type = _St_popup[5];

                    // An empty type means the page points outside the app: column 4 is opened with
                    // ACTION_VIEW, but the tap is dropped when that link is empty or the literal
                    // text "null".
                    if(type.equals("")) {
                        // out_link
                        final String out_link = _St_popup[4];

                        if(out_link.equals("null") || out_link.equals("")) return;

                        mWebIntent.setData(Uri.parse(out_link));
                        // Starting an activity from a Context that is not an Activity needs
                        // FLAG_ACTIVITY_NEW_TASK; addFlags ORs it onto the reused Intent, so
                        // repeated taps leave the flags unchanged.
                        mContext.startActivity(mWebIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                        return;
                    }

                    // event
                    if(type.equals("event")) {
                        // Event and product pages pass column 6 as "seq" to their detail screens.
                        mEventDetailIntent.putExtra("seq", _St_popup[6]);
                        mContext.startActivity(mEventDetailIntent);
                        return;
                    }

                    // notice
                    if(type.equals("notice")) {
                        // Notice pages instead pass a full address: the notice base from mUserPref
                        // followed by column 6.
                        String url = mUserPref.getDE_NOTICE_URL() + _St_popup[6];
                        mNotificationDetailIntent.putExtra("url", url);
                        mContext.startActivity(mNotificationDetailIntent);
                        return;
                    }
                    
                    // product
                    if(type.equals("product")) {
                        mPdDetailIntent.putExtra("seq", _St_popup[6]);
                        mContext.startActivity(mPdDetailIntent);
                        return;
                    }
                    
                    // invitation
                    if(type.equals("invitation")) {
                        // An invitation needs a signed-in member: a null or empty member_seq sends
                        // the user to the login screen instead of the invite screen.
                        String member_seq = mUserPref.getMember_seq();

                        // 비로그인
                        if (member_seq == null || member_seq.equals("")) {
                            mContext.startActivity(mLoginIntent);
                        }
                        // 로그인
                        else {
                            mContext.startActivity(mInviteFriendIntent);
                        }

                        return;
                    }
                }
            }
        });

        // The page view is both added to the container and returned as the page key, which is why
        // isViewFromObject compares by identity.
        container.addView(view);

        return view;
    }

    @Override
    public int getCount() {
        return Vt_mPopup.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == (View) object;
    }

    @Override
    public void destroyItem(@NonNull final ViewGroup container, int position, @NonNull final Object object) {
        ((ViewPager)container).removeView((View) object);
    }

    public void setPopupData(Vector<String[]> Vt_Popup) {
        // Replaces rather than appends; notifyDataSetChanged makes the pager read getCount again.
        Vt_mPopup.clear();
        Vt_mPopup.addAll(Vt_Popup);
        notifyDataSetChanged();
    }

    public void setIndicator (ViewPager Vp_popup, final PageIndicatorView Pi_popup) {

        // Must run after setPopupData, because the indicator count is read from the rows held at
        // this moment; selection starts at the first page.
        Pi_popup.setSelected(0); // 초기화
        Pi_popup.setCount(Vt_mPopup.size()); // 인디케터 생성

        // 페이지 변경 처리 리스너
        Vp_popup.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // The indicator follows only settled page selections; the scroll progress and scroll
            // state callbacks do nothing.
            @Override
            public void onPageSelected(final int position) {
                Pi_popup.clearSelection();
                Pi_popup.setSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // 어댑터 연결
        Vp_popup.setAdapter(this);
    }
}
