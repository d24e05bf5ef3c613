/*
 * Lists the member's one-to-one inquiries in a paged, filterable list with pull-to-refresh and a
 * button to write a new question. Each load goes through requestGetAllUserQna, which sends the
 * current page number and filter type from a new thread. The shared callback parses the JSON and
 * appends rows to Vt_mQnA, then hands the whole vector to the adapter through setQnAData on the UI
 * thread. Scrolling past 70% requests the next page until the server returns page "0". A filter
 * pick, a pull or a returned question first clears the list and resets the page through
 * refreshQnAData. Bo_mIsAdding keeps these paths from overlapping.
 */
package com.zenmelor.android.main.act_main.serviceCenter.FAQ.QnA;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_main.serviceCenter.FAQ.QnA.adapter.Adapter_QnA;
import com.zenmelor.android.main.act_main.serviceCenter.FAQ.question.QuestionActivity;
import com.zenmelor.android.main.base.BaseActivity;
import com.zenmelor.android.net.ServerApi;

import java.io.IOException;
import java.util.Vector;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class QnAActivity extends BaseActivity implements View.OnClickListener {
    private ServerApi         mServerApi  = null;
    private Adapter_QnA       Ad_mQnA     = null;
    private PopupMenu         mPopupMenu  = null;
    private Resources         mRes        = null;
    private Intent            mQuestionIntent = null;

    private LinearLayout Li_mBtn_back   = null;
    private TextView     Txt_mTitle     = null;
    private TextView     Txt_mDataCnt   = null;
    private TextView     Txt_mOrder     = null;
    private TextView     Txt_mWriteQuestion = null;
    private SwipeRefreshLayout Sw_mQnA  = null;
    private RecyclerView       Rv_mQnA  = null;

    /**
     * Rows accumulated across pages, each a 14-slot array built in onResponse; only refreshQnAData
     * empties it.
     */
    private Vector<String[]> Vt_mQnA    = null;
    /**
     * Page to request next. It starts at "1" and is replaced by the server's "nextpage" after each
     * successful response. "0" means there are no more pages, which stops scroll loading.
     */
    private String St_mPageNum = "1";
    /**
     * Filter type sent with every request; it holds "0", "1" or "2", the index of the chosen menu
     * item.
     */
    private String St_mType    = "0";
    /**
     * Total count as reported by the server, shown in the count label.
     */
    private String St_mDataCnt = "0";

    /**
     * Request code that ties the question screen's result back to onActivityResult.
     */
    private final int QNA_QUESTION_CODE = 80;

    /**
     * Index of the current filter item, 0 to 2; compared only to skip relabeling when the same
     * item is picked again.
     */
    private int I_mLastMenu            = 0;
    /**
     * True while a scroll-triggered page load is pending. It blocks a second load, a filter pick
     * and pull-to-refresh until a response is handled or the request fails.
     */
    private boolean Bo_mIsAdding       = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq_qna);

        init();
    }

    private void init() {
        // ------------------------------------------------------------------------------------------------------------
        // 변수 선언
        // ------------------------------------------------------------------------------------------------------------
        Li_mBtn_back   = (LinearLayout)     findViewById(R.id.Li_Btn_back);
        Txt_mTitle     = (TextView)         findViewById(R.id.Txt_toolbar_title);
        Txt_mDataCnt   = (TextView)         findViewById(R.id.Txt_datacnt);
        Txt_mOrder     = (TextView)         findViewById(R.id.Txt_order);
        Txt_mWriteQuestion     = (TextView)         findViewById(R.id.Txt_writeQuestion);
        Sw_mQnA        = (SwipeRefreshLayout)findViewById(R.id.Sw_QnA);
        Rv_mQnA        = (RecyclerView)     findViewById(R.id.Rv_QnA);

        Txt_mTitle.setText(getResources().getString(R.string.R2u_Customer_03_01));

        // ------------------------------------------------------------------------------------------------------------
        // 클릭 리스너 적용
        // ------------------------------------------------------------------------------------------------------------
        Li_mBtn_back.setOnClickListener(this);
        Txt_mOrder.setOnClickListener(this);
        Txt_mWriteQuestion.setOnClickListener(this);

        mServerApi = new ServerApi();
        mRes       = getResources();
        Vt_mQnA    = new Vector<>();

        mPopupMenu = new PopupMenu(this, Txt_mOrder);
        getMenuInflater().inflate(R.menu.qna_menu, mPopupMenu.getMenu());

        mQuestionIntent = new Intent(this, QuestionActivity.class);
        // ============================================================================================================
        // adapter 클래스 선언
        // ============================================================================================================
        Ad_mQnA   = new Adapter_QnA(this);
        // ============================================================================================================
        // item 그룹의 데이터 셋 적용 (MainThread)
        // ============================================================================================================
        Rv_mQnA.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        Rv_mQnA.setAdapter(Ad_mQnA);
        // onScrolled records direction and sizes on every move; onScrollStateChanged uses them to
        // decide whether to fetch the next page.
        Rv_mQnA.addOnScrollListener(new RecyclerView.OnScrollListener() {
            /** 아래로 스크롤 여부 */
            private boolean bo_isScrollDown = false;
            private double  db_mRange       = 0.0;
            private double  db_mExtent      = 0.0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Example: with a scroll range of 2000 px and an extent of 800 px, the scrollable
                // distance is 1200 px and 70% of it is 840 px. The next page is requested once the
                // offset reaches 840 and the last move was downward.
                super.onScrollStateChanged(recyclerView, newState);
                // 아래로 스크롤이 감지되었고
                if (bo_isScrollDown &&
                        // 스크롤 가능한 거리의 70% 이상 내려왔고
                        recyclerView.computeVerticalScrollOffset() >= (db_mRange - db_mExtent) * 0.7 &&
                        // 가져온 Page 번호가 0(더이상 없음)이 아니고
                        !St_mPageNum.equals("0") &&
                        // pull to Refresh 가 동작중이지 않고
                        !Sw_mQnA.isRefreshing() &&
                        // 데이터 적제중이지 않을 때
                        !Bo_mIsAdding)
                {
                    // item 추가 여부 true
                    Bo_mIsAdding = true;
                    // item 리스트 서버로부터 불러오기
                    requestGetAllUserQna();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 스크롤 방향 확인
                bo_isScrollDown = dy > 0;
                // 전체 스크롤 길이
                db_mRange       = recyclerView.computeVerticalScrollRange();
                // Range and extent are refreshed on each scroll, so the threshold follows the list
                // as pages are appended.
                db_mExtent      = recyclerView.computeVerticalScrollExtent();
            }
        });
        // A pull during a pending scroll load is dropped. Its spinner stays on until that load
        // reaches setQnAData or onFailure, which clear it.
        Sw_mQnA.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override public void onRefresh() {
                        // 아이템 추가중이 아닐 때
                        if(!Bo_mIsAdding) {
                            // 데이터 갱신
                            refreshQnAData();
                        }
                    }
                }
        );

        Sw_mQnA.getViewTreeObserver().addOnScrollChangedListener(
                new ViewTreeObserver.OnScrollChangedListener() {
                    @Override public void onScrollChanged() {
                        // Pull-to-refresh is enabled only while the list sits at offset 0, so
                        // dragging down mid-list scrolls the list instead of refreshing it.
                        Sw_mQnA.setEnabled(Rv_mQnA.computeVerticalScrollOffset() == 0);
                    }
                }
        );
        // The first load uses the defaults: page "1" and type "0".
        requestGetAllUserQna();
    }

    /*******************************************************************************************************************
     * 클릭 리스너
     ******************************************************************************************************************/
    @Override
    public void onClick(View view) {
        if (isSingleClick()) {
            if (view == Li_mBtn_back) {
                finish();
            } else if (view == Txt_mOrder) {
                // The listener is reassigned on each tap. A pick relabels the text only when the
                // filter changes, but it reloads from page 1 even when the same item is picked
                // again.
                mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // A pick while a scroll page load is pending is ignored, as a pull is, so
                        // that page cannot be appended to the new filter's list.
                        if (Bo_mIsAdding) {
                            return false;
                        }
                        if (item.getItemId() == R.id.qna_menu0) {
                            if (I_mLastMenu != 0) {     //최근 검색 조건이 이전과 같지 않다면
                                I_mLastMenu = 0;        //메뉴 변경
                                Txt_mOrder.setText(mRes.getString(R.string.all));
                            }
                        } else if (item.getItemId() == R.id.qna_menu1) {
                            if (I_mLastMenu != 1) {     //최근 검색 조건이 이전과 같지 않다면
                                I_mLastMenu = 1;        //메뉴 변경
                                Txt_mOrder.setText(mRes.getString(R.string.R2u_Customer_03_02));
                            }
                        } else if (item.getItemId() == R.id.qna_menu2) {
                            if (I_mLastMenu != 2) {     //최근 검색 조건이 이전과 같지 않다면
                                I_mLastMenu = 2;        //메뉴 변경
                                Txt_mOrder.setText(mRes.getString(R.string.R2u_Customer_03_03));
                            }
                        }
                        // Example: picking the second item sets I_mLastMenu to 1, so the reload
                        // sends type "1".
                        St_mType = Integer.toString(I_mLastMenu);         // 해당 번호로 질문 불러옴

                        refreshQnAData();           // refresh

                        return false;
                    }
                });
                mPopupMenu.show();
            } else if (view == Txt_mWriteQuestion) {
                // Started for a result so that a submitted question can trigger a reload.
                startActivityForResult(mQuestionIntent, QNA_QUESTION_CODE);
            }
        }
    }


    /*******************************************************************************************************************
     * 1:1 문의 작성 후 값 들고옴
     ******************************************************************************************************************/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK from the question screen reloads; backing out leaves the current list
        // untouched.
        if (requestCode == QNA_QUESTION_CODE && resultCode == RESULT_OK) {
            refreshQnAData();
        }
    }


    /*******************************************************************************************************************
     * 정보를 다시 가져오기위한 초기화
     ******************************************************************************************************************/
    private void refreshQnAData() {
        // Clearing the rows and resetting to page 1 makes the next response rebuild the list from
        // the top instead of appending.
        Vt_mQnA.clear();    //기존 문의사항 리스트 clear.
        St_mPageNum = "1";
        requestGetAllUserQna();
    }

    /**********************************************************************************************************************
     * 1:1 문의 데이터를 뷰에 적용한다.
     *********************************************************************************************************************/
    private void setQnAData() {
        // The adapter receives the whole accumulated vector, so every page load passes all rows
        // loaded so far.
        Ad_mQnA.setQnAData(Vt_mQnA);
        // Both refresh and scroll loads end through this method, so clearing the spinner and the
        // guard here closes either path.
        Sw_mQnA.setRefreshing(false);
        Bo_mIsAdding = false;
        // 문의 개수 표시한다.
        String str = mRes.getString(R.string.R2u_main_05_02_01)
                + St_mDataCnt
                + mRes.getString(R.string.R2u_main_05_02_02);

        SpannableString spannableString = new SpannableString(str);

        // indexOf finds the first occurrence of the count in the built string, and both spans
        // cover exactly its characters. Example: count "12" found at 3 gives spans from 3 to 5.
        int I_start = str.indexOf(St_mDataCnt);
        int I_end   = I_start+St_mDataCnt.length();

        spannableString.setSpan(new ForegroundColorSpan(
                        mRes.getColor(R.color.colorAccent)),
                I_start,
                I_end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                I_start,
                I_end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        Txt_mDataCnt.setText(spannableString);
    }

    private void requestGetAllUserQna() {
        // The loading indicator is shown before the thread starts; the callback stops it on every
        // outcome.
        showLoading(this);
        new Thread() {
            @Override
            public void run() {
                // The page and type are read when the thread runs, so callers must set St_mPageNum
                // and St_mType before calling this.
                mServerApi.requestGetAllUserQna(
                        getMemberSeq(),
                        St_mPageNum,
                        St_mType,
                        getAllUserQna_callback);
            }
        }.start();
    }

    /** 회원 1:1문의 서버 콜백 */
    private final Callback getAllUserQna_callback = new Callback() {
        @Override
        public void onFailure(@NonNull Call call,
                              @NonNull IOException e) {
            debugLog("회원 1:1문의 목록 요청 에러",e.getMessage());
            // The loading indicator, the scroll-load guard and the refresh spinner are cleared here.
            stopLoading();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Sw_mQnA.setRefreshing(false);
                    Bo_mIsAdding = false;
                }
            });
        }

        @Override
        public void onResponse(@NonNull Call call,
                               @NonNull Response response) throws IOException {
            // OkHttp invokes this off the main thread, so view changes below are posted with
            // runOnUiThread.
            String St_result = response.body().string();

            try {
                JSONObject jsonObject = new JSONObject(St_result);
                // JSONObject.getString throws when a key is missing, which sends control to the
                // catch block.
                String St_errorCode = jsonObject.getString("errorcode");
                String St_errorMsg  = jsonObject.getString("errormessage");
                // On errorcode "0" the page cursor and total are updated before rows are appended,
                // so the next scroll asks for the page the server named.
                if (St_errorCode.equals("0")) {
                    // 불러오고자 하는 번호가 새로 갱신됨
                    St_mPageNum = jsonObject.getString("nextpage");
                    // 전체 데이터 크기를 가져옴
                    St_mDataCnt = jsonObject.getString("datacnt");

                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // 데이터가 들어갈 배열 선언
                        String[] St_mArray = new String[14];
                        // The fixed slot order is: sequence, title, contents, answer, state,
                        // answer state, category sequence, category title, five file fields, then
                        // creation time. setQnAData hands arrays in this layout to Adapter_QnA.
                        JSONObject content = jsonArray.getJSONObject(i);
                        // 시퀀스
                        St_mArray[0]  = CheckNull(content.getString("seq"));
                        // 제목
                        St_mArray[1]  = CheckNull(content.getString("title"));
                        // 내용
                        St_mArray[2]  = CheckNull(content.getString("contents"));
                        // 답장
                        St_mArray[3]  = CheckNull(content.getString("answer"));
                        // 상태
                        St_mArray[4]  = CheckNull(content.getString("state"));
                        // 답장 상태
                        St_mArray[5]  = CheckNull(content.getString("answer_state"));
                        // qna 카테고리 시퀀스
                        St_mArray[6]  = CheckNull(content.getString("qna_category_seq"));
                        // 카레고리 제목
                        St_mArray[7]  = CheckNull(content.getString("qna_category_title"));
                        // 사진 1 ~ 5
                        St_mArray[8]  = CheckNull(content.getString("file1"));
                        St_mArray[9]  = CheckNull(content.getString("file2"));
                        St_mArray[10] = CheckNull(content.getString("file3"));
                        St_mArray[11] = CheckNull(content.getString("file4"));
                        St_mArray[12] = CheckNull(content.getString("file5"));
                        // 등록 일자
                        St_mArray[13] = CheckNull(content.getString("created_at"));
                        Vt_mQnA.add(St_mArray);
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setQnAData();
                        }
                    });
                } else {
                    // A nonzero code shows the server's message and ends the pending load without
                    // changing the list.
                    showDialog(mRes.getString(R.string.notice),St_errorMsg);
                    Bo_mIsAdding = false;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Sw_mQnA.setRefreshing(false);
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A parse failure resets only the scroll-load guard; the loading indicator is
                // still stopped in finally.
                Bo_mIsAdding = false;
            } finally {
                // Runs on every path through the response, including parse failures.
                stopLoading();
            }
        }
    };
}
