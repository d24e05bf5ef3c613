/*
 * Shows a paged, pull-to-refresh list of the user's refundable products and lets the user refund
 * the selected ones for points. List data comes from requestList's server call or from the view
 * model's dataLiveData observer, and both go into setProductData. That method replaces or appends
 * adapter contents depending on pageNum, then updates the count header through setDataCnt.
 * pageNum, isAddingList and the swipe-refresh state together decide when another page may load, so
 * scroll paging and pull-to-refresh don't overlap. The refund and filter dialogs share one result
 * launcher, which tells them apart by the requestCode extra; a confirmed refund sends the selected
 * sequences through requestRefund.
 */
package com.zenmelor.android.view.inventory.cloverRefund;

import parser.ProductDataParser;

import app.listener.ScrollListener;
import app.ui.listener.ViewClickListener;

import app.api.ApiRequester;
import app.api.DataCallback;
import app.api2.InventoryRefundApi;
import app.callback.AnalyticsTracker;
import app.callback.DataObserver;
import app.decor.EdgeSpacingDecoration2;
import app.ui2.BaseFragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.inventory.RefundMyProduct;
import com.zenmelor.android.data.model.inventory.RefundPoint;
import com.zenmelor.android.data.model.inventory.RefundProduct;
import com.zenmelor.android.databinding.VpInventoryCloverBinding;
import com.zenmelor.android.utils.dialog.MessageDialog;
import com.zenmelor.android.view.inventory.cloverRefund.adapter.AdapterRefundProduct;
import com.zenmelor.android.view.inventory.filter.RefundFilterDialog;
import com.zenmelor.android.view.inventory.main.InventoryMainFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InventoryCloverFragment extends BaseFragment {

    private VpInventoryCloverBinding binding;  // used UI instance
    private ApiRequester mServerApi;        // for Api module instance - get/post api method
    private ProductDataParser params;
    private InventoryCloverViewModel viewModel;
    private AdapterRefundProduct adapter;
    /**
     * Page to request next. refreshData resets it to 1, and each successful load replaces it with
     * the server's next page; while it is 0, onLoadMore requests nothing.
     */
    private int pageNum = 1;
    /**
     * Total shown in the header; set from the server count and lowered by one for each product a
     * refund returns.
     */
    private int dataCount = 0;
    /**
     * True while a list request is in flight. It blocks both scroll paging and pull-to-refresh,
     * and every callback outcome clears it.
     */
    private boolean isAddingList = false;
    /**
     * onResume reloads only while this is true. requestDialog clears it so returning from the
     * confirmation dialog keeps the current selection; onStop, and onPause/onDestroy when logged
     * out, set it back.
     */
    private boolean isFirst = true;
    /**
     * Set by the touch-helper callback during a move and cleared when the interaction ends; while
     * true, the item touch listener intercepts touches.
     */
    private boolean isDragging = false;
    private InventoryMainFragment fragmentInventory;

    // 환급 가능 상품 시퀀스 리스트
    private ArrayList<Integer> productList = null;

    /**
     * Sent to each dialog as the requestCode extra and read back in resultLauncher to tell the
     * refund and filter results apart, so the two values must differ.
     */
    private int REFUND_CODE = 1000;
    private int INVENTORY_FILTER_CODE = 1010;
    /**
     * Each flag holds 0 or 1 from the filter dialog; requestList turns them into filter ids.
     */
    private int expire = 0; // 만료 임박만 보기
    private int randombox =0; // 랜덤박스만 보기
    private int eventbox = 0; // 이벤트박스만 보기
    private int luckybox = 0; // 럭키박스만 보기

    /**
     * Rebuilt from the four flags on every requestList call.
     */
    private ArrayList<Integer> selectedFilter;
    private int userSeq;

    public static InventoryCloverFragment newInstance() {
        return new InventoryCloverFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cast throws if the parent fragment is some other type.
        fragmentInventory = (InventoryMainFragment) getParentFragment();
        binding = VpInventoryCloverBinding.inflate(inflater, container, false);
        setBinding(binding);
        setDefaultMethod(getContext());
        mServerApi = new ApiRequester(getContext());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the LiveData it holds survives configuration changes.
        viewModel = new ViewModelProvider(this).get(InventoryCloverViewModel.class);
        // Must follow the view model lookup because the adapter and the observers built here use
        // viewModel.
        setView();
    }

    @Override
    public void onResume() {
        // Logged in: a full reload happens only while isFirst is set. Logged out: the existing
        // rows are just redrawn. adapter already exists because setView runs in onViewCreated.
        if (dm.isLoggedIn()) {
            if (isFirst) {
                refreshData();
            }
        } else {
            adapter.notifyDataSetChanged();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (!dm.isLoggedIn()) {
            isFirst = true;
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        isFirst = true;
        super.onStop();
    }

    @Override
    public void onDestroy() {
        if (!dm.isLoggedIn()) {
            isFirst = true;
        }
        super.onDestroy();
    }

    private void setView() {
        // 환급 filter 초기화
        selectedFilter = new ArrayList<>();
        // API 응답 객체를 파싱하기 위한 클래스
        params = new ProductDataParser(context, dm);
        // Created before the first onResume because refreshData clears it.
        productList = new ArrayList<>();
        // 상품 어댑터 생성
        adapter = new AdapterRefundProduct(viewModel, dm);

        // 상품 어댑터 연결
        binding.RvProduct.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        binding.RvProduct.addItemDecoration(new EdgeSpacingDecoration2(context, 22, 0, 0, 20));
        binding.RvProduct.setAdapter(adapter);

        binding.RvProduct.addOnScrollListener(new ScrollListener() {
            @Override
            public void onLoadMore() {
                // A next page of 0 from the server is taken to mean there is nothing more to load.
                if(pageNum != 0){
                    // isAddingList is set before the request so that repeated scroll callbacks
                    // during the network call don't start duplicate page loads.
                    if(!binding.SwProduct.isRefreshing() && !isAddingList){
                        isAddingList = true;
                        requestList();
                    }
                }
            }
        });
        binding.SwProduct.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh is ignored while a page append is in flight.
                if(!isAddingList){
                    refreshData();
                }
            }
        });

        // 스크롤과 드래그앤드롭 터치이벤트 충돌 처리
        binding.RvProduct.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Returning true sends the rest of the gesture to this listener's empty
                // onTouchEvent, so the list doesn't scroll while an item is being moved.
                return isDragging  ;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                // 터치 이벤트 인터셉트 해제 (필요하지 않은 경우에는 빈 메서드로 두어도 됩니다.)
            }
        });

        // Allows up/down swipes with dragging off; onMove flags a drag and clearView resets the
        // flag when the item is released.
        ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                int dragFlags = 0; // 드래그 비활성화
                int swipeFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN; // 스와이프 방향 (상 하)

                return makeMovementFlags(dragFlags, swipeFlags);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                isDragging = true;

                return false;
            }
            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                // 스와이프 동작을 사용하지 않으므로 빈 메서드로 둡니다.
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                isDragging = false;
            }
        };

        // 선택 상품 환급
        binding.TxtSelect.setOnClickListener(onClick);
        // 필터
        binding.imgFilter.setOnClickListener(onClick);






        // 보상 및 데이터 리스너
        observableData();

    }


    /**
     * pageNum still holds the page just requested here, because the callers update it only
     * afterwards. Page 1 replaces the rows and any later page appends; for example, a refresh
     * loads page 1, the server answers next page 2, and the next scroll appends page 2.
     */
    public void setProductData(List<RefundProduct> productArrayList, int dataCnt){
        if(pageNum == 1){   // 새로고침
            adapter.refresh(productArrayList);
        } else { // pageNum > 1   일 때, 리스트 추가
            adapter.addList(productArrayList);
        }
        binding.SwProduct.setRefreshing(false);
        isAddingList = false;
        setDataCnt(dataCnt);
    }

    private void requestList(){
        // 선택된 필터 목록 구성
        selectedFilter.clear();
        // Flags map to ids expire→1, randombox→2, eventbox→3, luckybox→4; with all four set the
        // list is [1,2,3,4], and with none it is empty.
        if (expire == 1){
            selectedFilter.add(1);
        }
        if(randombox == 1){
            selectedFilter.add(2);
        }
        if(eventbox == 1){
            selectedFilter.add(3);
        }
        if(luckybox == 1){
            selectedFilter.add(4);
        }

        // 보유 상품 리스트 요청
        DataCallback callback = new DataCallback("환급상품목록", dm){

                    @Override
                    public void onServerError(int errorCode, String errorMsg) {
                        // A server error shows its message, then stops the spinner and releases
                        // the paging lock.
                        dm.showMessageDialog(getString(R.string.error), errorMsg);
                        binding.SwProduct.setRefreshing(false);
                        isAddingList = false;
                    }

                    @Override
                    public void onNetworkError() {
                        // A network error only resets the spinner and the paging lock, with no
                        // message.
                        binding.SwProduct.setRefreshing(false);
                        isAddingList = false;
                    }

                    @Override
                    public void onSuccess(Gson gson, Data data) {
                        isAddingList = false;
                        // The current page is consumed first and pageNum moves to the next page
                        // afterwards; the order matters for setProductData's replace/append
                        // choice.
                        setProductData(params.parseProductList(data.getData()), data.getDataCnt());
                        pageNum = data.getNextPage();
                    }
                };
        InventoryRefundApi refundApi = mServerApi.services.getInventoryRefundApi();
        HashMap deviceInfo = mServerApi.deviceInfo;
        // Device id, os, model and version come from the requester's deviceInfo map, cast to
        // String, and are sent with the user seq, page and filter ids.
        refundApi.getRefundMyProductList((String) deviceInfo.get("id"), (String) deviceInfo.get("os"),
                (String) deviceInfo.get("model"), (String) deviceInfo.get("version"), dm.getUserSeq(), pageNum,
                selectedFilter).enqueue(callback);
    }


    // 환급 요청
    private void requestRefund(){
        // The loading indicator stays up until one of the callbacks below hides it.
        dm.showLoading(true);
        mServerApi.refundMyProductList(dm.getUserSeq(), productList, new DataCallback("클로버 환급", dm) {
            @Override
            public void onServerError(int errorCode, String errorMsg) {
                dm.showMessageDialog(getString(R.string.error), errorMsg);
                dm.hideLoading();
            }

            @Override
            public void onNetworkError() {
                dm.hideLoading();
            }

            @Override
            public void onSuccess(Gson gson, Data data) {
                if(data != null){
                    RefundPoint refundPoint = data.getDataFromJson(RefundPoint.class);
                    dm.updatePoint(refundPoint.getPoint());
                    // Each returned product is removed from the adapter by product seq, lowers
                    // dataCount by one and is logged as an analytics event. For example, a total
                    // of 5 with 2 products refunded leaves 3.
                    for(RefundMyProduct rpd : refundPoint.getMyProductArrayList()){
                        adapter.removeItemByProductSeq(rpd.getProductseq());

                        dataCount = dataCount - 1;

                        /** 분석 **/
                        AnalyticsTracker tracker = new AnalyticsTracker(context);
                        tracker.trackCloverRefund(String.valueOf(rpd.getProductseq()), rpd.getCategoryName(), rpd.getCategorySeq(), rpd.getBrandSeq(), rpd.getRefundPoint(), rpd.getBoxType(), rpd.getPrice());

                    }

                    // The header is rebuilt in the same format as setDataCnt, with the count
                    // highlighted.
                    String info = getString(R.string.inventory_holding) + dataCount + getString(R.string.no_clover);
                    binding.txtTotal.setText(dm.highlightText(info, String.valueOf(dataCount), true, R.color.highlight));
                    dm.showToast("환급 완료되었습니다.");
                    dm.hideLoading();
                }
            }
        });

    }

    // 다이얼로그 호출
    private void requestDialog(){
        // Keeps onResume from reloading when the dialog closes, which would clear the selection.
        isFirst = false;
        Intent intent = new Intent(context, MessageDialog.class);
        intent.putExtra("title", getString(R.string.error));
        // The message starts with the number of selected products.
        intent.putExtra("message", adapter.getSelectPdList().size() + getString(R.string.msg_refund_message));
        intent.putExtra("confirm", getString(R.string.msg_refund_confirm));
        intent.putExtra("requestCode", REFUND_CODE);
        resultLauncher.launch(intent);
    }

    public void refreshData(){
        // Resets paging and empties the adapter and productList before requesting page 1, so
        // setProductData takes the replace branch.
        pageNum = 1;
        adapter.initList();
        adapter.clearData();
        productList.clear();
        requestList();
        isFirst = true;
    }

    private void observableData(){
        // Handles success the same way as requestList's callback; an error shows its message and
        // clears isAddingList.
        viewModel.dataLiveData.observe(getViewLifecycleOwner(), new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                isAddingList = false;
                setProductData(params.parseProductList(data.getData()), data.getDataCnt());
                pageNum = data.getNextPage();
            }
            @Override
            public void onError(int errorCode, String errorMsg) {
                dm.showMessageDialog(getString(R.string.error), errorMsg);
                isAddingList = false;
            }
        });

        // The clover value is shown as the number followed by "C".
        viewModel.cloverLiveData.observe(getViewLifecycleOwner(), integer -> setCloverText(integer));
        viewModel.extraLiveData.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

            }
        });

    }



    private void setDataCnt(int mDataCount){
        dataCount = mDataCount;
        String info = getString(R.string.inventory_holding) + dataCount + getString(R.string.no_clover);
        binding.txtTotal.setText(dm.highlightText(info, String.valueOf(mDataCount), true, R.color.highlight));
        // With a count of zero, the list container is hidden and the empty-state text is shown in
        // its place.
        if (dataCount == 0){
            binding.SwProduct.setVisibility(View.GONE);
            binding.txtNo.setVisibility(View.VISIBLE);
        } else {
            binding.SwProduct.setVisibility(View.VISIBLE);
            binding.txtNo.setVisibility(View.GONE);
        }


    }
    private void setCloverText(Integer cloverValue){
        binding.txtCloverValue.setText(cloverValue + "C");
    }
    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View v) {
            // A refund needs at least one selected product; otherwise only a toast is shown.
            if (v.getId() == R.id.BtnSelect){
                if(adapter.getSelectPdList().size() > 0){
                    requestDialog();
                } else{
                    dm.showToast("환급할 상품이 없습니다.");
                }
            }
            else if (v.getId() ==R.id.img_filter ){
                // The dialog gets the current flag values; what the user picks comes back through
                // resultLauncher.
                Intent intent = new Intent(context, RefundFilterDialog.class);
                intent.putExtra("expire", expire);
                intent.putExtra("randombox", randombox);
                intent.putExtra("luckybox", luckybox);
                intent.putExtra("eventbox", eventbox);
                intent.putExtra("requestCode", INVENTORY_FILTER_CODE);
                resultLauncher.launch(intent);
            }
        }
    };

    /**
     * Registered as a field initializer, so registration happens while the fragment is
     * constructed, before it is created, as registerForActivityResult requires.
     */
    ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {

                    // Without a result intent the code stays 0, matches neither constant, and the
                    // result is ignored.
                    int code = 0;
                    if(result.getData() != null){
                        code = result.getData().getIntExtra("requestCode", 0);
                    }

                    if(code == REFUND_CODE){ // 클로버 환급 다이얼로그 확인 코드
                        if(result.getResultCode() == Activity.RESULT_OK){
                            // Rebuilt from the selected rows' myProductSeq just before
                            // requestRefund sends it.
                            productList.clear();
                            for(RefundProduct product : adapter.getSelectPdList()){
                                productList.add(product.getMyProductSeq());
                            }
                            requestRefund();
                        }
                    }
                    else if(code == INVENTORY_FILTER_CODE){
                        Log.e("FILTER_CODE", "ok");
                        if(result.getResultCode() == Activity.RESULT_OK){
                            // The new flags are stored here and take effect on the next
                            // requestList call, whether that comes from a refresh or a page load.
                            expire = result.getData().getIntExtra("expire", 0);
                            randombox = result.getData().getIntExtra("randombox", 0);
                            luckybox = result.getData().getIntExtra("luckybox", 0);
                            eventbox = result.getData().getIntExtra("eventbox", 0);

                        }
                    }
                }
            });


}
