/*
 * Presents two server-paged coupon lists in a ViewPager with a two-tab TabLayout: tab 0 holds
 * coupons the member can still obtain, and tab 1 holds the coupon box of coupons already held.
 * St_mType selects which list the next request loads, and requestGetAllRecvableCoupon sends that
 * request on a worker thread. A per-request wrapper drops any response that a newer list request
 * has superseded. The surviving response goes to allRecvableCoupon, which appends the rows and
 * hands the whole list to the adapter. The adapter receives Hd_mCouponBox, whose messages trigger
 * further page loads, refreshes and coupon taking, while Bo_mObtainable is exposed through a
 * getter and setter and set back to true whenever a take attempt or identification result ends.
 */
package com.zenmelor.android.main.act_main.couponBox;

import android.app.Activity;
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
import com.zenmelor.android.main.act_main.couponBox.adapter.Adapter_CouponBox_Vp;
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

public class CouponBoxActivity extends BaseActivity implements View.OnClickListener {

    private ServerApi mServerApi = null;
    private Adapter_CouponBox_Vp Ad_mCouponBox_vp = null;
    private Intent mVerificationIntent = null;


    private LinearLayout Li_mBtn_back = null;
    private TextView Txt_mTitle = null;
    private TabLayout Tl_mCouponBox = null;
    private ViewPager Vp_mCouponBox = null;

    /**
     * Both lists grow by one page per successful response and are emptied only by the refresh
     * methods; each row is the 13-field String[] built in allRecvableCoupon.
     */
    private Vector<String[]> Vt_mObtainable = null; // 획득가능 쿠폰 목록
    private Vector<String[]> Vt_mCouponBox = null; // 쿠폰 상자 (이미 획득 한 쿠폰)

    /**
     * Page to request next for each list: it starts at "1", is replaced by the server's nextpage
     * value after each successful page, and is reset to "1" on refresh.
     */
    private String St_mNextPage_obtainable = "1";
    private String St_mNextPage_couponBox = "1";
    /**
     * Total counts reported by the server as datacnt, passed to the adapter together with the
     * list.
     */
    private String St_mDataCnt_obtainable = "0";
    private String St_mDataCnt_couponBox = "0";
    /**
     * Captured when a list request is sent. Its response is filed into the list this value named
     * at that time.
     */
    private String St_mType = "0"; // 리스트 종류 0 : 획득 가능 쿠폰 목록, 1 : 쿠폰 상자
    /**
     * Incremented for each list request; a response whose captured id differs from the current
     * value belongs to a superseded request. Example: tab 1 sends id 5, then tab 0 sends id 6;
     * when the id 5 response arrives, 5 != 6, so it is closed and dropped, and only the id 6 rows
     * reach the obtainable list.
     */
    private volatile int I_mListRequestId = 0;
    /**
     * Type of the latest list request; allRecvableCoupon reads this instead of St_mType, which tab
     * changes or handler messages may alter after sending. It is set together with the id that the
     * wrapper checks.
     */
    private volatile String St_mListRequestType = "0";
    /**
     * Seq of the coupon to take, set from a handler message before requestTakeCoupon runs.
     */
    private String St_mTake_seq = "";

    /**
     * Request codes matched in onActivityResult; COUPONBOX_HANDLER_CODE is the only msg.what that
     * Hd_mCouponBox acts on.
     */
    private final int BOX_PURCHASE_CODE = 10;
    private final int REQUEST_IDENTIFICATION_CODE = 13;
    private final int PAPER_COUPON_CODE = 14;
    private final int COUPONBOX_HANDLER_CODE = 3002; // 쿠폰함 핸들러
    /**
     * Last tab position acted on; it starts at 0 to match the initial obtainable request, so
     * reselecting the active tab triggers no reload.
     */
    private int I_mLasTab = 0;

