/*
 * Hosts the invite screen: a two-page pager, one page for the user's own code and one for entering
 * a friend's code, switched only through a tab bar. onCreate inflates the binding and gets the
 * activity-scoped InviteFriendViewModel before init, because init wires the toolbar, pager and
 * tabs and then subscribes to the view model's loading state. That loading state drives the shared
 * loading indicator for both pages. onDestroy hands cleanup to the view model. A touch outside a
 * focused text field hides the keyboard.
 */
package com.zenmelor.android.view.main.inviteFriend;

import app.ui.listener.ViewClickListener;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.zenmelor.android.R;
import com.zenmelor.android.databinding.ActivityInviteFriendBinding;
import com.zenmelor.android.view.main.inviteFriend.fragments.EnterCodeFragment;
import com.zenmelor.android.view.main.inviteFriend.fragments.MakeCodeFragment;

import app.ui2.BaseActivity;

public class InviteFriendActivity extends BaseActivity {
    private ActivityInviteFriendBinding binding;
    private InviteFriendViewModel viewModel;

    private void init() {
        binding.include1.TxtToolbarTitle.setText(getString(R.string.Invite));
        binding.include1.backBtn.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                finish();
            }
        });

        // Page order must match the tab order added below: position 0 is MakeCodeFragment under
        // the MyCode tab, and position 1 is EnterCodeFragment under the EnterCode tab.
        AdapterInviteFriend adapterInviteFriend = new AdapterInviteFriend(this);
        adapterInviteFriend.addFragments(new Fragment[]{
                MakeCodeFragment.newInstance(),
                EnterCodeFragment.newInstance()
        });

        // With swiping off, the pager position changes only when a tab is selected, so the tab bar
        // and the page never drift apart.
        binding.VpInviteFriend.setUserInputEnabled(false);
        binding.VpInviteFriend.setAdapter(adapterInviteFriend);

        binding.TlInviteFriend.addTab(binding.TlInviteFriend.newTab().setText(getString(R.string.MyCode)));
        binding.TlInviteFriend.addTab(binding.TlInviteFriend.newTab().setText(getString(R.string.EnterCode)));
        binding.TlInviteFriend.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position is used directly as the page index, so adding or reordering a
                // tab requires the same change in the fragment array.
                binding.VpInviteFriend.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // This needs viewModel to be set already, which is why onCreate obtains it before calling
        // init.
        observeLoading();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInviteFriendBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // The view model is scoped to this activity. The fragments fetch it with
        // requireActivity(), so they share this instance, along with its loading flag and result
        // streams.
        viewModel = new ViewModelProvider(this).get(InviteFriendViewModel.class);

        init();
    }

    private void observeLoading() {
        viewModel.getLoading().observe(this, this::applyLoading);
    }

    private void applyLoading(Boolean loading) {
        // A null value is skipped, so only an explicit true or false changes the indicator.
        if (loading != null)
            dm.showLoading(loading);
    }

    @Override
    public void onDestroy() {
        // The view model's disposables are cleared before the base teardown runs.
        viewModel.clearDisposables();
        super.onDestroy();
    }

    // Hides the keyboard when a touch lands outside the focused EditText.
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The check runs only on ACTION_DOWN, so each gesture is tested once.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                // Raw coordinates are relative to the screen, which matches the global rect of the
                // focused field.
                if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        // The event is always passed on, so the touched view still receives it after the keyboard
        // closes.
        return super.dispatchTouchEvent(event);
    }
}
