/*
 * Shows a two-column product grid filtered by category, sort order and three search entries (box,
 * price and gauge), with a header that shows the user's point and box counts and an HTML info
 * text. Choices from the category strip, the order sheet and the filter bottom sheet are stored in
 * fields. setSearchArr turns those fields into button labels and SearchArr values, then calls
 * refresh to restart paging from page 1. Pages of twenty are appended to allProducts, and the next
 * page is requested when the grid settles on its last item. Wish-list toggles go through
 * ShopViewModel, and its result observer updates the row position stored by clickLike.
 */
package com.zenmelor.android.view.r2shop.fragment;

import app.purchase.PurchaseParams;

import api.request.ProductApi;

import app.api.ApiRequester;
import app.api.DataCallback;

import app.callback.AnalyticsTracker;
import app.callback.DataObserver;

import app.decor.EdgeSpacingDecoration;
import app.decor.IncludeEdgeGridDecoration;

import app.filter.FilterBottomSheet;
import app.filter.OrderSheetFragment;

import com.google.gson.reflect.TypeToken;

import app.ui2.BaseFragment;

import app.ui.listener.ViewClickListener;

import app.listener.BannerListener;
import app.listener.FilterListener;
import app.listener.FilterSelectionListener2;
import app.listener.MainBannerCallback;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.ect.BackgroundData;
import com.zenmelor.android.data.model.ect.BoxInfo;
import com.zenmelor.android.data.model.ect.Category;
import com.zenmelor.android.data.model.ect.PurchaseSummaryData;
import com.zenmelor.android.data.model.product.R2ShopProductData;
import com.zenmelor.android.data.model.product.SearchArr;
import com.zenmelor.android.data.model.user.UserAccount;
import com.zenmelor.android.databinding.FragmentR2shopEventboxBinding;
import com.zenmelor.android.view.login.LoginActivity;
import com.zenmelor.android.view.main.MainActivity;
import com.zenmelor.android.view.product.detail.ProductDetailActivity2;
import com.zenmelor.android.view.r2shop.R2ShopNewFragment;
import com.zenmelor.android.view.r2shop.ShopViewModel;
import com.zenmelor.android.view.r2shop.adapter.BaseCategoryProductAdapter;
import com.zenmelor.android.view.r2shop.adapter.R2ShopProductAdapterDiff;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adapters and sheets report back through the overridden callbacks: clickLike,
 * clickMainBannerProduct, orderSelected, filterSelected, refresh and refresh2. Each callback
 * updates fields here and, where needed, re-runs setSearchArr.
 */
public class R2ShopEventBoxFragment extends BaseFragment implements MainBannerCallback, BannerListener, FilterListener, FilterSelectionListener2 {

    private FragmentR2shopEventboxBinding binding;
    private ShopViewModel viewModel;
    private R2ShopNewFragment parentFragment;
    private MainActivity mainActivity;
    private ApiRequester mServerApi = null;

    private RequestManager glide;
    private R2ShopProductAdapterDiff pdAdapter;
    private BaseCategoryProductAdapter categoryAdapter;

    public UserAccount mAccount;
    /**
     * Next page to request. refresh resets it to 1, and each successful page sets it to the
     * server's next page. A value of 0 stops the scroll listener from asking for more.
     */
    private int pageNum = 1;
    /**
     * Adapter position of the row whose like request is pending. The result observer flips the
     * heart on this position.
     */
    private int likePosition = 0;
    /**
     * Values 0, 1 and 2 select the three order labels in setSearchArr. The value is also sent
     * unchanged to searchProducts.
     */
    private int orderType = 0;
    private int areaType = 0;
    private int boxType = 0;
    /**
     * Start value of the box search entry. refresh2 restores it to 30000.
     */
    private int boxStartValue = 30000;
    private int priceType = 1;
    /**
     * Both price fields are indices 0..8 into getTickerValue, not amounts. Start 0 with end 8 is
     * treated as "no price filter".
     */
    private int priceStartValue = 0; //가격시작값(value)
    private int priceEndValue = 8; //가격종료값(value)
    private int gaugeType = 2;
    /**
     * The gauge range is sent as-is. 0..20 is treated as "no gauge filter" for labels and for the
     * clear button.
     */
    private int gaugeStartValue = 0;
    private int gaugeEndValue = 20;
    /**
     * pdGrade through price describe the product whose like was last tapped. They are read when
     * the like result arrives, to fill the analytics event.
     */
    private String pdGrade;
    private int pdSeq;
    private String brandSeq;
    private int categorySeq;
    private String categoryName;
    private int price;

