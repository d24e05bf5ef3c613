/*
 * Shows the user's gauge total on a progress bar, with a number label under the filled end, and
 * lists gauge history entries page by page. onCreate gets the view model and request builder, then
 * init wires clicks, the list, load-on-scroll and swipe-to-refresh, starts observing and asks for
 * page 1. Each request posts loading and sends its answer to resultData, where onSuccess fills or
 * extends the list and stores the next page number from the answer. pageNum and isAddingList are
 * shared by scroll, refresh and the observer, so a scroll load waits for the previous answer, and
 * a next page of 0 stops further loads.
 */
package com.zenmelor.android.view.mypage.setting;

import app.callback.DataObserver;

import app.decor.EdgeSpacingDecoration2;

import app.listener.ScrollListener;
import app.ui.listener.ViewClickListener;

import app.ui2.AppHelper;
import app.ui2.BaseActivity;
import app.ui2.RequestObserver;
import app.request.ProfileRequestB;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.user.GaugeHistory;
import com.zenmelor.android.databinding.ActivityGaugeHistoryBinding;
import com.zenmelor.android.view.community.main.fragments.newsroom.ViewModelRequestCallback;
import com.zenmelor.android.view.login.LoginActivity;
import com.zenmelor.android.view.main.MainActivity;
import com.zenmelor.android.view.main.drawer.pointHistory.PointHistoryViewModel;
import com.zenmelor.android.view.mypage.adapter.AdapterGaugeHistory;

import java.util.HashMap;
import java.util.List;

public class GaugeHistoryActivity extends BaseActivity {

    private PointHistoryViewModel viewModel;
    private ActivityGaugeHistoryBinding binding;
    private AdapterGaugeHistory adapter = null;
    private MainActivity mainActivity;

    /**
     * Page to ask for next: 1 at start and after each refresh, then whatever the last answer's
     * getNextPage gave; 0 makes onLoadMore do nothing.
     */
    private int pageNum = 1;
    /**
     * Set when a scroll load starts and cleared by both onSuccess and onError, so a failed page
     * still lets scrolling try again.
     */
    private boolean isAddingList = false;
    private ProfileRequestB params;

    private void init() {

        binding.include1.TxtToolbarTitle.setText("");

        binding.include1.backBtn.setOnClickListener(onClick);
        binding.txtLuckyPurchase.setOnClickListener(onClick);

        adapter = new AdapterGaugeHistory();
        binding.RvPointHistory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.RvPointHistory.addItemDecoration(new EdgeSpacingDecoration2(GaugeHistoryActivity.this, 18, 0, 0, 20));
        binding.RvPointHistory.setAdapter(adapter);
        binding.RvPointHistory.addOnScrollListener(new ScrollListener() {
            @Override
            public void onLoadMore() {
                // A scroll load starts only if more pages remain, no swipe refresh is on screen,
                // and no earlier scroll load is still pending.
                if (pageNum != 0 && !binding.SwPointHistory.isRefreshing() && !isAddingList) {
                    isAddingList = true;
                    requestGetAllUserPointHistory();
                }
            }
        });
        // A swipe while a scroll load is pending is ignored, so the two requests never both write
        // to pageNum.
        binding.SwPointHistory.setOnRefreshListener(this::refreshIfNotAdding);
        observableData();
        refreshData();
    }

    private void refreshIfNotAdding() {
        if (!isAddingList) {
            refreshData();
        }
    }

    private void onLoadingChanged(Boolean loading){
        if (loading != null) {
            dm.showLoading(loading);
        }
    }

