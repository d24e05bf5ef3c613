/*
 * Activity dialog that shows a message with confirm and cancel buttons and reports the choice as a
 * result code. The title extra selects between two layouts, and both read the same message,
 * confirm and cancel extras. Confirm returns RESULT_OK and cancel returns RESULT_CANCELED, each
 * with the launch intent. Only one of the two binding fields is set, depending on which layout was
 * chosen, so code must not assume both exist.
 */
package com.zenmelor.android.utils.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.zenmelor.android.R;
import com.zenmelor.android.databinding.DialogMessageBinding;
import com.zenmelor.android.databinding.DialogNotitleMessageBinding;

import app.ui2.TouchDismissActivity;

public class MessageDialog extends TouchDismissActivity implements View.OnClickListener {
    /**
     * Set only when a non-empty title was supplied.
     */
    public DialogMessageBinding binding;
    /**
     * Set only when the title is null or empty. It is the counterpart of binding.
     */
    public DialogNotitleMessageBinding notitledBinding;
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onClick(final View view) {
        // Both layouts use the ids TxtConfirm and ImgCancel, so one id check serves whichever
        // layout is showing.
        if(view.getId() == R.id.TxtConfirm){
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
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        final Intent intent = this.getIntent();
        final String title = intent.getStringExtra("title");
        // A null title or an empty title both select the untitled layout. Any other text, even
        // whitespace such as " ", selects the titled one.
        if(title == null || title.equals("")){
            notitledBinding = DialogNotitleMessageBinding.inflate(getLayoutInflater());
            this.setContentView(notitledBinding.getRoot());
            notitledBinding.TxtConfirm.setOnClickListener(this);
            notitledBinding.ImgCancel.setOnClickListener(this);

            // In the untitled layout the message is shown as plain text, so HTML tags appear
            // literally.
            notitledBinding.TxtMessage.setText(this.getIntent().getStringExtra("message"));
            final String confirmStr = this.getIntent().getStringExtra("confirm");
            if(confirmStr != null){
                notitledBinding.TxtConfirm.setText(confirmStr);
            }else{
                // The default confirm label is the delete string, which suits deletion prompts.
                // Callers wanting other wording pass a confirm extra.
                notitledBinding.TxtConfirm.setText(this.getString(R.string.delete));
            }
            final String cancelStr = this.getIntent().getStringExtra("cancel");
            if(cancelStr != null){
                notitledBinding.ImgCancel.setText(cancelStr);
            }else{
                notitledBinding.ImgCancel.setText(this.getString(R.string.cancel));
            }
        }else{
            binding = DialogMessageBinding.inflate(getLayoutInflater());
            this.setContentView(binding.getRoot());
            binding.TxtConfirm.setOnClickListener(this);
            binding.ImgCancel.setOnClickListener(this);
            binding.textView1.setText(title);

            // Only the titled layout parses the message as HTML, so markup such as <b> renders
            // here but shows as raw text in the untitled layout.
            binding.TxtMessage.setText(Html.fromHtml(this.getIntent().getStringExtra("message")));
            final String confirmStr = this.getIntent().getStringExtra("confirm");
            if(confirmStr != null){
                binding.TxtConfirm.setText(confirmStr);
            }else{
                binding.TxtConfirm.setText(this.getString(R.string.delete));
            }
            final String cancelStr = this.getIntent().getStringExtra("cancel");
            if(cancelStr != null){
                binding.ImgCancel.setText(cancelStr);
            }else{
                // The cancel label falls back to the cancel string whenever the extra is absent.
                binding.ImgCancel.setText(this.getString(R.string.cancel));
            }
        }
    }
}
