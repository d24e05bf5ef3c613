/*
 * Shows a confirmation screen for a product trade between the current member and another user,
 * with each side's products in a horizontal list plus a count and a total price. The intent's
 * "type" extra selects the data source. Types 0 and 2 pass ready product lists and totals as
 * extras. Type 1 passes a string array describing an existing trade, and its products are fetched
 * page by page from the server, the other user's side first and then the member's own. setInfo
 * shows the buttons that fit the trade, each button opens a dialog, and onActivityResult turns an
 * OK result into one server request started on a new thread.
 */
package com.zenmelor.android.main.act_trade.trade_applyConfirm;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenmelor.android.R;
import com.zenmelor.android.main.act_trade.trade_apply.Trade_ApplyActivity;
import com.zenmelor.android.main.act_trade.trade_applyConfirm.adapter.Adapter_ApplyConfirm_Mine;
import com.zenmelor.android.main.act_trade.trade_applyConfirm.adapter.Adapter_ApplyConfirm_User;
import com.zenmelor.android.main.base.BaseActivity;
import com.zenmelor.android.net.ServerApi;
import com.zenmelor.android.utils.AppEventLog;
import com.zenmelor.android.utils.MessageDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Vector;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles every button itself through onClick. Most buttons open a dialog with a request code, and
 * onActivityResult dispatches the result by that code. The helpers used without a definition here
 * (CheckNull, setDFData, setIntData, showLoading, stopLoading, showDialog, showToast,
 * isSingleClick, getMemberSeq, debugLog) come from BaseActivity.
 */
public class Trade_ApplyConfirmActivity extends BaseActivity implements View.OnClickListener {

    // 프로퍼티 셋팅
    private ServerApi mServerApi = null;
    /**
     * Used only after a successful accept (state 5), to log the partner's seq, the member's seq
     * and the trade seq.
     */
    private AppEventLog mAppEventLog = null;

    /**
     * Each adapter is handed the matching Arr_mApComfirm list, the other user's list for the first
     * adapter and the member's own list for the second.
     */
    private Adapter_ApplyConfirm_User Ad_mApConfirm_user = null;
    private Adapter_ApplyConfirm_Mine Ad_mApConfirm_mine = null;

    private Resources	mRes = null;
    /**
     * These intents are built once in init and reused. Each click overwrites the "title" and
     * "message" extras on mMessageIntent, so the dialog always shows the texts of the latest
     * click.
     */
    private Intent      mTradeApplyIntent = null;
    private Intent 		mMessageIntent = null;
    private Intent      mTradeRejectIntent = null;

    private RecyclerView Rv_mUser = null;
    private RecyclerView Rv_mMine = null;
    private LinearLayout Li_mBtn_back = null;
    private LinearLayout Li_mExplanation = null;
    private ConstraintLayout Cl_mBtn_1 = null;
    private ConstraintLayout Cl_mBtn_2 = null;
    private ImageView Img_mProfile = null;
    private ImageView Img_mState = null;
    private ImageView Img_mBlackList = null;
    private TextView Txt_mTitle = null;
    private TextView Txt_mSelectCnt_user = null;
    private TextView Txt_mSelectCnt_mine = null;
    private TextView Txt_mTotalPrice_user = null;
    private TextView Txt_mTotalPrice_mine = null;
    private TextView Txt_mBtn_confirm = null;
    private TextView Txt_mTrade_cancel = null;
    private TextView Txt_mDelete_statement1 = null;
    private TextView Txt_mDelete_statement2 = null;
    private TextView Txt_mBargain1 = null;
    private TextView Txt_mBargain2 = null;
    private TextView Txt_mBargain3 = null;
    private TextView Txt_mReject1 = null;
    private TextView Txt_mAccept1 = null;
    private TextView Txt_mName = null;
    private TextView Txt_mExplanation = null;

    // 전송 값
    private Vector<String> Vt_mPdSeq_user = null;
    /**
     * The partner-side and own-side product seq lists sent by requestTrade. setSeqData clears and
     * refills both just before each send.
     */
    private Vector<String> Vt_mPdSeq_mine = null;
    /**
     * Each row uses the layout built in requestTradeProducts_callback, with element 0 as the
     * product seq that is sent to the server. Types 0 and 2 take their rows from the intent, and
     * type 1 collects them page by page.
     */
    private ArrayList<String[]> Arr_mApComfirm_user = null;
    private ArrayList<String[]> Arr_mApComfirm_mine = null;
    /**
     * Plain copies of the row seqs that getSelectedSeq hands to Trade_ApplyActivity as the
     * "arr_pdSeq_user" and "arr_pdSeq_mine" extras.
     */
    private ArrayList<String> Arr_mUser_seq = null;
    private ArrayList<String> Arr_mMy_seq = null;

    /**
     * Only type 1 fills this array. The indexes read are 0 trade seq, 1 name, 2 profile path, 3 a
     * "0"/"1" flag that chooses buttons and the blacklist icon, 5 state code, 6 state message, 7
     * and 9 totals, 8 and 10 counts, 11 partner seq, and 12 a flag checked before blacklisting.
     */
    private String[] St_mPage_data = null;
    /**
     * A path that setBaseData appends to a fixed base address before loading it. An empty string
     * clears the profile image instead.
     */
    private String  St_mProfile_url = "";
    private String  St_mUser_seq = null;
    /**
     * An empty string marks a new application. It makes setInfo show the confirm button and makes
     * requestTrade_callback show the application toast instead of the bargain toast.
     */
    private String  St_mTrade_seq = null;
    /**
     * Both start at page "1". Each products response replaces the value for the side it loaded
     * with the server's "nextpage", so the next call continues from there.
     */
    private String  St_mPageNum_user = "1";
    private String  St_mPageNum_mine = "1";
    private String  St_mName = "";
    /**
     * Filled only from the reject dialog's "reject_message" result. requestCtrlTrade sends it with
     * every state change, and it starts empty.
     */
    private String  St_mReject_comment = "";

