/*
 * Two-page ViewPager adapter: page 0 is the friend list and page 1 is the friend applications,
 * each with a RecyclerView, pull-to-refresh and a verification banner. User actions never load
 * data here. Scrolling near the end, pulling to refresh or picking an application filter posts a
 * message with what 3008 and an arg1 code to the screen's Handler. The FriendActivity then loads
 * the data and returns it through setFriendListData or setFriendApplyData, which fill the child
 * adapters and clear the refresh and paging flags. Both setters need their page to be instantiated
 * first, because the views and child adapters are only created in instantiateItem.
 */
package com.zenmelor.android.main.act_friend.friend.adapter;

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
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_friend.blacklist.BlackListActivity;
import com.zenmelor.android.main.act_friend.friend.FriendActivity;
import com.zenmelor.android.main.act_friend.userSearch.User_SearchActivity;
import com.zenmelor.android.main.act_main.setting.verification.VerificationActivity;
import com.zenmelor.android.utils.UserPref;

import java.util.Vector;

public class Adapter_Friend_Vp extends PagerAdapter implements View.OnClickListener {

    /**
     * Source of the verification flag. Only the value "1" hides the banners, enables
     * pull-to-refresh and allows the application filter menu.
     */
    private final UserPref mUserPref = UserPref.getInstance();

    private Context mContext = null;
    private FriendActivity mFriendActivity = null;
    private Handler Hd_mFriend = null;
    private Adapter_Friend_List Ad_mFriend_list = null;
    private Adapter_Friend_Apply Ad_mFriend_apply = null;
    private Resources mRes = null;
    private Intent mVerificationIntent = null;
    private Intent mUserSearchIntent = null;
    private SwipeRefreshLayout Sw_mFriend_list = null;
    private SwipeRefreshLayout Sw_mFriend_apply = null;
    private RecyclerView Rv_mFriend_list = null;
    private RecyclerView Rv_mFriend_apply = null;
    private ConstraintLayout Cl_mVerify_list = null;
    private ConstraintLayout Cl_mVerify_apply = null;
    private TextView Txt_mFriendCnt = null;
    private TextView Txt_mApplyCnt = null;
    private TextView Txt_mOrder = null;
    private TextView Txt_mVerify_list = null;
    private TextView Txt_mVerify_apply = null;
    private ImageView Img_mSearch = null;
    private ImageView Img_mMenu = null;
    /**
     * Last read verification value, re-read from UserPref on each check rather than cached.
     */
    private String St_mIsVerified = null;
    /**
     * Request code for the verification screen, used by both banner buttons.
     */
    private final int REQUEST_IDENTIFICATION_CODE = 13;
    /**
     * Request code for the user search screen opened from the search icon.
     */
    private final int FRIEND_SEARCH_CODE = 55;
    /**
     * Every message this adapter posts uses this what value; arg1 tells the handler which request
     * it is.
     */
    private final int FREIND_HANDLER_CODE = 3008;
    /**
     * Current application filter: 0 all, 1 received, 2 sent. Because it starts at 0, picking "all"
     * first sends no message.
     */
    private int I_mPopupMenu = 0;
    /**
     * Set when a next-page request for friends is posted and cleared only in setFriendListData.
     * This keeps repeated scroll events from posting the same page twice.
     */
    private boolean Bo_mIsAdding_list = false;
    /**
     * Same guard for the application list, cleared in setFriendApplyData.
     */
    private boolean Bo_mIsAdding_apply = false;

    public Adapter_Friend_Vp(Context context, Handler handler) {
        mContext = context;
        Hd_mFriend = handler;
        init();
    }

    private void init() {
        // The cast means this adapter only works when the context is a FriendActivity. Its page
        // numbers, loading flags and startActivityForResult are used throughout.
        mFriendActivity = (FriendActivity) mContext;
        mRes = mContext.getResources();
        // Both intents are built once and reused for every click.
        mVerificationIntent = new Intent(mContext, VerificationActivity.class);
        mUserSearchIntent = new Intent(mContext, User_SearchActivity.class);
    }

