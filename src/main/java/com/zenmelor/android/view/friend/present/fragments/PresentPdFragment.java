/*
 * Shows the user's products as a paged list that can be pulled to refresh, using the
 * activity-scoped PresentLiveDataViewModel. loadProductList sends the page number and the seq of
 * an optional preselected product through LoadingResultHandler. dataLiveData hands each page to
 * setData and the next page number to pageNum. The item given to newInstance is stored statically
 * and cast in setView, and on the first logged-in resume the list reloads and that product is
 * passed to the adapter's setCheck.
 */
package com.zenmelor.android.view.friend.present.fragments;

import app.callback.DataObserver;

import app.decor.EdgeSpacingDecoration2;

import app.ui2.BaseFragment;
import app.ui2.RequestObserver;

import api.request.OrderRequest;

import app.listener.LoadingResultHandler;

import app.listener.ScrollListener;
import app.ui.listener.ViewClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.inventory.RandomBox;
import com.zenmelor.android.data.model.product.MyProductDetail;
import com.zenmelor.android.databinding.FragmentPresentPdBinding;
import com.zenmelor.android.view.friend.present.PresentDataListener;
import com.zenmelor.android.view.friend.present.PresentLiveDataViewModel;
import com.zenmelor.android.view.friend.present.ProductListener;
import com.zenmelor.android.view.friend.present.adapter.AdapterPresentPd;

import java.util.HashMap;
import java.util.List;

public class PresentPdFragment extends BaseFragment  implements ProductListener {

    //뷰모델
    private PresentLiveDataViewModel viewModel;

