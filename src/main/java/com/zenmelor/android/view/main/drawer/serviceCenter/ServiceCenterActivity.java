/*
 * Shows the service center menu. It sets the toolbar title and routes taps on back, FAQ and event
 * through one click listener. Back finishes the screen, and FAQ or event starts FAQActivity or
 * EventActivity.
 */
package com.zenmelor.android.view.main.drawer.serviceCenter;

import app.ui.listener.ViewClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.zenmelor.android.R;
import com.zenmelor.android.databinding.ActivityServiceCenterBinding;
import com.zenmelor.android.view.main.drawer.serviceCenter.FAQ.FAQActivity;
import com.zenmelor.android.view.main.drawer.serviceCenter.event.EventActivity;

import app.ui2.BaseActivity;

public class ServiceCenterActivity extends BaseActivity {
    private ActivityServiceCenterBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityServiceCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    /**
     * 초기 설정
     */
    private void init() {
        binding.include1.TxtToolbarTitle.setText(getString(R.string.service_center_title));
        setOnClick();
    }

    private void setOnClick() {
        // Every view here shares one listener that branches on the view ID. A view added to this
        // array also needs its own branch in onClick.
        View[] views = {binding.include1.backBtn, binding.TxtFAQ, binding.TxtEvent};

        for (View view : views) {
            view.setOnClickListener(onClick);
        }
    }

    /**
     * As a field, the listener exists before setOnClick runs in onCreate. Both screens are started
     * without waiting for a result.
     */
    ViewClickListener onClick = new ViewClickListener() { @Override public void onViewClick(View v) {
        if (v.getId() == R.id.backBtn) {
            finish();
        } else if (v.getId() == R.id.TxtFAQ) {
            startActivity(new Intent(ServiceCenterActivity.this, FAQActivity.class));
        } else if (v.getId() == R.id.TxtEvent) {
            startActivity(new Intent(ServiceCenterActivity.this, EventActivity.class));
        }
    } };
}
