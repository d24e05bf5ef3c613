/*
 * Shows a paged list of notifications whose rows can be swiped to hide them, passing itself to the
 * adapter as its NotificationHost. setView wires pull-to-refresh, swipe handling, spacing and
 * delete-button drawing, load-more on scroll and the adapter, then observes the view model and
 * asks for page 1. Page answers arrive on listData and go through setList into both the local list
 * and the adapter; a non-empty first page also sends its first row's seq to the update-last
 * request. Any success on detailData reloads from page 1. pageNum, isAddingList and list are
 * shared by the request methods, the observers and the scroll listener.
 */
package com.zenmelor.android.view.main.notification.fragments;

import params.NotificationParams;

import app.callback.DataObserver;
import app.callback.RetrofitHelper;

import app.decor.EdgeSpacingDecoration2;

import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.BaseFragment;
import app.ui2.BaseViewModel;
import app.ui2.DeviceInfo;

import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.main.Notification;
import com.zenmelor.android.databinding.VpNotificationBinding;
import com.zenmelor.android.utils.view.SwipeActionCallback;
import com.zenmelor.android.view.community.main.fragments.newsroom.NewsroomLoadCallback;
import com.zenmelor.android.view.community.main.fragments.newsroom.NewsroomRefreshCallback;
import com.zenmelor.android.view.main.notification.NotificationActivity;
import com.zenmelor.android.view.main.notification.adapter.AdapterNotificationRecycler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import host.NotificationHost;

import common.CommonViewModel;
import viewmodel.UpdateLastRequest;

import app.listener.ScrollListener;

import app.ui2.RequestObserver;

public class Ran2NotificationFragment extends BaseFragment implements NotificationHost {

    private VpNotificationBinding binding;
    private NotificationParams params;
    private AdapterNotificationRecycler adapter;

    private CommonViewModel viewModel;

    /**
     * 1 makes the next answer replace list and the adapter's rows, a later page appends, and
     * onLoadMore sends nothing while it is 0.
     */
    private int pageNum = 1;
    /**
     * True from a load-more request until its answer, an error or loading false; it blocks a
     * second load-more and tells refreshData there is a request to cancel.
     */
    private boolean isAddingList = false;
    /**
     * Holds the same rows as the adapter in the same order; the swipe callback looks up a row's
     * seq in it by position.
     */
    private List<Notification> list;


    private void showLoading(Boolean status) {
        if (status != null) {
            dm.setLoading(status);
        }
        // A request that ends, even without an answer (network failure), reopens paging and stops
        // the pull-to-refresh spinner.
        if (Boolean.FALSE.equals(status)) {
            isAddingList = false;
            binding.SwNotification.setRefreshing(false);
        }
    }

    public static Ran2NotificationFragment newInstance() {
        return new Ran2NotificationFragment();
    }

    //MARK: - Observe
    private void observeData() {
        viewModel.loadingLiveData().observe(getViewLifecycleOwner(), this::showLoading);

        // An answer kept from before the screen was made anew (a rotation) belongs to the old list
        // and is not applied; the first page that setView asks for replaces it.
        Data kept = viewModel.listData.getValue();
        viewModel.listData.observe(getViewLifecycleOwner(), new DataObserver() {
            @Override
            public void onError(int code, String errorMsg) {
                if (viewModel.listData.getValue() == kept) return;
                dm.showMessage(getString(R.string.msg_failure), errorMsg);
                // Cleared so a failed page doesn't block the next scroll.
                isAddingList = false;
            }

            @Override
            public void onSuccess(Data data) {
                if (data == kept) return;
                setList(data.getListFromJson(Notification.class));
                // Updated after setList, which reads pageNum == 1 to choose between replacing and
                // appending; updating first would make page 1 append.
                pageNum = data.getNextPage();
                isAddingList = false;
            }
        });

        viewModel.detailData.observe(getViewLifecycleOwner(), new DataObserver() {
            @Override
            public void onError(int code, String errorMsg) {
                dm.showMessage(getString(R.string.msg_failure), errorMsg);
            }

            @Override
            public void onSuccess(Data data) {
                // Any success here reloads the whole list from page 1 rather than removing a
                // single row.
                refreshData();
            }
        });
    }

    //MARK: - Refresh
    public void refreshData() {
        pageNum = 1;
        // A pending load-more is cancelled so its page can't arrive as page 1.
        if (isAddingList) {
            viewModel.clearDisposables();
            isAddingList = false;
        }
        // Drops cached row views before the rows are replaced.
        binding.RvNotification.getRecycledViewPool().clear();
        requestNotificationList();
    }

    public void clearList() {
        if (list != null) list.clear();
    }

    private void setList(List<Notification> data) {
        // Only a non-empty page 1 reports a seq. Example: page 1 with seqs 40, 39, 38 sends
        // noti_seq 40; an empty page sends nothing.
        if(pageNum == 1 && data.size() > 0) requestUpdateLast(data.get(0).getSeq());
        addList(data);
    }

