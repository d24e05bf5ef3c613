/*
 * Shows the service and privacy policies as two web pages in a pager driven by a tab bar. Swiping
 * is turned off, so the page changes only when a tab is selected. Each page URL is the server base
 * with any trailing slash removed, plus a path from a string resource, and the "type" extra
 * chooses the starting tab.
 */
package com.zenmelor.android.view.main.drawer.reviewAvailable.setting.policy;

import app.ui.listener.ViewClickListener;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.zenmelor.android.R;
import com.zenmelor.android.databinding.ActivityPolicyBinding;

import app.api.RetrofitFactory;
import app.ui2.BaseActivity;

public class PolicyActivity extends BaseActivity {
    private ActivityPolicyBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        init();
    }

    private void init() {
        binding.include1.TxtToolbarTitle.setText(getString(R.string.Setting_Policy));
        binding.include1.backBtn.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                finish();
            }
        });

        // With swiping off, the tab listener below is the only thing that changes the page.
        binding.VpPolicy.setUserInputEnabled(false);
        // Array order must match the order of the tabs added below: service first, then privacy.
        binding.VpPolicy.setAdapter(new AdapterPolicy(new String[]{
                RetrofitFactory.withServer("https://api.policy-host.example:33000").replaceFirst("/$", "")+getString(R.string.PpService_Url),
                RetrofitFactory.withServer("https://api.policy-host.example:33000").replaceFirst("/$", "")+getString(R.string.PpPrivacy_Url)}));

        binding.TlPolicy.addTab(binding.TlPolicy.newTab().setText(getString(R.string.Setting_Policy_Service)));
        binding.TlPolicy.addTab(binding.TlPolicy.newTab().setText(getString(R.string.Setting_Policy_Privacy)));

        binding.TlPolicy.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Scrolls the pager with animation to the page whose index equals the tab's
                // position.
                binding.VpPolicy.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Runs after the listener is attached, so a "type" of 1 moves the pager to the privacy
        // page. A type of 0 reselects the already selected first tab and leaves the pager on page
        // 0.
        binding.TlPolicy.selectTab(binding.TlPolicy.getTabAt(getIntent().getIntExtra("type", 0)));
    }
}
