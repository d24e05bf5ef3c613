/*
 * A product-picking screen that pages orderable products from the server into a RecyclerView and
 * returns the chosen ones, with the gauge value, as the activity result. init sets up the views,
 * sends the first page request, then starts observing the view model. Each response arrives
 * through dataLiveData, which replaces or appends list content depending on pageNum and then
 * stores the next page number. Load-more, swipe-refresh and the response handlers share pageNum
 * and isAddingList. Request subscriptions go into the view model's disposables, which onDestroy
 * clears.
 */
package com.zenmelor.android.view.inventory.product.addProduct;

import app.api.RetrofitFactory;

import app.ui2.BaseActivity;

import app.ui2.RequestObserver;

import app.callback.DataObserver;

import app.decor.EdgeSpacingDecoration2;

import app.listener.ScrollListener;

import app.ui.listener.ViewClickListener;

import request.ProductRequestParams;

import product.AddProductViewModel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.product.MyProductDetail;
import com.zenmelor.android.databinding.ActivityInventoryDeliveryAddpdBinding;
import com.zenmelor.android.view.community.comment.LiveDataObserver;
import com.zenmelor.android.view.community.main.fragments.newsroom.ViewModelRequestCallback;
import com.zenmelor.android.view.inventory.product.addProduct.adapter.AdapterAddProduct;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AddProductActivity extends BaseActivity {
    private ActivityInventoryDeliveryAddpdBinding binding;
    private AddProductViewModel viewModel;
    private AdapterAddProduct adapter;
    /**
     * Supplies the device info, the prefs read for the account number, and the parser for response
     * data.
     */
    private ProductRequestParams params;
    /**
     * Set while a load-more request is in flight. It blocks a second load-more and makes
     * swipe-refresh reload nothing until the response or error arrives.
     */
    private boolean isAddingList= false;
    private List<ImageView> gaugeIvs;
    private boolean gaugeSizeSetting=false;
    /**
     * The page to request next. At 1 the response replaces the list. At 0, taken from getNextPage,
     * load-more stops asking.
     */
    private int pageNum=1;

    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View view) {
            if(view.getId() == R.id.backBtn){
                onBackPressed();
            }else if(view.getId() == R.id.imgTip){
                showDialog();
            }else if(view.getId() == R.id.TxtSelect){
                List<MyProductDetail> selectProductData = adapter.getSelectPdList();
                // With nothing picked no result is set, so the caller gets the default
                // RESULT_CANCELED when the screen finishes.
                if(selectProductData!=null && selectProductData.size()>0){
                    Intent intent = new Intent();
                    intent.putExtra("arr_product", (Serializable) selectProductData);
                    // A gauge that was never set is sent as 0 rather than null.
                    intent.putExtra("gauge",viewModel.gauge.getValue()==null?0:viewModel.gauge.getValue());

                    setResult(RESULT_OK, intent);
                }
                // onBackPressed goes to the dispatcher callback registered in init, which finishes
                // without a transition animation.
                onBackPressed();
            }

        }
    };

    private void setPdData(List<MyProductDetail> list){
        // pageNum still holds the page just received when this runs, so page 1 replaces the
        // adapter content and any later page appends to it.
        if(pageNum == 1){
            adapter.refresh(list);
        }else{
            adapter.addList(list);
        }
    }
    private void setGauge(int gauge){
        binding.txtGaugeValue.setText(String.valueOf(gauge));
        binding.SbProduct.setProgress(gauge);
        // The seek bar only displays the value; it follows the gauge LiveData and cannot be
        // dragged.
        binding.SbProduct.setEnabled(false);
    }
    private void setCnt(int cnt){
        binding.TxtSelect.setText("총 "+cnt+"개 상품 추가하기");
    }
    private void showDialog() {
        Intent intent = new Intent(AddProductActivity.this, DialogAddProduct.class);
        startActivity(intent);
    }

    private void observableData() {

        // An answer kept from before the screen was made anew (a rotation) belongs to the old list
        // and is not applied; the first page that init asks for replaces it.
        Data kept = viewModel.dataLiveData.getValue();
        viewModel.dataLiveData.observe(this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                // This is an identity check: only the exact object held when observing began is
                // skipped. A new response, even one equal in content, is applied.
                if (data == kept) return;
                // Cleared first so the next scroll can ask for the following page.
                isAddingList = false;
                List<MyProductDetail> pdList = params.parseProductList(data.getData());
                setPdData(pdList);
                // Stored only after setPdData, so the branch there still sees the page that was
                // just loaded.
                pageNum = data.getNextPage();
            }

            @Override
            public void onError(int code, String errorMsg) {
                // onError receives no data object, so the LiveData's current value is compared
                // with the kept one instead.
                if (viewModel.dataLiveData.getValue() == kept) return;
                dm.showErrorDialog(AddProductActivity.this.getString(R.string.alert_notice), errorMsg);
                isAddingList = false;
            }
        });
        // Kind 0 routes each gauge change to handleGauge, which skips null.
        viewModel.gauge.observe(this, new ActivityChangeObserver(this,0));
        viewModel.getLoading().observe(this, this::onLoadingChanged);
        viewModel.selectedCount.observe(this,new LiveDataObserver(this,1));
    }


    private void refreshList(ArrayList<Integer> mySeqList){
        // Resetting to 1 makes the next response replace the list rather than append to it. The
        // gauge is also put back to the intent's value.
        pageNum = 1;
        viewModel.gauge.setValue(getIntent().getIntExtra("gauge",0));
        if(adapter!=null)
            adapter.clearData();
        requestList(mySeqList);
    }
    // Shows the loading state and requests the current page of products
    private void requestList(ArrayList<Integer> mySeqList) {
        // The map is raw, so each entry goes through String.valueOf(Object). A missing key is
        // therefore sent as the text "null".
        HashMap map = params.getDeviceInfo();
        int accountSeq = params.prefs.getUserSeq();
        viewModel.loading.setValue(Boolean.TRUE);
        ViewModelRequestCallback callback = new ViewModelRequestCallback(viewModel, 4);
        // The call is subscribed on an io thread, and its result is observed on the main thread.
        Single<Data> request = RetrofitFactory.createAltApi()
                .getMyProductsCanOrderList(String.valueOf(map.get("device_id")), String.valueOf(map.get("os_type")),
                        String.valueOf(map.get("model_name")), String.valueOf(map.get("os_version")),
                        accountSeq, pageNum, mySeqList)
                .subscribeOn(Schedulers.io());
        Single<Data> single = request.observeOn(AndroidSchedulers.mainThread());
        RequestObserver observer = new RequestObserver(callback);
        single.subscribe(observer);
        // Held by the view model so clearDisposables in onDestroy covers this request.
        viewModel.disposables.add(observer);
    }

    private void init() {

        // Null when the caller sent no arr_pd_seq. It is passed unchanged to every request,
        // including load-more and refresh.
        ArrayList<Integer> mySeqList = getIntent().getIntegerArrayListExtra("arr_pd_seq");
        setDefaultUi();

        setSwipeLayout(mySeqList);
        setRecyclerView(mySeqList);
        requestList(mySeqList);
        // The reply to the request above is delivered later on the main thread, after this has
        // captured the kept value, so it passes the identity check.
        observableData();
        // The gauge starts at the intent's value, or 0 if none was sent.
        viewModel.gauge.setValue(getIntent().getIntExtra("gauge",0));
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
                overridePendingTransition(0, 0);
            }
        });
    }

    private void setRecyclerView(ArrayList<Integer> seqList) {
        adapter = new AdapterAddProduct(viewModel,dm);
        binding.RvAddPd.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        binding.RvAddPd.addItemDecoration((new EdgeSpacingDecoration2(this,22,0,0,20)));
        binding.RvAddPd.setAdapter(adapter);

        binding.RvAddPd.addOnScrollListener(new ScrollListener() {
            @Override
            public void onLoadMore() {
                // pageNum 0 means there is no next page. isAddingList blocks a second request
                // while one is pending, and either response handler clears it.
                if(pageNum!=0 && !isAddingList){
                    isAddingList=true;
                    requestList(seqList);
                }
            }
        });
    }
    private void setSwipeLayout(ArrayList<Integer> mySeqList) {
        // The listener casts its fields back to this activity and an ArrayList on every refresh.
        binding.SwAddPd.setOnRefreshListener(new AddProductRefreshListener(this, mySeqList));
    }

    private void setDefaultUi() {
        binding.include1.TxtToolbarTitle.setText(getString(R.string.add_product_title));
        binding.include1.backBtn.setOnClickListener(onClick);
        binding.imgTip.setOnClickListener(onClick);
        binding.TxtSelect.setOnClickListener(onClick);
    }

    private void onLoadingChanged(Boolean loading){
        if(loading!=null){
            dm.showLoading(loading);
        }
    }
    private void onCountChanged(Integer countList){
        if(countList!=null){
            setCnt(countList);
        }
    }
    private void onRefreshLayout(ArrayList<Integer> mySeqList){
        // Ignored during a load-more so that refreshing does not reset pageNum under a pending
        // page response; the spinner is stopped either way.
        if(!isAddingList){
            refreshList(mySeqList);
        }
        binding.SwAddPd.setRefreshing(false);
    }
    private void onGaugeChanged(Integer gauge){
        if(gauge!=null){
            setGauge(gauge);
        }
    }

    // Entry points used by the observer and listener helper classes
    public static void handleLoading(AddProductActivity activity, Boolean loading) {
        activity.onLoadingChanged(loading);
    }

    public static void handleCount(AddProductActivity activity, Integer count) {
        activity.onCountChanged(count);
    }

    public static void handleSwipeRefresh(AddProductActivity activity, ArrayList list) {
        activity.onRefreshLayout(list);
    }

    public static void handleGauge(AddProductActivity activity, Integer gauge) {
        activity.onGaugeChanged(gauge);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityInventoryDeliveryAddpdBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.binding.getRoot());

        // The view model survives a rotation, so dataLiveData may already hold an older response
        // when observableData runs.
        this.viewModel = new ViewModelProvider(this).get(AddProductViewModel.class);
        this.params= new ProductRequestParams(this,this.dm);
        this.init();
    }

    @Override
    public void onDestroy() {
        // Clears the request subscriptions that requestList added to the view model before the
        // activity goes away.
        this.viewModel.clearDisposables();
        super.onDestroy();
    }
}
