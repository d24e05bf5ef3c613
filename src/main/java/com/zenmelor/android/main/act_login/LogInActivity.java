/*
 * Runs the login screen, with email/password login and SNS login through separate auth activities;
 * each path ends in a server call whose callback stores the returned account and finishes with
 * RESULT_OK. The email path goes onClick → requestLogIn → logIn_callback → setLogInData. The SNS
 * path goes onClick → auth activity → onActivityResult, which prefixes the key, → requestCheckSns
 * → checkSns_callback. That callback either logs a known account in through setLogInData, or opens
 * SignUpActivity_2 and on its result goes requestSNSLogin → SNSLogIn_callback. The type code, user
 * key, name, email and St_mIs_new fields carry state from one step to the next, so each SNS step
 * depends on the earlier one having set them.
 */
package com.zenmelor.android.main.act_login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_login.find_pw.FindPwActivity;
import com.zenmelor.android.main.act_login.sign_up.SignUpActivity_1;
import com.zenmelor.android.main.act_login.sign_up.SignUpActivity_2;
import com.zenmelor.android.main.act_login.sns_login.FacebookAuth;
import com.zenmelor.android.main.act_login.sns_login.GoogleAuth;
import com.zenmelor.android.main.act_login.sns_login.KakaoAuth;
import com.zenmelor.android.main.act_main.MainActivity;
import com.zenmelor.android.main.act_main.setting.tutorial.TutorialActivity;
import com.zenmelor.android.main.base.BaseActivity;
import com.zenmelor.android.net.ServerApi;
import com.zenmelor.android.utils.AppEventLog;
import com.zenmelor.android.utils.UserPref;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * One shared click listener serves every clickable view. The OkHttp callbacks below may run off
 * the UI thread, which is why the error label is shown through runOnUiThread.
 */
public class LogInActivity extends BaseActivity implements View.OnClickListener {

    private Button mBtn_login;
    private CheckBox mCb_auto_login;
    private EditText mEdt_email, mEdt_pw;
    private TextView mTxt_email_pw_error, mTxt_find_pw, mTxt_sign_up;
    private ImageView mIc_back, mIc_kakao, mIc_facebook, mIc_google;

    /**
     * Account fields from every successful login are written into this shared UserPref instance.
     */
    private UserPref mUserPref = UserPref.getInstance();
    private AppEventLog mAppEventLog = null;

    /**
     * Opened in init as the private preferences file "UserPref"; rememberLogInData writes "seq"
     * and "auto_login" to it, and the tutorial check reads "is_first_logIn" from it.
     */
    private SharedPreferences mPreference;
    /**
     * A fresh editor is taken from mPreference on each rememberLogInData call.
     */
    private SharedPreferences.Editor mPreferenceEditor;

    // server
    private ServerApi mServerApi;

    // Intent
    private Intent mSignUpIntent = null;
    private Intent mFindPwIntent = null;
    private Intent mKakaoIntent = null;
    private Intent mFacebookIntent = null;
    private Intent mGoogleIntent = null;
    /**
     * Built once and reused, so extras accumulate: "type" is overwritten on each use, but
     * "prev_email" stays from an earlier dormant-account launch.
     */
    private Intent mSignUp2Intent = null;
    private Intent mTutorialIntent = null;

    // Data
    private String[] St_mLogIn_info = null;

    // SNS Type Code
    private final String
            FACEBOOK_TYPE_CODE = "1",
            GOOGLE_TYPE_CODE = "2",
            KAKAO_TYPE_CODE = "3";

    // SNS Type Code 임시저장
    private String St_mType_code = "0";
    /**
     * Holds the SNS key after onActivityResult prefixes it; for example, key "123" from the Google
     * flow becomes "google@123". Both server requests send this prefixed form.
     */
    private String St_mUser_key = "";
    private String St_mUser_name = "";
    private String St_mUser_email = "";
    /**
     * Set to "1" when checkSns finds no account, "0" for a known SNS account, and from the
     * server's is_new on email login; "1" forces the tutorial.
     */
    private String St_mIs_new = "";

    // 요청 코드
    private final int SNS_LOGIN_CODE = 2;
    /**
     * Request codes tell onActivityResult which screen returned; the auth activities share
     * SNS_LOGIN_CODE, and St_mType_code tells them apart.
     */
    private final int SNS_SIGNUP_CODE = 3;
    private final int CHANGE_PW_CODE = 300;
    private final int DORMANT_MEMBER_CODE = 301;

