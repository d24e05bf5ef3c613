/*
 * Drives a three-page inventory ViewPager: page 0 lists boxes, page 1 lists products, and page 2
 * holds a nested pager of received and sent gifts. Pages report user actions to the fragment only
 * by posting messages on Hd_mInventory with what set to 3011 and an arg1 code. The codes are 0 and
 * 1 for near-bottom paging of boxes and products, 2 and 4 for their pull-to-refresh, 3 for a box
 * filter change with the index as text in obj, and 5 and 6 for the received and sent gift tabs.
 * Results come back through setBoxData, setProductData, setReceiveData and setSendData, which pass
 * the rows to the child adapters and clear the loading and refreshing state. The view fields are
 * assigned only in instantiateItem, so each setter needs its page to have been created first.
 */
package com.zenmelor.android.main.act_inventory;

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
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_inventory.box.Adapter_Inventory_Box;
import com.zenmelor.android.main.act_inventory.giftBox.adapter.Adapter_Inventory_GiftBox;
import com.zenmelor.android.main.act_inventory.product.adapter.Adapter_Inventory_Product;
import com.zenmelor.android.main.act_main.boxPurchase.BoxPurchaseActivity;
import com.zenmelor.android.utils.UserPref;

import java.util.Vector;

public class Adapter_Inventory_Vp extends PagerAdapter implements View.OnClickListener {

    /**
     * Preference singleton; this class uses it only for the isSingleClick check in onClick.
     */
    private UserPref                            mUserPref                   = UserPref.getInstance();
    private Context                             mContext                    = null;
    /**
     * The owning fragment. It supplies the current page numbers, starts the purchase screen, and
     * provides the activity used for the popup menu inflater.
     */
    private Fragment_Inventory                  Fr_mInventory               = null;
    private Handler                             Hd_mInventory               = null;
    private Adapter_Inventory_Box               Ad_mInventory_box           = null;
    private Adapter_Inventory_Product           Ad_mInventory_product       = null;
    private Adapter_Inventory_GiftBox           Ad_mInventory_giftBox       = null;
    /**
     * Kept so that setBoxToTop can scroll the box list; it stays null until page 0 is
     * instantiated.
     */
    private LinearLayoutManager                 Li_mBoxManager              = null;

    private Resources                           mRes                        = null;
    /**
     * Built once in init and reused for every random-box click.
     */
    private Intent                              mBoxPurchaseIntent          = null;

    private SwipeRefreshLayout                  Sw_mBox                     = null;
    private RecyclerView                        Rv_mBox                     = null;
    private LinearLayout                        Li_mRandomBox               = null;
    private TextView                            Txt_mDatacnt_box            = null;
    private TextView                            Txt_mOrder_box              = null;

    private SwipeRefreshLayout                  Sw_mProduct                 = null;
    private RecyclerView                        Rv_mProduct                 = null;
    private TextView                            Txt_mDatacnt_pd             = null;

    private TextView                            Txt_mSend                   = null;
    private TextView                            Txt_mReceive                = null;
    private ViewPager                           Vp_mGiftBox                 = null;

    /**
     * Request code for the purchase screen; because the fragment starts the activity, the result
     * goes to the fragment's onActivityResult.
     */
    private final int                           BOX_PURCHASE_CODE           = 10;
    /**
     * Every message this adapter posts carries this what value, and arg1 says which action it is.
     */
    private final int                           INVENTORY_HANDLER_CODE      = 3011;
    private int                                 I_mPopupMenu_box            = 0; // 0 : 전체, 1 : 랜덤박스, 2 : 이벤트함, 3 : 선물함
    private int                                 I_mLastTab_giftBox          = 0; // 0 : 받은 선물필터, 1: 보낸 선물 필터
    /**
     * Set when a next-page request is sent and cleared only in setBoxData, so at most one box page
     * load is in flight. While it is set, pull-to-refresh is also blocked.
     */
    private boolean                             Bo_mIsAdding_box            = false;
    private boolean                             Bo_mIsAdding_pd             = false;
    /**
     * The last vertical scroll offset of the box list, updated from the view tree. Pull-to-refresh
     * acts only when this is exactly 0, meaning the list is at the top.
     */
    private double                              D_mScrollOffset_box         = 0;
    private double                              D_mScrollOffset_pd          = 0;

