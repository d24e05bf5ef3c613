/*
 * Binds the main list header: it sizes and fills two banner pagers, sends four button clicks to
 * the screen's Handler, and runs a Timer that auto-advances the banners. setBannerData splits the
 * incoming banners by type into big and small lists, feeds them to the adapters and restarts the
 * slide clock. The timer thread compares that clock on each tick and hands a BannerPageRunnable to
 * the UI thread, which reaches updatePage through the static accessors at the bottom. The three
 * lists are created once in init and only cleared and refilled afterwards, so the adapters and the
 * timer keep reading the same list objects.
 */
package com.zenmelor.android.view.main.holder;

import app.ui.listener.ViewClickListener;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.community.NewsRoomBanner;
import com.zenmelor.android.data.model.main.BannerData;
import com.zenmelor.android.databinding.RvMainHeaderBinding;
import com.zenmelor.android.view.main.adapter.AdapterBannerPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.ui2.AppHelper;
import app.ui2.BaseActivity;

public class HolderMainHeader extends RecyclerView.ViewHolder {
    private final Context mContext;
    private final RvMainHeaderBinding binding;
    private final RequestManager glide;
    private final AppHelper dm;
    private AdapterBannerPager bigBannerAd = null;
    private AdapterBannerPager smallBannerAd = null;

    private List<BannerData> bannerList = null;
    private List<BannerData> bigBannerList = null;
    private List<BannerData> smallBannerList = null;
    private ViewPager2.OnPageChangeCallback smallPageCallback = null;
    private final Handler mainHandler;
    //timer
    private Timer timer;
    private TimerTask timerTask;
    /**
     * These are timer clocks in ms: lo_mNowTime is the last tick and lo_mChangeTime the last slide
     * or reset. A slide is due when now >= change + 3000.
     */
    private long lo_mNowTime = 0, lo_mChangeTime = 3000;
    /**
     * This is the Message.what of every message this holder sends, and arg1 tells the kind: 0 for
     * filter, 1 for order text with the view in obj, 2 for a button with its index in arg2.
     */
    private final int MAIN_HANDLER_CODE = 3001;
    //타이머 제어
    private boolean isStart = true;
    /**
     * Only startTimer and timerFinish change this flag. cancelTimer leaves it as it was.
     */
    private boolean isTimerRunning = false;

    /**
     * mContext must be a BaseActivity for dm, and a MainActivity for the timer's UI posts. init
     * wires the listeners and starts the timer at once.
     */
    public HolderMainHeader(RvMainHeaderBinding binding, Context mContext, Handler mainHandler, RequestManager glide) {
        super(binding.getRoot());
        this.mContext = mContext;
        this.binding = binding;
        this.glide = glide;
        this.mainHandler = mainHandler;
        this.dm = ((BaseActivity) mContext).dm;
        init();
    }

    private void HandleMessage() {
        Message message = mainHandler.obtainMessage();
        message.what = MAIN_HANDLER_CODE;
        // The filter click has no payload; only arg1 0 marks it.
        message.arg1 = 0;
        mainHandler.sendMessage(message);
    }

    public void setNewsBanner(NewsRoomBanner bannerInfo) {
    }

    //Handler
    private void HandleMessage(View v) {
        Message message = mainHandler.obtainMessage();
        message.what = MAIN_HANDLER_CODE;
        message.arg1 = 1;
        message.obj = v;
        mainHandler.sendMessage(message);
    }

