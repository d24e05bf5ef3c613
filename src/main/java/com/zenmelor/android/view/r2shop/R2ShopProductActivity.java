/*
 * Shows a two-column, paged grid of shop products for one category, narrowed by a box, a price and
 * a gauge filter and sorted by an order type. Filter state lives in plain fields; setSearchArr
 * turns it into chip labels and into three SearchArrString entries, then refresh reloads page 1
 * through requestProduct, which sends them as search_arr[n] parameters. Later pages load when the
 * grid is scrolled to its last item, and the bottom sheets report choices back through
 * orderSelected and filterSelected. Like taps go through the ShopViewModel, whose observed result
 * flips the heart and logs analytics.
 */
package com.zenmelor.android.view.r2shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiRequester;
import app.api.DataCallback;
import app.ui2.BaseActivity;
import app.callback.AnalyticsTracker;
import app.callback.DataObserver;
import app.callback.ProductCategory;
import app.ui.listener.ViewClickListener;
import app.decor.EdgeSpacingDecoration;
import app.decor.IncludeEdgeGridDecoration;
import app.filter.FilterSheetFragment;
import app.filter.OrderSheetFragment;
import listener.FilterSelectionListener;
import app.listener.MainBannerCallback;
import api.request.ProductApi;

import co.ab180.airbridge.Airbridge;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.ect.Category;
import com.zenmelor.android.data.model.product.R2ShopProductData;
import com.zenmelor.android.data.model.product.SearchArrString;
import com.zenmelor.android.databinding.ActivityR2shopProductBinding;
import com.zenmelor.android.view.boxPurchase.BoxPurchaseActivity;
import com.zenmelor.android.view.login.LoginActivity;
import com.zenmelor.android.view.main.MainActivity;
import com.zenmelor.android.view.product.detail.ProductDetailActivity2;
import com.zenmelor.android.view.r2shop.adapter.CategoryProductAdapter;
import com.zenmelor.android.view.r2shop.adapter.R2ShopProductAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 상점 > 카테고리에 해당하는 상품 리스트
 */
public class R2ShopProductActivity extends BaseActivity implements MainBannerCallback, FilterSelectionListener {

