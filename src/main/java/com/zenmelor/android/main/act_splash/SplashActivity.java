/*
 * Runs the app's startup sequence: it records device and screen details in the shared UserPref
 * singleton and preloads the box-open animation frames in the background. On first launch it shows
 * SplashDialog and then PermissionActivity before contacting the server. The network steps form a
 * strict chain, each started from the previous step's callback: app info (service-block and
 * minimum-version checks), then categories, then bank codes, then either auto-login or straight to
 * the FCM token, then a token update. After that, MainActivity opens with any push or deep-link
 * extras passed through. onActivityResult routes the returns from the dialog, permission, block
 * and update screens by request code.
 */
package com.zenmelor.android.main.act_splash;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zenmelor.android.R;
import com.zenmelor.android.main.act_main.MainActivity;
import com.zenmelor.android.main.act_main.setting.changePw.ChangePwActivity;
import com.zenmelor.android.main.base.BaseActivity;
import com.zenmelor.android.net.ServerApi;
import com.zenmelor.android.utils.ErrorMessage;
import com.zenmelor.android.utils.GlideApp;
import com.zenmelor.android.utils.PermissionActivity;
import com.zenmelor.android.utils.UserPref;

import java.io.IOException;
import java.util.Locale;
import java.util.Vector;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds the startup state that the chained network callbacks read and write; the callbacks are
 * fields so each request method can hand the same instance to ServerApi.
 */
public class SplashActivity extends BaseActivity {

    /**
     * Process-wide singleton: the values this screen gathers (device info, screen width, version,
     * member data, category and bank lists) are stored on it rather than passed in intents.
     */
    private UserPref mUserPref = UserPref.getInstance();

    //---------------------------------------------------------------------------------------------------------------- 선언

    //-------------------------------------------------------------------------------------------------------- shared preference
    private SharedPreferences mPreference;
    /**
     * A fresh editor is taken from mPreference each time a value is written, then applied.
     */
    private SharedPreferences.Editor mPreferenceEditor;

    //-------------------------------------------------------------------------------------------------------- 서버통신
    private ServerApi mServerApi;

    //-------------------------------------------------------------------------------------------------------- 인텐트
    private Intent mSplashDialogIntent      = null;
    /**
     * These intents are built once in init; mMainIntent is created before the others so the push
     * and deep-link extras can be copied onto it.
     */
    private Intent mPermissionIntent        = null;
    private Intent mErrorIntent             = null;
    private Intent mMainIntent              = null;
    private Intent mChangePwIntent          = null;

    //-------------------------------------------------------------------------------------------------------- 컨트롤뷰
    private ImageView Img_mSplacsh          = null;

    //-------------------------------------------------------------------------------------------------------- 전역변수
    private Vector<String[]> Vt_mCategory   = null;
    private Vector<String[]> Vt_mBankCode   = null;
    /**
     * Member seq read from preferences just before requestAutoLogin, which passes it to ServerApi.
     */
    private String St_mSeq                  = "";
    /**
     * Set by the app-info callback from download_link and read in onActivityResult when the update
     * notice returns RESULT_OK, so it is filled before that notice is started.
     */
    private String St_mDownload_link        = "";

    //-------------------------------------------------------------------------------------------------------- 상수
    private final int PERMISSION_REQUEST_CODE                   = 990;
    private final int SERVICE_BLOCKED_CODE                      = 991;
    private final int VERSION_UPDATE_CODE                       = 992;
    private final int REQUEST_PERMISSION_CODE                   = 993;

