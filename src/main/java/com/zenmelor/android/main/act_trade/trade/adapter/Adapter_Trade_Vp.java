/*
 * Builds the two ViewPager pages, a product grid and a user grid, and turns every user action on
 * them into a message to the fragment's handler, with what set to TRADE_HANDLER_CODE and the
 * action in arg1. Scrolling near the end, pull-to-refresh, choosing an order and tapping reset
 * each send one message. Results come back through setPdData and setUserData, which refill the
 * inner adapters, end the pending load or refresh and update the count text. The page views are
 * stored in fields when a page is built, so the setters need that page to exist first.
 */
package com.zenmelor.android.main.act_trade.trade.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_main.MainActivity;
import com.zenmelor.android.main.act_trade.trade.Fragment_Trade;
import com.zenmelor.android.utils.GridItemDecoration;

import java.util.Vector;

public class Adapter_Trade_Vp extends PagerAdapter implements View.OnClickListener {
    private Context mContext = null;
    private Fragment_Trade Fr_mTrade = null;
    /**
     * Receives every message this adapter sends. arg1 is 0 or 1 for the next product or user page,
     * 2 for a refresh, 3 or 4 for a product or user order change with the order in arg2, and 5 for
     * a reset tap.
     */
    private Handler Hd_mTrade = null;

    private Adapter_Trade_Pd Ad_mTrade_Pd = null;
    private Adapter_Trade_User Ad_mTrade_User = null;

    private PopupMenu Pm_mTrade_pd = null;
    private PopupMenu Pm_mTrade_user = null;
    private Resources mRes = null;

    /**
     * These view fields are overwritten each time instantiateItem builds the matching page, so
     * they always point at the most recent view of that page.
     */
    private TextView Txt_mDatacnt_pd = null;
    private TextView Txt_mDatacnt_user = null;

    private TextView Txt_mTrade_order_pd = null;
    private TextView Txt_mTrade_order_user = null;
    private SwipeRefreshLayout Sw_mTrade_pd = null;
    private SwipeRefreshLayout Sw_mTrade_user = null;
    private RecyclerView Rv_mTrade_pd = null;
    private RecyclerView Rv_mTrade_user = null;
    private ImageView Img_mReset_pd = null;
    private ImageView Img_mReset_user = null;

    private final int TRADE_HANDLER_CODE = 3005;

    /**
     * Changed only from the order popup and set to 0 whenever the product page is built. Its value
     * is sent to the handler in arg2.
     */
    private int I_mOrder_pd = 1; // 0:최근, 1:높은 가격, 2: 낮은 가격
    private int I_mOrder_user = 0; // 0:랜덤, 1:trade_user_regC, 2: 최근

    /**
     * Gap in pixels between grid cells. It is set once in init and shared by both grids.
     */
    private int I_mSpacing = 0;

    /**
     * Set when a next-page request is sent and cleared only by setPdData or setUserData. So each
     * list has at most one page load pending, and its pull-to-refresh is ignored in the meantime.
     */
    private boolean Bo_mIsAdding_pd = false;
    private boolean Bo_mIsAdding_user = false;

    public Adapter_Trade_Vp(Context context, Fragment_Trade Fr_trade, Handler handler)
    {
        mContext = context;
        Fr_mTrade = Fr_trade;
        Hd_mTrade = handler;
        init();
    }

