/*
 * Shows a paged list of notices. onCreate builds the binding, view model and request params, then
 * init wires pull-to-refresh, load-more scrolling and the back button, attaches the adapter,
 * subscribes the observers and asks for page 1. Each request sends pagenum through
 * ViewModelRequestCallback. The answer arrives on dataLiveData: page 1 replaces the list, later
 * pages append, and the next page number from the answer is stored in pageNum. isRequesting blocks
 * overlapping requests and is cleared once loading turns false.
 */
package com.zenmelor.android.view.mypage.notice;

import app.params.RequestParams;

import app.callback.DataObserver;

import app.ui.listener.ViewClickListener;
import app.listener.ScrollListener;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.main.Notice;
import com.zenmelor.android.databinding.ActivityNoticeBinding;
import com.zenmelor.android.view.community.main.fragments.newsroom.ViewModelRequestCallback;
import com.zenmelor.android.view.main.notification.adapter.AdapterNoticeRecycler;

import java.util.HashMap;
import java.util.List;

import notice.NoticeViewModel;

import app.ui2.BaseActivity;
import app.ui2.RequestObserver;

public class NoticeActivity extends BaseActivity {

    private ActivityNoticeBinding binding;

    private NoticeViewModel viewModel;

    private RequestParams params;

    private AdapterNoticeRecycler adapter;

    private void init(){
        binding.include1.TxtToolbarTitle.setText(getString(R.string.notice));

        binding.SwDetail.setOnRefreshListener(this::refreshData);
        binding.RvNotice.addOnScrollListener(new ScrollListener() {
            @Override
            public void onLoadMore() {
                // A next page of 0 stops further loads, and a request is never started while a
                // refresh or another request is running.
                if (!binding.SwDetail.isRefreshing() && !isRequesting && pageNum != 0) {
                    requestAllNotice();
                }
            }
        });

        binding.include1.backBtn.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                finish();
            }
        });


        binding.RvNotice.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        adapter = new AdapterNoticeRecycler();
        binding.RvNotice.setAdapter(adapter);

        // Observers are subscribed before the first request so that kept captures the value left
        // from before, not the answer to this request.
        observeData();
        refreshData();
    }

    private void handleLoading(Boolean isLoading) {
        if (isLoading != null) {
            dm.setLoading(isLoading);
            // A failed request posts no data, only loading false, so the flag is cleared here.
            if (!isLoading) isRequesting=false;
        }
    }

    /**
     * Page to ask for next; while it is 1 the next answer replaces the list instead of appending.
     */
    int pageNum=1;
    private boolean isRequesting;
    private void observeData() {
        // Observe loading state
        viewModel.getLoading().observe(this, this::handleLoading);

        // Observe notice data
        // An answer kept from before the screen was made anew (a rotation) belongs to the old list
        // and is not applied; the first page that init asks for replaces it.
        Data kept = viewModel.dataLiveData.getValue();
        viewModel.dataLiveData.observe(this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                // Compared by identity, so only an answer posted after this observer was made is
                // applied.
                if (data == kept) return;
                List<Notice> noticeList=data.getListFromJson(Notice.class);
                if(pageNum==1)
                    adapter.refresh(noticeList);
                else
                    adapter.addList(noticeList);
                // E.g. an answer to page 1 that names 2 as next makes the next scroll ask for
                // pagenum 2.
                pageNum=data.getNextPage();
            }

            @Override
            public void onError(int statusCode, String errorMessage) {
                if (viewModel.dataLiveData.getValue() == kept) return;
                dm.showAlert(getString(R.string.message),errorMessage);
            }
        });

    }

    private void refreshData() {
        pageNum=1;
        // Old recycled item views are dropped so the replaced list does not reuse them.
        binding.RvNotice.getRecycledViewPool().clear();
        requestAllNotice();
        // The pull spinner is hidden at once; progress shows through dm's loading indicator
        // instead.
        binding.SwDetail.setRefreshing(false);
    }


    private void requestAllNotice(){
        HashMap map = params.buildDeviceInfo();
        map.put("pagenum", pageNum);
        // Set before the request starts so that load-more scrolls during the call are ignored
        // until loading turns false.
        isRequesting=true;
        String url = getString(R.string.api_notice_list);
        viewModel.loading.setValue(Boolean.TRUE);
        RequestObserver request = new ViewModelRequestCallback(viewModel, 5).request(url, map);
        // Keeping the request in the view model's disposables ties its lifetime to the view model
        // rather than to this activity.
        viewModel.disposables.add(request);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityNoticeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The view model outlives a rotation, which is why a value left in dataLiveData must be
        // skipped.
        viewModel=new ViewModelProvider(this).get(NoticeViewModel.class);
        params=new RequestParams(this,dm);
        init();
    }

    // Called by ActivityChangeObserver kind 3
    public static void setLoading(NoticeActivity activity, Boolean isLoading) {
        // Forwards to handleLoading, so a false value also clears isRequesting.
        activity.handleLoading(isLoading);
    }
}
