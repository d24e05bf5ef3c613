/*
 * Shows the user's market-registered products in a paged list and unregisters the ones picked.
 * setView wires the listeners, builds the adapter and starts observing the view model. refreshData
 * resets to page 1, and requestList asks for a page whose result comes back through responseData
 * into setProductData. pageNum, isAddingList and orderType are shared by the scroll, refresh and
 * menu paths, so that one page load runs at a time and each reload uses the current sort.
 * requestDelete collects the selected items' sequence numbers, calls the trade API and refreshes
 * on success.
 */
package com.zenmelor.android.view.trade.regist.fragment;

import app.params.TradeParams;

import app.api.ApiRequester;
import app.api.DataCallback;

import app.api2.TradeApi;

import app.callback.DataObserver;

import app.decor.EdgeSpacingDecoration2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.trade.TradeRegisterData;
import com.zenmelor.android.databinding.FragmentTradeDeleteBinding;
import com.zenmelor.android.view.community.comment.StatePublisher;
import com.zenmelor.android.view.trade.regist.adapter.AdapterTradeDelete;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.listener.ScrollListener;
import app.ui.listener.ViewClickListener;

import app.ui2.BaseFragment;
import app.ui2.RequestObserver;

public class TradeDeleteFragment extends BaseFragment {
    private FragmentTradeDeleteBinding binding;
    private TradeDeleteViewModel viewModel;
    private TradeParams params;
    private ApiRequester mServerApi;

    /**
     * Sequence numbers sent with an unregister call; created in setView, appended to by
     * requestDelete, and emptied by refreshData and by a network error.
     */
    private ArrayList<Integer> productList = null;
    private AdapterTradeDelete adapter;
    /**
     * Page to request next; 1 makes setProductData replace the list, and a next page of 0 from the
     * server stops scroll loading.
     */
    private int pageNum = 1;
    /**
     * Sort order sent with each list request; it starts at 2, the option whose label setView shows
     * first.
     */
    private int orderType = 2;
    private int dataCount = 0;

    private int userSeq;

    /**
     * True while a page request is in flight, so scrolling and pull-to-refresh do not start a
     * second one.
     */
    private boolean isAddingList = false;
    private boolean isFirst = true;

    public TradeDeleteFragment() {

    }

