/*
 * Hosts a two-page notification screen with Ran2 and trade tabs. Swiping is disabled, so pages
 * change only through tab selection, and each selection also sets the guide text's visibility. The
 * public resultLauncher starts screens for a result. A returned intent carrying requestCode 56 and
 * present_result 1 makes this activity finish with result code 113 and an intent whose requestCode
 * extra is 110.
 */
package com.zenmelor.android.view.main.notification;

import app.ui.listener.ViewClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.zenmelor.android.R;
import com.zenmelor.android.databinding.ActivityNotificationBinding;
import com.zenmelor.android.view.main.MainActivity;
import com.zenmelor.android.view.main.notification.adapter.AdapterNotificationVp;
import com.zenmelor.android.view.main.notification.fragments.Ran2NotificationFragment;
import com.zenmelor.android.view.main.notification.fragments.TradeNotificationFragment;

import app.ui2.BaseActivity;

public class NotificationActivity extends BaseActivity {
    private ActivityNotificationBinding binding;

    private void init() {
        binding.include1.TxtToolbarTitle.setText(getString(R.string.notification));
        AdapterNotificationVp adapterNotificationVp = new AdapterNotificationVp(this);
        // Page order matches the tab order added below: position 0 is Ran2NotificationFragment and
        // position 1 is TradeNotificationFragment.
        adapterNotificationVp.addFragments(new Fragment[]{
                Ran2NotificationFragment.newInstance(),
                TradeNotificationFragment.newInstance()
        });

        // With swiping off, the pager follows only the tab bar.
        binding.VpNotification.setUserInputEnabled(false);
        binding.VpNotification.setAdapter(adapterNotificationVp);
        binding.include1.backBtn.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                finish();
            }
        });

        binding.TlNotification.addTab(binding.TlNotification.newTab().setText(getString(R.string.Ran2)));
        binding.TlNotification.addTab(binding.TlNotification.newTab().setText(getString(R.string.trade)));
        binding.TlNotification.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 2) {
                    binding.guideTxt.setVisibility(View.GONE);
                } else {
                    binding.guideTxt.setVisibility(View.VISIBLE);
                }
                // The tab position is used directly as the page index, so tabs and fragments must
                // stay in the same order.
                binding.VpNotification.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * This launcher is created as a field initializer, before the activity starts, and it is
     * public so code holding this activity can launch through it.
     */
    public ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> processResult(result)
    );

    private void processResult(ActivityResult result) {
        // This stays 0 when the result carries no intent, and 0 matches no case.
        int requestCode = 0;
        int resultCode = result.getResultCode();

        if (result.getData() != null) {
            Intent data = result.getData();
            requestCode = data.getIntExtra("requestCode", 0);
        }

        switch (requestCode) {
            case 56:
                // present_result defaults to 0, so a result missing that extra leaves the activity
                // open.
                if (result.getData() != null && result.getData().getIntExtra("present_result",0) == 1) {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("requestCode", 110);
                    // Result code 113, with requestCode 110 in the intent, is returned to the
                    // caller when finish() runs.
                    setResult(113, intent);
                    finish();
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotificationBinding.inflate(getLayoutInflater());

        View view = binding.getRoot();

        setContentView(view);
        // init runs after setContentView because it configures views inside this binding.
        init();
    }
}
