/*
 * Shows two paged lists in a tabbed ViewPager: products on tab 0 and members on tab 1, each with
 * its own search criteria, sort order, page number and row vector. Tapping the search text opens
 * Trade_SearchActivity with the current criteria, and the returned values replace the criteria for
 * one list and reload it. Each request is sent from a new background thread through ServerApi, and
 * an OkHttp callback parses the JSON rows into the list's Vector and hands them to the adapter on
 * the UI thread. The adapter gets Hd_mTrade and sends it messages to load the next page, refresh,
 * change the sort order or reset. A per-list generation counter, checked under the Vector's lock,
 * drops responses to requests sent before the last refresh.
 */
package com.zenmelor.android.main.act_trade.trade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenmelor.android.R;
import com.zenmelor.android.main.act_trade.trade.adapter.Adapter_Trade_Vp;
import com.zenmelor.android.main.act_trade.trade_search.Trade_SearchActivity;
import com.zenmelor.android.main.base.BaseFragment;
import com.zenmelor.android.net.ServerApi;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Most methods act on the list chosen by I_mType, so the tab position and I_mType must stay in
 * step before any refresh or request.
 */
public class  Fragment_Trade extends BaseFragment implements View.OnClickListener {

    private Context mContext = null;
    private ServerApi mServerApi = null;
    private Adapter_Trade_Vp Ad_mTrade_vp = null;
    private Intent mTradeSearchIntent = null;
    private ViewPager Vp_mTrade = null;
    private View mView = null;
    private TabLayout Tl_mTabLayout = null;
    private TextView Txt_mSearch = null;

    /**
     * Each row is a String array whose column order is fixed by the response callbacks. Each
     * Vector is also the lock shared by refreshData and dropIfRefreshed.
     */
    private Vector<String[]> Vt_mTrade_Pd = null;
    private Vector<String[]> Vt_mTrade_User = null;

    private ArrayList<String> Arr_mFilter = null;
    /**
     * Both start at "1", are replaced by the server's "nextpage" after each successful parse, and
     * go back to "1" on refresh.
     */
    private String St_mPageNum_Pd = "1", St_mPageNum_User = "1";
    /**
     * Holds the server's "datacnt", which is passed to the adapter together with the rows.
     */
    private String St_mDatacnt_pd = "0", St_mDatacnt_user = "0";
    private String St_mKeyword_pd = "", St_mKeyword_user = "";

    /**
     * I_mType is 0 for products and 1 for members. It is set from the selected tab or from the
     * search result.
     */
    private int I_mOrder_pd = 0, I_mOrder_user = 0, I_mType = 0;
    /**
     * The defaults 0/8 and 1/100 are repeated in checkReset, resetData and the getIntExtra
     * fallbacks of onActivityResult, so a change here must be made in all of them.
     */
    private int I_mMin_pd = 0, I_mMax_pd = 8;
    private int I_mMin_user = 1, I_mMax_user = 100;
    private final int TRADE_SEARCH_CODE = 21, TRADE_HANDLER_CODE = 3005;
    /**
     * The no-limit option for the member search. It defaults to true, and true counts as the
     * default state in checkReset.
     */
    private boolean Bo_mNoLimit = true;

    /**
     * Each flag lets only the first request of its list show the loading indicator.
     */
    private boolean Bo_mIsFirst_pd = true;
    private boolean Bo_mIsFirst_user = true;

    /* Raised on each refresh of a list, so responses to requests sent before it are dropped. */
    private int I_mGen_pd = 0, I_mGen_user = 0;

    /**
     * With this constructor mContext stays null until onCreateView falls back to the hosting
     * activity.
     */
    public Fragment_Trade() {
    }

