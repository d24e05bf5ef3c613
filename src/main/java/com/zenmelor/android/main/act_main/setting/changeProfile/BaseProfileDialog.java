/*
 * Shows a chooser of four default profile images as a title-less activity laid out like a dialog.
 * Tapping an image returns RESULT_OK with an "index" extra holding "0" to "3" as a string. Tapping
 * the background, Cancel or back just finishes without setting a result. ChangeProfileDialog
 * starts it for PICK_FROM_BASE and reads that extra.
 */
package com.zenmelor.android.main.act_main.setting.changeProfile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenmelor.android.R;
import com.zenmelor.android.utils.UserPref;

public class BaseProfileDialog extends Activity implements View.OnClickListener {

    private UserPref mUserPref = UserPref.getInstance();
    /**
     * A single Intent reused for every result; it is created in init, so onClick relies on init
     * having run first.
     */
    private Intent mReturnIntent = null;

    private ConstraintLayout Cl_mBack = null;
    private ConstraintLayout Cl_mDialog = null;

    private ImageView Img_mIndex0 = null;
    private ImageView Img_mIndex1 = null;
    private ImageView Img_mIndex2 = null;
    private ImageView Img_mIndex3 = null;

    private TextView Txt_mCancel = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setContentView(R.layout.dialog_base_profile);

        init();
    }

    @Override
    public void onClick(View v) {
        if(mUserPref.isSingleClick()){
            // The dialog card has its own listener that returns at once, so taps inside the card
            // are consumed there and do not reach the background listener, which closes the
            // chooser.
            if(v == Cl_mDialog){
                return;
            }else if(v == Cl_mBack || v == Txt_mCancel){
                finish();
                // Passing 0 for both animations closes the chooser without a transition.
                overridePendingTransition(0, 0);
            }else if(v == Img_mIndex0){
                // The index is sent as a String, so the receiver must read it with getStringExtra,
                // not getIntExtra.
                mReturnIntent.putExtra("index", "0");
                setResult(RESULT_OK, mReturnIntent);
                finish();
                overridePendingTransition(0, 0);
            }else if(v == Img_mIndex1){
                mReturnIntent.putExtra("index", "1");
                setResult(RESULT_OK, mReturnIntent);
                finish();
                overridePendingTransition(0, 0);
            }else if(v == Img_mIndex2){
                mReturnIntent.putExtra("index", "2");
                setResult(RESULT_OK, mReturnIntent);
                finish();
                overridePendingTransition(0, 0);
            }else if(v == Img_mIndex3){
                mReturnIntent.putExtra("index", "3");
                setResult(RESULT_OK, mReturnIntent);
                finish();
                overridePendingTransition(0, 0);
            }
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(0, 0);
    }

    private void init(){

        Cl_mBack = findViewById(R.id.Cl_background);
        Cl_mDialog = findViewById(R.id.Cl_dialog);
        Img_mIndex0 = findViewById(R.id.Img_index0);
        Img_mIndex1 = findViewById(R.id.Img_index1);
        Img_mIndex2 = findViewById(R.id.Img_index2);
        Img_mIndex3 = findViewById(R.id.Img_index3);
        Txt_mCancel = findViewById(R.id.Txt_cancel);

        Cl_mBack.setOnClickListener(this);
        Cl_mDialog.setOnClickListener(this);
        Img_mIndex0.setOnClickListener(this);
        Img_mIndex1.setOnClickListener(this);
        Img_mIndex2.setOnClickListener(this);
        Img_mIndex3.setOnClickListener(this);
        Txt_mCancel.setOnClickListener(this);

        mReturnIntent = new Intent();
    }

}
