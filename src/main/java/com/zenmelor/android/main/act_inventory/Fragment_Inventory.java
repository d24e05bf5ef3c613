package com.zenmelor.android.main.act_inventory;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenmelor.android.R;
import com.zenmelor.android.main.act_main.setting.verification.VerificationActivity;
import com.zenmelor.android.main.base.BaseFragment;
import com.zenmelor.android.net.ServerApi;
import com.zenmelor.android.utils.AppEventLog;
import com.zenmelor.android.utils.MessageDialog;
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
 * --------------------------------------------
 * 상품보관함 프래그먼트
 * --------------------------------------------
 */
public class Fragment_Inventory extends BaseFragment {
    // 서버 로컬 저장 관련
    private UserPref mUserPref = UserPref.getInstance();
    private ServerApi mServerApi = null;             // 서버 API 모듈
    private AppEventLog mAppEventLog = null;
    private Context mContext = null;                 // 기본 컨텍스트

    private Adapter_Inventory_Vp Ad_mInventory_vp = null; // 어댑터(뷰페이저)

    // 기본
    private Resources mRes = null;                      // 자원 관련

    // 인텐트
    private Intent mMessageIntent = null;               // 사용자 대화상자
    private Intent mVerificationIntent = null;          // 본인확인 화면
    private Intent mStoreIntent = null;                 // 스토어

    // 뷰
    private View mView = null;                          // 메인 뷰
    private TabLayout Tl_mInventory = null;       // 탭 - 선물상자, 상품보관함, 선물보관함
    private ViewPager Vp_mInventory = null;             // 뷰페이저 - 선물상자, 상품보관함, 선물보관함

    /**
     * Each list grows page by page through the callbacks and is cleared only by its refresh method
     * or refreshLogOut().
     */
    private Vector<String[]> Vt_mBox = null;                             // 내 선물상자 데이터
    private Vector<String[]> Vt_mProduct = null;                         // 내 상품보관함 데이터
    private Vector<String[]> Vt_mReceive = null;                         // 받은 선물함 데이터
    private Vector<String[]> Vt_mSend = null;                            // 보낸 선물함 데이터

    private Vector<Vector<String[]>> Vt_mProduct_detail = null;          // 내 상품보관함 상세 데이터
    private Vector<String> Vt_mChoiceList = null;                        // 선택정보 문자열 배열(받은 선물함의 선물받기에 필요)

    // 변수
    private String[] St_mClover_payback = null;         // 클로버 환급 요청 관련
    /**
     * The page numbers start at "1" and are then replaced by the server's nextpage after each
     * successful load.
     */
    private String St_mPageNum_box = "1";               // 선물상자 현재 페이지, 기본값 1
    private String St_mPageNum_product = "1";           // 상품보관함 현재 페이지, 기본값 1
    private String St_mPageNum_receive = "1";           // 선물보관함 - 받은 선물함 현재 페이지, 기본값 1
    private String St_mPageNum_send = "1";              // 선물보관함 - 보낸 선물함 현재 페이지, 기본값 1
    private String St_mDatacnt_box = "0";               // 선물상자 데이터 총 개수
    private String St_mDatacnt_product = "0";           // 상품보관함 데이터 총 개수
    private String St_mDatacnt_receive = "0";           // 받은 선물함 데이터 총 개수
    private String St_mDatacnt_send = "0";              // 보낸 선물함 데이터 총 개수

    // 리스트 정렬
    private String St_mOrder_box = "0";                 // 선물상자 정렬 타입, 기본값 0
    private String St_mOrder_receive = "0";             // 받은 선물함 정렬 타입, 기본값 0
    private String St_mOrder_send = "0";                // 보낸 선물함 정렬 타입, 기본값 0

    // 기타 처리 변수
    private String St_mDelete_seq = "";        // 내 상품보관함 - 마켓 등록 취소 상품번호 변수
    private String St_mBoxRefund_seq = "";     // 내 선물상자  - 환불 상자번호 변수
    private String St_mDigital_del_seq = "";   // 내 상품보관함  - 디지털상품 기프티콘 발급받기 상품번호 변수
    private String St_mMarket_seq = "";        // 내 상품보관함 - 마켓 등록 하기 상품번호 변수

    // request code
    private final int BOX_PURCHASE_CODE = 10;                       // 상자 구매 요청 코드
    private final int REQUEST_IDENTIFICATION_CODE = 13;             // 본인인증 요청 코드, 사용자 대화상자에서 확인 버튼을 눌렀을 경우
    private final int GIFTBOX_IDENTIFICATION_CODE = 15;             // 본인인증 요청 코드, 사용자 대화상자에서 확인 버튼을 눌렀을 경우
    private final int INVENTORY_BOX_CODE = 41;                      // 선물상자 상세 액티비티 진입 코드(선물상자 탭)
    private final int INVENTORY_MARKET_CODE = 43;                   // 마켓 등록 요청 코드
    private final int INVENTORY_BOX_REFUND_CODE = 44;               // 상자 환불 요청 코드
    private final int INVENTORY_CLOVER_REFUND_CODE = 45;            // 상품보관함 클로버 환급관련
    private final int INVENTORY_MARKET_CANCEL_CODE = 46;            // 마켓 등록 취소 요청 코드
    private final int INVENTORY_DELIVERY_CODE = 47;                 // 기프티콘발송 액티비티 진입(상품보관함 탭)
    private final int INVENTORY_TAKEGIFT_CODE = 48;                 // 선물받기 확인 대화상자
    private final int INVENTORY_ENTERGIFT_CODE = 49;                // 선물 수락 후 결과 코드
    private final int INVENTORY_DIGITAL_DELIVERY_CODE = 50;         // 디지털 상품 발급요청 코드( 상품보관함 탭)
    private final int FRIEND_PRESENT_CODE = 56;                     // 1:1 선물 하기

    // 리뷰 작성 후 스토어 이동
    private final int FIRST_REVIEW_CODE = 1100;

    private final int INVENTORY_HANDLER_CODE = 3011;       // 추가 리스트 뷰 아이템 조작을 위한 핸들러 요청 코드
    private int I_mLastTab = 0;                         // 선물상자, 상품보관함, 선물보관함 중 마지막으로 눌려진 탭 위치
    private int I_mLinkTab = 0;                         // 타탭에서 이동해왔을경우의 탭 위치
    private int I_mRefund_position = 0;                // 환불 아이템 위치

    /**
     * The adapter sets I_mPosition and I_mMore_position before starting a product action. The
     * callbacks read them when the response arrives to update or remove that row.
     */
    private int I_mPosition = 0;            // 아답터의 현재 데이터 갱신을 위한 포지션값
    private int I_mMore_position = 0;       // 아답터의 하위 아이템 포지션

    /**
     * While true, load-more for boxes is ignored and refreshBox() returns early.
     */
    private boolean Bo_mBoxRefreshing = false;        // 상자 새로고침 여부
    private volatile int I_mProductGeneration = 0;    // 상품보관함 새로고침 세대
    /**
     * The four able flags are cleared through their setters before an action starts. They are
     * re-armed on dialog cancel, on failure and in the callback's finally, to block repeated
     * requests.
     */
    private boolean Bo_mBoxRefundable = true;         // 상자 환불 가능 여부
    private boolean Bo_mCloverRefundable = true;     // 클로버 환급 요청 가능 여부
    private boolean Bo_mReceivable = true;          // 선물 받기 가능여부
    private boolean Bo_mDeliverable = true;         // 디지털 상품 발급 가능여부
    /**
     * 생성자
     */
    @SuppressLint("ValidFragment")
    public Fragment_Inventory(Context context){
        // mContext comes from the caller. It is used for the intents, the loading indicator, the
        // event log and the adapter.
        this.mContext = context;        // 기본 컨텍스트 설정
    }

    /**
     * 메인 레이아웃 생성
     */
    @Override
    public View onCreateView(LayoutInflater Inf_layout, ViewGroup Vg_layout, Bundle Sis_outState) {
        mView = Inf_layout.inflate(R.layout.fragment_inventory, Vg_layout, false);  // 메인 레이아웃 생성
        init();                                                                     // 초기화

        return mView;
    }

