/*
 * Shows a grid of lucky-box products filtered by category, sort order and three smart-filter
 * ranges (box, list price, gauge), loading further pages as the user scrolls to the end. Order and
 * filter choices arrive through listener callbacks that store the new values and call
 * setSearchArr. setSearchArr redraws the filter chips, rebuilds the search ranges sent to the
 * server and calls refresh to restart from page 1. Each page is appended to allProducts and a copy
 * is submitted to the diffing adapter, while a generation counter and the isLoading flag keep
 * stale or overlapping page responses out of the list. Likes go through the view model, and its
 * observed result updates the like state of the stored row.
 */
package com.zenmelor.android.view.r2shop.fragment;

import api.request.ProductApi;

import app.api.ApiRequester;
import app.api.DataCallback;
import app.callback.AnalyticsTracker;
import app.callback.DataObserver;
import app.decor.EdgeSpacingDecoration;
import app.decor.IncludeEdgeGridDecoration;
import app.filter.FilterBottomSheet;
import app.filter.OrderSheetFragment;
import app.ui2.BaseFragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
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
import com.zenmelor.android.data.model.ect.BoxInfo;
import com.zenmelor.android.data.model.ect.Category;
import com.zenmelor.android.data.model.product.R2ShopProductData;
import com.zenmelor.android.data.model.product.SearchArr;
import com.zenmelor.android.databinding.FragmentR2shopLuckyboxBinding;
import com.zenmelor.android.view.login.LoginActivity;
import com.zenmelor.android.view.main.MainActivity;
import com.zenmelor.android.view.product.detail.ProductDetailActivity2;
import com.zenmelor.android.view.r2shop.R2ShopNewFragment;
import com.zenmelor.android.view.r2shop.ShopViewModel;
import com.zenmelor.android.view.r2shop.adapter.BaseCategoryProductAdapter;
import com.zenmelor.android.view.r2shop.adapter.R2ShopProductAdapterDiff;

import java.util.ArrayList;
import java.util.List;

import app.ui.listener.ViewClickListener;

import app.listener.BannerListener;
import app.listener.FilterListener;
import app.listener.FilterSelectionListener2;
import app.listener.MainBannerCallback;

/**
 * Implements the callback interfaces that the product and category adapters, created with this
 * fragment as their listener, use to report like taps, banner product taps, and order and filter
 * choices.
 */
public class R2ShopLuckyBoxFragment extends BaseFragment implements MainBannerCallback, BannerListener, FilterListener, FilterSelectionListener2 {
    private FragmentR2shopLuckyboxBinding binding;
    private ApiRequester mServerApi = null;
    private ProductApi params;
    private MainActivity mainActivity;
    private RequestManager glide;
    private ShopViewModel viewModel;
    private R2ShopProductAdapterDiff pdAdapter;
    /**
     * Page to ask for next. It is 1 when the list restarts, and after each successful page it
     * becomes the server's next page value; a value of 0 stops the scroll listener from asking for
     * more.
     */
    private int pageNum = 1;
    /**
     * Details of the product whose like was tapped last, kept so that the later view-model answer
     * can update that row and report the same values to analytics.
     */
    private int likePosition = 0;
    private String pdGrade;
    private String brandSeq;
    private int categorySeq;
    private String categoryName;
    private int pdSeq;
    private int price;
    /**
     * Sort choice 0, 1 or 2, which sets the order chip label and is sent with every product
     * search.
     */
    private int orderType = 0;
    private int areaType = 0;
    /**
     * Box search type and its start value; 15000 is the default that refresh2 restores.
     */
    private int boxType = 0;
    private int boxStartValue = 15000;


    /**
     * Price bounds are step indexes from 0 to 8 into getTickerValue, not amounts; the range 0 to 8
     * means no price filter.
     */
    private int priceType = 1;
    private int priceStartValue = 0;
    private int priceEndValue = 8;


    /**
     * Gauge bounds are sent as they are; the range 0 to 20 means no gauge filter.
     */
    private int gaugeType = 2;
    private int gaugeStartValue = 0;
    private int gaugeEndValue = 20;

