/*
 * Shows one product's detail page and its reviews, and routes user actions into view-model
 * requests while the observers registered in onCreate react to the view model's LiveData. onCreate
 * reads the product sequence from the launching intent, wires the eight clickable views to one
 * shared listener, and sends the first detail request. The ReviewActionListener callbacks either
 * open a confirmation dialog through one of three result launchers or send a request directly.
 * Most requests raise the loading flag first and add their subscription to viewModel.disposables,
 * which onDestroy clears. Public fields such as likePosition, revSeq and revReportType carry state
 * from the action that starts a request to the code that handles its result.
 */
package com.zenmelor.android.view.product.detail;

import handler.StoreReviewResultHandler;
import handler.FirstReviewResultHandler;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.product.ProductDetail;
import com.zenmelor.android.databinding.ActivityProductDetail2Binding;
import com.zenmelor.android.utils.dialog.MessageDialog;
import com.zenmelor.android.view.address.AddressSaveCallback;
import com.zenmelor.android.view.community.comment.LoaderPublisher;
import com.zenmelor.android.view.community.comment.ErrorPublisher;
import com.zenmelor.android.view.community.comment.ResultPublisher;
import com.zenmelor.android.view.login.LoginActivity;
import com.zenmelor.android.view.main.MainActivity;
import com.zenmelor.android.view.main.drawer.deliveryTracking.SwitchingObserver;
import com.zenmelor.android.view.product.detail.adapter.PdDetailPagerAdapter;
import com.zenmelor.android.view.product.detail.adapter.ProductDetailAdapter2;
import com.zenmelor.android.view.product.review.ProductReviewActivity;
import com.zenmelor.android.view.trade.pdUser.TradePdUserActivity;

import api.request.ProductApi;
import app.ui2.BaseActivity;
import app.ui2.RequestObserver;
import app.ui.listener.ViewClickListener;
import app.api.ApiRequester;
import app.listener.MultiResultListener;
import app.tracker.TrackerDataParams;

import java.util.ArrayList;
import java.util.HashMap;

