/*
 * Shows a paged list of notices with pull-to-refresh and load-more on scroll. onCreateView builds
 * the binding, view model and request parameters; onViewCreated then runs setView, which wires the
 * listeners and adapter, starts observing, and asks for page 1. Each page request turns loading on
 * and adds its RequestObserver to the view model's disposables, which onDestroyView clears.
 * pageNum is shared by the request, the scroll listener and the success handler: 1 makes the next
 * answer replace the rows, a later page appends, and 0 stops load-more.
 */
package com.zenmelor.android.view.main.notification.fragments;

import app.params.RequestParams;

import app.callback.DataObserver;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.BaseFragment;
import app.ui2.BaseViewModel;
import app.ui2.RequestObserver;

import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.main.Notice;
import com.zenmelor.android.databinding.VpNotificationBinding;
import com.zenmelor.android.view.community.main.fragments.newsroom.ViewModelRequestCallback;
import com.zenmelor.android.view.main.notification.adapter.AdapterNoticeRecycler;

import java.util.HashMap;
import java.util.List;

import notice.NoticeViewModel;

import app.listener.ScrollListener;

public class NoticeFragment extends BaseFragment {

    private VpNotificationBinding binding;
    private RequestParams params;
    private AdapterNoticeRecycler adapter;

    private NoticeViewModel viewModel;

    /**
     * Set to 1 by refreshData and to the answer's next page after each success; onLoadMore sends
     * nothing while it is 0.
     */
    int pageNum = 1;

    public NoticeFragment() { }

    public void showLoading(Boolean status) {
        // A null loading value is ignored, so the loading dialog only changes on true or false.
        if (status != null) {
            dm.setLoading(status);
        }
    }

    public static NoticeFragment newInstance() {
        return new NoticeFragment();
    }

    //MARK: - Observe
    private void observeData() {
        viewModel.loadingLiveData().observe(getViewLifecycleOwner(), this::showLoading);

        // An answer kept from before the screen was made anew (a rotation) belongs to the old list
        // and is not applied; the first page that setView asks for replaces it.
        Data kept = viewModel.dataLiveData.getValue();
        viewModel.dataLiveData.observe(getViewLifecycleOwner(), new DataObserver() {
            @Override
            public void onError(int code, String errorMsg) {
                // onError gets no Data, so the current LiveData value is compared with the kept
                // one instead.
                if (viewModel.dataLiveData.getValue() == kept) return;
                dm.showMessage(getString(R.string.msg_failure), errorMsg);
            }

            @Override
            public void onSuccess(Data data) {
                if (data == kept) return;
                List<Notice> list = data.getListFromJson(Notice.class);

                // Example: after refreshData pageNum is 1, so the rows replace the adapter's; if
                // that answer gives next page 2, the next scroll request asks for page 2 and its
                // rows are appended.
                if (pageNum == 1) adapter.refresh(list);
                else adapter.addList(list);

                //setData : next_page
                pageNum = data.getNextPage();
            }
        });
    }

    //MARK: - Refresh
    private void refreshData() {
        pageNum = 1;
        // Drops cached row views before the rows are replaced.
        binding.RvNotification.getRecycledViewPool().clear();

        requestAllNotice();
        // The spinner is stopped as soon as the request is sent, not when its answer comes.
        binding.SwNotification.setRefreshing(false);
    }

    //MARK: - Request
    private void requestAllNotice() {
        BaseViewModel viewModel = this.viewModel;
        // Built from the current pageNum, so refreshData must set it to 1 before calling here.
        HashMap map = params.pageParams(pageNum);
        String url = context.getString(R.string.api_alarm_notice);
        viewModel.loading.setValue(Boolean.TRUE);
        RequestObserver request = new ViewModelRequestCallback(viewModel, 5).call(url, map);
        viewModel.disposables.add(request);
    }
    //MARK: - SetView
    private void setView() {

        binding.SwNotification.setOnRefreshListener(this::refreshData);

        binding.RvNotification.addOnScrollListener(new ScrollListener() {
            @Override
            public void onLoadMore() {
                // Paging is skipped while the refresh spinner shows and once pageNum is 0.
                if (!binding.SwNotification.isRefreshing() && pageNum != 0) {
                    requestAllNotice();
                }
            }
        });
        
        binding.RvNotification.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        adapter = new AdapterNoticeRecycler();
        binding.RvNotification.setAdapter(adapter);

        // observeData runs before refreshData so it reads the view model's earlier answer as kept
        // before the new request can replace it.
        observeData();
        refreshData();
    }

    //MARK:- Life Cycle
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = VpNotificationBinding.inflate(inflater, container, false);

        setBinding(binding);
        setDefaultMethod(getContext());

        // ViewModelProvider(this) ties the view model to the fragment, not to its view, so it and
        // its last answer outlive a recreated view.
        viewModel = new ViewModelProvider(this).get(NoticeViewModel.class);
        params = new RequestParams(requireContext(), dm);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Pending requests are cleared before the view and its binding go away.
        viewModel.clearDisposables();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setView();
    }
}
