/*
 * Runs the delivery request screen for one or more stored products and hands the order to a
 * payment activity. init reads one product from the launching intent, draws it, and starts a
 * background request. Its callback fills in the clover balance, the grouping flag, the coupons and
 * the default address, then posts setDeliveryData to the UI thread to draw them and build the
 * popup menus. Changes to products, address, coupon or clover end in setDeliveryFee or
 * setResultFee, which recompute the fee and the amount due and clear the payment choice when
 * nothing is owed. The apply button checks verification, amount, address and message before
 * starting payment, and the result chain in onActivityResult closes this activity.
 */
package com.zenmelor.android.main.act_inventory.product.delivery;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_address.address.AddressActivity;
import com.zenmelor.android.main.act_inventory.product.addProduct.AddProductActivity;
import com.zenmelor.android.main.act_inventory.product.delivery.payment.DeliveryPayment;
import com.zenmelor.android.main.act_main.setting.verification.VerificationActivity;
import com.zenmelor.android.main.base.BaseActivity;
import com.zenmelor.android.net.ServerApi;
import com.zenmelor.android.utils.ErrorMessage;
import com.zenmelor.android.utils.MessageDialog;
import com.zenmelor.android.utils.UserPref;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 배송신청 액티비티
 * <p>
 * 1. 배송신청시 제품 1개
 * 2. 배송신청시 제품 다수 (그룹화요청, I_mGroupable != 0일경우 그룹화 가능)
 */
public class DeliveryActivity extends BaseActivity implements View.OnClickListener {

    // 변수
    private UserPref mUserPref = UserPref.getInstance(); // 유저 정보 파일
    // 객체
    private ServerApi mServerApi = null; // 서버 통신용
    /**
     * Preset delivery-message menu, built in setLpwData. It stays null until the summary request
     * has finished, so the click handler checks it before showing.
     */
    private ListPopupWindow Lpw_mDelivery = null;
    /**
     * Coupon menu, built together with Lpw_mDelivery. It opens only when Vt_mCoupon holds more
     * than one entry, because position 0 acts as the no-coupon choice.
     */
    private ListPopupWindow Lpw_mCoupon = null;
    /**
     * Receives Hd_mDelivery, the handler that removes a row when it gets DELIVERY_HANDLER_CODE
     * with the row position in arg1.
     */
    private Adapter_Delivery Ad_mDelivery = null; // 배송어댑터
    // 패턴
    private Pattern Pt_mMessage = null;
    // Intent
    private Intent mAddProductIntent = null;
    /**
     * These Intents are built once in init and reused. Each launch writes its extras again with
     * putExtra, which replaces earlier values under the same keys.
     */
    private Intent mAddressIntent = null;
    private Intent mPaymentIntent = null;
    private Intent mErrorIntent = null;
    private Intent mMessageIntent = null;
    private Intent mVerificationIntent = null;
    // 위젯
    private ConstraintLayout Cl_mCoupon_menu;

    private LinearLayout Li_mBtn_back = null;
    private LinearLayout Li_mAddress_manage = null;
    private ImageView Img_mClover_manual = null;

    private TextView Txt_mTitle = null;
    private TextView Txt_mAddProduct = null;

    private TextView Txt_mAddress_title = null;
    private TextView Txt_mAddress_base = null;
    private TextView Txt_mAddress_name = null;
    private TextView Txt_mAddress_phoneNum = null;
    private TextView Txt_mAddress = null;
    private TextView Txt_mAddress_detail = null;

    private TextView Txt_mDelivery_message = null;

    /**
     * Txt_mClover_useAll fills the clover field with the amount still owed after the coupon.
     * Txt_mClover_own shows the balance received from the server.
     */
    private TextView Txt_mClover_useAll = null;
    private TextView Txt_mClover_own = null;

    private TextView Txt_mCoupon = null;

    /**
     * Eight payment buttons. onClick maps them in this order to I_mPayment_type 1 to 8, and
     * changePaymentType highlights the chosen one.
     */
    private TextView Txt_mPayment_card = null;
    private TextView Txt_mPayment_phone = null;
    private TextView Txt_mPayment_bankTransfer = null;
    private TextView Txt_mPayment_bankBook = null;
    private TextView Txt_mPayment_kakao = null;
    private TextView Txt_mPayment_payco = null;
    private TextView Txt_mPayment_naver = null;
    private TextView Txt_mPayment_CHAI = null;

    /**
     * Summary texts: fee, coupon discount, clovers used, gauge total and amount due. They are
     * updated by setDeliveryFee, setResultFee, the clover watcher and the coupon menu.
     */
    private TextView Txt_mDelivery_fee = null;
    private TextView Txt_mUse_coupon = null;
    private TextView Txt_mUse_clover = null;
    private TextView Txt_mUse_gauge = null;
    private TextView Txt_mTotal_price = null;
    private TextView Txt_mDelivery_apply = null;

    /**
     * Editable only after the direct-input menu item (message type 5) is picked. Its text is read
     * when apply is pressed.
     */
    private EditText Edt_mDelivery_message = null;
    /**
     * The TextWatcher in init lowers any value above I_mAvailable_clover to the balance.
     */
    private EditText Edt_mClover = null;

    /**
     * Shown only when the server's groupable value is nonzero.
     */
    private ConstraintLayout Cl_mAddProduct = null;
    /**
     * Cl_mAddress_none and Cl_mAddress_exist are toggled by whether St_mAddress_info[0] is null.
     */
    private ConstraintLayout Cl_mAddress_none = null;
    private ConstraintLayout Cl_mAddress_exist = null;
    private ConstraintLayout Cl_mMessage_menu = null;

    private RecyclerView Rv_mProduct = null;
    // 변수
    private Vector<String[]> Vt_mCoupon = null; // 쿠폰 데이터

    /**
     * Each row is a String[7]: 0 seq, 1 image URL, 2 name, 3 price, 4 gauge, 5 delivery fee, 6
     * category, as built in init. Rows from AddProductActivity are read with the same indices.
     */
    private ArrayList<String[]> Arr_mProduct = null; // 배송목록 데이터
    /**
     * Copies of columns 0 and 6 of Arr_mProduct. setSeqAry rebuilds them just before they are
     * sent, because removePdData does not update them.
     */
    private ArrayList<String> Arr_mPd_seq = null; // 제품 데이터
    private ArrayList<String> Arr_mPd_category = null; // 상품 분류 데이터

