/*
 * Lists the ReviewEnd reviews page by page and lets an item be deleted after a confirmation
 * dialog. onResume and pull-to-refresh reset pageNum to 1 and reload. Scrolling near the end
 * fetches the page the server last gave as its next page, and 0 stops paging. Page 1 replaces the
 * adapter contents, and later pages are appended. Deletion runs reviewDelete, then the
 * MessageDialog through resultLauncher, then handleResult, then requestReviewDelete, which
 * finishes with refreshData.
 */
package com.zenmelor.android.view.mypage.review;

import app.listener.ScrollListener;

import app.api.ApiRequester;
import app.api.DataCallback;
import app.api2.ReviewApi;
import app.decor.EdgeSpacingDecoration2;
import app.ui2.BaseFragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.mypage.ReviewEndData;
import com.zenmelor.android.databinding.FragmentReviewEndBinding;
import com.zenmelor.android.utils.dialog.MessageDialog;
import com.zenmelor.android.view.mypage.adapter.AdapterReviewEnd;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class ReviewEndFragment extends BaseFragment {

    FragmentReviewEndBinding binding;
    private AdapterReviewEnd adapter;
    /**
     * 1 means the next response replaces the list, 0 means the server reported no further page,
     * and any other value is the page to append next.
     */
    private int pageNum = 1;
    private int orderType = 0;
    private int dataCnt = 0;
    private int userSeq;
    private boolean isAdding = false;
    private boolean isDeleteAble = true;
    private boolean isAddingList = false;
    private ApiRequester mServerApi;
    /**
     * Activity-result launchers must be registered before the fragment is started, which is why
     * this is done in a field initializer rather than on demand.
     */
    ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result ->
                    handleResult(result)
    );


    public static ReviewEndFragment newInstance(){
        return new ReviewEndFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentReviewEndBinding.inflate(inflater,container,false);
        setBinding(binding);
        setDefaultMethod(getContext());
        mServerApi = new ApiRequester(context);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list reloads from page 1 every time the fragment resumes, not only on first display.
        refreshData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setView();
    }

    public void refreshData(){
        pageNum = 1;
        // Pooled row views are discarded before reloading so that recycled holders from the old
        // list are not reused.
        binding.RvReviewWrited.getRecycledViewPool().clear();
        requestReviewEnd();
    }

    private void setView(){
        userSeq = dm.getUserSeq();

        adapter = new AdapterReviewEnd(Glide.with(this),this);
        binding.RvReviewWrited.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false));
        binding.RvReviewWrited.addItemDecoration(new EdgeSpacingDecoration2(context,50,0,24,20));
        binding.RvReviewWrited.setAdapter(adapter);
        binding.RvReviewWrited.addOnScrollListener(new ScrollListener() {
            @Override
            public void onLoadMore() {
                // Load-more is skipped when there is no next page (0), while a pull-to-refresh is
                // running, or while another page request is in flight.
                if(pageNum==0||binding.SwReviewWrited.isRefreshing()||isAddingList)return;
                // Cleared in setData on success and on a network error. After a server error
                // this stays true, and load-more is blocked until a later request succeeds.
                isAddingList = true;
                requestReviewEnd();
            }
        });

        binding.SwReviewWrited.setOnRefreshListener(()->{
            refreshData();
        });
    }

    private void requestReviewEnd(){
        DataCallback callback = new DataCallback("리뷰작성end",dm) {
            @Override
            public void onServerError(int errorCode, String msg) {
                // This path shows an error screen titled with review_txt_title and the server's
                // message, and does not stop the refresh indicator.
                dm.openErrorActivity(getString(R.string.review_txt_title), msg);
                Log.d("리뷰작성end : ", "에러");
            }

            @Override
            public void onNetworkError() {
                Log.d("리뷰작성end : ", "실패");
                binding.SwReviewWrited.setRefreshing(false);
                isAddingList = false;
            }

            @Override
            public void onSuccess(Gson gson, Data data) {
                List<ReviewEndData> list = data.getListFromJson(data.getData(),ReviewEndData.class);
                int dataCnt = data.getDataCnt();
                // setData runs before pageNum is updated, so its pageNum == 1 test sees the page
                // that was just requested. For example, a refresh sets 1 and the server returns
                // nextPage 2: the list is replaced, pageNum becomes 2, and the next load-more
                // appends page 2.
                setData(list,dataCnt);
                pageNum = data.getNextPage();
                dm.dismissDialog();
                Log.d("리뷰작성end : ", "성공");
            }
        };
        ReviewApi reviewApi = mServerApi.services.getReviewApi();
        HashMap deviceInfo = mServerApi.deviceInfo;
        // The device id, os, model and version come from ApiRequester.deviceInfo and are sent with
        // the user seq and the page number.
        reviewApi.getReviewEndList((String) deviceInfo.get("id"), (String) deviceInfo.get("os"), (String) deviceInfo.get("model"), (String) deviceInfo.get("version"), dm.getUserSeq(), pageNum)
                .enqueue(callback);
    }

    private void setData(List<ReviewEndData> data,int dataCnt){
        // Page 1 replaces the adapter contents, and any other page is appended.
        if(pageNum==1){
            adapter.refresh(data);
        }else{
            adapter.addList(data);
        }
        binding.SwReviewWrited.setRefreshing(false);
        isAddingList = false;
    }

    public void requestReviewDelete(String seq){
        DataCallback callback = new DataCallback("리뷰삭제",dm) {
            @Override
            public void onServerError(int errorCode, String msg) {
                dm.openErrorActivity(getString(R.string.review_txt_title), msg);
                Log.d("리뷰삭제 : ", "에러");
            }

            @Override
            public void onNetworkError() {
                Log.d("리뷰삭제 : ", "실패");
            }

            @Override
            public void onSuccess(Gson gson, Data data) {

                Log.d("리뷰삭제 : ", "성공");
                // After a successful delete the whole list is reloaded from page 1 rather than
                // removing the single row.
                refreshData();
            }
        };
        ReviewApi reviewApi = mServerApi.services.getReviewApi();
        HashMap deviceInfo = mServerApi.deviceInfo;
        reviewApi.deleteReview((String) deviceInfo.get("id"), (String) deviceInfo.get("os"), (String) deviceInfo.get("model"), (String) deviceInfo.get("version"), seq)
                .enqueue(callback);
    }

    private void handleResult(ActivityResult result){
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent resultIntent = result.getData();
            // An OK result that comes back without an intent throws NullPointerException here.
            Objects.requireNonNull(resultIntent);
            // The seq makes a round trip through the dialog: reviewDelete puts it in the launch
            // intent, and it is read back from the result intent.
            requestReviewDelete(resultIntent.getStringExtra("seq"));

        }
    }
    /**
     * This is the public entry point for deletion. It only opens the confirmation dialog, and the
     * request is sent once the dialog returns RESULT_OK.
     */
    public void reviewDelete(String seq){
        Intent intent = new Intent(context, MessageDialog.class);
        intent.putExtra("title",getString(R.string.review_txt_title));
        intent.putExtra("message",getString(R.string.review_txt_delete));
        intent.putExtra("seq",seq);
        resultLauncher.launch(intent);
    }

}