    /**
     * Always holds boxSearchArr, priceSearchArr and gaugeSearchArr in that order. These are the
     * same objects that setSearchArr mutates.
     */
    private ArrayList<SearchArr> searchArrs;
    private ArrayList<Integer> categoryArrs;
    private SearchArr boxSearchArr;
    private SearchArr priceSearchArr;
    private SearchArr gaugeSearchArr;

    private boolean isLoading = false;
    /**
     * Incremented by each refresh. Every product request captures the current value and ignores
     * its reply if the counter has moved on.
     */
    private int productRequestId = 0;
    /**
     * Accumulates every page loaded since the last refresh. It is cleared only when a page-1 reply
     * arrives, so the old grid stays visible until new data replaces it.
     */
    private final List<R2ShopProductData> allProducts = new ArrayList<>();

    private ProductApi params;
    private PurchaseParams purchseParams;
    private PurchaseSummaryData purchaseData;

    public R2ShopEventBoxFragment() {}

    public static R2ShopEventBoxFragment newInstance() {return new R2ShopEventBoxFragment();}

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setBinding(binding = FragmentR2shopEventboxBinding.inflate(inflater, container, false)); // 레이아웃 가져오기
        setDefaultMethod(getContext());
        viewModel = new ViewModelProvider(this).get(ShopViewModel.class);
        params = new ProductApi(context, dm);
        purchseParams = new PurchaseParams(context, dm);

        mainActivity = (MainActivity) getActivity();

        // parentFragment stays null unless this fragment is nested inside an R2ShopNewFragment.
        if(getParentFragment() instanceof R2ShopNewFragment) {
            parentFragment = (R2ShopNewFragment) getParentFragment();
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs here, not in onCreateView, because it registers observers on
        // getViewLifecycleOwner(), which requires the view to exist.
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged-in users get their point and box counts from the server. Logged-out users see
        // zeros.
        if(dm.isLoggedIn()) {
            requestGetWakeUpInfo();
        } else {
            binding.txtCloverValue.setText("0C");
            binding.txtBoxValue.setText("0");
        }
        // On first display this follows the refresh already started by init. Because refresh bumps
        // productRequestId, the earlier product reply is dropped.
        refresh(); // 상품목록 API 호출
        binding.getRoot().requestLayout(); //차지한 공간 다시확보
    }

    private void init() {
        glide = Glide.with(this);
        mServerApi = new ApiRequester(context);
        mainActivity = (MainActivity) MainActivity.context;
        params = new ProductApi(context, dm);

        // The three SearchArr objects are created once and then mutated in place by setSearchArr.
        // searchArrs keeps references to them.
        searchArrs = new ArrayList<>();
        categoryArrs = new ArrayList<>();
        boxSearchArr = new SearchArr();
        priceSearchArr = new SearchArr();
        gaugeSearchArr = new SearchArr();

        boxSearchArr.setSearch_type(boxType);
        boxSearchArr.setStart_value(boxStartValue);
        priceSearchArr.setSearch_type(priceType);
        priceSearchArr.setStart_value(priceStartValue);
        // Price index 8 maps through the ticker to 99999999 as the initial end value. The start
        // value set just above is replaced by the ticker amount when setSearchArr runs.
        priceSearchArr.setEnd_value(getTickerValue().get(priceEndValue));
        gaugeSearchArr.setSearch_type(gaugeType);
        gaugeSearchArr.setStart_value(gaugeStartValue);
        gaugeSearchArr.setEnd_value(gaugeEndValue);

        searchArrs.add(boxSearchArr);
        searchArrs.add(priceSearchArr);
        searchArrs.add(gaugeSearchArr);

        mAccount = dm.loadUserAccount();

        // -1 is the category seq initially selected. If no category has that seq, setCategories
        // highlights index 0.
        ArrayList<Integer> categoryList = new ArrayList<>();
        categoryList.add(-1);
        // setCategories must run before setSearchArr, because setSearchArr triggers a product
        // request that reads categoryAdapter.getSelectedCategory().
        setCategories(categoryList);
        setOnClick();
        setSearchArr();
        setRecyclerView();
        observableData();
    }

