/*
 * Hosts the review screen as a two-page ViewPager2, with ReviewIngFragment at index 0 and
 * ReviewEndFragment at index 1, under a TabLayout with matching tabs. Pages change only through
 * tab selection, since swiping is turned off. An intent extra "type" equal to 1 opens the second
 * page.
 */
package com.zenmelor.android.view.mypage.review;

import app.ui.listener.ViewClickListener;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.ui2.BaseActivity;

import com.google.android.material.tabs.TabLayout;
import com.zenmelor.android.R;
import com.zenmelor.android.databinding.ActivityReviewBinding;
import com.zenmelor.android.view.mypage.adapter.AdapterReview;

public class ReviewActivity extends BaseActivity {
    ActivityReviewBinding binding;
    AdapterReview adapter;
    int type = 0;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    private void init(){
        binding.include1.backBtn.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                finish();
            }
        });
        binding.include1.TxtToolbarTitle.setText(getString(R.string.menu_title_my_review));

        // With swiping off there is no page-change callback to keep the tab in sync, so the tab
        // listener below is the only way the page moves.
        binding.VpStatus.setUserInputEnabled(false);
        adapter = new AdapterReview(this);
        // The fragment order must match the tab order added below, because tab positions are used
        // directly as page indexes.
        adapter.addFragments(new Fragment[]{ReviewIngFragment.newInstance()
                ,ReviewEndFragment.newInstance()});
        binding.VpStatus.setAdapter(adapter);

        binding.TlStatus.addTab(binding.TlStatus.newTab().setText(getString(R.string.txt_review_ing)));
        binding.TlStatus.addTab(binding.TlStatus.newTab().setText(getString(R.string.txt_review_end)));

        if(getIntent()!=null){
            type = getIntent().getIntExtra("type",0);
            // Only type 1 changes the start page; any other value stays on page 0. This selection
            // runs before the tab listener is added, so the pager is moved directly here.
            if(type==1){

                binding.VpStatus.setCurrentItem(1);
                binding.TlStatus.getTabAt(1).select();
            }
        }

        binding.TlStatus.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The second argument makes the move to the tab's page position a smooth scroll.
                binding.VpStatus.setCurrentItem(tab.getPosition(),true);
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
