package com.zenmelor.android.main.act_community.community.holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenmelor.android.R;
import com.zenmelor.android.main.act_community.community.Fragment_Community;
import com.zenmelor.android.main.act_login.LogInActivity;
import com.zenmelor.android.utils.UserPref;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

/**
 * Ranking header. It switches between logged-in and logged-out layouts and shows a countdown
 * refreshed every second by a Timer while the header is on screen.
 */
public class Holder_Community_Rank_Header extends RecyclerView.ViewHolder implements View.OnClickListener {

    private         UserPref                            mUserPref                       = UserPref.getInstance();
    private         Context mContext                        = null;
    private Fragment_Community Fr_mCommunity = null;                         /* 커뮤니티 프래그먼트 */
    /* 타이머 */
    private Timer                                       T_mRank                         = null;                 /* 남은 시간 갱신 타이머 */
    private TimerTask                                   TT_mRank                        = null;
    /* 리소스 */
    private Resources mRes                            = null;
    /* 인텐트 */
    private Intent                                      mLogInIntent                    = null;                 /* 로그인 화면으로 넘어가는 인텐트 */
    /* 요청 코드 */
    private final int                                   COMMUNITY_LOGIN_CODE            = 30;                   /* 커뮤니티 로그인에 보내는 코드 */
    /* 레이아웃 */
    private ConstraintLayout                            Cl_mLoggedIn                    = null;                 /* 로그인이 되었을떄의 레이아웃 */
    private ConstraintLayout                            Cl_mNonLogIn                    = null;                 /* 로그인이 안되었을때의 레이아웃 */
    /* 뷰 사용자 */
    private ImageView Img_mProfile                    = null;                 /* 프로필 이미지 */
    private ImageView Img_mLogIn_bg                   = null;                 /* 로그인 되었을떄 뒷배경 */
    private ImageView Img_mNonLogIn_bg                = null;                 /* 로그인 안되었을때 뒷배경 */
    private TextView Txt_mStairs                    = null;                 /* 계단 */
    private TextView Txt_mUpdate_time               = null;                 /* 업데이트 시간 */
    private TextView Txt_mRank                      = null;                 /* 내 순위 */
    private TextView Txt_mScore                     = null;                 /* 내 점수 */
    private TextView Txt_mTime                      = null;                 /* 남은 시간 */
    private TextView Txt_mLogIn                     = null;                 /* 로그인 버튼 */
    /* 뷰 비사용자 */
    private TextView Txt_mComm_login_title          = null;                 /* 비사용자 안내 텍스트 */

    private String                                      St_mRemain                      = "";                   /* 남은 시간 전체 표기 스트링 */
    private String                                      St_mRemain_day                  = "";                   /* 남은 시간 일단위 표기 스트링 */
    private String                                      St_mRemain_time                 = "";                   /* 남은 시간 시간단위 표기 스트링 */
    private String                                      St_mStari1                      = "";                   /* 계단 스트링1 */
    private String                                      St_mStari2                      = "";                   /* 계단 스트링2 */
    private String                                      St_mStari3                      = "";                   /* 계단 스트링3 */
    private String                                      St_mRank_diff                   = "";                   /* 이전 순위와 현재 순위의 차이 */
    /* 시간 계산 변수 */
    private int                                         I_mSunday                       = 0;                    /* 일요일(주의 마지막) 날짜 담는 변수 */
    private int                                         I_mToday                        = 0;                    /* 오늘 날짜 담는 변수 */
    private int                                         I_mDiff_day                     = 0;                    /* 오늘과 일요일과의 차이 */
    private long                                        L_mDiff_time                    = 0;
    private long                                        L_mHour                         = 0;
    private long                                        L_mMinute                       = 0;
    private long                                        L_mSecond                       = 0;

    public Holder_Community_Rank_Header(View v, Context context, Fragment_Community _Fr_Community) {
        super(v);

        mContext = context;
        Fr_mCommunity = _Fr_Community;

        init(v);
    }

