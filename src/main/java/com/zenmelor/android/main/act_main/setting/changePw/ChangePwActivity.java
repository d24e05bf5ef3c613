/*
 * Lets the user change their password through three password fields, each with an eye icon that
 * shows or hides its text. The submit button validates the input locally, then sends the old and
 * new passwords through ServerApi on a worker thread. setPassword_callback either shows the
 * server's message or opens the ErrorMessage screen for a result. When the intent carries type 1,
 * the back button is hidden, back presses are ignored, and the seq extra is sent instead of
 * getMemberSeq(). Bo_mChangeable is shared by the click handler and the callback so that only one
 * request runs at a time.
 */
package com.zenmelor.android.main.act_main.setting.changePw;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zenmelor.android.R;
import com.zenmelor.android.main.base.BaseActivity;
import com.zenmelor.android.net.ServerApi;
import com.zenmelor.android.utils.ErrorMessage;

import java.io.IOException;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class ChangePwActivity extends BaseActivity implements View.OnClickListener {
    //<editor-fold desc="Variable">

    //<editor-fold desc="서버 변수">
    private ServerApi mServerApi = null;
    private Pattern Pt_mPw = null;
    //</editor-fold>

    //<editor-fold desc="팝업 변수">
    private Intent mErrorIntent = null;
    //</editor-fold>

    //<editor-fold desc="레이아웃 변수">
    private LinearLayout Li_mBtn_back = null;
    private TextView Txt_mTitle = null;
    private TextView Txt_mChange_pw = null;
    private EditText Edt_mNow_pw = null,Edt_mChange_pw = null,Edt_mChange_pw_confirm = null;
    private ImageView Img_mNow_pw = null,Img_mChange_pw = null,Img_mChange_pw_confirm = null;
    //</editor-fold>

    //<editor-fold desc="일반 변수">
    private String St_mSeq = "";
    /**
     * Captured in onClick on the UI thread and read later by the worker thread in
     * requestSetPassword, so they must be set before that thread starts.
     */
    private String St_mOld_pw = "",St_mNew_pw = "";
    /**
     * Request code for launching ErrorMessage after a successful change; onActivityResult matches
     * only this code.
     */
    private final int SETTING_CHANGED_CODE = 90;

    /**
     * 0 is the normal mode, also used when there is no intent; 1 hides back navigation and uses
     * the seq passed in the intent as the member id.
     */
    private int I_mType = 0;
    //</editor-fold>

    //<editor-fold desc="판단 변수">
    private boolean Bo_mNow_pw = false, Bo_mChange_pw = false, Bo_mChange_pw_confirm = false;
    /**
     * Cleared when a submit starts and restored on every validation failure and on network or
     * response errors; on success it stays false, so further taps do nothing while the result
     * screen is open.
     */
    private boolean Bo_mChangeable = true;
    //</editor-fold>

    //</editor-fold>

    //<editor-fold desc="LifeCycle">
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pw);

        init();
    }

    private void init() {
        Li_mBtn_back = (LinearLayout) findViewById(R.id.Li_Btn_back);
        Txt_mTitle = (TextView) findViewById(R.id.Txt_toolbar_title);
        Txt_mChange_pw = (TextView) findViewById(R.id.Txt_change_pw);
        Edt_mNow_pw = (EditText) findViewById(R.id.Edt_now_pw);
        Edt_mChange_pw = (EditText) findViewById(R.id.Edt_change_pw);
        Edt_mChange_pw_confirm = (EditText) findViewById(R.id.Edt_change_pw_confirm);
        Img_mNow_pw = (ImageView) findViewById(R.id.Img_now_pw);
        Img_mChange_pw = (ImageView) findViewById(R.id.Img_change_pw);
        Img_mChange_pw_confirm = (ImageView) findViewById(R.id.Img_change_pw_confirm);

        Txt_mTitle.setText(getResources().getString(R.string.R2u_Setting_01_05));

        Li_mBtn_back.setOnClickListener(this);
        Txt_mChange_pw.setOnClickListener(this);
        Img_mNow_pw.setOnClickListener(this);
        Img_mChange_pw.setOnClickListener(this);
        Img_mChange_pw_confirm.setOnClickListener(this);
        Edt_mNow_pw.setLongClickable(false);
        Edt_mChange_pw.setLongClickable(false);
        Edt_mChange_pw_confirm.setLongClickable(false);

        Intent intent = getIntent();
        if (intent != null) {
            // Any value other than 1 keeps the screen in normal mode, because every branch below
            // tests only for 1.
            I_mType = intent.getIntExtra("type", 0);
            if (I_mType == 1) {
                Li_mBtn_back.setVisibility(View.GONE);
                St_mSeq = intent.getStringExtra("seq");
            }
        } else I_mType = 0;

        mServerApi = new ServerApi();
        // Requires at least one letter, one digit and one of $@!%*#?&. The ".{7,18}." tail makes
        // the total length 8 to 19. For example, "abcd123!" (8 characters) matches, while "ab1!"
        // fails on length.
        Pt_mPw = Pattern.compile("^(?=.*[A-Za-z])(?=.*[0-9])(?=.*[$@!%*#?&]).{7,18}.$");

        // Built once and reused; the title and message extras are added only when the server
        // reports success.
        mErrorIntent = new Intent(ChangePwActivity.this, ErrorMessage.class);
    }
    //</editor-fold>

    //<editor-fold desc="Click">
    @Override
    public void onClick(View v) {
        if (v == Li_mBtn_back) {
            if (isSingleClick()) finish();
        } else if (v == Txt_mChange_pw) {
            // The flag is cleared before reading the fields, so a second tap during validation or
            // the request is ignored.
            if (Bo_mChangeable && isSingleClick()) {
                Bo_mChangeable = false;
                St_mOld_pw = Edt_mNow_pw.getText().toString();
                St_mNew_pw = Edt_mChange_pw.getText().toString();
                String St_ChangeNewPw_confirm = Edt_mChange_pw_confirm.getText().toString();

                // Any empty field just re-enables the button and returns, with no dialog.
                if (St_mOld_pw.equals("")) { Bo_mChangeable = true; return;}
                if (St_mNew_pw.equals("")) { Bo_mChangeable = true; return;}
                if (St_ChangeNewPw_confirm.equals("")) { Bo_mChangeable = true; return;}

                // The match check runs before the pattern check, so a mismatched pair gets the
                // mismatch dialog even if the new password would also fail the pattern.
                if (!St_ChangeNewPw_confirm.equals(St_mNew_pw)) {
                    // 비밀번호가 일치하지 않습니다.
                    showDialog(getResources().getString(R.string.notice), getResources().getString(R.string.R2u_Setting_03_08));

                    Bo_mChangeable = true; return;
                }

                if (Pt_mPw.matcher(St_mNew_pw).matches()) {
                    requestSetPassword();
                } else {
                    // ~자리 이내 영문,숫자,특수문자로 만들어주세요.
                    showDialog(getResources().getString(R.string.notice), getResources().getString(R.string.R2u_Setting_03_07));

                    Bo_mChangeable = true; return;
                }
            }
        } else if (v == Img_mNow_pw) {
            // When the field is currently shown, it goes back to a password type; otherwise it
            // becomes plain text. The icon is swapped to match.
            if (Bo_mNow_pw) {
                Img_mNow_pw.setImageResource(R.drawable.ic_eye);
                Edt_mNow_pw.setInputType(InputType.TYPE_CLASS_TEXT| InputType.TYPE_TEXT_VARIATION_PASSWORD);
            } else {
                Img_mNow_pw.setImageResource(R.drawable.ic_eye_closed);
                Edt_mNow_pw.setInputType(InputType.TYPE_CLASS_TEXT);
            }

            Bo_mNow_pw = !Bo_mNow_pw;
            // Changing the input type moves the cursor, so it is put back at the end of the
            // existing text.
            Edt_mNow_pw.setSelection(Edt_mNow_pw.length());
        } else if (v == Img_mChange_pw) {
            if (Bo_mChange_pw) {
                Img_mChange_pw.setImageResource(R.drawable.ic_eye);
                Edt_mChange_pw.setInputType(InputType.TYPE_CLASS_TEXT| InputType.TYPE_TEXT_VARIATION_PASSWORD);
            } else {
                Img_mChange_pw.setImageResource(R.drawable.ic_eye_closed);
                Edt_mChange_pw.setInputType(InputType.TYPE_CLASS_TEXT);
            }

            Bo_mChange_pw = !Bo_mChange_pw;
            Edt_mChange_pw.setSelection(Edt_mChange_pw.length());
        } else if (v == Img_mChange_pw_confirm) {
            if (Bo_mChange_pw_confirm) {
                Img_mChange_pw_confirm.setImageResource(R.drawable.ic_eye);
                Edt_mChange_pw_confirm.setInputType(InputType.TYPE_CLASS_TEXT| InputType.TYPE_TEXT_VARIATION_PASSWORD);
            } else {
                Img_mChange_pw_confirm.setImageResource(R.drawable.ic_eye_closed);
                Edt_mChange_pw_confirm.setInputType(InputType.TYPE_CLASS_TEXT);
            }
            Bo_mChange_pw_confirm = !Bo_mChange_pw_confirm;
            Edt_mChange_pw_confirm.setSelection(Edt_mChange_pw_confirm.length());
        }
    }
    //</editor-fold>

    //<editor-fold desc="Intent">
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the success screen is passed back to this activity's caller before
        // it closes; any other result leaves this screen open.
        if (requestCode == SETTING_CHANGED_CODE) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }
    //</editor-fold>

    //<editor-fold desc="서버 통신">
    private void requestSetPassword() {
        // The loading indicator is stopped in every branch of setPassword_callback.
        showLoading(this);
        Thread t = new Thread() {
            @Override
            public void run() {
            // In type 1 the seq comes from the intent and was never checked for absence here.
            if (I_mType == 1) {
                mServerApi.requestSetPassword(St_mSeq, St_mOld_pw, St_mNew_pw, setPassword_callback);
            } else {
                mServerApi.requestSetPassword(getMemberSeq(), St_mOld_pw, St_mNew_pw, setPassword_callback);
            }
            }
        };
        t.start();
    }

    private final Callback setPassword_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // A transport failure only logs and re-enables the button; the user sees no dialog.
            debugLog("회원 비밀번호 변경 에러", e.getMessage());

            Bo_mChangeable = true;
            stopLoading();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // The body is read before parsing; failures while reading propagate out of onResponse
            // instead of reaching the catch below.
            final String result = response.body().string();
            try {
                JSONObject jobj = new JSONObject(result);
                String STrResultCode = jobj.getString("errorcode");
                String STrResultMsg = jobj.getString("errormessage");

                // An errorcode of "0" is the only success value. Any other code shows the server's
                // errormessage text as is.
                if (STrResultCode.equals("0")) {
                    mErrorIntent.putExtra("title", getResources().getString(R.string.notice));
                    mErrorIntent.putExtra("message", getResources().getString(R.string.R2u_Setting_03_09));
                    startActivityForResult(mErrorIntent, SETTING_CHANGED_CODE);
                } else {
                    showDialog(getResources().getString(R.string.notice), STrResultMsg);
                    Bo_mChangeable = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Bo_mChangeable = true;
            } finally {
                stopLoading();
            }
        }
    };
    //</editor-fold>

    @Override
    public void onBackPressed() {
        // In type 1 the system back press is swallowed, so the screen can only be left through the
        // success path.
        if (I_mType == 0) super.onBackPressed();
    }

    //<editor-fold desc="Touch">
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // A tap that lands outside the focused EditText clears its focus and hides the keyboard.
        // The event is still passed on, so the tapped view handles it normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (view instanceof EditText) {
                Rect outRect = new Rect();
                view.getGlobalVisibleRect(outRect);
                // Raw screen coordinates are compared with the view's global visible rect, so both
                // are in the same screen space.
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    view.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }
    //</editor-fold>
}
