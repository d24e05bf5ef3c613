/*
 * Shows the received random boxes as a paged list that can be sorted and pulled to refresh.
 * loadBoxList sends a request through SignupResultHandler on the activity-scoped PresentViewModel.
 * The page comes back on resultLiveData, whose observer passes it to setData and stores the next
 * page number in pageNum. The scroll listener, swipe refresh, sort menu and lifecycle callbacks
 * share pageNum, isAddingList and isFirst. onViewCreated builds the views and resets the flags,
 * and onResume attaches the observers and makes the first load once the user is logged in.
 */
package com.zenmelor.android.view.friend.present.fragments;

import app.callback.DataObserver;

import app.decor.EdgeSpacingDecoration2;

import app.ui2.BaseFragment;
import app.ui2.RequestObserver;

import api.request.OrderRequest;

import app.listener.SignupResultHandler;

import app.listener.ScrollListener;
import app.ui.listener.ViewClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.inventory.RandomBox;
import com.zenmelor.android.data.model.product.MyProductDetail;
import com.zenmelor.android.databinding.FragmentPresentBinding;
import com.zenmelor.android.view.friend.present.PresentDataListener;
import com.zenmelor.android.view.friend.present.PresentViewModel;
import com.zenmelor.android.view.friend.present.RandomBoxCallback;
import com.zenmelor.android.view.friend.present.adapter.AdapterPresentBox;

import java.util.HashMap;
import java.util.List;

public class PresentBoxFragment extends BaseFragment implements RandomBoxCallback {
    //뷰모델
    private PresentViewModel viewModel;
    //params
    private OrderRequest params;
    /**
     * Static, so newInstance sets it for every instance of this class and the last call wins;
     * getRandombox uses it, so it must be set before that callback runs.
     */
    private static PresentDataListener cntInterface;
    //어댑터
    private AdapterPresentBox boxAdapter;
    //페이징
    private int pageNum = 1;
    /**
     * Last total count from the server, kept by setDataCnt; zero switches the screen to its
     * empty-state text.
     */
    private int dataCount = 0;
    /**
     * True while a page load is pending. setData or a failed request clears it.
     */
    private boolean isAddingList = false;
    /**
     * onResume reloads only while this is true and the user is logged in. onPause and onDestroy
     * set it back when logged out, so the list reloads after the next login; a new view sets it too.
     */
    private boolean isFirst = true;
    /**
     * Makes observableData register its observers only once per view.
     */
    private boolean isObserving = false;
    //타입
    private int mType;
    //정렬
    private int orderType = 0;

