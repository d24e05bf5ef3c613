/*
 * A search screen with two tabs backed by a view pager. It reads earlier search settings from the
 * starting intent and passes them to the pager adapter. It selects the tab given by "type". When
 * the search button is pressed it reads the current settings back from the adapter. It then
 * returns only the extras that belong to the selected tab, with RESULT_OK, and logs the search.
 */
package com.zenmelor.android.main.act_trade.trade_search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenmelor.android.R;
import com.zenmelor.android.main.act_trade.trade_search.adapter.Adapter_Trade_Search_Vp;
import com.zenmelor.android.main.base.BaseActivity;
import com.zenmelor.android.utils.AppEventLog;

import java.util.ArrayList;

public class Trade_SearchActivity extends BaseActivity implements View.OnClickListener {

    private Adapter_Trade_Search_Vp Ad_mTrade_Search_Vp = null;

    private ViewPager Vp_mSearch = null;

    private LinearLayout Li_mBtn_back = null;
    private TabLayout Tl_mSearch = null;
    private TextView Txt_mSearchBtn = null;
    private TextView Txt_mTitle = null;

    private ArrayList<String> Arr_mFilter = null;

    private String St_mKeyword_pd = "";
    private String St_mKeyword_user = "";

    /**
     * 0 means the first tab (product keyword, filter, min_pd/max_pd). Any other value means the
     * second tab (user keyword, no_limit, min_user/max_user).
     */
    private int I_mType = 0;
    private int I_mMin_pd = 0;
    private int I_mMax_pd = 8;
    private int I_mMin_user = 1;
    private int I_mMax_user = 100;

    private boolean Bo_mNoLimit = true;

