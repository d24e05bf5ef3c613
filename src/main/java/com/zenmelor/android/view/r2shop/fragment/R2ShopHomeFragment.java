/*
 * Builds the shop home screen from server data: banner pagers, a category strip, several
 * horizontal product rows and a premium review row. onCreateView makes the binding, the view model
 * and the request-parameter builders. onViewCreated then runs init, which wires the adapters, the
 * scroll listeners and the observers, and calls requestAllData to send the first requests. Banner,
 * news, box and like answers arrive through the view model's live data. Product pages and premium
 * reviews come back through DataCallback objects that append each page and move a per-row page
 * counter forward. Likes store the tapped item's details in fields, so the like answer can update
 * the right row and send analytics.
 */
package com.zenmelor.android.view.r2shop.fragment;

import app.params.RequestParams2;

import app.tracker.TrackerDataParams;

import app.ui.listener.ViewClickListener;

import pager.PagerTransformer;

import api.ApiRequestFactory;

import api.request.ProductApi;

import app.api.ApiRequester;
import app.api.DataCallback;
import app.api.RetrofitFactory;

import app.callback.AnalyticsTracker;
import app.callback.DataObserver;

import app.decor.EdgeSpacingDecoration;

import app.ui2.BaseFragment;
import app.ui2.ShopDataObserver;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.zenmelor.android.data.model.community.NewsRoomBanner;
import com.zenmelor.android.data.model.ect.Category;
import com.zenmelor.android.data.model.main.BannerData;
import com.zenmelor.android.data.model.main.ReviewData;
import com.zenmelor.android.data.model.product.ProductData;
import com.zenmelor.android.data.model.product.ProductRequestData;
import com.zenmelor.android.data.model.product.R2ShopProductData;
import com.zenmelor.android.databinding.FragmentR2shopHomeBinding;
import com.zenmelor.android.utils.view.AutoScrollTimer;
import com.zenmelor.android.utils.view.ScrollingPagerIndicator;
import com.zenmelor.android.view.address.setting.ResultCallback;
import com.zenmelor.android.view.boxPurchase.BoxPurchaseActivity;
import com.zenmelor.android.view.goods.GoodsActivity;
import com.zenmelor.android.view.goods.ResponseHandler;
import com.zenmelor.android.view.login.LoginActivity;
import com.zenmelor.android.view.main.MainActivity;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.policy.PolicyActivity;
import com.zenmelor.android.view.product.ProductActivity;
import com.zenmelor.android.view.product.review.ProductReviewActivity;
import com.zenmelor.android.view.r2shop.ProductListViewModel;
import com.zenmelor.android.view.r2shop.ProductRequestCallback;
import com.zenmelor.android.view.r2shop.adapter.BannerAdapter;
import com.zenmelor.android.view.r2shop.adapter.BoxProductAdapter;
import com.zenmelor.android.view.r2shop.adapter.CategoryMainAdapter;
import com.zenmelor.android.view.r2shop.adapter.MainLuckAdapter;
import com.zenmelor.android.view.r2shop.adapter.MainProductAdapter;
import com.zenmelor.android.view.r2shop.adapter.MainReviewAdapter;
import com.zenmelor.android.view.r2shop.adapter.MdProductAdapter;
import com.zenmelor.android.view.r2shop.adapter.ReviewProductAdapter;
import com.zenmelor.android.view.r2shop.adapter.TradeProductAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.listener.BannerClickListener;
import app.listener.FilterListener;
import app.listener.LikeCallback;

/**
 * The fragment passes itself to the banner and product adapters, so banner taps and like taps
 * inside those rows come back to click and clickLike here.
 */
