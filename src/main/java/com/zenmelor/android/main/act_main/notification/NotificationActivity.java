/*
 * Shows two notification lists, ZENMELOR and TRADE, in a ViewPager driven by a TabLayout, and
 * loads them page by page from the server on background threads. Each list keeps its own row
 * vector and next-page string. St_mType picks which list a request targets, and the response
 * callback appends rows to that same list before handing the vector, with the locally confirmed
 * seqs, to the adapter on the UI thread. The adapter calls back through Hd_mNotification messages
 * to page, reload or delete, and each load reports the first row's seq as the latest seen.
 */
package com.zenmelor.android.main.act_main.notification;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenmelor.android.R;
import com.zenmelor.android.main.act_main.notification.adapter.Adapter_Notification_Vp;
import com.zenmelor.android.main.base.BaseActivity;
import com.zenmelor.android.net.ServerApi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Vector;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

// 알림 화면
public class NotificationActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Every server call is started on a new Thread, and its result arrives through an OkHttp
     * Callback rather than a return value.
     */
    private ServerApi mServerApi = null;

    private Adapter_Notification_Vp Ad_mNotification_vp = null;

    private LinearLayout Li_mBtn_back = null;

    private TextView Txt_mTitle = null;

    private TabLayout Tl_mNotification = null;
    private ViewPager Vp_mNotification = null;

    /**
     * Each row is a String[8] in the order the list callback fills it: seq, title, content,
     * account seq, type, subtype, target seq, creation time. Rows from later pages are appended,
     * and only a refresh clears them.
     */
    private Vector<String[]> Vt_mRandom = null;
    private Vector<String[]> Vt_mTrade = null;

    private SharedPreferences mPreference;
    /**
     * Filled once, in init, from the "confirmed_notification" preference, then handed to the
     * adapter with every list update.
     */
    private ArrayList<String> Arr_mConfirmed_noti = null;

    /**
     * These cursors start at "1", go back to "1" on a refresh, and are replaced by the server's
     * "nextpage" after each successful load, so a handler arg1 of 1 continues from where the last
     * response ended.
     */
    private String St_mPageNum_random = "1";
    private String St_mPageNum_trade = "1";

    private String St_mType = "0"; // 0 : ZENMELOR, 1 : TRADE

    /**
     * Holds the seq of row 0 of whichever list was just shown, for requestUpdateLast to send.
     */
    private String St_mLastNoti_seq = "";

    /**
     * Set only through setSt_mDeleteNoti_seq and read by requestInvisibleNotification, so it must
     * be set before the handler receives arg1 0.
     */
    private String St_mDeleteNoti_seq = "";

    private final int FRIEND_PRESENT_CODE = 56; // 선물하기 요청 코드

    private final int NOTIFICATION_GIFTBOX_CODE = 113; // 선물 성공시 결과 코드

    /**
     * Only messages with this what value are acted on; any other message is still consumed,
     * because the callback returns true.
     */
    private final int NOTIFICATION_HANDLER_CODE = 3004;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);

        init();
    }

    private void init() {
        Li_mBtn_back = findViewById(R.id.Li_Btn_back);
        Txt_mTitle = findViewById(R.id.Txt_toolbar_title);
        Tl_mNotification = findViewById(R.id.Tl_notification);
        Vp_mNotification = findViewById(R.id.Vp_notification);

        Txt_mTitle.setText(getResources().getString(R.string.R2u_main_10_01));

        Li_mBtn_back.setOnClickListener(this);

        mPreference = getSharedPreferences("UserPref", MODE_PRIVATE);

        mServerApi = new ServerApi();

        Vt_mRandom = new Vector<>();
        Vt_mTrade = new Vector<>();

        Arr_mConfirmed_noti = new ArrayList<>();

        // The adapter gets the handler so it can post paging, reload and delete requests. The
        // handler field is initialized when the activity is constructed, so it is already non-null
        // here.
        Ad_mNotification_vp = new Adapter_Notification_Vp(NotificationActivity.this, Hd_mNotification);
        Vp_mNotification.setAdapter(Ad_mNotification_vp);

        // The confirmed seqs are loaded before the first request, so even the first list handed to
        // the adapter comes with them.
        getConfirmedNoti();

        Tl_mNotification.addTab(Tl_mNotification.newTab().setText(getResources().getString(R.string.R2u_main_10_02)));
        Tl_mNotification.addTab(Tl_mNotification.newTab().setText(getResources().getString(R.string.R2u_main_10_03)));

        // 탭 선택시 해당 목록 새로고침
        Tl_mNotification.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int index = tab.getPosition();

                // The tab index, as a string, is sent to the server as the list type. Each
                // response fills the vector and page counter of the tab it was asked for.
                St_mType = Integer.toString(index);

                if (index == 0)
                    refreshRandom();
                else
                    refreshTrade();

                Vp_mNotification.setCurrentItem(index, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The tab listener is attached only after both tabs exist, so no selection event fires for
        // the first tab. This explicit call loads page "1" of the ZENMELOR list, because St_mType
        // starts as "0".
        requestGetAllUserNotification();
    }

    @Override
    public void onClick(View v) {
        if (isSingleClick()) {
            if (v == Li_mBtn_back) finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The screen closes only for a RESULT_OK from the present request whose present_result is
        // 1. A missing extra reads as 0 and leaves the screen open.
        if (requestCode == FRIEND_PRESENT_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                int present_result = data.getIntExtra("present_result", 0);

                if (present_result == 1) {
                    setResult(NOTIFICATION_GIFTBOX_CODE);
                    finish();
                }
            }
        }
    }

    private void getConfirmedNoti() {
        // Cleared first so that a repeat call does not duplicate entries.
        Arr_mConfirmed_noti.clear();

        String St_confirmed_noti = mPreference.getString("confirmed_notification", null);

        if (St_confirmed_noti != null) {
            try {
                JSONArray jsonArray = new JSONArray(St_confirmed_noti);

                for (int i = 0; i < jsonArray.length(); i++) {
                    String St_notification_seq = jsonArray.getString(i);
                    Arr_mConfirmed_noti.add(St_notification_seq);
                }
            } catch (Exception e) {
                // A malformed preference value is only logged. Any entries added before the
                // failure stay in the list.
                e.printStackTrace();
            }
        }
    }

    /**
     * The vector and page are reset before the fetch, so the response rebuilds the list from page
     * 1. The fetch that follows chooses its list from St_mType.
     */
    public void refreshRandom() {
        Vt_mRandom.clear();
        St_mPageNum_random = "1";

        requestGetAllUserNotification();
    }

    public void refreshTrade() {
        Vt_mTrade.clear();
        St_mPageNum_trade = "1";

        requestGetAllUserNotification();
    }

    private void setRandomData() {
        // The adapter always receives the whole accumulated vector, not only the newest page.
        Ad_mNotification_vp.setRandomData(Vt_mRandom, Arr_mConfirmed_noti);

        if (Vt_mRandom.size() > 0) {
            // Rows are appended, so index 0 stays the first row of page 1. If page 1 began with
            // seq "40", loading page 2 sends "40" again.
            St_mLastNoti_seq = Vt_mRandom.get(0)[0];

            requestUpdateLast();
        }
    }

    private void setTradeData() {
        Ad_mNotification_vp.setTradeData(Vt_mTrade, Arr_mConfirmed_noti);

        if (Vt_mTrade.size() > 0) {
            St_mLastNoti_seq = Vt_mTrade.get(0)[0];

            requestUpdateLast();
        }
    }
    
    /**
     * Handler(Callback) binds to the looper of the thread that constructs the activity, the main
     * thread, so these requests start from there.
     */
    Handler Hd_mNotification = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // arg1 codes: 0 deletes the notification whose seq was set through
                // setSt_mDeleteNoti_seq, 1 fetches the next page of the current tab, 2 reloads the
                // trade list from page 1, and 3 reloads the ZENMELOR list from page 1.
                case NOTIFICATION_HANDLER_CODE:
                    switch (msg.arg1) {
                        case 0:
                            requestInvisibleNotification();
                            break;

                        case 1:
                            requestGetAllUserNotification();
                            break;

                        case 2:
                            refreshTrade();
                            break;

                        case 3:
                            refreshRandom();
                            break;
                    }
                    break;
            }
            return true;
        }
    });

    // 서버 연동
    // 알림 목록 조회 요청
    private void requestGetAllUserNotification() {
        // Each path through the list callback, failure, success, server error or parse error, ends
        // in stopLoading.
        showLoading(NotificationActivity.this);

        new Thread() {
            @Override
            public void run() {
                // St_mType is read when the thread runs, and that value also fixes the callback's
                // list.
                if (St_mType.equals("0")) {
                    mServerApi.requestGetAllUserNotification(getMemberSeq(), St_mPageNum_random, St_mType, getAllUserNotification_callback("0"));
                } else {
                    mServerApi.requestGetAllUserNotification(getMemberSeq(), St_mPageNum_trade, St_mType, getAllUserNotification_callback("1"));
                }
            }
        }.start();
    }

    // 알림 목록 조회 응답: St_type is the tab the request was made for, even after a tab switch.
    private Callback getAllUserNotification_callback(final String St_type) { return new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("알림 목록 조회", e.getMessage());

            if (St_type.equals("0")) {
                Ad_mNotification_vp.setBo_mIsAdding_random(false);
            } else {
                Ad_mNotification_vp.setBo_mIsAdding_trade(false);
            }

            stopLoading();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String res = response.body().string();
            debugLog("알림 목록 조회 서버 응답 body", res);

            try {
                JSONObject object = new JSONObject(res);
                // getString throws if either key is missing, so a malformed reply takes the catch
                // path below and still clears the adding flag.
                String errorcode = object.getString("errorcode");
                String errormessage = object.getString("errormessage");

                if (errorcode.equals("0")) {
                    JSONArray array = object.getJSONArray("data");

                    if (St_type.equals("0")) {
                        // The page advances before any row is parsed, so a row that fails to parse
                        // leaves the new page with only part of its rows added.
                        St_mPageNum_random = object.getString("nextpage");
                    } else {
                        St_mPageNum_trade = object.getString("nextpage");
                    }

                    for (int i = 0; i < array.length(); i++) {
                        String[] St_array = new String[8];

                        JSONObject data = array.getJSONObject(i);

                        St_array[0] = CheckNull(data.getString("noti_seq")); // 알림 고유번호
                        St_array[1] = CheckNull(data.getString("title")); // 타이틀
                        St_array[2] = CheckNull(data.getString("content")); // 내용
                        St_array[3] = CheckNull(data.getString("account_seq")); // 계정 고유번호
                        St_array[4] = CheckNull(data.getString("type")); // 타입
                        St_array[5] = CheckNull(data.getString("subtype")); // 서브타입
                        St_array[6] = CheckNull(data.getString("target_seq")); // 타겟 고유번호
                        St_array[7] = CheckNull(data.getString("created_at")); // 생성된 시간

                        if (St_type.equals("0")) {
                            Vt_mRandom.add(St_array);
                        } else {
                            Vt_mTrade.add(St_array);
                        }
                    }

                    // Rows are added on the callback's thread, while the adapter is only updated
                    // on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (St_type.equals("0")) {
                                setRandomData();
                            } else {
                                setTradeData();
                            }
                        }
                    });


                } else {
                    showDialog(getResources().getString(R.string.notice), errormessage);

                    if (St_type.equals("0")) {
                        // The adapter's adding flag for the request's tab is cleared, because no
                        // rows will arrive for this request.
                        Ad_mNotification_vp.setBo_mIsAdding_random(false);
                    } else {
                        Ad_mNotification_vp.setBo_mIsAdding_trade(false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();

                if (St_type.equals("0")) {
                    Ad_mNotification_vp.setBo_mIsAdding_random(false);
                } else {
                    Ad_mNotification_vp.setBo_mIsAdding_trade(false);
                }
            } finally {
                stopLoading();
            }
        }
    }; }

    // 가장 최근 알림 seq 업데이트
    private void requestUpdateLast() {
        new Thread() {
            @Override
            public void run() {
                // No reply content is used, and a failure is only logged, so a lost update does
                // not affect the lists.
                mServerApi.requestUpdateLast(getMemberSeq(), St_mLastNoti_seq, updateLast_callback);
            }
        }.start();
    }

    // 가장 최근 확인한 알림 업데이트 응답
    private final Callback updateLast_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("최근 확인한 알림 업데이트 에러", e.getMessage());
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // 응답 내용은 사용하지 않음
            response.body().string();
        }
    };

    // 알림 삭제 요청
    private void requestInvisibleNotification() {
        showLoading(NotificationActivity.this);

        new Thread() {
            @Override
            public void run() {
                // The seq sent is whatever St_mDeleteNoti_seq holds when the thread runs.
                mServerApi.requestInvisibleNotification(getMemberSeq(), St_mDeleteNoti_seq, invisibleNotification_callback);
            }
        }.start();
    }

    private final Callback invisibleNotification_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("알림 목록에서 삭제 에러", e.getMessage());

            stopLoading();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String res = response.body().string();

            try {
                JSONObject object = new JSONObject(res);
                String errorcode = object.getString("errorcode");
                String errormessage = object.getString("errormessage");

                // On success, the list named by St_mType at response time is reloaded from page 1,
                // so the deleted row no longer appears.
                if (errorcode.equals("0")) {
                    if (St_mType.equals("0")) {
                        refreshRandom();
                    } else {
                        refreshTrade();
                    }
                } else {
                    // On a server error, the lists are left as they were and only the message is
                    // shown.
                    showDialog(getResources().getString(R.string.notice), errormessage);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                stopLoading();
            }
        }
    };

    /**
     * Each getter returns the next page to request for its list, as last set by the server's
     * nextpage or by a refresh.
     */
    public String getSt_mPageNum_random() {
        return St_mPageNum_random;
    }

    public String getSt_mPageNum_trade() {
        return St_mPageNum_trade;
    }

    /**
     * Only stores the seq. The deletion starts when the handler gets arg1 0.
     */
    public void setSt_mDeleteNoti_seq(String st_mDeleteNoti_seq) {
        this.St_mDeleteNoti_seq = st_mDeleteNoti_seq;
    }
}
