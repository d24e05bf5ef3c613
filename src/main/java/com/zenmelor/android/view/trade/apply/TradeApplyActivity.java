/*
 * Builds a screen for proposing a trade between this user and another account. It reads the other
 * account's seq, an optional trade seq and optional preselected product seq lists from the Intent,
 * requests a product summary over Retrofit/RxJava, and fills the views when dataLiveData delivers
 * a TradeProduct. The two selections, userSelect and mySelect, are shared state: the add launcher
 * and deleteSelected change them, and each change refreshes the count text, the empty-list views
 * and the price total. Confirm passes both lists to the confirm screen through the "tradeData"
 * preferences, and RESULT_OK from that screen finishes this one.
 */
package com.zenmelor.android.view.trade.apply;

import app.params.TradeApplyParams;

import app.ui.listener.ViewClickListener;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.trade.TradeApplyRequestData;
import com.zenmelor.android.data.model.trade.TradeProduct;
import com.zenmelor.android.data.model.trade.TradeUserProduct;
import com.zenmelor.android.databinding.ActivityTradeApplyBinding;
import com.zenmelor.android.utils.dialog.MessageDialog;
import com.zenmelor.android.view.boxPurchase.BoxPurchaseActivity;
import com.zenmelor.android.view.community.comment.StatePublisher;
import com.zenmelor.android.view.main.MainActivity;
import com.zenmelor.android.view.trade.apply.adapter.AdapterTradeApply;
import com.zenmelor.android.view.trade.apply.add.TradeApplyAddActivity;
import com.zenmelor.android.view.trade.confirm.TradeApplyConfirmActivity;

