package com.zenmelor.android.main.act_trade.trade_pdUser;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenmelor.android.R;
import com.zenmelor.android.main.act_detail.DetailActivity;
import com.zenmelor.android.main.act_trade.trade_pdUser.adapter.Adapter_Trade_PdUser;
import com.zenmelor.android.main.base.BaseActivity;
import com.zenmelor.android.net.ServerApi;
import com.zenmelor.android.utils.GridItemDecoration;

import java.io.IOException;
import java.util.Vector;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/////////////////////////////////////////////////////////
// 클래스명 : Trade_PdUserActivity
// 내용 : 상품 등록 고객 화면
/////////////////////////////////////////////////////////
public class Trade_PdUserActivity extends BaseActivity implements View.OnClickListener {

    private ServerApi mServerApi                                = null; // 서버 api
    private Adapter_Trade_PdUser Ad_Trade_PdUser                = null; // 상품 등록 고객 Adapter
    private Resources mRes                                      = null; // 리소스
    private Intent mDetailIntent                                = null; // 상세정보로 이동을 위한 인텐트

    private SwipeRefreshLayout Sw_mPdUser                       = null; // 상품 등록 고객 당겨서 새로고침 뷰
    private RecyclerView Rv_mPdUser                             = null; // 상품 등록 고객
    private LinearLayout Li_mBtn_back                           = null; // 다시가기 버튼
    private ImageView Img_mProduct                              = null; // 상품 썸네일
    private TextView Txt_mTitle                                 = null; // toolbar 타이틀

    private TextView Txt_mName                                  = null; // 상품 이름
    private TextView Txt_mPrice                                 = null; // 상품 가격
    private TextView Txt_mTotal                                 = null; // 상품 총 수량

    private ConstraintLayout Cl_mPdData                         = null; // 상품 정보 영역

    /**
     * Rows from every page accumulate here, and only refreshAllData clears it. It is filled on the
     * network callback thread and handed to the adapter on the UI thread.
     */
    private Vector<String[]> Vt_mPdUser                         = null; // 상품 등록 고객 정보
    private String St_mProduct_seq                              = "";   // 상품 시퀀스
    /**
     * Page to request next. Each response overwrites it with its nextpage value, "0" stops further
     * paging, and a refresh sets it back to "1".
     */
    private String St_mNextPageNum                              = "1";  // 다음페이지번호
    private String St_mType                                     = "";   // 타입
    /**
     * A result with this code and RESULT_OK closes this screen too.
     */
    private final int TRADE_APPLY_CODE                          = 22;   // 응모하기 코드

    private int I_mPd_price                                     = 0;    // 물품 가격
    private int I_mSpacing                                      = 0;    // 그리드간 간격

    /**
     * Cleared after the first successful response fills the product header, so later pages don't
     * rewrite name, price, image and count.
     */
    private boolean Bo_mIsFirst                                 = true; // 상품정보 한번만 등록하기 위한 플래그
    /**
     * Set before a paging request and cleared in setTrade_PdUser or clearAddingState. While it is true, neither scroll
     * paging nor pull-to-refresh starts another request.
     */
    private boolean Bo_mIsAdding                                = false;// 추가중