    private void init(View v) {
        /* 레이아웃 */
        Cl_mLoggedIn        = v.findViewById(R.id.Cl_loggedIn);     /* 로그인이 되었을떄의 레이아웃 */
        Cl_mNonLogIn        = v.findViewById(R.id.Cl_nonLogin);     /* 로그인이 안 되었을때의 레이아웃 */
        /* 뷰 사용자 */
        Img_mProfile        = v.findViewById(R.id.Img_profile);     /* 프로필 이미지 */
        Img_mLogIn_bg       = v.findViewById(R.id.Img_news_gif);    /* 로그인 되었을떄 뒷배경 */
        Img_mNonLogIn_bg    = v.findViewById(R.id.Img_nonLogIn_bg); /* 로그인 안되었을때 뒷배경 */
        Txt_mStairs         = v.findViewById(R.id.Txt_stair);       /* 계단 */
        Txt_mUpdate_time    = v.findViewById(R.id.Txt_update_time); /* 업데이트 시간 */
        Txt_mRank           = v.findViewById(R.id.Txt_rank);        /* 내 순위 */
        Txt_mScore          = v.findViewById(R.id.Txt_score);       /* 내 점수 */
        Txt_mTime           = v.findViewById(R.id.Txt_time);        /* 남은 시간 */
        Txt_mLogIn          = v.findViewById(R.id.Txt_logIn);       /* 로그인 버튼 */
        /* 뷰 비사용자 */
        Txt_mComm_login_title= v.findViewById(R.id.Txt_comm_login_title);   /* 비사용자 안내 텍스트 */

        /* 버튼 클릭 리스너 */
        Txt_mLogIn.setOnClickListener(this);

        /* 리소스 얻기 */
        mRes = mContext.getResources();

        /* 타이머 */
        T_mRank = new Timer();

        /* 인텐트 */
        mLogInIntent    = new Intent(mContext, LogInActivity.class);

        // Must come before scheduling. getRemainTime assigns TT_mRank, and scheduling a null task
        // throws.
        getRemainTime();    /* 남은시간 구하기 */
        // First run is immediate, then every 1000 ms on the Timer's own thread. That is why the
        // text update below goes through runOnUiThread.
        T_mRank.scheduleAtFixedRate(TT_mRank,0,1000);

        // The timer runs only while the header is on screen: it stops when the list drops the
        // header or the fragment's views go, and starts again when the header comes back.
        v.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                if(T_mRank == null) {
                    T_mRank = new Timer();
                    getRemainTime();
                    T_mRank.scheduleAtFixedRate(TT_mRank,0,1000);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                if(T_mRank != null) {
                    T_mRank.cancel();
                    T_mRank = null;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        try
        {
            if(mUserPref.isSingleClick()) {
                /*[ 로그인 버튼 클릭 ]*/
                if(v == Txt_mLogIn)
                {
                    // The login result comes back to the fragment with request code
                    // COMMUNITY_LOGIN_CODE.
                    Fr_mCommunity.startActivityForResult(mLogInIntent, COMMUNITY_LOGIN_CODE);
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * The target Sunday is set here and recomputed on each tick together with today, so I_mSunday
     * follows the current week while this holder lives.
     */
    private void getRemainTime() 
    {
        /* 일(날짜)만 구하기 변수 */
        SimpleDateFormat _day_formatter = new SimpleDateFormat("dd", Locale.getDefault());
        
        Calendar  _C_SUNDAY = Calendar.getInstance();
        Calendar  _C_midnight = Calendar.getInstance();

        // The week is taken as starting on Sunday. Wednesday the 10th sets the 7th, and +7 below
        // gives the 14th.
        _C_SUNDAY.setFirstDayOfWeek(Calendar.SUNDAY);
        _C_SUNDAY.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        _C_SUNDAY.add(Calendar.DATE, 7);
        
        // Only the day of month is kept. The month is lost, hence the wrap-around branch in the
        // task.
        I_mSunday = Integer.parseInt(_day_formatter.format(_C_SUNDAY.getTime()));
        
        /* 시간 계산 */
        /*
         1. 날짜 부분에서 I_mSunday : 이번주 마지막날(일요일), I_mToday : 오늘은 어떤 날 이 둘을 비교하여 일요일이 오늘보다 클경우 오늘과의 차이를 표기, 아닐경우 이번달 마지막 날짜를 더해주어 오늘과의 차이를 표기

         2. 시간 부분에서 L_mDiff_time : 현재부터 다음날 0시까지 남은 시간을 타임스탬프 형식으로 구함,
         L_mHour, L_mMinute, L_mSecond : L_mDiff_time에서 남은 시, 분, 초를 나타냄
         */
        /* 남은시간 타이머 */
        TT_mRank = new TimerTask() {
            @Override
            public void run() {

                /*[ 날짜 부분 ]*/
                /* 오늘날짜 구하기 */
                long nowTime = System.currentTimeMillis();
                I_mToday = Integer.parseInt(_day_formatter.format(nowTime));
                _C_SUNDAY.setTimeInMillis(nowTime);
                _C_SUNDAY.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
                _C_SUNDAY.add(Calendar.DATE, 7);
                I_mSunday = Integer.parseInt(_day_formatter.format(_C_SUNDAY.getTime()));
                
                // Sunday's day number not being larger than today means Sunday falls in the next
                // month.
                if(I_mSunday > I_mToday)
                {
                    /* 일요일 날짜 - 오늘 날짜 = 일요일까지 남은 날 */
                    I_mDiff_day = I_mSunday - I_mToday;
                }
                else
                {
                    /* 달의 최대 날짜 구하기 */
                    int _IDay = _C_midnight.getActualMaximum(Calendar.DATE);
                    /* (일요일 날짜 + 달의 최대 날짜) - 오늘 날짜 = 일요일까지 남은 날 */
                    I_mDiff_day = (I_mSunday + _IDay) - I_mToday;
                }

                if(I_mDiff_day == 0) {
                    St_mRemain_day = "";
                } else {
                    // E.g. 4 days shows as "4D " ahead of the clock part.
                    St_mRemain_day = I_mDiff_day + "D ";
                }
               
                /*[ 시간 부분 ]*/
                /* midnight의 날짜를 설정함 */
                _C_midnight.setTimeInMillis(System.currentTimeMillis());        /* 현재시간을 설정하고 */
                // Milliseconds are left as they are. They cancel against the current time in the
                // subtraction below.
                _C_midnight.set(Calendar.HOUR_OF_DAY, 0);                                   /* 시간을 0으로 */
                _C_midnight.set(Calendar.MINUTE, 0);                                        /* 분을 0으로 */
                _C_midnight.set(Calendar.SECOND, 0);                                        /* 초를 0으로 셋팅 */

                /* 현재부터 다음날 0시까지 남은 시간을 타임스탬프 형식으로 구함 */
                L_mDiff_time = (_C_midnight.getTimeInMillis() + (60 * 60 * 24 * 1000)) - System.currentTimeMillis() - 1;

                // The -1 keeps the hour below 24. At 00:00:00 the value is 86,399,999 ms, shown as
                // 23:59:59. At 23:59:59 it is 999 ms, shown as 0:0:0.
                L_mHour = L_mDiff_time / (1000 * 60 * 60);
                L_mMinute = (L_mDiff_time - L_mHour * 1000 * 60 * 60) / (1000 * 60);
                L_mSecond = (L_mDiff_time - L_mHour * 1000 * 60 * 60 - L_mMinute * 1000 * 60) / (1000);
                // No zero padding: 5 h 3 m 7 s shows as "5:3:7".
                St_mRemain_time = L_mHour + ":" + L_mMinute + ":" + L_mSecond;

                St_mRemain = St_mRemain_day + St_mRemain_time;

                // When the fragment has no activity, this tick's text update is skipped.
                Activity _activity = Fr_mCommunity.getActivity();
                if(_activity != null)
                _activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Txt_mTime.setText(St_mRemain);
                    }
                });
            }
        };
    }

    /**
     * Vt_rank_header[0] is the rank text, possibly with commas, and [3] is the score. A null or
     * empty member seq shows the logged-out layout.
     */
    public void setRankHeader(Vector<String> Vt_rank_header)
    {
        String _mMember_seq = mUserPref.getMember_seq();
        /* 내 Seq가 없을경우 */
        if(_mMember_seq == null || _mMember_seq.equals("")) {
            Cl_mNonLogIn.setVisibility(View.VISIBLE);
            Cl_mLoggedIn.setVisibility(View.GONE);

            String _St_mNick            = "";                      /* 로그인 텍스트 */
            String _StSurrounds        = "";                   /* 로그인 텍스트를 포함한 전체 스트링 */
            if(Locale.getDefault().getLanguage().equals("ko")) {
                _St_mNick = mRes.getString(R.string.R2u_Community_03_02);
            } else {
                _St_mNick = mRes.getString(R.string.R2u_Community_03_03);
            }
            _StSurrounds = mRes.getString(R.string.R2u_Community_03_01)
                    + mRes.getString(R.string.R2u_Community_03_02)
                    + mRes.getString(R.string.R2u_Community_03_03);      /* 안내 문구 구성 */

            /* 로그인 텍스트에 볼드체 적용 */
            SpannableString _mSpan = new SpannableString(_StSurrounds);
            StyleSpan _mStyleSpan = new StyleSpan(Typeface.BOLD);
            // Both candidate strings are part of _StSurrounds, so indexOf always finds the chosen
            // one and the span range is valid.
            int _St_mName_Index = _StSurrounds.indexOf(_St_mNick);      /* 로그인 텍스트의 시작(위치) 구하고 */

            /* 로그인 텍스트 부분만 볼드 설정 */
            _mSpan.setSpan(_mStyleSpan, _St_mName_Index, _St_mName_Index + _St_mNick.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            /* 로그인 텍스트 표시 */
            Txt_mComm_login_title.setText(_mSpan);

            /* 로그인이 안되어있을때 백그라운드 이미지 셋팅 */
            Glide.with(mContext).load(R.drawable.ic_bg_nonlogin).into(Img_mNonLogIn_bg);
        } else {
            Cl_mNonLogIn.setVisibility(View.GONE);
            Cl_mLoggedIn.setVisibility(View.VISIBLE);
            // Any failure below skips the rest of the logged-in updates. The background image
            // after the catch still loads.
            try {
                /* 프로필 이미지 셋팅 */
                Glide.with(mContext).load("https://api.app.example"
                        + mUserPref.getProfile_image_url()).circleCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(Img_mProfile);
                try {
                    // Only size > 0 is checked. With fewer than 4 entries the rank is set, then
                    // get(3) throws and is caught here.
                    if (Vt_rank_header.size() > 0) {
                        /* 순위 표시 */
                        String _StRank = Vt_rank_header.get(0) + mRes.getString(R.string.rank);                                   /* 내 순위 얻기 */
                        /* 내 순위 표시 */
                        Txt_mRank.setText(_StRank);

                        /* 총 점수 표시  */
                        Txt_mScore.setText(Vt_rank_header.get(3));
                    }
                } catch (Exception _e) {
                    _e.printStackTrace();
                }
                /* 업데이트 시간 표시  */
                String _StUpdateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(System.currentTimeMillis());
                Txt_mUpdate_time.setText(_StUpdateTime);

                /* 이전 계단 업데이트
                 * 이전 등수와 새로 불러온 등수가 같지 않을경우 (자신의 등수가 변하였다는 의미)
                 * */
                int _iPrev_rank = mUserPref.getPrevius_rank();
                // Fallback when the rank is missing or not a number. It is compared but not saved
                // as the previous rank.
                int _iTempRank = 9999999;
                /* 중간에 , 자르기 */
                try{
                    // Commas are removed before parsing, e.g. "1,234" becomes 1234.
                    _iTempRank = Integer.parseInt(Vt_rank_header.get(0).replace(",",""));
                } catch (Exception _e) {
                    /* 순위를 읽지 못하면 기본값 유지 */
                }

                // A smaller number is a better rank. Previous 10 and now 7 takes the first branch
                // with difference "3".
                if (_iPrev_rank != _iTempRank) {

                    /*
                     * 이전 등수와 새로 불러온 등수가 같지 않을 경우(현재 등수와 이전 등수의 값이 같지 않을경우)
                     * */
                    St_mStari2 = mRes.getString(R.string.R2u_Community_02_02_01);              /* 계단 스트링2 */

                    /* 등수가 올랐는지 내려갔는지 구분 */
                    if (_iPrev_rank > _iTempRank) {
                        St_mStari1 = mRes.getString(R.string.R2u_Community_02_01_01);
                        St_mStari3 = mRes.getString(R.string.R2u_Community_02_03_01);
                        St_mRank_diff = Integer.toString(_iPrev_rank - _iTempRank);
                    } else {
                        St_mStari1 = mRes.getString(R.string.R2u_Community_02_01_02);
                        St_mStari3 = mRes.getString(R.string.R2u_Community_02_03_02);
                        St_mRank_diff = Integer.toString(_iTempRank - _iPrev_rank);
                    }

                    String _StStari = St_mStari1 + St_mRank_diff + St_mStari2 + St_mStari3;
                    SpannableString _mSpanStari = new SpannableString(_StStari);
                    StyleSpan _mStariStyle = new StyleSpan(Typeface.BOLD);

                    /* 순위 차이 부분에 볼드 적용 */
                    int _iStari_Rank_Index = _StStari.indexOf(St_mRank_diff);      /* 순위 차이의 시작(위치) 구하고 */

                    _mSpanStari.setSpan(_mStariStyle, _iStari_Rank_Index, _iStari_Rank_Index + St_mRank_diff.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    Txt_mStairs.setText(_mSpanStari);

                } else {
                    /* 이전 등수와 새로 불러온 등수가 같을 경우 */
                    St_mStari1 = mRes.getString(R.string.R2u_Community_02_01_03);
                    St_mStari2 = mRes.getString(R.string.R2u_Community_02_02_02);
                    St_mStari3 = mRes.getString(R.string.R2u_Community_02_03_03);
                    St_mRank_diff = "";

                    String _StStari = St_mStari1 + St_mRank_diff + St_mStari2 + St_mStari3;
                    Txt_mStairs.setText(_StStari);
                }

                /* 현재 순위 셋팅 */
                if (_iTempRank != 9999999) mUserPref.setPrevius_rank(_iTempRank);
            }
            catch (Exception e) {
                e.printStackTrace();
            }

            /* 로그인이 되었을떄 백그라운드 이미지 셋팅 */
            Glide.with(mContext).load(R.drawable.ic_bg_02).into(Img_mLogIn_bg);
        }
    }
}
