/*
 * Shows a paged, two-column grid of products that can be narrowed by category, box type and sort
 * order. Each page is fetched through Retrofit and its result is published into the view model's
 * dataResult LiveData. init wires the popups, clicks, swipe refresh and list, takes the starting
 * filters from the intent's "type" and "category" extras, starts observing, then asks for page 1.
 * Filter changes and swipe refresh reset pageNum to 1 and refetch, while scrolling near the end
 * asks for pageNum, which each answer replaces with the server's next page.
 */
package com.zenmelor.android.view.product;

import app.api.RetrofitFactory;

import api.request.PaymentRequest;

import app.callback.DataObserver;

import app.decor.AlternatingRowDecoration;

import app.decor.EdgeSpacingDecoration;

import app.listener.ScrollListener;
import app.ui.listener.ViewClickListener;

import app.ui2.RequestObserver;

import app.ui2.AppHelper;

import app.ui2.BaseActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.ect.Category;
import com.zenmelor.android.data.model.product.ProductData;
import com.zenmelor.android.data.model.product.ProductRequestData;
import com.zenmelor.android.databinding.ActivityProductBinding;
import com.zenmelor.android.view.boxPurchase.BoxPurchaseActivity;
import com.zenmelor.android.view.community.comment.ResultPublisher;
import com.zenmelor.android.view.login.LoginActivity;
import com.zenmelor.android.view.product.adapter.ProductAdapter;
import com.zenmelor.android.view.r2shop.adapter.CategoryMainAdapter;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProductActivity extends BaseActivity {
    private ActivityProductBinding binding;
    private ProductViewModel viewModel;
    private PaymentRequest params;
    private CategoryMainAdapter categoryAdapter;
    private AlternatingRowDecoration itemDecoration;
    private ProductAdapter pdAdapter;
    private PopupMenu boxPopup, sortPopup;
    /**
     * mainType comes from the intent's "type" extra, with 0 meaning a category-filtered product
     * list. pageNum is the page to request next: 1 makes the answer replace the list, and 0 stops
     * load-more.
     */
    private int mainType = 0, pageNum = 1;
    private int boxType = 0;
    private int orderType = 0;
    /**
     * True while a load-more request is out, and cleared when its answer is applied or fails. It
     * blocks further load-more and swipe refresh.
     */
    private boolean isAddingList = false;
    /**
     * The product request still pending, dropped when the next one goes out so that an older
     * answer (a page of the previous sort, box or category) cannot land on the new list.
     */
    private RequestObserver listRequest = null;
    /**
     * Edge spacing, read from an integer resource, used by both the category row and the product
     * grid.
     */
    private int mainMargin;

    //  카테고리 초기화
    private void categoryInit(ArrayList<Integer> category){
        String box, sort;
        // With mainType 0 the passed categories are kept, and a leading -1 (the "All" entry)
        // selects newest-first order instead of popularity.
        if (mainType == 0) {
            boxType = 0;
            if (category.size() > 0 && category.get(0) == -1) {
                orderType = 1;
                box = getString(R.string.all);
                sort = getString(R.string.new_topics_first);
            } else {
                orderType = 0;
                box = getString(R.string.all);
                sort = getString(R.string.Popularity);
            }
        } else {
            // Any other mainType drops the passed categories and fixes the box filter to mainType,
            // labelled randomBox for 1 and oneChoiceBox otherwise.
            category = new ArrayList<>();
            boxType = mainType;
            orderType = 0;
            sort = getString(R.string.Popularity);
            if (boxType == 1) {
                box = getString(R.string.randomBox);
            } else {
                box = getString(R.string.oneChoiceBox);
            }
        }
        // An empty list becomes [-1], so setCategories can always read index 0. For example,
        // mainType 2 gives category [-1], boxType 2 and orderType 0.
        if (category.size() == 0)
            category.add(-1);

        binding.boxText.setText(box);
        binding.sortText.setText(sort);
        setCategories(category);

    }

    private void setCategories(ArrayList<Integer> selectedIdx) {
        Category allCard = new Category();
        allCard.setTitle(getString(R.string.all));
        allCard.setSeq(-1);

        ArrayList<Category> categories = new ArrayList<>();
        categories.add(allCard);
        categories.addAll(dm.getCategories());

        int index = 0;
        for (int i = 0; i < categories.size(); i++) {
            // Finds the adapter position of the selected seq in the list where "All" sits at 0. If
            // nothing matches, position 0 ("All") stays selected.
            if (selectedIdx.get(0) == categories.get(i).getSeq()) index = i;
        }
        categoryAdapter = new CategoryMainAdapter(null, this);
        binding.categoryList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.categoryList.addItemDecoration(new EdgeSpacingDecoration(this, mainMargin, mainMargin, 8.0));
        binding.categoryList.setAdapter(categoryAdapter);
        categoryAdapter.setSelectedCategory(selectedIdx.get(0), index, false);
        categoryAdapter.addList(categories);
    }

    //    init Toolbar, popup, view click listener, init and call api
    @SuppressLint({"NonConstantResourceId"})
    private void init() {
        binding.toolbar.line.setVisibility(View.GONE);
        binding.toolbar.TxtToolbarTitle.setText(getString(R.string.product_name_full));
        mainMargin = getResources().getInteger(R.integer.px13);
        // A missing extra defaults to 0, the plain category list.
        mainType = getIntent().getIntExtra("type", 0);

        boxPopup = setFilter(true, binding.boxFilter);
        sortPopup = setFilter(false, binding.sortFilter);

        setOnClick();
        setRefreshLayout();
        setRecyclerView();
        categoryInit(getIntent().getIntegerArrayListExtra("category"));

        // observableData records the value already held before refresh sends the first request, so
        // only answers set after this point are applied.
        observableData();
        refresh();

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Finishing without a transition animation.
                finish();
                overridePendingTransition(0, 0);
            }
        });
    }

    private void onLoadingChanged(Boolean isLoading) {
        if (isLoading != null) dm.showLoading(isLoading);
    }

    //    Data Observer
    private void observableData() {
//        PRODUCT LIST
        // An answer kept from before the screen was made anew (a rotation) belongs to the old list
        // and is not applied; the first page that init asks for replaces it.
        Data kept = viewModel.dataResult.getValue();
        viewModel.dataResult.observe(this, new DataObserver() {
            @Override
            public void onError(int statusCode, String message) {
                // An error carried by the retained value is skipped, as it belongs to the previous
                // screen.
                if (viewModel.dataResult.getValue() == kept) return;
                isAddingList = false;
                dm.openErrorActivity(getString(R.string.errorGetDataMessage), message);
            }

            @Override
            public void onSuccess(Data data) {
                if (data == kept) return;
                List<ProductData> productList = data.getListFromJson(data.getData(), ProductData.class);
                // The count is set before the rows are applied.
                setDataCnt(data.getDataCnt());

                setProductList(productList);
                // pageNum is advanced only after setProductList, because setProductList reads
                // pageNum == 1 to choose replace or append. For example, after refresh pageNum is
                // 1, the rows replace the list, and a nextPage of 2 makes the next load-more
                // append page 2.
                pageNum = data.getNextPage();
            }
        });

        // The loading LiveData drives dm's loading indicator, and null values are ignored.
        viewModel.getLoading().observe(this, this::onLoadingChanged);
    }

    //    상품 리스트 가져오기
    private void requestProductList() {
        ArrayList<Integer> cps = new ArrayList<>();
        // The "All" entry (-1) is sent as an empty category list.
        if (categoryAdapter.getSelectedCategory() != -1) {
            cps.add(categoryAdapter.getSelectedCategory());
        }
        // Device info from params is sent alongside the page, categories, order type and box type.
        HashMap<String, Object> map = params.getDeviceInfo();
        ProductRequestData data = new ProductRequestData();
        data.setPageNum(pageNum);
        data.setCategories(cps);
        data.setOrderType(orderType);
        data.setBoxType(boxType);
        String path = getString(R.string.productR);
        ResultPublisher publisher = new ResultPublisher(viewModel, 6);
        Single<Data> subscribed = RetrofitFactory.createAltApi()
                .getByPath(path, (String) map.get("device_id"), String.valueOf(map.get("os_type")),
                        (String) map.get("model_name"), (String) map.get("os_version"),
                        data.getPageNum(), data.getCategories(), data.getOrderType(), data.getBoxType())
                .subscribeOn(Schedulers.io());
        Single<Data> single = subscribed.observeOn(AndroidSchedulers.mainThread());
        // The previous pending request is disposed before the new subscription, so only the latest
        // filter state can answer.
        if (listRequest != null) listRequest.dispose();
        listRequest = new RequestObserver(publisher);
        single.subscribe(listRequest);
        // Registered with the view model so clearDisposables in onDestroy cancels it.
        viewModel.disposables.add(listRequest);
    }

    //    init, refresh start
    public void refresh() {
        pageNum = 1;
        requestProductList();
    }
    
    private void setDataCnt(int count) {
        // Hands the total item count to the grid decoration.
        itemDecoration.lastIndex = count;
        String formattedNum = AppHelper.formatNumber(count);
        String text = formattedNum + getString(R.string.items);
        // The formatted number is highlighted in blue within the count text.
        binding.dataCnt.setText(dm.highlightText(text, formattedNum, false, R.color.textBlue));
    }

    //    box and sort filter popup
    private PopupMenu setFilter(boolean isBox, View target) {
        PopupMenu popup = new PopupMenu(this, target);
        if (isBox) {
            getMenuInflater().inflate(R.menu.filter_box_popup, popup.getMenu());
            popup.setOnMenuItemClickListener((MenuItem item) -> {
                // Menu ids map to random → 1, oneChoice → 2 and fixed → 3, and an unknown id gives
                // -1. Re-picking the current box sends no request.
                int selected = -1;
                if (item.getItemId() == R.id.random) {
                    selected = 1;
                } else if (item.getItemId() == R.id.oneChoice) {
                    selected = 2;
                } else if (item.getItemId() == R.id.fixed) {
                    selected = 3;
                }

               if (boxType != selected) {
                   boxType = selected;
                   binding.boxText.setText(item.getTitle().toString());
                   refresh();
               }
               return false;
            });
        } else {
            getMenuInflater().inflate(R.menu.filter_sort_popup, popup.getMenu());
            popup.setOnMenuItemClickListener((MenuItem item) -> {
                // Menu ids map to popularity → 0, new_topic → 1 and lowPrice → 2, matching the
                // orderType values set in categoryInit.
                int selected = -1;
                if (item.getItemId() == R.id.popularity) {
                    selected = 0;
                } else if (item.getItemId() == R.id.new_topic) {
                    selected = 1;
                } else if (item.getItemId() == R.id.lowPrice) {
                    selected = 2;
                }

                if (orderType != selected) {
                    orderType = selected;
                    binding.sortText.setText(item.getTitle().toString());
                    refresh();
                }
                return false;
            });
        }
        return popup;
    }

    //    view click listener
    private void setOnClick() {
        // All four views share the single onClick listener.
        View[] views = {
                binding.toolbar.backBtn,
                binding.boxPurchase,
                binding.boxFilter,
                binding.sortFilter
        };
        for (View v : views)
            v.setOnClickListener(onClick);
    }

    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.backBtn) {
                // Routed through onBackPressed so that it reaches the callback registered in init.
                onBackPressed();
            } else if (view.getId() == R.id.boxPurchase) {
                Intent intent;
                // A logged-in user opens box purchase with "type" 0 for boxType 1 and 1 for
                // boxType 2, and other box types send no extra. Otherwise the user is sent to
                // login.
                if (dm.isLoggedIn()) {
                    intent = new Intent(ProductActivity.this, BoxPurchaseActivity.class);
                    if (boxType == 1) intent.putExtra("type", 0);
                    else if (boxType == 2) intent.putExtra("type", 1);
                } else {
                    intent = new Intent(ProductActivity.this, LoginActivity.class);
                }
                startActivity(intent);
            } else if (view.getId() == R.id.boxFilter) {
                boxPopup.show();
            } else if (view.getId() == R.id.sortFilter) {
                sortPopup.show();
            }
        }
    };

    //    set product adapter
    private void setProductList(List<ProductData> list) {
        // The adapter gets the current box type before the rows are set.
        pdAdapter.setBoxType(boxType);
        if (pageNum == 1) pdAdapter.refresh(list);
        else pdAdapter.addList(list);
        isAddingList = false;
    }

    //    recyclerView, loadMore
    private void setRecyclerView() {
        itemDecoration = new AlternatingRowDecoration(this, mainMargin);

        pdAdapter = new ProductAdapter(Glide.with(this));
        // Products are laid out in two columns.
        binding.pdList.setLayoutManager(new GridLayoutManager(this, 2));
        binding.pdList.addItemDecoration(itemDecoration);
        binding.pdList.addOnScrollListener(new ScrollListener() {
            @Override
            public void onLoadMore() {
                // Loads more only while the server reported a next page, no swipe refresh is
                // showing and no load-more is pending.
                if (pageNum != 0 && !binding.swipe.isRefreshing() && !isAddingList) {
                    isAddingList = true;
                    requestProductList();
                }
            }
        });
        binding.pdList.setAdapter(pdAdapter);
    }

    private void setRefreshLayout() {
        binding.swipe.setOnRefreshListener(() -> {
            // A swipe is ignored while a load-more is pending, and the indicator is hidden
            // straight away in both cases, since loading is shown through dm.
            if (!isAddingList) refresh();
            binding.swipe.setRefreshing(false);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProductBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The view model is scoped to the activity and outlives recreation, hence the check on the
        // kept value in observableData.
        viewModel = new ViewModelProvider(this).get(ProductViewModel.class);
        // params must exist before init, because init's first request reads its device info.
        params = new PaymentRequest(this, dm);
        init();
    }

    @Override
    public void onDestroy() {
        // Pending requests are cancelled before the activity is torn down.
        viewModel.clearDisposables();
        super.onDestroy();
    }
}
