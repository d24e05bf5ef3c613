/*
 * Runs the box purchase screen, where the user picks one of three box kinds, sets a quantity,
 * optionally applies points and a coupon, and sends the order to a payment screen. onCreate builds
 * the binding, ViewModel and params, then init seeds the ViewModel's LiveData, starts the
 * purchase-summary request and subscribes the observers. The summary's success handler stores
 * purchaseData and calls setUi, which attaches the text watchers, coupon dropdown and click
 * listeners. Count, point, coupon and kind changes all lead to calculateTotalPrice, which
 * refreshes the shared totalPrice and lastPrice fields. The pay button packs those fields into the
 * payment request, and resultLauncher chains the follow-up screens by the request code each result
 * carries back.
 */
package com.zenmelor.android.view.boxPurchase;

import app.purchase.PurchaseParams;

import app.tracker.TrackerDataParams;

import app.api.ApiRequester;
import app.api.DataCallback;

import app.callback.DataObserver;

import app.productdialog.ProductListDialog;

import app.params.ProductListParams;

import app.ui.listener.ViewClickListener;
import app.listener.NumberTextWatcher;

import api.InactiveLoginRequestBuilder;

import app.ui2.BaseActivity;
import app.ui2.RequestObserver;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.ViewModelProvider;

import co.ab180.airbridge.Airbridge;

import com.google.gson.Gson;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.ect.PurchaseSummaryData;
import com.zenmelor.android.data.model.product.ProductData;
import com.zenmelor.android.data.model.user.UserCoupon;
import com.zenmelor.android.databinding.ActivityBoxPurchaseBinding;
import com.zenmelor.android.utils.dialog.ErrorMessage;
import com.zenmelor.android.utils.dialog.MessageDialog;
import com.zenmelor.android.view.boxPurchase.adapter.AdapterPdList2;
import com.zenmelor.android.view.boxPurchase.webview.PurchasePayment;
import com.zenmelor.android.view.main.MainActivity;
import com.zenmelor.android.view.main.drawer.couponBox.CouponBoxActivity;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.verification.VerificationActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Handles clicks for the box tabs, count buttons, guides, clover buttons, coupon box and payment
 * tabs; the back, product list and pay buttons go through onSingleClick instead.
 */