    /**
     * Each dialog or screen launch uses one of these codes, and onActivityResult branches on it.
     * TRADE_BARGAIN_CODE is shared by the Bargain1/2 buttons and the Bargain3 button.
     */
    private final int TRADE_APPLY_CODE = 22;
    private final int TRADE_STATUS_CODE = 24;
    private final int TRADE_REJECT_CODE = 25;
    private final int TRADE_APPLY_CANCEL_CODE = 26;
    private final int TRADE_DELETE_CODE = 27;
    private final int TRADE_ACCEPT_CODE = 28;
    private final int TRADE_BARGAIN_CODE = 29;
    private final int MESSAGE_BLACKLIST_CODE = 100;

    /**
     * 0 and 2 read product lists from extras, and 1 reads St_mPage_data and loads products from
     * the server. Any other value leaves every field at its default.
     */
    private int I_mType = 0;
    /**
     * The totals are kept as ints so that getSelectedSeq can forward the partner total to
     * Trade_ApplyActivity.
     */
    private int I_mTotalP_user = 0;
    private int I_mTotalP_mine = 0;
    // 0, mine/ 1, user/
    private int I_mIsTarget = 1;
    // 1, 신청/ 2, 거절/ 3, 신청 취소/ 5, 수락/
    private int I_mState = 0;