    private void observableData() {
        viewModel.getLoading().observe(this, this::onLoadingChanged);
        // An answer kept from before the screen was made anew (a rotation) belongs to the old list
        // and is not applied; the first page that init asks for replaces it.
        Data kept = viewModel.resultData.getValue();
        viewModel.resultData.observe(this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                // The comparison is by reference, so only the very object kept from the old screen
                // is skipped; any new answer is applied.
                if (data == kept) return;

                isAddingList = false;

                List<GaugeHistory> pointHistories = data.getListFromJson(GaugeHistory.class);

                // setPHData runs before pageNum is overwritten, so it still sees the page that was
                // asked for and can choose between replacing and appending.
                setPHData(pointHistories);
                pageNum = data.getNextPage();

                // This runs after setPHData and overrides the visible list it set; an empty answer
                // for any page, first or later, ends with the list hidden.
                if (pointHistories.isEmpty()) {
                    binding.txtNo.setVisibility(View.VISIBLE);
                    binding.txtLuckyPurchase.setVisibility(View.VISIBLE);
                    binding.SwPointHistory.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int code, String error) {
                // Any error shows the empty state, whatever page was being loaded.
                isAddingList = false;
                binding.txtNo.setVisibility(View.VISIBLE);
                binding.txtLuckyPurchase.setVisibility(View.VISIBLE);
                binding.SwPointHistory.setVisibility(View.GONE);
            }
        });
    }

    private void refreshData() {
        // Drops cached row views before the list restarts from page 1.
        binding.RvPointHistory.getRecycledViewPool().clear();
        pageNum = 1;
        requestGetAllUserPointHistory();
    }

    private void requestGetAllUserPointHistory() {
        // The shared request fields get the account number and the page to fetch; the raw map
        // accepts both a string and an int value.
        HashMap map = params.buildParams();
        map.put("account_seq", params.dm.getUserSeq());
        map.put("pagenum", pageNum);
        String url = getString(R.string.api_gauge_history);
        viewModel.loading.setValue(Boolean.TRUE);
        // The answer reaches resultData, read in observableData; the observer is kept in the view
        // model's disposables, which onDestroy clears.
        RequestObserver observer = new ViewModelRequestCallback(viewModel, 1).request(url, map);
        viewModel.disposables.add(observer);
    }

    private void setPHData(List<GaugeHistory> pointHistories) {

        // The total comes from the stored user, not from the answer, so the bar and label show the
        // same value for every page.
        String gaugeTotal = AppHelper.formatNumber(dm.getUser().getGaugeTotal());

        binding.TxtClover.setText(gaugeTotal);
        binding.progressbar.setProgress(dm.getUser().getGaugeTotal().intValue());

        int totalGaugeCount = dm.getUser().getGaugeTotal().intValue();
        // The label is shown only from 100 to 800 inclusive; for example 50 or 900 hides it, while
        // 100 and 800 show it.
        if (totalGaugeCount < 100 || totalGaugeCount > 800) {
            binding.txtCurrentGauge.setVisibility(View.GONE);
        } else {
            binding.txtCurrentGauge.setVisibility(View.VISIBLE);
        }

        binding.txtCurrentGauge.setText(gaugeTotal);

        // 프로그레스바의 위치를 설정하기 위해 뷰의 위치를 업데이트합니다.
        binding.progressbar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs after the next layout pass, when bar and label have real sizes; removing
                // the listener keeps it to one run per answer.
                updateCurrentGaugePosition();
                binding.progressbar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // Page 1 replaces the whole list, for both the first load and a refresh; later pages are
        // appended.
        if (pageNum == 1) {
            adapter.refresh(pointHistories);
        } else {
            adapter.addList(pointHistories);
        }

        binding.txtNo.setVisibility(View.GONE);
        binding.txtLuckyPurchase.setVisibility(View.GONE);
        binding.SwPointHistory.setVisibility(View.VISIBLE);
        // Stops the swipe spinner only once an answer with data has been applied.
        binding.SwPointHistory.setRefreshing(false);
    }

    // 프로그레스바의 위치 업데이트
    private void updateCurrentGaugePosition() {
        // 프로그레스바의 현재 진행 상태를 가져옵니다.
        int progress = binding.progressbar.getProgress();
        int max = binding.progressbar.getMax();
        // The float cast avoids integer division, which would give 0 for any progress below max.
        float percentage = (float) progress / max;
        // 프로그레스바의 너비를 가져옵니다.
        int progressBarWidth = binding.progressbar.getWidth();
        // 새로운 위치를 계산합니다.
        int newPosition = (int) (percentage * progressBarWidth);
        int progressBarLeft = binding.progressbar.getLeft();
        int progressBarTop = binding.progressbar.getTop();
        // The label's centre is set over the filled end: with progress 400 of 1000 on a 600 px bar
        // starting at x 30 and an 80 px label, x is 30 + 240 − 40 = 230.
        int finalPosition = progressBarLeft + newPosition - binding.txtCurrentGauge.getWidth() / 2; // 텍스트의 너비의 절반을 뺍니다.
        // The label goes 6 dp below the bar's bottom edge, converted to pixels by dpToPx.
        int verticalPosition = progressBarTop + binding.progressbar.getHeight() + dm.dpToPx(6); // 수직 위치를 적용합니다.
        // TextView의 위치를 업데이트합니다.
        binding.txtCurrentGauge.setX(finalPosition);
        binding.txtCurrentGauge.setY(verticalPosition);
    }

    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v.getId() == R.id.backBtn) {
                finish();
            }
            else if(v.getId() == R.id.txt_lucky_purchase) {
                // A logged-in user is sent to purchase through the MainActivity held in its static
                // context; a guest is sent to the login screen instead.
                if(dm.isLoggedIn()) {
                    if(MainActivity.context instanceof MainActivity) {
                        mainActivity = (MainActivity)MainActivity.context;
                    }
                    // If no MainActivity has been found now or on an earlier click, the tap does
                    // nothing.
                    if(mainActivity != null) {
                        mainActivity.goPurchase("Main", 2);
                    }
                } else {
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGaugeHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // ViewModelProvider returns the same view model after the screen is made anew, which is
        // why observableData checks for a kept answer.
        this.viewModel = new ViewModelProvider(this).get(PointHistoryViewModel.class);
        this.params = new ProfileRequestB(this, this.dm);
        init();
    }

    @Override
    public void onDestroy() {
        // Clearing the request observers before super.onDestroy stops answers from reaching a
        // destroyed screen's views.
        this.viewModel.clearDisposables();
        super.onDestroy();
    }
}
