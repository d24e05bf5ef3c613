/*
 * Shows an untitled dialog-style activity with no background dim that asks for a phone number for
 * a gift card. The number and a reuse flag are kept in the user_account preferences, so a number
 * saved with reuse checked is filled in next time. Confirm checks the number, saves the preference
 * and returns the number with the incoming requestCode as RESULT_OK. Cancel returns
 * RESULT_CANCELED. Both close through onBackPressed with no exit animation.
 */
package com.zenmelor.android.view.inventory.product.dialog;

import app.ui.listener.ViewClickListener;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.ui2.TouchDismissActivity;

import com.zenmelor.android.R;
import com.zenmelor.android.databinding.DialogGiftCardBinding;

public class DialogGiftCard extends TouchDismissActivity {

    public DialogGiftCardBinding binding;
    public int requestCode;
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogGiftCardBinding.inflate(getLayoutInflater());

        //타이틀바 없애기
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 배경 흐림 효과 없애기
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        //set content view AFTER ABOVE sequence (to avoid crash)
        setContentView(binding.getRoot());

        binding.cancelButton.setOnClickListener(clickListener);
        binding.confirmButton.setOnClickListener(clickListener);

        // Mode 0 is MODE_PRIVATE. The stored number is shown only while the reuse flag is set,
        // even though unchecking reuse leaves the old number saved.
        SharedPreferences prefs = getSharedPreferences("user_account", 0);
        String phoneNum = prefs.getString("gift_card_phone", "");
        boolean reUse = prefs.getBoolean("gift_card_phone_reuse", false);
        if (reUse) {
            binding.phoneNum.setText(phoneNum);
            binding.reUse.setChecked(true);
        }
        // Defaults to 0 when the extra is missing. The value is returned unchanged in the
        // RESULT_OK intent.
        if (getIntent() != null) requestCode = getIntent().getIntExtra("requestCode", 0);
    }

    public final GiftCardClickListener clickListener = new GiftCardClickListener();
    public class GiftCardClickListener extends ViewClickListener {
        @Override
        public final void onViewClick(View v) {
            int id = v.getId();
            if (id == R.id.cancelButton) {
                setResult(RESULT_CANCELED);
                onBackPressed();
            } else if (v.getId() == R.id.confirmButton) {
                String phoneNum = binding.phoneNum.getText().toString();

                // The second pattern already admits only digits. It needs 01, then 0, 1 or 6 to 9,
                // then 3 or 4 digits, then 4 more digits, so 10 or 11 digits in all. For example,
                // 01012345678 passes, while 010-1234-5678 and 0211234567 are rejected with a
                // toast.
                boolean is_int = phoneNum.matches("^[0-9]+$");
                boolean is_phone = phoneNum.matches("^01(?:0|1|[6-9])(?:\\d{3}|\\d{4})\\d{4}$");
                if (!is_int || !is_phone) {
                    Toast.makeText(DialogGiftCard.this, getString(R.string.phone_num_format_error), Toast.LENGTH_SHORT).show();
                    return;
                }
                SharedPreferences prefs = getSharedPreferences("user_account", 0);
                SharedPreferences.Editor editor = prefs.edit();

                if (binding.reUse.isChecked()) {
                    editor.putBoolean("gift_card_phone_reuse", true);
                    editor.putString("gift_card_phone", phoneNum);
                } else {
                    editor.putBoolean("gift_card_phone_reuse", false);
                }
                // apply writes in the background, so the result is returned without waiting for
                // the disk write.
                editor.apply();

                // The launching intent is reused as the result, so its original extras go back
                // together with phoneNum and requestCode.
                Intent intent = getIntent();
                intent.putExtra("phoneNum", phoneNum);
                intent.putExtra("requestCode", requestCode);
                setResult(RESULT_OK, intent);
                onBackPressed();
            }
        }
    }
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
        //overridePendingTranisitions를 사용하여 exit 애니메이션 없애기
        overridePendingTransition(0, 0);
    }
}