    public Adapter_Inventory_Vp(Context context, Fragment_Inventory fr_inventory, final Handler hd_inventory) {
        mContext = context;
        Fr_mInventory = fr_inventory;
        Hd_mInventory = hd_inventory;

        init();
    }

    private void init() {
        mRes = mContext.getResources();
        mBoxPurchaseIntent = new Intent(mContext, BoxPurchaseActivity.class);
    }
    /**
     * Uses the default result, so notifyDataSetChanged keeps the existing pages and their view
     * fields instead of re-creating them.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return super.getItemPosition(object);
    }

    /**
     * The count is fixed at three: box, product and gift box, matching the three branches of
     * instantiateItem.
     */
    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == (View) object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, int position) {
        LayoutInflater mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View mView = null;

        if(position == 0) {
            mView = mLayoutInflater.inflate(R.layout.vp_inventory_box, container, false);
            // These fields are overwritten each time this page is instantiated, so they point at
            // the latest page 0 views.
            Sw_mBox             = mView.findViewById(R.id.Sw_box);
            Rv_mBox             = mView.findViewById(R.id.Rv_box);
            Li_mRandomBox       = mView.findViewById(R.id.Li_randomBox);
            Txt_mDatacnt_box    = mView.findViewById(R.id.Txt_datacnt);
            Txt_mOrder_box      = mView.findViewById(R.id.Txt_order);

            Li_mRandomBox.setOnClickListener(this);
            Txt_mOrder_box.setOnClickListener(this);

            // The label starts on the "all" filter, matching the initial value 0 of
            // I_mPopupMenu_box.
            Txt_mOrder_box.setText(mRes.getString(R.string.R2u_Inventory_01_04));

            Ad_mInventory_box = new Adapter_Inventory_Box(mContext, Fr_mInventory);

            Li_mBoxManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            Li_mBoxManager.setSmoothScrollbarEnabled(true);

            Rv_mBox.setLayoutManager(Li_mBoxManager);
            Rv_mBox.setAdapter(Ad_mInventory_box);
            Rv_mBox.addOnScrollListener(new RecyclerView.OnScrollListener() {
                private boolean bo_isScrollDown             = false;
                private double  db_mRange                   = 0;
                private double  db_mExtent                  = 0;
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // The check runs only after a downward scroll, so scrolling back up near the
                    // end does not request more rows.
                    if (bo_isScrollDown) {
                        double d_mCurrent_pos = recyclerView.computeVerticalScrollOffset();
                        // Loading triggers at 70% of the maximum offset, which is range minus
                        // extent. For example, a range of 10000 and an extent of 2000 give a
                        // maximum of 8000, so loading starts once the offset reaches 5600.
                        if (d_mCurrent_pos >= (db_mRange - db_mExtent) * 0.7) {
                            // A page number of "0" from the fragment stops paging. A running
                            // refresh or an unanswered request also blocks a new one.
                            if (!Fr_mInventory.getSt_mPageNum_box().equals("0") && !Sw_mBox.isRefreshing() && !Bo_mIsAdding_box) {
                                Bo_mIsAdding_box = true;
                                HandleMessage(0);
                            }
                        }
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Direction and sizes are recorded on each scroll so the state-change callback
                    // above can test them; dy is positive when the list moves toward its end.
                    bo_isScrollDown = dy > 0;
                    db_mRange       = recyclerView.computeVerticalScrollRange();
                    db_mExtent      = recyclerView.computeVerticalScrollExtent();
                }
            });
            Sw_mBox.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Refresh is posted only when the list sits at the top and no next-page
                    // request is pending.
                    if(D_mScrollOffset_box == 0) {
                        if(!Bo_mIsAdding_box)
                            HandleMessage(2);
                    }
                }
            });
            // A view-tree listener that fires on scroll changes in the tree; it only resamples the
            // box list's offset for the refresh check.
            Sw_mBox.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    D_mScrollOffset_box = Rv_mBox.computeVerticalScrollOffset();
                }
            });
        }
        else if(position == 1) {
            mView = mLayoutInflater.inflate(R.layout.vp_inventory_product, container, false);

            Sw_mProduct         = mView.findViewById(R.id.Sw_product);
            Rv_mProduct         = mView.findViewById(R.id.Rv_product);
            Txt_mDatacnt_pd     = mView.findViewById(R.id.Txt_datacnt_pd);

            // Unlike the box adapter, the product adapter also receives the handler, so it can
            // post messages itself.
            Ad_mInventory_product   = new Adapter_Inventory_Product(mContext, Fr_mInventory, Hd_mInventory);

            Rv_mProduct.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            Rv_mProduct.setAdapter(Ad_mInventory_product);
            Rv_mProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
                private boolean bo_isScrollDown     = false;
                private double  db_mRange           = 0;
                private double  db_mExtent          = 0;

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    if(bo_isScrollDown) {
                        double d_mCurrent_pos = recyclerView.computeVerticalScrollOffset();
                        if(d_mCurrent_pos >= (db_mRange - db_mExtent) * 0.7) {
                            // Uses the same 70% rule as the box list, but keyed to the product
                            // page number and Bo_mIsAdding_pd.
                            if(!Fr_mInventory.getSt_mPageNum_product().equals("0") && !Sw_mProduct.isRefreshing() && !Bo_mIsAdding_pd) {
                                Bo_mIsAdding_pd = true;
                                HandleMessage(1);
                            }
                        }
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
            Sw_mProduct.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if(D_mScrollOffset_pd == 0) {
                        if(!Bo_mIsAdding_pd) {
                            // Code 4 asks for a fresh product load. Its arrival is marked by
                            // setProductData, which stops the spinner and clears the adding flag.
                            HandleMessage(4);
                            Ad_mInventory_product.clearMore();
                        }
                    }
                }
            });
            Sw_mProduct.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    D_mScrollOffset_pd = Rv_mProduct.computeVerticalScrollOffset();
                }
            });
        }
        else {
            // The gift page: its two labels switch the nested pager between received (0) and sent
            // (1) through setGiftTab.
            mView = mLayoutInflater.inflate(R.layout.vp_inventory_giftbox, container, false);

            Txt_mReceive    = mView.findViewById(R.id.Txt_receive);
            Txt_mSend       = mView.findViewById(R.id.Txt_send);
            Vp_mGiftBox     = mView.findViewById(R.id.Vp_giftBox);

            Txt_mReceive.setOnClickListener(this);
            Txt_mSend.setOnClickListener(this);

            Ad_mInventory_giftBox = new Adapter_Inventory_GiftBox(mContext, Fr_mInventory, Hd_mInventory);
            Vp_mGiftBox.setAdapter(Ad_mInventory_giftBox);
        }
        // Added to the container here and removed by identity in destroyItem.
        container.addView(mView);
        return mView;
    }

    @Override
    public void destroyItem(@NonNull final ViewGroup container, int position, @NonNull final Object object) {
        ViewPager vp_mInventory = (ViewPager) container;
        View v_mView = (View) object;
        vp_mInventory.removeView(v_mView);
    }

    @Override
    public void onClick(View view) {
        // Every click is ignored unless mUserPref.isSingleClick() returns true.
        if(mUserPref.isSingleClick()) {
            if(view == Li_mRandomBox) {
                // Started through the fragment so that the result with code 10 reaches the
                // fragment.
                Fr_mInventory.startActivityForResult(mBoxPurchaseIntent, BOX_PURCHASE_CODE);
            }
            else if(view == Txt_mOrder_box) {
                // The popup needs the activity's menu inflater; if no activity is attached, the
                // click does nothing.
                if (Fr_mInventory.getActivity() == null)
                    return;

                PopupMenu popupMenu = new PopupMenu(mContext, Txt_mOrder_box);
                Fr_mInventory.getActivity().getMenuInflater().inflate(R.menu.inventory_box_menu, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        int id = item.getItemId();
                        if (id == R.id.allBox) {
                            // Each filter item acts only when it differs from the current one. It
                            // stores the index, relabels the order text, and posts arg1 3 with the
                            // index as text; for example, choosing the event box sends obj "2".
                            if (I_mPopupMenu_box != 0) {
                                I_mPopupMenu_box = 0;
                                Txt_mOrder_box.setText(mRes.getString(R.string.R2u_Inventory_01_04));
                                HandleMessage(Integer.toString(I_mPopupMenu_box));
                            }
                        } else if (id == R.id.randomBox) {
                            if (I_mPopupMenu_box != 1) {
                                I_mPopupMenu_box = 1;
                                Txt_mOrder_box.setText(mRes.getString(R.string.randomBox));
                                HandleMessage(Integer.toString(I_mPopupMenu_box));
                            }
                        } else if (id == R.id.eventBox) {
                            if (I_mPopupMenu_box != 2) {
                                I_mPopupMenu_box = 2;
                                Txt_mOrder_box.setText(mRes.getString(R.string.eventBox));
                                HandleMessage(Integer.toString(I_mPopupMenu_box));
                            }
                        } else if (id == R.id.presentBox) {
                            if (I_mPopupMenu_box != 3) {
                                I_mPopupMenu_box = 3;
                                Txt_mOrder_box.setText(mRes.getString(R.string.R2u_Inventory_01_05));
                                HandleMessage(Integer.toString(I_mPopupMenu_box));
                            }
                        }
                        // Returning false reports the menu click as not consumed.
                        return false;
                    }
                });
                popupMenu.show();
            }
            else if(view == Txt_mReceive) {
                // Tapping the active tab again is ignored. Otherwise the tab is switched first,
                // and then code 5 (received) or 6 (sent) is posted.
                if(I_mLastTab_giftBox != 0) {
                    setGiftTab(0);
                    HandleMessage(5);
                }
            }
            else if(view == Txt_mSend) {
                if(I_mLastTab_giftBox != 1) {
                    setGiftTab(1);
                    HandleMessage(6);
                }
            }
        }
    }
    /**
     * Page 0 must exist first. This passes the rows to the box adapter, stops the refresh spinner,
     * and clears Bo_mIsAdding_box, which re-enables both paging and refresh.
     */
    public void setBoxData(Vector<String[]> Vt_box, final String St_datacnt){
        Ad_mInventory_box.setBoxData(Vt_box);
        Sw_mBox.setRefreshing(false);
        Bo_mIsAdding_box = false;

        final int I_mHighLight_color = mRes.getColor(R.color.colorAccent);
        String St_mDataCnt = mRes.getString(R.string.R2u_main_05_02_01) + St_datacnt + mRes.getString(R.string.R2u_main_05_02_02);
        SpannableString Spannable_mData_cnt = new SpannableString(St_mDataCnt);

        // Highlights the first occurrence of the count in the joined text. For example, a
        // 6-character prefix and a count of "12" give start 6 and end 8, so only "12" is bold and
        // accent-coloured.
        int I_mData_start = St_mDataCnt.indexOf(St_datacnt);
        int I_mData_end   = St_datacnt.length() + I_mData_start;

        Spannable_mData_cnt.setSpan(new ForegroundColorSpan(I_mHighLight_color), I_mData_start, I_mData_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Spannable_mData_cnt.setSpan(new StyleSpan(Typeface.BOLD), I_mData_start, I_mData_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        Txt_mDatacnt_box.setText(Spannable_mData_cnt);
    }

    /**
     * Works like setBoxData but for page 1, and also passes the detail rows of each product to the
     * product adapter.
     */
    public void setProductData(Vector<String[]> Vt_product, Vector<Vector<String[]>> Vt_product_detail, final String St_datacnt) {
        Ad_mInventory_product.setPdData(Vt_product, Vt_product_detail);
        Sw_mProduct.setRefreshing(false);
        Bo_mIsAdding_pd = false;

        final int I_mHighLight_color = mRes.getColor(R.color.colorAccent);
        String St_mDataCnt = mRes.getString(R.string.R2u_main_05_02_01) + St_datacnt + mRes.getString(R.string.R2u_main_05_02_02);
        SpannableString Spannable_mData_cnt = new SpannableString(St_mDataCnt);

        int I_mData_start = St_mDataCnt.indexOf(St_datacnt);
        int I_mData_end   = St_datacnt.length() + I_mData_start;

        Spannable_mData_cnt.setSpan(new ForegroundColorSpan(I_mHighLight_color), I_mData_start, I_mData_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Spannable_mData_cnt.setSpan(new StyleSpan(Typeface.BOLD), I_mData_start, I_mData_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        Txt_mDatacnt_pd.setText(Spannable_mData_cnt);
    }

    /**
     * Unlike the product refresh path, this also notifies the product adapter so the list redraws.
     */
    public void clearMore() {
        Ad_mInventory_product.clearMore();
        Ad_mInventory_product.notifyDataSetChanged();
    }

    public void setReceiveData(Vector<String[]> Vt_receive, final String St_datacnt) {
        Ad_mInventory_giftBox.setReceiveData(Vt_receive, St_datacnt);
    }

    public void setSendData(Vector<String[]> Vt_send, final String St_datacnt) {
        Ad_mInventory_giftBox.setSendData(Vt_send, St_datacnt);
    }

    /**
     * Posts a bare action code. sendMessage queues the message on the handler's looper instead of
     * handling it inline.
     */
    private void HandleMessage(final int i_arg1){
        Message msg     = Hd_mInventory.obtainMessage();
        msg.what        = INVENTORY_HANDLER_CODE;
        msg.arg1        = i_arg1;
        Hd_mInventory.sendMessage(msg);
    }

    /**
     * The filter variant: arg1 is always 3, and obj carries the filter index as text.
     */
    private void HandleMessage(final String st_obj){
        Message msg     = Hd_mInventory.obtainMessage();
        msg.what        = INVENTORY_HANDLER_CODE;
        msg.arg1        = 3;
        msg.obj         = st_obj;
        Hd_mInventory.sendMessage(msg);
    }

    /**
     * Highlights the chosen gift label, dims the other one, resets the gift adapter's receive
     * choice, and scrolls the nested pager to that tab. Any index other than 0 is treated as sent.
     * Exceptions, such as a NullPointerException before page 2 exists, are caught and printed.
     */
    public void setGiftTab(final int I_tab_index) {
        try {
            /**
             * I_tab_index 0 : 받은선물
             * I_Tab_index 1 : 보낸선물
             */
            if(I_tab_index == 0) {
                I_mLastTab_giftBox = 0;
                Txt_mReceive.setTextColor(mRes.getColor(R.color.white));
                Txt_mReceive.setBackground(ContextCompat.getDrawable(mContext, R.drawable.radius_all5dp_coloraccent));

                Txt_mSend.setTextColor(mRes.getColor(R.color.colorPrimary));
                Txt_mSend.setBackground(ContextCompat.getDrawable(mContext, R.drawable.radius_all5dp_border_colorline_colornotfound));
            }
            else {
                I_mLastTab_giftBox = 1;
                Txt_mReceive.setTextColor(mRes.getColor(R.color.colorPrimary));
                Txt_mReceive.setBackground(ContextCompat.getDrawable(mContext, R.drawable.radius_all5dp_border_colorline_colornotfound));

                Txt_mSend.setTextColor(mRes.getColor(R.color.white));
                Txt_mSend.setBackground(ContextCompat.getDrawable(mContext, R.drawable.radius_all5dp_coloraccent));
            }
            Ad_mInventory_giftBox.setReceiveChoice(false);
            Vp_mGiftBox.setCurrentItem(I_mLastTab_giftBox, true);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Jumps to the first row with zero offset; does nothing before page 0 exists.
     */
    public void setBoxToTop() {
        if(Li_mBoxManager != null) {
            Li_mBoxManager.scrollToPositionWithOffset(0, 0);
        }
    }

    /**
     * Passes through to the product adapter, so page 1 must already be instantiated.
     */
    public void setPdMarketData(int I_position, int I_more_position) {
        Ad_mInventory_product.setPdMarketData(I_position, I_more_position);
    }

    public void setRemovePdData(int I_position, int I_more_position) {
        Ad_mInventory_product.setRemovePdData(I_position, I_more_position);
    }

    public int getI_mLastTab_giftBox() {
        return I_mLastTab_giftBox;
    }

    /**
     * Lets the fragment check whether a box page request is still waiting for setBoxData.
     */
    public boolean isBo_mIsAdding_box() {
        return Bo_mIsAdding_box;
    }
}
