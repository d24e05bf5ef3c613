/*
 * Drives the small banner carousel and links it to a PageIndicatorView dot indicator.
 * setSmallBannerData fills the row list, setIndicator sizes the dots and attaches this adapter to
 * a ViewPager, and instantiateItem builds one image page per position. Rows are String arrays laid
 * out as in the large banner: element 3 is an image path, element 5 picks the click target, and
 * element 4 or 6 holds the link or id. With two or more rows the page count becomes
 * Integer.MAX_VALUE and positions are folded back with a modulo.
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
import com.rd.PageIndicatorView;

import java.util.Vector;
import java.util.regex.Pattern;

public class Adapter_SmallBannerPager extends PagerAdapter {
    private UserPref mUserPref;

    private Context mContext;

    /**
     * Built once in the constructor and reused; each click puts its extra again before starting
     * the activity.
     */
    private Intent mEventDetailIntent, mNotificationDetailIntent, mPdDetailIntent, mInviteFriendIntent, mLoginIntent;

    /**
     * Replaced on every instantiateItem call, so these refer only to the last page created.
     */
    private View mView;
    private ImageView mImgView;

    /**
     * The same Vector is kept for the adapter's lifetime; only its contents change.
     */
    private Vector<String[]> Vt_mSmallBanner;

    private LayoutInflater mInflater;

    public Adapter_SmallBannerPager(Context context) {
        mUserPref = UserPref.getInstance();
        mContext = null;
        mEventDetailIntent = null;
        mNotificationDetailIntent = null;
        mPdDetailIntent = null;
        mInviteFriendIntent = null;
        mLoginIntent = null;
        mView = null;
        mImgView = null;
        Vt_mSmallBanner = null;

        mContext = context;

        // The Intents are built right after mContext is set, because they need it.
        mEventDetailIntent = new Intent(mContext, EventDetailActivity.class);
        mNotificationDetailIntent = new Intent(mContext, NotificationDetailActivity.class);
        mPdDetailIntent = new Intent(mContext, DetailActivity.class);
        mInviteFriendIntent = new Intent(mContext, InviteFriendActivity.class);
        mLoginIntent = new Intent(mContext, LogInActivity.class);

        Vt_mSmallBanner = new Vector<>();
    }


    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated unattached; the view is added to the container explicitly at the end and
        // removed in destroyItem.
        mView = mInflater.inflate(R.layout.image_main_slider, container, false);

        mImgView = mView.findViewById(R.id.bannerImg);
        // A large pager position is mapped back into the list, e.g. position 10 with 4 rows gives
        // row 2.
        final String[] St_mSmallBanner = Vt_mSmallBanner.get(getRealPosition(position));

        // The path in element 3 is appended to a fixed base address and cached on disk, so
        // recreated pages reload quickly.
        Glide.with(mContext)
                .load("https://api.banner-app.example" + St_mSmallBanner[3])
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mImgView);

        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row array was captured when this page was built, so the click acts on that
                // row even after new data is set.
                String st_cat = St_mSmallBanner[5];

                if(st_cat.equals("")){      // 웹
                    // Only the empty string is skipped here; any other text goes to clickEvent,
                    // which then checks whether it is a web URL.
                    if(!St_mSmallBanner[4].equals("")) clickEvent(St_mSmallBanner[4]);
                }
                else {
                    // An unknown category makes the click do nothing.
                    switch (st_cat) {
                        case "event":       // 이벤트
                            mEventDetailIntent.putExtra("seq", St_mSmallBanner[6]);
                            mContext.startActivity(mEventDetailIntent);
                            break;

                        case "notice":      // notice
                            // Notices append element 6 to the stored notice base URL; event and
                            // product pass it as "seq".
                            String st_url = mUserPref.getDE_NOTICE_URL() + St_mSmallBanner[6];
                            mNotificationDetailIntent.putExtra("url", st_url);

                            mContext.startActivity(mNotificationDetailIntent);
                            break;

                        case "product":     // 물품
                            mPdDetailIntent.putExtra("seq", St_mSmallBanner[6]);
                            mContext.startActivity(mPdDetailIntent);
                            break;

                        case "invitation":  // invite friend
                            String user_seq = mUserPref.getMember_seq();

                            // Without a stored member id the user is sent to login instead of to
                            // the invite screen.
                            if (user_seq == null || user_seq.equals("")) {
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

        // Zero and one row report their true size, so a single banner stays fixed; two or more
        // report Integer.MAX_VALUE.
        if(Vt_mSmallBanner.size() == 0) count = 0;
        else if (Vt_mSmallBanner.size() == 1) count = 1;
        else count = Integer.MAX_VALUE;

        return count;
    }


    public int getRealPosition(int position) {
        int res;

        // The size check prevents a modulo by zero when the list is empty.
        if(Vt_mSmallBanner.size() != 0) res = position % getRealCount();
        else res = 0;

        return res;
    }


    public int getRealCount() { return Vt_mSmallBanner.size(); }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) { return view == object; }


    /**
     * Removes the page view; the container is cast to ViewPager, so this adapter must be used
     * inside one.
     */
    @Override
    public void destroyItem(@NonNull final ViewGroup container, int position, @NonNull final Object object) {
        ((ViewPager)container).removeView((View)object);
    }


    // ViewPager와 인디케이터를 연결해줄 method
    public void setIndicator(ViewPager viewPager, final PageIndicatorView indicatorView) {
        // Dot count and selection come from the data present at this call, so rows set afterwards
        // do not resize the indicator.
        indicatorView.setSelected(0);
        indicatorView.setCount(getRealCount());

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(final int position) {
                // The old dot is cleared before the folded position is selected, e.g. page 6 with
                // 4 rows selects dot 2.
                indicatorView.clearSelection();
                indicatorView.setSelected(getRealPosition(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });

        // The adapter is attached only after the indicator and the listener are ready.
        viewPager.setAdapter(this);
    }


    // 스몰 배너 클릭 시 웹 브라우저 띄우는 method
    private void clickEvent(String url) {
        // A link opens only if URLUtil.isValidUrl and a full Patterns.WEB_URL match both accept
        // it; FLAG_ACTIVITY_NEW_TASK lets the start work from a non-Activity context.
        Intent eventIntent = new Intent(Intent.ACTION_VIEW);
        Pattern patterns = Patterns.WEB_URL;
        if (URLUtil.isValidUrl(url) && patterns.matcher(url).matches()) {
            eventIntent.setData(Uri.parse(url));
            mContext.startActivity(eventIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }


    // 스몰 배너 데이터 세팅 method
    public void setSmallBannerData(Vector<String[]> smallBanner) {
        // Clearing and refilling keeps the same Vector, and notifyDataSetChanged makes the pager
        // re-read getCount.
        Vt_mSmallBanner.clear();
        Vt_mSmallBanner.addAll(smallBanner);
        notifyDataSetChanged();
    }
}
