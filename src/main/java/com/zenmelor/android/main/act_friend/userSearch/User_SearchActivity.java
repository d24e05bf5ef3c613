/*
 * Shows a paged user search: a keyword from the Done key or the search icon goes to ServerApi with
 * the member seq, page number and the type from the launching intent. Each response page is parsed
 * into six-field rows and handed to Adapter_User_Search. Scrolling down past 70% of the list
 * fetches the next page until the server reports page "0", and pull-to-refresh restarts at page
 * one. Results for friend delete, block, unblock and friend request run the matching server call
 * with the seq stored by a public setter, then refresh the search. Shared flags keep the loading
 * indicator, refresh and paging from overlapping across worker threads and the UI thread.
 */
package com.zenmelor.android.main.act_friend.userSearch;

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
import com.zenmelor.android.main.act_main.setting.verification.VerificationActivity;
import com.zenmelor.android.main.base.BaseActivity;
import com.zenmelor.android.net.ServerApi;

import java.io.IOException;
import java.util.Vector;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Listens for clicks on the back and search buttons; all network work runs on new threads, and
 * results come back through the Callback fields below.
 */
public class User_SearchActivity extends BaseActivity implements View.OnClickListener {
    private ServerApi mServerApi = null;
    private Adapter_User_Search Ad_mUser_Search = null;
    private InputMethodManager mInputMethodManager = null;
    private Resources mRes = null;
    private Intent mVerificationIntent = null;

    private LinearLayout Li_mBtn_back = null;
    private SwipeRefreshLayout Sw_mSearch = null;
    private RecyclerView Rv_mSearch = null;
    private TextView Txt_mTitle = null;
    private TextView Txt_mDataCnt = null;
    private EditText Edt_mSearch = null;
    private ImageView Img_mSearch = null;

    /**
     * Holds rows from the most recent response only. setSearchData empties it after passing it to
     * the adapter, and refreshData empties it before a new first-page request.
     */
    private Vector<String[]> Vt_mSearch = null;

    /**
     * Search type sent with every search request; it is replaced from the launching intent's
     * "type" extra in init and also passed to the adapter.
     */
    private String St_mType = "1";
    /**
     * Page to request next, kept as a string. refreshData resets it to "1", each successful
     * response replaces it with the server's nextpage value, and "0" stops scroll paging.
     */
    private String St_mPageNum = "1";
    private String St_mKeyWord = "";

    /**
     * Total count from the last successful response, shown in bold accent color by setSearchData.
     */
    private String St_mDataCnt = "";
    private String St_mBlackList_seq = ""; // 블랙리스트용
    private String St_mDelete_seq = ""; // 친구삭제용
    private String St_mInsertFriend_seq = ""; // 친구신청용

    /**
     * Request codes compared in onActivityResult; each code except identification triggers one
     * server action followed by a refresh.
     */
    private final int REQUEST_IDENTIFICATION_CODE = 13;
    private final int FRIEND_DELETE_CODE = 51;
    private final int SEARCH_ADDBLACK_CODE = 52;
    private final int SEARCH_RELEASEBLACK_CODE = 53;
    private final int SEARCH_INSERTFRIEND_CODE = 54;

    /**
     * Bo_mIsAdding blocks a second page load while one is in flight, and also blocks
     * pull-to-refresh and the search icon. Bo_mIsSearching blocks repeated Done-key searches.
     * Bo_mRefresh tells the adapter to replace rather than append. Bo_mLoading lets an action keep
     * its loading indicator through the search that follows it.
     */
    private boolean Bo_mIsAdding = false;
    private boolean Bo_mIsSearching = false;
    private boolean Bo_mRefresh = false;
    private boolean Bo_mLoading = false;

