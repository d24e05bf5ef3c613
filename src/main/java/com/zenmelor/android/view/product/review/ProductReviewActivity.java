/*
 * Shows the reviews of one product as a sorted, paged list, with like, report, block and delete
 * actions on each review. onCreate sets up the view model and parameter builder, and init then
 * wires the views, registers the LiveData observers and asks for the product detail. When the
 * detail arrives, the observer builds the adapter and asks for the first page of reviews. The
 * scroll listener, swipe refresh, sort popup and list observer share pageNum, orderType,
 * isOrderChanged and isAddingList. Block and delete first open MessageDialog through result
 * launchers and only send a request when the result comes back.
 */
package com.zenmelor.android.view.product.review;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupMenu;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.community.CommentData;
import com.zenmelor.android.data.model.product.ProductDetail;
import com.zenmelor.android.databinding.ActivityProductReviewBinding;
import com.zenmelor.android.utils.dialog.MessageDialog;
import com.zenmelor.android.utils.view.SwipeActionCallback;
import com.zenmelor.android.view.address.AddressLoadCallback;
import com.zenmelor.android.view.address.AddressSaveCallback;
import com.zenmelor.android.view.address.setting.ResultCallback;
import com.zenmelor.android.view.goods.ResponseHandler;
import com.zenmelor.android.view.main.drawer.pointHistory.PointHistoryActivity;
import com.zenmelor.android.view.product.detail.ReviewActionListener;
import com.zenmelor.android.view.product.detail.adapter.PdReviewAdapter;

import java.util.HashMap;
import java.util.List;

import app.api.ApiRequester;
import app.ui2.BaseActivity;
import app.ui2.RequestObserver;
import app.callback.AnalyticsTracker;
import app.callback.DataObserver;
import app.listener.ScrollListener;
import app.ui.listener.ViewClickListener;
import api.ApiRequestFactory;
import api.request.ProductApi;

public class ProductReviewActivity extends BaseActivity implements ReviewActionListener {
    private ActivityProductReviewBinding binding;
    private ProductReviewViewModel viewModel;
    private ApiRequester mServerApi;
    private ProductApi params;

    private PdReviewAdapter adapter;
    /**
     * At 1 the list observer replaces the adapter contents, and at any other value it appends.
     * After each page it takes the server's next page number, and load-more stops once that number
     * is 0.
     */
    private int pageNum = 1; // 현재 페이지 번호 0이 마지막 페이지
    /**
     * Set to 0 for latest first and 1 for most liked. It is sent with every list request and is
     * handed to the adapter through getOrderType.
     */
    private int orderType = 0;
    private ProductDetail productDetail;
    private int pdSeq;
    /**
     * Read from the intent and used only to pick the toolbar title: 2 gives the photo title, and
     * any other value, including a missing extra, gives the all-reviews title.
     */
    private int commentType;
    /**
     * likePosition and likePathValue are written by revLike and read back by the likeData observer
     * to know which row to update and in which direction.
     */
    private int likePosition = 0;
    private String likePathValue = null;

    private int fileInputIndex = -1;
    /**
     * Written by revDel before the confirm dialog opens, and used by the deleteData observer to
     * remove that row.
     */
    private int deletePos;

    /**
     * True while a next-page request is in flight. It blocks further load-more and swipe refresh,
     * and it is cleared by both list callbacks and whenever loading turns false.
     */
    private boolean isAddingList = false;
    private SwipeActionCallback swipeController;
    /**
     * Passed once to adapter.revRefresh with the next first page, then reset, so only the reload
     * that follows a sort change is flagged.
     */
    private boolean isOrderChanged = false;
    private Uri photoUri;
    private PopupMenu popupMenu;

    /**
     * The three pending fields are saved by revAddBlackNew so the addBlackLauncher2 callback can
     * send the report after the dialog closes.
     */
    private int pendingTargetSeq = 0;
    private int pendingReportType = 0;
    private int pendingCommentSeq = 0;

    // 정렬 팝업메뉴
    private PopupMenu getPopupMenu() {
        // Built once in init and anchored to TxtOrder. Both TxtOrder and imgOrder show this same
        // instance.
        PopupMenu popup = new PopupMenu(ProductReviewActivity.this, binding.TxtOrder);
        getMenuInflater().inflate(R.menu.menu_review_order, popup.getMenu());
        popup.setOnMenuItemClickListener(popupListener());
        return popup;
    }

