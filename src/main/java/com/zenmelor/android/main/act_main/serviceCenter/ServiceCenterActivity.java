/*
 * Service center hub screen with a back button and three entries that open the FAQ, notice and
 * event screens. onCreate inflates the layout and then calls init, which must come second because
 * the view lookups need that layout. init binds the views, sets the toolbar title, registers this
 * activity as the click listener for all four views and builds the three intents once. onClick
 * compares the tapped view by reference and either finishes the screen or starts the matching
 * intent.
 */
package com.zenmelor.android.main.act_main.serviceCenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_main.serviceCenter.FAQ.FAQActivity;
import com.zenmelor.android.main.act_main.serviceCenter.event.EventActivity;
import com.zenmelor.android.main.act_main.serviceCenter.notice.NoticeActivity;
import com.zenmelor.android.main.base.BaseActivity;

/***********************************************************************************************************************
 * 고객센터
 **********************************************************************************************************************/
public class ServiceCenterActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The three intents are built once in init and reused on every tap; none carries extras, and
     * each stays null until init runs.
     */
    private Intent mFAQIntent = null;
    private Intent mNoticeActivity = null;
    private Intent mEventActivity = null;

    private LinearLayout Li_mBtn_back   = null;
    private TextView     Txt_mTitle     = null;
    private TextView     Txt_mFAQ       = null;
    private TextView     Txt_mNotice    = null;
    private TextView     Txt_mEvent     = null;


    /*******************************************************************************************************************
     * 화면 생성
     ******************************************************************************************************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_center);

        init();
    }


    /*******************************************************************************************************************
     * 초기화
     ******************************************************************************************************************/
    private void init() {
        // ------------------------------------------------------------------------------------------------------------
        // 변수 선언
        // ------------------------------------------------------------------------------------------------------------
        Li_mBtn_back = (LinearLayout) findViewById(R.id.Li_Btn_back);
        Txt_mTitle   = (TextView) findViewById(R.id.Txt_toolbar_title);
        Txt_mFAQ     = (TextView) findViewById(R.id.Txt_FAQ);
        Txt_mNotice  = (TextView) findViewById(R.id.Txt_notice);
        Txt_mEvent   = (TextView) findViewById(R.id.Txt_event);

        // The toolbar title comes from a string resource, so it follows the device locale.
        Txt_mTitle.setText(getResources().getString(R.string.R2u_Customer_01_01));

        // ------------------------------------------------------------------------------------------------------------
        // 클릭 리스너 적용
        // ------------------------------------------------------------------------------------------------------------
        Li_mBtn_back.setOnClickListener(this);
        Txt_mFAQ.setOnClickListener(this);
        Txt_mNotice.setOnClickListener(this);
        Txt_mEvent.setOnClickListener(this);

        // Creating the intents after the activity exists gives each one a valid context for
        // startActivity.
        mFAQIntent     = new Intent(this, FAQActivity.class);
        mNoticeActivity = new Intent(this,NoticeActivity.class);
        mEventActivity = new Intent(this,EventActivity.class);
    }


    /*******************************************************************************************************************
     * 클릭 리스너
     ******************************************************************************************************************/
    @Override
    public void onClick(View view) {
        // Taps act only when isSingleClick() from BaseActivity returns true. Views are matched by
        // reference against the fields bound in init, and any other view does nothing.
        if (isSingleClick()) {
            if (view == Li_mBtn_back) {
                finish();
            } else if (view == Txt_mFAQ) {
                startActivity(mFAQIntent);
            } else if (view == Txt_mNotice) {
                startActivity(mNoticeActivity);
            } else if (view == Txt_mEvent) {
                startActivity(mEventActivity);
            }
        }
    }
}