    // 가격 구간 인덱스 -> 금액
    private ArrayMap<Integer, Integer> getTickerValue(){
        // A fresh map is built on every call. Index 8 maps to 99999999, the largest end value in
        // the table.
        ArrayMap<Integer, Integer> priceTicker = new ArrayMap<>();
        priceTicker.put(0, 5000);
        priceTicker.put(1, 10000);
        priceTicker.put(2, 30000);
        priceTicker.put(3, 50000);
        priceTicker.put(4, 100000);
        priceTicker.put(5, 200000);
        priceTicker.put(6, 300000);
        priceTicker.put(7, 500000);
        priceTicker.put(8, 99999999);
        return priceTicker;
    }

    /**
     * Uses only lists.get(0), so the list must not be empty. The loop keeps the last index whose
     * seq matches, or 0 when none match, and passes that index along with the seq to the adapter
     * as the selection.
     */
    private void setCategories(ArrayList<Integer> lists){
        ArrayList<Category> customCategoryList = new ArrayList<>(dm.getCategories());
        int index = 0;
        for(int i = 0; i < customCategoryList.size(); i++) {
            if(lists.get(0).equals(customCategoryList.get(i).getSeq())) {
                index = i;
            }
        }
        categoryAdapter = new BaseCategoryProductAdapter<>(this);
        binding.categoryList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.categoryList.addItemDecoration(new EdgeSpacingDecoration(context, 16.0, 16.0, 16.0));
        binding.categoryList.setAdapter(categoryAdapter);
        categoryAdapter.setSelectedCategory(lists.get(0), index, false);
        // The selection is set before the categories are added. The adapter therefore receives the
        // seq and index before it has any items.
        categoryAdapter.addList(customCategoryList);


    }

    /**
     * Only these five views get the shared listener. onViewClick tells them apart by view id.
     */
    private void setOnClick() {
        View[] views = {binding.filterOrder,
                binding.filterGauge,
                binding.filterPrice,
                binding.clearFilterPrice,
                binding.clearFilterGauge};

        for (View button : views) {
            button.setOnClickListener(onClick);
        }
    }

