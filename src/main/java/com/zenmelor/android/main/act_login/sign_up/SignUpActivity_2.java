/*
 * Runs one screen for four flows chosen by the intent's "type" extra: account sign-up ("0"),
 * password finding ("1"), and email verification for an existing login ("2" and "3"). Name and
 * email are checked with the server when their fields lose focus, and each reply sets a pass flag.
 * The main button starts a chain of name check, email check, password check and code request.
 * mIsRequest lets each step start the next one only after the previous server reply. The first
 * pass through setCertificate locks the email field and requests a code, and the code is compared
 * on the device; a second pass signs up, hands name and email back to the caller, or logs in.
 */
package com.zenmelor.android.main.act_login.sign_up;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Patterns;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_main.setting.tutorial.TutorialActivity;
import com.zenmelor.android.main.base.BaseActivity;
import com.zenmelor.android.main.view.ClearEditText;
import com.zenmelor.android.net.ServerApi;
import com.zenmelor.android.utils.AppEventLog;
import com.zenmelor.android.utils.UserPref;

import java.io.IOException;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Handles its own clicks, and each server call's OkHttp Callback is a final field, so every call
 * of a given kind reports to the same handler.
 */
public class SignUpActivity_2 extends BaseActivity implements View.OnClickListener {

    /**
     * Shared user singleton that setLogInData fills after a successful login.
     */
    private UserPref mUserPref = UserPref.getInstance();
    /**
     * The "UserPref" preference file; setLogInData writes "seq" to it and reads "is_first_logIn"
     * from it.
     */
    private SharedPreferences mPreference;
    private SharedPreferences.Editor mPreferenceEditor;

    private ServerApi mServerApi = null;
    private AppEventLog mAppEventLog = null;
    private Pattern Pt_mPw = null;
    private Resources mRes = null;
    private Intent mTutorialIntent = null;

    private ClearEditText Edt_mEmail = null;
    private EditText Edt_mName = null;
    private EditText Edt_mPw, Edt_mPw_confirm, Edt_mCertification_code;
    private Button Btn_mSign_up, Btn_mCode_confirm;
    private TextView Txt_mName_result, Txt_mEmail_result, Txt_mPw_result, Txt_mPw_confirm_result, Txt_mCetificate, Txt_mCertification_result;

    private ImageView Img_mBack = null;
    private ConstraintLayout Cl_mSignUp1 = null;
    private ConstraintLayout Cl_mSignUp2 = null;
    private ConstraintLayout Cl_mSignUp3 = null;
    private ConstraintLayout Cl_mPw = null;
    private ConstraintLayout Cl_mName = null;

    /**
     * Eight slots filled in a fixed order by logInActive_callback; setLogInData copies slots 0 to
     * 6, and slot 7 holds the password-reset flag.
     */
    private String[] St_mLogIn_info = null; // 로그인 정보

    /**
     * Compared as a string everywhere; only "0" to "3" change the layout in init, and any other
     * value leaves the visibilities set by the layout file.
     */
    private String St_mType = "0";          // 회원가입화면 구분
    private String St_mTerm3 = "0";         // 이메일과 sms로 수신
    private String St_mTerm4 = "0";         // 마케팅 정보 수신 동의

    private String St_mName = "";
    private String St_mEmail = "";
    /**
     * Stays null until certificate_callback succeeds, so pressing confirm before then always shows
     * the mismatch message, because String.equals(null) is false.
     */
    private String St_mCode = null;         // 서버에서 받은 인증코드
    private String St_mPrev_email = "";     // 이전 이메일 주소
    /**
     * onActivityResult acts only when this request code comes back with RESULT_OK.
     */
    private final int CHANGE_PW_CODE = 300; // 비밀번호 재설정