    /**
     * The same three SearchArr objects are updated in place and sent in searchArrs in the order
     * box, price, gauge.
     */
    private SearchArr priceSearchArr;
    private SearchArr boxSearchArr;
    private SearchArr gaugeSearchArr;
    private ArrayList<SearchArr> searchArrs;
    private ArrayList<Integer> categoryArrs;
    private BaseCategoryProductAdapter categoryAdapter;
    private R2ShopNewFragment parentFragment;
    /**
     * True while a page request is outstanding, so scroll events cannot start a second one.
     */
    private boolean isLoading = false;
    /**
     * Incremented by refresh. A response carrying an older value belongs to an earlier request
     * and is ignored.
     */
    private int requestGeneration = 0;

    /**
     * Pages are appended in the order they arrive, and the list is cleared when page 1 comes back.
     */
    private final List<R2ShopProductData> allProducts = new ArrayList<>(); // 전체 데이터 저장

    /**
     * Gives the chip label for a price step index; an index outside 0 to 8 falls to default and
     * returns an empty string.
     */
    private String getFormattedPriceNum(int priceNum){
        String priceStr = "";
        switch (priceNum){
            case 0:
                priceStr = "5천원";
                break;

            case 1:
                priceStr = "만원";
                break;

            case 2:
                priceStr = "3만원";
                break;

            case 3:
                priceStr = "5만원";
                break;

            case 4:
                priceStr = "10만원";
                break;

            case 5:
                priceStr = "20만원";
                break;

            case 6:
                priceStr = "30만원";
                break;

            case 7:
                priceStr = "50만원";
                break;

            case 8:
                priceStr = "100만원";
                break;

            default:
                break;
        }
        return priceStr;
    }

    // 가격 단계 index별 금액
    private ArrayMap<Integer, Integer> getTickerValue() {
        // Builds a new map on every call. For example, steps 2 and 5 give 30000 and 200000, and
        // step 8 gives 99999999 as an end amount.
        ArrayMap<Integer, Integer> tickerValue = new ArrayMap<>();
        tickerValue.put(0, 5000);
        tickerValue.put(1, 10000);
        tickerValue.put(2, 30000);
        tickerValue.put(3, 50000);
        tickerValue.put(4, 100000);
        tickerValue.put(5, 200000);
        tickerValue.put(6, 300000);
        tickerValue.put(7, 500000);
        tickerValue.put(8, 99999999);

        return tickerValue;
    }

    public static R2ShopLuckyBoxFragment newInstance() {
        return new R2ShopLuckyBoxFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentR2shopLuckyboxBinding.inflate(inflater, container, false);
        setBinding(binding);
        setDefaultMethod(getContext());
        viewModel = new ViewModelProvider(this).get(ShopViewModel.class);
        params = new ProductApi(context, dm);
        mainActivity = (MainActivity) getActivity();

        // The parent is kept only when it is an R2ShopNewFragment; otherwise parentFragment stays
        // null.
        if(getParentFragment() instanceof R2ShopNewFragment){
            parentFragment = (R2ShopNewFragment) getParentFragment();
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs here, after onCreateView, because it reads the binding and the context
        // prepared there.
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after init has already requested
        // page 1. If the first request is still pending, its response is ignored in favour of
        // this one.
        refresh();
        binding.getRoot().requestLayout();
    }

    /**
     * Opens the order sheet with the current sort, or the filter sheet for the price or gauge
     * search type, passing every current range so the sheet opens at the present state. The clear
     * icons go through clearPriceFilter and clearGaugeFilter.
     */
    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClicked(View v) {
            if(v.getId() == R.id.filter_order){
                OrderSheetFragment orderSheetFragment = OrderSheetFragment.newInstance(orderType);
                orderSheetFragment.show(getChildFragmentManager(), orderSheetFragment.getTag());
            }else if(v.getId() == R.id.lay_smartFilter) {
                FilterBottomSheet filterBottomSheet = FilterBottomSheet.newInstance(boxType, boxStartValue, priceStartValue, priceEndValue, gaugeStartValue, gaugeEndValue);
                filterBottomSheet.show(getChildFragmentManager(), filterBottomSheet.getTag());
            }else if(v.getId() == R.id.filter_price){
                FilterBottomSheet filterBottomSheet = FilterBottomSheet.newInstance(priceType, boxStartValue, priceStartValue, priceEndValue, gaugeStartValue, gaugeEndValue);
                filterBottomSheet.show(getChildFragmentManager(), filterBottomSheet.getTag());
            }else if(v.getId() == R.id.filter_gauge){
                FilterBottomSheet filterBottomSheet = FilterBottomSheet.newInstance(gaugeType, boxStartValue, priceStartValue, priceEndValue, gaugeStartValue, gaugeEndValue);
                filterBottomSheet.show(getChildFragmentManager(), filterBottomSheet.getTag());
            } else if (v.getId() == R.id.clear_filterPrice) {
                clearPriceFilter();
            } else if (v.getId() == R.id.clear_filterGauge) {
                clearGaugeFilter();
            }
        }
    };

