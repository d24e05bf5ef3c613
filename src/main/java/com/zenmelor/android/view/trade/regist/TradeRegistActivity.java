/*
 * Hosts a two-page screen for adding and deleting items, with a toolbar back button that finishes
 * the activity. A ViewPager2 shows TradeInsertFragment and TradeDeleteFragment, and a TabLayout
 * drives it. Swiping is turned off, so the tabs are the only way to change pages.
 */
package com.zenmelor.android.view.trade.regist;

import app.ui.listener.ViewClickListener;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.zenmelor.android.R;
import com.zenmelor.android.databinding.ActivityTradeRegistBinding;
import com.zenmelor.android.view.trade.regist.adapter.AdapterRegistVp;
import com.zenmelor.android.view.trade.regist.fragment.TradeDeleteFragment;
import com.zenmelor.android.view.trade.regist.fragment.TradeInsertFragment;

import app.ui2.BaseActivity;

// 제품관리 - 추가, 삭제
public class TradeRegistActivity extends BaseActivity {
    private ActivityTradeRegistBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTradeRegistBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        init();
    }

    private void init() {
        binding.include1.backBtn.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                finish();
            }
        });

        binding.include1.TxtToolbarTitle.setText(getString(R.string.trade_regist_name));
        binding.VpStatus.setUserInputEnabled(false);
        AdapterRegistVp adapterRegistVp = new AdapterRegistVp(TradeRegistActivity.this);
        // Fragment order must match the tab order added below: index 0 is the register tab and
        // index 1 the delete tab.
        adapterRegistVp.addFragments(new Fragment[] {TradeInsertFragment.newInstance(), TradeDeleteFragment.newInstance()});
        binding.VpStatus.setAdapter(adapterRegistVp);
        binding.TlStatus.addTab(binding.TlStatus.newTab().setText(getString(R.string.register)));
        binding.TlStatus.addTab(binding.TlStatus.newTab().setText(getString(R.string.trade_regist_delete)));
        // Attached after both tabs exist, so the automatic selection of the first added tab does
        // not reach it; the pager already starts on page 0. Tab positions map straight to pager
        // pages.
        binding.TlStatus.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.VpStatus.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