    //---------------------------------------------------------------------------------------------------------------- onCreate Method
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        init();
    }

    //---------------------------------------------------------------------------------------------------------------- 변수초기화
    private void init(){

        //-------------------------------------------------------------------------------------------------------- 컨트롤뷰
        Img_mSplacsh = findViewById(R.id.Img_splash);

        if(Locale.getDefault().getLanguage().equals("ko")){
            Img_mSplacsh.setImageResource(R.drawable.img_splash);
        }
        else{
            Img_mSplacsh.setImageResource(R.drawable.img_splash);
        }

        //-------------------------------------------------------------------------------------------------------- 스크린 너비
        Context C_mContext = getApplicationContext();
        Resources C_mResources = C_mContext.getResources();
        DisplayMetrics mDm = C_mResources.getDisplayMetrics();
        float BT_mDensity = getResources().getDisplayMetrics().density;
        // Width in dp is pixels divided by density, e.g. 1080 px at density 2.75 gives about
        // 392.7.
        float FL_mScreenWidth = (float)mDm.widthPixels / BT_mDensity;
        mUserPref.setScreen_width(FL_mScreenWidth);

        //-------------------------------------------------------------------------------------------------------- intent
        mMainIntent             = new Intent(this, MainActivity.class);

        String[] St_mPushData;
        String[] St_mDeepLink_Data;

        // Extras from a notification or deep link are forwarded unchanged to MainActivity; when
        // one is absent, getStringArrayExtra yields null and null is put.
        Intent IT_mIntent = getIntent();
        if(IT_mIntent != null){
            St_mPushData = IT_mIntent.getStringArrayExtra("push_data");
            St_mDeepLink_Data = IT_mIntent.getStringArrayExtra("deeplink_data");
            mMainIntent.putExtra("push_data", St_mPushData);
            mMainIntent.putExtra("deeplink_data", St_mDeepLink_Data);
        }

        //-------------------------------------------------------------------------------------------------------- 뽑기상자 오픈 애니메이션 로딩
        Runnable BoxOpenLoader = new Runnable() {
            @Override
            public void run() {
                BitmapDrawable BD_mFrame;
                Bitmap BM_mBitmap;
                // Loads frames box_open_1 through box_open_30 in order, each shown for 80 ms, so
                // the full animation lasts about 2.4 s.
                for(int i = 1; i <= 30; i++){
                    try{
                        int BT_mResourceID = getResources().getIdentifier("box_open_" + i, "drawable", getPackageName());
                        // submit().get() blocks until the bitmap is decoded, which is why this
                        // loader runs on its own thread rather than the UI thread.
                        BM_mBitmap = GlideApp.with(SplashActivity.this).asBitmap().load(BT_mResourceID).diskCacheStrategy(DiskCacheStrategy.ALL).submit().get();

                        BD_mFrame = new BitmapDrawable(getResources(), BM_mBitmap);
                        mUserPref.getAnim_mBoxOpen().addFrame(BD_mFrame, 80);
                    }
                    catch(Exception e){
                        e.printStackTrace();
                        // The first failed frame stops loading; frames already added stay in the
                        // animation.
                        return;
                    }
                }
            }
        };

        Thread mThread = new Thread(BoxOpenLoader);

        // The animation lives on the singleton, so a later launch in the same process that finds
        // frames already present skips the loader; a partial load from an earlier failure also
        // counts as present.
        if(mUserPref.getAnim_mBoxOpen().getNumberOfFrames() == 0)
            mThread.start();

        //-------------------------------------------------------------------------------------------------------- 유저환경설정 기초 생성
        createUerPref();

        //-------------------------------------------------------------------------------------------------------- 앱 구동자 설정
        mUserPref.setBo_mIsAppRunning(true);

        //-------------------------------------------------------------------------------------------------------- SharedPreference
        mPreference = getApplicationContext().getSharedPreferences("UserPref", 0x0000);

        //-------------------------------------------------------------------------------------------------------- 서버통신
        mServerApi = new ServerApi();

        //-------------------------------------------------------------------------------------------------------- 인텐트
        mSplashDialogIntent     = new Intent(this, SplashDialog.class);
        mPermissionIntent       = new Intent(this, PermissionActivity.class);
        mErrorIntent            = new Intent(this, ErrorMessage.class);
        mChangePwIntent         = new Intent(this, ChangePwActivity.class);

        //-------------------------------------------------------------------------------------------------------- 전역변수
        Vt_mCategory = new Vector<>();
        Vt_mBankCode = new Vector<>();

        //-------------------------------------------------------------------------------------------------------- SplashDialog 과 Permission 체크
        String St_mSplashDialog = mPreference.getString("splash_dialog", null);
        // A missing splash_dialog flag marks the first launch. The flag is written only after the
        // permission screen returns, so leaving midway repeats the dialog and permission screens
        // next time.
        if(St_mSplashDialog == null){
            startActivityForResult(mSplashDialogIntent, REQUEST_PERMISSION_CODE);
        }
        else{
            // Later launches go straight to the server chain.
            requestGetAppInfo();
        }

    }

    //---------------------------------------------------------------------------------------------------------------- onActivityResult Method
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The dialog's result code is not checked: confirming or pressing back both lead to the
        // permission screen.
        if(requestCode == REQUEST_PERMISSION_CODE) {
            mPermissionIntent.putExtra("index", 0);
            startActivityForResult(mPermissionIntent, PERMISSION_REQUEST_CODE);
        }
        else if(requestCode == PERMISSION_REQUEST_CODE) {
            // The permission screen's result code is not checked either; any return marks
            // first-run setup as done and starts the chain.
            mPreferenceEditor = mPreference.edit();
            mPreferenceEditor.putString("splash_dialog", "1");
            mPreferenceEditor.apply();

            requestGetAppInfo();
        }
        else if(requestCode == SERVICE_BLOCKED_CODE){
            // Only RESULT_OK from the block notice finishes this screen; any other result starts
            // no further request.
            if(resultCode == RESULT_OK){
                finish();
            }
        }
        else if(requestCode == VERSION_UPDATE_CODE){
            // On RESULT_OK the page from download_link is opened. In every case this screen then
            // finishes, so an install below version_least does not continue.
            if(resultCode == RESULT_OK){
                Intent IT_mIntent = new Intent(Intent.ACTION_VIEW);
                IT_mIntent.setData(Uri.parse(St_mDownload_link));
                startActivity(IT_mIntent);
            }
            finish();
        }
    }

    //---------------------------------------------------------------------------------------------------------------- 유저환경설정 기초 생성
    private void createUerPref(){
        Context C_mContext = getApplicationContext();
        String St_mDeviceID;
        String St_mOSType, St_mModelName, St_mOSVersion, St_mAppVersion;
        // Device ID, the fixed OS type "2", model and release string are stored on the singleton.
        St_mDeviceID = Settings.Secure.getString(C_mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        St_mOSType = "2";
        St_mModelName = android.os.Build.MODEL;
        St_mOSVersion = android.os.Build.VERSION.RELEASE;

        mUserPref.setDEVICE_ID(St_mDeviceID);
        mUserPref.setOS_TYPE(St_mOSType);
        mUserPref.setMODEL_NAME(St_mModelName);
        mUserPref.setOS_VERSION(St_mOSVersion);

        try{
            // versionName is later compared part by part with the server's version_least.
            PackageInfo PI_mInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            St_mAppVersion = PI_mInfo.versionName;

            mUserPref.setApp_version_now(St_mAppVersion);

        }
        catch(Exception e) {
            // If the package lookup fails, app_version_now keeps whatever the singleton held, and
            // the version check later compares against that value.
            e.printStackTrace();
        }
    }


    //---------------------------------------------------------------------------------------------------------------- requestGetAppInfo
    final private Callback getAppInfo_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("앱정보 데이터 요청 에러", e.getMessage());
            showDialog(getResources().getString(R.string.notice), CheckNull(e.getMessage()));
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {

            // The body is read once as a string; parse errors and missing keys fall to the catch,
            // which shows the exception message as a notice.
            String BT_mResult = response.body().string();
            JSONObject JO_mParent, JO_mChild;
            String St_mErrorCode = "";
            String St_mErrorMessage = "";

            try{
                JO_mParent = new JSONObject(BT_mResult);
                // Each response uses the same envelope: errorcode "0" means success, and otherwise
                // errormessage is shown to the user.
                St_mErrorCode = JO_mParent.getString("errorcode");
                St_mErrorMessage = JO_mParent.getString("errormessage");

                if(St_mErrorCode.equals("0")){
                    JO_mChild = JO_mParent.getJSONObject("data");
                    // getString throws when a key is missing. The catch below then shows a notice
                    // and ends the chain.
                    final String St_mData_service_blocked = CheckNull(JO_mChild.getString("service_blocked"));
                    final String St_mData_version_latest = CheckNull(JO_mChild.getString("version_latest"));
                    final String St_mData_version_least = CheckNull(JO_mChild.getString("version_least"));
                    St_mDownload_link = CheckNull(JO_mChild.getString("download_link"));

                    // A block takes priority over the version check; the notice shows the
                    // envelope's errormessage as its text.
                    if(St_mData_service_blocked.equals("1")){
                        /* 서비스 잠검 중 */
                        mErrorIntent.putExtra("title", getResources().getString(R.string.notice));
                        mErrorIntent.putExtra("message", St_mErrorMessage);
                        startActivityForResult(mErrorIntent, SERVICE_BLOCKED_CODE);
                    }
                    else{
                        /* 서비스 잠검 아닐 때 */
                            if(isVersionBelow(mUserPref.getApp_version_now(), St_mData_version_least)){
                                // An installed version below version_least forces the update
                                // notice.
                                mErrorIntent.putExtra("title", getResources().getString(R.string.notice));
                                mErrorIntent.putExtra("message", getResources().getString(R.string.R2u_Login_01_10));
                                // On return, onActivityResult opens St_mDownload_link or just
                                // finishes, depending on the result code.
                                startActivityForResult(mErrorIntent,VERSION_UPDATE_CODE);
                            }
                            else{
                                // Latest version and store link are saved only when the install
                                // meets version_least.
                                mUserPref.setApp_version_latest(St_mData_version_latest);
                                mUserPref.setStore_link(St_mDownload_link);
                                // Continues the chain; bank codes and login follow from the later
                                // callbacks.
                                requestAllCategory();
                            }
                    }
                }
                else{
                    /* 네트워크, 서버 에러 일 경우 */
                    showDialog(getResources().getString(R.string.notice), St_mErrorMessage);
                }
            }
            catch(Exception e){
                e.printStackTrace();
                showDialog(getResources().getString(R.string.notice), CheckNull(e.getMessage()));
            }
        }
    };

    /**
     * Compares dotted versions numerically part by part, with missing parts counted as 0: "1.2" vs
     * "1.10" compares 2 with 10 and returns true; "1.2.0" vs "1.2" finds every part equal and
     * returns false.
     */
    private boolean isVersionBelow(String now, String least){
        String[] A = now.split("\\.");
        String[] B = least.split("\\.");
        for(int i = 0; i < Math.max(A.length, B.length); i++){
            long a = versionPart(A, i);
            long b = versionPart(B, i);
            // The first differing part decides; later parts are not looked at.
            if(a != b) return a < b;
        }
        return false;
    }

    private long versionPart(String[] parts, int i){
        if(i >= parts.length) return 0;
        // Keeps only a part's leading digits: " 3-beta" becomes "3", and a part with no leading
        // digit, such as "rc1", becomes empty and counts as 0.
        String digits = parts[i].trim().replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    //---------------------------------------------------------------------------------------------------------------- requestAllCategory
    final private Callback allCategory_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // A transport failure only logs, so bank codes and later steps are not requested from
            // this callback.
            debugLog("카테고리 데이터 요청 에러", e.getMessage());

        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String BT_mResult = response.body().string();
            JSONObject JO_mParent, JO_mChild;
            JSONArray JA_mChild;
            String St_mErrorCode = "";
            String St_mErrorMessage = "";

            try{
                JO_mParent = new JSONObject(BT_mResult);
                St_mErrorCode = JO_mParent.getString("errorcode");
                St_mErrorMessage = JO_mParent.getString("errormessage");

                if(St_mErrorCode.equals("0")){
                    JA_mChild = JO_mParent.getJSONArray("data");

                    // Each category becomes a {seq, title} pair, in server order.
                    for(int i = 0; i < JA_mChild.length(); i++){
                        String[] St_mData = new String[2];
                        JO_mChild = JA_mChild.getJSONObject(i);

                        St_mData[0] = CheckNull(JO_mChild.getString("seq"));
                        St_mData[1] = CheckNull(JO_mChild.getString("title"));
                        Vt_mCategory.add(St_mData);
                    }

                    // The same Vector instance is handed to the singleton rather than a copy made
                    // here.
                    mUserPref.setVt_Category(Vt_mCategory);

                }
                else{
                    /* 네트워크, 서버 에러 일 경우 */
                    showDialog(getResources().getString(R.string.notice), St_mErrorMessage);
                }
            }
            catch(Exception e){
                e.printStackTrace();
            }
            finally {
                // The finally block moves on to bank codes whether categories loaded, came back
                // with an error code, or failed to parse.
                requestAllBankCodes();
            }
        }
    };

    //---------------------------------------------------------------------------------------------------------------- requestAllBankCodes
    final private Callback allBankCodes_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // As with categories, a transport failure only logs and starts no login or token step.
            debugLog("은행코드 데이터 요청 에러", e.getMessage());
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String BT_mResult = response.body().string();
            JSONObject JO_mParent, JO_mChild;
            JSONArray JA_mChild;
            String St_mErrorCode = "";
            String St_mErrorMessage = "";

            try{
                JO_mParent = new JSONObject(BT_mResult);
                St_mErrorCode = JO_mParent.getString("errorcode");
                St_mErrorMessage = JO_mParent.getString("errormessage");

                if(St_mErrorCode.equals("0")){
                    JA_mChild = JO_mParent.getJSONArray("data");

                    for(int i = 0; i < JA_mChild.length(); i++){
                        String[] St_mData = new String[2];
                        JO_mChild = JA_mChild.getJSONObject(i);

                        // Each bank becomes a {code, name} pair, in server order.
                        St_mData[0] = CheckNull(JO_mChild.getString("code"));
                        St_mData[1] = CheckNull(JO_mChild.getString("name"));
                        Vt_mBankCode.add(St_mData);
                    }
                    mUserPref.setVt_BankCodes(Vt_mBankCode);

                }
                else{
                    /* 네트워크, 서버 에러 일 경우 */
                    showDialog(getResources().getString(R.string.notice), St_mErrorMessage);
                }
            }
            catch(Exception e){
                e.printStackTrace();
            }
            finally {
                // Runs after any outcome of the bank-code response. Auto-login applies only when
                // the stored flag is exactly "1"; otherwise the token is fetched without logging
                // in.
                String St_mAutoLogin = mPreference.getString("auto_login", "");
                if(St_mAutoLogin != null && St_mAutoLogin.equals("1")){
                    St_mSeq = mPreference.getString("seq", "");
                    requestAutoLogin();
                }
                else{
                    FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(Task<String> task) {
                            // Without a token, the token update is skipped and MainActivity opens
                            // directly.
                            if (!task.isSuccessful()) {
                                // 가져오기 실패.
                                startActivity(mMainIntent);
                                finish();
                                return;
                            }

                            // FCM 토큰 가져오기
                            String St_mToken = CheckNull(task.getResult());

                            // requestUserUpdateToken
                            requestUserUpdateToken(St_mToken);
                        }
                    });
                }
            }
        }


    };

    //---------------------------------------------------------------------------------------------------------------- requestAutoLogin
    final private Callback auto_login_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("자동로그인 에러", e.getMessage());
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String BT_mResult = response.body().string();
            JSONObject JO_mParent, JO_mChild;

            String St_mErrorCode = "";
            String St_mErrorMessage = "";

            try{
                JO_mParent = new JSONObject(BT_mResult);
                St_mErrorCode = JO_mParent.getString("errorcode");
                St_mErrorMessage = JO_mParent.getString("errormessage");

                if(St_mErrorCode.equals("0")) {
                    // Reading data with getString and then parsing it accepts data either as a
                    // nested object or as a string holding JSON text.
                    JO_mChild = new JSONObject(JO_mParent.getString("data"));
                    // Fixed positions: 0 seq, 1 name, 2 email, 3 join_type, 4 point_total, 5
                    // profile_image_url, 6 is_verified, 7 need_pass_exchange, 8 is_blocked.
                    String[] St_mData_Member = new String[9];

                    St_mData_Member[0] = CheckNull(JO_mChild.getString("seq"));
                    St_mData_Member[1] = CheckNull(JO_mChild.getString("name"));
                    St_mData_Member[2] = CheckNull(JO_mChild.getString("email"));
                    St_mData_Member[3] = CheckNull(JO_mChild.getString("join_type"));
                    St_mData_Member[4] = CheckNull(JO_mChild.getString("point_total"));
                    St_mData_Member[5] = CheckNull(JO_mChild.getString("profile_image_url"));
                    St_mData_Member[6] = CheckNull(JO_mChild.getString("is_verified"));
                    St_mData_Member[7] = CheckNull(JO_mChild.getString("need_pass_exchange"));
                    St_mData_Member[8] = CheckNull(JO_mChild.getString("is_blocked"));

                    // A blocked member turns off auto-login for later launches and leaves the
                    // singleton's member fields as they were.
                    if(St_mData_Member[8].equals("1")){
                        mPreferenceEditor = mPreference.edit();
                        mPreferenceEditor.putString("auto_login", "0");
                        mPreferenceEditor.apply();
                    }
                    else{
                        mUserPref.setMember_seq(St_mData_Member[0]);
                        mUserPref.setNAME(St_mData_Member[1]);
                        mUserPref.setEMAIL(St_mData_Member[2]);
                        mUserPref.setJOIN_TYPE(St_mData_Member[3]);
                        mUserPref.setPOINT_TOTAL(St_mData_Member[4]);
                        mUserPref.setProfile_image_url(St_mData_Member[5]);
                        mUserPref.setIs_verified(St_mData_Member[6]);

                        // Only "1" sets the change-password flag; any other value stores "0".
                        if(St_mData_Member[7].equals("1")){
                            mUserPref.setIs_change_pw("1");
                        }
                        else{
                            mUserPref.setIs_change_pw("0");
                        }

                    }
                }
                else{
                    // A non-zero errorcode blanks the member fields.
                    mUserPref.setMember_seq("");
                    mUserPref.setNAME("");
                    mUserPref.setEMAIL("");
                    mUserPref.setJOIN_TYPE("");
                    mUserPref.setPOINT_TOTAL("");
                    mUserPref.setProfile_image_url("");
                    mUserPref.setIs_verified("");
                    mUserPref.setIs_change_pw("");
                }
            }
            catch(Exception e){
                e.printStackTrace();
            }
            finally {
                // The token step runs whatever the login outcome, including a parse failure.
                FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        if (task.isSuccessful()) {
                            // FCM 토큰 가져오기
                            String St_mToken = task.getResult();
                            // requestUserUpdateToken
                            requestUserUpdateToken(St_mToken);
                        } else {
                            // 가져오기 실패.
                            startActivity(mMainIntent);
                            finish();
                        }
                    }
                });
            }
        }
    };

    //---------------------------------------------------------------------------------------------------------------- logOut_callback
    final private Callback logOut_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("회원 기기 fcm 토큰 변경 에러", e.getMessage());
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String BT_mResult = response.body().string();
            JSONObject JO_mParent;

            String St_mErrorCode = "";
            String St_mErrorMessage = "";

            try{
                JO_mParent = new JSONObject(BT_mResult);
                St_mErrorCode = JO_mParent.getString("errorcode");
                St_mErrorMessage = JO_mParent.getString("errormessage");

                // Only a non-zero errorcode shows a notice; it is started without waiting for a
                // result, so MainActivity opens right after it.
                if(!St_mErrorCode.equals("0")) {

                    mErrorIntent.putExtra("title", getResources().getString(R.string.notice));
                    mErrorIntent.putExtra("message", St_mErrorMessage);
                    startActivity(mErrorIntent);
                }
            }
            catch(Exception e){
                e.printStackTrace();
            }
            finally {
                // Every response that reaches this callback, parsed or not, ends the splash by
                // opening MainActivity and finishing.
                startActivity(mMainIntent);
                finish();
            }
        }
    };

    //---------------------------------------------------------------------------------------------------------------- Network Methods
    private void requestGetAppInfo(){
        // Each request method starts a new thread that hands the matching callback field to
        // ServerApi; the result arrives through that callback.
        new Thread(){
            public void run(){
                mServerApi.requestGetAppInfo(getAppInfo_callback);
            }
        }.start();
    }

    private void requestAllCategory(){
        new Thread(){
            public void run(){
                mServerApi.requestAllCategory(allCategory_callback);
            }
        }.start();
    }

    private void requestAllBankCodes(){
        new Thread(){
            public void run(){
                mServerApi.requestAllBankCodes(allBankCodes_callback);
            }
        }.start();
    }

    private void requestAutoLogin(){
        new Thread(){
            public void run(){
                mServerApi.requestAutoLogin(St_mSeq, auto_login_callback);
            }
        }.start();
    }

    private void requestUserUpdateToken(final String token){
        new Thread() {
            public void run() {
                // A null member seq is sent as an empty string.
                if(mUserPref.getMember_seq() != null)
                    mServerApi.requestUserUpdateToken(mUserPref.getMember_seq(), token, logOut_callback);
                else
                    mServerApi.requestUserUpdateToken("", token, logOut_callback);
            }
        }.start();
    }

}
