/*
 * Builds the trade-apply screen: two horizontal lists, one with the other member's stored products
 * and one with the signed-in member's own products, each loaded page by page from ServerApi. The
 * first user-products response fills the profile header and then starts the first own-products
 * request, so the two lists always load in that order. Selections in either list update shared
 * counters and price totals through setClick_user and setClick_mine. The apply or bargain button
 * forwards both selections to Trade_ApplyConfirmActivity, and an OK result from it closes this
 * screen with OK as well.
 */
package com.zenmelor.android.main.act_trade.trade_apply;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenmelor.android.R;
import com.zenmelor.android.main.act_trade.trade_apply.adapter.Adapter_apply_Mine;
import com.zenmelor.android.main.act_trade.trade_apply.adapter.Adapter_apply_User;
import com.zenmelor.android.main.act_trade.trade_applyConfirm.Trade_ApplyConfirmActivity;
import com.zenmelor.android.main.base.BaseActivity;
import com.zenmelor.android.net.ServerApi;
import com.zenmelor.android.utils.UserPref;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Vector;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener itself, so init registers this activity on the back, apply and
 * bargain views, and onClick tells them apart by reference.
 */
public class Trade_ApplyActivity extends BaseActivity implements View.OnClickListener {

    private UserPref mUserPref = UserPref.getInstance();
    private ServerApi mServerApi = null;
    /**
     * Each adapter receives the selected-seq list from init; the parsed page vectors are handed
     * over later through setVt_mUser and setVt_mMine.
     */
    private Adapter_apply_User Ad_mApply_user = null;
    private Adapter_apply_Mine Ad_mApply_mine = null;

    private Resources mRes = null;
    /**
     * One intent instance is reused for every launch of the confirm screen; onClick overwrites its
     * extras before each start.
     */
    private Intent mTradeApplyConfirmIntent = null;

    /*---------------------------------View---------------------------------*/
    private RecyclerView Rv_mUser = null;
    private RecyclerView Rv_mMine = null;
    private ImageView Img_mProfile = null;
    private LinearLayout
            Li_mBtn_back = null,
            Li_mApply = null,
            Li_mBargain = null;
    private TextView
            Txt_mTitle = null,
            Txt_mName = null,
            Txt_mReg_dataCnt = null,
            Txt_mLast_trade_at = null,
            Txt_mSelectCnt_user = null,
            Txt_mTotalPrice_user = null,
            Txt_mSelectCnt_mine = null,
            Txt_mTotalPrice_mine = null,
            Txt_mBtn_apply = null,
            Txt_mBtn_bargain = null,
            Txt_mPd_cnt = null,
            Txt_mAccept_cnt = null;

    /*---------------------------------String---------------------------------*/
    private Vector<String[]> Vt_mUser = null;
    /**
     * Each row is a String[10] filled in a fixed field order by the response callbacks; both
     * vectors are cleared before each request, so they carry only the page just parsed.
     */
    private Vector<String[]> Vt_mMine = null;
    /**
     * Replaced in init by the intent's list for types 1 and 2; otherwise these stay the empty
     * lists created there.
     */
    private ArrayList<String> Arr_mSelectedSeq_user = null;
    private ArrayList<String>
            Arr_mSelectedSeq_mine = null;
    /**
     * St_mSeq_user comes from the intent, St_mSeq_mine from UserPref, and St_mTrade_seq is set
     * only for type 2, staying empty otherwise.
     */
    private String St_mSeq_user = "",
            St_mSeq_mine = "",
            St_mTrade_seq = "";
    /**
     * Paging starts at "1"; a "nextpage" of "0" from the server stops the scroll listeners from
     * asking again. The profile strings are filled only from the first user-products response.
     */
    private String St_mNextPage_user = "1",
            St_mNextPage_mine = "1",
            St_mProfile_url = "",
            St_mName = "",
            St_mUser_reg_cnt = "0",
            St_mUser_last_trade_at = "",
            St_mUser_accept_cnt = "0",
            St_mPd_cnt = "0";

