/*
 * Shows a two-column, paged product grid with a horizontal category strip, order, price and gauge
 * filter chips, a box info text and like toggles. init builds three SearchArr objects, for box,
 * price and gauge, which travel with every product request. Each filter change sets the int
 * fields, then setSearchArr relabels the chips, rewrites the SearchArr values and calls refresh,
 * which reloads page 1 and the box info. Scrolling to the bottom fetches the next page using the
 * page number the server returned, and requestGeneration drops answers to superseded requests. A
 * like tap stores the product's fields, and the observer in observableData reads them when the
 * ViewModel result arrives.
 */
package com.zenmelor.android.view.r2shop.fragment;

import api.request.ProductApi;

import app.callback.AnalyticsTracker;
import app.callback.DataObserver;

import app.decor.EdgeSpacingDecoration;
import app.decor.IncludeEdgeGridDecoration;

import android.content.Intent;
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
import com.zenmelor.android.data.model.ect.BoxInfo;
import com.zenmelor.android.data.model.ect.Category;
import com.zenmelor.android.data.model.product.R2ShopProductData;
import com.zenmelor.android.data.model.product.SearchArr;
import com.zenmelor.android.databinding.FragmentR2shopRandomboxBinding;
import com.zenmelor.android.view.login.LoginActivity;
import com.zenmelor.android.view.main.MainActivity;
import com.zenmelor.android.view.product.detail.ProductDetailActivity2;
import com.zenmelor.android.view.r2shop.R2ShopNewFragment;
import com.zenmelor.android.view.r2shop.ShopViewModel;
import com.zenmelor.android.view.r2shop.adapter.BaseCategoryProductAdapter;
import com.zenmelor.android.view.r2shop.adapter.R2ShopProductAdapterDiff;

import app.api.ApiRequester;
import app.api.DataCallback;

import java.util.ArrayList;
import java.util.List;

import app.filter.FilterBottomSheet;
import app.filter.OrderSheetFragment;

import app.ui.listener.ViewClickListener;

import app.listener.BannerListener;
import app.listener.FilterListener;
import app.listener.FilterSelectionListener2;
import app.listener.MainBannerCallback;

import app.ui2.BaseFragment;

/**
 * Gets order and filter choices back from the bottom sheets, and banner and like taps from its
 * adapters, through the four implemented listener interfaces.
 */
public class R2ShopRandomBoxFragment extends BaseFragment implements MainBannerCallback, BannerListener, FilterListener, FilterSelectionListener2 {

    /**
     * Takes no arguments; all state is built in init once the view exists.
     */
    public static R2ShopRandomBoxFragment newInstance() {
        R2ShopRandomBoxFragment fragment = new R2ShopRandomBoxFragment();
        return fragment;
    }

    private RequestManager glide;
    private FragmentR2shopRandomboxBinding binding;
    private ApiRequester mServerApi = null;
    private R2ShopNewFragment parentFragment;
    private ProductApi params;
    private MainActivity mainActivity;
    private ShopViewModel viewModel;
    private ArrayList<SearchArr> searchArrs;
    private ArrayList<Integer> categoryArrs;
    private BaseCategoryProductAdapter categoryAdapter;
    private R2ShopProductAdapterDiff pdAdapter;

    /**
     * pageNum 1 means the next request loads the first page; after a response it holds the
     * server's next page, and 0 stops scroll paging. likePosition is the adapter position of the
     * last tapped like. areaType is only assigned here, so every request sends 0.
     */
    private int pageNum = 1, likePosition = 0, orderType = 0, areaType = 0, boxType = 0, boxStartValue = 5000;

    /**
     * priceStartValue and priceEndValue are indices 0..8 into getTickerValue and
     * getFormattedPriceNum, not amounts; 0 and 8 together mean no price filter.
     */
    private int priceType = 1, priceStartValue = 0, priceEndValue = 8;
    private SearchArr boxSearchArr, priceSearchArr, gaugeSearchArr;
    /**
     * Gauge ends are sent as they are; 0 and 20 together mean no gauge filter.
     */
    private int gaugeType = 2, gaugeStartValue = 0, gaugeEndValue = 20;
    private String brandSeq;

