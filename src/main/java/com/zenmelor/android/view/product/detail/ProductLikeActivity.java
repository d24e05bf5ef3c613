/*
 * Lists the products the user has liked, page by page, and lets the user toggle likes from the
 * list. init sets up the recycler, swipe refresh and two LiveData observers, then requests page 1.
 * List responses replace the list for page 1 and append otherwise, and each response supplies the
 * next page number. The isAddingList flag keeps page loads and refreshes from overlapping. pdLike
 * stores the tapped row's position and product attributes so the like observer can update that row
 * and report the analytics event.
 */
package com.zenmelor.android.view.product.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.product.ProductLikeData;
import com.zenmelor.android.databinding.ActivityProductLikeBinding;
import com.zenmelor.android.view.address.setting.ResultCallback;
import com.zenmelor.android.view.product.detail.adapter.PdLikeAdpater;

import api.request.ProductApi;
import app.ui2.BaseActivity;
import app.ui2.RequestObserver;
import app.callback.AnalyticsTracker;
import app.callback.DataObserver;
import app.decor.EdgeSpacingDecoration2;
import app.listener.ScrollListener;
import app.ui.listener.ViewClickListener;
import observer.LikeRequest;

import java.util.HashMap;
import java.util.List;

public class ProductLikeActivity extends BaseActivity implements ProductLikeListener {

    private ActivityProductLikeBinding binding;
    /**
     * Page that the next list request asks for. It is set from each response's next page, and 0
     * stops further loading until a refresh resets it to 1.
     */
    private int pageNum = 1;
    private ReviewViewModel viewModel;

    private ProductApi params;
    private PdLikeAdpater adapter;

    private RequestManager glide;
    /**
     * Blocks page loads and swipe refresh while a list request is pending. It is reset in the list
     * success and error handlers.
     */
    private boolean isAddingList = false; // 중복 로직 방지

