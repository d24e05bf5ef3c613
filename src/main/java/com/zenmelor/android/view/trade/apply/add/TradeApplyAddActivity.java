/*
 * Lets the user pick products to add to a trade from their own list or another user's, loaded page
 * by page from the trade API. requestList builds one call from shared state: search text,
 * categories, order type, interest flag, already selected seqs, page, user seq and target flag.
 * setList then replaces or appends rows depending on pageNum. Search, filter apply, sort choice,
 * swipe refresh and scroll end each set pageNum before requestList, and the server's next page
 * becomes the new pageNum. Confirm stores the selection as JSON and returns RESULT_OK.
 */
package com.zenmelor.android.view.trade.apply.add;

import app.params.RequestParams;

import app.api.ApiRequester;

import app.api.DataCallback;

import app.decor.EdgeSpacingDecoration2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.trade.TradeApplyAddRequestData;
import com.zenmelor.android.data.model.trade.TradeUserProduct;
import com.zenmelor.android.data.model.trade.TradeUserProductArr;
import com.zenmelor.android.databinding.ActivityTradeApplyAddBinding;
import com.zenmelor.android.view.trade.apply.add.adapter.AdapterTradeApplyAddNew;
import com.zenmelor.android.view.trade.apply.add.adapter.AdapterTradeApplyCategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.listener.EditorActionListener;

import app.ui.listener.ViewClickListener;

import app.listener.ScrollListener;

import app.ui2.BaseActivity;

public class TradeApplyAddActivity extends BaseActivity {