    //params
    private OrderRequest params;
    //인터페이스
    private static PresentDataListener cntInterface;
    //오브젝트
    private static Object selectedItem;
    /**
     * Stays null when the item from newInstance is null or not a MyProductDetail.
     */
    private MyProductDetail selectedPd = null;
    //어댑터
    private AdapterPresentPd pdAdapter;
    //페이징
    private int pageNum = 1;
    /**
     * Last total count from the server, written by setDataCnt; zero shows the empty-state text
     * instead of the list.
     */
    private int dataCount = 0;
    /**
     * True while a scroll load is pending; cleared by setData, by a failed request and when
     * loading ends.
     */
    private boolean isAddingList = false;
    /**
     * onResume reloads only while this is true and the user is logged in. It is set back on pause
     * or destroy when logged out, and whenever the view is destroyed.
     */
    private boolean isFirst = true;
    private boolean isObserving = false;
    private int mType;
    private FragmentPresentPdBinding binding;
    //라이브 데이터 수신
    private void observableData(){
        // Bound to the view lifecycle, so onDestroyView clears isObserving and the next view
        // attaches it again.
        viewModel.dataLiveData.observe(getViewLifecycleOwner(), new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                List<MyProductDetail> list = data.getListFromJson(data.getData(), MyProductDetail.class);
                int cnt = data.getDataCnt();
                // setData reads pageNum before it is replaced, so page 1 replaces the list and
                // later pages append; a next page of 0 stops scroll loads.
                setData(null, list,cnt);
                pageNum = data.getNextPage();
            }

            @Override
            public void onError(int code, String error) {
                // Lets a later scroll retry and stops the refresh spinner.
                isAddingList = false;
                binding.SwAll.setRefreshing(false);
                dm.openErrorActivity(getString(R.string.error_data), error);
            }
        });
        viewModel.getLoading().observe(getViewLifecycleOwner(),this::handleLoading);
        viewModel.countLiveData.observe(getViewLifecycleOwner(), PresentPdFragment::onCountChanged);
        isObserving = true;
    }

    private static void onCountChanged(Integer count) {
    }

    /**
     * Null is ignored; when loading stops, the pending flag and spinner are cleared so the list is
     * not left locked.
     */
    void handleLoading(Boolean isLoading){
        if (isLoading != null) {
            if (!isLoading) {
                isAddingList = false;
                binding.SwAll.setRefreshing(false);
            }
            dm.showLoading(isLoading);
        }
    }

    //데이터 설정(초기화)
    private void refreshData(){
        // Resetting pageNum to 1 first makes the reply replace the cleared adapter contents.
        viewModel.countLiveData.setValue(0);
        pageNum = 1;
        pdAdapter.clearData();
        pdAdapter.notifyDataSetChanged();
        loadProductList();
    }

    //상품 리스트 요청
    private void loadProductList() {
        // Sends 0 as my_product_seq when no product was preselected.
        int seq = 0;
        if (selectedPd != null) {
            seq = selectedPd.getMyProductSeq();
        }
        HashMap map = params.getBaseParams();
        map.put("account_seq", params.helper.getAccountSeq());
        map.put("pagenum", pageNum);
        map.put("my_product_seq", seq);
        String url = context.getString(R.string.url_userpd_list_shop_center);
        // Set before the request so the loading indicator shows at once through handleLoading.
        viewModel.loading.setValue(Boolean.TRUE);
        RequestObserver request = new LoadingResultHandler(viewModel, 1).request(url, map);
        viewModel.disposables.add(request);
    }



    /**
     * Both fields are static, so a later call replaces the listener and item for every instance of
     * this class.
     */
    public static PresentPdFragment newInstance(PresentDataListener listener,Object item) {
        cntInterface = listener;
        selectedItem = item;
        return new PresentPdFragment();
    }
    //리스너
    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View view) {

        }
    };

    private void setDataCnt(int cnt){
        dataCount = cnt;
        String cntText = getString(R.string.total_data) + cnt  + getString(R.string.unit_count);
        binding.txtTotal.setText(dm.highlightText(cntText, String.valueOf(cnt), true, R.color.orange));
        if(dataCount == 0){
            binding.SwAll.setVisibility(View.GONE);
            binding.txtNo.setVisibility(View.VISIBLE);
        }else{
            binding.SwAll.setVisibility(View.VISIBLE);
            binding.txtNo.setVisibility(View.GONE);
        }
    }


    private void setView(){
        try {
            // A null item casts to null; an item of any other type throws ClassCastException and
            // also leaves selectedPd null.
            selectedPd = (MyProductDetail)selectedItem;
        } catch (ClassCastException e) {
            selectedPd = null;
        }
        pdAdapter =new AdapterPresentPd(Glide.with(this), this, viewModel);
        binding.RvAll.setAdapter(pdAdapter);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.RvAll.setLayoutManager(manager);
        binding.RvAll.addItemDecoration(new EdgeSpacingDecoration2(context,22,0,0,20));
        binding.RvAll.addOnScrollListener(new ScrollListener() {
            @Override
            public void onLoadMore() {
                // Loads the next page only while pages remain (pageNum not 0) and no request is
                // pending.
                if(pageNum != 0 && !isAddingList) {
                    isAddingList = true;
                    loadProductList();
                }
            }
        });

        binding.SwAll.setOnRefreshListener(() ->{
            refreshData();
        });
    }

    @Override
    public void getProduct(List<MyProductDetail> item) {
        // Passes the list straight to the listener stored by newInstance, which must not be null
        // here.
        cntInterface.getProduct(item);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPresentPdBinding.inflate( inflater,container,false);
        setBinding(binding);
        setDefaultMethod(getContext());
        viewModel = new ViewModelProvider(requireActivity()).get(PresentLiveDataViewModel.class);
        params = new OrderRequest(requireContext(), dm);
        return binding.getRoot();

    }

    @Override
    public void onDestroyView() {
        // The next view attaches observers again and makes a fresh first load on resume.
        isObserving = false;
        isFirst = true;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Logged out: the next resume after login reloads the list.
        if(!dm.isLoggedIn())
            isFirst = true;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if(!dm.isLoggedIn())
            isFirst = true;
        super.onPause();
    }

    @Override
    public void onResume() {
        if(!isObserving)
            observableData();
        if(dm.isLoggedIn() && isFirst){
            refreshData();
            isFirst = false;
            // setCheck runs right after refreshData has cleared the adapter and sent the request,
            // before any reply is delivered.
            if(selectedPd != null){
                pdAdapter.setCheck(selectedPd);
            }

        }
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        //어댑터 설정
        super.onViewCreated(view, savedInstanceState);
        setView();
    }

    public void setData(List<RandomBox> boxes, List<MyProductDetail> products, int cnt) {
        isAddingList = false;
        // Only products is used here. boxes is always ignored.
        if(pageNum == 1) {
            pdAdapter.refresh(products);
        }else
            pdAdapter.addList(products);
        binding.SwAll.setRefreshing(false);
        setDataCnt(cnt);
    }
}
