/*
 * Loads the ReviewIng list page by page into AdapterReviewIng. onResume and pull-to-refresh
 * restart at page 1, and the scroll listener keeps fetching the page the server last named as next
 * until that value is 0. Each callback path clears both the refresh indicator and the isAddingList
 * guard, so a failed load does not block later ones.
 */
package com.zenmelor.android.view.mypage.review;

import app.listener.ScrollListener;

import app.api.ApiRequester;
import app.api.DataCallback;
import app.api2.ReviewApi;
import app.decor.EdgeSpacingDecoration2;
import app.ui2.BaseFragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.mypage.ReviewIngData;
import com.zenmelor.android.databinding.FragmentReviewIngBinding;
import com.zenmelor.android.view.mypage.adapter.AdapterReviewIng;

import java.util.HashMap;
import java.util.List;

public class ReviewIngFragment extends BaseFragment {

    FragmentReviewIngBinding binding;
    private AdapterReviewIng adapter;
    /**
     * 1 means the next response replaces the list, 0 means no further page, and other values are
     * the page to append next; the value comes from data.getNextPage().
     */
    private int pageNum = 1;
    private int orderType = 0;
    private int dataCnt = 0;
    private int userSeq;
    private boolean isDeleteAble = true;
    private boolean isAddingList = false;
    private ApiRequester mServerApi;
    public static ReviewIngFragment newInstance(){
        return new ReviewIngFragment();
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentReviewIngBinding.inflate(inflater,container,false);
        setBinding(binding);
        setDefaultMethod(getContext());
        mServerApi = new ApiRequester(context);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setView();
    }

    public void refreshData(){
        pageNum = 1;
        // Pooled row views are dropped before reloading so that holders from the previous list are
        // not recycled.
        binding.RvReviewWrite.getRecycledViewPool().clear();
        requestReviewIng();
    }

    private void setView(){
        userSeq = dm.getUserSeq();
        adapter = new AdapterReviewIng(Glide.with(this));
        binding.RvReviewWrite.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false));
        binding.RvReviewWrite.addItemDecoration(new EdgeSpacingDecoration2(context,48,0,24,20));
        binding.RvReviewWrite.setAdapter(adapter);
        binding.RvReviewWrite.addOnScrollListener(new ScrollListener() {
            @Override
            public void onLoadMore() {
                // No request is made when paging has ended (0), while a pull-to-refresh is
                // showing, or while a page load is still pending.
                if(pageNum==0|| binding.SwReviewWrite.isRefreshing()||isAddingList)return;
                // Reset in setData on success, or in the error callbacks on failure.
                isAddingList = true;
                requestReviewIng();
            }
        });

        binding.SwReviewWrite.setOnRefreshListener(()->{
            refreshData();
        });
    }

    private void requestReviewIng(){
        DataCallback callback = new DataCallback("리뷰작성ing",dm) {
            @Override
            public void onServerError(int errorCode, String msg) {
                // The error screen shows review_txt_title with the server's message, and then the
                // list state is released so a retry can happen.
                dm.openErrorActivity(getString(R.string.review_txt_title), msg);
                binding.SwReviewWrite.setRefreshing(false);
                isAddingList = false;
                Log.d("리뷰작성ing : ", "에러");
            }

            @Override
            public void onNetworkError() {
                binding.SwReviewWrite.setRefreshing(false);
                isAddingList = false;
                Log.d("리뷰작성ing : ", "실패");
            }

            @Override
            public void onSuccess(Gson gson, Data data) {
                List<ReviewIngData> list = data.getListFromJson(data.getData(),ReviewIngData.class);
                int dataCnt = data.getDataCnt();
                // setData must run before pageNum takes the server's next page: after a refresh
                // with nextPage 2, setData still sees 1 and replaces the list, and only then does
                // pageNum become 2.
                setData(list,dataCnt);
                pageNum = data.getNextPage();
                dm.dismissDialog();
                Log.d("리뷰작성ing : ", "성공");
            }
        };
        ReviewApi reviewApi = mServerApi.services.getReviewApi();
        HashMap deviceInfo = mServerApi.deviceInfo;
        // Device fields from ApiRequester.deviceInfo are sent with the user seq and the current
        // page.
        reviewApi.getReviewIngList((String) deviceInfo.get("id"), (String) deviceInfo.get("os"), (String) deviceInfo.get("model"), (String) deviceInfo.get("version"), dm.getUserSeq(), pageNum)
                .enqueue(callback);
    }

    private void setData(List<ReviewIngData> data,int dataCnt){
        // A first-page response replaces the rows, and any later page is appended to them.
        if(pageNum==1){
            adapter.refresh(data);
        }else{
            adapter.addList(data);
        }
        binding.SwReviewWrite.setRefreshing(false);
        isAddingList = false;
    }

}
