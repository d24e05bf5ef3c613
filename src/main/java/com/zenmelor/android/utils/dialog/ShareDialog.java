/*
 * Activity dialog that offers two share targets and reports the user's pick to the caller. The
 * list position passed in at launch is stored and returned unchanged in the result. A new result
 * intent carries a type code for the chosen target, that position and the caller's requestCode.
 * Tapping the background or the close text exits without setting a result.
 */
package com.zenmelor.android.utils.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.zenmelor.android.R;
import com.zenmelor.android.databinding.DialogProductShareBinding;

import app.ui2.TouchDismissActivity;

public class ShareDialog extends TouchDismissActivity implements View.OnClickListener {
    public DialogProductShareBinding binding;
    /**
     * Copied from the position extra in onCreate, defaulting to 0, so the caller can tell which
     * item the share was for.
     */
    public int position = 0;

    @Override
    public final void onBackPressed() {
        // Unlike the other dialogs this does not call the superclass handler. It only finishes,
        // with no transition animation.
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onClick(final View view) {
        // Closing through the background or TxtClose leaves the activity's result unset, so the
        // caller receives the default RESULT_CANCELED.
        if(view.getId() == R.id.ClBackground ||
                view.getId() == R.id.TxtClose){
            this.onBackPressed();
        }else if(view.getId() == R.id.LiKakao){
            final Intent intent = new Intent();
            // The type code is 0 for LiKakao and 1 for LiFacebook, and the caller tells the
            // targets apart by this number.
            intent.putExtra("type",0);
            intent.putExtra("position", this.position);
            // The requestCode extra is echoed back, with 0 if it was absent, so one handler can
            // route results from several launches.
            intent.putExtra("requestCode",this.getIntent().getIntExtra("requestCode",0));
            this.setResult(RESULT_OK,intent);
            this.onBackPressed();
        }else if(view.getId() == R.id.LiFacebook){
            // A fresh intent is built rather than reusing the launch intent, so only type,
            // position and requestCode reach the caller.
            final Intent intent = new Intent();
            intent.putExtra("type",1);
            intent.putExtra("position", this.position);
            intent.putExtra("requestCode",this.getIntent().getIntExtra("requestCode",0));
            this.setResult(RESULT_OK,intent);
            this.onBackPressed();
        }
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogProductShareBinding.inflate(getLayoutInflater());
        // Window features must be requested before setContentView, which comes just after, so
        // these two calls must keep this order.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.setContentView(binding.getRoot());

        this.position = this.getIntent().getIntExtra("position",0);

        // ClDialog is registered alongside the others but matches no branch in onClick, so taps
        // inside the dialog body are consumed and do not close it.
        final View[] items = new View[]{
                binding.ClBackground,
                binding.ClDialog,
                binding.LiKakao,
                binding.LiFacebook,
                binding.TxtClose
        };
        for(final View item:items){
            item.setOnClickListener(this);
        }
    }
}
