/*
 * Runs as a title-less activity, with no dimming behind it, where the user ticks categories from
 * UserPref in a two-column grid and sends back the chosen sequences. The caller's type and
 * previous selection arrive as extras, and Adapter_Filter marks the previous choices. Each check
 * change reaches Hd_mFilter as a message whose arg1 updates the count label. Apply returns the
 * type and the adapter's list with RESULT_OK. Close and back finish without setting a result, so
 * the caller gets RESULT_CANCELED.
 */
package com.zenmelor.android.main.act_main.filter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zenmelor.android.R;
import com.zenmelor.android.utils.UserPref;

import java.util.ArrayList;
import java.util.Vector;

/**
 * 메인 필터
 * 새로고침
 * 결과 @return(업무시퀀스)
 */
public class FilterDialog extends Activity implements View.OnClickListener {
    private UserPref                mUserPref               = UserPref.getInstance();              // 유저정보
    private Adapter_Filter          Ad_mFilter              = null;                                // 어댑터
    private TabLayout               Tl_mFilter              = null;                                // 탭 레이아웃
    private RecyclerView            Rv_mFilter              = null;                                // 리싸이클러뷰
    private TextView                Txt_mChoiceNum          = null;                                // 선택된 갯수
    private TextView                Txt_mClose              = null;                                // 닫기
    private TextView                Txt_mApply              = null;                                // 적용
    private ImageView               Img_mRefresh            = null;                                // 새로고침 버튼
    private Vector<String[]>        Vt_mFilter              = null;                                // 메인 필터 데이터
    private ArrayList<String>       Arr_mFilterList;                                               // 기존에 선택되어있던 리스트
    /**
     * Passed back unchanged with the result on Apply.
     */
    private String                  St_mType                = "0";                                 // 리프레시 업무타입
    /**
     * Must equal the code Adapter_Filter puts in msg.what, or count updates are ignored.
     */
    private final int               MAINFILTER_HANDLER_CODE = 3012;                                  // 메인 핸들러 코드

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);                                               // 타이틀바 삭제
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);                          // 뒷배경 어둡기 삭제
        setContentView(R.layout.dialog_filter);                                                   // 레이아웃 설정

        init();                                                                                     // 화면 초기화(변수 초기화 등)
    }

    // 화면 초기화
    private void init() {
        Rv_mFilter              = (RecyclerView) findViewById(R.id.Rv_filter);                                // 리싸이클뷰
        Txt_mChoiceNum          = (TextView) findViewById(R.id.Txt_choicedNum);                               // 선택된 갯수
        Txt_mClose              = (TextView) findViewById(R.id.Txt_close);                                    // 닫기
        Txt_mApply              = (TextView) findViewById(R.id.Txt_apply);                                    // 적용하기
        Img_mRefresh            = (ImageView) findViewById(R.id.Img_refresh);                                 // 새로고침

        Txt_mClose.setOnClickListener(this);
        Txt_mApply.setOnClickListener(this);
        Img_mRefresh.setOnClickListener(this);

        Intent      intent      = getIntent();
        if(intent != null) {
            St_mType                = intent.getStringExtra("type");                                        // 업무타입
            Arr_mFilterList         = intent.getStringArrayListExtra("filter_list");                        // 선택된 데이터리스트

            // Missing extras fall back to type "0" and an empty selection, so the count starts at
            // 0.
            if(St_mType == null)        St_mType            = "0";
            if(Arr_mFilterList == null) Arr_mFilterList     = new ArrayList<>();
        }

        Vt_mFilter              = mUserPref.getVt_Category();           // 메인메뉴 필터 데이터 세팅
        // Hd_mFilter is set by a field initializer, so it already exists here even though it is
        // declared further down: field initializers run at construction, before onCreate.
        Ad_mFilter              = new Adapter_Filter(FilterDialog.this, Vt_mFilter, Hd_mFilter);
        Rv_mFilter.setLayoutManager(new GridLayoutManager(FilterDialog.this, 2));
        Rv_mFilter.setAdapter(Ad_mFilter);

        // The label first shows the size of the incoming list, which can include sequences with no
        // matching category. setCheckList sends no handler message, so this number stays until the
        // first check change or refresh.
        setChoiceNum(Arr_mFilterList.size());
        // setCheckList removes each matched sequence from Arr_mFilterList while marking it, so
        // afterwards the list holds only the unmatched entries. Apply replaces the list anyway.
        Ad_mFilter.setCheckList(Arr_mFilterList);                                                       // 선택된 데이터리스트 취합
    }

    // 닫기, 적용하기, 새로고침 클릭 이벤트
    @Override
    public void onClick(View v) {
        // 더블클릭, 연타 이벤트 방지
        if(mUserPref.isSingleClick()) {
            if(v == Txt_mClose) {                    // 닫기
                finish();
                overridePendingTransition(0, 0);
            } else if(v == Txt_mApply) {             // 적용하기
                // Sequences come back in category order, not in the order they were ticked,
                // because the adapter walks its flag list from the start.
                Arr_mFilterList     = Ad_mFilter.getFilterList();
                Intent      intent  = new Intent();
                intent.putExtra("type", St_mType);
                intent.putExtra("filter_list", Arr_mFilterList);
                setResult(Activity.RESULT_OK, intent);
                finish();
                overridePendingTransition(0, 0);
            } else if(v == Img_mRefresh) {           // 새로고침
                // Unchecks every row and posts a count of 0. Holder_Filter keeps the rebinding
                // checkboxes from changing that count.
                Ad_mFilter.refreshData();
            }
        }
    }

    // 선택된 갯수 보여준다.
    private void setChoiceNum(int I_choiceNum) {
        // The count comes first, then the label suffix: 2 gives "2" followed by the R2u_main_02_14
        // string.
        String      st_choiceNum    = I_choiceNum + getResources().getString(R.string.R2u_main_02_14);
        Txt_mChoiceNum.setText(st_choiceNum);
    }


    // 메인 핸들러 (필터데이터 세팅할 때 갯수 설정)
    Handler Hd_mFilter = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Messages with other codes change nothing but are still reported as handled, because
            // the callback returns true.
            if(msg.what == MAINFILTER_HANDLER_CODE) {
                int     I_choiceNum     = msg.arg1;
                setChoiceNum(I_choiceNum);
            }
            return true;
        }
    });

    // 백버튼 클릭
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(0, 0);
    }
}
