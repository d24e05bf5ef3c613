/*
 * Shows the ranking tab's header: a live countdown to the end of the weekly ranking, a top banner
 * loaded from the ranking list, and either the user's own rank and score or a login prompt. The
 * constructor wires the click handlers, starts a once-per-second timer, and fires the ranking
 * request right away, so the banner can fill in before any bind call. The timer task runs on a
 * background thread, writes the countdown fields, and posts the text to the UI thread through the
 * fragment's activity. The timer is cancelled when the view leaves the window and rebuilt when it
 * returns. setRankHeader is the only outside entry point and can be called at any time after
 * construction.
 */
package com.zenmelor.android.view.community.main.fragments.rank.adapter;

import app.api.DataCallback;
import app.api.ApiRequester;


import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.community.MyAccountRanking;
import com.zenmelor.android.data.model.ranking.RankingData;
import com.zenmelor.android.databinding.RvRankHeaderBinding;
import com.zenmelor.android.utils.view.AutoScrollTimer;
import com.zenmelor.android.view.community.main.fragments.rank.RankFragment;
import com.zenmelor.android.view.community.rank.RankDetailActivity;
import com.zenmelor.android.view.login.LoginActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import app.ui2.BaseActivity;
import app.ui2.AppHelper;

import app.analytics.SdkInfoReporter;
import app.ui.listener.ViewClickListener;

@SuppressLint("NonConstantResourceId")

public class HolderCommunityRankHeader extends RecyclerView.ViewHolder {

    private final Context mContext;

    private final RvRankHeaderBinding binding;
    private final RequestManager glide;
    private final RankFragment fragment;
    private AutoScrollTimer pagerTimer;

    private RankingAdapter topBannerAdapter;
    private ApiRequester mServerApi;

    /**
     * The countdown task; a new instance is built by each getRemainTime call, because a TimerTask
     * cannot be scheduled a second time.
     */
    private TimerTask TT_mRank = null;
    /**
     * Null while the view is detached; the attach listener uses that null to decide whether a new
     * timer must be started.
     */
    private Timer TT_Rank = null;
    private final AppHelper dm;
    /**
     * The countdown pieces below are written only from the timer thread and read back inside the
     * same run, except St_mRemain, which the posted UI runnable reads.
     */
    private String St_mRemain = "";
    private String St_mRemain_day = "";
    private String St_mRemain_time = "";
    private int I_mSunday = 0;
    private int I_mToday = 0;
    private int I_mDiff_day = 0;
    private long L_mDiff_time = 0;
    private long L_mHour = 0;
    private long L_mMinute = 0;
    private long L_mSecond = 0;

    /**
     * Detail text of the banner whose weekNum is "today"; it stays empty until bannerDiv finds
     * one, and while empty a banner tap does nothing.
     */
    private String content = "";

    public HolderCommunityRankHeader(RvRankHeaderBinding binding, Context context, RankFragment fragment, RequestManager glide) {
        super(binding.getRoot());
        this.mContext = context;
        this.fragment = fragment;
        this.binding = binding;
        this.glide = glide;
        // The context must be a BaseActivity, or this cast throws.
        dm = ((BaseActivity) context).dm;
        mServerApi = new ApiRequester(context);
        topBannerAdapter = new RankingAdapter(glide, true);
        init();
        // Runs after init, so the banner request is made once per holder, when it is created, not
        // on each bind.
        requestRankListNew();
    }

    private void init() {

        itemView.setOnClickListener(new ViewClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!dm.isLoggedIn()) {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        });