public class R2ShopHomeFragment extends BaseFragment implements BannerClickListener, LikeCallback, FilterListener {
    private FragmentR2shopHomeBinding binding;
    /**
     * Read from an integer resource in init, before any row is set up, because
     * setR2ShopProductData and setCategoryData use it as edge spacing.
     */
    private int mainMargin;
    private CategoryMainAdapter categoryAdapter;
    private RequestManager glide;
    private BannerAdapter topBannerAdapter;
    private BannerAdapter midBannerAdapter;
    /**
     * Receives the banners of type 1 from bannerDiv and backs the bottom banner pager.
     */
    private BannerAdapter botBannerAdapter;
    /**
     * Fed with news room banners from the categoryData answer and shown in the luck pager.
     */
    private MainLuckAdapter newsAdapter;
    /**
     * Filled from productData answers; the box adapter for boxData answers is the next field, and
     * both share loginPurchaseLauncher.
     */
    private BoxProductAdapter evBoxAdapter;
    private BoxProductAdapter ranBoxAdapter;
    private ProductListViewModel viewModel;
    private RequestParams2 params;
    private TrackerDataParams trackerDataParams;
    /**
     * Sent as the category extra when the type 0 product list is opened.
     */
    private final ArrayList<Integer> weekSelCategories = new ArrayList<>();
    private MdProductAdapter mdProductAdapter;
    private TradeProductAdapter tradeProductAdapter;
    private ReviewProductAdapter reviewProductAdapter;
    private MainProductAdapter mainProductAdapter;
    private MainReviewAdapter mainReviewAdapter;
    private ApiRequester mServerApi;
    /**
     * Cast from the host activity in onCreateView, so the fragment must sit in a MainActivity or
     * the cast throws ClassCastException; click uses it to open banner products.
     */
    private MainActivity mainActivity = null;
    /**
     * Page counters start at 1 and are replaced by the server's next page after each answer; a
     * value of 0 stops further page loads for that row.
     */
    private int mainPageNum = 1;
    private int mdPageNum = 1;
    private int reviewPageNum = 1;
    private int tradePageNum = 1;
    private int pmReviewPageNum = 1;
    /**
     * This field and the pdGrade to likeType fields below are written by clickLike and read later
     * by the goodsData observer, so they describe the item of the most recent like tap.
     */
    private int likePosition = 0;
    /**
     * Guards only the md row (section 2); the review, main and premium review rows each have their
     * own flag below, and the trade row has none.
     */
    private Boolean isLoading = Boolean.FALSE;
    private Boolean reviewLoading = Boolean.FALSE;
    private Boolean mainLoading = Boolean.FALSE;
    private Boolean pmReviewLoading = Boolean.FALSE;
    private String pdGrade;
    private String brandSeq;
    private int categorySeq;
    private String categoryName;
    private int price;
    private int pdSeq;
    private String likeType;
    /**
     * Created in onResume and cancelled and set to null in onPause, so each resume after a pause
     * builds a new timer.
     */
    private AutoScrollTimer pagerTimer;
    private ProductApi productParams;
    /**
     * Opens the box purchase screen; the activity result goes to a ResultCodeCallback. Both
     * launchers are registered as field initialisers, because registerForActivityResult must be
     * called before the fragment is created.
     */
    ActivityResultLauncher<Intent> purchaseLauncher=registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCodeCallback());
    /**
     * Handed to both box adapters; when the activity it launched returns RESULT_OK,
     * onPurchaseResult opens the purchase screen through purchaseLauncher.
     */
    ActivityResultLauncher<Intent> loginPurchaseLauncher=registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPurchaseResult);

    public static R2ShopHomeFragment newInstance() {
        return new R2ShopHomeFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // root view itself.
        binding= FragmentR2shopHomeBinding.inflate(inflater,container,false);
        setBinding(binding);
        setDefaultMethod(getContext());
        mainActivity = ((MainActivity) getActivity());
        // Scoped to this fragment, so the view model and its live data outlive a rebuilt view,
        // such as after a rotation.
        viewModel = new ViewModelProvider(this).get(ProductListViewModel.class);
        // Both builders take context and dm; their maps feed the banner, news and like requests.
        params = new RequestParams2(context, dm);
        productParams = new ProductApi(context, dm);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup and the first requests run only when onCreateView produced both objects; otherwise
        // the screen stays empty and only an error is logged.
        if (viewModel != null && binding != null) {
            init();
            requestAllData(false);
            return;
        }
        Log.e("R2ShopHomeFragment", "viewModel or binding is null in onViewCreated");
    }

    private void init() {
        // Read first, because the row setup below applies it as edge spacing.
        mainMargin = context.getResources().getInteger(R.integer.shop_main_margin);
        glide = Glide.with(this);
        // The top adapter is the only one built with true; every banner adapter gets this fragment
        // as its click listener.
        topBannerAdapter = new BannerAdapter(glide, true, this);
        midBannerAdapter = new BannerAdapter(glide, false, this);
        botBannerAdapter = new BannerAdapter(glide, false, this);
        newsAdapter = new MainLuckAdapter(glide);
        // The luck pager gets its adapter now and is filled later by the categoryData observer.
        binding.viewpagerLuck.setAdapter(newsAdapter);
        ranBoxAdapter = new BoxProductAdapter(glide, false, loginPurchaseLauncher);
        evBoxAdapter = new BoxProductAdapter(glide, true, loginPurchaseLauncher);

        mdProductAdapter= new MdProductAdapter(glide, this);
        tradeProductAdapter= new TradeProductAdapter(glide, this);
        reviewProductAdapter= new ReviewProductAdapter(glide, this);
        mainProductAdapter= new MainProductAdapter(glide, this);
        mainReviewAdapter= new MainReviewAdapter(glide);

        binding.viewpagerBottomBanner.setAdapter(botBannerAdapter);
        // Used for the product page and premium review calls, which bypass the view model.
        mServerApi = new ApiRequester(requireContext());

        // Initialize TrackerDataParams
        trackerDataParams = new TrackerDataParams(requireContext(), dm);

        setOnClick();
        // Each row gets a horizontal LinearLayoutManager here; the scroll listeners below cast to
        // that type.
        setR2ShopProductData(mdProductAdapter, binding.rcyMd);
        setR2ShopProductData(tradeProductAdapter, binding.rcyTrade);
        setR2ShopProductData(reviewProductAdapter, binding.rcyReview);
        setR2ShopProductData(mainProductAdapter,binding.rcyMainProduct);
        setR2ShopProductData(mainReviewAdapter, binding.rcyPmreview);

        // Loads the next md page when scrolling stops or changes state with the last item fully
        // visible. For example, with 10 items and position 9 fully shown, 10 - 1 == 9, so page
        // mdPageNum of section 2 is requested if no md request is pending.
        binding.rcyMd.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int totalItemCount = mdProductAdapter.getItemCount();
                int lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                if ((totalItemCount-1 == lastVisibleItem) && mdPageNum != 0 && !isLoading) {
                    // Set before the call so later scroll events skip until the callback clears
                    // it, on success or on failure.
                    isLoading = Boolean.TRUE;
                    requestProduct(mdPageNum, 2, 0);
                }

            }
        });

        // The trade row has no loading flag; its only guard is tradePageNum, which becomes 0 after
        // the first non-empty answer.
        binding.rcyTrade.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int totalItemCount = tradeProductAdapter.getItemCount();
                int lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                if ((totalItemCount-1 == lastVisibleItem) && tradePageNum != 0) {
                    // Trade uses section 0 with subSection 3, which the answer handler tells apart
                    // from the other rows by subSection.
                    requestProduct(tradePageNum, 0, 3);
                }

            }
        });

        binding.rcyReview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int totalItemCount = reviewProductAdapter.getItemCount();
                int lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                if ((totalItemCount-1 == lastVisibleItem) && reviewPageNum != 0 && !reviewLoading) {
                    reviewLoading = Boolean.TRUE;
                    // Section 3 is the review row; the handler keys its branch on this number.
                    requestProduct(reviewPageNum, 3, 0);
                }

            }
        });


        binding.rcyMainProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int totalItemCount = mainProductAdapter.getItemCount();
                int lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                if ((totalItemCount-1 == lastVisibleItem) && mainPageNum != 0 && !mainLoading) {
                    mainLoading = Boolean.TRUE;
                    // Section 1 is the main product row.
                    requestProduct(mainPageNum, 1, 0);
                }

            }
        });

        binding.rcyPmreview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int totalItemCount = mainReviewAdapter.getItemCount();
                int lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                if ((totalItemCount-1 == lastVisibleItem) && pmReviewPageNum != 0 && !pmReviewLoading) {
                    pmReviewLoading = Boolean.TRUE;
                    // The premium review row pages through requestMainReview rather than
                    // requestProduct.
                    requestMainReview(pmReviewPageNum);
                }

            }
        });

        // Called last, because the observers write into the adapters created above.
        observeData();
    }

    private void observeData(){
        // Mirrors the view model's loading flag into dm's loading state.
        viewModel.getLoading().observe(getViewLifecycleOwner(), loading -> onDmFlagChanged(loading));
        viewModel.bannerData.observe(getViewLifecycleOwner(), new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                List<BannerData> response = data.getListFromJson(BannerData.class);
                // An empty or missing banner list leaves the current banners untouched.
                if(response != null && !response.isEmpty()){
                    bannerDiv(response);
                }else{
                    Log.e("R2ShopHomeFragment", "Banner data is empty or null");
                }
            }

            @Override
            public void onError(int status, String msg) {
                dm.showErrorDialog(context.getString(R.string.alert_notice), msg);
            }
        });

        viewModel.categoryData.observe(getViewLifecycleOwner(), new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                List<NewsRoomBanner> newsList = data.getListFromJson(NewsRoomBanner.class);
                // The list is passed on as parsed, with no empty check, unlike the banner and box
                // answers.
                newsAdapter.refresh(newsList);
            }

            @Override
            public void onError(int status, String msg) {
                dm.showErrorDialog(context.getString(R.string.alert_notice), msg);
            }
        });

        viewModel.boxData.observe(getViewLifecycleOwner(), new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                List<ProductData> response = data.getListFromJson(data.getData(), ProductData.class);

                // Empty or missing box lists leave the box row as it was.
                if (response != null && !response.isEmpty()) {
                    ranBoxAdapter.refresh(response);
                }
            }

            @Override
            public void onError(int status, String msg) {
                dm.showErrorDialog(context.getString(R.string.alert_notice), msg);
            }
        });

        viewModel.productData.observe(getViewLifecycleOwner(), new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                List<ProductData> response = data.getListFromJson(data.getData(), ProductData.class);

                if (response != null && !response.isEmpty()) {
                    evBoxAdapter.refresh(response);
                }
            }

            @Override
            public void onError(int status, String msg) {
                dm.showErrorDialog(context.getString(R.string.alert_notice), msg);
            }
        });

        // A like answer kept from before the screen was made anew (a rotation) belongs to the old
        // list and is not applied again.
        Data kept = viewModel.goodsData.getValue();
        viewModel.goodsData.observe(getViewLifecycleOwner(), new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                if (data == kept) return;

                boolean isLike = false;

                // 데이터 트래커 like event 부분
                if (data.getData().getAsInt() == 1) {
                    Toast.makeText(requireContext(), getString(R.string.wish_added), Toast.LENGTH_SHORT).show();
                    AnalyticsTracker analyticsTracker = new AnalyticsTracker(requireContext());
                    // Sends the item details stored by clickLike, so this relies on no newer like
                    // tap having overwritten them before the answer arrived.
                    analyticsTracker.trackAddToWishlist(pdGrade, categoryName, brandSeq, pdSeq, price, categorySeq);

                    isLike = true;
                } else {
                    Toast.makeText(requireContext(), getString(R.string.wish_removed), Toast.LENGTH_SHORT).show();
                    AnalyticsTracker analyticsTracker = new AnalyticsTracker(requireContext());
                    analyticsTracker.trackDeleteFromWishlist(pdGrade, categoryName, brandSeq, pdSeq, price, categorySeq);
                }

                // likeType picks the row whose item at likePosition is updated; any other type
                // updates no row, though the toast and analytics event still happen.
                if (likeType.equals("md")) {
                    mdProductAdapter.setLike(likePosition, isLike);
                } else if (likeType.equals("main")) {
                    mainProductAdapter.setLike(likePosition, isLike);
                } else if (likeType.equals("trade")) {
                    tradeProductAdapter.setLike(likePosition, isLike);
                } else if (likeType.equals("review")) {
                    reviewProductAdapter.setLike(likePosition, isLike);
                }

            }

            @Override
            public void onError(int status, String msg) {
                if (viewModel.goodsData.getValue() == kept) return;
                dm.showErrorDialog(getString(R.string.alert_notice), msg);
            }
        });
    }

    // 배너 타입별 분류
    private void bannerDiv(List<BannerData> response){
            // Banners are sorted by type: 0 goes to the top list, 1 to the bottom list and 2 to
            // the middle list, and other types are dropped. For example, types 0, 2, 1, 0 give two
            // top, one middle and one bottom banner.
            ArrayList<BannerData> topList=new ArrayList<>();
            ArrayList<BannerData> midList=new ArrayList<>();
            ArrayList<BannerData> botList=new ArrayList<>();
            for(BannerData data : response){
                if(data.getType()==0){
                    topList.add(data);
                }else if(data.getType()==1){
                    botList.add(data);
                }else if(data.getType()==2){
                    midList.add(data);
                }
            }
            // Only the top and bottom lists are handed to adapters.
            topBannerAdapter.refresh(topList);
            botBannerAdapter.refresh(botList);
    }


    @Override
    public void refresh2(){
        // A refresh runs only while the view and view model exist.
        if(viewModel!=null && binding!=null){
            requestAllData(true);
        }
    }

    /**
     * The first pass builds the category strip. A refresh instead calls categoryRefresh on the
     * adapter from that pass and resets every counter to 1 before the requests below. For example,
     * a main counter at 3 is reset to 1, so the answer for page 1 replaces the list instead of
     * appending to it. A refresh also reopens the trade row after its counter was set to 0.
     */
    private void requestAllData(boolean isRefresh){
        requestBanner();
        if(isRefresh){
            categoryAdapter.categoryRefresh();
            mainPageNum = 1;
            mdPageNum = 1;
            tradePageNum = 1;
            reviewPageNum = 1;
            pmReviewPageNum = 1;

        }else{
            setCategoryData();
        }
        requestNewsBanner();
        // Row numbers: section 2 is md, section 0 with subSection 3 is trade, section 3 is review
        // and section 1 is main.
        requestProduct(mdPageNum, 2, 0);
        requestProduct(tradePageNum, 0, 3);
        requestProduct(reviewPageNum, 3, 0);
        requestProduct(mainPageNum, 1, 0);
        requestMainReview(pmReviewPageNum);
    }

    private void requestNewsBanner(){
        HashMap map = params.getDeviceInfo();
        String url = getString(R.string.api_news_banner);
        // Turns loading on through the view model, whose loading live data the observer copies
        // into dm.
        viewModel.loading.setValue(Boolean.TRUE);
        // The returned disposable is kept in the view model's collection, which onDestroyView
        // clears.
        viewModel.disposables.add(new ResultCallback(viewModel, 6).request(url, map));
    }

    private void requestBanner(){
        if (viewModel != null && params != null) {
            HashMap map = params.getDeviceInfo();
            String url = context.getString(R.string.api_shop_banner);
            viewModel.loading.setValue(Boolean.TRUE);
            viewModel.disposables.add(new ResponseHandler(viewModel, 7).request(url, map));
        }else{
            Log.e("R2ShopHomeFragment", "viewModel or params is null in requestBanner");
        }
    }

    /**
     * Builds its parameters from pdSeq, so clickLike must set pdSeq first; the toasts and row
     * update for the answer come from the goodsData observer.
     */
    private void requestLike(){
        HashMap map = productParams.buildProductParams(pdSeq);
        String url = getString(R.string.api_product_like);
        viewModel.loading.setValue(Boolean.TRUE);
        viewModel.disposables.add(new ApiRequestFactory(viewModel, 4).request(url, map));
    }

    /**
     * Asks for 10 items per page. The branches check section 2 first, then subSection 3, then
     * sections 3 and 1, so a call of (1, 0, 3) lands in the trade branch. Inside the callback, the
     * page counters are read as they are when the answer arrives, not as the pageNum argument.
     */
    private void requestProduct(int pageNum, int section, int subSection) {
        // Every path of the callback calls dm.hideLoading, including success with a section that
        // matches no branch.
        dm.setLoading(true);
        mServerApi.searchProducts(pageNum, 10, null, section, subSection, dm.getUserSeq(), null, new DataCallback("상품리스트", dm) {
            @Override
            public void onSuccess(Gson gson, Data data) {
                if (section == 2) {
                    List<R2ShopProductData> list = data.getListFromJson(data.getData(), R2ShopProductData.class);
                    if (list != null && !list.isEmpty()) {
                        // Page 1 replaces the row and later pages append to it; an empty answer
                        // leaves the row unchanged but still takes the next page from the answer.
                        if (mdPageNum == 1) {
                            mdProductAdapter.refresh(list);
                        } else {
                            mdProductAdapter.addList(list);
                        }
                    }
                    // A next page of 0 stops the md scroll listener from loading more.
                    mdPageNum = data.getNextPage();
                    isLoading = Boolean.FALSE;

                } else if (subSection == 3) {
                    List<R2ShopProductData> list = data.getListFromJson(data.getData(), R2ShopProductData.class);
                    if (list != null && !list.isEmpty()) {
                        if (tradePageNum == 1) {

                            // The trade row shows at most 10 items; for example, a list of 14 is
                            // cut to its first 10.
                            if (list.size() > 10) {
                                list=list.subList(0, 10);
                            }
                            tradeProductAdapter.refresh(list);
                        }
                        // Set to 0 only after a non-empty answer, so the trade row loads a single
                        // page; an empty answer keeps the counter, and the next scroll at the end
                        // asks again.
                        tradePageNum = 0;
                    }
                } else if (section == 3) {
                    List<R2ShopProductData> list = data.getListFromJson(data.getData(), R2ShopProductData.class);
                    if (list != null && !list.isEmpty()) {
                        if (reviewPageNum == 1) {
                            reviewProductAdapter.refresh(list);
                        } else {
                            reviewProductAdapter.addList(list);
                        }
                    }
                    reviewPageNum = data.getNextPage();
                    reviewLoading = Boolean.FALSE;
                } else if (section == 1) {
                    List<R2ShopProductData> list = data.getListFromJson(data.getData(), R2ShopProductData.class);
                    if (list != null && !list.isEmpty()) {
                        if (mainPageNum == 1) {
                            mainProductAdapter.refresh(list);
                        } else {
                            mainProductAdapter.addList(list);
                        }
                    }
                    mainPageNum = data.getNextPage();
                    mainLoading = Boolean.FALSE;
                }
                // Runs after each branch, including the trade branch, which has no flag to clear.
                dm.hideLoading();
            }
            @Override
            public void onServerError(int code, String message) {
                // A failure clears only the flag of the row that asked and leaves its counter as
                // it was, so the next scroll at the end retries the same page.
                if (section == 2) isLoading = Boolean.FALSE;
                if (section == 3) reviewLoading = Boolean.FALSE;
                if (section == 1) mainLoading = Boolean.FALSE;
                dm.hideLoading(); // 실패 시에도 로딩 다이얼로그 끄기
            }
            @Override
            public void onNetworkError() {
                if (section == 2) isLoading = Boolean.FALSE;
                if (section == 3) reviewLoading = Boolean.FALSE;
                if (section == 1) mainLoading = Boolean.FALSE;
                dm.hideLoading(); // 네트워크 오류 시에도 로딩 다이얼로그 끄기
            }
        });
    }

    /**
     * Requests one page of the premium review list with the device details, a fixed 1 and the user
     * sequence; the callback is run by the call's enqueue. Page 1 replaces the list and later
     * pages append to it.
     */
    private void requestMainReview(int pageNum) {
        int userSeq = dm.getUserSeq();
        DataCallback callback = new DataCallback("메인 리뷰", dm) {
            @Override
            public void onSuccess(Gson gson, Data data) {
                List<ReviewData> list = data.getListFromJson(data.getData(), ReviewData.class);

                if (pmReviewPageNum == 1) {
                    mainReviewAdapter.refresh(list);
                } else {
                    mainReviewAdapter.addList(list);
                }
                final ScrollingPagerIndicator magicIndicator = binding.indicatorReview;
                RecyclerView recyclerView = binding.rcyPmreview;
                // The indicator is attached again after every page, with the premium review row as
                // its pager.
                magicIndicator.attachToPager(recyclerView, new PagerTransformer());

                // A next page of 0 stops the premium review scroll listener.
                pmReviewPageNum = data.getNextPage();
                pmReviewLoading = Boolean.FALSE;
            }

            @Override
            public void onServerError(int code, String message) {
                // The counter is kept on failure, so the next scroll at the end retries the same
                // page.
                pmReviewLoading = Boolean.FALSE;
            }

            @Override
            public void onNetworkError() {
                pmReviewLoading = Boolean.FALSE;
            }
        };
        // The device fields come from mServerApi's own map and are cast to String for the call.
        HashMap deviceInfo = mServerApi.deviceInfo;
        mServerApi.services.getProductListApi().getPremiumList((String) deviceInfo.get("id"), (String) deviceInfo.get("os"),
                (String) deviceInfo.get("model"), (String) deviceInfo.get("version"), pageNum, 1, userSeq).enqueue(callback);
    }

    /**
     * Builds a request for page 1 with no categories, order type 0 and the given box type, then
     * sends it through the alternate API. The answer goes through ProductRequestCallback to the
     * view model.
     */
    private void requestBoxProduct(int type){
        HashMap map = params.getDeviceInfo();
        ArrayList<Integer> categories = new ArrayList<>();
        ProductRequestData requestData = new ProductRequestData();
        requestData.setPageNum(1);
        requestData.setCategories(categories);
        requestData.setOrderType(0);
        requestData.setBoxType(type);
        viewModel.loading.setValue(Boolean.TRUE);
        ProductRequestCallback callback = new ProductRequestCallback(viewModel, requestData);
        // The device values are turned into text with String.valueOf, so a missing key is sent as
        // "null".
        Single<Data> request = RetrofitFactory.createAltApi()
                .getAllProduct(String.valueOf(map.get("device_id")), String.valueOf(map.get("os_type")),
                        String.valueOf(map.get("model_name")), String.valueOf(map.get("os_version")),
                        requestData.getPageNum(), requestData.getCategories(), requestData.getOrderType(), requestData.getBoxType())
                .subscribeOn(Schedulers.io());
        // The call runs on an io thread, and its result is delivered on the main thread so the
        // callback can touch live data.
        Single<Data> single = request.observeOn(AndroidSchedulers.mainThread());
        ShopDataObserver observer = new ShopDataObserver(callback);
        single.subscribe(observer);
        // The observer is tracked with the other disposables, so clearDisposables in onDestroyView
        // reaches it.
        viewModel.disposables.add(observer);
    }

    @Override
    public void clickLike(int seq,int position,String pdGrade,String brandSeq, int categorySeq, String categoryName,int price,String likeType){
        likePosition=position;
        this.pdGrade=pdGrade;
        this.brandSeq=brandSeq;
        this.categorySeq = categorySeq;
        this.categoryName = categoryName;
        this.price=price;
        this.pdSeq=seq;
        this.likeType = likeType;


        if(dm.isLogin()){
            requestLike();
        }else{
            startActivity(new Intent(requireContext(), LoginActivity.class));
        }
    }

    /**
     * Copies dm's categories into a new list and builds the horizontal category strip. It runs
     * only on the first pass of requestAllData, so the spacing decoration is added once per view.
     */
    private void setCategoryData(){
        ArrayList<Category> data = new ArrayList<>();
        data.addAll(dm.getCategories());
        categoryAdapter = new CategoryMainAdapter(null, null);

        binding.rcyCategory.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.rcyCategory.addItemDecoration(new EdgeSpacingDecoration(context, mainMargin,mainMargin,16.0));
        binding.rcyCategory.setAdapter(categoryAdapter);
        categoryAdapter.refresh(data);
    }

    private void setOnClick(){
        // Only these eight views get the shared click listener.
        View[] views={binding.companyIntro,binding.useReg,binding.personalReg,binding.companyInfo,binding.youtube,binding.insta,binding.naverCafe,
                binding.layReviewMore};
        for(View v:views){
            v.setOnClickListener(this.onClick);
        }
    }

    ViewClickListener onClick=new ViewClickListener() {
        @Override
        public void onViewClick(View view) {
            // Each tap is dispatched by view id; unknown ids do nothing.
            if(view.getId()==R.id.companyIntro){
                goOutsideBrowser(context.getString(R.string.link_buy_box));
            }else if(view.getId()==R.id.useReg){
                startActivity(new Intent(context, PolicyActivity.class));
            }else if(view.getId()==R.id.personalReg){
                Intent intent = new Intent(context, PolicyActivity.class);
                // Privacy terms open PolicyActivity with type 1, while the terms of use open it
                // with no extra.
                intent.putExtra("type", 1);
                startActivity(intent);
            }else if(view.getId()==R.id.companyInfo){
                goOutsideBrowser(context.getString(R.string.link_company_info));
            }else if(view.getId()==R.id.youtube){
                goOutsideBrowser(context.getString(R.string.link_youtube));
            }else if(view.getId()==R.id.insta){
                goOutsideBrowser(context.getString(R.string.link_instagram));
            }else if(view.getId()==R.id.naverCafe){
                goOutsideBrowser(context.getString(R.string.link_cafe));
            }else if(view.getId()==R.id.buyBox){
                // Without a login, the purchase screen is replaced by the login screen.
                if(dm.isLogin()){
                    Intent i=new Intent(context, BoxPurchaseActivity.class);
                    i.putExtra("before_page", "r2shop");
                    purchaseLauncher.launch(i);
                }else{
                    startActivity(new Intent(context, LoginActivity.class));
                }
            }else if(view.getId()==R.id.mainTrand){
                // The product list type is 1 for the trend button, 2 for md recommendations and 0
                // for md products.
                goProductList(1);
            }else if(view.getId()==R.id.mdRecomm){
                goProductList(2);
            }else if(view.getId()==R.id.mdProduct){
                goProductList(0);
            }else if(view.getId()==R.id.escrow){
                startActivity(new Intent(context, GoodsActivity.class));
            }else if(view.getId()==R.id.dmCertificationBtn){
                startActivity(new Intent(context, LoginActivity.class));
            }else if(view.getId() == R.id.layReviewMore){
                // 리뷰 창 클릭 시, 리뷰 리스트의 첫 리뷰로 이동
                if (!mainReviewAdapter.list.isEmpty()) {
                    Intent intent = new Intent(context, ProductReviewActivity.class);
                    intent.putExtra("seq", mainReviewAdapter.list.get(0).getProductSeq());
                    intent.putExtra("commentType", 2);
                    context.startActivity(intent);
                } else {
                    dm.showToast("프리미엄 리뷰가 없습니다.");
                }
            }
        }
    };

    private void goOutsideBrowser(String url){
        // Opens the URL in whatever app handles ACTION_VIEW for it.
        Intent intent=new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    private void goProductList(int type) {
        Intent intent = new Intent(context, ProductActivity.class);
        intent.putExtra("type", type);
        if (type == 0) {
            // Only type 0 carries the category list.
            intent.putExtra("category", weekSelCategories);
        }
        startActivity(intent);
    }

    @Override
    public void click(BannerData data) {
        // Only banners of subtype 2 open a product through MainActivity; other subtypes are
        // ignored.
        if (data.getSubType() == 2) {
            mainActivity.openBannerProduct(data);
        }
    }


    @Override
    public void onPause() {
        // The timer is cancelled and dropped before super, so onResume builds a fresh one.
        pagerTimer.timer.cancel();
        pagerTimer = null;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(pagerTimer == null){
            // The new timer drives both the luck pager and the bottom banner pager.
            pagerTimer = new AutoScrollTimer(getActivity(), 2000, 2000);
            pagerTimer.pagers.add(binding.viewpagerLuck);
            pagerTimer.pagers.add(binding.viewpagerBottomBanner);
        }

        // running is set before start on every resume, including for a timer kept from before.
        pagerTimer.running = true;
        pagerTimer.start();
        binding.getRoot().requestLayout();
    }

    private void setViewPager(ViewPager2 viewPager, BannerAdapter adapter){
        // The pager is given match-parent layout params and then its adapter.
        viewPager.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.setAdapter(adapter);
    }

    private void setR2ShopProductData(RecyclerView.Adapter adapter, RecyclerView recyclerView){
        // The scroll listeners cast the layout manager to LinearLayoutManager, so the rows must
        // keep this type.
        RecyclerView.LayoutManager manager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(manager);
        // Spacing of 1 and mainMargin at the edges, with 10 between items.
        recyclerView.addItemDecoration(new EdgeSpacingDecoration(context, 1, mainMargin,10));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        // The view model's disposables are cleared when the view is destroyed, before super.
        viewModel.clearDisposables();
        super.onDestroyView();
    }

    private void onPurchaseResult(ActivityResult result){
        // Any result other than RESULT_OK does nothing.
        if(result.getResultCode()== Activity.RESULT_OK){
            Intent i=new Intent(context, BoxPurchaseActivity.class);
            i.putExtra("before_page", "r2shop");
            purchaseLauncher.launch(i);
        }
    }

    /** Static entry point so ChangePwObserver kind 3 can reach the private onDmFlagChanged. */
    public static void onDmFlagChanged(R2ShopHomeFragment fragment, Boolean value) {
        fragment.onDmFlagChanged(value);
    }

    private void onDmFlagChanged(Boolean loading){
        // A null loading value is ignored, so dm keeps its previous loading state.
        if(loading!=null){
            dm.setLoading(loading);
        }
    }
}
