/*
 * Collects a nickname for a join started with an e-mail from the launching intent, checks it with
 * the server, and returns the e-mail, the name and three terms flags to the caller as the activity
 * result. A check starts when the name field loses focus, or when the sign-up button is pressed
 * before a name has been accepted. requestNicknameCheck records the requested name and sends the
 * request through ErrorPublisher. The certificationResult observer then sets nickState and
 * acceptedName. The button finishes only when nickState is 1 and the current trimmed text still
 * equals acceptedName.
 */
package com.zenmelor.android.view.login.signup.join;

import params.JoinParams;

import app.ui.listener.ViewClickListener;

import app.callback.DataObserver;
import app.callback.JsonHttpClient;
import app.ui2.BaseActivity;
import app.ui2.RequestObserver;

import com.zenmelor.android.view.community.comment.ErrorPublisher;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.databinding.ActivitySnsJoinBinding;

import java.util.HashMap;

public class SnsJoinActivity extends BaseActivity {

    private ActivitySnsJoinBinding binding;
    private SnsJoinViewModel viewModel;
    private JoinParams params;
    /**
     * 0 at start and after a failed check, 1 after a successful one; editing the text does not
     * reset it.
     */
    private int nickState;
    /**
     * Name sent by the latest check; on success it is copied into acceptedName, so the button
     * compares against the name the server actually accepted.
     */
    private String requestedName;
    private String acceptedName;

    ViewClickListener clickListener = new ViewClickListener() {
        @Override
        public void onSingleClick(View view) {
            // Click event definition
            if (view.getId() == R.id.Img_Back) {
                onBackPressed();
            }
             else if (view.getId() == R.id.BtnSignUp) {
                // Example: "neo" passes, so nickState is 1 and acceptedName is "neo"; if the user
                // then types "neo2", the comparison fails and the click sends a new check instead
                // of returning.
                if (nickState == 1 && binding.EdtName.getText().toString().trim().equals(acceptedName)) {
                    JsonHttpClient.counter =1;
                    Intent intent = new Intent();
                    // The e-mail is passed through unchanged; the name below is the raw text, not
                    // the trimmed text that was checked.
                    intent.putExtra("email", getIntent().getStringExtra("email"));
                    intent.putExtra("name", binding.EdtName.getText().toString());

                    // Terms flags are copied from the launching intent, defaulting to 0 when
                    // absent.
                    intent.putExtra("cb_terms_3", getIntent().getIntExtra("cb_terms_3", 0));
                    intent.putExtra("cb_terms_4", getIntent().getIntExtra("cb_terms_4", 0));
                    intent.putExtra("cb_terms_5", getIntent().getIntExtra("cb_terms_5", 0));
                    setResult(RESULT_OK, intent);
                    // Goes to the back callback registered in init, which finishes without
                    // animation and so delivers the result set above.
                    onBackPressed();
                } else {
                    requestNicknameCheck(binding.EdtName.getText().toString().trim());
                }
            }
        }
    };


