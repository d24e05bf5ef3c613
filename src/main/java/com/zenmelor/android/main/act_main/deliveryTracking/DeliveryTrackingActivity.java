/*
 * Shows the member's orders with their delivery state as a paged, searchable list, and cancels an
 * order once a refund-details screen returns. Each list load runs the server request on a new
 * thread; its callback parses each JSON item into a 13-slot String array, appends it to the shared
 * Vector, and posts setDTData to the UI thread, which pushes the rows to the adapter and shows the
 * total count. Scroll paging, pull-to-refresh and search share St_mPageNum, St_mKeyword and
 * Bo_mIsAdding, and refreshData clears the rows and resets the page to "1" before it requests
 * again. A result with request code 64 sends a cancel for the seq given through setSt_mCancel_seq,
 * and the cancel callback releases Bo_mCancelable and reloads the list.
 */
package com.zenmelor.android.main.act_main.deliveryTracking;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_main.deliveryTracking.adapter.Adapter_Delivery_Tracking;
import com.zenmelor.android.main.base.BaseActivity;
import com.zenmelor.android.net.ServerApi;
import com.zenmelor.android.utils.AppEventLog;
import com.zenmelor.android.utils.UserPref;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Vector;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Listens for clicks only on the back button and the search icon; both are registered in init.
 */
public class DeliveryTrackingActivity extends BaseActivity implements View.OnClickListener{
    private UserPref                            mUserPref               = UserPref.getInstance();
    private ServerApi                           mServerApi              = null;
    private AppEventLog                         mAppEventLog            = null;
    private Adapter_Delivery_Tracking           Ad_mDelivery_tracking   = null;
    private Resources                           mRes                    = null;

    private LinearLayout    Li_mBtn_back            = null;
    private TextView        Txt_mTitle              = null;
    private TextView        Txt_mDataCnt            = null;
    private ImageView       Img_mSearch             = null;
    private EditText        Edt_mDelivery_tracking  = null;
    private SwipeRefreshLayout Sw_mDelivery_tracking  = null;
    private RecyclerView    Rv_mDelivery_tracking   = null;

    /**
     * Each element is one order row with slots in a fixed order: 0 seq, 1 created_at_dt, 2 state,
     * 3 product_seq, 4 my_product_seq, 5 name, 6 thumbnail, 7 formatted price, 8 prd_cnt, 9
     * pay_txt, 10 method_txt, 11 payment_method, 12 category_seq. Rows are appended on the network
     * callback thread and handed to the adapter on the UI thread.
     */
    private Vector<String[]>    Vt_mDelivery_tracking       = null;
    /**
     * A value of "0" means the server has no further page, so the scroll listener stops requesting
     * more.
     */
    private String              St_mPageNum                 = "1";                                  // api 페이징 처리 데이터
    /**
     * Kept as the server's string so setDTData can place it in the count text and find it again
     * for styling.
     */
    private String              St_mDataCnt                 = "0";                                  // api 토탈 데이터
    private String              St_mKeyword                 = "";                                   // api 검색 키워드

    /**
     * Order to cancel, set only through setSt_mCancel_seq; stays "" until then and is sent as is.
     */
    private String              St_mCancel_seq              = "";
    /**
     * The three refund fields are filled from the result Intent and sent with the cancel request.
     */
    private String              St_mRefund_account          = "";
    private String              St_mRefund_bank             = "";
    private String              St_mRefund_accountNumber    = "";

    /**
     * Request code matched in onActivityResult to recognise the cancel screen's result.
     */
    private final int   DELIVERY_CANCEL_CODE    = 64;

    // 페이징 처리 관련
    private boolean Bo_mIsAdding    = false;

