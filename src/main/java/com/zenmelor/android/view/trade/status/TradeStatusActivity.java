/*
 * Shows the trade status screen: a toolbar with a back button, and two tabs over a ViewPager2 that
 * holds two TradeStatusFragment pages. Tab selection drives the pager, and the pager's page
 * callback selects the matching tab back, so the two stay in step. Tab order and fragment order
 * must match, because AdapterStatusVp gives each fragment its position as its type.
 */
package com.zenmelor.android.view.trade.status;

import app.ui.listener.ViewClickListener;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenmelor.android.R;
import com.zenmelor.android.databinding.ActivityTradeStatusBinding;
import com.zenmelor.android.view.trade.status.adapter.AdapterStatusVp;
import com.zenmelor.android.view.trade.status.fragments.TradeStatusFragment;

import app.ui2.BaseActivity;

public class TradeStatusActivity extends BaseActivity {
    private ActivityTradeStatusBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityTradeStatusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        init();
    }

    private void init() {
        // The back button only closes this activity. ViewClickListener routes the click to
        // onSingleClick.
        binding.include1.backBtn.setOnClickListener(new ViewClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });

        binding.include1.TxtToolbarTitle.setText(getString(R.string.status_title));


        // Swiping is disabled, so pages change only through the tab listener below, or when a
        // rotation restores the page shown; the page callback then selects its tab.
        binding.VpStatus.setUserInputEnabled(false);
        AdapterStatusVp adapterStatusVp = new AdapterStatusVp(this);
        // The two instances differ only by the type AdapterStatusVp.createFragment assigns from
        // their position: 0 for the first and 1 for the second.
        adapterStatusVp.addFragments(new TradeStatusFragment[]{TradeStatusFragment.newInstance(), TradeStatusFragment.newInstance()});
        binding.VpStatus.setAdapter(adapterStatusVp);

        // The gift tab is added first and the post tab second, so tab 0 maps to the type 0 page
        // and tab 1 to the type 1 page.
        binding.TlStatus.addTab(binding.TlStatus.newTab().setText(getString(R.string.status_gift_tab_menu)));
        binding.TlStatus.addTab(binding.TlStatus.newTab().setText(getString(R.string.status_post_tab_menu)));

        binding.TlStatus.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Scrolls to the page with animation. Any other tab change reaches the pager only
                // through this callback.
                binding.VpStatus.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        binding.VpStatus.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // After a tab tap this selects a tab that is already selected. That lands in the
                // empty onTabReselected, so the two listeners do not call each other in a loop.
                binding.TlStatus.selectTab(binding.TlStatus.getTabAt(position));
            }
        });
    }
}
