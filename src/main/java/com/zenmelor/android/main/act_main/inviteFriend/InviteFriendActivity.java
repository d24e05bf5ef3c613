/*
 * Hosts the invite-friend screen: a TabLayout drives a two-page ViewPager whose adapter posts user
 * actions to Hd_mInviteFriend. The handler starts a background request through ServerApi either to
 * create the user's code or to submit a friend's code. The OkHttp callbacks parse a JSON reply
 * with errorcode, errormessage and data; a created code is pushed back into the adapter on the UI
 * thread, while an accepted code updates the stored point total and logs an event. Bo_mClickable
 * is shared with the adapter to block repeat submissions until a reply arrives, and unverified
 * users are routed through a notice dialog result to VerificationActivity.
 */
package com.zenmelor.android.main.act_main.inviteFriend;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenmelor.android.R;
import com.zenmelor.android.main.act_main.setting.verification.VerificationActivity;
import com.zenmelor.android.main.base.BaseActivity;
import com.zenmelor.android.net.ServerApi;
import com.zenmelor.android.utils.AppEventLog;
import com.zenmelor.android.utils.UserPref;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class InviteFriendActivity extends BaseActivity implements View.OnClickListener
{
    private UserPref mUserPref                      = UserPref.getInstance();
    private ServerApi mServerApi                    = null;
    private Adapter_InviteFriend Ad_mInviteFriend   = null;
    private Intent mVerificationIntent              = null;

    private LinearLayout        Li_mBtn_back        = null;
    private TextView            Txt_mTitle          = null;
    private TabLayout           Tl_mInvite_friend   = null;
    private ViewPager           Vp_mInvite_friend   = null;

    private String St_mCode                         = "";
    /**
     * Code typed on page 1, copied from the handler message just before requestInsertInvCode reads
     * it on a worker thread.
     */
    private String St_mEnter_code                   = "";

    /**
     * Shared with Adapter_InviteFriend, which starts the notice dialog with this code through this
     * activity.
     */
    private final int REQUEST_IDENTIFICATION_CODE   = 13;
    private final int INVITE_FRIEND_HANDLER_CODE    = 3003;
    /**
     * Guard against repeated code submissions: the adapter clears it before posting a submit
     * message, and insertInvCode_callback sets it back on both failure and response.
     */
    private boolean Bo_mClickable                   = true;

    private AppEventLog mAppEventLog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friend);

        init();
    }

    private void init()
    {
        Li_mBtn_back        = findViewById(R.id.Li_Btn_back);
        Txt_mTitle          = findViewById(R.id.Txt_toolbar_title);
        Tl_mInvite_friend   = findViewById(R.id.Tl_invite_friend);
        Vp_mInvite_friend   = findViewById(R.id.Vp_invite_friend);

        Txt_mTitle.setText(getResources().getString(R.string.R2u_Setting_10_01));
        mAppEventLog = new AppEventLog(this);

        Li_mBtn_back.setOnClickListener(this);

        mServerApi              = new ServerApi();
        mVerificationIntent     = new Intent(this, VerificationActivity.class);

        // The adapter gets this activity both as its context and as host for the clickable flag
        // and startActivityForResult, plus the handler below.
        Ad_mInviteFriend    = new Adapter_InviteFriend(InviteFriendActivity.this, Hd_mInviteFriend);
        Vp_mInvite_friend.setAdapter(Ad_mInviteFriend);

        Tl_mInvite_friend.addTab(Tl_mInvite_friend.newTab().setText(getResources().getString(R.string.R2u_Setting_10_02_01)));
        Tl_mInvite_friend.addTab(Tl_mInvite_friend.newTab().setText(getResources().getString(R.string.R2u_Setting_10_02_02)));

        // Only tab selection moves the pager, with smooth scrolling; tab positions 0 and 1 line up
        // with the adapter's two pages.
        Tl_mInvite_friend.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab)
            {
                Vp_mInvite_friend.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab)
            {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab)
            {

            }
        });
    }

    @Override
    public void onClick(View v)
    {
        if(isSingleClick())
        {
            if(v == Li_mBtn_back)
            {
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // RESULT_OK from the notice dialog sends the user to VerificationActivity; any other
        // result leaves the screen as it is.
        if(requestCode == REQUEST_IDENTIFICATION_CODE)
        {
            if(resultCode == RESULT_OK){
                startActivity(mVerificationIntent);
            }
        }
    }

    /**
     * Built with no Looper argument while the activity is constructed, so it uses that thread's
     * looper and handles the adapter's messages there. arg1 0 creates a code and arg1 1 submits
     * the code in obj; other arg1 values and other what codes are consumed without action.
     */
    Handler Hd_mInviteFriend = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg)
        {
            if(msg.what==INVITE_FRIEND_HANDLER_CODE){
                switch (msg.arg1)
                {
                    case 0:
                        requestSetInvCode();
                        break;

                    case 1:
                        St_mEnter_code = (String)msg.obj;
                        requestInsertInvCode();
                        break;
                }
            }
            return true;
        }
    });

    private void setCodeData()
    {
        Ad_mInviteFriend.setCodeData(St_mCode);
    }

    /**
     * showLoading runs on the calling thread, then the request is issued from a new thread; only
     * setInvCode_callback dismisses the loading indicator.
     */
    public void requestSetInvCode()
    {
        showLoading(this);

        new Thread(){
            public void run(){

                mServerApi.requestSetInvCode(getMemberSeq(), setInvCode_callback);
            }
        }.start();
    }

    /**
     * Reads St_mEnter_code, so the handler must set it first; loading and Bo_mClickable are
     * released by insertInvCode_callback.
     */
    public void requestInsertInvCode()
    {
        showLoading(this);

        new Thread(){
            public void run(){

                mServerApi.requestInsertInvCode(getMemberSeq(), St_mEnter_code, insertInvCode_callback);
            }
        }.start();
    }

    /**
     *
     * 친구초대 코드생성
     *
     * */
    private final Callback setInvCode_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {

            debugLog("친구초대 코드생성 요청 에러", e.getMessage());

            stopLoading();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException
        {
            // The body is read in full once; the JSON must carry errorcode and errormessage, and a
            // missing key throws JSONException, which the catch only prints.
            final String body = response.body().string();

            debugLog("친구초대 코드생성 요청 서버 응답 body", body);

            try{
                JSONObject jsonObject = new JSONObject(body);

                String errorCode    = jsonObject.getString("errorcode");
                String errorMessage = jsonObject.getString("errormessage");

                // errorcode "0" means success and data holds the new code; setCodeData touches
                // adapter views, so it is posted with runOnUiThread. Any other code shows
                // errormessage in a dialog.
                if(errorCode.equals("0")){

                    St_mCode = jsonObject.getString("data");

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setCodeData();
                        }
                    });
                }else{
                    showDialog(getResources().getString(R.string.notice), errorMessage);
                }

            }catch (Exception e){
                e.printStackTrace();
            }finally {
                // Runs for success, server error and parse failure alike, so the loading indicator
                // does not stay up after a response.
                stopLoading();
            }
        }
    };

    /**
     *
     * 친구초대 코드입력
     *
     * */
    private final Callback insertInvCode_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {

            debugLog("친구초대 코드입력 요청 에러", e.getMessage());

            // Restored here as well as in onResponse's finally, so a network failure does not
            // leave the enter button locked.
            Bo_mClickable = true;

            stopLoading();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException
        {
            final String body = response.body().string();

            try{
                JSONObject jsonObject = new JSONObject(body);

                String errorCode    = jsonObject.getString("errorcode");
                String errorMessage = jsonObject.getString("errormessage");

                if(errorCode.equals("0")){
                    // On success data carries the new points total, passed through CheckNull; only
                    // a non-empty value overwrites the stored total, then the invite event is
                    // logged and a confirmation dialog shown.
                    String St_total_pnt = CheckNull(jsonObject.getString("data"));
                    if(St_total_pnt.length() > 0) {
                        mUserPref.setPOINT_TOTAL(St_total_pnt);
                    }
                    mAppEventLog.InviteEventLog();
                    showDialog(getResources().getString(R.string.notice), getResources().getString(R.string.R2u_Setting_11_04));
                }else{
                    showDialog(getResources().getString(R.string.notice), errorMessage);
                }
            }catch (Exception e){
                e.printStackTrace();
            }finally {
                Bo_mClickable = true;

                stopLoading();
            }
        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        // On a touch down outside the focused EditText's visible bounds, focus is cleared and the
        // soft keyboard hidden; the event is always passed on to super, so the touch still reaches
        // its target.
        if (ev.getAction()== MotionEvent.ACTION_DOWN)
        {
            View v = getCurrentFocus();
            if (v instanceof EditText)
            {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY()))
                {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent( ev );
    }

    /**
     * Read by the adapter before it submits a code.
     */
    public boolean isBo_mClickable() {
        return Bo_mClickable;
    }

    public void setBo_mClickable(boolean bo_mClickable) {
        Bo_mClickable = bo_mClickable;
    }
}