    /**
     * Fields of the last tapped product, kept for the wishlist analytics call made when the like
     * result arrives.
     */
    private String pdGrade, categoryName;
    private int categorySeq, pdSeq, price;

    /**
     * Holds every page loaded since the last page-1 load; each response appends to it.
     */
    private final List<R2ShopProductData> allProducts = new ArrayList<>();
    private boolean isLoading = false;
    /**
     * Incremented by each product request; callbacks carrying an older number are ignored.
     */
    private int requestGeneration = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentR2shopRandomboxBinding.inflate(inflater, container, false);
        setBinding(binding);
        setDefaultMethod(getContext());
        viewModel = new ViewModelProvider(this).get(ShopViewModel.class);
        params = new ProductApi(context, dm);
        // Requires the host activity to be a MainActivity for this cast; parentFragment below
        // stays null unless the parent is an R2ShopNewFragment.
        mainActivity = (MainActivity) getActivity();
        if (getParentFragment() instanceof R2ShopNewFragment) {
            parentFragment = (R2ShopNewFragment) getParentFragment();
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init touches binding views, so it must run after onCreateView has inflated them.
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after the refresh started from init, so that earlier request is superseded and only
        // this page-1 answer is applied.
        refresh();
        binding.getRoot().requestLayout();
    }

    private void init() {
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
        // End index 8 maps to the largest entry of the ticker table, so the initial price range is
        // unrestricted.
        priceSearchArr.setEnd_value(getTickerValue().get(priceEndValue));
        gaugeSearchArr.setSearch_type(gaugeType);
        gaugeSearchArr.setStart_value(gaugeStartValue);
        gaugeSearchArr.setEnd_value(gaugeEndValue);
        searchArrs.add(boxSearchArr);
        searchArrs.add(priceSearchArr);
        searchArrs.add(gaugeSearchArr);
        // The list holds -1 as the category to preselect; setCategories keeps position 0 when no
        // category has that seq.
        ArrayList<Integer> categoryIntArrayList = new ArrayList<>();
        categoryIntArrayList.add(0, -1);
        // Must run before setSearchArr, because its refresh reads
        // categoryAdapter.getSelectedCategory() in requestProduct.
        setCategories(categoryIntArrayList);
        setOnClick();
        setSearchArr();
        setRecyclerView();
        observableData();
    }

