/*
 * A dialog-style activity that asks for a rejection reason and hands it back to the caller.
 * Tapping the message opens a popup of four reason texts, and its item clicks go to a
 * SwipeRefreshCallback built with this activity and those texts. Confirm returns RESULT_OK with
 * reject_message and the caller's requestCode. Cancel, the background or Back close it without a
 * result being set here.
 */
package com.zenmelor.android.view.trade.confirm.dialog;

import app.ui.listener.ViewClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.zenmelor.android.R;
import com.zenmelor.android.databinding.DialogRejectBinding;

import callback.SwipeRefreshCallback;

import app.ui2.TouchDismissActivity;

public class TradeRejectDialog extends TouchDismissActivity {

    public DialogRejectBinding binding;

    public String rejectMessage = "";
    /**
     * Zero means no reason is chosen, and Confirm refuses to finish while it is zero. This class
     * never changes it, so whoever else holds this public field has to set it.
     */
    public int selectedReason = 0;
    public ListPopupWindow reasonPopup;

    @Override
    public final void onBackPressed() {
        // Passing 0, 0 to overridePendingTransition drops the exit animation. Confirm also ends
        // through here, after setResult, so its result is already in place.
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogRejectBinding.inflate(getLayoutInflater());

        // requestWindowFeature has to run before setContentView. Clearing FLAG_DIM_BEHIND leaves
        // the screen behind the dialog undimmed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setContentView(binding.getRoot());

        View[] views = new View[]{
                binding.ClBackground,
                binding.ClAlert,
                binding.TxtMessage,
                binding.TxtConfirm,
                binding.TxtCancel,
        };

        for(View v : views){
            v.setOnClickListener(onClickListener);
        }

        // 공통 리스트
        String[] listValues = new String[]{
                getString(R.string.reject_reason_title_01),
                getString(R.string.reject_reason_title_02),
                getString(R.string.reject_reason_title_03),
                getString(R.string.reject_reason_title_04),
        };

        // The popup hangs under TxtMessage and is shown only from that view's click handler.
        reasonPopup = new ListPopupWindow(getApplicationContext());
        reasonPopup.setAnchorView(binding.TxtMessage);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getApplicationContext(), android.R.layout.simple_list_item_1, listValues);

        reasonPopup.setAdapter(adapter);

        reasonPopup.setOnItemClickListener(new SwipeRefreshCallback(this, listValues));
    }

    public final ViewClickListener onClickListener = new ViewClickListener() {
        @Override
        public void onViewClick(View view) {
            // ClAlert gets a listener that does nothing, so taps inside the alert are consumed
            // there instead of reaching ClBackground, which would close the dialog.
            if(view.getId() == R.id.ClAlert) {
                return;
            }

            if(view.getId() == R.id.TxtMessage) {
                reasonPopup.show();
            } else if(view.getId() == R.id.TxtConfirm) {

                if(selectedReason == 0){
                    Toast.makeText(TradeRejectDialog.this, getString(R.string.msg_select_reject_reason), Toast.LENGTH_SHORT).show();
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra("reject_message", rejectMessage);
                // The requestCode from the launching intent is echoed back, or 0 if the intent had
                // none.
                intent.putExtra("requestCode", getIntent().getIntExtra("requestCode", 0));
                setResult(RESULT_OK, intent);

                onBackPressed();
            } else if(view.getId() == R.id.TxtCancel || view.getId() == R.id.ClBackground) {
                onBackPressed();
            }
        }
    };

    @Override
    public void onDestroy() {
        // Dismissing here keeps the popup window from outliving the activity.
        reasonPopup.dismiss();
        super.onDestroy();
    }
}
