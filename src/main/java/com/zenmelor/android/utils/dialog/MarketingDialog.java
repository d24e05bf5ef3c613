/*
 * Activity dialog that asks the user to accept a marketing prompt and reports the answer to its
 * caller. The title, message and both button labels come from intent extras, and the buttons fall
 * back to string resources when the label extras are absent. Confirm returns RESULT_OK and cancel
 * returns RESULT_CANCELED, each carrying the original launch intent. Either choice closes the
 * dialog with no exit animation.
 */
package com.zenmelor.android.utils.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.zenmelor.android.R;
import com.zenmelor.android.databinding.DialogMarketingBinding;

import app.ui2.TouchDismissActivity;

public class MarketingDialog extends TouchDismissActivity implements View.OnClickListener {
    public DialogMarketingBinding binding;

    @Override
    public final void onBackPressed() {
        // The superclass handler runs first, and finish is then called here as well, so closing
        // does not depend on what TouchDismissActivity does.
        super.onBackPressed();
        finish();
        // Passing 0 for both animations makes the dialog vanish at once instead of sliding out.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onClick(final View view) {
        // Clicks are dispatched by view id, so the layout's ids must stay TxtConfirm and ImgCancel
        // for these branches to match.
        if(view.getId() == R.id.TxtConfirm){
            // The launch intent is echoed back, so the caller gets its own extras along with the
            // result code.
            this.setResult(Activity.RESULT_OK,this.getIntent());
            this.onBackPressed();
        }else if(view.getId() == R.id.ImgCancel){
            this.setResult(Activity.RESULT_CANCELED,this.getIntent());
            this.onBackPressed();
        }
    }
    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which runs a few lines below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        final Intent intent = this.getIntent();
        final String title = intent.getStringExtra("title");
        binding = DialogMarketingBinding.inflate(getLayoutInflater());
        this.setContentView(binding.getRoot());
        binding.TxtConfirm.setOnClickListener(this);
        binding.ImgCancel.setOnClickListener(this);
        binding.textView1.setText(title);

        binding.TxtMessage.setText(this.getIntent().getStringExtra("message"));
        final String confirmStr = this.getIntent().getStringExtra("confirm");
        // Only a missing extra triggers the fallback. An empty string is applied as given and
        // leaves a blank button.
        if(confirmStr != null){
            binding.TxtConfirm.setText(confirmStr);
        }else{
            binding.TxtConfirm.setText(this.getString(R.string.confirm));
        }
        final String cancelStr = this.getIntent().getStringExtra("cancel");
        if(cancelStr != null){
            binding.ImgCancel.setText(cancelStr);
        }else{
            binding.ImgCancel.setText(this.getString(R.string.recording_market_agree_cancel));
        }
    }
}