    /**
     * Twelve slots laid out as in the summary callback. A null slot 0 means no address, and slots
     * 10 and 11 add a surcharge to the delivery fee.
     */
    private String[] St_mAddress_info = null;
    // Receive Data
    private String St_mPd_seq = "";
    private String St_mPd_imgUrl = "";
    private String St_mPd_name = "";
    private String St_mPd_price = "";
    /**
     * Text of the launching product's gauge. init parses it into I_mGauge, while this string is
     * shown as is.
     */
    private String St_mPd_gauge = "0";
    private String St_mPd_category = "";
    private String St_mDelivery_message = ""; // 배송메세지 메세지
    /**
     * Empty while no coupon is picked. Otherwise it holds column 4 of the chosen coupon and goes
     * into slot 8 of the payment data.
     */
    private String St_mCoupon_seq = "";

    /**
     * Request codes for startActivityForResult, matched in onActivityResult. DELIVERY_HANDLER_CODE
     * is instead a Message.what value for Hd_mDelivery.
     */
    private final int DELIVERY_ADDPRODUCT_CODE = 61;
    private final int DELIVERY_ADDRESS_CODE = 62;
    private final int DELIVERY_PAYMENT_CODE = 63;
    private final int DELIVERY_DONE_CODE = 65;
    private final int DELIVERY_HANDLER_CODE = 3010;

    private final int REQUEST_IDENTIFICATION_CODE = 13;

    /**
     * Clover balance from the server. The clover field is capped at this value.
     */
    private int I_mAvailable_clover = 0;
    /**
     * Clovers the user applies. setResultFee subtracts them from the fee, and they go into slot 4
     * of the payment data.
     */
    private int I_mUse_clover = 0;
    /**
     * Nonzero makes setDeliveryData show the add-product section.
     */
    private int I_mGroupable = 0;
    /**
     * Position picked in the coupon menu. 0 means no coupon.
     */
    private int I_mSelect_coupon = 0; // 선택된 쿠폰 값 추출
    /**
     * Largest product fee plus any address surcharge, computed by setDeliveryFee. It starts as the
     * intent's delivery_fee.
     */
    private int I_mDelivery_fee = 0;
    /**
     * Fee minus clovers minus coupon. It can fall to zero or below, which setResultFee and
     * changePaymentType treat as nothing owed.
     */
    private int I_mDelivery_fee_result = 0;
    private int I_mCoupon_cost = 0;
    /**
     * 1 to 8 select a payment button and 0 means none selected. Type 4 requires a verified user
     * when apply is pressed.
     */
    private int I_mPayment_type = 1;
    /**
     * Gauge total of all rows. It is set from the intent, replaced by the AddProductActivity
     * result, and reduced by removePdData.
     */
    private int I_mGauge = 0;
    /**
     * Index of the chosen preset message. 5 means the message is typed into Edt_mDelivery_message.
     */
    private int I_mMessage_type = 0;

    /**
     * Cleared when apply starts its checks. It is set back after each rejection dialog, after the
     * identification prompt returns, and when payment returns without RESULT_OK.
     */
    private boolean Bo_mDeliveryable = true; // 중복클릭 방지