    // 초기화
    private void init(){
        // 뷰
        Tl_mInventory = mView.findViewById(R.id.Tl_inventory);
        Vp_mInventory = mView.findViewById(R.id.Vp_inventory);

        // 서버 API 모듈 초기화
        mServerApi = new ServerApi();
        // 기본 변수 초기화
        mRes = getResources();

        // 앱이벤트 로그
        mAppEventLog = new AppEventLog(mContext);

        // 배열 초기화
        Vt_mBox = new Vector<>();
        Vt_mProduct = new Vector<>();
        Vt_mProduct_detail = new Vector<>();
        Vt_mReceive = new Vector<>();
        Vt_mSend = new Vector<>();
        Vt_mChoiceList = new Vector<>();

        // 인텐트 변수 초기화
        mMessageIntent = new Intent(mContext, MessageDialog.class);
        mVerificationIntent = new Intent(mContext, VerificationActivity.class);
        mStoreIntent = new Intent(Intent.ACTION_VIEW);

        // 어댑터 초기화
        Ad_mInventory_vp = new Adapter_Inventory_Vp(mContext, this, Hd_mInventory);
        Vp_mInventory.setAdapter(Ad_mInventory_vp);                   //  어댑터 설정
        // With three pages, a limit of 3 keeps every page alive, so each tab's list and scroll
        // state survive switching.
        Vp_mInventory.setOffscreenPageLimit(3);                       // vp 유지 탭 개수 지정

        // 탭 - 선물상자, 상품보관함, 선물보관함
        Tl_mInventory.addTab(Tl_mInventory.newTab().setText(mRes.getString(R.string.R2u_Inventory_01_01)));
        Tl_mInventory.addTab(Tl_mInventory.newTab().setText(mRes.getString(R.string.R2u_Inventory_01_02)));
        Tl_mInventory.addTab(Tl_mInventory.newTab().setText(mRes.getString(R.string.R2u_Inventory_01_03)));

        // Tabs are added before the listener, so the default selection of the first tab does not
        // trigger a load. init() loads tab 0 itself.
        Tl_mInventory.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) { // 선택되었을 경우
                Log.e("210", "inventorytab idx : " + I_mLastTab + "/" + tab.getPosition());
                // Only a change of tab refetches. Reselecting the current tab, or selecting tab 0
                // while I_mLastTab is still 0, does nothing.
                if(I_mLastTab != tab.getPosition()){
                    I_mLastTab = tab.getPosition(); // 위치 변경

                    // 리스트 갱신
                    if(I_mLastTab == 0){ // 선물상자
                        refreshBox();
                    }else if(I_mLastTab == 1){ // 상품보관함
                        refreshProduct();
                    }else if(I_mLastTab == 2){ // 선물보관함
                        // A null or non-"1" value counts as unverified.
                        if(mUserPref.getIs_verified() != null && mUserPref.getIs_verified().equals("1")){ // 본인인증 여부
                            // 받은, 보낸선물함 중에 선택된 것을 요청
                            if(Ad_mInventory_vp.getI_mLastTab_giftBox() == 0){
                                refreshReceive();   // 받은선물함 갱신

                            }else{
                                refreshSend();      // 보낸선물함 갱신

                            }
                        }else{ // 본인인증 미완료 상태
                            // 사용자 확인 대화상자 표시
                            mMessageIntent.putExtra("title", mRes.getString(R.string.R2u_IV_01_01));
                            mMessageIntent.putExtra("message", mRes.getString(R.string.R2u_IV_01_02));
                            mMessageIntent.putExtra("confirm", mRes.getString(R.string.R2u_IV_01_01));
                            // The result handler for this code always switches back to the box
                            // tab, whether or not the user goes on to verification.
                            startActivityForResult(mMessageIntent, GIFTBOX_IDENTIFICATION_CODE);

                        }
                    }
                    // The pager moves to the selected tab even when verification is missing. The
                    // dialog result then switches it back.
                    Vp_mInventory.setCurrentItem(I_mLastTab, true);     // 뷰페이저 위치 이동
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });

        // 링크된 탭으로 이동
        try{
            // I_mLinkTab holds a tab requested by setBoxListTab, setPdListTab or setGiftBoxTab
            // before the views existed. Tabs 1 and 2 are reached by selecting them, which lets the
            // listener load their lists. Tab 0 is already selected and has to be loaded directly.
            if(I_mLinkTab==0){        // 내 선물상자
                refreshBox();
            }else if(I_mLinkTab==1){  // 내 상품보관함
                Tl_mInventory.getTabAt(1).select();
            }else if(I_mLinkTab==2){  // 선물보관함
                Tl_mInventory.getTabAt(2).select();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    // 리스트 아이템이나 하위 아이템 조작을 위한 핸들러
    @SuppressLint("HandlerLeak")
    Handler Hd_mInventory = new Handler(new Handler.Callback() {
        // The Handler is built in a field initializer, so it binds to the Looper of the thread
        // that constructs the fragment. Messages run on the UI thread only when the fragment is
        // created there.
        @Override
        public boolean handleMessage(Message msg) {
            // 요청코드
            if(msg.what == INVENTORY_HANDLER_CODE) {
                // arg1 selects the action. Messages with any other what value, or an arg1 outside
                // 0-13, are consumed without effect.
                switch (msg.arg1) {
                    case 0: // 리스트 추가 요청 - 내 선물상자
                        // Load-more requests are dropped while a full box refresh is running, so a
                        // new page is never appended to a list that is being cleared and rebuilt.
                        if(!Bo_mBoxRefreshing) {
                            requestAllMyBoxes();
                        }
                        break;
                    case 1: // 리스트 추가 요청 - 내 상품보관함
                        requestAllMyProducts();
                        break;
                    case 2: // 선물상자 새로고침
                        refreshBox();
                        break;
                    case 3: // 선물상자 정렬 변경 후 새로고침
                        // For the sort cases, obj carries the new order code as a String. It is
                        // stored before the refresh so the page 1 request already uses it.
                        St_mOrder_box = CheckNull((String) msg.obj);
                        refreshBox();
                        break;
                    case 4: // 상품보관함 새로고침
                        refreshProduct();
                        break;
                    case 5: // 선물보관함 - 받은 선물함
                        refreshReceive();
                        break;
                    case 6: // 선물보관함 - 보낸 선물함
                        refreshSend();
                        break;
                    case 7: // 선물 삭제
                        String St_delGift_seq = CheckNull((String) msg.obj); // 삭제할 선물 시퀀스
                        requestDeleteGift(St_delGift_seq);
                        break;
                    case 8: // 받은 선물보관함 리스트 요청
                        requestGetAllRecvGift();
                        break;
                    case 9: // 보낸 선물보관함 리스트 요청
                        requestGetAllSendGift();
                        break;
                    case 10: // 받은선물함 - 리스트 정렬
                        St_mOrder_receive = CheckNull((String) msg.obj);
                        refreshReceive();
                        break;
                    case 11: // 선물받기 확인 대화상자 표시
                        // For this case obj must be a Vector<String> of gift sequences. Any other
                        // type fails this unchecked cast.
                        Vector<String> Vt_choice_seq = (Vector<String>) msg.obj;
                        takeGift(Vt_choice_seq);
                        break;
                    case 12: // 보낸선물함 - 리스트 정렬
                        St_mOrder_send = CheckNull((String) msg.obj);
                        refreshSend();
                        break;
                    case 13: // 디지털 상품 발급받기 - 확인 대화상자 표시
                        St_mDigital_del_seq = CheckNull((String) msg.obj);
                        mMessageIntent.putExtra("title", mRes.getString(R.string.R2u_Inventory_07_23));
                        mMessageIntent.putExtra("message", mRes.getString(R.string.R2u_Inventory_07_24));
                        startActivityForResult(mMessageIntent, INVENTORY_DIGITAL_DELIVERY_CODE);
                        break;
                }
            }
            // Always returns true, so every message counts as handled, including unknown codes.
            return true;
        }
    });

    // 내 선물상자 리스트 요청
    private void requestAllMyBoxes(){
        loadingStart(); // 로딩 시작
        new Thread(){
            public void run(){
                mServerApi.requestAllMyBoxes(getMemberSeq(), St_mPageNum_box, St_mOrder_box, allMyBoxes_callback);  // 전체 상자 요청
            }
        }.start();
    }
    private final Callback allMyBoxes_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("박스 데이터 요청 에러", e.getMessage());
            Bo_mBoxRefreshing = false;
            stopLoading(); // 로딩 끝
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String St_body = response.body().string();
            try {
                JSONObject Jt_body = new JSONObject(St_body);

                String errorcode = Jt_body.getString("errorcode");
                String errormessage = Jt_body.getString("errormessage");

                // Only errorcode "0" is success. Any other value shows the server's errormessage
                // and leaves the list data as it was.
                if(errorcode.equals("0")){
                    String St_data = null;
                    JSONObject Jt_data = null;

                    // 페이지 관련 및 데이터 길이
                    St_mPageNum_box = Jt_body.getString("nextpage");
                    // nextpage replaces the page number used by the next load-more request.
                    // datacnt is the total count passed to the adapter, not the size of this page.
                    St_mDatacnt_box = Jt_body.getString("datacnt");

                    JSONArray Jr_data = Jt_body.getJSONArray("data");
                    for(int i=0; i<Jr_data.length(); i++){
                        // The row is positional, and the adapter reads fields by these indices.
                        // Adding or reordering a field shifts every later index.
                        String[] St_data_arr = new String[15];  // 박스 데이터
                        Jt_data = Jr_data.getJSONObject(i);     // 아이템 1개

                        // 박스 시퀀스
                        St_data = Jt_data.getString("seq");
                        St_data_arr[0] = CheckNull(St_data);
                        // 계정 시퀀스
                        St_data = Jt_data.getString("account_seq");
                        St_data_arr[1] = CheckNull(St_data);
                        // 상자타입
                        St_data = Jt_data.getString("type");
                        St_data_arr[2] = CheckNull(St_data);
                        // 큐 리비전
                        St_data = Jt_data.getString("queue_revision");
                        St_data_arr[3] = CheckNull(St_data);
                        // 구매 시퀀스
                        St_data = Jt_data.getString("purchase_seq");
                        St_data_arr[4] = CheckNull(St_data);
                        // 가격
                        St_data = Jt_data.getString("price");
                        St_data_arr[5] = CheckNull(St_data);
                        // 포인트
                        St_data = Jt_data.getString("point");
                        St_data_arr[6] = CheckNull(St_data);
                        // 쿠폰
                        St_data = Jt_data.getString("coupon");
                        St_data_arr[7] = CheckNull(St_data);
                        // 선물여부
                        St_data = Jt_data.getString("is_present");
                        St_data_arr[8] = CheckNull(St_data);
                        // 생성일
                        St_data = Jt_data.getString("created_at");
                        St_data_arr[9] = CheckNull(St_data);
                        // 박스상태
                        St_data = Jt_data.getString("state");
                        St_data_arr[10] = CheckNull(St_data);
                        // 결제일
                        St_data = Jt_data.getString("paymented_at");
                        St_data_arr[11] = CheckNull(St_data);
                        // 결제 방법
                        St_data = Jt_data.getString("payment_method");
                        St_data_arr[12] = CheckNull(St_data);

                        // 박스 설명
                        St_data = Jt_data.getString("box_explain");
                        St_data_arr[13] = CheckNull(St_data);
                        // 남은 환불 가능 일수
                        St_data = Jt_data.getString("cancel_remain_day");
                        St_data_arr[14] = CheckNull(St_data);

                        Vt_mBox.addElement(St_data_arr); // 삽입
                    }
                }else{
                    showDialog(mRes.getString(R.string.notice), errormessage);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }finally {
                // 선물상자 데이터 설정
                if (getActivity() != null) {
                    // setBox() runs in finally, so the adapter is updated even after an error code
                    // or a parse failure. For example, a refresh that cleared Vt_mBox then shows
                    // an empty list.
                    getActivity().runOnUiThread (new Runnable() {
                        public void run() {
                            setBox();
                        }
                    });
                }

                // Clearing this lets handler case 0 (load more) and refreshBox() run again.
                Bo_mBoxRefreshing = false;
                stopLoading(); // 로딩 끝
            }
        }
    };

    // 내 상품보관함 리스트 요청
    private void requestAllMyProducts(){
        loadingStart(); // 로딩 시작
        final int I_generation = I_mProductGeneration;
        final Callback productCallback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if(I_generation == I_mProductGeneration){
                    allMyProducts_callback.onFailure(call, e);
                }else{
                    stopLoading(); // 로딩 끝
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if(I_generation == I_mProductGeneration){
                    allMyProducts_callback.onResponse(call, response);
                }else{
                    response.close();
                    stopLoading(); // 로딩 끝
                }
            }
        };
        new Thread(){
            public void run(){
                mServerApi.requestGetAllMyProducts(getMemberSeq(), St_mPageNum_product, productCallback); // 서버 요청하며 콜백 인터페이스를 전달함
            }
        }.start();
    }
    private final Callback allMyProducts_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("상품보관함 데이터 요청 에러", e.getMessage());
            stopLoading(); // 로딩 끝
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String St_body = response.body().string();
            try {
                JSONObject Jt_body = new JSONObject(St_body);

                String errorcode = Jt_body.getString("errorcode");
                String errormessage = Jt_body.getString("errormessage");

                if(errorcode.equals("0")){
                    String St_data = null;
                    JSONObject Jt_data = null;

                    // 페이지 관련 및 데이터 길이
                    St_mPageNum_product = Jt_body.getString("nextpage");
                    St_mDatacnt_product = Jt_body.getString("datacnt");
                    String St_money_unit = mRes.getString(R.string.money); // 화폐단위

                    JSONArray Jr_data = Jt_body.getJSONArray("data");
                    for(int i=0; i<Jr_data.length(); i++){
                        // The product list has a 9-field summary row in Vt_mProduct and its own
                        // detail rows in Vt_mProduct_detail.
                        String[] St_data_arr = new String[9];    // 상품 데이터
                        Jt_data = Jr_data.getJSONObject(i);     // 아이템 1개

                        // 상품 시퀀스
                        St_data = Jt_data.getString("my_product_seq");
                        St_data_arr[0] = CheckNull(St_data);
                        // 원본 상품 시퀀스
                        St_data = Jt_data.getString("product_seq");
                        St_data_arr[1] = CheckNull(St_data);
                        // 상품 이름
                        St_data = Jt_data.getString("name");
                        St_data_arr[2] = CheckNull(St_data);
                        // 썸네일
                        St_data = Jt_data.getString("thumbnail");
                        St_data_arr[3] = CheckNull(St_data);
                        // 브랜드
                        St_data = Jt_data.getString("brand");
                        St_data_arr[4] = CheckNull(St_data);

                        // 발송 게이지
                        St_data = Jt_data.getString("delivery_gauge");
                        St_data_arr[5] = CheckNull(St_data);
                        // 가격
                        St_data = Jt_data.getString("price");
                        // The price is formatted and the currency unit is appended here. Unlike
                        // the other fields, it does not go through CheckNull.
                        St_data_arr[6] = setDFData(St_data) + St_money_unit;

                        // 상품 데이터 있는 개수
                        St_data = Jt_data.getString("product_cnt");
                        St_data_arr[7] = CheckNull(St_data);

                        St_data = Jt_data.getString("is_refresh_on_trade");
                        St_data_arr[8] = CheckNull(St_data); // 마켓 거래 갱신 여부

                        // Vt_mProduct and Vt_mProduct_detail are parallel, so index i of one
                        // matches index i of the other. Both are cleared together in
                        // refreshProduct() and refreshLogOut().
                        Vt_mProduct.addElement(St_data_arr); // 삽입

                        // 상품 추가 데이터(1개 데이터)
                        JSONArray Ja_pd_detail = Jt_data.getJSONArray("product_arr");
                        Vector<String[]> Vt_detail = new Vector<>();    // 백터 선언
                        for(int j=0; j<Ja_pd_detail.length(); j++){
                            // This is a 23-field positional detail row, one for each entry of
                            // product_arr. An empty product_arr gives an empty detail vector,
                            // which is still added to keep the indices aligned.
                            String[] St_data_arr_detail = new String[23]; // 상세 1개
                            JSONObject Jt_detail = Ja_pd_detail.getJSONObject(j);

                            // 상품 시퀀스
                            St_data = Jt_detail.getString("my_product_seq");
                            St_data_arr_detail[0] = CheckNull(St_data);
                            // 원본 상품 시퀀스
                            St_data = Jt_detail.getString("product_seq");
                            St_data_arr_detail[1] = CheckNull(St_data);
                            // 상품 이름
                            St_data = Jt_detail.getString("name");
                            St_data_arr_detail[2] = CheckNull(St_data);
                            // 썸네일
                            St_data = Jt_detail.getString("thumbnail");
                            St_data_arr_detail[3] = CheckNull(St_data);
                            // 브랜드
                            St_data = Jt_detail.getString("brand");
                            St_data_arr_detail[4] = CheckNull(St_data);

                            // 유효기간
                            St_data = Jt_detail.getString("expired_at");
                            St_data_arr_detail[5] = CheckNull(St_data);
                            // 유효기간(만료 날짜)
                            St_data = Jt_detail.getString("expired_at_dt");
                            St_data_arr_detail[6] = CheckNull(St_data);
                            // 생성일
                            St_data = Jt_detail.getString("created_at");
                            St_data_arr_detail[7] = CheckNull(St_data);
                            // 남은 기간
                            St_data = Jt_detail.getString("remain_date");
                            St_data_arr_detail[8] = CheckNull(St_data);

                            // 발송 게이지
                            St_data = Jt_detail.getString("delivery_gauge");
                            St_data_arr_detail[9] = CheckNull(St_data);
                            // 발송 재화
                            St_data = Jt_detail.getString("delivery_price");
                            St_data_arr_detail[10] = CheckNull(St_data);
                            // 구매재화
                            St_data = Jt_detail.getString("price");
                            St_data_arr_detail[11] = CheckNull(St_data);

                            // 클로버 환급
                            St_data = Jt_detail.getString("point_payback");
                            St_data_arr_detail[12] = CheckNull(St_data);
                            // 만료 시 클로버 환급
                            St_data = Jt_detail.getString("point_payback_expired");
                            St_data_arr_detail[13] = CheckNull(St_data);
                            // 현재 클로버 환급
                            St_data = Jt_detail.getString("point_payback_current");
                            St_data_arr_detail[14] = CheckNull(St_data);

                            // 만료여부 구분
                            St_data = Jt_detail.getString("is_expired");
                            St_data_arr_detail[15] = CheckNull(St_data);
                            // 등록/미등록 마켓
                            St_data = Jt_detail.getString("is_market_reged");
                            St_data_arr_detail[16] = CheckNull(St_data);

                            // 발송 재화
                            St_data = Jt_detail.getString("delivery_price");
                            St_data_arr_detail[17] = CheckNull(St_data);
                            // 상품 디지털 여부
                            St_data = Jt_detail.getString("is_digital_item");
                            St_data_arr_detail[18] = CheckNull(St_data);
                            // 발송 가능 여부
                            St_data = Jt_detail.getString("delivery_possible");
                            St_data_arr_detail[19] = CheckNull(St_data);

                            // 카테고리 번호
                            St_data = Jt_detail.getString("category_seq");
                            St_data_arr_detail[20] = CheckNull(St_data);

                            // 상시 메뉴 여부
                            St_data = Jt_detail.getString("is_forever");
                            St_data_arr_detail[21] = CheckNull(St_data);

                            // 상자 타입
                            St_data = Jt_detail.getString("box_type");
                            St_data_arr_detail[22] = CheckNull(St_data);

                            Vt_detail.addElement(St_data_arr_detail); // 삽입
                        }

                        Vt_mProduct_detail.addElement(Vt_detail); // 삽입

                    }

                    if (getActivity() != null) {
                        getActivity().runOnUiThread (new Runnable() {
                            public void run() {
                                setProduct();
                            }
                        });
                    }
                }else{
                    showDialog(mRes.getString(R.string.notice), errormessage);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }finally {
                stopLoading(); // 로딩 끝
            }
        }
    };

    // 받은 선물함 리스트 요청
    private void requestGetAllRecvGift(){
        loadingStart(); // 로딩 시작
        new Thread(){
            public void run(){
                mServerApi.requestGetAllRecvGift(getMemberSeq(), St_mPageNum_receive, St_mOrder_receive, getAllRecvGift_callback); // 서버 요청하며 콜백 인터페이스를 전달함
            }
        }.start();
    }
    private final Callback getAllRecvGift_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("받은 선물 데이터 요청 에러", e.getMessage());
            // The received and sent gift callbacks stop with loadingStop(), which clears
            // Bo_mLoading. Box and product callbacks use stopLoading(), which leaves the flag
            // unchanged.
            loadingStop(); // 로딩 끝
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String St_body = response.body().string();
            try {
                JSONObject Jt_body = new JSONObject(St_body);

                String errorcode = Jt_body.getString("errorcode");
                String errormessage = Jt_body.getString("errormessage");

                if(errorcode.equals("0")){
                    String St_data = null;
                    JSONObject Jt_data = null;
                    St_mPageNum_receive = Jt_body.getString("nextpage"); // 페이지 관련
                    St_mDatacnt_receive = Jt_body.getString("datacnt");  // 선물 개수

                    JSONArray Jr_data = Jt_body.getJSONArray("data");    // 선물 데이터
                    for(int i=0; i<Jr_data.length(); i++){
                        // Received rows have 22 positional fields, with the gift type last at
                        // index 21. Sent rows use a different order, so the two layouts are not
                        // interchangeable.
                        String[] St_data_arr = new String[22];    // 선물 1개 데이터
                        Jt_data = Jr_data.getJSONObject(i);     // 아이템 1개

                        St_data = Jt_data.getString("gift_seq"); // 선물번호
                        St_data_arr[0] = CheckNull(St_data);

                        St_data = Jt_data.getString("name"); // 보낸사람 이름
                        St_data_arr[1] = CheckNull(St_data);

                        St_data = Jt_data.getString("profile_image_url"); // 보낸사람 프로필사진 Url
                        St_data_arr[2] = CheckNull(St_data);

                        St_data = Jt_data.getString("created_at_dt"); // 선물한 날짜
                        St_data_arr[3] = CheckNull(St_data);

                        St_data = Jt_data.getString("gift_name"); // 받은 선물명
                        St_data_arr[4] = CheckNull(St_data);

                        St_data = Jt_data.getString("recv_state"); // 수령 상태
                        St_data_arr[5] = CheckNull(St_data);

                        St_data = Jt_data.getString("product_seq"); // 받은 기프트(상품) 시퀀스
                        St_data_arr[6] = CheckNull(St_data);

                        St_data = Jt_data.getString("thumbnail"); // 받은 선물 썸네일
                        St_data_arr[7] = CheckNull(St_data);

                        St_data = Jt_data.getString("code");            // 쿠폰번호
                        St_data_arr[8] = CheckNull(St_data);

                        St_data = Jt_data.getString("random_box_seq");  // 선물상자 번호
                        St_data_arr[9] = CheckNull(St_data);

                        St_data = Jt_data.getString("box_type");            // 선물상자 종류
                        St_data_arr[10] = CheckNull(St_data);

                        St_data = Jt_data.getString("box_explain");         // 선물상자 설명
                        St_data_arr[11] = CheckNull(St_data);

                        St_data = Jt_data.getString("paymented_at");        // 보낸사람의 선물 구매 날짜
                        St_data_arr[12] = CheckNull(St_data);

                        St_data = Jt_data.getString("my_product_seq");        // 상품 시퀀스
                        St_data_arr[13] = CheckNull(St_data);

                        St_data = Jt_data.getString("product_name");        // 상품명
                        St_data_arr[14] = CheckNull(St_data);

                        St_data = Jt_data.getString("expired_at");        // 유효기간
                        St_data_arr[15] = CheckNull(St_data);

                        St_data = Jt_data.getString("expired_at_dt");        // 유효기간(만료 날짜)
                        St_data_arr[16] = CheckNull(St_data);

                        St_data = Jt_data.getString("created_at");        // 생성일
                        St_data_arr[17] = CheckNull(St_data);

                        St_data = Jt_data.getString("remain_date");        // 남은 기간
                        St_data_arr[18] = CheckNull(St_data);

                        St_data = Jt_data.getString("price");        // 발송가격
                        St_data_arr[19] = CheckNull(St_data);

                        St_data = Jt_data.getString("gift_expired_at_dt");        // 선물 유효기간
                        St_data_arr[20] = CheckNull(St_data);

                        St_data = Jt_data.getString("type");        // 선물 타입
                        St_data_arr[21] = CheckNull(St_data);

                        Vt_mReceive.addElement(St_data_arr); // 삽입

                    }

                    if (getActivity() != null) {
                        getActivity().runOnUiThread (new Runnable() {
                            public void run() {
                                setReceive();
                            }
                        });
                    }
                }else{
                    showDialog(mRes.getString(R.string.notice), errormessage);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }finally {
                loadingStop(); // 로딩 끝
            }
        }
    };

    // 보낸 선물함 리스트 요청
    private void requestGetAllSendGift(){
        loadingStart(); // 로딩 시작
        new Thread(){
            public void run(){
                mServerApi.requestGetAllSendGift(getMemberSeq(), St_mPageNum_send, St_mOrder_send, getAllsendGift_callback); // 서버 요청하며 콜백 인터페이스를 전달함
            }
        }.start();
    }
    private final Callback getAllsendGift_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("보낸 선물 데이터 요청 에러", e.getMessage());
            loadingStop(); // 로딩 끝
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String St_body = response.body().string();
            try {
                JSONObject Jt_body = new JSONObject(St_body);

                String errorcode = Jt_body.getString("errorcode");
                String errormessage = Jt_body.getString("errormessage");

                if(errorcode.equals("0")){
                    String St_data = null;
                    JSONObject Jt_data = null;
                    St_mPageNum_send = Jt_body.getString("nextpage");   // 페이지 관련
                    St_mDatacnt_send = Jt_body.getString("datacnt");    // 선물 개수

                    JSONArray Jr_data = Jt_body.getJSONArray("data");   // 선물 데이터
                    for(int i=0; i<Jr_data.length(); i++){

                        // Sent rows put the gift type at index 6, and every later field is shifted
                        // compared with received rows.
                        String[] St_data_arr = new String[22];    // 선물 1개 데이터
                        Jt_data = Jr_data.getJSONObject(i);     // 아이템 1개

                        // 선물 번호
                        St_data = Jt_data.getString("gift_seq");
                        St_data_arr[0] = CheckNull(St_data);
                        // 친구 이름
                        St_data = Jt_data.getString("name");
                        St_data_arr[1] = CheckNull(St_data);
                        // 프로필사진 Url
                        St_data = Jt_data.getString("profile_image_url");
                        St_data_arr[2] = CheckNull(St_data);
                        // 선물날짜
                        St_data = Jt_data.getString("created_at_dt");
                        St_data_arr[3] = CheckNull(St_data);
                        // 선물명(선물이름)
                        St_data = Jt_data.getString("gift_name");
                        St_data_arr[4] = CheckNull(St_data);
                        // 수령 상태
                        St_data = Jt_data.getString("recv_state");
                        St_data_arr[5] = CheckNull(St_data);
                        // 선물타입
                        St_data = Jt_data.getString("type");
                        St_data_arr[6] = CheckNull(St_data);

                        // 상품 시퀀스
                        St_data = Jt_data.getString("product_seq");
                        St_data_arr[7] = CheckNull(St_data);

                        // 상품 썸네일
                        St_data = Jt_data.getString("thumbnail");
                        St_data_arr[8] = CheckNull(St_data);

                        // 쿠폰번호
                        St_data = Jt_data.getString("code");
                        St_data_arr[9] = CheckNull(St_data);

                        // 상자시퀀스
                        St_data = Jt_data.getString("random_box_seq");
                        St_data_arr[10] = CheckNull(St_data);

                        // 선물상자 종류
                        St_data = Jt_data.getString("box_type");
                        St_data_arr[11] = CheckNull(St_data);
                        // 선물상자 설명
                        St_data = Jt_data.getString("box_explain");
                        St_data_arr[12] = CheckNull(St_data);
                        // 결제일
                        St_data = Jt_data.getString("paymented_at");
                        St_data_arr[13] = CheckNull(St_data);

                        // 내부 상품정보
                        St_data = Jt_data.getString("my_product_seq");        // 상품 시퀀스
                        St_data_arr[14] = CheckNull(St_data);
                        St_data = Jt_data.getString("product_name");        // 상품명
                        St_data_arr[15] = CheckNull(St_data);
                        St_data = Jt_data.getString("expired_at");        // 유효기간
                        St_data_arr[16] = CheckNull(St_data);
                        St_data = Jt_data.getString("expired_at_dt");        // 유효기간(만료 날짜)
                        St_data_arr[17] = CheckNull(St_data);
                        St_data = Jt_data.getString("created_at");        // 생성일
                        St_data_arr[18] = CheckNull(St_data);
                        St_data = Jt_data.getString("remain_date");        // 남은 기간
                        St_data_arr[19] = CheckNull(St_data);
                        St_data = Jt_data.getString("price");        // 발송가격
                        St_data_arr[20] = CheckNull(St_data);

                        St_data = Jt_data.getString("gift_expired_at_dt");        // 선물 유효기간
                        St_data_arr[21] = CheckNull(St_data);

                        Vt_mSend.addElement(St_data_arr); // 삽입

                    }

                    if (getActivity() != null) {
                        getActivity().runOnUiThread (new Runnable() {
                            public void run() {
                                setSend();
                            }
                        });
                    }
                }else{
                    showDialog(mRes.getString(R.string.notice), errormessage);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }finally {
                loadingStop(); // 로딩 끝
            }
        }
    };

    // 상품보관함 메뉴내부 마켓 등록 취소 요청
    private void requestDeleteTradeProduct(){
        loadingStart(); // 로딩 시작
        new Thread(){
            public void run(){
                mServerApi.requestDeleteTradeProduct(getMemberSeq(), St_mDelete_seq, deleteTradeProduct_calback);  // 거래 아이템 삭제 요청 콜백 인터페이스 전달
            }
        }.start();
    }
    private final Callback deleteTradeProduct_calback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("트레이드 등록 해제 요청 에러", e.getMessage());
            stopLoading(); // 로딩 끝
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String St_body = response.body().string();
            try {
                JSONObject Jt_body = new JSONObject(St_body);

                String errorcode = Jt_body.getString("errorcode");
                String errormessage = Jt_body.getString("errormessage");

                if(errorcode.equals("0")){

                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            public void run() {
                                // The market state of the row at I_mPosition and I_mMore_position
                                // is updated in place, without reloading the list.
                                Ad_mInventory_vp.setPdMarketData(I_mPosition, I_mMore_position);
                            }
                        });
                    }

                    // 토스트 메시지 표시
                    showToast(mRes.getString(R.string.R2u_Inventory_07_17));

                } else {
                    showDialog(mRes.getString(R.string.notice), errormessage);
                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                stopLoading(); // 로딩 끝
            }
        }
    };

    // 상품보관함 메뉴내부 클로버 환급 요청
    private void requestRefundMyProduct(){
        loadingStart(); // 로딩 시작
        new Thread(){
            public void run(){
                // St_mClover_payback must be set through its setter before this runs. Element 0 is
                // sent as the product sequence, and the whole array goes to the event log on
                // success.
                mServerApi.requestRefundMyProduct(getMemberSeq(), St_mClover_payback[0], refundMyProduct_calback);  // 클로버 환급 콜백 인터페이스 전달
            }
        }.start();
    }
    private final Callback refundMyProduct_calback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("클로버 환급 요청 에러", e.getMessage());
            // Re-armed here because the finally block in onResponse is not reached on a transport
            // failure.
            Bo_mCloverRefundable = true;    // 플래그 변경
            stopLoading();                     // 로딩 끝
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String St_body = response.body().string();
            try {
                JSONObject Jt_body = new JSONObject(St_body);

                String errorcode = Jt_body.getString("errorcode");
                String errormessage = Jt_body.getString("errormessage");

                if(errorcode.equals("0")){
                    JSONObject Jt_data = Jt_body.getJSONObject("data");

                    // 포인트 총량 갱신
                    String St_point = Jt_data.getString("point");

                    // The server's point total replaces the stored total instead of being added to
                    // it.
                    mUserPref.setPOINT_TOTAL(St_point);

                    // 리스트에서 아이템 삭제
                    if (getActivity() != null) {
                        getActivity().runOnUiThread (new Runnable() {
                            public void run() {
                                Ad_mInventory_vp.setRemovePdData(I_mPosition, I_mMore_position);

                            }
                        });
                    }

                    // 토스트 메시지 표시
                    showToast(mRes.getString(R.string.R2u_Inventory_07_19));

                    // 앱이벤트 로그 - 클로버 환급
                    mAppEventLog.CloverPaybackEventLog(St_mClover_payback);
                }else{
                    showDialog(mRes.getString(R.string.notice), errormessage);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }finally {
                Bo_mCloverRefundable = true;    // 플래그 변경

                stopLoading();                     // 로딩 끝
            }
        }
    };

    // 상품보관함 메뉴내부 디지털 상품 기프티콘 발급 요청
    private void requestGetMyProductGifticon(){
        loadingStart(); // 로딩 시작
        new Thread(){
            public void run(){
                mServerApi.requestGetMyProductGifticon(getMemberSeq(), St_mDigital_del_seq, getMyProductGifticon_callback);  // 디지털 아이템 발급 요청 콜백 인터페이스를 전달한다
            }
        }.start();
    }
    private final Callback getMyProductGifticon_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("디지털 상품 기프티콘 발급 요청 에러", e.getMessage());
            Bo_mDeliverable = true; // 발급 가능으로 플래그 변경
            loadingStop();             // 로딩이 끝나면 호출
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String St_body = response.body().string();
            try {
                JSONObject Jt_body = new JSONObject(St_body);

                String errorcode = Jt_body.getString("errorcode");
                String errormessage = Jt_body.getString("errormessage");

                // The row is removed only when the server reports success and the fragment is
                // still attached.
                if(errorcode.equals("0") && getActivity() != null){ // 성공이라면
                    // 리스트에서 아이템 삭제
                    getActivity().runOnUiThread (new Runnable() {
                        public void run() {
                            Ad_mInventory_vp.setRemovePdData(I_mPosition, I_mMore_position);    // 리스트에서 삭제

                        }
                    });
                }else{
                    showDialog(mRes.getString(R.string.notice), errormessage);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }finally {
                Bo_mDeliverable = true; // 발급 가능으로 플래그 변경
                loadingStop();                 // 로딩이 끝나면 호출
            }
        }
    };

    // 선물상자 메뉴내부 선물상자 환불
    private void requestCancelBox(){
        // The true flag makes the refreshBox() in the finally block reuse this indicator. Its box
        // list callback closes it with stopLoading().
        loadingStart(true); // 로딩 시작
        new Thread(){
            public void run(){
                mServerApi.requestCancelBox(mUserPref.getMember_seq(), CheckNull(St_mBoxRefund_seq), "", "", "", cancelBox_callback);  // 선물상자 환불요청 콜백 인터페이스 전달
            }
        }.start();
    }
    private final Callback cancelBox_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("박스 취소(환불) 요청 에러", e.getMessage());

            Bo_mBoxRefundable = true;   // 가능으로 변경
            loadingStop();                 // 로딩이 끝나면 호출
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String St_body = response.body().string();
            debugLog("박스 취소(환불) 요청 서버 응답 body", St_body);
            try {
                JSONObject Jt_body = new JSONObject(St_body);

                String errorcode = Jt_body.getString("errorcode");
                String errormessage = Jt_body.getString("errormessage");

                if(errorcode.equals("0")){
                    JSONObject Jt_data = Jt_body.getJSONObject("data");
                    String St_point_total = CheckNull(Jt_data.getString("point"));

                    // 포인트 갱신
                    mUserPref.setPOINT_TOTAL(St_point_total);

                    // 앱이벤트 로그 - 상자 환불
                    String [] St_list = Vt_mBox.get(I_mRefund_position);
                    // This reads Vt_mBox before the finally block calls refreshBox(), which clears
                    // Vt_mBox. Moving it after the refresh would index into an emptied list.
                    mAppEventLog.RefundEventLog(St_list);

                    showDialog(mRes.getString(R.string.notice), mRes.getString(R.string.R2u_Inventory_01_21));  // 상자 환불 완료 안내

                }else{
                    showDialog(mRes.getString(R.string.notice), errormessage);
                    // On the error path the loading is stopped and the flag cleared first. The
                    // refreshBox() in finally then shows its own indicator.
                    loadingStop(); // 로딩 끝
                }
            } catch (Exception e) {
                e.printStackTrace();
                loadingStop(); // 로딩 끝
            }finally {
                // This runs on success, error code and parse failure alike. The flag is re-armed
                // and the box list is reloaded from page 1. It can run off the UI thread, which is
                // why refreshBox() posts its scroll through runOnUiThread.
                Bo_mBoxRefundable = true;   // 가능으로 변경
                refreshBox();               // 리스트 갱신
                if(Bo_mLoading){ // 리스트 요청이 시작되지 않은 경우
                    loadingStop(); // 로딩 끝
                }
            }
        }
    };

    // 선물보관함 메뉴내부 선물 내역 삭제 요청
    private void requestDeleteGift(final String St_delGift_seq){
        // The indicator stays up on success. The refresh started below reuses it and its
        // callback's loadingStop() closes it.
        loadingStart(true); // 로딩 시작
        new Thread(){
            public void run(){
                mServerApi.requestDeleteGift(getMemberSeq(), St_delGift_seq, deleteGift_callback);  // 선물 삭제
            }
        }.start();
    }
    private final Callback deleteGift_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("보낸/받은 선물 내역 삭제 요청 에러", e.getMessage());
            loadingStop(); // 로딩 끝
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String St_body = response.body().string();
            try {
                JSONObject Jt_body = new JSONObject(St_body);

                String errorcode = Jt_body.getString("errorcode");
                String errormessage = Jt_body.getString("errormessage");

                // On success the list refresh is posted to the UI thread. The sub-tab index picks
                // which gift list to reload, received (0) or sent.
                if(errorcode.equals("0") && getActivity() != null){
                    getActivity().runOnUiThread (new Runnable() {
                        public void run() {

                            if(Ad_mInventory_vp.getI_mLastTab_giftBox()==0){
                                // 받은 선물보관함 리스트 갱신
                                refreshReceive();
                            }else{
                                // 보낸 선물보관함 리스트 갱신
                                refreshSend();
                            }

                        }
                    });
                }else{
                    showDialog(mRes.getString(R.string.notice), errormessage);
                    // Only the error paths stop the loading. The success path leaves it to the
                    // list refresh.
                    loadingStop(); // 로딩 끝
                }
            } catch (Exception e) {
                e.printStackTrace();
                loadingStop(); // 로딩 끝
            }
        }
    };

    // 선물보관함 메뉴내부 선택된 선물 받기 요청
    private void requestTakeGift(){
        // The chosen gift sequences were copied into Vt_mChoiceList by takeGift() before the
        // confirmation dialog. This request sends that copy.
        loadingStart(true); // 로딩 시작
        new Thread(){
            public void run(){
                mServerApi.requestTakeGift(getMemberSeq(), Vt_mChoiceList, takeGift_callback);
            }
        }.start();
    }
    private final Callback takeGift_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("받은 선물 선택하여 수령 요청 에러", e.getMessage());
            Bo_mReceivable = true; // 선물 수령이 가능이라고 알려줌
            loadingStop(); // 로딩 끝
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String St_body = response.body().string();
            try {
                JSONObject Jt_body = new JSONObject(St_body);

                String errorcode = Jt_body.getString("errorcode");
                String errormessage = Jt_body.getString("errormessage");

                // On success the loading is left running. refreshReceive() reuses it and
                // getAllRecvGift_callback stops it.
                if(errorcode.equals("0")){
                    JSONObject Jt_data = Jt_body.getJSONObject("data");
                    // 성공, 실패 건수
                    String success_cnt = CheckNull(Jt_data.getString("success_cnt"));
                    String fail_cnt = CheckNull(Jt_data.getString("fail_cnt"));

                    String succesMessage = mRes.getString(R.string.R2u_Inventory_14_14_01) + " " + success_cnt + mRes.getString(R.string.R2u_Inventory_14_14_02);

                    // 실패 메시지 처리
                    if(!fail_cnt.equals("0")){
                        // The failure count sits in a different place depending on the system
                        // language. For example, with 2 received and 1 failed, Korean appends "1"
                        // + suffix, while other languages append prefix + "1" + suffix after the
                        // success part.
                        String language = Locale.getDefault().getLanguage();    // 시스템 언어
                        if(language.equals("ko")) { // 한국어
                            succesMessage += fail_cnt + mRes.getString(R.string.R2u_Inventory_14_20_01);
                        }else{  // 기타 언어
                            succesMessage += mRes.getString(R.string.R2u_Inventory_14_20_01) + fail_cnt + mRes.getString(R.string.R2u_Inventory_14_20_02);
                        }
                    }

                    showDialog(mRes.getString(R.string.notice), succesMessage); // 결과
                    if (getActivity() != null) {
                        getActivity().runOnUiThread (new Runnable() {
                            public void run() {
                                // 받은 선물함 갱신
                                refreshReceive();
                            }
                        });
                    }
                }else{
                    showDialog(mRes.getString(R.string.notice), errormessage);

                    loadingStop(); // 로딩 끝
                }
            } catch (Exception e) {
                e.printStackTrace();
                loadingStop(); // 로딩 끝
            }finally {
                // Re-armed in finally, so another take-gift request is allowed after any response.
                Bo_mReceivable = true; // 선물 수령이 가능이라고 알려줌
            }
        }
    };

    // 상품보관함 메뉴내부 마켓 등록
    public void requestInsertTradeProduct(){
        // This uses showLoading directly instead of loadingStart(), so Bo_mLoading is neither read
        // nor changed by this request.
        showLoading(mContext); // 로딩 시작
        new Thread(){
            public void run(){
                mServerApi.requestInsertTradeProduct(getMemberSeq(), St_mMarket_seq, "", insertTradeProduct_callback);  // 상품 마켓 등록 요청 콜백 인터페이스를 전달한다
            }
        }.start();
    }
    private final Callback insertTradeProduct_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("마켓 등록 요청 에러", e.getMessage());
            stopLoading(); // 로딩이 끝나면 호출
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String St_body = response.body().string();
            debugLog("마켓 등록 요청 서버 응답 body", St_body);
            try {
                JSONObject Jt_body = new JSONObject(St_body);

                String errorcode = Jt_body.getString("errorcode");
                String errormessage = Jt_body.getString("errormessage");

                if(errorcode.equals("0")){
                    // 아답터 작업
                    getActivity().runOnUiThread (new Runnable() {
                        public void run() {
                            // 상품보관함 상세 리스트 갱신
                            Ad_mInventory_vp.setPdMarketData(I_mPosition, I_mMore_position);
                        }
                    });
                    // 토스트 메시지 표시
                    showToast(getResources().getString(R.string.R2u_Inventory_07_18));
                }else{
                    showDialog(getResources().getString(R.string.notice), errormessage);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }finally {
                stopLoading(); // 로딩이 끝나면 호출
            }
        }
    };

    /* 로딩을 시작한다 */
    private void loadingStart(){
        // A call made while Bo_mLoading is true shows no indicator and only clears the flag. This
        // lets a refresh that follows a loadingStart(true) request reuse the indicator already on
        // screen, so it is shown once and closed once by the refresh's callback.
        if(!Bo_mLoading) {
            showLoading(mContext);
        }else{
           Bo_mLoading = false;
        }
    }

    /**
     * Set only through loadingStart(boolean) and cleared by loadingStart() and loadingStop(). It
     * stays true from a chained request until its follow-up list refresh starts.
     */
    private boolean Bo_mLoading = false;                           // 로딩 진행 여부, 중복 로딩 체크 용도

    /* 로딩을 시작한다, 로딩 여부 플래그 변경 */
    private void loadingStart(boolean pBo_state){
        // Passing true marks the indicator as owned by a chained request. The next plain
        // loadingStart() will then skip showing a second one.
        showLoading(mContext);
        Bo_mLoading = pBo_state;
    }

    /* 로딩을 중지한다 */
    private void loadingStop(){
        // The flag is cleared here as well as in loadingStart(), so a chain cut short by an error
        // does not leave the next request without an indicator.
        Bo_mLoading = false;
        stopLoading();
    }

    /**
     * 선물상자 탭 링크
     */
    public void setBoxListTab() {
        // Before onCreateView, Tl_mInventory is null and this throws. The catch stores the wanted
        // tab in I_mLinkTab so init() can apply it once the views exist.
        try{
            Tl_mInventory.getTabAt(0).select();
        }catch (Exception e){
            e.printStackTrace();
            // Only the failure path records the tab. After a successful select, I_mLinkTab keeps
            // its earlier value.
            I_mLinkTab = 0;
        }
    }

    /**
     * 내 상품보관함 탭 링크
     */
    public void setPdListTab() {
        try{
            Tl_mInventory.getTabAt(1).select();
        }catch (Exception e){
            e.printStackTrace();
            I_mLinkTab = 1;
        }
    }

    /**
     * 선물보관함 탭 링크
     */
    public void setGiftBoxTab() {
        try{
            Tl_mInventory.getTabAt(2).select();
        }catch (Exception e){
            e.printStackTrace();
            I_mLinkTab = 2;
        }
    }

    /**
     * 로그아웃 되었을 경우 선물보관함 리스트 초기화
     */
    public void refreshLogOut(){
        // The data is cleared and the counts set to "0" before being pushed to all four lists, so
        // every page shows empty. Page numbers are reset by the next refresh.
        Vt_mBox.clear();            // 선물상자 데이터 지우기
        Vt_mProduct.clear();        // 상품보관함 데이터 지우기
        Vt_mProduct_detail.clear(); // 상품보관함 상세 데이터 지우기
        Vt_mReceive.clear();        // 받은선물함 데이터 지우기
        Vt_mSend.clear();           // 보낸선물함 데이터 지우기

        // 전체 개수 0으로 처리
        St_mDatacnt_box = "0";
        St_mDatacnt_product = "0";
        St_mDatacnt_receive = "0";
        St_mDatacnt_send = "0";

        // These set methods call the adapter directly, so refreshLogOut() has to be called on the
        // UI thread.
        setBox();
        setProduct();
        setReceive();
        setSend();

        // 선물 보관함 최초 받은선물함 보여지게 셋팅
        Ad_mInventory_vp.setGiftTab(0);
    }

    /**
     * 내 선물상자 데이터 설정
     */
    private void setBox(){
        Ad_mInventory_vp.setBoxData(Vt_mBox, St_mDatacnt_box);
    }

    /**
     * 내 상품보관함 데이터 설정
     */
    private void setProduct(){
        Ad_mInventory_vp.setProductData(Vt_mProduct, Vt_mProduct_detail, St_mDatacnt_product);
    }

    /**
     * 받은 선물함 데이터 설정
     */
    private void setReceive(){
        Ad_mInventory_vp.setReceiveData(Vt_mReceive, St_mDatacnt_receive);
    }

    /**
     * 보낸 선물함 데이터 설정
     */
    private void setSend(){
        Ad_mInventory_vp.setSendData(Vt_mSend, St_mDatacnt_send);
    }

    /**
     * 내 선물상자 새로고침
     */
    public void refreshBox(){
        // Vt_mBox is null until init() runs, so calls made before the view is created are ignored.
        if(Vt_mBox != null) {
            if(!Bo_mBoxRefreshing) {
                // The flag is set before the checks, so a second call while this one is running
                // returns without doing anything.
                Bo_mBoxRefreshing = true;

                // If the adapter is still appending a page, the refresh is skipped and the flag is
                // released. The caller's refresh is then lost rather than queued.
                if (Ad_mInventory_vp == null || Ad_mInventory_vp.isBo_mIsAdding_box()) {
                    Bo_mBoxRefreshing = false;
                } else {
                    if (getActivity() != null) {
                        // The scroll is posted because refreshBox() is also called from network
                        // callbacks, off the UI thread.
                        getActivity().runOnUiThread(new Runnable() {
                            public void run() {
                                // 리스트를 맨 위로 올린다
                                Ad_mInventory_vp.setBoxToTop();
                            }
                        });
                    }
                    // The list is cleared and the page set back to "1" before the request, so the
                    // response rebuilds the list from the start instead of appending.
                    Vt_mBox.clear();            // 선물상자 데이터 지우기
                    St_mPageNum_box = "1";                   // 선물상자 현재 페이지, 기본값 1

                    // 선물상자 리스트 요청
                    requestAllMyBoxes();
                }
            }
        }
    }

    /**
     * 내 상품보관함 새로고침, 삭제 등을 위한 새로고침
     */
    private void refreshProduct(){
        // The sub-item selections are cleared first, so no expanded row keeps pointing into the
        // detail data that is cleared next.
        Ad_mInventory_vp.clearMore();      // 하위 아이템 선택처리 모두 해제

        I_mProductGeneration++;     // 이전 요청 응답 무시
        Vt_mProduct.clear();        // 상품보관함 데이터 지우기
        Vt_mProduct_detail.clear(); // 상품보관함 상세 데이터 지우기
        St_mPageNum_product = "1";  // 현재 페이지 데이터 1로 초기화

        // 상품보관함 리스트 요청
        requestAllMyProducts();
    }

    /**
     * 받은선물함 새로고침
     */
    private void refreshReceive(){
        Vt_mReceive.clear();        // 받은선물함 데이터 지우기
        St_mPageNum_receive = "1";                   // 받은 선물함 현재 페이지, 기본값 1
        // 받은선물함 요청
        requestGetAllRecvGift();
    }

    /**
     * 보낸 선물함 새로고침
     */
    private void refreshSend(){
        Vt_mSend.clear();           // 보낸선물함 데이터 지우기
        St_mPageNum_send = "1";       // 보낸 선물함 현재 페이지, 기본값 1
        // 보낸선물함 요청
        requestGetAllSendGift();
    }

    /**
     * 받은 선물함 내부에서 선물받기를 선택한 경우
     * @param Vt_choiceList 선택된 선물 정보들
     */
    private void takeGift(Vector<String> Vt_choiceList){
        // The selection is copied here so the request made after confirmation sends exactly what
        // the dialog counted. For example, 3 chosen gifts put "3" into the message.
        Vt_mChoiceList.clear();
        Vt_mChoiceList.addAll(Vt_choiceList);   // 선택된 녀석들 추가함

        // 사용자 확인 대화상자 표시
        String St_message = mRes.getString(R.string.R2u_Inventory_14_12_01) + " " + Vt_mChoiceList.size() + mRes.getString(R.string.R2u_Inventory_14_12_02);
        mMessageIntent.putExtra("title", mRes.getString(R.string.R2u_Inventory_14_09));  // 제목
        mMessageIntent.putExtra("message", St_message);         // 메시지
        mMessageIntent.putExtra("confirm", mRes.getString(R.string.confirm));   // 확인 버튼
        mMessageIntent.putExtra("cancel", mRes.getString(R.string.cancel));     // 취소 버튼
        startActivityForResult(mMessageIntent, INVENTORY_TAKEGIFT_CODE);
    }

    /**
     * 인텐트 리턴값 처리
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result "1" jumps to the product tab. Selecting it fires the tab listener, which reloads
        // the products.
        if(requestCode == INVENTORY_BOX_CODE && resultCode == Activity.RESULT_OK){
            // 선물상자탭 새로고침
            refreshBox();

            // 선물상자 내부 처리 코드 및 추가처리
            if(data != null){
                try {
                    String St_result = CheckNull(data.getStringExtra("result")); // 결과 코드
                    String St_maxValue = CheckNull(data.getStringExtra("max_value"));   // 상자 최대 가치
                    if(St_result.equals("1")){
                        // 상품보관함 탭으로 이동
                        Tl_mInventory.getTabAt(1).select();
                    }

                    if(St_maxValue.equals("2")){
                        // 별도 처리 없음
                    }else if(St_maxValue.equals("3")){
                        // 별도 처리 없음
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }else if(requestCode == FRIEND_PRESENT_CODE) {
            // 1:1 선물하기 액티비티에서 되돌아 옴
            if(resultCode == Activity.RESULT_OK){
                // 현재 탭에 따라 리스트 갱신
                switch (I_mLastTab){
                    case 0: // 내 선물상자
                        refreshBox();       // 박스 새로고침
                        break;
                    case 1: // 내 상품보관함
                        String creeate_code = "";
                        if(data != null){
                            creeate_code = CheckNull(data.getStringExtra("create_code"));
                        }

                        // create_code "1" removes only the affected row locally. Any other value,
                        // including missing data, reloads the whole product list.
                        if(creeate_code.equals("1")){
                            //  리스트 아이템 제거 처리 후 갱신
                            Ad_mInventory_vp.setRemovePdData(I_mPosition, I_mMore_position);
                        }else {
                            refreshProduct(); // 내 상품 리스트 갱신
                        }
                        break;
                    case 2: // 선물보관함
                        break;
                }

                // 선물 보냈을 경우 선물보관함으로 이동
                if(data != null){
                    // Selecting the gift tab goes through the tab listener, so the gift list is
                    // reloaded or the verification dialog is shown.
                    int present_result = data.getIntExtra("present_result", 0);
                    if(present_result == 1){
                        Tl_mInventory.getTabAt(2).select();
                    }
                }
            }
        }else if(requestCode == INVENTORY_MARKET_CODE && resultCode == Activity.RESULT_OK){ // 마켓 등록 요청
            // 마켓 등록
            requestInsertTradeProduct();
        }else if(requestCode == INVENTORY_MARKET_CANCEL_CODE && resultCode == Activity.RESULT_OK){ // 마켓 취소 요청
            // 마켓 등록 취소
            requestDeleteTradeProduct();
        }else if(requestCode == INVENTORY_CLOVER_REFUND_CODE){ // 상품보관함 클로버 환급 요청
            if(resultCode == Activity.RESULT_OK){ // 클로버 환급
                // 클로버 환급 요청
                requestRefundMyProduct();
            }else{
                // 클로버 환급 요청 가능 플래그 변경
                Bo_mCloverRefundable = true;
            }
        }else if(requestCode == INVENTORY_DELIVERY_CODE) { // 기프티콘 발송관련
            if(resultCode == Activity.RESULT_OK){ // 기프티콘 발송 완료
                // 리스트 갱신
                refreshProduct();
            }

            // The flag is re-armed whatever the delivery result was.
            Bo_mDeliverable = true;
        }else if(requestCode == INVENTORY_DIGITAL_DELIVERY_CODE){ // 디지털 상품 기프티콘 발급 요청
            if(resultCode == Activity.RESULT_OK){ // 기프티콘 발급 요청 진행
                // 기프티콘 발급 요청
                requestGetMyProductGifticon();
            }else{
                // 기프티콘 발급 요청 가능 플래그 변경
                Bo_mDeliverable = true;
            }
        }else if(requestCode == INVENTORY_BOX_REFUND_CODE){ // 상자 환불 관련(팝업)
            if(resultCode == Activity.RESULT_OK){ // 상자 환불 요청 진행
                // 상자 환불 요청
                requestCancelBox();
            }else{
                // 환불 요청 가능으로 변경
                Bo_mBoxRefundable = true;
            }
        }else if(requestCode == INVENTORY_TAKEGIFT_CODE){ // 선물받기 요청
            if(resultCode == Activity.RESULT_OK) {
                // 선물받기 요청
                requestTakeGift();
            }else{
                // 선물받기 요청 가능으로 플래그 여부 표시
                Bo_mReceivable = true;
            }
        }else if(requestCode == INVENTORY_ENTERGIFT_CODE && resultCode == Activity.RESULT_OK){ // 선물 수락하기
            // 받은 선물 종류에 따라 탭 이동
            if(data != null){
                // A missing type counts as 0 and opens the box tab. Switching tabs makes the
                // listener load the target list.
                int type_code = data.getIntExtra("type", 0);
                if(type_code == 0){
                    setBoxListTab();
                }else{
                    setPdListTab();
                }
            }else {
            	// 새로고침
                refreshReceive();
            }
        }else if(requestCode == BOX_PURCHASE_CODE && resultCode == Activity.RESULT_OK) { // 상자 구매 완료
        	refreshBox(); // 박스 새로 고침
        }else if(requestCode == REQUEST_IDENTIFICATION_CODE) { // 사용자 본인확인 요청
            if(resultCode == Activity.RESULT_OK) {
            	startActivity(mVerificationIntent); // 본인인증 화면 실행
            }
        }else if(requestCode == GIFTBOX_IDENTIFICATION_CODE) { // 선물보관함 탭 선택 후 사용자 본인확인 요청
            if(resultCode == Activity.RESULT_OK) {
            	startActivity(mVerificationIntent); // 본인인증 화면 실행
            }
            // The user is always sent back to the box tab, because the gift tab is not shown
            // without verification.
            setBoxListTab();
        }else if(requestCode == FIRST_REVIEW_CODE){ // 앱 스토어 이동
            // The stored store link is opened with ACTION_VIEW only when the review dialog returns
            // RESULT_OK.
            if(resultCode == Activity.RESULT_OK) {
                // 스토어로 이동
                mStoreIntent.setData(Uri.parse(mUserPref.getStore_link()));
                startActivity(mStoreIntent);
            }
        }
    }

    // getters and setters
    public String getSt_mPageNum_box() {
        return St_mPageNum_box;
    }

    public String getSt_mPageNum_product() {
        return St_mPageNum_product;
    }

    public String getSt_mPageNum_receive() {
        return St_mPageNum_receive;
    }

    public String getSt_mPageNum_send() {
        return St_mPageNum_send;
    }

    public void setSt_mDelete_seq(String st_mDelete_seq) {
        St_mDelete_seq = st_mDelete_seq;
    }

    public void setSt_mBoxRefund_seq(String st_mBoxRefund_seq) {
        St_mBoxRefund_seq = st_mBoxRefund_seq;
    }

    public void setI_mRefund_position(int i_mRefund_position) {
        I_mRefund_position = i_mRefund_position;
    }

    public void setSt_mClover_payback(String [] st_mClover_payback) {
        St_mClover_payback = st_mClover_payback;
    }

    public boolean isBo_mBoxRefundable() {
        return Bo_mBoxRefundable;
    }

    public void setBo_mBoxRefundable(boolean bo_mBoxRefundable) {
        Bo_mBoxRefundable = bo_mBoxRefundable;
    }

    public boolean isBo_mCloverRefundable() {
        return Bo_mCloverRefundable;
    }

    public void setBo_mCloverRefundable(boolean bo_mCloverRefundable) {
        Bo_mCloverRefundable = bo_mCloverRefundable;
    }

    public boolean isBo_mReceivable() {
        return Bo_mReceivable;
    }

    public void setBo_mReceivable(boolean bo_mReceivable) {
        Bo_mReceivable = bo_mReceivable;
    }

    public boolean isBo_mDeliverable() {
        return Bo_mDeliverable;
    }

    public void setBo_mDeliverable(boolean bo_mDeliverable) {
        Bo_mDeliverable = bo_mDeliverable;
    }

    public void setI_mPosition(int i_mPosition) {
        I_mPosition = i_mPosition;
    }

    public void setI_mMore_position(int i_mMore_position) {
        I_mMore_position = i_mMore_position;
    }

    public void setSt_mMarket_seq(String st_mMarket_seq) {
        St_mMarket_seq = st_mMarket_seq;
    }
}