    private ActivityTradeApplyAddBinding binding;
    private ApiRequester mServerApi;
    private TradeApplyAddViewModel viewModel;
    private PopupMenu sortFilter = null;
    private InputMethodManager imm;
    private AdapterTradeApplyAddNew adapter;
    private ArrayList<Integer> productList = null;
    private ArrayList<Integer> categoryList = null;
    /**
     * All four ints start at 0, so the first request uses orderType 0, the value setOrderType
     * gives the newest sort.
     */
    private int orderType, userSeq, isTarget, dataCount = 0;
    /**
     * Page 1 means a fresh list; a next page of 0 from the server stops scroll loading in
     * onScrollEnd.
     */
    private int pageNum = 1;
    private int interstOnly = 0;
    /**
     * Guards against overlapping page requests from scroll end and swipe refresh; each response
     * callback clears it again.
     */
    private boolean isAddingList = false;
    private TradeApplyAddRequestData requestData;
    private AdapterTradeApplyCategory filterAdapter;
    private RequestParams params;

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started; every result ends in onResultReceived.
     */
    public ActivityResultLauncher<Intent> resultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        Intent data = result.getData();
                        int requestCode;
                        if (data != null) {
                            requestCode = data.getIntExtra("requestCode", 0);
                        }
                        onResultReceived();
                    });
    private boolean isFirst = true;
    private int CATEGORY_CODE = 1000;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = ActivityTradeApplyAddBinding.inflate(getLayoutInflater());
        View v = binding.getRoot();
        setContentView(v);

        viewModel = new ViewModelProvider(this).get(TradeApplyAddViewModel.class);
        params = new RequestParams(this, dm);
        mServerApi = new ApiRequester(this);

        init();

    }

    private void init() {

        binding.include1.TxtToolbarTitle.setText(getString(R.string.trade_apply_add_subject));

        // A missing extra gives userSeq 0.
        userSeq = getIntent().getIntExtra("userSeq", 0);

        categoryList = new ArrayList<>();

        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        imm.showSoftInput(binding.searchEdit, 0);

        if (userSeq == dm.getUserSeq()) {
            binding.TxtValue.setText(getString(R.string.trade_sort_type_new));
        }

        setSwipe();
        setOnClick();
        setRecyclerview();

        // Seqs already chosen on the calling screen are sent with every request; a missing extra
        // becomes an empty list.
        ArrayList<Integer> pdList = getIntent().getIntegerArrayListExtra("selectedSeq");

        if (pdList == null) {
            productList = new ArrayList<>();
        } else {
            productList = pdList;
        }

        // isTarget is 0 when listing the user's own products and 1 for another user's.
        if (userSeq == dm.getUserSeq()) {
            isTarget = 0;
        } else {
            isTarget = 1;
        }

        // Pressing done starts a fresh search on page 1 with rows and category filter cleared;
        // returning true consumes every editor action, not only done.
        binding.searchEdit.setOnEditorActionListener(new EditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    pageNum = 1;
                    adapter.clearData();
                    filterAdapter.reset();
                    categoryList.clear();
                    requestList();
                }
                return true;
            }
        });

        // filterAdapter is created after the click and editor listeners are attached, but those
        // listeners use it only on later user actions.
        filterAdapter = new AdapterTradeApplyCategory(this);
        binding.recyclerFilter.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerFilter.setAdapter(filterAdapter);

        requestList();

        observableData();
    }

    private void setDataCnt(int cnt) {

        dataCount = cnt;
        // For example, a cnt of 12 gives the prefix text, then "12", then the suffix text, with
        // "12" highlighted in blue.
        String dataStr = getString(R.string.product_list_total_1) + cnt + getString(R.string.product_list_total_2);
        binding.txtTotal.setText(dm.highlightText(dataStr, String.valueOf(cnt), true, R.color.blue));

        // With zero results the list is hidden and a message quoting the current search keyword is
        // shown instead.
        if (dataCount == 0) {
            String keyword = binding.searchEdit.getText().toString();
            binding.zeroTv.setText("'" + keyword + getString(R.string.trade_found_keyword_no_data));

            binding.swipe.setVisibility(View.GONE);
            binding.zeroTv.setVisibility(View.VISIBLE);
        } else {
            binding.swipe.setVisibility(View.VISIBLE);
            binding.zeroTv.setVisibility(View.GONE);
        }
    }

    private void onLoadingChanged(Boolean loading) {
        if (loading != null) {
            dm.showLoading(loading);
        }
    }

    private void onSwipeRefresh() {
        // Ignored while a page load is running; refreshData resets search text, filters and rows
        // before reloading page 1.
        if (!isAddingList) {
            pageNum = 1;
            refreshData();
        }
    }

    private void observableData() {

        viewModel.count.observe(this, TradeApplyAddActivity::onCountChanged);

        viewModel.getLoading().observe(this, this::onLoadingChanged);
    }

    private static void onCountChanged(Integer count) {
    }

    private void requestList() {
        // Device id, os, model and version from the requester's deviceInfo map fill the first four
        // arguments.
        HashMap headers = mServerApi.deviceInfo;
        mServerApi.services.getTradeApi().getUserProductList((String) headers.get("id"), (String) headers.get("os"),
                (String) headers.get("model"), (String) headers.get("version"), categoryList, orderType, interstOnly,
                binding.searchEdit.getText().toString(), productList, pageNum, userSeq, isTarget)
                .enqueue(new DataCallback("상품목록", dm) {

            @Override
            public void onServerError(int code, String msg) {
                dm.openErrorActivity(getString(R.string.common_data_error), msg);
                isAddingList = false;
            }

            @Override
            public void onNetworkError() {
                isAddingList = false;
                binding.swipe.setRefreshing(false);
                Toast.makeText(TradeApplyAddActivity.this, R.string.common_data_error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Gson gson, Data data) {

                // The payload is unpacked in two steps: first into TradeUserProductArr, then its
                // array into TradeUserProduct items.
                TradeUserProductArr tradeUserProductArr = data.getDataFromJson(data.getData(), TradeUserProductArr.class);

                List<TradeUserProduct> list = data.getListFromJson(tradeUserProductArr.getDataArr(), TradeUserProduct.class);

                int dataCnt = data.getDataCnt();

                setList(list, dataCnt);

                isAddingList = false;

                // pageNum is updated only after setList, which needs the page just requested: a
                // page 1 response replaces rows, and a next page of, say, 2 is stored for the next
                // scroll.
                pageNum = data.getNextPage();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void setList(List<TradeUserProduct> list, int dataCount) {

        if (pageNum == 1) {
            // 첫번째 리스트인 경우
            adapter.refresh(list);
        } else {
            // Pages after the first are appended below the rows already shown.
            adapter.addList(list);
        }

        binding.swipe.setRefreshing(false);
        isAddingList = false;
        setDataCnt(dataCount);
    }

    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View v) {

            int id = v.getId();
            if (id == R.id.backBtn) {
                onBackPressed();
            } else {

                if (v.getId() == R.id.TxtValue || v.getId() == R.id.imgSort) {

                    // The sort menu is built on first tap and reused, with its first item title
                    // chosen by whether the list is the user's own.
                    if (!isDestroyed() && sortFilter == null) {
                        setSortMenu(setSortFilter(userSeq == dm.getUserSeq()));
                    }

                    sortFilter.show();

                } else if (v.getId() == R.id.confirmBtn) {

                    Gson gson = new Gson();
                    String json = gson.toJson(adapter.getSelectPdList());

                    // The selection is saved as JSON under "addedList" in the private "tradeData"
                    // preferences; apply writes to disk in the background.
                    SharedPreferences sf = getSharedPreferences("tradeData", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sf.edit();//저장하려면 editor가 필요
                    editor.putString("addedList", json);
                    editor.apply();

                    setResult(Activity.RESULT_OK);

                    onBackPressed();

                } else if (v.getId() == R.id.ImgSearch) {

                    pageNum = 1;
                    imm.showSoftInput(binding.searchEdit, 0);
                    adapter.clearData();
                    filterAdapter.reset();
                    categoryList.clear();
                    requestList();

                } else if (v.getId() == R.id.imgFilter) {

                    binding.layFilter.setVisibility(View.VISIBLE);
                    binding.confirmBtn.setVisibility(View.GONE);

                } else if (v.getId() == R.id.TxtApply) {

                    binding.layFilter.setVisibility(View.GONE);

                    binding.confirmBtn.setVisibility(View.VISIBLE);

                    // Apply replaces categoryList with the filter adapter's selection and sets
                    // interstOnly from the checkbox. The reload does not clear rows first, because
                    // page 1 makes setList replace them.
                    categoryList.clear();
                    categoryList.addAll(filterAdapter.getSelectedSeq());

                    if (binding.CbFilter1.isChecked()) {
                        interstOnly = 1;
                    } else {
                        interstOnly = 0;
                    }

                    pageNum = 1;

                    requestList();


                } else if (v.getId() == R.id.txtRefresh || v.getId() == R.id.ImgRefresh) {
                    // Only the filter controls are reset; categoryList and interstOnly keep their
                    // values until Apply is tapped.
                    filterAdapter.reset();
                    binding.CbFilter1.setChecked(false);

                }

            }

        }
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Passing 0 for both animations turns off the closing transition.
        overridePendingTransition(0, 0);
        finish();
    }

    private void setOnClick() {

        View[] clickList = {
                binding.include1.backBtn,
                binding.LiExplanation,
                binding.TxtValue,
                binding.confirmBtn,
                binding.imgSort,
                binding.ImgSearch,
                binding.imgFilter,
                binding.ImgRefresh,
                binding.txtRefresh,
                binding.TxtApply
        };

        for (View view : clickList) {
            view.setOnClickListener(onClick);
        }
    }

    //상단 필터 메뉴 설정
    private void setOrderType(int selectedId, boolean isMyPage) {

        String value = "";

        // sortNew maps to 0, sortExpension to 1 and sortPrice to 3; an unmatched id keeps the old
        // orderType and sets an empty label.
        if (selectedId == R.id.sortNew) {
            orderType = 0;
            if (isMyPage) {
                value = getString(R.string.trade_sort_type_new);
            } else {
                value = getString(R.string.trade_sort_type3);
            }
        } else if (selectedId == R.id.sortExpension) {
            orderType = 1;
            value = getString(R.string.trade_sort_type2);
        } else if (selectedId == R.id.sortPrice) {
            orderType = 3;
            value = getString(R.string.trade_sort_type5);
        }

        binding.TxtValue.setText(value);
    }

    private void setRecyclerview() {

        adapter = new AdapterTradeApplyAddNew(viewModel, dm);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new EdgeSpacingDecoration2(this, 22,
                0, 0,  20));
        binding.recycler.setAdapter(adapter);
        binding.recycler.addOnScrollListener(new ScrollListener() {
            @Override
            public void onScrollEnd() {
                // A new page loads only when the server reported one and no refresh or load is
                // running; isAddingList is set before the request, so scroll-end events that fire
                // in between are ignored.
                if (pageNum != 0) {
                    if (!binding.swipe.isRefreshing() && !isAddingList) {
                        isAddingList = true;
                        requestList();
                    }
                }
            }
        });
    }

    private void setSwipe() {
        binding.swipe.setOnRefreshListener(this::onSwipeRefresh);
    }
    //필터메뉴 - 정렬
    private PopupMenu setSortFilter(boolean isMyPage) {
        PopupMenu menu = new PopupMenu(this, binding.TxtValue);
        getMenuInflater().inflate(R.menu.trade_apply_addlist_menu, menu.getMenu());

        if (isMyPage) {
            menu.getMenu().getItem(0).setTitle(getString(R.string.trade_sort_type_new));
        }

        // Choosing a sort reloads from page 1 with the new orderType, so setList replaces the
        // current rows.
        menu.setOnMenuItemClickListener(item -> {
            setOrderType(item.getItemId(), isMyPage);
            pageNum = 1;
            requestList();
            return false;

        });

        return menu;
    }

    public void refreshData() {
        pageNum = 1;
        adapter.notifyDataSetChanged();
        adapter.clearData();
        filterAdapter.reset();
        categoryList.clear();
        interstOnly = 0;
        binding.CbFilter1.setChecked(false);
        binding.searchEdit.setText("");
        requestList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposables held by the ViewModel are released when the screen is destroyed.
        viewModel.clearDisposables();
    }

    private void setSortMenu(PopupMenu sortFilter) {
        this.sortFilter = sortFilter;
    }

    private void onResultReceived() {
        int resultCode = CATEGORY_CODE;

    }
}