        binding.imgBanner.setOnClickListener(new ViewClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!content.equals("")) {
                    Intent i = new Intent(mContext, RankDetailActivity.class);
                    i.putExtra("rankcontent", content);
                    mContext.startActivity(i);
                }
            }
        });

        // getRemainTime has to run before scheduling, because it is what creates TT_mRank;
        // scheduling a null task would throw.
        TT_Rank = new Timer();
        getRemainTime();
        TT_Rank.scheduleAtFixedRate(TT_mRank, 0, 1000);

        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (TT_Rank == null) {
                    // A cancelled java.util.Timer cannot be scheduled again, so a new Timer and a
                    // new task are made on each re-attach.
                    TT_Rank = new Timer();
                    getRemainTime();
                    TT_Rank.scheduleAtFixedRate(TT_mRank, 0, 1000);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Cancelling on detach stops the background thread and the per-second UI posts
                // while the header is off screen.
                if (TT_Rank != null) {
                    TT_Rank.cancel();
                    TT_Rank = null;
                }
            }
        });
    }


    private void getRemainTime() {
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat day = new SimpleDateFormat("dd", Locale.getDefault());
        Calendar today = Calendar.getInstance();
        Calendar month = Calendar.getInstance();

        // Day of month of the Sunday that ends the ranking week
        today.setFirstDayOfWeek(Calendar.SUNDAY);
        today.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        today.add(Calendar.DATE, 7);

        I_mSunday = Integer.parseInt(day.format(today.getTime()));

        TT_mRank = new TimerTask() {
            @Override
            public void run() {
                // Each tick recomputes everything from the current time, so the display never
                // drifts from the clock and rolls over by itself at the week's end.
                Long date = System.currentTimeMillis();
                I_mToday = Integer.parseInt(day.format(date));
                today.setTimeInMillis(date);
                today.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
                today.add(Calendar.DATE, 7);
                I_mSunday = Integer.parseInt(day.format(today.getTime()));

                // A smaller Sunday day number means the Sunday falls in the next month, so
                // getActualMaximum(DAY_OF_MONTH) is added to carry the count over. Example: Sunday 12,
                // today 9 gives 3.
                if (I_mSunday > I_mToday) {
                    I_mDiff_day = I_mSunday - I_mToday;
                } else {
                    // On a wrap, the length of the month is taken from the `month` calendar.
                    // Example: on day 29 of a 30-day month with next Sunday on the 4th, (4 + 30) -
                    // 29 gives 5.
                    int M_max = month.getActualMaximum(Calendar.DAY_OF_MONTH);

                    I_mDiff_day = (I_mSunday + M_max) - I_mToday;
                }
                if (I_mDiff_day == 0) {
                    St_mRemain_day = "";
                } else {
                    St_mRemain_day = I_mDiff_day + "D ";
                }

                // Resetting `month` to now and zeroing the hour, minute and second gives today's
                // midnight. Milliseconds are not cleared, so that part of the current time stays
                // in the result.
                month.setTimeInMillis(System.currentTimeMillis());

                month.set(Calendar.HOUR_OF_DAY, 0);
                month.set(Calendar.MINUTE, 0);
                month.set(Calendar.SECOND, 0);

                // Time left until midnight
                L_mDiff_time = (month.getTimeInMillis() + (1000 * 60 * 60 * 24)) - System.currentTimeMillis() - 1;
                L_mHour = L_mDiff_time / 3600000;
                L_mMinute = (L_mDiff_time - (L_mHour * 3600000)) / 60000;
                L_mSecond = (L_mDiff_time - (L_mHour * 3600000) - (L_mMinute * 60000)) / 1000;
                St_mRemain_time = timeToText(L_mHour) + ":" + timeToText(L_mMinute) + ":" + timeToText(L_mSecond);
                St_mRemain = St_mRemain_day + St_mRemain_time;

                Activity activity = fragment.getActivity();
                // getActivity is null once the fragment is detached, so the tick skips the UI
                // update instead of crashing.
                if (activity != null){
                    activity.runOnUiThread(() -> binding.TxtTime.setText(St_mRemain));
                }
            }
        };
    }

    private void requestRankListNew() {
        // Asks for the first page of at most 60 entries; bannerDiv scans this page only.
        int limit = 60;
        int offset = 0;

        mServerApi.matchRanking(limit, offset, new DataCallback("랭킹전 리스트", dm) {
            @Override
            public void onNetworkError() {

            }

            @Override
            public void onServerError(int errorCode, String errorMsg) {
                // A server error opens the error screen, while a network error is ignored, so the
                // banner keeps whatever it was showing.
                dm.openErrorActivity(mContext.getString(R.string.error_parsing), errorMsg);
            }

            @Override
            public void onSuccess(@NonNull Gson g, @NonNull Data data) {
                List<RankingData> list = data.getListFromJson(RankingData.class);
                bannerDiv(list);
            }
        });

    }


    @SuppressLint("SetTextI18n")
    public void setRankHeader(MyAccountRanking item) {
        SharedPreferences sp = mContext.getSharedPreferences("user_account", Context.MODE_PRIVATE);

        if (dm.isLoggedIn()) {
            binding.linearlayout1.setVisibility(View.VISIBLE);
            binding.ClNonLogin.setVisibility(View.GONE);
            binding.ClLoggedIn.setVisibility(View.VISIBLE);
            StringBuilder rankBuilder = new StringBuilder().append(item.getRanking());
            SdkInfoReporter.setTextResource(mContext, R.string.my_rank, rankBuilder, binding.TxtRank);
            binding.TxtScore.setText(dm.formatNumber(item.getScore()));

            // The latest ranking is saved under "prevRanking" in the "user_account" preferences.
            // apply() writes it asynchronously.
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt("prevRanking", item.getRanking());
            editor.apply();
        } else {
            binding.ClNonLogin.setVisibility(View.VISIBLE);
            binding.linearlayout1.setVisibility(View.GONE);
            binding.ClLoggedIn.setVisibility(View.GONE);

            String space = mContext.getString(R.string.space);
            // Joins the login prompt and the sign-up text with the space string, which is also
            // handed to highlightText.
            String totalText = mContext.getString(R.string.login_please) + mContext.getString(R.string.space) + mContext.getString(R.string.join_free);
            binding.TxtCommLoginTitle.setText(dm.highlightText(totalText, space, true, 0));
            glide.load(R.drawable.img_top_banner).centerCrop().into(binding.ImgNonLogInBg);
        }
    }


    private void setViewPager(ViewPager2 viewPager, RankingAdapter adapter) {
        viewPager.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        viewPager.setAdapter(adapter);

    }

    private void bannerDiv(List<RankingData> list) {
        // Uses the first entry whose weekNum is "today" and stops. Entries before it load the
        // default banner, and the "today" load then replaces it. With no match, or an empty list,
        // the default image stays and content keeps its old value.
        List<RankingData> arrayList = new ArrayList<>();
        int rankingCount = list.size();
        if (rankingCount > 0) {
            for (RankingData rankingData : list) {
                if (rankingData.getWeekNum() != null) {
                    if (rankingData.getWeekNum().equals("today")) {
                        glide.load(rankingData.getImageFullUrl1()).centerCrop().into(binding.imgBanner);
                        content = rankingData.getContent();
                        break;
                    } else {
                        glide.load(R.drawable.img_top_banner).centerCrop().into(binding.imgBanner);
                    }
                } else {
                    glide.load(R.drawable.img_top_banner).centerCrop().into(binding.imgBanner);
                }
            }
        } else {
            glide.load(R.drawable.img_top_banner).centerCrop().into(binding.imgBanner);
        }
    }

    private String timeToText(long time) {
        // Pads to two digits, so 5 becomes "05" and 12 stays "12".
        if (time < 10) {
            return "0" + time;
        }
        return time + "";
    }

}
