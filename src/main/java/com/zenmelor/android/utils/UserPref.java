/*
 * Process-wide singleton holding values the app shares between screens: device and signed-in user
 * details, UI flags, lookup vectors, a cookie store, a box animation and endpoint strings.
 * getInstance creates it lazily. After that, every caller reads and writes the same plain fields
 * through getters and setters, with no persistence. It also offers two helpers with state or
 * arithmetic. isSingleClick keeps one click timer for the whole app, and getScreenSize scales a
 * height by the width band stored through setScreen_width.
 */
package com.zenmelor.android.utils;

import android.graphics.drawable.AnimationDrawable;
import android.os.SystemClock;

import com.zenmelor.android.main.act_main.MainActivity;

import java.util.Vector;

import okhttp3.CookieJar;

public class UserPref {
    /**
     * UserPref Instance
     */
    private static UserPref mUserPref = null;
    /**
     * Public static constants that are readable without going through getInstance.
     */
    public static final String DE_PREFERENCE_NAME = "UserPref";
    public static final String DE_SERVER_URL = "https://api.app.example";

    /**
     * variable
     */
    private String DEVICE_ID = "";
    /**
     * DEVICE_ID and member_seq start as empty strings, but these fields and the user fields below
     * stay null until their setters run.
     */
    private String OS_TYPE;
    private String MODEL_NAME;
    private String OS_VERSION;

    private String member_seq = "";
    private String NAME;
    private String EMAIL;
    private String JOIN_TYPE;
    private String POINT_TOTAL;
    private String profile_image_url;
    private String app_version_now;
    private String app_version_latest;
    private String is_verified;
    private String is_change_pw;

    /**
     * Holds 9999999 until setPrevius_rank is called.
     */
    private int previus_rank = 9999999;

    /**
     * Stays 0 until setScreen_width is called, and getScreenSize treats 0 as the smallest band.
     */
    private float screen_width = 0;

    /**
     * Both codes default to 1000 until set.
     */
    private int bundle_code = 1000;
    private int single_code = 1000;

    private String store_link;

    /**
     * Stored by reference, so every caller that fetches it shares the same cookie store.
     */
    private CookieJar cookieJar;

    /**
     * The defaults are not running, not in background, box open clickable and box refresh wanted.
     */
    private boolean Bo_mIsAppRunning = false;
    private boolean Bo_mIsBackGround = false;
    private boolean Bo_mBoxOpenClickable = true;
    private boolean Bo_mRefreshBox = true;

    /**
     * Null until setmMainActivity is called; the getter returns whatever reference was last
     * stored.
     */
    private MainActivity mMainActivity = null;

    /**
     * Threshold in milliseconds for isSingleClick. A gap of exactly 500 still counts as a repeat
     * click.
     */
    private final int MIN_CLICK_INTERVAL = 500;
    private long mLastClickTime = 0;
    private long mCurrentClickTime = 0;
    private long mElapsedTime = 0;

    /**
     * 리스트 Vector 세팅
     */
    private Vector<String[]> Vt_Category = new Vector<>();
    /**
     * Both vectors start empty rather than null. The setters replace the whole vector instead of
     * copying into it.
     */
    private Vector<String[]> Vt_BankCodes = new Vector<>();

    /**
     * 박스 오픈 애니메이션
     */
    private final AnimationDrawable Anim_mBoxOpen = new AnimationDrawable();

    /**
     * The class lock makes concurrent first calls create exactly one instance, which then lives as
     * long as the process.
     */
    public static synchronized UserPref getInstance() {
        if(mUserPref == null) {
            mUserPref = new UserPref();
        }

        return mUserPref;
    }

    /**
     * Constant
     */
    private final String DE_IMGSERVER_URL = "http://203.0.113.15/uploads";