    private boolean Bo_mObtainable = true;// 획득 가능 탭 클릭 두번 제한을 위해

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_box);
        init();
    }

    private void init(){
        Li_mBtn_back = (LinearLayout) findViewById(R.id.Li_Btn_back);
        Txt_mTitle = (TextView) findViewById(R.id.Txt_toolbar_title);
        Tl_mCouponBox = (TabLayout) findViewById(R.id.Tl_couponBox);
        Vp_mCouponBox = (ViewPager) findViewById(R.id.Vp_couponBox);

        Txt_mTitle.setText(getResources().getString(R.string.R2u_Coupon_01_01));
        Li_mBtn_back.setOnClickListener(this);

        mServerApi = new ServerApi();
        Vt_mObtainable = new Vector<>();
        Vt_mCouponBox = new Vector<>();
        mVerificationIntent = new Intent(this,VerificationActivity.class);
        // Hd_mCouponBox is a field initializer, so it already exists when init passes it to the
        // adapter.
        Ad_mCouponBox_vp = new Adapter_CouponBox_Vp(CouponBoxActivity.this,Hd_mCouponBox);
        Vp_mCouponBox.setAdapter(Ad_mCouponBox_vp);

        // tab layout 붙이기
        Tl_mCouponBox.addTab(Tl_mCouponBox.newTab().setText(getResources().getString(R.string.R2u_Coupon_01_02))); // 획득 가능
        Tl_mCouponBox.addTab(Tl_mCouponBox.newTab().setText(getResources().getString(R.string.R2u_Coupon_01_03))); // 쿠폰 상자

        // 탭 클릭 이벤트
        Tl_mCouponBox.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Only a change of tab moves the pager and reloads that tab's list from page 1.
                if(I_mLasTab != position){
                    I_mLasTab = position;
                    Vp_mCouponBox.setCurrentItem(I_mLasTab,true);
                    if(I_mLasTab == 0){
                        St_mType = "0";
                        refreshObtainableData();
                    }else{
                        St_mType = "1";
                        refreshCouponBoxData();
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });

        // Initial load: St_mType is still "0", so the first page of obtainable coupons is
        // requested.
        requestGetAllRecvableCoupon();
    }

    @Override
    public void onClick(View v) {
        if (isSingleClick()) {
            if( v == Li_mBtn_back) {
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == BOX_PURCHASE_CODE && resultCode == Activity.RESULT_OK){ // 구매 쿠폰
            refreshCouponBoxData(); // 재요청
        }else if(requestCode == REQUEST_IDENTIFICATION_CODE){ // 본인 인증 요청
            // This branch runs for any result code; only RESULT_OK opens VerificationActivity, and
            // Bo_mObtainable is restored in every case.
            if(resultCode == Activity.RESULT_OK)
                startActivity(mVerificationIntent);
            boolean endLoading = true;
            Bo_mObtainable = endLoading;
        }else if(requestCode == PAPER_COUPON_CODE && resultCode == Activity.RESULT_OK){ // paper 쿠폰
            refreshObtainableData(); // 재요청
        }
    }





    /**
     * Empties the list, rewinds its page to "1" and sets St_mType before requesting, because
     * requestGetAllRecvableCoupon chooses the list from St_mType.
     */
    public void refreshObtainableData(){
        Vt_mObtainable.clear();
        St_mNextPage_obtainable = "1";
        St_mType = "0";
        requestGetAllRecvableCoupon();
    }

    public void refreshCouponBoxData(){
        Vt_mCouponBox.clear();
        St_mNextPage_couponBox = "1";
        St_mType = "1";
        requestGetAllRecvableCoupon();
    }

    /**
     * Passes the whole accumulated list, not just the newest page, along with the total count.
     */
    private void setObtainableData(){
        Ad_mCouponBox_vp.setObtainableData(Vt_mObtainable, St_mDataCnt_obtainable);
    }

    private void setCouponBoxData(){
        Ad_mCouponBox_vp.setCouponBoxData(Vt_mCouponBox, St_mDataCnt_couponBox); // 쿠폰 상자 (이미 획득한 쿠폰)
    }


    /**
     * Loads the next page of whichever list St_mType names at the time of the call.
     */
    public void requestGetAllRecvableCoupon() { // 획득 가능 쿠폰 목록 얻기
        showLoading(this);
        // The type and request id are fixed here, while the page number is read later on the
        // worker thread when the call is made.
        final String type = St_mType;
        final int requestId = ++I_mListRequestId;
        St_mListRequestType = type;
        // Wraps the shared allRecvableCoupon so each response can be checked against the id
        // captured by this call; failures go straight through without the check.
        final Callback listCallback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                allRecvableCoupon.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (requestId != I_mListRequestId) { // 이후 요청으로 대체된 응답
                    // Closes the unread body and removes the loading dialog, then skips parsing so
                    // an old page is not appended to the newer list.
                    response.close();
                    stopLoading();
                    return;
                }
                allRecvableCoupon.onResponse(call, response);
            }
        };
        new Thread() {
            public void run() {
                // Any type other than "0" uses the coupon box page counter.
                if(type.equals("0")) { // 획득 가능 쿠폰 요청
                    mServerApi.requestGetAllRecvableCoupon(getMemberSeq(), type, St_mNextPage_obtainable, listCallback);
                }  else{ // 쿠폰 상자 데이터 요청
                    mServerApi.requestGetAllRecvableCoupon(getMemberSeq(), type, St_mNextPage_couponBox, listCallback);
                }
            }
        }.start();
    }

    private final Callback allRecvableCoupon  = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("획득 가능 쿠폰 목록 요청 에러", e.getMessage());
            stopLoading();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String res = response.body().string();
            try {
                JSONObject json_result = new JSONObject(res);
                final String errorcode = json_result.getString("errorcode");
                final String errormessage = json_result.getString("errormessage");
                if(errorcode.equals("0")){

                    // Chooses the list and page fields from the type of the latest request.
                    final String type = St_mListRequestType;
                    if(type.equals("0")) { // 획득 가능 쿠폰 요청
                        St_mNextPage_obtainable = json_result.getString("nextpage");
                        St_mDataCnt_obtainable = json_result.getString("datacnt");

                    }else{ // 쿠폰 상자 데이터 요청
                        St_mNextPage_couponBox = json_result.getString("nextpage");
                        St_mDataCnt_couponBox = json_result.getString("datacnt");
                    }

                    // Each element becomes a row in a fixed order, index 0 seq through index 12
                    // account_coupon_seq; the row layout is positional, so reordering these
                    // assignments changes what every index means.
                    JSONArray json_data = json_result.getJSONArray("data");
                    for(int i=0; i < json_data.length(); i++){
                        String[] S_data = new String[13];
                        JSONObject json = json_data.getJSONObject(i);
                        S_data[0] = CheckNull(json.getString("seq"));
                        S_data[1] = CheckNull(json.getString("title"));
                        S_data[2] = CheckNull(json.getString("description"));
                        S_data[3] = CheckNull(json.getString("type"));
                        S_data[4] = CheckNull(json.getString("usage_start_date"));
                        S_data[5] = CheckNull(json.getString("usage_end_date"));
                        S_data[6] = CheckNull(json.getString("d_day"));
                        S_data[7] = CheckNull(json.getString("limit_start_date"));
                        S_data[8] = CheckNull(json.getString("limit_end_date"));
                        S_data[9] = CheckNull(json.getString("discount_price"));
                        S_data[10] = CheckNull(json.getString("need_verified"));
                        S_data[11] = CheckNull(json.getString("downloaded"));
                        S_data[12] = CheckNull(json.getString("account_coupon_seq"));


                       if(type.equals("0")){
                            Vt_mObtainable.add(S_data);
                       }else{
                            Vt_mCouponBox.add(S_data);
                       }
                    }
                    // Adapter updates are posted to the UI thread and pass the same vector that
                    // later pages extend.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if(type.equals("0")){
                                setObtainableData();
                            }else{
                                setCouponBoxData();
                            }
                        }
                    });

                }else{
                    // A non-zero errorcode shows errormessage in a notice dialog and leaves the
                    // lists and page counters unchanged.
                    showDialog(getResources().getString(R.string.notice),errormessage);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }finally {
                // Runs for successes, error codes and parse failures alike, so the loading dialog
                // always goes away once a response body is read.
                stopLoading();
            }
        }
    };

    /**
     * Sends St_mTake_seq on a worker thread; takeCoupon handles the reply.
     */
    public void requestTakeCoupon(){ // 쿠폰 획득
        showLoading(this);
        new Thread() {
            public void run() {
                mServerApi.requestTakeCoupon(getMemberSeq(),St_mTake_seq,takeCoupon);
            }
        }.start();
    }

    private final Callback takeCoupon  = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("쿠폰 획득 요청 에러", e.getMessage());
            Bo_mObtainable = true;
            stopLoading();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String res = response.body().string();
            try {
                JSONObject json_result = new JSONObject(res);
                final String errorcode = json_result.getString("errorcode");
                final String errormessage = json_result.getString("errormessage");
                // On success the obtainable list is reloaded from page 1 on the UI thread and a
                // fixed notice string is shown; otherwise the server's message is shown.
                if(errorcode.equals("0")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            refreshObtainableData(); // 획득가능 탭 재요청
                        }
                    });
                    showDialog(getResources().getString(R.string.notice),getResources().getString(R.string.R2u_Coupon_01_08));
                } else {
                    showDialog(getResources().getString(R.string.notice), errormessage);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }finally {
                // Bo_mObtainable returns to true after every response, whether it was a success,
                // an error code or a parse failure.
                Bo_mObtainable = true;
                stopLoading();
            }
        }
    };



    public String getSt_mNextPage_obtainable() {
        return St_mNextPage_obtainable;
    }

    public String getSt_mNextPage_couponBox() {
        return St_mNextPage_couponBox;
    }

    /**
     * Set back to true by takeCoupon, by the handler's null-seq case and by the identification
     * result; callers can clear it through the setter.
     */
    public boolean isBo_mObtainable() {
        return Bo_mObtainable;
    }

    public void setBo_mObtainable(boolean bo_mObtainable) {
        Bo_mObtainable = bo_mObtainable;
    }

    /////////////////////////////////////////////////////////////////////////
    //쿠폰함 핸들러
    Handler Hd_mCouponBox = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Created with no Looper argument, so the handler runs on the thread that constructed
            // the activity. Other what values are consumed with no effect, and arg1 replaces
            // St_mType unless it is -1, which keeps the current type.
            if(msg.what == COUPONBOX_HANDLER_CODE){
                int I_type = msg.arg1;
                if(I_type != -1)
                    St_mType = Integer.toString(I_type);

                // 0 : 목록 요청, 1 : 획득 가능 재요청, 2 : 쿠폰 상자 재요청, 3 : 쿠폰 획득
                switch (msg.arg2){
                    // Loads the next page of the current type, so arg1 decides which list is
                    // paged; for example, arg1 1 with arg2 0 appends the next coupon-box page.
                    case 0:
                        requestGetAllRecvableCoupon();
                        break;
                    case 1:
                        refreshObtainableData();
                        break;
                    case 2:
                        refreshCouponBoxData();
                        break;
                    case 3:
                        // Obj carries the coupon seq as a String; a null seq skips the request and
                        // re-enables taking.
                        St_mTake_seq = (String)msg.obj;
                        if(St_mTake_seq != null) {
                            requestTakeCoupon(); // 쿠폰 획득
                        }else{
                            Bo_mObtainable = true;
                        }
                        break;
                }
            }
            return true;
        }
    });

}