public class ProductDetailActivity2 extends BaseActivity
        implements ReviewActionListener {

    /**
     * Sort order used before the user picks one; it is also the initial orderType.
     */
    public static final int NONE = 0;

    public ActivityProductDetail2Binding binding;
    public int productSeq;
    /**
     * Review page to fetch next; revOrderChange resets it to 1 when the sort order changes.
     */
    public int pageNum = 1;
    public int orderType = NONE;
    public ProductDetailViewModel viewModel;

    public ProductApi params;
    public ProductDetail product;
    public ProductDetailAdapter2 detailAdapter;

    public TrackerDataParams paramsHelper;
    public ApiRequester helper;
    public int likePosition = 0;
    public String likePath = null;
    public boolean isLoaded = false;
    public boolean isOrderChanged = false; // 정렬 순서가 바뀌었는지 확인하는 flag
    /**
     * Saved by revAddBlackNew and read back in the blackNewLauncher callback once the dialog
     * closes.
     */
    public int revReportType = 0;
    public int revSeq = 0;

    public ProductDetail productDetail;
    public RequestManager glide;
    public int detailType;

    public ArrayList<String> imageUrls;
    public PdDetailPagerAdapter pagerAdapter;

    /**
     * Filled only when the purchase button finds MainActivity.context to be a MainActivity.
     */
    public MainActivity mainActivity = null;

    /**
     * Returns null for a null or empty path, so callers get no URL instead of the bare host. Any
     * other path is appended to the host as is, without adding a slash.
     */
    public static String toFullUrl(String imagePath) {
        if (imagePath == null || imagePath.equals("")) return null;
        return "https://images.example" + imagePath;
    }

    @Override
    public final int getOrderType() {
        return orderType;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProductDetail2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        viewModel = new ViewModelProvider(this).get(ProductDetailViewModel.class);
        params = new ProductApi(this, dm);
        paramsHelper = new TrackerDataParams(this, dm);

        binding.include1.TxtToolbarTitle.setText(getString(R.string.product_title));
        View backBtn = binding.include1.backBtn;
        View TradeBtn = binding.ImgTrade;
        View moreBtn1 = binding.imgAll;
        View moreBtn2 = binding.imgMore;
        View moreBtn = binding.TxtAll;
        View revAllBtn = binding.layMore;
        View buyProduct = binding.ClRandombox;
        View ImgLike = binding.ImgLike;

        mainActivity = null;
        helper = new ApiRequester(this);

        // All of these views share actionClickListener, which tells them apart by view id.
        View[] viewClickListeners = {backBtn, TradeBtn, moreBtn1, moreBtn2, moreBtn, revAllBtn, buyProduct,ImgLike};
        for (View view : viewClickListeners) {
            view.setOnClickListener(actionClickListener);
        }

        // "seq" is tried first and "product_seq" only when "seq" is missing or 0. If both are
        // absent, productSeq stays 0 and is still used for the detail request.
        productSeq = getIntent().getIntExtra("seq", 0);
        if(productSeq == 0){
            productSeq = getIntent().getIntExtra("product_seq", 0);

        }

        detailType = getIntent().getIntExtra("type", 0);

        // Type 0, the default, shows viewEmpty and type 1 hides it; any other value leaves the
        // visibility set by the layout.
        if(detailType == 0){
            binding.viewEmpty.setVisibility(View.VISIBLE);
        }else if(detailType == 1){
            binding.viewEmpty.setVisibility(View.GONE);
            getIntent().getIntExtra("my_product_seq", 0);

        }


        glide = Glide.with(this);

        binding.SwDetail.setOnRefreshListener(new StoreReviewResultHandler(this, 6));

        // Each LiveData gets its own observer bound to this activity's lifecycle, so results stop
        // arriving once the screen is destroyed.
        viewModel.getLoading().observe(this, loading -> dm.showLoading(loading));
        viewModel.reviewData.observe(this, new ReviewListCallback(this));
        viewModel.detailData.observe(this, new ProductTrackingCallback(this, 0));
        viewModel.reportData.observe(this, new SwitchingObserver(this, 1));
        viewModel.likeData.observe(this, new ProductDetailCallback(this));
        viewModel.blockData.observe(this, new ProductTrackingCallback(this, 0));
        viewModel.orderData.observe(this, new LikeToggleCallback(this));
        viewModel.deleteData.observe(this, new LikeOptionCallback(this, 0));

        // 상품상세 정보를 요청
        HashMap<String, Object> map = params.buildSeqParams(productSeq);
        String title = getString(R.string.product_detail);
        // Loading is raised before the request so the loading observer above shows the indicator.
        // The subscription goes into disposables so onDestroy can clear it.
        viewModel.loading.setValue(Boolean.TRUE);

        RequestObserver request = new ResultPublisher(viewModel, 7).request(title, map);
        viewModel.disposables.add(request);

        // Back presses go to ActivityBackCallback, which is tied to this activity's lifecycle.
        getOnBackPressedDispatcher().addCallback(this, new ActivityBackCallback(this));
    }


    @Override
    public final void onDestroy() {
        // Clears the subscriptions of the requests added to viewModel.disposables before the
        // activity itself is torn down.
        viewModel.clearDisposables();
        super.onDestroy();
    }


    // 리뷰만 가져오는 메소드
    public final void requestRevList() {
        // Uses the current productSeq, orderType and pageNum, so callers must set those first;
        // revOrderChange does so before calling.
        HashMap<String, Object> map = params.buildProductListParams(productSeq, orderType, pageNum);
        String title = getString(R.string.review_list);
        viewModel.loading.setValue(Boolean.TRUE);

        RequestObserver request = new ErrorPublisher(viewModel, 5).request(title, map);
        viewModel.disposables.add(request);
    }

    @Override
    public final void revAddBlack(int targetSeq) {

        // Uses the same dialog as revAddBlackNew, but its result goes to blackLauncher and no
        // review sequence or report type is stored.
        Intent intent = new Intent(this, MessageDialog.class);
        intent.putExtra("title", getString(R.string.report_text));
        intent.putExtra("message", getString(R.string.rev_block_text));
        intent.putExtra("targetSeq", targetSeq);
        blackLauncher.launch(intent);

    }

    @Override
    public final void revAddBlackNew(int seq, int targetSeq, int reportType) {
        Intent intent = new Intent(this, MessageDialog.class);
        intent.putExtra("title", getString(R.string.report_text));
        intent.putExtra("message", getString(R.string.rev_block_text));
        intent.putExtra("targetSeq", targetSeq);
        // These are stored before launching because the dialog result arrives later in
        // blackNewLauncher's callback, which reads them to build the refresh request.
        revSeq = seq;
        revReportType = reportType;
        blackNewLauncher.launch(intent);

    }

    @Override
    public final void revDel(int seq, int postSeq) {

        Intent intent = new Intent(this, MessageDialog.class);
        intent.putExtra("title", getString(R.string.delete_question));
        intent.putExtra("message", getString(R.string.delete_text));
        // The review sequence is passed to the dialog as "revSeq"; delLauncher receives the
        // dialog's result.
        intent.putExtra("revSeq", seq);

        delLauncher.launch(intent);

    }

    @Override
    public final void revLike(int likeSeq, int position, String likePath) {
        // likePosition and likePath are kept for the like result observer. likePath is also appended
        // to the request title.
        likePosition = position;
        this.likePath = likePath;
        HashMap<String, Object> map = params.buildCommentParams(likeSeq);
        String title = getString(R.string.review_title_add) + likePath;
        viewModel.loading.setValue(Boolean.TRUE);

        RequestObserver request = new LoaderPublisher(viewModel, 5).request(title, map);
        viewModel.disposables.add(request);
    }

    // 사용자가 서로 다른 리뷰정렬을 선택할 때 호출
    @Override
    public final void revOrderChange(int order) {
        // Choosing the order already in use does nothing. For example, going from NONE to 2 sets
        // orderType to 2, flags the change, rewinds to page 1 and refetches, while picking 2 again
        // sends nothing.
        if (orderType != order) {
            orderType = order;
            isOrderChanged = true;
            pageNum = 1;
            requestRevList();
        }
    }

    // 상세페이지 클릭 리스너
    public final ViewClickListener actionClickListener = new ViewClickListener() {
        @Override
        public void onViewClick(View view) {
            if (view.getId() == R.id.backBtn) {
                ProductDetailActivity2.this.finish();
            } else if (view.getId() == R.id.ImgTrade) {

                // With type 1 the trade button just closes this screen. Otherwise it opens
                // TradePdUserActivity with the product's sequence and price taken from
                // productDetail, which must already be loaded by then.
                if(detailType == 1){
                    ProductDetailActivity2.this.finish();
                }else {
                    Intent swapIntent = new Intent(ProductDetailActivity2.this, TradePdUserActivity.class);
                    swapIntent.putExtra("product_seq", productDetail.getSeq());
                    swapIntent.putExtra("price", productDetail.getPrice());
                    swapIntent.putExtra("type", 1);

                    startActivity(swapIntent);
                }
            } else if (view.getId() == R.id.imgMore) {
                // getDimension returns a float, and both this check and the collapse below cast it
                // to int the same way, so the comparison matches the height set on collapse.
                if (binding.layWebview.getMaxHeight() == (int) getResources().getDimension(R.dimen.item_more_height)) { //네모의 최대높이가 미리보기 높이와 같다면
                    binding.layWebview.setMaxHeight(Integer.MAX_VALUE); //최대높이를 최대수치로 늘려서 펼치기
                    binding.imgMore.setImageResource(R.drawable.arrow_detailup);
                    binding.txtMore.setText(R.string.more_deps);
                    binding.viewShadow.setVisibility(View.GONE); //그림자 안보이게
                } else {
                    binding.layWebview.setMaxHeight((int) getResources().getDimension(R.dimen.item_more_height)); //네모의 최대높이를 미리보기 높이로 줄이기
                    binding.imgMore.setImageResource(R.drawable.arrow_detaildown);
                    binding.txtMore.setText(R.string.more_text);
                    binding.viewShadow.setVisibility(View.VISIBLE); //그림자 보이게
                }
            } else if (view.getId() == R.id.TxtAll) {

                // TxtAll and imgAll open the same review screen with the same extras. commentType
                // comes from productDetail, so the detail must be loaded first.
                Intent gotoReview = new Intent(ProductDetailActivity2.this, ProductReviewActivity.class);
                gotoReview.putExtra("seq", productSeq);
                gotoReview.putExtra("commentType", productDetail.getCommentType());

                startActivity(gotoReview);
            } else if(view.getId() == R.id.imgAll){
                Intent gotoReview = new Intent(ProductDetailActivity2.this, ProductReviewActivity.class);
                gotoReview.putExtra("seq", productSeq);
                gotoReview.putExtra("commentType", productDetail.getCommentType());

                startActivity(gotoReview);
            }else if(view.getId() == R.id.ClRandombox) {
                if (dm.isLoggedIn()) {
                    // The purchase flow runs in MainActivity, reached through its static context.
                    // If that context is not a MainActivity and none was stored earlier, no
                    // purchase starts, but this screen still finishes.
                    Context context = MainActivity.context;

                    if (context instanceof MainActivity) {
                        mainActivity = (MainActivity) context;
                    }
                    if (mainActivity != null) {
                        int boxType = 0;
                        // Product box type 2 maps to purchase box type 1, and every other value
                        // maps to 0.
                        if (product.getBoxType() == 2) {
                            boxType = 1;
                        }

                        mainActivity.goPurchase("ProductDetail",boxType);
                    }
                    finish();
                } else {
                    // 로그인 화면으로 이동
                    startActivity(new Intent(ProductDetailActivity2.this, LoginActivity.class));
                }
            }else if(view.getId() == R.id.ImgLike){

                // Sends a like request for this product, raising the loading flag first like the
                // other requests.
                HashMap<String, Object> map = params.buildProductParams(productSeq);
                String title = getString(R.string.request_like);
                viewModel.loading.setValue(Boolean.TRUE);

                RequestObserver request = new AddressSaveCallback(viewModel, 4).request(title, map);
                viewModel.disposables.add(request);
            }
        }
    };

    /**
     * The launchers are created as field initializers so they are registered before the activity
     * starts, as the Activity Result API requires.
     */
    public final ActivityResultLauncher<Intent> blackLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new FirstReviewResultHandler(this, 7)
    );

    public final ActivityResultLauncher<Intent> blackNewLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // OK sends the report for the target account from the dialog result and then
                    // refreshes the list with revSeq and revReportType. Cancel only refreshes. Other
                    // result codes do nothing.
                    if (result.getResultCode() == RESULT_OK) {
                        // 신고 후 리뷰 목록 새로고침

                        HashMap<String, Object> map = params.buildTargetAccountParams(result.getData().getIntExtra("targetSeq", 0));
                        viewModel.requestWithMap(getString(R.string.review_report), map);

                        HashMap<String, Object> map2 = params.buildCommentTypeParams(revSeq, revReportType);
                        viewModel.requestWithHashMap(getString(R.string.review_list_refresh), map2);

                    } else if (result.getResultCode() == RESULT_CANCELED){
                        // 취소 시 리뷰 목록 새로고침

                        HashMap<String, Object> map = params.buildCommentTypeParams(revSeq, revReportType);
                        viewModel.requestWithHashMap(getString(R.string.review_list_refresh), map);
                    }
                }
            }
    );




    /**
     * The delete dialog started by revDel returns here, and MultiResultListener handles its
     * result.
     */
    public final ActivityResultLauncher<Intent> delLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new MultiResultListener(this, 11)
    );
}