    private void HandleMessage(int buttonIndex) {
        Message message = mainHandler.obtainMessage();
        message.what = MAIN_HANDLER_CODE;
        message.arg1 = 2;
        message.arg2 = buttonIndex;
        mainHandler.sendMessage(message);
    }


    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View v) {
            if(v.getId() == R.id.ImgFilter){
                HandleMessage();
            }else if(v.getId() == R.id.order_txt){
                HandleMessage(v);
            }else if(v.getId() == R.id.ran_btn){
                // ran_btn and event_btn share arg1 2 and differ only by arg2, 0 or 1.
                HandleMessage(0);
            }else if(v.getId() == R.id.event_btn){
                HandleMessage(1);
            }
        }
    };


    private void init() {
        binding.ImgFilter.setOnClickListener(onClick);
        binding.orderTxt.setOnClickListener(onClick);
        binding.ranBtn.setOnClickListener(onClick);
        binding.eventBtn.setOnClickListener(onClick);
        bannerList = new ArrayList<>();
        bigBannerList = new ArrayList<>();
        smallBannerList = new ArrayList<>();
        // Runs after layout, once the pager's measured height is known, and scales that height by
        // screen width in dp: below 320 gives x0.8, 480-599 gives x1.2, 600-719 gives x1.5, 720
        // and up gives x1.8, and anything else gives x1. For example, 200 px at 500 dp becomes 240
        // px.
        binding.mainBigViewpager.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener is removed first so the requestLayout below doesn't fire it
                        // again and compound the scaling.
                        binding.mainBigViewpager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int px = binding.mainBigViewpager.getHeight();
                        float dp = dm.getScreenWidthDp();
                        double x;
                        if (dp < 320) x = 0.8;
                        else if (dp >= 480 && dp < 600) x = 1.2;
                        else if (dp >= 600 && dp < 720) x = 1.5;
                        else if (dp >= 720) x = 1.8;
                        else x = 1;
                        // The cast truncates, so 201 px x 1.2 = 241.2 becomes 241.
                        int h = (int)(px * x);
                        binding.mainBigViewpager.getLayoutParams().height = h;
                        binding.mainBigViewpager.requestLayout();
                    }
                });
        bigBannerAd = new AdapterBannerPager(glide);
        binding.mainBigViewpager.setAdapter(bigBannerAd);
        smallBannerAd = new AdapterBannerPager(glide);
        binding.mainSmallViewpager.setAdapter(smallBannerAd);

        // The Timer is made only here. After cancelTimer it can't schedule again, so a later
        // startTimer would throw IllegalStateException.
        timer = new Timer();
        startTimer();
    }


    /**
     * Splits bannerList by getType: 0 goes to the big list, 1 to the small list, and any other
     * type is dropped, with order kept. It then pushes the lists to the adapters, rebuilds the
     * small indicator and returns both pagers to page 0.
     */
    private void setBanner() {
        bigBannerList.clear();
        smallBannerList.clear();
        for(int i=0;i<bannerList.size();i++){
            if(bannerList.get(i).getType()==0) bigBannerList.add(bannerList.get(i));
            else if(bannerList.get(i).getType()==1) smallBannerList.add(bannerList.get(i));
        }
        bigBannerAd.setBannerData(bigBannerList);
        bigBannerAd.setBigBannerIndicator(binding.mainBigViewpager, binding.bigPagerInclude.nowPage, binding.bigPagerInclude.totalPage);
        smallBannerAd.setBannerData(smallBannerList);
        //banner slide indicator 표시
        if (smallPageCallback != null) {
            // The old callback is dropped before a new one is registered, so callbacks don't pile
            // up over repeated setBannerData calls, and none is left when there are fewer than two
            // small banners.
            binding.mainSmallViewpager.unregisterOnPageChangeCallback(smallPageCallback);
            smallPageCallback = null;
        }
        // With one or no small banner, the indicator is left unconfigured and no callback is
        // attached.
        if(smallBannerList.size()>1){
            binding.indicator.setCheckedColor(mContext.getColor(R.color.black));
            binding.indicator.setNormalColor(mContext.getColor(R.color.mc6));
            binding.indicator.setSliderWidth(18.0F, 27.0F);
            binding.indicator.setIndicatorGap(25.0F);
            binding.indicator.setSlideMode(0);
            binding.indicator.setIndicatorStyle(0);
            binding.indicator.setPageSize(smallBannerList.size());
            binding.indicator.notifyDataChanged();
            smallPageCallback = new ViewPager2.OnPageChangeCallback(){
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    // Pager positions are folded into indicator slots with %: for example, 3
                    // banners at position 7 give slot 1.
                    binding.indicator.onPageScrolled(position%smallBannerList.size(), positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    binding.indicator.onPageSelected(position%smallBannerList.size());
                }
            };
            binding.mainSmallViewpager.registerOnPageChangeCallback(smallPageCallback);
        }
        // Restarting the clock here keeps the next auto slide at least 3000 ms after new data
        // arrives.
        lo_mChangeTime = lo_mNowTime = System.currentTimeMillis();
        // false jumps to the page without animation.
        binding.mainBigViewpager.setCurrentItem(0,false);
        binding.mainSmallViewpager.setCurrentItem(0,false);
    }

    // Moves to the next page when there is more than one banner
    private void updatePage(List<BannerData> list, ViewPager2 pager) {
        if (list.size() > 1) {
            // The step is animated and only goes forward by one; it is called from
            // BannerPageRunnable on the UI thread.
            pager.setCurrentItem(pager.getCurrentItem() + 1, true);
        }
    }

    /**
     * Copies the elements of list into bannerList, so later changes to the caller's list don't
     * reach the banners until the next call. pd_cnt sits between two string resources with its
     * digits highlighted: 12 gives front + "12" + back, with "12" colored.
     */
    public void setBannerData(List<BannerData> list, int pd_cnt) {
        bannerList.clear();
        bannerList.addAll(list);
        String countText = mContext.getString(R.string.main_pd_count_num_front)+pd_cnt+mContext.getString(R.string.main_pd_count_num_back);
        binding.TxtPdCnt.setText(dm.highlightText(countText, String.valueOf(pd_cnt), true, R.color.mc7));
        setBanner();
    }

    public void setOrderText(String value){
        binding.orderTxt.setText(value);
    }
    public void startTimer() {
        timerTask = getTimerTask();
        // The first tick comes after 3000 ms, then one every 1000 ms. Since a slide needs 3000 ms
        // after the last change, slides come roughly every 3 s.
        timer.scheduleAtFixedRate(timerTask, 3000, 1000);
        isTimerRunning = true;
    }
    public void timerControl(boolean isStart){
        // Only the flag is set; the Timer keeps running and BannerPageRunnable skips slides while
        // it is false.
        this.isStart = isStart;
    }
    public void cancelTimer(){
        // Stops the Timer and its thread for good, while isTimerRunning stays unchanged.
        timer.cancel();
    }
    public void timerFinish() {
        // Cancels only the current task and purges it from the queue. The Timer stays usable, so
        // startTimer can schedule a fresh BannerTimerTask afterwards.
        timerTask.cancel();
        timer.purge();
        isTimerRunning = false;
    }

    public boolean isTimerRunning() {
        return isTimerRunning;
    }
    private TimerTask getTimerTask(){
        // Each call builds a new task, because a cancelled TimerTask can't be scheduled again.
        return new BannerTimerTask(this);
    }

    // Accessors used by BannerTimerTask and BannerPageRunnable
    public static List<BannerData> getBigBannerList(HolderMainHeader header) {
        return header.bigBannerList;
    }

    public static RvMainHeaderBinding getBinding(HolderMainHeader header) {
        return header.binding;
    }

    public static boolean isStarted(HolderMainHeader header) {
        return header.isStart;
    }

    public static long getLoChangeTime(HolderMainHeader header) {
        return header.lo_mChangeTime;
    }

    public static long getLoNowTime(HolderMainHeader header) {
        return header.lo_mNowTime;
    }

    public static Context getContext(HolderMainHeader header) {
        return header.mContext;
    }

    public static List<BannerData> getSmallBannerList(HolderMainHeader header) {
        return header.smallBannerList;
    }

    public static void setLoChangeTime(HolderMainHeader header, long lo_mChangeTime) {
        header.lo_mChangeTime = lo_mChangeTime;
    }

    public static void setLoNowTime(HolderMainHeader header, long lo_mNowTime) {
        header.lo_mNowTime = lo_mNowTime;
    }

    public static void updatePageOf(HolderMainHeader header, List<BannerData> list, ViewPager2 pager) {
        // This accessor lets BannerPageRunnable reach the private updatePage.
        header.updatePage(list, pager);
    }
}
