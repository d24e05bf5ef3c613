/*
 * Shows one product's details as a single-row list. On creation it reads the product sequence and
 * list type from the launching intent, then asks the server for the detail on a worker thread. The
 * response callback flattens the JSON "data" object into a vector in a fixed order and hands it to
 * Adapter_detail_main on the UI thread. Pull-to-refresh clears that vector and repeats the
 * request. The adapter's timer is restarted in onResume and cancelled in onDestroy.
 */
package com.zenmelor.android.main.act_detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_detail.adapter.Adapter_detail_main;
import com.zenmelor.android.main.base.BaseActivity;
import com.zenmelor.android.net.ServerApi;
import com.zenmelor.android.utils.UserPref;

import java.io.IOException;
import java.util.Vector;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class DetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Shared singleton; the member sequence is read from it each time a request starts, not once
     * at creation.
     */
    private UserPref mUserPref = UserPref.getInstance();
    private ServerApi mServerApi = null;
    private Adapter_detail_main Ad_mDetail = null;
    private RecyclerView Rv_mDetail = null;
    private LinearLayout Li_mBtn_back = null;
    private SwipeRefreshLayout Sw_mDetail = null;
    private TextView Txt_mTitle = null;

    /**
     * Filled by the response callback in a fixed order, positions 0 to 11. The adapter keeps its
     * own copy, so clearing this vector does not empty the screen until new data is pushed.
     */
    private Vector<Object> Vt_mProductDetail = null;
    private String St_productSeq = null; // 상품 순번
    private String St_mType = ""; // 리스트 타입

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        init();
    }

    private void init(){

        Rv_mDetail = findViewById(R.id.Rv_detail);

        Li_mBtn_back = findViewById(R.id.Li_Btn_back);

        Sw_mDetail = findViewById(R.id.Sw_detail);

        Txt_mTitle = findViewById(R.id.Txt_toolbar_title);
        Txt_mTitle.setText(getResources().getString(R.string.R2u_main_04_01));

        Li_mBtn_back.setOnClickListener(this);

        mServerApi = new ServerApi();

        Vt_mProductDetail = new Vector<>();
        Intent intent = getIntent();
        if(intent != null){
            // If the intent is null, both fields keep their defaults: a null sequence and an empty
            // type.
            St_productSeq = CheckNull(intent.getStringExtra("seq"));
            St_mType = CheckNull(intent.getStringExtra("type"));
        }

        // The type is fixed when the adapter is built, so this must come after the intent extras
        // are read.
        Ad_mDetail = new Adapter_detail_main(this, St_mType);

        Rv_mDetail.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        Rv_mDetail.setAdapter(Ad_mDetail);

        Sw_mDetail.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshAllData();
            }
        });

        Sw_mDetail.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // 스크롤이 움직이기 시작하면 전체화면 새로고침 이벤트를 없애줌
                if (Rv_mDetail.computeVerticalScrollOffset() == 0) {
                    Sw_mDetail.setEnabled(true);
                }
                else {
                    Sw_mDetail.setEnabled(false);
                }
            }
        });

        requestProductDetail();
    }

    @Override
    public void onClick(View v) {

        // Clicks that isSingleClick rejects are dropped before the view is checked.
        if (!isSingleClick()) return;

        if(v == Li_mBtn_back){
            finish();
        }
    }


    /**
     * Touches views, so callers reach it through runOnUiThread. It also ends the spinner started
     * by a pull-to-refresh.
     */
    private void setRv_mData(){
        Ad_mDetail.setDetailData(Vt_mProductDetail);
        Sw_mDetail.setRefreshing(false);
    }

    private void refreshAllData(){
        // The callback appends rather than replaces. Without this clear, a second response would
        // add 12 more entries after the first 12, shifting nothing but doubling the list handed to
        // the adapter.
        Vt_mProductDetail.clear();
        requestProductDetail();
    }

    // 선택한 상품에 대한 세부사항 요청
    private void requestProductDetail() {
        showLoading(DetailActivity.this);
        // The request is started from a new thread; its result arrives in ProductDetail_callback
        // rather than here.
        new Thread(){
            public void run(){
                String memberSeq = CheckNull(mUserPref.getMember_seq());
                mServerApi.requestProductDetail(St_productSeq, memberSeq, ProductDetail_callback);
            }
        }.start();
    }
    /**
     * Each UI change is wrapped in runOnUiThread, so this callback may run off the main thread.
     * stopLoading is called on failure and in the finally block of a response.
     */
    private final Callback ProductDetail_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Logs the exception message under a fixed label and ends both the loading indicator
            // and the refresh spinner.
            debugLog("\uc0c1\ud488 \uc0c1\uc138\uc815\ubcf4 \ub370\uc774\ud130 \uc694\uccad \uc5d0\ub7ec", e.getMessage());
            stopLoading();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Sw_mDetail.setRefreshing(false);
                }
            });
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // The body can be read only once, so it is kept as a string before parsing.
            String responseBody = response.body().string();

            JSONObject jsonObj = null;
            try {
                jsonObj = new JSONObject(responseBody);
                // Both keys are read before the code is checked. A missing key throws
                // JSONException, which lands in the catch block below.
                String errorCode = jsonObj.getString("errorcode");
                String errorMessage = jsonObj.getString("errormessage");

                if (errorCode.equals("0")) {
                    // 상품 상세정보 요청 성공시 실행
                    JSONObject productDetail = jsonObj.getJSONObject("data");

                        // The order here defines the positions: 0 seq, 1 name, 2 brand, 3 price, 4
                        // event_active, 5 to 7 file1 to file3, 8 md_comment, 9 delivery_gauge, 10
                        // is_market_reged, 11 comments. The last entry is a JSONArray and does not
                        // pass through CheckNull.
                        Vt_mProductDetail.add(CheckNull(productDetail.getString("seq")));
                        Vt_mProductDetail.add(CheckNull(productDetail.getString("name")));
                        Vt_mProductDetail.add(CheckNull(productDetail.getString("brand")));
                        // The price is formatted by setDFData with the money string appended to
                        // it.
                        Vt_mProductDetail.add(setDFData(productDetail.getString("price"))+getResources().getString(R.string.money));
                        Vt_mProductDetail.add(CheckNull(productDetail.getString("event_active")));
                        Vt_mProductDetail.add(CheckNull(productDetail.getString("file1")));
                        Vt_mProductDetail.add(CheckNull(productDetail.getString("file2")));
                        Vt_mProductDetail.add(CheckNull(productDetail.getString("file3")));
                        Vt_mProductDetail.add(CheckNull(productDetail.getString("md_comment")));
                        Vt_mProductDetail.add(CheckNull(productDetail.getString("delivery_gauge")));
                        Vt_mProductDetail.add(CheckNull(productDetail.getString("is_market_reged")));
                        Vt_mProductDetail.add(productDetail.getJSONArray("comments"));

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setRv_mData();
                        }
                    });

                } else {
                    // Any errorcode other than "0" shows the server's errormessage in a dialog,
                    // and nothing is added to the vector.
                    showDialog(getResources().getString(R.string.notice), errorMessage);
                }
            } catch (Exception e) {
                // Catches parse failures of any kind and stops the refresh spinner.
                e.printStackTrace();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Sw_mDetail.setRefreshing(false);
                    }
                });
            }finally {
                // Runs after success, an error code or an exception alike.
                stopLoading();
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // The adapter forwards this to its holder, which exists only once a row has been bound.
        if (Ad_mDetail != null){
            Ad_mDetail.setTimerRun();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (Ad_mDetail != null){
            // Cancels the holder's timer when the screen closes.
            Ad_mDetail.finishActivity();
        }
    }
}
