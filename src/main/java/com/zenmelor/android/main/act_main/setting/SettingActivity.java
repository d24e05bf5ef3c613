/*
 * Runs the account settings screen, which has three groups of controls. The profile picture, name,
 * email, verification state and app version come from UserPref. An auto-login switch is kept in
 * local shared preferences. Six more switches mirror state held on the server. init binds the
 * views, builds reusable intents, fills local data through setBaseData and then asks the server
 * for the switch state on a background thread. The initial read and every toggle request answer
 * through getPushAgreeState_callback, which stores the server values once, applies them with
 * setToggle and shows an alert after a notification toggle.
 */
package com.zenmelor.android.main.act_main.setting;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenmelor.android.R;
import com.zenmelor.android.main.act_address.address.AddressActivity;
import com.zenmelor.android.main.act_main.setting.changeName.ChangeNameActivity;
import com.zenmelor.android.main.act_main.setting.changeProfile.ChangeProfileDialog;
import com.zenmelor.android.main.act_main.setting.changePw.ChangePwActivity;
import com.zenmelor.android.main.act_main.setting.policy.PolicyActivity;
import com.zenmelor.android.main.act_main.setting.tutorial.TutorialActivity;
import com.zenmelor.android.main.act_main.setting.verification.VerificationActivity;
import com.zenmelor.android.main.act_main.setting.withdrawal.WithdrawalActivity;
import com.zenmelor.android.main.base.BaseActivity;
import com.zenmelor.android.net.ServerApi;
import com.zenmelor.android.utils.ErrorMessage;
import com.zenmelor.android.utils.MessageDialog;
import com.zenmelor.android.utils.UserPref;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Acts as its own click and switch listener, so onClick and onCheckedChanged tell the sources
 * apart by comparing the view reference with each bound field.
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Preference file opened in init. In this screen it holds only the "auto_login" key, which
     * setBaseData reads and onCheckedChanged writes.
     */
    private SharedPreferences mPreference;
    /**
     * A new editor is taken each time the auto-login switch changes and is applied right away.
     */
    private SharedPreferences.Editor mPreferenceEditor;

    /**
     * Shared source of profile data, join type, verification flag, app versions and store link;
     * this screen only reads it.
     */
    private UserPref mUserPref = UserPref.getInstance();

    private ServerApi mServerApi = null;

    /**
     * Each screen intent is built once in init and reused, so extras put on it in onClick stay on
     * it and are overwritten by the next launch with the same key.
     */
    private Intent mChangeProfileIntent = null;

    private Intent mChangeNameIntent = null;

    private Intent mChangePwIntent = null;

    private Intent mAddressIntent = null;

    private Intent mVerificationIntent = null;

    private Intent mPolicyIntent = null;

    private Intent mWithdrawalIntent = null;

    private Intent mTutorialIntent = null;

    /**
     * ACTION_VIEW intent whose data is set to the store link at the moment of the click.
     */
    private Intent mUpdateIntent = null;

    private Intent mMessageIntent = null;

    /**
     * Opens the ErrorMessage screen as the alert after a notification toggle, started with
     * SHOW_ALERT_CODE.
     */
    private Intent mErrorIntent = null;

    // Layout
    private LinearLayout Li_mBtn_back = null;

    private ConstraintLayout Cl_mChangePw = null;

    private TextView Txt_mTitle = null;

    private TextView Txt_mName = null;

    private TextView Txt_mEmail = null;

    private TextView Txt_mChange_name = null;

    private TextView Txt_mChange_pw = null;

    private TextView Txt_mAddress_management = null;

    private TextView Txt_mId_verification = null;

    private TextView Txt_mId_verification_state = null;

    private TextView Txt_mPolicy = null;

    private TextView Txt_mPrivacy_policy = null;

    private TextView Txt_mLogOut = null;

    private TextView Txt_mWithdrawal = null;

    private TextView Txt_mVersion = null;

    private TextView Txt_mVersion_state = null;

    private TextView Txt_mTutorial_replay = null;

    private TextView Txt_mTutorial_box = null;

    private TextView Txt_mTutorial_trade = null;

    private TextView Txt_mTutorial_delivery = null;

    private TextView Txt_mTutorial_friend = null;

    private TextView Txt_mTutorial_present = null;

    private TextView Txt_mUpdate = null;

    private SwitchCompat Swi_mAuto_logIn_setting = null;

    private SwitchCompat Swi_mPdList_setting = null;

    private SwitchCompat Swi_mTrade_notification = null;

    private SwitchCompat Swi_mBox_pd_notification = null;

    private SwitchCompat Swi_mSystem_notification = null;

    private SwitchCompat Swi_mCustomer_notification = null;

    private SwitchCompat Swi_mEvent_notification = null;

    private ImageView Img_mProfile = null;

    private ImageView Img_mId_verification = null;

    /**
     * Six server values in a fixed order: inventory on trade, trade, box, system, customer and
     * event push. Index 0 backs Swi_mPdList_setting and 1 to 5 back the five notification
     * switches. "0" means off and any other value means on.
     */
    private String[] St_mPushState = null;

    /**
     * Notification type targeted by the last toggle: "0" to "4" for the trade, box, system,
     * customer and event switches. Empty means the initial load or the trade-inventory switch, and
     * an empty value suppresses the alert in the callback.
     */
    private String St_mPush_no = "";

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult; LOG_OUT_CODE
     * is also handed back to the caller as a result code.
     */
    private final int SETTING_CHANGED_CODE = 90;
    private final int SETTING_WITHDRAWAL_CODE = 91;
    private final int LOG_OUT_CODE = 92;

    private final int SHOW_ALERT_CODE = 93;

    /**
     * One callback serves the initial read and both kinds of toggle request. It runs off the main
     * thread, so view changes are posted with runOnUiThread, and stopLoading is reached on the
     * failure path and the response path.
     */
    private final Callback getPushAgreeState_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {

            debugLog("토글 설정 확인 에러", e.getMessage());

            // Acts only while the switches are still unset, that is, when the initial read fails.
            // If a later toggle fails the flag is already true, nothing is changed and the switch
            // keeps the position the user gave it.
            if (!Bo_mIsToggleSettinged) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // The server state is unknown, so the server-backed switches stay
                        // disabled while the local auto-login switch works again.
                        Swi_mPdList_setting.setEnabled(false);
                        Swi_mTrade_notification.setEnabled(false);
                        Swi_mBox_pd_notification.setEnabled(false);
                        Swi_mSystem_notification.setEnabled(false);
                        Swi_mCustomer_notification.setEnabled(false);
                        Swi_mEvent_notification.setEnabled(false);
                        Bo_mIsToggleSettinged = true;
                    }
                });
            }

            stopLoading();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {

            String zenmelorServerResponse;

            zenmelorServerResponse = response.body().string();

            try {
                // The body must be JSON with "errorcode" and "errormessage" strings; a missing key
                // throws a JSONException that the catch below takes, so no dialog appears.
                JSONObject jsonObject = new JSONObject(zenmelorServerResponse);
                String errorCode = jsonObject.getString("errorcode");
                String errorMessage = jsonObject.getString("errormessage");

                // "0" marks success; any other code goes to the notice dialog.
                if (errorCode.equals("0")) {

                    // Server values are copied only before the switches are set, so responses to
                    // later toggles leave St_mPushState as the initial read left it.
                    if (!Bo_mIsToggleSettinged) {

                        JSONObject jsonObjData = jsonObject.getJSONObject("data");
                        St_mPushState[0] = jsonObjData.getString("use_inventory_on_trade");
                        St_mPushState[1] = jsonObjData.getString("use_trade_push");
                        St_mPushState[2] = jsonObjData.getString("use_box_push");
                        St_mPushState[3] = jsonObjData.getString("use_system_push");
                        St_mPushState[4] = jsonObjData.getString("use_cs_push");
                        St_mPushState[5] = jsonObjData.getString("use_event_push");
                    }

                    // Shows at most one alert at a time and only for a notification toggle.
                    // Bo_mAlertShowing is set here and cleared in onActivityResult when the alert
                    // returns RESULT_OK.
                    if (!St_mPush_no.equals("") && !Bo_mAlertShowing) {

                        Bo_mAlertShowing = true;

                        String pushName = "";
                        boolean pushCheck = false;

                        // Maps the stored index to a label and to the switch's current position.
                        // For example, "2" picks the system label and reads
                        // Swi_mSystem_notification, which by now holds the position the user just
                        // set.
                        switch (St_mPush_no) {

                            case "0":

                                pushName = getResources().getString(R.string.R2u_Setting_01_11);
                                pushCheck = Swi_mTrade_notification.isChecked();
                                break;

                            case "1":

                                pushName = getResources().getString(R.string.R2u_Setting_01_12);
                                pushCheck = Swi_mBox_pd_notification.isChecked();
                                break;

                            case "2":

                                pushName = getResources().getString(R.string.R2u_Setting_01_13);
                                pushCheck = Swi_mSystem_notification.isChecked();
                                break;

                            case "3":

                                pushName = getResources().getString(R.string.R2u_Setting_01_14);
                                pushCheck = Swi_mCustomer_notification.isChecked();
                                break;

                            case "4":

                                pushName = getResources().getString(R.string.R2u_Setting_01_15);
                                pushCheck = Swi_mEvent_notification.isChecked();
                                break;
                        }

                        String errorTitle;
                        String errorDetail;

                        // A switch now on picks the 20/21 strings and one now off picks 22/23. The
                        // detail is the label in parentheses followed by the message text.
                        if (pushCheck) {

                            errorTitle = getResources().getString(R.string.R2u_Setting_01_20);
                            errorDetail = "(" + pushName + ") " + getResources().getString(R.string.R2u_Setting_01_21);

                        } else {

                            errorTitle = getResources().getString(R.string.R2u_Setting_01_22);
                            errorDetail = "(" + pushName + ") " + getResources().getString(R.string.R2u_Setting_01_23);
                        }

                        mErrorIntent.putExtra("title", errorTitle);
                        mErrorIntent.putExtra("message", errorDetail);
                        startActivityForResult(mErrorIntent, SHOW_ALERT_CODE);
                    }

                    // Posted to the UI thread because setToggle changes views. Later responses
                    // skip it, so a toggle never resets the switches to the stored initial values.
                    if (!Bo_mIsToggleSettinged){

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                setToggle();
                            }
                        });
                    }

                } else {

                    // A non-zero code shows the server's own message under the notice title.
                    showDialog(getResources().getString(R.string.notice), errorMessage);
                }
            } catch (Exception e) {
                // Parse errors and missing keys end here with only a printed stack trace.
                e.printStackTrace();
            } finally {

                // Clears the loading indicator on success, on a server error code and on a parse
                // error alike.
                stopLoading();
            }
        }
    };

    /**
     * Stays false until setToggle has applied the server state, or the first load has failed and
     * the server-backed switches are disabled. While it is false,
     * onCheckedChanged ignores every switch change, so the setChecked calls in setToggle and
     * setBaseData send no request and write no preference.
     */
    private boolean Bo_mIsToggleSettinged = false;

    /**
     * True while a toggle alert is on screen; blocks a second alert until onActivityResult clears
     * it.
     */
    private boolean Bo_mAlertShowing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setting);

        // Must follow setContentView, because init looks up every view in this layout.
        init();
    }

    private void init() {

        Li_mBtn_back = findViewById(R.id.Li_Btn_back);
        Cl_mChangePw = findViewById(R.id.Cl_changePw);
        Txt_mTitle = findViewById(R.id.Txt_toolbar_title);
        Txt_mName = findViewById(R.id.Txt_name);
        Txt_mEmail = findViewById(R.id.Txt_email);
        Txt_mChange_name = findViewById(R.id.Txt_change_name);
        Txt_mChange_pw = findViewById(R.id.Txt_change_pw);
        Txt_mAddress_management = findViewById(R.id.Txt_address_management);
        Txt_mId_verification = findViewById(R.id.Txt_id_verification);
        Txt_mId_verification_state = findViewById(R.id.Txt_id_verification_state);
        Txt_mPolicy = findViewById(R.id.Txt_policy);
        Txt_mPrivacy_policy = findViewById(R.id.Txt_privacy_policy);
        Txt_mLogOut = findViewById(R.id.Txt_logOut);
        Txt_mWithdrawal = findViewById(R.id.Txt_withdrawal);
        Txt_mVersion = findViewById(R.id.Txt_version);
        Txt_mVersion_state = findViewById(R.id.Txt_version_state);
        Txt_mTutorial_replay = findViewById(R.id.Txt_tutorial_replay);
        Txt_mTutorial_box = findViewById(R.id.Txt_tutorial_box);
        Txt_mTutorial_trade = findViewById(R.id.Txt_tutorial_trade);
        Txt_mTutorial_delivery = findViewById(R.id.Txt_tutorial_delivery);
        Txt_mTutorial_friend = findViewById(R.id.Txt_tutorial_friend);
        Txt_mTutorial_present = findViewById(R.id.Txt_tutorial_present);
        Txt_mUpdate = findViewById(R.id.Txt_update);
        Swi_mAuto_logIn_setting = findViewById(R.id.Swi_auto_login_setting);
        Swi_mPdList_setting = findViewById(R.id.Swi_pdList_setting);
        Swi_mTrade_notification = findViewById(R.id.Swi_trade_notification);
        Swi_mBox_pd_notification = findViewById(R.id.Swi_box_pd_notification);
        Swi_mSystem_notification = findViewById(R.id.Swi_system_notification);
        Swi_mCustomer_notification = findViewById(R.id.Swi_customer_notification);
        Swi_mEvent_notification = findViewById(R.id.Swi_event_notification);
        Img_mProfile = findViewById(R.id.Img_profile);
        Img_mId_verification = findViewById(R.id.Img_id_verification);

        Txt_mTitle.setText(getResources().getString(R.string.R2u_Setting_01_01));

        Li_mBtn_back.setOnClickListener(this);
        Txt_mChange_name.setOnClickListener(this);
        Txt_mChange_pw.setOnClickListener(this);
        Txt_mAddress_management.setOnClickListener(this);
        Txt_mId_verification.setOnClickListener(this);
        Txt_mPolicy.setOnClickListener(this);
        Txt_mPrivacy_policy.setOnClickListener(this);
        Txt_mLogOut.setOnClickListener(this);
        Txt_mWithdrawal.setOnClickListener(this);
        Txt_mTutorial_replay.setOnClickListener(this);
        Txt_mTutorial_box.setOnClickListener(this);
        Txt_mTutorial_trade.setOnClickListener(this);
        Txt_mTutorial_delivery.setOnClickListener(this);
        Txt_mTutorial_friend.setOnClickListener(this);//친구들
        Txt_mTutorial_present.setOnClickListener(this);//선물
        Txt_mUpdate.setOnClickListener(this);
        Img_mProfile.setOnClickListener(this);

        // All seven switches share onCheckedChanged. They are attached before setBaseData sets the
        // auto-login switch, and the toggle flag makes that programmatic change a no-op.
        Swi_mAuto_logIn_setting.setOnCheckedChangeListener(this);
        Swi_mPdList_setting.setOnCheckedChangeListener(this);
        Swi_mTrade_notification.setOnCheckedChangeListener(this);
        Swi_mBox_pd_notification.setOnCheckedChangeListener(this);
        Swi_mSystem_notification.setOnCheckedChangeListener(this);
        Swi_mCustomer_notification.setOnCheckedChangeListener(this);
        Swi_mEvent_notification.setOnCheckedChangeListener(this);

        // Opened before setBaseData runs, since that method reads "auto_login" from it.
        mPreference = getSharedPreferences("UserPref", MODE_PRIVATE);

        mServerApi = new ServerApi();

        // setToggle reads all six entries, so it may only run after a successful read has filled
        // them.
        St_mPushState = new String[6];

        mChangeProfileIntent = new Intent(SettingActivity.this, ChangeProfileDialog.class);
        mChangeNameIntent = new Intent(SettingActivity.this, ChangeNameActivity.class);
        mChangePwIntent = new Intent(SettingActivity.this, ChangePwActivity.class);
        mAddressIntent = new Intent(SettingActivity.this, AddressActivity.class);
        mVerificationIntent = new Intent(SettingActivity.this, VerificationActivity.class);
        mPolicyIntent = new Intent(SettingActivity.this, PolicyActivity.class);
        mWithdrawalIntent = new Intent(SettingActivity.this, WithdrawalActivity.class);
        mTutorialIntent = new Intent(SettingActivity.this, TutorialActivity.class);
        mUpdateIntent = new Intent(Intent.ACTION_VIEW);
        mMessageIntent = new Intent(SettingActivity.this, MessageDialog.class);
        mErrorIntent = new Intent(SettingActivity.this, ErrorMessage.class);

        // The password-change row is shown only for join type "0"; any other value hides it.
        if (mUserPref.getJOIN_TYPE().equals("0")) {

            Cl_mChangePw.setVisibility(View.VISIBLE);

        } else {

            Cl_mChangePw.setVisibility(View.GONE);
        }

        // Local data is shown first. The server read comes last; it shows the loading indicator
        // and answers asynchronously.
        setBaseData();

        requestGetPushAgreeState();
    }

    @Override
    public void onClick(View v) {
        // Every branch runs only when isSingleClick from BaseActivity returns true.
        if (isSingleClick()){
            if (v == Li_mBtn_back) {

                finish();

            } else if (v == Img_mProfile) {

                // Profile, name and verification screens use SETTING_CHANGED_CODE, so a RESULT_OK
                // reply refreshes the shown data through setBaseData.
                startActivityForResult(mChangeProfileIntent, SETTING_CHANGED_CODE);

            } else if (v == Txt_mChange_name) {

                startActivityForResult(mChangeNameIntent, SETTING_CHANGED_CODE);

            } else if (v == Txt_mChange_pw) {

                // Password screen gets an int type of 0.
                mChangePwIntent.putExtra("type", 0);
                startActivity(mChangePwIntent);

            } else if (v == Txt_mAddress_management) {

                // Address screen gets a string type of "1".
                mAddressIntent.putExtra("type", "1");
                startActivity(mAddressIntent);

            } else if (v == Txt_mId_verification) {

                // Opens the verification screen only when the flag is null or not "1"; for a
                // verified user the tap does nothing.
                if (mUserPref.getIs_verified() == null || !mUserPref.getIs_verified().equals("1")) {

                    startActivityForResult(mVerificationIntent, SETTING_CHANGED_CODE);
                }

            } else if (v == Txt_mPolicy) {

                // Policy and privacy rows share one intent: type 0 for the policy and 1 for
                // privacy, overwritten on each tap.
                mPolicyIntent.putExtra("type", 0);
                startActivity(mPolicyIntent);

            } else if (v == Txt_mPrivacy_policy) {

                mPolicyIntent.putExtra("type", 1);
                startActivity(mPolicyIntent);

            } else if (v == Txt_mLogOut) {

                // Asks for confirmation first. Only a RESULT_OK reply leads to the log-out branch
                // in onActivityResult.
                mMessageIntent.putExtra("title", getResources().getString(R.string.R2u_Setting_02_05));
                mMessageIntent.putExtra("message", getResources().getString(R.string.R2u_Setting_02_18));
                startActivityForResult(mMessageIntent, LOG_OUT_CODE);

            } else if (v == Txt_mWithdrawal) {

                startActivityForResult(mWithdrawalIntent, SETTING_WITHDRAWAL_CODE);

            } else if (v == Txt_mTutorial_replay) {

                // Tutorial rows share one intent with type "1" and differ only by tutorial_index.
                // Replay, box, trade, delivery, friend and present map to 0 through 5.
                mTutorialIntent.putExtra("type", "1");
                mTutorialIntent.putExtra("tutorial_index", 0);
                startActivity(mTutorialIntent);

            } else if (v == Txt_mTutorial_box) {

                mTutorialIntent.putExtra("type", "1");
                mTutorialIntent.putExtra("tutorial_index", 1);
                startActivity(mTutorialIntent);

            } else if (v == Txt_mTutorial_trade) {

                mTutorialIntent.putExtra("type", "1");
                mTutorialIntent.putExtra("tutorial_index", 2);
                startActivity(mTutorialIntent);

            } else if (v == Txt_mTutorial_delivery) {

                mTutorialIntent.putExtra("type", "1");
                mTutorialIntent.putExtra("tutorial_index", 3);
                startActivity(mTutorialIntent);
            } else if (v == Txt_mTutorial_friend) {

                mTutorialIntent.putExtra("type", "1");
                mTutorialIntent.putExtra("tutorial_index", 4);
                startActivity(mTutorialIntent);
            } else if (v == Txt_mTutorial_present) {

                mTutorialIntent.putExtra("type", "1");
                mTutorialIntent.putExtra("tutorial_index", 5);
                startActivity(mTutorialIntent);
            } else if (v == Txt_mUpdate) {

                // The store link is parsed at click time, so it uses the value UserPref holds
                // then.
                mUpdateIntent.setData(Uri.parse(mUserPref.getStore_link()));
                startActivity(mUpdateIntent);
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Ignores changes made while the switches are being initialised.
        if (!Bo_mIsToggleSettinged){

            return;
        }

        // Auto-login is local only. It is written as "1" or "0" and saved asynchronously by apply.
        if (buttonView == Swi_mAuto_logIn_setting) {

            mPreferenceEditor = mPreference.edit();

            if (Swi_mAuto_logIn_setting.isChecked()) {

                mPreferenceEditor.putString("auto_login", "1");
            } else {

                mPreferenceEditor.putString("auto_login", "0");
            }

            mPreferenceEditor.apply();

        } else if (buttonView == Swi_mPdList_setting) {

            // Clearing the index keeps the callback from showing a notification alert for the
            // trade-inventory switch.
            St_mPush_no = "";
            requestToggleTradeInv();

        } else if (buttonView == Swi_mTrade_notification) {

            // Each notification switch stores its index before the request. The request sends that
            // index, and the callback reads it to pick the alert label.
            St_mPush_no = "0";
            requestTogglePushState();

        } else if (buttonView == Swi_mBox_pd_notification) {

            St_mPush_no = "1";
            requestTogglePushState();

        } else if (buttonView == Swi_mSystem_notification) {

            St_mPush_no = "2";
            requestTogglePushState();

        } else if (buttonView == Swi_mCustomer_notification) {

            St_mPush_no = "3";
            requestTogglePushState();

        } else if (buttonView == Swi_mEvent_notification) {

            St_mPush_no = "4";
            requestTogglePushState();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each branch needs RESULT_OK; other result codes from these screens are ignored.
        if (requestCode == SETTING_CHANGED_CODE & resultCode == RESULT_OK) {

            setBaseData();
        } else if (requestCode == SETTING_WITHDRAWAL_CODE & resultCode == RESULT_OK) {

            // After a completed withdrawal, passes RESULT_OK to the caller and closes.
            setResult(RESULT_OK);
            finish();

        } else if (requestCode == LOG_OUT_CODE & resultCode == RESULT_OK) {

            // Log-out returns LOG_OUT_CODE (92) instead of RESULT_OK, so the caller can tell it
            // apart from a withdrawal.
            setResult(LOG_OUT_CODE);
            finish();
        } else if (requestCode == SHOW_ALERT_CODE & resultCode == RESULT_OK) {

            // Lets the next notification toggle show its alert.
            Bo_mAlertShowing = false;
        }
    }

    /**
     * Fills the profile, auto-login, verification and version views from UserPref and the
     * preference file. Called from init and again after the profile, name or verification screen
     * returns RESULT_OK.
     */
    private void setBaseData() {

        String profile_image_url;

        profile_image_url = mUserPref.getProfile_image_url();

        // The image loads only for a non-null, non-empty path. The path is appended to a fixed
        // server address, cached on disk and cropped to a circle.
        if (profile_image_url != null && !profile_image_url.equals("")) {

            Glide.with(SettingActivity.this)
                    .load("https://api.service.example" + profile_image_url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .circleCrop()
                    .into(Img_mProfile);
        }

        Txt_mName.setText(mUserPref.getNAME());
        Txt_mEmail.setText(mUserPref.getEMAIL());

        String autoLogin;

        autoLogin = mPreference.getString("auto_login", "");

        // Any value other than "1", including the "" default for a missing key, leaves the switch
        // off.
        if (autoLogin != null && autoLogin.equals("1")) {

            Swi_mAuto_logIn_setting.setChecked(true);
        } else {

            Swi_mAuto_logIn_setting.setChecked(false);
        }

        String is_verified;

        is_verified = mUserPref.getIs_verified();

        // A flag of "1" shows the verified text and hides the icon; null or any other value does
        // the reverse.
        if (is_verified != null && is_verified.equals("1")) {

            Txt_mId_verification_state.setVisibility(View.VISIBLE);
            Img_mId_verification.setVisibility(View.GONE);
        } else {

            Txt_mId_verification_state.setVisibility(View.GONE);
            Img_mId_verification.setVisibility(View.VISIBLE);
        }

        Txt_mVersion.setText(mUserPref.getApp_version_now());

        // Versions are compared as exact strings. Any difference shows the second state text and
        // the update row.
        if (mUserPref.getApp_version_now().equals(mUserPref.getApp_version_latest())) {

            Txt_mVersion_state.setText(getResources().getString(R.string.R2u_Setting_02_09_01));
            Txt_mUpdate.setVisibility(View.GONE);
        } else {

            Txt_mVersion_state.setText(getResources().getString(R.string.R2u_Setting_02_09_02));
            Txt_mUpdate.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets each server-backed switch from its array entry: "0" means off and anything else means
     * on. For example, ["0","1","1","0","1","1"] leaves the trade-inventory and system switches
     * off and the rest on.
     */
    private void setToggle(){

        if (St_mPushState[0].equals("0")) {

            Swi_mPdList_setting.setChecked(false);
        } else {

            Swi_mPdList_setting.setChecked(true);
        }

        if (St_mPushState[1].equals("0")) {

            Swi_mTrade_notification.setChecked(false);
        } else {

            Swi_mTrade_notification.setChecked(true);
        }

        if (St_mPushState[2].equals("0")) {

            Swi_mBox_pd_notification.setChecked(false);
        } else {

            Swi_mBox_pd_notification.setChecked(true);
        }

        if (St_mPushState[3].equals("0")) {

            Swi_mSystem_notification.setChecked(false);
        } else {

            Swi_mSystem_notification.setChecked(true);
        }

        if (St_mPushState[4].equals("0")) {

            Swi_mCustomer_notification.setChecked(false);
        } else {

            Swi_mCustomer_notification.setChecked(true);
        }

        if (St_mPushState[5].equals("0")) {

            Swi_mEvent_notification.setChecked(false);
        } else {

            Swi_mEvent_notification.setChecked(true);
        }

        // Set last, so every setChecked above reaches onCheckedChanged while the flag is still
        // false.
        Bo_mIsToggleSettinged = true;
    }

    /**
     * Shows the loading indicator, then sends the read on a new thread; the answer arrives in
     * getPushAgreeState_callback.
     */
    private void requestGetPushAgreeState(){

        showLoading(SettingActivity.this);

        new Thread(){

            @Override
            public void run() {

                super.run();

                mServerApi.requestGetPushAgreeState(getMemberSeq(), getPushAgreeState_callback);
            }
        }.start();
    }

    private void requestToggleTradeInv(){

        showLoading(SettingActivity.this);

        new Thread(){

            @Override
            public void run() {

                super.run();

                // Sends "1" when the trade-inventory switch is on and "0" when it is off, reading
                // the switch after the user has changed it.
                if (Swi_mPdList_setting.isChecked()){

                    mServerApi.requestToggleTradeInv(getMemberSeq(), "1", getPushAgreeState_callback);
                } else {

                    mServerApi.requestToggleTradeInv(getMemberSeq(), "0", getPushAgreeState_callback);
                }
            }
        }.start();
    }

    private void requestTogglePushState(){

        showLoading(SettingActivity.this);

        new Thread(){

            @Override
            public void run() {

                super.run();

                // Sends the member number and the index stored by onCheckedChanged. The switch's
                // new on/off position is not part of this request.
                mServerApi.requestTogglePushState(getMemberSeq(), St_mPush_no, getPushAgreeState_callback);
            }
        }.start();
    }
}