    /**
     * Sets the default filter state and builds the views. setCategories must run before
     * setSearchArr, because setSearchArr ends in refresh and the product request reads the
     * selected category from categoryAdapter.
     */
    private void init(){
        glide = Glide.with(this);
        mServerApi = new ApiRequester(context);
        mainActivity = (MainActivity) MainActivity.context;
        params = new ProductApi(context, dm);

        searchArrs = new ArrayList<>();
        categoryArrs = new ArrayList<>();
        boxSearchArr = new SearchArr();
        priceSearchArr = new SearchArr();
        gaugeSearchArr = new SearchArr();

        boxSearchArr.setSearch_type(boxType);
        boxSearchArr.setStart_value(boxStartValue);

        priceSearchArr.setSearch_type(priceType);
        priceSearchArr.setStart_value(priceStartValue);
        // The default end step of 8 is sent as 99999999.
        priceSearchArr.setEnd_value(getTickerValue().get(priceEndValue));

        gaugeSearchArr.setSearch_type(gaugeType);
        gaugeSearchArr.setStart_value(gaugeStartValue);
        gaugeSearchArr.setEnd_value(gaugeEndValue);

        searchArrs.add(boxSearchArr);
        searchArrs.add(priceSearchArr);
        searchArrs.add(gaugeSearchArr);

        // -1 is the category seq to preselect; setCategories falls back to index 0 when no
        // category has that seq.
        ArrayList<Integer> categoryList = new ArrayList<>();
        categoryList.add(-1);
        setCategories(categoryList);
        setOnClick();
        setSearchArr();
        setRecyclerView();
        observableData();
    }

    @Override
    public void refresh2(){
        boxType = 0;
        boxStartValue = 15000;
        priceStartValue = 0;
        priceEndValue = 8;
        gaugeStartValue = 0;
        gaugeEndValue = 20;

        setSearchArr();
        requestBoxInfo();
    }

