/*
 * Shows a paged list of trade notifications whose rows can be swiped to hide them, and through
 * requestUserTrade opens the trade confirm screen for one trade. setView wires pull-to-refresh,
 * swipe handling, spacing and delete-button drawing, load-more on scroll and the adapter, then
 * observes and asks for page 1. Pages arrive on detailData and go through setList into both list
 * and the adapter, and a non-empty first page sends its first row's seq to the update-last
 * request. A success on extraData reloads from page 1, and one on resultData opens
 * TradeApplyConfirmActivity with the fetched TradeHistory. pageNum, isAddingList and list are
 * shared by the requests, the observers and the scroll listener.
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
import app.ui2.RequestObserver;

import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.main.Notification;
import com.zenmelor.android.data.model.trade.TradeHistory;
import com.zenmelor.android.databinding.VpNotificationBinding;
import com.zenmelor.android.utils.view.SwipeActionCallback;
import com.zenmelor.android.view.community.comment.ErrorPublisher;
import com.zenmelor.android.view.community.comment.FlagPublisher;
import com.zenmelor.android.view.community.comment.StatePublisher;
import com.zenmelor.android.view.main.notification.NotificationActivity;
import com.zenmelor.android.view.main.notification.adapter.AdapterNotificationRecycler;
import com.zenmelor.android.view.trade.confirm.TradeApplyConfirmActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import host.NotificationHost;

import common.CommonViewModel;
import viewmodel.UpdateLastRequest;

import app.listener.ScrollListener;

public class TradeNotificationFragment extends BaseFragment implements NotificationHost {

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
     * Holds the same rows as the adapter in the same order; the swipe callback reads a row's seq
     * from it by position.
     */
    private List<Notification> list;

    /** Static entry point so ChangePwObserver kind 2 can reach the private showLoading. */
    public static void showLoading(TradeNotificationFragment fragment, Boolean value) {
        fragment.showLoading(value);
    }

    private void showLoading(Boolean status) {
        // A null loading value is ignored, so the dialog only changes on true or false.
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

    public static TradeNotificationFragment newInstance() {
        return new TradeNotificationFragment();
    }
    //MARK: - Observe
    private void observeData() {
        viewModel.loadingLiveData().observe(getViewLifecycleOwner(), this::showLoading);

        // An answer kept from before the screen was made anew (a rotation) belongs to the old list
        // and is not applied; the first page that init asks for replaces it.
        Data kept = viewModel.detailData.getValue();
        viewModel.detailData.observe(getViewLifecycleOwner(), new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                if (data == kept) return;
                setList(data.getListFromJson(Notification.class));
                // Updated after setList, which reads pageNum == 1 to choose between replacing and
                // appending; updating first would make page 1 append.
                pageNum = data.getNextPage();
            }

            @Override
            public void onError(int code, String errorMsg) {
                // onError gets no Data, so the current LiveData value is compared with the kept
                // one instead.
                if (viewModel.detailData.getValue() == kept) return;
                dm.showMessage(getString(R.string.msg_failure), errorMsg);

                // Cleared so a failed page doesn't block the next scroll.
                isAddingList = false;
            }
        });

        // Likewise a hiding answer or a trade answer kept from before the screen was made anew is
        // not acted on again: the first page is asked for already, and the trade was opened already.
        Data keptHidden = viewModel.extraData.getValue();
        viewModel.extraData.observe(getViewLifecycleOwner(), new DataObserver() {
            @Override
            public void onError(int code, String errorMsg) {
                if (viewModel.extraData.getValue() == keptHidden) return;
                dm.showMessage(getString(R.string.msg_failure), errorMsg);
            }

            @Override
            public void onSuccess(Data data) {
                if (data == keptHidden) return;
                // Any success here reloads the whole list from page 1 rather than removing a
                // single row.
                refreshData();
            }
        });

        Data keptTrade = viewModel.resultData.getValue();
        viewModel.resultData.observe(getViewLifecycleOwner(), new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                if (data == keptTrade) return;
                // The answer is read as one TradeHistory and passed to the confirm screen together
                // with type 1.
                TradeHistory history = data.getDataFromJson(TradeHistory.class);
                Intent intent = new Intent(context, TradeApplyConfirmActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("st_page_data", history);

                // The loading dialog that requestUserTrade turned on is dismissed before the new
                // screen starts.
                dm.dismissLoading();
                context.startActivity(intent);
            }
            @Override
            public void onError(int code, String errorMsg) {
                if (viewModel.resultData.getValue() == keptTrade) return;
                dm.showMessage(getString(R.string.msg_failure), errorMsg);
            }
        });
    }

    private void setList(List<Notification> data) {
        // Only a non-empty page 1 reports a seq. Example: page 1 with seqs 40, 39, 38 sends
        // noti_seq 40; an empty page sends nothing.
        if(pageNum == 1 && data.size() > 0) requestUpdateLast(data.get(0).getSeq());

        addList(data);
        // Cleared after the rows are added, so the next scroll can ask for the following page.
        isAddingList = false;
    }

    public void addList(List<Notification> data) {
        // For page 1 the list is cleared here, when the adapter is refreshed, so the list and the
        // adapter hold the same rows.
        if (pageNum == 1) clearList();
        list.addAll(data);

        // refresh replaces the adapter's rows and addList appends, matching list, so position i in
        // the adapter is position i in list.
        if (pageNum == 1) adapter.refresh(data);
        else adapter.addList(data);

        binding.SwNotification.setRefreshing(false);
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

    //MARK: - Request
    public void requestNotificationList() {
        BaseViewModel viewModel = this.viewModel;
        // The second argument is 1 for this list; Ran2NotificationFragment passes 0 to the same
        // URL.
        HashMap map = params.pageParams(pageNum, 1);
        String url = context.getString(R.string.api_alarm_notification);
        viewModel.loading.setValue(Boolean.TRUE);
        RequestObserver request = new ErrorPublisher(viewModel, 9).call(url, map);
        viewModel.disposables.add(request);
    }

    public void requestInvisibleNotification(int seq) {
        BaseViewModel viewModel = this.viewModel;
        DeviceInfo params = this.params;
        HashMap map = params.baseParams();
        // account_seq and noti_seq are added to the base parameters; requestUpdateLast builds the
        // same pair for another URL.
        map.put("account_seq", params.helper.getUserSeq()); map.put("noti_seq", seq);
        String url = context.getString(R.string.api_upd_notivisible);
        viewModel.loading.setValue(Boolean.TRUE);
        RequestObserver request = new FlagPublisher(viewModel, 7).call(url, map);
        viewModel.disposables.add(request);
    }

    public void requestUpdateLast(int seq) {
        BaseViewModel viewModel = this.viewModel;
        DeviceInfo params = this.params;
        HashMap map = params.baseParams();
        map.put("account_seq", params.helper.getUserSeq()); map.put("noti_seq", seq);
        String url = context.getString(R.string.api_upd_last_noti_seq);
        // Unlike the other requests, this one sets no loading value and is not given the view
        // model.
        RequestObserver request = new UpdateLastRequest().call(url, map);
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

    /**
     * Fetches one trade's history by trade_seq. Its result arrives through resultData.
     */
    @Override
    public void requestUserTrade(int seq) {
        BaseViewModel viewModel = this.viewModel;
        DeviceInfo params = this.params;
        HashMap map = params.baseParams();
        // The same base parameters as the notification requests, but with trade_seq instead of
        // noti_seq.
        map.put("account_seq", params.helper.getUserSeq()); map.put("trade_seq", seq);
        String url = context.getString(R.string.api_get_user_trade_history_detail);
        viewModel.loading.setValue(Boolean.TRUE);
        RequestObserver request = new StatePublisher(viewModel, 9).call(url, map);
        viewModel.disposables.add(request);
    }

    @Override
    public void callLauncher(Intent intent) {
        ((NotificationActivity)requireActivity()).resultLauncher.launch(intent);
    }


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
        // The adapter is given this fragment as its NotificationHost, so it can reach
        // requestUserTrade and the activity calls.
        adapter = new AdapterNotificationRecycler(this);
        binding.RvNotification.setAdapter(adapter);

        observeData();
        // observeData must run first so the kept values are read before the new page request can
        // replace detailData.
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