    /**
     * True only while a main-button press is being processed; it tells the name and email
     * callbacks to continue the chain, and either field gaining focus clears it so a later
     * focus-loss check only validates.
     */
    private boolean mIsRequest = false;
    /**
     * Set on the first setCertificate call so the next button press finishes the flow instead of
     * asking for another code; only a failed code request resets it.
     */
    private boolean Bo_mIsCertificated      = false;    // 인증번호 요청여부에 대한 변수
    /**
     * Set by the confirm button when the typed code equals St_mCode; setCertificate's second pass
     * and the type "0" button path both require it.
     */
    private boolean mCertificate_check      = false;    // 인증번호 검사에 대한 변수
    /**
     * Set only by checkName_callback; true after the server answers errorcode "0" for the current
     * name.
     */
    private boolean Bo_mName                = false;
    /**
     * Set only by checkEmail_callback; a network failure in that callback leaves it unchanged.
     */
    private boolean Bo_mEmail               = false;
    /**
     * Cleared when a code request starts and restored by certificate_callback on success, failure
     * or parse error, so only one request is in flight at a time.
     */
    private boolean Bo_mSendable            = true;     // 인증문자 중복 요청 방지 변수
    /**
     * Cleared when sign-up starts; restored on any failure, but left false after success because
     * the activity then finishes.
     */
    private boolean Bo_mSignUpable          = true;     // 회원가입 중복 요청 방지 변수

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, because init looks up every view by id.
        setContentView(R.layout.activity_sign_up_2);

