/*
 * Search screen for trade items with two tabbed pages: product search at position 0 and user
 * search at position 1. It returns the chosen criteria to the caller. The incoming "type" extra
 * picks the starting tab and "searchData" seeds that page, and the type field then follows tab
 * changes. Pressing search writes the current page's data into TradeSearchViewModel, whose
 * observer packs type and data into a RESULT_OK intent and closes the screen.
 */
package com.zenmelor.android.view.trade.main.search;

import app.ui.listener.ViewClickListener;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.ui2.BaseActivity;

import com.google.android.material.tabs.TabLayout;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.trade.TradePdSearchData;
import com.zenmelor.android.data.model.trade.TradeUserSearchData;
import com.zenmelor.android.databinding.ActivityTradeSearchBinding;
import com.zenmelor.android.view.trade.main.search.adapter.AdapterTradeSearchVp;
import com.zenmelor.android.view.trade.main.search.fragments.TradeSearchBaseFragment;
import com.zenmelor.android.view.trade.main.search.fragments.TradeSearchPdFragment;
import com.zenmelor.android.view.trade.main.search.fragments.TradeSearchUserFragment;

import java.io.Serializable;
import java.util.Objects;

public class TradeSearchActivity extends BaseActivity {
    private ActivityTradeSearchBinding binding;
    private TradeSearchViewModel viewModel;
    /**
     * Indexed by type: 0 is the product page, 1 the user page.
     */
    private TradeSearchBaseFragment[] fragments;
    /**
     * Read by the search click and the result intent, and kept equal to the selected tab's
     * position by the tab listener.
     */
    private int type;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityTradeSearchBinding.inflate(getLayoutInflater());
        viewModel=new ViewModelProvider(this).get(TradeSearchViewModel.class);
        setContentView(binding.getRoot());
        init();
    }

    private void init(){
        binding.includeToolbar.TxtToolbarTitle.setText(getString(R.string.trade_search_title));
        binding.includeToolbar.backBtn.setOnClickListener(onClick);
        binding.TxtSearchBtn.setOnClickListener(onClick);

        Intent intent=getIntent();
        // The value has to be 0 or 1, or fragments[type] below throws
        // ArrayIndexOutOfBoundsException; a missing extra opens the product tab.
        type=intent.getIntExtra("type",0);
        Serializable searchData=intent.getSerializableExtra("searchData");

        fragments=new TradeSearchBaseFragment[]{new TradeSearchPdFragment(),new TradeSearchUserFragment()};
        Bundle bundle=new Bundle();
        bundle.putSerializable("searchData",searchData);
        // Only the starting page gets the incoming searchData; the other page is created without
        // arguments.
        fragments[type].setArguments(bundle);
        // After recreation the pager keeps its restored pages (tagged "f" + position), so use those.
        for(int i=0;i<fragments.length;i++){
            Fragment restored=getSupportFragmentManager().findFragmentByTag("f"+i);
            if(restored instanceof TradeSearchBaseFragment){
                fragments[i]=(TradeSearchBaseFragment)restored;
            }
        }
        AdapterTradeSearchVp adapterTradeSearchVp=new AdapterTradeSearchVp(this);
        adapterTradeSearchVp.addFragments(fragments);

        // Swiping is turned off, so pages change only through the tabs.
        binding.VpSearch.setUserInputEnabled(false);
        binding.VpSearch.setAdapter(adapterTradeSearchVp);
        binding.TlSearch.addTab(binding.TlSearch.newTab().setText(getString(R.string.trade_search_tab_commodity)));
        binding.TlSearch.addTab(binding.TlSearch.newTab().setText(getString(R.string.trade_search_tab_user)));

        // The listener is added after both tabs exist, so it does not receive the automatic
        // selection of the first added tab.
        binding.TlSearch.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                type=tab.getPosition();
                binding.VpSearch.setCurrentItem(tab.getPosition(),true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        
        observableData();
        // Opening on the user tab selects tab 1 and moves the pager to page 1. For 0 the tab is
        // already selected, so only onTabReselected fires and the pager stays on page 0.
        TabLayout.Tab tab=binding.TlSearch.getTabAt(type);
        Objects.requireNonNull(tab).select();

        // A system back press and setResultToBefore both end here, closing the screen without a
        // transition animation; the toolbar back button calls finish() directly and sets no
        // result.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                //완전 종료
                finish();

                //애니메이션 효과 x
                overridePendingTransition(0,0);
            }
        });

    }

    private void observableData(){
        // Both observers lead into setResultToBefore, and setValue delivers to active observers
        // right away, so a search tap closes the screen at once.
        viewModel.pdSearchData.observe(this, new Observer<TradePdSearchData>() {
            @Override
            public void onChanged(TradePdSearchData tradePdSearchData) {
                setResultToBefore(tradePdSearchData);
            }
        });
        viewModel.userSearchData.observe(this, new Observer<TradeUserSearchData>() {
            @Override
            public void onChanged(TradeUserSearchData tradeUserSearchData) {
                setResultToBefore(tradeUserSearchData);
            }
        });
    }


    ViewClickListener onClick=new ViewClickListener() {
        @Override
        public void onViewClick(View view) {
            if(view.getId()==R.id.backBtn){
                finish();
            }
            else if(view.getId()==R.id.Txt_Search_btn){
                // The tab in view decides which page's data is sent; a null from the fragment is
                // still set and comes back as the searchData extra.
                if(type==0){
                    viewModel.pdSearchData.setValue(fragments[0].getPdSearchData());
                }
                else if(type==1){
                    viewModel.userSearchData.setValue(fragments[1].getUserSearchData());
                }
            }
        }
    };

    private void setResultToBefore(Serializable serializable){
        Intent intent=new Intent();
        // The caller reads type to know whether searchData is a TradePdSearchData (0) or a
        // TradeUserSearchData (1).
        intent.putExtra("type",type);
        intent.putExtra("searchData",serializable);
        setResult(RESULT_OK,intent);
        // This goes through the dispatcher, so the callback registered in init finishes without
        // animation while keeping the result set above.
        onBackPressed();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hide the keyboard when touching outside the focused EditText
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (view instanceof EditText) {
                Rect outRect = new Rect();
                view.getGlobalVisibleRect(outRect);
                // A touch inside the field's visible rectangle leaves focus and keyboard alone.
                if (!outRect.contains((int)ev.getRawX(), (int)ev.getRawY())) {
                    view.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
        // The event is always passed on, so the touch still reaches the view under it.
        return super.dispatchTouchEvent(ev);
    }
}
