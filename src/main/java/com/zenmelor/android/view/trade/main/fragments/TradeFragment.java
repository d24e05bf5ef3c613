/*
 * Shows a two-column trade list in one of two modes chosen by mType before the view is created:
 * products, with a banner ad row and a recommendation row merged in, or users. Search submit, the
 * filter screen, the sort menu, swipe refresh and the shared search view model all reset pageNum
 * to 1 and send a request, and the scroll listener asks for further pages while pageNum is nonzero
 * and no load is running. Product pages arrive through Retrofit callbacks into currentProducts. A
 * first page waits for the banner ad request, and then renderAll rebuilds the whole adapter list
 * from products, ads and recommendations. User pages and like toggles go through
 * TradeMainViewModel and come back through LiveData observers. All of these paths read and write
 * the shared pageNum, isAddingList and searchCheck fields.
 */
package com.zenmelor.android.view.trade.main.fragments;

import model.MainModel;

import app.listener.BannerActionListener;

import api.request.ProductApi;

import app.api.ApiRequester;

import app.api.DataCallback;

import service.RecommendApi;

import app.api2.TradeApi;

import app.callback.AnalyticsTracker;

import app.callback.DataObserver;

import app.decor.IncludeEdgeGridDecoration;

import app.ui2.BaseFragment;

import app.ui2.RequestObserver;

import like.LikeRequestBuilder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.SendEmailRequestBuilder;

import co.ab180.airbridge.Airbridge;
import co.ab180.airbridge.event.StandardEventCategory;
import co.ab180.airbridge.event.model.SemanticAttributes;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.community.NewsRoomProduct;
import com.zenmelor.android.data.model.ect.BannersAdsData;
import com.zenmelor.android.data.model.ect.Category;
import com.zenmelor.android.data.model.ect.TradeProductData;
import com.zenmelor.android.data.model.trade.TradeMainProductData;
import com.zenmelor.android.data.model.trade.TradePdSearchData;
import com.zenmelor.android.data.model.trade.TradeUserSearchData;
import com.zenmelor.android.data.model.user.UserTrade;
import com.zenmelor.android.databinding.RvTradeItemBinding;
import com.zenmelor.android.view.community.main.fragments.newsroom.adapter.HolderBannerAdItem;
import com.zenmelor.android.view.login.LoginActivity;
import com.zenmelor.android.view.main.MainActivity;
import com.zenmelor.android.view.product.detail.ProductLikeListener;
import com.zenmelor.android.view.trade.main.TradeMainFilter;
import com.zenmelor.android.view.trade.main.TradeMainViewModel;
import com.zenmelor.android.view.trade.main.adapter.AdapterTradeUser;
import com.zenmelor.android.view.trade.main.diff.TradeListAdapter;
import com.zenmelor.android.view.trade.main.search.TradeSearchViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.listener.EditorActionListener;
import app.listener.ScrollListener;

import item.AdItem;
import item.ListItem;
import item.ProductItem;
import item.RecommendItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the click handler for the header views and the banner action listener, and is passed to
 * TradeListAdapter in three listener roles.
 */
public class TradeFragment extends BaseFragment implements View.OnClickListener, ProductLikeListener, BannerActionListener {


    private TradeMainViewModel viewModel;
    /**
     * Scoped to the parent fragment rather than to this one, so every fragment under the same
     * parent reads and writes the same search data.
     */
    private TradeSearchViewModel searchViewModel;
    private RvTradeItemBinding binding;


    /**
     * Must be set through setType before onViewCreated, because init, setRecycler and setPopup
     * branch on it once and do not re-read it later.
     */
    private int mType = 0; //0 : 상품, 1 : 회원

    private PopupMenu popupMenu;

    private MainModel mainModel;

    //상품
    private TradeListAdapter tradeListAdapter;
    //유저
    private AdapterTradeUser userAdapter;

    //찜하기 요청 시 사용
    private ProductApi params; //파라미터

    /**
     * Holds 0 to 2, set by productPopup or userPopup, and is sent as the sort order of both the
     * product and the user request; the same number means a different sort in each mode.
     */
    private int orderType = 0;

    /**
     * Holds the next page to request; 1 means the response replaces the list, and after each
     * success it takes the value of getNextPage, where 0 makes onLoadMore stop.
     */
    private int pageNum = 1;
    /** Raised by each first-page product request, so answers to the requests sent before it are dropped. */
    private int productGeneration = 0;
    /** The user list request in flight; a first-page request drops its answer. */
    private RequestObserver userRequest;
    /**
     * Set while a further page is loading, so onLoadMore and swipe refresh do not start a second
     * load; the request callbacks and applyLoading clear it.
     */
    private boolean isAddingList = false;

    private InputMethodManager imm;

