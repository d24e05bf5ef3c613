/*
 * Binds the main list's header row: a big and a small banner pager that scroll by themselves, a
 * page counter, a product-count line, and the filter and sort buttons. setBannerData stores the
 * banner rows and shows the count with the number coloured and bold. setBanner then sorts the rows
 * by their third field into big ("0") and small lists and hands each list to its pager adapter. A
 * java.util.Timer ticks every second on its own thread and, once three seconds have passed since a
 * pager's last change, posts a one-page step to the UI thread. Filter and sort taps become
 * messages on the handler passed in, and the timer is cancelled on detach and rebuilt on attach.
 */
package com.zenmelor.android.main.act_main.holder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_main.MainActivity;
import com.zenmelor.android.main.act_main.adapter.Adapter_BigBannerPager;
import com.zenmelor.android.main.act_main.adapter.Adapter_SmallBannerPager;
import com.zenmelor.android.utils.UserPref;
import com.rd.PageIndicatorView;

import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

public class Holder_Main_Header extends RecyclerView.ViewHolder implements View.OnClickListener {

    private UserPref   mUserPref = UserPref.getInstance();
    private Context    mContext = null;
    // 핸들러
    private Handler    Hd_mMain = null;
    // 배너용 타이머
    private Timer      Ti_mMain = null;
    // 배너 어댑터
    private Adapter_BigBannerPager   Ad_mBigBannerPager   = null;
    private Adapter_SmallBannerPager Ad_mSmallBannerPager = null;
    // 리소스
    private Resources mRes = null;
    // 배너용 뷰페이저
    private ViewPager            Vp_mBigPager = null;
    private ViewPager            Vp_mSmallPager = null;
    // 하단 배너용 인디케이터
    private PageIndicatorView    Pi_mSmallIndicator = null;
    // 필터 버튼
    private ImageView  Img_mFilter = null;
    // 정렬 텍스트
    private TextView   Txt_mOrder  = null;
    // 현재페이지 수, 토탈페이지 수
    private TextView   Txt_mNowPage   = null;
    private TextView   Txt_mTotalPage = null;
    // 상품 개수 표시
    private TextView   Txt_mPd_cnt = null;
    // 배너 데이터 벡터
    private Vector<String[]> Vt_mBanner      = null;
    /**
     * Filled only by setBanner; the timer task checks their sizes, so a pager with zero or one
     * banner is never advanced.
     */
    private Vector<String[]> Vt_mBigBanner   = null;
    private Vector<String[]> Vt_mSmallBanner = null;
    // 배너 타이머 작동 여부
    private boolean    bo_mIsTimerRun = true;
    // 현재시간, 마지막 값 변경 시간
    private long       lo_mNowTime = 0L;
    /**
     * Until setBanner resets them, these values are far below the current time, so the time check
     * passes on the first tick; the size checks still stop scrolling while no data is set.
     */
    private long       lo_mBigChangeTime = 3000L;
    private long       lo_mSmallChangeTime = 3000L;

    // 상수
    private final int MAIN_HANDLER_CODE = 3001;

    /**
     * The context must be a MainActivity, because the timer task casts it to reach runOnUiThread;
     * the handler receives the filter and sort click messages.
     */
    public Holder_Main_Header(View itemView, Context context, Handler handler) {
        super(itemView);
        mContext = context;
        Hd_mMain = handler;
        init(itemView);
    }

