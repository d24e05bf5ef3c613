/*
 * Shows policy texts in a ViewPager with two tabs; selecting a tab moves the pager and asks
 * Adapter_Policy to refresh that position. The intent's type extra chooses the starting page and
 * tab.
 */
package com.zenmelor.android.main.act_main.setting.policy;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenmelor.android.R;
import com.zenmelor.android.main.base.BaseActivity;

public class PolicyActivity extends BaseActivity implements View.OnClickListener {

    //<editor-fold desc="Variable">
    //<editor-fold desc="어댑터">
    private Adapter_Policy Ad_mPolicy = null;
    //</editor-fold>

    //<editor-fold desc="레이아웃 변수">
    private LinearLayout Li_mBtn_back = null;
    private TextView Txt_mTitle = null;
    private TabLayout Tl_mPolicy = null;
    private ViewPager Vp_mPolicy = null;
    //</editor-fold>

    //</editor-fold>

    //<editor-fold desc="LifeCycle">
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);

        init();
    }

    private void init() {
        Li_mBtn_back = (LinearLayout) findViewById(R.id.Li_Btn_back);
        Txt_mTitle = (TextView) findViewById(R.id.Txt_toolbar_title);
        Tl_mPolicy = (TabLayout) findViewById(R.id.Tl_policy);
        Vp_mPolicy = (ViewPager) findViewById(R.id.Vp_policy);

        Txt_mTitle.setText(getResources().getString(R.string.R2u_Setting_12_01));

        Li_mBtn_back.setOnClickListener(this);

        Ad_mPolicy = new Adapter_Policy(this);
        Vp_mPolicy.setAdapter(Ad_mPolicy);

        Tl_mPolicy.addTab(Tl_mPolicy.newTab().setText(getResources().getString(R.string.R2u_Setting_02_02)));
        Tl_mPolicy.addTab(Tl_mPolicy.newTab().setText(getResources().getString(R.string.R2u_Setting_02_03)));

        // The listener is attached after both tabs are added, and TabLayout auto-selects the first
        // added tab, so that initial selection never reaches refreshData.
        Tl_mPolicy.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int i_num = tab.getPosition();
                // The tab position doubles as the page index, so the tab order must match the
                // adapter's page order.
                Vp_mPolicy.setCurrentItem(i_num, true);
                Ad_mPolicy.refreshData(i_num);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });

        // With type 0, tab 0 is already selected, so select() fires onTabReselected and
        // refreshData is not called. Type 1 fires onTabSelected. An out-of-range type makes
        // getTabAt return null, and the resulting exception is caught below.
        int I_Type = getIntent().getIntExtra("type", 0);
        Vp_mPolicy.setCurrentItem(I_Type, true);
        try {
            Tl_mPolicy.getTabAt(I_Type).select();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //</editor-fold>

    //<editor-fold desc="Click">
    @Override
    public void onClick(View v) {
        // isSingleClick() runs before the view check, so any click counts toward its debounce.
        if (isSingleClick() && v == Li_mBtn_back) finish();
    }
    //</editor-fold>
}
