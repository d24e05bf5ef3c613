/*
 * Shows an FAQ page and a QnA page in a pager with two matching tabs. Swiping is turned off, so
 * only a tab tap changes the page. The question button opens QuestionActivity. From the FAQ page
 * it starts the screen plainly. From the QnA page it starts the screen through a result launcher,
 * and any return from it reloads the QnA fragment's data.
 */
package com.zenmelor.android.view.main.drawer.serviceCenter.FAQ;

import app.ui.listener.ViewClickListener;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.zenmelor.android.R;
import com.zenmelor.android.databinding.ActivityFaqBinding;
import com.zenmelor.android.view.main.drawer.serviceCenter.FAQ.adapter.AdapterFaqQna;
import com.zenmelor.android.view.main.drawer.serviceCenter.FAQ.fragment.FaqFragment;
import com.zenmelor.android.view.main.drawer.serviceCenter.FAQ.fragment.QnaFragment;
import com.zenmelor.android.view.main.drawer.serviceCenter.FAQ.question.QuestionActivity;

import app.ui2.BaseActivity;

public class FAQActivity extends BaseActivity {
    private ActivityFaqBinding binding;
    /**
     * Index 0 is the FAQ fragment and index 1 the QnA fragment; refreshQnAData casts index 1, so
     * this order must stay. The array is null until init runs.
     */
    public Fragment[] fragmentList = null;
    private AdapterFaqQna adapter;

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        binding.include1.TxtToolbarTitle.setText(getString(R.string.faq_title));
        binding.include1.backBtn.setOnClickListener(onClick);
        binding.TxtQna.setOnClickListener(onClick);
        // With user input off, the tab listener below is the only thing that moves the pager.
        binding.VpStatus.setUserInputEnabled(false);

        fragmentList = new Fragment[]{
                FaqFragment.newInstance(),
                QnaFragment.newInstance()
        };
        adapter = new AdapterFaqQna(this);
        adapter.addFragments(fragmentList);
        binding.VpStatus.setAdapter(adapter);

        // Tabs are added in the same order as the fragments, so a tab's position is also its pager
        // index.
        binding.TlStatus.addTab(binding.TlStatus.newTab().setText(getString(R.string.faq_tab_faq)));
        binding.TlStatus.addTab(binding.TlStatus.newTab().setText(getString(R.string.faq_tab_qna)));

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

    /**
     * Registered as a field so it exists before the activity starts. The callback ignores the
     * result code, so any return reloads the QnA list.
     */
    ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> refreshQnAData()
    );

    private void refreshQnAData() {
        // Works only after init has filled fragmentList, and only while the QnA fragment sits at
        // index 1.
        QnaFragment qnaFragment = (QnaFragment)fragmentList[1];
        qnaFragment.refreshQnAData();
    }

    ViewClickListener onClick = new ViewClickListener() { @Override public void onViewClick(View v) {
        if (v.getId() == R.id.backBtn) {
            finish();
        } else if (v.getId() == R.id.TxtQna) {
            // Page 0 (FAQ) needs no reload on return, so the question screen is started without a
            // result callback there.
            if (binding.VpStatus.getCurrentItem() == 0) {
                startActivity(new Intent(FAQActivity.this, QuestionActivity.class));
            } else {
                resultLauncher.launch(new Intent(FAQActivity.this, QuestionActivity.class));
            }
        }
    } };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before init, since init reads every view through it.
        binding = ActivityFaqBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }
}