    /**
     * Vertical offset of the list, kept current by the view tree scroll listener. Pull-to-refresh
     * acts only when it is 0, that is, when the list is at its top.
     */
    private double D_mScrollOffset                               = 0;   // 스크롤 오프셋 값 저장



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_pduser);

        // 초기화
        init();
    }

    // 초기화
    private void init(){
        // 뷰 초기화 //////////////////////////////////
        Sw_mPdUser                                     = findViewById(R.id.Sw_pdUser);
        Rv_mPdUser                              = findViewById(R.id.Rv_pdUser);
        Li_mBtn_back                            = findViewById(R.id.Li_Btn_back);
        Img_mProduct                            = findViewById(R.id.Img_product);
        Txt_mName                               = findViewById(R.id.Txt_name_box);
        Txt_mPrice                              = findViewById(R.id.Txt_price_box);
        Txt_mTotal                              = findViewById(R.id.Txt_total);
        Txt_mTitle                              = findViewById(R.id.Txt_toolbar_title);
        Cl_mPdData                              = findViewById(R.id.Cl_pdData);

        // 레이아웃 설정
        Txt_mTitle.setText(getResources().getString(R.string.R2u_Trade_04_01));

        // 버튼 리스너 달기
        Li_mBtn_back.setOnClickListener(this);
        Cl_mPdData.setOnClickListener(this);
        ///////////////////////////////////////////////

        // 인텐트 값 받아(물품 시퀀스)
        Intent intent                                   = getIntent();
        if(intent != null) {
            // "type" decides what a tap on the product area does: "1" closes this screen, and
            // anything else opens the detail screen.
            St_mProduct_seq     = CheckNull(intent.getStringExtra("product_seq"));
            St_mType            = CheckNull(intent.getStringExtra("type"));
        }

        // 서버 api 설정
        mServerApi                                      = new ServerApi();

        // 리소스 가져오기
        mRes                                            = getResources();

        // Vector 초기화
        Vt_mPdUser                                      = new Vector<>();

        // 상세정보 이동 인텐트 설정
        mDetailIntent                                   = new Intent(this, DetailActivity.class);

        // 디바이스 해상도별 간격 조절
        try {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // 15 dp in pixels for the grid spacing, e.g. density 2.0 gives 30 px. If reading the
            // display metrics throws, 20 px is used.
            I_mSpacing  = (int)(metrics.density * 15.0f);
        }
        catch (Exception e){
            I_mSpacing = 20;
        }

        // 상품 등록 고객 리스트 설정
        Ad_Trade_PdUser = new Adapter_Trade_PdUser(this);
        Rv_mPdUser.setLayoutManager(new GridLayoutManager(this, 2));
        Rv_mPdUser.setAdapter(Ad_Trade_PdUser);
        Rv_mPdUser.addItemDecoration(new GridItemDecoration(I_mSpacing, false, true));

        // 리사이클러뷰 리스너 등록
        Rv_mPdUser.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private boolean bo_isScrollDown                                 = false;  // 스크롤 방향 체크
            private double db_mRange                                        = 0.0;    // 최대 스크롤 길이 저장
            private double db_mExtent                                       = 0.0;    // 현재 화면에 보여지는부분 길이 저장

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if(bo_isScrollDown) {
                    // Loads the next page once the offset passes 70% of the scrollable distance
                    // and the last movement was downward. Example: range 10000 and extent 2000
                    // trigger at offset 5600 or more. Checked only when the scroll state changes,
                    // not on every pixel.
                    if (recyclerView.computeVerticalScrollOffset() >= (db_mRange - db_mExtent) * 0.7) {

                        // 다음페이지가 존재하고 현재 새로고침을 하지 않고있으면
                        if(!St_mNextPageNum.equals("0") && !Sw_mPdUser.isRefreshing() && !Bo_mIsAdding){
                            // Set before the request so further scroll-state changes don't ask for
                            // the same page twice.
                            Bo_mIsAdding = true;
                            requestAllTradeProductUser();
                        }

                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Stored for onScrollStateChanged, which gets no delta. A dy above 0 means
                // scrolling toward the end of the list.
                bo_isScrollDown   = dy > 0;
                db_mRange         = recyclerView.computeVerticalScrollRange();
                db_mExtent        = recyclerView.computeVerticalScrollExtent();
            }
        });

        // 당겨서 새로고침
        Sw_mPdUser.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                if(D_mScrollOffset == 0){
                    // 추가 중이 아닐시에만 새로고침
                    if(!Bo_mIsAdding)
                        refreshAllData();
                }
            }
        });

        // 리사이클러뷰의 상단부터 top 여부 체크
        Sw_mPdUser.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {

                // 리사이클러뷰 스크롤 오프셋 계산
                D_mScrollOffset     = Rv_mPdUser.computeVerticalScrollOffset();
            }
        });

        // 리스트 전체 정보 가져오기
        requestAllTradeProductUser();
    }

    // 클릭 리스너
    @Override
    public void onClick(View view) {
        try{

            if(isSingleClick()){
                //다시가기
                if(view == Li_mBtn_back)
                    finish();
                else if(view == Cl_mPdData){

                    // 타입이 1인 경우 back
                    if(St_mType.equals("1"))
                        finish();
                    else{
                        // 해당 물품 시퀀스 넘겨서 이동(인텐트 설정)
                        mDetailIntent.putExtra("seq", St_mProduct_seq);
                        mDetailIntent.putExtra("type", "1");

                        // 상세보기 이동
                        startActivity(mDetailIntent);
                    }
                }
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 응모 완료
        if(requestCode == TRADE_APPLY_CODE && resultCode == RESULT_OK)
            finish();
    }



    // 아답터에 데이터 세팅
    private void setTrade_PdUser(){

        // 상품 등록 고객 정보 세팅
        Ad_Trade_PdUser.setVt_mPdUser(Vt_mPdUser, St_mProduct_seq, I_mPd_price);

        // 이후로 추가작업은 메인쓰레드에서 실행되는 관계로 해당 부분에서 플래그 처리
        Bo_mIsAdding   = false;

        // The refresh spinner is turned off here, after new rows reach the adapter, or in clearAddingState.
        if(Sw_mPdUser.isRefreshing())
            Sw_mPdUser.setRefreshing(false);
    }

    // 요청 실패 시 추가중 플래그와 새로고침 표시 해제
    private void clearAddingState(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Bo_mIsAdding   = false;
                if(Sw_mPdUser.isRefreshing())
                    Sw_mPdUser.setRefreshing(false);
            }
        });
    }

    // 전체 새로고침
    private void refreshAllData(){
        // 리스트 클리어
        Vt_mPdUser.clear();

        // 다음페이지번호 초기화
        St_mNextPageNum                 = "1";

        // 상품 등록 고객 정보 새로 요청
        requestAllTradeProductUser();
    }

    // 상품 기본 정보 세팅
    private void setBaseData(String St_price, String St_name, String St_datacnt, String St_thumbnail){

        // 더이상 해당 메소드를 타지 않게 설정
        Bo_mIsFirst             = false;

        // 상품 가격 설정
        I_mPd_price             = setIntData(St_price);

        // 상품 가격 표시용도
        String St_pdPrice       = getResources().getString(R.string.market_price)+setDFData(St_price)+getResources().getString(R.string.money);

        // 상품 이름
        Txt_mName.setText(St_name);

        // 상품 가격
        Txt_mPrice.setText(St_pdPrice);

        // 이미지 설정
        Glide.with(this)
                .load("https://api.example"+St_thumbnail)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(Img_mProduct);

        // 상품 총 수량
        String St_total         = mRes.getString(R.string.R2u_main_05_02_01)+St_datacnt+mRes.getString(R.string.R2u_main_05_02_02);
        SpannableString span    = new SpannableString(St_total);
        // Finds the first occurrence of the count text in the full sentence, and both spans cover
        // exactly its characters. Example: count "12" after a 2-character prefix gives 2 to 4.
        int s_index     = St_total.indexOf(St_datacnt);
        int e_index     = s_index + St_datacnt.length();

        // 값만 컬러와 굵기를 변경한다.
        span.setSpan(new ForegroundColorSpan(mRes.getColor(R.color.colorAccent)), s_index, e_index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new StyleSpan(Typeface.BOLD), s_index, e_index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        Txt_mTotal.setText(span);
    }



    /////////////////////////////////////////////////////////////////////////
    ///////////////////////////////// 서버 통신 /////////////////////////////
    /////////////////////////////////////////////////////////////////////////

    // 전체 등록 상품고객 조회 요청
    private void requestAllTradeProductUser(){
        // The indicator shown here is stopped in onFailure or in the finally block of onResponse.
        showLoading(this);
        // The request is started from a worker thread. When not logged in, an empty member seq is
        // sent.
        new Thread(){
            @Override
            public void run() {
                // 로그인을 한 경우
                if(isLoggedIn())
                    mServerApi.requestAllTradeProductUser(St_mNextPageNum, getMemberSeq(), St_mProduct_seq, allTradeProductUser_callback);
                else
                    mServerApi.requestAllTradeProductUser(St_mNextPageNum, "", St_mProduct_seq, allTradeProductUser_callback);
            }
        }.start();
    }

    // 전체 등록 상품고객 조회 콜백
    private final Callback allTradeProductUser_callback= new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("\uc0c1\ud488 \ub4f1\ub85d \uace0\uac1d \uc694\uccad \uc5d0\ub7ec", e.getMessage());
            clearAddingState();
            stopLoading();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // 값 받고오기
            String jsonString                   = response.body().string();

            try{
                // A malformed body or any missing key throws JSONException. The catch logs it and
                // finally still stops loading.
                JSONObject _mObj                = new JSONObject(jsonString);
                String _mErrorCode              = _mObj.getString("errorcode");
                String _mErrorMessage           = _mObj.getString("errormessage");
                // Read before the error code is checked, so an error response still moves the page
                // cursor.
                St_mNextPageNum                 = _mObj.getString("nextpage");

                if(_mErrorCode.equals("0")) {

                    // 데이터 분석
                    JSONObject _mDataObj        = _mObj.getJSONObject("data");

                    JSONArray jsonArray         = _mDataObj.getJSONArray("data_arr");
                    // Each page is appended to the existing rows, never replacing them.
                    for(int i=0 ; i<jsonArray.length() ;i++){

                        // 멤버 정보 담기 위한 변수 (list에 추가하고 초기화)
                        String[] St_mPd_user    = new String[7];

                        // 스트링배열에 해당 칼럼의 데이터 입력
                        JSONObject subObj       = jsonArray.getJSONObject(i);
                        // Row layout: 0 seq, 1 name, 2 email, 3 reg_count, 4 last_reged_at passed
                        // through compareDate, 5 profile image url, 6 comment.
                        St_mPd_user[0]          = CheckNull(subObj.getString("seq"));
                        St_mPd_user[1]          = CheckNull(subObj.getString("name"));
                        St_mPd_user[2]          = CheckNull(subObj.getString("email"));
                        St_mPd_user[3]          = CheckNull(subObj.getString("reg_count"));
                        St_mPd_user[4]          = compareDate(subObj.getString("last_reged_at"));
                        St_mPd_user[5]          = CheckNull(subObj.getString("profile_image_url"));

                        // 코멘트 저장
                        String St_mComment      = CheckNull(subObj.getString("comment"));

                        // 코멘트가 있으면 그대로 설정
                        if(St_mComment.length() > 0){
                            St_mPd_user[6]          = St_mComment;
                        }

                        // 없으면 기본 문구로 세팅
                        else{
                            // An empty comment is replaced by the default text from resources.
                            St_mPd_user[6]          = getResources().getString(R.string.R2u_Trade_04_02);
                        }

                        // 멤버 리스트에 추가
                        Vt_mPdUser.add(St_mPd_user);
                    }

                    // Views may only be changed on the main thread, while the rows above were
                    // built on the callback thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // 최초만 등록
                            if(Bo_mIsFirst){
                                // A missing header field only skips the header, and the list is
                                // still updated below.
                                try {
                                    // 기본 정보 설정
                                    String St_mpdPrice             = _mDataObj.getString("price");
                                    String St_mpdName              = _mDataObj.getString("name");

                                    // The total count is read from the top-level object, not from
                                    // data.
                                    String St_mpdCnt               = _mObj.getString("datacnt");
                                    String St_mpdThumbnail         = _mDataObj.getString("thumbnail");

                                    setBaseData(St_mpdPrice, St_mpdName, St_mpdCnt, St_mpdThumbnail);
                                }
                                catch (Exception e){
                                    e.printStackTrace();
                                }
                            }

                            // Hands the whole accumulated vector to the adapter every time, not
                            // just the new page.
                            setTrade_PdUser();
                        }
                    });

                }
                else{
                    // Any error code other than "0" shows the server message and leaves the
                    // existing rows untouched.
                    showDialog(getResources().getString(R.string.notice), _mErrorMessage);
                    clearAddingState();
                }
            }
            catch (Exception e){
                e.printStackTrace();
                clearAddingState();
            }
            finally {
                stopLoading();
            }
        }
    };


}
