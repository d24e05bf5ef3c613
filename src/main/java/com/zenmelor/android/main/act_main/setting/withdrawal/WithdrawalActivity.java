/*
 * Lets a signed-in user leave the service: the user picks a reason from a popup list and must tick
 * a confirmation box, and then a leave request is sent through ServerApi on a worker thread. The
 * OkHttp callback reads errorcode from the JSON reply. On "0" it opens ErrorMessage for a result;
 * otherwise it shows the server's message. When ErrorMessage returns, onActivityResult wipes the
 * stored user fields and login preferences and closes with RESULT_OK. Bo_mClickable is the lock
 * shared by the click handler and the callback: it is cleared when a withdrawal tap is handled and
 * set back on each path that does not end the screen.
 */
package com.zenmelor.android.main.act_main.setting.withdrawal;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zenmelor.android.R;
import com.zenmelor.android.main.base.BaseActivity;
import com.zenmelor.android.net.ServerApi;
import com.zenmelor.android.utils.ErrorMessage;
import com.zenmelor.android.utils.UserPref;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class WithdrawalActivity extends BaseActivity implements View.OnClickListener {

    private UserPref mUserPref = UserPref.getInstance();
    private ServerApi mServerApi = null;

    private ListPopupWindow Lpw_mWithdrawal = null;
    private Intent mErrorIntent = null;

    private LinearLayout Li_mBtn_back = null;
    private TextView Txt_mTitle = null;
    private TextView Txt_mReason = null;
    private TextView Txt_mWithdrawal = null;

    private CheckBox Cb_mWithdrawal = null;

    /**
     * Empty until a popup item is chosen; the withdrawal click treats the empty string as no
     * reason picked.
     */
    private String St_mReason = "";

    //preference
    private SharedPreferences mPreference;
    private SharedPreferences.Editor mPreferenceEditor;

    /**
     * Request code used both to start ErrorMessage after a successful leave and to recognise its
     * return in onActivityResult.
     */
    private final int SETTING_WITHDRAWAL_CODE = 91;

    private boolean Bo_mClickable = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal);
        init();
    }

    private void init(){
        Li_mBtn_back = findViewById(R.id.Li_Btn_back);
        Txt_mTitle = findViewById(R.id.Txt_toolbar_title);
        Txt_mReason = findViewById(R.id.Txt_reason);
        Txt_mWithdrawal = findViewById(R.id.Txt_withdrawal);
        Cb_mWithdrawal = findViewById(R.id.Cb_withdrawal);

        Txt_mTitle.setText(getResources().getString(R.string.R2u_Setting_02_06));

        Li_mBtn_back.setOnClickListener(this);
        Txt_mReason.setOnClickListener(this);
        Txt_mWithdrawal.setOnClickListener(this);

        mServerApi = new ServerApi();

        //preference
        mPreference = getSharedPreferences("UserPref",MODE_PRIVATE);

        mErrorIntent = new Intent(this,ErrorMessage.class);

        // Popup labels, in the same order as the cases in the item listener, which reads the same
        // four string resources again by index.
        final String textArr[] = {getResources().getString(R.string.R2u_Setting_13_02),
                getResources().getString(R.string.R2u_Setting_13_03),
                getResources().getString(R.string.R2u_Setting_13_04),
                getResources().getString(R.string.R2u_Setting_13_05)};

        Lpw_mWithdrawal = new ListPopupWindow(this);
        Lpw_mWithdrawal.setAnchorView(Txt_mReason);
        Lpw_mWithdrawal.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, textArr));
        Lpw_mWithdrawal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i maps to textArr[i], so tapping the third item (i = 2) makes its label
                // the reason. The displayed text itself is what gets sent to the server.
                switch (i){
                    case 0 :
                        St_mReason = getResources().getString(R.string.R2u_Setting_13_02);
                        break;
                    case 1 :
                        St_mReason = getResources().getString(R.string.R2u_Setting_13_03);
                        break;
                    case 2 :
                        St_mReason = getResources().getString(R.string.R2u_Setting_13_04);
                        break;
                    case 3 :
                        St_mReason = getResources().getString(R.string.R2u_Setting_13_05);
                        break;
                }
                Txt_mReason.setText(St_mReason);
                Lpw_mWithdrawal.dismiss();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // isSingleClick comes from BaseActivity and filters rapid repeat taps before any branch
        // runs.
        if (isSingleClick()){
            if (view == Li_mBtn_back){
                finish();
            }else if (view == Txt_mReason){
                Lpw_mWithdrawal.show();
            }else if (view == Txt_mWithdrawal){
                if (Bo_mClickable){
                    // The lock is taken before validation so a second tap cannot slip in. Each
                    // validation failure below releases it; a sent request keeps it until the
                    // callback answers.
                    Bo_mClickable = false;

                    if (!Cb_mWithdrawal.isChecked()){
                        showDialog(getResources().getString(R.string.R2u_Setting_13_15),
                                getResources().getString(R.string.R2u_Setting_13_16));
                        Bo_mClickable = true;
                    }else{
                        if (St_mReason.equals("")){
                            showDialog(getResources().getString(R.string.notice),
                                    getResources().getString(R.string.R2u_Setting_13_17));
                            Bo_mClickable = true;
                        }else {
                            requestUserLeave();
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the request code is checked, so whatever result ErrorMessage returns, the user's
        // data is cleared and the screen finishes.
        if (requestCode == SETTING_WITHDRAWAL_CODE){
            //user 정보 use preference
            mUserPref.setMember_seq("");
            mUserPref.setNAME("");
            mUserPref.setEMAIL("");
            mUserPref.setJOIN_TYPE("");
            mUserPref.setPOINT_TOTAL("");
            mUserPref.setIs_change_pw("");

            mPreferenceEditor = mPreference.edit();
            mPreferenceEditor.putString("seq","");
            mPreferenceEditor.putString("auto_login","0");
            mPreferenceEditor.putString("popup_date","");
            // SharedPreferences treats putting null as removing the key.
            mPreferenceEditor.putString("confirmed_notification",null);

            mPreferenceEditor.apply();

            // RESULT_OK goes back to whichever activity started this one.
            setResult(RESULT_OK);
            finish();
        }
    }

    private final Callback logOut_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // A network failure changes nothing stored; the lock is released so the user can
            // retry, and the loading view is closed.
            debugLog("회원탈퇴 에러",e.getMessage());
            Bo_mClickable = true;
            stopLoading();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            final String ST_RECEIVE_DATA = response.body().string();
            try{
                // A body that is not JSON, or a missing errorcode or errormessage key, throws and
                // lands in the catch, which releases the lock.
                JSONObject jsonData = new JSONObject(ST_RECEIVE_DATA);
                String ST_ERROR_CODE = jsonData.getString("errorcode");
                String ST_ERROR_MESSAGE = jsonData.getString("errormessage");

                // On "0" the lock stays taken, because the screen finishes once ErrorMessage
                // returns.
                if (ST_ERROR_CODE.equals("0")){
                    mErrorIntent.putExtra("title", getResources().getString(R.string.R2u_Setting_13_13));
                    mErrorIntent.putExtra("message",getResources().getString(R.string.R2u_Setting_13_14));
                    startActivityForResult(mErrorIntent,SETTING_WITHDRAWAL_CODE);
                }else{
                    showDialog(getResources().getString(R.string.notice),ST_ERROR_MESSAGE);
                    Bo_mClickable = true;
                }
            }catch (Exception e){
                e.printStackTrace();
                Bo_mClickable = true;
            }finally {
                // Closes the loading view opened in requestUserLeave, whether parsing succeeds or
                // fails.
                stopLoading();
            }
        }
    };

    private void requestUserLeave(){
        // Loading is shown before the request. The call is started from a new thread, and
        // logOut_callback receives its result.
        showLoading(this);
        new Thread(){
            public void run(){
                mServerApi.requestUserLeave(getMemberSeq(),St_mReason,logOut_callback);
            }
        }.start();
    }
}