    /**
     * Stays true while a type-1 trade loads its first lists. setUserData then starts the own-side
     * load, and setMyData clears the flag and calls setInfo once.
     */
    private boolean Bo_mIsFirst = true;
    /**
     * This flag lets only one confirm dialog or request be open at a time. It is set false when a
     * button opens something. It is set true again on a non-OK dialog result, on a server error
     * code, parse error or network failure, and always after the blacklist response.
     */
    private boolean Bo_mBtn_clickable = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_apply_confirm);

        // init must run after setContentView, because every findViewById in it needs the inflated
        // layout.
        init();
    }

    /**
     * Binds the views, creates helpers and adapters, then fills the screen according to the "type"
     * extra. Types 0 and 2 call setInfo at once. Type 1 delays setInfo until both product lists
     * have been fetched.
     */
    private void init() {
        // 뷰 초기화
        Rv_mUser = (RecyclerView) findViewById(R.id.Rv_user);
        Rv_mMine = (RecyclerView) findViewById(R.id.Rv_mine);
        Li_mBtn_back = (LinearLayout) findViewById(R.id.Li_Btn_back);
        Li_mExplanation = (LinearLayout) findViewById(R.id.Li_explanation);
        Cl_mBtn_1 = (ConstraintLayout) findViewById(R.id.Cl_btn_1);
        Cl_mBtn_2 = (ConstraintLayout) findViewById(R.id.Cl_btn_2);
        Img_mProfile = (ImageView) findViewById(R.id.Img_profile);
        Img_mState = (ImageView) findViewById(R.id.Img_state);
        Img_mBlackList = (ImageView) findViewById(R.id.Img_blacklist);
        Txt_mTitle = (TextView) findViewById(R.id.Txt_toolbar_title);
        Txt_mSelectCnt_user = (TextView) findViewById(R.id.Txt_selectCnt_user);
        Txt_mSelectCnt_mine = (TextView) findViewById(R.id.Txt_selectCnt_mine);
        Txt_mTotalPrice_user = (TextView) findViewById(R.id.Txt_totalPrice_user);
        Txt_mTotalPrice_mine = (TextView) findViewById(R.id.Txt_totalPrice_mine);
        Txt_mBtn_confirm = (TextView) findViewById(R.id.Txt_Btn_confirm);
        Txt_mTrade_cancel = (TextView) findViewById(R.id.Txt_trade_cancel);
        Txt_mDelete_statement1 = (TextView) findViewById(R.id.Txt_delete_statement1);
        Txt_mDelete_statement2 = (TextView) findViewById(R.id.Txt_delete_statement2);
        Txt_mBargain1 = (TextView) findViewById(R.id.Txt_bargain1);
        Txt_mBargain2 = (TextView) findViewById(R.id.Txt_bargain2);
        Txt_mBargain3 = (TextView) findViewById(R.id.Txt_bargain3);
        Txt_mReject1 = (TextView) findViewById(R.id.Txt_reject1);
        Txt_mAccept1 = (TextView) findViewById(R.id.Txt_accept1);
        Txt_mName = (TextView) findViewById(R.id.Txt_name_box);
        Txt_mExplanation = (TextView) findViewById(R.id.Txt_explanation);

        Li_mBtn_back.setOnClickListener(this);
        Img_mState.setOnClickListener(this);
        Img_mBlackList.setOnClickListener(this);
        Txt_mBtn_confirm.setOnClickListener(this);
        Txt_mTrade_cancel.setOnClickListener(this);
        Txt_mDelete_statement1.setOnClickListener(this);
        Txt_mDelete_statement2.setOnClickListener(this);
        Txt_mBargain1.setOnClickListener(this);
        Txt_mBargain2.setOnClickListener(this);
        Txt_mReject1.setOnClickListener(this);
        Txt_mAccept1.setOnClickListener(this);
        Txt_mBargain3.setOnClickListener(this);

        // 클래스 초기화
        mServerApi = new ServerApi();
        mAppEventLog = new AppEventLog(this);
        mRes = getResources();

        Vt_mPdSeq_user = new Vector<String>();
        Vt_mPdSeq_mine = new Vector<String>();
        Arr_mApComfirm_user = new ArrayList<String[]>();
        Arr_mApComfirm_mine = new ArrayList<String[]>();
        Arr_mUser_seq = new ArrayList<String>();
        Arr_mMy_seq = new ArrayList<String>();

        mTradeApplyIntent = new Intent(this, Trade_ApplyActivity.class);
        mMessageIntent = new Intent(this, MessageDialog.class);
        mTradeRejectIntent = new Intent(this, Trade_RejectDialog.class);

        Ad_mApConfirm_user = new Adapter_ApplyConfirm_User(this);
        Ad_mApConfirm_mine = new Adapter_ApplyConfirm_Mine(this);
        // Both lists scroll horizontally and are not reversed.
        Rv_mUser.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        Rv_mMine.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        Rv_mUser.setAdapter(Ad_mApConfirm_user);
        Rv_mMine.setAdapter(Ad_mApConfirm_mine);

        // 데이터 셋팅
        try{
            // One catch covers every branch, so a missing extra, a short page-data array or a
            // non-numeric total stops the setup at that step and the views filled so far stay as
            // they are.
            Intent intent = getIntent();
            I_mType = intent.getIntExtra("type", 0);

            // A new application: values go through CheckNull and the product lists come as
            // serializable extras.
            if(I_mType == 0) {
                St_mUser_seq = CheckNull(intent.getStringExtra("user_seq"));
                St_mName = CheckNull(intent.getStringExtra("user_name"));
                St_mProfile_url = CheckNull(intent.getStringExtra("profile_url"));
                I_mTotalP_user = intent.getIntExtra("totalP_user", 0);
                I_mTotalP_mine = intent.getIntExtra("totalP_mine", 0);

                // 데이터를 직렬화 형태로 받았기 때문에 형변환 해주어야 합니다.
                ArrayList<String[]> arr_user = (ArrayList<String[]>) intent.getSerializableExtra("arr_user");
                ArrayList<String[]> arr_mine = (ArrayList<String[]>) intent.getSerializableExtra("arr_mine");

                // An absent list extra leaves that side empty, which shows a count of "0".
                if(arr_user != null) Arr_mApComfirm_user.addAll(arr_user);
                if(arr_mine != null) Arr_mApComfirm_mine.addAll(arr_mine);

                // An empty trade seq is what setInfo and requestTrade_callback read as "new
                // application".
                St_mTrade_seq = "";

                Ad_mApConfirm_user.setArr_mSelected_user(Arr_mApComfirm_user);
                Ad_mApConfirm_mine.setArr_mSelected_mine(Arr_mApComfirm_mine);

                // The counts are simply the list sizes. For example, three partner rows give "3",
                // which getSpannable then colors.
                String St_selectCnt_user = Integer.toString(Arr_mApComfirm_user.size());
                String St_selectCnt_mine = Integer.toString(Arr_mApComfirm_mine.size());
                // setDFData formats the int total and the currency string resource is appended
                // after it.
                String St_totalP_user = setDFData(Integer.toString(I_mTotalP_user)) + getResources().getString(R.string.money);
                String St_totalP_mine = setDFData(Integer.toString(I_mTotalP_mine)) + getResources().getString(R.string.money);

                setBaseData(St_mName, St_selectCnt_user, St_selectCnt_mine, St_totalP_user,
                        St_totalP_mine, getResources().getString(R.string.R2u_Trade_05_15));
                setInfo();
            }else if(I_mType == 1) {
                // An existing trade. Counts and totals come straight from the page-data strings
                // instead of from list sizes.
                St_mPage_data = intent.getStringArrayExtra("st_page_data");
                St_mUser_seq = St_mPage_data[11];
                St_mProfile_url = St_mPage_data[2];
                // parseInt throws on a non-numeric total, which the outer catch swallows, so the
                // titles and lists for this branch are then never set.
                I_mTotalP_user = Integer.parseInt(St_mPage_data[7]);
                I_mTotalP_mine = Integer.parseInt(St_mPage_data[9]);
                St_mTrade_seq = St_mPage_data[0];

                String St_totalP_user = setDFData(St_mPage_data[7]) + getResources().getString(R.string.money);
                String St_totalP_mine = setDFData(St_mPage_data[9]) + getResources().getString(R.string.money);

                setBaseData(St_mPage_data[1], St_mPage_data[8], St_mPage_data[10], St_totalP_user,
                        St_totalP_mine, getResources().getString(R.string.R2u_Trade_07_01));
                // I_mIsTarget starts at 1, so the first fetch loads the partner's products. The
                // own-side fetch follows from setUserData.
                requestTradeProducts();
            }else if(I_mType == 2) {
                // 제안하기
                St_mUser_seq = intent.getStringExtra("user_seq");
                // A bargain proposal on an existing trade. Unlike type 0, these extras are not
                // passed through CheckNull.
                St_mTrade_seq = intent.getStringExtra("trade_seq");
                St_mName = intent.getStringExtra("user_name");
                St_mProfile_url = intent.getStringExtra("profile_url");
                I_mTotalP_user = intent.getIntExtra("totalP_user", 0);
                I_mTotalP_mine = intent.getIntExtra("totalP_mine", 0);

                // 데이터를 직렬화 형태로 받았기 때문에 형변환 해주어야 합니다.
                ArrayList<String[]> arr_user = (ArrayList<String[]>) intent.getSerializableExtra("arr_user");
                ArrayList<String[]> arr_mine = (ArrayList<String[]>) intent.getSerializableExtra("arr_mine");

                if(arr_user != null) Arr_mApComfirm_user.addAll(arr_user);
                if(arr_mine != null) Arr_mApComfirm_mine.addAll(arr_mine);

                Ad_mApConfirm_user.setArr_mSelected_user(Arr_mApComfirm_user);
                Ad_mApConfirm_mine.setArr_mSelected_mine(Arr_mApComfirm_mine);

                String St_selectCnt_user = Integer.toString(Arr_mApComfirm_user.size());
                String St_selectCnt_mine = Integer.toString(Arr_mApComfirm_mine.size());
                String St_totalP_user = setDFData(Integer.toString(I_mTotalP_user)) + getResources().getString(R.string.money);
                String St_totalP_mine = setDFData(Integer.toString(I_mTotalP_mine)) + getResources().getString(R.string.money);

                setBaseData(St_mName, St_selectCnt_user, St_selectCnt_mine, St_totalP_user,
                        St_totalP_mine, getResources().getString(R.string.R2u_Trade_07_02));
                // Because the trade seq here is normally non-empty, setInfo takes its type-2
                // branch and shows the Bargain3 button.
                setInfo();
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Every branch, including back, runs only when isSingleClick() allows it.
        if(isSingleClick()){
            if(v == Li_mBtn_back) {
                finish();
            }else if(v == Img_mBlackList) {
                if(Bo_mBtn_clickable) {
                    Bo_mBtn_clickable = false;

                    // Index 12 becomes "1" after a successful blacklist response. With it set, the
                    // click only shows a toast, and the flag is released again because no dialog
                    // opens.
                    if(St_mPage_data[12].equals("1")) {
                        Bo_mBtn_clickable = true;
                        showToast(getResources().getString(R.string.R2u_Trade_07_13));
                        return;
                    }

                    mMessageIntent.putExtra("title", getResources().getString(R.string.blacklist));
                    mMessageIntent.putExtra("message", getResources().getString(R.string.R2u_Trade_07_14));
                    // Only an OK result from this dialog leads to requestBlackList.
                    startActivityForResult(mMessageIntent, MESSAGE_BLACKLIST_CODE);
                }
            } else if(v == Img_mState) {
                // Only states "2" and "6" open a dialog, and it shows the state message from index
                // 6. These two states use the button-style state drawables in setInfo.
                if(St_mPage_data[5].equals("2")) {
                    showDialog(getResources().getString(R.string.R2u_Trade_08_01), St_mPage_data[6]);
                }else if(St_mPage_data[5].equals("6")) {
                    showDialog(getResources().getString(R.string.R2u_Trade_07_09), St_mPage_data[6]);
                }
            } else if(v == Txt_mBtn_confirm) {
                if(Bo_mBtn_clickable) {
                    Bo_mBtn_clickable = false;

                    mMessageIntent.putExtra("title", getResources().getString(R.string.R2u_Trade_07_24));
                    mMessageIntent.putExtra("message", getResources().getString(R.string.R2u_Trade_07_25));
                    // An OK result goes to setSeqData, which sends the application through
                    // requestTrade.
                    startActivityForResult(mMessageIntent, TRADE_APPLY_CODE);
                }
            }else if (v == Txt_mTrade_cancel) {
                // 신청 취소 시
                if(Bo_mBtn_clickable) {
                    Bo_mBtn_clickable = false;

                    mMessageIntent.putExtra("title", getResources().getString(R.string.R2u_Trade_07_04));
                    mMessageIntent.putExtra("message", getResources().getString(R.string.R2u_Trade_07_05));
                    // An OK result sets state 3 (cancel) and calls requestCtrlTrade.
                    startActivityForResult(mMessageIntent, TRADE_APPLY_CANCEL_CODE);
                }
            }else if (v == Txt_mDelete_statement1 || v == Txt_mDelete_statement2) {
                if(Bo_mBtn_clickable) {
                    Bo_mBtn_clickable = false;

                    mMessageIntent.putExtra("title", getResources().getString(R.string.R2u_Trade_07_07));
                    mMessageIntent.putExtra("message", getResources().getString(R.string.R2u_Trade_07_08));
                    // An OK result hides the trade through requestInvisibleTrade and does not
                    // change its state.
                    startActivityForResult(mMessageIntent, TRADE_DELETE_CODE);
                }
            }else if (v == Txt_mBargain1 || v == Txt_mBargain2) {
                if(Bo_mBtn_clickable) {
                    Bo_mBtn_clickable = false;

                    mMessageIntent.putExtra("title", getResources().getString(R.string.R2u_Trade_07_15));
                    mMessageIntent.putExtra("message", getResources().getString(R.string.R2u_Trade_07_16));
                    // For a non-type-2 screen, an OK result opens Trade_ApplyActivity through
                    // getSelectedSeq instead of sending at once.
                    startActivityForResult(mMessageIntent, TRADE_BARGAIN_CODE);
                }
            }else if (v == Txt_mReject1) {
                // 거절 클릭 시
                if(Bo_mBtn_clickable) {
                    Bo_mBtn_clickable = false;
                    // The state is set before the dialog opens, because requestCtrlTrade reads it
                    // after the result comes back. The cancel and accept paths set their own state
                    // in onActivityResult.
                    I_mState = 2;
                    startActivityForResult(mTradeRejectIntent, TRADE_REJECT_CODE);
                }
            }else if (v == Txt_mAccept1) {
                if(Bo_mBtn_clickable) {
                    Bo_mBtn_clickable = false;

                    mMessageIntent.putExtra("title", getResources().getString(R.string.R2u_Trade_07_17));
                    mMessageIntent.putExtra("message", getResources().getString(R.string.R2u_Trade_07_18));
                    // An OK result sets state 5 and calls requestCtrlTrade, whose success path
                    // also logs the trade event.
                    startActivityForResult(mMessageIntent, TRADE_ACCEPT_CODE);
                }
            }else if (v == Txt_mBargain3) {
                if(Bo_mBtn_clickable) {
                    Bo_mBtn_clickable = false;

                    mMessageIntent.putExtra("title", getResources().getString(R.string.R2u_Trade_07_19));
                    mMessageIntent.putExtra("message", getResources().getString(R.string.R2u_Trade_07_20));
                    // Shares the bargain request code with Bargain1/2. On a type-2 screen, an OK
                    // result sends the edited lists directly.
                    startActivityForResult(mMessageIntent, TRADE_BARGAIN_CODE);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed dialog releases the click lock and nothing is sent.
        if(resultCode != Activity.RESULT_OK){
            Bo_mBtn_clickable = true;
            return;
        }

        // The result from the Trade_ApplyActivity round trip started by getSelectedSeq. An OK
        // there is passed on to this screen's caller, and this screen closes.
        if(requestCode == TRADE_STATUS_CODE) {
            setResult(Activity.RESULT_OK);
            finish();
        }else if(requestCode == MESSAGE_BLACKLIST_CODE) {
            requestBlackList();
        }else if(requestCode == TRADE_REJECT_CODE) {
            // The reject dialog has to return data with the comment. Without it, the lock is
            // released and no request is made.
            if(data != null) {
                St_mReject_comment = CheckNull(data.getStringExtra("reject_message"));
                requestCtrlTrade();
            }else Bo_mBtn_clickable = true;
        }else if(requestCode == TRADE_APPLY_CANCEL_CODE) {
            I_mState = 3;
            requestCtrlTrade();
        }else if(requestCode == TRADE_DELETE_CODE) {
            requestInvisibleTrade();
        }else if(requestCode == TRADE_ACCEPT_CODE) {
            I_mState = 5;
            requestCtrlTrade();
        }else if(requestCode == TRADE_BARGAIN_CODE) {
            // Type 2 already holds the edited product lists, so it sends them. Otherwise the
            // member is sent to Trade_ApplyActivity to build a counter-offer.
            if(I_mType == 2) setSeqData();
            else getSelectedSeq();
        }else if(requestCode == TRADE_APPLY_CODE) {
            setSeqData();
        }
    }

    /**
     * Fills the header and summary views. The count strings pass through getSpannable, and each
     * total gets the "total" label in front of it. Any exception leaves the remaining views unset.
     */
    private void setBaseData(String St_name, String St_selectCnt_user,
                             String St_selectCnt_mine, String St_totalP_user,
                             String St_totalP_mine, String St_title) {
        try {
            // 프로필 데이터
            if(!St_mProfile_url.equals("")){
                Glide.with(this)
                        .load("https://api.sample-app.example" + St_mProfile_url)
                        .circleCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(Img_mProfile);
            }else{
                Img_mProfile.setImageBitmap(null);
            }

            Txt_mName.setText(St_name);
            Txt_mSelectCnt_user.setText(getSpannable(St_selectCnt_user));
            Txt_mSelectCnt_mine.setText(getSpannable(St_selectCnt_mine));

            String St_totalPrice_user = getResources().getString(R.string.total) + St_totalP_user;
            Txt_mTotalPrice_user.setText(St_totalPrice_user);
            String St_totalPrice_mine = getResources().getString(R.string.total) + St_totalP_mine;
            Txt_mTotalPrice_mine.setText(St_totalPrice_mine);

            Txt_mTitle.setText(St_title);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Appends the count suffix resource and colors only the value part. For example, "3" with the
     * suffix gives a span from 0 to 1, because St_all always begins with St_value and indexOf
     * therefore returns 0.
     */
    private SpannableString getSpannable(String St_value) {
        String St_all = St_value + mRes.getString(R.string.R2u_Trade_05_05);
        SpannableString Span = new SpannableString(St_all);
        int startIdx = St_all.indexOf(St_value);
        int endIdx = startIdx+St_value.length();
        Span.setSpan(new ForegroundColorSpan(mRes.getColor(R.color.colorAccent))
                , startIdx, endIdx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return Span;
    }

    /**
     * Rebuilds the seq vectors from element 0 of each row and then sends them with requestTrade.
     * The vectors are cleared first, so a retry after a failed send does not repeat seqs.
     */
    private void setSeqData() {
        Vt_mPdSeq_user.clear();
        Vt_mPdSeq_mine.clear();

        if(Arr_mApComfirm_user != null) {
            for (int i = 0; i < Arr_mApComfirm_user.size(); i++) {
                String[] St_data = Arr_mApComfirm_user.get(i);
                Vt_mPdSeq_user.add(St_data[0]);
            }
        }

        if(Arr_mApComfirm_mine != null) {
            for (int i = 0; i < Arr_mApComfirm_mine.size(); i++) {
                String[] St_data = Arr_mApComfirm_mine.get(i);
                Vt_mPdSeq_mine.add(St_data[0]);
            }
        }

        requestTrade();
    }

    /**
     * Copies the row seqs into plain lists and opens Trade_ApplyActivity as type 2 for this trade.
     * Its OK result comes back under TRADE_STATUS_CODE and closes this screen.
     */
    private void getSelectedSeq() {
        Arr_mUser_seq.clear();
        Arr_mMy_seq.clear();

        for (int i = 0; i < Arr_mApComfirm_user.size(); i++) {
            String[] St_data = Arr_mApComfirm_user.get(i);
            Arr_mUser_seq.add(St_data[0]);
        }

        for (int i = 0; i < Arr_mApComfirm_mine.size(); i++) {
            String[] St_data = Arr_mApComfirm_mine.get(i);
            Arr_mMy_seq.add(St_data[0]);
        }

        // 인텐트
        mTradeApplyIntent.putExtra("type", 2);
        // Only the partner's total is passed on. The own-side total is not sent.
        mTradeApplyIntent.putExtra("user_seq", St_mUser_seq);
        mTradeApplyIntent.putExtra("trade_seq", St_mTrade_seq);
        mTradeApplyIntent.putExtra("totalP_user", I_mTotalP_user);
        mTradeApplyIntent.putExtra("arr_pdSeq_user", Arr_mUser_seq);
        mTradeApplyIntent.putExtra("arr_pdSeq_mine", Arr_mMy_seq);
        startActivityForResult(mTradeApplyIntent, TRADE_STATUS_CODE);
    }

    /**
     * Shows the button and icon set that fits the trade. It hides the explanation, state icon and
     * blacklist icon first, then shows only what the chosen branch needs. The last branch reads
     * St_mPage_data, so it needs type-1 data.
     */
    private void setInfo() {
        String language  = Locale.getDefault().getLanguage();

        Li_mExplanation.setVisibility(View.GONE);
        Img_mState.setVisibility(View.GONE);
        Img_mBlackList.setVisibility(View.GONE);

        // A new application shows the confirm button, and a type-2 proposal shows Bargain3. Both
        // also show the same explanation text.
        if(St_mTrade_seq.equals("")) {
            // 신청 시
            Txt_mBtn_confirm.setVisibility(View.VISIBLE);
            Li_mExplanation.setVisibility(View.VISIBLE);
            Txt_mExplanation.setText(getResources().getString(R.string.R2u_Trade_07_10));
        }else if(I_mType == 2) {
            // 제안하기 일 때 바텀메뉴 처리
            Txt_mBargain3.setVisibility(View.VISIBLE);
            Li_mExplanation.setVisibility(View.VISIBLE);
            Txt_mExplanation.setText(getResources().getString(R.string.R2u_Trade_07_10));
        }else{
            // Reached when the trade seq is non-empty and the type is not 2, which happens only
            // for type 1.
            Img_mState.setVisibility(View.VISIBLE);

            // Both language branches pick the same drawable for each state code. An unlisted code
            // keeps the layout's image.
            if(language.equals("ko")){
                if(St_mPage_data[5].equals("1")) {
                    // 신청
                    Img_mState.setImageResource(R.drawable.ic_state_02);
                }else if(St_mPage_data[5].equals("2")) {
                    // 거절
                    Img_mState.setImageResource(R.drawable.ic_state_03_btn);
                }else if(St_mPage_data[5].equals("3")) {
                    // 신청취소
                    Img_mState.setImageResource(R.drawable.ic_state_05);
                }else if(St_mPage_data[5].equals("5")) {
                    // 수락
                    Img_mState.setImageResource(R.drawable.ic_state_01);
                }else if(St_mPage_data[5].equals("6")) {
                    // 전체거절
                    Img_mState.setImageResource(R.drawable.ic_state_04_btn);
                }
            }else{
                if(St_mPage_data[5].equals("1")) {
                    // 신청
                    Img_mState.setImageResource(R.drawable.ic_state_02);
                }else if(St_mPage_data[5].equals("2")) {
                    // 거절
                    Img_mState.setImageResource(R.drawable.ic_state_03_btn);
                }else if(St_mPage_data[5].equals("3")) {
                    // 신청취소
                    Img_mState.setImageResource(R.drawable.ic_state_05);
                }else if(St_mPage_data[5].equals("5")) {
                    // 수락
                    Img_mState.setImageResource(R.drawable.ic_state_01);
                }else if(St_mPage_data[5].equals("6")) {
                    // 전체거절
                    Img_mState.setImageResource(R.drawable.ic_state_04_btn);
                }
            }

            // 하단 데드바 버튼 처리
            if(I_mType == 2) {
                // 제안하기 일 때 바텀메뉴 처리
                Txt_mBargain3.setVisibility(View.VISIBLE);
            }else {
                // For state "1", a flag "0" at index 3 shows the cancel button, and any other
                // value shows Cl_mBtn_2 with its explanation. For state "2", the flag chooses
                // between Cl_mBtn_1 and delete. Every other state shows delete.
                if (St_mPage_data[5].equals("1")) {
                    // 신청
                    if (St_mPage_data[3].equals("0")) {
                        Txt_mTrade_cancel.setVisibility(View.VISIBLE);
                    } else {
                        Cl_mBtn_2.setVisibility(View.VISIBLE);
                        Li_mExplanation.setVisibility(View.VISIBLE);
                        Txt_mExplanation.setText(getResources().getString(R.string.R2u_Trade_07_11));
                    }
                } else if (St_mPage_data[5].equals("2")) {
                    // 거절
                    if (St_mPage_data[3].equals("0")) {
                        Cl_mBtn_1.setVisibility(View.VISIBLE);
                    } else {
                        Txt_mDelete_statement1.setVisibility(View.VISIBLE);
                    }
                } else {
                    // 나머지 상황
                    Txt_mDelete_statement1.setVisibility(View.VISIBLE);
                }
            }

            // The blacklist icon is shown only when index 3 is "1". It uses the same drawable in
            // both languages.
            if(St_mPage_data[3].equals("1")) {
                if(language.equals("ko")) {
                    Img_mBlackList.setImageResource(R.drawable.ic_blacklist);
                }else {
                    Img_mBlackList.setImageResource(R.drawable.ic_blacklist);
                }

                Img_mBlackList.setVisibility(View.VISIBLE);
            }else{
                Img_mBlackList.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs once the partner list is complete. On the first load it switches I_mIsTarget to 0 and
     * starts the own-side fetch.
     */
    private void setUserData() {
        if(Bo_mIsFirst) {
            I_mIsTarget = 0;
            requestTradeProducts();
        }

        Ad_mApConfirm_user.setArr_mSelected_user(Arr_mApComfirm_user);
    }

    /**
     * Runs once the own-side list is complete. On the first load it clears Bo_mIsFirst and builds
     * the buttons, so setInfo runs once for type 1.
     */
    private void setMyData() {
        if(Bo_mIsFirst) {
            Bo_mIsFirst = false;
            setInfo();
        }

        Ad_mApConfirm_mine.setArr_mSelected_mine(Arr_mApComfirm_mine);
    }

    // ## 서버 통신 함수

    private void requestTradeProducts() {
        // Fetches one page for the side selected by I_mIsTarget, sending "0" for the own side and
        // "1" for the partner with that side's page number. The callback repeats the call until
        // that side's list reaches the server's count.
        showLoading(this);
        new Thread() {
            public void run() {
                if(I_mIsTarget == 0)
                    mServerApi.requestTradeProducts(St_mPageNum_mine, St_mTrade_seq
                            , getMemberSeq(), "0", requestTradeProducts_callback);
                else
                    mServerApi.requestTradeProducts(St_mPageNum_user, St_mTrade_seq
                            , getMemberSeq(), "1", requestTradeProducts_callback);
            }
        }.start();
    }

    /**
     * The same callback serves both sides. It reads I_mIsTarget again, which matches the request
     * because only one products request runs at a time. A failure only stops the loader, so
     * loading stops for that side.
     */
    private final Callback requestTradeProducts_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("선택 상품 목록 조회 에러", e.getMessage());
            stopLoading();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String St_data = response.body().string();

            try {
                JSONObject json = new JSONObject(St_data);
                String St_errorCode    = json.getString("errorcode");
                String St_errorMessage = json.getString("errormessage");
                String St_dataCnt = json.getString("datacnt");
                // "datacnt" is compared with the rows collected so far. For example, a count of 25
                // with 10 rows per page needs three calls, moving from 10 to 20 to 25 rows.
                final int _I_datacnt = setIntData(St_dataCnt);

                // The next page is saved before the error code is checked, so even an error
                // response moves the page pointer.
                if(I_mIsTarget == 0)
                    St_mPageNum_mine = json.getString("nextpage");
                else
                    St_mPageNum_user = json.getString("nextpage");

                if (St_errorCode.equals("0")) {
                    JSONArray j_arr               = json.getJSONArray("data");

                    for(int i=0; i<j_arr.length(); i++){
                        JSONObject dic = j_arr.getJSONObject(i);
                        // This row layout is what the adapters and setSeqData read. Element 0 is
                        // the product seq sent back to the server.
                        String[] St_product = new String[] {
                                CheckNull(dic.getString("my_product_seq")),      //0  my_product_seq
                                CheckNull(dic.getString("product_seq")),      //1  product_seq
                                CheckNull(dic.getString("name")),           //2  name
                                CheckNull(dic.getString("thumbnail")),      //3  thumbnail
                                CheckNull(dic.getString("brand")),          //4  brand
                                CheckNull(dic.getString("expired_at")),     //5  expired_at
                                CheckNull(dic.getString("delivery_gauge")), //6  delivery_gauge
                                CheckNull(dic.getString("price")),          //7  price
                                CheckNull(dic.getString("is_refresh_on_trade")),          //8  is_refresh_on_trade
                                CheckNull(dic.getString("box_type")),        //9  box_type
                        };

                        if(I_mIsTarget == 0)
                            Arr_mApComfirm_mine.add(St_product);
                        else
                            Arr_mApComfirm_user.add(St_product);
                    }

                    // The count check and the next request run on the UI thread, so the adapter
                    // updates and setInfo happen there.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            if(I_mIsTarget == 0) {
                                if (_I_datacnt != Arr_mApComfirm_mine.size())
                                    requestTradeProducts();
                                else
                                    setMyData();
                            }else {
                                if (_I_datacnt != Arr_mApComfirm_user.size())
                                    requestTradeProducts();
                                else
                                    setUserData();
                            }
                        }
                    });
                }else{
                    // A server error shows its message, and that side's loading stops without
                    // retrying.
                    showDialog(getResources().getString(R.string.notice), St_errorMessage);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }finally {
                stopLoading();
            }
        }
    };

    /**
     * Sends the trade seq, the member seq, the partner seq and both seq vectors. An empty trade
     * seq is sent for a new application.
     */
    private void requestTrade() {
        showLoading(this, false);
        new Thread() {
            public void run() {
                mServerApi.requestTrade(St_mTrade_seq, getMemberSeq()
                        , St_mUser_seq, Vt_mPdSeq_mine, Vt_mPdSeq_user, requestTrade_callback);
            }
        }.start();
    }

    /**
     * Success shows the application or bargain toast, sets RESULT_OK and finishes. An error code,
     * a parse failure or a network failure releases the click lock so the member can try again.
     */
    private final Callback requestTrade_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("트레이드 신청/흥정 에러", e.getMessage());
            Bo_mBtn_clickable = true;
            stopLoading();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String St_data = response.body().string();

            try {
                JSONObject json = new JSONObject(St_data);
                String St_errorCode    = json.getString("errorcode");
                String St_errorMessage = json.getString("errormessage");

                if (St_errorCode.equals("0")) {
                    if(St_mTrade_seq.equals("")) {
                        showToast(getResources().getString(R.string.R2u_Trade_05_13));
                    }else{
                        showToast(getResources().getString(R.string.R2u_Trade_05_14));
                    }

                    setResult(Activity.RESULT_OK);
                    finish();
                }else{
                    showDialog(getResources().getString(R.string.notice), St_errorMessage);
                    Bo_mBtn_clickable = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Bo_mBtn_clickable = true;
            }finally {
                stopLoading();
            }
        }
    };

    /**
     * Sends the stored reject comment, the trade seq, the member seq and I_mState as a string, for
     * example "5" for accept.
     */
    private void requestCtrlTrade() {
        showLoading(this, false);
        new Thread() {
            public void run() {
                mServerApi.requestCtrlTrade(St_mReject_comment, St_mTrade_seq
                , getMemberSeq(), Integer.toString(I_mState), requestCtrlTrade_callback);
            }
        }.start();
    }

    /**
     * On success, the toast is chosen by I_mState: 2 reject, 3 cancel, 5 accept with an event log.
     * The screen then returns RESULT_OK and finishes. A failure releases the lock.
     */
    private final Callback requestCtrlTrade_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("트레이드 거절/수락/취소 에러", e.getMessage());
            Bo_mBtn_clickable = true;
            stopLoading();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String St_data = response.body().string();

            try {
                JSONObject json = new JSONObject(St_data);
                String St_errorCode    = json.getString("errorcode");
                String St_errorMessage = json.getString("errormessage");

                if (St_errorCode.equals("0")) {
                    switch(I_mState) {
                        case 2:
                            showToast(getResources().getString(R.string.R2u_Trade_07_21));
                            break;
                        case 3:
                            showToast(getResources().getString(R.string.R2u_Trade_07_22));
                            break;
                        case 5:
                            // 성공
                            showToast(getResources().getString(R.string.R2u_Trade_07_23));
                            mAppEventLog.TradeSuccEventLog(new String[] {
                                    St_mUser_seq, getMemberSeq(), St_mTrade_seq
                            });
                            break;
                    }

                    setResult(Activity.RESULT_OK);
                    finish();
                }else{
                    showDialog(getResources().getString(R.string.notice), St_errorMessage);
                    Bo_mBtn_clickable = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Bo_mBtn_clickable = true;
            }finally {
                stopLoading();
            }
        }
    };

    /**
     * Hides this trade for the member only. It needs just the member seq and the trade seq.
     */
    private void requestInvisibleTrade() {
        showLoading(this);
        new Thread() {
            public void run() {
                mServerApi.requestInvisibleTrade(getMemberSeq(), St_mTrade_seq
                        , requestInvisibleTrade_callback);
            }
        }.start();
    }

    /**
     * Success returns RESULT_OK and closes the screen without a toast. A failure releases the
     * click lock.
     */
    private final Callback requestInvisibleTrade_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("트레이드 현황에서 삭제 에러", e.getMessage());
            Bo_mBtn_clickable = true;
            stopLoading();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String St_data = response.body().string();

            try {
                JSONObject json = new JSONObject(St_data);
                String St_errorCode    = json.getString("errorcode");
                String St_errorMessage = json.getString("errormessage");

                if (St_errorCode.equals("0")) {
                    setResult(Activity.RESULT_OK);
                    finish();
                }else{
                    showDialog(getResources().getString(R.string.notice), St_errorMessage);
                    Bo_mBtn_clickable = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Bo_mBtn_clickable = true;
            }finally {
                stopLoading();
            }
        }
    };

    /**
     * The first argument "0" is passed as it stands, together with the member seq and the partner
     * seq.
     */
    private void requestBlackList() {
        showLoading(this);
        new Thread() {
            public void run() {
                mServerApi.requestToggleRelation("0", getMemberSeq()
                        , St_mUser_seq, requestBlackList_callback);
            }
        }.start();
    }

    /**
     * The click lock is released in finally, whatever the response.
     */
    private final Callback requestBlackList_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("블랙리스트 추가 에러", e.getMessage());
            Bo_mBtn_clickable = true;
            stopLoading();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String St_data = response.body().string();

            try {
                JSONObject json = new JSONObject(St_data);
                String St_errorCode    = json.getString("errorcode");
                String St_errorMessage = json.getString("errormessage");

                // Only a "data" value of "1" marks the partner in index 12 and closes the screen.
                // That close does not set RESULT_OK. Any other value leaves the screen open.
                if (St_errorCode.equals("0")) {
                    String St_value = json.getString("data");

                    if(St_value.equals("1")) {
                        St_mPage_data[12] = "1";
                        finish();
                    }
                }else{
                    showDialog(getResources().getString(R.string.notice), St_errorMessage);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }finally {
                Bo_mBtn_clickable = true;
                stopLoading();
            }
        }
    };
}
