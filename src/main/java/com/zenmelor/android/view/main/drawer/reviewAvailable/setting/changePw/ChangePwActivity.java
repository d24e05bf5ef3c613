/*
 * Runs the password-change screen: it checks the three password fields locally, sends the change
 * request, and reports the outcome through dialogs. Clicks go through singleClick, which uses the
 * changeable flag so only one submission runs at a time. Validation failures, the view model's
 * resultData callbacks, and a false loading value all set that flag back to true. On success an
 * ErrorMessage screen is launched, and its result is handled by handleResult, which passes an OK
 * result back to this screen's caller. A "type" extra of 1 hides the back button and disables back
 * navigation, so leaving the screen depends on that success path.
 */
package com.zenmelor.android.view.main.drawer.reviewAvailable.setting.changePw;

import request.DeviceInfoParams;

import app.callback.DataObserver;

import app.ui.listener.ViewClickListener;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.databinding.ActivityChangePwBinding;
import com.zenmelor.android.utils.dialog.ErrorMessage;
import com.zenmelor.android.view.community.main.fragments.luckyhall.LuckyHallLoadCallback;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ui2.BaseActivity;
import app.ui2.RequestObserver;

public class ChangePwActivity extends BaseActivity implements View.OnClickListener {
    private ActivityChangePwBinding binding;
    private ChangePwViewModel viewModel;
    private DeviceInfoParams params;
    /**
     * Request code sent to the notice screen and expected back in handleResult; it is also passed
     * to this screen's caller on success.
     */
    private final int SETTING_CHANGED_CODE = 90;
    /**
     * Set from the "type" extra. A value of 1 hides the toolbar back button, and onBackPressed
     * ignores back presses for any value other than 0.
     */
    private int mType = 0;
    /**
     * Registered as a field initializer, so it is in place before the activity starts, which
     * registerForActivityResult requires.
     */
    ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::handleResult);

    /**
     * Flipped on every eye-icon tap; nothing in this class reads it.
     */
    private boolean changePwConfirm = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangePwBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        viewModel = new ViewModelProvider(this).get(ChangePwViewModel.class);
        // Needs dm from BaseActivity, so it is created after super.onCreate.
        params = new DeviceInfoParams(this, dm);

        init();
    }

    private void init() {
        binding.include1.TxtToolbarTitle.setText(getString(R.string.Setting_Change_PW));
        binding.include1.backBtn.setOnClickListener(singleClick);
        binding.TxtChangePw.setOnClickListener(singleClick);

        binding.ImgNowPw.setOnClickListener(this);
        binding.ImgChangePw.setOnClickListener(this);
        binding.ImgChangePwConfirm.setOnClickListener(this);

        // Long-press is turned off on all three password fields.
        binding.EdtNowPw.setLongClickable( false );
        binding.EdtChangePw.setLongClickable( false );
        binding.EdtChangePwConfirm.setLongClickable( false );

        Intent intent = getIntent();
        if (intent != null) {
            mType = intent.getIntExtra("type", 0);
            if (mType == 1) {
                binding.include1.backBtn.setVisibility(View.GONE);
            }
        } else {
            mType = 0;
        }

        // Observers are attached only after the extras and listeners are set up.
        observableData();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a finger-down outside the focused text field, measured in raw screen coordinates,
        // clears focus and hides the keyboard. The event is then always passed on, so taps on
        // other views still work.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int)ev.getRawX(), (int)ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        // With mType 1 the back press is swallowed, which matches the hidden back button.
        if (mType == 0) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ImgNowPw) {
            eyeAction(binding.EdtNowPw, binding.ImgNowPw);
        } else if (view.getId() == R.id.ImgChangePw) {
            eyeAction(binding.EdtChangePw, binding.ImgChangePw);
        } else if (view.getId() == R.id.ImgChangePwConfirm) {
            eyeAction(binding.EdtChangePwConfirm, binding.ImgChangePwConfirm);
        }
    }

    private void eyeAction (EditText editText, ImageView imageView) {
        // A field showing plain text is switched back to masked input with the open-eye icon, and
        // any other variation is made visible with the crossed-out icon. Only the variation bits
        // are compared, so the class flag does not affect the check.
        if ((editText.getInputType() & InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_NORMAL) {
            imageView.setImageResource(R.drawable.ico_eye);
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            imageView.setImageResource(R.drawable.ico_eye_not);
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_NORMAL);
        }

        changePwConfirm = !changePwConfirm;
        // Moves the cursor to the end after the input type changes, so typing continues after the
        // existing text.
        editText.setSelection(editText.length());
    }

    private void handleResult(ActivityResult result) {
        // Missing result data is treated as code 0, so the screen stays open unless the notice
        // screen returns code 90 together with RESULT_OK.
        int code = result.getData() != null ? result.getData().getIntExtra("requestCode", 0) : 0;
        if (code == SETTING_CHANGED_CODE && result.getResultCode() == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, new Intent().putExtra("requestCode", SETTING_CHANGED_CODE));
            finish();
        }
    }

    /** Static entry point so ChangePwObserver kind 1 can reach the private applyLoadingState. */
    public static void handleBooleanEvent(ChangePwActivity activity, Boolean value) {
        activity.applyLoadingState(value);
    }

    private void applyLoadingState(Boolean value) {
        // A null value is ignored for the progress display.
        if (value != null) {
            dm.showProgress(value);
        }
        // A request that ends without an answer (network failure) reopens submission too.
        if (Boolean.FALSE.equals(value)) changeable = true;
    }

    private void observableData() {
        // Loading changes go straight to applyLoadingState. requestSetPassword sets the value to
        // TRUE to start the progress display.
        viewModel.getLoading().observe(this, this::applyLoadingState);

        viewModel.resultData.observe(this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                changeable = true;
                Intent intent = new Intent(ChangePwActivity.this, ErrorMessage.class);
                intent.putExtra("title", getString(R.string.Community_Notification));
                intent.putExtra("message", getString(R.string.Setting_Change_PW_Changed_Guide));
                intent.putExtra("requestCode", SETTING_CHANGED_CODE);
                resultLauncher.launch(intent);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                changeable = true;
                dm.showDialog(getString(R.string.Community_Notification), errorMessage);
            }
        });
    }

    /**
     * Blocks repeated submissions. It is cleared when a submit starts and set back to true on
     * every path that ends it: an empty field, a mismatch, a failed pattern check, success, error,
     * or loading turning false.
     */
    private boolean changeable = true;
    ViewClickListener singleClick = new ViewClickListener() {
        @Override
        public void onViewClick(View view) {
            if (view.getId() == R.id.backBtn) {
                finish();
            } else if (view.getId() == R.id.TxtChangePw) {
                if (!changeable) {
                    return;
                }

                changeable = false;

                String confirmPw = binding.EdtChangePwConfirm.getText().toString();
                // If any field is empty, submission is reopened without showing a message.
                if (!binding.EdtNowPw.getText().toString().equals("") &&
                        !binding.EdtChangePw.getText().toString().equals("") &&
                        !confirmPw.equals("")) {
                    // The confirmation is compared to the new password before the pattern check,
                    // so a mismatch is reported first.
                    if (!confirmPw.equals(binding.EdtChangePw.getText().toString())) {
                        dm.showDialog(getString(R.string.Community_Notification)
                                , getString(R.string.Setting_Change_PW_Guide));
                        changeable = true;
                    } else {
                        // Needs a letter, a digit and a special character; 8 to 19 characters in total
                        String pattern = "^(?=.*[A-Za-z])(?=.*[0-9])(?=.*[$@!%*#?&]).{7,18}.$";
                        Pattern p = Pattern.compile(pattern);
                        Matcher m = p.matcher(binding.EdtChangePw.getText().toString());
                        boolean isSuccess = m.matches();
                        if (isSuccess) {
                            requestSetPassword();
                        } else {
                            dm.showDialog(getString(R.string.Community_Notification)
                                    , getString(R.string.Setting_Change_PW_Guide_Length));
                            changeable = true;
                        }
                    }
                } else {
                    changeable = true;
                }
            }
        }
    };

    private void requestSetPassword() {
        String oldStr = binding.EdtNowPw.getText().toString();
        String newStr = binding.EdtChangePw.getText().toString();
        // Starts from the device-info map, then adds the account seq and both passwords.
        HashMap<String, Object> parameters = params.buildDeviceInfo();
        parameters.put("seq", params.prefs.getSeq());
        parameters.put("old_password", oldStr);
        parameters.put("new_password", newStr);

        String url = getString(R.string.Restore_Waiting_Signin);
        // Turning on loading shows the progress indicator through applyLoadingState.
        viewModel.loading.setValue(Boolean.TRUE);
        // The returned subscription is added to the view model's disposables, which onDestroy
        // releases through clearDisposables.
        RequestObserver request = new LuckyHallLoadCallback(viewModel, 6).request(url, parameters);
        viewModel.disposables.add(request);
    }

    @Override
    public void onDestroy() {
        // Pending requests are released before the activity is torn down, so their callbacks do
        // not reach a destroyed screen.
        viewModel.clearDisposables();
        super.onDestroy();
    }
}