    private void init() {
        binding.EdtEmail.setText(getIntent().getStringExtra("email"));
        binding.ImgBack.setOnClickListener(clickListener);
        binding.BtnSignUp.setOnClickListener(clickListener);
        binding.progressbar.setProgress(100);
        // Needs viewModel, so onCreate must create it before calling init.
        observableData();
        nickState = 0;
        binding.EdtName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Leaving the field shows the result text and checks the trimmed name; the colour
                // set below reflects nickState before the reply, and the observer recolours the
                // button when the reply arrives.
                if (!hasFocus) {
                    binding.TxtCertificationResult2.setVisibility(View.VISIBLE);
                    requestNicknameCheck(binding.EdtName.getText().toString().trim());
                }
                if (nickState == 1) {
                    binding.BtnSignUp.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.btnColor));
                } else {
                    binding.BtnSignUp.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.btnColorOff));
                }
            }
        });

        binding.EdtName.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // On Enter, if the field's position in its parent lies outside the focused view's
                // on-screen bounds, the keyboard is hidden and focus cleared, which triggers a
                // check through the focus listener.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    View view = SnsJoinActivity.this.getCurrentFocus();

                    if (view != null) {
                        Rect rect = new Rect();
                        view.getGlobalVisibleRect(rect);
                        if (!rect.contains((int) v.getX(), (int) v.getY())) {

                            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                            if (imm != null)
                                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                            view.clearFocus();
                        }
                    }
                }
                // Returning false leaves the key event unconsumed, so normal Enter handling still
                // runs.
                return false;
            }
        });


        // 뒤로 가기 콜백 설정
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
                overridePendingTransition(0,0);
            }
        };
        // Tied to this activity's lifecycle; both the back image and a successful sign-up reach
        // finish through this callback.
        getOnBackPressedDispatcher().addCallback(this, callback);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A touch outside the focused view's on-screen rectangle hides the keyboard and clears
        // focus; if the name field had focus, that starts a nickname check.
        View focusView = getCurrentFocus();

        if (focusView != null) {
            Rect rect = new Rect();
            focusView.getGlobalVisibleRect(rect);
            int x = (int) ev.getX(), y = (int) ev.getY();
            if (!rect.contains(x, y)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (imm != null)
                    imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
                focusView.clearFocus();
            }
        }
        // The touch is still dispatched normally, so the touched view receives it as well.
        return super.dispatchTouchEvent(ev);
    }

    private void updateLoading(Boolean isLoading) {
        // Null values from the LiveData are ignored.
        if (isLoading != null) dialogHelper.setLoading(isLoading);
    }

    // Called by ActivityChangeObserver
    public static void setLoading(SnsJoinActivity activity, Boolean isLoading) {
        activity.updateLoading(isLoading);
    }

    private void observableData() {
        // The inherited loading LiveData drives the loading dialog through updateLoading.
        viewModel.getLoading().observe(SnsJoinActivity.this, this::updateLoading);

        viewModel.certificationResult.observe(SnsJoinActivity.this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                nickState = 1;
                // Uses the name that was sent, not the field's current text, which may have
                // changed while the request was in flight.
                acceptedName = requestedName;
                binding.TxtCertificationResult2.setText(getString(R.string.nickname_certification));
                binding.TxtCertificationResult2.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.buttonBack));
                if (nickState == 1) {
                    binding.BtnSignUp.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.btnColor));
                } else {
                    binding.BtnSignUp.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.btnColorOff));
                }
            }

            @Override
            public void onError(int code, String message) {
                // Any error code shows the overlap message; acceptedName keeps its old value, but
                // nickState 0 blocks the button.
                nickState = 0;
                binding.TxtCertificationResult2.setText(getString(R.string.nickname_overlap));
                binding.TxtCertificationResult2.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.btnColor));
                if (nickState == 1) {
                    binding.BtnSignUp.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.btnColor));
                } else {
                    binding.BtnSignUp.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.btnColorOff));
                }
            }
        });
    }

    private void requestNicknameCheck(String nickname) {
        // Loading is shown directly and also through viewModel.loading, whose observer calls
        // updateLoading.
        dialogHelper.setLoading(true);
        // The request body is the JoinParams map with the nickname added under "name".
        HashMap map = params.toMap();
        map.put("name", nickname);
        requestedName = nickname;
        String url = getString(R.string.url_nick_name_check);
        viewModel.loading.setValue(Boolean.TRUE);
        // The request's result is delivered through the view model
        RequestObserver request = new ErrorPublisher(viewModel, 2).request(url, map);
        viewModel.disposables.add(request);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySnsJoinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(SnsJoinViewModel.class);
        params = new JoinParams(this, dialogHelper);
        // Runs last because init uses binding, viewModel and, through the click handlers, params.
        init();
    }
}