    public static TradeDeleteFragment newInstance() {
        TradeDeleteFragment fragment = new TradeDeleteFragment();
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = binding.inflate(inflater, container, false);
        setBinding(binding);
        setDefaultMethod(getContext());
        viewModel = new ViewModelProvider(this).get(TradeDeleteViewModel.class);
        params = new TradeParams(getContext(), dm);
        mServerApi = new ApiRequester(getContext());
        return binding.getRoot();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!dm.isLoggedIn()) {
            isFirst = true;
        }
    }


    @Override
    public void onPause() {
        super.onPause();

        if (!dm.isLoggedIn()) {
            isFirst = true;
        }
    }

    /**
     * adapter is built in setView, called from onViewCreated, which runs before onResume, so it
     * exists here; a logged-in user gets a fresh first page each time the screen resumes.
     */
    @Override
    public void onResume() {
        if (dm.isLoggedIn()) {
            refreshData();
        } else {
            adapter.notifyDataSetChanged();
        }
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setView();
    }

    /**
     * Resets paging and empties the adapter and the id list before asking for page 1, so the
     * response replaces the list rather than appending to it.
     */
    public void refreshData() {
        pageNum = 1;
        adapter.clearData();
        adapter.notifyDataSetChanged();
        productList.clear();
        requestList();
    }

    private void setView() {
        binding.TxtValue.setOnClickListener(onSingleClick);
        binding.imgSort.setOnClickListener(onSingleClick);
        binding.txtTrade.setOnClickListener(onSingleClick);
        binding.TxtValue.setText(getString(R.string.str_delete_order_date));

        params = new TradeParams(context, dm);
        productList = new ArrayList<>();
        adapter = new AdapterTradeDelete(viewModel, dm);
        binding.RvProduct.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        EdgeSpacingDecoration2 itemDecoration = new EdgeSpacingDecoration2(context, 22, 0, 0, 20);
        binding.RvProduct.addItemDecoration(itemDecoration);
        binding.RvProduct.setAdapter(adapter);
        binding.RvProduct.addOnScrollListener(new ScrollListener() {
            @Override
            public void onLoadMore() {
                // More is loaded only when a next page exists, no pull-to-refresh is running and
                // no page load is pending; isAddingList is set before requestList so that further
                // scroll events in the meantime are ignored.
                if (pageNum != 0) {
                    if (!binding.SwProduct.isRefreshing()) {
                        if (!isAddingList) {
                            isAddingList = true;
                            requestList();
                        }
                    }
                }
            }
        });
        // A pull-to-refresh is dropped while a page load is still in flight.
        binding.SwProduct.setOnRefreshListener(() -> {
            if (!isAddingList) {
                refreshData();
            }
        });
        observableData();
    }

    private void setDataCnt(int dataCnt) {
        dataCount = dataCnt;

        // For example, 5 products gives the total label, then "5", then the product label, with
        // "5" highlighted.
        String text = getString(R.string.str_total) + dataCnt + getString(R.string.str_product);
        binding.txtTotal.setText(dm.highlightText(text, String.valueOf(dataCount), true, R.color.color_164ee2));
        // A count of zero hides the list and shows the empty message instead.
        if (dataCount == 0) {
            binding.SwProduct.setVisibility(View.GONE);
            binding.txtNo.setVisibility(View.VISIBLE);
        } else {
            binding.SwProduct.setVisibility(View.VISIBLE);
            binding.txtNo.setVisibility(View.GONE);
        }
    }

    private void observableData() {
        viewModel.responseData.observe(getViewLifecycleOwner(), new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                isAddingList = false;
                List<TradeRegisterData> productList = params.toProductList(data.getData());
                // setProductData runs before pageNum moves to the next page, so it still sees the
                // page just loaded and picks refresh for page 1 and append for any other page.
                setProductData(productList, data.getDataCnt());
                pageNum = data.getNextPage();
            }

            @Override
            public void onError(int code, String message) {
                dm.openErrorActivity(getString(R.string.str_error_comment), message);
                isAddingList = false;
            }
        });

        viewModel.countData.observe(getViewLifecycleOwner(), count -> {
        });

        // A page request that fails on the network sets no result, only loading false; paging and
        // pull-to-refresh run again.
        viewModel.loading.observe(getViewLifecycleOwner(), loading -> {
            if (Boolean.FALSE.equals(loading))
                isAddingList = false;
        });

    }


    private void requestList() {
        // Uses the current sort and page, which is 1 right after refreshData.
        HashMap map = params.getListParams(orderType, pageNum, 1);
        String url = getString(R.string.GetMarketDataList);
        // loading is set true before the request; the loading observer clears isAddingList once it
        // turns false.
        viewModel.loading.setValue(Boolean.TRUE);
        RequestObserver observer = new StatePublisher(viewModel, 7).request(url, map);
        viewModel.disposables.add(observer);
    }

    public void setProductData(List<TradeRegisterData> list, int dataCnt) {
        if (pageNum == 1) {
            adapter.refresh(list);
        } else {
            adapter.addList(list);
        }
        // Stops the pull-to-refresh spinner once a page has been applied.
        binding.SwProduct.setRefreshing(false);
        isAddingList = false;
        setDataCnt(dataCnt);
    }


    /**
     * One listener instance serves all three views bound in setView and keeps a reference to this
     * fragment.
     */
    ViewClickListener onSingleClick = new TradeDeleteClickListener(this);


    void requestDelete() {

        // Appends the myProductSeq of each selected product, then shows loading and sends the
        // whole list with the device info and user sequence.
        for (TradeRegisterData data : adapter.getSelectPdList()) {
            productList.add(data.getMyProductSeq());
        }
        dm.showLoading(true);
        int currentUserSeq = dm.getUserSeq();
        DataCallback callback = new DataCallback("마켓 등록 해제", dm) {
            @Override
            public void onSuccess(Gson gson, Data data) {
                String msg = "";
                // The message is built from the selection before refreshData clears the adapter:
                // one pick gives its name plus the single-item string, and three picks give the
                // first name plus the other string formatted with 2.
                if (adapter.getSelectPdList().size() == 1) {
                    msg = adapter.getSelectPdList().get(0).getName() + " " + getString(R.string.str_unregist_one);
                } else {
                    msg = adapter.getSelectPdList().get(0).getName() + " " + String.format(getString(R.string.str_unregist_other), adapter.getSelectPdList().size() - 1);
                }
                dm.showMessage(msg);
                refreshData();
            }

            @Override
            public void onServerError(int errCode, String errMsg) {
                dm.openErrorActivity(getString(R.string.str_error_comment), errMsg);
            }

            @Override
            public void onNetworkError() {
                // Emptying the list here means the next attempt sends only the new selection.
                productList.clear();
                dm.showMessage(getString(R.string.str_error_comment));
            }
        };
        TradeApi tradeApi = mServerApi.services.getTradeApi();
        HashMap deviceInfo = mServerApi.deviceInfo;
        // Device fields are read from ApiRequester's deviceInfo map by key and cast to String.
        tradeApi.deleteTradeProductList((String) deviceInfo.get("id"), (String) deviceInfo.get("os"), (String) deviceInfo.get("model"),
                (String) deviceInfo.get("version"), currentUserSeq, productList).enqueue(callback);
    }

    /** The count DeleteObserver hands over is not shown on this screen. */
    static void discardValue(Integer value) {
    }

    // Accessors used by the click and menu listeners.
    AdapterTradeDelete getAdapter() {
        return adapter;
    }

    FragmentTradeDeleteBinding getBinding() {
        return binding;
    }

    int getOrderType() {
        return orderType;
    }

    /**
     * Setting the order alone reloads nothing; the menu listener calls refreshData right after.
     */
    void setOrderType(int orderType) {
        this.orderType = orderType;
    }
}