    private void setOnClick() {
        // All five views share one listener, which dispatches on the view id.
        for (View view : new View[]{binding.filterOrder, binding.filterGauge, binding.filterPrice, binding.clearFilterPrice, binding.clearFilterGauge}) {
            view.setOnClickListener(onClick);
        }
    }

    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View view) {
            // Each sheet opens with the current values; the first argument picks which filter it
            // edits, and the choice returns through orderSelected or filterSelected.
            if (view.getId() == R.id.filterOrder) {
                OrderSheetFragment orderSheetFragment = OrderSheetFragment.newInstance(orderType);
                orderSheetFragment.show(getChildFragmentManager(), orderSheetFragment.getTag());
            } else if (view.getId() == R.id.filter_box) {
                FilterBottomSheet filterBottomSheet3 = FilterBottomSheet.newInstance(boxType, boxStartValue, priceStartValue, priceEndValue, gaugeStartValue, gaugeEndValue);
                filterBottomSheet3.show(getChildFragmentManager(), filterBottomSheet3.getTag());
            } else if (view.getId() == R.id.filterPrice) {
                FilterBottomSheet filterBottomSheet = FilterBottomSheet.newInstance(priceType, boxStartValue, priceStartValue, priceEndValue, gaugeStartValue, gaugeEndValue);
                filterBottomSheet.show(getChildFragmentManager(), filterBottomSheet.getTag());
            } else if (view.getId() == R.id.filterGauge) {
                FilterBottomSheet filterBottomSheet2 = FilterBottomSheet.newInstance(gaugeType, boxStartValue, priceStartValue, priceEndValue, gaugeStartValue, gaugeEndValue);
                filterBottomSheet2.show(getChildFragmentManager(), filterBottomSheet2.getTag());
            } else if (view.getId() == R.id.clearFilterPrice) {
                clearPriceFilter();
            } else if (view.getId() == R.id.clearFilterGauge) {
                clearGaugeFilter();
            }
        }
    };

    /**
     * Builds the category strip once. position ends as the last index whose seq equals the first
     * list entry, or 0 when none match. Each call adds another spacing decoration, so calling it
     * again would stack spacing.
     */
    private void setCategories(ArrayList<Integer> categoryList) {
        ArrayList<Category> categories = new ArrayList<>(dm.getCategories());
        int position = 0;
        for (int i = 0; i < categories.size(); i++) {
            if (categoryList.get(0).equals(categories.get(i).getSeq())) {
                position = i;
            }
        }
        categoryAdapter = new BaseCategoryProductAdapter(this);
        binding.categoryList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.categoryList.addItemDecoration(new EdgeSpacingDecoration(context, 16.0, 16.0, 16.0));
        binding.categoryList.setAdapter(categoryAdapter);
        categoryAdapter.setSelectedCategory(categoryList.get(0), position, false);
        categoryAdapter.addList(categories);
    }

    /**
     * Runs after every filter or order change. It relabels the chips first, then rewrites the
     * three SearchArr objects and finally reloads from page 1. An orderType outside 0..2 leaves
     * the order label as it was.
     */
    private void setSearchArr() {
        if (orderType == 0) {
            binding.filterOrder.setText(getString(R.string.shop_order));
        } else if (orderType == 1) {
            binding.filterOrder.setText(getString(R.string.shop_order1));
        } else if (orderType == 2) {
            binding.filterOrder.setText(getString(R.string.shop_order2));
        }
        // The price chip has four states: unfiltered (off style, arrow icon), upper bound only,
        // lower bound only, or both. For example, start 2 with end 8 takes the lower-bound branch
        // and shows getFormattedPriceNum(2).
        if (priceStartValue == 0 && priceEndValue == 8) {
            binding.filterPrice.setText(getString(R.string.shop_price));
            binding.layPrice.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_filter_off));
            binding.filterPrice.setTextColor(ContextCompat.getColor(context, R.color.GY500));
            binding.clearFilterPrice.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_filter_arrow));
        } else if (priceStartValue == 0) {
            binding.filterPrice.setText("정가 " + getFormattedPriceNum(priceEndValue) + " 이하");
            binding.layPrice.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_filter_on));
            binding.filterPrice.setTextColor(ContextCompat.getColor(context, R.color.surface_tint_black));
            binding.clearFilterPrice.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_x));
        } else if (priceEndValue == 8) {
            binding.filterPrice.setText("정가 " + getFormattedPriceNum(priceStartValue) + " 이상");
            binding.layPrice.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_filter_on));
            binding.filterPrice.setTextColor(ContextCompat.getColor(context, R.color.surface_tint_black));
            binding.clearFilterPrice.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_x));
        } else {
            binding.filterPrice.setText("정가 " + getFormattedPriceNum(priceStartValue) + "~" + getFormattedPriceNum(priceEndValue));
            binding.layPrice.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_filter_on));
            binding.filterPrice.setTextColor(ContextCompat.getColor(context, R.color.surface_tint_black));
            binding.clearFilterPrice.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_x));
        }
        // Any gauge range other than 0 to 20 is shown as active, with the X icon that
        // clearPriceFilter and clearGaugeFilter rely on.
        if (gaugeStartValue == 0 && gaugeEndValue == 20) {
            binding.filterGauge.setText(getString(R.string.shop_gauge));
            binding.layGauge.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_filter_off));
            binding.filterGauge.setTextColor(ContextCompat.getColor(context, R.color.GY500));
            binding.clearFilterGauge.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_filter_arrow));
        } else {
            binding.filterGauge.setText(gaugeStartValue + "-" + gaugeEndValue + getString(R.string.shop_gauge));
            binding.layGauge.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_filter_on));
            binding.filterGauge.setTextColor(ContextCompat.getColor(context, R.color.surface_tint_black));
            binding.clearFilterGauge.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_x));
        }
        boxSearchArr.setStart_value(boxStartValue);
        // Indices become amounts here. Start 3 with end 5 sends 50000 to 200000, while a start
        // index of 8 sends 1000000 instead of the table's index-8 entry.
        if (priceStartValue == 8) {
            priceSearchArr.setStart_value(1000000);
        } else {
            priceSearchArr.setStart_value(getTickerValue().get(priceStartValue));
        }
        priceSearchArr.setEnd_value(getTickerValue().get(priceEndValue));
        gaugeSearchArr.setStart_value(gaugeStartValue);
        gaugeSearchArr.setEnd_value(gaugeEndValue);
        // Keeps the fixed order box, price, gauge. init has already filled the list, so it is
        // rebuilt on every call after that.
        if (!searchArrs.isEmpty()) {
            searchArrs.clear();
            searchArrs.add(boxSearchArr);
            searchArrs.add(priceSearchArr);
            searchArrs.add(gaugeSearchArr);
        }
        refresh();
    }

    /**
     * Maps a price index to its chip label and must stay aligned with getTickerValue; any index
     * outside 0..8 yields an empty string.
     */
    private String getFormattedPriceNum(int type) {
        switch (type) {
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
        }
        return "";
    }

    /**
     * Builds a new index-to-amount table on each call. For example, index 2 gives 30000, and index
     * 8 gives the largest value.
     */
    private ArrayMap<Integer, Integer> getTickerValue() {
        ArrayMap<Integer, Integer> tickerValue = new ArrayMap<>();
        tickerValue.put(0, 5 * 1000);
        tickerValue.put(1, 10 * 1000);
        tickerValue.put(2, 30 * 1000);
        tickerValue.put(3, 50 * 1000);
        tickerValue.put(4, 100 * 1000);
        tickerValue.put(5, 200 * 1000);
        tickerValue.put(6, 300 * 1000);
        tickerValue.put(7, 500 * 1000);
        tickerValue.put(8, 99999999);
        return tickerValue;
    }

    /**
     * Two-column grid with paging: when scrolling stops and the last completely visible item is
     * the adapter's last item, the next page is requested. With 20 items that means position 19.
     */
    private void setRecyclerView() {
        pdAdapter = new R2ShopProductAdapterDiff(glide, this);
        binding.rcyProduct.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(context, 2));
        binding.rcyProduct.addItemDecoration(new IncludeEdgeGridDecoration(dm.dpToPx(9), dm.dpToPx(24), false));
        binding.rcyProduct.setHasFixedSize(true);
        binding.rcyProduct.setAdapter(pdAdapter);
        binding.rcyProduct.addOnScrollListener(new androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull androidx.recyclerview.widget.RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE) {
                    GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                    int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    // NO_POSITION comes back when nothing is completely visible, for example with
                    // an empty list, so no page is requested then.
                    if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == pdAdapter.getItemCount() - 1) {
                        // pageNum becomes 0 when the server reports no next page, which stops
                        // further requests until refresh sets it back to 1.
                        if (pageNum != 0) {
                            requestProduct();
                        }
                    }
                }
            }
        });
    }

    private void requestProduct() {
        // Blocks overlapping requests, so repeated idle scroll events at the bottom cannot fetch
        // the same page twice. Every callback path of the current request clears the flag again.
        if (isLoading) return;
        isLoading = true;
        // The generation is captured for this request. If refresh starts request 5 while request 4
        // is in flight, request 4's callbacks see 4 != 5 and return without touching the list or
        // the loading flag.
        final int generation = ++requestGeneration;
        dm.setLoading(true);
        // Requests 20 items of pageNum for the selected category, with the current order and the
        // three SearchArr filters.
        mServerApi.searchProducts(pageNum, 20, categoryAdapter.getSelectedCategory(), areaType, orderType, dm.getUserSeq(), searchArrs, new DataCallback("상품리스트", dm) {
            @Override
            public void onSuccess(Gson gson, Data getData) {
                if (generation != requestGeneration) return;
                List<R2ShopProductData> productDataList = getData.getListFromJson(getData.getData(), R2ShopProductData.class);
                // A page-1 answer replaces the accumulated list and logs one catalog analytics
                // event for the current filter values.
                if (pageNum == 1) {
                    allProducts.clear();
                    int mMin = context.getResources().getInteger(R.integer.MIN);
                    int mMax = context.getResources().getInteger(R.integer.MAX);
                    AnalyticsTracker.trackProductCatalog(categoryAdapter.getSelectedCategory(), priceSearchArr.getStart_value(), "Random", priceSearchArr.getEnd_value(), gaugeStartValue, gaugeEndValue);
                }
                allProducts.addAll(productDataList);
                // A new list is passed each time, so the adapter gets a list separate from
                // allProducts, which keeps growing.
                pdAdapter.submitList(new ArrayList<>(allProducts));
                binding.getRoot().requestLayout();
                // The next scroll to the bottom uses this value; 0 disables paging.
                pageNum = getData.getNextPage();
                isLoading = false;
                dm.hideLoading();
            }

            @Override
            public void onServerError(int status, String msg) {
                // Only the current request clears the flag. pageNum is unchanged on errors, so the
                // next bottom scroll retries the same page.
                if (generation != requestGeneration) return;
                Log.d("getproductlist : ", "에러");
                isLoading = false;
                dm.hideLoading();
            }

            @Override
            public void onNetworkError() {
                if (generation != requestGeneration) return;
                Log.d("getproductlist : ", "실패");
                isLoading = false;
                dm.hideLoading();
            }
        });
    }

    /**
     * Loads the box info text. Paragraph breaks become line breaks and the remaining p tags are
     * stripped before HTML parsing, so "<p>A</p><p>B</p>" renders as A, line break, B. Errors
     * leave the text unchanged, and there is no generation check.
     */
    private void requestBoxInfo() {
        mServerApi.fetchDetail(1, new DataCallback("박스정보", dm) {
            @Override
            public void onSuccess(Gson gson, Data getData) {
                BoxInfo boxInfo = getData.getDataFromJson(getData.getData(), BoxInfo.class);
                String htmlText = boxInfo.getInfo().replace("</p><p>", "<br>").replace("<p>", "").replace("</p>", "");
                binding.txtBoxInfo.setText(HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY));
            }

            @Override
            public void onServerError(int status, String msg) {
            }

            @Override
            public void onNetworkError() {
            }
        });
    }

    /**
     * The answer does not come back here; it arrives through viewModel.result, handled in
     * observableData.
     */
    private void requestLike() {
        viewModel.request(getString(R.string.dibus), params.buildProductParams(pdSeq));
    }

    /**
     * Resets isLoading so an in-flight request cannot block this page-1 load; that older request's
     * answer is then dropped by its generation check.
     */
    @Override
    public void refresh() {
        pageNum = 1;
        isLoading = false;
        requestProduct();
        requestBoxInfo();
    }

    /**
     * Restores the box, price and gauge defaults but keeps orderType and the category.
     * setSearchArr already refreshes, so box info is requested twice.
     */
    @Override
    public void refresh2() {
        boxType = 0;
        boxStartValue = 5000;
        priceStartValue = 0;
        priceEndValue = 8;
        gaugeStartValue = 0;
        gaugeEndValue = 20;
        setSearchArr();
        requestBoxInfo();
    }

    @Override
    public void clickMainBannerProduct(int seq) {
        // Opens the product detail screen, passing the product seq under the "seq" extra.
        Intent intent = new Intent(context, ProductDetailActivity2.class);
        intent.putExtra("seq", seq);
        startActivity(intent);
    }

    @Override
    public void orderSelected(int type) {
        // Comes from OrderSheetFragment; setSearchArr updates the label and reloads from page 1.
        this.orderType = type;
        setSearchArr();
    }

    @Override
    public void filterSelected(int boxStartValue, int priceStart, int priceEnd, int gaugeStart, int gaugeEnd) {
        this.boxStartValue = boxStartValue;
        this.priceStartValue = priceStart;
        this.priceEndValue = priceEnd;
        this.gaugeStartValue = gaugeStart;
        this.gaugeEndValue = gaugeEnd;
        setSearchArr();
    }

    private void observableData() {
        // Forwards only non-null loading states from the ViewModel.
        viewModel.getLoading().observe(getViewLifecycleOwner(), loading -> {
            if (loading != null) {
                dm.setLoading(loading);
            }
        });
        // The like result arrives later and is applied using the fields clickLike stored. If
        // several likes are tapped before results come back, each result uses the fields of the
        // latest tap.
        // A like answer kept from before the screen was made anew (a rotation) belongs to the old
        // list and is not applied again.
        Data kept = viewModel.result.getValue();
        viewModel.result.observe(getViewLifecycleOwner(), new DataObserver() {
            @Override
            public void onSuccess(Data getData) {
                // Compared by reference: when observation starts, LiveData delivers its current
                // value, which is kept, so an old answer is skipped while a new one passes.
                if (getData == kept) return;
                boolean likeChk = false;
                // A data value of 1 means the product was added to the wishlist; any other value
                // is treated as a removal.
                if (getData.getData().getAsInt() == 1) {
                    Toast.makeText(context, getString(R.string.shop_dibus_complete), Toast.LENGTH_SHORT).show();
                    likeChk = true;
                    new AnalyticsTracker(context).trackAddToWishlist(pdGrade, categoryName, brandSeq, pdSeq, price, categorySeq);
                } else {
                    Toast.makeText(context, getString(R.string.shop_dibus_cancel), Toast.LENGTH_SHORT).show();
                    new AnalyticsTracker(context).trackDeleteFromWishlist(pdGrade, categoryName, brandSeq, pdSeq, price, categorySeq);
                }
                // Uses likePosition from the latest tap, not necessarily the tap that sent this
                // request.
                pdAdapter.setLike(likePosition, likeChk);
            }

            @Override
            public void onError(int status, String msg) {
                // onError gets no Data, so it checks the LiveData's current value against kept.
                if (viewModel.result.getValue() == kept) return;
                dm.showAlert(getString(R.string.common_noti), msg);
            }
        });
    }

    @Override
    public void clickLike(int productSeq, int position, String pdGrade, String brandSeq, int categorySeq, String categoryName, int price) {
        this.likePosition = position;
        this.pdGrade = pdGrade;
        this.brandSeq = brandSeq;
        this.categorySeq = categorySeq;
        this.categoryName = categoryName;
        this.price = price;
        pdSeq = productSeq;
        if (dm.isLogin()) {
            requestLike();
        } else {
            startActivity(new Intent(context, LoginActivity.class));
        }
    }

    /**
     * The chip's right icon does two jobs: with an active gauge range (X icon) it resets to 0 to
     * 20 and reloads, and otherwise (arrow icon) it opens the gauge sheet.
     */
    private void clearGaugeFilter() {
        if (gaugeStartValue != 0 || gaugeEndValue != 20) {
            gaugeStartValue = 0;
            gaugeEndValue = 20;
            setSearchArr();
        } else {
            FilterBottomSheet filterBottomSheet2 = FilterBottomSheet.newInstance(gaugeType, boxStartValue, priceStartValue, priceEndValue, gaugeStartValue, gaugeEndValue);
            filterBottomSheet2.show(getChildFragmentManager(), filterBottomSheet2.getTag());
        }
    }

    /**
     * Same two-way behaviour as clearGaugeFilter, for the price indices 0 and 8.
     */
    private void clearPriceFilter() {
        if (priceStartValue != 0 || priceEndValue != 8) {
            priceStartValue = 0;
            priceEndValue = 8;
            setSearchArr();
        } else {
            FilterBottomSheet filterBottomSheet = FilterBottomSheet.newInstance(priceType, boxStartValue, priceStartValue, priceEndValue, gaugeStartValue, gaugeEndValue);
            filterBottomSheet.show(getChildFragmentManager(), filterBottomSheet.getTag());
        }
    }
}
