/*
 * Shows a paged, sortable product list, lets the user select rows and submit them in one insert
 * request, and then reloads the list. setView runs from onViewCreated. It wires the click, scroll
 * and swipe listeners, builds the adapter and starts observing the view model, so onResume can
 * then call refreshData. refreshData resets pageNum to 1 and calls requestList. Each value posted
 * to viewModel.responseData goes to setProductData, which replaces or appends rows and then stores
 * the server's next page. isAddingList is cleared by a result, an error or loading turning false,
 * and it keeps paging and pull-to-refresh from overlapping.
 */
package com.zenmelor.android.view.trade.regist.fragment;

import app.params.RequestParams;

import app.api.ApiRequester;
import app.api.DataCallback;
import app.api2.TradeApi;
import app.callback.DataObserver;
import app.decor.EdgeSpacingDecoration2;
import app.ui2.BaseFragment;
import app.ui2.RequestObserver;

import app.listener.ScrollListener;
import app.ui.listener.ViewClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.trade.TradeRegisterData;
import com.zenmelor.android.databinding.FragmentTradeInsertBinding;
import com.zenmelor.android.view.community.comment.FlagPublisher;
import com.zenmelor.android.view.friend.present.fragments.IntegerRouterObserver;
import com.zenmelor.android.view.main.MainActivity;
import com.zenmelor.android.view.trade.regist.adapter.AdapterTradeInsert;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TradeInsertFragment extends BaseFragment {

    private FragmentTradeInsertBinding binding;

    private TradeInsertViewModel viewModel;

    private AdapterTradeInsert adapter;

    private RequestParams params;

    /**
     * Holds the product seqs of the selected rows, which are sent as the insert request body; it
     * is null until setView creates it.
     */
    private ArrayList<Integer> productList = null;

    /**
     * The page the next list request asks for. A value of 1 makes setProductData replace the rows
     * instead of appending them, and 0 stops onLoadMore from requesting more.
     */
    private int pageNum = 1;
    /**
     * Sort key sent with every list request, from 0 to 3 by popup item; it starts at 2, matching
     * the sort_latest label set in setView.
     */
    private int orderType=2;
    private int dataCount =0;

    /**
     * True while a page request is in flight; it blocks further load-more and swipe-refresh
     * requests until a result, an error or loading false arrives.
     */
    private boolean isAddingList = false;

    private boolean isFirst = true;

    private ApiRequester mServerApi;

    private MainActivity mainActivity = null;

    private int userSeq;



    public static TradeInsertFragment newInstance() {
        return new TradeInsertFragment();
    }


    /**
     * Picks its action by view id: the sort label and icon open the sort popup, txtPurchase leaves
     * for the purchase screen, and txtTrade submits the selection.
     */
    ViewClickListener onSingleClick = new ViewClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v.getId() == R.id.imgSort || v.getId() == R.id.TxtValue) {
                PopupMenu popupMenu = new PopupMenu(context, v);

                //팝업으로 보여줄 메뉴목록의 resources 설정
                getActivity().getMenuInflater().inflate(R.menu.popup_menu_trade, popupMenu.getMenu());

                //메뉴항목 선택시 이벤트 처리 -> 리스너 정의하기
                popupMenu.setOnMenuItemClickListener(menuItem -> {

                    // Each item changes orderType only when it differs, so picking the current
                    // sort sends nothing; picking "high" while orderType is 2 sets 1, relabels and
                    // reloads from page 1.
                    if (menuItem.getItemId() == R.id.tv_pu_low) {
                        if (orderType != 0) {
                            orderType = 0;
                            binding.TxtValue.setText(getString(R.string.sort_size));
                            refreshData();
                        }
                    } else if (menuItem.getItemId() == R.id.tv_pu_high) {
                        if (orderType != 1) {
                            orderType = 1;
                            binding.TxtValue.setText(getString(R.string.sort_high));
                            refreshData();
                        }

                    } else if (menuItem.getItemId() == R.id.tv_pu_latest) {
                        if (orderType != 2) {
                            orderType = 2;
                            binding.TxtValue.setText(getString(R.string.sort_latest));
                            refreshData();
                        }
                    } else if (menuItem.getItemId() == R.id.tv_pu_popular) {
                        if (orderType != 3) {
                            orderType = 3;
                            binding.TxtValue.setText(getString(R.string.sort_popular));
                            refreshData();
                        }
                    }

                    return false;
                });

                popupMenu.show();
            }else if (v.getId() == R.id.txtPurchase) {

                // MainActivity.context is a static field and is used only when it really is a
                // MainActivity; the host activity is finished either way.
                if(MainActivity.context instanceof MainActivity) {
                    mainActivity = (MainActivity) MainActivity.context;
                }
                if(mainActivity != null)
                    mainActivity.goPurchase("Trade",0);
                requireActivity().finish();
            } else if(v.getId() == R.id.txtTrade){ //거래등록
                // An empty selection shows a message instead of sending a request.
                if(adapter.getSelectPdList().size()>0){
                    requestInsert();
                }else{
                    dm.showMessage("등록할 상품을 선택해주세요." );
                }
            }
        }
    };


    //api 상품등록 요청
    private void requestInsert(){

        // Copies each selected row's product seq into productList before the request is built.
        for(TradeRegisterData data: adapter.getSelectPdList()){
            productList.add(data.getMyProductSeq());
        }

        dm.showLoading(true);

        int seq = dm.getUserSeq();
        DataCallback callback = new DataCallback("마켓 등록 요청",dm) {
            @Override
            public void onSuccess(Gson gson, Data data) {

                String msg;
                // A single item gives "name + trade_inserted"; with 3 selected, the first name is
                // followed by trade_inserted2 formatted with 2, the count of the others.
                if(adapter.getSelectPdList().size()==1){
                    msg= adapter.getSelectPdList().get(0).getName()+" "+getString(R.string.trade_inserted);
                }else{
                    msg = adapter.getSelectPdList().get(0).getName()+" "+String.format(getString(R.string.trade_inserted2),adapter.getSelectPdList().size()-1);
                }

                dm.showMessage(msg);
                // Reloads from page 1; refreshData also empties productList and the adapter.
                refreshData();

            }


            @Override
            public void onServerError(int errorCode, String errorMsg) {
                dm.openErrorActivity(getString(R.string.error),errorMsg);
            }

            @Override
            public void onNetworkError() {
                // Empties the seqs so that a retry rebuilds them from the current selection.
                productList.clear();
                dm.showMessage(getString(R.string.error));
            }
        };
        TradeApi tradeApi = mServerApi.services.getTradeApi();
        // Device info is read from the deviceInfo map by the keys id, os, model and version and
        // passed as separate arguments; enqueue runs the call asynchronously and reports to the
        // callback.
        HashMap headers = mServerApi.deviceInfo;
        tradeApi.insertTradeProductList((String) headers.get("id"), (String) headers.get("os"),
                (String) headers.get("model"), (String) headers.get("version"), seq, productList, "")
                .enqueue(callback);
    }

    private void requestList() {
        // Request parameters carry the current sort and page; changing either before this call
        // changes which rows come back.
        HashMap map = params.getListParams(orderType,pageNum,0);
        String url = getString(R.string.GetMarketDataList);
        // Marks loading before the request starts; the returned RequestObserver is kept in
        // viewModel.disposables.
        viewModel.loading.setValue(Boolean.TRUE);
        RequestObserver request = new FlagPublisher(viewModel, 6).request(url, map);
        viewModel.disposables.add(request);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             final ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentTradeInsertBinding.inflate(inflater, container, false);
        setBinding(binding);
        setDefaultMethod(getContext());
        // Scoped to this fragment, so the same view model is returned while the fragment lives.
        viewModel = new ViewModelProvider(this).get(TradeInsertViewModel.class);
        params = new RequestParams(getContext(), dm);
        mServerApi = new ApiRequester(getContext());

        return binding.getRoot();
    }


    @Override
    public void onResume() {
        //데이터 호출
        if(dm.isLoggedIn()){
            // When logged out, no request is made and only the current rows are redrawn; setView
            // has already created the adapter by this point.
            refreshData();
        }else{
            adapter.notifyDataSetChanged();
        }

        super.onResume();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(!dm.isLoggedIn()) isFirst=true;
    }
    @Override
    public void onPause() {
        super.onPause();
        if(!dm.isLoggedIn()) isFirst=true;
    }


    private void setView() {

        binding.TxtValue.setOnClickListener(onSingleClick);
        binding.imgSort.setOnClickListener(onSingleClick);
        binding.txtPurchase.setOnClickListener(onSingleClick);
        binding.txtTrade.setOnClickListener(onSingleClick);

        binding.TxtValue.setText(getString(R.string.sort_latest));
        params = new RequestParams(context, dm);
        productList=new ArrayList<>();
        adapter = new AdapterTradeInsert(viewModel,dm);
        binding.RvProduct.setLayoutManager(new LinearLayoutManager(context,  RecyclerView.VERTICAL, false));
        binding.RvProduct.addItemDecoration(new EdgeSpacingDecoration2(context, 22, 0, 0, 20));
        binding.RvProduct.setAdapter(adapter);

        binding.RvProduct.addOnScrollListener(new ScrollListener() {
            @Override
            public void onLoadMore() {
                // Scroll-triggered loads are skipped while a swipe refresh or another page load is
                // running.
                if (pageNum != 0) {
                    if (!binding.SwProduct.isRefreshing() && !isAddingList) {
                        isAddingList=true;
                        requestList();
                    }
                }

            }
        });

        binding.SwProduct.setOnRefreshListener(() -> {
            if(!isAddingList){
                refreshData();
            }
        });

        observableData();
    }



    /**
     * Setting pageNum to 1 makes the next result replace the adapter contents in setProductData.
     */
    public void refreshData() {
        pageNum = 1;
        adapter.notifyDataSetChanged();
        adapter.clearData();
        productList.clear();
        requestList();
    }

    private void observableData(){
        // api 응답 데이터 observ객체
        viewModel.responseData.observe(getViewLifecycleOwner(),new DataObserver() {
            @Override
            public void onSuccess(Data data) {

                // Clears the in-flight flag before handling rows, so a following scroll can
                // request the next page.
                isAddingList=false;
                setProductData(
                        params.toProductList(data.getData()),
                        data.getDataCnt()
                );
                // Set after setProductData, so that call still sees the page just fetched: the
                // first result with page 1 refreshes, and a next page of 2 makes the following
                // result append.
                pageNum = data.getNextPage();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Clearing the flag here lets paging and refresh retry after a server error.
                dm.openErrorActivity(getString(R.string.error),errorMsg);
                isAddingList=false;
            }
        });

        viewModel.countData.observe(getViewLifecycleOwner(), new IntegerRouterObserver(2));

        // A page request that fails on the network sets no result, only loading false; paging and
        // pull-to-refresh run again.
        viewModel.loading.observe(getViewLifecycleOwner(), loading -> {
            if (Boolean.FALSE.equals(loading))
                isAddingList = false;
        });
    }

    public void setProductData(List<TradeRegisterData> list, int dataCnt) {

        // Page 1 replaces the rows; any later page appends to them.
        if (pageNum == 1) {
            adapter.refresh(list);

        } else {
            adapter.addList(list);

        }
        // Stops the swipe spinner for both refresh and append results.
        binding.SwProduct.setRefreshing(false);
        isAddingList = false;

        setDataCnt(dataCnt);
    }
    private void setDataCnt(int dataCnt){


        // Stores the server's total count, shows it highlighted in red inside the count message,
        // and hides the list in favour of the empty text and purchase button when it is 0.
        dataCount = dataCnt;
        binding.txtTotal.setText( dm.highlightText( getString(R.string.my_product_count_message1) + dataCount + getString(R.string.my_product_count_message2), String.valueOf(dataCount),true,R.color.style_color_red));

        if(dataCount==0){
            binding.SwProduct.setVisibility(View.GONE);
            binding.txtNo.setVisibility(View.VISIBLE);
            binding.txtPurchase.setVisibility(View.VISIBLE);
        }else{
            binding.SwProduct.setVisibility(View.VISIBLE);
            binding.txtNo.setVisibility(View.GONE);
            binding.txtPurchase.setVisibility(View.GONE);
        }

    }


    public static void onCountChanged(Integer count) {
        observeCount(count);
    }

    private static void observeCount(Integer count){

    }


    /**
     * setView runs here and not in onCreateView because getViewLifecycleOwner is only valid once
     * the view exists; this also happens before onResume uses the adapter.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setView();
    }

}