    /**
     * Values beginning with a slash are paths without a host. The ones with a scheme are complete
     * URLs.
     */
    private final String DE_ADDRESS_URL = "/api/Order/daumPostCode";
    private final String DE_DELIVERYPAYMENT_URL = "/api/Order/startDelivery";
    private final String DE_BOXPAYMENT_URL = "/api/Purchase/startPurchase";
    private final String DE_VERIFICATION_URL = "/api/User/StartVerification";
    private final String DE_SC_FAQ_URL = "/api/Cs/webviewAllFaq";
    /**
     * These two end with a slash, so callers can append a suffix directly.
     */
    private final String DE_NOTICE_URL = "/api/Cs/webviewNotice/";
    private final String DE_EVENT_URL = "/api/Cs/webviewEvent/";
    private final String DE_DETAIL_URL = "http://203.0.113.15/api/product/info/";
    private final String DE_FAQ_URL = "http://203.0.113.15/api/product/faq/";
    private final String DE_LEGAL_URL = "http://203.0.113.15/api/product/legal_notice/";
    private final String DE_POLICY_URL = "http://203.0.113.15/api/Policy/Policy";
    private final String DE_PRIVACY_URL = "http://203.0.113.15/api/Policy/Privacy";
    private final String DE_FIRST_TUTORIAL_URL = "/api/Tutorial/main";
    private final String DE_TUTORIAL_URL = "/api/Tutorial/detail";
    private final String DE_SUB_TUTORIAL_URL1 = "/api/Tutorial/detail_sub/1";
    private final String DE_SUB_TUTORIAL_URL2 = "/api/Tutorial/detail_sub/2";
    private final String DE_SUB_TUTORIAL_URL3 = "/api/Tutorial/detail_sub/3";
    private final String DE_SUB_TUTORIAL_URL4 = "/api/Tutorial/detail_sub/4";
    private final String DE_SUB_TUTORIAL_URL5 = "/api/Tutorial/detail_sub/5";

    /**
     * 직전 클릭과의 간격이 MIN_CLICK_INTERVAL보다 클 때만 true 리턴
     */
    public boolean isSingleClick() {
        // uptimeMillis is monotonic, so changes to the wall clock cannot make the elapsed time
        // negative.
        mCurrentClickTime = SystemClock.uptimeMillis();
        mElapsedTime = (mCurrentClickTime - mLastClickTime);
        // The last time is updated even when the click is rejected. Taps 300 ms apart therefore
        // keep failing for as long as they continue.
        mLastClickTime = mCurrentClickTime;

        // For example, a last click at 1000 and a new one at 1400 gives 400, which is not above
        // 500, so the result is false. A new click at 1600 instead gives 600 and returns true.
        if (mElapsedTime <= MIN_CLICK_INTERVAL) return false;

        return true;
    }

    /**
     * 디바이스 사이즈에 따른 Height 값 리턴
     */
    public int getScreenSize(int I_height) {
        // Examples: a width of 540 gives factor 1.2, so 100 becomes 120. A width of 700 gives 1.5,
        // so 33 becomes 49.5, which truncates to 49.
        int I_mHeight = I_height;

        double D_CALC_POINT = 1;

        float mCalc_size = screen_width;

        // Widths from 320 up to 480 keep factor 1. screen_width is 0 until it is
        // set, which gives 0.8.
        if (mCalc_size < 320) {
            // 320보다 작을 때
            D_CALC_POINT = 0.8;
        } else if (mCalc_size >= 480 && mCalc_size < 600) {
            // 480 이상 600 미만
            D_CALC_POINT = 1.2;
        } else if (mCalc_size >= 600 && mCalc_size < 720) {
            // 600 이상 720 미만
            D_CALC_POINT = 1.5;
        } else if (mCalc_size >= 720) {
            // 720 이상
            D_CALC_POINT = 1.8;
        }

        // The cast truncates toward zero rather than rounding.
        return (int) (I_mHeight * D_CALC_POINT);
    }

    /**
     * null값 체크
     */
    public String CheckNull(String string) {
        // The comparison is case-sensitive, so "NULL" or " null" is returned unchanged.
        if(string == null || string.equals("null")) {
            return "";
        }

        return string;
    }

    public String getDEVICE_ID() {
        return DEVICE_ID;
    }

    public void setDEVICE_ID(String DEVICE_ID) {
        this.DEVICE_ID = DEVICE_ID;
    }

    public String getOS_TYPE() {
        return OS_TYPE;
    }

    public void setOS_TYPE(String OS_TYPE) {
        this.OS_TYPE = OS_TYPE;
    }

    public String getMODEL_NAME() {
        return MODEL_NAME;
    }

