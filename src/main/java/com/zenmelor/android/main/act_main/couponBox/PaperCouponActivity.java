/*
 * Screen where the user types a paper coupon code and sends it to the server. A tap on the enter
 * text or the keyboard's Done action calls enterCode. When the field is not empty, enterCode sends
 * the request from a new thread. takeCodeCoupon_callback reads errorcode from the JSON reply and
 * shows a notice, a verification prompt or the server's message. Bo_mEnterable is shared by all
 * these paths so that only one submission runs at a time. Bo_mTaked records success so that
 * onActivityResult can close the screen with RESULT_OK when the success notice returns.
 */
package com.zenmelor.android.main.act_main.couponBox;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_main.setting.verification.VerificationActivity;
import com.zenmelor.android.main.base.BaseActivity;
import com.zenmelor.android.net.ServerApi;
import com.zenmelor.android.utils.ErrorMessage;
import com.zenmelor.android.utils.MessageDialog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class PaperCouponActivity extends BaseActivity implements View.OnClickListener {

    private ServerApi mServerApi = null;
    private Intent mErrorIntent = null;
    private Intent mMessageIntent = null;
    private Intent mVerificationIntent = null;

    private LinearLayout Li_mBtn_back = null;
    private TextView Txt_mTitle = null;
    private TextView Txt_mEnter = null;
    private EditText Edt_mCode = null;

    /**
     * Code last read from the field; it is set before the request thread starts, and that thread
     * reads it.
     */
    private String St_mCode = "";

    /**
     * Request codes for the two dialogs started from the callback; onActivityResult tells their
     * results apart by them.
     */
    private final int REQUEST_IDENTIFICATION_CODE = 13;
    private final int PAPER_COUPON_CODE = 14;

    /**
     * Bo_mTaked becomes true only after a reply with errorcode "0". Bo_mEnterable is false while a
     * submission is under way and gates both the enter button and the Done key.
     */
    private boolean Bo_mTaked = false;
    private boolean Bo_mEnterable = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paper_coupon);

        init();
    }

    private void init() {
        Li_mBtn_back = (LinearLayout) findViewById(R.id.Li_Btn_back);
        Edt_mCode = (EditText) findViewById(R.id.Edt_code);
        Txt_mEnter = (TextView) findViewById(R.id.Txt_enter);
        Txt_mTitle = (TextView) findViewById(R.id.Txt_toolbar_title);

        Txt_mTitle.setText(getResources().getString(R.string.R2u_Coupon_02_01));

        Li_mBtn_back.setOnClickListener(this);
        Txt_mEnter.setOnClickListener(this);

        mServerApi = new ServerApi();
        mErrorIntent = new Intent(this, ErrorMessage.class);
        mMessageIntent = new Intent(this, MessageDialog.class);
        mVerificationIntent = new Intent(this, VerificationActivity.class);

        Edt_mCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action submits; returning true consumes every editor action, so
                // other actions do nothing more.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // The flag is cleared before enterCode so that a second Done or tap arriving
                    // before the reply is ignored.
                    if(Bo_mEnterable) {
                        Bo_mEnterable = false;
                        enterCode();
                    }
                }
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (isSingleClick()) {
            if (v == Li_mBtn_back) {
                finish();
            } else if (v == Txt_mEnter) {
                // Same guard as the Done key, so a tap and a key press cannot both submit.
                if(Bo_mEnterable) {
                    Bo_mEnterable = false;
                    enterCode();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result of the success notice: close and report RESULT_OK to the caller, but only if the
        // registration really succeeded.
        if (requestCode == PAPER_COUPON_CODE && resultCode == RESULT_OK) {
            if (Bo_mTaked) {
                setResult(RESULT_OK);
                finish();
            }
        } else if (requestCode == REQUEST_IDENTIFICATION_CODE && resultCode == RESULT_OK) {
            startActivity(mVerificationIntent);
        }
    }

    private void enterCode() {
        // The text is passed through CheckNull; an empty result re-enables entry without
        // contacting the server.
        St_mCode = CheckNull(Edt_mCode.getText().toString());

        if (!St_mCode.equals("")) {
            requestTakeCodeCoupon();
        } else {
            Bo_mEnterable = true;
        }
    }

    private void requestTakeCodeCoupon() {
        showLoading(this);

        // The ServerApi call is made from a new thread rather than the UI thread; the reply
        // arrives in takeCodeCoupon_callback.
        new Thread() {
            @Override
            public void run() {
                mServerApi.requestTakeCodeCoupon(getMemberSeq(), St_mCode, takeCodeCoupon_callback);
            }
        }.start();
    }

    private final Callback takeCodeCoupon_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("지류쿠폰 등록 요청 에러", e.getMessage());
            Bo_mEnterable = true;
            stopLoading();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String body;
            try {
                // Reading the body can fail on its own; that case is handled like a network
                // failure.
                body = response.body().string();
            } catch (IOException e) {
                debugLog("지류쿠폰 등록 요청 에러", e.getMessage());
                Bo_mEnterable = true;
                stopLoading();
                return;
            }
            debugLog("지류쿠폰 등록 요청 서버 응답 body", body);

            try {
                JSONObject json = new JSONObject(body);

                // Both keys must be present; if one is missing, getString throws JSONException,
                // which the catch below handles by re-enabling entry.
                String St_errorcode = json.getString("errorcode");
                String St_errormessage = json.getString("errormessage");

                // errorcode "0" marks success. Bo_mEnterable stays false so no second submission
                // can start while the notice is shown, and onActivityResult closes the screen when
                // the notice returns.
                if (St_errorcode.equals("0")) {
                    Bo_mTaked = true;

                    mErrorIntent.putExtra("title", getResources().getString(R.string.notice));
                    mErrorIntent.putExtra("message", getResources().getString(R.string.R2u_Coupon_02_08));
                    startActivityForResult(mErrorIntent, PAPER_COUPON_CODE);
                } else if (St_errorcode.equals("4")) {
                    mMessageIntent.putExtra("title", getResources().getString(R.string.R2u_Friend_05_03));
                    mMessageIntent.putExtra("message", getResources().getString(R.string.R2u_Coupon_01_09));
                    mMessageIntent.putExtra("confirm", getResources().getString(R.string.R2u_Friend_05_05));
                    startActivityForResult(mMessageIntent, REQUEST_IDENTIFICATION_CODE);
                    Bo_mEnterable = true;
                } else {
                    Bo_mTaked = false;
                    showDialog(getResources().getString(R.string.notice), St_errormessage);
                    Bo_mEnterable = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Bo_mEnterable = true;
            } finally {
                // finally stops the loading state on every outcome of parsing, exceptions
                // included.
                stopLoading();
            }
        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a touch down outside the focused text field, focus is dropped and the keyboard
        // hidden; the event is still passed to super so the touched view also receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