import app.api.RetrofitFactory;
import app.callback.DataObserver;
import app.decor.EdgeSpacingDecoration;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.ui2.AppHelper;
import app.ui2.BaseActivity;
import app.ui2.RequestObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TradeApplyActivity extends BaseActivity {
    private ActivityTradeApplyBinding binding;
    private TradeProduct tradeInfo;
    /**
     * Null until the first successful response assigns them, then changed in place by the add and
     * delete flows.
     */
    private List<TradeUserProduct> userSelect, mySelect;
    /**
     * Set on each add click and read later, when the add result returns, to pick the list that
     * receives the new products.
     */
    private boolean addMine; // 상대 상품, 내 상품 구분
    private TradeApplyViewModel viewModel;
    private TradeApplyParams params;
    /**
     * type is derived once in init from the Intent. myPdAllCnt stays 0 until data arrives, and 0
     * makes the add-mine button open the purchase dialog.
     */
    private int type, tradeSeq, userSeq, myPdAllCnt = 0; // type: 직접신청(0), 그 외(1), 거래신청(2)
    private AdapterTradeApply myAdapter, userAdapter;
    /**
     * The same value is sent as the dialog's requestCode extra and checked when its result
     * returns, so it covers both sides.
     */
    private final int BOX_PURCHASE_MESSAGE = 33; // MessageDialog의 requestCode값과 일치해야함

    /**
     * The chosen products are read from the "addedList" preference, not from the result Intent.
     * The key is then blanked so a later result cannot read the same items again.
     */
    ActivityResultLauncher<Intent> addPdLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            List<TradeUserProduct> list = getAddedList(); // 추가된 상품 읽어오기
            getSharedPreferences("tradeData", MODE_PRIVATE).edit().putString("addedList", "").apply();
            // Example: items A, B and C give A + tradeApply_1 + 2 + tradeApply_2 + tradeApply_3.
            // One item gives its name + tradeApply_3, and an empty list shows no message.
            if (list.size() > 1) {
                dm.showMessage(list.get(0).getName() + " " + getString(R.string.tradeApply_1) + " " + (list.size() - 1) + getString(R.string.tradeApply_2) + " " + getString(R.string.tradeApply_3));
            } else if (list.size() == 1) {
                dm.showMessage(list.get(0).getName() + " " + getString(R.string.tradeApply_3));
            }
            if (addMine) {
                // 내 상품 추가하기 (내 상품)
                mySelect.addAll(list);
                myAdapter.addList(list);
                binding.myPdCntS.setText(String.valueOf(mySelect.size()));
            } else {
                // 상대 상품 추가하기 (상대 상품 선택)
                userSelect.addAll(list);
                userAdapter.addList(list);
                binding.userPdCnt.setText(String.valueOf(userSelect.size()));
            }
            // Visibility is refreshed for both lists, but only the price of the list that changed
            // is recomputed.
            setListZero(userSelect.size(), mySelect.size());
            setPriceData(addMine);
        }
    });
    /**
     * Serves both MessageDialog and BoxPurchaseActivity, and tells their results apart only by the
     * requestCode extra. A missing extra reads as 0 and is ignored.
     */
    ActivityResultLauncher<Intent> boxPurchaseLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            int code = result.getData().getIntExtra("requestCode", 0);

            // Confirming the dialog launches the purchase screen through this same launcher, so
            // the purchase result also returns here.
            if (code == BOX_PURCHASE_MESSAGE) {
                Intent intent = new Intent(this, BoxPurchaseActivity.class);
                intent.putExtra("triggerType", "Trade");
                this.boxPurchaseLauncher.launch(intent);
            } else if (code == 10) { // 인벤토리로 이동
                Intent intent = new Intent(TradeApplyActivity.this, MainActivity.class);
                // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity forward, removes the
                // activities above it and hands it these extras instead of creating another
                // instance. This screen then finishes.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("goInventory", true);
                intent.putExtra("page", 0);
                startActivity(intent);
                finish();
            }

        }
    });
    ActivityResultLauncher<Intent> confirmLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onTradeFinish);
    /**
     * A single listener serves every button wired in setOnClick and branches on the view id.
     */
    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View v) {
            if (v.getId() == R.id.backBtn) {
                onBackPressed();
            } else if (v.getId() == R.id.addMine || v.getId() == R.id.addUser) {
                addMine = (v.getId() == R.id.addMine);
                // This local shadows the userSeq field. The add screen gets either this user's seq
                // or the Intent's user_seq, while the confirm branch below uses the field.
                int userSeq;
                if (addMine) {
                    userSeq = dm.getUserSeq(); // 내 개정 seq
                    // With no tradable products of its own, this user sees a MessageDialog instead
                    // of the add screen; confirming it continues into the purchase flow in
                    // boxPurchaseLauncher.
                    if(myPdAllCnt <= 0){
                        Intent intent = new Intent(TradeApplyActivity.this, MessageDialog.class);
                        intent.putExtra("title", getString(R.string.util_error_title));
                        intent.putExtra("message", getString(R.string.dialog_iap_notRegist));
                        intent.putExtra("confirm", getString(R.string.dialog_iap_btn));
                        intent.putExtra("requestCode", BOX_PURCHASE_MESSAGE);
                        boxPurchaseLauncher.launch(intent);
                        return;
                    }
                } else {
                    userSeq = getIntent().getIntExtra("user_seq", 0); // 다른계정 seq
                }
                Intent intent = new Intent(TradeApplyActivity.this, TradeApplyAddActivity.class);
                intent.putExtra("userSeq", userSeq);
                // selectedSeq holds the seqs already in the list that will receive the result,
                // built by getSeqList.
                intent.putExtra("selectedSeq", getSeqList(addMine));
                addPdLauncher.launch(intent);
            } else if (v.getId() == R.id.TxtBtnBargain || v.getId() == R.id.TxtBtnConfirm) {
                // Both sides need at least one product; otherwise only a message is shown.
                if (userSelect.size() == 0 || mySelect.size() == 0) {
                    dm.showMessage(getString(R.string.tradeApply_5));
                } else {
                    Intent intent = new Intent(TradeApplyActivity.this, TradeApplyConfirmActivity.class);
                    intent.putExtra("user_seq", userSeq);
                    intent.putExtra("user_name", tradeInfo.getName());
                    intent.putExtra("profile_url", tradeInfo.getUserProfileUrl());
                    intent.putExtra("totalP_user", getPrice(userSelect));
                    intent.putExtra("totalP_mine", getPrice(mySelect));

                    // The lists travel as JSON in preferences, not as extras. apply writes to disk
                    // later but updates the in-memory preferences at once, so the confirm screen
                    // reads the new values.
                    Gson gson = new Gson();
                    getSharedPreferences("tradeData", MODE_PRIVATE).edit()
                            .putString("userList", gson.toJson(userSelect))
                            .putString("myList", gson.toJson(mySelect))
                            .apply();

                    // Confirm sends type 0. Bargain sends type 2 plus trade_seq. This matches
                    // setData, which shows one of the two buttons depending on tradeSeq.
                    if (v.getId() == R.id.TxtBtnConfirm) {
                        intent.putExtra("type", 0);
                    } else {
                        intent.putExtra("type", 2);
                        intent.putExtra("trade_seq", tradeSeq);
                    }
                    confirmLauncher.launch(intent);
                }
            }
        }
    };

    /**
     * Gson returns null for a null or empty string, so the callers rely on "addedList" holding a
     * JSON array whenever the add screen returns RESULT_OK.
     */
    private List<TradeUserProduct> getAddedList() {
        String preferenceList = getSharedPreferences("tradeData", MODE_PRIVATE).getString("addedList", null);
        Gson gson = new Gson();

        return gson.fromJson(preferenceList, new AddedListType().getType());
    }

    /**
     * Removes the first product with a matching seq from the chosen side. It then refreshes that
     * side's count, both empty-list views and that side's price. If no seq matches, only the views
     * are refreshed.
     */
    public void deleteSelected(int productSeq, boolean mine) {
        List<TradeUserProduct> list;
        TextView text;
        if (mine) {
            list = mySelect;
            text = binding.myPdCntS;
        } else {
            list = userSelect;
            text = binding.userPdCnt;
        }
        for (TradeUserProduct p : list) {
            if (p.getMyProductSeq() == productSeq) {
                list.remove(p);
                // Stopping right after remove keeps the for-each loop from stepping over the
                // changed list, which would throw ConcurrentModificationException.
                break;
            }
        }
        text.setText(String.valueOf(list.size()));
        setListZero(userSelect.size(), mySelect.size());
        setPriceData(mine);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTradeApplyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The ViewModel and params are created before init, which uses both.
        viewModel = new ViewModelProvider(this).get(TradeApplyViewModel.class);
        params = new TradeApplyParams(this, dm);

        init();
    }

    @SuppressLint("SetTextI18n")
    private void setPriceData(boolean mine) {
        List<TradeUserProduct> list;
        TextView text;
        if (mine) {
            list = mySelect;
            text = binding.myPrice;
        } else {
            list = userSelect;
            text = binding.userPrice;
        }
        int total = 0;
        for (TradeUserProduct p : list) {
            total += p.getPrice();
        }

        text.setText(AppHelper.formatNumber(total) + getString(R.string.goods_profit));
    }

    /**
     * Same sum as setPriceData, without touching views. These totals go to the confirm screen.
     */
    private int getPrice(List<TradeUserProduct> list) {
        int price = 0;
        for (TradeUserProduct p : list) {
            price += p.getPrice();
        }
        return price;
    }

    /**
     * Returns getMyProductSeq of each product on one side, in list order.
     */
    private ArrayList<Integer> getSeqList(boolean myPd) {
        ArrayList<Integer> seqList = new ArrayList<>();
        List<TradeUserProduct> list;
        if (myPd) {
            list = mySelect;
        } else {
            list = userSelect;
        }
        for (TradeUserProduct p : list) {
            seqList.add(p.getMyProductSeq());
        }
        return seqList;
    }


    /**
     * Highlights count inside prefix+count+suffix in the warning color. For count = "5", only "5"
     * is colored.
     */
    private SpannableString getSpannable(String prefix, String count, String suffix) {
        String text = prefix + count + suffix;
        return dm.highlightText(text, count, true, R.color.warning);
    }

    private void init() {
        binding.include1.TxtToolbarTitle.setText(getString(R.string.tradeApply_title)); // 툴바 타이틀 설정

        Intent intent = getIntent();
        // Kept in the field because the confirm click sends it as user_seq.
        userSeq = intent.getIntExtra("user_seq", 0); // 상대방 개정 seq
        tradeSeq = intent.getIntExtra("trade_seq", 0); // 거래 요청 상품 seq
        ArrayList<Integer> userSeqList = intent.getIntegerArrayListExtra("arr_pdSeq_user");
        ArrayList<Integer> mySeqList = intent.getIntegerArrayListExtra("arr_pdSeq_mine");
        // Missing extras become empty lists, so the size checks below never see null.
        userSeqList = listInit(userSeqList);
        mySeqList = listInit(mySeqList);

        // Examples: trade_seq 7 gives type 2 whatever the lists hold. trade_seq 0 with user seqs
        // [12] gives type 0. trade_seq 0 with both lists empty gives type 1.
        if (tradeSeq != 0) { // 거래신청
            type = 2;
        } else if (userSeqList.size() != 0 || mySeqList.size() != 0) { // 직접신청
            type = 0;
        } else { // 그 외
            type = 1;
        }

        int userPdSeq = 0; // 상대방 상품 seq
        if (type == 0 && userSeqList.size() != 0) { // 직접신청
            userPdSeq = userSeqList.get(0);
        }
        // In direct mode the request carries one product seq, not the lists. Example: user [12,
        // 15] and mine [3] send pdSeq 12 with two empty lists.
        if (userPdSeq != 0) { // 상품 seq가 있으면 선택 리스트 비우기
            userSeqList.clear();
            mySeqList.clear();
        }
//      상품 정보 요청
        HashMap map = params.getDeviceParams();
        TradeApplyRequestData requestData = new TradeApplyRequestData();
        // The other account's seq fills both the banner and top account fields; this user's seq
        // from params fills the bottom account.
        requestData.setBannerSeq(userSeq);
        requestData.setTopAccountSeq(userSeq);
        requestData.setBottomAccountSeq(params.appHelper.getUserSeq());
        requestData.setPdSeq(userPdSeq);
        requestData.setUserPdSeq(userSeqList);
        requestData.setMyPdSeq(mySeqList);
        viewModel.loading.setValue(Boolean.TRUE);
        StatePublisher publisher = new StatePublisher(viewModel, 6);
        RequestObserver subscriber = new RequestObserver(publisher);
        // The call runs on the io scheduler and its result is observed on the main thread.
        RetrofitFactory.createAltApi()
                .getAllUserProductsSummary((String) map.get("device_id"), String.valueOf(map.get("os_type")),
                        (String) map.get("model_name"), (String) map.get("os_version"),
                        requestData.getBannerSeq(), requestData.getTopAccountSeq(), requestData.getBottomAccountSeq(),
                        requestData.getPdSeq(), requestData.getUserPdSeq(), requestData.getMyPdSeq())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        // Adding the observer to the ViewModel's disposables lets onDestroy dispose it through
        // clearDisposables.
        viewModel.disposables.add(subscriber);
        // Registered after the request starts. LiveData hands its latest value to an observer when
        // it becomes active, so a response that arrives first is still handled.
        observableData();
    }

    // 선택한 상품 seq 담은 리스트가 전달되지 않았으면 빈 리스트 만들어주기
    private ArrayList<Integer> listInit(ArrayList<Integer> seqList) {
        if (seqList == null) {
            seqList = new ArrayList<>();
        }
        return seqList;
    }

    private void observableData(){
        viewModel.dataLiveData.observe(this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                // tradeInfo is kept because the confirm click later reads the other user's name
                // and profile URL from it.
                tradeInfo = data.getDataFromJson(data.getData(), TradeProduct.class);
                // 내 거래가능 상품 수
                myPdAllCnt = tradeInfo.getMyPdAllCnt();
                setData(tradeInfo); // 뷰 settings
            }

            @Override
            public void onError(int errorCode, String message) {
                dm.openErrorActivity(getString(R.string.util_error_title),message); // data 받아오지 못한 경우 -> 에러 다이얼로그
            }
        });
    }

    /**
     * Only RESULT_OK from the confirm screen ends this screen, returning requestCode 22 and
     * tradeFinish true to the caller. Any other result leaves it open.
     */
    private void onTradeFinish(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent intent = new Intent();
            intent.putExtra("requestCode", 22);
            intent.putExtra("tradeFinish", true);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void setData(TradeProduct data) {
        // Exactly one of the two submit buttons is visible, chosen by tradeSeq. The click handler
        // sends a different type for each.
        if (tradeSeq == 0) { // 교환신청
            binding.TxtBtnConfirm.setVisibility(View.VISIBLE);
            binding.TxtBtnBargain.setVisibility(View.GONE);
        } else { // 거래 신청
            binding.TxtBtnConfirm.setVisibility(View.GONE);
            binding.TxtBtnBargain.setVisibility(View.VISIBLE);
        }

        binding.TxtName.setText(data.getName()); // 다른사람 닉네임
        String prefix, count, suffix;
        // For types 0 and 1 the registration line starts with tradeApply_codeNum instead of
        // tradeApply_6.
        if (type == 2) { // 거래신청과 교환신청 문구 변경
            prefix = getString(R.string.tradeApply_6);
        } else {
            prefix = getString(R.string.tradeApply_codeNum);
        }
        count = String.valueOf(data.getRegCount());
        suffix = getString(R.string.tradeApply_7);

        binding.TxtRegDataCnt.setText(getSpannable(prefix, count, suffix)); // 거래인증데이터 수
        // Reuses suffix from the line above.
        prefix = getString(R.string.tradeApply_6);
        count = String.valueOf(data.getPrdCnt());
        binding.TxtPdCnt.setText(getSpannable(prefix, count, suffix)); // 거래가능 상품 수
        prefix = getString(R.string.tradeApply_8);
        count = String.valueOf(data.getAcceptCnt());
        suffix = getString(R.string.tradeApply_9);
        binding.TxtAcceptCnt.setText(getSpannable(prefix, count, suffix)); // 받은 수락 수
        binding.TxtLastTradeAt.setText(data.getLastTradeAt()); // 최근 거래 시간

//      프로필 이미지
        if (data.getUserProfileUrl() == null || data.getUserProfileUrl().equals("")) {
            // A null or empty URL clears the image instead of starting a load.
            binding.ImgProfile.setImageBitmap(null);
        } else {
            if (!isDestroyed()) { // 엑티비티가 종료되지 않은 경우에만 사진 load
                    // The response path is appended to a fixed host prefix and loaded as a 150x150
                    // circle. DiskCacheStrategy.ALL caches both the source and the transformed
                    // image.
                    Glide.with(this)
                            .load("https://cdn.example" + data.getUserProfileUrl())
                            .circleCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .override(150, 150)
                            .into(binding.ImgProfile);
            } else {
                Glide.with(this).clear(binding.ImgProfile);
            }
        }

        // Shows the count of all this user's tradable products, separate from the selected count
        // in myPdCntS.
        binding.myPdCntA.setText(String.valueOf(myPdAllCnt)); // 내 상품 전체개수
        int userPdCnt = data.getUserList().size();
        int myPdCnt = data.getMyList().size();
        binding.userPdCnt.setText(String.valueOf(userPdCnt));
        binding.myPdCntS.setText(String.valueOf(myPdCnt));
        setListZero(userPdCnt, myPdCnt); // 상품 리스트 0개인 경우 텍스트 표시

        // The lists returned by TradeProduct become the working selections, and later add and
        // delete calls change them.
        userSelect = data.getUserList();
        mySelect = data.getMyList();
        // setList runs after the assignment because it hands these lists to the adapters.
        // setOnClick comes last, so no button works before the selections and adapters exist.
        setList();

        setPriceData(true);
        setPriceData(false);
        setOnClick();

    }

    private void setList() { // 상품 리사이클러뷰 어댑터 설정
        // One Glide RequestManager is shared by both adapters. The boolean is true for this user's
        // products and false for the other account's.
        RequestManager manager = Glide.with(this);
        myAdapter = new AdapterTradeApply(true, this, manager);
        userAdapter = new AdapterTradeApply(false, this,manager);
        binding.RvMine.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.RvUser.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // Both horizontal lists get the same edge spacing, taken from the trade_apply_margin
        // resource.
        int decoNum = getResources().getInteger(R.integer.trade_apply_margin);
        binding.RvUser.addItemDecoration(new EdgeSpacingDecoration(this, decoNum, decoNum,12));
        binding.RvMine.addItemDecoration(new EdgeSpacingDecoration(this, decoNum, decoNum,12));

        binding.RvMine.setAdapter(myAdapter);
        binding.RvUser.setAdapter(userAdapter);
        myAdapter.addList(mySelect);
        userAdapter.addList(userSelect);
    }

    private void setOnClick() { // 버튼 클릭 설정
        View[] arr = {binding.include1.backBtn, binding.addUser, binding.addMine, binding.TxtBtnConfirm, binding.TxtBtnBargain};
        for (View v : arr) {
            v.setOnClickListener(onClick);
        }
    }

    /**
     * Each side swaps its RecyclerView and its empty placeholder on its own. INVISIBLE keeps the
     * hidden view's space, so the layout does not shift.
     */
    private void setListZero(int userList, int myList) { // 상품 리스트가 0개인 경우
        if (userList == 0) {
            binding.RvUser.setVisibility(View.INVISIBLE);
            binding.userZero.setVisibility(View.VISIBLE);
        } else {
            binding.RvUser.setVisibility(View.VISIBLE);
            binding.userZero.setVisibility(View.INVISIBLE);
        }

        if (myList == 0) {
            binding.RvMine.setVisibility(View.INVISIBLE);
            binding.mineZero.setVisibility(View.VISIBLE);
        } else {
            binding.RvMine.setVisibility(View.VISIBLE);
            binding.mineZero.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 뷰모델 클리어
        viewModel.clearDisposables();
    }

    // Called by ActivityCallbacks
    public static void onTradeFinishResult(TradeApplyActivity activity, ActivityResult result) {
        activity.onTradeFinish(result);
    }
}
