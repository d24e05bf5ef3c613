/*
 * Shows one product (name, price, thumbnail and trader count) above a three-column grid of the
 * users trading it, loaded page by page from the server. init wires the clicks, the grid, infinite
 * scroll and pull-to-refresh, then sends the first request and starts observing the view model.
 * requestPdUserData sends each request through a NewsroomRefreshCallback built on the view model.
 * The observer on dataLiveData feeds each answer to setPdUserData and then advances mPageNum.
 * isAdding blocks further load-more and refresh while a page is pending, and isFirstRequest fills
 * the header only once.
 */
package com.zenmelor.android.view.trade.pdUser;

import app.params.RequestParams;

import app.callback.DataObserver;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;

import com.bumptech.glide.Glide;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.trade.TradeAllProductUser;
import com.zenmelor.android.data.model.user.UserTrade;
import com.zenmelor.android.databinding.ActivityTradePduserBinding;
import com.zenmelor.android.view.community.main.fragments.newsroom.NewsroomRefreshCallback;
import com.zenmelor.android.view.product.detail.ProductDetailActivity2;
import com.zenmelor.android.view.trade.pdUser.adapter.AdapterTradePdUser;

import java.util.HashMap;
import java.util.List;

import app.decor.ThreeColumnDecoration;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.ui.listener.ViewClickListener;
import app.listener.ScrollListener;
import app.ui2.AppHelper;
import app.ui2.BaseActivity;
import app.ui2.RequestObserver;

public class TradePdUserActivity extends BaseActivity {
    private ActivityTradePduserBinding binding;
    private TradePdUserViewModel viewModel;

    private AdapterTradePdUser adapter = null;

    /**
     * Next page to request. It starts at 1, is replaced by the server's next page after each
     * answer, and a value of 0 stops load-more.
     */
    private int mPageNum = 1;
    /**
     * Product whose traders are listed, taken from the "product_seq" extra (0 if absent); it is
     * also passed to the adapter and to the detail screen.
     */
    private int mProductSeq = 0;

    private boolean isFirstRequest = true;
    /**
     * True from a load-more request until rows arrive, an error comes back or loading turns false;
     * meanwhile it blocks both load-more and refresh.
     */
    private boolean isAdding = false;

    private RequestParams params;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityTradePduserBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        viewModel = new ViewModelProvider(this).get(TradePdUserViewModel.class);
        params = new RequestParams(this, dm);