    public void setMODEL_NAME(String MODEL_NAME) {
        this.MODEL_NAME = MODEL_NAME;
    }

    public String getOS_VERSION() {
        return OS_VERSION;
    }

    public void setOS_VERSION(String OS_VERSION) {
        this.OS_VERSION = OS_VERSION;
    }

    public String getMember_seq() {
        return member_seq;
    }

    public void setMember_seq(String member_seq) {
        this.member_seq = member_seq;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getEMAIL() {
        return EMAIL;
    }

    public void setEMAIL(String EMAIL) {
        this.EMAIL = EMAIL;
    }

    public String getJOIN_TYPE() {
        return JOIN_TYPE;
    }

    public void setJOIN_TYPE(String JOIN_TYPE) {
        this.JOIN_TYPE = JOIN_TYPE;
    }

    public String getPOINT_TOTAL() {
        return POINT_TOTAL;
    }

    public void setPOINT_TOTAL(String POINT_TOTAL) {
        this.POINT_TOTAL = POINT_TOTAL;
    }

    public String getProfile_image_url() {
        return profile_image_url;
    }

    public void setProfile_image_url(String profile_image_url) {
        this.profile_image_url = profile_image_url;
    }

    public String getApp_version_now() {
        return app_version_now;
    }

    public void setApp_version_now(String app_version_now) {
        this.app_version_now = app_version_now;
    }

    public String getApp_version_latest() {
        return app_version_latest;
    }

    public void setApp_version_latest(String app_version_latest) {
        this.app_version_latest = app_version_latest;
    }

    public String getIs_verified() {
        return is_verified;
    }

    public void setIs_verified(String is_verified) {
        this.is_verified = is_verified;
    }

    public String getIs_change_pw() {
        return is_change_pw;
    }

    public void setIs_change_pw(String is_change_pw) {
        this.is_change_pw = is_change_pw;
    }

    public int getPrevius_rank() {
        return previus_rank;
    }

    public void setPrevius_rank(int previus_rank) {
        this.previus_rank = previus_rank;
    }

    /**
     * Returns the live vector, so changes a caller makes are seen by every other caller.
     */
    public Vector<String[]> getVt_Category() {
        return Vt_Category;
    }

    /**
     * Takes a raw Vector without checking its elements. Callers of the getter expect String[]
     * entries.
     */
    public void setVt_Category(Vector vt_Category) {
        Vt_Category = vt_Category;
    }

    /**
     * Like the category vector, this is the shared live instance rather than a copy.
     */
    public Vector<String[]> getVt_BankCodes() {
        return Vt_BankCodes;
    }

    public void setVt_BankCodes(Vector vt_BankCodes) {
        Vt_BankCodes = vt_BankCodes;
    }

    public boolean isBo_mIsAppRunning() {
        return Bo_mIsAppRunning;
    }

    public void setBo_mIsAppRunning(boolean bo_mIsAppRunning) {
        Bo_mIsAppRunning = bo_mIsAppRunning;
    }

    public boolean isBo_mIsBackGround() {
        return Bo_mIsBackGround;
    }

    public void setBo_mIsBackGround(boolean bo_mIsBackGround) {
        Bo_mIsBackGround = bo_mIsBackGround;
    }

    /**
     * Plain field with no synchronization; the last write from any thread is what readers see.
     */
    public boolean isBo_mBoxOpenClickable() {
        return Bo_mBoxOpenClickable;
    }

    public void setBo_mBoxOpenClickable(boolean bo_mBoxOpenClickable) {
        Bo_mBoxOpenClickable = bo_mBoxOpenClickable;
    }

    /**
     * 번들 코드 리턴
     */
    public int getBundle_code() {
        // Returns 1000 unless setBundle_code has run.
        return bundle_code;
    }

    public void setBundle_code(int bundle_code) {
        this.bundle_code = bundle_code;
    }

    /**
     * 싱글 코드 리턴
     */
    public int getSingle_code() {
        return single_code;
    }

    public void setSingle_code(int single_code) {
        this.single_code = single_code;
    }

    public String getStore_link() {
        return store_link;
    }

    public void setStore_link(String store_link) {
        this.store_link = store_link;
    }

    public float getScreen_width() {
        return screen_width;
    }

    /**
     * Set this before calling getScreenSize, which reads it on every call.
     */
    public void setScreen_width(float screen_width) {
        this.screen_width = screen_width;
    }

    public MainActivity getmMainActivity() {
        return mMainActivity;
    }

    public void setmMainActivity(MainActivity mMainActivity) {
        this.mMainActivity = mMainActivity;
    }

    public CookieJar getCookieJar() {
        return cookieJar;
    }

    public void setCookieJar(CookieJar cookieJar) {
        this.cookieJar = cookieJar;
    }

    /**
     * The same drawable is returned to every caller. This class adds no frames to it.
     */
    public AnimationDrawable getAnim_mBoxOpen() {
        return Anim_mBoxOpen;
    }

    public boolean isBo_mRefreshBox() {
        return Bo_mRefreshBox;
    }

    public void setBo_mRefreshBox(boolean bo_mRefreshBox) {
        Bo_mRefreshBox = bo_mRefreshBox;
    }

    /**
     * 아이템 박스 오픈 애니메이션 중지
     */
    public void setAnim_destroy() {
        // stop alone leaves whatever frame was showing. Selecting frame 0 rewinds it, so the next
        // start begins from the first frame.
        if(Anim_mBoxOpen != null) {
            Anim_mBoxOpen.stop();
            Anim_mBoxOpen.selectDrawable(0);
        }
    }

    /**
     * The endpoint getters below return the constants unchanged. Relative paths come back without
     * a host.
     */
    public String getDE_ADDRESS_URL() {
        return DE_ADDRESS_URL;
    }

    public String getDE_BOXPAYMENT_URL() {
        return DE_BOXPAYMENT_URL;
    }

    public String getDE_DELIVERYPAYMENT_URL() {
        return DE_DELIVERYPAYMENT_URL;
    }

    /**
     * Returns a complete URL ending in a slash, ready for a suffix to be appended.
     */
    public String getDE_DETAIL_URL() {
        return DE_DETAIL_URL;
    }

    public String getDE_EVENT_URL() {
        return DE_EVENT_URL;
    }

    public String getDE_FAQ_URL() {
        return DE_FAQ_URL;
    }

    public String getDE_FIRST_TUTORIAL_URL() {
        return DE_FIRST_TUTORIAL_URL;
    }

    public String getDE_LEGAL_URL() {
        return DE_LEGAL_URL;
    }

    public String getDE_NOTICE_URL() {
        return DE_NOTICE_URL;
    }

    /**
     * Returns a complete URL, unlike the relative /api paths.
     */
    public String getDE_POLICY_URL() {
        return DE_POLICY_URL;
    }

    /**
     * @return DE_PRIVACY_URL
     */
    public String getDE_PRIVACY_URL() {
        return DE_PRIVACY_URL;
    }

    public String getDE_SC_FAQ_URL() {
        return DE_SC_FAQ_URL;
    }

    /**
     * @return DE_SUB_TUTORIAL_URL1
     */
    public String getDE_SUB_TUTORIAL_URL1() {
        // The five sub-tutorial getters differ only in the trailing number of the path.
        return DE_SUB_TUTORIAL_URL1;
    }

    /**
     * @return DE_SUB_TUTORIAL_URL2
     */
    public String getDE_SUB_TUTORIAL_URL2() {
        return DE_SUB_TUTORIAL_URL2;
    }

    /**
     * @return DE_SUB_TUTORIAL_URL3
     */
    public String getDE_SUB_TUTORIAL_URL3() {
        return DE_SUB_TUTORIAL_URL3;
    }

    public String getDE_SUB_TUTORIAL_URL4() {
        return DE_SUB_TUTORIAL_URL4;
    }

    /**
     * @return DE_SUB_TUTORIAL_URL5
     */
    public String getDE_SUB_TUTORIAL_URL5() {
        return DE_SUB_TUTORIAL_URL5;
    }

    /**
     * Relative path, like the other /api values that have no scheme.
     */
    public String getDE_TUTORIAL_URL() {
        return DE_TUTORIAL_URL;
    }

    /**
     * Relative path; callers supply the host.
     */
    public String getDE_VERIFICATION_URL() {
        return DE_VERIFICATION_URL;
    }
}