    @Override
    public int getCount() {
        // Fixed page count; any position other than 0 builds the application page.
        return 2;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View mView;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if(position == 0) {
            mView = inflater.inflate(R.layout.vp_friend_list, container, false);
            Sw_mFriend_list = mView.findViewById(R.id.Sw_list);
            Rv_mFriend_list = mView.findViewById(R.id.Rv_list);
            Cl_mVerify_list = mView.findViewById(R.id.Cl_verify_list);
            Txt_mFriendCnt = mView.findViewById(R.id.Txt_friendCnt);
            Img_mSearch = mView.findViewById(R.id.Img_search);
            Img_mMenu = mView.findViewById(R.id.Img_menu);
            Txt_mVerify_list = mView.findViewById(R.id.Txt_verify);
            Txt_mVerify_list.setOnClickListener(this);
            Img_mSearch.setOnClickListener(this);
            Img_mMenu.setOnClickListener(this);
            // A null value or anything other than "1" shows the banner.
            String is_verified = mUserPref.getIs_verified();
            if(is_verified != null && is_verified.equals("1")) {
                Cl_mVerify_list.setVisibility(View.GONE);
            } else {
                Cl_mVerify_list.setVisibility(View.VISIBLE);
            }
            // A fresh child adapter replaces the field each time this page is instantiated, so
            // data sent to setFriendListData goes to the latest page.
            Ad_mFriend_list = new Adapter_Friend_List(mContext);
            LinearLayoutManager mFriendList = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
            Rv_mFriend_list.setLayoutManager(mFriendList);
            Rv_mFriend_list.setAdapter(Ad_mFriend_list);
            Rv_mFriend_list.addOnScrollListener(new RecyclerView.OnScrollListener() {

                // Per-listener state from the last onScrolled call: scroll direction plus the
                // total content height and visible height.
                private boolean bo_isScrollDown = false;
                private double db_mRange = 0, db_mExtent = 0;

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if(bo_isScrollDown) {
                        // Paging fires on a scroll-state change after a downward scroll once the
                        // offset reaches 70% of the scrollable distance. For example, range 5000
                        // and extent 1000 give 4000 scrollable, so the threshold is 2800 and an
                        // offset of 3000 sends arg1 0. A page number of "0" from the activity
                        // blocks the request.
                        if(recyclerView.computeVerticalScrollOffset() >= ((db_mRange - db_mExtent) * 0.7)) {
                            if(!mFriendActivity.getSt_mPageNum_list().equals("0") && !Bo_mIsAdding_list) {
                                Bo_mIsAdding_list = true;
                                handleMessage(0);
                            }
                        }
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Only the last delta counts, so an upward flick just before stopping
                    // suppresses paging.
                    bo_isScrollDown = dy > 0;
                    db_mRange = recyclerView.computeVerticalScrollRange();
                    db_mExtent = recyclerView.computeVerticalScrollExtent();
                }
            });
            Sw_mFriend_list.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // A refresh is requested only when the activity reports no friend-list load in
                    // progress.
                    if(!mFriendActivity.isBo_mIsLoading_list()) {
                        handleMessage(1);
                    }
                }
            });
            // Runs on every scroll change in the view tree. Pull-to-refresh is enabled only while
            // the list sits at offset 0 and the user is verified, and is disabled at any other
            // offset.
            Sw_mFriend_list.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    if(Rv_mFriend_list.computeVerticalScrollOffset() == 0) {
                        St_mIsVerified = mUserPref.getIs_verified();
                        if(St_mIsVerified != null && St_mIsVerified.equals("1")) {
                            Sw_mFriend_list.setEnabled(true);
                        } else {
                            Sw_mFriend_list.setEnabled(false);
                        }
                    } else {
                        Sw_mFriend_list.setEnabled(false);
                    }
                }
            });
            // Sets the initial enabled state, since the scroll-change listener does not run until
            // something scrolls.
            St_mIsVerified = mUserPref.getIs_verified();
            if(St_mIsVerified != null && St_mIsVerified.equals("1")) {
                Sw_mFriend_list.setEnabled(true);
            } else {
                Sw_mFriend_list.setEnabled(false);
            }
        } else {
            // Application page: it mirrors the friend page but uses codes 2 and 3, the activity's
            // apply page number and apply loading flag, and the order filter instead of the search
            // and menu icons.
            mView = inflater.inflate(R.layout.vp_friend_apply, container, false);
            Sw_mFriend_apply = mView.findViewById(R.id.Sw_apply);
            Rv_mFriend_apply = mView.findViewById(R.id.Rv_apply);
            Cl_mVerify_apply = mView.findViewById(R.id.Cl_verify_apply);
            Txt_mApplyCnt = mView.findViewById(R.id.Txt_applyCnt);
            Txt_mOrder = mView.findViewById(R.id.Txt_order);
            Txt_mVerify_apply = mView.findViewById(R.id.Txt_verify);
            Txt_mVerify_apply.setOnClickListener(this);
            Txt_mOrder.setOnClickListener(this);
            String is_verified = mUserPref.getIs_verified();
            if(is_verified != null && is_verified.equals("1")) {
                Cl_mVerify_apply.setVisibility(View.GONE);
            } else {
                Cl_mVerify_apply.setVisibility(View.VISIBLE);
            }
            Ad_mFriend_apply = new Adapter_Friend_Apply(mContext, Hd_mFriend);
            LinearLayoutManager mFriendList = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
            Rv_mFriend_apply.setLayoutManager(mFriendList);
            Rv_mFriend_apply.setAdapter(Ad_mFriend_apply);
            Rv_mFriend_apply.addOnScrollListener(new RecyclerView.OnScrollListener() {

                private boolean bo_isScrollDown = false;
                private double db_mRange = 0, db_mExtent = 0;

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if(bo_isScrollDown) {
                        if(recyclerView.computeVerticalScrollOffset() >= ((db_mRange - db_mExtent) * 0.7)) {
                            // Same 70% threshold rule as the friend list, using the application
                            // page number and guard.
                            if(!mFriendActivity.getSt_mPageNum_apply().equals("0") && !Bo_mIsAdding_apply) {
                                Bo_mIsAdding_apply = true;
                                handleMessage(2);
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
            Sw_mFriend_apply.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if(!mFriendActivity.isBo_mIsLoading_apply()) {
                        handleMessage(3);
                    }
                }
            });
            Sw_mFriend_apply.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    if(Rv_mFriend_apply.computeVerticalScrollOffset() == 0) {
                        St_mIsVerified = mUserPref.getIs_verified();
                        if(St_mIsVerified != null && St_mIsVerified.equals("1")) {
                            Sw_mFriend_apply.setEnabled(true);
                        } else {
                            Sw_mFriend_apply.setEnabled(false);
                        }
                    } else {
                        Sw_mFriend_apply.setEnabled(false);
                    }
                }
            });
            St_mIsVerified = mUserPref.getIs_verified();
            if(St_mIsVerified != null && St_mIsVerified.equals("1")) {
                Sw_mFriend_apply.setEnabled(true);
            } else {
                Sw_mFriend_apply.setEnabled(false);
            }
        }
        // The inflated root view is both added to the pager and returned as the page key, which
        // isViewFromObject matches by identity.
        container.addView(mView);
        return mView;
    }

    @Override
    public void onClick(View v) {
        if(v == Img_mSearch) {
            // The extra is set again on each click of the shared intent, overwriting the same key.
            mUserSearchIntent.putExtra("type", "1");
            mFriendActivity.startActivityForResult(mUserSearchIntent, FRIEND_SEARCH_CODE);
        } else if(v == Img_mMenu) {
            final PopupMenu mPopupMenu = new PopupMenu(mContext, Img_mMenu);
            // The popup's menu is filled through the activity's MenuInflater.
            mFriendActivity.getMenuInflater().inflate(R.menu.friend_menu, mPopupMenu.getMenu());
            mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // Only the blacklist item is handled. Returning false does not mark the click
                    // as consumed.
                    if(item.getItemId() == R.id.blackListMenu) {
                        Intent intent = new Intent(mContext, BlackListActivity.class);
                        mContext.startActivity(intent);
                    }
                    return false;
                }
            });
            mPopupMenu.show();
        } else if(v == Txt_mOrder) {
            String is_verified = mUserPref.getIs_verified();
            // For unverified users the order text ignores clicks entirely.
            if(is_verified != null && is_verified.equals("1")) {
                final PopupMenu mPopupMenu = new PopupMenu(mContext, Txt_mOrder);
                mFriendActivity.getMenuInflater().inflate(R.menu.friend_apply_menu, mPopupMenu.getMenu());
                mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        if(item.getItemId() == R.id.apply_all) {
                            // A reload is posted only when the choice changes. Picking "received"
                            // twice sends one message with obj "1"; picking the current filter
                            // sends nothing.
                            if(I_mPopupMenu != 0) {
                                I_mPopupMenu = 0;
                                Txt_mOrder.setText(mContext.getResources().getString(R.string.all));
                                handleMessage("0");
                            }
                        } else if(item.getItemId() == R.id.apply_receive) {
                            if(I_mPopupMenu != 1) {
                                I_mPopupMenu = 1;
                                Txt_mOrder.setText(mContext.getResources().getString(R.string.R2u_Friend_04_02));
                                handleMessage("1");
                            }
                        } else if(item.getItemId() == R.id.apply_send) {
                            if(I_mPopupMenu != 2) {
                                I_mPopupMenu = 2;
                                Txt_mOrder.setText(mContext.getResources().getString(R.string.R2u_Friend_04_01));
                                handleMessage("2");
                            }
                        }
                        return false;
                    }
                });
                mPopupMenu.show();
            }
        } else if(v == Txt_mVerify_list || v == Txt_mVerify_apply) {
            // Both banners, on either page, open the same verification screen for result code 13.
            mFriendActivity.startActivityForResult(mVerificationIntent, REQUEST_IDENTIFICATION_CODE);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // PagerAdapter's default reports every page as unchanged, so notifyDataSetChanged keeps
        // the existing page views instead of rebuilding them.
        return super.getItemPosition(object);
    }

    @Override
    public void destroyItem(@NonNull final ViewGroup container, int position, @NonNull final Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    /**
     * Receiving friend data hides the banner unconditionally, stops the refresh spinner and clears
     * the paging guard so the next threshold scroll can request another page. The count text is
     * rebuilt from two string resources around friendCnt.
     */
    public void setFriendListData(Vector<String[]> Vt_friendList, String friendCnt, boolean Bo_is_refresh) {
        Ad_mFriend_list.setFriendListData(Vt_friendList, Bo_is_refresh);
        Cl_mVerify_list.setVisibility(View.GONE);
        Sw_mFriend_list.setRefreshing(false);
        Bo_mIsAdding_list = false;
        String St_speech = mRes.getString(R.string.R2u_Friend_01_04_01) + friendCnt + mRes.getString(R.string.R2u_Friend_01_04_02);
        Txt_mFriendCnt.setText(getTotalTxt(St_speech, friendCnt));
    }

    /**
     * Application counterpart of setFriendListData. It hides the application banner, stops that
     * spinner, clears the apply paging guard and rebuilds the application count text.
     */
    public void setFriendApplyData(Vector<String[]> Vt_friendApply, String applyCnt, boolean Bo_is_refresh) {
        Ad_mFriend_apply.setFriendApplyData(Vt_friendApply, Bo_is_refresh);
        Cl_mVerify_apply.setVisibility(View.GONE);
        Sw_mFriend_apply.setRefreshing(false);
        Bo_mIsAdding_apply = false;
        String St_speech = mRes.getString(R.string.R2u_Friend_01_04_03) + applyCnt + mRes.getString(R.string.R2u_Friend_01_04_04);
        Txt_mApplyCnt.setText(getTotalTxt(St_speech, applyCnt));
    }

    // arg1: 0 next page of friends, 1 refresh friends, 2 next page of applies, 3 refresh applies
    private void handleMessage(int arg1) {
        // obtainMessage targets the message at this handler, so sendMessage queues it there for
        // handling on that handler's looper.
        Message message = Hd_mFriend.obtainMessage();
        message.what = FREIND_HANDLER_CODE;
        message.arg1 = arg1;
        Hd_mFriend.sendMessage(message);
    }

    // Reloads the apply list with the chosen filter ("0" all, "1" received, "2" sent)
    private void handleMessage(String object) {
        Message message = Hd_mFriend.obtainMessage();
        message.what = FREIND_HANDLER_CODE;
        message.arg1 = 4;
        // The filter code travels in obj, and arg1 4 marks this as a filter reload rather than a
        // paging or refresh request.
        message.obj = object;
        Hd_mFriend.sendMessage(message);
    }

    /**
     * Colors and bolds the first occurrence of the count in the sentence. For example, a sentence
     * "Friends 12" with count "12" gives start 8 and end 10. Callers always embed the count, so it
     * is found. If the prefix resource already contains the same digits, that earlier copy is the
     * one highlighted.
     */
    private SpannableString getTotalTxt(String St_speech, String St_dataCnt) {
        SpannableString ss = new SpannableString(St_speech);
        int start = St_speech.indexOf(St_dataCnt);
        int end = start + St_dataCnt.length();
        ss.setSpan(new ForegroundColorSpan(mRes.getColor(R.color.colorAccent)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD) , start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }
}
