/*
 * Builds the two pages of a ViewPager, news at position 0 and weekly ranking at position 1, each a
 * SwipeRefreshLayout around a vertical RecyclerView with its own adapter. User actions on these
 * pages fetch nothing here; they post a Message to the given handler with what set to
 * COMMUNITY_HANDLER_CODE and arg1 choosing the request: 0 loads more news, 1 refreshes news, 2
 * refreshes the ranking. Results come back through setNewsData and setRankData, which pass them to
 * the inner adapters and stop the refresh spinners. Both methods use views created in
 * instantiateItem, so the matching page must already exist when they are called.
 */
package com.zenmelor.android.main.act_community.community.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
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
import androidx.viewpager.widget.ViewPager;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_community.community.Fragment_Community;
import com.zenmelor.android.main.act_community.prevRank.PrevRankActivity;
import com.zenmelor.android.main.act_community.rankRule.RankRuleActivity;
import com.zenmelor.android.utils.UserPref;

import java.util.Vector;

/**
 * Project      : Zenmelor
 * Package Name : com.zenmelor.android.main.act_community.community.adapter
 * Name         : Adapter_Community_Vp
 * Description  : 커뮤니티 탭 뷰페이저 어댑터
 */
public class Adapter_Community_Vp extends PagerAdapter implements View.OnClickListener
{
    /**
     * Sent as Message.what so the handler can tell these messages apart, while arg1 carries the
     * action.
     */
    private final int   COMMUNITY_HANDLER_CODE          = 3007;

    // 사용자 설정 정보 객체
    private UserPref    mUserPref                       = UserPref.getInstance();

    // context, 커뮤니티 뉴스 리스트 어댑터 객체, 핸들러 객체
    private Context     mContext                        = null;
    /**
     * Read only for its news page number and passed on to the weekly rank adapter.
     */
    private Fragment_Community Fr_mCommunity            = null;
    /**
     * Receiver of every message built in sendMessage; it must be set before any listener fires.
     */
    private Handler     Hd_mCommunity                   = null;
    /**
     * Both inner adapters are assigned in instantiateItem and stay null until their page is
     * created.
     */
    private Adapter_Community_News Ad_mCommunity_news   = null;
    private Adapter_Community_WeekRank Ad_mCommunity_weekRank = null;

    // 이전 랭킹, 랭킹 룰 인텐트 객체
    private Intent      mPrevRankIntent                 = null;
    /**
     * Both intents are built once in init and reused on every click.
     */
    private Intent      mRankRuleIntent                 = null;

    // 뉴스, 랭크 스와이프 리프레쉬 레이아웃 객체
    private SwipeRefreshLayout Sw_mNews                 = null;
    private SwipeRefreshLayout Sw_mRank                 = null;

    // 뉴스, 주간 랭크 리사이클러 뷰 객체
    private RecyclerView Rv_mNews                       = null;
    private RecyclerView Rv_mWeekRank                   = null;

    // 전주 랭크 보기 버튼, 랭크 달성 조건 버튼 객체
    private TextView    Txt_mLastRank                   = null;
    private TextView    Txt_mRule                       = null;

    // 추가 여부 체크, 스크롤 포지션 객체
    private boolean     Bo_mIsAdding_news               = false;
    /**
     * Last vertical scroll offset of each list, kept current by the ViewTreeObserver listeners;
     * pull-to-refresh sends a request only while it is 0, with the list at its top.
     * Bo_mIsAdding_news above stays true from a load-more request until setNewsData clears it.
     */
    private double      D_mScrollOffset_news            = 0;
    private double      D_mScrollOffset_rank            = 0;

    /**
     * 생성자
     * @param context               컨텍스트
     * @param Fr_community          커뮤니티 프래그먼트 객체
     */
    public Adapter_Community_Vp(Context context, Fragment_Community Fr_community, Handler handler)
    {
        mContext                            = context;
        Fr_mCommunity                       = Fr_community;
        Hd_mCommunity                       = handler;

        // Builds the intents at once, so mContext must be assigned before this call.
        init();
    }

    /**
     * 멤버 변수 초기화
     *
     * @return void
     */
    private void init()
    {
        mPrevRankIntent                     = new Intent(mContext, PrevRankActivity.class);
        mRankRuleIntent                     = new Intent(mContext, RankRuleActivity.class);
    }