        init();
    }

    /**
     * Binds views, builds helpers, reads the intent to pick the flow's layout, and attaches the
     * focus listeners that run the server checks.
     */
    private void init() {
        Img_mBack = (ImageView) findViewById(R.id.Img_back);
        Edt_mName = (EditText) findViewById(R.id.Edt_name);
        Edt_mEmail = (ClearEditText) findViewById(R.id.Edt_email);
        Edt_mPw = (EditText) findViewById(R.id.Edt_pw);
        Edt_mPw_confirm = (EditText) findViewById(R.id.Edt_pw_confirm);
        Edt_mCertification_code = (EditText) findViewById(R.id.Edt_certification_code);
        Btn_mSign_up = (Button) findViewById(R.id.Btn_sign_up);
        Btn_mCode_confirm = (Button) findViewById(R.id.Btn_code_confirm);
        Txt_mName_result = (TextView) findViewById(R.id.Txt_name_result);
        Txt_mEmail_result = (TextView) findViewById(R.id.Txt_email_result);
        Txt_mPw_result = (TextView) findViewById(R.id.Txt_pw_result);
        Txt_mPw_confirm_result = (TextView) findViewById(R.id.Txt_pw_confirm_result);
        Txt_mCetificate = (TextView) findViewById(R.id.Txt_cetificate);
        Txt_mCertification_result = (TextView) findViewById(R.id.Txt_certification_result);
        Cl_mSignUp1 = findViewById(R.id.Cl_signUp1);
        Cl_mSignUp2 = findViewById(R.id.Cl_signUp2);
        Cl_mSignUp3 = findViewById(R.id.Cl_signUp3);
        Cl_mPw = findViewById(R.id.Cl_pw);
        Cl_mName = findViewById(R.id.Cl_name);

        Img_mBack.setOnClickListener(this);
        Btn_mSign_up.setOnClickListener(this);
        Btn_mCode_confirm.setOnClickListener(this);

        /**
         * Edit 붙여넣기 금지
         */
        Edt_mPw.setLongClickable(false);
        // Turning off long-click on both password fields removes the paste menu, so each password
        // has to be typed.
        Edt_mPw_confirm.setLongClickable(false);

        // 프리퍼런스
        mPreference = getSharedPreferences("UserPref", Context.MODE_PRIVATE);

        // 서버 연동
        mServerApi = new ServerApi();

        // 리소스
        mRes = getResources();

        // 이벤트 로그
        mAppEventLog = new AppEventLog(this);

        // 로그인 정보
        St_mLogIn_info = new String[8];

        // 비밀번호 영어 , 숫자, 특수문자
        Pt_mPw = Pattern.compile("^(?=.*[A-Za-z])(?=.*[0-9])(?=.*[$@!%*#?&]).{7,18}.$"); // 8 글자 이상 19 글자 이하, 영어·숫자·특수 문자 각각 하나 이상

        // 이용방법
        mTutorialIntent = new Intent(this, TutorialActivity.class);

        // Any exception while reading the intent is only printed, leaving St_mType at "0" and the
        // visibilities as the layout file sets them.
        try {
            // 이전에서 가져올 데이터
            Intent prev_intent = getIntent();
            if (prev_intent != null) {
                // SignUp
                St_mType = CheckNull(prev_intent.getStringExtra("type")); // 회원가입 0 ,비밀번호 찾기 1, 로그인 간편인증 2, 비밀번호 재설정 3
                // The flow decides which of the three header groups shows and whether the password
                // and name groups are visible; types "2" and "3" share one branch.
                switch (St_mType) {
                    case "0":
                        Cl_mSignUp1.setVisibility(View.VISIBLE);
                        Cl_mSignUp2.setVisibility(View.GONE);
                        Cl_mSignUp3.setVisibility(View.GONE);
                        Cl_mPw.setVisibility(View.VISIBLE);
                        Cl_mName.setVisibility(View.VISIBLE);
                        Edt_mEmail.setHint(mRes.getString(R.string.R2u_Login_04_04_01));

                        // Both consent values default to "0" and are sent unchanged with the
                        // sign-up request.
                        St_mTerm3 = CheckNull(prev_intent.getStringExtra("cb_terms_3"), "0");
                        St_mTerm4 = CheckNull(prev_intent.getStringExtra("cb_terms_4"), "0");
                        break;
                    case "1":
                        Cl_mSignUp1.setVisibility(View.GONE);
                        Cl_mSignUp2.setVisibility(View.VISIBLE);
                        Cl_mSignUp3.setVisibility(View.GONE);
                        Cl_mPw.setVisibility(View.GONE);
                        Cl_mName.setVisibility(View.VISIBLE);
                        Edt_mEmail.setHint(mRes.getString(R.string.R2u_Login_04_04_01));
                        break;
                    case "2":
                    case "3":
                        // Kept so the button path and the email check can compare the typed email
                        // with the one the caller passed in.
                        St_mPrev_email = CheckNull(prev_intent.getStringExtra("prev_email"));
                        Cl_mSignUp1.setVisibility(View.GONE);
                        Cl_mSignUp2.setVisibility(View.GONE);
                        Cl_mSignUp3.setVisibility(View.VISIBLE);
                        Cl_mPw.setVisibility(View.GONE);
                        Cl_mName.setVisibility(View.GONE);
                        Edt_mEmail.setHint(mRes.getString(R.string.R2u_Login_04_04_02));
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Losing focus always sends a name check, even for an empty field; checkName_callback
        // hides the error text when the field is empty.
        Edt_mName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mIsRequest = false;
                } else {
                    St_mName = getTxt(Edt_mName);
                    requestCheckName();
                }
            }
        });

        // The server check runs only for a well-formed address; a malformed non-empty entry shows
        // the format error, and an empty field just hides it.
        Edt_mEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mIsRequest = false;
                } else {
                    // 이메일 확인
                    Pattern pattern = Patterns.EMAIL_ADDRESS;
                    if (pattern.matcher(getTxt(Edt_mEmail)).matches()) {
                        Txt_mEmail_result.setVisibility(View.GONE);
                        St_mEmail = getTxt(Edt_mEmail);
                        requestCheckEmail();
                    } else {
                        if(Edt_mEmail.length() > 0) {
                            Txt_mEmail_result.setText(mRes.getString(R.string.R2u_Login_04_17));
                            Txt_mEmail_result.setTextColor(mRes.getColor(R.color.colorAccent));
                            Txt_mEmail_result.setVisibility(View.VISIBLE);
                        }
                        else
                            Txt_mEmail_result.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Every click goes through isSingleClick first, and nothing happens when it returns false.
        if(isSingleClick()) {
            if (v == Img_mBack) {
                finish();
            } else if (v == Btn_mSign_up) {

                // Types "2" and "3" need a non-empty email that exactly matches St_mPrev_email and
                // has passed the server check; the first press requests a code, and after the code
                // is confirmed the next press logs in.
                if (St_mType.equals("2") || St_mType.equals("3")) { // 소셜로그인 이메일 인증 요청
                    St_mEmail = CheckNull(getTxt(Edt_mEmail));
                    // 이메일 공백 확인
                    if (Edt_mEmail.length() == 0) {
                        showDialog(mRes.getString(R.string.notice), mRes.getString(R.string.R2u_Login_04_04_01));
                    } else if (!St_mPrev_email.equals(St_mEmail)) { // 기존 이메일과 입력한 이메일 비교
                        Toast.makeText(this, mRes.getString(R.string.R2u_Login_04_18), Toast.LENGTH_SHORT).show();
                    }
                    else if(!Bo_mEmail) {  // 이메일이 중복인경우

                    } else
                        setCertificate(); // 인증번호 요청

                } else {
                    // 이름 공백 확인
                    if (Edt_mName.length() == 0) {
                        // The checks run in order: empty name, name over 10 characters, empty
                        // email, then the server flags. An 11-character name stops at the length
                        // notice before the email is looked at.
                        showDialog(mRes.getString(R.string.notice), mRes.getString(R.string.R2u_Login_04_03));
                    }

                    // 이름 글자수 확인
                    else if (Edt_mName.length() > 10) {
                        // A name of exactly 10 characters passes this step.
                        showDialog(mRes.getString(R.string.notice), mRes.getString(R.string.R2u_Login_04_12));
                    }

                    // 이메일 공백 확인
                    else if (Edt_mEmail.length() == 0) {
                        showDialog(mRes.getString(R.string.notice), mRes.getString(R.string.R2u_Login_04_04_01));
                    } else if (!Bo_mName || !Bo_mEmail) {
                        // 이름 또는 이메일 중복체크가 통과되지 않은 경우
                    } else {
                        // Here both server flags are already true, and the type "0" path runs the
                        // whole chain again with mIsRequest set, so changed input is checked once
                        // more before any code request or sign-up.
                        if (St_mType.equals("0")) {
                            if ((Edt_mPw.length() == 0) || (Edt_mPw_confirm.length() == 0)) {
                                showToast(mRes.getString(R.string.R2u_Login_04_19));
                            } else {
                                // After a code has been requested, the press does nothing until
                                // the confirm button has set mCertificate_check.
                                if (Bo_mIsCertificated) {
                                    if (mCertificate_check) {
                                        mIsRequest = true;
                                        nameCheck(); // 회원가입 요청
                                    }
                                } else {
                                    mIsRequest = true;
                                    nameCheck();
                                }
                            }
                        } else {
                            // Type "1" has no password fields, so it goes straight to the code
                            // request, or to returning the result once the code is confirmed.
                            setCertificate(); // 회원가입 인증문자 요청
                        }
                    }
                }
            } else if (v == Btn_mCode_confirm) {
                // The typed code must equal the stored server code exactly, with no trimming.
                if (getTxt(Edt_mCertification_code).equals(St_mCode)) {
                    mCertificate_check = true;
                    Txt_mCertification_result.setText(mRes.getString(R.string.R2u_Login_04_09));
                    Txt_mCertification_result.setTextColor(mRes.getColor(R.color.colorSuccess));

                } else {
                    mCertificate_check = false;
                    Txt_mCertification_result.setText(mRes.getString(R.string.R2u_Login_04_10));
                    Txt_mCertification_result.setTextColor(mRes.getColor(R.color.colorAccent));
                }
                Txt_mCertification_result.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // setLogInData saves the stored login and finishes this screen with RESULT_OK.
        if (requestCode == CHANGE_PW_CODE && resultCode == RESULT_OK) {
            setLogInData();
        }
    }

    // 이름 중복체크
    private void nameCheck() {
        // Starts the chain; with mIsRequest true, checkName_callback calls emailCheck when the
        // name passes.
        St_mName = getTxt(Edt_mName);
        requestCheckName();
    }

    // 이메일 중복체크
    private void emailCheck() {
        // 이메일 확인
        if (Patterns.EMAIL_ADDRESS.matcher(getTxt(Edt_mEmail)).matches()) {
            St_mEmail = getTxt(Edt_mEmail);
            requestCheckEmail();
        } else {
            // Unlike the email focus listener, this shows the format error even for an empty
            // field, and the chain stops here.
            Txt_mEmail_result.setText(mRes.getString(R.string.R2u_Login_04_17));
            Txt_mEmail_result.setTextColor(mRes.getColor(R.color.colorAccent));
            Txt_mEmail_result.setVisibility(View.VISIBLE);
        }
    }

    // 비밀번호 확인
    private void pwCheck() {
        // The pattern needs at least one letter, one digit and one of $@!%*#?&, with a total
        // length of 8 to 19 because .{7,18} is followed by one more character. For example,
        // "abc123!x" (8 characters) passes, "ab1!" is too short, and a 20-character password
        // fails.
        if (Pt_mPw.matcher(getTxt(Edt_mPw)).matches()) {
            Txt_mPw_result.setVisibility(View.GONE);
            pw_confirm_Check();
        } else {
            Txt_mPw_result.setVisibility(View.VISIBLE);
        }
    }

    // 비밀번호 일치 확인
    private void pw_confirm_Check() {
        // Plain equals on the two fields; only a match goes on to setCertificate, which requests
        // the code the first time and signs up once the code is confirmed.
        if (getTxt(Edt_mPw).equals(getTxt(Edt_mPw_confirm))) {
            Txt_mPw_confirm_result.setVisibility(View.GONE);
            setCertificate();
        } else {
            Txt_mPw_confirm_result.setVisibility(View.VISIBLE);
        }
    }

    // 인증번호 관련 처리
    private void setCertificate() {
        // First pass: show the code-entry controls, relabel the main button for the flow, lock the
        // email field, and request a code.
        if (!Bo_mIsCertificated) {    // 인증번호 신청 화면 아닐 경우
            Bo_mIsCertificated = true; // 화면 고정

            Txt_mCetificate.setVisibility(View.VISIBLE);
            Edt_mCertification_code.setVisibility(View.VISIBLE);
            Btn_mCode_confirm.setVisibility(View.VISIBLE);
            if (St_mType.equals("0") || St_mType.equals("1")) {
                Btn_mSign_up.setText(mRes.getString(R.string.R2u_Login_04_11));
            } else if(St_mType.equals("2") || St_mType.equals("3")) {
                Btn_mSign_up.setText(mRes.getString(R.string.R2u_Login_04_05_02));
            }
            // The email field is disabled, made non-focusable and greyed out so the address the
            // code is sent to is the one later used for sign-up or login.
            Edt_mEmail.setEnabled(false);
            Edt_mEmail.setClickable(false);
            Edt_mEmail.setFocusable(false);
            Edt_mEmail.setClearIconVisible(false);
            Edt_mEmail.setTextColor(mRes.getColor(R.color.colorHint));
            Edt_mEmail.setBackground(ContextCompat.getDrawable(this, R.drawable.gray_edittext));

            requestCertificate();
        }
        // 인증번호 완료 및 회원가입 처리하기
        else {
            // Second pass: nothing happens until the confirm button has matched the code.
            if (mCertificate_check) {
                if (St_mType.equals("0")) { // 회원가입
                    requestSignUp();
                } else if (St_mType.equals("1")) { // 비밀번호 찾기
                    // For type "1" the confirmed name and email go back to the caller as extras,
                    // and the caller handles the password change.
                    Intent iChangePw = new Intent();
                    iChangePw.putExtra("name", St_mName);
                    iChangePw.putExtra("email", St_mEmail);
                    setResult(RESULT_OK, iChangePw);
                    finish();
                } else if (St_mType.equals("2") || St_mType.equals("3")) { // 휴면 회원, 비밀번호 재설정
                    requestLogInActive();
                }
            }
        }

    }

    /**
     * Copies login slots 0 to 6 into UserPref and the seq into preferences, and must run after
     * St_mLogIn_info has been filled. The tutorial opens with type "0" when "is_first_logIn" is
     * absent or empty, because the default here is "".
     */
    private void setLogInData() {
        mUserPref.setMember_seq(St_mLogIn_info[0]);
        mUserPref.setNAME(St_mLogIn_info[1]);
        mUserPref.setEMAIL(St_mLogIn_info[2]);
        mUserPref.setJOIN_TYPE(St_mLogIn_info[3]);
        mUserPref.setPOINT_TOTAL(St_mLogIn_info[4]);
        mUserPref.setProfile_image_url(St_mLogIn_info[5]);
        mUserPref.setIs_verified(St_mLogIn_info[6]);

        mPreferenceEditor = mPreference.edit();
        mPreferenceEditor.putString("seq", St_mLogIn_info[0]);
        // apply writes the preference change in the background and does not wait for it.
        mPreferenceEditor.apply();

        if (mPreference.getString("is_first_logIn", "").equals("")) {
            mTutorialIntent.putExtra("type", "0");
            startActivity(mTutorialIntent);
        }

        // The result is set even when the tutorial has been started, so the caller always receives
        // RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    // EditText getText
    private String getTxt(EditText edt) {
        // Returns the field's text without trimming, so spaces take part in every check and
        // comparison.
        return edt.getText().toString();
    }

    /**
     * Starts the name check on a new thread; the reply arrives in checkName_callback, which reads
     * St_mName from the field.
     */
    private void requestCheckName() {
        new Thread() {
            @Override
            public void run() {
                mServerApi.requestCheckName(St_mName, checkName_callback);
            }
        }.start();
    }

    private void requestCheckEmail() {
        new Thread() {
            @Override
            public void run() {
                // Types "0" and "1" send an empty previous email with mode "0"; types "2" and "3"
                // send the stored previous email with mode "1".
                if (St_mType.equals("0") || St_mType.equals("1")) {
                    mServerApi.requestCheckEmail(St_mEmail, "", "0", checkEmail_callback);
                } else if (St_mType.equals("2") || St_mType.equals("3")) {
                    mServerApi.requestCheckEmail(St_mEmail, St_mPrev_email, "1", checkEmail_callback);
                }
            }
        }.start();
    }

    private void requestCertificate() {
        // The loading indicator is shown before the guard, so a press while a request is pending
        // still shows it.
        showLoading(this);
        if (Bo_mSendable) {
            Bo_mSendable = false;
            new Thread() {
                @Override
                public void run() {
                    // The address is read from the now-locked email field, not from St_mEmail.
                    mServerApi.requestCertificate(getTxt(Edt_mEmail),certificate_callback);
                }
            }.start();
        }
    }

    // 회원가입 신청
    private void requestSignUp() {
        showLoading(this);
        // Uses the same single-request guard as the code request; signUp_callback restores the
        // flag on every failure path.
        if (Bo_mSignUpable) {
            Bo_mSignUpable = false;
            new Thread() {
                @Override
                public void run() {
                    // The password goes to the server as typed, together with the two consent
                    // values taken from the intent.
                    mServerApi.requestSignUp(
                            getTxt(Edt_mEmail),
                            getTxt(Edt_mName),
                            getTxt(Edt_mPw),
                            St_mTerm3,
                            St_mTerm4,
                            signUp_callback);
                }
            }.start();
        }
    }

    // 휴면계정 로그인
    private void requestLogInActive() {
        // Unlike the other two requests, this has no guard flag; a repeat call sends a second
        // login request.
        showLoading(this);
        new Thread() {
            @Override
            public void run() {
                mServerApi.requestLogInActive(St_mEmail,logInActive_callback);
            }
        }.start();
    }

    private final Callback checkName_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) { // 통신 오류
            // On a transport failure the exception message is shown to the user, and Bo_mName
            // keeps its earlier value.
            debugLog("닉네임 중복확인 에러", e.getMessage());
            showDialog(mRes.getString(R.string.notice), e.getMessage());
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException { // 정상 수행
            // The body is read on OkHttp's thread; a missing "errorcode" or "errormessage" key
            // throws, and the catch only prints the error, so no flag or view changes.
            String body = response.body().string();

            try {
                JSONObject head = new JSONObject(body);
                final String _errorCode = head.getString("errorcode");
                final String _errorMessage = head.getString("errormessage");

                // Views and flags are updated on the UI thread, so the chain steps it starts also
                // run there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //정상 수행
                        if (_errorCode.equals("0")) {
                            Bo_mName = true;
                            Txt_mName_result.setVisibility(View.GONE);

                            // Only a main-button press continues the chain; a focus-loss check
                            // just records the result.
                            if (mIsRequest) {
                                // 회원가입버튼 눌렀을경우 이메일 체크
                                emailCheck();
                            }
                        }
                        // 통신오류 or 비정상수행
                        else {
                            Bo_mName = false;

                            // An empty field hides the server's error instead of showing it, so
                            // clearing the name removes the message.
                            if(Edt_mName.length() > 0) {
                                Txt_mName_result.setText(_errorMessage);
                                Txt_mName_result.setTextColor(mRes.getColor(R.color.colorAccent));
                                Txt_mName_result.setVisibility(View.VISIBLE);
                            }
                            else
                                Txt_mName_result.setVisibility(View.GONE);
                        }
                    }
                });

            }// 응답 처리 오류
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private final Callback checkEmail_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) { // 통신 오류
            // A transport failure is only logged: Bo_mEmail and mIsRequest stay as they were, and
            // the chain stops without any message to the user.
            debugLog("이메일 중복확인 에러", e.getMessage());
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException { // 정상 수행
            String body = response.body().string();

            try {
                JSONObject head = new JSONObject(body);
                final String _errorCode = head.getString("errorcode");
                final String _errorMessage = head.getString("errormessage");

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //정상 수행
                        if (_errorCode.equals("0")) {
                            Bo_mEmail = true;
                            Txt_mEmail_result.setVisibility(View.GONE);
                            // Type "0" goes on to the password rules, and types "1" to "3" go
                            // straight to the code request.
                            if (mIsRequest) {
                                // 회원가입버튼 눌렀을경우 비밀번호 체크 or 휴면계정 인증번호
                                if(St_mType.equals("0"))
                                    pwCheck();
                                else
                                    setCertificate();
                            }
                        }
                        // 통신오류 or 비정상수행
                        else {
                            Bo_mEmail = false;

                            if(Edt_mEmail.length() > 0) {
                                Txt_mEmail_result.setText(_errorMessage);
                                Txt_mEmail_result.setTextColor(mRes.getColor(R.color.colorAccent));
                                Txt_mEmail_result.setVisibility(View.VISIBLE);
                            }
                            else
                                Txt_mEmail_result.setVisibility(View.GONE);
                        }
                    }
                });

            }// 응답 처리 오류
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private final Callback certificate_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) { // 통신 오류
            // Clearing Bo_mIsCertificated after a failure lets the next button press try the code
            // request again.
            debugLog("회원가입 인증메일 에러" , e.getMessage());
            Bo_mSendable = true;
            Bo_mIsCertificated = false;
            stopLoading();
            showDialog(mRes.getString(R.string.notice), e.getMessage());
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException { // 정상 수행
            String body = response.body().string();
            try {
                JSONObject head = new JSONObject(body);
                final String _errorCode = head.getString("errorcode");
                final String _errorMessage = head.getString("errormessage");

                //정상 수행
                if (_errorCode.equals("0")) {
                    // The code is stored only on errorcode "0"; an error reply leaves any earlier
                    // code in place.
                    St_mCode = head.getString("data");

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(SignUpActivity_2.this, mRes.getString(R.string.R2u_Login_04_06), Toast.LENGTH_SHORT).show();
                        }
                    });

                }
                // 통신오류 or 비정상수행
                else {
                    showDialog(mRes.getString(R.string.notice), _errorMessage);
                }

            }// 응답 처리 오류
            catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs after success, a server error or a parse error, so another code can always
                // be requested afterwards.
                Bo_mSendable = true;
                stopLoading();
            }
        }
    };

    // 회원가입 신청
    private final Callback signUp_callback = new Callback() {
        // A transport failure re-enables sign-up and removes the loading indicator, but shows no
        // message.
        @Override
        public void onFailure(Call call, IOException e) { // 통신 오류
            debugLog("회원가입 에러",e.getMessage());
            Bo_mSignUpable = true;
            stopLoading();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException { // 정상 수행
            String body = response.body().string();

            try {
                JSONObject head = new JSONObject(body);
                final String _errorCode = head.getString("errorcode");
                final String _errorMessage = head.getString("errormessage");

                //정상 수행
                if (_errorCode.equals("0")) {
                    // Records the sign-up event before the success toast and before finishing with
                    // RESULT_OK.
                    mAppEventLog.SignUpEventLog("zenmelor");

                    showToast(mRes.getString(R.string.R2u_Login_02_11));
                    setResult(RESULT_OK);
                    finish();
                }
                // 통신오류 or 비정상수행
                else {
                    showDialog(mRes.getString(R.string.notice), _errorMessage);
                    Bo_mSignUpable = true;
                }

            }// 응답 처리 오류
            catch (Exception e) {
                e.printStackTrace();
                // Re-enabling sign-up after a parse error lets the user press again; the finally
                // block still stops the loading indicator.
                Bo_mSignUpable = true;
            } finally {
                stopLoading();
            }
        }
    };

    private final Callback logInActive_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) { // 통신 오류
            debugLog("휴면계정 로그인" , e.getMessage());
            // A transport failure only stops the loading indicator; no data is saved and the
            // screen stays open.
            stopLoading();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException { // 정상 수행
            String body = response.body().string();

            try {
                JSONObject head = new JSONObject(body);
                final String _errorCode = head.getString("errorcode");
                final String _errorMessage = head.getString("errormessage");

                //정상 수행
                if (_errorCode.equals("0")) {
                    JSONObject data = head.getJSONObject("data");

                    // getString throws when a key is missing, and the catch below then skips
                    // setLogInData, so nothing is saved from a partial reply.
                    St_mLogIn_info[0] = CheckNull(data.getString("seq"));
                    St_mLogIn_info[1] = CheckNull(data.getString("name"));
                    St_mLogIn_info[2] = CheckNull(data.getString("email"));
                    St_mLogIn_info[3] = CheckNull(data.getString("join_type"));
                    St_mLogIn_info[4] = CheckNull(data.getString("point_total"));
                    St_mLogIn_info[5] = CheckNull(data.getString("profile_image_url"));
                    St_mLogIn_info[6] = CheckNull(data.getString("is_verified"));
                    St_mLogIn_info[7] = CheckNull(data.getString("need_pass_exchange")); // 비밀번호 재설정 필요여부

                    // The password-change flag is stored only for type "2" when the server returns
                    // "1"; for type "3" the same value is read but not saved.
                    if(St_mLogIn_info[7].equals("1") && St_mType.equals("2")) { // 재설정 필요 그리고 휴면계정 비밀번호 찾기인 경우
                        mUserPref.setIs_change_pw(St_mLogIn_info[7]);
                    }
                    setLogInData();
                }
                // 통신오류 or 비정상수행
                else {
                    // Error code "10" uses the blocked-account title; every other non-zero code
                    // uses the general notice title.
                    if(_errorCode.equals("10")) {
                        showDialog(mRes.getString(R.string.block_notice), _errorMessage);
                    } else {
                        showDialog(mRes.getString(R.string.notice), _errorMessage);
                    }
                }

            }// 응답 처리 오류
            catch (Exception e) {
                e.printStackTrace();
            } finally {
                stopLoading();
            }
        }
    };

    // 화면 터치시 키보드 내리기
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is checked, so a touch outside the focused text field hides the
        // keyboard once, as the gesture starts.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View focusView = getCurrentFocus();
            if (focusView instanceof EditText) {
                Rect dest = new Rect();
                focusView.getGlobalVisibleRect(dest);
                // Both the visible rectangle and the raw coordinates are in screen space, so the
                // hit test holds however the field is laid out or scrolled.
                if (!dest.contains((int) event.getRawX(), (int) event.getRawY())) {
                    focusView.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
                }
            }
        }
        // The event is always passed on, so a tap outside a field still reaches the view that was
        // touched after the keyboard closes.
        return super.dispatchTouchEvent(event);
    }
}
