/*
 * Shows a full-screen form for changing the password, and the back key cannot dismiss it. Pressing
 * the confirm text checks the new password against a pattern and against the confirmation field.
 * It then sends the password with the member sequence from UserPref on a background thread. The
 * callback either clears the stored change-password flag and closes the screen, or shows the
 * server's message. Bo_mClickable is shared between the click handler and the callback, which
 * keeps a second submit from starting until the current one ends, and a loading dialog covers the
 * wait.
 */
package com.zenmelor.android.main.act_main.changePw;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.zenmelor.android.R;
import com.zenmelor.android.net.ServerApi;
import com.zenmelor.android.utils.LoadingDialog;
import com.zenmelor.android.utils.UserPref;

import java.io.IOException;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class ChangePwDialog extends Activity implements View.OnClickListener {

    private UserPref mUserPref = UserPref.getInstance();
    private ServerApi mServerApi = null; // 서버통신 관련
    private Pattern Pt_mPw = null; // password pattern
    private Resources mRes = null;
    private LoadingDialog mLoadingDialog = null;

    private EditText Edt_mChange_pw = null;
    private EditText Edt_mChange_pw_confirm = null;
    private TextView Txt_mResult = null;
    private TextView Txt_mConfirm = null;

    /**
     * Read once in init; a null from UserPref becomes an empty string, so the request is sent with
     * "" rather than null.
     */
    private String St_mSeq = "";
    private String St_mChange_pw = "";
    private String St_mChange_pw_confirm = "";

    /**
     * False from the moment a valid form is submitted until the server call fails, returns an
     * error code or cannot be parsed; on success the screen finishes without resetting it.
     */
    private boolean Bo_mClickable = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE); // 타이틀 없애는 코드
        // Clears FLAG_DIM_BEHIND so content behind this window is not dimmed.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setContentView(R.layout.dialog_change_pw);
        init();



    }
    private void init(){
        Edt_mChange_pw = (EditText) findViewById(R.id.Edt_change_pw);
        Edt_mChange_pw_confirm = (EditText) findViewById(R.id.Edt_change_pw_confirm);
        Txt_mResult = (TextView) findViewById(R.id.Txt_result);
        Txt_mConfirm = (TextView)findViewById(R.id.Txt_confirm);
        Txt_mConfirm.setOnClickListener(this);

        mServerApi = new ServerApi();
        mRes = getResources();
        // Requires at least one letter, one digit and one of $@!%*#?&, with a total length of 8 to
        // 19 characters: .{7,18} takes 7 to 18 characters and the final . takes one more. For
        // example, abc123! (7 characters) fails and abc123!x (8 characters) passes.
        Pt_mPw = Pattern.compile("^(?=.*[A-Za-z])(?=.*[0-9])(?=.*[$@!%*#?&]).{7,18}.$");

        St_mSeq = mUserPref.getMember_seq();
        if(St_mSeq == null)
            St_mSeq = "";
    }

    /**
     * Empty body, so the back key does not close this screen; this class calls finish() only after
     * the server accepts the new password.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onClick(View v) {
        try {
            if (mUserPref.isSingleClick()) {
                if (v == Txt_mConfirm) {
                    // Cleared before validating; each failure branch below sets it back to true so
                    // the user can retry, while the valid path leaves it false until the request
                    // ends.
                    if(Bo_mClickable) {
                        Bo_mClickable = false;
                        St_mChange_pw = Edt_mChange_pw.getText().toString();
                        St_mChange_pw_confirm = Edt_mChange_pw_confirm.getText().toString();
                        if (Pt_mPw.matcher(St_mChange_pw).matches()) {    // pw의 정규식(구성) 조건이 충족되었을때
                            if (St_mChange_pw.equals(St_mChange_pw_confirm)) {    // 확인용 패스워드와 일치여부가 같을때
                                Txt_mResult.setVisibility(View.GONE);
                                // Hides any earlier error message before the request starts.
                                requestSetPassword();
                            } else {    //  확인용 패스워드 불일치
                                Bo_mClickable = true;
                                Txt_mResult.setText(mRes.getString(R.string.R2u_Setting_03_11));
                                Txt_mResult.setVisibility(View.VISIBLE);
                            }
                        } else {    //  password 조건미충족을 가리킴
                            Bo_mClickable = true;
                            Txt_mResult.setText(mRes.getString(R.string.R2u_Setting_03_07));
                            Txt_mResult.setVisibility(View.VISIBLE);
                        }

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Posts to the UI thread and dismisses any dialog still held before creating a new one, so
     * mLoadingDialog refers to at most one LoadingDialog.
     */
    public void showLoading() { // 프로그레스바
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                stopLoading();
                mLoadingDialog = new LoadingDialog(ChangePwDialog.this);
                mLoadingDialog.setContext(ChangePwDialog.this);
                mLoadingDialog.show();
            }
        });
    }

    /**
     * Dismisses and forgets the current dialog; when none is held it does nothing.
     */
    public void stopLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    private void requestSetPassword(){
        showLoading();
        new Thread(){
            public void run(){
                // Sends the confirm field value, which equals St_mChange_pw because onClick only
                // reaches this path after equals() succeeds; the reply arrives in
                // setPassword_callback.
                mServerApi.requestSetPasswordForced(St_mSeq,St_mChange_pw_confirm,setPassword_callback);
            }
        }.start();
    }

    private final Callback setPassword_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // On a network failure the button is re-enabled and the loading dialog removed, with
            // no message shown to the user.
            Log.e("회원 비밀번호 변경 에러", String.valueOf(e.getMessage()));
            Bo_mClickable = true;
            stopLoading();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String res = response.body().string();
            Log.e("회원 비밀번호 변경 서버 응답 body", res);

            try {
                // The body must be JSON with string fields errorcode and errormessage; a missing
                // key or a non-JSON body throws, is caught below and only re-enables the button.
                final JSONObject json_result = new JSONObject(res);
                final String errorcode = json_result.getString("errorcode");
                final String errormessage = json_result.getString("errormessage");
                // Errorcode "0" means success: the stored change-password flag is cleared to an
                // empty string, then the activity closes with no transition animation.
                if (errorcode.equals("0")) {
                    mUserPref.setIs_change_pw("");
                    finish();
                    overridePendingTransition(0,0);
                } else {
                    // 에러 메세지 출력
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Txt_mResult.setText(errormessage);
                            Txt_mResult.setVisibility(View.VISIBLE);
                        }
                    });
                    Bo_mClickable = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Bo_mClickable = true;
            } finally {
                stopLoading();
            }
        }
    };

    /**
     * On a finger-down outside the focused EditText's on-screen bounds, clears its focus and hides
     * the soft keyboard; the event still goes to normal dispatch, so the tap also reaches its
     * target.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if ( v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);

                if (!outRect.contains((int)ev.getRawX(), (int)ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent( ev );
    }
}
