/*
 * Supplies the two pages of a ViewPager: position 0 shows proceeding trades and any other position
 * shows done trades, each built from the vp_trade_status layout with a RecyclerView, a
 * SwipeRefreshLayout, a total label and a filter label that opens a popup menu. User actions load
 * no data here; they become Messages with what 3006 sent to the constructor's Handler, with arg1 0
 * for next page, 1 for delete, 2 for refresh and 3 for a filter change. Results come back through
 * setProceedData and setDoneData, which clear the loading flags and stop the refresh spinner. Both
 * setters touch views of both pages, so both pages must be instantiated before either is called.
 */
package com.zenmelor.android.main.act_trade.trade_status.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_trade.trade_status.Trade_StatusActivity;
import com.zenmelor.android.utils.SwipeController;
import com.zenmelor.android.utils.SwipeControllerActions;

import java.util.Vector;

/**
 * The views and inner adapters held below stay null until instantiateItem builds the matching
 * page.
 */
public class Adapter_Status_Vp extends PagerAdapter {
    private Context mContext = null;
    /**
     * Same object as mContext, cast in init; used for menu inflation, page numbers and the delete
     * gate.
     */
    private Trade_StatusActivity mTradeStatusActivity = null;
    /**
     * Receives every request this adapter makes; every message uses TRADE_STATUS_HANDLER_CODE as
     * what.
     */
    private Handler Hd_mStatus = null;
    private Adapter_Status_Proceed Ad_mStatus_proceed = null;
    private Adapter_Status_Done Ad_mStatus_done = null;
    private Resources mRes = null;

    /**
     * Total and filter labels for each page; the filter label text shows the current choice.
     */
    private TextView Txt_mTotal_proceed = null, Txt_mTotal_done = null, Txt_mValue_proceed = null, Txt_mValue_done = null;
    private RecyclerView Rv_mStatus_proceed = null, Rv_mStatus_done = null;
    private SwipeRefreshLayout Sw_mStatus_proceed = null, Sw_mStatus_done = null;
    private Vector<String[]> Vt_mDone = null;    //// only for delete function
    private final int TRADE_STATUS_HANDLER_CODE = 3006;

    /**
     * Index of the filter last chosen on each page, used to look up that choice's menu item ID: 0
     * to 4 for proceed, 0 to 3 for done.
     */
    private int I_mLastType_proceed = 0, I_mLastType_done = 0;
    /**
     * True from the moment a next-page request is sent until the matching set method runs; blocks
     * further next-page and refresh requests meanwhile.
     */
    private boolean Bo_mIsAdding_proceed = false, Bo_mIsAdding_done = false;
    /**
     * Latest vertical scroll offset of each list; a refresh is only requested while it is exactly
     * 0, meaning the list is at its top.
     */
    private double D_mScrollOffset_proceed = 0, D_mScrollOffset_done = 0;


    public Adapter_Status_Vp(Context _context, Handler _Hd_make) {
        mContext = _context;
        Hd_mStatus = _Hd_make;

        init();
    }

    /**
     * Casting here means a Context that is not a Trade_StatusActivity fails at construction with
     * ClassCastException.
     */
    private void init() {
        mRes = mContext.getResources();
        mTradeStatusActivity = (Trade_StatusActivity) mContext;

        Vt_mDone = new Vector<>();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.vp_trade_status, container, false);

