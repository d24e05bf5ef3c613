/*
 * Lets the user type a paper coupon code, registers it with the server and reports a success back
 * to the caller. A tap on TxtEnter or the keyboard's done action calls enterCode, which sends the
 * code through ResponseHandler. The answer arrives on PaperCouponViewModel.result and the loading
 * LiveData, both observed here. The isEnterAble flag blocks a second submission until empty input,
 * an error or the end of loading reopens it. isTake records a success, so the result handler
 * closes the screen with RESULT_OK only after one.
 */
package com.zenmelor.android.view.main.drawer.couponBox.paperCoupon;

import app.params.CouponParams;

import app.callback.DataObserver;

import app.listener.EditorActionListener;

import app.ui.listener.ViewClickListener;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.databinding.ActivityPaperCouponBinding;
import com.zenmelor.android.utils.dialog.ErrorMessage;
import com.zenmelor.android.utils.dialog.MessageDialog;
import com.zenmelor.android.view.goods.ResponseHandler;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.verification.VerificationActivity;

import java.util.HashMap;

import app.ui2.BaseActivity;
import app.ui2.RequestObserver;

public class PaperCouponActivity extends BaseActivity {

    private ActivityPaperCouponBinding binding;
    /**
     * Request codes 13 and 14 are put into the dialog intents and read back from the returned data
     * in handleActivityResult.
     */
    private final int REQUEST_IDENTIFICATION_CODE = 13;
    private final int PAPER_COUPON_CODE = 14;
    private PaperCouponViewModel viewModel;
    private CouponParams params;
    /**
     * Set only by onSuccess and cleared by any error other than code 4; handleActivityResult needs
     * it to be true before it finishes with a result.
     */
    private boolean isTake = false;
    /**
     * Guard against double submission: both entry paths clear it before calling enterCode.
     */
    private boolean isEnterAble = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaperCouponBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        viewModel = new ViewModelProvider(this).get(PaperCouponViewModel.class);

        // Supplies the base request map and the account seq that requestTakeCodeCoupon sends.
        params = new CouponParams(this, dm);

        init();
    }

    private void init() {
        binding.include1.TxtToolbarTitle.setText(getString(R.string.paper_coupon_title));
        binding.include1.backBtn.setOnClickListener(onClick);
        binding.TxtEnter.setOnClickListener(onClick);
        binding.EdtCode.setOnEditorActionListener(new EditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId) {
                // Returning true consumes every editor action, not just done, and the done action
                // is ignored while a submission is in flight.
                if (actionId == EditorInfo.IME_ACTION_DONE && isEnterAble) {
                    isEnterAble = false;
                    enterCode();
                }
                return true;
            }
        });

        observeData();
    }

    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View v) {
            if (v.getId() == R.id.backBtn) {
                finish();
            } else if (v.getId() == R.id.TxtEnter) {
                if (isEnterAble) {
                    isEnterAble = false;
                    enterCode();
                }
            }
        }
    };

    private void enterCode() {
        // Input is only checked for emptiness and is not trimmed, so a code of spaces is still
        // sent. Empty input reopens the flag at once, because no request will reopen it later.
        if (!dm.nullToEmpty(binding.EdtCode.getText().toString()).equals("")) {
            requestTakeCodeCoupon(dm.nullToEmpty(binding.EdtCode.getText().toString()));
        } else {
            isEnterAble = true;
        }
    }

    private void observeData() {
        viewModel.getLoading().observe(this, this::handleLoadingState);
        viewModel.result.observe(this, new DataObserver() {
            @Override
            public void onError(int code, String msg) {
                // Error code 4 shows a dialog whose confirm leads to verification and leaves
                // isTake as it was; any other code resets isTake and shows the error screen with
                // the server message.
                if (code == 4) {
                    Intent newIntent = new Intent(PaperCouponActivity.this, MessageDialog.class);
                    newIntent.putExtra("title", getString(R.string.coupon_already_title));
                    newIntent.putExtra("message", getString(R.string.coupon_already_msg));
                    newIntent.putExtra("confirm", getString(R.string.coupon_box_open));
                    newIntent.putExtra("requestCode", REQUEST_IDENTIFICATION_CODE);
                    resultLauncher.launch(newIntent);
                } else {
                    isTake = false;
                    dm.openErrorActivity(getString(R.string.alert_notice), msg);
                }
                // Both error paths reopen input so the user can try another code.
                isEnterAble = true;
            }

            @Override
            public void onSuccess(Data rslt) {
                // isEnterAble stays false here, so input remains locked until loading ends; the
                // notice's requestCode 14 lets handleActivityResult finish the screen.
                isTake = true;
                Intent intent = new Intent(PaperCouponActivity.this, ErrorMessage.class);
                intent.putExtra("title", getString(R.string.alert_notice));
                intent.putExtra("message", getString(R.string.paper_coupon_done_msg));
                intent.putExtra("requestCode", PAPER_COUPON_CODE);
                resultLauncher.launch(intent);
            }
        });
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches the started state.
     */
    ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::handleActivityResult);

    private void handleActivityResult(ActivityResult result) {
        int requestCode = 0;
        // The request code is taken from the returned intent, not from the launch; with no
        // returned data it stays 0 and neither branch runs.
        if (result.getData() != null) {
            requestCode = result.getData().getIntExtra("requestCode", 0);
        }
        // For example, RESULT_OK with requestCode 14 after a success passes 14 back to the caller
        // and closes this screen, while RESULT_OK with 13 opens VerificationActivity and keeps
        // this screen open.
        if (requestCode == PAPER_COUPON_CODE && result.getResultCode() == RESULT_OK && isTake) {
            setResult(RESULT_OK, new Intent().putExtra("requestCode", PAPER_COUPON_CODE));
            finish();
        } else if (requestCode == REQUEST_IDENTIFICATION_CODE && result.getResultCode() == RESULT_OK) {
            startActivity(new Intent(this, VerificationActivity.class));
        }
    }

    private void handleLoadingState(Boolean isLoading) {
        // A null value leaves the loading indicator untouched.
        if (isLoading != null) dm.showLoading(isLoading);
        // A request that ends without an answer (network failure) reopens input too.
        if (Boolean.FALSE.equals(isLoading)) isEnterAble = true;
    }

    private void requestTakeCodeCoupon(String paperCouponCode) {
        HashMap hashMap = params.createParams();
        hashMap.put("account_seq", params.dm.getAccountSeq());
        hashMap.put("code", paperCouponCode);
        String apiName = getString(R.string.paper_coupon_register);
        // Loading is set before the request starts, so the indicator shows and a later false
        // reopens input through handleLoadingState.
        viewModel.loading.setValue(Boolean.TRUE);
        RequestObserver observer = new ResponseHandler(viewModel, 3).request(apiName, hashMap);
        // The observer is kept in the view model's disposables so that onDestroy's
        // clearDisposables releases it.
        viewModel.disposables.add(observer);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is examined, using raw screen coordinates against the field's global
        // visible rectangle; the event always goes on to normal dispatch afterwards.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();

            // Hide the keyboard when touching outside the focused text field
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);

                if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onDestroy() {
        viewModel.clearDisposables();
        super.onDestroy();
    }
}
