/*
 * Shows a titleless, undimmed dialog-style screen. Its confirm button returns RESULT_OK with an
 * Intent carrying requestCode 993 to the caller. Both confirm and back leave through
 * onBackPressed, which finishes with no transition animation.
 */
package com.zenmelor.android.view.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.zenmelor.android.R;
import com.zenmelor.android.databinding.DialogSplashBinding;

import app.ui2.TouchDismissActivity;

public class SplashDialog extends TouchDismissActivity implements View.OnClickListener {
    public DialogSplashBinding binding;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onClick(View v) {
        if (R.id.TxtConfirm == v.getId()) {
            // The result is set before onBackPressed finishes the activity, since the result is
            // delivered when the activity finishes.
            setResult(Activity.RESULT_OK, new Intent(SplashDialog.this, SplashActivity.class).putExtra("requestCode", 993));
            onBackPressed();
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogSplashBinding.inflate(getLayoutInflater());
        // The window feature must be requested before setContentView adds content, or the
        // framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setContentView(binding.getRoot());
        binding.TxtConfirm.setOnClickListener(this);
    }
}
