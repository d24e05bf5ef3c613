/*
 * Shows a confirmation for opening the premium box, with two phrases of the notice in the bold
 * font and the rest in the regular font. Open asks the inventory API for a box for the current
 * user. On a successful body it starts BoxOpenActivity for result with request code 41, and Cancel
 * just closes. When BoxOpenActivity returns RESULT_OK with data, the dialog passes RESULT_OK and
 * code 41 back to its caller and closes. API failures are only logged and leave the dialog open.
 */
package com.zenmelor.android.view.mypage.premium;

import app.api.ApiRequester;

import app.api2.InventoryRefundApi;

import app.ui.listener.ViewClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.inventory.PremiumOpen;
import com.zenmelor.android.databinding.DialogPremiumPurchaseBinding;
import com.zenmelor.android.utils.view.FontSpan;
import com.zenmelor.android.view.inventory.box.boxOpen.BoxOpenActivity;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.ui2.TouchDismissActivity;

public class PremiumOpenDialog extends TouchDismissActivity {
    public DialogPremiumPurchaseBinding binding;
    public ApiRequester serverApi = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogPremiumPurchaseBinding.inflate(getLayoutInflater());
        // Called after super.onCreate but before setContentView, because a window feature must be
        // requested before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setContentView(binding.getRoot());

        serverApi = new ApiRequester(getApplicationContext());
        String content = getString(R.string.premium_open_notice);
        SpannableString spannableString = new SpannableString(content);

        // 8 and 7 are the lengths of the two searched phrases. Both must appear in the string
        // resource, and the bold one must come first, since the middle regular span runs from
        // endBold to startColored.
        int startBold = content.indexOf("1,000게이지");
        int endBold = startBold + 8;
        int startColored = content.indexOf("프리미엄 박스");
        int endColored = startColored + 7;

        spannableString.setSpan(new FontSpan(this, R.font.font_bold), startBold, endBold, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new FontSpan(this, R.font.font_bold), startColored, endColored, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Three regular spans fill the gaps before, between and after the two bold phrases.
        spannableString.setSpan(new FontSpan(this, R.font.font_regular), 0, startBold, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new FontSpan(this, R.font.font_regular), endBold, startColored, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new FontSpan(this, R.font.font_regular), endColored, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.TxtContent.setText(spannableString);

        View[] views = new View[] {binding.TxtCancel, binding.txtOpen};
        // The bound of 2 is the length of the views array: Cancel and Open.
        for (int i = 0; i < 2; i++)
            views[i].setOnClickListener(this.clickListener);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 41 matches the request code used when starting BoxOpenActivity. Any other result
        // leaves this dialog open.
        if (requestCode != 41 || resultCode != RESULT_OK)
            return;
        // If BoxOpenActivity returned no data, the dialog closes without setting a result, and the
        // caller receives RESULT_CANCELED.
        if (data != null) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("requestCode", requestCode);
            setResult(RESULT_OK, resultIntent);
        }
        finish();
    }

    public final ViewClickListener clickListener = new ViewClickListener() {
        @Override
        public void onViewClick(View view) {
            if (view.getId() == R.id.TxtCancel) {
                finish();
                return;
            }
            if (view.getId() == R.id.txtOpen) {
                int userSeq = dm.getUserSeq();
                InventoryRefundApi inventoryApi = serverApi.services.getInventoryRefundApi();
                HashMap deviceInfo = serverApi.deviceInfo;
                // The device id, OS, model and version are read from the requester's deviceInfo
                // map and cast to String. The call runs asynchronously, and callback handles the
                // answer.
                inventoryApi.getCategoryBox(
                        (String) deviceInfo.get("id"),
                        (String) deviceInfo.get("os"),
                        (String) deviceInfo.get("model"),
                        (String) deviceInfo.get("version"),
                        userSeq
                ).enqueue(PremiumOpenDialog.this.callback);
            }
        }
    };

    public final Callback<Data> callback = new Callback<Data>() {
        @Override
        public void onFailure(@NonNull Call<Data> call, Throwable throwable) {
            Log.e("getBoxCallback 에러", String.valueOf(throwable.getMessage()));
        }

        @Override
        public void onResponse(@NonNull Call<Data> call, Response<Data> response) {
            if (response.isSuccessful()) {
                if (response.body() != null) {
                    Data data = response.body();
                    // The box seq from the answer goes to BoxOpenActivity together with type 4.
                    PremiumOpen premiumOpen = data.getDataFromJson(data.getData(), PremiumOpen.class);
                    Intent intent = new Intent(PremiumOpenDialog.this, BoxOpenActivity.class);
                    intent.putExtra("type", 4);
                    intent.putExtra("box_seq", premiumOpen.getBoxSeq());
                    // Uses the same request code 41 that onActivityResult() checks.
                    PremiumOpenDialog.this.startActivityForResult(intent, 41);
                    Log.d("getBoxCallback : ", "성공");
                } else {
                    Log.d("getBoxCallback : ", "에러");
                }
            } else {
                Log.d("getBoxCallback : ", "실패");
            }
        }
    };

}
