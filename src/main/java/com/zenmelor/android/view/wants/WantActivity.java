/*
 * Shows a paged list of wants in a vertical RecyclerView with pull-to-refresh, and opens the
 * detail screen for a want whose seq arrives in the launching intent. Requests go through
 * WantsListViewModel. Its listData observer replaces the rows for page 1 and appends them for
 * later pages. It then stores the server's next page in pageNum, which the scroll listener uses
 * for the following request. Swipe refresh resets pageNum to 1. isAddingList and pageNum 0 keep
 * scrolling from sending more requests.
 */
package com.zenmelor.android.view.wants;

import app.wants.WantsListRequest;
import wantslist.WantsListViewModel;

import param.WantActivityParams;

import app.listener.ScrollListener;
import app.ui.listener.ViewClickListener;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callback.DataObserver;
import app.compat.CompatHelper;
import app.ui2.BaseActivity;
import app.ui2.RequestObserver;

import com.bumptech.glide.Glide;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.main.WantsData;
import com.zenmelor.android.databinding.ActivityWantBinding;
import com.zenmelor.android.view.wants.adapter.WantsListAdapter;
import com.zenmelor.android.view.wants.detail.WantsDetailActivity;

import java.util.HashMap;
import java.util.List;

public class WantActivity extends BaseActivity {
    private ActivityWantBinding binding;
    private WantsListViewModel viewModel;
    private WantsListAdapter adapter;
    /**
     * Page sent as "pagenum" on the next request. Each answer replaces it with data.getNextPage(),
     * e.g. 1 → 2 → 3, and a next page of 0 stops scroll loading. Page 1 means the answer replaces
     * the adapter's rows instead of appending.
     */
    private int pageNum = 1;
    /**
     * Set while a scroll-triggered page request is in flight, so scrolling cannot fire a second
     * request for the same page. Any response, successful or failed, clears it.
     */
    private boolean isAddingList = false;
    private WantActivityParams params;

    /**
     * A positive "wantsSeq" extra opens that want's detail screen on top of this one, while this
     * list still loads underneath. A missing extra reads as 0 and opens nothing.
     */
    private void ifDynamicLink() {
        int wantsSeq = getIntent().getIntExtra("wantsSeq", 0);
        if (wantsSeq > 0) {
            Intent intent = new Intent(this, WantsDetailActivity.class);
            intent.putExtra("seq", wantsSeq);
            startActivity(intent);
        }
    }

    /**
     * The adapter is created in setRecycler before the observer can deliver rows to it. The
     * observer captures its kept value before the first request is sent, so that request's answer
     * is never taken for the kept one.
     */
    private void init() {
        setToolbar();
        binding.toolbar.backBtn.setOnClickListener(new ViewClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        setSwipe();
        setRecycler();
        ifDynamicLink();
        observableData();
        requestWantsList();
        // Finishes without a transition animation. The toolbar back button's onBackPressed also
        // ends up here.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
                overridePendingTransition(0, 0);
            }
        });

    }

    private void onLoadingChanged(Boolean loading) {
        if (loading != null) dm.showLoading(loading);
    }

    /**
     * A refresh is skipped while a scroll-triggered page is still in flight. The swipe spinner is
     * stopped at once either way, and request progress is shown through dm.showLoading instead.
     */
    private void onSwipeRefresh() {
        if (!isAddingList) refresh();
        binding.swipe.setRefreshing(false);
    }

    private void observableData() {
        // An answer kept from before the screen was made anew (a rotation) belongs to the old list
        // and is not applied; the first page that init asks for replaces it.
        Data kept = viewModel.listData.getValue();
        viewModel.listData.observe(this, new DataObserver() {
            @Override
            public void onError(int code, String serverError) {
                // Errors are compared with the kept value the same way successes are. An error
                // does not change pageNum, so the next scroll retries the same page.
                if (viewModel.listData.getValue() == kept) return;
                isAddingList = false;
                dm.openErrorActivity(getString(R.string.error_serverError), serverError);
            }

            @Override
            public void onSuccess(Data data) {
                if (data == kept) return;
                // Example: after a refresh pageNum is 1, so these rows replace the list. If the
                // answer's next page is 2, the next scroll asks for page 2 and its rows are
                // appended.
                List<WantsData> wantsList = data.getListFromJson(data.getData(), WantsData.class);
                if (pageNum == 1) adapter.refresh(wantsList);
                else adapter.addList(wantsList);

                isAddingList = false;
                pageNum = data.getNextPage();
            }
        });
        viewModel.getLoading().observe(this, loading -> onLoadingChanged(loading));
    }

    private void refresh() {
        pageNum = 1;
        requestWantsList();
    }

    private void requestWantsList() {
        // Base parameters plus the page and the signed-in user's seq. Loading is raised before
        // sending. The observer goes into the view model's disposables so onDestroy can dispose of
        // it.
        HashMap map = params.getBaseParams();
        map.put("pagenum", pageNum);
        map.put("account_seq", params.helper.getUserSeq());
        String url = getString(R.string.url_wants_list);
        viewModel.loading.setValue(Boolean.TRUE);
        RequestObserver observer = new WantsListRequest(viewModel, 0).request(url, map);
        viewModel.disposables.add(observer);
    }

    private void setRecycler() {
        adapter = new WantsListAdapter(Glide.with(this));
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        binding.recycler.addOnScrollListener(new ScrollListener() {
            @Override
            public void onScrolled() {
                // No request once the server has reported no next page (0), while the swipe
                // spinner shows, or while a page is still pending.
                if (pageNum != 0 && !binding.swipe.isRefreshing() && !isAddingList) {
                    isAddingList = true;
                    requestWantsList();
                }
            }
        });
        binding.recycler.setAdapter(adapter);
    }

    private void setSwipe() {
        binding.swipe.setOnRefreshListener(() -> {
            onSwipeRefresh();
        });
    }

    private void setToolbar() {
        binding.toolbar.line.setVisibility(View.GONE);
        binding.toolbar.TxtToolbarTitle.setText(getString(R.string.wants));
        Typeface typeface;
        // API 26 and up load the title font through CompatHelper from resources. Older versions
        // read the bundled TTF asset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            typeface = CompatHelper.loadFont(getResources());
        } else {
            typeface = Typeface.createFromAsset(getAssets(), "font/poppins_bold.ttf");
        }
        binding.toolbar.TxtToolbarTitle.setTypeface(typeface);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWantBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The view model outlives recreation, so its listData may already hold an answer when this
        // screen is rebuilt.
        viewModel = new ViewModelProvider(this).get(WantsListViewModel.class);
        params = new WantActivityParams(this, this.dm);
        init();
    }

    @Override
    public void onDestroy() {
        // Pending requests are disposed before the activity is torn down, so no answer reaches a
        // destroyed screen.
        viewModel.clearDisposables();
        super.onDestroy();
    }
}
