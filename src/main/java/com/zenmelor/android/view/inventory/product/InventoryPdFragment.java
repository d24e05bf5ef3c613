/*
 * Shows the signed-in user's stored products as a paged list and runs lock, refund and gift-card
 * actions on them against the server. refreshData resets to page one and calls
 * requestAllMyProducts, whose reply goes to setProductData to replace or append rows, while the
 * scroll listener fetches further pages until the server's next page is 0; isAddingList keeps
 * these loads from overlapping. Every child screen is started through the single resultLauncher
 * with a "requestCode" extra that must come back in the result intent, and the callback dispatches
 * on that value, sometimes launching a follow-up dialog (delivery, then phone confirm, then
 * gifticon request; expiry, then refund confirm, then refund). The sort order and four filter
 * values held here are sent with every page request.
 */
package com.zenmelor.android.view.inventory.product;

import app.callback.AnalyticsTracker;
import app.api.ApiRequester;
import app.api.DataCallback;
import app.ui2.BaseFragment;
import app.decor.EdgeSpacingDecoration2;
import app.api2.InventoryRefundApi;

import app.listener.ScrollListener;
import app.ui.listener.ViewClickListener;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.inventory.RefundData;
import com.zenmelor.android.data.model.inventory.RefundMyProduct;
import com.zenmelor.android.data.model.inventory.RefundPoint;
import com.zenmelor.android.data.model.product.MyProduct;
import com.zenmelor.android.databinding.VpInventoryProductBinding;
import com.zenmelor.android.utils.dialog.ErrorMessage;
import com.zenmelor.android.utils.dialog.MessageDialog;
import com.zenmelor.android.view.inventory.dialog.ExpireProductActivity;
import com.zenmelor.android.view.inventory.main.InventoryMainFragment;
import com.zenmelor.android.view.inventory.product.adapter.AdapterInventoryProductDiff;
import com.zenmelor.android.view.main.MainActivity;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.verification.VerificationActivity;
import com.zenmelor.android.view.mypage.gift.GiftBoxActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

@SuppressLint("NotifyDataSetChanged")
public class InventoryPdFragment extends BaseFragment {

    /**
     * Set in onCreateView and nulled in onDestroyView; setDataCnt, setProductData and the load
     * error paths check it for null, so a reply arriving after the view is gone skips the view
     * updates.
     */
    private VpInventoryProductBinding binding;
    private InventoryMainFragment fragmentInventory = null;
    private AdapterInventoryProductDiff adapter;
    private int userSeq;
    private MainActivity mMainActivity = null;

    private ApiRequester mServerApi;

    /**
     * Page to request next: refreshData sets 1, each successful list reply replaces it with the
     * server's next page, and 0 stops onLoadMore from asking for more.
     */
    private int pageNum = 1;
    /**
     * Sort key sent with every list request; the default 2 matches the inventory_sort_cute label
     * that setView puts on TxtValue, and SortMenuItemClickListener switches it among 0 to 3.
     */
    private int orderType = 2;
    /**
     * Total from the last list reply (or a local decrement after a single refund), shown in the
     * header; 0 swaps the list for the empty message.
     */
    private int dataCount = 0;
    /**
     * True while a list request is in flight; refreshData, onLoadMore and the swipe listener all
     * do nothing while it is set, and it is cleared by setProductData, by both error callbacks and
     * when there is no user.
     */
    public boolean isAddingList = false;
    public boolean isAllFold = false;
    /**
     * Reset to true on every outcome of the single-product refund path: confirmation cancelled,
     * network error, server error and success.
     */
    public boolean cloverRefundable = true;

    public boolean isCloverRefundable() {
        return cloverRefundable;
    }


    /**
     * When set, the next onResume skips its reload and clears the flag, so returning from the
     * filter dialog or the expiry screen does not reload on its own; refreshData also clears it.
     */
    public boolean isImgFilterClicked = false;

    private int refundPrice;

    private int refundBoxType;

    /**
     * These codes travel as the "requestCode" extra, not as Activity request codes, and each
     * launched screen has to hand the same value back in its result data; the filter dialog is
     * launched with the literal 1010, which this value matches.
     */
    private final int INVENTORY_RESULT_CODE = 1010;

