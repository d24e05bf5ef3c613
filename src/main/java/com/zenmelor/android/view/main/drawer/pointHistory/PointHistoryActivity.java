/*
 * Shows the user's point history as a paged list with pull-to-refresh, plus the current total.
 * Each page request goes out through ViewModelRequestCallback, and its answer arrives in the view
 * model's resultData, which observableData watches. Page 1 replaces the adapter's list and later
 * pages are appended to it. pageNum holds the page to ask for next, taken from each answer, and
 * isAddingList keeps a scroll load and a swipe refresh from starting over each other.
 */
package com.zenmelor.android.view.main.drawer.pointHistory;

import app.callback.DataObserver;

import app.request.ProfileRequestB;

import app.listener.ScrollListener;
import app.ui.listener.ViewClickListener;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.user.PointHistory;
import com.zenmelor.android.databinding.ActivityPointHistoryBinding;
import com.zenmelor.android.view.community.main.fragments.newsroom.ViewModelRequestCallback;
import com.zenmelor.android.view.main.drawer.pointHistory.adapter.AdapterPointHistory;

import java.util.HashMap;
import java.util.List;

import app.ui2.RequestObserver;
import app.ui2.AppHelper;
import app.ui2.BaseActivity;

public class PointHistoryActivity extends BaseActivity {
    //    전체페이지에서 갖고 있으면서 메모리에 올려놓고 있을 놈들
    private ActivityPointHistoryBinding binding;

    private PointHistoryViewModel viewModel;
    private ProfileRequestB params;

    private AdapterPointHistory adapter = null;
    /**
     * Page to request next: 1 after a refresh, then whatever getNextPage returned. setPHData reads
     * it before it is overwritten, so at that point it still names the page just received.
     */
    private int pageNum = 1;
    /**
     * True from a scroll-triggered request until its answer or error arrives; while it is set,
     * further scroll loads and swipe refreshes are ignored.
     */
    private boolean isAddingList = false;
    //    =========클릭 리스너==========
    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View v) {
            if (v.getId() == binding.include1.backBtn.getId()) {
                finish();
            } else if (v.getId() == binding.ImgCloverManual.getId()) {
                dm.openErrorActivity(getString(R.string.manual_pack_guide), getString(R.string.pack_content));
            }
        }
    };

    private void init() {
        binding.include1.TxtToolbarTitle.setText(getString(R.string.clover_detail));
        binding.include1.backBtn.setOnClickListener(onClick);
        binding.ImgCloverManual.setOnClickListener(onClick);
        adapter = new AdapterPointHistory();
        binding.RvPointHistory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.RvPointHistory.setAdapter(adapter);
        binding.RvPointHistory.addOnScrollListener(new ScrollListener() {
            @Override
            public void onLoadMore() {
                // a page number of 0 means there are no further pages
                if (pageNum != 0 && !binding.SwPointHistory.isRefreshing() && !isAddingList) {
                    isAddingList = true;
                    requestGetAllUserPointHistory();
                }
            }
        });
        binding.SwPointHistory.setOnRefreshListener(this::refreshIfNotLoading);
        observableData();
        refreshData();
    }

    /**
     * Skips the refresh while a scroll load is pending; onLoadMore makes the mirror check on
     * isRefreshing.
     */
    private void refreshIfNotLoading() {
        if (!isAddingList) refreshData();
    }

    private void onLoadingChanged(Boolean loading) {
        // Null values from the loading LiveData are ignored, and the static overload below
        // forwards here, so the same holds for it.
        if (loading != null) dm.showLoading(loading);
    }

    // Called by SwitchObserver
    public static void onLoadingChanged(PointHistoryActivity activity, Boolean loading) {
        activity.onLoadingChanged(loading);
    }


    private void observableData() {
        viewModel.getLoading().observe(this, this::onLoadingChanged);
        // An answer kept from before the screen was made anew (a rotation) belongs to the old list
        // and is not applied; the first page that init asks for replaces it.
        Data kept = viewModel.resultData.getValue();
        viewModel.resultData.observe(this, new DataObserver() {
            @Override
            public void onError(int error, String result) {
                // Errors carry no Data, so this guard compares the currently stored value with the
                // one kept before observing. The comparison is by reference, so only that exact
                // object is skipped and any new answer goes through.
                if (viewModel.resultData.getValue() == kept) return;
                isAddingList = false;
                binding.SwPointHistory.setRefreshing(false);
                dm.openErrorActivity(getString(R.string.server_error), result);
            }

            @Override
            public void onSuccess(Data result) {
                if (result == kept) return;
                isAddingList = false;
                // Order matters: the list is applied while pageNum still names the requested page,
                // and only then does pageNum move on. Example: a refresh asks for page 1 and the
                // answer says next page 2, so the list is replaced and pageNum becomes 2; a scroll
                // then asks for page 2 and the answer says 0, so the items are appended and later
                // scroll loads stop.
                setPHData(result.getListFromJson(PointHistory.class));
                pageNum = result.getNextPage();
            }
        });
    }

    private void refreshData() {
        // Drops cached item views before the list is reloaded from page 1.
        binding.RvPointHistory.getRecycledViewPool().clear();
        pageNum = 1;
        requestGetAllUserPointHistory();
    }

    private void requestGetAllUserPointHistory() {
        HashMap map = params.getDefaultParams();
        map.put("account_seq", params.helper.getUserSeq());
        map.put("pagenum", pageNum);
        String url = getString(R.string.url_user_point_History_read);
        // Turns the loader on, through the observer set up in observableData, before the call is
        // made.
        viewModel.loading.setValue(Boolean.TRUE);
        RequestObserver call = new ViewModelRequestCallback(viewModel, 1).request(url, map);
        // Tracked so that clearDisposables in onDestroy covers calls still in flight.
        viewModel.disposables.add(call);
    }

    private void setPHData(List<PointHistory> list) {
        // The total comes from the locally loaded account, not from the answer, and is rewritten
        // on every page.
        binding.TxtClover.setText(AppHelper.formatNumber(dm.loadUserAccount().getPointTotal()) + "C");
        if (pageNum == 1) {
            adapter.refresh(list);
        } else {
            adapter.addList(list);
        }
        binding.SwPointHistory.setRefreshing(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPointHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        viewModel = new ViewModelProvider(this).get(PointHistoryViewModel.class);
        params = new ProfileRequestB(this, dm);
        init();
    }

    @Override
    public void onDestroy() {
        viewModel.clearDisposables();
        super.onDestroy();
    }
}
