/*
 * Activity shown as a message box. It fills the title and message from intent extras and labels
 * its two buttons from the confirm and cancel extras, falling back to default strings. It reports
 * RESULT_OK or RESULT_CANCELED to the activity that started it. Every close path calls
 * overridePendingTransition(0, 0), so the box disappears without an exit animation.
 */
package com.zenmelor.android.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zenmelor.android.R;

public class MessageDialog extends Activity implements View.OnClickListener {

    private TextView Txt_mTitle = null, Txt_mMessage = null, Txt_mConfirm = null, Txt_mCancel = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Clearing the dim flag leaves the screen behind the dialog at full brightness.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.setContentView(R.layout.dialog_message);
        setting();
    }

    private void setting() {
        Txt_mTitle = findViewById(R.id.textView1);
        Txt_mMessage = findViewById(R.id.Txt_message);

        Txt_mConfirm = findViewById(R.id.Txt_confirm);
        Txt_mCancel = findViewById(R.id.Img_cancel);

        Txt_mConfirm.setOnClickListener(this);
        Txt_mCancel.setOnClickListener(this);

        // A missing title or message extra leaves that view empty, because setText(null) shows
        // nothing; any exception here is only printed.
        try {
            Intent _intent = getIntent();

            Txt_mTitle.setText(_intent.getStringExtra("title"));
            Txt_mMessage.setText(_intent.getStringExtra("message"));

            String _confirmTxt = _intent.getStringExtra("confirm");
            if (_confirmTxt != null) {
                Txt_mConfirm.setText(_confirmTxt);
            } else {
                Txt_mConfirm.setText(getResources().getString(R.string.confirm));
            }

            String _cancelTxt = _intent.getStringExtra("cancel");
            if (_cancelTxt != null) {
                Txt_mCancel.setText(_cancelTxt);
            } else {
                Txt_mCancel.setText(getResources().getString(R.string.cancel));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == Txt_mConfirm) {
            setResult(RESULT_OK);
            finish();
            overridePendingTransition(0, 0);
        } else if (v == Txt_mCancel) {
            setResult(RESULT_CANCELED);
            finish();
            overridePendingTransition(0, 0);
        }

    }

    /**
     * The base method finishes with the default result, which stays RESULT_CANCELED because no
     * result was set, so pressing back counts as cancel.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(0, 0);
    }


}
