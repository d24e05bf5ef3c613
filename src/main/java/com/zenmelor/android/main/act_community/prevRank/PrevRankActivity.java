/*
 * Shows past weekly rankings one week at a time, as a header with the week's date texts followed
 * by one row per ranked user. Every load, whether from onCreate, a swipe refresh or the
 * previous/next buttons, goes through refreshAllData. That method starts a thread that sends
 * I_mWeekNum to ServerApi, and the OkHttp callback parses the JSON into Vt_mPrevRank and the
 * paging fields before switching to the UI thread to hand the data to Adapter_PrevRank. The week
 * number the server returns replaces the local one.
 */
package com.zenmelor.android.main.act_community.prevRank;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_community.prevRank.adapter.Adapter_PrevRank;
import com.zenmelor.android.main.base.BaseActivity;
import com.zenmelor.android.net.ServerApi;

import java.io.IOException;
import java.util.Vector;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class PrevRankActivity extends BaseActivity implements View.OnClickListener {
    private ServerApi mServerApi = null;
    private Adapter_PrevRank Ad_mPrevRank = null;

    private SwipeRefreshLayout Sw_mPrevRank = null;
    private RecyclerView Rv_mPrevRank = null;
    private LinearLayout Li_mBtn_back = null;
    private TextView Txt_mTitle = null;
    private TextView Txt_mPrev = null;
    private TextView Txt_mNext = null;

    /**
     * Filled by the callback on a worker thread and handed to the adapter on the UI thread in
     * setPrevRank.
     */
    private Vector<String[]> Vt_mPrevRank = null;    // 주간 랭킹 정보 벡터

    private String St_mDateTxt = "";
    private String St_mDateTxt_sub = "";
    /**
     * Both page flags start as "1", so the buttons work before the first response sets them from
     * nextpage and prevpage.
     */
    private String St_mNextPage = "1";      // 다음 페이지 상태값
    private String St_mPrevPage = "1";      // 이전 페이지 상태값

    /**
     * Week offset sent to the server; the buttons change it by one, and each successful response
     * overwrites it with the server's week_num.
     */
    private int I_mWeekNum = 0;

    /**
     * Vertical scroll offset of the list in pixels, updated on every scroll change; a swipe
     * refresh reloads only while this is 0, that is, while the list is at its top.
     */
    private double D_mScrollOffset = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_prevrank);
        init();
    }

    private void init() {
        Sw_mPrevRank = findViewById(R.id.Sw_prevRank);
        Rv_mPrevRank = findViewById(R.id.Rv_prevRank);
        Li_mBtn_back = findViewById(R.id.Li_Btn_back);
        Txt_mPrev = findViewById(R.id.Txt_prev);
        Txt_mNext = findViewById(R.id.Txt_next);
        Txt_mTitle = findViewById(R.id.Txt_toolbar_title);

        Txt_mTitle.setText(getResources().getString(R.string.R2u_Community_02_05));
        Li_mBtn_back.setOnClickListener(this);
        Txt_mPrev.setOnClickListener(this);
        Txt_mNext.setOnClickListener(this);

        mServerApi = new ServerApi();
        Vt_mPrevRank = new Vector<>();
        Ad_mPrevRank = new Adapter_PrevRank(this);

        Rv_mPrevRank.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        Rv_mPrevRank.setAdapter(Ad_mPrevRank);
        Sw_mPrevRank.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (D_mScrollOffset == 0) {
                    refreshAllData();
                }
            }
        });

        Sw_mPrevRank.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                D_mScrollOffset = Rv_mPrevRank.computeVerticalScrollOffset();
            }
        });

        // Initial load, for the starting week number 0.
        refreshAllData();
    }

    @Override
    public void onClick(View v) {
        if (isSingleClick()) {
            if (v == Li_mBtn_back) {
                finish();
            } else if (v == Txt_mPrev) { // 이전주 버튼
                if (St_mPrevPage.equals("0")) { // 이전 페이지가 0이면 이전으로 못감
                    showToast(getResources().getString(R.string.R2u_Community_02_07));
                    return;
                } else { // 이전 페이지가 0이 아니면
                    // The step is taken before the server answers, and the page flag comes from
                    // the last response; for example, at week 0 a tap requests "-1".
                    I_mWeekNum--;
                    refreshAllData();
                }
            } else if (v == Txt_mNext) {  // 다음주버튼
                if (St_mNextPage.equals("0")) { // 다음 페이지가 0이면 다음으로 못감
                    showToast(getResources().getString(R.string.R2u_Community_02_07));
                    return;
                } else { // 다음 페이지가 0이 아니면
                    I_mWeekNum++;
                    refreshAllData();
                }
            }
        }
    }

    // 이전 주간 랭킹 UI 리프레쉬
    private void setPrevRank() {
        // The adapter copies the entries with addAll, so clearing this vector right afterwards
        // leaves the list on screen intact and empties the vector for the next response.
        Ad_mPrevRank.setPrevRankData(Vt_mPrevRank, St_mDateTxt, St_mDateTxt_sub);
        Vt_mPrevRank.clear();
        Sw_mPrevRank.setRefreshing(false);
    }

    // 이전 주간 랭킹 전체 데이터 리프레쉬
    private void refreshAllData() {
        showLoading(this);
        // Cleared before each request so entries from the previous week are not mixed with the new
        // response.
        Vt_mPrevRank.clear();
        requestAllPrevWeeklyRanking();
    }

    // 이전 주간 랭킹 요청
    private void requestAllPrevWeeklyRanking() {
        // The request runs off the main thread, and its results arrive through
        // allPrevWeeklyRank_callback, which uses runOnUiThread for view changes.
        new Thread() {
            @Override
            public void run() {
                mServerApi.requestAllPrevWeeklyRanking(Integer.toString(I_mWeekNum), allPrevWeeklyRank_callback);
            }
        }.start();
    }

    // 이전 주간 랭크 데이터 요청
    private final Callback allPrevWeeklyRank_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("지난 랭킹전 데이터 요청 에러", e.getMessage());
            stopLoading();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The refresh spinner is a view, so it is turned off on the UI thread.
                    Sw_mPrevRank.setRefreshing(false);
                }
            });
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String St_response = response.body().string();
            try {
                JSONObject J_data = new JSONObject(St_response);
                String St_errorcode = J_data.getString("errorcode");
                String St_errormessage = J_data.getString("errormessage");

                // Only errorcode "0" counts as success; any other code shows errormessage in a
                // dialog and leaves the list and page flags unchanged.
                if (St_errorcode.equals("0")) {
                    JSONObject J_data2 = J_data.getJSONObject("data");
                    St_mDateTxt = CheckNull(J_data2.getString("date_txt"));
                    St_mDateTxt_sub = CheckNull(J_data2.getString("date_txt_sub"));
                    St_mNextPage = CheckNull(J_data2.getString("nextpage"));
                    St_mPrevPage = CheckNull(J_data2.getString("prevpage"));
                    String weekNum = CheckNull(J_data2.getString("week_num"));
                    // Replacing the sent number with the server's keeps later prev/next steps
                    // relative to the week actually shown.
                    I_mWeekNum = setIntData(weekNum);

                    JSONArray date_arr = J_data2.getJSONArray("date_arr");
                    for (int i = 0; i < date_arr.length(); i++) {
                        String[] St_rank_info = new String[3];
                        JSONObject jsonObject = date_arr.getJSONObject(i);
                        St_rank_info[0] = CheckNull(jsonObject.getString("profile_image_url")); // 프로필사진
                        St_rank_info[1] = CheckNull(jsonObject.getString("name"));   // 이름
                        // Each row array holds the profile path at index 0, the name at 1 and the
                        // score passed through setDFData at 2.
                        St_rank_info[2] = setDFData(jsonObject.getString("score")); //점수
                        Vt_mPrevRank.add(St_rank_info);
                    }

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setPrevRank();
                        }
                    });

                } else {
                    showDialog(getResources().getString(R.string.notice), St_errormessage);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs on success, on an error code and on a parse failure alike, so stopLoading
                // is called whenever a body was read.
                stopLoading();
            }
        }
    };
}