    /**
     * Holds the category seqs picked on the filter screen; they are sent with the product request
     * and joined into a title string for search tracking.
     */
    private ArrayList<Integer> categoryList = null;
    /**
     * refreshData puts min back to 0 and max back to 8; the filter screen receives the current
     * pair and may return a new one.
     */
    private int min = 0;
    private int max = 8;


    private int TRADE_MAIN_FILTER_CODE = 1000;
    private int TRADE_PRODUCT_CODE = 3003;

    private int likePosition = 0;
    //좋아요 관련 데이터들
    private String pdGrade; //상품 등급
    private String brandSeq; //브랜드 시퀀스
    private int categorySeq; //카테고리 시퀀스
    private String categoryName; //카테고리 네임
    private int price; //가격
    /**
     * pdSeq and the fields above are captured by pdLike so that the filterState observer can tag
     * the wishlist event and toggle the right item once the like request answers.
     */
    private int pdSeq;

    /**
     * Marks that the next successful result belongs to a user-submitted search, so exactly one
     * search-result event is sent for it before the flag is cleared.
     */
    public boolean searchCheck = false;

    /**
     * Holds the product seq that onResume sends to the recommendation request; refreshData sets it
     * back to 0.
     */
    public int getTradeProductSeq =0;

    private TradePdSearchData pdSearchData;
    private TradeUserSearchData userSearchData;

    /**
     * Accumulates every loaded product page in order; renderAll rebuilds the adapter list from it
     * on each change.
     */
    private final List<TradeMainProductData> currentProducts = new ArrayList<>();

    private final List<BannersAdsData> currentAds = new ArrayList<>();
    private final List<TradeProductData> recommendProducts = new ArrayList<>();

    /**
     * Static, so it is shared by every TradeFragment instance and outlives the view; it records ad
     * seqs already counted as displayed, and only a product-mode refreshData empties it.
     */
    private static final Set<Integer> displayedAds = new HashSet<>();


    /**
     * Defaults to -1, and with recommendations present that places the recommendation row right
     * after the second product (see renderAll).
     */
    private int recommendInsertIndex = -1;

    public boolean needRefreshAfterResume = false;

    /**
     * Together with needRefreshAfterResume, lets a resume load recommendations once; refreshData
     * clears this flag so a later resume can request again.
     */
    private boolean hasRequestedTradeProduct = false;

    private ApiRequester mServerApi;

