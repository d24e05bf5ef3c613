/*
 * Shows an error as a dialog-styled activity whose title and message come from the title and
 * message intent extras. Tapping the confirm text ends it with RESULT_OK. Tapping the background
 * does the same only when the close_available extra was true, and taps inside the dialog box are
 * ignored. The back key closes it without setting a result, so a caller that started it for a
 * result sees RESULT_CANCELED.
 */
package com.zenmelor.android.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenmelor.android.R;

public class ErrorMessage extends Activity implements View.OnClickListener {

    private ConstraintLayout  Cl_mBackground           = null;                 // 배경
    private ConstraintLayout  Cl_mDialog               = null;                 // 다이얼로그

    private TextView          Txt_mTitle               = null;                 // 타이틀
    private TextView          Txt_mMessage             = null;                 // 메세지
    private TextView          Txt_mConfirm             = null;                 // 확인 버튼

    /**
     * Defaults to false, so a background tap does nothing unless the caller passes close_available
     * as true.
     */
    private boolean           Bo_mClose_available   = false;                // 다이얼로그 배경 클릭시 다이얼로그가 사라질 수 있는지 정하는 변수

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title feature has to be removed before setContentView. The dim flag is cleared so
        // the window behind is shown without dimming.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setContentView(R.layout.dialog_error);                  // XML 연결.

        init();
    }

    private void init() {

        //=======================================================================================
        // 레이아웃 초기화
        Cl_mBackground  = (ConstraintLayout) findViewById(R.id.Cl_background);
        Cl_mDialog      = (ConstraintLayout) findViewById(R.id.Cl_dialog);
        Txt_mTitle      = (TextView)         findViewById(R.id.Txt_title);
        Txt_mMessage    = (TextView)         findViewById(R.id.Txt_message);
        Txt_mConfirm    = (TextView)         findViewById(R.id.Txt_confirm);

        Cl_mBackground.setOnClickListener(this);
        // Giving the dialog box its own listener makes it consume taps, so a tap inside the box
        // never falls through as a background tap.
        Cl_mDialog.setOnClickListener(this);
        Txt_mConfirm.setOnClickListener(this);

        //=======================================================================================
        // intent parameter 전송받은 값을 변수로 바꿔서 저장
        Intent intent = getIntent();
        String title           = intent.getStringExtra("title");
        String message         = intent.getStringExtra("message");
        Bo_mClose_available = intent.getBooleanExtra("close_available", false);

        // A missing extra gives null, which leaves that TextView empty.
        Txt_mTitle.setText(title);
        Txt_mMessage.setText(message);
    }

    @Override
    public void onClick(View v) {

        // 다이얼로그 영역 클릭은 무시
        if(v == Cl_mDialog){
            return;
        }

        // 확인버튼
        if(v == Txt_mConfirm){

            setResult(RESULT_OK);

            finish();
            overridePendingTransition(0, 0);    // 액티비티 변화 시 나타나는 트렌지션 없애기

            return;
        }

        // A background tap while closing is not allowed leaves the dialog open.
        if(v ==Cl_mBackground && Bo_mClose_available == true){
            setResult(RESULT_OK);

            finish();
            overridePendingTransition(0, 0);    // 액티비티 변화 시 나타나는 트렌지션 없애기
        }
    }

    @Override
    public void onBackPressed() {

        // Back always closes the dialog, even when background taps are disabled, and leaves the
        // result unset.
        finish();
        overridePendingTransition(0, 0);    // 액티비티 변화 시 나타나는 트렌지션 없애기

    }
}
