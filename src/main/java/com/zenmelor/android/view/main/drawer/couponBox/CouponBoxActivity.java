/*
 * Shows two pages in a pager, coupons that can still be received (type 0) and the user's coupon
 * box (type 1), and loads them a page at a time. Pages and their adapters reach this screen
 * through the Handler message 3002 and the CouponBoxCallbacks methods. The screen sends requests
 * whose answers arrive in the view model's LiveData, and the observers registered in
 * observableData hand them to the adapter, show alerts or log an analytics event. Each tab keeps
 * its own next-page number, which the refresh methods reset to 1. When dialogHelper asks for it,
 * the screen also checks marketing consent and may open a consent dialog whose answer is sent back
 * to the server.
 */
package com.zenmelor.android.view.main.drawer.couponBox;

import app.callback.DataObserver;
import android.view.View;
import app.params.CouponParams;
import app.request.AccountRequest;
import app.ui2.BaseActivity;
import app.ui2.RequestObserver;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import co.ab180.airbridge.Airbridge;

import com.google.android.material.tabs.TabLayout;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.ect.IssCoupon;
import com.zenmelor.android.data.model.ect.MAgreeStateSetting;
import com.zenmelor.android.databinding.ActivityCouponBoxBinding;
import com.zenmelor.android.utils.dialog.MarketingDialog;
import com.zenmelor.android.view.community.comment.ErrorPublisher;
import com.zenmelor.android.view.community.comment.ResultPublisher;
import com.zenmelor.android.view.community.comment.StatePublisher;
import com.zenmelor.android.view.community.main.fragments.newsroom.NewsroomRefreshCallback;
import com.zenmelor.android.view.main.drawer.couponBox.adapter.AdapterCouponBoxVp;
import com.zenmelor.android.view.main.drawer.couponBox.fragments.CouponBoxFragment;
import com.zenmelor.android.view.main.drawer.couponBox.fragments.ObtainableFragment;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.verification.VerificationActivity;

import java.util.HashMap;
import java.util.List;

public class CouponBoxActivity extends BaseActivity implements CouponBoxCallbacks {
    private ActivityCouponBoxBinding binding;
    private CouponBoxViewModel viewModel;
    private AdapterCouponBoxVp adapter = null;
    /**
     * mType is the type of the most recent list request and decides which tab the next list answer
     * fills. Both page numbers start at 1 and are overwritten by each answer's next page.
     */
    private int mType, nextPageOb = 1, nextPageCou = 1;
    /**
     * Gate read and written by the pages through the callbacks; this class sets it back to true
     * whenever a take request ends, fails or is skipped.
     */
    private boolean isObtainable = true;
    /**
     * Only one list request is kept; starting a new one disposes the previous one, so a late
     * answer for the other tab cannot arrive under the wrong mType.
     */
    private RequestObserver listRequest = null;
    private CouponParams params;
    private AccountRequest marketing_params;
    private final int MARKETING_CODE = 1234;   //동의/거부 요청 코드
    /**
     * Copied from the take-coupon message so that the success observer can report them after the
     * request returns.
     */
    private int takeSeq = 0, discountPrice = 0, couponType = 0;

    /**
     * The request code comes from an extra in the returned intent, defaulting to 0 when no intent
     * comes back, so a cancel without data sends nothing. OK sends agree 1 and CANCELED sends
     * agree 0.
     */
    ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        int requestCode = 0;
        if (result.getData() != null)
            requestCode = result.getData().getIntExtra("requestCode", 0);