    // 통신 플래그
    private boolean Bo_mSignUp = false;
    /**
     * Blocks a second email login while one is in flight. Every non-success outcome in
     * logIn_callback sets it back to true; success finishes the activity instead.
     */
    private boolean Bo_mClickable = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // init must run after setContentView because it looks up views from activity_login.
        init();
    }

    /**
     * Finds the views, wires listeners, builds the reusable intents and disables the login button
     * until both text watchers agree that the input is valid.
     */
    private void init() {
        mBtn_login = findViewById(R.id.btn_login);
        mEdt_email = findViewById(R.id.Edt_email);
        mEdt_pw = findViewById(R.id.Edt_pw);
        mTxt_email_pw_error = findViewById(R.id.txt_email_pw_error);
        mTxt_find_pw = findViewById(R.id.txt_find_pw);
        mTxt_sign_up = findViewById(R.id.txt_sign_up);
        mCb_auto_login = findViewById(R.id.cb_auto_login);
        mIc_back = findViewById(R.id.Img_back);
        mIc_kakao = findViewById(R.id.ic_kakao);
        mIc_facebook = findViewById(R.id.ic_facebook);
        mIc_google = findViewById(R.id.ic_google);

        mBtn_login.setOnClickListener(this);
        mTxt_find_pw.setOnClickListener(this);
        mTxt_sign_up.setOnClickListener(this);
        mIc_back.setOnClickListener(this);
        mIc_kakao.setOnClickListener(this);
        mIc_facebook.setOnClickListener(this);
        mIc_google.setOnClickListener(this);

        // 비밀번호 입력창 길게 누르기 비활성화
        mEdt_pw.setLongClickable(false);

        mServerApi = new ServerApi();
        mAppEventLog = new AppEventLog(this);
        // Nine slots, filled by index 0–8 in the callbacks; email login fills all nine, while the
        // SNS check fills only 0–6.
        St_mLogIn_info = new String[9];

        mPreference = getSharedPreferences("UserPref", MODE_PRIVATE);

        mSignUpIntent = new Intent(this, SignUpActivity_1.class);
        mFindPwIntent = new Intent(this, FindPwActivity.class);
        mKakaoIntent = new Intent(this, KakaoAuth.class);
        mFacebookIntent = new Intent(this, FacebookAuth.class);
        mGoogleIntent = new Intent(this, GoogleAuth.class);
        mSignUp2Intent = new Intent(this, SignUpActivity_2.class);
        mTutorialIntent = new Intent(this, TutorialActivity.class);

        // Starts disabled because both fields are empty at creation; only the watchers below
        // enable it.
        mBtn_login.setEnabled(false);

        mEdt_email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (emailCheck(mEdt_email) && mEdt_pw.getText().length() > 0) {
                    mBtn_login.setEnabled(true);
                    mBtn_login.setBackgroundResource(R.drawable.btn_login_2);
                } else {
                    mBtn_login.setEnabled(false);
                    mBtn_login.setBackgroundResource(R.drawable.btn_login_1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEdt_pw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as the email watcher, so editing either field re-evaluates the button.
                if (emailCheck(mEdt_email) && mEdt_pw.getText().length() > 0) {
                    mBtn_login.setEnabled(true);
                    mBtn_login.setBackgroundResource(R.drawable.btn_login_2);
                } else {
                    mBtn_login.setEnabled(false);
                    mBtn_login.setBackgroundResource(R.drawable.btn_login_1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View view) {

        // Every branch is gated by isSingleClick from BaseActivity.
        if(isSingleClick()) {

            if (view == mIc_back) {

                finish();

            } else if(view == mBtn_login) {
                // Second guard for login only: the flag stays false until a login callback resets
                // it.
                if (Bo_mClickable) {
                    Bo_mClickable = false;
                    requestLogIn();
                }
            } else if (view == mTxt_find_pw) {
                startActivity(mFindPwIntent);
            } else if (view == mTxt_sign_up) {
                startActivity(mSignUpIntent);
            } else if (view == mIc_kakao) {
                // The type code must be set before the launch, because onActivityResult reads it
                // to choose the key prefix; it keeps that value until another SNS icon is pressed.
                St_mType_code = KAKAO_TYPE_CODE;
                startActivityForResult(mKakaoIntent, SNS_LOGIN_CODE);
            } else if (view == mIc_facebook) {
                St_mType_code = FACEBOOK_TYPE_CODE;
                startActivityForResult(mFacebookIntent, SNS_LOGIN_CODE);
            } else if (view == mIc_google) {
                St_mType_code = GOOGLE_TYPE_CODE;
                startActivityForResult(mGoogleIntent, SNS_LOGIN_CODE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any non-OK result is dropped, including cancelled password-change or dormant-account
        // screens, so the user stays on this screen.
        if(resultCode != RESULT_OK) {
            return;
        }

        // SNS auth result: adds a provider prefix to the returned key, then asks the server
        // whether that account exists.
        if(requestCode == SNS_LOGIN_CODE && data != null) { // SNS 로그인 결과
            try {
                St_mUser_key = data.getStringExtra("user_key");

                // A type code that matches no case, such as the initial "0", leaves the key
                // without a prefix.
                switch (St_mType_code) {
                    case FACEBOOK_TYPE_CODE:
                        St_mUser_key = "facebook@" + St_mUser_key;
                        break;
                    case GOOGLE_TYPE_CODE:
                        St_mUser_key = "google@" + St_mUser_key;
                        break;
                    case KAKAO_TYPE_CODE:
                        St_mUser_key = "kakao@" + St_mUser_key;
                        break;
                }

                requestCheckSns(); // SNS계정가입유무 확인
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        } else if(requestCode == SNS_SIGNUP_CODE && data != null) { // SNS 회원가입 결과
            try {
                // Name and email from the sign-up screen are combined with the key and type code
                // kept from the earlier SNS_LOGIN result.
                St_mUser_name = data.getStringExtra("name");
                St_mUser_email = data.getStringExtra("email");
                requestSNSLogin();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        } else if(requestCode == CHANGE_PW_CODE) { // 비밀번호 변경 결과
            // Finishes login with the account data already held in St_mLogIn_info from the last
            // email login.
            setLogInData();
        } else if(requestCode == DORMANT_MEMBER_CODE) { // 휴면계정 정보 수정 결과
            // Dormant-account edit finished: marks the box for refresh and closes with success
            // without storing account data here.
            mUserPref.setBo_mRefreshBox(true);
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * 로그인 성공시 성공한 계정 정보 저장
     */
    private void setLogInData() {
        // 받은 로그인 정보 저장
        mUserPref.setMember_seq(St_mLogIn_info[0]);
        // Copies indexes 1–6 into UserPref; indexes 7 and 8 are not stored here.
        mUserPref.setNAME(St_mLogIn_info[1]);
        mUserPref.setEMAIL(St_mLogIn_info[2]);
        mUserPref.setJOIN_TYPE(St_mLogIn_info[3]);
        mUserPref.setPOINT_TOTAL(St_mLogIn_info[4]);
        mUserPref.setProfile_image_url(St_mLogIn_info[5]);
        mUserPref.setIs_verified(St_mLogIn_info[6]);

        // Saves seq and the auto-login choice before leaving the screen.
        rememberLogInData(St_mLogIn_info[0]); // 로그인 정보 기억 선택 여부, seq 저장

        // 임시비밀번호 사용자여부에 따라 메인으로 이동하는 방법이 달라진다.
        if(CheckNull(mUserPref.getIs_change_pw()).equals("1")) {
            // When is_change_pw is "1", MainActivity is started directly with push_data ["8"], and
            // the tutorial check is skipped.
            String[] pushData = new String[1];
            pushData[0] = "8";

            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("push_data", pushData);
            startActivity(intent);
        } else {
            // 첫 로그인이거나 새로운 소셜 계정으로 가입한 경우 튜토리얼 실행
            if (mPreference.getString("is_first_logIn", "").equals("") || St_mIs_new.equals("1")) {
                // Runs when "is_first_logIn" has never been stored or the account is new; for
                // example, St_mIs_new "1" shows the tutorial even on a device that has logged in
                // before.
                mTutorialIntent.putExtra("type", "0");
                startActivity(mTutorialIntent);
            }
        }

        // Reached on both branches, so the caller always gets RESULT_OK after the next screen has
        // been started.
        mUserPref.setBo_mRefreshBox(true);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * seq 와 자동 로그인 선택 여부 저장
     * @param seq
     */
    private void rememberLogInData(String seq) {
        // Stores seq along with auto_login as "1" or "0" from the checkbox; apply() writes in the
        // background, and failures are only printed.
        try {
            mPreferenceEditor = mPreference.edit();
            mPreferenceEditor.putString("seq", seq);
            if (mCb_auto_login.isChecked()) {
                mPreferenceEditor.putString("auto_login", "1");
            } else {
                mPreferenceEditor.putString("auto_login", "0");
            }
            mPreferenceEditor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 이메일 형식 검사
     * @param ect : view
     */
    private boolean emailCheck(EditText ect){
        // Matches the whole text against Android's email pattern; empty text fails, which keeps
        // the button disabled.
        return Patterns.EMAIL_ADDRESS.matcher(ect.getText().toString()).matches();
    }

    /**
     * 이메일 로그인 요청
     */
    private void requestLogIn() {
        // The field text is read inside the new thread when it runs, and the result arrives in
        // logIn_callback.
        showLoading(this);
        new Thread() {
            @Override
            public void run() {
                mServerApi.requestLogIn(
                        mEdt_email.getText().toString(), // 이메일
                        mEdt_pw.getText().toString(), // 비밀번호
                        logIn_callback);
            }
        }.start();
    }

    /**
     * SNS 계정 가입 여부 확인 요청
     */
    private void requestCheckSns() {
        // Sends the type code and prefixed key; onActivityResult must have set both before this
        // call.
        showLoading(this);
        new Thread() {
            @Override
            public void run() {
                mServerApi.requestCheckSns(
                        St_mType_code, // SNS 타입
                        St_mUser_key, // Sns 고유번호
                        checkSns_callback);
            }
        }.start();
    }

    /**
     * SNS 계정 로그인 요청
     */
    private void requestSNSLogin() {
        // Sends the type code and key from the SNS login step, plus the name and email returned by
        // the sign-up screen.
        showLoading(this);
        new Thread() {
            @Override
            public void run() {
                mServerApi.requestSNSLogIn(
                        St_mType_code, // SNS 타입
                        St_mUser_key, // SNS 고유번호
                        St_mUser_name, // 이름
                        St_mUser_email, // 이메일
                        SNSLogIn_callback);
            }
        }.start();
    }

    /**
     * 로그인 통신 결과
     */
    private final Callback logIn_callback = new Callback() {
        // Network failure: resets the click guard so the user can try again, then stops the
        // loading indicator.
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("로그인 에러", e.getMessage());
            Bo_mClickable = true;
            stopLoading();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // Any missing field makes getString throw, which the catch below handles by resetting
            // the click guard.
            String responseStr = response.body().string();
            debugLog("로그인 서버 응답 body", responseStr);

            try {
                JSONObject json = new JSONObject(responseStr);
                String response_error_message = json.getString("errormessage");
                String response_error_code = json.getString("errorcode");

                // 유저 차단 코드
                if (response_error_code.equals("10")) {
                    // Code "10" shows the block notice with the server's message.
                    showDialog(getResources().getString(R.string.block_notice), response_error_message);
                    Bo_mClickable = true;
                } else if (response_error_code.equals("0") || response_error_code.equals("20")) {

                    // Codes "0" and "20" both carry a data object, so it is parsed into
                    // St_mLogIn_info before the branch on the code.
                    JSONObject obj = new JSONObject(json.getString("data"));
                    St_mLogIn_info[0] = CheckNull(obj.getString("seq")); // seq
                    St_mLogIn_info[1] = CheckNull(obj.getString("name")); // 이름
                    St_mLogIn_info[2] = CheckNull(obj.getString("email")); // 이메일
                    St_mLogIn_info[3] = CheckNull(obj.getString("join_type")); // 가입타입
                    St_mLogIn_info[4] = CheckNull(obj.getString("point_total")); // 내 포인트
                    St_mLogIn_info[5] = CheckNull(obj.getString("profile_image_url")); // 프로필 이미지
                    St_mLogIn_info[6] = CheckNull(obj.getString("is_verified")); // 인증 타입
                    St_mLogIn_info[7] = CheckNull(obj.getString("need_pass_exchange")); // 임시 비밀번호 여부
                    St_mLogIn_info[8] = CheckNull(obj.getString("is_blocked")); // 관리자 블락 여부

                    // is_change_pw is stored first because setLogInData branches on it.
                    if (response_error_code.equals("0")) {
                        St_mIs_new = CheckNull(obj.getString("is_new"), "0");
                        mUserPref.setIs_change_pw(St_mLogIn_info[7]);
                        setLogInData();
                    } else { // 휴면 회원
                        // Dormant member: opens the edit screen as type "2" with the stored email;
                        // its OK result closes this activity through DORMANT_MEMBER_CODE.
                        mSignUp2Intent.putExtra("type", "2");
                        mSignUp2Intent.putExtra("prev_email", St_mLogIn_info[2]);
                        startActivityForResult(mSignUp2Intent, DORMANT_MEMBER_CODE);
                        Bo_mClickable = true;
                    }
                } else if (response_error_code.equals("1") || response_error_code.equals("2")) { // 이메일 또는 비밀번호 오류
                    // The view change is posted to the UI thread; the flag reset below runs right
                    // away on the callback thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mTxt_email_pw_error.setVisibility(View.VISIBLE);
                        }
                    });
                    Bo_mClickable = true;
                } else {
                    showDialog(getResources().getString(R.string.notice), response_error_message);
                    Bo_mClickable = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Bo_mClickable = true;
            } finally {
                // Runs on every outcome, including parse errors, so the loading indicator never
                // stays up after a response.
                stopLoading();
            }
        }
    };

    /**
     * SNS 계정 결과 확인
     */
    private final Callback checkSns_callback = new Callback() {
        // Network failure only stops loading; the SNS path does not use the click guard.
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("SNS계정 가입 여부 확인 에러", e.getMessage());
            stopLoading();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String responseStr = response.body().string();
            debugLog("SNS계정 가입 여부 확인 서버 응답 body", responseStr);

            try {
                JSONObject json = new JSONObject(responseStr);
                String response_error_message = json.getString("errormessage");
                String response_error_code = json.getString("errorcode");

                // 유저 차단 코드
                if (response_error_code.equals("10")) {
                    // Blocked account: shows the notice and parses nothing else.
                    showDialog(getResources().getString(R.string.block_notice), response_error_message);
                } else {
                    // judge stays true unless the account is new, which decides whether the user
                    // object is parsed.
                    boolean judge = true;

                    // data 객체
                    JSONObject data = json.getJSONObject("data");

                    // Code "0" with is_joined "0" means no account exists: Bo_mSignUp is set so
                    // SNSLogIn_callback logs a sign-up event, and the sign-up screen opens as type
                    // "1".
                    if (response_error_code.equals("0") && data.getString("is_joined").equals("0")) {
                        Bo_mSignUp = true;

                        // 신규가입
                        St_mIs_new = "1";

                        mSignUp2Intent.putExtra("type", "1");
                        startActivityForResult(mSignUp2Intent, SNS_SIGNUP_CODE);
                        judge = false;
                    }

                    // For any other outcome the user object must be present; if it is missing,
                    // getJSONObject throws and the catch only prints it.
                    if(judge) {
                        // user 객체
                        JSONObject obj = data.getJSONObject("user");

                        St_mLogIn_info[0] = CheckNull(obj.getString("seq")); // seq
                        St_mLogIn_info[1] = CheckNull(obj.getString("name")); // 이름
                        St_mLogIn_info[2] = CheckNull(obj.getString("email")); // 이메일
                        St_mLogIn_info[3] = CheckNull(obj.getString("join_type")); // 가입타입
                        St_mLogIn_info[4] = CheckNull(obj.getString("point_total")); // 내 포인트
                        St_mLogIn_info[5] = CheckNull(obj.getString("profile_image_url")); // 프로필 이미지
                        St_mLogIn_info[6] = CheckNull(obj.getString("is_verified")); // 인증 타입

                        // Code "0" with is_joined "1" logs in through setLogInData; code "0" with
                        // any other is_joined value parses the user and does nothing more.
                        if(response_error_code.equals("0")) {
                            if(data.getString("is_joined").equals("1")) {
                                // 이미 가입한 적이 있는 유저
                                Bo_mSignUp = false;

                                // 신규가입 아님
                                St_mIs_new = "0";

                                setLogInData();
                            }
                        } else if(response_error_code.equals("20")) { // 휴면회원인 경우
                            // Dormant accounts with join type "5" only get a dialog; the others
                            // open the edit screen as type "3", and its result is handled under
                            // DORMANT_MEMBER_CODE.
                            if(St_mLogIn_info[3].equals("5")) { // 가입타입이 5인 경우 안내 다이얼로그
                                showDialog(getResources().getString(R.string.R2u_Login_02_12), getResources().getString(R.string.R2u_Login_02_13));
                            } else { // 휴면계정 정보 수정 화면으로 이동
                                mSignUp2Intent.putExtra("type", "3");
                                mSignUp2Intent.putExtra("prev_email", St_mLogIn_info[2]);
                                startActivityForResult(mSignUp2Intent, DORMANT_MEMBER_CODE);
                            }
                        } else {
                            // Any other code shows the server's message in the general notice
                            // dialog.
                            showDialog(getResources().getString(R.string.notice), response_error_message);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                stopLoading();
            }
        }
    };

    /**
     * SNS 계정 로그인 결과
     */
    private final Callback SNSLogIn_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("SNS로그인 에러", e.getMessage());
            stopLoading();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String responseStr = response.body().string();

            try {
                JSONObject json = new JSONObject(responseStr);
                String response_error_message = json.getString("errormessage");
                String response_error_code = json.getString("errorcode");

                // Only code "0" stores an account; the fields go straight into UserPref instead of
                // St_mLogIn_info, and is_change_pw is not consulted.
                if (response_error_code.equals("0")) {
                    JSONObject data = new JSONObject(json.getString("data"));

                    String dataSeq = CheckNull(data.getString("seq")); // seq
                    mUserPref.setMember_seq(dataSeq);
                    mUserPref.setNAME(CheckNull(data.getString("name"))); // 이름
                    mUserPref.setEMAIL(CheckNull(data.getString("email"))); // 이메일
                    mUserPref.setJOIN_TYPE(CheckNull(data.getString("join_type"))); // 가입타입
                    mUserPref.setPOINT_TOTAL(CheckNull(data.getString("point_total"))); // 내 포인트
                    mUserPref.setProfile_image_url(CheckNull(data.getString("profile_image_url"))); // 프로필 이미지
                    mUserPref.setIs_verified(CheckNull(data.getString("is_verified"))); // 인증 타입
                    // Only accounts created in this session, flagged by checkSns_callback, are
                    // logged as sign-ups.
                    if (Bo_mSignUp) {
                        String param = "";
                        // Maps the stored type code to the string passed to SignUpEventLog; an
                        // unmatched code passes an empty string.
                        switch (St_mType_code) {
                            case FACEBOOK_TYPE_CODE:
                                param = "facebook";
                                break;
                            case GOOGLE_TYPE_CODE:
                                param = "google@";
                                break;
                            case KAKAO_TYPE_CODE:
                                param = "kakao@";
                                break;
                        }
                        mAppEventLog.SignUpEventLog(param);  // 회원가입 이벤트 로그
                    }
                    // seq, 자동 로그인 여부 저장
                    rememberLogInData(dataSeq);

                    // 첫 로그인이거나 새로운 소셜 계정으로 가입한 경우 튜토리얼 실행
                    if (mPreference.getString("is_first_logIn", "").equals("") || St_mIs_new.equals("1")) {
                        // Same tutorial rule as setLogInData; St_mIs_new is "1" here whenever this
                        // call followed a new-account sign-up.
                        mTutorialIntent.putExtra("type", "0");
                        startActivity(mTutorialIntent);
                    }

                    // Closes with success after the optional tutorial start, matching the email
                    // path.
                    mUserPref.setBo_mRefreshBox(true);
                    setResult(RESULT_OK);
                    finish();
                } else if (response_error_code.equals("10")) {
                    // 유저 차단 코드
                    showDialog(getResources().getString(R.string.block_notice), response_error_message);
                } else {
                    showDialog(getResources().getString(R.string.notice), response_error_message);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                stopLoading();
            }
        }
    };

    /**
     * A tap outside the focused text field clears its focus and hides the keyboard. The event is
     * still passed to super, so the tap also reaches whatever was touched.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // Only ACTION_DOWN is checked, so a drag that starts inside the field keeps the keyboard.
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            View view = getCurrentFocus();
            if ( view instanceof EditText){
                Rect outRect = new Rect();
                view.getGlobalVisibleRect(outRect);
                // Raw screen coordinates are compared with the field's global visible rectangle,
                // so both use screen space.
                if (!outRect.contains((int)event.getRawX(), (int)event.getRawY())) {
                    view.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