    /**
     * selectedItem and mType are never read or written in this class.
     */
    private Object selectedItem;
    private FragmentPresentBinding binding;
    //라이브 데이터 수신
    private void observableData(){
        // Registered against the view lifecycle, so it stops when the view is destroyed and is
        // attached again for the next view.
        viewModel.resultLiveData.observe(getViewLifecycleOwner(), new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                List<RandomBox> list = data.getListFromJson(data.getData(), RandomBox.class);
                int cnt = data.getDataCnt();
                // setData runs before pageNum is updated, so it still sees the page just
                // requested: with pageNum 1 the adapter is replaced, otherwise appended. If the
                // server then returns next page 2, the next scroll loads page 2 and appends.
                setData(list, null, cnt);
                // A next page of 0 stops further scroll loads, since onLoadMore checks pageNum !=
                // 0.
                pageNum = data.getNextPage();
            }
            @Override
            public void onError(int code, String error) {
                // Clears the pending flag so a later scroll can retry, and stops the refresh
                // spinner.
                isAddingList = false;
                binding.SwAll.setRefreshing(false);
                dm.openErrorActivity(getString(R.string.error_data), error);
            }
        });
        viewModel.getLoading().observe(getViewLifecycleOwner(),this::handleLoading);
        viewModel.countLiveData.observe(getViewLifecycleOwner(), PresentBoxFragment::onCountChanged);
        isObserving = true;
    }

    private static void onCountChanged(Integer count) {
    }

    /**
     * A null value is ignored. When loading ends, the pending flag and the refresh spinner are
     * cleared even if no data arrived, so the list cannot stay locked.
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
    private void reloadData(){
        // pageNum goes back to 1 before the request so setData treats the reply as a first page
        // and replaces the adapter contents.
        viewModel.countLiveData.setValue(0);
        pageNum = 1;
        boxAdapter.clearData();
        boxAdapter.notifyDataSetChanged();
        loadBoxList();
    }

    //박스 리스트 요청
    private void loadBoxList(){
        // Request body: base params plus account, page number and select_type, which is orderType
        // as chosen in the sort menu (0, 1, 2 or 4).
        HashMap map = params.getBaseParams();
        map.put("account_seq", params.helper.getAccountSeq());
        map.put("pagenum", pageNum);
        map.put("select_type", orderType);
        String url = context.getString(R.string.url_received_box_list);
        // Set before the request so handleLoading shows the loading indicator at once.
        viewModel.loading.setValue(Boolean.TRUE);
        RequestObserver request = new SignupResultHandler(viewModel, 2).request(url, map);
        // The subscription is kept in the view model's disposables rather than in this fragment.
        viewModel.disposables.add(request);
    }

    public static PresentBoxFragment newInstance(PresentDataListener listener) {
        cntInterface = listener;
        return new PresentBoxFragment();
    }

    //아이템 카운트
    private void setDataCnt(int cnt){
        dataCount = cnt;
        // With cnt 5 the text is total_data + "5" + unit_count, and highlightText colours the "5"
        // orange.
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
        binding.TxtValue.setOnClickListener(onClick);
        binding.imgSort.setOnClickListener(onClick);
        //지정정렬 기본 설정
        binding.TxtValue.setText(getString(R.string.box_registra_date));
        //어댑터 설정
        boxAdapter =new AdapterPresentBox(this, viewModel);
        binding.RvAll.setAdapter(boxAdapter);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.RvAll.setLayoutManager(manager);
        binding.RvAll.addItemDecoration(new EdgeSpacingDecoration2(context,22,0,0,20));
        binding.RvAll.addOnScrollListener(new ScrollListener() {
            @Override
            public void onLoadMore() {
                // pageNum 0 means no pages are left; isAddingList stops a second request while one
                // is pending.
                if(pageNum != 0 && !isAddingList) {
                    isAddingList = true;
                    loadBoxList();
                }
            }
        });
        binding.SwAll.setOnRefreshListener(() ->{
            reloadData();
        });
    }


    ViewClickListener onClick =  new ViewClickListener() {
        @Override
        public void onViewClick(View view) {
            // The sort icon and its label open the same popup menu.
            if(view.getId() == R.id.img_sort || view.getId() == R.id.Txt_value) {
                PopupMenu popup = new PopupMenu(context, view);
                getActivity().getMenuInflater().inflate(R.menu.menu_sorting, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.TM00:
                                // Choosing the order already in use does nothing; any other choice
                                // updates the label and reloads from page 1.
                                if(orderType != 0) {
                                    orderType = 0;
                                    binding.TxtValue.setText(getString(R.string.box_registra_date));
                                    reloadData();
                                }
                                break;
                            case R.id.WON01:
                                if(orderType != 1) {
                                    orderType = 1;
                                    binding.TxtValue.setText(getString(R.string.box_expiry_date));
                                    reloadData();
                                }
                                break;
                            case R.id.FEB02:
                                if(orderType != 2) {
                                    orderType = 2;
                                    binding.TxtValue.setText(getString(R.string.top_nftproduct_button));
                                    reloadData();
                                }
                                break;
                            case R.id.MONTH04:
                                if(orderType != 4) {
                                    orderType = 4;
                                    binding.TxtValue.setText(getString(R.string.random_anim_title));
                                    reloadData();
                                }
                                break;
                        }
                        // Returning false reports the menu click as not consumed.
                        return false;
                    }
                });
                popup.show();
            }
        }
    };

    @Override
    public void getRandombox(List<RandomBox> item) {
        // Passes the list straight to the listener from newInstance, which must not be null here.
        cntInterface.getRandombox(item);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPresentBinding.inflate( inflater,container,false);
        setBinding(binding);
        setDefaultMethod(getContext());
        // Scoped to the activity, so this view model instance is shared with other fragments that
        // request it from the same activity.
        viewModel = new ViewModelProvider(requireActivity()).get(PresentViewModel.class);
        params = new OrderRequest(requireContext(), dm);
        return binding.getRoot();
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
        // isObserving is cleared in onViewCreated, so observers are attached on the first resume
        // of each new view.
        if(!isObserving)
            observableData();
        // Loads only on the first resume after login or after the view was made again. Later
        // resumes keep the current list.
        if(dm.isLoggedIn() && isFirst){
            reloadData();
            isFirst = false;
        }
        super.onResume();
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        //어댑터 설정
        super.onViewCreated(view, savedInstanceState);
        // A new view needs fresh observers and a first load, so both flags are reset before the
        // views are set up.
        isObserving = false;
        isFirst = true;
        setView();
    }


    //데이터 설정
    public void setData(List<RandomBox> boxes, List<MyProductDetail> products, int cnt) {
        // Clears the pending flag so the next scroll can load more; products is not used here.
        isAddingList = false;
        if(pageNum == 1) {
            boxAdapter.refresh(boxes);
        }else
            boxAdapter.addList(boxes);
        binding.SwAll.setRefreshing(false);
        setDataCnt(cnt);
    }

}