    /**
     * Runs on the OkHttp callback thread, so the fields it fills are written off the UI thread.
     * Only setDeliveryData, posted from the finally block or onFailure, touches views. Coupons are kept in a
     * Vector because of this cross-thread use.
     */
    private final Callback getUserDeliverySummary_callback = new Callback() {
        // Logs the error and still draws the screen. setDeliveryData changes views and builds
        // popups, so it is posted to the UI thread.
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("배송신청 기본정보 조회 에러", e.getMessage());

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setDeliveryData();
                }
            });
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // string() reads the whole body. Any missing key in the getString and getJSONObject
            // calls below throws and stops parsing at that point.
            String sResult = response.body().string();

            try {
                JSONObject initData = new JSONObject(sResult);
                String error_code = initData.getString("errorcode");
                String error_message = initData.getString("errormessage");
                JSONObject jsonObject = initData.getJSONObject("data");
                String point = jsonObject.getString("point"); // 유저 클로버
                String groupable = jsonObject.getString("groupable"); // 그룹화 가능 여부
                // The fee arithmetic uses ints, so both strings are converted here.
                I_mAvailable_clover = setIntData(point);
                I_mGroupable = setIntData(groupable);

                // Coupons are appended in server order. Position 0 later serves as the no-coupon
                // row in the coupon menu, so a list with a single entry leaves that menu closed.
                JSONArray data = jsonObject.getJSONArray("data_arr"); // 쿠폰목록

                for (int i = 0; i < data.length(); i++) {
                    String[] array = new String[6]; // 0.제목, 1.할인 금액, 2.시작시간, 3.끝난시간, 4. 쿠폰시퀀스, 5. 계정쿠폰 시퀀스
                    JSONObject imgObj = data.getJSONObject(i);
                    array[0] = CheckNull(imgObj.getString("title"));
                    array[1] = CheckNull(imgObj.getString("discount_price"));
                    array[2] = CheckNull(imgObj.getString("usage_start_date"));
                    array[3] = CheckNull(imgObj.getString("usage_end_date"));
                    array[4] = CheckNull(imgObj.getString("coupon_seq"));
                    array[5] = CheckNull(imgObj.getString("account_coupon_seq"));

                    // Vt_mCoupon is only appended to here. Only init starts the request, so this
                    // runs once for each onCreate.
                    Vt_mCoupon.add(array); // 리스트에 추가
                }

                // If address_info is missing or not an object, getJSONObject throws.
                // St_mAddress_info then stays all null and the no-address layout is shown.
                JSONObject addressData = jsonObject.getJSONObject("address_info"); // 기본 배송지 정보

                // Each pass writes the same twelve slots, so the key count only matters when it is
                // zero. In that case nothing is written and slot 0 stays null.
                for (int i = 0; i < addressData.length(); i++) {
                    St_mAddress_info[0] = CheckNull(addressData.getString("seq")); // 0. 시퀀스
                    St_mAddress_info[1] = CheckNull(addressData.getString("is_default")); // 1. 기본배송지 선택 여부
                    St_mAddress_info[2] = CheckNull(addressData.getString("is_last")); // 2. 마지막 사용된 주소 선택 여부
                    St_mAddress_info[3] = CheckNull(addressData.getString("title")); // 3. 배송지 명
                    St_mAddress_info[4] = CheckNull(addressData.getString("name")); // 4. 수신자 이름
                    St_mAddress_info[5] = CheckNull(addressData.getString("zipcode")); // 5. 우편번호
                    St_mAddress_info[6] = CheckNull(addressData.getString("address1")); // 6. 동이하 주소
                    St_mAddress_info[7] = CheckNull(addressData.getString("address2")); // 7. 상세주소
                    St_mAddress_info[8] = CheckNull(addressData.getString("phone_number")); // 8. 연락처정보
                    St_mAddress_info[9] = CheckNull(addressData.getString("military_address")); // 9. 군부대 여부
                    St_mAddress_info[10] = CheckNull(addressData.getString("has_additional_cost")); // 10. 추가 금액 존재 여부(도서산간, 군부대 배송 등)
                    St_mAddress_info[11] = CheckNull(addressData.getString("price"), "0"); // 11. 추가 금액
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The finally block always shows the screen, even when parsing stops partway.
                // Fields parsed before the exception keep their values and the rest stay at
                // defaults. onFailure shows the screen the same way, with every field at its
                // default.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setDeliveryData();
                    }
                });
            }
        }
    };

    @Override
    protected void onCreate(Bundle S_savedInstanceState) {
        super.onCreate(S_savedInstanceState);
        // The layout must be set before init, because init looks up its views with findViewById.
        setContentView(R.layout.activity_inventory_delivery);
        init();
    }

    /**
     * Binds views and listeners, creates the collections, reads the launch extras, shows the first
     * product and its fee, attaches the clover watcher, and then starts the summary request. The
     * request comes last because its callback fills Vt_mCoupon and St_mAddress_info and draws into
     * the views prepared above.
     */
    private void init() {
        Li_mBtn_back = findViewById(R.id.Li_Btn_back);
        Li_mAddress_manage = findViewById(R.id.Li_address_manage);
        Img_mClover_manual = findViewById(R.id.Img_clover_manual);

        Txt_mTitle = findViewById(R.id.Txt_toolbar_title);
        Txt_mAddProduct = findViewById(R.id.Txt_addProduct);

        Txt_mAddress_title = findViewById(R.id.Txt_address_title);
        Txt_mAddress_base = findViewById(R.id.Txt_address_base);
        Txt_mAddress_name = findViewById(R.id.Txt_address_name);
        Txt_mAddress_phoneNum = findViewById(R.id.Txt_address_phoneNum);
        Txt_mAddress = findViewById(R.id.Txt_address);
        Txt_mAddress_detail = findViewById(R.id.Txt_address_detail);

        Txt_mDelivery_message = findViewById(R.id.Txt_delivery_message);

        Txt_mClover_useAll = findViewById(R.id.Txt_clover_useAll);
        Txt_mClover_own = findViewById(R.id.Txt_clover_own);

        Txt_mCoupon = findViewById(R.id.Txt_coupon);

        Txt_mPayment_card = findViewById(R.id.Txt_payment_card);
        Txt_mPayment_phone = findViewById(R.id.Txt_payment_phone);
        Txt_mPayment_bankTransfer = findViewById(R.id.Txt_payment_bankTransfer);
        Txt_mPayment_bankBook = findViewById(R.id.Txt_payment_bankBook);
        Txt_mPayment_kakao = findViewById(R.id.Txt_payment_kakao);
        Txt_mPayment_payco = findViewById(R.id.Txt_payment_payco);
        Txt_mPayment_naver = findViewById(R.id.Txt_payment_naver);
        Txt_mPayment_CHAI = findViewById(R.id.Txt_payment_CHAI);

        Txt_mDelivery_fee = findViewById(R.id.Txt_delivery_fee);
        Txt_mUse_coupon = findViewById(R.id.Txt_use_coupon);
        Txt_mUse_clover = findViewById(R.id.Txt_use_clover);
        Txt_mUse_gauge = findViewById(R.id.Txt_use_gauge);
        Txt_mTotal_price = findViewById(R.id.Txt_total_price);
        Txt_mDelivery_apply = findViewById(R.id.Txt_delivery_apply);

        Edt_mDelivery_message = findViewById(R.id.Edt_delivery_message);
        Edt_mClover = findViewById(R.id.Edt_clover);

        Cl_mAddProduct = findViewById(R.id.Cl_addProduct);
        Cl_mAddress_none = findViewById(R.id.Cl_address_none);
        Cl_mAddress_exist = findViewById(R.id.Cl_address_exist);
        Cl_mMessage_menu = findViewById(R.id.Cl_message_menu);
        Cl_mCoupon_menu = findViewById(R.id.Cl_coupon_menu);

        Rv_mProduct = findViewById(R.id.Rv_product);

        // One listener, onClick, serves all these views and tells them apart by reference.
        Li_mBtn_back.setOnClickListener(this);
        Li_mAddress_manage.setOnClickListener(this);
        Img_mClover_manual.setOnClickListener(this);
        Txt_mAddProduct.setOnClickListener(this);
        Txt_mClover_useAll.setOnClickListener(this);
        Txt_mPayment_card.setOnClickListener(this);
        Txt_mPayment_phone.setOnClickListener(this);
        Txt_mPayment_bankTransfer.setOnClickListener(this);
        Txt_mPayment_bankBook.setOnClickListener(this);
        Txt_mPayment_kakao.setOnClickListener(this);
        Txt_mPayment_payco.setOnClickListener(this);
        Txt_mPayment_naver.setOnClickListener(this);
        Txt_mPayment_CHAI.setOnClickListener(this);
        Txt_mDelivery_apply.setOnClickListener(this);
        Cl_mMessage_menu.setOnClickListener(this);
        Cl_mCoupon_menu.setOnClickListener(this);

        mServerApi = new ServerApi();
        Vt_mCoupon = new Vector<String[]>();
        Arr_mProduct = new ArrayList<String[]>();
        Arr_mPd_seq = new ArrayList<String>();
        Arr_mPd_category = new ArrayList<String>();

        // 영문, 한글, 숫자, 공백만 허용
        Pt_mMessage = Pattern.compile("^[a-zA-Z\u3131-\u314e\uac00-\ud7a30-9\u314f-\u3163\u318d\u11a2\\s]+$");
        mAddProductIntent = new Intent(this, AddProductActivity.class);
        mAddressIntent = new Intent(this, AddressActivity.class);
        mPaymentIntent = new Intent(this, DeliveryPayment.class);
        mErrorIntent = new Intent(this, ErrorMessage.class);
        mMessageIntent = new Intent(this, MessageDialog.class);
        mVerificationIntent = new Intent(this, VerificationActivity.class);

        // The extras describe the product that opened this screen. delivery_fee falls back to 3000
        // when absent.
        Intent I_info = getIntent();

        if (I_info != null) {
            St_mPd_seq = CheckNull(I_info.getStringExtra("seq"));
            St_mPd_imgUrl = CheckNull(I_info.getStringExtra("img_url"));
            St_mPd_name = CheckNull(I_info.getStringExtra("name"));
            St_mPd_price = CheckNull(I_info.getStringExtra("price"), "0");
            St_mPd_gauge = CheckNull(I_info.getStringExtra("gauge"), "0");
            I_mDelivery_fee = I_info.getIntExtra("delivery_fee", 3000);
            St_mPd_category = CheckNull(I_info.getStringExtra("category"));

            // A non-numeric gauge sets I_mGauge to 0, while Txt_mUse_gauge still shows the
            // original St_mPd_gauge text.
            try {
                I_mGauge = Integer.parseInt(St_mPd_gauge);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                I_mGauge = 0;
            }
        }

        Txt_mTitle.setText(getResources().getString(R.string.R2u_Inventory_10_01));
        Txt_mUse_gauge.setText(St_mPd_gauge);

        Arr_mPd_seq.add(St_mPd_seq); // 일단 제품 시퀀스 저장
        // Allocated before setDeliveryFee below, which reads slots 10 and 11. Both are null at
        // this point, so no surcharge is added yet.
        St_mAddress_info = new String[12];
        // The initial message equals the first preset, which matches message type 0.
        St_mDelivery_message = getResources().getString(R.string.R2u_Inventory_10_07);

        Ad_mDelivery = new Adapter_Delivery(this, Hd_mDelivery);
        Rv_mProduct.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        Rv_mProduct.setAdapter(Ad_mDelivery);

        // Column 5 stores the fee as text because setDeliveryFee parses it back from every row.
        String[] St_send = new String[7];
        St_send[0] = St_mPd_seq; // 제품 시퀀스
        St_send[1] = St_mPd_imgUrl; // 제품 이미지
        St_send[2] = St_mPd_name; // 제품 이름
        St_send[3] = St_mPd_price; // 제품 가격
        St_send[4] = St_mPd_gauge; // 제품 게이지
        St_send[5] = Integer.toString(I_mDelivery_fee); // 스트링 형태의 배송비
        St_send[6] = St_mPd_category; // 제품 분류

        Arr_mProduct.add(St_send);

        setProductData();
        setDeliveryFee();

        // Checks the clover amount on each edit. A value written back with setText calls
        // onTextChanged again with the corrected text, which then passes unchanged, so the nesting
        // stops after one round. For example, with a balance of 5000, typing 7000 writes 5000.
        // Empty text becomes 0, and text that is not an int, such as a number too large for int,
        // also becomes 0.
        Edt_mClover.addTextChangedListener(new TextWatcher() {
            String _St_clover = "0";

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    _St_clover = Edt_mClover.getText().toString();

                    if (_St_clover.equals("")) {
                        I_mUse_clover = 0;
                        _St_clover = Integer.toString(I_mUse_clover);

                        Edt_mClover.setText(_St_clover);
                        Edt_mClover.setSelection(Edt_mClover.length());
                    } else {
                        I_mUse_clover = Integer.parseInt(_St_clover);

                        // The cap is the balance, not the fee, so a large clover amount can push
                        // the result below zero. The apply check then refuses it.
                        if (I_mUse_clover > I_mAvailable_clover) {
                            I_mUse_clover = I_mAvailable_clover;
                            _St_clover = Integer.toString(I_mUse_clover);

                            Edt_mClover.setText(_St_clover);
                            Edt_mClover.setSelection(Edt_mClover.length());
                        } else {
                            _St_clover = Integer.toString(I_mUse_clover);
                        }
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    I_mUse_clover = 0;
                    _St_clover = Integer.toString(I_mUse_clover);

                    Edt_mClover.setText(_St_clover);
                    Edt_mClover.setSelection(Edt_mClover.length());
                }

                // Redraws the used-clover text and the total on every pass, including the nested
                // calls caused by setText.
                Txt_mUse_clover.setText(setDFData(_St_clover));
                setResultFee();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        requestGetUserDeliverySummary(); // 기본정보 조회 요청
    }

    /**
     * The payment buttons skip isSingleClick and only change the selection. The other views use
     * isSingleClick to drop repeated taps.
     */
    @Override
    public void onClick(View v) {
        if (v == Li_mBtn_back) {
            if (isSingleClick()) {
                finish();
            }
        } else if (v == Li_mAddress_manage) {
            if (isSingleClick()) {
                // Passes type "2" and the current address seq. The chosen address comes back in
                // onActivityResult as a String[] under address_info.
                mAddressIntent.putExtra("type", "2");
                mAddressIntent.putExtra("address_seq", St_mAddress_info[0]);
                startActivityForResult(mAddressIntent, DELIVERY_ADDRESS_CODE);
            }
        } else if (v == Img_mClover_manual) {
            if (isSingleClick()) {
                showDialog(getResources().getString(R.string.clover_manual_title), getResources().getString(R.string.R2u_Inventory_10_20));
            }
        } else if (v == Txt_mAddProduct) {
            if (isSingleClick()) {
                // Rebuilds Arr_mPd_seq so AddProductActivity receives the products already listed,
                // together with the current gauge total.
                setSeqAry();

                mAddProductIntent.putExtra("gauge", I_mGauge);
                mAddProductIntent.putExtra("arr_pd_seq", Arr_mPd_seq);
                startActivityForResult(mAddProductIntent, DELIVERY_ADDPRODUCT_CODE);
            }
        } else if (v == Txt_mClover_useAll) {
            if (isSingleClick()) {
                // Fills in what is still owed after the coupon. For example, fee 3000 with coupon
                // 1000 gives 2000, and fee 2000 with coupon 3000 gives 0. setText runs the
                // TextWatcher, which lowers the value to the clover balance if needed.
                int _calcul = (I_mDelivery_fee - I_mCoupon_cost);

                if (_calcul > 0) {
                    I_mUse_clover = _calcul;
                } else {
                    I_mUse_clover = 0;
                }

                String _St_clover = Integer.toString(I_mUse_clover);

                Edt_mClover.setText(_St_clover);
                setResultFee();
            }
        } else if (v == Txt_mPayment_card) {
            // The type is set before changePaymentType because, when nothing is owed,
            // changePaymentType resets it to 0.
            I_mPayment_type = 1;
            changePaymentType(Txt_mPayment_card);
        } else if (v == Txt_mPayment_phone) {
            I_mPayment_type = 2;
            changePaymentType(Txt_mPayment_phone);
        } else if (v == Txt_mPayment_bankTransfer) {
            I_mPayment_type = 3;
            changePaymentType(Txt_mPayment_bankTransfer);
        } else if (v == Txt_mPayment_bankBook) {
            I_mPayment_type = 4;
            changePaymentType(Txt_mPayment_bankBook);
        } else if (v == Txt_mPayment_kakao) {
            I_mPayment_type = 5;
            changePaymentType(Txt_mPayment_kakao);
        } else if (v == Txt_mPayment_payco) {
            I_mPayment_type = 6;
            changePaymentType(Txt_mPayment_payco);
        } else if (v == Txt_mPayment_naver) {
            I_mPayment_type = 7;
            changePaymentType(Txt_mPayment_naver);
        } else if (v == Txt_mPayment_CHAI) {
            I_mPayment_type = 8;
            changePaymentType(Txt_mPayment_CHAI);
        } else if (v == Cl_mMessage_menu) {
            if (isSingleClick()) {
                if (Lpw_mDelivery != null) {
                    Lpw_mDelivery.show();
                }
            }
        } else if (v == Cl_mCoupon_menu) {
            if (isSingleClick()) {
                // A size of 1 or less means only the no-coupon row exists, so the menu is not
                // shown.
                if (Vt_mCoupon.size() > 1) {
                    if (Lpw_mCoupon != null) {
                        Lpw_mCoupon.show();
                    }
                }
            }
        } else if (v == Txt_mDelivery_apply) {
            // The flag is cleared before any check, so a second tap cannot start a second payment
            // while one is pending.
            if (Bo_mDeliveryable && isSingleClick()) {
                Bo_mDeliveryable = false;

                // Payment type 4 needs a verified user. Otherwise a dialog opens with
                // REQUEST_IDENTIFICATION_CODE, and onActivityResult starts verification if it
                // returns RESULT_OK.
                if (!isVerified() && I_mPayment_type == 4) {
                    // 무통장입금 고서객이 아니면서 실명 인증
                    mMessageIntent.putExtra("title", getResources().getString(R.string.R2u_IV_01_01));
                    mMessageIntent.putExtra("message", getResources().getString(R.string.R2u_IV_01_02));
                    mMessageIntent.putExtra("confirm", getResources().getString(R.string.R2u_Friend_05_05));

                    startActivityForResult(mMessageIntent, REQUEST_IDENTIFICATION_CODE);
                } else {
                    if (I_mMessage_type == 5) {
                        // 텍스트 에디트 상태일때
                        St_mDelivery_message = CheckNull(Edt_mDelivery_message.getText().toString());
                    }

                    // For example, fee 3000, coupon 1000 and clovers 2500 give -500, so a notice
                    // is shown instead of starting payment.
                    if ((I_mDelivery_fee - I_mCoupon_cost - I_mUse_clover) >= 0) {
                        // 배송비용을 계산했는데 쿠폰, 클로버까지 적용해서 값이 나왔는데
                        // 값의 결과가 0 또는 + 일때는 아무 문제가 없다..
                        // 음수면 이제 불가능하다.
                        if (St_mAddress_info[0] != null && !St_mAddress_info[0].equals("")) {
                            // 주소값 체크

                            if (St_mDelivery_message.length() <= 50) {
                                // The 50-character limit above applies to preset and typed
                                // messages alike. The pattern check below applies only to typed
                                // text.
                                if (I_mMessage_type != 5) {
                                    // 배송메세지가 선택된 값이나, 기존 데이터에 입력된 값일때
                                    showPaymentWebView();
                                } else {
                                    // 신규 메세지 작성시(직접입력) 문자열 입력 조건 체크
                                    Matcher Mt_check = Pt_mMessage.matcher(St_mDelivery_message);

                                    // matches() requires the whole message to fit the pattern, not
                                    // just a part of it.
                                    if (Mt_check.matches()) {
                                        showPaymentWebView();
                                    } else {
                                        showDialog(getResources().getString(R.string.notice), getResources().getString(R.string.R2u_Inventory_10_28));
                                        Bo_mDeliveryable = true;
                                    }
                                }
                            } else {
                                showDialog(getResources().getString(R.string.notice), getResources().getString(R.string.R2u_Inventory_10_13));
                                Bo_mDeliveryable = true;
                            }
                        } else {
                            showDialog(getResources().getString(R.string.notice), getResources().getString(R.string.R2u_Inventory_10_22));
                            Bo_mDeliveryable = true;
                        }
                    } else {
                        showDialog(getResources().getString(R.string.notice), getResources().getString(R.string.R2u_Inventory_10_21));
                        Bo_mDeliveryable = true;
                    }
                }
            }
        }
    }

    /**
     * Payment returning RESULT_OK opens a notice with DELIVERY_DONE_CODE. Whatever that notice
     * returns, this activity then returns RESULT_OK and finishes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == DELIVERY_ADDPRODUCT_CODE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    @SuppressWarnings("unchecked")
                    ArrayList<String[]> Arr_add = (ArrayList<String[]>) data.getSerializableExtra("arr_product");
                    String St_gauge = "";
                    // The returned gauge replaces I_mGauge and defaults to 0 when the extra is
                    // missing.
                    I_mGauge = data.getIntExtra("gauge", 0);

                    if (Arr_add != null) {
                        Arr_mProduct.addAll(Arr_add);
                    }

                    St_gauge = Integer.toString(I_mGauge);
                    Txt_mUse_gauge.setText(St_gauge);

                    // The seq lists are refreshed first, then the fee is recomputed over all rows,
                    // and the list is redrawn last.
                    setSeqAry();
                    setDeliveryFee();
                    setProductData();
                }
            }
        } else if (requestCode == DELIVERY_ADDRESS_CODE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // Replaces the whole address array. setAddressData then redraws it and
                    // recomputes the fee with the new surcharge.
                    St_mAddress_info = data.getStringArrayExtra("address_info");
                    setAddressData();
                }
            }
        } else if (requestCode == DELIVERY_PAYMENT_CODE) {
            if (resultCode == RESULT_OK) {
                mErrorIntent.putExtra("title", getResources().getString(R.string.notice));
                mErrorIntent.putExtra("message", getResources().getString(R.string.R2u_Inventory_10_24));
                startActivityForResult(mErrorIntent, DELIVERY_DONE_CODE);
            } else {
                // Payment was left or failed, so apply is enabled again.
                Bo_mDeliveryable = true;
            }
        } else if (requestCode == DELIVERY_DONE_CODE) {
            setResult(RESULT_OK);
            finish();
        } else if (requestCode == REQUEST_IDENTIFICATION_CODE) {
            // 본인인증 요청시
            if (resultCode == RESULT_OK) {
                // Verification is started without a result code, and apply is enabled again right
                // away either way.
                startActivity(mVerificationIntent);
            }

            Bo_mDeliveryable = true;
        }
    }

    /*
     * 배송제품 목록 어댑터에 설정
     */
    private void setProductData() {
        // The adapter receives the same list object, so later changes to Arr_mProduct need this
        // call again to be drawn.
        Ad_mDelivery.setPdData(Arr_mProduct);
    }

    /*
     * 제품시퀀스, 상품분류 값만 따로 저장
     */
    private void setSeqAry() {
        // Cleared first so repeated calls do not duplicate entries. Both lists follow Arr_mProduct
        // order.
        Arr_mPd_seq.clear();
        Arr_mPd_category.clear();

        for (int i = 0; i < Arr_mProduct.size(); i++) {
            String[] St_seq = Arr_mProduct.get(i);

            Arr_mPd_seq.add(St_seq[0]); // 제품시퀀스
            Arr_mPd_category.add(St_seq[6]); // 상품분류
        }
    }

    /**
     * Called from Hd_mDelivery with a row position. Subtracts that row's gauge from I_mGauge,
     * removes the row, then recomputes the fee and redraws the list. For example, a total of 10
     * minus a row gauge of 4 shows 6.
     */
    private void removePdData(int position) {
        String[] St_add_info = Arr_mProduct.get(position);
        String St_gauge = "";

        I_mGauge -= Integer.parseInt(St_add_info[4]);

        St_gauge = Integer.toString(I_mGauge);
        Txt_mUse_gauge.setText(St_gauge);

        Arr_mProduct.remove(position);

        setDeliveryFee();
        setProductData();
    }

    /**
     * Applies the summary result: the add-product section by groupable, the clover balance, the
     * address view (which also recomputes the fee), the coupon label and both popup menus. The
     * coupon label uses one string in the primary color when there is more than one entry, and a
     * hint-colored string otherwise.
     */
    private void setDeliveryData() {
        String St_clover = "";
        String St_cover = "";
        String[] St_couponName;

        if (I_mGroupable == 0) {
            // 그룹화 요청 여부
            Cl_mAddProduct.setVisibility(View.GONE);
        } else {
            Cl_mAddProduct.setVisibility(View.VISIBLE);
        }

        St_clover = Integer.toString(I_mAvailable_clover);
        // Wraps the formatted balance and the clover label in square brackets.
        St_cover = "[ " + setDFData(St_clover) + " " + getResources().getString(R.string.clover) + " ]";
        Txt_mClover_own.setText(St_cover);

        setAddressData();

        // The names keep Vt_mCoupon order, so a position picked in the coupon menu indexes the
        // same coupon row.
        St_couponName = new String[Vt_mCoupon.size()];

        for (int i = 0; i < Vt_mCoupon.size(); i++) {
            // 쿠폰이름들만 재편하여 넣어준다. 0번 인덱스부터
            St_couponName[i] = Vt_mCoupon.get(i)[0];
        }

        if (Vt_mCoupon.size() > 1) {
            Txt_mCoupon.setText(getResources().getString(R.string.R2u_Inventory_10_25));
            Txt_mCoupon.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            Txt_mCoupon.setText(getResources().getString(R.string.R2u_Inventory_10_26));
            Txt_mCoupon.setTextColor(getResources().getColor(R.color.colorHint));
        }

        setLpwData(St_couponName);
    }

    /**
     * Switches the message editor on for direct input and off for presets.
     */
    private void setUseableEdt(boolean bo_able) {
        Edt_mDelivery_message.setClickable(bo_able);
        Edt_mDelivery_message.setEnabled(bo_able);
        Edt_mDelivery_message.setFocusable(bo_able);
        Edt_mDelivery_message.setFocusableInTouchMode(bo_able);
    }

    /*
     * 선택된 제품수에 따라서 배송료 변경
     */
    private void setDeliveryFee() {
        String St_fee = "";
        // Reset to 0 so the loop can take the maximum. With one row, that row's fee is used; with
        // several rows, the largest wins. For example, rows of 3000 and 5000 give 5000, and a
        // surcharge of 2000 then makes 7000. With no rows the fee stays 0.
        I_mDelivery_fee = 0;

        for (int i = 0; i < Arr_mProduct.size(); i++) {
            String[] delivery_fee = Arr_mProduct.get(i);
            int I_fee = 0;

            I_fee = Integer.parseInt(delivery_fee[5]);

            if (Arr_mProduct.size() == 1) {
                I_mDelivery_fee = I_fee;
            } else {
                if (I_mDelivery_fee < I_fee) {
                    // 더 큰 값이 들어오면 기존 데이터와 치환(전체 비교)
                    I_mDelivery_fee = I_fee;
                }
            }
        }

        // Slots 10 and 11 stay null until an address arrives. Only a value of "1" in slot 10 adds
        // the amount in slot 11.
        if (St_mAddress_info[10] != null && St_mAddress_info[11] != null) {
            if (St_mAddress_info[10].equals("1")) { // 추가금액이 존재한다.
                int I_cost = setIntData(St_mAddress_info[11]);

                I_mDelivery_fee += I_cost;
            }
        }

        St_fee = Integer.toString(I_mDelivery_fee);
        St_fee = setDFData(St_fee);
        Txt_mDelivery_fee.setText(St_fee);

        // Recomputes the amount due from the new fee.
        setResultFee();
    }

    /**
     * Amount due is fee minus clovers minus coupon. For example, 3000 - 500 - 1000 = 1500 is shown
     * formatted with the money suffix. At 0 or below it shows 0 and clears the payment choice.
     */
    private void setResultFee() {
        String St_money = "";

        I_mDelivery_fee_result = (I_mDelivery_fee - I_mUse_clover - I_mCoupon_cost);

        if (I_mDelivery_fee_result <= 0) {
            St_money = "0";
            St_money += getResources().getString(R.string.money);
            Txt_mTotal_price.setText(St_money);

            changePaymentType(null);
        } else {
            St_money = Integer.toString(I_mDelivery_fee_result);
            St_money = setDFData(St_money);
            St_money += getResources().getString(R.string.money);
            Txt_mTotal_price.setText(St_money);

            // When the total rises above zero again, card (type 1) is selected, because
            // changePaymentType(null) had set the type to 0.
            if (I_mPayment_type == 0) {
                I_mPayment_type = 1;
                changePaymentType(Txt_mPayment_card);
            }
        }
    }

    /**
     * Shows the address block when slot 0 is set and the empty-address block otherwise, then
     * recomputes the fee for the surcharge. Slot 1 equal to "0" hides the default badge. An
     * exception while filling views jumps past setDeliveryFee to the catch.
     */
    private void setAddressData() {
        try {
            if (St_mAddress_info[0] != null) {
                Cl_mAddress_exist.setVisibility(View.VISIBLE);
                Cl_mAddress_none.setVisibility(View.GONE);

                Txt_mAddress_title.setText(St_mAddress_info[3]); // 주소명

                if (St_mAddress_info[1].equals("0")) {
                    // 기본 배송지 여부
                    Txt_mAddress_base.setVisibility(View.GONE);
                } else {
                    Txt_mAddress_base.setVisibility(View.VISIBLE);
                }

                Txt_mAddress_name.setText(St_mAddress_info[4]); // 이름
                Txt_mAddress_phoneNum.setText(St_mAddress_info[8]); // 전화번호
                Txt_mAddress.setText(St_mAddress_info[6]); // 기본주소
                Txt_mAddress_detail.setText(St_mAddress_info[7]); // 상세주소
            } else {
                Cl_mAddress_exist.setVisibility(View.GONE);
                Cl_mAddress_none.setVisibility(View.VISIBLE);
            }

            setDeliveryFee();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets all eight buttons to the plain border, then highlights Txt_choice. A null choice, or
     * an amount due of 0 or less, sets I_mPayment_type to 0 and leaves every button plain, which
     * undoes the type set by onClick.
     */
    private void changePaymentType(TextView Txt_choice) {
        Txt_mPayment_card.setBackground(ContextCompat.getDrawable(this, R.drawable.radius_all_border_all_colorline));
        Txt_mPayment_phone.setBackground(ContextCompat.getDrawable(this, R.drawable.radius_all_border_all_colorline));
        Txt_mPayment_bankTransfer.setBackground(ContextCompat.getDrawable(this, R.drawable.radius_all_border_all_colorline));
        Txt_mPayment_bankBook.setBackground(ContextCompat.getDrawable(this, R.drawable.radius_all_border_all_colorline));
        Txt_mPayment_kakao.setBackground(ContextCompat.getDrawable(this, R.drawable.radius_all_border_all_colorline));
        Txt_mPayment_payco.setBackground(ContextCompat.getDrawable(this, R.drawable.radius_all_border_all_colorline));
        Txt_mPayment_naver.setBackground(ContextCompat.getDrawable(this, R.drawable.radius_all_border_all_colorline));
        Txt_mPayment_CHAI.setBackground(ContextCompat.getDrawable(this, R.drawable.radius_all_border_all_colorline));

        if (Txt_choice == null || I_mDelivery_fee_result <= 0) {
            I_mPayment_type = 0;
        } else {
            Txt_choice.setBackground(ContextCompat.getDrawable(this, R.drawable.radius_all_border_all_coloraccent));
        }
    }

    /**
     * Builds the nine-slot payment_data array in the order below. It is sent with fresh product
     * seq and category lists and the payment URL from UserPref, and the result arrives in
     * onActivityResult under DELIVERY_PAYMENT_CODE.
     */
    private void showPaymentWebView() {
        String[] St_paymentData = new String[9];

        St_paymentData[0] = getMemberSeq(); // 유저 시퀀스
        // Slot 1 holds the amount after clovers and coupon, and slot 2 holds the fee before them.
        St_paymentData[1] = Integer.toString(I_mDelivery_fee_result); // 총 가격
        St_paymentData[2] = Integer.toString(I_mDelivery_fee); // 총 배송비용
        St_paymentData[3] = St_mAddress_info[0]; // 주소 시퀀스
        St_paymentData[4] = Integer.toString(I_mUse_clover); // 사용한 클로버 금액
        St_paymentData[5] = Integer.toString(I_mPayment_type); // 결제 수단
        St_paymentData[6] = St_mDelivery_message; // 배송 메세지
        St_paymentData[7] = Integer.toString(I_mCoupon_cost); // 쿠폰 할인 금액
        St_paymentData[8] = St_mCoupon_seq; // 쿠폰 시퀀스

        // Needed here because product removals do not refresh the seq and category lists.
        setSeqAry();
        mPaymentIntent.putExtra("url", mUserPref.getDE_DELIVERYPAYMENT_URL());
        mPaymentIntent.putExtra("title", getResources().getString(R.string.R2u_Inventory_10_01));
        mPaymentIntent.putExtra("pd_seq", Arr_mPd_seq);
        mPaymentIntent.putExtra("pd_category", Arr_mPd_category);
        mPaymentIntent.putExtra("payment_data", St_paymentData);

        startActivityForResult(mPaymentIntent, DELIVERY_PAYMENT_CODE);
    }

    /**
     * Builds both popup menus. Message items 0 to 5 become I_mMessage_type 0 to 5, and the coupon
     * menu lists St_coupon_menu, whose positions equal Vt_mCoupon indices.
     */
    private void setLpwData(String[] St_coupon_menu) {
        List<String> List_St_mDelivery_message = new ArrayList<String>();

        List_St_mDelivery_message.add(getResources().getString(R.string.R2u_Inventory_10_07));
        List_St_mDelivery_message.add(getResources().getString(R.string.R2u_Inventory_10_08));
        List_St_mDelivery_message.add(getResources().getString(R.string.R2u_Inventory_10_09));
        List_St_mDelivery_message.add(getResources().getString(R.string.R2u_Inventory_10_10));
        List_St_mDelivery_message.add(getResources().getString(R.string.R2u_Inventory_10_11));
        List_St_mDelivery_message.add(getResources().getString(R.string.R2u_Inventory_10_12));

        Lpw_mDelivery = new ListPopupWindow(this);
        Lpw_mDelivery.setAnchorView(Cl_mMessage_menu);
        Lpw_mDelivery.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, List_St_mDelivery_message));
        Lpw_mDelivery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                switch (i) {
                    case 0:
                        St_mDelivery_message = getResources().getString(R.string.R2u_Inventory_10_07);
                        setUseableEdt(false);

                        I_mMessage_type = 0;
                        break;
                    case 1:
                        St_mDelivery_message = getResources().getString(R.string.R2u_Inventory_10_08);
                        setUseableEdt(false);

                        I_mMessage_type = 1;
                        break;
                    case 2:
                        St_mDelivery_message = getResources().getString(R.string.R2u_Inventory_10_09);
                        setUseableEdt(false);

                        I_mMessage_type = 2;
                        break;
                    case 3:
                        St_mDelivery_message = getResources().getString(R.string.R2u_Inventory_10_10);
                        setUseableEdt(false);

                        I_mMessage_type = 3;
                        break;
                    case 4:
                        St_mDelivery_message = getResources().getString(R.string.R2u_Inventory_10_11);
                        setUseableEdt(false);

                        I_mMessage_type = 4;
                        break;
                    // For direct input, St_mDelivery_message holds this item's label until apply
                    // replaces it with the typed text.
                    case 5:
                        St_mDelivery_message = getResources().getString(R.string.R2u_Inventory_10_12);
                        setUseableEdt(true);

                        I_mMessage_type = 5;
                        break;
                }

                // Direct input clears the editor for typing, while presets copy their text into
                // the disabled editor.
                if (i == 5) {
                    // 직접입력일 경우
                    Edt_mDelivery_message.setText("");
                } else {
                    Edt_mDelivery_message.setText(St_mDelivery_message);
                }

                Txt_mDelivery_message.setText(St_mDelivery_message);
                Lpw_mDelivery.dismiss();
            }
        });

        Lpw_mCoupon = new ListPopupWindow(this);
        Lpw_mCoupon.setAnchorView(Cl_mCoupon_menu);
        Lpw_mCoupon.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, St_coupon_menu));
        Lpw_mCoupon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                I_mSelect_coupon = i;

                // Position 0 clears the discount and the coupon seq, whatever that row contains.
                if (I_mSelect_coupon == 0) {
                    // 선택된 메세지가 쿠폰 사용이 아닐경우
                    Txt_mCoupon.setText(getResources().getString(R.string.R2u_Inventory_10_25));
                    Txt_mUse_coupon.setText("0");
                    I_mCoupon_cost = 0;
                    St_mCoupon_seq = "";
                } else {
                    // 쿠폰 이름 + 사용한 금액 셋팅
                    String[] St_coupon = Vt_mCoupon.get(I_mSelect_coupon);
                    String St_coupon_use = "";
                    Txt_mCoupon.setText(St_coupon[0]);

                    // Column 1 is the discount and column 4 the coupon seq sent to payment. For
                    // example, a discount of "1000" sets I_mCoupon_cost to 1000 and shows "-"
                    // before the formatted amount.
                    I_mCoupon_cost = Integer.parseInt(St_coupon[1]);
                    St_mCoupon_seq = St_coupon[4]; // 쿠폰시퀀스

                    St_coupon_use = "-" + setDFData(Integer.toString(I_mCoupon_cost));

                    Txt_mUse_coupon.setText(St_coupon_use);
                }

                // Recomputes the amount due with the new discount before the menu closes.
                setResultFee();
                Lpw_mCoupon.dismiss();
            }
        });
    }

    /**
     * Issues the request from a new thread. The reply comes through
     * getUserDeliverySummary_callback, which posts setDeliveryData back to the UI thread.
     */
    private void requestGetUserDeliverySummary() {
        Thread requestGetUserDeliverySummary = new Thread() {
            @Override
            public void run() {
                mServerApi.requestGetUserDeliverySummary(getMemberSeq(), St_mPd_seq, getUserDeliverySummary_callback);
            }
        };
        requestGetUserDeliverySummary.start();
    }

    /**
     * Created without a Looper argument during construction, so it is bound to the looper of the
     * thread that builds the activity, the main thread. removePdData therefore runs where views
     * may change.
     */
    Handler Hd_mDelivery = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {

            switch (message.what) {
                case DELIVERY_HANDLER_CODE: // 제품 삭제
                    // arg1 carries the row position in Arr_mProduct.
                    int I_position = message.arg1;
                    removePdData(I_position);
                    break;
            }


            // Returning true marks the message as handled.
            return true;
        }
    });

    // 키보드 외부 영역 터치시 키보드 숨김 처리
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked. When the focused view is an EditText and the touch falls
        // outside its visible rectangle, focus is dropped and the keyboard hidden. The event still
        // goes to super, so the touched view receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View V_focus = getCurrentFocus();

            if (V_focus instanceof EditText) {
                Rect R_cur = new Rect();
                V_focus.getGlobalVisibleRect(R_cur);
                if (!R_cur.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    V_focus.clearFocus();
                    InputMethodManager IM_manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    IM_manager.hideSoftInputFromWindow(V_focus.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