    /*---------------------------------Constant---------------------------------*/
    private final int TRADE_APPLYCONFIRM_CODE = 23;

    /*---------------------------------int---------------------------------*/
    private int I_mType = 0,
            I_mSelectCnt_user = 0,
            I_mSelectCnt_mine = 0,
            I_mTotalP_user = 0,
            I_mTotalP_mine = 0;

    /*---------------------------------boolean---------------------------------*/
    private boolean Bo_mIsFirst = true,
            Bo_mIsAdding_user = false,
            Bo_mIsAdding_mine = false;

    /*---------------------------------------------------------------------------*/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_apply);

        // All view lookup, listener setup and the first server request happen in init, so nothing
        // loads before the layout is set.
        init();
    }

    private void init() {
        Rv_mUser = findViewById(R.id.Rv_user);
        Rv_mMine = findViewById(R.id.Rv_mine);
        Img_mProfile = findViewById(R.id.Img_profile);
        Li_mBtn_back = findViewById(R.id.Li_Btn_back);
        Li_mApply = findViewById(R.id.Li_apply);
        Li_mBargain = findViewById(R.id.Li_bargain);
        Txt_mName = findViewById(R.id.Txt_name);
        Txt_mReg_dataCnt = findViewById(R.id.Txt_reg_dataCnt);
        Txt_mLast_trade_at = findViewById(R.id.Txt_last_trade_at);
        Txt_mSelectCnt_user = findViewById(R.id.Txt_selectCnt_user);
        Txt_mTotalPrice_user = findViewById(R.id.Txt_totalPrice_user);
        Txt_mSelectCnt_mine = findViewById(R.id.Txt_selectCnt_mine);
        Txt_mTotalPrice_mine = findViewById(R.id.Txt_totalPrice_mine);
        Txt_mBtn_apply = findViewById(R.id.Txt_Btn_confirm);
        Txt_mBtn_bargain = findViewById(R.id.Txt_Btn_bargain);
        Txt_mTitle = findViewById(R.id.Txt_toolbar_title);
        Txt_mPd_cnt = findViewById(R.id.Txt_pd_cnt);
        Txt_mAccept_cnt = findViewById(R.id.Txt_accept_cnt);

        Li_mBtn_back.setOnClickListener(this);
        Txt_mBtn_apply.setOnClickListener(this);
        Txt_mBtn_bargain.setOnClickListener(this);


        // Own member seq read from preferences; it identifies the signed-in side in both requests.
        St_mSeq_mine = mUserPref.getMember_seq();
        mServerApi = new ServerApi();
        mRes = getResources();


        // user, mine 변수 초기화
        Vt_mUser = new Vector<>();
        Vt_mMine = new Vector<>();
        Arr_mSelectedSeq_user = new ArrayList<>();
        Arr_mSelectedSeq_mine = new ArrayList<>();
        // Defaults show the apply title and button; only type 2 below switches to the bargain
        // variant.
        mTradeApplyConfirmIntent = new Intent(this, Trade_ApplyConfirmActivity.class);

        Txt_mTitle.setText(getResources().getString(R.string.R2u_Trade_05_01));
        Txt_mBtn_bargain.setVisibility(View.GONE);
        Txt_mBtn_apply.setVisibility(View.VISIBLE);


        Intent intent = getIntent();
        // A missing "type" extra falls back to 0, the plain apply layout with no preselection.
        I_mType = intent.getIntExtra("type", 0);
        St_mSeq_user = intent.getStringExtra("user_seq");
        switch (I_mType) {
            case 1:
                // Type 1 arrives with preselected user products; the first of them is also sent in
                // each user-products request.
                Arr_mSelectedSeq_user = intent.getStringArrayListExtra("arr_pdSeq_user");
                Li_mApply.setVisibility(View.VISIBLE);
                Li_mBargain.setVisibility(View.GONE);
                break;

            case 2:
                Txt_mTitle.setText(getResources().getString(R.string.R2u_Trade_05_08));

                Txt_mBtn_bargain.setVisibility(View.VISIBLE);
                Txt_mBtn_apply.setVisibility(View.GONE);
                Li_mApply.setVisibility(View.GONE);
                Li_mBargain.setVisibility(View.VISIBLE);

                // Type 2 continues an existing trade, so it needs the trade seq and both sides'
                // preselected product lists.
                St_mTrade_seq = intent.getStringExtra("trade_seq");
                Arr_mSelectedSeq_user = intent.getStringArrayListExtra("arr_pdSeq_user");
                Arr_mSelectedSeq_mine = intent.getStringArrayListExtra("arr_pdSeq_mine");
                break;

            case 0:
                Li_mApply.setVisibility(View.VISIBLE);
                Li_mBargain.setVisibility(View.GONE);
                break;
        }

        // adapter 초기화
        Ad_mApply_user = new Adapter_apply_User(this, I_mType, Arr_mSelectedSeq_user);
        // Unlike the user adapter, the mine adapter is not given I_mType.
        Ad_mApply_mine = new Adapter_apply_Mine(this, Arr_mSelectedSeq_mine);

        // recycler view 설정
        Rv_mUser.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        Rv_mMine.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // recyclerview에 adapter 설정
        Rv_mUser.setAdapter(Ad_mApply_user);
        Rv_mMine.setAdapter(Ad_mApply_mine);

        // Pages in more user products when a rightward scroll has passed 70% of the scrollable
        // width. Example: range 3000 and extent 1000 leave 2000 scrollable, so any scroll-state
        // change at offset 1400 or more triggers a request.
        Rv_mUser.addOnScrollListener(new RecyclerView.OnScrollListener() {

            private boolean bo_isScrollRight = false; // 마지막 스크롤이 오른쪽 방향이었는지의 여부
            private double
                    db_mRange = 0, // 가로 스크롤의 전체 너비를 지속적으로 저장하기 위함
                    db_mExtent = 0; // 가로 스크롤의 실제로 보여지고 있는 화면의 너비를 지속적으로 가지고 있기 위함

            // Reads the direction and sizes stored by onScrolled; a state change after a leftward
            // or zero scroll never requests a page.
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (bo_isScrollRight) { // 가로 스크롤이 오른쪽으로 스크롤 됐을 때
                    // 현재 스크롤 위치가 스크롤 가능한 너비(전체 width - 보여지고 있는 width)의
                    // 70% 이상이라면, 페이징을 요청한다.
                    if (recyclerView.computeHorizontalScrollOffset() >= ((db_mRange - db_mExtent) * 0.7)) {
                        // "0" marks the last page, so the list stops asking the server.
                        if (!St_mNextPage_user.equals("0")) {
                            // The flag blocks a second request while one page is in flight. It is
                            // cleared in setUserRvData after the page reaches the adapter, or when
                            // the request fails.
                            if (!Bo_mIsAdding_user) {
                                Bo_mIsAdding_user = true;
                                requestGetAllUserProducts();
                            }
                        }
                    }
                }
            }

            // Stores the latest direction and sizes because onScrollStateChanged receives no
            // deltas; dx greater than 0 means the content moved right.
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                bo_isScrollRight = dx > 0; // 오른쪽 스크롤일 경우에만 true
                db_mRange = recyclerView.computeHorizontalScrollRange(); // 가로스크롤의 전체 범위
                db_mExtent = recyclerView.computeHorizontalScrollExtent(); // 현재 화면에 보이는 범위
            }
        });

        // Same 70% paging rule for the own-products list, guarded by its own next-page value and
        // adding flag.
        Rv_mMine.addOnScrollListener(new RecyclerView.OnScrollListener() {

            private boolean bo_isScrollRight = false; // 마지막 스크롤이 오른쪽 방향이었는지의 여부
            private double
                    db_mRange = 0, // 가로 스크롤의 전체 너비를 지속적으로 저장하기 위함
                    db_mExtent = 0; // 가로 스크롤의 실제로 보여지고 있는 화면의 너비를 지속적으로 가지고 있기 위함

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (bo_isScrollRight) { // 가로 스크롤이 오른쪽으로 스크롤 됐을 때
                    // 현재 스크롤 위치가 스크롤 가능한 너비(전체 width - 보여지고 있는 width)의
                    // 70% 이상이라면, 페이징을 요청한다.
                    if (recyclerView.computeHorizontalScrollOffset() >= ((db_mRange - db_mExtent) * 0.7)) {
                        if (!St_mNextPage_mine.equals("0")) {
                            if (!Bo_mIsAdding_mine) {
                                Bo_mIsAdding_mine = true;
                                requestGetAllMyProducts();
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                bo_isScrollRight = dx > 0;
                db_mRange = recyclerView.computeHorizontalScrollRange();
                db_mExtent = recyclerView.computeHorizontalScrollExtent();
            }
        });

        // Only the user list is requested here; the own list follows from the first user response.
        requestGetAllUserProducts();
    }

    @Override
    public void onClick(View view) {
        // Clicks are handled only when isSingleClick() accepts them; otherwise the tap is ignored.
        if (isSingleClick()) {
            if (view == Li_mBtn_back) {
                finish();
            } else if (view == Txt_mBtn_apply) {
                // Both sides need at least one selected product; the counts come from
                // setClick_user and setClick_mine.
                if (I_mSelectCnt_user == 0 || I_mSelectCnt_mine == 0) {
                    showToast(getResources().getString(R.string.R2u_Trade_05_09));
                    return;
                }

                // Type 0 tells the confirm screen this is a new application.
                int i_type = 0; // 신청 버튼
                mTradeApplyConfirmIntent.putExtra("type", i_type);

                mTradeApplyConfirmIntent.putExtra("user_seq", St_mSeq_user);
                mTradeApplyConfirmIntent.putExtra("user_name", St_mName);
                mTradeApplyConfirmIntent.putExtra("profile_url", St_mProfile_url);

                mTradeApplyConfirmIntent.putExtra("totalP_user", I_mTotalP_user);
                mTradeApplyConfirmIntent.putExtra("totalP_mine", I_mTotalP_mine);

                // The selected rows are taken from the adapters at click time, not from this
                // activity's seq lists.
                mTradeApplyConfirmIntent.putExtra("arr_user", Ad_mApply_user.getSelectData_user());
                mTradeApplyConfirmIntent.putExtra("arr_mine", Ad_mApply_mine.getSelectData_mine());

                // The confirm screen's result comes back to onActivityResult under
                // TRADE_APPLYCONFIRM_CODE.
                startActivityForResult(mTradeApplyConfirmIntent, TRADE_APPLYCONFIRM_CODE);
            } else if (view == Txt_mBtn_bargain) {
                if (I_mSelectCnt_user == 0 || I_mSelectCnt_mine == 0) {
                    showToast(getResources().getString(R.string.R2u_Trade_05_09));
                    return;
                }

                // Type 2 tells the confirm screen this is a bargain on an existing trade.
                int i_type = 2; // 협상 버튼
                mTradeApplyConfirmIntent.putExtra("type", i_type);

                mTradeApplyConfirmIntent.putExtra("user_seq", St_mSeq_user);
                // Only the bargain path sends the trade seq, which init sets only for type 2.
                mTradeApplyConfirmIntent.putExtra("trade_seq", St_mTrade_seq);
                mTradeApplyConfirmIntent.putExtra("user_name", St_mName);
                mTradeApplyConfirmIntent.putExtra("profile_url", St_mProfile_url);

                mTradeApplyConfirmIntent.putExtra("totalP_user", I_mTotalP_user);
                mTradeApplyConfirmIntent.putExtra("totalP_mine", I_mTotalP_mine);

                mTradeApplyConfirmIntent.putExtra("arr_user", Ad_mApply_user.getSelectData_user());
                mTradeApplyConfirmIntent.putExtra("arr_mine", Ad_mApply_mine.getSelectData_mine());

                startActivityForResult(mTradeApplyConfirmIntent, TRADE_APPLYCONFIRM_CODE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case TRADE_APPLYCONFIRM_CODE:
                // Only an OK result is passed on, closing this screen too; a cancel leaves it open
                // with its selections.
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
                break;
        }
    }

    /**
     * Adapter에 user정보를 저장하는 Vector 전송 및 아이템 갱신
     */
    private void setUserRvData() {
        // Runs on the UI thread after a page is parsed; clearing the flag here lets the scroll
        // listener request the next page.
        Ad_mApply_user.setVt_mUser(Vt_mUser);
        Bo_mIsAdding_user = false;
    }

    /**
     * Adapter에 mine정보를 저장하는 Vector 전송 및 아이템 갱신
     */
    private void setMyRvData() {
        // Same as setUserRvData for the own list; it clears Bo_mIsAdding_mine.
        Ad_mApply_mine.setVt_mMine(Vt_mMine);
        Bo_mIsAdding_mine = false;
    }

    /**
     * 유저의 정보를 화면에 보여준다
     */
    private void setUserInfo() {
        // Any exception while filling the header is printed and skipped, so views after the
        // failing line stay unchanged.
        try {
            Txt_mName.setText(St_mName);
            Txt_mReg_dataCnt.setText(getSpannable(mRes.getString(R.string.R2u_Trade_05_02_01), St_mUser_reg_cnt,
                    mRes.getString(R.string.R2u_Trade_05_02_02)));
            Txt_mPd_cnt.setText(getSpannable(mRes.getString(R.string.R2u_Trade_05_10_01), St_mPd_cnt,
                    mRes.getString(R.string.R2u_Trade_05_10_02)));
            Txt_mAccept_cnt.setText(getSpannable(mRes.getString(R.string.R2u_Trade_05_11_01), St_mUser_accept_cnt,
                    mRes.getString(R.string.R2u_Trade_05_11_02)));
            Txt_mLast_trade_at.setText(St_mUser_last_trade_at);

            // A non-empty profile path is appended to the API host and loaded circle-cropped, with
            // every cache level on disk.
            if (!St_mProfile_url.equals("")) {
                Glide.with(this).load("https://api.shop.example" + St_mProfile_url)
                        .circleCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(Img_mProfile);
            } else {
                // An empty path clears the image by setting a null bitmap.
                Bitmap bm = null;
                Img_mProfile.setImageBitmap(bm);
            }

            String St_selectCnt_user = Integer.toString(I_mSelectCnt_user);
            Txt_mSelectCnt_user.setText(ToSpannable(St_selectCnt_user));

            String St_totalP_user = getResources().getText(R.string.total)
                    + setDFData(Integer.toString(I_mTotalP_user)) + getResources().getString(R.string.money);
            Txt_mTotalPrice_user.setText(St_totalP_user);

            // The own count is shown as "0" here because the own list is requested only after this
            // call.
            Txt_mSelectCnt_mine.setText(ToSpannable("0"));

            String St_totalP_mine = getResources().getText(R.string.total)
                    + setDFData(Integer.toString(I_mTotalP_mine)) + getResources().getString(R.string.money);
            Txt_mTotalPrice_mine.setText(St_totalP_mine);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /******************************************************************************************
     <<<< getSpannable >>>>
     사용용도.
     - String이 3부분으로 쪼개져서 특정부분에만 스타일을 적용할 때
     사용방법.
     - getSpannable(앞부분, 스타일적용부분, 뒷부분)
     ******************************************************************************************/
    private SpannableString getSpannable(String St_first, String St_second, String St_third) {
        // Joins three parts and colours and bolds the middle one. Example: "A " + "12" + " B"
        // gives "A 12 B"; indexOf returns 2 and lastIndex 4, so characters 2 and 3 are styled.
        try {
            String Str = St_first + St_second + St_third;
            SpannableString Sp = new SpannableString(Str);
            // indexOf finds the first occurrence of the middle part anywhere in the joined text.
            int index = Str.indexOf(St_second);
            int lastIndex = index + St_second.length();

            Sp.setSpan(new ForegroundColorSpan(mRes.getColor(R.color.colorAccent)), index, lastIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            Sp.setSpan(new StyleSpan(Typeface.BOLD), index, lastIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return Sp;
        } catch (NullPointerException e) {

            // A null middle part makes indexOf throw NullPointerException, so the caller gets
            // empty text instead.
            e.printStackTrace();
            return new SpannableString("");
        }
    }

    /******************************************************************************************
     <<<< setClick >>>>
     사용용도.
     - user recyclerview 요소 선택/해제 시, 선택개수와 총 금액을 갱신함.
     ******************************************************************************************/
    public void setClick_user(boolean bo_select, int i_price) {
        // Updates the user-side count and total by one item. Example: count 2 and total 15000,
        // then deselecting a 5000 item gives count 1 and total 10000, and both labels are redrawn.
        String St_selectCnt = "";
        String St_totalPrice = "";

        if (bo_select) {
            I_mSelectCnt_user++;    // 선택개수 1증가
            // The total is stored unformatted; setDFData formats it only for display.
            I_mTotalP_user += i_price;
        } else {
            I_mSelectCnt_user--;    // 선택개수 1감소
            I_mTotalP_user -= i_price;
        }

        St_selectCnt = Integer.toString(I_mSelectCnt_user);
        St_totalPrice = getResources().getText(R.string.total)
                + setDFData(Integer.toString(I_mTotalP_user)) + getResources().getString(R.string.money);
        Txt_mSelectCnt_user.setText(ToSpannable(St_selectCnt));
        Txt_mTotalPrice_user.setText(St_totalPrice);
    }

    /**
     * Mirror of setClick_user for the own list, changing only the mine counters and labels.
     */
    public void setClick_mine(boolean bo_select, int i_price) {
        String St_selectCnt = "";
        String St_totalPrice = "";

        if (bo_select) {
            I_mSelectCnt_mine++;    // 선택개수 1증가
            I_mTotalP_mine += i_price;
        } else {
            I_mSelectCnt_mine--;    // 선택개수 1감소
            I_mTotalP_mine -= i_price;
        }
        St_selectCnt = Integer.toString(I_mSelectCnt_mine);

        St_totalPrice = getResources().getText(R.string.total)
                + setDFData(Integer.toString(I_mTotalP_mine)) + getResources().getString(R.string.money);
        Txt_mSelectCnt_mine.setText(ToSpannable(St_selectCnt));
        Txt_mTotalPrice_mine.setText(St_totalPrice);
    }

    /**
     * Adds the count unit string to the number and colours only the number, without bold.
     */
    private SpannableString ToSpannable(String St_num) {
        String St_money = St_num + mRes.getString(R.string.R2u_Trade_05_05);
        SpannableString Sp = new SpannableString(St_money);
        // The number starts the string, so indexOf returns 0 here.
        int index = St_money.indexOf(St_num);
        int lastIndex = index + St_num.length();

        Sp.setSpan(new ForegroundColorSpan(mRes.getColor(R.color.colorAccent)), index, lastIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return Sp;
    }

    /******************************************************************************************
     <<<< requestGetAllUserProducts >>>>
     사용용도.
     - 다른사람의 보관함 목록 요청
     사용방법.
     - requestGetAllUserProducts();
     요약.
     - startActivity가 넘어올 때와 페이징이 필요할 때 호출함.
     ******************************************************************************************/
    private void requestGetAllUserProducts() {
        // The loading indicator shown here is stopped in the callback's failure path or its
        // finally block.
        showLoading(this);

        new Thread() {
            public void run() {
                String St_mGenderWant_mine = "";
                // The other member's seq goes in this argument only on the first request; later
                // pages send an empty string.
                if (Bo_mIsFirst)
                    St_mGenderWant_mine = St_mSeq_user;
                // The vector is emptied on the request thread, before the callback refills it.
                Vt_mUser.clear();

                // type 값이 1이면 선택된 상품 seq를 함께 전송
                switch (I_mType) {
                    case 1:
                        // Type 1 adds the first preselected user seq, and get(0) needs at least
                        // one element; the user request passes "1" where the own-products request
                        // passes "0".
                        mServerApi.requestGetAllUserProducts(St_mNextPage_user, St_mGenderWant_mine,
                                St_mSeq_user, St_mSeq_mine, CheckNull(Arr_mSelectedSeq_user.get(0)),
                                "1", St_mTrade_seq, getAllUserProducts_callback);
                        break;
                    default:
                        mServerApi.requestGetAllUserProducts(St_mNextPage_user, St_mGenderWant_mine,
                                St_mSeq_user, St_mSeq_mine, "", "1", St_mTrade_seq, getAllUserProducts_callback);
                        break;
                }
            }
        }.start();
    }

    /**
     * Parses a user-products page on the network thread and moves all view work onto the UI
     * thread.
     */
    private final Callback getAllUserProducts_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // On a network failure the flag is reset so a later scroll can retry, and the loading
            // indicator is closed.
            debugLog("등록회원 보관함 목록 요청 에러", e.getMessage());
            Bo_mIsAdding_user = false;
            stopLoading();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // The body is read once as a string; every field below is parsed from it.
            String body = response.body().string();

            try {
                JSONObject jsonObject = new JSONObject(body);
                String St_errorcode = jsonObject.getString("errorcode");
                String St_errormessage = jsonObject.getString("errormessage");

                // Only error code "0" is a success; anything else shows the server message in a
                // dialog.
                if (St_errorcode.equals("0")) {
                    // The next page is stored first so the scroll listener sees the new value
                    // after the UI update.
                    St_mNextPage_user = CheckNull(jsonObject.getString("nextpage"));

                    JSONObject jsonData = jsonObject.getJSONObject("data");
                    // Header fields are read only on the first page; later pages skip them.
                    if (Bo_mIsFirst) {
                        St_mPd_cnt = jsonObject.getString("datacnt");
                        St_mName = CheckNull(jsonData.getString("name"));
                        CheckNull(jsonData.getString("email"));
                        St_mUser_reg_cnt = CheckNull(jsonData.getString("reg_count"));
                        St_mUser_last_trade_at = CheckNull(jsonData.getString("last_trade_at"));
                        St_mProfile_url = CheckNull(jsonData.getString("profile_image_url"));
                        St_mUser_accept_cnt = CheckNull(jsonData.getString("accept_cnt"));
                    }

                    JSONArray jsonArray_data = jsonData.getJSONArray("data_arr");
                    for (int i = 0; i < jsonArray_data.length(); i++) {
                        // Indexes 0 to 9 follow the order below, which the row consumers depend
                        // on.
                        String[] St_data_mUser = new String[10];

                        JSONObject jsonObject_data = jsonArray_data.getJSONObject(i);
                        St_data_mUser[0] = CheckNull(jsonObject_data.getString("my_product_seq"));
                        St_data_mUser[1] = CheckNull(jsonObject_data.getString("product_seq"));
                        St_data_mUser[2] = CheckNull(jsonObject_data.getString("name"));
                        St_data_mUser[3] = CheckNull(jsonObject_data.getString("thumbnail"));
                        St_data_mUser[4] = CheckNull(jsonObject_data.getString("brand"));
                        St_data_mUser[5] = CheckNull(jsonObject_data.getString("expired_at"));
                        St_data_mUser[6] = CheckNull(jsonObject_data.getString("delivery_gauge"));
                        St_data_mUser[7] = CheckNull(jsonObject_data.getString("price"));
                        St_data_mUser[8] = CheckNull(jsonObject_data.getString("is_refresh_on_trade"));
                        St_data_mUser[9] = CheckNull(jsonObject_data.getString("box_type"));
                        Vt_mUser.add(St_data_mUser);
                    }

                    // 해당하는 setRvData() 메소드가 수행됨
                    Trade_ApplyActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On the first page the header is shown and the own-products request
                            // is started before the user rows are handed over; Bo_mIsFirst flips
                            // here, on the UI thread.
                            if (Bo_mIsFirst) {
                                Bo_mIsFirst = false;
                                setUserInfo();
                                requestGetAllMyProducts();
                            }
                            setUserRvData();
                        }
                    });


                } else { // 에러코드가 0이 아닌경우, dialog를 띄움
                    // The flag is reset on a server error so the list can retry on the next
                    // scroll.
                    Bo_mIsAdding_user = false;
                    showDialog(getResources().getString(R.string.notice), St_errormessage);
                }
            } catch (Exception e) {
                Bo_mIsAdding_user = false;
                e.printStackTrace();
            } finally {
                // Runs after success, server error or parse failure, so the loading indicator
                // always closes once a response arrives.
                stopLoading();
            }
        }
    };

    /******************************************************************************************
     <<<< requestGetAllMyProducts >>>>
     사용용도.
     - 자신의 보관함 목록 요청
     사용방법.
     - requestGetAllMyProducts();
     요약.
     - 첫 유저 보관함 응답 후와 페이징이 필요할 때 호출함.
     ******************************************************************************************/
    private void requestGetAllMyProducts() {
        // The vector is cleared on the calling thread, before the request thread starts.
        showLoading(this);
        Vt_mMine.clear();

        new Thread() {
            public void run() {
                // Empty strings take the place of the other member's arguments, and "0" selects
                // the own-products variant of the shared request.
                mServerApi.requestGetAllUserProducts(St_mNextPage_mine, "", "", St_mSeq_mine, "", "0", St_mTrade_seq, allMyProducts_callback);
            }
        }.start();
    }

    /**
     * Own-products counterpart of getAllUserProducts_callback; it also logs the raw body.
     */
    private final Callback allMyProducts_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("자신의 보관함 목록 요청 에러", e.getMessage());
            // Resetting the flag lets a later scroll retry after a network failure.
            Bo_mIsAdding_mine = false;
            stopLoading();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String body = response.body().string();
            debugLog("자신의 보관함 목록 요청 서버 응답 body", body);

            try {
                JSONObject jsonObject = new JSONObject(body);
                String St_errorcode = jsonObject.getString("errorcode");
                String St_errormessage = jsonObject.getString("errormessage");

                if (St_errorcode.equals("0")) {
                    // Unlike the user callback, this value is stored without CheckNull.
                    St_mNextPage_mine = jsonObject.getString("nextpage");

                    JSONObject jsonData = jsonObject.getJSONObject("data");
                    JSONArray jsonArray_data = jsonData.getJSONArray("data_arr");
                    for (int i = 0; i < jsonArray_data.length(); i++) {
                        // Same ten-field row layout as the user rows.
                        String[] St_data_mMine = new String[10];

                        JSONObject jsonObject_data = jsonArray_data.getJSONObject(i);
                        St_data_mMine[0] = CheckNull(jsonObject_data.getString("my_product_seq"));
                        St_data_mMine[1] = CheckNull(jsonObject_data.getString("product_seq"));
                        St_data_mMine[2] = CheckNull(jsonObject_data.getString("name"));
                        St_data_mMine[3] = CheckNull(jsonObject_data.getString("thumbnail"));
                        St_data_mMine[4] = CheckNull(jsonObject_data.getString("brand"));
                        St_data_mMine[5] = CheckNull(jsonObject_data.getString("expired_at"));
                        St_data_mMine[6] = CheckNull(jsonObject_data.getString("delivery_gauge"));
                        St_data_mMine[7] = CheckNull(jsonObject_data.getString("price"));
                        St_data_mMine[8] = CheckNull(jsonObject_data.getString("is_refresh_on_trade"));
                        St_data_mMine[9] = CheckNull(jsonObject_data.getString("box_type"));
                        Vt_mMine.add(St_data_mMine);
                    }

                    Trade_ApplyActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The page reaches the adapter on the UI thread, which also clears
                            // Bo_mIsAdding_mine.
                            setMyRvData();
                        }
                    });

                } else { // 에러코드가 0이 아닌경우, dialog를 띄움
                    // On a server error Bo_mIsAdding_mine is not reset here.
                    showDialog(getResources().getString(R.string.notice), St_errormessage);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closes the loading indicator for every response, whether it succeeded, returned
                // an error code or failed to parse.
                stopLoading();
            }
        }
    };
}
