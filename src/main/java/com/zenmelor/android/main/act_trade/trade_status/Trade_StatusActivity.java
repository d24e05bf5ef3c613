/*
 * Shows a user's trades in two tabs, type 0 and type 1, through a ViewPager adapter. Each type has
 * its own row vector, next-page number, total count and subtype. refreshAllData empties the
 * current type's rows and resets its page to "1" before fetching again. The adapter asks for work
 * through Hd_mStatus, and requests run on new threads. The OkHttp callbacks add the rows and then
 * pass the whole vector to the adapter on the UI thread. Bo_mIsLoading links a hide request to the
 * reload that follows it, so one loading indicator covers both.
 */
package com.zenmelor.android.main.act_trade.trade_status;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenmelor.android.R;
import com.zenmelor.android.main.act_trade.trade_status.adapter.Adapter_Status_Vp;
import com.zenmelor.android.main.base.BaseActivity;
import com.zenmelor.android.net.ServerApi;

import java.io.IOException;
import java.util.Vector;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class Trade_StatusActivity extends BaseActivity implements View.OnClickListener {

    private ServerApi mServerApi = null;
    private Adapter_Status_Vp Ad_mStatus_vp = null;
    private TabLayout Tl_mStatus = null;
    private ViewPager Vp_mStatus = null;
    private LinearLayout Li_mBtn_back = null;
    private TextView Txt_mTitle = null;
    /**
     * Rows build up across pages until refreshAllData clears them. Each row is the 8-element array
     * built in requestAllTrade_callback.
     */
    private Vector<String[]> Vt_mProceed = null;
    private Vector<String[]> Vt_mDone = null;
    /**
     * The page sent with the next request for each type. It comes from the server's nextpage and
     * is reset to "1" by refreshAllData.
     */
    private String St_mPageNum_proceed = "1";
    private String St_mPageNum_done = "1";
    /**
     * Filled from the server's datacnt and passed to the adapter together with the rows.
     */
    private String St_mTotal_proceed = "0";
    private String St_mTotal_done = "0";
    /**
     * When a result with this request code comes back as RESULT_OK, the current tab is reloaded.
     */
    private final int TRADE_STATUS_CODE = 24;       // requestCode
    /**
     * This is the only message code Hd_mStatus handles; msg.arg1 chooses the action.
     */
    private final int TRADE_STATUS_HANDLER_CODE = 3006;
    private int I_mType = 0;    // 0 : 진행중, 1 : 완료
    /**
     * The subtype sent with each request for its type. Handler case 3 changes it for whichever tab
     * is current.
     */
    private int I_mSubType_proceed = 0;
    private int I_mSubType_done = 0;
    /**
     * Only set back to true here after a hide response; any other change comes through
     * setBo_mDeletable.
     */
    private boolean Bo_mDeletable = true;
    /**
     * Set by requestInvisibleTrade so that the reload after the hide does not show a second
     * indicator.
     */
    private boolean Bo_mIsLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_status);
        init();
    }

    private void init() {
        Tl_mStatus = findViewById(R.id.Tl_status);
        Vp_mStatus = findViewById(R.id.Vp_status);
        Li_mBtn_back = findViewById(R.id.Li_Btn_back);
        Txt_mTitle = findViewById(R.id.Txt_toolbar_title);

        Li_mBtn_back.setOnClickListener(this);

        Txt_mTitle.setText(getResources().getString(R.string.R2u_Trade_06_01));

        mServerApi = new ServerApi();
        Vt_mProceed = new Vector<>();
        Vt_mDone = new Vector<>();
        // The adapter gets the handler so its pages can send load, hide, refresh and subtype
        // messages back here.
        Ad_mStatus_vp = new Adapter_Status_Vp(this, Hd_mStatus);
        Vp_mStatus.setAdapter(Ad_mStatus_vp);

        Tl_mStatus.addTab(Tl_mStatus.newTab().setText(getResources().getString(R.string.R2u_Trade_06_02)));
        Tl_mStatus.addTab(Tl_mStatus.newTab().setText(getResources().getString(R.string.R2u_Trade_06_03)));

        Tl_mStatus.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                I_mType = tab.getPosition();
                // Only the selected type is cleared and fetched, so the other tab keeps its old
                // rows until it is selected again.
                refreshAllData();

                Vp_mStatus.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // A swipe selects the page's tab, so the listener above sets the type and reloads as a tap
        // does.
        Vp_mStatus.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(Tl_mStatus));

        // First load: type 0, page "1", subtype 0.
        requestAllUserTrade();
    }

    @Override
    public void onClick(View v) {
        // Clicks that isSingleClick rejects are ignored.
        if (isSingleClick()) {
            switch (v.getId()) {
                case R.id.Li_Btn_back:      // 이전버튼
                    finish();
                    break;
            }
        }
    }

    Handler Hd_mStatus = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case TRADE_STATUS_HANDLER_CODE:             // 3006
                    switch (msg.arg1) {
                        case 0:
                            // Requests the stored next page without clearing rows, so the results
                            // are added after the rows already shown.
                            requestAllUserTrade();
                            break;
                        case 1:
                            String St_seq = (String) msg.obj;
                            // Shows loading and sends the hide request; its response then triggers
                            // refreshAllData.
                            requestInvisibleTrade(St_seq);  // 리스트에서 지운다.
                            break;
                        case 2:
                            refreshAllData();

                            break;
                        case 3:             // 하위 유형 변경
                            // arg2 is stored for the tab that is current now, then that tab
                            // reloads from page 1.
                            int I_subtype = msg.arg2;

                            if (I_mType == 0) {
                                I_mSubType_proceed = I_subtype;
                            } else {
                                I_mSubType_done = I_subtype;
                            }

                            refreshAllData();
                            break;
                    }
                    break;
            }
            return true;
        }
    });

    // 완료후 결과값을 받습니다.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TRADE_STATUS_CODE && resultCode == RESULT_OK) {
            refreshAllData();
        }
    }

    /**
     * For example, on tab 1 Vt_mDone is emptied, St_mPageNum_done becomes "1", and page 1 of type
     * 1 is requested with I_mSubType_done.
     */
    public void refreshAllData() {
        if (I_mType == 0) {
            Vt_mProceed.clear();
            St_mPageNum_proceed = "1";
        } else {
            Vt_mDone.clear();
            St_mPageNum_done = "1";
        }
        requestAllUserTrade();
    }

    private void setProceedData() {
        Ad_mStatus_vp.setProceedData(Vt_mProceed, St_mTotal_proceed);
    }

    private void setDoneData() {
        Ad_mStatus_vp.setDoneData(Vt_mDone, St_mTotal_done);
    }

    public void requestAllUserTrade() {
        // After a hide, the flag is true and its indicator is still showing, so this only clears
        // the flag. The callback for this request then stops that indicator.
        if(!Bo_mIsLoading){
            showLoading(this);
        } else {
            Bo_mIsLoading = false;
        }

        new Thread() {
            @Override
            public void run() {
                // I_mType is read on the worker thread and decides both the parameters and the
                // callback tag, so a request and its results always belong to the same type.
                if (I_mType == 0) { // 진행중
                    mServerApi.requestAllUserTrade(getMemberSeq(), Integer.toString(I_mType), Integer.toString(I_mSubType_proceed), St_mPageNum_proceed, requestAllTrade_callback(0));
                } else {
                    mServerApi.requestAllUserTrade(getMemberSeq(), Integer.toString(I_mType), Integer.toString(I_mSubType_done), St_mPageNum_done, requestAllTrade_callback(1));
                }
            }
        }.start();
    }

    /**
     * Runs on the OkHttp thread. Rows are filed under the tab the request was made for, I_type,
     * even when the user has switched tabs since.
     */
    private Callback requestAllTrade_callback(final int I_type) { return new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("트레이드 현황 조회 에러", e.getMessage());
            Bo_mIsLoading = false;
            stopLoading();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String json = response.body().string();
            try {
                JSONObject object = new JSONObject(json);
                String errorCode = object.getString("errorcode");
                String errorMessage = object.getString("errormessage");
                // Page and total are stored before errorcode is checked, so they are also updated
                // from an error response.
                if (I_type == 0) {
                    St_mPageNum_proceed = CheckNull(object.getString("nextpage"));
                    St_mTotal_proceed = CheckNull(object.getString("datacnt"));
                } else {
                    St_mPageNum_done = CheckNull(object.getString("nextpage"));
                    St_mTotal_done = CheckNull(object.getString("datacnt"));
                }
                if (errorCode.equals("0")) {
                    JSONArray arr = object.getJSONArray("data");
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject VO = arr.getJSONObject(i);
                        // Row layout: 0 seq, 1 created_at after compareDate, 2 direction, 3 name,
                        // 4 profile_image_url, 5 is_retry, 6 icon_state, 7 state.
                        String[] VO_list = new String[8];
                        VO_list[0] = CheckNull(VO.getString("seq"));                    // seq
                        VO_list[1] = compareDate(VO.getString("created_at"));
                        VO_list[2] = CheckNull(VO.getString("direction"));
                        VO_list[3] = CheckNull(VO.getString("name"));
                        VO_list[4] = CheckNull(VO.getString("profile_image_url"));
                        VO_list[5] = CheckNull(VO.getString("is_retry"));
                        VO_list[6] = CheckNull(VO.getString("icon_state"));
                        VO_list[7] = CheckNull(VO.getString("state"));                   // state

                        if (I_type == 0) {
                            Vt_mProceed.add(VO_list);
                        } else {
                            Vt_mDone.add(VO_list);
                        }
                    }

                    // The adapter receives the whole accumulated vector, not only the rows from
                    // this page.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (I_type == 0) {
                                setProceedData();
                            } else {
                                setDoneData();
                            }
                        }
                    });
                } else {
                    showDialog(getResources().getString(R.string.notice), errorMessage);
                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs even when parsing throws, so the indicator is stopped and the hide flag is
                // cleared after any parsed or failed response.
                Bo_mIsLoading = false;
                stopLoading();
            }
        }
    }; }

    public void requestInvisibleTrade(final String St_trade_seq) {
        // Makes the reload that follows skip showLoading, so the indicator shown here stays up
        // until the reload's callback stops it.
        Bo_mIsLoading = true;
        showLoading(this);
        new Thread() {
            @Override
            public void run() {
                mServerApi.requestInvisibleTrade(getMemberSeq(), St_trade_seq, requestInvisibleTrade_callback);
            }
        }.start();
    }

    private final Callback requestInvisibleTrade_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("트레이드 현황에서 삭제 에러", e.getMessage());
            // On a network failure nothing is reloaded and the list stays as it was.
            Bo_mIsLoading = false;
            stopLoading();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String json = response.body().string();
            try {
                JSONObject object = new JSONObject(json);
                String errorCode = object.getString("errorcode");
                String errorMessage = object.getString("errormessage");
                if (!errorCode.equals("0")) {
                    showDialog(getResources().getString(R.string.notice), errorMessage);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                Bo_mDeletable = true;
                // Reloads whether the hide succeeded, returned an error code, or failed to parse.
                // requestAllUserTrade finds Bo_mIsLoading true and does not show loading again.
                refreshAllData();
            }
        }
    };

    public String getSt_mPageNum_proceed() {
        return St_mPageNum_proceed;
    }

    public String getSt_mPageNum_done() {
        return St_mPageNum_done;
    }

    public boolean isBo_mDeletable() {
        return Bo_mDeletable;
    }

    public void setBo_mDeletable(boolean bo_mDeletable) {
        Bo_mDeletable = bo_mDeletable;
    }
}