    /**
     * Latest vertical scroll offset of the list; pull-to-refresh is honored only while it is 0.
     */
    private double D_mScrollOffset = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_friend_search);

        init();
    }


    // 객체 생성
    private void init() {
        Li_mBtn_back = findViewById(R.id.Li_Btn_back);
        Sw_mSearch = findViewById(R.id.Sw_search);
        Rv_mSearch = findViewById(R.id.Rv_search);
        Txt_mTitle = findViewById(R.id.Txt_toolbar_title);
        Txt_mDataCnt = findViewById(R.id.Txt_datacnt);
        Edt_mSearch = findViewById(R.id.Edt_search);
        Img_mSearch = findViewById(R.id.Img_search);

        Txt_mTitle.setText(getResources().getString(R.string.R2u_Trade_02_03));

        Li_mBtn_back.setOnClickListener(this);
        Img_mSearch.setOnClickListener(this);

        mServerApi = new ServerApi();
        mRes = getResources();
        Vt_mSearch = new Vector<>();
        mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Created once and reused each time an identification result arrives.
        mVerificationIntent = new Intent(this, VerificationActivity.class);

        Intent intent = getIntent();
        if (intent != null) {
            St_mType = CheckNull(intent.getStringExtra("type"), "1");
        }

        // Built after the intent is read, so the adapter receives the resolved type.
        Ad_mUser_Search = new Adapter_User_Search(this, St_mType);
        Rv_mSearch.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        Rv_mSearch.setAdapter(Ad_mUser_Search);

        // 완료키로 검색 이벤트 처리
        Edt_mSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the Done action starts a search, and only when no Done-key search is
                // pending; other actions return false so the editor handles them as usual.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (!Bo_mIsSearching) {
                        Bo_mIsSearching = true;
                        St_mKeyWord = Edt_mSearch.getText().toString();
                        refreshData();
                        return true;
                    }
                }
                return false;
            }
        });

        // 스크롤에 따라서 데이터 추가 되는 로직
        Rv_mSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Direction and sizes from the last onScrolled call, read when the scroll state
            // changes.
            private boolean bo_isScrollDown = false;
            private double db_mRange = 0;
            private double db_mExtent = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 스크롤 업 상황은 제외
                if (bo_isScrollDown) {
                    // 스크롤 범위의 70% 이상, true : 다음페이지 정보가 있는 경우
                    if (recyclerView.computeVerticalScrollOffset() >= (db_mRange - db_mExtent) * 0.7d && !St_mPageNum.equals("0")) {
                        // Paging triggers when the offset reaches 70% of the scrollable distance,
                        // range minus extent: with range 2000 and extent 800 the threshold is 840.
                        // It also needs a downward last scroll, a nextpage other than "0", no page
                        // already loading and no pull refresh running.
                        if (!Bo_mIsAdding && !Sw_mSearch.isRefreshing()) {
                            Bo_mIsAdding = true;
                            requestSearchRelationUsers();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy means the user scrolled down; an upward scroll clears the flag, so
                // paging is skipped.
                bo_isScrollDown = dy > 0;
                db_mRange = recyclerView.computeVerticalScrollRange();
                db_mExtent = recyclerView.computeVerticalScrollExtent();
            }
        });

        // 화면을 당겨서 새로고침을 했을때 발생되는 이벤트 처리
        Sw_mSearch.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refreshes only from the top of the list and never while a page is being
                // appended; otherwise the spinner is cancelled at once, since no request would
                // stop it.
                if (D_mScrollOffset == 0 && !Bo_mIsAdding) {
                    refreshData();
                } else {
                    Sw_mSearch.setRefreshing(false);
                }
            }
        });

        // 리사이클러뷰 스크롤 위치 저장
        Sw_mSearch.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Recomputed on every scroll change in the layout's view tree, so onRefresh sees
                // the current position.
                D_mScrollOffset = Rv_mSearch.computeVerticalScrollOffset();
            }
        });
    }


    @Override
    public void onClick(View view) {
        if (isSingleClick()) {
            if (view == Li_mBtn_back) {
                // Leaving returns RESULT_OK, the same as the system back key in onBackPressed.
                setResult(Activity.RESULT_OK);
                finish();
            } else if (view == Img_mSearch && !Bo_mIsAdding) {
                St_mKeyWord = Edt_mSearch.getText().toString();
                refreshData();
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child screen that does not return RESULT_OK changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }

        // 액티비티 결과값 처리 부분
        if (requestCode == FRIEND_DELETE_CODE) { // 친구 삭제한 경우
            // Each action sends the seq stored last by its setter. Its success callback refreshes
            // the list, and a failure only stops the loading indicator.
            requestDeleteFriend();
        } else if (requestCode == SEARCH_ADDBLACK_CODE) { // 블랙리스트에 추가한 경우
            requestInsertBlack();
        } else if (requestCode == SEARCH_RELEASEBLACK_CODE) { // 블랙리스트 해제한 경우
            requestDeleteBlack();
        } else if (requestCode == SEARCH_INSERTFRIEND_CODE) { // 친구 신청한 경우
            requestInsertFriend();
        } else if (requestCode == REQUEST_IDENTIFICATION_CODE) {
            // The identification result opens the verification screen instead of calling the
            // server.
            startActivity(mVerificationIntent);
        }
    }


    // 검색 데이터를 초기화한 후 첫 페이지부터 다시 요청
    private void refreshData() {
        // Bo_mRefresh is consumed by setSearchData so the adapter replaces its rows instead of
        // appending; the vector is cleared so no rows from an earlier response are mixed in.
        Bo_mRefresh = true;
        Vt_mSearch.clear();
        St_mPageNum = "1";
        requestSearchRelationUsers();
    }


    // 어댑터에 데이터 삽입
    private void setSearchData() {
        // Called on the UI thread after a successful response. It resets all in-flight flags and
        // stops the spinner, since both a refresh and a page append end here.
        Ad_mUser_Search.setSearchData(Vt_mSearch, Bo_mRefresh);
        Bo_mRefresh = false;
        Vt_mSearch.clear();
        Sw_mSearch.setRefreshing(false);
        Bo_mIsAdding = false;
        // The Done key is accepted again once a search result has been applied or the search failed.
        Bo_mIsSearching = false;

        // 데이터의 총 개수를 표기함.
        String tempStr = St_mDataCnt + mRes.getString(R.string.R2u_Friend_01_09);
        SpannableString spannableString = new SpannableString(tempStr);

        // The count sits at the start of the text, so the span covers exactly its characters; for
        // a count of "12" the span runs from 0 to 2.
        int startIndex = tempStr.indexOf(St_mDataCnt);
        int endIndex = startIndex + St_mDataCnt.length();
        spannableString.setSpan(new ForegroundColorSpan(mRes.getColor(R.color.colorAccent)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        Txt_mDataCnt.setText(spannableString);
    }


    private void loadingStart() {
        // Normally shows the indicator. If an action already showed it through loadingStart(true),
        // the flag is consumed instead, so the search that follows does not show it again and it
        // stays up until that search's loadingStop.
        if (!Bo_mLoading) {
            showLoading(this);
        } else {
            Bo_mLoading = false;
        }
    }


    /**
     * Used by the friend and blacklist actions; the flag marks that the refresh after a successful
     * action should reuse this indicator.
     */
    private void loadingStart(boolean Bo_loading) {
        showLoading(User_SearchActivity.this);
        Bo_mLoading = Bo_loading;
    }

    private void loadingStop() {
        // Clears the flag too, so a failed action does not leave the next search treating an
        // indicator as already shown.
        Bo_mLoading = false;
        stopLoading();
    }

    private void searchFailed() {
        // Posted to the UI thread because it touches the refresh layout; it re-enables paging,
        // pull-to-refresh and the Done key.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Sw_mSearch.setRefreshing(false);
                Bo_mIsAdding = false;
                Bo_mIsSearching = false;
            }
        });
    }


    // 회원 검색 요청
    private void requestSearchRelationUsers() {
        // Hides the keyboard first, then sends the request off the UI thread. The page, keyword
        // and type fields are read when the thread runs, so they must be set before this call.
        mInputMethodManager.hideSoftInputFromWindow(Edt_mSearch.getWindowToken(), 0);
        loadingStart();
        new Thread() {
            @Override
            public void run() {
                mServerApi.requestSearchRelationUsers(getMemberSeq(), St_mPageNum, St_mKeyWord, St_mType, searchRelationUsers_callback);
            }
        }.start();
    }

    // 친구 삭제
    private void requestDeleteFriend() {
        // Shows the indicator with the keep flag set, so the refresh after a success reuses it.
        loadingStart(true);
        new Thread() {
            @Override
            public void run() {
                mServerApi.requestDeleteFriend(getMemberSeq(), St_mDelete_seq, deleteFriend_callback);
            }
        }.start();
    }

    // 블랙리스트 추가
    private void requestInsertBlack() {
        loadingStart(true);
        new Thread() {
            @Override
            public void run() {
                // Block and unblock use the same call and are told apart by the action string,
                // here "insertBlack".
                mServerApi.requestBlack(getMemberSeq(), St_mBlackList_seq, "insertBlack", insertBlack_callback);
            }
        }.start();
    }

    // 블랙리스트 해제
    private void requestDeleteBlack() {
        loadingStart(true);
        new Thread() {
            @Override
            public void run() {
                // Unblock sends "deleteRelation" through the same call as block; St_mBlackList_seq
                // serves both.
                mServerApi.requestBlack(getMemberSeq(), St_mBlackList_seq, "deleteRelation", deleteBlack_callback);
            }
        }.start();
    }

    // 친구 신청
    private void requestInsertFriend() {
        loadingStart(true);
        new Thread() {
            @Override
            public void run() {
                mServerApi.requestInsertFriend(getMemberSeq(), St_mInsertFriend_seq, insertFriend_callback);
            }
        }.start();
    }


    private final Callback searchRelationUsers_callback = new Callback() {
        @Override
        public void onFailure(Call call, final IOException e) {
            debugLog("회원 검색 요청 에러", e.getMessage());
            // A network failure drops the replace flag so the next successful page is appended,
            // then resets the paging flags and stops the indicator.
            Bo_mRefresh = false;
            searchFailed();
            loadingStop();
        }

        @Override
        public void onResponse(Call call, final Response response) throws IOException {
            // Reads the whole body as a string. Any JSON error below, including a missing key,
            // falls to the catch and is handled like a failed search.
            String orgJsonStr = response.body().string();
            try {
                JSONObject json_data = new JSONObject(orgJsonStr);
                String errorcode = json_data.getString("errorcode");
                String errormessage = json_data.getString("errormessage");
                if (errorcode.equals("0")) {
                    // The server's nextpage overwrites the page number on every success, so a "0"
                    // here ends scroll paging.
                    St_mPageNum = CheckNull(json_data.getString("nextpage"));
                    St_mDataCnt = CheckNull(json_data.getString("datacnt"));
                    JSONArray data_array = json_data.getJSONArray("data");
                    for (int i = 0; i < data_array.length(); i++) {
                        // Each row keeps a fixed field order: account seq, name, profile image
                        // URL, is_new, is_related and created_at.
                        String[] temp = new String[6];
                        JSONObject data_json = data_array.getJSONObject(i);
                        temp[0] = CheckNull(data_json.getString("account_seq"));
                        temp[1] = CheckNull(data_json.getString("name"));
                        temp[2] = CheckNull(data_json.getString("profile_image_url"));
                        temp[3] = CheckNull(data_json.getString("is_new"));
                        temp[4] = CheckNull(data_json.getString("is_related"));
                        temp[5] = CheckNull(data_json.getString("created_at"));

                        Vt_mSearch.add(temp);
                    }
                    // Rows are collected on the callback thread; the adapter hand-off is posted to
                    // the UI thread because it updates views.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setSearchData();
                        }
                    });
                } else {
                    // A nonzero errorcode shows the server's message and is treated like a failed
                    // search.
                    showDialog(getResources().getString(R.string.notice), errormessage);
                    Bo_mRefresh = false;
                    searchFailed();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Bo_mRefresh = false;
                searchFailed();
            } finally {
                // Runs on every path, and also closes an indicator kept up by a preceding friend
                // or blacklist action.
                loadingStop();
            }
        }
    };

    private final Callback deleteFriend_callback = new Callback() {
        @Override
        public void onFailure(Call call, final IOException e) {
            debugLog("친구 삭제 요청 에러", e.getMessage());
            loadingStop();
        }

        @Override
        public void onResponse(Call call, final Response response) throws IOException {
            String orgJsonStr = response.body().string();
            try {
                JSONObject json_data = new JSONObject(orgJsonStr);
                String errorcode = json_data.getString("errorcode"); // "0"
                String errormessage = json_data.getString("errormessage"); // 에러 메세지
                if (errorcode.equals("0")) {
                    // On success the indicator is left running; the refresh posted next reuses it,
                    // and the search callback stops it.
                    showToast(getResources().getString(R.string.R2u_Friend_01_16));
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            refreshData();
                        }
                    });
                } else {
                    // On an error code only the indicator is stopped, and the list stays as it
                    // was.
                    showDialog(getResources().getString(R.string.notice), errormessage);
                    loadingStop();
                }
            } catch (Exception e) {
                e.printStackTrace();
                loadingStop();
            }
        }
    };

    private final Callback insertBlack_callback = new Callback() {
        @Override
        public void onFailure(Call call, final IOException e) {
            debugLog("블랙리스트 추가 요청 에러", e.getMessage());
            loadingStop();
        }

        @Override
        public void onResponse(Call call, final Response response) throws IOException {
            String orgJsonStr = response.body().string();
            try {
                JSONObject json_data = new JSONObject(orgJsonStr);
                String errorcode = json_data.getString("errorcode"); // "0"
                String errormessage = json_data.getString("errormessage"); // 에러 메세지
                if (errorcode.equals("0")) {
                    // Same flow as friend delete, with the toast for a completed block.
                    showToast(getResources().getString(R.string.R2u_Friend_01_18));
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            refreshData();
                        }
                    });
                } else {
                    showDialog(getResources().getString(R.string.notice), errormessage);
                    loadingStop();
                }
            } catch (Exception e) {
                e.printStackTrace();
                loadingStop();
            }
        }
    };

    private final Callback deleteBlack_callback = new Callback() {
        @Override
        public void onFailure(Call call, final IOException e) {
            debugLog("블랙리스트 취소 요청 에러", e.getMessage());
            loadingStop();
        }

        @Override
        public void onResponse(Call call, final Response response) throws IOException {
            String orgJsonStr = response.body().string();
            try {
                JSONObject json_data = new JSONObject(orgJsonStr);
                String errorcode = json_data.getString("errorcode"); // "0"
                String errormessage = json_data.getString("errormessage"); // 에러 메세지
                if (errorcode.equals("0")) {
                    // Same flow as friend delete, with the toast for a completed unblock.
                    showToast(getResources().getString(R.string.R2u_Friend_01_21));
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            refreshData();
                        }
                    });
                } else {
                    showDialog(getResources().getString(R.string.notice), errormessage);
                    loadingStop();
                }
            } catch (Exception e) {
                e.printStackTrace();
                loadingStop();
            }
        }
    };

    private final Callback insertFriend_callback = new Callback() {
        @Override
        public void onFailure(Call call, final IOException e) {
            debugLog("친구 신청 에러", e.getMessage());
            loadingStop();
        }

        @Override
        public void onResponse(Call call, final Response response) throws IOException {
            String orgJsonStr = response.body().string();
            try {
                JSONObject json_data = new JSONObject(orgJsonStr);
                String errorcode = json_data.getString("errorcode"); // "0"
                String errormessage = json_data.getString("errormessage"); // 에러 메세지
                if (errorcode.equals("0")) {
                    // Same flow as friend delete, with the toast for a sent friend request.
                    showToast(getResources().getString(R.string.R2u_Friend_01_17));
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            refreshData();
                        }
                    });
                } else {
                    showDialog(getResources().getString(R.string.notice), errormessage);
                    loadingStop();
                }
            } catch (Exception e) {
                e.printStackTrace();
                loadingStop();
            }
        }
    };


    // 친구 삭제용 setter
    public void setSt_mDelete_seq(String st_mDelete_seq) {
        // Must be set before the delete result reaches onActivityResult, which sends this value.
        this.St_mDelete_seq = st_mDelete_seq;
    }

    // 블랙리스트 처리용 setter
    public void setSt_mBlackList_seq(String st_mBlackList_seq) {
        // One value serves both block and unblock, so it must be set before either result arrives.
        St_mBlackList_seq = st_mBlackList_seq;
    }

    // 친구신청 처리용 setter
    public void setSt_mInsertFriend_seq(String st_mInsertFriend_seq) {
        // Read by requestInsertFriend when the friend request result arrives.
        this.St_mInsertFriend_seq = st_mInsertFriend_seq;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only a press that lands outside the focused text field clears focus and closes the
        // keyboard; the event is still dispatched as usual afterward.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (view instanceof EditText) {
                Rect outRect = new Rect();
                view.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    view.clearFocus();
                    mInputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }


    @Override
    public void onBackPressed() {
        // Returns RESULT_OK, like the toolbar back button.
        setResult(Activity.RESULT_OK);
        finish();
    }
}