public class BoxPurchaseActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Sent as the "requestCode" extra when launching the payment screen, read back from the result
     * Intent in resultLauncher, and also put into the Intent passed to setResult before finishing.
     */
    private final int BOX_PURCHASE_CODE = 10;
    /**
     * Passed to MessageDialog when verification is needed; a RESULT_OK result carrying this code
     * opens VerificationActivity.
     */
    private final int REQUEST_IDENTIFICATION_CODE = 13;    //본인인증 진행 코드
    private BoxPurchaseViewModel viewModel;
    private ActivityBoxPurchaseBinding binding;
    /**
     * Supplies the base request map in init and getPayType, which maps a checked radio button ID
     * to the pay type number used at payment time.
     */
    private PurchaseParams params;

    /**
     * Stays null until the summary request succeeds; addBtn, setCountEdit, setLpw, setTabBtn and
     * the clover all-use click read it, and they are only wired up from setUi, which runs after it
     * is set.
     */
    private PurchaseSummaryData purchaseData;
    private ProductListParams pdListparams;
    /**
     * Created only in setLpw when the coupon list has more than one entry; the coupon_layout click
     * checks the same condition before calling show.
     */
    private ListPopupWindow lpw;
    /**
     * Reset to 0 together with couponSeqNew and the coupon discount whenever the dropdown is
     * rebuilt or its first row is picked; sent to the payment screen as the sixth list entry.
     */
    private int couponSeq = 0;    //사용할 쿠폰 시퀀스
    /**
     * Always count × unit price of the selected kind, recomputed in calculateTotalPrice; the pay
     * check and the all-use clover button both read it.
     */
    private int totalPrice = 0;   //구매총액
    /**
     * Forced to 0 for kind 1; for other kinds it can go negative until the clover field is
     * rewritten; sent as the first purchase list entry.
     */
    private int lastPrice = 0;   //결제금액 (쿠폰 사용 후)
    private int couponSeqNew = 0;    //사용할 쿠폰
    /**
     * Chooses which RadioGroup supplies the checked pay method, both when paying and when the
     * payment result comes back; set by setPaymentTab.
     */
    private boolean isDefaultPayList = true;
    /**
     * Read from the launching Intent; getStringExtra yields null when the extra is absent, which
     * the "Coupon".equals check in resultLauncher tolerates.
     */
    private String triggerType = "";
    private AdapterPdList2 adapter = null;
    private boolean isFirst = true;
    /**
     * Cleared when a product page arrives in the order observer, and pageNum then takes the next
     * page number from the response.
     */
    private boolean isAddingList = false;
    private int pageNum = 1;

    /**
     * Created in init during onCreate, so it exists before onResume and onDestroy call
     * requestTrackerDevice.
     */
    private ApiRequester mServerApi;
    private TrackerDataParams trackerDataParams;

    /**
     * Unit prices by kind: the first and third come from integer resources in init, eventBoxPrice
     * from the summary response.
     */
    private int randomBoxPrice, eventBoxPrice, luckBoxPrice;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // EditText 영역 밖을 터치하면 키패드를 내린다
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Only a touch-down while an EditText holds focus is checked; getGlobalVisibleRect and
            // getRawX/getRawY are both in screen coordinates, so they can be compared directly.
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    // Focus is cleared before hiding the keypad so the field no longer owns input
                    // once the keyboard goes away.
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        // The event is always passed on, so the tap still reaches whatever view lies under it.
        return super.dispatchTouchEvent(ev);
    }

    //결제할 가격 달라졌을때
    private void activeCalculate(Integer price) {
        // The emitted value itself is unused because calculateTotalPrice rereads every LiveData;
        // only a null emission is skipped.
        if (price != null) {
            calculateTotalPrice();
        }
    }

    /** Static entry point so BoxPurchaseObserver kind 0 can reach the private activeCalculate. */
    public static void onPriceChanged(BoxPurchaseActivity activity, Integer price) {
        // Forwards to the private instance method, so the same null rule applies.
        activity.activeCalculate(price);
    }

    /** Static entry point so LoginTradeObserver kind 0 can show the loading state. */
    public static void onDialogFlagChanged(BoxPurchaseActivity activity, Boolean isLoading) {
        // Mirrors the loading observer in observableData: a null flag leaves the loading state
        // unchanged.
        if (isLoading != null) activity.dialogHelper.showLoading(isLoading);
    }

    //플러스 마이너스 버튼
    private void addBtn(int id) {
        int numMin = 1;   //최소수량
        int numMax = 0;   //최대수량
        int numResult;
        // The current count comes from the ViewModel; the result is written to countEdit, whose
        // watcher from setCountEdit then publishes it, so nothing here touches countLiveData
        // directly.
        int currentNum = viewModel.getCount();

        if (id == R.id.minus_btn) {
            // Never goes below 1: a count of 1 stays 1, a count of 3 becomes 2.
            numResult = currentNum > numMin ? currentNum - 1 : currentNum;
        } else if (id == R.id.plus_btn || id == R.id.add_five_btn || id == R.id.add_ten_btn || id == R.id.add_max_btn) {
            //구매권 종류별 잔여 구매 개수
            if (viewModel.getPrice() == 0) {
                // The cap is the remaining count for the selected kind; if the kind is none of 0,
                // 1 or 2 the cap stays 0, and any positive count is pulled down to 0 below.
                numMax = purchaseData.getRandomBoxRemainCnt();
            } else if (viewModel.getPrice() == 1) {
                numMax = purchaseData.getEventBoxRemainCnt();
            } else if (viewModel.getPrice() == 2) {
                numMax = purchaseData.getLuckyBoxRemainCnt();
            }

            //최대구매개수를 넘지 않으면 수량 증가
            if (currentNum < numMax) {
                //수량값 증가
                if (id == R.id.plus_btn) {
                    numResult = currentNum + 1;
                } else if (id == R.id.add_five_btn) {
                    numResult = currentNum + 5;
                } else if (id == R.id.add_ten_btn) {
                    numResult = currentNum + 10;
                } else {
                    // The max button jumps straight to the cap.
                    numResult = numMax;
                }
            } else {
                numResult = currentNum;
            }

            //최대 구매 개수를 넘은 경우 최대 구매 개수로 셋팅
            if (numResult > numMax) {
                numResult = numMax;
            }

        } else {
            numResult = currentNum;
        }

        //연산 결과값 수정 반영
        binding.countEdit.setText(String.valueOf(numResult));
    }

    //결제 총 금액 측정
    @SuppressLint("SetTextI18n")
    private void calculateTotalPrice() {
        //구매할 구매권 개수
        int count = viewModel.getCount();
        //입력된 클로버개수
        int cloverNum = viewModel.pointLiveData.getValue();

        //쿠폰할인금액
        int couponSalePrice = viewModel.couponLiveData.getValue();

        // The count, clover and coupon values above are unboxed from LiveData; init seeds each of
        // them to 0 before observableData runs, so the first recompute sees numbers rather than
        // null.
        int calPrice = 0;
        // A kind other than 0, 1 or 2 leaves the unit price 0, so totalPrice becomes 0.
        if (viewModel.getPrice() == 0) {
            calPrice = randomBoxPrice;
        } else if (viewModel.getPrice() == 1) {
            calPrice = eventBoxPrice;
        } else if (viewModel.getPrice() == 2) {
            calPrice = luckBoxPrice;
        }

        //총 구매권 가격
        totalPrice = count * calPrice;

        // Kind 1 shows the total with a "C" suffix and sets lastPrice to 0, so the amount to pay
        // is never shown for it; the count == 1 override of cloverNum only affects the final
        // check.
        if (viewModel.getPrice() == 1) {

            if (count == 1) cloverNum = eventBoxPrice;
            lastPrice = 0;

            binding.totalPrice.setText((dialogHelper.formatNumber(totalPrice) + "C"));
            binding.priceTxt.setText(getString(R.string._c));
        } else {
            // Example: 3 boxes at 1000 give 3000; with 500 points and a 1000 coupon, lastPrice is
            // 3000 − 500 − 1000 = 1500.
            lastPrice = (totalPrice - cloverNum - couponSalePrice);
            binding.totalPrice.setText(dialogHelper.formatNumber(lastPrice) + getString(R.string.won));
            binding.priceTxt.setText(getString(R.string._won));
        }

        // Reachable only for kinds other than 1, since kind 1 sets lastPrice to 0. Example: total
        // 3000, coupon 1000, points 2500 give −500, so the clover field is rewritten to 2000, and
        // its watcher republishes the value and a recompute brings lastPrice to 0.
        if (lastPrice < 0 && totalPrice < (cloverNum + couponSalePrice)) {
            binding.useCloverEdit.setText(String.valueOf(totalPrice - couponSalePrice));
        }
    }

    //구매권 개수 바뀔때 콜백 함수
    private void handleBoxCountChange(int count) {
        //이벤트의 총 구매 금액
        int eventBoxTotalPrice = eventBoxPrice * count;
        // Compares the cost of the requested event boxes with the user's points. Example: price
        // 500, points 1800, count 5 gives 2500 > 1800, so the count becomes 1800 / 500 = 3.
        int userPoint = purchaseData.getPoint();

        //1. 이벤트 구매권 구매금액이 보유 포인트보다 큰 경우
        if (eventBoxTotalPrice > userPoint) {
            //구매 가능한 총 금액으로 구매 가능 개수 맞춤
            count = userPoint / eventBoxPrice;
            // Rewriting the field runs the count watcher again with 3, which now passes the budget
            // check and reaches the else branch.
            binding.countEdit.setText(String.valueOf(count));
            //메세지
            dialogHelper.showMessage(getString(R.string.event_limit, count));

        } else { //2. 보유한 금액 이내인 경우
            // Only a count within the user's points is published to countLiveData.
            viewModel.countLiveData.setValue(count);
        }
    }

    //------------------ INIT

    //init
    private void init() {
        // Resource-backed unit prices for kinds 0 and 2; the kind 1 price arrives later with the
        // summary.
        randomBoxPrice = getResources().getInteger(R.integer.remoteConfigValue_randomBox);
        luckBoxPrice = getResources().getInteger(R.integer.remoteConfigValue_luckyBox);

        setTitle();
        BoxPurchaseViewModel model = this.viewModel;
        // The LiveData values must be non-null before observers run, because calculateTotalPrice
        // unboxes them into ints.
        model.countLiveData.setValue(1);
        model.pointLiveData.setValue(0);
        model.couponLiveData.setValue(0);
        model.priceLiveData.setValue(0);

        mServerApi = new ApiRequester(this);
        trackerDataParams = new TrackerDataParams(this, dialogHelper);

        if (getIntent() != null) {
            triggerType = getIntent().getStringExtra("triggerType");
        }

        //구매 정보 요청
        HashMap<String, Object> map = params.createParams();
        map.put("account_seq", params.helper.getUserSeq());
        String url = getString(R.string.RandomBoxPurchase);
        // Loading is turned on before the request so the loading observer shows it once observers
        // are attached.
        model.loading.setValue(Boolean.TRUE);
        RequestObserver request = new InactiveLoginRequestBuilder(model, 1).request(url, map);
        // Kept in the ViewModel's disposables so clearDisposables in onDestroy can release it.
        model.disposables.add(request);

        // Observers are attached after the request starts; lifecycle-bound LiveData observers only
        // receive values once the activity is started, and a new active observer still gets the
        // latest value.
        observableData();

        getResources().getInteger(R.integer.remoteConfigValue_randomBox);
        getResources().getInteger(R.integer.remoteConfigValue_luckyBox);
        String triggerType = this.triggerType;

        // Wrapped in try/catch so a tracking failure is only printed and does not stop screen
        // setup.
        try {
            Airbridge.trackEvent("airbridge.initiateCheckout", null, triggerType);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //뒤로가기로 나갔을 때는 애니메이션 미적용
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // The zero-duration transition means leaving through back shows no exit animation.
                finish();
                overridePendingTransition(0, 0);
            }
        });
    }

    //LiveData Observable 연결
    private void observableData() {
        // Tab changes in setTabBtn set priceLiveData, so switching kind recomputes the totals with
        // the new unit price.
        viewModel.priceLiveData.observe(this, price -> calculateTotalPrice());
        viewModel.productLiveData.observe(this, new DataObserver() {
            @Override
            public void onSuccess(@NonNull Data data) {
                // Everything that reads purchaseData depends on this assignment happening before
                // setUi.
                purchaseData = data.getDataFromJson(PurchaseSummaryData.class);
                eventBoxPrice = purchaseData.getEventBoxPrice();

                //가격 저장
                SharedPreferences preferences = getSharedPreferences("app_info", MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("eventBoxPrice", eventBoxPrice);
                editor.apply();

                //구매권 종류 문구
                binding.ranBoxCost.setText(getString(R.string.ran_box));
                binding.eventBoxCost.setText(getString(R.string.event_box));
                binding.luckBoxCost.setText(getString(R.string.general_box));


                //보유한 클로버
                binding.txtCurrentClover.setText(dialogHelper.formatNumber(purchaseData.getPoint()) + "C");

                // UI wiring happens only on success; on error purchaseData stays null and setUi
                // never runs.
                setUi();
            }

            @Override
            public void onError(int statusCode, @Nullable String message) {
                // On failure an error screen opens with the server message.
                dialogHelper.openErrorActivity(getString(R.string.purchaseFail), message);
            }
        });
        //구매권 개수
        viewModel.countLiveData.observe(this, this::activeCalculate);
        //사용할 클로버 개수 적용
        viewModel.pointLiveData.observe(this, this::activeCalculate);
        //사용할 할인 쿠폰 할인금액 적용
        viewModel.couponLiveData.observe(this, this::activeCalculate);
        //로딩
        viewModel.getLoading().observe(this, isLoading -> {
            // A null loading value is ignored rather than treated as false.
            if (isLoading != null) {
                dialogHelper.showLoading(isLoading);
            }
        });
        // Receives pages of products and appends each to the list adapter.
        viewModel.orderLiveData.observe(this, new DataObserver() {
            @Override
            public void onSuccess(@NonNull Data data) {
                List<ProductData> productData = data.getListFromJson(ProductData.class);
                //상품 리스트
                setData(productData);
                //중복 요청 제한 해제, 다음 페이지
                isAddingList = false;
                // The next request should use the page number the server returned, not a local
                // increment.
                pageNum = data.getNextPage();
            }

            @Override
            public void onError(int statusCode, @Nullable String message) {
                dialogHelper.openErrorActivity(getString(R.string.purchaseFail), message);
            }
        });
    }

    //트래커 전송
    private void requestTrackerDevice(String eventCode, String categoryCode) {
        ApiRequester requester = mServerApi;
        // Device event parameters come from the user sequence plus the two codes passed by the
        // lifecycle callbacks.
        HashMap<String, Object> param = trackerDataParams.buildDeviceParams(String.valueOf(dialogHelper.getUserSeq()), eventCode, categoryCode);

        DataCallback dataCallback = new DataCallback("정보전송", dialogHelper) {
            @Override
            public void onSuccess(Gson gson, @NonNull Data data) {
                Log.d("정보전송 : ", "성공");
            }

            // A network failure is only logged; the screen carries on.
            @Override
            public void onNetworkError() {
                Log.d("정보전송 : ", "실패");

            }

            // A server error opens the purchase failure error screen with the status text.
            @Override
            public void onServerError(int errorCode, @NonNull String statusCode) {
                dialogHelper.openErrorActivity(getString(R.string.purchaseFail), statusCode);
                Log.d("TRACKER DEVICE 조회 : ", "에러");
            }
        };
        // Enqueued asynchronously; the callback decides what happens afterwards.
        requester.services.getSendApi().sendEvent(param).enqueue(dataCallback);
    }

    //clover edit
    private void setCloverEdit() {
        // The watcher is built with the user's point total and pushes each new value into
        // pointLiveData, which triggers a recompute.
        NumberTextWatcher cloverEditTextWatcher = new NumberTextWatcher(binding.useCloverEdit, purchaseData.getPoint()) {
            @Override
            public void onValueChanged(int value) {
                viewModel.pointLiveData.setValue(value);
            }

            @Override
            public void onBelowZero(int value) {
                // A negative entry is replaced with "0" in the field.
                if (value < 0) {
                    binding.useCloverEdit.setText("0");
                }
            }

        };
        binding.useCloverEdit.addTextChangedListener(cloverEditTextWatcher);
    }

    //count edit
    private void setCountEdit() {

        // The cap for the selected kind is read once, when the watcher is attached; later tab
        // changes do not change the number this watcher was given.
        int numMaxCount = 0;

        if (viewModel.getPrice() == 0) {
            numMaxCount = purchaseData.getRandomBoxRemainCnt();
        } else if (viewModel.getPrice() == 1) {
            numMaxCount = purchaseData.getEventBoxRemainCnt();
        } else if (viewModel.getPrice() == 2) {
            numMaxCount = purchaseData.getLuckyBoxRemainCnt();
        }

        int remainCount = numMaxCount;
        EditText editText = binding.countEdit;

        editText.addTextChangedListener(new NumberTextWatcher(editText, numMaxCount) {
            @Override
            public void onValueChanged(int value) {

                // Kind 1 goes through the point-budget check; the other kinds reject 0 by writing
                // "1" back, which runs the watcher again with 1.
                if (viewModel.getPrice() == 1) {   // 이벤트
                    handleBoxCountChange(value);
                } else {

                    if (value == 0) { //0으로 입력되면
                        binding.countEdit.setText("1");
                        dialogHelper.showMessage(getString(R.string.event_limit1));
                    } else {
                        viewModel.countLiveData.setValue(value);
                    }

                }
            }

            @Override
            public void onBelowZero(int value) {
                // A negative entry resets to "0" only while the captured remaining count is
                // positive.
                if (remainCount > 0 && value < 0) {
                    binding.countEdit.setText("0");
                }
            }

        });
    }

    private void setData(List<ProductData> productData) {
        // Pages are appended, so the list grows with each order response instead of being
        // replaced.
        adapter.addList(productData);
    }

    //DeepLink Data
    private void setDeepLinkData() {
        // The "type" extra defaults to 0, which selects the first tab; values other than 0, 1 and
        // 2 select nothing. performClick runs onClick, so listeners must already be set.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            binding.eventBtn.performClick();
        } else if (type == 0) {
            binding.ranBtn.performClick();
        } else if (type == 2) {
            binding.luckBtn.performClick();
        }
    }

    //상품 구매 안내 클릭
    private void setGuideLayout(ImageView imageView, LinearLayout textLayout) {
        // Toggles one guide section and flips its arrow to match.
        if (textLayout.getVisibility() == View.VISIBLE) {
            imageView.setImageResource(R.drawable.ic_down_arrow_24);
            textLayout.setVisibility(View.GONE);
        } else {
            imageView.setImageResource(R.drawable.ic_up_arrow_24);
            textLayout.setVisibility(View.VISIBLE);
        }
    }


    //----------- Onclick, Set Data

    //쿠폰 드랍다운 셋팅
    private void setLpw() {
        // The dropdown is built only when the coupon list has more than one entry; otherwise the
        // text turns gray with a no-coupon message and lpw is not created.
        if (purchaseData.getCouponList().size() > 1) {
            binding.couponNameTxt.setTextColor(getColor(R.color.d_black));

            binding.couponNameTxt.setText(getString(R.string.coupon_first_time));

            //Popup Dropdown
            couponSeq = 0;
            viewModel.couponLiveData.setValue(0);
            couponSeqNew = 0;

            lpw = new ListPopupWindow(this);
            lpw.setAnchorView(binding.couponLayout);

            ArrayList<String> titleList = new ArrayList<>();    // 드랍다운 타이틀 리스트
            ArrayList<UserCoupon> couponList = new ArrayList<>();    // purchaseData의 couponList와 구분하기 위한 UserCoupon 타입 리스트

            if (!titleList.isEmpty()) titleList.clear();
            if (!couponList.isEmpty()) couponList.clear();


            // 구매권 종류에 맞는 쿠폰만 표시
            for (int i = 0; i < purchaseData.getCouponList().size(); i++) {

                // A non-empty type is parsed with Integer.parseInt, which throws
                // NumberFormatException on non-numeric text; each kind accepts its own set of
                // numbers: {0,2,4,6} for kind 0, {0,2,5,7} for kind 1 and {0,2,8,9} for kind 2.
                String categoryData = purchaseData.getCouponList().get(i).getType();
                if (categoryData.equals("")) {  // "" 이 쿠폰은 보여주기
                    titleList.add(purchaseData.getCouponList().get(i).getTitle());
                    couponList.add(purchaseData.getCouponList().get(i));
                } else {
                    int categoryNum = Integer.parseInt(categoryData);
                    // 구매하려는 구매권 종류에 따라
                    if (viewModel.getPrice() == 0) {
                        if (categoryNum == 0 || categoryNum == 2 || categoryNum == 4 || categoryNum == 6) {
                            titleList.add(purchaseData.getCouponList().get(i).getTitle());
                            couponList.add(purchaseData.getCouponList().get(i));
                        }

                    } else if (viewModel.getPrice() == 1) {
                        if (categoryNum == 0 || categoryNum == 2 || categoryNum == 5 || categoryNum == 7) {
                            titleList.add(purchaseData.getCouponList().get(i).getTitle());
                            couponList.add(purchaseData.getCouponList().get(i));
                        }

                    } else if (viewModel.getPrice() == 2) {

                        if (categoryNum == 0 || categoryNum == 2 || categoryNum == 8 || categoryNum == 9) {
                            titleList.add(purchaseData.getCouponList().get(i).getTitle());
                            couponList.add(purchaseData.getCouponList().get(i));
                        }

                    }


                }
            }

            // titleList and couponList are filled in step, so a dropdown position is also the
            // index of the matching coupon.
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                    titleList);
            lpw.setAdapter(adapter);

            //클릭 시 이벤트
            lpw.setOnItemClickListener((parent, view, position, id) -> {
                //첫 항목: 쿠폰 선택 초기화
                if (position == 0) {
                    binding.couponNameTxt.setText(getString(R.string.coupon_first_time));
                    couponSeq = 0;
                    viewModel.couponLiveData.setValue(0);
                    couponSeqNew = 0;
                } else {
                    //사용 가능 쿠폰
                    UserCoupon coupon = couponList.get(position);

                    binding.couponNameTxt.setText(coupon.getTitle());
                    //참조할 쿠폰 시퀀스 설정
                    couponSeq = coupon.getCouponSeq();
                    //할인금액
                    viewModel.couponLiveData.setValue(coupon.getDiscountPrice());
                    couponSeqNew = coupon.getCouponSeqNew();
                }
                // The popup closes after any pick, including the reset row.
                lpw.dismiss();
            });
        } else {
            binding.couponNameTxt.setTextColor(getColor(R.color.txt_gray));
            binding.couponNameTxt.setText(getString(R.string.no_coupon));
        }

    }

    //이벤트 걸기
    private void setOnClick() {
        // These three use ViewClickListener; the rest use this activity's onClick.
        View[] views = {binding.include1.backBtn, binding.productListBtn, binding.payBtn};
        for (View view : views) view.setOnClickListener(onSingleClick);

        View[] views2 = {binding.defaultPayBtn, binding.easyPayBtn, binding.plusBtn, binding.minusBtn, binding.addFiveBtn,
                binding.addTenBtn, binding.addMaxBtn, binding.guide1Layout, binding.guide2Layout, binding.guide3Layout,
                binding.cloverAllUseBtn, binding.cloverManualBtn, binding.couponLayout, binding.checkLayout, binding.ranBtn, binding.eventBtn, binding.luckBtn};
        for (View view : views2) view.setOnClickListener(this);
    }

    //구매 버튼 탭
    private void setPaymentTab(int id) {
        // Each tab also checks a default radio button in its group, so a pay method is always
        // selected when the pay button reads the group.
        if (id == R.id.default_pay_btn) {
            isDefaultPayList = true;

            binding.defaultPayBtn.setBackgroundResource(R.drawable.radius_theme_20_white);
            binding.defaultPayBtn.setTextColor(getColor(R.color.theme));
            binding.easyPayBtn.setBackgroundResource(R.drawable.radius_default_30_white);
            binding.easyPayBtn.setTextColor(getColor(R.color.txt_gray));

            binding.defaultPayLayout.setVisibility(View.VISIBLE);
            binding.easyPayLayout.setVisibility(View.GONE);

            binding.payCard.setChecked(true);
        } else if (id == R.id.easy_pay_btn) {
            isDefaultPayList = false;

            binding.easyPayBtn.setBackgroundResource(R.drawable.radius_theme_20_white);
            binding.easyPayBtn.setTextColor(getColor(R.color.theme));
            binding.defaultPayBtn.setBackgroundResource(R.drawable.radius_default_30_white);
            binding.defaultPayBtn.setTextColor(getColor(R.color.txt_gray));

            binding.easyPayLayout.setVisibility(View.VISIBLE);
            binding.defaultPayLayout.setVisibility(View.GONE);

            binding.payNaver.setChecked(true);
        }
    }

    //박스 선택 바꼈을 때 탭 변경
    private void setTabBtn(int id) {
        if (id == R.id.ran_btn) {
            // Setting the kind fires the price observer, which recomputes the totals.
            viewModel.priceLiveData.setValue(0);

            binding.ranBtnText.setTextColor(getColor(R.color.d_black));
            binding.ranBoxCost.setTextColor(getColor(R.color.d_black));

            binding.eventBtnText.setTextColor(getColor(R.color.txt_gray));
            binding.eventBoxCost.setTextColor(getColor(R.color.txt_gray));

            binding.luckBtnText.setTextColor(getColor(R.color.txt_gray));
            binding.luckBoxCost.setTextColor(getColor(R.color.txt_gray));

            binding.viewRanBottom.setBackground(AppCompatResources.getDrawable(this, R.drawable.bottombar_theme));
            binding.viewEventBottom.setBackground(AppCompatResources.getDrawable(this, R.drawable.bottombar_gray));
            binding.viewLuckBottom.setBackground(AppCompatResources.getDrawable(this, R.drawable.bottombar_gray));

            // Rebuilt for the new kind, since the coupon filter depends on it.
            setLpw();

            binding.cloverTxt.setVisibility(View.VISIBLE);
            binding.cloverManualBtn.setVisibility(View.VISIBLE);
            binding.cloverAllUseBtn.setVisibility(View.VISIBLE);
            binding.cloverManualBtn.setVisibility(View.VISIBLE);
            binding.useCloverEdit.setVisibility(View.VISIBLE);
            binding.hasCloverTxt.setVisibility(View.VISIBLE);
            binding.myCloverTxt.setVisibility(View.VISIBLE);

            binding.couponTxt.setVisibility(View.VISIBLE);
            binding.couponLayout.setVisibility(View.VISIBLE);
            binding.couponWarningTxt.setVisibility(View.VISIBLE);

            binding.payTxt.setVisibility(View.VISIBLE);
            binding.payBtnLayout.setVisibility(View.VISIBLE);
            binding.radioLayout.setVisibility(View.VISIBLE);

            //현재 클로버 개수란 / 이벤트 구매권 설명란 , 타이틀 온오프
            binding.txtCurrentClover.setVisibility(View.GONE);
            binding.txtCurrentCloverEx.setVisibility(View.GONE);
            binding.txtCurrentCloverTitle.setVisibility(View.GONE);
            binding.txtLuckEx.setVisibility(View.GONE);

        } else if (id == R.id.event_btn) {
            viewModel.priceLiveData.setValue(1);

            binding.ranBtnText.setTextColor(getColor(R.color.txt_gray));
            binding.ranBoxCost.setTextColor(getColor(R.color.txt_gray));

            binding.eventBtnText.setTextColor(getColor(R.color.d_black));
            binding.eventBoxCost.setTextColor(getColor(R.color.d_black));

            binding.luckBtnText.setTextColor(getColor(R.color.txt_gray));
            binding.luckBoxCost.setTextColor(getColor(R.color.txt_gray));

            binding.viewRanBottom.setBackground(AppCompatResources.getDrawable(this, R.drawable.bottombar_gray));
            binding.viewEventBottom.setBackground(AppCompatResources.getDrawable(this, R.drawable.bottombar_theme));
            binding.viewLuckBottom.setBackground(AppCompatResources.getDrawable(this, R.drawable.bottombar_gray));

            //  이벤트 구매권은 쿠폰, 클로버, 결제 없음
            binding.couponTxt.setVisibility(View.GONE);
            binding.couponLayout.setVisibility(View.GONE);
            binding.couponWarningTxt.setVisibility(View.GONE);

            binding.payTxt.setVisibility(View.GONE);
            binding.payBtnLayout.setVisibility(View.GONE);
            binding.radioLayout.setVisibility(View.GONE);

            binding.cloverTxt.setVisibility(View.GONE);
            binding.cloverManualBtn.setVisibility(View.GONE);
            binding.cloverAllUseBtn.setVisibility(View.GONE);
            binding.cloverManualBtn.setVisibility(View.GONE);
            binding.useCloverEdit.setVisibility(View.GONE);
            binding.hasCloverTxt.setVisibility(View.GONE);
            binding.myCloverTxt.setVisibility(View.GONE);

            //현재 클로버 개수란 / 이벤트 구매권 설명란 , 타이틀 온오프
            binding.txtCurrentClover.setVisibility(View.VISIBLE);
            binding.txtCurrentCloverEx.setVisibility(View.VISIBLE);
            binding.txtCurrentCloverTitle.setVisibility(View.VISIBLE);

            //0.5초 후 사용 클로버 값 설정
            new Handler().postDelayed(() -> viewModel.pointLiveData.setValue(30000), 500);
            binding.txtLuckEx.setVisibility(View.GONE);

        } else if (id == R.id.luck_btn) {
            viewModel.priceLiveData.setValue(2);

            binding.ranBtnText.setTextColor(getColor(R.color.txt_gray));
            binding.ranBoxCost.setTextColor(getColor(R.color.txt_gray));

            binding.eventBtnText.setTextColor(getColor(R.color.txt_gray));
            binding.eventBoxCost.setTextColor(getColor(R.color.txt_gray));

            binding.luckBtnText.setTextColor(getColor(R.color.d_black));
            binding.luckBoxCost.setTextColor(getColor(R.color.d_black));

            binding.viewRanBottom.setBackground(AppCompatResources.getDrawable(this, R.drawable.bottombar_gray));
            binding.viewEventBottom.setBackground(AppCompatResources.getDrawable(this, R.drawable.bottombar_gray));
            binding.viewLuckBottom.setBackground(AppCompatResources.getDrawable(this, R.drawable.bottombar_theme));

            setLpw();

            //Luck은 기본포맷에 비용 , 쿠폰 개수 클로버 추가함
            binding.couponTxt.setVisibility(View.VISIBLE);
            binding.couponLayout.setVisibility(View.VISIBLE);
            binding.couponWarningTxt.setVisibility(View.VISIBLE);

            binding.payTxt.setVisibility(View.VISIBLE);
            binding.payBtnLayout.setVisibility(View.VISIBLE);
            binding.radioLayout.setVisibility(View.VISIBLE);

            binding.cloverTxt.setVisibility(View.VISIBLE);
            binding.cloverManualBtn.setVisibility(View.VISIBLE);
            binding.cloverAllUseBtn.setVisibility(View.VISIBLE);
            binding.cloverManualBtn.setVisibility(View.VISIBLE);
            binding.useCloverEdit.setVisibility(View.VISIBLE);
            binding.hasCloverTxt.setVisibility(View.VISIBLE);
            binding.myCloverTxt.setVisibility(View.VISIBLE);

            //현재 클로버 개수란 / 이벤트 구매권 설명란 , 타이틀 온오프
            binding.txtCurrentClover.setVisibility(View.GONE);
            binding.txtCurrentCloverEx.setVisibility(View.GONE);
            binding.txtCurrentCloverTitle.setVisibility(View.GONE);

            //Luck
            binding.txtLuckEx.setVisibility(View.VISIBLE);
        }


        //포인트 적용 제거
        binding.useCloverEdit.setText("0");

        // Every tab switch returns the payment tabs to the default tab and its default method.
        binding.defaultPayBtn.performClick();

        // The remaining count is read by the clicked button ID, not by the ViewModel kind.
        int iRemainCount = 0;
        //구매권 종류별 잔여 구매 개수
        if (id == R.id.ran_btn) {
            iRemainCount = purchaseData.getRandomBoxRemainCnt();
        } else if (id == R.id.event_btn) {
            iRemainCount = purchaseData.getEventBoxRemainCnt();
        } else if (id == R.id.luck_btn) {
            iRemainCount = purchaseData.getLuckyBoxRemainCnt();
        }

        //잔여 구매권 개수가 0개가 아닐 때
        if (iRemainCount > 0) {
            binding.countEdit.setText("1");
        } else {
            binding.countEdit.setText("0");
        }
    }

    //title 세팅
    private void setTitle() {
        // Hides the toolbar line and sets the toolbar title.
        binding.include1.line.setVisibility(View.GONE);
        binding.include1.TxtToolbarTitle.setText(getString(R.string.box));
    }

    //UI 적용
    @SuppressLint("SetTextI18n")
    private void setUi() {
        //보유한 클로버
        binding.myCloverTxt.setText(dialogHelper.formatNumber(purchaseData.getPoint()) + "C");

        // Order matters: the watchers and dropdown come first, setOnClick wires the listeners, and
        // setDeepLinkData runs last because its performClick needs those listeners and
        // purchaseData.
        setCountEdit();
        setCloverEdit();
        setLpw();
        setOnClick();
        binding.defaultPayBtn.performClick();
        setDeepLinkData();
    }

    //액티비티 결과 처리
    ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<>() {
        @Override
        public void onActivityResult(ActivityResult o) {
            //결과값으로 구분
            int requestCode = 0;
            if (o.getData() != null) {
                requestCode = o.getData().getIntExtra("requestCode", 0);
            }

            // A successful payment result opens ErrorMessage with requestCode 9; when that screen
            // returns with 9, the activity sets its result and finishes.
            if (requestCode == BOX_PURCHASE_CODE) {
                if (o.getResultCode() == RESULT_OK) {
                    //구매 일 때,
                    Intent intent = new Intent(BoxPurchaseActivity.this, ErrorMessage.class);
                    int payNumber;
                    if (isDefaultPayList) {
                        payNumber = params.getPayType(binding.defaultPayLayout.getCheckedRadioButtonId());
                    } else {
                        payNumber = params.getPayType(binding.easyPayLayout.getCheckedRadioButtonId());
                    }

                    // Pay type 4 gets its own title and message; every other type gets the
                    // approval texts.
                    if (payNumber == 4) {
                        intent.putExtra("title", getString(R.string.pay_coin_paying));
                        intent.putExtra("message", getString(R.string.pay_coin_title));
                    } else {
                        intent.putExtra("title", getString(R.string.pay_approval));
                        intent.putExtra("message", getString(R.string.pay_waiting));
                    }

                    intent.putExtra("requestCode", 9);
                    resultLauncher.launch(intent);
                }
            } else if (requestCode == 9) {
                //트리거 타입이 쿠폰함 일 때, 쿠폰함으로 돌아가게 / 그외 메인으로 돌아가게
                if ("Coupon".equals(triggerType)) {
                    setResult(RESULT_OK, new Intent(BoxPurchaseActivity.this, CouponBoxActivity.class).putExtra("requestCode", BOX_PURCHASE_CODE));
                } else {
                    setResult(RESULT_OK, new Intent(BoxPurchaseActivity.this, MainActivity.class).putExtra("requestCode", BOX_PURCHASE_CODE));
                }
                finish();
            } else if (requestCode == REQUEST_IDENTIFICATION_CODE) {
                // Verification opens only after the dialog returns RESULT_OK.
                if (o.getResultCode() == RESULT_OK) {
                    //본인인증 페이지로 이동
                    startActivity(new Intent(BoxPurchaseActivity.this, VerificationActivity.class));
                }
            }
        }
    });

    //뒤로가기, 상품목록, 결제 버튼 클릭
    final ViewClickListener onSingleClick = new ViewClickListener() {
        @Override
        public void onViewClick(View view) {
            int id = view.getId();
            if (id == R.id.backBtn) {
                // onBackPressed goes through the back dispatcher, so the callback from init
                // finishes without animation.
                onBackPressed();

            } else if (id == R.id.product_list_btn) {
                //구매권 종류에 따른 팝업 데이터 전송
                ProductListDialog bottomSheetDialog = new ProductListDialog();
                Bundle bundle = new Bundle();
                // The dialog type is the kind plus one: 0 → 1, 1 → 2, 2 → 3.
                if (viewModel.getPrice() == 0) {
                    bundle.putInt("type", 1);
                } else if (viewModel.getPrice() == 1) {
                    bundle.putInt("type", 2);
                } else if (viewModel.getPrice() == 2) {
                    bundle.putInt("type", 3);
                }

                bottomSheetDialog.setArguments(bundle);
                bottomSheetDialog.show(getSupportFragmentManager(), "pdList dialog");
            } else if (id == R.id.pay_btn) {
                @SuppressLint({"NonConstantResourceId", "LocalSuppress"}) int radioGroupId;
                // Nothing proceeds unless the agreement box is checked.
                if (binding.agreeCheck.isChecked()) {
                    //선택된 결제 수단
                    if (isDefaultPayList) {
                        radioGroupId = binding.defaultPayLayout.getCheckedRadioButtonId();
                    } else {
                        radioGroupId = binding.easyPayLayout.getCheckedRadioButtonId();
                    }

                    //코인결제에서 본인인증이 되었는지 확인 후, 본인인증 Dialog 출력
                    if (dialogHelper.isVerified() || params.getPayType(radioGroupId) != 4) {
                        // The points used may not exceed total minus coupon. Example: total 3000,
                        // coupon 1000, points 2500 gives 2500 > 2000, so the error screen opens. A
                        // count of 0 passes this check but launches nothing.
                        if (viewModel.pointLiveData.getValue() <= (totalPrice - viewModel.couponLiveData.getValue())) {
                            if (viewModel.getCount() > 0) {
                                Intent intent = new Intent(BoxPurchaseActivity.this, PurchasePayment.class);
                                // Only the selected kind's count is non-zero.
                                int randomBox = 0, eventBox = 0, luckyBox = 0;
                                if (viewModel.getPrice() == 0) {
                                    randomBox = viewModel.getCount();
                                    luckyBox = 0;
                                } else if (viewModel.getPrice() == 1) {
                                    eventBox = viewModel.getCount();
                                    luckyBox = 0;
                                } else if (viewModel.getPrice() == 2) {
                                    luckyBox = viewModel.getCount();
                                }

                                //사용 클로버수
                                int cloverSalePrice = viewModel.pointLiveData.getValue();
                                if (viewModel.getPrice() == 1) {
                                    // For kind 1 the whole total is sent as points used, whatever
                                    // the clover field holds.
                                    cloverSalePrice = totalPrice;
                                }
                                int couponSalePrice = viewModel.couponLiveData.getValue();

                                //결제 페이지로 전달할 구매 정보
                                ArrayList<String> purchaseList = new ArrayList<>();
                                purchaseList.add(String.valueOf(lastPrice));
                                purchaseList.add(String.valueOf(totalPrice));
                                purchaseList.add(String.valueOf(cloverSalePrice));
                                purchaseList.add(String.valueOf(params.getPayType(radioGroupId)));
                                purchaseList.add(String.valueOf(couponSalePrice));
                                purchaseList.add(String.valueOf(couponSeq));
                                purchaseList.add(String.valueOf(randomBox));
                                purchaseList.add(String.valueOf(eventBox));
                                purchaseList.add(String.valueOf(couponSeqNew));
                                purchaseList.add(String.valueOf(luckyBox));
                                intent.putExtra("purchaseData", purchaseList);
                                intent.putExtra("requestCode", BOX_PURCHASE_CODE);
                                resultLauncher.launch(intent);
                            }
                        } else {
                            dialogHelper.openErrorActivity(getString(R.string.errorTitle), getString(R.string.pay_error_2));
                        }

                    } else {
                        //본인인증 안되었을 시
                        Intent intent = new Intent(BoxPurchaseActivity.this, MessageDialog.class);
                        intent.putExtra("title", getString(R.string.coin_pay_title));
                        intent.putExtra("message", getString(R.string.coin_pay_contents));
                        intent.putExtra("confirm", getString(R.string.authentication));
                        intent.putExtra("requestCode", REQUEST_IDENTIFICATION_CODE);
                        resultLauncher.launch(intent);
                    }
                } else {
                    dialogHelper.openErrorActivity(getString(R.string.errorTitle), getString(R.string.pay_error1));
                }
            }
        }
    };

    //----------- Override

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBoxPurchaseBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // The ViewModel comes from ViewModelProvider, so it is kept across configuration changes.
        viewModel = new ViewModelProvider(this).get(BoxPurchaseViewModel.class);
        params = new PurchaseParams(this, dialogHelper);
        pdListparams = new ProductListParams(this, dialogHelper);

        // init must run after binding, viewModel and params exist, since it uses all three.
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A tracker event is sent on every resume, not only the first.
        requestTrackerDevice("10", "10");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the pending requests before the closing tracker event is sent through
        // mServerApi.
        viewModel.clearDisposables();

        requestTrackerDevice("10", "15");

    }


    @Override
    public void onClick(View view) {
        int id = view.getId();

        //가이드 Layout 클릭
        if (id == R.id.guide1_layout) {
            setGuideLayout(binding.guide1Arrow, binding.guide1TextLayout);
        } else if (id == R.id.guide2_layout) {
            setGuideLayout(binding.guide2Arrow, binding.guide2TextLayout);
        } else if (id == R.id.guide3_layout) {
            setGuideLayout(binding.guide3Arrow, binding.guide3TextLayout);
        }
        //결제수단 탭 버튼
        else if (id == R.id.default_pay_btn || id == R.id.easy_pay_btn) {
            setPaymentTab(id);
        }
        //개수 버튼
        else if (id == R.id.minus_btn || id == R.id.plus_btn || id == R.id.add_five_btn || id == R.id.add_ten_btn ||
                id == R.id.add_max_btn) {
            addBtn(id);
        }
        //전액사용 버튼
        else if (id == R.id.clover_all_use_btn) {
            // Uses as many points as possible: the smaller of the user's points and total minus
            // coupon. Example: total 3000, coupon 500 gives 2500 with 10000 points, or 1000 with
            // only 1000 points.
            int couponSalePrice = viewModel.couponLiveData.getValue();
            int cloverNum = purchaseData.getPoint();

            if ((totalPrice - couponSalePrice) <= cloverNum) {
                binding.useCloverEdit.setText(String.valueOf(totalPrice - couponSalePrice));
            } else {
                binding.useCloverEdit.setText(String.valueOf(cloverNum));
            }
        }
        //금액 직접 입력 버튼
        else if (id == R.id.clover_manual_btn) {
            // Opens an information screen with the manual-entry texts; it does not change any
            // value.
            dialogHelper.openErrorActivity(getString(R.string.event_manual), getString(R.string.event_manual1));
        }
        //쿠폰 여러장 있을 때, 선택하는 쿠폰 목록 박스 클릭
        else if (id == R.id.coupon_layout) {
            //사용할 수 있는 쿠폰이 있는 경우
            if (purchaseData.getCouponList().size() > 1) {
                // lpw exists only under this same size check, which setLpw also uses.
                lpw.show();
            }
        }
        //동의 체크
        else if (id == R.id.checkLayout) {
            // Tapping the row toggles the agreement checkbox.
            binding.agreeCheck.performClick();
        }
        //1. RAN Box 선택 2. Event Box 선택 3. Luck Box 선택
        else if (view.getId() == R.id.ran_btn || view.getId() == R.id.event_btn || view.getId() == R.id.luck_btn) {
            // Selecting a tab resets coupon, points, pay method and count for that kind.
            setTabBtn(view.getId());

        }

    }
}
