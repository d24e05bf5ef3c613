/*
 * Shows the blocked-user list with page-by-page loading on scroll, pull-to-refresh and a header
 * giving the total count. Requests run on new threads through ServerApi. allBlack_callback parses
 * one page into Vt_mBlackList, and setBlackListData hands that page to the adapter and empties the
 * buffer. St_mPageNum carries the next page number, where "0" stops further loading; Bo_mIsAdding
 * blocks duplicate page requests; Bo_mIsRefreshing tells the adapter to replace its rows. An OK
 * result for SEARCH_RELEASEBLACK_CODE deletes the user whose seq was set through
 * setSt_mBlackList_seq, and the list is then reloaded from page 1.
 */
package com.zenmelor.android.main.act_friend.blacklist;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_friend.userSearch.User_SearchActivity;
import com.zenmelor.android.main.base.BaseActivity;
import com.zenmelor.android.net.ServerApi;

import java.io.IOException;
import java.util.Vector;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class BlackListActivity extends BaseActivity implements View.OnClickListener {

    private ServerApi mServerApi = null;

    private Adapter_BlackList Ad_mBlackList = null;

    private Resources mRes = null;
    private Intent mUserSearchIntent =null;

    private LinearLayout Li_mBtn_back = null;

    private TextView Txt_mTitle = null;
    private TextView Txt_mDataCnt = null;
    private TextView Txt_mSearch = null;

    private SwipeRefreshLayout Sw_mBlackList = null;

    private RecyclerView Rv_mBlackList = null;

    /**
     * Staging buffer holding only the rows of the latest response until setBlackListData passes
     * them to the adapter and clears it.
     */
    private Vector<String[]> Vt_mBlackList = null;

    /**
     * The page to request next. It starts at "1" and is replaced by the server's "nextpage"; "0"
     * means the last page has been loaded, which stops scroll loading.
     */
    private String St_mPageNum = "1";
    /**
     * The total count from "datacnt", shown in the header.
     */
    private String St_mDataCnt = "0";

    /**
     * Seq of the user to remove from the blacklist. It is set through the setter and read by
     * requestDeleteBlack.
     */
    private String St_mBlackList_seq = "";

    /**
     * Request codes matched in onActivityResult.
     */
    private final int SEARCH_RELEASEBLACK_CODE = 53;
    private final int FRIEND_SEARCH_CODE = 55;

    private boolean Bo_mIsAdding = false; // onscrolled이벤트로 리스너 콜백이 연속으로 콜백되는 현상을 해결하기 위해 사용합니다.
    private boolean Bo_mIsRefreshing = false;// 새로고침 시 어댑터의 기존 목록을 비울지 여부
    /**
     * Set just before a delete. The reload that follows the delete then skips showLoading once, so
     * the indicator shown for the delete stays up until allBlack_callback stops it.
     */
    private boolean Bo_mIsDeleting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_friend_blacklist);

        init();
    }

    private void init() {

        Li_mBtn_back = findViewById(R.id.Li_Btn_back);

        Txt_mTitle = findViewById(R.id.Txt_toolbar_title);
        Txt_mDataCnt = findViewById(R.id.Txt_datacnt);

        Txt_mSearch = findViewById(R.id.Txt_search);

        Sw_mBlackList = findViewById(R.id.Sw_blackList);
        Rv_mBlackList = findViewById(R.id.Rv_blackList);

        Txt_mTitle.setText(getResources().getString(R.string.blacklist));

        Li_mBtn_back.setOnClickListener(this);

        Txt_mSearch.setOnClickListener(this);

        mServerApi = new ServerApi();

        mRes = getResources();

        Vt_mBlackList = new Vector<>();

        mUserSearchIntent = new Intent(this, User_SearchActivity.class);

        Ad_mBlackList = new Adapter_BlackList(this);
        Rv_mBlackList.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        Rv_mBlackList.setAdapter(Ad_mBlackList);

        Rv_mBlackList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            private boolean bo_isScrollDown = false;
            private double db_mRange = 0;
            private double db_mExtent = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if(bo_isScrollDown){
                    // A new page is requested once the offset reaches 70% of the scrollable
                    // distance, and only after a downward scroll. For example, a range of 3000 and
                    // an extent of 1000 give a distance of 2000, so the threshold is 1400.
                    if(recyclerView.computeVerticalScrollOffset() >=  (db_mRange - db_mExtent) * 0.7){

                        if(!St_mPageNum.equals("0")){ // 마지막 페이지가 아닌경우

                            // onScrollStateChanged can fire repeatedly near the threshold. This
                            // flag lets only one page request through and is cleared in
                            // setBlackListData, or when the request fails.
                            if(!Bo_mIsAdding){

                                Bo_mIsAdding = true;

                                requestAllBlack();
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Records the direction and sizes on every scroll, so onScrollStateChanged
                // compares against current values.
                bo_isScrollDown = dy > 0;

                db_mRange = recyclerView.computeVerticalScrollRange();
                db_mExtent = recyclerView.computeVerticalScrollExtent();
            }
        });

        Sw_mBlackList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        Sw_mBlackList.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {

                // Pull-to-refresh is enabled only when the list is at its very top, so the pull
                // gesture does not compete with scrolling further down.
                if(Rv_mBlackList.computeVerticalScrollOffset() == 0){
                    Sw_mBlackList.setEnabled(true);
                }else{
                    Sw_mBlackList.setEnabled(false);
                }
            }
        });

        // Loads the first page as soon as the screen is set up.
        refreshData();
    }

    @Override
    public void onClick(View v) {

        if(isSingleClick()){
            if(v == Li_mBtn_back){
                finish();
            }

            else if(v == Txt_mSearch){

                // The search screen gets type "0", and an OK result for FRIEND_SEARCH_CODE reloads
                // the list.
                mUserSearchIntent.putExtra("type", "0");
                startActivityForResult(mUserSearchIntent, FRIEND_SEARCH_CODE);
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK are ignored for both request codes.
        if(resultCode == RESULT_OK){
            if (requestCode == SEARCH_RELEASEBLACK_CODE){

                Bo_mIsDeleting = true;
                requestDeleteBlack();
            }else if(requestCode == FRIEND_SEARCH_CODE){
                refreshData();
            }
        }
    }

    /**
     * Used by pull-to-refresh and after every delete. It marks the next response as a replacement,
     * drops any staged rows and restarts paging from page 1.
     */
    private void refreshData(){

        Bo_mIsRefreshing = true;
        Vt_mBlackList.clear();
        St_mPageNum = "1";

        requestAllBlack();
    }

    /**
     * Runs on the UI thread. The refresh flag is passed to the adapter before it is reset, and
     * clearing the buffer afterwards leaves the adapter's copied references in place. Clearing
     * Bo_mIsAdding here lets the next scroll threshold request another page.
     */
    private void setBlackListData(){

        Ad_mBlackList.setBlackListData(Vt_mBlackList, Bo_mIsRefreshing);

        Bo_mIsRefreshing = false;
        Bo_mIsAdding = false;

        Vt_mBlackList.clear();

        Sw_mBlackList.setRefreshing(false);

        // Header text is the prefix, then the count, then the suffix. The count is located with
        // indexOf to colour and bold it: when "12" first appears right after a 6-character prefix,
        // the span covers characters 6 to 8.
        String St_setData = mRes.getString(R.string.R2u_main_05_02_01) + St_mDataCnt + mRes.getString(R.string.R2u_main_05_02_02);
        SpannableString SpanString_setData = new SpannableString(St_setData);

        int start = St_setData.indexOf(St_mDataCnt);
        int end = start + St_mDataCnt.length();

        SpanString_setData.setSpan(new ForegroundColorSpan(mRes.getColor(R.color.colorAccent)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpanString_setData.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        Txt_mDataCnt.setText(SpanString_setData);

    }

    /**
     * Requests the page in St_mPageNum, skipping the loading indicator once when a delete has just
     * run.
     */
    private void requestAllBlack(){

        if(!Bo_mIsDeleting){
            showLoading(this);
        }else{
            Bo_mIsDeleting = false;
        }

        new Thread(){
            @Override
            public void run() {

                mServerApi.requestAllBlack(getMemberSeq(), St_mPageNum, allBlack_callback);
            }
        }.start();
    }

    /**
     * Sends a "deleteRelation" action for St_mBlackList_seq.
     */
    private void requestDeleteBlack(){

        showLoading(this);

        new Thread(){
            @Override
            public void run() {

                mServerApi.requestBlack(getMemberSeq(), St_mBlackList_seq, "deleteRelation", deleteBlack_callback);
            }
        }.start();
    }

    public void setSt_mBlackList_seq(String st_mBlackList_seq) {
        this.St_mBlackList_seq = st_mBlackList_seq;
    }

    ///////////// server callback interface start

    private final Callback allBlack_callback = new Callback() {
        // On failure the flags are reset so a later scroll or pull can retry. Bo_mIsAdding is
        // cleared on the UI thread together with the refresh spinner.
        @Override
        public void onFailure(@NonNull Call call, @NonNull IOException e) {
            debugLog("블랙리스트 목록 요청 에러", e.getMessage());
            stopLoading();

            Bo_mIsRefreshing = false;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Bo_mIsAdding = false;
                    Sw_mBlackList.setRefreshing(false);
                }
            });
        }

        @Override
        public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {

            JSONObject jsonObject;
            JSONArray jsonArray;

            String _St_jsonBody = response.body().string();

            try {

                jsonObject = new JSONObject(_St_jsonBody);
                String error_code = jsonObject.getString("errorcode");
                final String St_errorMessage = jsonObject.getString("errormessage");

                if (error_code.equals("0")) {

                    // nextpage and datacnt are stored before the rows are parsed; the next scroll
                    // request uses this nextpage.
                    St_mPageNum = jsonObject.getString("nextpage");
                    St_mDataCnt = jsonObject.getString("datacnt");
                    jsonArray = jsonObject.getJSONArray("data");

                    for(int i = 0; i < jsonArray.length(); i++){

                        // Row layout: 0 seq, 1 name, 2 profile image URL, 3 is_new, 4 created_at
                        // as formatted by setDate; the first four pass through CheckNull.
                        String[] _St_mBlackListData = new String[5];

                        JSONObject ob = jsonArray.getJSONObject(i);

                        _St_mBlackListData[0] = CheckNull(ob.getString("account_seq"));
                        _St_mBlackListData[1] = CheckNull(ob.getString("name"));
                        _St_mBlackListData[2] = CheckNull(ob.getString("profile_image_url"));
                        _St_mBlackListData[3] = CheckNull(ob.getString("is_new"));
                        _St_mBlackListData[4] = setDate(ob.getString("created_at"));

                        Vt_mBlackList.add(_St_mBlackListData);
                    }

                    // Posted to the UI thread because setBlackListData updates views and the
                    // adapter.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setBlackListData();
                        }
                    });

                }else{
                    // A server error shows the message in a dialog, and no rows are added.
                    showDialog(getResources().getString(R.string.notice), St_errorMessage);

                    Bo_mIsRefreshing = false;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Bo_mIsAdding = false;
                            Sw_mBlackList.setRefreshing(false);
                        }
                    });
                }

            } catch (Exception e) {
                // On a parse failure only the refresh flag is reset here; the finally block still
                // stops the loading indicator.
                e.printStackTrace();

                Bo_mIsRefreshing = false;

            } finally {
                stopLoading();
            }

        }
    };

    /**
     * Handles the result of removing a user from the blacklist.
     */
    private final Callback deleteBlack_callback = new Callback() {
        @Override
        public void onFailure(@NonNull Call call, @NonNull IOException e) {
            debugLog("블랙리스트 취소 요청 에러", e.getMessage());
            Bo_mIsDeleting = false;
            stopLoading();
        }

        @Override
        public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {

            JSONObject jsonObject;

            String _St_jsonBody = response.body().string();

            try {

                jsonObject = new JSONObject(_St_jsonBody);
                String error_code = jsonObject.getString("errorcode");
                final String St_errorMessage = jsonObject.getString("errormessage");

                // errorcode "0" shows a confirmation toast; any other code shows the server's
                // message in a dialog.
                if(error_code.equals("0")){
                    showToast(getResources().getString(R.string.R2u_Friend_01_21));
                }else{
                    showDialog(getResources().getString(R.string.notice), St_errorMessage);
                }

            } catch (Exception e) {

                e.printStackTrace();

            } finally {
                // Reloads the list whatever the outcome. Because Bo_mIsDeleting is still set, that
                // reload skips showLoading and allBlack_callback stops the indicator the delete
                // showed.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshData();
                    }
                });
            }

        }
    };
}
