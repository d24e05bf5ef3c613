/*
 * Two-page ViewPager adapter for the coupon box: page 0 holds the obtainable list and a register
 * button, page 1 the held-coupon list. The page listeners load no data themselves. They post
 * message 3002 to the constructor's Handler, with arg1 naming the page and arg2 set to 0 for a
 * scroll load or 1 or 2 for a refresh. Rows come back through setObtainableData or
 * setCouponBoxData, which redraw the list and clear that page's Bo_mIsAdding flag. Because each
 * scroll listener checks both flags, only one scroll-triggered load runs at a time across both
 * pages.
 */
package com.zenmelor.android.main.act_main.couponBox.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_main.couponBox.CouponBoxActivity;
import com.zenmelor.android.main.act_main.couponBox.PaperCouponActivity;
import com.zenmelor.android.utils.UserPref;

import java.util.Vector;

public class Adapter_CouponBox_Vp extends PagerAdapter implements View.OnClickListener{

    private UserPref mUserPref = UserPref.getInstance();

    private Context mContext = null;
    private CouponBoxActivity mCouponBoxActivity = null;
    private Handler Hd_mCouponBox = null;

    /**
     * These inner adapters and the view fields below are created in instantiateItem, so each stays
     * null until its page has been instantiated; the set...Data methods rely on that.
     */
    private Adapter_CouponBox_Obtainable Ad_mCouponBox_obtainable = null;
    private Adapter_CouponBox_CouponBox Ad_mCouponBox_couponBox = null;

    private Resources mRes = null;

    private Intent mPaperCouponIntent = null;

    // 획득가능쿠폰 View
    private TextView Txt_mDataCnt_obtainable = null;
    private TextView Txt_mRegister = null;

    private SwipeRefreshLayout Sw_mObtainable = null;
    private RecyclerView Rv_mObtainable = null;

    //보유중인쿠폰 View
    private TextView Txt_mDataCnt_couponBox = null;
    private SwipeRefreshLayout Sw_mCouponBox = null;
    private RecyclerView Rv_mCouponBox = null;

    /**
     * Request code for starting PaperCouponActivity through the activity, which receives the
     * result. 3002 is the what value of every message this adapter posts.
     */
    private final int PAPER_COUPON_CODE = 14;
    private final int COUPONBOX_HANDLER_CODE = 3002;

    /**
     * Set when a scroll near the end asks for more rows, and cleared only when the matching
     * set...Data call delivers them.
     */
    private boolean Bo_mIsAdding_obtainable = false;
    private boolean Bo_mIsAdding_couponBox = false;

    public Adapter_CouponBox_Vp(Context context, Handler mHandler) {
        this.mContext = context;
        this.Hd_mCouponBox = mHandler;

        init();
    }

    private void init() {
        mRes = mContext.getResources();
        // The constructor's context must be a CouponBoxActivity, or this cast throws
        // ClassCastException.
        mCouponBoxActivity = (CouponBoxActivity) mContext;

        mPaperCouponIntent = new Intent(mContext, PaperCouponActivity.class);
    }