    public Fragment_Trade(Context context) {
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_trade, container, false);
        // The Context passed to the other constructor takes precedence over getActivity().
        if (mContext == null) {
            mContext = getActivity();
        }
        init();
        return mView;
    }

    /* values init */
    private void init() {
        Vp_mTrade = mView.findViewById(R.id.Vp_trade01);
        Tl_mTabLayout = mView.findViewById(R.id.Tl_tablayout);
        Txt_mSearch = mView.findViewById(R.id.Txt_search);
        Txt_mSearch.setOnClickListener(this);

        mServerApi = new ServerApi();
        Vt_mTrade_Pd = new Vector<String[]>();
        Vt_mTrade_User = new Vector<String[]>();
        Arr_mFilter = new ArrayList<>();

        // One Intent is reused for every search, and each extra is overwritten before launch.
        mTradeSearchIntent = new Intent(mContext, Trade_SearchActivity.class);
        // The adapter gets the handler below and requests loads, sorts and resets through it.
        Ad_mTrade_vp = new Adapter_Trade_Vp(mContext, this, Hd_mTrade);
        Vp_mTrade.setAdapter(Ad_mTrade_vp);

        Tl_mTabLayout.addTab(Tl_mTabLayout.newTab().setText(getResources().getString(R.string.R2u_Trade_01_02))); //상품
        Tl_mTabLayout.addTab(Tl_mTabLayout.newTab().setText(getResources().getString(R.string.R2u_Trade_01_03))); //멤버

        // Switching tabs shows that tab's keyword, or the default hint when it is empty, updates
        // the reset icon and reloads the tab from page 1.
        Tl_mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                I_mType = tab.getPosition();

                // text setting
                if (I_mType == 0) {
                    if (St_mKeyword_pd.equals("")) {
                        Txt_mSearch.setText(getResources().getString(R.string.R2u_Trade_01_01));
                    } else {
                        Txt_mSearch.setText(St_mKeyword_pd);
                    }
                } else {
                    if (St_mKeyword_user.equals("")) {
                        Txt_mSearch.setText(getResources().getString(R.string.R2u_Trade_01_01));
                    } else {
                        Txt_mSearch.setText(St_mKeyword_user);
                    }
                }
                Ad_mTrade_vp.setResetImg(I_mType, checkReset());

                refreshData();
                Vp_mTrade.setCurrentItem(I_mType, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Only the product list is loaded here because I_mType starts at 0. The member list loads
        // when its tab is first selected.
        requestAllTradeProduct();
    }

    /* on click event 처리 */
    @Override
    public void onClick(View v) {
        // Ignores repeated taps, so double taps cannot launch the search activity twice.
        if (!isSingleClick())
            return;
        if (v == Txt_mSearch) {
            mTradeSearchIntent.putExtra("type", I_mType);
            mTradeSearchIntent.putExtra("keyword_pd", St_mKeyword_pd);
            mTradeSearchIntent.putExtra("keyword_user", St_mKeyword_user);
            // The filter list goes out as an extra, and the list returned by the search screen
            // replaces it.
            mTradeSearchIntent.putExtra("filter", Arr_mFilter);
            mTradeSearchIntent.putExtra("no_limit", Bo_mNoLimit);
            mTradeSearchIntent.putExtra("max_pd", I_mMax_pd);
            mTradeSearchIntent.putExtra("min_pd", I_mMin_pd);
            mTradeSearchIntent.putExtra("max_user", I_mMax_user);
            mTradeSearchIntent.putExtra("min_user", I_mMin_user);

            startActivityForResult(mTradeSearchIntent, TRADE_SEARCH_CODE);
        }
    }

    /* search activity return value set */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled search leaves every criterion as it was.
        if (resultCode != Activity.RESULT_OK)
            return;

        if (requestCode == TRADE_SEARCH_CODE && data != null) {
            try {
                // Only the fields of the returned type are updated. The other list keeps its
                // criteria.
                I_mType = data.getIntExtra("type", 0);
                if (I_mType == 0) { //상품
                    St_mKeyword_pd = data.getStringExtra("keyword_pd");
                    Arr_mFilter = data.getStringArrayListExtra("filter");
                    I_mMax_pd = data.getIntExtra("max_pd", 8);
                    I_mMin_pd = data.getIntExtra("min_pd", 0);

                    if (St_mKeyword_pd.equals("")) {
                        Txt_mSearch.setText(getResources().getString(R.string.R2u_Trade_01_01));
                    } else {
                        Txt_mSearch.setText(St_mKeyword_pd);
                    }

                    // Selecting a tab that is already selected does not call onTabSelected, so
                    // that case refreshes directly. Otherwise select() triggers the listener,
                    // which refreshes.
                    if (Tl_mTabLayout.getSelectedTabPosition() == 0) {
                        refreshData();
                    } else {
                        Tl_mTabLayout.getTabAt(0).select();
                    }
                } else { //멤버
                    St_mKeyword_user = data.getStringExtra("keyword_user");
                    Bo_mNoLimit = data.getBooleanExtra("no_limit", true);
                    I_mMax_user = data.getIntExtra("max_user", 100);
                    I_mMin_user = data.getIntExtra("min_user", 1);

                    if (St_mKeyword_user.equals("")) {
                        Txt_mSearch.setText(getResources().getString(R.string.R2u_Trade_01_01));
                    } else {
                        Txt_mSearch.setText(St_mKeyword_user);
                    }

                    if (Tl_mTabLayout.getSelectedTabPosition() == 1) {
                        refreshData();
                    } else {
                        Tl_mTabLayout.getTabAt(1).select();
                    }
                }

                // Runs after the refresh or tab switch above, with I_mType already set to the
                // returned type.
                Ad_mTrade_vp.setResetImg(I_mType, checkReset());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /* on click reset image 활성화 여부 */
    private boolean checkReset() {
        // Returns true when any criterion of the current list differs from its default. For
        // example, a product min of 2 gives true, while min 0, max 8, no filters and an empty
        // keyword give false. Any exception, such as a null keyword, gives false.
        try {
            if (I_mType == 0) {
                if (Arr_mFilter.size() != 0 || I_mMin_pd != 0 || I_mMax_pd != 8 || !St_mKeyword_pd.equals("")) {
                    return true;
                } else {
                    return false;
                }
            } else {
                if (I_mMin_user == 1 && I_mMax_user == 100 && St_mKeyword_user.equals("") && Bo_mNoLimit) {
                    return false;
                } else {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /* reset click event 처리 */
    private void resetData() {
        // Resets only the current list's criteria. The other tab keeps its search.
        Ad_mTrade_vp.setResetImg(I_mType, false);
        Txt_mSearch.setText(getResources().getString(R.string.R2u_Trade_01_01));

        if (I_mType == 0) {
            Arr_mFilter.clear();
            I_mMin_pd = 0;
            I_mMax_pd = 8;
            St_mKeyword_pd = "";
        } else {
            I_mMin_user = 1;
            I_mMax_user = 100;
            St_mKeyword_user = "";
            Bo_mNoLimit = true;
        }

        refreshData();
    }

    /* 새로고침 */
    private void refreshData() {
        // The generation is raised and the list cleared under the lock that dropIfRefreshed holds
        // while it checks and parses. A response either finishes adding its rows before the clear
        // or finds the new generation and is dropped. For example, if a request is sent at gen 3
        // and a refresh raises it to 4, that response is discarded.
        if (I_mType == 0) {
            synchronized (Vt_mTrade_Pd) {
                I_mGen_pd++;
                St_mPageNum_Pd = "1";
                Vt_mTrade_Pd.clear();
            }
            // The new request captures the raised generation, so its own response is accepted.
            requestAllTradeProduct();
        } else {
            synchronized (Vt_mTrade_User) {
                I_mGen_user++;
                St_mPageNum_User = "1";
                Vt_mTrade_User.clear();
            }
            requestAllTradeUser();
        }
    }

    /* Passes a response on only if its list was not refreshed after the request was sent. */
    private Callback dropIfRefreshed(final Callback callback, final Vector<String[]> list, final int type, final int gen) {
        return new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Failures are passed on whatever the generation, so the wrapped callback still
                // stops the loading indicator.
                callback.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is buffered first, so a refresh on the UI thread never waits on the network.
                response.peekBody(Long.MAX_VALUE);
                // The generation check and the wrapped parse run under the same lock, so rows from
                // a stale request cannot be added after a clear.
                synchronized (list) {
                    // type picks which counter to compare: 0 for products, anything else for
                    // members.
                    if (gen != (type == 0 ? I_mGen_pd : I_mGen_user)) {
                        response.close();
                        // The stale response still stops the loading indicator, because the
                        // wrapped callback's finally block never runs.
                        stopLoading();
                        return;
                    }
                    callback.onResponse(call, response);
                }
            }
        };
    }

    Handler Hd_mTrade = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // arg1 chooses the action: 0 or 1 requests the product or member page held in the page
            // field, appending to its list; 2 refreshes; 3 or 4 stores arg2 as the product or
            // member sort order and refreshes; 5 resets.
            if (msg.what == TRADE_HANDLER_CODE) {
                switch (msg.arg1) {
                    case 0:
                        requestAllTradeProduct();
                        break;
                    case 1:
                        requestAllTradeUser();
                        break;
                    case 2:
                        refreshData();
                        break;
                    case 3:
                        // refreshData reloads the list chosen by I_mType, not by which case set
                        // the order.
                        I_mOrder_pd = msg.arg2;
                        refreshData();
                        break;
                    case 4:
                        I_mOrder_user = msg.arg2;
                        refreshData();
                        break;
                    case 5:
                        resetData();
                        break;
                }
            }

            // Returns true for every message, including ones with another what code.
            return true;
        }
    });

    /* 상품/회원 set data */
    private void setTradeData() {
        // Passes the live Vector itself, so the adapter sees the same rows that later responses
        // append to.
        if (I_mType == 0) {
            Ad_mTrade_vp.setPdData(Vt_mTrade_Pd, St_mDatacnt_pd);
        } else {
            Ad_mTrade_vp.setUserData(Vt_mTrade_User, St_mDatacnt_user);
        }
    }

    /**
     * Parses a "yy-MM-dd" value and formats it again with dots in place of dashes. A null input
     * gives "", and text that fails to parse is returned unchanged.
     */
    private String setDateString(String regedAt) {
        if (regedAt != null) {
            try {
                SimpleDateFormat inputFormat = new SimpleDateFormat("yy-MM-dd", Locale.getDefault());
                Date date = inputFormat.parse(regedAt);
                return inputFormat.format(date).replace("-", ".");
            } catch (Exception e) {
                e.printStackTrace();
                return regedAt;
            }
        } else {
            return "";
        }
    }

    /* 전체 상품(trade_product) 요청*/
    public void requestAllTradeProduct() {

        // The loading indicator appears only on this list's first request. Later pages and
        // refreshes rely on the callbacks' stopLoading calls.
        if(Bo_mIsFirst_pd) {
            Bo_mIsFirst_pd = false;
            showLoading(mContext);
        }

        // The generation is captured on the calling thread, so any refresh after this point marks
        // the response stale.
        final int gen = I_mGen_pd;
        new Thread() {
            @Override
            public void run() {
                // An empty member sequence is sent when nobody is logged in.
                String seq = "";
                if (isLoggedIn()) {
                    seq = getMemberSeq();
                }
                // The criteria fields are read on the worker thread when it runs, not when this
                // method was called.
                mServerApi.requestAllTradeProduct(St_mPageNum_Pd, Arr_mFilter, Integer.toString(I_mOrder_pd), seq, Integer.toString(I_mMin_pd), Integer.toString(I_mMax_pd), St_mKeyword_pd, dropIfRefreshed(allTradeProduct_callback, Vt_mTrade_Pd, 0, gen));
            }
        }.start();
    }

    /* 전체 회원(trade_user) 요청 */
    public void requestAllTradeUser() {

        if(Bo_mIsFirst_user) {
            Bo_mIsFirst_user = false;
            showLoading(mContext);
        }

        final int gen = I_mGen_user;
        new Thread() {
            @Override
            public void run() {

                String seq = "";
                if (isLoggedIn()) {
                    seq = getMemberSeq();
                }

                mServerApi.requestAllTradeUser(St_mPageNum_User, Integer.toString(I_mOrder_user), seq, Integer.toString(I_mMin_user), Integer.toString(I_mMax_user), St_mKeyword_user, Bo_mNoLimit, dropIfRefreshed(allTradeUser_callback, Vt_mTrade_User, 1, gen));
            }
        }.start();
    }

    /**
     * Returns the page the next product request will send: "1" after a refresh, otherwise the
     * server's last "nextpage".
     */
    public String getSt_mPageNum_Pd() {
        return St_mPageNum_Pd;
    }

    public String getSt_mPageNum_User() {
        return St_mPageNum_User;
    }

    private final Callback allTradeProduct_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("트레이드 상품 목록 요청 에러", e.getMessage());
            stopLoading();
        }

        @Override
        public void onResponse(Call call, final Response response) throws IOException {
            // The body can be read only once. Here it comes from the copy buffered by
            // dropIfRefreshed.
            String body = response.body().string();
            debugLog("트레이드 상품 목록 요청 서버 응답 body", body);

            try {
                JSONObject jsonObject = new JSONObject(body);

                String errorCode = jsonObject.getString("errorcode");
                String msg = jsonObject.getString("errormessage");
                // The next page and data count are stored before errorcode is checked, so they
                // change even on an error reply. A missing key throws, skips the rows and reaches
                // finally.
                St_mPageNum_Pd = jsonObject.getString("nextpage");
                St_mDatacnt_pd = jsonObject.getString("datacnt");

                if(errorCode.equals("0")) {

                    JSONArray data = jsonObject.getJSONArray("data");

                    for(int i=0; i < data.length(); i++) {
                        // Ten columns per product row, in the index order the adapter's setPdData
                        // reads.
                        String[] dataArray = new String[10];
                        // jsonObject is reused for each array element. The top-level values were
                        // already read above.
                        jsonObject = data.getJSONObject(i);
                        dataArray[0] = CheckNull(jsonObject.getString("seq")); //시퀀스
                        dataArray[1] = CheckNull(jsonObject.getString("category_seq")); //카테고리 시퀀스
                        dataArray[2] = CheckNull(jsonObject.getString("category_name")); //카테고리 명
                        dataArray[3] = CheckNull(jsonObject.getString("name")); //상품명
                        dataArray[4] = CheckNull(jsonObject.getString("thumbnail")); //썸네일
                        dataArray[5] = CheckNull(jsonObject.getString("brand")); //브랜드
                        // The price goes through setDFData and gets the currency string appended,
                        // with no CheckNull.
                        dataArray[6] = setDFData(jsonObject.getString("price")) + getResources().getString(R.string.money); //가격
                        dataArray[7] = CheckNull(jsonObject.getString("event_active")); //이벤트
                        dataArray[8] = CheckNull(jsonObject.getString("reg_count")); //상품 동록수
                        dataArray[9] = CheckNull(jsonObject.getString("box_type")); //박스 타입
                        // Rows are appended, so pages add up until refreshData clears the vector.
                        Vt_mTrade_Pd.add(dataArray);
                    }

                    // getActivity() is null once the fragment is detached. The rows are still
                    // stored but not pushed to the adapter.
                    if (getActivity()!= null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setTradeData();
                            }
                        });
                    }
                } else {
                    // A non-"0" errorcode shows the server's errormessage and adds no rows.
                    showDialog(getResources().getString(R.string.notice), msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs on every path, including parse failures, so the loading indicator never
                // stays up after a response.
                stopLoading();
            }
        }
    };

    private final Callback allTradeUser_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("트레이드 회원 목록 요청 에러", e.getMessage());
            stopLoading();
        }

        @Override
        public void onResponse(Call call, final Response response) throws IOException {
            // Unlike the product callback, this body is not logged.
            String body = response.body().string();

            try {
                JSONObject jsonObject = new JSONObject(body);

                String errorCode = jsonObject.getString("errorcode");
                String msg = jsonObject.getString("errormessage");
                St_mPageNum_User = jsonObject.getString("nextpage");
                St_mDatacnt_user = jsonObject.getString("datacnt");

                if(errorCode.equals("0")) {

                    JSONArray data = jsonObject.getJSONArray("data");

                    for(int i=0; i < data.length(); i++) {
                        // Six columns per member row, in the index order setUserData reads.
                        String[] dataArray = new String[6];
                        jsonObject = data.getJSONObject(i);
                        dataArray[0] = CheckNull(jsonObject.getString("seq")); //시퀀스
                        dataArray[1] = CheckNull(jsonObject.getString("name")); //이름
                        dataArray[2] = CheckNull(jsonObject.getString("email")); //이메일
                        dataArray[3] = CheckNull(jsonObject.getString("reg_count")); //등록수
                        // The last registration date goes through setDateString rather than
                        // CheckNull.
                        dataArray[4] = setDateString(jsonObject.getString("last_reged_at")); //등록일자
                        dataArray[5] = CheckNull(jsonObject.getString("profile_image_url")); //프로필 이미지
                        // Appended like product rows, so member pages add up until the next
                        // refresh.
                        Vt_mTrade_User.add(dataArray);
                    }

                    if(getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            public void run() {
                                setTradeData();
                            }
                        });
                    }
                } else {
                    showDialog(getResources().getString(R.string.notice), msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                stopLoading();
            }
        }
    };

}
