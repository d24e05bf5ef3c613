/*
 * Shows the user's point total and a paged point history list. refreshData resets the page to "1",
 * clears the rows and requests the first page. Scrolling down past 70% of the scrollable distance
 * requests the page the server last returned as "nextpage", and "0" stops further loads. Each
 * response arrives on OkHttp's thread, appends rows to Vt_mPointHistory, and then hands the whole
 * Vector to the adapter on the UI thread. Bo_mIsAdding and the refresh spinner stop a scroll load
 * from starting during a pull-to-refresh, and a pull-to-refresh from starting during a scroll
 * load.
 */
package com.zenmelor.android.main.act_main.pointHistory;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_main.pointHistory.adapter.Adapater_PointHistory;
import com.zenmelor.android.main.base.BaseActivity;
import com.zenmelor.android.net.ServerApi;
import com.zenmelor.android.utils.UserPref;

import java.io.IOException;
import java.util.Vector;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class PointHistoryActivity extends BaseActivity implements View.OnClickListener {
    private UserPref mUserPref = UserPref.getInstance();

    private ServerApi mServerApi = null;

    private Adapater_PointHistory Ad_mPointHistory = null;

    private LinearLayout Li_mBtn_back = null;
    private TextView Txt_mTitle = null;
    private TextView Txt_mClover = null;
    private ImageView Img_mClover_manual = null;
    private SwipeRefreshLayout Sw_mPoint_history = null;
    private RecyclerView Rv_mPoint_history = null;

    private Vector<String[]> Vt_mPointHistory = null;

    /**
     * Page to request next: "1" after a refresh, then each response's "nextpage", with "0"
     * blocking further scroll loads.
     */
    private String St_mPageNum = "1";
    /**
     * True from the moment a scroll load starts until its response, failure or parse error has
     * been handled.
     */
    private boolean Bo_mIsAdding = false;
    /**
     * Current vertical offset of the list; a pull-to-refresh is acted on only when it is 0,
     * meaning the list is at the top.
     */
    private double D_mScrollOffset = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point_history);

        init();
    }

    private void init(){
        Li_mBtn_back = (LinearLayout) findViewById(R.id.Li_Btn_back);
        Txt_mTitle = (TextView) findViewById(R.id.Txt_toolbar_title);
        Txt_mClover = (TextView) findViewById(R.id.Txt_clover);
        Img_mClover_manual = (ImageView) findViewById(R.id.Img_clover_manual);
        Sw_mPoint_history = (SwipeRefreshLayout) findViewById(R.id.Sw_point_history);
        Rv_mPoint_history = (RecyclerView) findViewById(R.id.Rv_point_history);

        //D tag 포인트 내역
        Txt_mTitle.setText(getResources().getString(R.string.R2u_main_11_01));
        Li_mBtn_back.setOnClickListener(this);
        Img_mClover_manual.setOnClickListener(this);

        mServerApi = new ServerApi();
        Vt_mPointHistory = new Vector<>();

        Ad_mPointHistory = new Adapater_PointHistory(PointHistoryActivity.this);
        Rv_mPoint_history.setLayoutManager(new LinearLayoutManager(PointHistoryActivity.this, LinearLayoutManager.VERTICAL, false));
        Rv_mPoint_history.setAdapter(Ad_mPointHistory);

        Rv_mPoint_history.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Updated on every onScrolled and read when the scroll state changes, so the values
            // come from the last scroll movement.
            private boolean bo_isScrollDown = false;
            private double db_mRange = 0;
            private double db_mExtent = 0;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                //스크롤을 아래로 할 경우에만 데이터를 추가합니다
                if (bo_isScrollDown){
                    //화면에 보여지는 컨텐츠가 전체의 70%를 넘어가면 다음 페이지 데이터를 불러옵니다.
                    if ((recyclerView.computeVerticalScrollOffset() >= (db_mRange - db_mExtent) * 0.7) &&
                            !(St_mPageNum.equals("0")) &&
                            !(Sw_mPoint_history.isRefreshing()) &&
                            !Bo_mIsAdding){
                        // Set before the request so later scroll-state changes do not start a
                        // second request for the same page.
                        Bo_mIsAdding = true;

                        requestGetAllUserPointHistory();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //스크롤 방향 감지. Scroll down 인 경우 true, 반대의 경우 false
                bo_isScrollDown = dy > 0;

                //recyclerView 현재 보여지는 컨텐츠의 전체 height 값
                db_mRange = recyclerView.computeVerticalScrollRange();

                //recyclerview 보이는 화면 높이
                db_mExtent = recyclerView.computeVerticalScrollExtent();
            }
        });

        Sw_mPoint_history.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //데이터를 가져오는 도중 스크롤을 할 시 Swipe가 동작하지 않도록합니다.
                if (D_mScrollOffset == 0 && !Bo_mIsAdding)
                    refreshData();
            }
        });

        Sw_mPoint_history.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                //현재 보여지고 있는 레이아웃 Y축의 높이
                D_mScrollOffset = Rv_mPoint_history.computeVerticalScrollOffset();
            }
        });

        // Loads page 1 when the screen opens.
        refreshData();
    }

    @Override
    public void onClick(View v){
        if(isSingleClick()){
            if(v == Li_mBtn_back){
                finish();
            }
            else if(v == Img_mClover_manual){
                showDialog(getResources().getString(R.string.clover_manual_title), getResources().getString(R.string.R2u_Inventory_10_20));
            }
        }
    }

    private void refreshData(){
        // The old rows and recycled views are dropped before page 1 is requested; the adapter only
        // gets the emptied Vector once the response arrives.
        Rv_mPoint_history.getRecycledViewPool().clear();
        Vt_mPointHistory.clear();
        St_mPageNum = "1";
        requestGetAllUserPointHistory();
    }

    private void setPHData(){
        // Shows the total that the callback stored from "total_point".
        Txt_mClover.setText(setDFData(mUserPref.getPOINT_TOTAL()));
        Ad_mPointHistory.setPHData(Vt_mPointHistory);
        // Clearing the flag and the spinner here on the UI thread lets the next scroll load or
        // refresh start.
        Bo_mIsAdding = false;
        Sw_mPoint_history.setRefreshing(false);
    }

    private void stopRefreshing(){
        // Callers run on OkHttp's thread, so the spinner is stopped through runOnUiThread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Sw_mPoint_history.setRefreshing(false);
            }
        });
    }

    //나의 포인트 + 포인트 내역 조회
    private void requestGetAllUserPointHistory() {
        // The loading indicator is stopped in onFailure or in the finally block of onResponse.
        showLoading(this);
        new Thread() {
            @Override
            public void run() {
                // St_mPageNum is read when the thread runs, not when the request was triggered.
                mServerApi.requestGetAllUserPointHistory(getMemberSeq(), St_mPageNum, allUserPointHistory_callback);
            }
        }.start();
    }

    private final Callback allUserPointHistory_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("포인트 내역 데이터 요청 에러", e.getMessage());
            Bo_mIsAdding = false;
            stopRefreshing();
            stopLoading();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            final String st_response = response.body().string();

            try {
                JSONObject json_PH = new JSONObject(st_response);

                String ph_errorcode = json_PH.getString("errorcode");
                String ph_errormessage = json_PH.getString("errormessage");

                if (ph_errorcode.equals("0")) {
                    // Stored before the rows are parsed, so if a later row fails to parse, the
                    // next scroll load still moves on to the following page.
                    St_mPageNum = json_PH.getString("nextpage");
                    mUserPref.setPOINT_TOTAL(CheckNull(json_PH.getString("total_point")));

                    JSONArray array_data = json_PH.getJSONArray("data");
                    for (int i = 0; i < array_data.length(); i++) {
                        // Only slots 0 to 5 are filled: id, formatted amount, type, comment,
                        // formatted previous point total and creation date.
                        String[] st_point_history = new String[8];
                        JSONObject pointHistory = array_data.getJSONObject(i);
                        st_point_history[0] = CheckNull(pointHistory.getString("seq"));
                        st_point_history[1] = setDFData(pointHistory.getString("amount"));
                        st_point_history[2] = CheckNull(pointHistory.getString("type"));
                        st_point_history[3] = CheckNull(pointHistory.getString("comment"));
                        st_point_history[4] = setDFData(pointHistory.getString("prev_point"));
                        st_point_history[5] = CheckNull(pointHistory.getString("created_at"));

                        Vt_mPointHistory.add(st_point_history);
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setPHData();
                        }
                    });
                } else {
                    // The server's message is shown in a dialog, and the rows loaded so far stay
                    // in place.
                    showDialog(getResources().getString(R.string.notice), ph_errormessage);
                    Bo_mIsAdding = false;
                    stopRefreshing();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Bo_mIsAdding = false;
                stopRefreshing();
            } finally {
                // Runs after success, a server error code and a parse error alike, so the loading
                // indicator always stops.
                stopLoading();
            }
        }
    };
}