        // Both pages inflate the same layout; page 0 binds the proceed views by their IDs and the
        // other page binds the done views, while Txt_total and Txt_value are looked up in each
        // page's own view.
        if(position == 0) {
            Rv_mStatus_proceed = view.findViewById(R.id.Rv_status_proceed);
            Sw_mStatus_proceed = view.findViewById(R.id.Sw_status_proceed);
            Txt_mTotal_proceed = view.findViewById(R.id.Txt_total);
            Txt_mValue_proceed = view.findViewById(R.id.Txt_value);
            // Starts on the first filter's text, matching the initial I_mLastType_proceed of 0.
            Txt_mValue_proceed.setText(mContext.getResources().getString(R.string.R2u_Trade_06_06));

            Txt_mValue_proceed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //// Creating the instance of PopupMenu
                    PopupMenu popup = new PopupMenu(mContext, Txt_mValue_proceed);
                    //// Inflating the Popup using xml file
                    mTradeStatusActivity.getMenuInflater().inflate(R.menu.trade_status_proceed_menu, popup.getMenu());

                    //// registering popup with OnMenuItemClickListener
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

                        @Override
                        public boolean onMenuItemClick(MenuItem menu_item) {
                            int I_value = menu_item.getItemId();
                            // Picking the filter already in use does nothing; for example, with
                            // I_mLastType_proceed 2, choosing trade_status_proceed_2 equals the
                            // array entry at index 2 and no message is sent.
                            if(I_value != new int[]{R.id.trade_status_proceed_0, R.id.trade_status_proceed_1, R.id.trade_status_proceed_2, R.id.trade_status_proceed_3, R.id.trade_status_proceed_4}[I_mLastType_proceed]) {
                                if (I_value == R.id.trade_status_proceed_0) {
                                    I_mLastType_proceed = 0;
                                    Txt_mValue_proceed.setText(mContext.getResources().getString(R.string.R2u_Trade_06_06));
                                    changeSubType(0);
                                } else if (I_value == R.id.trade_status_proceed_1) {
                                    I_mLastType_proceed = 1;
                                    Txt_mValue_proceed.setText(mContext.getResources().getString(R.string.R2u_Trade_06_07));
                                    changeSubType(1);
                                } else if (I_value == R.id.trade_status_proceed_2) {
                                    I_mLastType_proceed = 2;
                                    Txt_mValue_proceed.setText(mContext.getResources().getString(R.string.R2u_Trade_06_08));
                                    changeSubType(2);
                                } else if (I_value == R.id.trade_status_proceed_3) {
                                    I_mLastType_proceed = 3;
                                    Txt_mValue_proceed.setText(mContext.getResources().getString(R.string.R2u_Trade_06_09));
                                    changeSubType(3);
                                } else if (I_value == R.id.trade_status_proceed_4) {
                                    I_mLastType_proceed = 4;
                                    Txt_mValue_proceed.setText(mContext.getResources().getString(R.string.R2u_Trade_06_10));
                                    changeSubType(4);
                                }
                            }
                            // Returning false reports the click as not consumed by this listener.
                            return false;
                        }
                    });

                    popup.show();//showing popup menu
                }
            });

            // A new inner adapter is created each time this page is instantiated, and the setters
            // always use the latest one.
            Ad_mStatus_proceed = new Adapter_Status_Proceed(mContext);
            Rv_mStatus_proceed.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            Rv_mStatus_proceed.setAdapter(Ad_mStatus_proceed);
            // Next-page loading: onScrolled records direction and sizes, and each scroll state
            // change compares the offset with 70% of the scrollable distance.
            Rv_mStatus_proceed.addOnScrollListener(new RecyclerView.OnScrollListener() {
                private boolean bo_isScrollDown = false;
                private double db_mRange = 0;
                private double db_mExtent = 0;

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // Example: range 10000 and extent 2000 leave 8000 scrollable, so the threshold
                    // is 5600; an offset of 6000 after a downward scroll qualifies, provided the
                    // activity's page number is not "0", no refresh is running and no earlier
                    // request is pending.
                    if(bo_isScrollDown && (recyclerView.computeVerticalScrollOffset() >= (db_mRange - db_mExtent) * 0.7) && !mTradeStatusActivity.getSt_mPageNum_proceed().equals("0") && !Sw_mStatus_proceed.isRefreshing() && !Bo_mIsAdding_proceed) {
                        // Set before sending so the state changes that follow cannot queue a
                        // second request; setProceedData clears it.
                        Bo_mIsAdding_proceed = true;
                        Message msg = Hd_mStatus.obtainMessage();
                        msg.what = TRADE_STATUS_HANDLER_CODE;
                        msg.arg1 = 0;       //// next page

                        Hd_mStatus.sendMessage(msg);
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // dy is positive only when scrolling down; an upward or zero move disables the
                    // check.
                    bo_isScrollDown = dy > 0;
                    db_mRange = recyclerView.computeVerticalScrollRange();
                    db_mExtent = recyclerView.computeVerticalScrollExtent();
                }
            });

            Sw_mStatus_proceed.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Refresh is requested only when the list is at its top and no next-page
                    // request is pending; otherwise no message is sent.
                    if(D_mScrollOffset_proceed == 0 && !Bo_mIsAdding_proceed) {
                        Message msg = Hd_mStatus.obtainMessage();
                        msg.what = TRADE_STATUS_HANDLER_CODE;
                        msg.arg1 = 2;       //// refresh

                        Hd_mStatus.sendMessage(msg);
                    }
                }
            });

            // Reads the RecyclerView offset each time any scroll in the swipe layout's view tree
            // changes, keeping D_mScrollOffset_proceed current for onRefresh.
            Sw_mStatus_proceed.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    D_mScrollOffset_proceed = Rv_mStatus_proceed.computeVerticalScrollOffset();
                }
            });
        } else {
            Rv_mStatus_done = view.findViewById(R.id.Rv_status_done);
            Sw_mStatus_done = view.findViewById(R.id.Sw_status_done);
            Txt_mTotal_done = view.findViewById(R.id.Txt_total);
            Txt_mValue_done = view.findViewById(R.id.Txt_value);
            Txt_mValue_done.setText(mContext.getResources().getString(R.string.R2u_Trade_06_06));

            Txt_mValue_done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //// Creating the instance of PopupMenu
                    Trade_StatusActivity activity = (Trade_StatusActivity) mContext;
                    PopupMenu popup = new PopupMenu(mContext, Txt_mValue_done);
                    //// Inflating the Popup using xml file
                    activity.getMenuInflater().inflate(R.menu.trade_status_done_menu, popup.getMenu());

                    //// registering popup with OnMenuItemClickListener
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

                        @Override
                        public boolean onMenuItemClick(MenuItem menu_item) {
                            int I_value = menu_item.getItemId();
                            // Same same-choice check as the proceed page but with four entries, so
                            // I_mLastType_done must stay within 0 to 3.
                            if(I_value != new int[]{R.id.t_status_done_0, R.id.t_status_done_1, R.id.t_status_done_2, R.id.t_status_done_3}[I_mLastType_done]) {
                                if (I_value == R.id.t_status_done_0) {
                                    I_mLastType_done = 0;
                                    Txt_mValue_done.setText(mContext.getResources().getString(R.string.R2u_Trade_06_06));
                                    changeSubType(0);
                                } else if (I_value == R.id.t_status_done_1) {
                                    I_mLastType_done = 1;
                                    Txt_mValue_done.setText(mContext.getResources().getString(R.string.R2u_Trade_06_11));
                                    changeSubType(1);
                                } else if (I_value == R.id.t_status_done_2) {
                                    I_mLastType_done = 2;
                                    Txt_mValue_done.setText(mContext.getResources().getString(R.string.R2u_Trade_06_12));
                                    changeSubType(2);
                                } else if (I_value == R.id.t_status_done_3) {
                                    I_mLastType_done = 3;
                                    Txt_mValue_done.setText(mContext.getResources().getString(R.string.R2u_Trade_06_13));
                                    changeSubType(3);
                                }
                            }
                            return false;
                        }
                    });

                    popup.show();//showing popup menu
                }
            });

            Ad_mStatus_done = new Adapter_Status_Done(mContext);
            Rv_mStatus_done.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            Rv_mStatus_done.setAdapter(Ad_mStatus_done);
            // Swipe-to-delete is attached to the done list only; the proceed list has no such
            // controller.
            SwipeController _swipeController = new SwipeController(new SwipeControllerActions() {
                @Override
                public void onRightClicked(int position) {
                    // The activity's deletable flag is cleared before sending, so later swipes are
                    // ignored while it stays false.
                    if(mTradeStatusActivity.isBo_mDeletable()) {
                        mTradeStatusActivity.setBo_mDeletable(false);
                        // Looks up the row in Vt_mDone rather than in the adapter and sends its
                        // first element as obj; the position must be within the list filled by
                        // setDoneData.
                        String[] St_value = Vt_mDone.get(position);
                        Message msg = Hd_mStatus.obtainMessage();
                        msg.what = TRADE_STATUS_HANDLER_CODE;
                        msg.arg1 = 1;        //// delete
                        msg.obj = St_value[0];

                        Hd_mStatus.sendMessage(msg);
                    }
                }
            }, mContext);

            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(_swipeController);
            itemTouchHelper.attachToRecyclerView(Rv_mStatus_done);

            // Hands the canvas to SwipeController on every draw pass of the list.
            Rv_mStatus_done.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    _swipeController.onDraw(c);
                }
            });

            Rv_mStatus_done.addOnScrollListener(new RecyclerView.OnScrollListener() {
                private boolean bo_isScrollDown = false;
                private double db_mRange = 0;
                private double db_mExtent = 0;

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // Same 70% rule as the proceed list, using the done page number, refresh state
                    // and loading flag.
                    if(bo_isScrollDown && (recyclerView.computeVerticalScrollOffset() >= (db_mRange - db_mExtent) * 0.7) && !mTradeStatusActivity.getSt_mPageNum_done().equals("0") && !Sw_mStatus_done.isRefreshing() && !Bo_mIsAdding_done) {
                        Bo_mIsAdding_done = true;
                        Message msg = Hd_mStatus.obtainMessage();
                        msg.what = TRADE_STATUS_HANDLER_CODE;
                        msg.arg1 = 0;       //// next page

                        Hd_mStatus.sendMessage(msg);
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    bo_isScrollDown = dy > 0;
                    db_mRange = recyclerView.computeVerticalScrollRange();
                    db_mExtent = recyclerView.computeVerticalScrollExtent();
                }
            });

            Sw_mStatus_done.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Same top-of-list and no-pending-load condition as the proceed page.
                    if(D_mScrollOffset_done == 0 && !Bo_mIsAdding_done) {
                        Message msg = Hd_mStatus.obtainMessage();
                        msg.what = TRADE_STATUS_HANDLER_CODE;
                        msg.arg1 = 2;       //// refresh

                        Hd_mStatus.sendMessage(msg);
                    }
                }
            });

            Sw_mStatus_done.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    D_mScrollOffset_done = Rv_mStatus_done.computeVerticalScrollOffset();
                }
            });
        }

        // The page view itself is added and returned as the key, which isViewFromObject relies on.
        container.addView(view);

        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison works because instantiateItem returns the view as its key.
        return view == ((View)object);
    }

    @Override
    public void destroyItem(@NonNull final ViewGroup container, int position, final @NonNull Object object) {
        // Treats the container as the ViewPager itself; removing the view undoes the addView in
        // instantiateItem.
        ViewPager vp = (ViewPager)container;
        View view = (View)object;

        vp.removeView(view);
    }


    ////// extend method

    public void setProceedData(@NonNull Vector<String[]> Vt_proceed, @NonNull String St_total_proceed) {
        // Requires both pages to exist: changeRv uses both swipe layouts and the lines below use
        // the proceed views.
        changeRv(0);
        // Clearing the recycled pool makes the list create fresh holders instead of reusing cached
        // ones for the new data.
        Rv_mStatus_proceed.getRecycledViewPool().clear();
        Ad_mStatus_proceed.setProceedData(Vt_proceed);
        Ad_mStatus_proceed.notifyDataSetChanged();

        // Reopens next-page and refresh requests and stops any running spinner, since this call
        // answers either kind of request.
        Bo_mIsAdding_proceed = false;
        Sw_mStatus_proceed.setRefreshing(false);

        // Wraps the total between two string resources, then colours and bolds only the total; for
        // example, a 6-character prefix and total "12" give span indices 6 to 8.
        String St_total = mRes.getString(R.string.R2u_main_05_02_01) + St_total_proceed + mRes.getString(R.string.R2u_main_05_02_02);
        SpannableString spannableString = new SpannableString(St_total);
        int I_start = St_total.indexOf(St_total_proceed);
        int I_end = I_start + St_total_proceed.length();
        spannableString.setSpan(new ForegroundColorSpan(mRes.getColor(R.color.colorAccent)), I_start, I_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), I_start, I_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        Txt_mTotal_proceed.setText(spannableString);
    }

    public void setDoneData(@NonNull Vector<String[]> Vt_done, @NonNull String St_total_done) {
        changeRv(1);
        // Both this copy and the adapter's list come from the same Vt_done, so swipe positions
        // line up with the shown rows.
        Vt_mDone.clear();
        Vt_mDone.addAll(Vt_done);
        Rv_mStatus_done.getRecycledViewPool().clear();
        Ad_mStatus_done.setDoneData(Vt_done);
        Ad_mStatus_done.notifyDataSetChanged();
        Txt_mTotal_done.setText(St_total_done);

        Bo_mIsAdding_done = false;
        Sw_mStatus_done.setRefreshing(false);

        String St_total = mRes.getString(R.string.R2u_main_05_02_01) + St_total_done + mRes.getString(R.string.R2u_main_05_02_02);
        SpannableString spannableString = new SpannableString(St_total);
        int I_start = St_total.indexOf(St_total_done);
        int I_end = I_start + St_total_done.length();
        spannableString.setSpan(new ForegroundColorSpan(mRes.getColor(R.color.colorAccent)), I_start, I_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), I_start, I_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        Txt_mTotal_done.setText(spannableString);
    }

    @Override
    public int getCount() {
        // Fixed at two pages; position 0 is proceed and every other position is done.
        return 2;
    }


    ////// private method

    private void changeSubType(int I_sub_type) {
        // arg2 carries the filter index; the message itself does not say which page sent it.
        Message msg = Hd_mStatus.obtainMessage();
        msg.what = TRADE_STATUS_HANDLER_CODE;
        msg.arg1 = 3;       //// change type
        msg.arg2 = I_sub_type;

        Hd_mStatus.sendMessage(msg);
    }

    private void changeRv(int I_type) {
        // Type 0 shows the proceed swipe layout and hides the done one; any other value does the
        // reverse.
        if(I_type == 0) {
            Sw_mStatus_done.setVisibility(View.GONE);
            Sw_mStatus_proceed.setVisibility(View.VISIBLE);
        } else {
            Sw_mStatus_done.setVisibility(View.VISIBLE);
            Sw_mStatus_proceed.setVisibility(View.GONE);
        }
    }
}
