/*
 * Looks up an account by email, then asks the server to send a password email to the account it
 * found. Search (icon tap or keyboard Done) runs requestFindPw, whose outcome this screen reads
 * from accountResult: it fills the name and email and switches between the found and not-found
 * panels. Send runs requestPwEmail, whose outcome is read from errorResult. Two flags, searchable
 * and isSendOk, block repeat taps while a request runs, and loading or result callbacks turn them
 * back on. A send that succeeds opens ErrorMessage with request code 302, and a returned 302
 * closes this screen.
 */
package com.zenmelor.android.view.login.findPw;

import app.params.RequestParams2;

import app.callback.DataObserver;

import app.ui2.RequestObserver;
import app.ui2.BaseActivity;

import app.listener.EditorActionListener;
import app.ui.listener.ViewClickListener;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Patterns;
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
import com.zenmelor.android.data.model.user.UserAccount;
import com.zenmelor.android.databinding.ActivityFindPwBinding;
import com.zenmelor.android.utils.dialog.ErrorMessage;
import com.zenmelor.android.view.address.setting.ResultCallback;
import com.zenmelor.android.view.goods.ResponseHandler;

import java.util.HashMap;

public class FindPwActivity extends BaseActivity {
    /**
     * Passed to ErrorMessage as the requestCode extra and checked in handleResult. Only a returned
     * intent that carries 302 finishes this activity.
     */
    private final int FIND_PW_CODE = 302;
    private String name = "";
    private String email = "";
    /**
     * Cleared when a search or a send starts. Set again when loading turns false, on either
     * account callback, on an invalid email, or on a send error.
     */
    private boolean searchable = true;
    private boolean isSendOk = true;
    private FindPwViewModel viewModel;
    private ActivityFindPwBinding binding;
    private RequestParams2 params;
    ActivityResultLauncher<Intent> resultLauncher;
    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View v) {
            // Send clears searchable as well as isSendOk, so no lookup can start while the email
            // request is still running.
            if (v.getId() == R.id.img_search && searchable) {
                searchable = false;
                requestFindPw(binding.emailEdt.getText().toString());
            } else if (v.getId() == R.id.btn_send && isSendOk) {
                isSendOk = false;
                searchable = false;
                requestPwEmail();
            } else if (v.getId() == R.id.img_back) {
                finish();
            }
        }
    };
    public FindPwActivity() {
        // registerForActivityResult must run before the activity is started. Calling it in the
        // constructor meets that rule.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::handleResult);
    }

    /** Static entry point so ObserverDispatcher kind 1 can reach the private showLoadingState. */
    public static void applyLoading(FindPwActivity activity, Boolean value) {
        activity.showLoadingState(value);
    }

    private void showLoadingState(Boolean loading) {
        // Null values are ignored. False hides the progress dialog and re-enables search and send,
        // whatever the request's outcome.
        if (loading != null) {
            dm.showProgress(loading);
            if (!loading) {
                isSendOk = true;
                searchable = true;
            }
        }
    }

    private void handleResult(ActivityResult activityResult) {
        Intent intent = activityResult.getData();
        // A missing result intent or extra defaults to 0, which never equals 302, so the screen
        // stays open.
        int requestCode = 0;
        if (intent != null) {
            requestCode = intent.getIntExtra("requestCode", 0);
        }
        if (requestCode == FIND_PW_CODE) {
            finish();
        }
    }

    private void observableData() {
        viewModel.getLoading().observe(this, this::showLoadingState);
        viewModel.accountResult.observe(this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                // The payload is parsed into a UserAccount. The email shown here is the one
                // requestPwEmail later sends to.
                UserAccount userAccount = data.getDataFromJson(data.getData(), UserAccount.class);
                name = userAccount.getName();
                email = userAccount.getEmail();
                searchable = true;
                binding.TxtName.setText(name);
                binding.TxtEmail.setText(email);
                setViewVisible(true);
            }

            @Override
            public void onError(int statusCode, String errorMessage) {
                // On a failed lookup the old name and email are cleared and the not-found panel
                // shows.
                name = "";
                email = "";
                searchable = true;
                binding.TxtName.setText(name);
                binding.TxtEmail.setText(email);
                setViewVisible(false);
            }
        });

        // Success here hides the progress dialog and opens ErrorMessage with the find_pw title,
        // the t_find_pw_sub3 message and code 302. Its result is then handled by handleResult.
        viewModel.errorResult.observe(this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                Intent intent = new Intent(FindPwActivity.this, ErrorMessage.class);
                intent.putExtra("title", getString(R.string.find_pw));
                intent.putExtra("message", getString(R.string.t_find_pw_sub3));
                intent.putExtra("requestCode", FIND_PW_CODE);
                dm.hideProgress();
                isSendOk = true;
                resultLauncher.launch(intent);
            }

            @Override
            public void onError(int statusCode, String errorMessage) {
                // Shows the server message in an alert and frees both flags so the user can retry.
                dm.showAlert(getString(R.string.find_pw), errorMessage);
                isSendOk = true;
                searchable = true;
            }
        });
    }

    private void requestFindPw(String input) {
        if (Patterns.EMAIL_ADDRESS.matcher(input).matches()) {
            HashMap map = params.baseParams();
            // The typed text is sent under the keyword key, added to the base parameters.
            map.put("keyword", input);
            String url = getString(R.string.account_find);
            // Loading is set true before the request so the progress dialog shows at once.
            viewModel.loading.setValue(Boolean.TRUE);
            RequestObserver request = new ResponseHandler(viewModel, 2).request(url, map);
            // Adding the subscription lets clearDisposables in onDestroy cancel a request still in
            // flight.
            viewModel.disposables.add(request);
        } else {
            dm.showAlert(getString(R.string.find_pw), getString(R.string.invalid_email));
            searchable = true;
        }
    }

    private void requestPwEmail() {
        // Reads TxtEmail, the address from the last successful lookup, not the edit field. After a
        // failed lookup this is empty.
        String emailAddress = binding.TxtEmail.getText().toString();
        HashMap map = params.baseParams();
        map.put("email", emailAddress);
        String url = getString(R.string.pw_send);
        viewModel.loading.setValue(Boolean.TRUE);
        RequestObserver request = new ResultCallback(viewModel, 3).request(url, map);
        viewModel.disposables.add(request);
    }

    private void setViewVisible(boolean isExist) {
        // True shows the account panel and the send-result text and hides the not-found panel.
        // False does the reverse.
        if (isExist) {
            binding.ClAccountExist.setVisibility(View.VISIBLE);
            binding.ClAccountNull.setVisibility(View.GONE);
            binding.TxtSendResult.setVisibility(View.VISIBLE);
        } else {
            binding.ClAccountExist.setVisibility(View.GONE);
            binding.ClAccountNull.setVisibility(View.VISIBLE);
            binding.TxtSendResult.setVisibility(View.GONE);
        }
    }

    // Hides the keyboard when the user touches outside the focused text field.
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
            View focusView = getCurrentFocus();
            if (focusView instanceof EditText) {
                Rect outRect = new Rect();
                focusView.getGlobalVisibleRect(outRect);
                // The tap point uses raw coordinates, checked against the field's global visible
                // rectangle. A touch inside the field keeps focus and the keyboard.
                if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    focusView.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
                }
            }
        }
        // The event is always passed on, so the touched view still gets the tap.
        return super.dispatchTouchEvent(event);
    }

    /**
     * Listeners are attached before the observers start, and all of them need binding, viewModel
     * and params, which onCreate sets first.
     */
    public void init() {
        binding.ImgSearch.setOnClickListener(onClick);
        binding.ImgBack.setOnClickListener(onClick);
        binding.BtnSend.setOnClickListener(onClick);

        binding.emailEdt.setOnEditorActionListener(new EditorActionListener() {
            @Override
            public boolean onAction(TextView v, int actionId) {
                // Keyboard Done runs the same guarded search as the search icon. Returning false
                // lets the default editor action go on.
                if (actionId == EditorInfo.IME_ACTION_DONE && searchable) {
                    searchable = false;
                    requestFindPw(binding.emailEdt.getText().toString());
                }
                return false;
            }
        });

        observableData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFindPwBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The view model and params must exist before init, because the click and observer
        // handlers use both.
        viewModel = new ViewModelProvider(this).get(FindPwViewModel.class);
        params = new RequestParams2(this, dm);
        init();
    }

    @Override
    public void onDestroy() {
        // Pending requests are cancelled before the base class tears the activity down.
        viewModel.clearDisposables();
        super.onDestroy();
    }
}
