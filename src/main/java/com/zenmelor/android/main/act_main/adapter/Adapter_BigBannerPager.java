/*
 * Drives the large banner carousel: setBigBannerData fills the row list, setIndicator sets up
 * page-number text and attaches this adapter to a ViewPager, and instantiateItem inflates one
 * image page per position. Each row is a String array: element 3 is an image path loaded with
 * Glide, element 5 picks what a click opens, and element 4 or 6 supplies the link or id for that
 * target. With two or more rows the adapter reports a huge page count and folds positions back
 * with a modulo, so swiping appears endless.
 */
package com.zenmelor.android.main.act_main.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

import java.util.Vector;
import java.util.regex.Pattern;

public class Adapter_BigBannerPager extends PagerAdapter {
    private UserPref mUserPref;

    private Context mContext;

    /**
     * Built once in init from mContext and reused on every click; extras are put again before each
     * start, so a click overwrites the "seq" or "url" left by the previous one.
     */
    private Intent mEventDetailIntent, mNotificationDetailIntent, mPdDetailIntent, mInviteFriendIntent, mLoginIntent;

    /**
     * Overwritten by every instantiateItem call, so these only ever hold the most recently created
     * page.
     */
    private View mView;
    private ImageView mImgView;

    /**
     * Banner rows; the same Vector instance is kept for the adapter's lifetime and only its
     * contents are replaced.
     */
    private Vector<String[]> Vt_mBigBanner;

    public Adapter_BigBannerPager(Context context) {
        mUserPref = UserPref.getInstance();
        mContext = null;
        mEventDetailIntent = null;
        mNotificationDetailIntent = null;
        mPdDetailIntent = null;
        mInviteFriendIntent = null;
        mLoginIntent = null;
        mView = null;
        mImgView = null;
        Vt_mBigBanner = null;

        mContext = context;

        // init must run after mContext is assigned, because every Intent it builds needs that
        // context.
        init();
    }

    private void init() {
        Vt_mBigBanner = new Vector<>();

        mEventDetailIntent = new Intent(mContext, EventDetailActivity.class);
        mNotificationDetailIntent = new Intent(mContext, NotificationDetailActivity.class);
        mPdDetailIntent = new Intent(mContext, DetailActivity.class);
        mInviteFriendIntent = new Intent(mContext, InviteFriendActivity.class);
        mLoginIntent = new Intent(mContext, LogInActivity.class);
    }


    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot false; the view is added to the container explicitly below,
        // and destroyItem later removes it.
        mView = inflater.inflate(R.layout.image_main_slider, container, false);

        mImgView = mView.findViewById(R.id.bannerImg);
        // position can be anything up to Integer.MAX_VALUE; getRealPosition maps it back into the
        // list, e.g. position 7 with 3 rows gives row 1.
        final String[] St_mBigBanner = Vt_mBigBanner.get(getRealPosition(position));