    private AppEventLog mAppEventLog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_trade_search);

        init();
    }

    private void init(){

        Vp_mSearch = (ViewPager)findViewById(R.id.Vp_search);
        Li_mBtn_back = (LinearLayout)findViewById(R.id.Li_Btn_back);
        Tl_mSearch = (TabLayout)findViewById(R.id.Tl_search);
        Txt_mSearchBtn = (TextView)findViewById(R.id.Txt_searchBtn);
        Txt_mTitle = (TextView)findViewById(R.id.Txt_toolbar_title);

        Txt_mTitle.setText(getResources().getString(R.string.R2u_Trade_02_01));

        mAppEventLog = new AppEventLog(this);

        Li_mBtn_back.setOnClickListener(this);
        Txt_mSearchBtn.setOnClickListener(this);

        Arr_mFilter = new ArrayList<>();

        Intent intent = getIntent();

        if(intent != null){
            I_mType = intent.getIntExtra("type", 0);
            St_mKeyword_pd = CheckNull(intent.getStringExtra("keyword_pd"));
            St_mKeyword_user = CheckNull(intent.getStringExtra("keyword_user"));
            // getStringArrayListExtra returns null when the extra is missing, so this replaces the
            // empty list created above with null in that case.
            Arr_mFilter = intent.getStringArrayListExtra("filter");
            Bo_mNoLimit = intent.getBooleanExtra("no_limit", true);
            I_mMax_pd = intent.getIntExtra("max_pd", 8);
            I_mMin_pd = intent.getIntExtra("min_pd", 0);
            I_mMax_user = intent.getIntExtra("max_user", 100);
            I_mMin_user = intent.getIntExtra("min_user", 1);
        }

        Ad_mTrade_Search_Vp = new Adapter_Trade_Search_Vp(this);
        Vp_mSearch.setAdapter(Ad_mTrade_Search_Vp);

        // The adapter is given all settings for both tabs. Only the ones for the selected tab are
        // sent back later.
        Ad_mTrade_Search_Vp.setSearchData(
                            Arr_mFilter
                            , Bo_mNoLimit
                            , I_mMin_pd
                            , I_mMax_pd
                            , I_mMin_user
                            , I_mMax_user
                            , St_mKeyword_pd
                            , St_mKeyword_user
                            , I_mType);


        Tl_mSearch.addTab(Tl_mSearch.newTab().setText(getResources().getString(R.string.R2u_Trade_02_02)));
        Tl_mSearch.addTab(Tl_mSearch.newTab().setText(getResources().getString(R.string.R2u_Trade_02_03)));

        // The listener is added after the tabs. TabLayout selects the first tab when it is added,
        // so that automatic selection does not reach this listener.
        Tl_mSearch.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Keeps I_mType in step with the tab, which decides which extras returnSearchData
                // sends back.
                I_mType = tab.getPosition();
                Vp_mSearch.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        try {
            // Example: with type 1, selecting tab 1 fires onTabSelected, which sets I_mType to 1
            // and moves the pager. With type 0, tab 0 is already selected, so only onTabReselected
            // runs, which does nothing. Any value other than 0, such as 5, ends up as 1.
            if(I_mType == 0){
                Tl_mSearch.getTabAt(0).select();
            }else{
                Tl_mSearch.getTabAt(1).select();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Both buttons act only when isSingleClick() allows it.
        if (isSingleClick()) {
            if (view == Li_mBtn_back) {
                finish();
            }else if(view == Txt_mSearchBtn){
                returnSearchData();
            }
        }
    }

    /**
     * Reads every setting from the adapter regardless of tab, so edits made on either page are
     * picked up. It then puts only the selected tab's keyword and ranges into the result.
     */
    public void returnSearchData(){
        St_mKeyword_pd = Ad_mTrade_Search_Vp.getSt_mKeyword_pd();
        St_mKeyword_user = Ad_mTrade_Search_Vp.getSt_mKeyword_user();
        Arr_mFilter = Ad_mTrade_Search_Vp.getFilterData();
        Bo_mNoLimit = Ad_mTrade_Search_Vp.getCb_mUser_noLimit();
        I_mMin_pd = Ad_mTrade_Search_Vp.getI_mMin_pd();
        I_mMax_pd = Ad_mTrade_Search_Vp.getI_mMax_pd();
        I_mMin_user = Ad_mTrade_Search_Vp.getI_mMin_user();
        I_mMax_user = Ad_mTrade_Search_Vp.getI_mMax_user();

        Intent intent = new Intent();
        intent.putExtra("type", I_mType);

        String St_mKeyword = "";

        if(I_mType == 0){
            St_mKeyword = St_mKeyword_pd;

            intent.putExtra("keyword_pd", St_mKeyword);
            intent.putExtra("filter", Arr_mFilter);
            intent.putExtra("max_pd", I_mMax_pd);
            intent.putExtra("min_pd", I_mMin_pd);
        }else{
            St_mKeyword = St_mKeyword_user;

            intent.putExtra("keyword_user", St_mKeyword);
            intent.putExtra("no_limit", Bo_mNoLimit);
            intent.putExtra("max_user", I_mMax_user);
            intent.putExtra("min_user", I_mMin_user);
        }

        // Logs the type as "0" or "1" together with the keyword that was returned.
        mAppEventLog.SearchEventLog(Integer.toString(I_mType), St_mKeyword);

        // The result must be set before finish() so that the calling activity receives it.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //화면 터치시 키보드 숨기기
        if(ev.getAction() == MotionEvent.ACTION_DOWN)
        {
            // Only acts when an EditText has focus and the touch lands outside its visible area on
            // screen. Raw coordinates are used because the rectangle is in screen space.
            View focusView = getCurrentFocus();
            if(focusView instanceof EditText)
            {
                Rect rect = new Rect();
                focusView.getGlobalVisibleRect(rect);
                if(!rect.contains((int)ev.getRawX(), (int)ev.getRawY()))
                {
                    focusView.clearFocus();
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
                }
            }
        }

        // The touch is still dispatched normally, so the touched view receives it as well.
        return super.dispatchTouchEvent(ev);
    }

}
