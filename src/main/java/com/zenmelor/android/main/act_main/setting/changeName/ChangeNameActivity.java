/*
 * Lets the user enter a new nickname, checks it locally for length and allowed characters, then
 * sends it to the server from a new thread and handles the reply in an OkHttp callback. The
 * callback opens an ErrorMessage screen for result codes "0" and "4" and shows a dialog for any
 * other code. When that screen comes back with RESULT_OK after an accepted change,
 * onActivityResult stores the name in UserPref and finishes with RESULT_OK. Bo_mChangeable is the
 * shared gate: a confirm tap clears it, and the failure paths or the returning message screen set
 * it again.
 */
package com.zenmelor.android.main.act_main.setting.changeName;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmelor.android.R;
import com.zenmelor.android.main.base.BaseActivity;
import com.zenmelor.android.net.ServerApi;
import com.zenmelor.android.utils.ErrorMessage;
import com.zenmelor.android.utils.UserPref;

import java.io.IOException;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class ChangeNameActivity extends BaseActivity implements View.OnClickListener {

    private UserPref mUserPref = UserPref.getInstance();
    private ServerApi mServerApi = null;
    private Pattern Pt_mName = null;
    private Intent mErrorIntent = null;

    private LinearLayout Li_mBtn_back = null;
    private TextView Txt_mTitle = null;
    private TextView Txt_mConfirm = null;
    private EditText Edt_mChange_name = null;

    /**
     * Holds the name read when confirm is tapped; the same value is sent to the server and later
     * written to UserPref, so it must not change between the request and the returned result.
     */
    private String St_mChange_name = "";

    /**
     * Request code for the ErrorMessage screen started from the server callback; onActivityResult
     * only acts on results that carry this code.
     */
    private final int SETTING_CHANGED_CODE = 90;
    /**
     * Set true only when the server answered errorcode "0"; it decides whether returning from the
     * message screen saves the name and finishes.
     */
    private boolean Bo_mNameChanged = false;
    private boolean Bo_mChangeable = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_name);

        init();

    }

    /**
     * Binds the toolbar and input views and creates the helper objects; onCreate calls it after
     * setContentView because findViewById needs the inflated layout.
     */
    private void init(){

        Li_mBtn_back = findViewById(R.id.Li_Btn_back);
        Txt_mTitle = findViewById(R.id.Txt_toolbar_title);
        Txt_mConfirm = findViewById(R.id.Txt_confirm);
        Edt_mChange_name = findViewById(R.id.Edt_change_name);

        Txt_mTitle.setText(getResources().getString(R.string.R2u_Setting_01_04));

        Li_mBtn_back.setOnClickListener(this);
        Txt_mConfirm.setOnClickListener(this);

        mServerApi = new ServerApi();
        // Matches the whole string: one or more of a-z, A-Z, 0-9 and the listed Unicode ranges and
        // single characters; any other character, including a space, makes the match fail.
        Pt_mName = Pattern.compile("^[a-zA-Z\u3131-\u314e\uac00-\ud7a30-9\u314f-\u3163\u318d\u11a2]+$");
        mErrorIntent = new Intent(this, ErrorMessage.class);
    }

    @Override
    public void onClick(View v) {
        // isSingleClick comes from BaseActivity and filters rapid repeat taps before any branch
        // runs.
        if(isSingleClick()) {
            if (v == Li_mBtn_back) {
                finish();
            } else if (v == Txt_mConfirm){
                if(Bo_mChangeable) {
                    // Cleared before validation so a second tap cannot start another request; it
                    // is set again here on invalid input, or later by the callback or
                    // onActivityResult.
                    Bo_mChangeable = false;

                    St_mChange_name = Edt_mChange_name.getText().toString();
                    // Example: "ab" (2 chars) passes the length check, "a" or an 11-character name
                    // fails it, and "ab cd" fails the pattern because of the space.
                    if (St_mChange_name.length() >= 2 && St_mChange_name.length() <= 10 && Pt_mName.matcher(St_mChange_name).matches()) {
                        requestSetName();
                    }else{
                        showDialog(getResources().getString(R.string.R2u_Setting_01_26), getResources().getString(R.string.R2u_Setting_01_27));
                        Bo_mChangeable = true;
                    }
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for both outcomes of the message screen; the name is saved only when that screen
        // returned RESULT_OK and the server had accepted the change.
        if(requestCode == SETTING_CHANGED_CODE){
            if(resultCode == RESULT_OK){
                if(Bo_mNameChanged) {
                    mUserPref.setNAME(St_mChange_name);
                    setResult(RESULT_OK);
                    finish();
                }
            }
            Bo_mChangeable = true;
        }
    }

    /**
     * Shows the loading indicator and starts the network call on a new thread so the UI thread is
     * not blocked; the reply arrives in setName_callback.
     */
    private void requestSetName(){
        showLoading(this);

        new Thread(){
            @Override
            public void run() {
                mServerApi.requestSetName(getMemberSeq(), St_mChange_name, setName_callback);
            }
        }.start();
    }

    private final Callback setName_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("회원 닉네임 변경 에러", e.getMessage());
            Bo_mChangeable = true;
            stopLoading();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String result = response.body().string();

            try{
                // A body that is not JSON, or lacks the errorcode or errormessage key, throws here
                // and lands in the catch, which re-enables the confirm button.
                JSONObject object = new JSONObject(result);

                String errorcode = object.getString("errorcode");
                String errormessage = object.getString("errormessage");

                // Code "0" means accepted: the message screen opens and its RESULT_OK later
                // triggers saving. Code "4" shows a different message and leaves Bo_mNameChanged
                // false, so returning from it only re-enables the button.
                if(errorcode.equals("0")){
                    Bo_mNameChanged = true;
                    mErrorIntent.putExtra("title", getResources().getString(R.string.R2u_Setting_01_24));
                    mErrorIntent.putExtra("message", getResources().getString(R.string.R2u_Setting_01_25));
                    startActivityForResult(mErrorIntent, SETTING_CHANGED_CODE);

                }else if(errorcode.equals("4")){
                    Bo_mNameChanged = false;
                    mErrorIntent.putExtra("title", getResources().getString(R.string.R2u_Setting_01_28));
                    mErrorIntent.putExtra("message", getResources().getString(R.string.R2u_Setting_01_29));
                    startActivityForResult(mErrorIntent, SETTING_CHANGED_CODE);

                }else{
                    // Any other code shows the server's own errormessage text and lets the user
                    // try again.
                    showDialog(getResources().getString(R.string.notice), errormessage);
                    Bo_mChangeable = true;
                }
            }catch (Exception e){
                e.printStackTrace();
                Bo_mChangeable = true;
            }finally {
                // Runs after the try and the catch alike, so once the body has been read the
                // loading indicator is dismissed whatever the outcome.
                stopLoading();
            }

        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked on every touch-down before normal dispatch; the event is still passed to super
        // afterwards, so the tapped view receives it as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (view instanceof EditText) {
                Rect outRect = new Rect();
                view.getGlobalVisibleRect(outRect);

                // hide the keyboard when touching outside the focused text field
                if (!outRect.contains((int)ev.getRawX(), (int)ev.getRawY())) {
                    view.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