    private void init()
    {
        // Needs mContext to be a MainActivity for the display metrics below.
        mRes = mContext.getResources();

        try
        {
            DisplayMetrics metrics = new DisplayMetrics();
            ((MainActivity)mContext).getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Converts 15 dp to pixels: a density of 2.0 gives 30 px, a density of 3.0 gives 45
            // px.
            I_mSpacing = (int)(15*metrics.density);
        }
        catch(Exception e)
        {
            // Fixed pixel fallback when the context is not a MainActivity or the metrics cannot be
            // read.
            I_mSpacing = 20;
        }
    }


    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Both pages use the same rv_trade_item layout. Only the fields, menus and handler codes
        // they are wired to differ.
        View view = ((LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.rv_trade_item, container, false);

        // Each call creates a new two-column manager, because a layout manager can be attached to
        // only one RecyclerView.
        GridLayoutManager Lm_recycle = new GridLayoutManager(mContext, 2);

        // Position 0 is the product page. Any other position is the user page, and since getCount
        // returns 2, that is only position 1.
        if(position == 0)
        {
            Txt_mDatacnt_pd = (TextView)view.findViewById(R.id.Txt_datacnt);
            Txt_mTrade_order_pd = (TextView)view.findViewById(R.id.Txt_trade_order);
            Sw_mTrade_pd = (SwipeRefreshLayout)view.findViewById(R.id.Sw_trade);
            Rv_mTrade_pd = (RecyclerView)view.findViewById(R.id.Rv_trade);
            Img_mReset_pd = (ImageView)view.findViewById(R.id.Img_reset);

            Txt_mTrade_order_pd.setOnClickListener(this);
            Img_mReset_pd.setOnClickListener(this);

            Pm_mTrade_pd = new PopupMenu(mContext, Txt_mTrade_order_pd);
            ((MainActivity)mContext).getMenuInflater().inflate(R.menu.trade_pd_order_menu, Pm_mTrade_pd.getMenu());
            // The label is reset to the recent-order text and I_mOrder_pd to 0 every time this
            // page is built.
            Txt_mTrade_order_pd.setText(mContext.getResources().getString(R.string.R2u_Trade_01_04));

            I_mOrder_pd = 0;
            Pm_mTrade_pd.getMenu().getItem(1).setChecked(true);

            Ad_mTrade_Pd = new Adapter_Trade_Pd(mContext);
            Rv_mTrade_pd.setLayoutManager(Lm_recycle);
            Rv_mTrade_pd.setAdapter(Ad_mTrade_Pd);
            Rv_mTrade_pd.addItemDecoration(new GridItemDecoration(I_mSpacing, false, true));

            // Asks for the next product page when the scroll state changes after a downward move
            // past 70% of the scrollable distance. For example, a range of 3000 and an extent of
            // 1000 give (3000 - 1000) * 0.7 = 1400, so an offset of 1400 px or more triggers it.
            Rv_mTrade_pd.addOnScrollListener(new RecyclerView.OnScrollListener() {
                private boolean bo_isScrollDown = false;
                private double db_mRange = 0;
                private double db_mExtent = 0;
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if(bo_isScrollDown)
                    {
                        // Range and extent are the values cached by the last onScrolled call.
                        // Before any scroll they are 0, and the flag is false then anyway.
                        if((double)recyclerView.computeVerticalScrollOffset() >= (db_mRange - db_mExtent) * 0.7)
                        {
                            // A page number of "0" means no further product page is requested.
                            if(!Fr_mTrade.getSt_mPageNum_Pd().equals("0")) //다음 페이지
                            {
                                // Skips the request while a refresh is running or an earlier page
                                // request has not been answered by setPdData.
                                if(!Sw_mTrade_pd.isRefreshing() && !Bo_mIsAdding_pd)
                                {
                                    Bo_mIsAdding_pd = true;
                                    Message message = Hd_mTrade.obtainMessage();
                                    message.what = TRADE_HANDLER_CODE;
                                    message.arg1 = 0;
                                    Hd_mTrade.sendMessage(message);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Only the direction of the last scroll step before a state change decides
                    // whether a load may start.
                    bo_isScrollDown = dy > 0;

                    db_mRange = recyclerView.computeVerticalScrollRange();
                    db_mExtent = recyclerView.computeVerticalScrollExtent();
                }
            });

            Sw_mTrade_pd.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // A refresh is not sent while a page load is pending. The spinner is stopped
                    // later by setPdData.
                    if(!Bo_mIsAdding_pd)
                    {
                        Message message = Hd_mTrade.obtainMessage();
                        message.what = TRADE_HANDLER_CODE;
                        message.arg1 = 2;
                        Hd_mTrade.sendMessage(message);
                    }
                }
            });

            // Pull-to-refresh is enabled only while the list sits at its very top. Anywhere else,
            // a downward drag scrolls the list instead of starting a refresh.
            Sw_mTrade_pd.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    if(Rv_mTrade_pd.computeVerticalScrollOffset() == 0)
                        Sw_mTrade_pd.setEnabled(true);
                    else
                        Sw_mTrade_pd.setEnabled(false);
                }
            });
        }
        else
        {
            // The user page repeats the product page's wiring, with the user page number, arg1 1
            // for paging and its own flag. I_mOrder_user is not reset here.
            Txt_mTrade_order_user = (TextView)view.findViewById(R.id.Txt_trade_order);
            Txt_mDatacnt_user = (TextView)view.findViewById(R.id.Txt_datacnt);
            Sw_mTrade_user = (SwipeRefreshLayout)view.findViewById(R.id.Sw_trade);
            Rv_mTrade_user = (RecyclerView)view.findViewById(R.id.Rv_trade);
            Img_mReset_user = (ImageView)view.findViewById(R.id.Img_reset);

            Txt_mTrade_order_user.setOnClickListener(this);
            Img_mReset_user.setOnClickListener(this);

            Pm_mTrade_user = new PopupMenu(mContext, Txt_mTrade_order_user);
            ((MainActivity)mContext).getMenuInflater().inflate(R.menu.trade_user_order_menu, Pm_mTrade_user.getMenu());
            Txt_mTrade_order_user.setText(mContext.getResources().getString(R.string.R2u_Trade_01_07));
            // The first menu entry is the one shown as checked when the page is built.
            Pm_mTrade_user.getMenu().getItem(0).setChecked(true);

            Ad_mTrade_User = new Adapter_Trade_User(mContext);
            Rv_mTrade_user.setLayoutManager(Lm_recycle);
            Rv_mTrade_user.setAdapter(Ad_mTrade_User);
            Rv_mTrade_user.addItemDecoration(new GridItemDecoration(I_mSpacing, false, true));

            Rv_mTrade_user.addOnScrollListener(new RecyclerView.OnScrollListener() {
                private boolean bo_isScrollDown = false;
                private double db_mRange = 0;
                private double db_mExtent = 0;
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if(bo_isScrollDown)
                    {
                        // Uses the same 70% rule as the product list, with this listener's own
                        // cached range and extent.
                        if((double)recyclerView.computeVerticalScrollOffset() >= (db_mRange - db_mExtent) * 0.7)
                        {
                            if(!Fr_mTrade.getSt_mPageNum_User().equals("0")) //다음 페이지
                            {
                                if(!Sw_mTrade_user.isRefreshing() && !Bo_mIsAdding_user)
                                {
                                    Bo_mIsAdding_user = true;
                                    Message message = Hd_mTrade.obtainMessage();
                                    message.what = TRADE_HANDLER_CODE;
                                    message.arg1 = 1;
                                    Hd_mTrade.sendMessage(message);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    bo_isScrollDown = dy > 0;
                    db_mRange = recyclerView.computeVerticalScrollRange();
                    db_mExtent = recyclerView.computeVerticalScrollExtent();
                }
            });
            Sw_mTrade_user.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Sends the same arg1 value, 2, as the product page's refresh.
                    if(!Bo_mIsAdding_user)
                    {
                        Message message = Hd_mTrade.obtainMessage();
                        message.what = TRADE_HANDLER_CODE;
                        message.arg1 = 2;
                        Hd_mTrade.sendMessage(message);
                    }
                }
            });

            Sw_mTrade_user.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    // Keeps pull-to-refresh active only at the top of the user list, as on the
                    // product page.
                    if(Rv_mTrade_user.computeVerticalScrollOffset() == 0)
                        Sw_mTrade_user.setEnabled(true);
                    else
                        Sw_mTrade_user.setEnabled(false);
                }
            });
        }

        // The inflated view itself is returned as the page key, and isViewFromObject compares
        // against it.
        container.addView(view);
        return view;
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == (View) object;
    }

    @Override
    public void destroyItem(final ViewGroup container, int position, final Object object) {
        final ViewPager viewPager = (ViewPager) container;
        // Only detaches the view. The fields still reference it until the page is built again.
        viewPager.removeView((View) object);
    }

    @Override
    public void onClick(View view) {
        if(view == Txt_mTrade_order_pd)
        {
            // The listener is set again on each tap before the popup is shown. Picking the order
            // that is already active sends no message.
            Pm_mTrade_pd.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    int itemId = menuItem.getItemId();

                    if (itemId == R.id.t01_pd_menu_recent)
                    {
                        if(I_mOrder_pd != 0)
                        {
                            I_mOrder_pd = 0;
                            Txt_mTrade_order_pd.setText(mContext.getResources().getString(R.string.R2u_Trade_01_04));
                            Message message = Hd_mTrade.obtainMessage();
                            message.what = TRADE_HANDLER_CODE;
                            // arg1 3 marks a product order change, and arg2 carries the new order:
                            // 0, 1 or 2.
                            message.arg1 = 3;
                            message.arg2 = I_mOrder_pd;
                            Hd_mTrade.sendMessage(message);
                        }
                    }
                    else if(itemId == R.id.t01_pd_menu_highP)
                    {
                        if(I_mOrder_pd != 1)
                        {
                            I_mOrder_pd = 1;
                            Txt_mTrade_order_pd.setText(mContext.getResources().getString(R.string.R2u_Trade_01_05));
                            Message message = Hd_mTrade.obtainMessage();
                            message.what = TRADE_HANDLER_CODE;
                            message.arg1 = 3;
                            message.arg2 = I_mOrder_pd;
                            Hd_mTrade.sendMessage(message);
                        }
                    }
                    else if(itemId == R.id.t01_pd_menu_lowP)
                    {
                        if(I_mOrder_pd != 2)
                        {
                            I_mOrder_pd = 2;
                            Txt_mTrade_order_pd.setText(mContext.getResources().getString(R.string.R2u_Trade_01_06));
                            Message message = Hd_mTrade.obtainMessage();
                            message.what = TRADE_HANDLER_CODE;
                            message.arg1 = 3;
                            message.arg2 = I_mOrder_pd;
                            Hd_mTrade.sendMessage(message);
                        }
                    }
                    return false;
                }
            });

            Pm_mTrade_pd.show();
        }
        else if(view == Txt_mTrade_order_user)
        {
            // Works like the product order popup, but with the user menu and I_mOrder_user.
            Pm_mTrade_user.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    int itemId = menuItem.getItemId();

                    if (itemId == R.id.trade_user_random)
                    {
                        if(I_mOrder_user != 0)
                        {
                            I_mOrder_user = 0;
                            Txt_mTrade_order_user.setText(mContext.getResources().getString(R.string.R2u_Trade_01_07));
                            Message message = Hd_mTrade.obtainMessage();
                            message.what = TRADE_HANDLER_CODE;
                            // arg1 4 marks a user order change, and arg2 carries the new order: 0,
                            // 1 or 2.
                            message.arg1 = 4;
                            message.arg2 = I_mOrder_user;
                            Hd_mTrade.sendMessage(message);
                        }
                    }
                    else if(itemId == R.id.trade_user_regC)
                    {
                        if(I_mOrder_user != 1)
                        {
                            I_mOrder_user = 1;
                            Txt_mTrade_order_user.setText(mContext.getResources().getString(R.string.R2u_Trade_01_08));
                            Message message = Hd_mTrade.obtainMessage();
                            message.what = TRADE_HANDLER_CODE;
                            message.arg1 = 4;
                            message.arg2 = I_mOrder_user;
                            Hd_mTrade.sendMessage(message);
                        }
                    }
                    else if(itemId == R.id.trade_user_recent)
                    {
                        if(I_mOrder_user != 2)
                        {
                            I_mOrder_user = 2;
                            Txt_mTrade_order_user.setText(mContext.getResources().getString(R.string.R2u_Trade_01_09));
                            Message message = Hd_mTrade.obtainMessage();
                            message.what = TRADE_HANDLER_CODE;
                            message.arg1 = 4;
                            message.arg2 = I_mOrder_user;
                            Hd_mTrade.sendMessage(message);
                        }
                    }
                    return false;
                }
            });

            Pm_mTrade_user.show();
        }
        else if(view == Img_mReset_pd || view == Img_mReset_user)
        {
            // Both reset icons send the same message, arg1 5, without arg2, so the handler cannot
            // tell which page was tapped.
            Message message = Hd_mTrade.obtainMessage();
            message.what = TRADE_HANDLER_CODE;
            message.arg1 = 5;
            Hd_mTrade.sendMessage(message);
        }
    }

    /**
     * Replaces the whole product list and ends any pending page load or refresh. The product page
     * must already have been instantiated, because the views and adapter used here are created
     * there.
     */
    public void setPdData(Vector<String[]> Vt_trade_pd, String St_datacnt)
    {
        // Empties the cache of detached cells before the full rebind that follows.
        Rv_mTrade_pd.getRecycledViewPool().clear();
        Ad_mTrade_Pd.setPdData(Vt_trade_pd);
        Ad_mTrade_Pd.notifyDataSetChanged();

        // Clearing the flag here is what allows the next scroll-triggered product page request.
        Bo_mIsAdding_pd = false;
        Sw_mTrade_pd.setRefreshing(false);

        Txt_mDatacnt_pd.setText(setTotalTxt(St_datacnt));
    }

    public void setUserData(Vector<String[]> Vt_trade_user, String St_datacnt)
    {
        // Same steps as setPdData, for the user page, which must likewise already exist.
        Rv_mTrade_user.getRecycledViewPool().clear();
        Ad_mTrade_User.setUserData(Vt_trade_user);
        Ad_mTrade_User.notifyDataSetChanged();

        Bo_mIsAdding_user = false;
        Sw_mTrade_user.setRefreshing(false);

        Txt_mDatacnt_user.setText(setTotalTxt(St_datacnt));
    }

    /**
     * Joins the prefix string, the count and the suffix string, then colours the count with
     * colorAccent and makes it bold.
     */
    private SpannableString setTotalTxt(String St_datacnt)
    {
        String S_total = mRes.getString(R.string.R2u_main_05_02_01) +
                St_datacnt +
                mRes.getString(R.string.R2u_main_05_02_02);

        SpannableString sps = new SpannableString(S_total);

        // The span starts at the first place the count text appears in the joined string. For
        // example, a six-character prefix and a count of "12" give a span from 6 to 8.
        int I_prize_s = S_total.indexOf(St_datacnt);
        int I_prize_e = I_prize_s + St_datacnt.length();

        sps.setSpan(new ForegroundColorSpan(mRes.getColor(R.color.colorAccent)), I_prize_s, I_prize_e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sps.setSpan(new StyleSpan(Typeface.BOLD), I_prize_s, I_prize_e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return sps;
    }

    /**
     * Type 0 shows or hides the product page's reset icon, and any other value the user page's.
     * GONE also frees the icon's space in the layout.
     */
    public void setResetImg(int I_type, boolean Bo_visible)
    {
        if(I_type == 0)
        {
            if(Bo_visible)
                Img_mReset_pd.setVisibility(View.VISIBLE);
            else
                Img_mReset_pd.setVisibility(View.GONE);
        }
        else
        {
            if(Bo_visible)
                Img_mReset_user.setVisibility(View.VISIBLE);
            else
                Img_mReset_user.setVisibility(View.GONE);
        }
    }
}
