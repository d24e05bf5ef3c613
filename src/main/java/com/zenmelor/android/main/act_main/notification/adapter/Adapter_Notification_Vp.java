/*
 * Pager adapter for a two-page notification screen: page 0 is the random list and the other page
 * is the trade list. Each page is a SwipeRefreshLayout wrapping a RecyclerView backed by its own
 * Adapter_Notification_Rv. Gestures load nothing here; the listeners post messages to the handler
 * given at construction, and the owner later pushes results back through setRandomData or
 * setTradeData. The Bo_mIsAdding flags are set on a load-more request and cleared by those
 * setters, so a page cannot request again while one is pending. The context must be a
 * NotificationActivity, which supplies the page numbers and receives the seq value set before a
 * right-click request.
 */
package com.zenmelor.android.main.act_main.notification.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_main.notification.NotificationActivity;
import com.zenmelor.android.utils.SwipeController;
import com.zenmelor.android.utils.SwipeControllerActions;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Vector;

public class Adapter_Notification_Vp extends PagerAdapter {

    private Context mContext = null;
    private NotificationActivity mNotificationActivity = null;
    /**
     * Receives every request this adapter makes, each with what set to NOTIFICATION_HANDLER_CODE.
     * The owner tells them apart by arg1: 0 after a row's right-click swipe action, 1 for loading
     * more, 2 for refreshing the trade page and 3 for refreshing the random page.
     */
    private Handler Hd_mNotification = null;

    private SwipeController mSwController_random = null;
    private SwipeController mSwController_trade = null;

    /**
     * Created in instantiateItem, so these adapters, the lists and the swipe layouts stay null
     * until their page is first built.
     */
    private Adapter_Notification_Rv Ad_mNotification_random = null;
    private Adapter_Notification_Rv Ad_mNotification_trade = null;

    private SwipeRefreshLayout Sw_mRandom = null;
    private SwipeRefreshLayout Sw_mTrade = null;

    private RecyclerView Rv_mRandom = null;
    private RecyclerView Rv_mTrade = null;

    /**
     * Local copies of each page's rows, kept so a swipe callback can map an adapter position to
     * its row.
     */
    private Vector<String []> Vt_mRandom = null;
    private Vector<String []> Vt_mTrade = null;

    /**
     * Shared by both pages. Each data setter replaces its contents, so it always holds whatever
     * the last setter call passed.
     */
    private ArrayList<String> Arr_mConfirmed_noti = null;

    private final int NOTIFICATION_HANDLER_CODE = 3004;

    /**
     * While true, that page sends neither load-more nor refresh requests.
     */
    private boolean Bo_mIsAdding_random = false;
    private boolean Bo_mIsAdding_trade = false;

    /**
     * Latest vertical scroll offset of each list, written by view tree scroll listeners. A
     * pull-to-refresh only sends a request while this is exactly 0, which is the list's top.
     */
    private double D_mScrollOffset_random = 0;
    private double D_mScrollOffset_trade = 0;

    public Adapter_Notification_Vp(Context mContext, Handler hd_notification){
        this.mContext = mContext;
        Hd_mNotification = hd_notification;
        init();
    }

    private void init() {
        // Throws ClassCastException unless the context is a NotificationActivity.
        mNotificationActivity = (NotificationActivity) mContext;

        Vt_mRandom = new Vector<>();
        Vt_mTrade = new Vector<>();

        Arr_mConfirmed_noti = new ArrayList<>();
    }

    @NonNull
    @NotNull
    @Override
    public Object instantiateItem(@NonNull @NotNull ViewGroup container, int position) {


        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.vp_notification, container, false);