    /**
     * Position from the most recent pdLike; a second tap before the first result arrives
     * overwrites it.
     */
    private int likePosition = 0;
    // 네비게이션 뒤로가기 버튼
    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View view) {
            if (view.getId() == R.id.backBtn) {
                finish();
            }
        }
    };

    private String pdGrade;

    private String brandSeq;

    private int categorySeq;

    private String categoryName;
    private int price;
    private int pdSeq;

    private void init() {
        binding.include1.TxtToolbarTitle.setText(getString(R.string.product_like_title));
        binding.include1.backBtn.setOnClickListener(onClick);


        adapter = new PdLikeAdpater(Glide.with(this), this);
        
        binding.RvDetail.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));

        binding.RvDetail.addItemDecoration(new EdgeSpacingDecoration2(getApplicationContext(),28 , 0, 28, 20));
        binding.RvDetail.setAdapter(adapter);
        binding.RvDetail.addOnScrollListener(new ScrollListener() {

            @Override
            public void onLoadMore() {
                // Returns early when there is no next page (pageNum 0), while the refresh spinner
                // shows, or while a list request is pending. The flag is set before requesting, so
                // a fast scroll cannot ask for the same page twice.
                if (pageNum == 0 || binding.SwDetail.isRefreshing() || isAddingList) {
                    return;
                }
                // 다음 페이지 로딩
                isAddingList = true;
                requestLikeList();
            }
        });

        setSwipeLayout();

        observableData();

        // 첫 페이지 요청
        requestLikeList();
    }

    private void onSwipeRefresh() {
        // 아래로 당겨서 새로고침
        if (!isAddingList) {
            refreshData();
        }
        // The spinner is hidden right away whether or not a refresh was started, so a blocked pull
        // leaves no lasting indicator.
        binding.SwDetail.setRefreshing(false);
    }

    private void observableData() {

        viewModel.reviewPostData.observe(this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {

                boolean isLiked = false;
                // A response value of 1 means the product is now liked, shown with a success toast
                // and an add-to-wishlist event. Any other value is treated as unliked and reported
                // as a removal.
                if (data.getData().getAsInt() == 1) {
                    Toast.makeText(getApplicationContext(), getString(R.string.product_list_like_success), Toast.LENGTH_SHORT).show();
                    isLiked = true;

                    AnalyticsTracker tracker = new AnalyticsTracker(ProductLikeActivity.this);
                    tracker.trackAddToWishlist(pdGrade, categoryName, brandSeq, pdSeq, price, categorySeq);
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.product_list_like_failed), Toast.LENGTH_SHORT).show();
                    AnalyticsTracker tracker = new AnalyticsTracker(ProductLikeActivity.this);
                    tracker.trackDeleteFromWishlist(pdGrade, categoryName, brandSeq, pdSeq, price, categorySeq);


                }
                // Updates the row saved by pdLike; the tracker calls above use the attributes
                // saved there too.
                adapter.setLike(likePosition, isLiked);
            }

            @Override
            public void onError(int sc, String err) {
                dm.openErrorActivity(getString(R.string.delete_question), err);
            }

        });

        viewModel.reviewData.observe(this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {

                List<ProductLikeData> pdList = data.getListFromJson(ProductLikeData.class);

                for (int j = 0; j < pdList.size(); j++) {
                    // Every item returned on this screen is marked liked before it reaches the
                    // adapter.
                    pdList.get(j).setLiked(1);
                }
                // pageNum still holds the page just requested at this point, so page 1 replaces
                // the list and later pages append.
                if (pageNum == 1) {
                    adapter.pdRefresh(pdList);
                } else {
                    // 업데이트
                    adapter.pdAdd(pdList);
                }

                binding.TxtDatacnt.setText(String.valueOf(data.getDataCnt()));
                adapter.setDataCnt(data.getDataCnt());

                // For example, after page 1 the response may give 2, so the next scroll asks for
                // page 2; a value of 0 makes onLoadMore stop.
                pageNum = data.getNextPage();
                isAddingList = false;
            }
            @Override
            public void onError(int sc, String err) {
                // The flag is cleared on error too; otherwise paging and refresh would stay
                // blocked after one failed request.
                isAddingList = false;
                dm.openErrorActivity(getString(R.string.delete_question), err);
            }
        });

    }

    private void refreshData() {
        // 새로고침시 전체페이지 초기화
        pageNum = 1;
        // Cached row views are discarded so the rows are rebuilt for the fresh first page.
        binding.RvDetail.getRecycledViewPool().clear();

        requestLikeList();
    }

    private void requestLike(int seq) {
        HashMap<String, Object> map = params.buildProductParams(seq);
        String title = getString(R.string.request_like);
        viewModel.loading.setValue(Boolean.TRUE);

        RequestObserver request = new LikeRequest(viewModel, 2).request(title, map);
        viewModel.disposables.add(request);

    }

    // 새로 Request 후 응답이 오면 true -> false 로 변경
    private void requestLikeList() {
        // The request reads pageNum when it is called, so refreshData sets it to 1 before calling.
        HashMap<String, Object> map = params.buildDeviceInfo();
        map.put("account_seq", params.dialogManager.getUserSeq());
        map.put("pagenum", pageNum);
        String title = getString(R.string.product_like_list);
        viewModel.loading.setValue(Boolean.TRUE);

        RequestObserver request = new ResultCallback(viewModel, 4).request(title, map);
        viewModel.disposables.add(request);

    }

    private void setSwipeLayout() {
        // 새로고침시 onRefreshListener 가 작동하는 것
        binding.SwDetail.setOnRefreshListener(this::onSwipeRefresh);

    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProductLikeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        viewModel = new ViewModelProvider(this).get(ReviewViewModel.class);
        params = new ProductApi(this, dm);
        init();

    }

    @Override
    public void pdLike(int seq
            , int position
            , String grade
            , String brand
            , int categorySeq
            , String categoryName
            , int price) {
        // The product attributes are kept in fields because the tracker call happens later, in the
        // like observer, not here.
        likePosition = position;
        pdGrade = grade;
        brandSeq = brand;
        this.categorySeq = categorySeq;
        this.categoryName = categoryName;
        this.price = price;
        this.pdSeq = seq;

        requestLike(seq);

    }

}
