/*
 * Shows the gift box screen, with received and sent gifts on two ViewPager pages driven by a
 * TabLayout, but only once dm.isVerified() is true. Until then a verification panel replaces the
 * tabs and pager. Tapping it launches VerificationActivity through verifyLauncher, and the panel
 * state is checked again when that screen returns. The public methods delete a gift through
 * ApiRequester, refresh both pages through the adapter, hold a receivable flag, or close the
 * screen. Closing sets an OK result whose "requestCode" extra is 57 and whose "type" extra is 1 or
 * 2.
 */
package com.zenmelor.android.view.mypage.gift;

import app.api.ApiRequester;
import app.api.DataCallback;

import app.ui.listener.ViewClickListener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.ui2.BaseActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.databinding.ActivityPresentBinding;
import com.zenmelor.android.view.inventory.giftBox.adapter.AdapterInventoryGift;
import com.zenmelor.android.view.inventory.giftBox.fragments.GiftBoxReceiveFragment;
import com.zenmelor.android.view.inventory.giftBox.fragments.GiftBoxSendFragment;
import com.zenmelor.android.view.main.MainActivity;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.verification.VerificationActivity;

/***
 * description : 선물함 페이지
 ***/
public class GiftBoxActivity extends BaseActivity {
    ActivityPresentBinding binding;
    private AdapterInventoryGift adapter;
    private MainActivity mainActivity;
    private int lastTabIndex = 0;
    /**
     * Starts true and changes only through setReceivable. In this class it is read only by
     * isReceivable.
     */
    private boolean receivable = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is inflated before setContentView and init, because both use its root and
        // views.
        binding = ActivityPresentBinding.inflate(getLayoutInflater());
        mainActivity = new MainActivity();

        setContentView(binding.getRoot());
        init();
    }

    private void init() {
        binding.include1.backBtn.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                finish();
            }
        });

//      >>  인증 받으러 가기
        binding.TxtVerify.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                Intent intent = new Intent(GiftBoxActivity.this, VerificationActivity.class);
                verifyLauncher.launch(intent);
            }
        });

        binding.include1.TxtToolbarTitle.setText(getString(R.string.gift_box));

//      >>  ViewPager
        binding.VpStatus.setUserInputEnabled(false);
        adapter = new AdapterInventoryGift(this);
        // Fragment order must match the tab order added below: receive at index 0, send at index
        // 1. This lets a tab's position be used directly as the page index.
        adapter.addFragments(new Fragment[]{GiftBoxReceiveFragment.newInstance(), GiftBoxSendFragment.newInstance()});
        binding.VpStatus.setAdapter(adapter);

        binding.TlStatus.addTab(binding.TlStatus.newTab().setText(getString(R.string.receive_gift)));
        binding.TlStatus.addTab(binding.TlStatus.newTab().setText(getString(R.string.send_gift)));
        // The listener is added after both tabs exist. TabLayout selects the first tab added
        // before any listener is attached, and page 0 is already current, so nothing is lost.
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

        // Runs last, so the verification panel or the tabs and pager are shown only after they are
        // fully set up.
        verifyCheck();
    }

    /**
     * Shows either the verification panel or the tab and pager pair, never both. It is called from
     * init and again after VerificationActivity returns.
     */
    private void verifyCheck() {
        if (dm.isVerified()) {
            binding.certLayout.setVisibility(View.GONE);
            binding.TlStatus.setVisibility(View.VISIBLE);
            binding.VpStatus.setVisibility(View.VISIBLE);
        } else {
            binding.certLayout.setVisibility(View.VISIBLE);
            binding.TlStatus.setVisibility(View.GONE);
            binding.VpStatus.setVisibility(View.GONE);
        }
    }

    public void requestDeleteGift(int giftSeq) {
        dm.showLoading(true);
        // The user seq comes from dm and the gift's seq from the caller. The Korean label and dm
        // are handed to DataCallback together with the three handlers.
        ApiRequester requester = new ApiRequester(this);
        // On a server error, the error screen opens with the server's message, on a network error
        // with the network error. Success leaves the screen as it is.
        requester.deleteGift(dm.getUserSeq(), giftSeq, new DataCallback("보낸/받은 선물 내역 삭제 요청", dm) {
            @Override
            public void onSuccess(Gson gson, Data data) {

            }

            @Override
            public void onServerError(int code, String message) {
                dm.openErrorActivity(getString(R.string.error_code_message), message);
            }

            @Override
            public void onNetworkError() {
                dm.openErrorActivity(getString(R.string.error_code_message), getString(R.string.err_network));
            }
        });
    }

    public void setReceivable(boolean receivable) {
        this.receivable = receivable;
    }

    public boolean isReceivable() {
        return receivable;
    }

    /**
     * The adapter is created in init during onCreate, so a call before then does nothing instead
     * of failing. Both pages are refreshed, in receive-then-send order.
     */
    public void allRefresh() {
        if (adapter != null) {
            adapter.receiveRefresh();
            adapter.sendRefresh();
        }
    }

    /**
     * 57 is put in the result as the "requestCode" extra, not used as the request code of a
     * launch.
     */
    private final int PRESENT_CODE = 57;
    /**
     * Finishes with RESULT_OK and type 1. setPdListTab does the same with type 2. The result
     * extras are the only difference between the two.
     */
    public void setBoxListTab() {
        Intent intent = new Intent()
                .putExtra("requestCode", PRESENT_CODE)
                .putExtra("type", 1);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public void setPdListTab() {
        Intent intent = new Intent();
        intent.putExtra("requestCode", PRESENT_CODE);
        intent.putExtra("type", 2);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Registered as a field initializer, so registration happens while the activity is
     * constructed. AndroidX requires it to happen before the activity is started.
     */
    private final ActivityResultLauncher<Intent> verifyLauncher =
            this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::handleVerifyResult);

    /**
     * The result code and data are ignored. Verification state is read again from dm whether the
     * user completed or cancelled.
     */
    private void handleVerifyResult(ActivityResult result) {
        verifyCheck();
    }
}