    public void addList(List<Notification> data) {
        // For page 1 the list is cleared here, when the adapter is refreshed, so both the list and
        // the adapter hold exactly this data.
        if (pageNum == 1) clearList();
        list.addAll(data);

        // refresh replaces the adapter's rows and addList appends, matching list, so position i in
        // the adapter is position i in list.
        if (pageNum == 1) adapter.refresh(data);
        else adapter.addList(data);

        binding.SwNotification.setRefreshing(false);
    }

    //MARK: - Request
    public void requestNotificationList() {
        BaseViewModel viewModel = this.viewModel;
        // The second argument is 0 for this list; TradeNotificationFragment passes 1 to the same
        // URL.
        HashMap map = params.pageParams(pageNum, 0);
        String url = context.getString(R.string.api_alarm_notification);
        viewModel.loading.setValue(Boolean.TRUE);
        RequestObserver request = new NewsroomLoadCallback(viewModel, 2).call(url, map);
        viewModel.disposables.add(request);
    }

    public void requestUpdateLast(int seq) {
        BaseViewModel viewModel = this.viewModel;
        DeviceInfo params = this.params;
        HashMap map = params.baseParams();
        // account_seq and noti_seq are added to the base parameters; requestInvisibleNotification
        // builds the same pair for another URL.
        map.put("account_seq", params.helper.getUserSeq()); map.put("noti_seq", seq);
        String url = context.getString(R.string.api_upd_last_noti_seq);
        // Unlike the other requests, this one sets no loading value and is not given the view
        // model.
        RequestObserver request = new UpdateLastRequest().call(url, map);
        viewModel.disposables.add(request);
    }

    public void requestInvisibleNotification(int seq) {
        BaseViewModel viewModel = this.viewModel;
        DeviceInfo params = this.params;
        HashMap map = params.baseParams();
        map.put("account_seq", params.helper.getUserSeq()); map.put("noti_seq", seq);
        String url = context.getString(R.string.api_upd_notivisible);
        viewModel.loading.setValue(Boolean.TRUE);
        RequestObserver request = new NewsroomRefreshCallback(viewModel, 5).call(url, map);
        viewModel.disposables.add(request);
    }


    //MARK: NotificationHost
    @Override
    public void activityFinish() {
        requireActivity().finish();
    }

    @Override
    public void activitySetResult(int result, Intent data) {
        // The result is set before finishing so the activity hands it back to its caller.
        requireActivity().setResult(result, data);
        activityFinish();
    }

    @Override
    public void callLauncher(Intent intent) {
        ((NotificationActivity)requireActivity()).resultLauncher.launch(intent);
    }

    @Override
    public void requestUserTrade(int seq) { }

    //MARK: - SetView
    private void setView() {
        SwipeActionCallback swipeCallback = new SwipeActionCallback(new RetrofitHelper() {
            @Override
            public void fail(int position) {
                // The swiped position indexes list, which addList keeps in step with the adapter,
                // to find the seq sent to requestInvisibleNotification.
                requestInvisibleNotification(list.get(position).getSeq());
            }
        }, context);

        binding.SwNotification.setOnRefreshListener(this::refreshData);
        new ItemTouchHelper(swipeCallback).attachToRecyclerView(binding.RvNotification);

        binding.RvNotification.addItemDecoration(new EdgeSpacingDecoration2(context,42,0,21,20));
        binding.RvNotification.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Runs on each redraw of the list and passes whether the refresh spinner shows.
                swipeCallback.drawDeleteButtons(c, binding.SwNotification.isRefreshing());
            }
        });

        binding.RvNotification.addOnScrollListener(new ScrollListener() {
            @Override
            public void onLoadMore() {
                // isAddingList stops a second page request while one is pending, and pageNum 0
                // stops paging.
                if (!binding.SwNotification.isRefreshing() && pageNum != 0 && !isAddingList) {
                    isAddingList = true; // set the flag to true when loading more items
                    requestNotificationList();
                }
            }
        });
        binding.RvNotification.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // The adapter is given this fragment as its NotificationHost.
        adapter = new AdapterNotificationRecycler(this);
        binding.RvNotification.setAdapter(adapter);

        observeData();
        // observeData must run first so kept is read before the new page request can replace
        // listData.
        refreshData();
    }

    //MARK:- Life Cycle
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = VpNotificationBinding.inflate(inflater, container, false);

        setBinding(binding);
        setDefaultMethod(getContext());

        // ViewModelProvider(this) ties the view model to the fragment, not to its view, so its
        // last answers outlive a recreated view.
        viewModel = new ViewModelProvider(this).get(CommonViewModel.class);
        params = new NotificationParams(requireContext(), dm);
        // list is made here, before setView can page or swipe.
        list = new ArrayList<>();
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