    @Override
    public int getCount() {
        // Fixed page count; instantiateItem gives position 0 its own layout and every other
        // position the page-1 layout.
        return 2;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        View view = null;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Each time page 0 is instantiated, its views, adapter and listeners are built again and
        // these fields are overwritten to point at the newest copy.
        if (position == 0) {
            view = inflater.inflate(R.layout.vp_couponbox_obtainable, container, false);

            Txt_mDataCnt_obtainable = (TextView) view.findViewById(R.id.Txt_datacnt_obtainable);
            Txt_mRegister = (TextView) view.findViewById(R.id.Txt_register);

            Sw_mObtainable = (SwipeRefreshLayout) view.findViewById(R.id.Sw_obtainable);
            Rv_mObtainable = (RecyclerView) view.findViewById(R.id.Rv_obtainable);

            Txt_mRegister.setOnClickListener(this);

            Ad_mCouponBox_obtainable = new Adapter_CouponBox_Obtainable(mContext, Hd_mCouponBox);
            Rv_mObtainable.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            Rv_mObtainable.setAdapter(Ad_mCouponBox_obtainable);
            Rv_mObtainable.addOnScrollListener(new RecyclerView.OnScrollListener() {

                // Per-listener state from the last onScrolled call: the direction and the sizes,
                // read when the scroll state changes.
                private boolean bo_isScrollDown = false;
                private double db_mRange = 0;
                private double db_mExtent = 0;

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // Load more when the last movement was downward and the offset has passed 70%
                    // of the scrollable distance. For example, range 3000 and extent 1000 give a
                    // threshold of (3000 - 1000) * 0.7 = 1400. No load is requested when the
                    // activity's next-page value is "0", during a refresh, or while either page is
                    // already loading.
                    if (bo_isScrollDown && ((recyclerView.computeVerticalScrollOffset() >= (db_mRange - db_mExtent) * 0.7)
                            && !mCouponBoxActivity.getSt_mNextPage_obtainable().equals("0")
                            && !Sw_mObtainable.isRefreshing()
                            && !Bo_mIsAdding_obtainable && !Bo_mIsAdding_couponBox)) {
                        // Set before posting, so further scroll-state changes cannot post a
                        // duplicate request before the rows arrive.
                        Bo_mIsAdding_obtainable = true;

                        Message mMessage = Hd_mCouponBox.obtainMessage();
                        mMessage.what = COUPONBOX_HANDLER_CODE;
                        mMessage.arg1 = 0;
                        mMessage.arg2 = 0;
                        Hd_mCouponBox.sendMessage(mMessage);
                    }

                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // An upward or zero dy clears the flag, so only a downward last step can
                    // trigger a load.
                    bo_isScrollDown = dy > 0 ? true : false;

                    db_mRange = recyclerView.computeVerticalScrollRange();
                    db_mExtent = recyclerView.computeVerticalScrollExtent();
                }
            });
            Sw_mObtainable.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Refresh posts arg2 1 unless this page is already loading more rows. In that
                    // case the spinner keeps turning until the pending setObtainableData call
                    // stops it.
                    if(!Bo_mIsAdding_obtainable) {
                        Message mMsg = Hd_mCouponBox.obtainMessage();
                        mMsg.what = COUPONBOX_HANDLER_CODE;
                        mMsg.arg1 = 0;
                        mMsg.arg2 = 1;
                        Hd_mCouponBox.sendMessage(mMsg);
                    }
                }
            });

            // Pull-to-refresh is enabled only while the list is at its very top, so dragging down
            // in the middle of the list scrolls instead of refreshing.
            Sw_mObtainable.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    if(Rv_mObtainable.computeVerticalScrollOffset() == 0) {
                        Sw_mObtainable.setEnabled(true);
                    } else {
                        Sw_mObtainable.setEnabled(false);
                    }
                }
            });
        } else {
            // Page 1 works like page 0 with the held-coupon views, arg1 1 and refresh code 2, and
            // it has no register button.
            view = inflater.inflate(R.layout.vp_couponbox_couponbox, container, false);

            Txt_mDataCnt_couponBox = (TextView) view.findViewById(R.id.Txt_datacnt_couponBox);

            Sw_mCouponBox = (SwipeRefreshLayout) view.findViewById(R.id.Sw_couponBox);
            Rv_mCouponBox = (RecyclerView) view.findViewById(R.id.Rv_couponBox);

            Ad_mCouponBox_couponBox = new Adapter_CouponBox_CouponBox(mContext);
            Rv_mCouponBox.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            Rv_mCouponBox.setAdapter(Ad_mCouponBox_couponBox);
            Rv_mCouponBox.addOnScrollListener(new RecyclerView.OnScrollListener() {

                private boolean bo_isScrollDown = false;
                private double db_mRange = 0;
                private double db_mExtent = 0;

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // Same 70% rule as page 0, checked against the held-coupon next-page value.
                    if (bo_isScrollDown && ((recyclerView.computeVerticalScrollOffset() >= (db_mRange - db_mExtent) * 0.7)
                            && !mCouponBoxActivity.getSt_mNextPage_couponBox().equals("0")
                            && !Sw_mCouponBox.isRefreshing()
                            && !Bo_mIsAdding_couponBox && !Bo_mIsAdding_obtainable)) {
                        Bo_mIsAdding_couponBox = true;

                        Message mMessage = Hd_mCouponBox.obtainMessage();
                        mMessage.what = COUPONBOX_HANDLER_CODE;
                        mMessage.arg1 = 1;
                        mMessage.arg2 = 0;
                        Hd_mCouponBox.sendMessage(mMessage);
                    }

                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    bo_isScrollDown = dy > 0 ? true : false;

                    db_mRange = recyclerView.computeVerticalScrollRange();
                    db_mExtent = recyclerView.computeVerticalScrollExtent();
                }
            });
            Sw_mCouponBox.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Refresh posts arg2 2 unless this page is already loading more rows.
                    if(!Bo_mIsAdding_couponBox) {
                        Message mMsg = Hd_mCouponBox.obtainMessage();
                        mMsg.what = COUPONBOX_HANDLER_CODE;
                        mMsg.arg1 = 1;
                        mMsg.arg2 = 2;
                        Hd_mCouponBox.sendMessage(mMsg);
                    }
                }
            });

            Sw_mCouponBox.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    if(Rv_mCouponBox.computeVerticalScrollOffset() == 0) {
                        Sw_mCouponBox.setEnabled(true);
                    } else {
                        Sw_mCouponBox.setEnabled(false);
                    }
                }
            });
        }

        // The view itself is returned as the page key, and isViewFromObject compares against it.
        container.addView(view);

        return view;
    }

    @Override
    public void onClick(View v) {
        // Register starts PaperCouponActivity through the activity, so the result goes to
        // CouponBoxActivity and not to this adapter.
        if(mUserPref.isSingleClick()) {
            if(v == Txt_mRegister) {
                mCouponBoxActivity.startActivityForResult(mPaperCouponIntent, PAPER_COUPON_CODE);
            }
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Keeps PagerAdapter's default of POSITION_UNCHANGED, so notifyDataSetChanged on this
        // adapter does not rebuild the pages.
        return super.getItemPosition(object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == ((View)object);
    }

    @Override
    public void destroyItem(@NonNull final ViewGroup container, final int position, @NonNull final Object object) {
        // Only removes the view; the fields keep pointing at it until the page is instantiated
        // again.
        container.removeView((View)object);
    }

    /**
     * Page 0 must have been instantiated first. Replaces the rows, clears the recycled view pool
     * so old item views are not reused, redraws, stops the refresh spinner and clears the loading
     * flag, then shows the count between two string resources.
     */
    public void setObtainableData(Vector<String[]> Vt_Obtainable, String St_datacnt_obtainable) {
        Ad_mCouponBox_obtainable.setObtainableData(Vt_Obtainable);
        Rv_mObtainable.getRecycledViewPool().clear();
        Ad_mCouponBox_obtainable.notifyDataSetChanged();
        Sw_mObtainable.setRefreshing(false);

        Bo_mIsAdding_obtainable = false;

        String St_text = mRes.getString(R.string.R2u_Coupon_01_04_01) + St_datacnt_obtainable + mRes.getString(R.string.R2u_Coupon_01_04_02);
        SpannableString mSpannableStr = new SpannableString(St_text);

        // indexOf finds the count in the joined text, and that range is coloured and bolded. For
        // example, a 5-character prefix and the count "12" give the span 5 to 7.
        int mStart = St_text.indexOf(St_datacnt_obtainable);
        int mEnd = mStart + St_datacnt_obtainable.length();

        mSpannableStr.setSpan(new ForegroundColorSpan(mRes.getColor(R.color.colorAccent)), mStart, mEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mSpannableStr.setSpan(new StyleSpan(Typeface.BOLD), mStart, mEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Txt_mDataCnt_obtainable.setText(mSpannableStr);
    }

    /**
     * Same steps as setObtainableData, for page 1, which must have been instantiated first.
     */
    public void setCouponBoxData(Vector<String[]> Vt_CouponBox, String St_datacnt_couponBox) {
        Ad_mCouponBox_couponBox.setCouponBoxData(Vt_CouponBox);
        Rv_mCouponBox.getRecycledViewPool().clear();
        Ad_mCouponBox_couponBox.notifyDataSetChanged();
        Sw_mCouponBox.setRefreshing(false);

        Bo_mIsAdding_couponBox = false;

        String St_text = mRes.getString(R.string.R2u_Coupon_01_04_01) + St_datacnt_couponBox + mRes.getString(R.string.R2u_Coupon_01_04_02);
        SpannableString mSpannableStr = new SpannableString(St_text);

        int mStart = St_text.indexOf(St_datacnt_couponBox);
        int mEnd = mStart + St_datacnt_couponBox.length();

        mSpannableStr.setSpan(new ForegroundColorSpan(mRes.getColor(R.color.colorAccent)), mStart, mEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mSpannableStr.setSpan(new StyleSpan(Typeface.BOLD), mStart, mEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Txt_mDataCnt_couponBox.setText(mSpannableStr);
    }
}
