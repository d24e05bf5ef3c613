/*
 * Shows a paged, sortable goods list filtered by a horizontal category strip. On create it builds
 * the sort popup and list and requests the categories through ResponseHandler kind 0. When the
 * categories arrive, an "all" entry with seq -1 is put first, the strip is built and the first
 * goods page is requested. Goods answers are read from viewModel.goodsData: page 1 replaces the
 * list, later pages are appended, and the next page number is stored. Reaching the list end asks
 * for the next page, and choosing a sort starts again at page 1; the loading flag reaches
 * applyLoading through ObserverDispatcher kind 0.
 */
package com.zenmelor.android.view.goods;

import app.api.RetrofitFactory;

import app.ui2.BaseActivity;
import app.ui2.RequestObserver;

import app.callback.DataObserver;

import app.compat.CompatHelper;

import app.decor.EdgeSpacingDecoration;

import app.listener.ScrollListener;
import app.ui.listener.ViewClickListener;


import app.params.RequestParams;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;


import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupMenu;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.ect.Category;
import com.zenmelor.android.data.model.main.GoodsData;
import com.zenmelor.android.data.model.main.GoodsRequestData;
import com.zenmelor.android.databinding.ActivityGoodsBinding;
import com.zenmelor.android.view.address.setting.ResultCallback;
import com.zenmelor.android.view.goods.adapter.CategoryAdapter;
import com.zenmelor.android.view.goods.adapter.GoodsListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoodsActivity extends BaseActivity {
    private ActivityGoodsBinding binding;
    private GoodsViewModel viewModel;

    /**
     * Reused for each request: holds the selected category seq, or stays empty when the "all"
     * entry (seq -1) is selected.
     */
    private final ArrayList<Integer> categories = new ArrayList<>();
    /**
     * orderType is 0 for the popular sort and 1 for any other menu item; pageNum is the page to
     * ask for next, where 1 means the answer replaces the list and 0, taken from an answer, means
     * there are no more pages.
     */
    private int orderType = 0, pageNum = 1;
    /**
     * Set while a scroll-end page request is pending so that further scroll ends do not send it
     * again; cleared in setList on success and in the goods error handler.
     */
    private boolean isAddingList = false;
    /**
     * The goods request still pending, dropped when the next one goes out so that an older answer
     * (a page of the previous sort or category) cannot land on the new list.
     */
    private RequestObserver listRequest = null;

    private PopupMenu sortPopup;
    private CategoryAdapter categoryAdapter;
    private GoodsListAdapter adapter;
    private RequestParams params;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityGoodsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        viewModel = new ViewModelProvider(this).get(GoodsViewModel.class);
        params = new RequestParams(this, dm);

        // Runs last because it uses binding, viewModel and params.
        init();
    }

    @Override
    public void onDestroy() {
        // Each request handle is added to viewModel.disposables, so they are released here
        // together with the screen.
        viewModel.clearDisposables();
        super.onDestroy();
    }

    private void init() {
        setToolbar();
        setLpw();

        // Both views share onClick, which tells them apart by view id.
        binding.toolbar.backBtn.setOnClickListener(onClick);
        binding.sortFilter.setOnClickListener(onClick);

        setRecycler();

        requestCategory();

        // Attached after requestCategory has already set loading to true; LiveData hands the
        // latest value to a new observer once the screen starts, so the loader is still shown.
        observableData();

        // Back closes the screen with no transition animation; the toolbar back button reaches
        // this callback through onBackPressed.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() { finish(); overridePendingTransition(0, 0); }
        });
    }

    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View v) {
            if (v.getId() == R.id.backBtn) {
                onBackPressed();
            } else if(v.getId() == R.id.sort_filter) {
                // sortPopup exists here because init runs setLpw before wiring the click
                // listeners.
                sortPopup.show();
            }
        }
    };

    private void setToolbar() {
        binding.toolbar.line.setVisibility(View.GONE);
        binding.toolbar.TxtToolbarTitle.setText(getString(R.string.goods_toolbar));

        Typeface font;
        // From API 26 the font comes from CompatHelper; older versions load the bundled asset
        // file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            font = CompatHelper.loadFont(getResources());
        } else {
            font = Typeface.createFromAsset(getAssets(), "font/poppins_bold.ttf");
        }

        binding.toolbar.TxtToolbarTitle.setTypeface(font);
    }

    private void setRecycler() {
        adapter = new GoodsListAdapter(Glide.with(this));

        binding.contentList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.contentList.setAdapter(adapter);
        binding.contentList.addOnScrollListener(new ScrollListener() {
            @Override
            public void onScrollEnd() {
                // a next page of 0 means there is nothing more to load
                if (pageNum != 0 && !isAddingList) {
                    requestGoodsList();
                    // Setting the flag after the call is safe: the answer is observed on the main
                    // thread, so it cannot arrive before this line has run.
                    isAddingList = true;
                }
            }
        });
    }

    private void setLpw() {
        sortPopup = new PopupMenu(this, binding.sortFilter);
        getMenuInflater().inflate(R.menu.sort_pop, sortPopup.getMenu());
        sortPopup.setOnMenuItemClickListener(item -> {
            // Any item other than sort_popular maps to 1.
            orderType = item.getItemId() == R.id.sort_popular ? 0 : 1;

            binding.sortText.setText(item.getTitle().toString());

            // Goes back to page 1 so the answer for the new sort replaces the whole list.
            refresh();

            return false;
        });
    }

    private void observableData() {
        // Kind 0 makes the dispatcher call applyLoading on this activity.
        viewModel.getLoading().observe(this, new ObserverDispatcher(this, 0));

        viewModel.categoryData.observe(this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                // Seq -1 marks "no filter": requestGoodsList sends an empty category list when
                // this entry is selected.
                Category all = new Category();
                all.setSeq(-1);
                all.setTitle(getString(R.string.common_all));

                ArrayList<Category> list = new ArrayList<>();

                list.add(all);

                list.addAll(data.getListFromJson(data.getData(), Category.class));

                // The first goods page is only requested from here, so if the category request
                // fails the goods list is never loaded from this path.
                setCategory(list);
            }

            @Override
            public void onError(int code, String errorMsg) {
                dm.showAlert(getString(R.string.alert_default_title), errorMsg);
            }
        });

        // An answer kept from before the screen was made anew (a rotation) belongs to the old list
        // and is not applied; the first page asked for again replaces it.
        Data kept = viewModel.goodsData.getValue();
        viewModel.goodsData.observe(this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                // Compared by identity, so only the very object kept before observing is skipped.
                if (data == kept) return;
                List<GoodsData> list = data.getListFromJson(data.getData(), GoodsData.class);

                setDataCnt(data.getDataCnt());
                // Must run before pageNum is updated, since setList decides replace or append from
                // the page just asked for; e.g. asking for page 1 with nextPage 2 in the answer
                // replaces the list and then sets pageNum to 2, so the next scroll end appends
                // page 2.
                setList(list);

                pageNum = data.getNextPage();
            }

            @Override
            public void onError(int code, String errorMsg) {
                // An error replayed from the kept answer is likewise not shown.
                if (viewModel.goodsData.getValue() == kept) return;
                // pageNum is left unchanged, so the next scroll end asks for the same page again.
                isAddingList = false;
                dm.showAlert(getString(R.string.alert_default_title), errorMsg);
            }
        });
    }

    /**
     * Null values are ignored.
     */
    private void onLoadingChanged(Boolean value) { if (value != null) dm.showLoading(value); }

    /**
     * Static entry point used by ObserverDispatcher kind 0.
     */
    public static void applyLoading(GoodsActivity activity, Boolean value) {
        activity.onLoadingChanged(value);
    }

    private void requestCategory() {
        HashMap<String, String> defaultParams = params.getDefaultParams();
        String url = getString(R.string.category_chat_url);
        // ResponseHandler kind 0 sets loading back to false on both data and failure.
        viewModel.loading.setValue(Boolean.TRUE);
        // The answer is written to viewModel.categoryData, which the observer in observableData
        // turns into the category strip.
        RequestObserver handle = new ResponseHandler(viewModel, 0).request(url, defaultParams);
        viewModel.disposables.add(handle);
    }

    private void requestGoodsList() {
        categories.clear();
        if (categoryAdapter.getSelectedSeq() != -1) categories.add(categoryAdapter.getSelectedSeq());

        HashMap<String, String> defaultParams = params.getDefaultParams();
        GoodsRequestData data = new GoodsRequestData();
        data.setPageNum(pageNum);
        data.setOrderType(orderType);
        data.setAccountSeq(params.helper.getAccountSeq());
        data.setCategories(categories);

        viewModel.loading.setValue(Boolean.TRUE);
        ResultCallback callback = new ResultCallback(viewModel, 1);
        // The network call runs on the io scheduler; String.valueOf turns a missing default key
        // into the text "null" rather than failing.
        Single<Data> subscribed = RetrofitFactory.createAltApi()
                .getAllGoods(String.valueOf(defaultParams.get("device_id")), String.valueOf(defaultParams.get("os_type")), String.valueOf(defaultParams.get("model_name")), String.valueOf(defaultParams.get("os_version")),
                        data.getPageNum(), data.getCategories(), data.getOrderType(), data.getAccountSeq())
                .subscribeOn(Schedulers.io());
        Single<Data> request = subscribed.observeOn(AndroidSchedulers.mainThread());
        // Dropping the pending request first keeps an older answer from being applied to the list
        // after a sort change or refresh.
        if (listRequest != null) listRequest.dispose();
        listRequest = new RequestObserver(callback);
        request.subscribe(listRequest);
        // Also tracked in disposables so onDestroy releases it.
        viewModel.disposables.add(listRequest);
    }

    public void refresh() {
        pageNum = 1;
        requestGoodsList();
    }

    /**
     * @param list Category List
     * set Category recycler
     */
    private void setCategory(List<Category> list) {
        // The same integer resource gives both the leading and trailing edge spacing of the strip.
        int margin = getResources().getInteger(R.integer.screen_margin);

        categoryAdapter = new CategoryAdapter(this);
        binding.categoryList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.categoryList.addItemDecoration(new EdgeSpacingDecoration(this, margin, margin, 8.));
        binding.categoryList.setAdapter(categoryAdapter);

        categoryAdapter.addList(list);

        requestGoodsList();
    }

    private void setDataCnt(int dataCnt) {
        // For a count of 12 the text is the prefix string, "12" and the suffix string, with "12"
        // passed to highlightText as the part to mark in R.color.main.
        String cnt = getString(R.string.common_total_a) + dataCnt + getString(R.string.common_total_b);
        String colorTxt = String.valueOf(dataCnt);

        binding.dataCnt.setText(dm.highlightText(cnt, colorTxt, false, R.color.main));
    }

    private void setList(List<GoodsData> list) {
        // pageNum here is still the page that was requested, since the observer updates it only
        // after this call.
        if (pageNum == 1) adapter.refresh(list);
        else adapter.addList(list);

        isAddingList = false;
    }
}