    private final int INVENTORY_MARKET_CODE =43;
    private final int INVENTORY_MARKET_CANCEL_CODE =46;
    private final int INVENTORY_DIGITAL_DELIVERY_CODE =50;
    private final int GIFT_CARD_PHONE_CONFIRM =51;

    private final int REQUEST_IDENTIFICATION_CODE = 13;

    private final int INVENTORY_CLOVER_REFUND_CODE =45;  //클로버 환급 확인 받고 서버 요청 콜백
    private final int FRIEND_PRESENT_CODE =56;

    private final int INVENTORY_DELIVERY_CODE =47;

    private final int INVENTORY_FILTER_CODE =1010;

    private final int INVENTORY_LOCK_CODE =2000;  //환금잠금 Result Code

    private final int INVENTORY_EXPIRED_PRODUCT =3000;

    private final int INVENTORY_REFUND_PRODUCT =3001;



    //Filtering
    private int marketReged = 0;  // 이사장에 등록되어 있는 상품 모아보기
    /**
     * The four filter values go to InventoryFilterDialog when it opens, are overwritten from its
     * OK result (a missing extra becomes 0) and are sent with every page request.
     */
    private int imminent = 0;  // 재고 중- 유통기한 임박 상품 모아보기
    private int notRefreshOnTrade = 0; // 재고 중- 블리치 시 재고 유지 여부
    private int lockOnly = 0; //환급잠금만 모아보기

    /**
     * Never reassigned in this class, so every list request sends 0 for it.
     */
    private int addDetail = 0; //추가적인 정보 필요 여부


    //환금잠금
    private int lockType = 0;
    /**
     * Product ids for the next lock or unlock request, filled from the lock result; it can be
     * replaced by a list read from the intent, which may be null, and refreshData recreates it in
     * that case.
     */
    private ArrayList<Integer> myProductSeqs = new ArrayList<>();

    /**
     * One listener instance serves imgFilter, imgSort and TxtValue.
     */
    ViewClickListener onSingleClick = new SingleClickListener(this);



    public static InventoryPdFragment newInstance() {
        return new InventoryPdFragment();
    }

    /**
     * These static accessors let SingleClickListener and SortMenuItemClickListener read and write
     * the fragment's private filter, sort and binding fields.
     */
    public static int getMarketReged(InventoryPdFragment fragment) {
        return fragment.marketReged;
    }

    public static int getImminent(InventoryPdFragment fragment) {
        return fragment.imminent;
    }

    public static int getNotRefreshOnTrade(InventoryPdFragment fragment) {
        return fragment.notRefreshOnTrade;
    }

    public static int getLockOnly(InventoryPdFragment fragment) {
        return fragment.lockOnly;
    }

    public static int getOrderType(InventoryPdFragment fragment) {
        return fragment.orderType;
    }

    public static void setOrderType(InventoryPdFragment fragment, int orderType) {
        fragment.orderType = orderType;
    }

    public static VpInventoryProductBinding getBinding(InventoryPdFragment fragment) {
        return fragment.binding;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The cast throws ClassCastException if the parent fragment is not an
        // InventoryMainFragment.
        fragmentInventory =(InventoryMainFragment) getParentFragment();
        binding = VpInventoryProductBinding.inflate(inflater, container, false);
        setBinding(binding);
        setDefaultMethod(getContext());
        // Every request method uses mServerApi, so none of them may run before onCreateView.
        mServerApi = new ApiRequester(context);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // RecyclerView 리스너 제거
        if (binding != null && binding.RvProduct != null) {
            // Detaching the adapter, which was built with this fragment, and the scroll listener
            // before dropping the binding stops the RecyclerView from holding on to them.
            binding.RvProduct.setAdapter(null);
            binding.RvProduct.clearOnScrollListeners();
        }
        binding = null;
    }


    @Override
    public void onResume() {

        // Reloads only for a logged-in user and only when no screen set the skip flag; the flag is
        // cleared afterwards so just one resume is skipped.
        if (dm.isLoggedIn()&&!isImgFilterClicked) {
            refreshData();
        }
        isImgFilterClicked=false;


        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setView();
    }


