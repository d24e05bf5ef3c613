/*
 * Runs a screen for buying boxes, where a pager switches between a random-box tab with a choice of
 * payment methods and an event-box tab paid in clover points. On start it fetches a purchase
 * summary on a background thread and stores the remaining stock, the event price, the clover
 * balance and the coupons in fields. It then fills the views on the UI thread. The count fields,
 * the clover field, the coupon popup and the plus/minus buttons all write shared fields and call
 * getTotalPrice, which recomputes the amount due and keeps the payment-method highlight in step.
 * The purchase button checks that state and opens the payment screen; a successful payment leads
 * to a message screen, and then this activity finishes with RESULT_OK.
 */
package com.zenmelor.android.main.act_main.boxPurchase;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_main.boxPurchase.purchase.PurchasePayment;
import com.zenmelor.android.main.act_main.setting.verification.VerificationActivity;
import com.zenmelor.android.main.base.BaseActivity;
import com.zenmelor.android.net.ServerApi;
import com.zenmelor.android.utils.ErrorMessage;
import com.zenmelor.android.utils.MessageDialog;
import com.zenmelor.android.utils.UserPref;
import com.rd.PageIndicatorView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Vector;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class BoxPurchaseActivity extends BaseActivity implements View.OnClickListener {

    private UserPref mUserPref = UserPref.getInstance();

    private ServerApi mServerApi = null;
    private Adapter_Purchase_Vp Ad_mPurchase_vp = null;
    private ListPopupWindow Lpw_mPurchase = null;
    private Intent mPurchaseIntent = null;
    private Intent mErrorIntent = null;
    private Intent mMessageIntent = null;
    private Intent mVerificationIntent = null;
	
	//Layout
    private LinearLayout Li_mBtn_back = null;
    private ConstraintLayout Cl_mEventBox_cnt = null;
    private ConstraintLayout Cl_mCoupon_menu = null;
    private ConstraintLayout Cl_mEventBox = null;
    private ConstraintLayout Cl_mEventBox_soldOut = null;
    private ConstraintLayout Cl_mPayment = null;
    private ConstraintLayout Cl_mRandomBox_cnt = null;
    private ViewPager Vp_mPurchase = null;
    private PageIndicatorView Pi_mPurchase = null;
	//TextView
    private TextView Txt_mTitle = null;
    private TextView Txt_mClover_useAll = null;
    private TextView Txt_mClover_own = null;
    private TextView Txt_mCoupon = null;
    private TextView Txt_mEventBox_price = null;
    private TextView Txt_mPayment_card = null;
    private TextView Txt_mPayment_phone = null;
    private TextView Txt_mPayment_bankTransfer = null;
    private TextView Txt_mPayment_bankBook = null;
    private TextView Txt_mPayment_kakao = null;
    private TextView Txt_mPayment_payco = null;
    private TextView Txt_mPayment_naver = null;
    private TextView Txt_mPayment_CHAI = null;
    private TextView Txt_mRefund_guide = null;
    private TextView Txt_mDelivery_guide = null;
    private TextView Txt_mCompany_guide = null;
    private TextView Txt_mTotal = null;
    private TextView Txt_mPurchase = null;
    private TextView Txt_mEventBox_soldOut_price = null;
	//ImageView
    private ImageView Img_mRandom_minus = null;
    private ImageView Img_mRandom_plus = null;
    private ImageView Img_mEvent_minus = null;
    private ImageView Img_mEvent_plus = null;
    private ImageView Img_mClover_manual = null;
    private ImageView Img_mRefund_arrow = null;
    private ImageView Img_mDelivery_arrow = null;
    private ImageView Img_mCompany_arrow = null;
	private ImageView Img_mClover_manual_event = null;
	//EditText
    private EditText Edt_mRandom_cnt = null;
    private EditText Edt_mEvent_cnt = null;
    private EditText Edt_mClover = null;
	//CheckBox
    private CheckBox Cb_mAgree = null;
	
	//Vector
	private Vector<String[]> Vt_mCoupon = null;//[] title, price, start date, end date, coupon_seq, account_coupon_seq

    private String St_mCoupon_seq = "";
	/**
	 * Set from the summary response; "0" hides the event tab's indicator and section in
	 * setPurchaseData.
	 */
	private String St_mEventBox_open = "";
	
	//Final Int
    private final int BOX_PURCHASE_CODE = 10;
    private final int BOX_OPEN_CODE = 9;
	private final int REQUEST_IDENTIFICATION_CODE = 13;
	
	//Int
    private int I_mPayment_type = 0;// 1:카드, 2:핸드폰, 3:실시간계좌이체, 4:무통장입금, 5:카카오페이, 6:페이코, 7:네이버페이, 8:CHAI, 나머지:결제안함.
    /**
     * Kept equal to the count text field by its watcher; multiplied by 5000 per box in
     * getTotalPrice.
     */
    private int I_mRandomBox_cnt = 0;
    private int I_mEventBox_cnt = 0;
    private int I_mEventBox_price = 0;
    /**
     * Stock limits from the server; the watchers clamp typed counts to them, and the plus buttons
     * stop when the count reaches them.
     */
    private int I_mEventbox_remain_cnt = 0;
    private int I_mRandombox_remain_cnt = 0;
    /**
     * Clover balance; the clover watcher never lets I_mUse_clover go above it.
     */
    private int I_mAvailable_clover = 0;
    private int I_mUse_clover = 0;
    private int I_mCoupon_cost = 0;
    /**
     * I_mPrice_total is the gross price of both box kinds; I_mPrice_result is what is left after
     * clovers and coupon, and it can be negative.
     */
    private int I_mPrice_total = 0;
    private int I_mPrice_result = 0;
	/**
	 * Current pager page: 0 is the random-box tab, and any other page is treated as the event tab.
	 */
	private int I_mType = 0;
	
	//boolean
    private boolean Bo_mRefund_arrow = true;
    private boolean Bo_mDelivery_arrow = true;
    private boolean Bo_mCompany_arrow = true;
    /**
     * Set when the payment screen is launched and cleared when its result returns, so repeated
     * taps cannot open a second payment.
     */
    private boolean Bo_mBoxBuying = false;
	

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_randombox_purchase);

        init();
    }

    /**
     * Binds every view and listener, builds the reusable intents, the coupon popup, the pager and
     * the three text watchers, and only then starts the server request; the callback's
     * setPurchaseData depends on all of these being ready.
     */
    private void init() {
        Li_mBtn_back = findViewById(R.id.Li_Btn_back);
        Cl_mEventBox_cnt = findViewById(R.id.Cl_eventBox_cnt);
        Cl_mCoupon_menu = findViewById(R.id.Cl_coupon_menu);
        Cl_mEventBox = findViewById(R.id.Cl_eventBox);
		Cl_mEventBox_soldOut = findViewById(R.id.Cl_eventBox_soldOut);
        Cl_mPayment = findViewById(R.id.Cl_payment);
        Cl_mRandomBox_cnt = findViewById(R.id.Cl_randomBox_cnt);
        Vp_mPurchase = findViewById(R.id.Vp_purchase);
        Pi_mPurchase = findViewById(R.id.Pi_purchase);

        Txt_mTitle = findViewById(R.id.Txt_toolbar_title);
        Txt_mClover_useAll = findViewById(R.id.Txt_clover_useAll);
        Txt_mClover_own = findViewById(R.id.Txt_clover_own);
        Txt_mCoupon = findViewById(R.id.Txt_coupon);
        Txt_mEventBox_price = findViewById(R.id.Txt_eventBox_price);
        Txt_mPayment_card = findViewById(R.id.Txt_payment_card);
        Txt_mPayment_phone = findViewById(R.id.Txt_payment_phone);
        Txt_mPayment_bankTransfer = findViewById(R.id.Txt_payment_bankTransfer);
        Txt_mPayment_bankBook = findViewById(R.id.Txt_payment_bankBook);
        Txt_mPayment_kakao = findViewById(R.id.Txt_payment_kakao);
        Txt_mPayment_payco = findViewById(R.id.Txt_payment_payco);
        Txt_mPayment_naver = findViewById(R.id.Txt_payment_naver);
        Txt_mPayment_CHAI = findViewById(R.id.Txt_payment_CHAI);
        Txt_mRefund_guide = findViewById(R.id.Txt_refund_guide);
        Txt_mDelivery_guide = findViewById(R.id.Txt_delivery_guide);
        Txt_mCompany_guide = findViewById(R.id.Txt_company_guide);
        Txt_mTotal = findViewById(R.id.Txt_total);
        Txt_mPurchase = findViewById(R.id.Txt_purchase);
		Txt_mEventBox_soldOut_price = findViewById(R.id.Txt_eventBox_soldOut_price);

        Img_mRandom_minus = findViewById(R.id.Img_random_minus);
        Img_mRandom_plus = findViewById(R.id.Img_random_plus);
        Img_mEvent_minus = findViewById(R.id.Img_event_minus);
        Img_mEvent_plus = findViewById(R.id.Img_event_plus);
        Img_mClover_manual = findViewById(R.id.Img_clover_manual);
		Img_mClover_manual_event = findViewById(R.id.Img_clover_manual_event);
        Img_mRefund_arrow = findViewById(R.id.Img_refund_arrow);
        Img_mDelivery_arrow = findViewById(R.id.Img_delivery_arrow);
        Img_mCompany_arrow = findViewById(R.id.Img_company_arrow);

        Edt_mRandom_cnt = findViewById(R.id.Edt_random_cnt);
        Edt_mEvent_cnt = findViewById(R.id.Edt_event_cnt);
        Edt_mClover = findViewById(R.id.Edt_clover);

        Cb_mAgree = findViewById(R.id.Cb_agree);


        Txt_mTitle.setText(getResources().getString(R.string.R2u_main_06_01_01));

        Li_mBtn_back.setOnClickListener(this);
        Img_mRandom_minus.setOnClickListener(this);
        Img_mRandom_plus.setOnClickListener(this);
        Img_mEvent_minus.setOnClickListener(this);
        Img_mEvent_plus.setOnClickListener(this);
        Txt_mClover_useAll.setOnClickListener(this);
        Cl_mCoupon_menu.setOnClickListener(this);
        Txt_mPayment_card.setOnClickListener(this);
        Txt_mPayment_phone.setOnClickListener(this);
        Txt_mPayment_bankTransfer.setOnClickListener(this);
        Txt_mPayment_bankBook.setOnClickListener(this);
        Txt_mPayment_kakao.setOnClickListener(this);
        Txt_mPayment_payco.setOnClickListener(this);
        Txt_mPayment_naver.setOnClickListener(this);
        Txt_mPayment_CHAI.setOnClickListener(this);
        Img_mRefund_arrow.setOnClickListener(this);
        Img_mDelivery_arrow.setOnClickListener(this);
        Img_mCompany_arrow.setOnClickListener(this);
        Img_mClover_manual.setOnClickListener(this);
		Img_mClover_manual_event.setOnClickListener(this);
        Txt_mPurchase.setOnClickListener(this);

        mServerApi = new ServerApi();
        Vt_mCoupon = new Vector<>();

        mPurchaseIntent = new Intent(this, PurchasePayment.class);
        mErrorIntent = new Intent(this, ErrorMessage.class);
        mMessageIntent = new Intent(this, MessageDialog.class);
        mVerificationIntent = new Intent(this, VerificationActivity.class);

        Lpw_mPurchase = new ListPopupWindow(this);
        Lpw_mPurchase.setAnchorView(Cl_mCoupon_menu);
        // Choosing a coupon stores its discount and sequence number, or clears both for position
        // 0, and recomputes the total before closing the popup.
        Lpw_mPurchase.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                if (position == 0) {
                    Txt_mCoupon.setTextColor(getResources().getColor(R.color.colorPrimary));
                    Txt_mCoupon.setText(getResources().getString(R.string.R2u_Inventory_10_25));

                    I_mCoupon_cost = 0;
                    St_mCoupon_seq = "";
                } else {
                    // Entry layout is title, discount, start date, end date, coupon_seq,
                    // account_coupon_seq, so index 1 is the discount and index 4 is the sequence
                    // number.
                    String[] St_data = Vt_mCoupon.get(position);

                    Txt_mCoupon.setTextColor(getResources().getColor(R.color.colorPrimary));
                    Txt_mCoupon.setText(St_data[0]);

                    // Integer.parseInt throws on a discount string that is not a plain integer.
                    I_mCoupon_cost = Integer.parseInt(St_data[1]);
                    St_mCoupon_seq = St_data[4];
                }

                getTotalPrice();
                Lpw_mPurchase.dismiss();
            }
        });


        Ad_mPurchase_vp = new Adapter_Purchase_Vp(this);
        Vp_mPurchase.setAdapter(Ad_mPurchase_vp);
        Vp_mPurchase.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 shows the payment methods and the random count, and other pages show the
                // event section instead; resetData then clears counts, clovers and the coupon so
                // nothing carries over between tabs.
                I_mType = position;

                if (I_mType == 0) {
                    Cl_mPayment.setVisibility(View.VISIBLE);
                    Cl_mRandomBox_cnt.setVisibility(View.VISIBLE);
                    Cl_mEventBox.setVisibility(View.GONE);
                } else {
                    Cl_mPayment.setVisibility(View.GONE);
                    Cl_mRandomBox_cnt.setVisibility(View.GONE);
                    Cl_mEventBox.setVisibility(View.VISIBLE);
                }

                resetData();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Normalises the random-box count as it is typed. Calling setText inside onTextChanged
        // fires this watcher again, and the recursion stops once the text is already in normal
        // form.
        Edt_mRandom_cnt.addTextChangedListener(new TextWatcher() {
            String St_mDataCnt_random = "";
            String St_mBefore_random = "";

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Keeps the text before the edit so the next callback can tell that a digit was
                // typed next to a lone "0".
                St_mBefore_random = Edt_mRandom_cnt.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                St_mDataCnt_random = Edt_mRandom_cnt.getText().toString();
                // Emptying the field puts "0" back, so the field always holds a number for the
                // plus and minus buttons to parse.
                if (St_mDataCnt_random.equals("")) {
                    St_mDataCnt_random = "0";
                    I_mRandomBox_cnt = 0;
                    Edt_mRandom_cnt.setText(St_mDataCnt_random);
                    Edt_mRandom_cnt.setSelection(Edt_mRandom_cnt.length());
                } else if (St_mBefore_random.equals("0") && setIntData(St_mDataCnt_random) >= 10) {
                    int total = setIntData(St_mDataCnt_random) / 10;
                    St_mDataCnt_random = Integer.toString(total);
                    I_mRandomBox_cnt = total;
                    Edt_mRandom_cnt.setText(St_mDataCnt_random);
                    Edt_mRandom_cnt.setSelection(Edt_mRandom_cnt.length());
                } else {
                    I_mRandomBox_cnt = Integer.parseInt(St_mDataCnt_random);
                    // With 4 boxes remaining, typing 12 makes the field show 4.
                    if (I_mRandomBox_cnt > I_mRandombox_remain_cnt) {
                        St_mDataCnt_random = Integer.toString(I_mRandombox_remain_cnt);
                        I_mRandomBox_cnt = I_mRandombox_remain_cnt;
                        Edt_mRandom_cnt.setText(St_mDataCnt_random);
                        Edt_mRandom_cnt.setSelection(Edt_mRandom_cnt.length());
                    } else if (!Integer.toString(I_mRandomBox_cnt).equals(St_mDataCnt_random)) {
                        St_mDataCnt_random = Integer.toString(I_mRandomBox_cnt);
                        Edt_mRandom_cnt.setText(St_mDataCnt_random);
                        Edt_mRandom_cnt.setSelection(Edt_mRandom_cnt.length());
                    }
                }

                getTotalPrice();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Same normalisation as the random-box watcher, applied to the event-box count and limited
        // by the event stock.
        Edt_mEvent_cnt.addTextChangedListener(new TextWatcher() {
            String St_mDataCnt_event = "";
            String St_mBefore_event = "";

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                St_mBefore_event = Edt_mEvent_cnt.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                St_mDataCnt_event = Edt_mEvent_cnt.getText().toString();
                if (St_mDataCnt_event.equals("")) {
                    St_mDataCnt_event = "0";
                    I_mEventBox_cnt = 0;
                    Edt_mEvent_cnt.setText(St_mDataCnt_event);
                    Edt_mEvent_cnt.setSelection(Edt_mEvent_cnt.length());
                } else if (St_mBefore_event.equals("0") && setIntData(St_mDataCnt_event) >= 10) {
                    int total = setIntData(St_mDataCnt_event) / 10;
                    St_mDataCnt_event = Integer.toString(total);
                    I_mEventBox_cnt = total;
                    Edt_mEvent_cnt.setText(St_mDataCnt_event);
                    Edt_mEvent_cnt.setSelection(Edt_mEvent_cnt.length());
                } else {
                    I_mEventBox_cnt = Integer.parseInt(St_mDataCnt_event);
                    if (I_mEventBox_cnt > I_mEventbox_remain_cnt) {
                        St_mDataCnt_event = Integer.toString(I_mEventbox_remain_cnt);
                        I_mEventBox_cnt = I_mEventbox_remain_cnt;
                        Edt_mEvent_cnt.setText(St_mDataCnt_event);
                        Edt_mEvent_cnt.setSelection(Edt_mEvent_cnt.length());
                    } else if (!Integer.toString(I_mEventBox_cnt).equals(St_mDataCnt_event)) {
                        St_mDataCnt_event = Integer.toString(I_mEventBox_cnt);
                        Edt_mEvent_cnt.setText(St_mDataCnt_event);
                        Edt_mEvent_cnt.setSelection(Edt_mEvent_cnt.length());
                    }
                }

                getTotalPrice();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Caps the clover amount at the balance only, not at the price; an empty field becomes
        // "0". The text is parsed with Integer.parseInt, so a value too large for an int throws.
        Edt_mClover.addTextChangedListener(new TextWatcher() {
            String St_mClover = "0";

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                St_mClover = Edt_mClover.getText().toString();

                if (St_mClover.length() == 0) {
                    I_mUse_clover = 0;
                    St_mClover = Integer.toString(I_mUse_clover);
                    Edt_mClover.setText(St_mClover);
                    Edt_mClover.setSelection(Edt_mClover.length());
                } else {

                    I_mUse_clover = Integer.parseInt(St_mClover);

                    if (I_mUse_clover > I_mAvailable_clover) {
                        I_mUse_clover = I_mAvailable_clover;
                        St_mClover = Integer.toString(I_mUse_clover);
                        Edt_mClover.setText(St_mClover);
                        Edt_mClover.setSelection(Edt_mClover.length());
                    }
                }

                getTotalPrice();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        requestGetUserPurchaseSummary();
    }

    @Override
    public void onClick(View view) {
        if (view == Li_mBtn_back) {//Toolbar Back
            if (isSingleClick()) {
                finish();
            }
        } else if (view == Img_mRandom_minus) {
            // Each plus/minus branch reads the count back from the field, so it always starts from
            // the value the watcher last normalised.
            I_mRandomBox_cnt = Integer.parseInt(Edt_mRandom_cnt.getText().toString());

            if (I_mRandomBox_cnt != 0) {
                I_mRandomBox_cnt--;
                String St_data = Integer.toString(I_mRandomBox_cnt);

                // setText already runs the watcher, which recomputes the total; the explicit
                // getTotalPrice that follows repeats that.
                Edt_mRandom_cnt.setText(St_data);
                getTotalPrice();

            }
        } else if (view == Img_mRandom_plus) {
            I_mRandomBox_cnt = Integer.parseInt(Edt_mRandom_cnt.getText().toString());

            // Uses != rather than <, so the count stops when it reaches the remaining stock.
            if (I_mRandomBox_cnt != I_mRandombox_remain_cnt) {
                I_mRandomBox_cnt++;
                String St_data = Integer.toString(I_mRandomBox_cnt);

                Edt_mRandom_cnt.setText(St_data);

                getTotalPrice();
            }
        } else if (view == Img_mEvent_minus) {
            I_mEventBox_cnt = Integer.parseInt(Edt_mEvent_cnt.getText().toString());

            if (I_mEventBox_cnt != 0) {
                I_mEventBox_cnt--;
                String St_data = Integer.toString(I_mEventBox_cnt);

                Edt_mEvent_cnt.setText(St_data);

                getTotalPrice();
            }
        } else if (view == Img_mEvent_plus) {
            I_mEventBox_cnt = Integer.parseInt(Edt_mEvent_cnt.getText().toString());

            if (I_mEventBox_cnt != I_mEventbox_remain_cnt) {
                I_mEventBox_cnt++;
                String St_data = Integer.toString(I_mEventBox_cnt);

                Edt_mEvent_cnt.setText(St_data);
                getTotalPrice();
            }
        } else if (view == Txt_mClover_useAll) {
            // Spends enough clovers to cover the price after the coupon; the clover watcher then
            // lowers it to the balance. For example, with a total of 15000, a coupon of 3000 and a
            // balance of 10000, 12000 is requested, 10000 is kept, and 2000 is left to pay.
            int total = I_mPrice_total - I_mCoupon_cost;

            if (total > 0) {
                I_mUse_clover = total;
            } else {
                I_mUse_clover = 0;
            }

            String St_data = Integer.toString(I_mUse_clover);
            Edt_mClover.setText(St_data);

            getTotalPrice();
        } else if (view == Cl_mCoupon_menu) {
            // The popup only opens when there is more than the first entry to pick from.
            if (Vt_mCoupon.size() > 1 && isSingleClick()) {
                if (Lpw_mPurchase != null) {
                    Lpw_mPurchase.show();
                }
            }
        } else if (view == Txt_mPayment_card) {
            // The payment type is set before changePaymentType, which sets it back to 0 when
            // nothing is left to pay.
            I_mPayment_type = 1;
            changePaymentType(Txt_mPayment_card);
        } else if (view == Txt_mPayment_phone) {
            I_mPayment_type = 2;
            changePaymentType(Txt_mPayment_phone);
        } else if (view == Txt_mPayment_bankTransfer) {
            I_mPayment_type = 3;
            changePaymentType(Txt_mPayment_bankTransfer);
        } else if (view == Txt_mPayment_bankBook) {
            I_mPayment_type = 4;
            changePaymentType(Txt_mPayment_bankBook);
        } else if (view == Txt_mPayment_kakao) {
            I_mPayment_type = 5;
            changePaymentType(Txt_mPayment_kakao);
        } else if (view == Txt_mPayment_payco) {
            I_mPayment_type = 6;
            changePaymentType(Txt_mPayment_payco);
        } else if (view == Txt_mPayment_naver) {
            I_mPayment_type = 7;
            changePaymentType(Txt_mPayment_naver);
        } else if (view == Txt_mPayment_CHAI) {
            I_mPayment_type = 8;
            changePaymentType(Txt_mPayment_CHAI);
        } else if (view == Img_mRefund_arrow) {
            if (Bo_mRefund_arrow) {
                Bo_mRefund_arrow = false;
                Img_mRefund_arrow.setImageResource(R.drawable.ic_arrow_down);
                Txt_mRefund_guide.setVisibility(View.GONE);
            } else {
                Bo_mRefund_arrow = true;
                Img_mRefund_arrow.setImageResource(R.drawable.ic_arrow_up);
                Txt_mRefund_guide.setVisibility(View.VISIBLE);
            }
        } else if (view == Img_mDelivery_arrow) {
            if (Bo_mDelivery_arrow) {
                Bo_mDelivery_arrow = false;
                Img_mDelivery_arrow.setImageResource(R.drawable.ic_arrow_down);
                Txt_mDelivery_guide.setVisibility(View.GONE);

            } else {
                Bo_mDelivery_arrow = true;
                Img_mDelivery_arrow.setImageResource(R.drawable.ic_arrow_up);
                Txt_mDelivery_guide.setVisibility(View.VISIBLE);
            }
        } else if (view == Img_mCompany_arrow) {
            if (Bo_mCompany_arrow) {
                Bo_mCompany_arrow = false;
                Img_mCompany_arrow.setImageResource(R.drawable.ic_arrow_down);
                Txt_mCompany_guide.setVisibility(View.GONE);

            } else {
                Bo_mCompany_arrow = true;
                Img_mCompany_arrow.setImageResource(R.drawable.ic_arrow_up);
                Txt_mCompany_guide.setVisibility(View.VISIBLE);
            }
        } else if (view == Img_mClover_manual) {
            if (isSingleClick()) {
                showDialog(getResources().getString(R.string.clover_manual_title), getResources().getString(R.string.R2u_Inventory_10_20));
            }
        }else if (view == Img_mClover_manual_event) {
            if (isSingleClick()) {
                showDialog(getResources().getString(R.string.notice), getResources().getString(R.string.R2u_Inventory_10_29));
            }
        } else if (view == Txt_mPurchase) {
            // Random tab: needs a positive count and the agreement checkbox. Payment type 4
            // without verification first goes to the identification prompt; otherwise it goes to
            // payment when the amount due is not negative.
            if (isSingleClick() && !Bo_mBoxBuying) {
                if(I_mType == 0) {
					if(I_mRandomBox_cnt > 0) {
						if (Cb_mAgree.isChecked()) {
							if(!isVerified()  && I_mPayment_type == 4){
								mMessageIntent.putExtra("title", getResources().getString(R.string.R2u_IV_01_01));
								mMessageIntent.putExtra("message", getResources().getString(R.string.R2u_IV_01_02));
								mMessageIntent.putExtra("confirm", getResources().getString(R.string.R2u_Friend_05_05));
								startActivityForResult(mMessageIntent, REQUEST_IDENTIFICATION_CODE);
							}else if (I_mPrice_result >= 0) {
								Bo_mBoxBuying = true;
								
								// Both purchase branches build the same nine strings in this fixed
								// order, so a reordering changes what each position carries for
								// the payment screen.
								ArrayList<String> purchase_data = new ArrayList<>();
								purchase_data.add(Integer.toString(I_mPrice_result));
								purchase_data.add(Integer.toString(I_mPrice_total));
								purchase_data.add(Integer.toString(I_mUse_clover));
								purchase_data.add(Integer.toString(I_mPayment_type));
								purchase_data.add(Integer.toString(I_mCoupon_cost));
								purchase_data.add(St_mCoupon_seq);
								purchase_data.add(Integer.toString(I_mRandomBox_cnt));
								purchase_data.add(Integer.toString(I_mEventBox_cnt));
								purchase_data.add(Integer.toString(I_mEventBox_price));
								
								mPurchaseIntent.putExtra("url", mUserPref.getDE_BOXPAYMENT_URL());
								mPurchaseIntent.putExtra("title", getResources().getString(R.string.R2u_main_06_01_01));
								mPurchaseIntent.putExtra("purchase_data", purchase_data);
								startActivityForResult(mPurchaseIntent, BOX_PURCHASE_CODE);
							}else{
								showDialog(getResources().getString(R.string.R2u_main_06_29), getResources().getString(R.string.R2u_main_06_31));
							}
						} else {
							final String St_message = getResources().getString(R.string.R2u_main_06_30);
							showDialog(getResources().getString(R.string.R2u_main_06_29), St_message);
						}
					}
                } else if (I_mType == 1) {
					if(I_mEventBox_cnt > 0) {
						if (Cb_mAgree.isChecked()) {
							// The event tab proceeds only when the clovers used cover the whole
							// total exactly, so an event purchase is made entirely in clovers.
							if(I_mPrice_total == I_mUse_clover){
								Bo_mBoxBuying = true;
								
								ArrayList<String> purchase_data = new ArrayList<>();
								purchase_data.add(Integer.toString(I_mPrice_result));
								purchase_data.add(Integer.toString(I_mPrice_total));
								purchase_data.add(Integer.toString(I_mUse_clover));
								purchase_data.add(Integer.toString(I_mPayment_type));
								purchase_data.add(Integer.toString(I_mCoupon_cost));
								purchase_data.add(St_mCoupon_seq);
								purchase_data.add(Integer.toString(I_mRandomBox_cnt));
								purchase_data.add(Integer.toString(I_mEventBox_cnt));
								purchase_data.add(Integer.toString(I_mEventBox_price));
								
								mPurchaseIntent.putExtra("url", mUserPref.getDE_BOXPAYMENT_URL());
								mPurchaseIntent.putExtra("title", getResources().getString(R.string.R2u_main_06_01_02));
								mPurchaseIntent.putExtra("purchase_data", purchase_data);
								startActivityForResult(mPurchaseIntent, BOX_PURCHASE_CODE);
							}else{
								showDialog(getResources().getString(R.string.R2u_main_06_29), getResources().getString(R.string.R2u_Inventory_10_29));
							}
						} else {
							final String St_message = getResources().getString(R.string.R2u_main_06_30);
							showDialog(getResources().getString(R.string.R2u_main_06_29), St_message);
						}
					}
				}
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Clears the buying flag on any payment result. On RESULT_OK it opens a message screen
        // whose text depends on whether payment type 4 was used.
        if (requestCode == BOX_PURCHASE_CODE) {
            Bo_mBoxBuying = false;
            if (resultCode == RESULT_OK) {
                if (I_mPayment_type == 4) {
                    mErrorIntent.putExtra("title", getResources().getString(R.string.R2u_main_08_07));
                    mErrorIntent.putExtra("message", getResources().getString(R.string.R2u_main_08_08));
                } else {
                    mErrorIntent.putExtra("title", getResources().getString(R.string.R2u_main_08_01));
                    mErrorIntent.putExtra("message", getResources().getString(R.string.R2u_main_08_02));
                }
                startActivityForResult(mErrorIntent, BOX_OPEN_CODE);
            }
        } else if (requestCode == BOX_OPEN_CODE) {
            setResult(RESULT_OK);
            finish();
        }else if (requestCode == REQUEST_IDENTIFICATION_CODE) {
			// The identification prompt opens verification only when it is confirmed; cancelling
			// leaves the user on this screen.
			if(resultCode == RESULT_OK) {
				startActivity(mVerificationIntent);
			}
		}
    }

    /**
     * Runs on the UI thread after the summary arrives, and copies the event settings, the clover
     * balance and the coupon titles into the views.
     */
    private void setPurchaseData() {
		if(St_mEventBox_open.equals("0")){
			Pi_mPurchase.setVisibility(View.GONE);
        	Cl_mEventBox.setVisibility(View.GONE);
		}else{
			Pi_mPurchase.setVisibility(View.VISIBLE);
        	Ad_mPurchase_vp.setEventData(I_mEventBox_price);
        	Ad_mPurchase_vp.setIndicator(Vp_mPurchase, Pi_mPurchase);
			
			String St_event = getResources().getString(R.string.eventBox) + " (" + setDFData(Integer.toString(I_mEventBox_price)) + getResources().getString(R.string.eventmoneydan) + ")";
			Txt_mEventBox_price.setText(St_event);
			Txt_mEventBox_soldOut_price.setText(St_event);
			
			// Zero remaining event boxes swaps the count controls for the sold-out layout; both
			// layouts show the same price label.
			if(I_mEventbox_remain_cnt == 0){
				Cl_mEventBox_cnt.setVisibility(View.GONE);
				Cl_mEventBox_soldOut.setVisibility(View.VISIBLE);
			}else{
				Cl_mEventBox_cnt.setVisibility(View.VISIBLE);
				Cl_mEventBox_soldOut.setVisibility(View.GONE);
			}
		}
		
        String St_clover = "[" + setDFData(Integer.toString(I_mAvailable_clover)) + getResources().getString(R.string.clover) + "]";
        Txt_mClover_own.setText(St_clover);

        // Popup rows are built in list order, so the row index equals the index in Vt_mCoupon that
        // the click listener reads.
        String[] St_coupon = new String[Vt_mCoupon.size()];
        for (int i = 0; i < Vt_mCoupon.size(); i++) {
            St_coupon[i] = Vt_mCoupon.get(i)[0];
        }

        Lpw_mPurchase.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, St_coupon));

        // A single entry or an empty list shows the hint text and colour, and the menu click will
        // not open the popup.
        if (Vt_mCoupon.size() > 1) {
            Txt_mCoupon.setText(getResources().getString(R.string.R2u_Inventory_10_25));
            Txt_mCoupon.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            Txt_mCoupon.setText(getResources().getString(R.string.R2u_Inventory_10_26));
            Txt_mCoupon.setTextColor(getResources().getColor(R.color.colorHint));
        }
    }

    /**
     * For example, 2 random boxes and 1 event box at 3000 give 10000 + 3000 = 13000; with 2000
     * clovers and a 1000 coupon the amount due is 10000.
     */
    private void getTotalPrice() {
        I_mPrice_total = (I_mRandomBox_cnt * 5000) + (I_mEventBox_price * I_mEventBox_cnt);
        I_mPrice_result = I_mPrice_total - I_mUse_clover - I_mCoupon_cost;

        // When nothing is left to pay, the payment selection is cleared; when money is due and no
        // method is chosen, the first method (type 1) is picked by default.
        if (I_mPrice_result <= 0) {
            String St_price = "0"+getResources().getString(R.string.money);
            Txt_mTotal.setText(St_price);
            changePaymentType(null);
        } else {
            String St_price = setDFData(Integer.toString(I_mPrice_result)) + getResources().getString(R.string.money);
            Txt_mTotal.setText(St_price);
            if (I_mPayment_type == 0) {
                I_mPayment_type = 1;
                changePaymentType(Txt_mPayment_card);
            }
        }
    }

    /**
     * Resets all eight method backgrounds, then highlights the chosen one. A null choice or a
     * non-positive amount due resets the type to 0 instead, so the highlight and I_mPayment_type
     * always agree.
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

        if (Txt_choice == null || I_mPrice_result <= 0) {
            I_mPayment_type = 0;
        } else {
            Txt_choice.setBackground(ContextCompat.getDrawable(this, R.drawable.radius_all_border_all_coloraccent));
        }
    }

    /**
     * Each setText fires its watcher, which recomputes the total; the last getTotalPrice also
     * covers the coupon reset, which has no watcher.
     */
    private void resetData() {
        I_mRandomBox_cnt = 0;
        I_mEventBox_cnt = 0;
        I_mUse_clover = 0;
        I_mCoupon_cost = 0;
        St_mCoupon_seq = "";

        Edt_mRandom_cnt.setText("0");
        Edt_mEvent_cnt.setText("0");
        Edt_mClover.setText("0");
        Txt_mCoupon.setTextColor(getResources().getColor(R.color.colorPrimary));
        Txt_mCoupon.setText(getResources().getString(R.string.R2u_Inventory_10_25));

        getTotalPrice();
    }

    private void requestGetUserPurchaseSummary() {
        showLoading(this);
        // Network work runs off the main thread; the callback fills the fields and hands the view
        // updates back with runOnUiThread.
        new Thread() {
            @Override
            public void run() {
                mServerApi.requestGetUserPurchaseSummary(getMemberSeq(), getUserPurchaseSummary_callback);
            }
        }.start();
    }

    /**
     * Runs off the UI thread, writes the summary fields and appends coupons to Vt_mCoupon.
     * stopLoading runs on failure and, through finally, after every response.
     */
    private final Callback getUserPurchaseSummary_callback = new Callback() {
        @Override
        public void onFailure(Call call, final IOException e) {

            debugLog("박스구매 기본정보 조회 에러", e.getMessage());

            stopLoading();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String St_body = response.body().string();
            try {
                JSONObject result_object = new JSONObject(St_body);

                // errorcode "0" means success; any other code shows the server's errormessage in a
                // dialog.
                String St_error = result_object.getString("errorcode");
                String St_message = result_object.getString("errormessage");

                if (St_error.equals("0")) { // success

                    JSONObject data_object = result_object.getJSONObject("data");

                    St_mEventBox_open = CheckNull(data_object.getString("eventbox_open"));
					String St_event_price = CheckNull(data_object.getString("eventbox_price"));
					String St_event_remain = CheckNull(data_object.getString("eventbox_remain_cnt"));
					String St_random_remain = CheckNull(data_object.getString("randombox_remain_cnt"));
					String St_clover = CheckNull(data_object.getString("point"));
					
					I_mEventBox_price = setIntData(St_event_price);
					I_mEventbox_remain_cnt = setIntData(St_event_remain);
					I_mRandombox_remain_cnt = setIntData(St_random_remain);
					I_mAvailable_clover = setIntData(St_clover);
					
					JSONArray data_arr = data_object.getJSONArray("data_arr");
					// Coupons are appended without clearing the list; this request is only made
					// once, from init.
					for(int i = 0; i < data_arr.length(); i++){
						JSONObject jData = data_arr.getJSONObject(i);
						
						String St_title = CheckNull(jData.getString("title"));
                        String St_discount = CheckNull(jData.getString("discount_price"));
                        String St_start_date = CheckNull(jData.getString("usage_start_date"));
                        String St_end_date = CheckNull(jData.getString("usage_end_date"));
                        String St_coupon_seq = CheckNull(jData.getString("coupon_seq"));
						String St_account_coupon = CheckNull(jData.getString("account_coupon_seq"));
								
                        Vt_mCoupon.add(new String[] {St_title, St_discount, St_start_date, St_end_date, St_coupon_seq, St_account_coupon});
					}

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setPurchaseData();
                        }
                    });

                } else {
                    showDialog(getResources().getString(R.string.notice), St_message);
                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                stopLoading();
            }
        }
    };

    /**
     * A tap outside the focused EditText clears its focus and hides the keyboard; the event is
     * still passed on in every case.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
