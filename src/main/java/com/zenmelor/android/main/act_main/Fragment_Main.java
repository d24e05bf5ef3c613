/*
 * Shows the main product list as a two-column grid with a full-width header, loads it from the
 * server page by page, and reloads everything on pull-to-refresh, on a new sort order or on a
 * filter result. init wires the views, adapter and listeners, then starts the first request. Each
 * product request runs on a new thread; its callback fills the product vector and, on the first
 * load or a refresh, chains a banner request before setRv_mData hands the data to the adapter on
 * the UI thread. The flags Bo_mIsFirst, Bo_mIsAdding and Bo_mIsRefreshing are shared by the scroll
 * listener, the refresh listener, both callbacks and setRv_mData, and only setRv_mData clears all
 * three. The adapter reports header taps back through Hd_mMain.
 */
package com.zenmelor.android.main.act_main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_login.LogInActivity;
import com.zenmelor.android.main.act_main.adapter.Adapter_MainProduct;
import com.zenmelor.android.main.act_main.boxPurchase.BoxPurchaseActivity;
import com.zenmelor.android.main.act_main.filter.FilterDialog;
import com.zenmelor.android.main.act_main.popup.PopupDialog;
import com.zenmelor.android.main.base.BaseFragment;
import com.zenmelor.android.net.ServerApi;
import com.zenmelor.android.utils.GridItemDecoration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Vector;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class Fragment_Main extends BaseFragment implements View.OnClickListener {

    /**
     * Set by the one-argument constructor or, if still null, by onCreateView. init casts it to
     * MainActivity.
     */
    private Context mContext = null;
    private MainActivity mMainActivity = null;
    private ServerApi mServerApi = null;
    private View mView = null;

    /**
     * Created in init. The grid's span lookup and every data update go through it.
     */
    private Adapter_MainProduct Ad_mMainRecycler = null;

    private Intent mLogInIntent = null;
    private Intent mFilterIntent = null;
    private Intent mBoxPurchaseIntent = null;
    private Intent mPopupIntent = null;

    private SwipeRefreshLayout Sw_mRefreshLayout = null;
    private RecyclerView Rv_mMain = null;
    private LinearLayout Li_mRandomBox_btn = null;
    private TextView Btn_mLogIn = null;

    /**
     * Each entry is a 9-slot array filled in allProduct_callback. Pages keep adding to it until
     * refreshAllData clears it.
     */
    private Vector<String[]> Vt_mMainProduct = null;
    /**
     * Each entry is a 7-slot array filled in allBanner_callback. It is cleared only by
     * refreshAllData.
     */
    private Vector<String[]> Vt_mBanner = null;

    private ArrayList<String> Arr_mBigBanner = null;
    private ArrayList<String> Arr_mSmallBanner = null;
    private ArrayList<String> Arr_mFilter = null;

    /**
     * Page cursor sent with each product request and overwritten by the server's "nextpage" value.
     * Once it is "0", the scroll listener stops loading more pages.
     */
    private String St_mNextPage = "1";
    /**
     * "0" or "1", set from the sort popup menu.
     */
    private String St_mOrderType = "0";
    /**
     * Total item count from the server's "datacnt". It is passed to the adapter only on a full
     * reload.
     */
    private String St_mPd_cnt = "0";
    /**
     * Box type returned by the filter dialog under "type", and sent back to it on the next open.
     */
    private String St_mBoxType = "0";

    private final int FILTER_REQUEST_CODE = 5;
    /**
     * Compared with the adapter's view type so the header spans both grid columns.
     */
    private final int TYPE_HEADER = 0;
    private final int TYPE_ITEM = 1;

    /**
     * what value of the messages the adapter posts to Hd_mMain. Messages with any other value are
     * ignored.
     */
    private final int MAIN_HANDLER_CODE = 3001;
    private final int BOX_PURCHASE_CODE = 10;
    private final int REQUEST_LOGIN_CODE = 11;

    /**
     * Bo_mIsFirst stays true until the first setRv_mData. While it or Bo_mIsRefreshing is set, a
     * product response triggers a banner request and the adapter is fully reloaded. Bo_mIsAdding
     * blocks both paging and pull-to-refresh while a page loads.
     */
    private boolean Bo_mIsFirst = true, Bo_mIsAdding = false, Bo_mIsRefreshing = false;

    /**
     * Last vertical scroll offset of the list, read by the refresh listener.
     */
    private double D_mScrollOffset = 0;

    /**
     * The context must be a MainActivity, because init casts it to one. The framework recreates the
     * fragment after a rotation or a process restore with the no-argument constructor; the context
     * is then the activity it is attached to.
     */
    public Fragment_Main(Context context) {
        this.mContext = context;
    }

    /**
     * Leaves mContext null so that onCreateView takes the attached activity instead.
     */
    public Fragment_Main() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mContext == null)
            mContext = getActivity();
        mView = inflater.inflate(R.layout.fragment_main, container, false);
        // init needs mView already inflated, because it looks every view up from it.
        init();
        return mView;
    }

    private void init() {
        Rv_mMain = mView.findViewById(R.id.main_productList);
        Li_mRandomBox_btn = mView.findViewById(R.id.Li_randomBox);
        Btn_mLogIn = mView.findViewById(R.id.btn_login);
        Sw_mRefreshLayout = mView.findViewById(R.id.refreshLayout);

        // Both buttons share onClick, which tells them apart by identity.
        Li_mRandomBox_btn.setOnClickListener(this);
        Btn_mLogIn.setOnClickListener(this);

        //로그인 브튼 표시 & 숨기기
        if (isLoggedIn())
            setLogInBtn(true);
        else
            setLogInBtn(false);

        //var set
        mMainActivity = (MainActivity) mContext;
        // One ServerApi instance serves both the product and the banner requests.
        mServerApi = new ServerApi();

        Arr_mBigBanner = new ArrayList<>();
        Arr_mSmallBanner = new ArrayList<>();
        Arr_mFilter = new ArrayList<>();
        Vt_mMainProduct = new Vector<>();
        Vt_mBanner = new Vector<>();

        // The intents are built once and reused. filterClick overwrites the filter intent's extras
        // before each launch.
        mLogInIntent = new Intent(mContext, LogInActivity.class);
        mFilterIntent = new Intent(mContext, FilterDialog.class);
        mBoxPurchaseIntent = new Intent(mContext, BoxPurchaseActivity.class);
        mPopupIntent = new Intent(mContext, PopupDialog.class);

        // 20 px is kept if the display metrics cannot be read. Otherwise 15 dp is converted to
        // pixels, so a density of 3.0 gives 45.
        int cardRadius = 20;
        try {
            DisplayMetrics metrics = new DisplayMetrics();
            mMainActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            cardRadius = (int) (15 * metrics.density);
        } catch (Exception e) {

        }

        // Two columns: the header takes span 2 and each product card takes span 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        gridLayoutManager.setSpanSizeLookup(
                new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // Ad_mMainRecycler is assigned a few lines below, but the lookup runs only
                        // at layout time, after the adapter is set.
                        if (Ad_mMainRecycler.getItemViewType(position) == TYPE_HEADER)
                            return 2;
                        return 1;
                    }
                });
        Rv_mMain.setLayoutManager(gridLayoutManager);
        Ad_mMainRecycler = new Adapter_MainProduct(mContext, Hd_mMain);
        Rv_mMain.setAdapter(Ad_mMainRecycler);

        Rv_mMain.addItemDecoration(new GridItemDecoration(cardRadius, true, true));

        //RecyclerView 스크롤 이벤트
        Rv_mMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Direction and size come from the last onScrolled event and are read when the scroll
            // state changes.
            private boolean bo_isScrollDown = false;
            private double db_mRange = 0, db_mExtent = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                //70퍼 스크롤 시, 추가 데이터 불러오기.
                if (bo_isScrollDown &&
                        ((recyclerView.computeVerticalScrollOffset() >= ((db_mRange - db_mExtent) * 0.7))
                                && !St_mNextPage.equals("0") && !Sw_mRefreshLayout.isRefreshing() && !Bo_mIsAdding && !Bo_mIsRefreshing)) {

                    // The flag is raised before the request so later scroll-state changes cannot
                    // start a second page load. setRv_mData or a lost request clears it. With range
                    // 10000 and extent 2000, the next page loads once the offset reaches 0.7 × 8000
                    // = 5600.
                    Bo_mIsAdding = true;
                    requestAllProduct();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //스크롤 방향 확인
                this.bo_isScrollDown = dy > 0;
                // Range is the full content height and extent is the visible height, so range
                // minus extent is the largest possible scroll offset.
                this.db_mRange = recyclerView.computeVerticalScrollRange();
                this.db_mExtent = recyclerView.computeVerticalScrollExtent();
            }
        });

        // A swipe reloads data only when the list is at the very top and no page is loading.
        Sw_mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                /** 스크롤 위치가 0 이고 추가 로딩 중이 아닐때만 refresh 수행 */
                if (D_mScrollOffset == 0 && !Bo_mIsAdding)
                    refreshAllData();
            }
        });

        // The offset is refreshed on every scroll in the layout's view tree, so the refresh check
        // sees the current position.
        Sw_mRefreshLayout.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                /** 새로고침 판단용 현재 스크롤 위치 저장 */
                D_mScrollOffset = Rv_mMain.computeVerticalScrollOffset();
            }
        });

        // First load: Bo_mIsFirst is still true, so a loading indicator is shown and a banner
        // request follows the product response.
        requestAllProduct();
    }

    /**
     * Built as a field, so it is bound to the looper of the thread that constructs the fragment.
     * arg1 0 opens the filter dialog; any other value opens the sort menu anchored to the TextView
     * in obj. Every message is reported as handled.
     */
    Handler Hd_mMain = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {

            if (msg.what == MAIN_HANDLER_CODE) {

                if (msg.arg1 == 0)//필터 클릭
                {
                    filterClick();
                } else //main order_txt 클릭.
                {
                    TextView txt = (TextView) msg.obj;
                    if (txt != null) {
                        orderClick(txt);
                    }
                }
            }
            return true;
        }
    });

    @Override
    public void onClick(View view) {
        // Clicks act only when isSingleClick returns true.
        if (isSingleClick()) {
            if (view == Btn_mLogIn)
                startActivityForResult(mLogInIntent, REQUEST_LOGIN_CODE);
            else if (view == Li_mRandomBox_btn)
                startActivityForResult(mBoxPurchaseIntent, BOX_PURCHASE_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK is dropped, so a cancelled filter dialog leaves the
        // current filter and sort unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_LOGIN_CODE) {
            // After a successful login, the box button replaces the login button and the activity
            // reloads its page data.
            setLogInBtn(true);
            ((MainActivity) mContext).refreshPageData();
        } else if (requestCode == BOX_PURCHASE_CODE) {
            ((MainActivity) mContext).showInventory(0);
        } else if (requestCode == FILTER_REQUEST_CODE && data != null) {

            // The returned type and list replace the current filter, and the list reloads from the
            // start.
            St_mBoxType = data.getStringExtra("type");
            Arr_mFilter = data.getStringArrayListExtra("filter_list");
            refreshAllData();

        }
    }

    //정렬 순서 선택
    private void orderClick(View v) {
        if (getActivity() == null || v == null) {
            return;
        }

        // The menu is anchored to the order TextView that the adapter passed through the handler.
        PopupMenu popup = new PopupMenu(getActivity(), v);
        getActivity().getMenuInflater().inflate(R.menu.main_popup_menu, popup.getMenu());

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // 메뉴 아이템이 선택되었을 때
                if (menuItem.getItemId() == R.id.pop_price) {
                    // The adapter's order text is updated before the reload, and the order type
                    // goes into every following request.
                    Ad_mMainRecycler.setOrderText(mContext.getResources().getString(R.string.R2u_main_02_11));
                    St_mOrderType = "0";
                    refreshAllData();
                } else if (menuItem.getItemId() == R.id.pop_order) {
                    Ad_mMainRecycler.setOrderText(mContext.getResources().getString(R.string.R2u_main_02_12));
                    St_mOrderType = "1";
                    refreshAllData();
                }
                // Returning false reports the click as not consumed by this listener.
                return false;
            }
        });
        popup.show(); //팝업 메뉴 보여주기.
    }

    //필터링 다이얼로그 실행
    private void filterClick() {
        // The current box type and filter list go out under the same keys that onActivityResult
        // reads back.
        mFilterIntent.putExtra("type", St_mBoxType);
        mFilterIntent.putExtra("filter_list", Arr_mFilter);
        startActivityForResult(mFilterIntent, FILTER_REQUEST_CODE);
    }

    /**
     * Exactly one of the two is visible: the box button when logged in, the login button
     * otherwise.
     */
    public void setLogInBtn(boolean Bo_isLoggedIn) {
        if (Bo_isLoggedIn) {
            Li_mRandomBox_btn.setVisibility(View.VISIBLE);
            Btn_mLogIn.setVisibility(View.GONE);
        } else {
            Li_mRandomBox_btn.setVisibility(View.GONE);
            Btn_mLogIn.setVisibility(View.VISIBLE);
        }
    }

    //데이터 초기화 후 상품 리스트 다시 요청
    private void refreshAllData() {
        // Setting this flag first makes the product callback chain the banner request and makes
        // setRv_mData call refreshAll instead of addProductData.
        Bo_mIsRefreshing = true;
        // Cached item views are dropped so that old views are not reused with the new data.
        Rv_mMain.getRecycledViewPool().clear();//데이터 리필 시, 재사용 풀 클리어
        Arr_mBigBanner.clear();
        Arr_mSmallBanner.clear();
        Vt_mMainProduct.clear();
        Vt_mBanner.clear();
        // The page cursor is reset so the next request starts a new listing.
        St_mNextPage = "";

        requestAllProduct();
    }

    /**
     * OkHttp calls these methods off the main thread, so every view update is posted with
     * runOnUiThread.
     */
    private final Callback allProduct_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("\uc0c1\ud488 \ub370\uc774\ud130 \uc694\uccad \uc5d0\ub7ec", e.getMessage());
            // Clears the loading indicator shown on the first load.
            stopLoading();
            // Paging and pull-to-refresh are opened again so the user can retry.
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Bo_mIsAdding = false;
                        Sw_mRefreshLayout.setRefreshing(false);
                    }
                });
            }
        }

        //RecyclerView 갱신 UI Thread 부분이므로 runOnUiThread 안에 작업 넣어줌.
        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // The body can be read only once, so it is stored before parsing.
            final String myResponse = response.body().string();
            try {
                JSONObject jsonobject = new JSONObject(myResponse);
                String errorcode = jsonobject.getString("errorcode");
                String errormessage = jsonobject.getString("errormessage");

                // Only errorcode "0" adds data. Any other code shows the server's message, and the
                // list is still updated in finally with the data it already had.
                if (errorcode.equals("0")) {
                    St_mNextPage = jsonobject.getString("nextpage");//0 = 마지막, 그외는 다음페이지.
                    St_mPd_cnt = jsonobject.getString("datacnt");

                    JSONArray jsonArray = jsonobject.getJSONArray("data");
                    for (int idx = 0; idx < jsonArray.length(); idx++) {
                        // Slot order is 0 seq, 1 category seq, 2 category name, 3 name, 4
                        // thumbnail, 5 brand, 6 price, 7 event_active, 8 box price.
                        String[] product_data = new String[9];
                        JSONObject jo = jsonArray.getJSONObject(idx);
                        product_data[0] = CheckNull(jo.getString("seq"));//상품 seq
                        product_data[1] = CheckNull(jo.getString("category_seq"));//카테고리 seq
                        product_data[2] = CheckNull(jo.getString("category_name"));//카테고리 명
                        product_data[3] = CheckNull(jo.getString("name"));//상품 명
                        product_data[4] = CheckNull(jo.getString("thumbnail"));//썸네일
                        product_data[5] = CheckNull(jo.getString("brand"));//브랜드
                        // The price is formatted by setDFData and the currency string is appended.
                        // The box price at slot 8 gets no suffix.
                        product_data[6] = setDFData(jo.getString("price")) + getResources().getString(R.string.money);//가격

                        product_data[7] = CheckNull(jo.getString("event_active"));

                        product_data[8] = setDFData(jo.getString("box_price"));//박스 가격

                        Vt_mMainProduct.add(product_data);
                    }
                } else {
                    showDialog(getResources().getString(R.string.notice), errormessage);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {

                /** 첫 페이지거나 새로고침일때는 배너 데이타를 먼저 불러온다 */
                if (Bo_mIsFirst || Bo_mIsRefreshing) {
                    requestAllBanner(); //상단 배너 이미지 데이터 불러옴
                } else {

                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setRv_mData(); //RecyclerView 갱신.
                            }
                        });
                    }

                    // Runs even when the fragment is detached and the UI update is skipped.
                    stopLoading();
                }
            }
        }
    };

    /**
     * Both paths of this callback end in setRv_mData, so a banner failure still shows the products
     * and resets the flags.
     */
    private final Callback allBanner_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("\ubc30\ub108 \ub370\uc774\ud130 \uc694\uccad \uc5d0\ub7ec", e.getMessage());
            // The products already loaded are shown without banners, and the flags are reset.
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setRv_mData(); //RecyclerView 갱신.
                    }
                });
            }
            stopLoading();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            final String myResponse = response.body().string();
            try {
                JSONObject jsonobject = new JSONObject(myResponse);
                String errorcode = jsonobject.getString("errorcode");
                String errormessage = jsonobject.getString("errormessage");

                if (errorcode.equals("0")) {

                    JSONArray jsonArray = jsonobject.getJSONArray("data");
                    for (int idx = 0; idx < jsonArray.length(); idx++) {
                        // Slot order is 0 seq, 1 title, 2 type, 3 image URL, 4 out link, 5 in-link
                        // type, 6 in-link seq.
                        String[] banner_data = new String[7];
                        JSONObject jo = jsonArray.getJSONObject(idx);
                        banner_data[0] = CheckNull(jo.getString("seq"));
                        banner_data[1] = CheckNull(jo.getString("title"));
                        banner_data[2] = CheckNull(jo.getString("type"));
                        banner_data[3] = CheckNull(jo.getString("image_url"));
                        banner_data[4] = CheckNull(jo.getString("out_link"));
                        banner_data[5] = CheckNull(jo.getString("in_link_type"));
                        banner_data[6] = CheckNull(jo.getString("in_link_seq"));

                        Vt_mBanner.add(banner_data);
                    }
                } else {
                    showDialog(getResources().getString(R.string.notice), errormessage);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs after success, a server error code or a parse error alike.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setRv_mData(); //RecyclerView 갱신.
                        }
                    });
                }
                stopLoading();
            }
        }
    };


    /**
     * Must run on the UI thread. Clearing all three flags reopens paging and pull-to-refresh. It
     * also ends the swipe spinner whatever triggered the load.
     */
    private void setRv_mData() {
        if (Bo_mIsFirst || Bo_mIsRefreshing) {
            Ad_mMainRecycler.refreshAll(Vt_mMainProduct, Vt_mBanner, St_mPd_cnt);
        } else {
            Ad_mMainRecycler.addProductData(Vt_mMainProduct);
        }
        Sw_mRefreshLayout.setRefreshing(false);
        Bo_mIsFirst = false;
        Bo_mIsRefreshing = false;
        Bo_mIsAdding = false;

    }

    //상품 리스트 가져오기
    private void requestAllProduct() {
        // Only the first load shows the loading indicator. Paging and refresh rely on the swipe
        // spinner, or show nothing.
        if (Bo_mIsFirst) //첫진입 (로딩중 창이 보여야 할 때..)
            showLoading(mContext);

        // The request fields are read when the thread runs, so they hold whatever values are
        // current at that moment.
        Thread thread = new Thread() {
            @Override
            public void run() {
                mServerApi.requestAllProduct(St_mNextPage, Arr_mFilter, St_mOrderType, St_mBoxType, allProduct_callback);
            }
        };
        thread.start();
    }

    //배너 이미지 데이터 가져오기
    private void requestAllBanner() {
        // The banner request takes no parameters and reports through allBanner_callback.
        Thread thread = new Thread() {
            @Override
            public void run() {
                mServerApi.requestAllBanner(allBanner_callback);
            }
        };
        thread.start();
    }


    @Override
    public void onPause() {
        super.onPause();
        // The adapter is null until init has run. Its timer is turned off while the screen is
        // paused.
        if (Ad_mMainRecycler != null)
            Ad_mMainRecycler.handleTimer(false); //타이머 off

    }

    @Override
    public void onResume() {
        super.onResume();
        if (Ad_mMainRecycler != null)
            Ad_mMainRecycler.handleTimer(true); //타이머 on

        // Login state is checked again on every resume, so a login or logout made on another
        // screen updates the buttons. The null check skips this before init.
        if (Li_mRandomBox_btn != null && Btn_mLogIn != null) {
            if (isLoggedIn())
                setLogInBtn(true);
            else
                setLogInBtn(false);
        }
    }
}