    private void setRecyclerView(){
        pdAdapter = new R2ShopProductAdapterDiff(glide, this);
        // Two-column grid with 9 dp and 24 dp spacing passed to the edge decoration.
        binding.rcyProduct.setLayoutManager(new GridLayoutManager(context, 2));
        binding.rcyProduct.addItemDecoration(new IncludeEdgeGridDecoration(dm.dpToPx(9), dm.dpToPx(24), false));
        binding.rcyProduct.setHasFixedSize(true);
        binding.rcyProduct.setAdapter(pdAdapter);

        binding.rcyProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Another page is asked for only when scrolling stops with the last item fully
                // visible. requestProduct returns at once if a page is already loading.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                    int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == pdAdapter.getItemCount() - 1) {
                        // pageNum is 0 once the server reports no next page, so no more requests
                        // are made.
                        if (pageNum != 0) {
                            requestProduct();
                        }
                    }
                }
            }
        });
    }

    private void setCategories(ArrayList<Integer> catList){
        int index = 0;
        // Copies the shared category list before handing it to the adapter. The loop keeps the
        // last index whose seq equals the first element of catList, so catList must not be empty,
        // and if nothing matches the index stays 0.
        List<Category> listDataFromR2uOrigin = new ArrayList<>(dm.getCategoryList());
        //전체 카테고리 추가
        // 선택할 카테고리 시퀀스를 가진 index 찾기
         for(int i = 0; i < listDataFromR2uOrigin.size(); i++){
             if(catList.get(0).equals(listDataFromR2uOrigin.get(i).getSeq()))
                index = i;
         }
        categoryAdapter = new BaseCategoryProductAdapter(this);
        binding.categoryList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.categoryList.addItemDecoration(new EdgeSpacingDecoration(context, 16.0, 16.0, 16.0));
        binding.categoryList.setAdapter(categoryAdapter);
        // The selection is set before the list is added, with the seq and its position found
        // above.
        categoryAdapter.setSelectedCategory(catList.get(0), index, false);
        categoryAdapter.addList(listDataFromR2uOrigin);
    }

    private void setOnClick(){
        // Registers the order, gauge and price chips and the two clear icons on the shared onClick
        // listener.
        TextView[] textViewArr = {binding.filterOrder,  binding.filterGauge, binding.filterPrice };
        ImageView[] imageViews = {binding.clearFilterPrice, binding.clearFilterGauge };
        for(TextView textView : textViewArr){
            textView.setOnClickListener(onClick);
        }

        for(ImageView imageView : imageViews){
            imageView.setOnClickListener(onClick);
        }
    }

    @Override
    public void clickLike(int pdSeq,int likePosition, String pdGrade, String brandSeq, int categorySeq, String categoryName, int price) {
        this.likePosition = likePosition;
        this.pdGrade = pdGrade;
        this.brandSeq = brandSeq;
        this.categorySeq = categorySeq;
        this.categoryName = categoryName;
        this.price = price;
        this.pdSeq = pdSeq;

        if (dm.isLogin()) {
            requestLike();
        } else {
            startActivity(new Intent(context, LoginActivity.class));
        }
    }

    @Override
    public void orderSelected(int orderType) {
        this.orderType = orderType;

        setSearchArr();
    }

    @Override
    public void clickMainBannerProduct(int seq) {
        Intent intent = new Intent(context, ProductDetailActivity2.class);
        intent.putExtra("seq", seq);
        startActivity(intent);
    }


    /**
     * Errors are ignored and the current text stays. Adjacent paragraph tags become a line break
     * and the remaining tags are removed, so "<p>A</p><p>B</p>" shows A, a break, then B. The
     * joined pair must be replaced first, or every tag would be stripped with no break left.
     */
    private void requestBoxInfo(){
        mServerApi.fetchDetail(3, new DataCallback("박스정보", dm) {
            @Override
            public void onServerError(int code, String errMsg) {}

            @Override
            public void onNetworkError() {}

            @Override
            public void onSuccess(Gson gson, Data data) {
                BoxInfo boxInfo = data.getDataFromJson(data.getData(), BoxInfo.class);
                String info = boxInfo.getInfo();
                info = info.replace("</p><p>", "<br>");
                info = info.replace("<p>", "");
                info = info.replace("</p>", "");

                binding.txtBoxInfo.setText(HtmlCompat.fromHtml(info, HtmlCompat.FROM_HTML_MODE_LEGACY));
            }
        });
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
     * Redraws the chips, writes the ranges into the search arrays and restarts the list. Every
     * order or filter change goes through this method. An orderType other than 0, 1 or 2 leaves
     * the order label unchanged.
     */
    private void setSearchArr() {
        if (orderType == 0) {
            binding.filterOrder.setText(getString(R.string.str_filter_1));
        } else if (orderType == 1) {
            binding.filterOrder.setText(getString(R.string.str_filter_2));
        } else if (orderType == 2) {
            binding.filterOrder.setText(getString(R.string.str_filter_3));
        }

        //스마트필터
        if (priceStartValue == 0 && priceEndValue == 8) {
            binding.filterPrice.setText(getString(R.string.str_all_price));
            binding.layPrice.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_smart_filter_off));
            binding.filterPrice.setTextColor(ContextCompat.getColor(context, R.color.color_303030));
            binding.clearFilterPrice.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_smartfilter_off));
        } else if (priceStartValue == 0) {
            binding.filterPrice.setText("정가 " + getFormattedPriceNum(priceEndValue) + " 이하");
            binding.layPrice.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_smart_filter_on));
            binding.filterPrice.setTextColor(ContextCompat.getColor(context, R.color.white));
            binding.clearFilterPrice.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_smartfilter_on));
        } else if (priceEndValue == 8) {
            binding.filterPrice.setText("정가 " + getFormattedPriceNum(priceStartValue) + " 이상");
            binding.layPrice.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_smart_filter_on));
            binding.filterPrice.setTextColor(ContextCompat.getColor(context, R.color.white));
            binding.clearFilterPrice.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_smartfilter_on));
        } else {
            binding.filterPrice.setText("정가 " + getFormattedPriceNum(priceStartValue) + "~" + getFormattedPriceNum(priceEndValue));
            binding.layPrice.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_smart_filter_on));
            binding.filterPrice.setTextColor(ContextCompat.getColor(context, R.color.white));
            binding.clearFilterPrice.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_smartfilter_on));
        }

        // The gauge chip is off only for the full range 0 to 20; any other range shows its start
        // and end, such as 5-12.
        if (gaugeStartValue == 0 && gaugeEndValue == 20) {
            binding.filterGauge.setText(getString(R.string.str_gauge));
            binding.layGauge.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_smart_filter_off));
            binding.filterGauge.setTextColor(ContextCompat.getColor(context, R.color.color_303030));
            binding.clearFilterGauge.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_smartfilter_off));
        } else {
            binding.filterGauge.setText(gaugeStartValue + "-" + gaugeEndValue + getString(R.string.str_gauge));
            binding.layGauge.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_smart_filter_on));
            binding.filterGauge.setTextColor(ContextCompat.getColor(context, R.color.white));
            binding.clearFilterGauge.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_smartfilter_on));
        }

        boxSearchArr.setStart_value(boxStartValue);
        // A start step of 8 is sent as 1000000 rather than the 99999999 end amount, so that start
        // and end are not both 99999999.
        if(this.priceStartValue == 8){
            priceSearchArr.setStart_value(1000000);
        }else {
            priceSearchArr.setStart_value(getTickerValue().get(priceStartValue));
        }
        priceSearchArr.setEnd_value(getTickerValue().get(priceEndValue));

        gaugeSearchArr.setStart_value(gaugeStartValue);
        gaugeSearchArr.setEnd_value(gaugeEndValue);

        // The list is refilled only when it already has entries, always in the order box, price,
        // gauge.
        if (!searchArrs.isEmpty()) {
            searchArrs.clear();
            searchArrs.add(boxSearchArr);
            searchArrs.add(priceSearchArr);
            searchArrs.add(gaugeSearchArr);
        }

        refresh();
    }

    /**
     * Asks for 20 products per page with the selected category, sort, user and search ranges. The
     * generation is captured so that the callbacks can tell whether refresh has run since this
     * request started.
     */
    private void requestProduct() {
        if (isLoading) return;  // 중복 요청 방지

        isLoading = true;  // 요청 시작
        dm.showProgress(true);
        final int generation = requestGeneration;

        mServerApi.searchProducts(pageNum, 20, categoryAdapter.getSelectedCategory(), areaType, orderType, dm.getUserSeq(), searchArrs,
                new DataCallback("상품리스트", dm) {
                    @Override
                    public void onServerError(int code, String errMsg) {
                        Log.d("getproductlist : ", "에러");
                        // Only a response of the current generation clears the flag, because
                        // refresh has already cleared it for a newer request that may still be
                        // running.
                        if (generation == requestGeneration) isLoading = false;  // 요청 완료
                        dm.hideProgress();
                    }

                    @Override
                    public void onNetworkError() {
                        Log.d("getproductlist : ", "실패");
                        if (generation == requestGeneration) isLoading = false;  // 요청 완료
                        dm.hideProgress();
                    }

                    @Override
                    public void onSuccess(Gson gson, Data data) {
                        // A superseded response only hides the progress indicator and never
                        // touches the list or pageNum.
                        if (generation != requestGeneration) {
                            dm.hideProgress();
                            return;
                        }
                        List<R2ShopProductData> products = data.getListFromJson(data.getData(), R2ShopProductData.class);
                        // A first page replaces the whole list and sends one catalog analytics
                        // event, with the price amounts and the gauge bounds.
                        if (pageNum == 1) {
                            allProducts.clear();

                            int nColumnCount = context.getResources().getInteger(R.integer.r2shop_grid_column_count);
                            int nItemCount = context.getResources().getInteger(R.integer.r2shop_grid_product_count);
                            AnalyticsTracker.trackProductCatalog(categoryAdapter.getSelectedCategory(), priceSearchArr.getStart_value(),"Lucky", priceSearchArr.getEnd_value(), gaugeStartValue, gaugeEndValue);
                        }
                        allProducts.addAll(products);
                        // A new copy is submitted so that the diffing adapter compares it against
                        // the list it already holds.
                        pdAdapter.submitList(new ArrayList<>(allProducts));

                        // 리사이클러뷰 레이아웃 다시 계산
                        binding.getRoot().requestLayout();

                        // Advancing the page before clearing isLoading means the next scroll asks
                        // for the following page.
                        pageNum = data.getNextPage();
                        isLoading = false;
                        dm.hideProgress();
                    }
                });
    }

    @Override
    public void refresh() {
        // Restarts paging from page 1. A request still running is superseded and its response
        // is ignored.
        pageNum = 1;
        requestGeneration++;
        isLoading = false;
        requestProduct();
        requestBoxInfo();
    }

    private void requestLike() {
        // The answer arrives through the result observer set up in observableData, not here.
        viewModel.request(getString(R.string.option_api_wish), params.buildProductParams(pdSeq));
    }

    private void observableData() {
        // The view model's loading state drives the progress indicator.
        viewModel.getLoading().observe(getViewLifecycleOwner(), this::onObservedBoolean);
        // A like answer kept from before the screen was made anew (a rotation) belongs to the old
        // list and is not applied again.
        Data kept = viewModel.result.getValue();
        viewModel.result.observe(getViewLifecycleOwner(), new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                if (data == kept) return;
                // A value of 1 means the product is now liked; any other value is handled as the
                // like being removed.
                if (data.getData().getAsInt() == 1) {
                    Toast.makeText(context, getString(R.string.str_successLike), Toast.LENGTH_SHORT).show();
                    new AnalyticsTracker(context).trackAddToWishlist(pdGrade, categoryName, brandSeq, pdSeq, price, categorySeq);
                    pdAdapter.setLike(likePosition, true);
                } else {
                    Toast.makeText(context, getString(R.string.str_successLike2), Toast.LENGTH_SHORT).show();
                    new AnalyticsTracker(context).trackDeleteFromWishlist(pdGrade, categoryName, brandSeq, pdSeq, price, categorySeq);
                    pdAdapter.setLike(likePosition, false);
                }
            }

            @Override
            public void onError(int code, String message) {
                // The error path checks the current value, because this callback has no data to
                // compare with kept.
                if (viewModel.result.getValue() == kept) return;
                dm.showAlert(getString(R.string.str_reLike), message);
            }
        });
    }

    private void onObservedBoolean(Boolean isLoading) {
        // A null loading value is ignored, so the progress indicator keeps its state.
        if(isLoading != null){
            dm.showProgress(isLoading);
        }
    }

    private void clearPriceFilter() {
        // 이미 모두 표시된 경우 필터 설정창을 띄움
        if (priceStartValue == 0 && priceEndValue == 8) {
            FilterBottomSheet filterBottomSheet = FilterBottomSheet.newInstance(priceType, boxStartValue, priceStartValue, priceEndValue, gaugeStartValue, gaugeEndValue);
            filterBottomSheet.show(getChildFragmentManager(), filterBottomSheet.getTag());
            return;
        } else {
            // 표시되지 않은 경우 모든 가격 선택 상태로 초기화
            priceStartValue = 0;
            priceEndValue = 8;
            setSearchArr(); // 필터 적용 후 다시 갱신
        }
    }

    private void clearGaugeFilter() {
        // 이미 모두 표시된 경우 게이지 설정창을 띄움
        if (gaugeStartValue == 0 && gaugeEndValue == 20) {
            FilterBottomSheet filterBottomSheet = FilterBottomSheet.newInstance(gaugeType, boxStartValue, priceStartValue, priceEndValue, gaugeStartValue, gaugeEndValue);
            filterBottomSheet.show(getChildFragmentManager(), filterBottomSheet.getTag());
        } else {
            // 표시되지 않은 경우 모든 게이지 선택 상태로 초기화
            gaugeStartValue = 0;
            gaugeEndValue = 20;
            setSearchArr(); // 필터 적용 후 다시 갱신
        }
    }
}
