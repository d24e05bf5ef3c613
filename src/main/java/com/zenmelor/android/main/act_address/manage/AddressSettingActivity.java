/*
 * Lets the user create or edit a delivery address, checks the form, and sends it to the server.
 * onCreate calls init, which binds views, picks character patterns by device language and, from
 * the "type" extra, either starts an empty record (1) or prefills the form from the "address_info"
 * string array (2). Address search opens Address_WebView for a result, and onActivityResult copies
 * the zip code and address it returns into the form. The save button runs checkAddressData, which
 * copies the form into St_mAddress_info, validates it and starts the insert or update request on a
 * new thread. The OkHttp callbacks parse the reply and either finish with RESULT_OK or re-enable
 * saving.
 */
package com.zenmelor.android.main.act_address.manage;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenmelor.android.R;
import com.zenmelor.android.main.base.BaseActivity;
import com.zenmelor.android.net.ServerApi;
import com.zenmelor.android.utils.UserPref;

import java.io.IOException;
import java.util.Locale;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class AddressSettingActivity extends BaseActivity implements View.OnClickListener {

    private UserPref mUserPref = UserPref.getInstance();
    private ServerApi mServerApi = null;

    /**
     * Whole-string patterns checked by the title and name input filters; init chooses them by
     * device language.
     */
    private Pattern Pt_mTitle = null;
    private Pattern Pt_mName = null;
    private InputMethodManager mInputMethodManager = null;
    /**
     * Reused for every address search; its "url" and "title" extras are overwritten on each tap.
     */
    private Intent mAddressWebViewIntent = null;

    private LinearLayout Li_mBtn_back = null;
    private TextView Txt_mTitle = null;
    private TextView Txt_mSearch = null;
    private TextView Txt_mAddress = null;
    private TextView Txt_mAddress_setting = null;
    private EditText Edt_mTitle = null;
    private EditText Edt_mName = null;
    private EditText Edt_mAddress_detail = null;
    private EditText Edt_mNumber1 = null;
    private EditText Edt_mNumber2 = null;
    private EditText Edt_mNumber3 = null;
    private EditText Edt_mZipCode = null;
    private CheckBox Cb_mMilitary = null;
    private CheckBox Cb_mBase = null;

    private ImageView Img_mMilitary_manual = null;
    private ImageView Img_mManual_close = null;
    private ConstraintLayout Cl_mMilitary_manual = null;


    /**
     * Record shared between the form and the requests: index 0 is the id sent on update, 1 the
     * base flag from Cb_mBase, 3 title, 4 name, 5 zip code, 6 address, 7 address detail, 8 phone
     * digits; on edit, index 9 carries the flag shown in Cb_mMilitary.
     */
    private String[] St_mAddress_info = null; // 배송지 정보
    private String St_mType = "1"; // 1 : 배송지 등록 , 2 : 배송지 수정
    /**
     * Sent with each request; checkAddressData sets it from Cb_mMilitary instead of storing it in
     * St_mAddress_info.
     */
    private String St_mMilitary = "0"; // 0 : 일반 , 1 : 부대


    /**
     * Request code that onActivityResult matches to accept the search result.
     */
    private final int ADDRESS_SEARCH_CODE = 73;
    /**
     * Cleared when a save starts and set back on each validation failure or failed or rejected
     * reply, so repeated taps cannot send a second request while one is pending; it stays false on
     * success because the activity finishes.
     */
    private boolean Bo_mClickable = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_setting);
        init();
    }

    private void init() {
        Li_mBtn_back = (LinearLayout) findViewById(R.id.Li_Btn_back);
        Txt_mTitle = (TextView) findViewById(R.id.Txt_toolbar_title);
        Txt_mSearch = (TextView) findViewById(R.id.Txt_search);
        Txt_mAddress = (TextView) findViewById(R.id.Txt_address);
        Txt_mAddress_setting = (TextView) findViewById(R.id.Txt_address_setting);
        Edt_mTitle = (EditText) findViewById(R.id.Edt_title);
        Edt_mName = (EditText) findViewById(R.id.Edt_name);
        Edt_mAddress_detail = (EditText) findViewById(R.id.Edt_address_detail);
        Edt_mZipCode = (EditText) findViewById(R.id.Edt_zipcode);
        Edt_mNumber1 = (EditText) findViewById(R.id.Edt_number1);
        Edt_mNumber2 = (EditText) findViewById(R.id.Edt_number2);
        Edt_mNumber3 = (EditText) findViewById(R.id.Edt_number3);
        Cb_mMilitary = (CheckBox) findViewById(R.id.Cb_military);
        Cb_mBase = (CheckBox) findViewById(R.id.Cb_base);


        Img_mMilitary_manual = (ImageView) findViewById(R.id.Img_military_manual);
        Img_mManual_close = (ImageView) findViewById(R.id.Img_manual_close);
        Cl_mMilitary_manual = (ConstraintLayout) findViewById(R.id.Cl_military_manual);
        // The military manual overlay starts hidden; the manual image and close buttons toggle it
        // in onClick.
        Cl_mMilitary_manual.setVisibility(View.GONE);


        Li_mBtn_back.setOnClickListener(this);
        Txt_mSearch.setOnClickListener(this);
        Txt_mAddress_setting.setOnClickListener(this);
        Img_mMilitary_manual.setOnClickListener(this);
        Img_mManual_close.setOnClickListener(this);



        mServerApi = new ServerApi();

        // Korean locales allow only the Hangul ranges listed in the class for the title and Hangul
        // or Latin letters for the name; other locales allow only Latin letters in both.
        if (Locale.getDefault().getLanguage().equals("ko")) {
            Pt_mTitle = Pattern.compile("^[ㄱ-ㅎ가-힣ㅏ-ㅣ\u318d\u11a2]+$");
            Pt_mName = Pattern.compile("^[a-zA-Zㄱ-ㅎ가-힣ㅏ-ㅣ\u318d\u11a2]+$");
        } else {
            Pt_mTitle = Pattern.compile("^[a-zA-Z]+$");
            Pt_mName = Pattern.compile("^[a-zA-Z]+$");
        }

        mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        mAddressWebViewIntent = new Intent(this, Address_WebView.class);


        // Prefill errors are only printed, so the input filters below are still installed.
        try {
            Intent intent = getIntent();
            // St_mType comes from the "type" extra through CheckNull with "1" as the fallback
            // argument.
            St_mType = CheckNull(intent.getStringExtra("type"),"1");

            // 배송지 등록
            if (St_mType.equals("1")) {
                // New record: every slot starts null and is filled from the form in
                // checkAddressData.
                St_mAddress_info = new String[9];
                Txt_mTitle.setText(getResources().getString(R.string.R2u_Inventory_12_02));
                Txt_mAddress_setting.setText(getResources().getString(R.string.R2u_Inventory_12_16));

                // 배송지 수정
            } else if (St_mType.equals("2")) {
                // Edit: this array is kept and overwritten on save, so its index 0 id is still
                // there for the update request.
                St_mAddress_info = intent.getStringArrayExtra("address_info");
                Txt_mTitle.setText(getResources().getString(R.string.R2u_Inventory_12_27));
                Txt_mAddress_setting.setText(getResources().getString(R.string.R2u_Inventory_12_28));


                Edt_mTitle.setText(St_mAddress_info[3]);
                Edt_mName.setText(St_mAddress_info[4]);
                Edt_mZipCode.setText(St_mAddress_info[5]);
                Txt_mAddress.setText(St_mAddress_info[6]);
                Edt_mAddress_detail.setText(St_mAddress_info[7]);

                // Splits the stored phone string into the three number fields.
                setNumberData(St_mAddress_info[8]);
                // Any value other than "0" checks the box; the base flag at index 1 below follows
                // the same rule.
                if(St_mAddress_info[9].equals("0")) {
                    Cb_mMilitary.setChecked(false);
                }else {
                    Cb_mMilitary.setChecked(true);
                }

                if(St_mAddress_info[1].equals("0")) {
                    Cb_mBase.setChecked(false);
                }else {
                    Cb_mBase.setChecked(true);
                }


            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        // Filters run in array order: the pattern check first, then the 11-character cap. A
        // non-empty inserted chunk that does not fully match Pt_mTitle is dropped as a whole
        // (pasting text with one disallowed character inserts nothing), a toast is shown and the
        // keyboard is closed.
        Edt_mTitle.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (!(source.equals("")) && !Pt_mTitle.matcher(source).matches()) {
                    Toast.makeText(AddressSettingActivity.this, getResources().getString(R.string.R2u_Inventory_12_25), Toast.LENGTH_SHORT).show();
                    Edt_mTitle.clearFocus();
                    mInputMethodManager.hideSoftInputFromWindow(Edt_mTitle.getWindowToken(), 0); // 키보드 숨김

                    return "";
                }

                return source;
            }
        }, new InputFilter.LengthFilter(11)});

        // Same rule as the title field, using Pt_mName and a 25-character cap.
        Edt_mName.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (!(source.equals("")) && !Pt_mName.matcher(source).matches()) {
                    Toast.makeText(AddressSettingActivity.this, getResources().getString(R.string.R2u_Inventory_12_26), Toast.LENGTH_SHORT).show();
                    Edt_mName.clearFocus();
                    mInputMethodManager.hideSoftInputFromWindow(Edt_mName.getWindowToken(), 0); // 키보드 숨김

                    return "";
                }

                return source;
            }
        }, new InputFilter.LengthFilter(25)});

        // Each phone part holds at most 4 characters, the widest part setNumberData writes.
        Edt_mNumber1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        Edt_mNumber2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        Edt_mNumber3.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});

    }

    @Override
    public void onClick(View view) {
        try {
            // Every tap is ignored unless isSingleClick() returns true.
            if (isSingleClick()) {
                if (view == Li_mBtn_back) { // 백버튼
                    finish();

                } else if (view == Txt_mSearch) {
                    // The search page path comes from UserPref; the result returns to
                    // onActivityResult under ADDRESS_SEARCH_CODE.
                    mAddressWebViewIntent.putExtra("url", mUserPref.getDE_ADDRESS_URL());
                    mAddressWebViewIntent.putExtra("title", getResources().getString(R.string.R2u_Inventory_12_29));
                    startActivityForResult(mAddressWebViewIntent, ADDRESS_SEARCH_CODE);

                } else if (view == Txt_mAddress_setting) {
                    // Ignored while a save is already running.
                    if (Bo_mClickable) {
                        Bo_mClickable = false;
                        checkAddressData();
                    }

                } else if (view == Img_mMilitary_manual) {
                    // The phone fields are disabled while the manual overlay is shown and
                    // re-enabled when it is closed.
                    Cl_mMilitary_manual.setVisibility(View.VISIBLE);
                    Edt_mNumber1.setEnabled(false);
                    Edt_mNumber2.setEnabled(false);
                    Edt_mNumber3.setEnabled(false);
                } else if (view == Img_mManual_close) {
                    Cl_mMilitary_manual.setVisibility(View.GONE);
                    Edt_mNumber1.setEnabled(true);
                    Edt_mNumber2.setEnabled(true);
                    Edt_mNumber3.setEnabled(true);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result with data updates the fields; backing out of the search leaves the
        // current zip code and address untouched. The extra keys match those set by
        // Address_WebView.
        if(requestCode==ADDRESS_SEARCH_CODE) {
            if(resultCode==RESULT_OK && data!=null) {
                String zipcode = data.getStringExtra("zipcode");
                String address1 = data.getStringExtra("address1");

                Edt_mZipCode.setText(zipcode);
                Txt_mAddress.setText(address1);
            }
        }

    }


    /**
     * Joins the parts split on "-" and cuts the digits by total length: 12 or more gives 4/4/4 and
     * drops the rest; 11 gives 3/4/4 ("010-1234-5678" → 010, 1234, 5678); 10 gives 2/4/4 when it
     * starts with "02" ("0212345678" → 02, 1234, 5678) and 3/3/4 otherwise; 6 to 9 gives 2/3/rest
     * ("12345678" → 12, 345, 678). Fewer than 6 characters leaves the fields unchanged.
     */
    private void setNumberData(String number) {
        String [] arr_number = number.split("-");
        int len = arr_number.length;
        String st_check = "";

        for(int i=0; i<len; i++) {
            st_check += arr_number[i];
        }

        if(st_check.length() >= 12) {
            String st_number1_data = st_check.substring(0,4);
            String st_number2_data = st_check.substring(4,8);
            String st_number3_data = st_check.substring(8,12);

            Edt_mNumber1.setText(st_number1_data);
            Edt_mNumber2.setText(st_number2_data);
            Edt_mNumber3.setText(st_number3_data);
        } else if(st_check.length() == 11){
            String st_number1_data = st_check.substring(0,3);
            String st_number2_data = st_check.substring(3,7);
            String st_number3_data = st_check.substring(7,11);

            Edt_mNumber1.setText(st_number1_data);
            Edt_mNumber2.setText(st_number2_data);
            Edt_mNumber3.setText(st_number3_data);
        } else if(st_check.length() == 10){
            String st_number1_data = "";
            String st_number2_data = "";
            String st_number3_data = "";

            if(st_check.substring(0,2).equals("02")) {
                st_number1_data = st_check.substring(0,2);
                st_number2_data = st_check.substring(2,6);
            }else {
                st_number1_data = st_check.substring(0,3);
                st_number2_data = st_check.substring(3,6);
            }

            st_number3_data = st_check.substring(6,10);

            Edt_mNumber1.setText(st_number1_data);
            Edt_mNumber2.setText(st_number2_data);
            Edt_mNumber3.setText(st_number3_data);

        } else if(st_check.length() >= 6) {
            String st_number1_data = "";
            String st_number2_data = "";
            String st_number3_data = "";

            int number_size = st_check.length();


            st_number1_data = st_check.substring(0,2);
            st_number2_data = st_check.substring(2,5);
            st_number3_data = st_check.substring(5);

            Edt_mNumber1.setText(st_number1_data);
            Edt_mNumber2.setText(st_number2_data);
            Edt_mNumber3.setText(st_number3_data);

        }
    }



    // ****************************************************************************************
    // 서버 전송 전 ( 배송지 등록 수정 )
    // ****************************************************************************************
    private void checkAddressData() {

        // The form is copied into St_mAddress_info before validation, so the array holds the typed
        // values even when a check fails.
        if(Cb_mBase.isChecked()) {
            St_mAddress_info[1] = "1";
        }else {
            St_mAddress_info[1] = "0";
        }

        if(Cb_mMilitary.isChecked()) {
            St_mMilitary = "1";
        }else {
            St_mMilitary = "0";
        }

        // Title, name, zip code and detail are trimmed, but the address text is taken exactly as
        // displayed.
        St_mAddress_info[3] = Edt_mTitle.getText().toString().trim();
        St_mAddress_info[4] = Edt_mName.getText().toString().trim();
        St_mAddress_info[5] = Edt_mZipCode.getText().toString().trim();
        St_mAddress_info[6] = Txt_mAddress.getText().toString();
        St_mAddress_info[7] = Edt_mAddress_detail.getText().toString().trim();
        String st_number1_data = Edt_mNumber1.getText().toString();
        String st_number2_data = Edt_mNumber2.getText().toString();
        String st_number3_data = Edt_mNumber3.getText().toString();

        // The phone is stored as the three parts joined without separators, e.g. 010 + 1234 + 5678
        // → "01012345678", a form setNumberData can split again.
        String st_address_phone = st_number1_data + st_number2_data + st_number3_data;

        St_mAddress_info[8] = st_address_phone;

        // Checks run in order and only the first failure is shown; each failure re-enables the
        // save button. The zip code is not checked.
        if(St_mAddress_info[3].equals("")) {
            showDialog(getResources().getString(R.string.notice),getResources().getString(R.string.R2u_Inventory_12_15_01));
            Bo_mClickable = true;
        } else if(St_mAddress_info[4].equals("")){
            showDialog(getResources().getString(R.string.notice),getResources().getString(R.string.R2u_Inventory_12_15_02));
            Bo_mClickable = true;
        } else if (St_mAddress_info[6].equals("")) {
            showDialog(getResources().getString(R.string.notice),getResources().getString(R.string.R2u_Inventory_12_15_03));
            Bo_mClickable = true;
        } else if(St_mAddress_info[7].equals("")) {
            showDialog(getResources().getString(R.string.notice),getResources().getString(R.string.R2u_Inventory_12_15_04));
            Bo_mClickable = true;
        } else if(st_number1_data.equals("") || st_number2_data.equals("") || st_number3_data.equals("")){
            showDialog(getResources().getString(R.string.notice),getResources().getString(R.string.R2u_Inventory_12_24));
            Bo_mClickable = true;


        } else {
            // Minimum part lengths are 2, 3 and 4, so "02", "123", "4567" passes while "1", "234",
            // "5678" fails on the first part.
            if(st_number1_data.length() < 2) {
                showDialog(getResources().getString(R.string.notice),getResources().getString(R.string.R2u_Inventory_12_30));
                Bo_mClickable = true;
            } else if (st_number2_data.length() < 3) {
                showDialog(getResources().getString(R.string.notice),getResources().getString(R.string.R2u_Inventory_12_30));
                Bo_mClickable = true;
            } else if (st_number3_data.length() < 4) {
                showDialog(getResources().getString(R.string.notice),getResources().getString(R.string.R2u_Inventory_12_30));
                Bo_mClickable = true;
            } else
            {
                // The type set in init selects the insert or the update request.
                if (St_mType.equals("1")) {
                    requestInsertUserAddress(); // 배송지 등록 API
                } else if (St_mType.equals("2")) {
                    requestUpdateUserAddress(); // 배송지 수정 API
                }
            }


        }

    }



    // ****************************************************************************************
    // 배송지 추가
    // ****************************************************************************************
    private void requestInsertUserAddress() {
        // Shows the loading indicator, then calls ServerApi on a new thread; the reply is handled
        // by insertUserAddress_callback, which stops the indicator.
        showLoading(this);
        new Thread() {
            public void run() {
                mServerApi.requestInsertUserAddress(getMemberSeq(), St_mAddress_info[3], St_mAddress_info[4],St_mAddress_info[5],St_mAddress_info[6],St_mAddress_info[7],St_mAddress_info[8], St_mAddress_info[1],St_mMilitary, insertUserAddress_callback);
            }
        }.start();
    }

    private void requestUpdateUserAddress() {
        showLoading(this);
        new Thread() {
            public void run() {
                // Same as insert, but also sends the record id from index 0 of the edit array.
                mServerApi.requestUpdateUserAddress(getMemberSeq(), St_mAddress_info[0],St_mAddress_info[3], St_mAddress_info[4],St_mAddress_info[5],St_mAddress_info[6],St_mAddress_info[7],St_mAddress_info[8], St_mAddress_info[1],St_mMilitary, updateUserAddress_callback);
            }
        }.start();
    }



    // ****************************************************************************************
    // 콜백함수 ( 배송지 추가 )
    // ****************************************************************************************
    private final Callback insertUserAddress_callback = new Callback() {
        // Transport failure with no reply: saving is re-enabled and the loading indicator stopped.
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("배송지 추가 요청 에러",e.getMessage());
            Bo_mClickable = true;
            stopLoading();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // OkHttp calls this off the main thread; the body is read once as a string.
            String St_response_body = response.body().string();

            try {
                // A reply that is not JSON or lacks either key lands in the catch, which
                // re-enables saving; finally stops the loading indicator in every case reached
                // here.
                JSONObject object = new JSONObject(St_response_body);
                String St_code = object.getString("errorcode");
                String St_message = object.getString("errormessage");

                // errorcode "0" is success and the caller gets RESULT_OK; any other code shows the
                // server's message and allows another try.
                if(St_code.equals("0")) {
                    setResult(RESULT_OK);
                    finish();
                }else {
                    showDialog(getResources().getString(R.string.notice),St_message);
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
     * Same handling as insertUserAddress_callback, except success also shows a toast, posted to
     * the main thread because OkHttp runs this callback on its own thread.
     */
    private final Callback updateUserAddress_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("배송지 수정 요청 에러",e.getMessage());
            Bo_mClickable = true;
            stopLoading();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String St_response_body = response.body().string();

            try {
                JSONObject object = new JSONObject(St_response_body);
                String St_code = object.getString("errorcode");
                String St_message = object.getString("errormessage");

                if(St_code.equals("0")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(AddressSettingActivity.this, getResources().getString(R.string.R2u_Setting_07_01), Toast.LENGTH_SHORT).show();
                        }
                    });
                    setResult(RESULT_OK);
                    finish();
                }else {
                    showDialog(getResources().getString(R.string.notice),St_message);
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


    // ****************************************************************************************
    // 키보드 제거 이벤트
    // ****************************************************************************************
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On each new touch, a touch outside the focused text field's visible bounds clears its
        // focus and hides the keyboard.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        // The event is always passed on, so the touched view still receives it.
        return super.dispatchTouchEvent(event);
    }



}