        // Element 3 is appended to a fixed base address, so it must be a path;
        // DiskCacheStrategy.ALL lets pages recreated on wrap-around load from the disk cache.
        Glide.with(mContext)
                .load("https://api.banner-app.example" + St_mBigBanner[3])
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mImgView);

        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row array was captured when the page was created, so a later
                // setBigBannerData does not change what an existing page opens until the pager
                // recreates it.
                String st_cat = St_mBigBanner[5];

                // An empty category means element 4 holds a web link; the literal text "null" and
                // the empty string are both skipped, so no browser opens for them.
                if(st_cat.equals("")){      // 웹
                    if(!St_mBigBanner[4].equals("null") && !St_mBigBanner[4].equals(""))
                        clickEvent(St_mBigBanner[4]);
                } else{
                    // Any category other than the four below leaves the click with no effect.
                    switch (st_cat) {
                        case "event":       // 이벤트
                            mEventDetailIntent.putExtra("seq", St_mBigBanner[6]);

                            mContext.startActivity(mEventDetailIntent);
                            break;

                        case "notice":      // notice
                            // For notices, element 6 is appended to the stored notice base URL
                            // instead of being passed as a "seq" extra.
                            String st_url = mUserPref.getDE_NOTICE_URL() + St_mBigBanner[6];
                            mNotificationDetailIntent.putExtra("url", st_url);

                            mContext.startActivity(mNotificationDetailIntent);
                            break;

                        case "product":     // 물품
                            mPdDetailIntent.putExtra("seq", St_mBigBanner[6]);

                            mContext.startActivity(mPdDetailIntent);
                            break;

                        case "invitation":  // invite friend
                            String st_user_seq = mUserPref.getMember_seq();

                            // A missing or empty member id sends the user to login rather than to
                            // the invite screen.
                            if (st_user_seq == null || st_user_seq.equals("")) {
                                mContext.startActivity(mLoginIntent);
                            } else {
                                mContext.startActivity(mInviteFriendIntent);
                            }
                            break;
                    }

                }
            }
        });

        container.addView(mView);
        return mView;
    }

    @Override
    public int getCount() {
        int count;
        // Zero and one row report their real size, so a single banner cannot be swiped; two or
        // more report Integer.MAX_VALUE to allow endless scrolling.
        if(Vt_mBigBanner.size() == 0) count = 0;
        else if (Vt_mBigBanner.size() == 1) count = 1;
        else count = Integer.MAX_VALUE;

        return count;
    }

    public int getRealPosition(int position) {
        // The size check avoids a division by zero when the list is empty.
        if (Vt_mBigBanner.size() != 0) {
            return position % getRealCount();
        } else {
            return 0;
        }
    }

    public int getRealCount() {
        return Vt_mBigBanner.size();
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * Removes the view added in instantiateItem; the container is cast to ViewPager, so this
     * adapter must be hosted by one.
     */
    @Override
    public void destroyItem(@NonNull final ViewGroup container, int position, @NonNull final Object object) {
        ((ViewPager)container).removeView((View)object);
    }

    public void setIndicator(ViewPager viewPager, final TextView nowPage, TextView totalPage) {
        try {
            // The total is read only here, so rows set by a later setBigBannerData call do not
            // update totalPage; with no rows both fields show "0".
            String s = Integer.toString(getRealCount());

            if(getRealCount() > 0) { nowPage.setText("1"); }
            else nowPage.setText("0");

            totalPage.setText(s);
        }
        catch (Exception e) {
            e.printStackTrace();

            nowPage.setText("0");
            totalPage.setText("0");
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(final int position) {
                // The selected page is folded with getRealPosition and shown 1-based, e.g.
                // position 5 with 3 rows shows "3".
                String s = Integer.toString(getRealPosition(position) + 1);
                nowPage.setText(s);
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });

        // The adapter is attached last, after the text fields and the page listener are in place.
        viewPager.setAdapter(this);
    }

    // 빅 배너 클릭 시 웹 브라우저 띄우는 method
    private void clickEvent(String url) {
        // A link opens only if both URLUtil.isValidUrl and a full Patterns.WEB_URL match accept
        // it; otherwise the click is ignored. FLAG_ACTIVITY_NEW_TASK lets the start succeed even
        // when mContext is not an Activity.
        Intent eventIntent = new Intent(Intent.ACTION_VIEW);
        Pattern patterns = Patterns.WEB_URL;
        if (URLUtil.isValidUrl(url) && patterns.matcher(url).matches()) {
            eventIntent.setData(Uri.parse(url));
            mContext.startActivity(eventIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    // 빅 배너 데이터 세팅 method
    public void setBigBannerData(Vector<String[]> bigBanner) {
        // Clearing and refilling keeps the same Vector, and notifyDataSetChanged makes the pager
        // query getCount again.
        Vt_mBigBanner.clear();
        Vt_mBigBanner.addAll(bigBanner);
        notifyDataSetChanged();
    }
}
