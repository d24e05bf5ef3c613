/*
 * Lists notices with keyword search, pull-to-refresh and paging as the user scrolls. Every load
 * goes through requestAllNotice, which shows a loading indicator and calls the server on a new
 * thread with the current keyword and page. The callback parses the JSON, appends rows of seq,
 * title and creation date to Vt_mNotice, stores the next page and the total count, and then hands
 * the vector to the adapter on the UI thread. Bo_mIsAdding is set while a load runs and cleared
 * after success or failure. The scroll, refresh and editor-action paths check it before starting
 * another load.
 */
package com.zenmelor.android.main.act_main.serviceCenter.notice;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_main.serviceCenter.notice.adapter.Adapter_Notice;
import com.zenmelor.android.main.base.BaseActivity;
import com.zenmelor.android.net.ServerApi;

import java.io.IOException;
import java.util.Vector;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class NoticeActivity extends BaseActivity implements View.OnClickListener {

    //네트워크 관련
    private ServerApi mServerApi = null;

    //어댑터
    private Adapter_Notice Ad_mNotice = null;

    //리소스
    private Resources mRes = null;

    private LinearLayout Li_mBtn_back = null;
    private TextView Txt_mTitle = null;
    private TextView Txt_mDataCnt = null;
    private EditText Edt_mNotice = null;
    private ImageView Img_mSearch = null;
    private SwipeRefreshLayout Sw_mNotice = null;
    private RecyclerView Rv_mNotice = null;

    //공지사항 데이터를 담을 벡터
    private Vector<String[]> Vt_mNotice = null;

    //공지사항 데이터 요청 파라미터
    private String St_mPageNum = "1";
    /**
     * This is the total count from the server, shown in the count label; it stays "0" until the
     * first successful response.
     */
    private String St_mDataCnt = "0";
    /**
     * The search keyword is sent with every request, paging requests included, so later pages
     * follow the same search.
     */
    private String St_mKeyword = "";

    //추가 요청 중인지 판단
    private boolean Bo_mIsAdding = false;

    //클릭 이벤트 발생했는지 판별
    private boolean Bo_mIsClick = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);

        //초기화
        init();
    }

    //초기화
    private void init () {

        Li_mBtn_back = findViewById(R.id.Li_Btn_back);
        Txt_mTitle = findViewById(R.id.Txt_toolbar_title);
        Txt_mDataCnt = findViewById(R.id.Txt_datacnt);
        Edt_mNotice = findViewById(R.id.Edt_notice);
        Img_mSearch = findViewById(R.id.Img_search);
        Sw_mNotice = findViewById(R.id.Sw_notice);
        Rv_mNotice = findViewById(R.id.Rv_notice);

        Txt_mTitle.setText(getResources().getString(R.string.R2u_Customer_01_02));

        Li_mBtn_back.setOnClickListener(this);
        Img_mSearch.setOnClickListener(this);

        mServerApi = new ServerApi();

        Vt_mNotice = new Vector<>();

        mRes = getResources();

        Ad_mNotice = new Adapter_Notice(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        Rv_mNotice.setLayoutManager(linearLayoutManager);
        Rv_mNotice.setAdapter(Ad_mNotice);

        Rv_mNotice.addOnScrollListener(new RecyclerView.OnScrollListener() {

            private boolean bo_isScrollDown = false;

            private double db_mRange = 0;
            private double db_mExtent = 0;

            // The check runs only when the scroll state changes, using the range and extent saved
            // by onScrolled. For example, a range of 2000 and an extent of 800 give a scrollable
            // distance of 1200, so a downward scroll whose offset reaches 840 loads the next page.
            // It does not load if the next page is "0", a refresh is showing, or a load is already
            // running.
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                //스크롤이 70% 이상 내려간 경우
                //하단으로 스크롤 시킬때만 다은 페이지 요청
                if (bo_isScrollDown && recyclerView.computeVerticalScrollOffset() >= ((db_mRange - db_mExtent) * 0.7) && !St_mPageNum.equals("0") && !Sw_mNotice.isRefreshing() && !Bo_mIsAdding) {

                    // The flag is set before the request, so further state changes during this
                    // load don't start a duplicate one.
                    Bo_mIsAdding = true;

                    //공지사항 데이터 요청
                    requestAllNotice();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only a positive dy counts as scrolling down, so reaching the threshold while
                // scrolling up loads nothing.
                bo_isScrollDown = dy > 0;

                db_mRange = recyclerView.computeVerticalScrollRange();
                db_mExtent = recyclerView.computeVerticalScrollExtent();
            }
        });

        //스와이프 리프레시 레이아웃 새로고침 리스너 연결
        Sw_mNotice.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull during a paging load is ignored; the spinner is cleared when that load
                // finishes.
                if (!Bo_mIsAdding) {
                    //데이터 갱신
                    refreshNoticeData();
                }
            }
        });

        ViewTreeObserver viewTreeObserver = Sw_mNotice.getViewTreeObserver();

        viewTreeObserver.addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {

                // Pull-to-refresh is allowed only at the very top of the list, so swiping down
                // inside the list scrolls it instead of reloading.
                if (Rv_mNotice.computeVerticalScrollOffset() == 0) {

                    Sw_mNotice.setEnabled(true);
                }
                else {

                    Sw_mNotice.setEnabled(false);
                }
            }
        });

        Edt_mNotice.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // The Done key searches like the search icon but does not set Bo_mIsClick, so an
                // empty result shows no toast on this path.
                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    if (Bo_mIsAdding) {
                        return true;
                    }

                    St_mKeyword = Edt_mNotice.getText().toString();

                    // A one-character keyword is rejected with a dialog; an empty or longer
                    // keyword reloads from page 1.
                    if (St_mKeyword.length() == 1) {

                        //경고창 출력
                        showDialog(getResources().getString(R.string.notice), getResources().getString(R.string.R2u_Customer_05_03));
                    }
                    else {

                        //데이터 갱신
                        refreshNoticeData();
                    }

                    return true;
                }

                return false;
            }
        });
        
        //공지사항 데이터 요청
        requestAllNotice();
    }

    //클릭 이벤트
    @Override
    public void onClick(View view) {

        if (isSingleClick()) {

            if (view == Li_mBtn_back) {

                finish();
            }
            else if (view == Img_mSearch) {

                // This marks the load as started by the search icon, so the callback can show a
                // toast when it returns no rows.
                Bo_mIsClick = true;
                St_mKeyword = Edt_mNotice.getText().toString();

                if (St_mKeyword.length() == 1) {

                    //경고창 출력
                    showDialog(getResources().getString(R.string.notice), getResources().getString(R.string.R2u_Customer_05_03));

                    // The flag is cleared again because no request is sent, so the next load isn't
                    // treated as a search click.
                    Bo_mIsClick = false;
                }
                else {

                    //데이터 갱신
                    refreshNoticeData();
                }
            }
        }
    }

    //공지사항 데이터 갱신
    private void refreshNoticeData () {

        // Clearing the vector and resetting the page to "1" makes the callback rebuild the list
        // from the first page instead of appending to old rows.
        Bo_mIsAdding = true;

        Vt_mNotice.clear();

        St_mPageNum = "1";

        //데이터 요청
        requestAllNotice();
    }

    //공지사항 리스트 셋팅
    private void setNoticeData () {

        // This runs on the UI thread after a successful response. It pushes the rows to the
        // adapter, stops the refresh spinner and frees Bo_mIsAdding for the next load.
        Ad_mNotice.setNoticeData(Vt_mNotice);
        Sw_mNotice.setRefreshing(false);
        Bo_mIsAdding = false;

        //총 갯수 설정
        String text = mRes.getString(R.string.R2u_main_05_02_01) + St_mDataCnt + mRes.getString(R.string.R2u_main_05_02_02);
        SpannableString spannable = new SpannableString(text);
        // The count is bolded and coloured at its first occurrence in the assembled text. With a
        // count of "12", the spans cover the two characters starting at that index.
        int start = text.indexOf(St_mDataCnt);
        int end = start + St_mDataCnt.length();
        spannable.setSpan(new ForegroundColorSpan(mRes.getColor(R.color.colorAccent)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Txt_mDataCnt.setText(spannable);
    }

    //요청 실패 시 상태 복구
    private void resetRequestState () {

        // This is posted to the UI thread because it is called from the network callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Sw_mNotice.setRefreshing(false);
                Bo_mIsAdding = false;
            }
        });
    }

    //콜백
    private final Callback allProduct_callback = new Callback() {

        @Override
        public void onFailure(@NonNull Call call, @NonNull IOException e) {

            //오류 메시지
            debugLog("공지사항 목록 요청 에러", e.getMessage());
            // A network failure only logs, clears the busy state and stops the loading indicator;
            // the list keeps its current rows.
            resetRequestState();
            stopLoading();
        }

        @Override
        public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {

            String responseBody = response.body().string();

            try {

                //전체 데이터
                JSONObject jsonObject = new JSONObject(responseBody);

                //에러 코드, 메시지
                String st_errorCode = jsonObject.getString("errorcode");
                String st_errorMessage = jsonObject.getString("errormessage");

                // Error code "0" marks success. The stored nextpage becomes the page for the next
                // scroll load, and "0" there stops further paging. Any other code clears the busy
                // state and shows the server's message in a dialog.
                if (st_errorCode.equals("0")) {

                    //다음 페이지 저장 및 데이터 카운트 저장
                    St_mPageNum = jsonObject.getString("nextpage");
                    St_mDataCnt = jsonObject.getString("datacnt");

                    //공지사항 데이터
                    JSONArray JsonA_notice = jsonObject.getJSONArray("data");

                    // Each item becomes a three-entry array of seq, title and created_at. It is
                    // appended after the rows already loaded, so pages accumulate until a refresh
                    // clears them.
                    for (int i = 0; i < JsonA_notice.length(); i++) {

                        //공지사항 데이터를 담을 변수
                        String[] St_notice = new String[3];

                        //공지사항 json
                        JSONObject JO_notice = JsonA_notice.getJSONObject(i);

                        //공지사항 정보
                        St_notice[0] = CheckNull(JO_notice.getString("seq"));
                        St_notice[1] = CheckNull(JO_notice.getString("title"));
                        St_notice[2] = CheckNull(JO_notice.getString("created_at"));

                        Vt_mNotice.add(St_notice);
                    }

                    //클릭 이벤트 발생했을 때
                    if (Bo_mIsClick) {

                        Bo_mIsClick = false;

                        // Only a search started by the icon reports an empty result. The size
                        // checked is that of the whole list, which the refresh has just cleared.
                        if (Vt_mNotice.size() == 0) {

                            showToast(getResources().getString(R.string.R2u_Customer_05_04));
                        }
                    }

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            setNoticeData();
                        }
                    });
                }
                else {

                    resetRequestState();

                    showDialog(getResources().getString(R.string.notice), st_errorMessage);
                }
            }
            catch (Exception e) {

                // Any parsing failure, such as a missing key, is printed, and the busy state is
                // reset so later loads can start.
                e.printStackTrace();

                resetRequestState();
            }
            finally {

                // The loading indicator is stopped after success, a server error and a parse
                // failure alike.
                stopLoading();
            }
        }
    };

    //공지사항 데이터 요청
    private void requestAllNotice () {

        // The network call runs on a new thread, and the result comes back through
        // allProduct_callback.
        showLoading(this);

        new Thread() {
            public void run() {

                mServerApi.requestGetAllNotice(St_mKeyword, St_mPageNum, allProduct_callback);
            }
        }.start();
    }

    //키보드 숨기기
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On each touch-down outside the focused text field, focus is cleared and the soft
        // keyboard is hidden. The event is always passed on to normal dispatch afterwards.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View focusView = getCurrentFocus();
            if (focusView instanceof EditText) {
                Rect outRect = new Rect();
                focusView.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    focusView.clearFocus();
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
