/*
 * Builds the settings screen: it sets the toolbar title, shows the app version beside a
 * latest-or-update label, and sends each menu row to its own screen. The label compares the shown
 * version with the "versionLatest" value in the "app_info" preferences, which this file only
 * reads. One shared click listener picks its branch by view id, so a new row needs both an entry
 * in setOnClick and a branch in onClick.
 */
package com.zenmelor.android.view.mypage.setting;

import app.ui.listener.ViewClickListener;

import app.ui2.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.zenmelor.android.R;
import com.zenmelor.android.databinding.ActivityNewSettingBinding;
import com.zenmelor.android.view.address.AddressActivity;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.policy.PolicyActivity;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.withdrawal.WithdrawalActivity;
import com.zenmelor.android.view.main.qr.QrActivity;
import com.zenmelor.android.view.mypage.myinform.MyInformActivity;

/*
* 설정 화면
* */

public class NewSettingActivity extends BaseActivity {

    private ActivityNewSettingBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        init();
    }

    private void init() {

        // 툴바 제목 설정
        binding.include1.TxtToolbarTitle.setText(getString(R.string.setting_title));

        // An empty string comes back when nothing is stored, and isNewVersion then treats the app
        // as up to date.
        String latestVersion = getSharedPreferences("app_info", MODE_PRIVATE).getString("versionLatest", "");

        binding.txtVersionValue.setText("2.2.2");

        // True shows the latest-version label, false the update label.
        boolean state = isNewVersion("2.2.2", latestVersion);
        if (state) {
            binding.txtVersionState.setText(getString(R.string.setting_version_latest));
        }
        else {
            binding.txtVersionState.setText(getString(R.string.setting_version_update));
        }

        setOnClick();
    }

    /**
     * Compares versions part by part as integers, treating a missing part as 0. For example,
     * "2.2.2" against "2.3.0" returns false. It returns true when the current version is equal
     * or greater, or when no latest version is stored.
     */
    private boolean isNewVersion(String currentV, String serverV) {

        if (serverV.isEmpty()) {
            return true;
        }
        String[] currentParts = currentV.split("\\.");
        String[] serverParts = serverV.split("\\.");

        // Loops over the longer of the two part counts, so "2.2" against "2.2.0" compares 2, 2,
        // then 0 with 0, and returns true.
        for (int i = 0; i < Math.max(currentParts.length, serverParts.length); i++) {
            // The current version's parts are parsed as they stand, so each must be plain digits
            // or parseInt throws.
            int currentVersionDigit = i < currentParts.length ? Integer.parseInt(currentParts[i]) : 0;
            // Server parts are cut at their first non-digit and prefixed with "0", so "3-beta"
            // becomes "03", which is 3, and "rc1" becomes "0", which is 0.
            int serverVersionDigit = i < serverParts.length ? Integer.parseInt("0" + serverParts[i].replaceAll("\\D.*", "")) : 0;
            if (currentVersionDigit != serverVersionDigit) {
                // The first part that differs decides the result; later parts are not read.
                return currentVersionDigit > serverVersionDigit;
            }
        }
        return true;
    }

    private void setOnClick() {
        // Each of these eight views shares one listener and needs a matching branch in onClick.
        View[] clickViews = {binding.include1.backBtn, binding.txtMyinfo, binding.txtDelivery, binding.txtQr, binding.txtPush, binding.txtAgree, binding.txtPrivacy, binding.txtWithdrawal};
        for (View v : clickViews) {
            v.setOnClickListener(onClick);
        }
    }

    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v.getId() == R.id.backBtn) {        // 뒤로가기
                finish();
            } else if (v.getId() == R.id.txtMyinfo) {        // 개인 정보 변경
                startActivity(new Intent(NewSettingActivity.this, MyInformActivity.class));
            } else if (v.getId() == R.id.txtDelivery) {        // 배송지 설정
                startActivity(new Intent(NewSettingActivity.this, AddressActivity.class));
            } else if (v.getId() == R.id.txtQr) {        // QR
                startActivity(new Intent(NewSettingActivity.this, QrActivity.class));
            } else if (v.getId() == R.id.txtPush) {        // 푸시 알림 설정
                startActivity(new Intent(NewSettingActivity.this, PushSettingActivity.class));
            } else if (v.getId() == R.id.txtAgree) {        // 약관 및 정책

                // Terms and privacy open the same screen, told apart only by the "type" extra: 0
                // here, 1 for the privacy row.
                Intent intent = new Intent(NewSettingActivity.this, PolicyActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);

            } else if (v.getId() == R.id.txtPrivacy) {        // 개인정보 처리방침

                Intent intent = new Intent(NewSettingActivity.this, PolicyActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);

            } else if (v.getId() == R.id.txtWithdrawal) {        // 회원 탈퇴
                startActivity(new Intent(NewSettingActivity.this, WithdrawalActivity.class));
            }
        }
    };
}