        // Both pages inflate the same layout and look up the same ids. Only this branch decides
        // which fields, page number and request kinds the views are wired to.
        if(position == 0){
            Sw_mRandom = view.findViewById(R.id.Sw_notification);
            Rv_mRandom = view.findViewById(R.id.Rv_notification);

            //Rv 메시지
            {
                Ad_mNotification_random = new Adapter_Notification_Rv(mContext);
                Rv_mRandom.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                Rv_mRandom.setAdapter(Ad_mNotification_random);

                // The position from the swipe controller indexes Vt_mRandom, so that vector must
                // match what the inner adapter shows. setRandomData keeps them matched by filling
                // both from the same data. Index 0 of the row is passed to setSt_mDeleteNoti_seq
                // before the message is sent.
                mSwController_random = new SwipeController(new SwipeControllerActions() {
                    @Override
                    public void onRightClicked(int position) {

                        String [] notificationInfo = Vt_mRandom.get(position);
                        mNotificationActivity.setSt_mDeleteNoti_seq(notificationInfo[0]);

                        Message message = Hd_mNotification.obtainMessage();
                        message.what = NOTIFICATION_HANDLER_CODE;
                        message.arg1 = 0;

                        Hd_mNotification.sendMessage(message);
                    }

                }, mContext);

                // ItemTouchHelper routes swipe gestures to the controller. The decoration below
                // lets the controller draw on the list's canvas on every redraw.
                ItemTouchHelper itemTouchHelper = new ItemTouchHelper(mSwController_random);
                itemTouchHelper.attachToRecyclerView(Rv_mRandom);

                Rv_mRandom.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        mSwController_random.onDraw(c);
                    }
                });
                // onScrolled records the scroll direction and sizes, and the next scroll-state
                // change checks them. For example, a range of 2000 and an extent of 800 give a
                // trigger point of (2000-800)*0.7 = 840, so an offset of 840 or more while moving
                // down requests more rows.
                Rv_mRandom.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    private boolean bo_isScrollDown = false;
                    private double db_mRange = 0.0d;
                    private double db_mExtent = 0.0d;

                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);

                        // No request is sent when the activity's random page number is the string
                        // "0", while a refresh is running, or while a load is already pending. The
                        // flag is set before sending, so repeated state changes do not send
                        // duplicates.
                        if(bo_isScrollDown
                                && recyclerView.computeVerticalScrollOffset() >= ((db_mRange - db_mExtent)*0.7)
                                && !mNotificationActivity.getSt_mPageNum_random().equals("0")
                                && !Sw_mRandom.isRefreshing()
                                && !Bo_mIsAdding_random){
                            Bo_mIsAdding_random = true;

                            Message message = Hd_mNotification.obtainMessage();
                            message.what = NOTIFICATION_HANDLER_CODE;
                            message.arg1 = 1;

                            Hd_mNotification.sendMessage(message);
                        }
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);

                        // Only the latest dy counts, so a final upward movement cancels the
                        // trigger.
                        bo_isScrollDown = (dy > 0);
                        db_mRange = recyclerView.computeVerticalScrollRange();
                        db_mExtent = recyclerView.computeVerticalScrollExtent();
                    }
                });
            }

            //Sw 메시지
            {
                Sw_mRandom.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // A refresh pulled while scrolled away from the top, or while more rows
                        // are loading, sends nothing.
                        if(D_mScrollOffset_random == 0.0d && !Bo_mIsAdding_random){
                            Message message = Hd_mNotification.obtainMessage();
                            message.what = NOTIFICATION_HANDLER_CODE;
                            message.arg1 = 3;

                            Hd_mNotification.sendMessage(message);
                        }
                    }
                });

                // Listening on the view tree catches scrolls of the inner list, and this reads
                // that list's offset.
                Sw_mRandom.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged() {
                        D_mScrollOffset_random = Rv_mRandom.computeVerticalScrollOffset();
                    }
                });
            }

        }else{
            // Same wiring as page 0, but against the trade fields, the trade page number and
            // refresh kind 2.
            Sw_mTrade = view.findViewById(R.id.Sw_notification);
            Rv_mTrade = view.findViewById(R.id.Rv_notification);

            //Rv 메시지
            {
                Ad_mNotification_trade = new Adapter_Notification_Rv(mContext);
                Rv_mTrade.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                Rv_mTrade.setAdapter(Ad_mNotification_trade);



            mSwController_trade = new SwipeController(new SwipeControllerActions() {
                @Override
                public void onRightClicked(int position) {

                    String [] notificationInfo = Vt_mTrade.get(position);
                    mNotificationActivity.setSt_mDeleteNoti_seq(notificationInfo[0]);

                    Message message = Hd_mNotification.obtainMessage();
                    message.what = NOTIFICATION_HANDLER_CODE;
                    message.arg1 = 0;

                    Hd_mNotification.sendMessage(message);
                }

            }, mContext);

            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(mSwController_trade);
            itemTouchHelper.attachToRecyclerView(Rv_mTrade);

            Rv_mTrade.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    mSwController_trade.onDraw(c);
                }
            });
            Rv_mTrade.addOnScrollListener(new RecyclerView.OnScrollListener() {
                private boolean bo_isScrollDown = false;
                private double db_mRange = 0.0d;
                private double db_mExtent = 0.0d;

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // Same conditions as the random page, checked against the trade page number,
                    // spinner and flag.
                    if(bo_isScrollDown
                            && recyclerView.computeVerticalScrollOffset() >= ((db_mRange - db_mExtent)*0.7)
                            && !mNotificationActivity.getSt_mPageNum_trade().equals("0")
                            && !Sw_mTrade.isRefreshing()
                            && !Bo_mIsAdding_trade){

                        Bo_mIsAdding_trade = true;

                        Message message = Hd_mNotification.obtainMessage();
                        message.what = NOTIFICATION_HANDLER_CODE;
                        message.arg1 = 1;

                        Hd_mNotification.sendMessage(message);
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    bo_isScrollDown = (dy > 0);
                    db_mRange = recyclerView.computeVerticalScrollRange();
                    db_mExtent = recyclerView.computeVerticalScrollExtent();
                }
            });
            }

            //Sw 메시지
            {
                Sw_mTrade.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        if(D_mScrollOffset_trade == 0.0d && !Bo_mIsAdding_trade){
                            Message message = Hd_mNotification.obtainMessage();
                            message.what = NOTIFICATION_HANDLER_CODE;
                            message.arg1 = 2;

                            Hd_mNotification.sendMessage(message);
                        }
                    }
                });

                Sw_mTrade.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged() {
                        D_mScrollOffset_trade = Rv_mTrade.computeVerticalScrollOffset();
                    }
                });
            }
        }

        // The view itself is returned as the page key, which isViewFromObject relies on.
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull @NotNull View view, @NonNull @NotNull Object object) {
        return view == (View)object;
    }

    @Override
    public void destroyItem(@NonNull @NotNull final ViewGroup container, int position, @NonNull @NotNull final Object object) {
        // Assumes the container is the ViewPager. The object removed is the view that
        // instantiateItem returned.
        ViewPager viewPager = (ViewPager) container;
        viewPager.removeView((View)object);
    }

    /**
     * Must run after page 0 exists, since it uses Rv_mRandom, Sw_mRandom and the inner adapter
     * created there. Clearing the recycled pool drops cached holders before the rebind. Resetting
     * the pending flag and the spinner here ends both a load-more and a pull-to-refresh.
     */
    public void setRandomData(Vector<String []> Vt_random, ArrayList<String> Arr_confirmed_noti){
        Rv_mRandom.getRecycledViewPool().clear();

        Vt_mRandom.clear();
        Vt_mRandom.addAll(Vt_random);

        Arr_mConfirmed_noti.clear();
        Arr_mConfirmed_noti.addAll(Arr_confirmed_noti);

        Bo_mIsAdding_random = false;
        Sw_mRandom.setRefreshing(false);

        // The inner adapter copies these into its own containers, so later edits to Vt_mRandom do
        // not reach it until the next call.
        Ad_mNotification_random.setNotiData(Vt_mRandom, Arr_mConfirmed_noti);
    }

    /**
     * Mirror of setRandomData for the trade page, with the same precondition on page 1. It also
     * overwrites the shared confirmed list.
     */
    public void setTradeData(Vector<String []> Vt_trade, ArrayList<String> Arr_confirmed_noti){
        Rv_mTrade.getRecycledViewPool().clear();

        Vt_mTrade.clear();
        Vt_mTrade.addAll(Vt_trade);

        Arr_mConfirmed_noti.clear();
        Arr_mConfirmed_noti.addAll(Arr_confirmed_noti);

        Bo_mIsAdding_trade = false;
        Sw_mTrade.setRefreshing(false);

        Ad_mNotification_trade.setNotiData(Vt_mTrade, Arr_mConfirmed_noti);
    }

    /**
     * Lets the owner clear or set the pending flag directly. While it is true, both load-more and
     * refresh stay blocked for that page.
     */
    public void setBo_mIsAdding_random(boolean bo_mIsAdding_random) {
        this.Bo_mIsAdding_random = bo_mIsAdding_random;
    }

    public void setBo_mIsAdding_trade(boolean bo_mIsAdding_trade) {
        this.Bo_mIsAdding_trade = bo_mIsAdding_trade;
    }

    /**
     * Fixed at two pages. instantiateItem treats every position other than 0 as the trade page.
     */
    @Override
    public int getCount() {
        return 2;
    }

}