    private ActivityR2shopProductBinding binding;
    private RequestManager glide;
    private ApiRequester mServerApi = null;
    /**
     * Page to request next: 1 restarts the list, and 0, taken from the server's next page, stops
     * scroll loading.
     */
    private int pageNum = 1;
    private ProductApi params;
    private ArrayList<Integer> categoryArrs;
    private ArrayList<SearchArrString> searchArrs;
    /**
     * True while a scroll-triggered page is in flight, so repeated scroll events do not request
     * the same page again; it is cleared by the latest request's callback.
     */
    private boolean isAddingList = false;
    /**
     * Incremented on every request; callbacks carrying an older id are dropped, so a response for
     * a page or filter that was replaced cannot overwrite the list.
     */
    private int productRequestId = 0;
    private R2ShopProductAdapter pdAdapter;
    /**
     * Adapter position of the last tapped heart; the fields below describe that product for
     * analytics. Only one tap is remembered, so the like answer is applied to the most recent one.
     */
    private int likePosition = 0;
    private String pdGrade;
    private String brandSeq;
    private int categorySeq;
    private String categoryName;
    private int price;
    private int pdSeq;
    /**
     * Sort order 0, 1 or 2, sent as is and mapped to the order chip label in setSearchArr.
     */
    private int orderType = 0;
    private int areaType = 0;
    private SearchArrString boxSearchArr;
    /**
     * Comma-separated box codes; all four codes together mean no box filter, and an empty value is
     * reset to this.
     */
    private String boxStartValues = "5000,15000,30000,-1";
    private SearchArrString priceSearchArr;
    /**
     * Search type sent with the price entry; the box entry uses 0 and the gauge entry uses
     * gaugeType 2.
     */
    private int priceType = 1;
    /**
     * Price bounds are step indices into getTickerValue, 0 to 8; start 0 with end 8 means no price
     * filter.
     */
    private int priceStartValue = 0;
    private int priceEndValue = 8;
    private SearchArrString gaugeSearchArr;
    private int gaugeType = 2;
    /**
     * Gauge bounds are sent as raw numbers; 0 to 20 means no gauge filter.
     */
    private int gaugeStartValue = 0;
    private int gaugeEndValue = 20;
    private int mainMargin;
    private MainActivity mainActivity;
    private ShopViewModel viewModel;
    private CategoryProductAdapter categoryAdapter;
    /**
     * One listener for every filter, clear, back and box-purchase view, wired in setOnClick; it
     * branches on the view id.
     */
    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onSingleClick(@NonNull View v) {
            if (v.getId() == R.id.backBtn) {
                // Goes through the back dispatcher, so the callback added in init finishes the
                // screen without a transition.
                onBackPressed();
            } else if (v.getId() == R.id.ClRandombox) {

                // Box purchase needs a signed-in user; anyone else is sent to the login screen
                // instead.
                if (dm.isLoggedIn()) {

                    Intent intent = new Intent(R2ShopProductActivity.this, BoxPurchaseActivity.class);
                    intent.putExtra("triggerType", "productList");
                    startActivity(intent);

                } else {
                    startActivity(new Intent(R2ShopProductActivity.this, LoginActivity.class));
                }
            } else if (v.getId() == R.id.filterOrder) {
                OrderSheetFragment bottomSheet = OrderSheetFragment.newInstance(orderType);
                bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());

            } else if (v.getId() == R.id.filterBox) {
                // Each filter chip opens the same sheet with the current values of all three
                // filters; only the first argument, the search type, differs between box, price
                // and gauge.
                FilterSheetFragment bottomSheet = FilterSheetFragment.newInstance(0, parseBoxStartValues(), priceStartValue, priceEndValue, gaugeStartValue, gaugeEndValue);
                bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());

            } else if (v.getId() == R.id.filterPrice) {
                FilterSheetFragment bottomSheet = FilterSheetFragment.newInstance(priceType, parseBoxStartValues(), priceStartValue, priceEndValue, gaugeStartValue, gaugeEndValue);
                bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());

            } else if (v.getId() == R.id.filterGauge) {
                FilterSheetFragment bottomSheet = FilterSheetFragment.newInstance(gaugeType, parseBoxStartValues(), priceStartValue, priceEndValue, gaugeStartValue, gaugeEndValue);
                bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());

            } else if (v.getId() == R.id.clearFilterPrice) {
                // The trailing icon either opens the sheet or resets its filter, depending on
                // whether that filter is at its default; see the clear methods.
                clearPriceFilter();

            } else if (v.getId() == R.id.clearFilterGauge) {
                clearGaugeFilter();

            } else if (v.getId() == R.id.clearFilterBox) {
                clearBoxFilter();

            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityR2shopProductBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // ViewModelProvider keeps the same ShopViewModel across configuration changes, which is
        // why observableData must tell an answer kept from before a rotation apart from a fresh
        // one.
        viewModel = new ViewModelProvider(this).get(ShopViewModel.class);

        init();
    }

    @Override
    public void onDestroy() {
        // Runs on every destroy, rotations included, even though the view model itself is kept.
        viewModel.disposables.clear();
        super.onDestroy();
    }

    /**
     * Order matters: the three search entries and the category adapter must exist before
     * setSearchArr, because it ends in refresh and requestProduct reads searchArrs and
     * categoryAdapter.getSelectedCategory().
     */
    private void init() {
        binding.toolbar.line.setVisibility(View.GONE);
        binding.toolbar.TxtToolbarTitle.setText(getString(R.string.rb_product));
        glide = Glide.with(this);
        mServerApi = new ApiRequester(this);
        pdAdapter = new R2ShopProductAdapter(glide, this);

        mainActivity = (MainActivity) MainActivity.context;
        params = new ProductApi(this, dm);

        searchArrs = new ArrayList<>();
        categoryArrs = new ArrayList<>();
        boxSearchArr = new SearchArrString();
        priceSearchArr = new SearchArrString();
        gaugeSearchArr = new SearchArrString();

        // Seeds the entries from the field defaults; for example price end index 8 gives an end
        // value of 99999999, and the gauge entry gets start 0 and end 20.
        boxSearchArr.setSearch_type(0);
        boxSearchArr.setStart_value(boxStartValues);
        priceSearchArr.setSearch_type(priceType);
        priceSearchArr.setStart_value(String.valueOf(priceStartValue));
        priceSearchArr.setEnd_value(getTickerValue().get(priceEndValue));
        gaugeSearchArr.setSearch_type(gaugeType);
        gaugeSearchArr.setStart_value(String.valueOf(gaugeStartValue));
        gaugeSearchArr.setEnd_value(gaugeEndValue);
        // List order fixes each entry's index in the request: search_arr[0] is box, [1] price, [2]
        // gauge.
        searchArrs.add(boxSearchArr);
        searchArrs.add(priceSearchArr);
        searchArrs.add(gaugeSearchArr);

        // 이전 액티비티에서 전달받은 카테고리 Seq를 설정
        ArrayList<Integer> categorySeqList = new ArrayList<>();
        // -1 when the extra is missing; setCategories then finds no matching category, keeps
        // position 0 and passes -1 on to the adapter.
        categorySeqList.add(getIntent().getIntExtra("categorySeq", -1));
        setCategories(categorySeqList);

        // 클릭 리스너 설정
        setOnClick();

        // 초기 필터 적용 실행
        setSearchArr();
        // The initial request from setSearchArr is asynchronous and its callback reads the
        // pdAdapter field, so the adapter this call attaches is the one that gets filled.
        setRecyclerView();
        observableData();

        // Enabled callback replacing default back handling; the screen finishes with enter and
        // exit animations set to 0.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
                overridePendingTransition(0, 0);
            }
        });
    }

    /**
     * With all four box codes selected the icon is the down arrow, so the tap opens the sheet.
     * Otherwise it is the clear icon and the tap resets to all four boxes and reloads.
     */
    private void clearBoxFilter() {
        String[] arrBoxId = boxStartValues.split(",");
        // Same test setSearchArr uses for the yellow, arrow-down state, so the tap action matches
        // the icon shown.
        if (arrBoxId.length == 4 && containsAllBoxValues(arrBoxId)) {
            FilterSheetFragment bottomSheet = FilterSheetFragment.newInstance(0, parseBoxStartValues(), priceStartValue, priceEndValue, gaugeStartValue, gaugeEndValue);
            bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());
        } else {
            boxStartValues = "5000,15000,30000,-1";
            // 선택 해제 후 필터 다시 적용
            setSearchArr();
        }
    }

    /**
     * Same pattern as clearBoxFilter: at the default range 0 to 8 the icon is the down arrow and
     * the tap opens the sheet; otherwise the range is reset and the list reloads.
     */
    private void clearPriceFilter() {
        if (priceStartValue == 0 && priceEndValue == 8) {
            FilterSheetFragment bottomSheet = FilterSheetFragment.newInstance(priceType, parseBoxStartValues(), priceStartValue, priceEndValue, gaugeStartValue, gaugeEndValue);
            bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());
        } else {
            priceStartValue = 0;
            priceEndValue = 8;
            // 선택 해제 후 필터 다시 적용
            setSearchArr();
        }
    }

    /**
     * Same pattern for the gauge: at 0 to 20 the tap opens the sheet, otherwise the range resets
     * and the list reloads.
     */
    private void clearGaugeFilter() {
        if (gaugeStartValue == 0 && gaugeEndValue == 20) {
            FilterSheetFragment bottomSheet = FilterSheetFragment.newInstance(gaugeType, parseBoxStartValues(), priceStartValue, priceEndValue, gaugeStartValue, gaugeEndValue);
            bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());
        } else {
            gaugeStartValue = 0;
            gaugeEndValue = 20;
            // 선택 해제 후 필터 다시 적용
            setSearchArr();
        }
    }

    /**
     * The view model's loading flag drives the shared loading indicator; a null value is ignored.
     */
    private void onBooleanUpdate(@Nullable Boolean loading) {
        if (loading != null) {
            dm.showLoading(loading);
        }
    }

    private void observableData() {

        viewModel.getLoading().observe(this, this::onBooleanUpdate);

        // A like answer kept from before the screen was made anew (a rotation) belongs to the old
        // list and is not applied again.
        Data kept = viewModel.result.getValue();
        viewModel.result.observe(this, new DataObserver() {
            @Override
            public void onSuccess(@NonNull Data data) {
                if (data == kept) return;
                // The server answers 1 when the product is now liked; any other number means the
                // like was removed.
                boolean responseResult = (data.getData().getAsInt() == 1);

                if (responseResult) {
                    Toast.makeText(getApplicationContext(), getString(R.string.pd_wish), Toast.LENGTH_SHORT).show();

                    AnalyticsTracker tracker = new AnalyticsTracker(getApplicationContext());
                    // The product details stored by clickLike describe the item this answer
                    // belongs to.
                    tracker.trackAddToWishlist(pdGrade, categoryName, brandSeq, pdSeq, price, categorySeq);
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.pd_unwish), Toast.LENGTH_SHORT).show();

                    AnalyticsTracker tracker = new AnalyticsTracker(getApplicationContext());
                    tracker.trackDeleteFromWishlist(pdGrade, categoryName, brandSeq, pdSeq, price, categorySeq);
                }

                // Updates only the heart at the stored position instead of reloading the list.
                pdAdapter.setLike(likePosition, responseResult);
            }

            @Override
            public void onError(int errorType, String message) {
                // Compares the current value rather than an argument, so an error kept from before
                // a rotation opens no error screen.
                if (viewModel.result.getValue() == kept) return;
                dm.openErrorActivity(getString(R.string.app_error), message);
            }
        });
    }

    private void setRecyclerView() {
        pdAdapter = new R2ShopProductAdapter(glide, this);
        // Two-column grid; the decoration gets spacing of 9dp and 24dp converted to pixels.
        binding.rcyProduct.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rcyProduct.addItemDecoration(new IncludeEdgeGridDecoration(dm.dpToPx(9), dm.dpToPx(24), false));
        binding.rcyProduct.setAdapter(pdAdapter);

        binding.rcyProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int ns) {
                super.onScrollStateChanged(rv, ns);
                // Runs on each scroll state change; when the adapter's last item is fully visible
                // and a next page exists, that page is requested.
                int lastItemBottomPosition = ((GridLayoutManager) rv.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                if (pdAdapter.getItemCount() - 1 == lastItemBottomPosition) {
                    // pageNum 0 means the server reported no further page.
                    if (pageNum != 0 && !isAddingList) {
                        isAddingList = true;
                        requestProduct();
                    }
                }
            }

        });
    }

    private void requestProduct() {
        // Pre-increment gives this request the newest id; its callbacks compare against the field,
        // which later requests may have moved on.
        final int requestId = ++productRequestId;
        DataCallback productListCallback = new DataCallback("상품리스트", dm) {

            @Override
            public void onServerError(int statusCode, String msg) {
                if (requestId != productRequestId) return;
                // On failure the flag is released so a later scroll can retry, since pageNum was
                // not advanced.
                isAddingList = false;
            }

            @Override
            public void onNetworkError() {
                if (requestId != productRequestId) return;
                isAddingList = false;
            }

            @Override
            public void onSuccess(Gson gson, Data data) {
                if (requestId != productRequestId) return;
                isAddingList = false;

                List<R2ShopProductData> productList = data.getListFromJson(data.getData(), R2ShopProductData.class);
                // A null or empty page clears the whole adapter, whichever page was requested.
                if (productList == null || productList.isEmpty()) {
                    pdAdapter.deleteAll();

                } else {
                    // Page 1 replaces the list and logs the filter analytics event; later pages
                    // append.
                    if (pageNum == 1) {
                        pdAdapter.refresh(productList);

                        String boxType = convertBoxStartValuesToBoxType(boxStartValues);
                        Context context = getApplicationContext();
                        int miniMaxPhone = context.getResources().getInteger(R.integer.minimaxphone);
                        int costumeSupport = context.getResources().getInteger(R.integer.costumesupport);

                        // Event values come from the applied search entry and fields; for example
                        // price indices 2 to 5 log Price_Filter as 30000 ~ 200000.
                        int categorySeq = categoryAdapter.getSelectedCategory();
                        int priceStart = Integer.parseInt(priceSearchArr.getStart_value());
                        int priceEnd = priceSearchArr.getEnd_value();
                        int weightStart = gaugeStartValue;
                        int weightEnd = gaugeEndValue;
                        // Any exception while building or sending the analytics event is printed
                        // and swallowed, so the list already shown stays as it is.
                        try {
                            Map<String, Object> attributes = new HashMap<>();
                            attributes.put("Box_Type", boxType);
                            attributes.put("Category_Type", ProductCategory.fromId(categorySeq).getName());
                            attributes.put("Price_Filter", priceStart + " ~ " + priceEnd);
                            attributes.put("Gauge_Filter", weightStart + " ~ " + weightEnd);

                            Airbridge.trackEvent("MainCategoryClicked", null, null, null, attributes);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        pdAdapter.addList(productList);
                    }
                }
                // The server supplies the next page number and the total count shown above the
                // grid.
                pageNum = data.getNextPage();
                setDataCnt(data.getDataCnt());

            }
        };

        // 검색 조건을 search_arr[n].* 형식의 파라미터로 변환
        HashMap<String, String> searchParams = new HashMap<>();
        if (searchArrs != null) {
            for (int i = 0; i < searchArrs.size(); i++) {
                searchParams.put("search_arr[" + i + "].search_type", String.valueOf(searchArrs.get(i).getSearch_type()));
                searchParams.put("search_arr[" + i + "].start_value", String.valueOf(searchArrs.get(i).getStart_value()));
                searchParams.put("search_arr[" + i + "].end_value", String.valueOf(searchArrs.get(i).getEnd_value()));
            }
        }

        int tempType = categoryAdapter.getSelectedCategory();
        boolean isAllCategory = false;
        // A selected category of -1 is sent as null, so the request is not narrowed to one
        // category.
        if (tempType == -1) {
            isAllCategory = true;
        }

        HashMap<String, String> deviceInfo = mServerApi.deviceInfo;
        // Device fields come from the requester's deviceInfo map; the page size is fixed at 16.
        mServerApi.services.getProductListApi().getProductList(deviceInfo.get("id"), deviceInfo.get("os"), deviceInfo.get("model"), deviceInfo.get("version"),
                pageNum, 16, (isAllCategory ? null : tempType), areaType, orderType, dm.getUserSeq(), searchParams).enqueue(productListCallback);
    }

    /**
     * Restarts paging at page 1 so the response replaces the list; it does not set isAddingList,
     * but the new request id makes any scroll request still in flight be ignored.
     */
    public void refresh() {
        pageNum = 1;
        requestProduct();
    }

    private void setDataCnt(int dataCnt) {
        // The total count is formatted by dm before it is shown.
        String dataValue = dm.formatNumber(dataCnt);
        binding.TxtValue.setText(dataValue);
    }

    private void setOnClick() {
        View[] vArr = {
                binding.toolbar.backBtn,
                binding.filterOrder,
                binding.filterGauge,
                binding.filterBox,
                binding.filterPrice,
                binding.clearFilterPrice,
                binding.clearFilterGauge,
                binding.clearFilterBox,
                binding.ClRandombox};

        for (View v : vArr) {
            v.setOnClickListener(onClick);
        }
    }

    @Override
    public void orderSelected(int selectedOrderType) {
        this.orderType = selectedOrderType;
        setSearchArr();
    }

    @Override
    public void filterSelected(String boxStartValues, int priceStartValue, int priceEndValue, int gaugeStartValue, int gaugeEndValue) {
        this.boxStartValues = boxStartValues;
        this.priceStartValue = priceStartValue;
        this.priceEndValue = priceEndValue;
        this.gaugeStartValue = gaugeStartValue;
        this.gaugeEndValue = gaugeEndValue;
        setSearchArr();
    }

    /**
     * Apply step for every filter change: refreshes each chip's label, background, text colour and
     * trailing icon from the fields, copies the fields into the three search entries and reloads
     * page 1. An order type other than 0, 1 or 2 leaves the order label unchanged.
     */
    private void setSearchArr() {

        if (orderType == 0) {
            binding.filterOrder.setText(getString(R.string.filter_order0));
        } else if (orderType == 1) {
            binding.filterOrder.setText(getString(R.string.filter_order1));
        } else if (orderType == 2) {
            binding.filterOrder.setText(getString(R.string.filter_order2));
        }

        // An empty box selection is treated as all four codes, so the split below always has codes
        // to parse.
        if (boxStartValues.isEmpty()) {
            boxStartValues = "5000,15000,30000,-1";
        }

        String[] arrBoxId = boxStartValues.split(",");
        // One code shows that box's name; all four show the generic box label; any other mix lists
        // names, so 5000,-1 shows the box_type1 and box_type4 names joined by a comma.
        if (arrBoxId.length == 1) {
            switch (Integer.parseInt(arrBoxId[0])) {
                case 5000:
                    binding.filterBox.setText(getString(R.string.box_type1));
                    break;
                case 15000:
                    binding.filterBox.setText(getString(R.string.box_type2));
                    break;
                case 30000:
                    binding.filterBox.setText(getString(R.string.box_type3));
                    break;
                case -1:
                    binding.filterBox.setText(getString(R.string.box_type4));
                    break;
            }
        } else if (arrBoxId.length == 4 && containsAllBoxValues(arrBoxId)) {
            binding.filterBox.setText(getString(R.string.filter_box));
        } else {
            String selectedBoxes = getSelectedBoxNames(arrBoxId);
            binding.filterBox.setText(selectedBoxes);
        }

        // All four codes is the default state, yellow with a down arrow; any narrowed state is
        // gray with a clear icon, which clearBoxFilter relies on.
        if (arrBoxId.length == 4 && containsAllBoxValues(arrBoxId)) {
            binding.layBox.setBackground(ContextCompat.getDrawable(this, R.drawable.filter_yellow));
            binding.filterBox.setTextColor(ContextCompat.getColor(this, R.color.black));
            binding.clearFilterBox.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_arrow_down));
        } else {
            binding.layBox.setBackground(ContextCompat.getDrawable(this, R.drawable.filter_gray));
            binding.filterBox.setTextColor(ContextCompat.getColor(this, R.color.color_normal_text));
            binding.clearFilterBox.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_clear_circle));
        }

        if (priceStartValue == 0 && priceEndValue == 8) {
            binding.filterPrice.setText(getString(R.string.filter_price));
            binding.layPrice.setBackground(ContextCompat.getDrawable(this, R.drawable.filter_yellow));
            binding.filterPrice.setTextColor(ContextCompat.getColor(this, R.color.black));
            binding.clearFilterPrice.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_arrow_down));
        } else {
            // Wording depends on which bound is open: start 0 shows only the upper limit, end 8
            // only the lower, otherwise both; for example start 2 and end 5 shows the step 2 and
            // step 5 labels joined by ~.
            if (priceStartValue == 0) {
                binding.filterPrice.setText("정가 " + getFormattedPriceNum(priceEndValue) + " 이하");
            } else if (priceEndValue == 8) {
                binding.filterPrice.setText("정가 " + getFormattedPriceNum(priceStartValue) + " 이상");
            } else {
                binding.filterPrice.setText("정가 " + getFormattedPriceNum(priceStartValue) + "~" + getFormattedPriceNum(priceEndValue));
            }
            binding.layPrice.setBackground(ContextCompat.getDrawable(this, R.drawable.filter_gray));
            binding.filterPrice.setTextColor(ContextCompat.getColor(this, R.color.color_normal_text));
            binding.clearFilterPrice.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_clear_circle));
        }

        if (gaugeStartValue == 0 && gaugeEndValue == 20) {
            binding.filterGauge.setText(getString(R.string.filter_gauge));
            binding.layGauge.setBackground(ContextCompat.getDrawable(this, R.drawable.filter_yellow));
            binding.filterGauge.setTextColor(ContextCompat.getColor(this, R.color.black));
            binding.clearFilterGauge.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_arrow_down));
        } else {
            // For example gauge 3 to 10 shows 3-10 followed by the gauge label.
            binding.filterGauge.setText(String.format("%d-%d %s", gaugeStartValue, gaugeEndValue, getString(R.string.filter_gauge)));
            binding.layGauge.setBackground(ContextCompat.getDrawable(this, R.drawable.filter_gray));
            binding.filterGauge.setTextColor(ContextCompat.getColor(this, R.color.color_normal_text));
            binding.clearFilterGauge.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_clear_circle));
        }

        boxSearchArr.setStart_value(boxStartValues);

        // Start index 8 is sent as 1000000 rather than the step 8 amount; every other start index
        // uses its step amount, and the end always does, so end 8 sends 99999999.
        if (priceStartValue == 8) {
            priceSearchArr.setStart_value("1000000");
        } else {
            priceSearchArr.setStart_value(String.valueOf(getTickerValue().get(priceStartValue)));
        }
        priceSearchArr.setEnd_value(getTickerValue().get(priceEndValue));

        gaugeSearchArr.setStart_value(String.valueOf(gaugeStartValue));
        gaugeSearchArr.setEnd_value(gaugeEndValue);

        // The same three objects are put back in box, price, gauge order; init leaves the list
        // non-empty, so this rebuilds it on every call.
        if (!searchArrs.isEmpty()) {
            searchArrs.clear();
            searchArrs.add(boxSearchArr);
            searchArrs.add(priceSearchArr);
            searchArrs.add(gaugeSearchArr);
        }

        refresh();
    }

    /**
     * Maps each box code to its display name and joins them with a comma and space; unknown
     * numeric codes are skipped, and a non-numeric one makes parseInt throw.
     */
    private String getSelectedBoxNames(String[] arrBoxId) {
        ArrayList<String> boxNames = new ArrayList<>();

        for (String id : arrBoxId) {
            switch (Integer.parseInt(id)) {
                case 5000:
                    boxNames.add(getString(R.string.box_type1));
                    break;
                case 15000:
                    boxNames.add(getString(R.string.box_type2));
                    break;
                case 30000:
                    boxNames.add(getString(R.string.box_type3));
                    break;
                case -1:
                    boxNames.add(getString(R.string.box_type4));
                    break;
            }
        }
        return TextUtils.join(", ", boxNames);
    }

    /**
     * True when every given code is one of the four known codes; callers also require length 4 to
     * treat the selection as all boxes.
     */
    private boolean containsAllBoxValues(String[] arrBoxId) {
        List<String> requiredValues = Arrays.asList("5000", "15000", "30000", "-1");
        List<String> boxIdList = Arrays.asList(arrBoxId);

        return requiredValues.containsAll(boxIdList);
    }

    /**
     * Builds the analytics Box_Type value: each trimmed code maps to a name, unknown codes are
     * dropped and the rest are joined by commas without spaces, so 5000, -1 gives Random,Premium.
     */
    private static String convertBoxStartValuesToBoxType(String boxStartValues) {
        // 맵을 사용하여 박스 값을 타입으로 매핑
        Map<String, String> boxTypeMap = new HashMap<>();
        boxTypeMap.put("5000", "Random");
        boxTypeMap.put("15000", "Lucky");
        boxTypeMap.put("30000", "Event");
        boxTypeMap.put("-1", "Premium");

        // 박스 값들을 분리
        String[] values = boxStartValues.split(",");
        StringBuilder boxTypes = new StringBuilder();

        for (String value : values) {
            String boxType = boxTypeMap.get(value.trim());
            if (boxType != null) {
                if (boxTypes.length() > 0) {
                    boxTypes.append(",");
                }
                boxTypes.append(boxType);
            }
        }

        return boxTypes.toString();
    }

    /**
     * Integer list of the current box codes for the filter sheet arguments; every entry must be
     * numeric or parseInt throws.
     */
    private List<Integer> parseBoxStartValues() {
        List<Integer> boxStartValuesInt = new ArrayList<>();
        String[] arrBoxId = boxStartValues.split(",");
        for (String id : arrBoxId) {
            boxStartValuesInt.add(Integer.parseInt(id));
        }
        return boxStartValuesInt;
    }

    /**
     * Chip label for a price step index 0 to 8, matching the amounts in getTickerValue; any other
     * index gives an empty string.
     */
    private String getFormattedPriceNum(int priceStartValue) {
        String priceNum;
        switch (priceStartValue) {
            case 1:
                priceNum = "만원";
                break;
            case 2:
                priceNum = "3만원";
                break;
            case 3:
                priceNum = "5만원";
                break;
            case 4:
                priceNum = "10만원";
                break;
            case 5:
                priceNum = "20만원";
                break;
            case 6:
                priceNum = "30만원";
                break;
            case 7:
                priceNum = "50만원";
                break;
            case 8:
                priceNum = "100만원";
                break;
            case 0:
                priceNum = "5천원";
                break;
            default:
                priceNum = "";
        }
        return priceNum;
    }

    // 가격 필터 단계별 금액 (마지막 단계는 상한 없음)
    private ArrayMap<Integer, Integer> getTickerValue() {
        // A new map is built on every call; its keys are the step indices held in priceStartValue
        // and priceEndValue.
        ArrayMap<Integer, Integer> tickerValueList = new ArrayMap<>();
        tickerValueList.put(0, 5000);
        tickerValueList.put(1, 10000);
        tickerValueList.put(2, 30000);
        tickerValueList.put(3, 50000);
        tickerValueList.put(4, 100000);
        tickerValueList.put(5, 200000);
        tickerValueList.put(6, 300000);
        tickerValueList.put(7, 500000);
        tickerValueList.put(8, 99999999);

        return tickerValueList;
    }

    private void requestLike() {
        // The like call is keyed by the product sequence stored in clickLike; its answer arrives
        // through viewModel.result in observableData.
        HashMap<String, String> params = this.params.buildProductParams(pdSeq);

        viewModel.request(getString(R.string.key_like), params);
    }

    @Override
    public void clickLike(int pdSeq, int position, String pdGrade, String brandSeq, int categorySeq, String categoryName, int price) {
        likePosition = position; // Like 버튼을 클릭한 아이템 포지션 저장
        this.pdGrade = pdGrade;
        this.brandSeq = brandSeq;
        this.categorySeq = categorySeq;
        this.categoryName = categoryName;
        this.price = price;
        this.pdSeq = pdSeq;

        if (dm.isLoggedIn()) {
            requestLike();
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    public void clickMainBannerProduct(int productSeq) {
        Intent intent = new Intent(this, ProductDetailActivity2.class);
        intent.putExtra("seq", productSeq);
        startActivity(intent);
    }

    // Category Items Setting
    private void setCategories(ArrayList<Integer> categoryList) {
        int selectPosition = 0;

        ArrayList<Category> categories = new ArrayList<>();
        categories.addAll(dm.getCategories());

        // 전달받은 카테고리 Seq와 일치하는 위치 찾기
        for (int i = 0; i < categories.size(); i++) {
            if (categoryList.get(0) == categories.get(i).getSeq()) {
                selectPosition = i;
            }
        }

        categoryAdapter = new CategoryProductAdapter(this);
        binding.categoryList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.categoryList.addItemDecoration(new EdgeSpacingDecoration(this, mainMargin, mainMargin, 16.0));
        binding.categoryList.setAdapter(categoryAdapter);
        categoryAdapter.setSelectedCategory(categoryList.get(0), selectPosition, false);
        categoryAdapter.addList(categories);
    }

}
