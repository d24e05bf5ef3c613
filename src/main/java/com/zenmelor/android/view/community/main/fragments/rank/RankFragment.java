/*
 * Shows the weekly account ranking list under a header with the user's own ranking, reloading on
 * every resume and on pull-to-refresh. requestRankList sends the list request and keeps its
 * disposable in the view model. The listData observer fills the adapter and, for a logged-in
 * account, chains a second request whose result the headerData observer pushes into the header
 * row. The view model's loading flag drives dm's loading indicator through SwitchObserver. Pending
 * requests are disposed in onDestroyView.
 */
package com.zenmelor.android.view.community.main.fragments.rank;

import app.callback.DataObserver;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui2.BaseFragment;
import app.ui2.RequestObserver;

import com.bumptech.glide.Glide;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.community.AccountRanking;
import com.zenmelor.android.data.model.community.MyAccountRanking;
import com.zenmelor.android.databinding.VpCommunityWeekrankBinding;
import com.zenmelor.android.view.address.AddressLoadCallback;
import com.zenmelor.android.view.community.comment.LoaderPublisher;
import com.zenmelor.android.view.community.main.fragments.rank.adapter.AdapterCommunityWeekRank;
import com.zenmelor.android.view.community.rank.RankListActivity;
import com.zenmelor.android.view.community.rule.RankRuleActivity;

import java.util.HashMap;
import java.util.List;

import app.ui.listener.ViewClickListener;
import app.params.AccountParams;

public class RankFragment extends BaseFragment {
    private VpCommunityWeekrankBinding binding;
    private RankViewModel viewModel;
    private AdapterCommunityWeekRank adapter;
    private AccountParams params;

    /**
     * Routes clicks by view id: the last-rank label opens the ranking history screen, the rule
     * label opens the rule screen. Other ids are ignored.
     */
    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public final void onViewClick(View view) {
            if (view.getId() == R.id.Txt_LastRank) {
                context.startActivity(new Intent(context, RankListActivity.class));
            } else if (view.getId() == R.id.Txt_Rule) {
                context.startActivity(new Intent(context, RankRuleActivity.class));
            }
        }
    };

    public static RankFragment newInstance() {
        return new RankFragment();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = VpCommunityWeekrankBinding.inflate(inflater, container, false);
        setDefaultMethod(getContext());
        // Scoped to this fragment, so the LiveData and disposables persist across view recreation
        // until the fragment itself is destroyed.
        viewModel = new ViewModelProvider(this).get(RankViewModel.class);
        params = new AccountParams(this.getContext(), dm);
        setBinding(binding);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(
        @NonNull
        View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setView();
    }

    @Override
    public void onDestroyView() {
        // Disposing before super stops in-flight requests from delivering results after the view
        // and its binding are gone.
        this.viewModel.clearDisposables();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requesting on every resume means coming back to this screen always refetches the list,
        // which in turn refetches the header.
        requestRankList();
    }

    /**
     * 랭킹리스트 받아오기
     */
    private void requestRankList() {
        HashMap map = params.getParams();
        String url = getString(R.string.api_weekly_rank_list);
        // Raises the loading flag before sending, so the loading indicator is already showing
        // while the request is under way.
        viewModel.loading.setValue(Boolean.TRUE);
        RequestObserver observer = new LoaderPublisher(viewModel, 1).request(url, map);
        // Kept in the view model's container so onDestroyView can cancel it.
        viewModel.disposables.add(observer);
    }

    private void setView() {
        binding.TxtLastRank.setOnClickListener(onClick);
        binding.TxtRule.setOnClickListener(onClick);

        // Glide is bound to this fragment, so image loads follow its lifecycle.
        adapter = new AdapterCommunityWeekRank(RankFragment.this, Glide.with(RankFragment.this));
        binding.RvWeekrank.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.RvWeekrank.setAdapter(adapter);

        // Pull-to-refresh reuses the normal request path.
        binding.SwWeekrank.setOnRefreshListener(this::refreshRankList);

        observableData();
    }

    /**
     * 아래로 스와이프 할 떄 마다 랭킹리스트 새로고침
     */
    private void refreshRankList() {
        requestRankList();
        // The swipe spinner is hidden at once, because dm's loading indicator covers progress from
        // here on.
        binding.SwWeekrank.setRefreshing(false);
    }

    private void observableData() {
        viewModel.headerData.observe(getViewLifecycleOwner(), new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                // Parses the header payload into a MyAccountRanking; setHeader then redraws only
                // row 0.
                MyAccountRanking item = data.getDataFromJson(data.getData(), MyAccountRanking.class);
                adapter.setHeader(item);
            }

            @Override
            public void onError(int errCode, String errData) {
                dm.showAlert(getString(R.string.alert_notice), errData);
            }
        });

        viewModel.listData.observe(getViewLifecycleOwner(), new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                List<AccountRanking> items = data.getListFromJson(data.getData(), AccountRanking.class);

                // The list is shown first, and the header request is sent only after a successful
                // list load. A logged-out user keeps the empty header the adapter starts with.
                setRankData(items);

                // the own ranking header is only requested for a logged-in account
                if (dm.isLoggedIn()) {
                    HashMap map = params.getParams();
                    // The header request uses the shared parameters plus the account sequence,
                    // which identifies the ranking to return.
                    map.put("account_seq", params.dm.getAccountSeq());
                    String url = getString(R.string.api_my_weekly_rank);
                    viewModel.loading.setValue(Boolean.TRUE);
                    RequestObserver observer = new AddressLoadCallback(viewModel, 2).request(url, map);
                    viewModel.disposables.add(observer);
                }
            }

            @Override
            public void onError(int errCode, String errData) {
                dm.showAlert(getString(R.string.alert_notice), errData);
            }
        });

        // SwitchObserver with kind 0 forwards each loading value to handleLoading through
        // updateLoading.
        viewModel.getLoading().observe(getViewLifecycleOwner(), new SwitchObserver(this, 0));
    }

    private void setRankData(List<AccountRanking> items) {
        // Drops cached holders so the refreshed rows are bound into freshly created views rather
        // than recycled ones.
        binding.RvWeekrank.getRecycledViewPool().clear();
        adapter.refresh(items);

        binding.SwWeekrank.setRefreshing(false);
    }

    /**
     * Static entry point for SwitchObserver, which holds its target only as an Object.
     */
    public static void updateLoading(RankFragment fragment, Boolean loading) {
        fragment.handleLoading(loading);
    }

    private void handleLoading(Boolean loading) {
        // Null values are skipped, so only an explicit true or false changes the loading
        // indicator.
        if (loading != null) {
            dm.showLoading(loading);
        }
    }
}