        if (requestCode == MARKETING_CODE && result.getResultCode() == RESULT_OK) {
            Log.d("marketingtype : ", "동의");
            requestToggleMarketingUpdate(1);
        } else if (requestCode == MARKETING_CODE && result.getResultCode() == RESULT_CANCELED) {
            Log.d("marketingtype : ", "거부");
            requestToggleMarketingUpdate(0);
        }
    });

    /**
     * Public launcher used by launched(), so intents started by the pages report back to
     * handleResult.
     */
    public ActivityResultLauncher<Intent> resultApi = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::handleResult);

    private void handleResult(ActivityResult result) {
        Intent intent = result.getData();

        int requestCode = 0;
        if (intent != null)
            requestCode = result.getData().getIntExtra("requestCode", 0);

        // The result is passed up to the caller with requestCode 10, and this screen finishes.
        if (requestCode == 10 && result.getResultCode() == RESULT_OK) {
            activitySetResult(RESULT_OK, new Intent().putExtra("requestCode", 10));
        } else if (requestCode == 13) {
            if (result.getResultCode() == RESULT_OK) {
                Intent _intent = new Intent(this, VerificationActivity.class);
                startActivity(_intent);
            }

            isObtainable = true;
        } else if (requestCode == 14 && result.getResultCode() == RESULT_OK) {
            refreshObtainableData();
        }
    }

    View.OnClickListener onClick = v -> {
        if (v.getId() == R.id.backBtn) {        //이전버튼
            finish();
        }
    };

    private void init() {
        binding.include1.TxtToolbarTitle.setText(getString(R.string.card_text_59));
        binding.include1.backBtn.setOnClickListener(onClick);

        // Position 0 is the obtainable list and position 1 is the box, matching the tab order and
        // the type values 0 and 1.
        Fragment[] fragments = {
                ObtainableFragment.newInstance(handler, this),
                CouponBoxFragment.newInstance(handler, this)
        };
        // After a rotation the pager shows the pages restored with the screen (it tags them "f" and
        // the position), so the lists are handed to those.
        for (int i = 0; i < fragments.length; i++) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag("f" + i);
            if (restored != null) fragments[i] = restored;
        }

        adapter = new AdapterCouponBoxVp(this);
        adapter.addFragment(fragments);
        // Swiping is off, so pages change only through the tabs. Those also reload the list, and
        // the limit of 2 keeps both pages alive.
        binding.VpCouponBox.setUserInputEnabled(false);
        binding.VpCouponBox.setOffscreenPageLimit(2);
        binding.VpCouponBox.setAdapter(adapter);

        binding.TlCouponBox.addTab(binding.TlCouponBox.newTab().setText(getString(R.string.card_text_60)));
        binding.TlCouponBox.addTab(binding.TlCouponBox.newTab().setText(getString(R.string.card_text_61)));
        binding.TlCouponBox.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.VpCouponBox.setCurrentItem(tab.getPosition(), true);
                // Each selection reloads that tab from page 1 through refreshObtainableData or
                // refreshCouponBoxData.
                if (tab.getPosition() == 0) {
                    refreshObtainableData();
                } else {
                    refreshCouponBoxData();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Observers are registered first. Then the first obtainable page is requested with
        // nextPageOb still 1.
        observableData();
        requestGetAllRecvableCoupon(0);

        if(dialogHelper.shouldCheckMarketing()) {
            requestToggleMarketingState();
        }
    }

    /**
     * A null value is ignored rather than treated as false.
     */
    private void applyLoadingState(Boolean isLoading) {
        if (isLoading != null)
            dialogHelper.setLoading(isLoading);
    }

    private void observableData() {
        viewModel.getLoading().observe(this, this::applyLoadingState);
        // Both tabs share one LiveData. The response goes to the tab given by mType when it
        // arrives, which is the type of the most recent request.
        // An answer kept from before the screen was made anew (a rotation) belongs to the old list
        // and is not applied; the first page that init asks for replaces it.
        Data kept = viewModel.couponList.getValue();
        viewModel.couponList.observe(this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                // The comparison is by reference, so only the very object that was present when
                // observing began is skipped.
                if (data == kept) return;
                List<IssCoupon> coupons = data.getListFromJson(IssCoupon.class);
                if (mType == 0) {
                    setObtainableData(coupons, data.getDataCnt());
                    nextPageOb = data.getNextPage();
                } else {
                    setCouponBoxData(coupons, data.getDataCnt());
                    nextPageCou = data.getNextPage();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The kept answer may be an error too; its alert was already shown before the
                // screen was made anew.
                if (viewModel.couponList.getValue() == kept) return;
                dialogHelper.showAlert(getString(R.string.app_name), msg);
            }
        });
        viewModel.takeCouponResult.observe(this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                // The obtainable list is reloaded from page 1, and the gate reopens.
                refreshObtainableData();
                isObtainable = true;
                Integer td = getResources().getInteger(R.integer.const_click_coupon);
                Integer coupon = getResources().getInteger(R.integer.coupon);
                int sendingTD = discountPrice;
                int couponSeq = takeSeq;
                int couponTypeCode = couponType;

                // 에어브릿지 -> 쿠폰 받기 성공시 [쿠폰 종류 / 할인 금액 / Coupon ID]
                try {
                    HashMap<String, Object> param = new HashMap<>();
                    String couponType;
                    // Type codes are mapped in pairs to a label, so 6 gives "Randombox", and any
                    // code outside 0 to 9 gives an empty label.
                    switch (couponTypeCode) {
                        case 0:
                        case 2:
                            couponType = "Allbox";
                            break;
                        case 1:
                        case 3:
                            couponType = "Shipping";
                            break;
                        case 4:
                        case 6:
                            couponType = "Randombox";
                            break;
                        case 5:
                        case 7:
                            couponType = "Eventbox";
                            break;
                        case 8:
                        case 9:
                            couponType = "Luckybox";
                            break;
                        default:
                            couponType = "";
                    }

                    param.put("Coupon_ID", couponSeq);
                    Airbridge.trackEvent("CouponGet", couponType, null,sendingTD, param);
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
                dialogHelper.showAlert(getString(R.string.app_name), getString(R.string.card_text_62));
            }

            @Override
            public void onError(int code, String msg) {
                isObtainable = true;
                dialogHelper.showAlert(getString(R.string.app_name), msg);
            }
        });

        viewModel.marketingState.observe(this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                int agree_state = data.getDataFromJson(MAgreeStateSetting.class).getAgree_month_state();
                int agree_type = data.getDataFromJson(MAgreeStateSetting.class).getAgree_type();

                // The dialog opens only when agree_type is 0 and agree_state is non-zero. Loading
                // is dismissed first so the dialog is not hidden behind it.
                if (agree_type == 0) {
                    if (agree_state == 0) {
                        Log.d("marketing_state : ", "성공");
                    } else {
                        Intent i = new Intent(CouponBoxActivity.this, MarketingDialog.class);
                        i.putExtra("title", getString(R.string.item_text_13));
                        i.putExtra("message", getString(R.string.item_text_21));
                        i.putExtra("requestCode", MARKETING_CODE);
                        dialogHelper.dismissLoading();
                        resultLauncher.launch(i);
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                dialogHelper.showAlert(getString(R.string.app_name), msg);
            }
        });

        viewModel.marketingAgreeResult.observe(this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                int agree_type = data.getDataFromJson(MAgreeStateSetting.class).getAgree_type();

                // The toast follows agree_type in the returned data: 0 reports a refusal and
                // anything else reports consent.
                if (agree_type == 0) {
                    Toast.makeText(getApplicationContext(), "마케팅정보 수신동의에 거부하였습니다.", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "마케팅정보 수신동의에 동의하였습니다.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(int code, String msg) {
                dialogHelper.showAlert(getString(R.string.app_name), msg);
            }
        });
    }

    /**
     * Messages from the pages: only what 3002 is acted on, with arg2 choosing the action.
     * Returning true marks every message as handled.
     */
    Handler handler = new Handler(msg -> {
        if (msg.what == 3002) {           //쿠폰박스 콜백
            int posID = msg.arg2;           //구분자

            switch (posID) {
                case 0:     //쿠폰리스트
                    // Here arg1 is the tab type, and the request uses that tab's stored next page.
                    requestGetAllRecvableCoupon(msg.arg1);
                    break;
                case 1:     //레이아웃 다시로드
                    refreshObtainableData();
                    break;
                case 2:     //레이아웃 다시로드
                    refreshCouponBoxData();
                    break;
                case 3:     //쿠폰받기
                    // For this action obj carries the coupon number as an Integer, sendingUid the
                    // discount and arg1 the coupon type. A coupon number of 0 skips the request
                    // and only reopens the gate.
                    takeSeq = (int) msg.obj;
                    discountPrice = msg.sendingUid; // 쿠폰 할인금액
                    couponType = msg.arg1; // 쿠폰 타입

                    int coupon_seq = (int) msg.obj;
                    if (coupon_seq != 0)
                        requestTakeCoupon(coupon_seq);
                    else
                        isObtainable = true;
                    break;
                default:
                    break;
            }
        }

        return true;
    });

    private void setCouponBoxData(List<IssCoupon> coupons, int dataCnt) {        //쿠폰리스트 세팅
        // When the requested page was 1, nextPageCou is still 1 here because it is updated after
        // this call, so true is passed. For example, a refresh requests page 1, true is passed,
        // and then the next page becomes 2; requesting page 2 later passes false.
        adapter.setCouponBoxData(coupons, dataCnt, nextPageCou == 1);
    }

    private void setObtainableData(List<IssCoupon> coupons, int dataCnt) {
        adapter.setObtainableData(coupons, dataCnt, nextPageOb == 1);
    }

    public void requestGetAllRecvableCoupon(int type) {
        // The page number is chosen from the requested type before mType is overwritten.
        int pagenum = (type == 0) ? nextPageOb : nextPageCou;
        mType = type;       //0 얻을수 있는 쿠폰 / 1 쿠폰 박스
        HashMap map = params.buildDeviceInfo();
        map.put("account_seq", params.helper.getUserSeq()); map.put("type", mType);
        map.put("pagenum", pagenum);
        String apiName = getString(R.string.api_msg_024);
        viewModel.loading.setValue(Boolean.TRUE);
        // Disposing the old list request before starting this one keeps mType and the answer for
        // the same request.
        if (listRequest != null) listRequest.dispose();
        listRequest = new NewsroomRefreshCallback(viewModel, 1).request(apiName, map);
        viewModel.disposables.add(listRequest);
    }

    public void requestTakeCoupon(int coupon_seq) {
        HashMap map = params.buildDeviceInfo();
        map.put("account_seq", params.helper.getUserSeq()); map.put("coupon_seq", coupon_seq);
        String apiName = getString(R.string.api_msg_025);
        // Loading is shown before the request, like every request in this class.
        viewModel.loading.setValue(Boolean.TRUE);
        RequestObserver observer = new ResultPublisher(viewModel, 3).request(apiName, map);
        viewModel.disposables.add(observer);
    }

    /**
     * Resetting to page 1 before requesting makes the answer replace the list.
     */
    public void refreshObtainableData() {
        nextPageOb = 1;
        requestGetAllRecvableCoupon(0);
    }

    public void refreshCouponBoxData() {
        nextPageCou = 1;
        requestGetAllRecvableCoupon(1);
    }

    // 마케팅 수신동의 설정
    // 동의 : 1 , 거부 : 0
    private void requestToggleMarketingUpdate(int agree_type){
        HashMap map = marketing_params.buildAgreeParams(agree_type);
        String apiName = getString(R.string.api_msg_010);
        viewModel.loading.setValue(Boolean.TRUE);
        RequestObserver observer = new ErrorPublisher(viewModel, 3).request(apiName, map);
        viewModel.disposables.add(observer);
    }

    // 한달에 한번 마케팅 수신동의 여부 확인
    private void requestToggleMarketingState(){
        HashMap map = marketing_params.buildAccountParams();
        String apiName = getString(R.string.api_msg_011);
        viewModel.loading.setValue(Boolean.TRUE);
        RequestObserver observer = new StatePublisher(viewModel, 4).request(apiName, map);
        viewModel.disposables.add(observer);
    }

    @Override
    public boolean isObtainable() {
        return isObtainable;
    }

    @Override
    public void setIsObtainable(boolean isObtainable) {
        this.isObtainable = isObtainable;
    }

    @Override
    public void launched(Intent intent) {
        resultApi.launch(intent);
    }

    /**
     * The result is set first and then the screen finishes, so the caller receives it.
     */
    @Override
    public void activitySetResult(int result_code, Intent intent) {
        setResult(result_code, intent);
        finish();
    }

    /**
     * The pages ask for the page they should request next, per tab.
     */
    @Override
    public int getNextPage(boolean isObtainable) {
        return isObtainable ? nextPageOb : nextPageCou;
    }

    /**
     * The binding, view model and both parameter builders must exist before init, which uses all
     * of them.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCouponBoxBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(CouponBoxViewModel.class);
        params = new CouponParams(this, dialogHelper);
        marketing_params = new AccountRequest(this, dialogHelper);
        init();
    }

    @Override
    public void onDestroy() {
        // Pending requests are cleared before the activity is torn down, so none of them delivers
        // into it afterwards.
        viewModel.clearDisposables();
        super.onDestroy();
    }
}
