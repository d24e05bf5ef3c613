/*
 * Shows the history list of one completed order, chosen by the orderSeq intent extra, together
 * with the date the order was completed. Each load asks for the whole order through
 * StatePublisher. The answer lands in SettingsViewModel's resultData, where onSuccess parses it as
 * OrderComplete and replaces the adapter's list, so there is no paging. Loads run from onResume,
 * which also covers the first display, from a swipe refresh and from reloadReviews.
 */
package com.zenmelor.android.view.main.drawer.reviewAvailable;

import app.request.ProfileRequestE;

import app.callback.DataObserver;

import app.decor.EdgeSpacingDecoration2;

import app.ui.listener.ViewClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.inventory.OrderComplete;
import com.zenmelor.android.databinding.ActivityReviewAvailableBinding;
import com.zenmelor.android.view.community.comment.StatePublisher;
import com.zenmelor.android.view.main.drawer.reviewAvailable.adapter.AdapterReviewAvailable;

import java.util.HashMap;

import settings.SettingsViewModel;

import app.ui2.RequestObserver;
import app.ui2.BaseActivity;

public class ReviewAvailableActivity extends BaseActivity {
    //    전체페이지에서 갖고 있으면서 메모리에 올려놓고 있을 놈들
    private ActivityReviewAvailableBinding binding;
    private SettingsViewModel viewModel;
    private ProfileRequestE params;
    private AdapterReviewAvailable adapter = null;
    /**
     * Stays 0 when there is no intent or the extra is missing; it is sent as order_seq with every
     * request.
     */
    private int orderSeq = 0;

    private void init() {
        binding.include1.TxtToolbarTitle.setText(getString(R.string.availableQty));
        binding.include1.backBtn.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                finish();
            }
        });
        Intent intent = getIntent();
        if (intent != null) {
            orderSeq = intent.getIntExtra("orderSeq", 0);
        }

        adapter = new AdapterReviewAvailable(Glide.with(this));
        binding.RvReviewAvailable.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.RvReviewAvailable.addItemDecoration(new EdgeSpacingDecoration2(this, 32,0,16, 20));
        binding.RvReviewAvailable.setAdapter(adapter);
        binding.SwReviewAvailable.setOnRefreshListener(this::refreshData);
        // No request is made here: onResume follows onCreate and makes the first one.
        observableData();
    }

    private void observableData() {
        viewModel.resultData.observe(this, new DataObserver() {
            @Override
            public void onError(int error, String result) {
                // Only the refresh spinner is stopped; the list keeps whatever it showed before.
                binding.SwReviewAvailable.setRefreshing(false);
                dm.openErrorActivity(getString(R.string.server_error), result);
            }

            @Override
            public void onSuccess(Data result) {
                OrderComplete data = result.getDataFromJson(OrderComplete.class);
                setRAData(data);
            }
        });
    }

    private void refreshData() {
        requestGetOrderComplete();
    }

    private void requestGetOrderComplete() {
        HashMap map = params.getDefaultParams();
        map.put("account_seq", params.helper.getUserSeq());
        map.put("order_seq", orderSeq);
        String url = getString(R.string.url_order_complete_read);
        viewModel.loading.setValue(Boolean.TRUE);
        RequestObserver call = new StatePublisher(viewModel, 8).request(url, map);
        // Tracked so that clearDisposables in onDestroy covers calls still in flight.
        viewModel.disposables.add(call);
    }

    private void setRAData(OrderComplete orderData) {
        // The list is replaced in full each time. The label joins the lastPhoto text, a space and
        // the short completion date.
        adapter.refresh(orderData.getHistoryList());
        binding.txtDate.setText(getString(R.string.lastPhoto) + " " + dm.formatDateShort(orderData.getCompletedAtDt()));
        binding.SwReviewAvailable.setRefreshing(false);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReviewAvailableBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(SettingsViewModel.class);
        params = new ProfileRequestE(this, dm);
        init();
    }

    @Override
    public void onResume() {
        // Runs each time the screen comes back into view, so the list is fetched again after the
        // user returns to it.
        requestGetOrderComplete();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        viewModel.clearDisposables();
        super.onDestroy();
    }

    // Called by ActivityCallbacks
    public static void reloadReviews(ReviewAvailableActivity activity) {
        // Goes through refreshData, which only sends the same order request again.
        activity.refreshData();
    }
}
