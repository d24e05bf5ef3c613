/*
 * Looks up an account from a typed keyword and then asks the server to email a temporary password
 * to the address it found. A search starts from the search icon or the keyboard's done action and
 * runs requestFindPw; its callback stores the name and email, records success in Bo_result, and
 * then fills the text views and switches panels on the UI thread. The send button runs
 * requestPwEmail with the email currently shown. On errorcode "0" that callback opens ErrorMessage
 * for result, and onActivityResult then closes this screen. On that success path Bo_mSendable
 * stays false.
 */
package com.zenmelor.android.main.act_login.find_pw;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenmelor.android.R;
import com.zenmelor.android.main.base.BaseActivity;
import com.zenmelor.android.net.ServerApi;
import com.zenmelor.android.utils.ErrorMessage;
import com.zenmelor.android.utils.UserPref;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public class FindPwActivity extends BaseActivity implements View.OnClickListener {

    private UserPref mUserPref = UserPref.getInstance();

    private ServerApi mServerApi = null;
    private Intent mErrorIntent = null;

    private ImageView Img_mBack = null;
    private ImageView Img_mSearch;
    private EditText Edt_mKeyword = null;
    private TextView Txt_mName;
    private TextView Txt_mEmail = null;
    private TextView Txt_mSend_result = null;
    private Button Btn_mSend = null;

    private ConstraintLayout Cl_mAccount_exist = null;
    private ConstraintLayout Cl_mAccount_null = null;

    private String St_mName = "";
    private String St_mEmail = "";

    /**
     * Bo_result selects which panel setViewVisible shows. The two flags below block a second
     * request while one is still in flight; each is cleared when its request starts and set again
     * in the request callback.
     */
    private boolean Bo_result = false;
    private boolean Bo_mSearchable = true;
    private boolean Bo_mSendable = true;

    /**
     * Request code matched in onActivityResult: any result for it, whatever the resultCode,
     * finishes this activity.
     */
    private final int FIND_PW_CODE = 302;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_pw);

        init();
    }

    void init() {
        Img_mSearch = findViewById(R.id.Img_search);
        Img_mBack = findViewById(R.id.Img_back);
        Edt_mKeyword = findViewById(R.id.Edt_name);
        Txt_mName = findViewById(R.id.Txt_name);
        Txt_mEmail = findViewById(R.id.Txt_email);
        Txt_mSend_result = findViewById(R.id.Txt_send_result);
        Btn_mSend = findViewById(R.id.Btn_send);

        Cl_mAccount_exist = findViewById(R.id.Cl_account_exist);
        Cl_mAccount_null = findViewById(R.id.Cl_account_null);

        Img_mSearch.setOnClickListener(this);
        Img_mBack.setOnClickListener(this);
        Btn_mSend.setOnClickListener(this);

        mServerApi = new ServerApi();
        mErrorIntent = new Intent(this, ErrorMessage.class);

        // The keyboard's done action runs the same search as the search icon, under the same
        // Bo_mSearchable guard.
        Edt_mKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE)  {
                    // This path uses mUserPref.isSingleClick(), while onClick uses the inherited
                    // isSingleClick().
                    if (mUserPref.isSingleClick() && Bo_mSearchable) {
                        Bo_mSearchable = false;
                        requestFindPw();
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Clicks on all three views pass the single-click check first; a click that fails it does
        // nothing.
        if (isSingleClick()) {
            if (v == Img_mSearch && Bo_mSearchable) {
                Bo_mSearchable = false;
                requestFindPw();
            } else if (v == Btn_mSend && Bo_mSendable) {
                // The flag is cleared before the request starts, so a second tap during the
                // request is ignored until a callback sets it back to true.
                Bo_mSendable = false;
                requestPwEmail();
            } else if (v == Img_mBack) {
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result for FIND_PW_CODE closes this screen, including a cancelled one.
        if (requestCode == FIND_PW_CODE) {
            finish();
        }
    }

    /**
     * True shows the account panel and the send-result text; false shows the not-found panel and
     * hides the send-result text.
     */
    private void setViewVisible() {
        if (Bo_result) {
            Cl_mAccount_exist.setVisibility(View.VISIBLE);
            Cl_mAccount_null.setVisibility(View.GONE);
            Txt_mSend_result.setVisibility(View.VISIBLE);

        } else {

            Cl_mAccount_exist.setVisibility(View.GONE);
            Cl_mAccount_null.setVisibility(View.VISIBLE);
            Txt_mSend_result.setVisibility(View.GONE);
        }
    }

    /**
     * OkHttp runs these callbacks off the main thread, which is why view updates below are posted
     * with runOnUiThread.
     */
    private final Callback findPw_callback = new Callback() {
        @Override
        public void onFailure(@NotNull Call call, @NotNull IOException e) {
            // A network failure only re-enables search and stops loading; the text views and
            // panels keep their previous state.
            debugLog("키워드로 아이디 검색에러", e.getMessage());
            Bo_mSearchable = true;
            stopLoading();
        }

        @Override
        public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
            String strBody = response.body().string();
            try {
                JSONObject jsonResponse = new JSONObject(strBody);

                String errorcode = jsonResponse.getString("errorcode");
                String errormessage = jsonResponse.getString("errormessage");
                // Only errorcode "0" counts as found; "data" is read as a string and parsed again
                // as its own JSON object.
                if (errorcode.equals("0")) {
                    JSONObject dataObject = new JSONObject(jsonResponse.getString("data"));

                    St_mName = CheckNull(dataObject.getString("name"));
                    St_mEmail = CheckNull(dataObject.getString("email"));

                    Bo_result = true;
                } else {
                    St_mName = "";
                    St_mEmail = "";

                    Bo_result = false;

                    showDialog(getResources().getString(R.string.notice), getResources().getString(R.string.R2u_Login_07_05));
                }

            } catch (Exception e) {

                St_mName = "";
                St_mEmail = "";

                Bo_result = false;

                showDialog(getResources().getString(R.string.notice), getResources().getString(R.string.R2u_Login_07_05));
            } finally {
                Bo_mSearchable = true;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Txt_mName.setText(St_mName);
                        Txt_mEmail.setText(St_mEmail);
                        setViewVisible();
                    }
                });
                stopLoading();
            }
        }
    };

    private final Callback pwEmail_callback = new Callback() {
        @Override
        public void onFailure(@NotNull Call call, @NotNull IOException e) {
            // On failure the send flag is restored so the user can try again.
            debugLog("이메일로 임시 비밀번호 요청에러", e.getMessage());
            Bo_mSendable = true;
            stopLoading();
        }

        @Override
        public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
            String strBody = response.body().string();
            debugLog("임시 비밀번호 요청 서버 응답 body", strBody);

            try {
                JSONObject jsonResponse = new JSONObject(strBody);

                String errorcode = jsonResponse.getString("errorcode");
                String errormessage = jsonResponse.getString("errormessage");

                // On success a notice opens for result with FIND_PW_CODE. Bo_mSendable is not
                // reset because this screen finishes when that notice returns.
                if (errorcode.equals("0")) {

                    // mErrorIntent is reused, so these extras overwrite any set on a previous
                    // send.
                    mErrorIntent.putExtra("title", getResources().getString(R.string.notice));
                    mErrorIntent.putExtra("message", getResources().getString(R.string.R2u_Login_07_08));
                    startActivityForResult(mErrorIntent, FIND_PW_CODE);
                } else {
                    // The server's own errormessage is shown as-is, unlike the search path, which
                    // always shows a fixed string.
                    showDialog(getResources().getString(R.string.notice), errormessage);
                    Bo_mSendable = true;
                }

            } catch (Exception e) {
                // A malformed response only logs and re-enables sending; no dialog is shown.
                e.printStackTrace();
                Bo_mSendable = true;
            } finally {
                stopLoading();
            }
        }
    };

    /**
     * Shows loading here; the callback stops it. The keyword is read on the new thread and sent
     * unchanged, even if empty.
     */
    private void requestFindPw() {
        showLoading(this);

        new Thread() {
            @Override
            public void run() {
                String webId = Edt_mKeyword.getText().toString();
                mServerApi.requestFindPW(webId, findPw_callback);
            }
        }.start();
    }

    private void requestPwEmail() {
        showLoading(this);

        new Thread() {
            @Override
            public void run() {
                // Sends the email shown by the last search, which is empty if that search failed.
                mServerApi.requestPwEmail(Txt_mEmail.getText().toString(), pwEmail_callback);
            }
        }.start();
    }

    /* Hide the keyboard when touching outside the focused EditText */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (view instanceof EditText) {
                Rect outRect = new Rect();
                view.getGlobalVisibleRect(outRect);
                // Raw touch coordinates and the global visible rect are both in screen space, so a
                // touch outside the focused field's rect drops focus and hides the keyboard.
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    view.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
        // The event is still dispatched normally, so the touched view also receives it.
        return super.dispatchTouchEvent(ev);
    }
}