    @Override
    public int getCount()
    {
        // A fixed two pages: position 0 is news and any other position is the weekly ranking.
        return 2;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position)
    {
        // 레이아웃 인플레이터 생성
        LayoutInflater inflater             = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // view 객체 생성
        View v_item;

        // 뉴스일 경우
        if(position == 0)
        {
            // view 객체 할당
            v_item                          = inflater.inflate(R.layout.vp_match_parent_all, container, false);
            // 스와이프 리프레쉬 레이아웃, 리사이클러 뷰 할당
            Sw_mNews                        = v_item.findViewById(R.id.Sw_all);
            Rv_mNews                        = v_item.findViewById(R.id.Rv_all);
            // 뉴스 어댑터 생성
            Ad_mCommunity_news              = new Adapter_Community_News(mContext);

            // 리사이클러 뷰 레이아웃 매니저 세팅 (세로)
            Rv_mNews.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            // Each instantiation makes a new Adapter_Community_News, so a re-created page shows
            // only its header until setNewsData runs again.
            Rv_mNews.setAdapter(Ad_mCommunity_news);
            // 무한스크롤
            Rv_mNews.addOnScrollListener(new RecyclerView.OnScrollListener()
            {
                // Written by onScrolled and read by onScrollStateChanged, so the check uses the
                // values from the last scroll event before the state change.
                private boolean bo_isScrollDown = false;
                private double db_mRange    = 0;
                private double db_mExtent   = 0;

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState)
                {
                    super.onScrollStateChanged(recyclerView, newState);

                    // Load more fires when the last move was downward and the offset has passed
                    // 70% of the scrollable distance, range minus extent. Example: range 10000 and
                    // extent 2000 give 0.7 × 8000 = 5600, so an offset of 5600 or more triggers
                    // it. It is skipped while the page number string is "0", while a refresh is
                    // showing or while an earlier load is pending.
                    if(bo_isScrollDown && (recyclerView.computeVerticalScrollOffset() >= ((db_mRange - db_mExtent) * 0.7)) && !Fr_mCommunity.getSt_mPageNum_news().equals("0") &&
                        !Sw_mNews.isRefreshing() && !Bo_mIsAdding_news)
                    {
                        // Set before sending so later scroll-state changes cannot queue a second
                        // request before the data arrives.
                        Bo_mIsAdding_news   = true;
                        sendMessage(0);
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy)
                {
                    super.onScrolled(recyclerView, dx, dy);

                    // A dy of zero or less counts as not scrolling down, so moving upward near the
                    // bottom never loads more.
                    bo_isScrollDown         = dy > 0;
                    db_mRange               = recyclerView.computeVerticalScrollRange();
                    db_mExtent              = recyclerView.computeVerticalScrollExtent();
                }
            });
            //============================================================================ 리스너 ============================================================================//
            // SWipe 새로고침 리스너
            Sw_mNews.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
            {
                @Override
                public void onRefresh()
                {
                    // Refreshes only with the list at offset 0 and no load-more pending, so a
                    // refresh and an append never run together.
                    if(D_mScrollOffset_news == 0)
                    {
                        if(!Bo_mIsAdding_news)
                            sendMessage(1);
                    }
                }
            });
            // 스크롤 변화 리스너
            Sw_mNews.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener()
            {
                @Override
                public void onScrollChanged()
                {
                    // The listener sits on the refresh layout's tree observer, so it runs on any
                    // scroll change in that view tree and reads the news list's offset each time.
                    D_mScrollOffset_news        = Rv_mNews.computeVerticalScrollOffset();
                }
            });
            //============================================================================ 리스너 ============================================================================//
            // 주간 랭크일 경우
        } else
        {
            // view 객체 할당
            v_item                          = inflater.inflate(R.layout.vp_community_weekrank, container, false);
            // 스와이프 리프레쉬, 리사이클러 뷰 할당, 이전 랭킹, 규칙 버튼 할당
            Sw_mRank                        = v_item.findViewById(R.id.Sw_weekrank);
            Rv_mWeekRank                    = v_item.findViewById(R.id.Rv_weekrank);
            Txt_mLastRank                   = v_item.findViewById(R.id.Txt_lastRank);
            Txt_mRule                       = v_item.findViewById(R.id.Txt_rule);

            // 텍스트 클릭 리스너
            Txt_mLastRank.setOnClickListener(this);
            // Both buttons route to onClick in this adapter.
            Txt_mRule.setOnClickListener(this);
            // 주간 랭크 리스트 어댑터 생성
            Ad_mCommunity_weekRank          = new Adapter_Community_WeekRank(mContext, Fr_mCommunity);

            // 리사이클러 뷰 레이아웃 매니저, 어댑터 세팅
            Rv_mWeekRank.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            Rv_mWeekRank.setAdapter(Ad_mCommunity_weekRank);
            //============================================================================ 리스너 ============================================================================//
            // SWipe 새로고침 리스너
            Sw_mRank.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
            {
                @Override
                public void onRefresh()
                {
                    // Same top-of-list rule as the news page, but without a pending-request check.
                    if(D_mScrollOffset_rank == 0)
                        sendMessage(2);
                }
            });

            Sw_mRank.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener()
            {
                @Override
                public void onScrollChanged()
                {
                    D_mScrollOffset_rank        = Rv_mWeekRank.computeVerticalScrollOffset();
                }
            });
            //============================================================================ 리스너 ============================================================================//
        }

        // 최종 뷰페이저에 세팅
        container.addView(v_item);

        // The returned view itself is the page key that isViewFromObject later compares.
        return v_item;
    }

    @Override
    public void onClick(View v)
    {
        // 중복 클릭 체크
        if(mUserPref.isSingleClick())
        {
            // Activities start only when isSingleClick returns true, and the clicked view is
            // matched by reference to the current rank page's buttons.
            if(v == Txt_mLastRank)
                mContext.startActivity(mPrevRankIntent);
            else if(v == Txt_mRule)
                mContext.startActivity(mRankRuleIntent);
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object)
    {
        // Holds because instantiateItem returns the page view itself as its key.
        return view == (View)object;
    }

    /**
     * The cast assumes this adapter is set only on a ViewPager.
     */
    @Override
    public void destroyItem(@NonNull final ViewGroup container, int position, @NonNull final Object object)
    {
        ((ViewPager)container).removeView((View)object);
    }

    /**
     * 뉴스 데이터를 세팅하는 메소드
     * @param Vt_news               뉴스 리스트 객체
     */
    public void setNewsData(Vector<String[]> Vt_news, String[] St_news_banner, boolean Bo_refresh)
    {
        // Cached row views are dropped before the data changes, so the rows after the update are
        // created anew.
        Rv_mNews.getRecycledViewPool().clear();
        // Bo_refresh true replaces the list, while false appends the next page.
        Ad_mCommunity_news.setNewsData(Vt_news, St_news_banner, Bo_refresh);

        // Reopens load-more only once data has arrived, ending the guard set in the scroll
        // listener.
        Bo_mIsAdding_news                   = false;
        // Stops the spinner that a pull-to-refresh started.
        Sw_mNews.setRefreshing(false);
    }

    /**
     * 랭크 데이터를 세팅하는 메소드
     * @param Vt_rank_header        랭크 세팅 헤더 객체
     * @param Vt_rank_item          랭크 리스트 객체
     */
    public void setRankData(Vector<String> Vt_rank_header, Vector<String[]> Vt_rank_item)
    {
        // Like setNewsData, this needs the rank page to have been instantiated first.
        Rv_mWeekRank.getRecycledViewPool().clear();
        Ad_mCommunity_weekRank.setRankData(Vt_rank_header, Vt_rank_item);
        Sw_mRank.setRefreshing(false);
    }

    /**
     * 핸들러 메시지 세팅 메소드
     * @param code                  메시지 코드
     */
    private void sendMessage(int code)
    {
        // obtainMessage takes a message from the handler's pool with this handler already set as
        // its target.
        Message mMessage                    = Hd_mCommunity.obtainMessage();
        mMessage.what                       = COMMUNITY_HANDLER_CODE;
        mMessage.arg1                       = code;
        // The handler processes the message later on its own thread, not inside the listener
        // callback.
        Hd_mCommunity.sendMessage(mMessage);
    }
}
