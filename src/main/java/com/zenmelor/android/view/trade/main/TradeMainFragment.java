/*
 * The trade main screen: a two-tab layout drives a ViewPager2 holding two TradeFragment pages, one
 * for PD search and one for user search. Selecting or reselecting a tab stores its position in
 * mType, moves the pager and passes the matching search data from TradeSearchViewModel to a
 * handler. Observers on the view model's two LiveData fields are built with this fragment. The
 * static notify methods select the matching tab. The txtTrade view opens TradeRegistActivity when
 * the user is logged in and LoginActivity otherwise.
 */
package com.zenmelor.android.view.trade.main;

import app.callback.AnalyticsTracker;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.trade.TradePdSearchData;
import com.zenmelor.android.data.model.trade.TradeUserSearchData;
import com.zenmelor.android.databinding.FragmentTradeBinding;
import com.zenmelor.android.view.boxPurchase.LoginTradeObserver;
import com.zenmelor.android.view.inventory.cloverRefund.SwitchObserver;
import com.zenmelor.android.view.login.LoginActivity;
import com.zenmelor.android.view.trade.main.adapter.AdapterTradeVp;
import com.zenmelor.android.view.trade.main.fragments.TradeFragment;
import com.zenmelor.android.view.trade.main.search.TradeSearchViewModel;
import com.zenmelor.android.view.trade.regist.TradeRegistActivity;

import java.util.Objects;

import app.ui.listener.ViewClickListener;

import app.ui2.BaseFragment;

/**
 * 트레이드 메인화면
 */
public class TradeMainFragment extends BaseFragment {
    private TradeSearchViewModel viewModel;
    private AnalyticsTracker appEventLog;
    private FragmentTradeBinding binding;
    /**
     * Position of the selected tab: 0 pairs with the PD search data and 1 with the user search
     * data.
     */
    private int mType = 0;
    public boolean searchCheck = false;

    public static TradeMainFragment newInstance() {
        return new TradeMainFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDefaultMethod(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTradeBinding.inflate(inflater, container, false);
        // Scoped to this fragment, so the same view model is returned while the fragment lives.
        // Its disposables are cleared in onDestroyView.
        viewModel = new ViewModelProvider(this).get(TradeSearchViewModel.class);
        setBinding(binding);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        viewModel.clearDisposables();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        appEventLog = new AnalyticsTracker(getContext());
        // With swiping off, pages change only through tab selection.
        binding.VpTrade01.setUserInputEnabled(false); //스와이프 금지

        /* 프레그먼드 목록 만들기  */
        final AdapterTradeVp adapter = new AdapterTradeVp(this);
        final TradeFragment tradePdListFragment = TradeFragment.newInstance();
        final TradeFragment tradeUserListFragment = TradeFragment.newInstance();
        // Page order has to match tab order, since the tab listener calls setCurrentItem with the
        // tab position.
        adapter.addFragments(tradePdListFragment, tradeUserListFragment);
        /* 어댑터를 슬라이더에 attach 해주기 */
        binding.VpTrade01.setAdapter(adapter);
        binding.txtTrade.setOnClickListener(onClick);
        // Tabs have to exist before the observers are registered, because the apply methods fetch
        // tabs 0 and 1 and requireNonNull throws on a missing one.
        setTabLayout();
        observableData();
    }

    private TradePdSearchData getPdSearchData() {
        // A null LiveData value is replaced by a new empty object that is not stored back, so
        // callers never see null.
        return viewModel.pdSearchData.getValue() == null ? new TradePdSearchData() : viewModel.pdSearchData.getValue();
    }

    private TradeUserSearchData getUserSearchData() {
        return viewModel.userSearchData.getValue() == null ? new TradeUserSearchData() : viewModel.userSearchData.getValue();
    }

    private void observableData() {
        // PD 검색
        viewModel.pdSearchData.observe(getViewLifecycleOwner(), new LoginTradeObserver(this, 2));

        // USER 검색
        viewModel.userSearchData.observe(getViewLifecycleOwner(), new SwitchObserver(this, 4));
    }

    private void onPdViewModelChanged(TradePdSearchData data) {}

    private void onUserViewModelChanged(TradeUserSearchData data) {}

    public static void notifyPdSearchChanged(TradeMainFragment fragment, TradePdSearchData data) {
        fragment.applyPdSearchData(data);
    }

    public static void notifyUserSearchChanged(TradeMainFragment fragment, TradeUserSearchData data) {
        fragment.applyUserSearchData(data);
    }

    /**
     * After the data is handed on directly, selecting tab 0 fires onTabSelected, or
     * onTabReselected if that tab is already current. Either way setKeyword then runs again with
     * the view model's stored value.
     */
    private void applyPdSearchData(TradePdSearchData data) {
        onPdViewModelChanged(data);

        TabLayout.Tab tabChange = binding.TlTablayout.getTabAt(0);
        Objects.requireNonNull(tabChange).select();
    }

    private void applyUserSearchData(TradeUserSearchData data) {
        onUserViewModelChanged(data);

        TabLayout.Tab tabChange = binding.TlTablayout.getTabAt(1);
        Objects.requireNonNull(tabChange).select();
    }

    private void setKeyword() {
        // Only positions 0 and 1 exist, so any other mType does nothing.
        if(mType == 0) {
            onPdViewModelChanged(getPdSearchData());
        } else if(mType == 1) {
            onUserViewModelChanged(getUserSearchData());
        }
    }

    private void setTabLayout() {
        binding.TlTablayout.addTab(binding.TlTablayout.newTab().setText(getString(R.string.tabLayout_title_07)));
        binding.TlTablayout.addTab(binding.TlTablayout.newTab().setText(getString(R.string.tabLayout_title_08)));

        // The listener is attached after both tabs are added, so the automatic selection of the
        // first tab does not reach it and mType keeps its initial 0.
        binding.TlTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mType = tab.getPosition();
                binding.VpTrade01.setCurrentItem(mType, true);
                setKeyword();
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                setKeyword();
            }
        });
    }


     ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View v) {
            if (v.getId() == R.id.txtTrade) {
                // Registering a trade needs a logged-in user, and anyone else is sent to log in
                // first.
                if(dm.isLoggedIn()) {
                    startActivity(new Intent(context, TradeRegistActivity.class));
                } else {
                    startActivity(new Intent(context, LoginActivity.class));
                }
            }

        }
    };
}