    private void setView() {
        userSeq = dm.getUserSeq();

        binding.imgFilter.setOnClickListener(onSingleClick);
        binding.TxtValue.setOnClickListener(onSingleClick);
        binding.imgSort.setOnClickListener(onSingleClick);
        binding.imgFilter.setOnClickListener(onSingleClick);

        // goRefund relies on this cast, so the host activity must be a MainActivity.
        mMainActivity = (MainActivity) getActivity();

        binding.TxtValue.setText(getString(R.string.inventory_sort_cute));

        // 어댑터 설정
        adapter = new AdapterInventoryProductDiff(this, Glide.with(this));
        // ▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼ [4. RecyclerView 세팅 ✅] ▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼
        binding.RvProduct.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        binding.RvProduct.addItemDecoration(new EdgeSpacingDecoration2(context, 44, 0, 19, 20));
        binding.RvProduct.setAdapter(adapter);

        binding.RvProduct.addOnScrollListener(new ScrollListener() {
            @Override
            public void onLoadMore() {
                // pageNum 0 means the server reported no further page; the guard is set before the
                // request so repeated scroll callbacks cannot start a second load of the same
                // page.
                if(pageNum != 0 && !binding.SwProduct.isRefreshing() && !isAddingList){
                    isAddingList = true;
                    requestAllMyProducts();
                }

            }
        });

        // ▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼ [5. SwipeRefreshLayout 세팅 ✅] ▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼
        binding.SwProduct.setOnRefreshListener(() -> {
            // A pull during a running load is ignored; the indicator still stops because
            // setProductData and both error callbacks call setRefreshing(false).
            if (!isAddingList) {
                refreshData();
            }
        });

    }




    /**
     * Registered as a field initializer so it exists before the fragment is created, as the
     * activity-result API requires; a result without data yields code 0, which matches no branch.
     */
    public ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    int intentRequestCode = 0;
                    // Because the code comes from the result data, every branch below other than
                    // the no-op one is reached only when getData() returned an intent.
                    if(result.getData()!=null){
                        intentRequestCode = result.getData().getIntExtra("requestCode", 0);
                    }

                    // && binds tighter than ||, so this is (market code and OK) or (market cancel
                    // code and OK).
                    if (intentRequestCode == INVENTORY_MARKET_CODE&&result.getResultCode() == Activity.RESULT_OK||intentRequestCode==INVENTORY_MARKET_CANCEL_CODE&&result.getResultCode() == Activity.RESULT_OK ) {

                        // 마켓 등록/취소 결과는 별도 처리 없음
                    } else if (intentRequestCode == INVENTORY_DIGITAL_DELIVERY_CODE) {
                        if (result.getResultCode() == Activity.RESULT_OK) {

                            Intent intent = result.getData();

                            // Message is pdName, the first confirm string, a newline, phoneNum, a
                            // space and the second confirm string.
                            String title = intent.getStringExtra("pdName")+getString(R.string.gift_card_phone_confirm_first)+"\n"+intent.getStringExtra("phoneNum")+" "+getString(R.string.gift_card_phone_confirm_second);
                            String phoneNum = intent.getStringExtra("phoneNum");

                            int deleteSeq = intent.getIntExtra("deleteSeq", 0);
                            int position = intent.getIntExtra("position", 0);
                            int morePosition = intent.getIntExtra("morePosition", 0);

                            Intent intentPhoneConfirm = new Intent(context, MessageDialog.class);
                            intentPhoneConfirm.putExtra("title", getString(R.string.gift_card_send_title));
                            intentPhoneConfirm.putExtra("message", title);
                            intentPhoneConfirm.putExtra("confirm", getString(R.string.gift_card_phone_confirm_thrid));
                            // The delivery target and phone number are forwarded to the confirm
                            // dialog, and the GIFT_CARD_PHONE_CONFIRM branch reads them back from
                            // its OK result to issue the gifticon.
                            intentPhoneConfirm.putExtra("deleteSeq", deleteSeq);
                            intentPhoneConfirm.putExtra("position", position);
                            intentPhoneConfirm.putExtra("morePosition", morePosition);
                            intentPhoneConfirm.putExtra("phoneNum", phoneNum);

                            intentPhoneConfirm.putExtra("requestCode", GIFT_CARD_PHONE_CONFIRM);
                            // requestCode to target Activity so that it knows who is it from
                            resultLauncher.launch(intentPhoneConfirm);
                        }
                    }else if (intentRequestCode == GIFT_CARD_PHONE_CONFIRM){
                        if(result.getResultCode() == Activity.RESULT_OK){
                            requestGetMyProductGifticon(result.getData().getIntExtra("deleteSeq",0) , result.getData().getIntExtra("position",0) ,
                                    result.getData().getIntExtra("morePosition",0) ,result.getData().getStringExtra("phoneNum"));
                        }
                    }
                    else if (intentRequestCode == REQUEST_IDENTIFICATION_CODE&&result.getResultCode()==Activity.RESULT_OK) {
                        startActivity(new Intent(context, VerificationActivity.class));



                    }