        init();
    }

    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onSingleClick(final View v) {
            int id = v.getId();
            if (id == R.id.backBtn) {
                setResult(Activity.RESULT_OK);
                finish();
            } else if (v.getId() == R.id.ClPdData) {
                // ProductDetailActivity2로 이동
                if (getIntent().getIntExtra("type", 0) == 1) {
                    // With a "type" extra of 1 this only closes; any other value opens
                    // ProductDetailActivity2 for mProductSeq with type 0.
                    finish();
                } else {
                    Intent intent = new Intent(TradePdUserActivity.this, ProductDetailActivity2.class);
                    intent.putExtra("seq", mProductSeq);
                    intent.putExtra("type", 0);
                    startActivity(intent);
                }
            }
        }
    };

    private void init() {
        binding.includeToolbar.TxtToolbarTitle.setText(getString(R.string.tradeDetailTitle));
        binding.includeToolbar.backBtn.setOnClickListener(onClick);

        binding.ClPdData.setOnClickListener(onClick);

        mProductSeq = getIntent().getIntExtra("product_seq", 0);

        // 어댑터와 레이아웃 매니저 설정 Param : glideRequestManager
        adapter = new AdapterTradePdUser(Glide.with(this));
        binding.RvPdUser.setLayoutManager(new GridLayoutManager(this, 3));
        binding.RvPdUser.setAdapter(adapter);

        // The spacing resource is in dp and is converted to pixels for the three-column
        // decoration.
        int spacing = getResources().getInteger(R.integer.product_spacing);

        // 3개의 열을 가진 그리드의 간격을 처리하는 ItemDecoration 객체 생성
        ItemDecoration itemDecoration = new ThreeColumnDecoration(dm.dpToPx(spacing), true);

        // RecyclerView에 ItemDecoration 추가
        binding.RvPdUser.addItemDecoration(itemDecoration);

        // List Scroll 시 이벤트 발생(load more) 함수 scrollListener
        binding.RvPdUser.addOnScrollListener(new ScrollListener() {
            @Override
            public void onLoadMore() {
                // Loads more only while pages remain (mPageNum is not 0), no refresh is showing
                // and no page is pending. isAdding is set before the request so that repeated
                // scroll callbacks send nothing more.
                if (mPageNum != 0 && !binding.SwPdUser.isRefreshing()) {
                    if (!isAdding) {
                        isAdding = true;
                        requestPdUserData();
                    }
                }
            }
        });

        // Swipe To Refresh Listener
        binding.SwPdUser.setOnRefreshListener(this::onRefresh);

        binding.TxtPriceBox.setVisibility(View.VISIBLE);

        // Sends page 1 for this product; its answer reaches the observer registered just after
        // this call.
        requestPdUserData();

        observableData();
    }

    private void onRefresh() {
        // Refresh is skipped while a page is pending, but the swipe spinner is hidden in both
        // cases; a request shows progress through viewModel.loading instead.
        if (!isAdding){
            refreshAllData();
        }
        binding.SwPdUser.setRefreshing(false);
    }

    /**
     * Closes this screen too when a screen started through this launcher returns RESULT_OK.
     */
    public ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::handleResult);

    private void handleResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            finish();
        }
    }

    private void observableData() {
        // An answer kept from before the screen was made anew (a rotation) belongs to the old list
        // and is not applied; the first page that init asks for replaces it.
        Data kept = viewModel.dataLiveData.getValue();
        viewModel.dataLiveData.observe(this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                if (data == kept) return;
                TradeAllProductUser pdUserData = data.getDataFromJson(data.getData(), TradeAllProductUser.class);
                int dataCnt = data.getDataCnt();

                // 데이터 처리
                setPdUserData(pdUserData, dataCnt);
                // mPageNum advances only after setPdUserData, so setListData still sees the page
                // just loaded. Example: when page 1 arrives, setData gets refresh true, and
                // mPageNum then becomes the server's next page, say 2, for the next load-more.
                mPageNum = data.getNextPage();
            }

            @Override
            public void onError(int resultCode, String resultMsg) {
                // No Data is passed to onError, so the current LiveData value is compared with the
                // kept answer instead.
                if (viewModel.dataLiveData.getValue() == kept) return;
                // 실패한 경우의 처리
                isAdding = false;
                dm.openErrorActivity(getString(R.string.error_message_title), resultMsg);
            }
        });

        viewModel.getLoading().observe(this, isLoading -> {
            if (isLoading != null)
                dm.showLoading(isLoading);
            // A page request that ends without rows (error code or network failure) lets paging
            // and pull-to-refresh run again.
            if (Boolean.FALSE.equals(isLoading))
                isAdding = false;
        });
    }

    private void refreshAllData() {
        // Returning to page 1 makes setListData pass refresh true, which rebuilds the list. The
        // header stays as first set because isFirstRequest is already false.
        mPageNum = 1;
        binding.RvPdUser.getRecycledViewPool().clear();
        requestPdUserData();
    }

    private void requestPdUserData() {
        // 파라미터(매개변수) 정의
        HashMap<String, Object> paramMap = params.getDefaultParams();
        paramMap.put("pagenum", mPageNum);
        paramMap.put("account_seq", params.helper.getUserSeq());
        paramMap.put("product_seq", mProductSeq);

        String url = getString(R.string.requesturl_trade_user_alluser); // 통신에 사용될 url

        // Loading is switched on before the call; when it later turns false, the observer clears
        // isAdding.
        viewModel.loading.setValue(true);

        // 서버와 통신 후 결과를 제공하는 콜백을 구현한다. Param : viewModel(BaseViewMdoel)
        NewsroomRefreshCallback callback = new NewsroomRefreshCallback(viewModel, 4);

        // 서버와 통신한다. Param : url, paramMap(만들어둔 파라미터 맵)
        RequestObserver observer = callback.request(url, paramMap);

        // Held in the view model's disposables so that onDestroy can dispose a request still in
        // flight.
        viewModel.disposables.add(observer);
    }

    private void setListData(List<UserTrade> data) {
        // 어댑터에 데이터와 refresh여부를 전달한다.
        adapter.setData(data, mProductSeq, mPageNum == 1);
        // Rows have arrived, so another page may be requested.
        isAdding = false;

    }

    private void setPdUserData(TradeAllProductUser data, int dataCnt) {
        // The header is filled from the first answer only; later pages and refreshes update just
        // the list.
        if (isFirstRequest) {
            String price = getString(R.string.price);
            // The price text joins the price label, the formatted number and the unit, in that
            // order.
            price += AppHelper.formatNumber(data.getPrice());
            price += getString(R.string.unit);
            binding.TxtNameBox.setText(data.getName());
            binding.TxtPriceBox.setText(price);
            // Skips the image when the answer arrives after the activity is destroyed, since Glide
            // rejects a destroyed activity.
            if (!isDestroyed()) {
                Glide.with(this)
                        .load("https://images.example" + data.getThumbnail())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .override(250, 250)
                        .into(binding.ImgProduct);
            }

            String title = getString(R.string.trade_cmt_title1);
            title += dataCnt;
            title += getString(R.string.trade_cmt_title2);

            // Example: with dataCnt 12 the title reads title1 + "12" + title2, and the "12" part
            // is highlighted in the positive color.
            binding.TxtTotal.setText(dm.highlightText(title, String.valueOf(dataCnt), true, R.color.positive));

            isFirstRequest = false;
        }

        setListData(data.getUserTradeList());
    }

    @Override
    public void onDestroy() {
        // Pending requests are disposed before the activity is torn down.
        viewModel.clearDisposables();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // A back press reports RESULT_OK, just like the toolbar back button.
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }
}
