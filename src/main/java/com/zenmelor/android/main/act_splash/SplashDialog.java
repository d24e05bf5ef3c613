/*
 * Shows the first-run notice as a dialog-style activity with no title bar and no background
 * dimming. SplashActivity opens it once and, on any return, moves on to the permission screen.
 * Confirm returns RESULT_OK, and both confirm and back close it without a transition animation.
 */
package com.zenmelor.android.main.act_splash;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zenmelor.android.R;

public class SplashDialog extends Activity implements View.OnClickListener {

    //---------------------------------------------------------------------------------------------------------------- 선언
    //-------------------------------------------------------------------------------------------------------- 컨트롤뷰
    private TextView Txt_mConfirm                   = null;

    //---------------------------------------------------------------------------------------------------------------- onCreate
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // dialog 타이틀 바 없애기
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Background Dimming 제거
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        setContentView(R.layout.dialog_splash);

        init();
    }

    //---------------------------------------------------------------------------------------------------------------- init
    private void init() {
        //-------------------------------------------------------------------------------------------------------- 컨트롤뷰
        Txt_mConfirm    = findViewById(R.id.Txt_confirm);

        //-------------------------------------------------------------------------------------------------------- 리스너 등록
        Txt_mConfirm.setOnClickListener(this);
    }

    //---------------------------------------------------------------------------------------------------------------- onClick
    @Override
    public void onClick(View v) {
        // Compared by identity, since the confirm text is the only view registered with this
        // listener.
        if(v == Txt_mConfirm){
            setResult(RESULT_OK);
            finish();
            overridePendingTransition(0, 0);
        }
    }

    //---------------------------------------------------------------------------------------------------------------- onBackPressed
    @Override
    public void onBackPressed() {
        // The default back handling finishes with a canceled result; SplashActivity does not check
        // the result, so back leads to the same next screen as confirm.
        super.onBackPressed();
        finish();
        // Turning off the exit animation makes the dialog disappear at once.
        overridePendingTransition(0, 0);
    }
}