    // 중복 방지
    private boolean Bo_mCancelable  = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, because init looks every view up with findViewById.
        setContentView(R.layout.activity_delivery_tracking);
        init();
    }

    // 레이아웃 초기화 및 이벤트 설정
    private void init() {
        Li_mBtn_back            = findViewById(R.id.Li_Btn_back);
        Txt_mTitle              = findViewById(R.id.Txt_toolbar_title);
        Txt_mDataCnt            = findViewById(R.id.Txt_datacnt);
        Img_mSearch             = findViewById(R.id.Img_search);
        Edt_mDelivery_tracking  = findViewById(R.id.Edt_delivery_tracking);
        Sw_mDelivery_tracking   = findViewById(R.id.Sw_delivery_tracking);
        Rv_mDelivery_tracking   = findViewById(R.id.Rv_delivery_tracking);

        Txt_mTitle.setText(getResources().getString(R.string.R2u_Delivery_01_01));

        Li_mBtn_back.setOnClickListener(this);
        Img_mSearch.setOnClickListener(this);

        // 변수 초기화
        mServerApi              = new ServerApi();
        mAppEventLog            = new AppEventLog(this);
        mRes                    = getResources();
        Vt_mDelivery_tracking   = new Vector<>();
        Ad_mDelivery_tracking   = new Adapter_Delivery_Tracking(this);

        // Vertical, non-reversed list, so a positive dy in onScrolled means the user scrolled
        // down.
        Rv_mDelivery_tracking.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        Rv_mDelivery_tracking.setAdapter(Ad_mDelivery_tracking);
        // Loads the next page once scrolling stops near the bottom. Example: range 2000 and extent
        // 800 give a threshold of (2000 - 800) * 0.7 = 840, so stopping at offset 840 or more
        // after a downward scroll requests the next page.
        Rv_mDelivery_tracking.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private boolean bo_isScrollDown = false;
            private double db_mRange = 0;
            private double db_mExtent = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Uses the direction, range and extent recorded by the latest onScrolled call, so
                // only a gesture that last moved downward can trigger a load.
                if(bo_isScrollDown && recyclerView.computeVerticalScrollOffset() >= (db_mRange - db_mExtent) * 0.7) {
                    // Skips the load when there is no next page, a pull-to-refresh is running, or
                    // a page load is already in flight; the flag is cleared in setDTData or in
                    // onFailure.
                    if(!St_mPageNum.equals("0") && !Sw_mDelivery_tracking.isRefreshing() && !Bo_mIsAdding) {
                        Bo_mIsAdding = true;
                        requestGetAllUserOrder();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                bo_isScrollDown = (dy > 0);
                db_mRange       = recyclerView.computeVerticalScrollRange();
                db_mExtent      = recyclerView.computeVerticalScrollExtent();
            }
        });
        Sw_mDelivery_tracking.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // While a page load is in flight the refresh is skipped; that load's callback then
                // turns the spinner off through setDTData or onFailure.
                if(!Bo_mIsAdding) {
                    refreshData();
                }
            }
        });
        // Pull-to-refresh is enabled only while the list is scrolled to the very top, so a
        // downward drag in mid-list scrolls the list instead of refreshing.
        Sw_mDelivery_tracking.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if(Rv_mDelivery_tracking.computeVerticalScrollOffset() == 0)
                    Sw_mDelivery_tracking.setEnabled(true);
                else
                    Sw_mDelivery_tracking.setEnabled(false);
            }
        });
        Edt_mDelivery_tracking.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action runs a search; other actions return false so the default
                // handling still applies. This path refreshes even when a page load is in flight.
                if(actionId == EditorInfo.IME_ACTION_DONE) {
                    St_mKeyword = Edt_mDelivery_tracking.getText().toString();
                    refreshData();
                    return true;
                } else {
                    return false;
                }
            }
        });

        // 리스트 불러오기
        requestGetAllUserOrder();
    }

    @Override
    public void onClick(View v) {
        // Clicks take effect only when isSingleClick returns true.
        if(isSingleClick()){
            if(v == Li_mBtn_back) {
                finish();
            }
            else if(v == Img_mSearch) {
                // The search icon is ignored while a page load is in flight; the keyword is read
                // from the field only when the search actually runs.
                if(!Bo_mIsAdding) {
                    St_mKeyword = Edt_mDelivery_tracking.getText().toString();
                    refreshData();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 구매 취소
        if (requestCode == DELIVERY_CANCEL_CODE) {
            // Any result other than RESULT_OK sends no cancel and reopens Bo_mCancelable, so
            // another cancel can be started.
            if (resultCode == Activity.RESULT_OK) {
                // With a null Intent the refund fields keep their earlier values, which start as
                // "", and the cancel request is still sent.
                if (data != null) {
                    try {
                        St_mRefund_account          = data.getStringExtra("refund_account");
                        St_mRefund_bank             = data.getStringExtra("refund_bank");
                        St_mRefund_accountNumber    = data.getStringExtra("refund_accountNumber");
                    } catch (Exception e) {
                        e.printStackTrace();
                        // If reading the extras throws, all three refund fields are cleared
                        // together so no partial refund data is sent.
                        St_mRefund_account          = "";
                        St_mRefund_bank             = "";
                        St_mRefund_accountNumber    = "";
                    }
                }
                requestCancelOrder();
            } else {
                Bo_mCancelable = true;
            }
        }
    }

    // 데이터 새로고침
    private void refreshData() {
        // Clearing first means the rows from the next response replace the list rather than being
        // appended to the old pages.
        Vt_mDelivery_tracking.clear();
        St_mPageNum = "1";
        requestGetAllUserOrder();
    }
    
    // 데이터 레이아웃 적용
    private void setDTData() {
        // The adapter receives the whole Vector each time, with earlier pages and the newly
        // appended rows together.
        Ad_mDelivery_tracking.setDTData(Vt_mDelivery_tracking);
        // Releases the paging guard and stops the refresh spinner once the rows are shown.
        Bo_mIsAdding = false;
        Sw_mDelivery_tracking.setRefreshing(false);
        
        // 텍스트 설정
        String st_datacnt = mRes.getString(R.string.R2u_main_05_02_01) + St_mDataCnt  + mRes.getString(R.string.R2u_main_05_02_02);
        SpannableString Ss_datacnt = new SpannableString(st_datacnt);
        // Colours and bolds only the count inside the text. Example: count "12" at index 5 gives
        // first 5 and last 7, so the spans cover those two characters. indexOf returns the first
        // match.
        int first = st_datacnt.indexOf(St_mDataCnt);
        int last = (first + St_mDataCnt.length());
        Ss_datacnt.setSpan(new ForegroundColorSpan(mRes.getColor(R.color.colorAccent)), first, last, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        Ss_datacnt.setSpan(new StyleSpan(Typeface.BOLD), first, last, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        Txt_mDataCnt.setText(Ss_datacnt);
    }

    // 최근 주문내역 불러오기
    private void requestGetAllUserOrder() {
        // Every request shown here pairs this showLoading with stopLoading in the callback, on
        // both failure and response.
        showLoading(DeliveryTrackingActivity.this);
        new Thread() {
            public void run() {
                // The page and keyword are read when the thread runs, so changes made before then
                // are the ones sent.
                mServerApi.requestGetAllUserOrder(getMemberSeq(), St_mPageNum, St_mKeyword, allUserOrder_callback);
            }
        }.start();
    }

    // 구매 상세내역 - 주문취소
    private void requestCancelOrder() {
        showLoading(DeliveryTrackingActivity.this);
        new Thread() {
            public void run() {
                mServerApi.requestCancelOrder(getMemberSeq(), St_mCancel_seq, St_mRefund_account, St_mRefund_bank, St_mRefund_accountNumber, cancelOrder_callback);
            }
        }.start();
    }

    // 최근 주문내역 콜백
    private final Callback allUserOrder_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // On a network failure no rows change; the flags are reset on the UI thread so paging
            // and refresh can try again.
            debugLog("배송현황 조회 요청 에러", e.getMessage());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Bo_mIsAdding = false;
                    Sw_mDelivery_tracking.setRefreshing(false);
                }
            });
            stopLoading();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // Reads the whole body as a string before parsing it as JSON.
            final String responseStr = response.body().string();

            try {
                JSONObject objs     = new JSONObject(responseStr);
                String error_code   = objs.getString("errorcode");
                String error_msg    = objs.getString("errormessage");

                // An errorcode of "0" means success. The returned nextpage and datacnt replace the
                // stored values, so the next scroll load asks for the page the server named.
                if(error_code.equals("0")) {
                    St_mPageNum             = objs.getString("nextpage");
                    St_mDataCnt             = objs.getString("datacnt");
                    JSONArray arr           = objs.getJSONArray("data");

                    for (int i = 0; i < arr.length(); i++) {
                        // Each item fills the fixed slot order described on Vt_mDelivery_tracking;
                        // only the price goes through setDFData, and every other field goes
                        // through CheckNull.
                        String[] data       = new String[13];
                        JSONObject	jsObj   = arr.getJSONObject(i);
                        data[0]	            = CheckNull(jsObj.getString("seq"));
                        data[1]	            = CheckNull(jsObj.getString("created_at_dt"));
                        data[2]	            = CheckNull(jsObj.getString("state"));
                        data[3]	            = CheckNull(jsObj.getString("product_seq"));
                        data[4]	            = CheckNull(jsObj.getString("my_product_seq"));
                        data[5]	            = CheckNull(jsObj.getString("name"));
                        data[6]	            = CheckNull(jsObj.getString("thumbnail"));
                        data[7]	            = setDFData(jsObj.getString("price"));
                        data[8]	            = CheckNull(jsObj.getString("prd_cnt"));
                        data[9]	            = CheckNull(jsObj.getString("pay_txt"));
                        data[10]            = CheckNull(jsObj.getString("method_txt"));
                        data[11]            = CheckNull(jsObj.getString("payment_method"));
                        data[12]            = CheckNull(jsObj.getString("category_seq"));

                        Vt_mDelivery_tracking.add(data);
                    }

                    // OkHttp runs callbacks off the main thread, so the view update is posted to
                    // the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setDTData();
                        }
                    });
                } else {
                    // A non-zero errorcode shows the server message in a notice dialog and appends
                    // no rows.
                    showDialog(getResources().getString(R.string.notice), error_msg);
                }
            } catch(Exception e) {
                // A missing key or malformed JSON is only printed; finally still stops the loading
                // indicator.
                e.printStackTrace();
            } finally {
                stopLoading();
            }
        }
    };

    // 주문취소 콜백
    private final Callback cancelOrder_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("배송취소 요청 에러", e.getMessage());
            // On a network failure the cancel lock is released here as well.
            Bo_mCancelable = true;
            stopLoading();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            final String responseStr = response.body().string();

            try {
                JSONObject objs     = new JSONObject(responseStr);
                String error_code   = objs.getString("errorcode");
                String error_msg    = objs.getString("errormessage");

                // On success the callback collects the returned product and category seqs, stores
                // the new point total, records a cancel event and shows a notice.
                if(error_code.equals("0")) {
                    try {
                        ArrayList<String> product_seqs  = new ArrayList<>();
                        ArrayList<String> category_seqs = new ArrayList<>();

                        JSONObject jsObjs                   = objs.getJSONObject("data");
                        JSONArray  jsarrs_product_seqs      = jsObjs.getJSONArray("product_seqs");
                        JSONArray  jsarrs_category_seqs     = jsObjs.getJSONArray("category_seqs");
                        // The cancelled price and product count are converted with setIntData
                        // before the event log call.
                        int        Int_canceled_price       = setIntData(jsObjs.getString("canceled_price"));
                        int        Int_cancelable_prd_cnt   = setIntData(jsObjs.getString("product_cnt"));
                        String     St_point                 = CheckNull(jsObjs.getString("point"));

                        for (int j = 0; j < jsarrs_product_seqs.length(); j++) {
                            String st_prd_seq   = jsarrs_product_seqs.getString(j);
                            product_seqs.add(st_prd_seq);
                        }

                        for (int j = 0; j < jsarrs_category_seqs.length(); j++) {
                            String st_category_seqs = jsarrs_category_seqs.getString(j);
                            category_seqs.add(st_category_seqs);
                        }

                        // The point balance returned by the server replaces the stored total.
                        mUserPref.setPOINT_TOTAL(St_point);
                        mAppEventLog.DeliveryCancelventLog(St_mCancel_seq, product_seqs, Int_cancelable_prd_cnt, category_seqs, Int_canceled_price);

                        showDialog(mRes.getString(R.string.notice), mRes.getString(R.string.R2u_Delivery_01_23));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showDialog(getResources().getString(R.string.notice), error_msg);
                }
            } catch(Exception e) {
                e.printStackTrace();
            } finally {
                // Whatever the outcome (success, server error or parse failure), the cancel lock
                // is released and the list is reloaded from page 1.
                Bo_mCancelable = true;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshData();
                    }
                });
                stopLoading();
            }
        }
    };

    /**
     * Must be called before a cancel result arrives, because requestCancelOrder sends whatever seq
     * is stored at that point.
     */
    public void setSt_mCancel_seq(String st_mCancel_seq) {
        St_mCancel_seq = st_mCancel_seq;
    }

    @Override
    public boolean dispatchTouchEvent( MotionEvent ev ) {
        if ( ev.getAction() == MotionEvent.ACTION_DOWN ) {
            View v = getCurrentFocus();
            if( v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                // Compares the raw touch point with the field's visible rect; a touch inside the
                // field leaves focus and keyboard as they are.
                if (!outRect.contains((int)ev.getRawX(), (int)ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent( ev );
    }

    /**
     * The value is false only after setBo_mCancelable(false). It becomes true again after a non-OK
     * result, a cancel network failure, or the end of the cancel response.
     */
    public boolean isBo_mCancelable() {
        return Bo_mCancelable;
    }

    public void setBo_mCancelable(boolean bo_mCancelable) {
        Bo_mCancelable = bo_mCancelable;
    }
}
