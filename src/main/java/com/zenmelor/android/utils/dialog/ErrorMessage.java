/*
 * Full-screen activity styled as an error dialog, which shows a title and message taken from its
 * launch intent. The confirm text always closes it, and a tap on the background closes it only
 * when the close_available extra was true. On closing, a caller flagged isBlackUser is sent to
 * MainActivity, and otherwise the launch intent is returned with RESULT_OK. Every exit finishes
 * without a transition animation.
 */
package com.zenmelor.android.utils.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.zenmelor.android.databinding.DialogErrorBinding;
import com.zenmelor.android.view.main.MainActivity;

public class ErrorMessage extends Activity implements View.OnClickListener {
    /**
     * Read from the close_available extra in onCreate, and checked in onClick to allow dismissal
     * by tapping the background.
     */
    public boolean closeAvailable = false;
    public DialogErrorBinding binding;

    @Override
    public final void onBackPressed() {
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onClick(final View view) {
        // Views are matched by binding reference. ClDialog is also registered but matches neither
        // branch, so a tap on the dialog body does nothing.
        if(view == binding.TxtConfirm ||
                (view == binding.ClBackground && closeAvailable)){
            // With isBlackUser set, MainActivity is started instead of returning a result.
            if(this.getIntent().getBooleanExtra("isBlackUser",false)){
                startActivity(new Intent(this, MainActivity.class));
            }else{
                setResult(Activity.RESULT_OK,this.getIntent());
            }
            this.onBackPressed();
        }
    }
    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogErrorBinding.inflate(getLayoutInflater());

        // requestWindowFeature has to run before setContentView, or the window rejects it, so this
        // order must be kept.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Clearing the dim flag leaves the activity behind undarkened, so only this layout's own
        // background shows.
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.setContentView(binding.getRoot());
        binding.ClBackground.setOnClickListener(this);
        binding.ClDialog.setOnClickListener(this);
        binding.TxtConfirm.setOnClickListener(this);

        final Intent intent = this.getIntent();
        final String title  =     intent.getStringExtra("title");
        final String message =     intent.getStringExtra("message");
        closeAvailable =             intent.getBooleanExtra("close_available",false);

        binding.TxtTitle.setText(title);
        binding.TxtMessage.setText(message);
    }
}