    public static TradeFragment newInstance() {
        return new TradeFragment();
    }

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the fragment reaches the started state.
     */
    public ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // With no returned Intent the code stays 0 and the result is ignored; only a
                // returned requestCode equal to TRADE_MAIN_FILTER_CODE is handled.
                int requestCode = 0;
                if (result.getData() != null)
                    requestCode = result.getData().getIntExtra("requestCode", 0);
                if (requestCode == TRADE_MAIN_FILTER_CODE) {
                    Log.e("FILTER_CODE", "ok");
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // Missing extras default to 0 here, so a result without "max" sets max to
                        // 0 rather than the reset value 8.
                        min = result.getData().getIntExtra("min", 0);
                        max = result.getData().getIntExtra("max", 0);
                        categoryList = result.getData().getIntegerArrayListExtra("category");

                        if (!binding.searchEdit.getText().toString().isEmpty() || categoryList.size() > 0)
                            searchCheck = true;

                        // Page 1 makes requestProductList start a new generation and replace the
                        // list instead of appending.
                        pageNum = 1;
                        requestProductList();

                    }
                }
            });


    public void setType(int mType) {
        this.mType = mType;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = RvTradeItemBinding.inflate(inflater,container,false);

        viewModel = new ViewModelProvider(this).get(TradeMainViewModel.class);
        // requireParentFragment throws an IllegalStateException when this fragment is not hosted
        // inside another fragment.
        searchViewModel = new ViewModelProvider(requireParentFragment()).get(TradeSearchViewModel.class);

        setBinding(binding);
        setDefaultMethod(getContext());

        mainModel = new MainModel(getContext(), dm);
        mServerApi = new ApiRequester(getContext());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs at most once per flagged resume. For example, if a caller sets getTradeProductSeq
        // to 42 and needRefreshAfterResume to true, the next resume requests recommendations for
        // 42 and later resumes do nothing until both flags change again.
        if (needRefreshAfterResume && !hasRequestedTradeProduct) {
            requestGetTradeProduct(getTradeProductSeq);
            needRefreshAfterResume = false;
            hasRequestedTradeProduct = true;
        }
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * The order matters: setRecycler creates the adapter that the observers and refreshData use,
     * and categoryList is created before refreshData clears it.
     */
    private void init() {
        popupMenu = setPopup(mType,binding.TxtValue);
        params = new ProductApi(context, dm);

        setOnClick();

        setRecycler();

        setSwipe();

        observableLoading();

        if(mType == 0) {
            observablePdSearchData();
            observablePdData();
            // Uses the value the shared search model already holds, or an empty search object when
            // nothing has been set yet.
            pdSearchData = searchViewModel.pdSearchData.getValue();
            if(pdSearchData == null){
                pdSearchData = new TradePdSearchData();
            }
            binding.imgFilter.setVisibility(View.VISIBLE);
            binding.borderTxt1.setVisibility(View.VISIBLE);
        } else {
            observableUserSearchData();
            observableUserData();
            userSearchData = searchViewModel.userSearchData.getValue();
            if(userSearchData == null){
                userSearchData = new TradeUserSearchData();
            }
            binding.imgFilter.setVisibility(View.GONE);
            binding.borderTxt1.setVisibility(View.GONE);

        }
        // Must exist before refreshData runs below and before the editor and click handlers read
        // its size.
        categoryList = new ArrayList<>();

        imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        imm.showSoftInput(binding.searchEdit, 0);

        binding.searchEdit.setOnEditorActionListener(new EditorActionListener() {

            // Returns true for every action id, so the keyboard action is always consumed even
            // when it is not Done.
            @Override public boolean onAction(TextView v, int actionId) {
                if(actionId == EditorInfo.IME_ACTION_DONE) { //키보드 완료 눌렀을때
                    binding.ImgSearch.setVisibility(View.GONE);
                    binding.ImgInit.setVisibility(View.VISIBLE);

                    pageNum = 1;

                    if(mType == 0) {
                        // In product mode, chosen categories count as a search even when the text
                        // is empty; in user mode only the text does.
                        if(!binding.searchEdit.getText().toString().isEmpty() || categoryList.size() > 0) {
                            searchCheck = true;
                        }
                        requestProductList();
                    }else{
                        if(!binding.searchEdit.getText().toString().isEmpty()) {
                            searchCheck = true;
                        }
                        requestUserList();
                    }
                }
                return true;
            }
        });

        refreshData();
    }

    // 버튼 클릭 등록
    private void setOnClick() {
        View[] views = {binding.TxtValue,
                binding.imgSort, binding.ImgSearch,
                binding.imgFilter, binding.ImgInit };

        for (View v : views) {
            v.setOnClickListener(this);
        }

    }

    private void observableLoading() {
        viewModel.getLoading().observe(getViewLifecycleOwner(), this::applyLoading);
    }

    private void observablePdData() {
        // onSuccess is empty because product pages arrive through the Retrofit callback in
        // requestProductList; only errors from this source are handled here.
        viewModel.pdData.observe(getViewLifecycleOwner(), new DataObserver() {
            @Override
            public void onSuccess(Data data) {}

            @Override
            public void onError(int resultCode, String errorMessage) {
                dm.openErrorActivity(getString(R.string.err_network),errorMessage);
                isAddingList = false;
            }
        });

        // Receives the result of a like request sent by requestLike; it uses the product fields
        // stored by the most recent pdLike call.
        viewModel.filterState.observe(getViewLifecycleOwner(), new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                boolean isLike = false;
                // A value of 1 is treated as liked; any other value is treated as removed.
                if (data.getData().getAsInt() == 1) {
                    isLike = true;
                    Toast.makeText(context, getString(R.string.auto_wishlist_put), Toast.LENGTH_SHORT).show();
                    AnalyticsTracker tracker = new AnalyticsTracker(context);
                    tracker.trackAddToWishlist(pdGrade, categoryName, brandSeq, pdSeq, price, categorySeq);
                } else {
                    Toast.makeText(context, getString(R.string.auto_wishlist_delete), Toast.LENGTH_SHORT).show();
                    AnalyticsTracker tracker = new AnalyticsTracker(context);
                    tracker.trackDeleteFromWishlist(pdGrade, categoryName, brandSeq, pdSeq, price, categorySeq);

                }
                // Flips the heart on the adapter item with the stored pdSeq, so the list updates
                // without reloading.
                tradeListAdapter.toggleLike(pdSeq, isLike);
            }

            @Override
            public void onError(int resultCode, String errorMessage) {
                dm.openErrorActivity(getString(R.string.err_network),errorMessage);
            }
        });
    }

    private void observablePdSearchData(){

        searchViewModel.pdSearchData.observe(getViewLifecycleOwner(), pdSearchData -> applyPdSearchData(pdSearchData));
    }

    private void observableUserData() {
        viewModel.userData.observe(getViewLifecycleOwner(), new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                // The total count from the response drives the header text and the empty-state
                // view through setDataCnt.
                List<UserTrade> resultList = data.getListFromJson(data.getData(), UserTrade.class);

                // 전체 개수
                int count = data.getDataCnt();
                setDataCnt(count);

                // Page 1 replaces the adapter contents; any other page appends to them.
                if(pageNum == 1) {
                    userAdapter.refresh(resultList);
                }else{
                    userAdapter.addList(resultList);
                }
                // Storing the next page before clearing isAddingList means the next onLoadMore
                // sees either the new page or 0.
                pageNum = data.getNextPage();
                isAddingList = false;

                //에어브릿지 트래킹
                if(searchCheck){
                    int width = context.getResources().getInteger(R.integer.image_recommend_width);
                    int height = context.getResources().getInteger(R.integer.image_recommend_height);
                    try {
                        String query = binding.searchEdit.getText().toString();
                        int searchedItemQuantity = data.getDataCnt();
                        {
                            SemanticAttributes semanticAttributes = new SemanticAttributes();
                            semanticAttributes.setQuery(query);

                            Map<String, Object> customAttributes = new HashMap<>();

                            customAttributes.put("Searched_Item_Quantity", searchedItemQuantity);

                            Airbridge.trackEvent(
                                    StandardEventCategory.SEARCH_RESULT_VIEW,
                                    "user",
                                    null,
                                    null,
                                    customAttributes,
                                    semanticAttributes
                            );
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Cleared so that later pages of the same search do not send the event again.
                    searchCheck = false;
                }
            }

            @Override
            public void onError(int resultCode, String errorMessage) {
                dm.openErrorActivity(getString(R.string.err_network),errorMessage);
                isAddingList = false;
            }
        });
    }

    private void observableUserSearchData(){
        searchViewModel.userSearchData.observe(getViewLifecycleOwner(), userSearchData -> applyUserSearchData(userSearchData));
    }

    private void handleActivityResult(ActivityResult result) {
        result.getResultCode();
    }

    /** Static entry point so ObserverDispatcher's default kind can reach the private applyLoading. */
    public static void forwardLoading(TradeFragment fragment, Boolean value) {
        fragment.applyLoading(value);
    }

    private void applyLoading(Boolean loading) {
        // A null value leaves the loading indicator as it is.
        if (loading != null) {
            dm.showLoading(loading);
        }
        // A user page request that fails on the network sets no result, only loading false.
        if (mType == 1 && Boolean.FALSE.equals(loading)) {
            isAddingList = false;
        }
    }

    /**
     * Each value emitted by the shared search model restarts product loading from page 1,
     * including a value already held when the observer becomes active.
     */
    private void applyPdSearchData(TradePdSearchData pdSearchData) {
        this.pdSearchData = pdSearchData;
        pageNum = 1;
        requestProductList();
    }

    private void applyUserSearchData(TradeUserSearchData userSearchData) {
        this.userSearchData = userSearchData;
        pageNum = 1;
        requestUserList();
    }

    // 새로고침
    private void setSwipe() {
        binding.SwTrade.setOnRefreshListener(this::refreshOnSwipe);
    }

    private void refreshOnSwipe() {
        // While a page load is running the swipe only turns the indicator off; otherwise the
        // indicator is turned off right after the request is issued, without waiting for the response.
        if (!isAddingList) {
            refreshData();
        }
        binding.SwTrade.setRefreshing(false);
    }

    /**
     * Resets paging, filters and search text for both modes, then asks again for page 1.
     */
    private void refreshData(){
        pageNum = 1;
        categoryList.clear();
        min = 0;
        max = 8;
        // Emptying the search box means the following request goes out without a keyword.
        binding.searchEdit.setText("");

        if (mType == 0) {
            currentProducts.clear();
            currentAds.clear();
            recommendProducts.clear();
            // Because displayedAds is static, clearing it also lets other instances count ads
            // again.
            displayedAds.clear();

            // Submitting an empty list removes the old rows at once, before the new first page and
            // its ads arrive.
            tradeListAdapter.submitList(Collections.emptyList());

            hasRequestedTradeProduct = false;
            recommendInsertIndex = -1;
            getTradeProductSeq = 0;

            requestProductList();
        } else {
            // Guards the call in user mode in case refreshData runs before setRecycler has created
            // the user adapter.
            if(userAdapter != null) {
                requestUserList();
            }
        }
    }

    // 리스트 설정 및 스크롤 리스너
    private void setRecycler() {

        if (mType == 0) {
            tradeListAdapter = new TradeListAdapter(Glide.with(this), this, this, this);
            binding.RvTrade.setAdapter(tradeListAdapter);
        } else {

            userAdapter = new AdapterTradeUser(Glide.with(this));
            binding.RvTrade.setAdapter(userAdapter);
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                RecyclerView.Adapter<?> adapter = binding.RvTrade.getAdapter();
                if (adapter instanceof TradeListAdapter) {
                    int viewType = ((TradeListAdapter) adapter).getItemViewType(position);

                    // View types 1 and 3 take both columns and sit on their own row; every other
                    // item, and every item in user mode, takes one column.
                    if (viewType == 1 || viewType == 3) {
                        return 2;
                    }
                }
                return 1;
            }
        });

        binding.RvTrade.setLayoutManager(gridLayoutManager);

        int spacingPx = getResources().getInteger(R.integer.hot_trend_spacing);
        RecyclerView.ItemDecoration decoration = new IncludeEdgeGridDecoration(dm.dpToPx(spacingPx), mType==0 ? dm.dpToPx(12) : 0, true);
        binding.RvTrade.addItemDecoration(decoration);

        binding.RvTrade.addOnScrollListener(new ScrollListener() {
            @Override
            public void onLoadMore() {
                // Stops when there is no next page, while swipe refresh is running, or while a
                // page is already loading.
                if (pageNum == 0) return;
                if (binding.SwTrade.isRefreshing()) return;
                if (isAddingList) return;

                // Currently loading more
                isAddingList = true;
                if (mType == 0) {
                    requestProductList();
                } else  {
                    requestUserList();
                }

            }
        });

        binding.RvTrade.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                RecyclerView.ViewHolder holder = binding.RvTrade.getChildViewHolder(view);
                // A banner holder reports a display only the first time its ad seq is seen. For
                // example, scrolling past ad 7 twice sends one "disp" count until refreshData
                // clears the set.
                if(holder instanceof HolderBannerAdItem){
                    int adSeq = ((AdItem)tradeListAdapter.getCurrentList()
                            .get(holder.getBindingAdapterPosition()))
                            .ad.getSeq();

                    if (!displayedAds.contains(adSeq)) {
                        displayedAds.add(adSeq);
                        requestSetBannersAdsCount("disp", adSeq);
                    }
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {}
        });
    }

    // 상품 List 가져오는 함수
    private void requestProductList() {
        int userSeq = dm.getUserSeq();
        String keyword = binding.searchEdit.getText().toString();
        // Only a first-page request starts a new generation. For example, if page 1 is sent as
        // generation 3 and a search then sends generation 4, the late generation-3 answer is
        // dropped, while later pages of generation 4 are still applied.
        if (pageNum == 1) productGeneration++;
        final int generation = productGeneration;

        DataCallback callback = new DataCallback("상품목록", dm) {

                    @Override
                    public void onNetworkError(){
                        isAddingList = false;
                        Toast.makeText(context, getString(R.string.err_network), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(Gson gson, Data response) {
                        if (generation != productGeneration) return;
                        List<TradeMainProductData> liveShopList = response.getListFromJson(response.getData(), TradeMainProductData.class);

                        if(liveShopList == null) {
                            liveShopList = new ArrayList<>();
                        }

                        // 전체 개수
                        int count = response.getDataCnt();
                        setDataCnt(count);

                        // A first page is not rendered here; requestGetBannersAds renders it once
                        // the ad answer or failure arrives, so the ad row is placed in the same
                        // pass.
                        if(pageNum == 1) {
                            currentProducts.clear();

                            currentProducts.addAll(liveShopList);

                            // 첫페이지면 광고까지 가져온 후 수동 렌더
                            requestGetBannersAds();
                        }else{
                            // 2페이지부터는 즉시 submitList로 렌더
                            currentProducts.addAll(liveShopList);

                            renderAll();

                        }
                        // Runs before the banner answer arrives; renderAll does not read pageNum,
                        // so the order is harmless.
                        pageNum = response.getNextPage();
                        isAddingList = false;

                        if(searchCheck){
                            String category_name = null;
                            if(!categoryList.isEmpty()) {

                                // Category seqs become a slash-joined title string that is sent as
                                // the event's sub-category; with no categories it stays null.
                                category_name = getTitlesSeparatedBySlash(categoryList);
                            }

                            int width = context.getResources().getInteger(R.integer.image_recommend_width);
                            int height = context.getResources().getInteger(R.integer.image_recommend_height);

                            try {
                                String subCategory = category_name;
                                Map<String, Object> customAttributes = new HashMap<>();

                                String query = binding.searchEdit.getText().toString();
                                int searchedItemQuantity = response.getDataCnt();

                                {
                                    SemanticAttributes semanticAttributes = new SemanticAttributes();
                                    semanticAttributes.setQuery(query);

                                    customAttributes.put("Searched_Item_Quantity", searchedItemQuantity);

                                    Airbridge.trackEvent(
                                            StandardEventCategory.SEARCH_RESULT_VIEW,
                                            "pd",
                                            subCategory,
                                            null,
                                            customAttributes,
                                            semanticAttributes
                                    );
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            searchCheck = false;
                        }
                    }

                    @Override
                    public void onServerError(int errorCode, String message) {
                        dm.openErrorActivity(getString(R.string.err_network),message);
                        isAddingList = false;
                    }
                };

        TradeApi tradeApi = mServerApi.services.getTradeApi();
        HashMap deviceParams = mServerApi.deviceInfo;
        // Arguments are positional and must follow TradeApi.getTradeProductList's order: device id, os,
        // model, version, page, categories, order, user, min, max, keyword.
        tradeApi.getTradeProductList(
                (String) deviceParams.get("id"),
                (String) deviceParams.get("os"),
                (String) deviceParams.get("model"),
                (String) deviceParams.get("version"),
                pageNum,
                categoryList,
                orderType,
                userSeq,
                min,
                max,
                keyword
        ).enqueue(callback);
    }

    private void requestUserList(){
        String apiName = getString(R.string.retrofit_trade_user);
        String keyword = binding.searchEdit.getText().toString();

        // Starts from the model's default parameters and adds paging, sort, account, bounds and
        // keyword under the names the user list request reads.
        HashMap map = mainModel.getDefaultParams();
        map.put("pagenum", pageNum);
        map.put("order_type", orderType);
        map.put("account_seq", mainModel.helper.getUserSeq());
        map.put("count_underbound", 1);
        map.put("count_upperbound", 100);
        map.put("keyword", keyword);

        viewModel.loading.setValue(Boolean.TRUE);
        // A new first page disposes the previous user request, so an older reply cannot overwrite
        // the list the new search is about to show.
        if (pageNum == 1 && userRequest != null) userRequest.dispose();
        RequestObserver observer = new SendEmailRequestBuilder(viewModel, 8).build(apiName, map);
        userRequest = observer;
        viewModel.disposables.add(observer);
    }

    private void requestGetBannersAds() {
        mServerApi.getBannersAds(
                dm.getUserSeq(),
                1,
                getBannerAdback
        );
    }


    private void renderAll() {
        List<ListItem> merged = new ArrayList<>();
        // Past 31 the index is lowered by one. For example, 34 gives 33, and 5 or -1 are used as
        // they are.
        int insertIdx = recommendInsertIndex > 31
                ? recommendInsertIndex - 1
                : recommendInsertIndex;
        boolean recommendAdded = false;

        for (int i = 0; i < currentProducts.size(); i++) {

            merged.add(new ProductItem(currentProducts.get(i)));

            // Inserts one recommendation row after the first odd product index at or past
            // insertIdx, that is, after a full pair. For example, index 4 or 5 puts it after
            // product 6, and -1 puts it after product 2; nothing is inserted while
            // recommendProducts is empty.
            if (!recommendAdded && i >= insertIdx && (i + 1) % 2 == 0
                    && !recommendProducts.isEmpty()) {
                merged.add(new RecommendItem(recommendProducts));
                recommendAdded = true;
            }

            // Only the first ad is used, placed after the 32nd product, which is also the end of a
            // pair; with fewer than 32 products no ad row appears.
            if (i == 31 && !currentAds.isEmpty()) {
                merged.add(new AdItem(currentAds.get(0)));
            }
        }

        // The whole merged list is submitted each time, so the adapter works out the changes
        // rather than this code appending rows.
        tradeListAdapter.submitList(merged);
    }

    // 거래 main 배너 가져오는 콜백
    private final Callback<Data> getBannerAdback = new Callback<Data>() {

        @Override
        public void onResponse(@NonNull Call<Data> call, Response<Data> response) {
            if (response.isSuccessful()) {
                if (response.body() != null) {
                    Data body = response.body();

                    // A null list is treated as empty, which clears any previous ads before
                    // rendering.
                    List<BannersAdsData> ads = body.getListFromJson(body.getData(), BannersAdsData.class);
                    if (ads == null) {
                        ads = new ArrayList<>();
                    }

                    currentAds.clear();

                    currentAds.addAll(ads);

                    renderAll();

                    Log.d("getBannerAdback : ", "성공");

                } else {
                    Log.d("getBannerAdback : ", "에러");
                    // Renders without touching currentAds even when the ad request yields nothing,
                    // so a first page of products still appears.
                    renderAll();
                }
            } else {
                Log.d("getBannerAdback : ", "실패");
                renderAll();
            }
        }

        @Override
        public void onFailure(@NonNull Call<Data> call, Throwable t) {
            Log.e("getBannerAdback 에러", String.valueOf(t.getMessage()));
            // A transport failure also renders, otherwise the first product page would never be
            // shown.
            renderAll();
        }
    };


    /**
     * The answer goes to getTradeProduct, which stores the recommendations and renders the list
     * again.
     */
    private void requestGetTradeProduct(int pdSEQ){
        RecommendApi recommendApi = mServerApi.services.getRecommendApi();
        HashMap deviceParams = mServerApi.deviceInfo;
        recommendApi.getRecommendProducts(
                (String) deviceParams.get("id"),
                (String) deviceParams.get("os"),
                (String) deviceParams.get("model"),
                (String) deviceParams.get("version"),
                pdSEQ
        ).enqueue(getTradeProduct);
    }

    private final Callback<Data> getTradeProduct = new Callback<Data>() {
        @Override
        public void onResponse(@NonNull Call<Data> call, Response<Data> response) {
            if (response.isSuccessful()) {
                if (response.body() != null) {
                    Data body = response.body();

                    List<TradeProductData> prods = body.getListFromJson(body.getData(), TradeProductData.class);
                    if (prods == null) {
                        prods = new ArrayList<>();
                    }

                    // Replaces rather than adds, so each answer fully sets the recommendation
                    // row's contents.
                    recommendProducts.clear();

                    recommendProducts.addAll(prods);

                    renderAll();

                    Log.d("getTradeProduct : ", "성공");
                } else {
                    Log.d("getTradeProduct : ", "에러");
                }
            } else {
                // On an unsuccessful answer or a failure the previous recommendations and the
                // current list are left unchanged.
                Log.d("getTradeProduct : ", "실패");
            }
        }

        @Override
        public void onFailure(@NonNull Call<Data> call, Throwable t) {
            Log.e("getTradeProduct 에러", String.valueOf(t.getMessage()));
        }
    };

    /**
     * type is "disp" for a display from the scroll listener, or the value passed in from
     * onBannerAction.
     */
    private void requestSetBannersAdsCount(String type, int adSeq) {
        mServerApi.setBannersAdsCount(
                adSeq,
                type,
                setBannerAdCount
        );
    }

    private final Callback<Data> setBannerAdCount = new SetBannerAdCountCallback();

    // 찜하기 api
    private void requestLike(int pdSeq) {
        // Sets the loading indicator before sending; the result comes back through
        // viewModel.filterState.
        HashMap map = params.buildProductParams(pdSeq);
        String apiName = getString(R.string.retrofit_like);
        viewModel.loading.setValue(Boolean.TRUE);
        RequestObserver observer = new LikeRequestBuilder(viewModel, 8).build(apiName, map);
        viewModel.disposables.add(observer);
    }



    private void setDataCnt(int count) {
        // The count is highlighted inside the sentence built from the prefix and suffix strings.
        String text = getString(R.string.trade_pd_count_pre) + count + getString(R.string.trade_pd_count_post);
        binding.TxtTotal.setText(dm.highlightText(text, String.valueOf(count), true, R.color.dark_black));
        // A count of 0 hides the list and its swipe container and shows the empty-state text; any
        // other count does the reverse.
        if (count == 0) {
            binding.SwTrade.setVisibility(View.GONE);
            binding.txtNo.setVisibility(View.VISIBLE);
        } else {
            binding.SwTrade.setVisibility(View.VISIBLE);
            binding.txtNo.setVisibility(View.GONE);
        }
    }

    /**
     * 팝업 메뉴 초기 세팅
     */
    private PopupMenu setPopup(int _type, TextView sortLabel) {
        // Casting context to MainActivity means this fragment has to be hosted by MainActivity to
        // build the menu.
        PopupMenu popupMenu = new PopupMenu(context, sortLabel); //팝업 메뉴 연결할 뷰 설정

        if (_type == 0) {
            ((MainActivity) context).getMenuInflater().inflate(R.menu.menu_product_sort, popupMenu.getMenu());

            sortLabel.setText(getString(R.string.trade_str0));
            // The product menu starts with item 0 checked and the label for orderType 0.
            popupMenu.getMenu().getItem(0).setChecked(true);
        } else {
            ((MainActivity) context).getMenuInflater().inflate(R.menu.menu_user_sort, popupMenu.getMenu());
            sortLabel.setText(getString(R.string.s0_5_f));
            popupMenu.getMenu().getItem(1).setChecked(true);

        }
        //팝업메뉴 클릭 리스너
        popupMenu.setOnMenuItemClickListener(item -> {

            if(mType == 0)
                productPopup(item.getItemId(), sortLabel);
            else
                userPopup(item.getItemId(), sortLabel);

            // Returning false reports the click as not consumed, after it has already been handled
            // above.
            return false;
        });

        return popupMenu;
    }

    // 상품 팝업메뉴 메소드
    private void productPopup(int id, TextView sortLabel) {
        if (id == R.id.menu_latest) {
            // A choice equal to the current order does nothing; a new order also clears search and
            // filters through refreshData.
            if (orderType != 0) {
                // 최신순
                orderType = 0;
                sortLabel.setText(getString(R.string.trade_str0));
                refreshData();
            }
        } else if (id == R.id.menu_pice_asc) {
            if (orderType != 1) {
                // 가격 낮은순
                orderType = 1;
                sortLabel.setText(getString(R.string.trade_str1));
                refreshData();
            }
        } else if (id == R.id.menu_pice_desc) {
            if (orderType != 2) {
                // 가격 높은순
                orderType = 2;
                sortLabel.setText(getString(R.string.trade_str2));
                refreshData();
            }
        }
    }

    // 회원 팝업메뉴 메소드
    private void userPopup(int id, TextView sortLabel) {
        if (id == R.id.menu_follow_order) {
            if (orderType != 0) {
                orderType = 0;
                sortLabel.setText(getString(R.string.s0_5_f));
                refreshData();
            }
        } else if (id == R.id.menu_update_order) {
            if (orderType != 1) {
                orderType = 1;
                sortLabel.setText(getString(R.string.s0_0101_f));
                refreshData();
            }
        } else if (id == R.id.menu_bardge_order) {
            if (orderType != 2) {
                orderType = 2;
                sortLabel.setText(getString(R.string.s0_0503_f));
                refreshData();
            }
        }
    }

    /**
     * 정렬, 검색, 필터, 검색 초기화 버튼 클릭 처리
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The sort label and the sort icon both open the same popup.
        if (id == R.id.TxtValue || id == R.id.imgSort) {
            popupMenu.show();
        } else if (id == R.id.ImgSearch) {
            binding.ImgSearch.setVisibility(View.GONE);
            binding.ImgInit.setVisibility(View.VISIBLE);

            if(mType == 0) {
                if (!binding.searchEdit.getText().toString().isEmpty() || categoryList.size() > 0)
                    searchCheck = true;
            } else {
                if (!binding.searchEdit.getText().toString().isEmpty())
                    searchCheck = true;
            }

            // Page 1 makes the search replace the list rather than append to it.
            pageNum = 1;

            imm.hideSoftInputFromWindow(binding.searchEdit.getWindowToken(), 0);

            if (mType == 0) {
                requestProductList();
            } else {
                requestUserList();
            }
        } else if (id == R.id.img_filter) {
            // Sends the current filter so the filter screen can show it, and the requestCode extra
            // lets the result handler recognise the reply.
            Intent intent = new Intent(context, TradeMainFilter.class);
            intent.putExtra("category", categoryList);
            intent.putExtra("min", min);
            intent.putExtra("max", max);

            intent.putExtra("requestCode", TRADE_MAIN_FILTER_CODE);
            resultLauncher.launch(intent);
        } else if (id == R.id.ImgInit) {
            binding.ImgSearch.setVisibility(View.VISIBLE);
            binding.ImgInit.setVisibility(View.GONE);
            // Clearing the flag and calling refreshData drops the keyword and categories without
            // sending a search event.
            searchCheck = false;

            pageNum = 1;
            imm.hideSoftInputFromWindow(binding.searchEdit.getWindowToken(), 0);

            refreshData();
        }
    }

    @Override
    public void getInfo(int size, NewsRoomProduct item) {

    }

    public String getTitleByFilter(int seq) {
        List<Category> filters = dm.getCategories();

        // Scans the cached categories and returns the first title whose seq matches, or null when
        // none does.
        for (Category filter : filters) {
            if (filter.getSeq() == seq) {
                return filter.getTitle();  // 해당 seq에 맞는 title 반환
            }
        }
        return null;  // 해당 seq에 해당하는 데이터가 없으면 null 반환
    }

    /**
     * Unknown seqs are skipped. Example: titles A for 3 and C for 9 with 5 unknown, [3, 5, 9]
     * gives "A/C", [3, 5] gives "A", and an empty list gives "".
     */
    public String getTitlesSeparatedBySlash(ArrayList<Integer> list) {
        StringBuilder result = new StringBuilder();

        // list에 있는 각 정수를 getTitleByFilter 메서드로 변환하여 result에 추가
        for (int i = 0; i < list.size(); i++) {
            String title = getTitleByFilter(list.get(i));
            if (title != null) {
                // 마지막 제목 뒤에는 슬래시를 붙이지 않음
                if (result.length() > 0) {
                    result.append("/");
                }
                result.append(title);
            }
        }

        return result.toString();
    }

    // 거래메인 상품 찜하기
    @Override
    public void pdLike(
            int pdSeq,
            int likePosition,
            String pdGrade, // 상품 등급
            String brandSeq, // 브랜드 시퀀스
            int categorySeq, // 카테고리 시퀀스
            String categoryName, // 카테고리 네임
            int price // 가격
    ) {
        // The product fields are stored before the request so the filterState observer can use
        // them when the answer arrives.
        this.likePosition = likePosition;
        this.pdGrade = pdGrade;
        this.brandSeq = brandSeq;
        this.categorySeq = categorySeq;
        this.categoryName = categoryName;
        this.price = price;

        this.pdSeq = pdSeq;

        // Users who are not logged in get the login screen, and no like request is sent.
        if (dm.isLoggedIn()) {
            requestLike(pdSeq);
        } else {
            Intent intent = new Intent(context, LoginActivity.class);
            startActivity(intent);
        }

    }

    /**
     * Takes effect at the next renderAll, such as the next page or the next recommendation answer.
     */
    public void setRecommendInsertIndex(int idx) {
        this.recommendInsertIndex = idx;
    }


    /**
     * Registered as a field initializer for the same reason as resultLauncher.
     */
    public final ActivityResultLauncher<Intent> pdUserLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::handleActivityResult
    );

    /**
     * Forwards banner events reported by the list to the same count request used for displays.
     */
    @Override
    public void onBannerAction(String type, int adSeq) {
        requestSetBannersAdsCount(type, adSeq);
    }

}