    private void setRecyclerView() {
        pdAdapter = new R2ShopProductAdapterDiff(glide, this);
        binding.rcyProduct.setLayoutManager(new GridLayoutManager(context, 2));
        binding.rcyProduct.addItemDecoration(new IncludeEdgeGridDecoration(dm.dpToPx(9), dm.dpToPx(24), false));
        binding.rcyProduct.setHasFixedSize(true);
        binding.rcyProduct.setAdapter(pdAdapter);

        // Paging is triggered only when scrolling stops, not on every scroll frame. Multiple
        // triggers while a page is loading are blocked by isLoading in requestProduct.
        binding.rcyProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                    int currentItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    int lastItem = pdAdapter.getItemCount() - 1;
                    // The next page is requested only when the last completely visible position is
                    // the adapter's last item and pageNum is not 0. For example, with 20 items
                    // this means position 19 is fully shown.
                    if (currentItemPosition != RecyclerView.NO_POSITION && currentItemPosition == lastItem && pageNum != 0) {
                        requestProduct();
                    }
                }
            }
        });
    }

    private void observableData() {
        // Mirrors the view model's loading flag onto the shared loading dialog. onLoadingValue
        // ignores null.
        viewModel.getLoading().observe(getViewLifecycleOwner(), isLoading -> {
            onLoadingValue(isLoading);
        });

        viewModel.result.observe(getViewLifecycleOwner(), new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                boolean isLiked;
                // A data value of 1 means the product is now wished. Any other value is treated as
                // removed. Both branches show a toast and send the analytics event with the fields
                // stored by clickLike.
                if(data.getData().getAsInt() == 1){
                    isLiked = true;
                    Toast.makeText(context, getString(R.string.wish_added), Toast.LENGTH_SHORT).show();
                    AnalyticsTracker analyticsTracker = new AnalyticsTracker(context);
                    analyticsTracker.trackAddToWishlist(pdGrade, categoryName, brandSeq, pdSeq, price, categorySeq);
                }else {
                    isLiked = false;
                    Toast.makeText(context, getString(R.string.wish_removed), Toast.LENGTH_SHORT).show();
                    AnalyticsTracker analyticsTracker = new AnalyticsTracker(context);
                    analyticsTracker.trackDeleteFromWishlist(pdGrade, categoryName, brandSeq, pdSeq, price, categorySeq);
                }
                // likePosition is read here, when the reply arrives. A second like tap before then
                // overwrites it and the stored product fields.
                pdAdapter.setLike(likePosition, isLiked);
            }

            @Override
            public void onError(int statusCode, String message) {
                dm.openErrorActivity(getString(R.string.alert_notice), message);
            }
        });
    }

    /**
     * Rebuilds the order, price and gauge button labels, then copies the current index and range
     * fields into the SearchArr objects and reloads. Every filter change ends here.
     */
    private void setSearchArr(){
        if (orderType == 0) {
            binding.filterOrder.setText(getString(R.string.event_order_popular));
        } else if (orderType == 1) {
            binding.filterOrder.setText(getString(R.string.event_order_low_price));
        } else if (orderType == 2) {
            binding.filterOrder.setText(getString(R.string.event_order_latest));
        }

        // Four cases: both price ends at default shows the plain label with a down arrow; only the
        // start at default shows "up to end"; only the end at default shows "from start";
        // otherwise both ends are shown. Every case except the first uses the selected background
        // and a close icon.
        if(priceStartValue == 0 && priceEndValue == 8){
            binding.filterPrice.setText(getString(R.string.event_filter_price));
            binding.layPrice.setBackground(ContextCompat.getDrawable(context, R.drawable.capsule_filter_background));
            binding.filterPrice.setTextColor(ContextCompat.getColor(context, R.color.filter_text_off));
            binding.clearFilterPrice.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_down));
        } else if(priceStartValue == 0) {
            binding.filterPrice.setText("정가 " + getFormattedPriceNum(priceEndValue) + " 이하");
            binding.layPrice.setBackground(ContextCompat.getDrawable(context, R.drawable.capsule_filter_background_selected));
            binding.filterPrice.setTextColor(ContextCompat.getColor(context, R.color.filter_text_on));
            binding.clearFilterPrice.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.black_close));
        } else if(priceEndValue == 8) {
            binding.filterPrice.setText("정가 " + getFormattedPriceNum(priceStartValue) + " 이상");
            binding.layPrice.setBackground(ContextCompat.getDrawable(context, R.drawable.capsule_filter_background_selected));
            binding.filterPrice.setTextColor(ContextCompat.getColor(context, R.color.filter_text_on));
            binding.clearFilterPrice.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.black_close));
        } else {
            binding.filterPrice.setText("정가 " + getFormattedPriceNum(priceStartValue) + "~" + getFormattedPriceNum(priceEndValue));
            binding.layPrice.setBackground(ContextCompat.getDrawable(context, R.drawable.capsule_filter_background_selected));
            binding.filterPrice.setTextColor(ContextCompat.getColor(context, R.color.filter_text_on));
            binding.clearFilterPrice.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.black_close));
        }

        if(gaugeStartValue == 0 && gaugeEndValue == 20){
            binding.filterGauge.setText(getString(R.string.event_filter_gauge));
            binding.layGauge.setBackground(ContextCompat.getDrawable(context, R.drawable.capsule_filter_background));
            binding.filterGauge.setTextColor(ContextCompat.getColor(context, R.color.filter_text_off));
            binding.clearFilterGauge.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_down));
        } else {
            // Example: a range of 5..15 renders as "5-15" followed by the gauge label string.
            binding.filterGauge.setText(gaugeStartValue + "-" + gaugeEndValue + getString(R.string.event_filter_gauge));
            binding.layGauge.setBackground(ContextCompat.getDrawable(context, R.drawable.capsule_filter_background_selected));
            binding.filterGauge.setTextColor(ContextCompat.getColor(context, R.color.filter_text_on));
            binding.clearFilterGauge.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.black_close));
        }
        boxSearchArr.setStart_value(boxStartValue);
        // Start index 8 sends 1000000 instead of the ticker's 99999999. Other indices use the
        // ticker, so start index 0 sends 5000 and start 2 with end 5 sends 30000..200000.
        if(priceStartValue == 8){
            priceSearchArr.setStart_value(1000000);
        } else {
            priceSearchArr.setStart_value(getTickerValue().get(priceStartValue));
        }
        priceSearchArr.setEnd_value(getTickerValue().get(priceEndValue));
        gaugeSearchArr.setStart_value(gaugeStartValue);
        gaugeSearchArr.setEnd_value(gaugeEndValue);
        // The list is rebuilt in the same box, price, gauge order. The elements are the same
        // objects, so the rebuild only restores that order.
        if(!searchArrs.isEmpty()) {
            searchArrs.clear();
            searchArrs.add(boxSearchArr);
            searchArrs.add(priceSearchArr);
            searchArrs.add(gaugeSearchArr);
        }
        refresh();
    }

    /**
     * Labels follow the same 0..8 indices as getTickerValue and are used only for button text. Any
     * other index yields an empty label.
     */
    private String getFormattedPriceNum(int index) {
        switch (index) {
            case 0:
                return "5천원";
            case 1:
                return "만원";
            case 2:
                return "3만원";
            case 3:
                return "5만원";
            case 4:
                return "10만원";
            case 5:
                return "20만원";
            case 6:
                return "30만원";
            case 7:
                return "50만원";
            case 8:
                return "100만원";
            default:
                return "";
        }
    }


    @Override
    public void refresh() {
        productRequestId++;
        isLoading = false;
        pageNum = 1;
        requestProduct();
        requestBoxInfo();
    }

    private void requestLike() {
        // Uses pdSeq stored by clickLike. The reply arrives through viewModel.result and is
        // handled in observableData.
        HashMap map = params.buildProductParams(pdSeq);
        viewModel.request(getString(R.string.api_product_like), map);
    }

    private void requestBoxInfo(){
        mServerApi.fetchDetail(2, new DataCallback("박스정보", dm) {
            @Override
            public void onSuccess(Gson gson, Data data) {
                BoxInfo boxInfo = data.getDataFromJson(data.getData(), BoxInfo.class);
                // Flattens paragraph markup into line breaks before rendering. For example,
                // "<p>A</p><p>B</p>" becomes "A<br>B".
                String info = boxInfo.getInfo().replace("</p><p>", "<br>").replace("<p>","").replace("</p>", "");
                binding.txtBoxInfo.setText(HtmlCompat.fromHtml(info, HtmlCompat.FROM_HTML_MODE_LEGACY));
            }

            @Override
            public void onNetworkError() {

            }

            @Override
            public void onServerError(int statusCode, String message) {

            }
        });
    }

    private void requestGetWakeUpInfo(){
        // Reads the user's point and gauge totals. It stores them in the "user_account"
        // preferences and updates the header. Replies that fail or carry a non-zero error code
        // leave everything unchanged.
        mServerApi.fetchCount(dm.getUserSeq(), new Callback<Data>() {
            @Override
            public void onResponse(Call<Data> call, @NonNull Response<Data> response) {
                if(response.isSuccessful()){
                    if(response.body() != null && response.body().getErrorCode() == 0){
                        Type backgroundDataType = new TypeToken<BackgroundData>() {}.getType();
                        BackgroundData backgroundData = new Gson().fromJson(response.body().getData(), backgroundDataType);
                        SharedPreferences.Editor edit = context.getSharedPreferences("user_account", Context.MODE_PRIVATE).edit();
                        int pointTotal, gaugeTotal;
                        // An empty string is stored as 0. Any other text is parsed with
                        // Integer.parseInt.
                        pointTotal = backgroundData.getPoint().equals("") ? 0 : Integer.parseInt(backgroundData.getPoint());
                        gaugeTotal = backgroundData.getGauge().equals("") ? 0 : Integer.parseInt(backgroundData.getGauge());
                        edit.putInt("pointTotal", pointTotal);
                        edit.putInt("gaugeTotal", gaugeTotal);
                        edit.apply();
                        // Integer division: the box count is the number of whole 30000-point
                        // units. For example, 75000 points shows 2 boxes and 29999 shows 0.
                        int boxTotal = pointTotal/30000;
                        binding.txtBoxValue.setText(String.valueOf(boxTotal));
                        binding.txtCloverValue.setText(dm.formatNumber(pointTotal)+"C");
                    }
                }
            }

            @Override
            public void onFailure(Call<Data> call, Throwable t) {
                t.getMessage();
            }
        });
    }

    private void requestProduct(){
        // isLoading blocks overlapping page requests. It is set before the call and cleared in
        // every callback. A refresh supersedes any page still loading, and that page's response
        // is then ignored.
        if (isLoading) {return;}
        isLoading = true;
        // Captured so the callbacks below can tell whether a refresh happened while this request
        // was in flight.
        final int requestId = productRequestId;

        dm.showLoading(true);

        // Requests 20 items per page using the selected category, area, order, user and all three
        // search entries. Filter state is read when the request is sent.
        mServerApi.searchProducts(pageNum, 20, categoryAdapter.getSelectedCategory(), areaType, orderType, dm.getUserSeq(), searchArrs, new DataCallback("상품리스트", dm) {
            @Override
            public void onSuccess(Gson gson, Data data) {
                // A stale reply returns without touching isLoading or the dialog, because the
                // newer request now owns both.
                if (requestId != productRequestId) {return;}
                List<R2ShopProductData> lists = data.getListFromJson(data.getData(), R2ShopProductData.class);
                // Only a page-1 reply clears the accumulated list and sends the catalog analytics
                // event with the current price and gauge range.
                if(pageNum==1){
                    allProducts.clear();
                    context.getResources().getInteger(R.integer.analytics_category_id);
                    context.getResources().getInteger(R.integer.analytics_screen_id);
                    AnalyticsTracker.trackProductCatalog(categoryAdapter.getSelectedCategory(), priceSearchArr.getStart_value(), "Event", priceSearchArr.getEnd_value(), gaugeStartValue, gaugeEndValue);
                }
                allProducts.addAll(lists);
                // Passes a new copy rather than allProducts itself. Later appends to allProducts
                // therefore do not change the list the adapter already holds.
                pdAdapter.submitList(new ArrayList<>(allProducts));
                binding.getRoot().requestLayout(); //리스트 레이아웃 업데이트
                // The server's next page becomes pageNum. A value of 0 stops further
                // scroll-triggered loads until the next refresh.
                pageNum = data.getNextPage(); //nextPage가 0이면 마지막페이지
                isLoading = false;
                dm.dismissDialog();
            }

            @Override
            public void onNetworkError() {
                if (requestId != productRequestId) {return;}
                Log.d("getproductlist : ", "실패");
                isLoading = false;
                dm.dismissDialog();
            }

            @Override
            public void onServerError(int statusCode, String message) {
                if (requestId != productRequestId) {return;}
                Log.d("getproductlist : ", "에러");
                isLoading = false;
                dm.dismissDialog();
            }
        });
    }

    private void onLoadingValue(Boolean isLoading) {
        if (isLoading != null) {
            dm.showLoading(isLoading);
        }
    }

    /** Static entry point so BoxPurchaseObserver kind 4 can reach the private onLoadingValue. */
    public static void onLoadingChanged(R2ShopEventBoxFragment fragment, Boolean isLoading) {
        fragment.onLoadingValue(isLoading);
    }

    /**
     * When the price filter is at its default, the button shows a down arrow and a tap opens the
     * price sheet. Otherwise the button shows a close icon and a tap resets the range to 0..8 and
     * reloads.
     */
    private void clearPriceFilter(){
        if(priceStartValue == 0 && priceEndValue == 8){
            FilterBottomSheet bottomSheet = FilterBottomSheet.newInstance(priceType, boxStartValue, priceStartValue, priceEndValue, gaugeStartValue, gaugeEndValue);
            bottomSheet.show(getChildFragmentManager(), bottomSheet.getTag());
        } else {
            priceStartValue = 0;
            priceEndValue = 8;
            setSearchArr();
        }
    }

    /**
     * Same pattern as the price filter. At the default 0..20 the tap opens the gauge sheet;
     * otherwise the range is reset to 0..20 and the list reloads.
     */
    private void clearGaugeFilter(){
        if (gaugeStartValue == 0 && gaugeEndValue == 20) {
            FilterBottomSheet bottomSheet = FilterBottomSheet.newInstance(gaugeType, boxStartValue, priceStartValue, priceEndValue, gaugeStartValue, gaugeEndValue);
            bottomSheet.show(getChildFragmentManager(), bottomSheet.getTag());
        } else {
            gaugeStartValue = 0;
            gaugeEndValue = 20;
            setSearchArr();
        }
    }

    /**
     * Restores the box, price and gauge defaults used at startup, then reloads products and box
     * info. The sort order and selected category are kept.
     */
    @Override
    public void refresh2() {
        boxType = 0;
        boxStartValue = 30000;
        priceStartValue = 0; //가격시작값(value)
        priceEndValue = 8; //가격종료값(value)
        gaugeStartValue = 0;
        gaugeEndValue = 20;
        setSearchArr();
        requestBoxInfo();
    }

    @Override
    public void clickLike(int seq, int position, String pdGrade, String brandSeq, int categorySeq, String categoryName, int price) {
        this.likePosition = position;
        this.pdGrade = pdGrade;
        this.brandSeq = brandSeq;
        this.categorySeq = categorySeq;
        this.categoryName = categoryName;
        this.price = price;
        this.pdSeq = seq;
        if(dm.isLoggedIn()){
            requestLike();
        } else {
            Intent login = new Intent(context, LoginActivity.class);
            startActivity(login);
        }
    }

    @Override
    public void clickMainBannerProduct(int seq) {
        Intent intent = new Intent(context, ProductDetailActivity2.class);
        intent.putExtra("seq", seq);
        startActivity(intent);
    }

    @Override
    public void orderSelected(int orderType) {
        this.orderType = orderType;
        setSearchArr();
    }

    @Override
    public void filterSelected(int boxStartValue, int priceStartValue, int priceEndValue, int gaugeStartValue, int gaugeEndValue) {
        this.boxStartValue = boxStartValue;
        this.priceStartValue = priceStartValue;
        this.priceEndValue = priceEndValue;
        this.gaugeStartValue = gaugeStartValue;
        this.gaugeEndValue = gaugeEndValue;
        setSearchArr();
    }

    /**
     * The filter buttons open their bottom sheets with the current state. The type argument
     * (gaugeType, priceType or boxType) comes first and is followed by the same five values. The
     * two clear buttons delegate to the clear methods.
     */
    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View view) {
            if(view.getId() == R.id.filter_order){
                OrderSheetFragment sheet = OrderSheetFragment.newInstance(orderType);
                sheet.show(getChildFragmentManager(), sheet.getTag());
            } else if(view.getId() == R.id.filter_gauge) {
                FilterBottomSheet bottomSheet = FilterBottomSheet.newInstance(gaugeType, boxStartValue, priceStartValue, priceEndValue, gaugeStartValue, gaugeEndValue);
                bottomSheet.show(getChildFragmentManager(), bottomSheet.getTag());
            } else if(view.getId() == R.id.filter_price) {
                FilterBottomSheet bottomSheet = FilterBottomSheet.newInstance(priceType, boxStartValue, priceStartValue, priceEndValue, gaugeStartValue, gaugeEndValue);
                bottomSheet.show(getChildFragmentManager(), bottomSheet.getTag());
            } else if(view.getId() == R.id.filter_myboxes) {
                FilterBottomSheet bottomSheet = FilterBottomSheet.newInstance(boxType, boxStartValue, priceStartValue, priceEndValue, gaugeStartValue, gaugeEndValue);
                bottomSheet.show(getChildFragmentManager(), bottomSheet.getTag());
            } else if(view.getId() == R.id.clear_filter_price) {
                clearPriceFilter();
            } else if(view.getId() == R.id.clear_filter_gauge) {
                clearGaugeFilter();
            }
        }
    };
}