    private void init(View view) {
        Vp_mBigPager       = view.findViewById(R.id.main_big_viewpager);
        Vp_mSmallPager     = view.findViewById(R.id.main_small_viewpager);
        Pi_mSmallIndicator = view.findViewById(R.id.main_small_indicator);
        Img_mFilter        = view.findViewById(R.id.Img_filter);
        Txt_mOrder         = view.findViewById(R.id.order_txt);
        Txt_mNowPage       = view.findViewById(R.id.nowPage);
        Txt_mTotalPage     = view.findViewById(R.id.totalPage);
        Txt_mPd_cnt        = view.findViewById(R.id.Txt_pd_cnt);

        Img_mFilter.setOnClickListener(this);
        Txt_mOrder.setOnClickListener(this);

        // 리소스 가져오기
        mRes = mContext.getResources();
        // 배너 벡터 셋팅
        Vt_mBanner      = new Vector<>();
        Vt_mBigBanner   = new Vector<>();
        Vt_mSmallBanner = new Vector<>();

        // Scheduled just below; the attach listener builds a new one only after detach has nulled
        // this field, so re-attaching never stacks a second timer.
        Ti_mMain = new Timer();
        // 큰 배너의 경우 화면비율 적용
        Vp_mBigPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed first so the height is adjusted once; otherwise
                // requestLayout would cause another global layout and resize the pager again.
                Vp_mBigPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // utils객체에서 사이즈를 받아오고, 해당 뷰페이저에 적용
                int height = mUserPref.getScreenSize(Vp_mBigPager.getHeight());
                ViewGroup.LayoutParams params = Vp_mBigPager.getLayoutParams();
                params.height = height;
                Vp_mBigPager.requestLayout();
            }
        });
        // 작은 배너의 경우 화면 비율 적용
        Vp_mSmallPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Vp_mSmallPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // utils객체에서 사이즈를 받아오고, 해당 뷰페이저에 적용
                int height = mUserPref.getScreenSize(Vp_mSmallPager.getHeight());
                ViewGroup.LayoutParams params = Vp_mSmallPager.getLayoutParams();
                params.height = height;
                Vp_mSmallPager.requestLayout();
            }
        });


        //큰 배너 어댑터 설정!!
        Ad_mBigBannerPager = new Adapter_BigBannerPager(mContext);
        Vp_mBigPager.setAdapter(Ad_mBigBannerPager);
        // 작은 배너 어댑터 설정
        Ad_mSmallBannerPager = new Adapter_SmallBannerPager(mContext);
        Vp_mSmallPager.setAdapter(Ad_mSmallBannerPager);

        // 타이머 작동
        scheduleBannerTimer();
        // 화면에서 떨어지면 타이머를 멈추고, 다시 붙으면 새로 시작
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (Ti_mMain == null) {
                    Ti_mMain = new Timer();
                    scheduleBannerTimer();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (Ti_mMain != null) {
                    // A cancelled Timer cannot be scheduled again, so the field is nulled and
                    // attach creates a fresh Timer before scheduling.
                    Ti_mMain.cancel();
                    Ti_mMain = null;
                }
            }
        });
    }

    private void scheduleBannerTimer() {
        // The first tick comes 3 s after scheduling, then one every second, so a pager moves
        // between 3 and 4 s after its last change.
        Ti_mMain.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {

                // 재생 중지요청이 왔을 경우, 작동시키지 않는다
                if(!bo_mIsTimerRun) {
                    // nothing work
                } else {
                    lo_mNowTime = System.currentTimeMillis();
                    // 마지막 변경 후 3초가 지났다면 스크롤 시킨다.
                    if (lo_mNowTime >= lo_mBigChangeTime + (long) 3000 && Vt_mBigBanner.size() > 1) {
                        // 변경시간 갱신
                        lo_mBigChangeTime = lo_mNowTime;
                        // 다음 페이지 번호로 변경시키기
                        ((MainActivity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The next page is computed from the item shown when the runnable
                                // runs, so it follows any page the user swiped to.
                                int a = (Vp_mBigPager.getCurrentItem()) + 1;
                                Vp_mBigPager.setCurrentItem(a, true);
                            }
                        });
                    }
                    // 마지막 변경 후 3초가 지났다면 스크롤 시킨다.
                    if (lo_mNowTime >= lo_mSmallChangeTime + (long)3000 && Vt_mSmallBanner.size() > 1) {
                        // 변경시간 갱신
                        lo_mSmallChangeTime = lo_mNowTime;
                        // 다음 페이지 번호로 변경시키기
                        ((MainActivity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                int a = (Vp_mSmallPager.getCurrentItem()) + 1;
                                Vp_mSmallPager.setCurrentItem(a, true);
                            }
                        });
                    }
                }

            }
        }, 3000, 1000);
    }

    @Override
    public void onClick(View v) {
        // 중복 클릭 방지
        if (!mUserPref.isSingleClick()) {
            // 실행하지 않음
        } else {
            if(v == Img_mFilter) {
                // Both buttons use the same what code; the filter sends arg1 0 with no object,
                // while the sort sends arg1 1 and the TextView in obj.
                HandleMessage(0);
            } else if (v == Txt_mOrder) {
                HandleMessage(Txt_mOrder);
            }
        }
    }

    /** 핸들메세지 */

    private void HandleMessage(int code) {
        // The message comes from the handler's pool and is already targeted at Hd_mMain.
        Message msg = Hd_mMain.obtainMessage();
        msg.what = MAIN_HANDLER_CODE;
        msg.arg1 = code;
        Hd_mMain.sendMessage(msg);
    }

    private void HandleMessage(View view) {
        Message msg = Hd_mMain.obtainMessage();
        msg.what = MAIN_HANDLER_CODE;
        msg.arg1 = 1;
        msg.obj  = view;
        Hd_mMain.sendMessage(msg);
    }

    /** 데이터셋해줌 */

    public void setBannerData(Vector<String[]> vector, String pd_cnt) {
        // Cleared first, so each call replaces the earlier banner rows instead of appending to
        // them.
        Vt_mBanner.clear();
        Vt_mBanner.addAll(vector);
        // 카운트
        String St_pd_cnt  = mRes.getString(R.string.R2u_main_05_02_01) + pd_cnt + mRes.getString(R.string.R2u_main_05_02_02);
        SpannableString ss= new SpannableString(St_pd_cnt);
        // Example: with a 4-character prefix and pd_cnt "12", start is 4 and last is 6, so only
        // the digits get the accent colour and bold style.
        int start = St_pd_cnt.indexOf(pd_cnt);
        int last  = start+pd_cnt.length();
        ss.setSpan(new ForegroundColorSpan(mRes.getColor(R.color.colorAccent)), start,last, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD),start,last, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        Txt_mPd_cnt.setText(ss);
        setBanner();
    }

    private void setBanner() {
        Vt_mBigBanner.clear();
        Vt_mSmallBanner.clear();

        // Index 2 of each row picks the pager: "0" goes to the big banner and any other value to
        // the small one; each row needs at least three entries.
        for(int n = 0; n < Vt_mBanner.size(); n++) {
            String[] St_member = Vt_mBanner.get(n);
            if(St_member[2].equals("0")) {
                Vt_mBigBanner.add(St_member);
            } else {
                Vt_mSmallBanner.add(St_member);
            }
        }

        // Each adapter gets its own list, and setIndicator links the big pager to the page-number
        // labels and the small pager to the dot indicator.
        Ad_mBigBannerPager.setBigBannerData(Vt_mBigBanner);
        Ad_mBigBannerPager.setIndicator(Vp_mBigPager, Txt_mNowPage, Txt_mTotalPage);

        Ad_mSmallBannerPager.setSmallBannerData(Vt_mSmallBanner);
        Ad_mSmallBannerPager.setIndicator(Vp_mSmallPager, Pi_mSmallIndicator);

        // Resetting both change times makes the timer wait a full three seconds after new data
        // before the first automatic scroll.
        lo_mBigChangeTime = lo_mNowTime = System.currentTimeMillis();
        lo_mSmallChangeTime = lo_mNowTime;
    }

    public void setOrderText(String St_orderType) {
        Txt_mOrder.setText(St_orderType);
    }

    /** setter */
    public void setBo_mIsTimerRun(boolean bo_change) {
        // False pauses and true resumes automatic scrolling; the timer itself keeps ticking in
        // both states.
        bo_mIsTimerRun = bo_change;
    }
}