                    else if (intentRequestCode == INVENTORY_CLOVER_REFUND_CODE) {
                        if (result.getResultCode() == Activity.RESULT_OK) {

                            // refundBoxType and refundPrice are kept in fields;
                            // requestRefundMyProduct sends only the user and myPdSeq to the
                            // server.
                            refundBoxType = result.getData().getIntExtra("boxtype", 0);
                            refundPrice = result.getData().getIntExtra("price", 0);

                            int point =result.getData().getIntExtra("point", 0);
                            int pdSeq = result.getData().getIntExtra("pdSeq", 0);
                            String categorySeq = result.getData().getStringExtra("categorySeq");

                            int position = result.getData().getIntExtra("position",0);
                            int morePosition = result.getData().getIntExtra("morePosition",0);

                            int myPdSeq = result.getData().getIntExtra("myPdSeq", 0);
                            requestRefundMyProduct(point, pdSeq, categorySeq, position, morePosition, myPdSeq);
                        } else {
                            // A cancelled confirmation re-enables refunding, since no request will
                            // come back to do it.
                            cloverRefundable = true;
                        }
                    } else if (intentRequestCode == FRIEND_PRESENT_CODE) {

                        if (result.getResultCode() == Activity.RESULT_OK) {
                            String create_code ="";
                            if (result.getData() != null) {
                                create_code = dm.nullToEmpty(result.getData().getStringExtra("create_code"));
                            }
                            create_code.equals("1");

                            refreshData();
                            if (result.getData() != null) {
                                // A present_result of 1 also opens the gift box after the reload
                                // is started.
                                if (result.getData().getIntExtra("present_result", 0) == 1) {
                                    startActivity(new Intent(context, GiftBoxActivity.class));
                                }
                            }
                        }
                    }
                    else if (intentRequestCode==INVENTORY_DELIVERY_CODE){
                        if(result.getResultCode() == Activity.RESULT_OK){
                            isImgFilterClicked =true;
                            refreshData();
                        }

                    } else if (intentRequestCode==INVENTORY_RESULT_CODE){
                        Log.e("FILTER_CODE","ok");
                        if(result.getResultCode()==Activity.RESULT_OK){
                            // Filter dialog OK: the new values are stored before refreshData so
                            // the first page request already uses them.
                            marketReged = result.getData().getIntExtra("marketReged",0);
                            imminent = result.getData().getIntExtra("imminent",0);
                            notRefreshOnTrade = result.getData().getIntExtra("notRefreshOnTrade",0);
                            lockOnly = result.getData().getIntExtra("lockOnly",0);

                            refreshData();

                        }

                    } else if (intentRequestCode==INVENTORY_LOCK_CODE){

                        if(result.getResultCode()==Activity.RESULT_OK){

                            int cnt = result.getData().getIntExtra("cnt",0);
                            // One product comes back as a single int extra, several as an int list
                            // under the same key; for example cnt 1 with extra 57 gives [57],
                            // while cnt 3 takes the list as sent.
                            if(cnt==1){
                                myProductSeqs.clear();

                                myProductSeqs.add(result.getData().getIntExtra("myProductSeqs",0));
                            }else {
                                myProductSeqs = result.getData().getIntegerArrayListExtra("myProductSeqs");
                            }
                            lockType = result.getData().getIntExtra("lockType",0); //0 -> 잠금 , 1-> 해제
                            requestSetLock();
                        }

                    }  else if (intentRequestCode==INVENTORY_EXPIRED_PRODUCT){
                        // Runs whatever the result code is, turning the expiry screen's count,
                        // clover total, ids and refundLock value into a refund confirmation tagged
                        // INVENTORY_REFUND_PRODUCT.
                        int clover = result.getData().getIntExtra("clover",0);
                        int cnt = result.getData().getIntExtra("cnt",0);
                        int lock = result.getData().getIntExtra("refundLock",0);
                        ArrayList<Integer> myProducSeqs =result.getData().getIntegerArrayListExtra("myProductSeqs");
                        Intent intent = new Intent(context, MessageDialog.class);
                        intent.putExtra("title", getString(R.string.mms_check_title)); // 다이얼로그 제목 설정
                        intent.putExtra("message", String.format(getString(R.string.inventory_refund_imminent_dialog_text), cnt,dm.formatNumber(clover))); // 내용 설정
                        intent.putExtra("confirm", getString(R.string.dialog_refund)); // 확인 버튼 텍스트 설정
                        intent.putExtra("myProductSeqs",myProducSeqs);
                        intent.putExtra("lock",lock);
                        intent.putExtra("productName",result.getData().getStringExtra("productName"));
                        intent.putExtra("requestCode", INVENTORY_REFUND_PRODUCT); // 요청 코드 설정
                        resultLauncher.launch(intent);

                    }
                    else if(intentRequestCode == INVENTORY_REFUND_PRODUCT){
                        Intent intent = result.getData();
                        // This local list shadows the field, so the ids held for locking stay
                        // untouched.
                        ArrayList<Integer> myProductSeqs = intent.getIntegerArrayListExtra("myProductSeqs");
                        String productName =intent.getStringExtra("productName");
                        if (result.getResultCode() == Activity.RESULT_OK) {

                            // A lock value of 0 (is_refund 0, locked against refunds) shows the
                            // locked-refund error instead of sending the refund.
                            if(intent.getIntExtra("lock",0)==0){
                                Intent errorIntent = new Intent(context, ErrorMessage.class);
                                errorIntent.putExtra("title", getString(R.string.mms_check_title));
                                errorIntent.putExtra("message", getString(R.string.inventory_refund_error_expired));
                                resultLauncher.launch(errorIntent);
                            }else {
                                requestRefund(myProductSeqs, productName);
                            }



                        }
                    }
                }
            });


    /**
     * Issues a digital product to phoneNum for deleteSeq; success shows the check dialog and
     * reloads the list, a server error shows its message, and a network error does nothing here.
     */
    private void requestGetMyProductGifticon(int deleteSeq, int position,int morePosition,String phoneNum){
        dm.showLoading(true);

        InventoryRefundApi service = mServerApi.services.getInventoryRefundApi();
        HashMap<String, String> headers = mServerApi.deviceInfo;
        service.getMyProductGifticon(headers.get("id"), headers.get("os"), headers.get("model"), headers.get("version"),
                dm.getUserSeq(), deleteSeq, phoneNum).enqueue(new DataCallback("디지털 상품 기프티콘 발급 요청", dm) {

            @Override
            public void onSuccess(Gson gson, Data data) {
                dm.openErrorActivity(getString(R.string.mms_check_title),getString(R.string.mms_check_desc));
                refreshData();
            }

            @Override
            public void onNetworkError() {

            }

            @Override
            public void onServerError(int errorcode, String message) {
                dm.openErrorActivity(getString(R.string.mms_check_title),message);
            }


        });
    }


    /**
     * Batch refund of all given products in one call; success stores the new point total, logs one
     * analytics event per refunded product and reloads.
     */
    private void requestRefund(ArrayList<Integer> myProductSeqs,String productName) {

        mServerApi.refundMyProductList(dm.getUserSeq(), myProductSeqs, new DataCallback("클로버 환급", dm) {
            @Override
            public void onNetworkError() {
            }

            @Override
            public void onServerError(int errorCode, String message) {
                dm.openErrorActivity(getString(R.string.mms_check_title),message);
            }

            @Override
            public void onSuccess(Gson gson, Data data) {
                if (data == null)
                    return;

                RefundPoint refundPoint =data.getDataFromJson(RefundPoint.class);

                // The count is the number of ids sent, not of products returned; e.g. name "A"
                // with 3 ids shows "(A)3" followed by the completion text.
                dm.showMessage("("+productName+")"+myProductSeqs.size()+getString(R.string.inventory_refund_complete));

                int point = refundPoint.getPoint();

                dm.saveTotalPoint(point);
                for(RefundMyProduct refundMyProduct :refundPoint.getMyProductArrayList()){
                    AnalyticsTracker tracker = new AnalyticsTracker(context);
                    String analyticsId = String.valueOf(refundMyProduct.getProductseq());
                    String analyticsProductName = refundMyProduct.getCategoryName();
                    String analyticsCategory = refundMyProduct.getCategorySeq();

                    tracker.trackCloverRefund(analyticsId, analyticsProductName, analyticsCategory, refundMyProduct.getBrandSeq(), refundMyProduct.getRefundPoint(),refundMyProduct.getBoxType(),refundMyProduct.getPrice());
                }
                refreshData();

            }
        });


    }

    /**
     * Refunds one product by myPdSeq; point, pdSeq, categorySeq, position and morePosition are
     * accepted but not sent.
     */
    private void requestRefundMyProduct(int point, int pdSeq, String categorySeq, int position, int morePosition, int myPdSeq) {
        dm.showLoading(true);

        InventoryRefundApi service = mServerApi.services.getInventoryRefundApi();
        HashMap<String, String> headers = mServerApi.deviceInfo;
        service.refundMyProduct(headers.get("id"), headers.get("os"), headers.get("model"), headers.get("version"),
                dm.getUserSeq(), myPdSeq).enqueue(new DataCallback("클로버 환급 요청", dm) {
            @Override
            public void onNetworkError() {
                cloverRefundable= true;
            }

            @Override
            public void onServerError(int errorCode, String message) {
                cloverRefundable = true;
                dm.openErrorActivity(getString(R.string.mms_check_title),message);
            }

            @Override
            public void onSuccess(Gson gson, Data data) {
                RefundData refundData = gson.fromJson(data.getData(), new RefundDataTypeToken().getType());

                // 사용자 잔여 클로버 갱신
                SharedPreferences userAccountPref = context.getSharedPreferences("user_account", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = userAccountPref.edit();
                editor.putInt("pointTotal", refundData.getPoint());
                editor.apply();

                // The header drops by one at once, e.g. 10 to 9, until the reload below replaces
                // it with the server's total.
                setDataCnt(dataCount - 1);

                dm.showMessage(getString(R.string.refund_success_dialog_title));

                refreshData();

                cloverRefundable = true;

            }
        });
    }


    /**
     * Stores the count even without a view, then shows the highlighted number in the header and
     * swaps the list for the empty message when the count is 0.
     */
    private void setDataCnt(int cnt) {
        dataCount = cnt;
        if (binding == null) return;

        String allText = context.getString(R.string.inventory_product_all) + cnt + context.getString(R.string.inventory_product_cnt);
        binding.TxtTotal.setText(dm.highlightText(allText, String.valueOf(cnt), true,R.color.green_light));

        if (dataCount == 0) {
            binding.SwProduct.setVisibility(View.GONE); // 🔥 리사이클러뷰 숨기기
            binding.txtNo.setVisibility(View.VISIBLE); // 🔥 없음 메시지 보여주기
        } else {
            binding.SwProduct.setVisibility(View.VISIBLE); // 🔥 리사이클러뷰 다시 보이게
            binding.txtNo.setVisibility(View.GONE); // 🔥 없음 메시지 숨기기
        }

    }

    public void goRefund() {
        // mMainActivity is set in setView, so this works only after the view has been created.
        mMainActivity.showInventory(2);
    }

    public void openExpire(MyProduct myProduct) {
        // Skips the onResume reload on return; the result arrives tagged
        // INVENTORY_EXPIRED_PRODUCT.
        isImgFilterClicked= true;

        Intent intent = new Intent(context, ExpireProductActivity.class);
        intent.putExtra("myproduct", myProduct);
        intent.putExtra("requestCode", INVENTORY_EXPIRED_PRODUCT); // 요청 코드 설정
        resultLauncher.launch(intent);
    }

    /**
     * Starts over from page one: a no-op while a load runs, otherwise it takes the guard, resets
     * the page, empties the adapter and the lock id list, and requests the first page.
     */
    public void refreshData() {
        if (isAddingList) {
            return;
        }

        isAddingList= true;

        pageNum =1;
        if (adapter != null) {
            adapter.submitList(Collections.emptyList()); // ✅ 리스트 초기화
        }

        isImgFilterClicked= false;


        if(myProductSeqs ==null){
            myProductSeqs = new ArrayList<>();
        }else {
            myProductSeqs.clear();
        }

        requestAllMyProducts();

    }

    private void requestAllMyProducts() {
        // With no user the guard must be released here, or every later load would stay blocked.
        if (dm.getUserSeq() == 0) {
            isAddingList = false;
            return;
        }

        dm.showLoading(true);

        int seq = dm.getUserSeq();
        String.valueOf(seq);
        InventoryRefundApi service = mServerApi.services.getInventoryRefundApi();
        HashMap<String, String> headers = mServerApi.deviceInfo;
        service.getMyProductList(headers.get("id"), headers.get("os"), headers.get("model"), headers.get("version"),
                seq,pageNum,orderType,marketReged,imminent,notRefreshOnTrade,lockOnly,addDetail).enqueue(new DataCallback("상품보관함 데이터 요청",dm){

            @Override
            public void onSuccess(Gson gson, Data data) {
                // setProductData runs before pageNum is advanced, so its page-1 check sees the
                // page just fetched: first load replaces the rows, and a reply with next page 2
                // lets the next scroll append page 2.
                List<MyProduct> list = gson.fromJson(data.getData(), new MyProductListTypeToken().getType());
                int cnt = data.getDataCnt();
                setProductData(list, cnt);
                pageNum = data.getNextPage();
            }

            @Override
            public void onNetworkError() {
                // Releasing the guard and leaving pageNum as it was lets the next scroll or pull
                // retry the same page.
                isAddingList = false;
                if (binding != null) binding.SwProduct.setRefreshing(false);
            }

            @Override
            public void onServerError(int errorcode, String message) {
                isAddingList = false;
                if (binding != null) binding.SwProduct.setRefreshing(false);
                dm.openErrorActivity(getString(R.string.mms_check_title),message);

            }
        });

    }

    /**
     * Page 1 replaces the rows and later pages append to a fresh copy of the current list, so the
     * adapter always gets a new list instance; it then releases the load guard and updates the
     * header count.
     */
    public void setProductData(List<MyProduct> newList, int totalCount) {
        if (pageNum == 1) {
            if (!adapter.getCurrentList().isEmpty()) {
                adapter.submitList(Collections.emptyList());
            }
            adapter.submitList(new ArrayList<>(newList));
            // ✅ 새로 로드한 데이터
        } else {
            // ✅ 기존 데이터에 새 데이터를 추가
            List<MyProduct> updatedList = new ArrayList<>(adapter.getCurrentList());
            updatedList.addAll(newList);
            adapter.submitList(updatedList);
        }

        if (binding != null) binding.SwProduct.setRefreshing(false);

        // 추가리스트를 받아오지 않았다는것을 다시 표기
        isAddingList = false;
        setDataCnt(totalCount);

    }

    /**
     * Sends myProductSeqs with lockType; on success it patches the matching loaded rows in place
     * instead of reloading.
     */
    public void requestSetLock() {
        dm.showLoading(true);

        InventoryRefundApi service = mServerApi.services.getInventoryRefundApi();
        HashMap<String, String> headers = mServerApi.deviceInfo;
        service.setRefundLock(headers.get("id"), headers.get("os"), headers.get("model"), headers.get("version"),
                dm.getUserSeq(),myProductSeqs,lockType).enqueue(new DataCallback("환금잠금/해제",dm){

            @Override
            public void onSuccess(Gson gson, Data data) {

                if (lockType == 0 ){
                    dm.showMessage("잠금 설정되었습니다.");
                }else {
                    dm.showMessage("잠금 해제되었습니다.");
                }
                // lockType 0 gives isRefund 0 and any other value gives 1; e.g. an unlock with
                // lockType 1 writes 1.
                int type =lockType==0?0:1;

                for(int mySeq : myProductSeqs){
                    // Each id stops at its first matching row, and ids whose rows are not loaded
                    // are skipped.
                    for(int i =0; i <adapter.getItemCount();i++){
                        MyProduct myProduct = adapter.getItemAt(i);
                        if(myProduct.getMyProductSeq()==mySeq){
                            myProduct.setIsRefund(type);
                            adapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }

            }

            @Override
            public void onNetworkError() {

            }

            @Override
            public void onServerError(int errorcode, String message) {
                dm.openErrorActivity(getString(R.string.mms_check_title),message);

            }
        });

    }

    public void setCloverRefundable(boolean cloverRefundable) {
        this.cloverRefundable = cloverRefundable;
    }
}