    private void init() {

        if (getIntent() != null) {
            commentType = getIntent().getIntExtra("commentType", 0);
        }

        if (commentType == 2) {
            binding.include1.TxtToolbarTitle.setText(getString(R.string.review_title_photo));
        } else {
            binding.include1.TxtToolbarTitle.setText(getString(R.string.review_title_all));
        }

        mServerApi = new ApiRequester(this);

        View[] views = {binding.include1.backBtn};
        for (View v : views) {
            v.setOnClickListener(onClick);
        }

        // The "seq" extra is tried first, and "product_seq" is used only when that gives 0. For
        // example, an intent with only product_seq=42 yields 0 then 42. With neither extra, 0 is
        // sent to the server.
        pdSeq = getIntent().getIntExtra("seq", 0);
        if (pdSeq == 0) {
            pdSeq = getIntent().getIntExtra("product_seq", 0);
        }

        // 최신순 인기순 클릭 팝업메뉴
        popupMenu = getPopupMenu();
        binding.TxtOrder.setOnClickListener(view -> onOrderClick(view));
        binding.imgOrder.setOnClickListener(view -> onPopupOrderClick(view));

        // Observers must be registered before requestProductDetail so that its response is
        // delivered. The review list is not requested here because the adapter only exists once
        // the detail has arrived.
        setSwipeLayout();
        observableData();
        requestProductDetail();

        // 하드웨어 백버튼을 처리하기 위해 OnBackPressedCallback을 사용
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Finishes without a transition animation. The toolbar back button finishes with
                // the default transition.
                finish();

                // 애니메이션 제거
                overridePendingTransition(0, 0);
            }
        });
    }

    private void onOrderClick(View view) {
        popupMenu.show();
    }

    private void onPopupOrderClick(View view) {
        popupMenu.show();
    }

    @Override
    public int getOrderType() {
        return orderType;
    }

    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onSingleClick(View v) {
            // Only the toolbar back button is registered with this listener.
            if (v.getId() == R.id.backBtn) {
                finish();
            }
        }
    };

    /**
     * The PointHistoryActivity screen opens only when the launched screen returns RESULT_CANCELED.
     */
    ActivityResultLauncher<Intent> revLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    onPointHistoryResult(result);
                }
            });

    /* 포인트 내역 불러오기 */
    private void onPointHistoryResult(ActivityResult result) {
        // PointHistoryActivity로 이동
        if (result.getResultCode() == RESULT_CANCELED) {
            Intent intent = new Intent(ProductReviewActivity.this, PointHistoryActivity.class);
            startActivity(intent);
        }
    }

    // 다운로드 링크 열기
    private void onDownloadLinkResult(ActivityResult result) {
        // This is the last step of a chain: firstRevLauncher OK shows the store review dialog
        // through storeRevLauncher, and OK there lands here. The link is read from the "app_info"
        // preferences, with an empty string when none is stored.
        if (result.getResultCode() == RESULT_OK) {
            SharedPreferences settings = getSharedPreferences("app_info", Context.MODE_PRIVATE);
            String downLink = settings.getString("downloadLink", "");
            Intent onestoreUriIntent = new Intent(Intent.ACTION_VIEW);
            onestoreUriIntent.setData(Uri.parse(downLink));
            startActivity(onestoreUriIntent);
        }
    }

    // 스토어 리뷰작성
    private void onStoreReviewResult(ActivityResult result) {
        // On OK, a second MessageDialog asks the user to rate now or later. Its result goes to
        // onDownloadLinkResult.
        if (result.getResultCode() == RESULT_OK) {
            Intent intent = new Intent(this, MessageDialog.class);
            intent.putExtra("title", getString(R.string.store_review_title));
            intent.putExtra("message", getString(R.string.store_review_msg));
            intent.putExtra("confirm", getString(R.string.store_review_rate));
            intent.putExtra("cancel", getString(R.string.store_review_later));
            storeRevLauncher.launch(intent);
        }
    }

    ActivityResultLauncher<Intent> storeRevLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    onDownloadLinkResult(result);
                }
            });

    ActivityResultLauncher<Intent> firstRevLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    onStoreReviewResult(result);
                }
            });

    // 블락처리
    private void onBlockTargetResult(ActivityResult result) {
        // A block request is sent only when the dialog returns OK with data carrying a nonzero
        // targetSeq. A cancel or a missing target sends nothing.
        if (result.getResultCode() == RESULT_OK
                && result.getData() != null) {
            int targetSeq = result.getData().getIntExtra("targetSeq", 0);
            if (targetSeq != 0) {
                HashMap map = params.buildTargetAccountParams(targetSeq);
                String url = getString(R.string.api_black_insert);
                viewModel.loading.setValue(Boolean.TRUE);
                RequestObserver observer = new ApiRequestFactory(viewModel, 3).request(url, map);
                viewModel.disposables.add(observer);
            }
        }
    }

    // 블락처리 (신규API)
    public ActivityResultLauncher<Intent> addBlackLauncher2 = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // On OK, both the block request and the report built from the saved pending
                    // values are sent. On cancel, only the report is sent, so a closed dialog
                    // still files the report.
                    if (result.getResultCode() == RESULT_OK) {
                        HashMap map = params.buildTargetAccountParams(result.getData().getIntExtra("targetSeq", 0));
                        String url = getString(R.string.api_black_insert);
                        viewModel.loading.setValue(Boolean.TRUE);
                        RequestObserver observer = new ApiRequestFactory(viewModel, 3).request(url, map);
                        viewModel.disposables.add(observer);
                        viewModel.requestWithLoading(getString(R.string.api_review_report), params.buildCommentTypeParams(pendingCommentSeq, pendingReportType));
                    } else if (result.getResultCode() == RESULT_CANCELED) {
                        viewModel.requestWithLoading(getString(R.string.api_review_report), params.buildCommentTypeParams(pendingCommentSeq, pendingReportType));
                    }
                }
            });

    // 블락처리
    ActivityResultLauncher<Intent> addBlackLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    onBlockTargetResult(result);

                }
            });

    // 리뷰 삭제
    private void onReviewSelectedResult(ActivityResult result) {
        // A delete request is sent only when the dialog returns OK with data carrying a nonzero
        // revSeq.
        if (result.getResultCode() == RESULT_OK
                && result.getData() != null) {
            int revSeq = result.getData().getIntExtra("revSeq", 0);
            if (revSeq != 0) {
                // This local map shadows the field, so the builder is reached through this.params.
                // The base parameters get the review's "seq" added.
                HashMap params = this.params.baseParams();
                params.put("seq", revSeq);
                String url = getString(R.string.api_comment_delete);
                viewModel.loading.setValue(Boolean.TRUE);
                RequestObserver observer = new ResponseHandler(viewModel, 6).request(url, params);
                viewModel.disposables.add(observer);
            }
        }
    }

    // 리뷰 삭제
    ActivityResultLauncher<Intent> delReviewLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onReviewSelectedResult(result)
    );

    private void observableData() {
        viewModel.getLoading().observe(this, isLoading -> onLoadingChanged(isLoading));

        // 상품 상세 데이터
        viewModel.productDetailData.observe(this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                // setRecycler must run before requestRevList, because the list observer writes
                // into the adapter it creates.
                ProductDetail productDetail = data.getDataFromJson(ProductDetail.class);
                setRecycler(productDetail);
                requestRevList();
                ProductReviewActivity.this.productDetail = data.getDataFromJson(ProductDetail.class);
            }

            @Override
            public void onError(int code, String message) {
                dm.showAlert(getString(R.string.alert_notice), message);
            }
        });

        // 리뷰 목록 데이터
        viewModel.reviewListData.observe(this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                List<CommentData> list = data.getListFromJson(CommentData.class);
                // Example: the first response has next page 2, so a scroll sends pageNum 2 and
                // appends. If that response has next page 0, onLoadMore sends nothing more.
                if (pageNum == 1) {
                    adapter.revRefresh(list, isOrderChanged);
                    isOrderChanged = false;
                } else {
                    adapter.revAdd(list);
                }
                // The count shown is the one in each response, so it follows the server total
                // rather than the number of rows loaded.
                binding.TxtDatacnt.setText(String.valueOf(data.getDataCnt()));
                pageNum = data.getNextPage();
                isAddingList = false;
            }

            @Override
            public void onError(int code, String message) {
                dm.showAlert(getString(R.string.alert_notice), message);
                isAddingList = false;
            }
        });

        // 삭제 데이터
        viewModel.deleteData.observe(this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                // The row is removed locally first, and then page 1 is reloaded so paging and the
                // count match the server again.
                adapter.deleteRev(deletePos);
                refresh();
            }

            @Override
            public void onError(int code, String message) {
                dm.showAlert(getString(R.string.alert_notice), message);
            }
        });

        // 좋아요 데이터
        viewModel.likeData.observe(this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                // Null until revLike has run. The "likeComment" path marks the row as liked, and
                // any other path marks it as not liked.
                if (likePathValue != null) {
                    // 좋아요 및 좋아요 취소값 반영
                    adapter.setLike(likePosition, likePathValue.equals("likeComment"));
                }
            }

            @Override
            public void onError(int code, String message) {
                dm.showAlert(getString(R.string.alert_notice), message);
            }
        });

        // The report requests sent through requestWithLoading report back here as a toast on
        // success.
        viewModel.messageData.observe(this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                dm.showToast(getString(R.string.comment_report_done));
            }

            @Override
            public void onError(int code, String message) {
                dm.showAlert(getString(R.string.alert_notice), message);
            }
        });

        // Any request that reports completion here also reloads the list from page 1.
        viewModel.completeData.observe(this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                dm.showToast(getString(R.string.msg_done));
                refresh();
            }

            @Override
            public void onError(int code, String message) {
                dm.showAlert(getString(R.string.alert_notice), message);
            }
        });
    }

    /**
     * A null value leaves the loading indicator unchanged but is not treated as an end of loading.
     */
    private void onLoadingChanged(Boolean isLoading) {
        if (isLoading != null) {
            dm.setLoading(isLoading);
        }
        // A page request that ends without an answer (network failure) lets paging and refresh work again.
        if (Boolean.FALSE.equals(isLoading)) isAddingList = false;
    }

    /**
     * The latest-first menu item maps to 0 and any other item maps to 1. Returning false leaves
     * the click unconsumed.
     */
    private PopupMenu.OnMenuItemClickListener popupListener() {
        return item -> {
            int itemId = item.getItemId();
            int type;

            if (itemId == R.id.review_order_latest) {
                type = 0;
            } else {
                type = 1;
            }

            revOrderChange(type);
            return false;
        };
    }

    // 최신순 인기순 변경
    @Override
    public void revOrderChange(int orderType) {
        // Choosing the current order again does nothing. Otherwise the label is updated, the order
        // change is flagged, and the list reloads from page 1.
        if (this.orderType != orderType) {
            this.orderType = orderType;
            if (this.orderType == 0) {
                binding.TxtOrder.setText(getString(R.string.sort_latest_first));
            } else {
                binding.TxtOrder.setText(getString(R.string.sort_most_liked));
            }
            isOrderChanged = true;
            refresh();
        }
    }

    // 상단 스와이프 후 새로고침
    private void onSwipeRefresh() {
        // Skipped while a page is being appended, so two list requests do not run at once. The
        // indicator is hidden right away, whether or not a request is sent.
        if (!isAddingList) {
            // A refresh sets pageNum to 1, so a reply to a still-running append request would then
            // be treated as a first page.
            refresh();
        }
        binding.SwDetail.setRefreshing(false);
    }

    /**
     * Resetting pageNum to 1 makes the list observer replace the adapter contents instead of
     * appending.
     */
    private void refresh() {
        pageNum = 1;
        requestRevList();
    }

    // 상품 상세 조회
    private void requestProductDetail() {
        // The loading state is set before the request so the indicator shows right away. The
        // observer is kept in disposables so onDestroy can dispose it.
        HashMap map = params.buildSeqParams(pdSeq);
        String url = getString(R.string.api_product_get);
        viewModel.loading.setValue(Boolean.TRUE);
        RequestObserver observer = new AddressLoadCallback(viewModel, 7).request(url, map);
        viewModel.disposables.add(observer);
    }

    // 리뷰 목록 조회
    private void requestRevList() {
        // The current order and page are sent. Because the same fields drive the observer,
        // changing either one between request and reply changes how the reply is applied.
        HashMap map = params.buildProductListParams(pdSeq, orderType, pageNum);
        String url = getString(R.string.api_review_list);
        viewModel.loading.setValue(Boolean.TRUE);
        RequestObserver observer = new AddressSaveCallback(viewModel, 5).request(url, map);
        viewModel.disposables.add(observer);
    }

    // 좋아요
    @Override
    public void revLike(int seq, int position, final String path) {
        // These are saved before the request because the likeData observer reads them when the
        // reply arrives, not the arguments of this call.
        this.likePosition = position;
        this.likePathValue = path;
        HashMap map = params.buildCommentParams(seq);
        // The endpoint is the base URL string with path appended, so the same path picks both the
        // server action and the like state applied later.
        String url = getString(R.string.api_review_like_base) + path;
        viewModel.loading.setValue(Boolean.TRUE);
        RequestObserver observer = new ResultCallback(viewModel, 5).request(url, map);
        viewModel.disposables.add(observer);
    }

    // 신고하기
    public void revReport(int seq, int position) {
        // The position argument fills the second slot of buildCommentTypeParams, which the
        // addBlackLauncher2 callback fills with the saved report type.
        viewModel.requestWithLoading(getString(R.string.api_review_report), params.buildCommentTypeParams(seq, position));
    }

    // 블락처리

    @Override
    public void revAddBlack(int targetSeq) {
        // The result is handled by onBlockTargetResult, which reads targetSeq from the returned
        // data rather than from this call.
        Intent intent = new Intent(this, MessageDialog.class);
        intent.putExtra("title", getString(R.string.review_block_title));
        intent.putExtra("message", getString(R.string.review_block_msg));
        intent.putExtra("targetSeq", targetSeq);
        addBlackLauncher.launch(intent);
    }

    // 블락처리 (신규API)
    @Override
    public void revAddBlackNew(int commentSeq, int targetSeq, int reportType) {
        // targetSeq goes to the dialog; commentSeq and reportType are saved for the follow-up request
        // after the dialog closes.
        Intent intent = new Intent(this, MessageDialog.class);
        // No request is sent here. What is sent depends on how the dialog closes.
        intent.putExtra("title", getString(R.string.review_block_title));
        intent.putExtra("message", getString(R.string.review_block_msg));
        intent.putExtra("targetSeq", targetSeq);
        pendingCommentSeq = commentSeq;
        pendingTargetSeq = targetSeq;
        pendingReportType = reportType;
        addBlackLauncher2.launch(intent);
    }

    // 리뷰삭제
    @Override
    public void revDel(int revSeq, int position) {
        // The review is deleted only after the dialog confirms. The row position is kept in
        // deletePos until the delete reply arrives.
        Intent intent = new Intent(this, MessageDialog.class);
        intent.putExtra("title", getString(R.string.alert_notice));
        intent.putExtra("message", getString(R.string.review_delete_msg));
        intent.putExtra("revSeq", revSeq);
        deletePos = position;
        delReviewLauncher.launch(intent);
    }

    /**
     * Runs on each product detail success. It creates a new adapter and adds another scroll
     * listener each time.
     */
    private void setRecycler(ProductDetail detail) {
        adapter = new PdReviewAdapter(Glide.with(this), detail, this);
        binding.RvDetail.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.RvDetail.setAdapter(adapter);
        binding.RvDetail.addOnScrollListener(new ScrollListener() {
            @Override
            public void onLoadMore() {
                // The next page is loaded only while there is one (pageNum not 0), no swipe
                // refresh is showing and no append is already running. isAddingList is set before
                // the request to block repeat triggers while scrolling.
                if (pageNum != 0) {
                    if (!binding.SwDetail.isRefreshing()) {
                        if (!isAddingList) {
                            isAddingList = true;

                            requestRevList();
                        }
                    }
                }
            }
        });

        // One product view analytics event is sent each time the detail loads, using the detail
        // fields and the current user's sequence.
        new AnalyticsTracker(this).trackProductDetailView(detail.getSeq(), detail.getPrice(),
                detail.getCategoryName(), detail.getProductGrade(), dm.getUserSeq(),
                detail.getBrandSeq(), detail.getCategorySeq());
    }

    private void setSwipeLayout() {
        binding.SwDetail.setOnRefreshListener(() -> onSwipeRefresh());
    }

    /**
     * The view model and parameter builder must exist before init, because init sends the first
     * request through both.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProductReviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        viewModel = new ViewModelProvider(this).get(ProductReviewViewModel.class);
        params = new ProductApi(this, dm);
        init();
    }

    @Override
    public void onDestroy() {
        // Pending requests are disposed before the activity is torn down, so no response reaches
        // the observers afterwards.
        viewModel.clearDisposables();
        super.onDestroy();
    }

    // Called by ClickDispatcher type 1
    public static void onOrderClick(ProductReviewActivity activity, View view) {
        activity.onOrderClick(view);
    }

    // Called by ActivityCallbacks code 2
    public static void onDownloadLinkResult(ProductReviewActivity activity, ActivityResult result) {
        activity.onDownloadLinkResult(result);
    }
}
