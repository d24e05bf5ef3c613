/*
 * Lists the user's stored products that can be ordered for delivery, page by page, and lets the
 * user pick some within a 20-slot delivery gauge. init binds the views, reads the starting gauge
 * and the already-chosen seqs from the launching intent, and requests page 1. The scroll listener
 * requests later pages, and the swipe refresh starts the list over. Each server response is parsed
 * into String arrays that are appended to Vt_mProduct and handed to the adapter on the main
 * thread. checkGauge changes I_mGauge and redraws it through setGauge, and the select button
 * returns the checked rows and the final gauge to the caller.
 */
package com.zenmelor.android.main.act_inventory.product.addProduct;

import android.content.Intent;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenmelor.android.R;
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

public class AddProductActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Shared preference holder; only its screen width is read here, to pick the gauge scale
     * factor.
     */
    private UserPref mUserPref = UserPref.getInstance();
    private ServerApi mServerApi = null;
    /**
     * List adapter; the select button reads the checked rows back from it.
     */
    private Adapter_AddProduct Ad_mAddProduct = null;
    private Intent mManualIntent = null;

    private LinearLayout Li_mBtn_back = null;
    private TextView Txt_mTitle = null, Txt_mManual = null, Txt_mSelect = null, Txt_mGauge_num = null;
    private SwipeRefreshLayout Sw_mAddPd = null;
    private RecyclerView Rv_mAddPd = null;
    private FrameLayout Fr_mGauge_num = null, Fr_mGauge = null;
    /**
     * The twenty gauge slots in left-to-right order; they are also collected into Vt_mGauge, so
     * slot n sits at index n-1.
     */
    private ImageView
            Img_g1 = null, Img_g2 = null, Img_g3 = null, Img_g4 = null,
            Img_g5 = null, Img_g6 = null, Img_g7 = null, Img_g8 = null,
            Img_g9 = null, Img_g10 = null, Img_g11 = null, Img_g12 = null,
            Img_g13 = null, Img_g14 = null, Img_g15 = null, Img_g16 = null,
            Img_g17 = null, Img_g18 = null, Img_g19 = null, Img_g20 = null;
    private Vector<String[]> Vt_mProduct = null;  // 상품정보 관리 Vector
    private Vector<ImageView> Vt_mGauge = null;   // 게이지 이미지 관리 Vector
    private ArrayList<String[]> Arr_mProduct = null;  // 새로 추가한 상품정보 관리 ArrayList
    private ArrayList<String> Arr_mPd_seq = null;     // 이미 선택된 my_product_seq 보관 ArrayList

    private String St_mPageNum = "1"; // 배송가능상품 Page number (Server에서 받은 페이지를 기반으로 다음 페이지 수 결정)
    private int I_mGauge_original = 0;  // 처음 액티비티 켰을 때 받은 게이지 값 보관
    private int I_mGauge = 0;           // 게이지 변동 값
    /**
     * Size multiplier for the gauge slots and the badge, chosen from the screen width in setGauge;
     * it stays 1.0 until the first layout pass sets it.
     */
    private double D_mValue = 1.0;
    private boolean Bo_mIsAdding = false;   // 데이터를 불러오는 중인지 구분 짓는 변수 (중복 요청 방지)

    // 게이지 크기 조정이 한번만 되도록 함.
    private boolean Bo_mSizeSetting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_delivery_addpd);
        init();
    }

    private void init() {
        Li_mBtn_back = findViewById(R.id.Li_Btn_back);
        Txt_mTitle = findViewById(R.id.Txt_toolbar_title);
        Txt_mManual = findViewById(R.id.Txt_manual);
        Txt_mSelect = findViewById(R.id.Txt_select);
        Txt_mGauge_num = findViewById(R.id.Txt_gauge_num);
        Sw_mAddPd = findViewById(R.id.Sw_addPd);
        Rv_mAddPd = findViewById(R.id.Rv_addPd);
        Fr_mGauge = findViewById(R.id.Fr_gauge);
        Fr_mGauge_num = findViewById(R.id.Fr_gauge_num);

        Li_mBtn_back.setOnClickListener(this);
        Txt_mManual.setOnClickListener(this);
        Txt_mSelect.setOnClickListener(this);

        Txt_mTitle.setText(getResources().getString(R.string.R2u_Inventory_10_03));

        Intent _intent = getIntent();
        if (_intent != null) {
            // A missing extra leaves both values at 0; I_mGauge_original is kept so refreshData
            // can restore it.
            I_mGauge = I_mGauge_original = _intent.getIntExtra("gauge", 0);
            Arr_mPd_seq = _intent.getStringArrayListExtra("arr_pd_seq");
            // A missing extra becomes an empty list, so the request always has a list to send.
            if (Arr_mPd_seq == null) {
                Arr_mPd_seq = new ArrayList<>();
            }
        }

        mServerApi = new ServerApi();
        Vt_mProduct = new Vector<>();
        Vt_mGauge = new Vector<>();
        Arr_mProduct = new ArrayList<>();

        mManualIntent = new Intent(this, Dialog_AddProduct.class);

        // An oval background clipped to its outline, with elevation, makes the number badge a
        // circle with a shadow.
        Fr_mGauge_num.setBackground(new ShapeDrawable(new OvalShape()));
        Fr_mGauge_num.setClipToOutline(true);
        Fr_mGauge_num.setElevation(5f);

        Ad_mAddProduct = new Adapter_AddProduct(this);
        Rv_mAddPd.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        Rv_mAddPd.setAdapter(Ad_mAddProduct);
        // Loads the next page once the user, scrolling down, passes 70% of the scrollable
        // distance.
        Rv_mAddPd.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Set in onScrolled, because onScrollStateChanged gets no delta and cannot tell the
            // direction itself.
            private boolean bo_isScrollDown = false;
            private double db_mRange = 0, db_mExtent = 0;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Example: a range of 2000 and an extent of 800 leave 1200 scrollable pixels, so a
                // state change with the offset at 840 or more loads the next page.
                if (bo_isScrollDown && recyclerView.computeVerticalScrollOffset() >= (db_mRange - db_mExtent) * 0.7) {
                    // 스크롤 내려가는 중임. && 스크롤의 최하단은 아니지만, 최대길이의 70% 이상 스크롤한 상태여야 함.
                    if (!St_mPageNum.equals("0") && !Sw_mAddPd.isRefreshing() && !Bo_mIsAdding) {
                        // 마지막 페이지가 아니라 불러 올 페이지가 있어야 함. (Server에서 주는 nextPage 값이 0이면 마지막페이지임.)
                        // Swipe refresher가 진행중이지 않아야 함.
                        // addData 작업 중이지 않아야 함.
                        Bo_mIsAdding = true;
                        requestGetMyProductCanOrder();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Any upward or purely sideways scroll (dy of 0 or less) turns this off.
                bo_isScrollDown = dy > 0;

                db_mRange = recyclerView.computeVerticalScrollRange(); // 전체 길이
                db_mExtent = recyclerView.computeVerticalScrollExtent(); // 화면에 보이는 길이
            }
        });

        Sw_mAddPd.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (Bo_mIsAdding) {
                    // 이미 추가중인 상태이면 무시
                } else {
                    // 추가 중인 상태가 아님.
                    refreshData();
                }
            }
        });

        // 스크롤 최상단에 있을 때만 refresh 되도록
        Sw_mAddPd.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (Rv_mAddPd.computeVerticalScrollOffset() == 0) {
                    // 스크롤 최상단에 있을 때만.
                    Sw_mAddPd.setEnabled(true);
                } else {
                    // 스크롤 중일때는 작동 금지.
                    Sw_mAddPd.setEnabled(false);
                }
            }
        });

        // Fills Vt_mGauge in slot order and draws the starting gauge before the first page is
        // requested.
        into_ImgGauge();
        requestGetMyProductCanOrder();
    }

    // Gauge Image 생성 및 관리
    private void into_ImgGauge() {
        Img_g1 = findViewById(R.id.Img_gauge_1);
        Img_g2 = findViewById(R.id.Img_gauge_2);
        Img_g3 = findViewById(R.id.Img_gauge_3);
        Img_g4 = findViewById(R.id.Img_gauge_4);
        Img_g5 = findViewById(R.id.Img_gauge_5);
        Img_g6 = findViewById(R.id.Img_gauge_6);
        Img_g7 = findViewById(R.id.Img_gauge_7);
        Img_g8 = findViewById(R.id.Img_gauge_8);
        Img_g9 = findViewById(R.id.Img_gauge_9);
        Img_g10 = findViewById(R.id.Img_gauge_10);
        Img_g11 = findViewById(R.id.Img_gauge_11);
        Img_g12 = findViewById(R.id.Img_gauge_12);
        Img_g13 = findViewById(R.id.Img_gauge_13);
        Img_g14 = findViewById(R.id.Img_gauge_14);
        Img_g15 = findViewById(R.id.Img_gauge_15);
        Img_g16 = findViewById(R.id.Img_gauge_16);
        Img_g17 = findViewById(R.id.Img_gauge_17);
        Img_g18 = findViewById(R.id.Img_gauge_18);
        Img_g19 = findViewById(R.id.Img_gauge_19);
        Img_g20 = findViewById(R.id.Img_gauge_20);

        // Order matters: setGauge and checkGauge treat index i as slot i+1.
        Vt_mGauge.add(Img_g1);
        Vt_mGauge.add(Img_g2);
        Vt_mGauge.add(Img_g3);
        Vt_mGauge.add(Img_g4);
        Vt_mGauge.add(Img_g5);
        Vt_mGauge.add(Img_g6);
        Vt_mGauge.add(Img_g7);
        Vt_mGauge.add(Img_g8);
        Vt_mGauge.add(Img_g9);
        Vt_mGauge.add(Img_g10);
        Vt_mGauge.add(Img_g11);
        Vt_mGauge.add(Img_g12);
        Vt_mGauge.add(Img_g13);
        Vt_mGauge.add(Img_g14);
        Vt_mGauge.add(Img_g15);
        Vt_mGauge.add(Img_g16);
        Vt_mGauge.add(Img_g17);
        Vt_mGauge.add(Img_g18);
        Vt_mGauge.add(Img_g19);
        Vt_mGauge.add(Img_g20);

        setGauge();
    }

    @Override
    public void onClick(View v) {
        if (!isSingleClick()) {
            return;
        }

        if (v == Li_mBtn_back) {
            finish();
        }

        else if (v == Txt_mManual) {
            startActivity(mManualIntent);
        }

        else if (v == Txt_mSelect) {

            ArrayList<String[]> _arr_temp = Ad_mAddProduct.getCheckedData();
            // When nothing is checked, the activity closes without calling setResult, so the
            // caller gets the default cancelled result and no data.
            if (_arr_temp.size() > 0) {
                Arr_mProduct.addAll(_arr_temp);

                Intent _intent = new Intent();
                _intent.putExtra("arr_product", Arr_mProduct);
                // The returned gauge includes every change made through checkGauge since launch or
                // since the last refresh.
                _intent.putExtra("gauge", I_mGauge);
                setResult(RESULT_OK, _intent);
            }
            finish();
        }
    }

    /**
     * Fills the first I_mGauge slots and blanks the rest, then moves the badge over the last
     * filled slot, or over the first slot when no slot is filled. I_mGauge must not exceed 20.
     */
    private void setGauge() {
        String st_temp = Integer.toString(I_mGauge);
        Txt_mGauge_num.setText(st_temp);

        // Example: an I_mGauge of 3 gives slots 1 to 3 the drawables ic_gauge_1 to ic_gauge_3, and
        // slots 4 to 20 get ic_gauge_non.
        for (int i = 1; i <= 20; i++) {
            if (i <= I_mGauge) {
                // The drawable is looked up by name at runtime, so a drawable named ic_gauge_n
                // must exist for each n from 1 to 20.
                int id = getResources().getIdentifier("ic_gauge_" + i, "drawable", getPackageName());
                Vt_mGauge.get(i - 1).setImageResource(id);
            } else {
                Vt_mGauge.get(i - 1).setImageResource(R.drawable.ic_gauge_non);
            }
        }

        // Runs after the next layout pass, when slot widths are known; the listener removes
        // itself, so each setGauge call fires it once.
        Img_g1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Img_g1.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                float fl_mTemp = mUserPref.getScreen_width();
                // Example: a width of 420 falls in the 400 to 480 band and gives 1.2, so a
                // 30-pixel slot becomes 36 pixels.
                if (fl_mTemp < 360) {
                    D_mValue = 1 - 0.2;
                } else if (fl_mTemp >= 360 && fl_mTemp < 400) {
                    D_mValue = 1.0;
                } else if (fl_mTemp >= 400 && fl_mTemp < 480) {
                    D_mValue = 1 + 0.2;
                } else if (fl_mTemp >= 480 && fl_mTemp < 600) {
                    D_mValue = 1 + 0.4;
                } else if (fl_mTemp >= 600 && fl_mTemp < 720) {
                    D_mValue = 1 + 0.6;
                } else {
                    D_mValue = 1 + 0.8;
                }

                // Slots are resized only on the first pass; without this, later setGauge calls
                // would multiply sizes that are already scaled.
                if (!Bo_mSizeSetting) {
                    for (int i = 0; i < Vt_mGauge.size(); i++) {
                        ImageView _v_mIcon = Vt_mGauge.get(i);
                        ViewGroup.LayoutParams _lp = _v_mIcon.getLayoutParams();
                        _lp.width = (int) (_v_mIcon.getWidth() * D_mValue);
                        _lp.height = (int) (_v_mIcon.getHeight() * D_mValue);
                        _v_mIcon.requestLayout();
                    }
                }

                // With an I_mGauge of 0, the badge goes over slot 1, because Math.max keeps the
                // index at 0 rather than -1.
                ImageView _img_mLastGauge = Vt_mGauge.get(Math.max(I_mGauge, 1) -1);
                Fr_mGauge.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Fr_mGauge.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        // The width is read before the resize request takes effect, so the scale
                        // is applied to the unscaled badge width.
                        int rootWidth = Fr_mGauge_num.getWidth();
                        if (!Bo_mSizeSetting) {
                            ViewGroup.LayoutParams _lp = Fr_mGauge_num.getLayoutParams();
                            _lp.width = (int) (rootWidth * D_mValue);
                            _lp.height = (int) (rootWidth * D_mValue);
                            Fr_mGauge_num.requestLayout();

                            // Set here, after both the slots and the badge are scaled, which turns
                            // off both scaling steps on later calls.
                            Bo_mSizeSetting = true;
                        }

                        // Centers the badge on the slot: a 40-pixel badge over a 20-pixel slot
                        // gives re = 20 - 10 = 10, so the badge starts 10 pixels left of the slot.
                        int re = (rootWidth / 2) - (_img_mLastGauge.getWidth() / 2);
                        Fr_mGauge_num.setX(_img_mLastGauge.getX() - re);
                    }
                });
            }
        });

        // A second placement that repositions the badge at the next layout of Fr_mGauge without
        // any rescaling, so it also works once sizing is done.
        ImageView _Img_mLastGauge = Vt_mGauge.get(Math.max(I_mGauge, 1) -1);
        Fr_mGauge.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int re = (Fr_mGauge_num.getWidth() / 2) - (_Img_mLastGauge.getWidth() / 2);
                Fr_mGauge_num.setX(_Img_mLastGauge.getX() - re);
                Fr_mGauge.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    // 게이지 증감 처리 (최대 20을 넘으면 안내 후 false 반환)
    public boolean checkGauge(boolean isUp, int num) {
        boolean bo_result = false;

        // Example: an I_mGauge of 17 leaves room for 3. Adding 3 reaches 20 and returns true,
        // while adding 4 shows the notice and leaves the gauge unchanged.
        int max = 20 - I_mGauge;
        if (isUp) {
            if (num <= max) {
                I_mGauge += num;
                setGauge();
                bo_result = true;
            }

            else {
                showDialog(getResources().getString(R.string.notice), getResources().getString(R.string.R2u_Inventory_13_04));
            }
        }

        else {
            I_mGauge -= num;
            setGauge();
            // Decreases always report success.
            bo_result = true;
        }

        return bo_result;
    }

    private void refreshData() {
        // Resets the list, the page and the gauge to their launch state before asking for page 1
        // again.
        Vt_mProduct.clear();
        St_mPageNum = "1";
        Ad_mAddProduct.clearData();
        // Restores the gauge received at launch, dropping the changes made while the old list was
        // shown.
        I_mGauge = I_mGauge_original;
        setGauge();
        requestGetMyProductCanOrder();
    }

    private void setPdData() {
        // Discards cached view holders so that rows are bound fresh for the new data.
        Rv_mAddPd.getRecycledViewPool().clear();
        Ad_mAddProduct.setPdData(Vt_mProduct);
        // Ends the pull-to-refresh spinner, whether this load came from a refresh or from a
        // scroll.
        Sw_mAddPd.setRefreshing(false);
    }

    private void requestGetMyProductCanOrder() {
        showLoading(this);

        // The call starts on a new thread, off the main thread; results come back through
        // getMyProductCanOrder_callback.
        new Thread() {
            @Override
            public void run() {
                // Sends the current page number and the seqs already chosen by the caller.
                mServerApi.requestGetMyProductCanOrder(getMemberSeq(), St_mPageNum, Arr_mPd_seq, getMyProductCanOrder_callback);
            }
        }.start();
    }

    // 배송 가능 상품 목록 받아오기 - 네트워킹 부분 [Request/Response]
    private final Callback getMyProductCanOrder_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("내 보관함 상품 목록 요청 에러", e.getMessage());
            stopLoading();
            // Cleared so the next scroll past the threshold can retry; St_mPageNum is unchanged on
            // failure, so the same page is asked for again.
            Bo_mIsAdding = false;
            // Refresh state is view state, so it is reset on the main thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Sw_mAddPd.setRefreshing(false);
                }
            });
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String st_mBody = response.body().string();
            debugLog("내 보관함 상품 목록 요청 서버 응답 body", st_mBody);

            try {
                JSONObject jo_mResult = new JSONObject(st_mBody);
                String st_mErrorCode = jo_mResult.getString("errorcode");
                String st_mErrorMessage = jo_mResult.getString("errormessage");

                // An errorcode of "0" means success; any other code shows errormessage in a notice
                // dialog and leaves the list as it is.
                if (st_mErrorCode.equals("0")) {
                    // Stored before the rows are parsed, so the next scroll asks for the following
                    // page; "0" stops further loads.
                    St_mPageNum = jo_mResult.getString("nextpage");
                    JSONArray ja_mData = jo_mResult.getJSONArray("data");
                    for (int i = 0; i <ja_mData.length() ; i++) {
                        // Each row is a 19-slot array whose positions are its field layout;
                        // inserting or reordering an index shifts every later field for whatever
                        // reads Vt_mProduct.
                        String[] _st_mTemp = new String[19];
                        JSONObject _jo_mData = ja_mData.getJSONObject(i);
                        _st_mTemp[0] = CheckNull(_jo_mData.getString("my_product_seq"));
                        _st_mTemp[1] = CheckNull(_jo_mData.getString("product_seq"));
                        _st_mTemp[2] = CheckNull(_jo_mData.getString("name"));
                        _st_mTemp[3] = CheckNull(_jo_mData.getString("thumbnail"));
                        _st_mTemp[4] = CheckNull(_jo_mData.getString("brand"));
                        _st_mTemp[5] = CheckNull(_jo_mData.getString("expired_at"));
                        _st_mTemp[6] = CheckNull(_jo_mData.getString("remain_date"));
                        _st_mTemp[7] = CheckNull(_jo_mData.getString("delivery_gauge"));
                        // Slot 8 is the only one holding display text: the formatted price wrapped
                        // in the market-price and currency strings, not the raw value.
                        _st_mTemp[8] = getResources().getString(R.string.market_price) + setDFData(_jo_mData.getString("price")) + getResources().getString(R.string.money);
                        _st_mTemp[9] = CheckNull(_jo_mData.getString("point_payback"));
                        _st_mTemp[10] = CheckNull(_jo_mData.getString("point_payback_expired"));
                        _st_mTemp[11] = CheckNull(_jo_mData.getString("point_payback_current"));
                        _st_mTemp[12] = CheckNull(_jo_mData.getString("is_expired"));
                        _st_mTemp[13] = CheckNull(_jo_mData.getString("is_market_reged"));
                        _st_mTemp[14] = CheckNull(_jo_mData.getString("delivery_price"));
                        _st_mTemp[15] = CheckNull(_jo_mData.getString("is_digital_item"));
                        _st_mTemp[16] = CheckNull(_jo_mData.getString("is_selected"));
                        _st_mTemp[17] = CheckNull(_jo_mData.getString("category_seq"));
                        _st_mTemp[18] = CheckNull(_jo_mData.getString("box_type"));

                        // Rows are appended, so pages build up until refreshData clears the
                        // vector.
                        Vt_mProduct.add(_st_mTemp);
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setPdData();
                        }
                    });
                } else {
                    showDialog(getResources().getString(R.string.notice), st_mErrorMessage);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs after every response, whether parsed or failed, so the loading view closes
                // and Bo_mIsAdding is released.
                stopLoading();
                Bo_mIsAdding = false;
            }
        }
    };
}
