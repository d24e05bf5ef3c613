/*
 * Runs the email step of sign-up and of inactive-account recovery. The user enters an email, the
 * server checks it and sends a code, and the typed code is compared here with the stored certCode.
 * Once the code matches, the confirm button leads to one of three steps: an inactive login, a join
 * screen (plain or SNS), or an integration prompt for an existing account. Server replies arrive
 * through the view model's LiveData, which observableData registers before any request is sent.
 * The confirm flow depends on the shared fields certCode, isCertOk, isInactive, userType, userSeq
 * and snsType, and each finished child screen forwards its result and closes this one.
 */
package com.zenmelor.android.view.login.signup.emailcheck;

import app.params.RequestParams;

import app.callback.DataObserver;

import app.ui.listener.ViewClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import app.ui2.BaseActivity;
import app.ui2.RequestObserver;

import api.InactiveLoginRequestBuilder;
import api.SendEmailRequestBuilder;

import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.user.EmailCheckData;
import com.zenmelor.android.data.model.user.UserAccount;
import com.zenmelor.android.databinding.ActivityEmailCheckBinding;
import com.zenmelor.android.utils.dialog.ErrorMessage;
import com.zenmelor.android.utils.dialog.MessageDialog;
import com.zenmelor.android.view.community.main.fragments.luckyhall.LuckyHallLoadCallback;
import com.zenmelor.android.view.community.main.fragments.luckyhall.RequestCallback;
import com.zenmelor.android.view.login.signup.integrate.IntegrateAgreeActivity;
import com.zenmelor.android.view.login.signup.join.JoinActivity;
import com.zenmelor.android.view.login.signup.join.SnsJoinActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class EmailCheckActivity extends BaseActivity {

    //region Constants
    private static final int SNS_TYPE_NONE = 0;

    /**
     * Compared with EmailCheckData.getResult() from the email check; any value other than
     * USER_TYPE_NEW goes to the integration prompt on confirm.
     */
    private static final int USER_TYPE_NEW = 0;
    private static final int USER_TYPE_EXISTING = 1;

    /**
     * Fixed position of the sign-up progress bar, applied once in init.
     */
    private static final int PROGRESS_VALUE = 66;
    //endregion

    //region Fields
    private ActivityEmailCheckBinding binding;
    private EmailCheckViewModel viewModel;
    private RequestParams params;

    /**
     * Stays empty until an auth-email response stores the code sent to the user. While it is
     * empty, confirm runs the format check and server check; once it is set, confirm without a
     * matching code shows an alert.
     */
    private String certCode = "";

    /**
     * Read from the "isInactive" extra in init; switches the confirm flow to account recovery.
     */
    private boolean isInactive = false;
    /**
     * Set only by the code-confirm button, and reset on a mismatch.
     */
    private boolean isCertOk = false;

    /**
     * Comes from the "snsType" extra, with 0 (SNS_TYPE_NONE) meaning a plain email sign-up.
     */
    private int snsType;
    /**
     * Filled only when the email check reports an existing user, and passed to
     * IntegrateAgreeActivity as "seq".
     */
    private int userSeq;
    private int userType;
    //endregion

    //region Click Listener
    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View v) {
            // The confirm button serves every stage, so the branch is chosen from isCertOk,
            // isInactive, userType and certCode.
            if (v.getId() == R.id.confirm_button) {
                // requireNonNull makes a null editor text throw here instead of later.
                String email = Objects.requireNonNull(binding.EdtEmail.getText()).toString();
                if (isCertOk) {
                    // A verified inactive account logs in directly; accountResult handles the
                    // reply.
                    if (isInactive) {
                        requestInactiveLogin(email);
                    } else if (userType == USER_TYPE_NEW) {
                        Intent intent;
                        // The plain join screen gets the terms flags under "term3".."term5", while
                        // the SNS join screen gets them under their incoming "cb_terms_*" keys. A
                        // missing flag defaults to 0.
                        if (snsType == SNS_TYPE_NONE) {
                            intent = new Intent(EmailCheckActivity.this, JoinActivity.class);
                            intent.putExtra("email", email);
                            intent.putExtra("term3", getIntent().getIntExtra("cb_terms_3", 0));
                            intent.putExtra("term4", getIntent().getIntExtra("cb_terms_4", 0));
                            intent.putExtra("term5", getIntent().getIntExtra("cb_terms_5", 0));

                        } else {
                            String userKey = getIntent().getStringExtra("userKey");
                            // A missing userKey is sent as an empty string so the next screen
                            // never gets a null extra.
                            if (userKey == null) userKey = "";
                            intent = new Intent(EmailCheckActivity.this, SnsJoinActivity.class);
                            intent.putExtra("email", email);
                            intent.putExtra("userKey", userKey);
                            intent.putExtra("snsType", snsType);
                            intent.putExtra("cb_terms_3", getIntent().getIntExtra("cb_terms_3", 0));
                            intent.putExtra("cb_terms_4", getIntent().getIntExtra("cb_terms_4", 0));
                            intent.putExtra("cb_terms_5", getIntent().getIntExtra("cb_terms_5", 0));

                        }
                        // Both join screens report back through handleJoinAndIntegrateResult,
                        // which forwards their result and closes this screen.
                        joinAndIntegrateLauncher.launch(intent);
                    } else {
                        // An existing account is not joined again: a dialog offers integration,
                        // and its text depends on whether this is a plain or an SNS sign-up.
                        Intent intent = new Intent(EmailCheckActivity.this, MessageDialog.class);
                        intent.putExtra("title", getString(R.string.login_fail_title));
                        String msg = "";

                        if (snsType == SNS_TYPE_NONE) {
                            msg = getString(R.string.email_inuse_message) + "\n\n" + getString(R.string.integrate_try_message);
                        } else {
                            msg = getString(R.string.integrate_email_message) + "\n\n" + getString(R.string.integrate_try_message);
                        }
                        intent.putExtra("message", msg);
                        integrateMessageLauncher.launch(intent);
                    }

                } else {
                    //인증이 완료되지 않았을 경우
                    if(isInactive){
                        // Before verification an inactive account skips the format check and
                        // server check and asks for the auth email straight away.
                        requestSendEmail(email);
                    }else {
                        // With no code received yet, the address must first pass the format check
                        // and then the server check.
                        if (certCode.equals("")) {
                            if (emailCheck(email)) {
                                binding.TxtCertificationResult2.setVisibility(View.GONE);
                                requestEmailCheck(email, snsType);
                            } else {
                                binding.TxtCertificationResult2.setVisibility(View.VISIBLE);
                                binding.TxtCertificationResult2.setText(getString(R.string.invalid_email_message));
                            }
                        } else {
                            dm.showAlert(getString(R.string.login_fail_title), getString(R.string.cert_message));
                        }
                    }

                }
            } else if (v.getId() == R.id.BtnCodeConfirm) {
                String code = Objects.requireNonNull(binding.EdtCertificationCode.getText()).toString();
                // Exact, case-sensitive match against the code stored from the server reply.
                if (code.equals(certCode)) {
                    binding.TxtCertificationResult.setText(getString(R.string.cert_ok));
                    binding.TxtCertificationResult.setTextColor(getColor(R.color.color_bai));
                    isCertOk = true;
                    // Re-enables confirm, which setEmailEditEnable turned off when the code
                    // arrived. A mismatch clears isCertOk but leaves the button as it is.
                    binding.confirmButton.setEnabled(true);

                } else {
                    binding.TxtCertificationResult.setText(getString(R.string.cert_deny));
                    binding.TxtCertificationResult.setTextColor(getColor(R.color.color_key));
                    isCertOk = false;
                }
                binding.TxtCertificationResult.setVisibility(View.VISIBLE);
            } else if (v.getId() == R.id.ImgBack) {
                // Goes to the dispatcher callback registered in init, which finishes without an
                // animation.
                onBackPressed();
            }
        }
    };
    /**
     * Launchers are registered as field initializers because the Activity Result API requires
     * registration before the activity is started.
     */
    ActivityResultLauncher<Intent> joinAndIntegrateLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            this::handleJoinAndIntegrateResult);
    ActivityResultLauncher<Intent> integrateMessageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                 // Accepting the dialog opens IntegrateAgreeActivity with the userSeq from the
                 // email check. Its result comes back through joinAndIntegrateLauncher, so it is
                 // forwarded just like a join result. Any other result cancels and closes.
                 if (result.getResultCode() == android.app.Activity.RESULT_OK) {
                    String userKey = getIntent().getStringExtra("userKey");
                    if (userKey == null) userKey = "";

                    Intent intent = new Intent(EmailCheckActivity.this, IntegrateAgreeActivity.class);
                    intent.putExtra("seq", userSeq);
                    intent.putExtra("snsType", snsType);
                    intent.putExtra("userKey", userKey);
                    joinAndIntegrateLauncher.launch(intent);

                } else {
                    setResult(android.app.Activity.RESULT_CANCELED);
                    onBackPressed();
                }
            });

    /**
     * Used after the error dialog for auth-email retCode 4; whatever the dialog returns, this
     * screen is cancelled and closed.
     */
    ActivityResultLauncher<Intent> backLoginLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            this::handleBackLoginResult);
    //endregion

    //region Initialization
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEmailCheckBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The view model is scoped to this activity and holds the LiveData, loading state and
        // disposables used below.
        viewModel = new ViewModelProvider(this).get(EmailCheckViewModel.class);
        // Each request copies its base map from params.build() and then adds its own fields.
        params = new RequestParams(this, dm);
        init();
    }

    private void init() {
        //클릭 리스너
        binding.confirmButton.setOnClickListener(onClick);
        binding.BtnCodeConfirm.setOnClickListener(onClick);
        binding.ImgBack.setOnClickListener(onClick);

        binding.progressbar.setProgress(PROGRESS_VALUE);
        // Observers are attached before any button can send a request, so no reply is missed.
        observableData();

        // The prefilled email needs its button colour set by hand, because the text watcher is
        // only added after setText runs.
        isInactive = getIntent().getBooleanExtra("isInactive", false);
        if (isInactive) {
            setInactiveUi();
            binding.EdtEmail.setText(getIntent().getStringExtra("prev_email"));
            if (!TextUtils.isEmpty(binding.EdtEmail.getText())) {
                binding.confirmButton.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_key));
            }
        }

        snsType = getIntent().getIntExtra("snsType", 0);
        if (snsType != SNS_TYPE_NONE) {
            setSnsUi();
        }

        binding.EdtEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                //none
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                //none
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Changes only the button colour, not its enabled state; an empty email can still
                // be submitted and will fail the format check.
                if (editable.toString().equals("")) {
                    binding.confirmButton.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_point_deep));
                } else {
                    binding.confirmButton.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_key));
                }
            }
        });
        binding.EdtCertificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                //none
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                //none
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().equals("")) {
                    binding.BtnCodeConfirm.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_point_deep));
                } else {
                    binding.BtnCodeConfirm.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_key));
                }
            }
        });

        //백버튼
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Every onBackPressed call in this class ends here, because the callback is always
                // enabled.
                finish();
                overridePendingTransition(0, 0);
            }
        });
    }
    //endregion

    //region Result Handling
    private void handleJoinAndIntegrateResult(ActivityResult result) {
        // Passes the child's data intent on unchanged to this screen's caller.
        if (result.getResultCode() == RESULT_OK) {
            // 데이터 전달
            setResult(RESULT_OK, result.getData());


        } else {
            setResult(RESULT_CANCELED);
        }
        onBackPressed();
    }

    private void handleBackLoginResult(ActivityResult result) {
        setResult(RESULT_CANCELED);

        onBackPressed();
    }

    private void handleLoading(Boolean isLoading) {
        // A null loading value is ignored instead of being passed to showProgress.
        if (isLoading == null) return;
        dm.showProgress(isLoading);
    }
    //endregion

    //region ViewModel / Data Handling
    private void observableData() {
        viewModel.getLoading().observe(this, this::handleLoading);

        viewModel.emailCheckResult.observe(this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                binding.TxtCertificationResult2.setVisibility(View.GONE);
                // The success payload is the check result plus the account data when the user
                // already exists.
                EmailCheckData checkEmailData = data.getDataFromJson(data.getData(), EmailCheckData.class);
                userType = checkEmailData.getResult();

                //기존회원일 경우
                if (userType == USER_TYPE_EXISTING) {
                    // The account may come as a JSON array or a single object; for an array, the
                    // first entry's seq is used.
                    if (checkEmailData.getUserAccount().isJsonArray()) {
                        List<UserAccount> accounts = data.getListFromJson(checkEmailData.getUserAccount(), UserAccount.class);
                        userSeq = accounts.get(0).getSeq();
                    } else {
                        userSeq = data.getDataFromJson(checkEmailData.getUserAccount(), UserAccount.class).getSeq();
                    }
                }
                //이메일 전송
                requestEmailSend(Objects.requireNonNull(binding.EdtEmail.getText()).toString());
            }

            @Override
            public void onError(int retCode, String message) {
                // Return codes 2 and 3 appear inline under the email field; any other error
                // becomes an alert.
                if (retCode == 2 || retCode == 3) {
                    binding.TxtCertificationResult2.setVisibility(View.VISIBLE);
                    binding.TxtCertificationResult2.setText(getString(R.string.invalid_email_message2));
                } else {
                    dm.showAlert(getString(R.string.login_fail_title), message);
                }
            }
        });
        viewModel.authEmailResult.observe(this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                // The response data is the code itself. It is kept for local comparison, and the
                // email is then locked.
                certCode = data.getData().getAsString();
                setEmailEditEnable();
            }

            @Override
            public void onError(int retCode, String message) {
                if (retCode == 4) {
                    Intent intent = new Intent(EmailCheckActivity.this, ErrorMessage.class);
                    intent.putExtra("title",getString(R.string.login_fail_title));
                    intent.putExtra("message", message);
                    backLoginLauncher.launch(intent);
                } else {
                    dm.showAlert(getString(R.string.login_fail_title), message);
                }
            }
        });
        viewModel.accountResult.observe(this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                // An inactive login succeeds by saving the account, echoing the caller's
                // "requestCode" (default 0) with RESULT_OK, completing the login and closing.
                UserAccount userAccount = data.getDataFromJson(data.getData(), UserAccount.class);
                dm.saveUserAccount(userAccount);
                setResult(RESULT_OK, new Intent().putExtra("requestCode", getIntent().getIntExtra("requestCode", 0)));
                dm.completeLogin();
                onBackPressed();
            }

            @Override
            public void onError(int retCode, String message) {
                // Only code 10 uses the email-failure title; every other error uses the
                // login-failure title.
                if(retCode == 10) {
                    dm.showAlert(getString(R.string.email_fail_title), message);
                }else{
                    dm.showAlert(getString(R.string.login_fail_title), message);
                }
            }
        });
        // Handled like authEmailResult, except that every error is a plain alert.
        viewModel.authEmailSiteResult.observe(this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                certCode = data.getData().getAsString();
                setEmailEditEnable();
            }

            @Override
            public void onError(int retCode, String message) {
                dm.showAlert(getString(R.string.login_fail_title), message);
            }
        });
    }
    //endregion

    //region API Calls
    private void requestEmailCheck(String email, int snsType) {
        // Every request follows the same pattern: base params plus email, loading set to true, and
        // the request added to disposables so that onDestroy can cancel it.
        HashMap<String, Object> map = params.build();
        map.put("email", email);
        map.put("sns_type", snsType);
        viewModel.loading.setValue(Boolean.TRUE);

        RequestObserver request = new RequestCallback(viewModel, 2).request("api/user/chkEmailSite", map);
        viewModel.disposables.add(request);
    }

    private void requestEmailSend(String email) {
        HashMap<String, Object> map = params.build();
        map.put("email", email);
        viewModel.loading.setValue(Boolean.TRUE);

        RequestObserver request = new LuckyHallLoadCallback(viewModel, 3).request("api/user/sendAuthEmailSite", map);
        viewModel.disposables.add(request);
    }

    /**
     * Called only from confirm, once an inactive account's code has matched.
     */
    private void requestInactiveLogin(String email){
        HashMap<String, Object> map = params.build();
        map.put("email", email);
        viewModel.loading.setValue(Boolean.TRUE);

        RequestObserver request = new InactiveLoginRequestBuilder(viewModel, 4).request("api/user/loginInactive", map);
        viewModel.disposables.add(request);
    }

    /**
     * Differs from requestEmailSend only in its builder and endpoint; it is the path for inactive
     * accounts.
     */
    private void requestSendEmail(String email){
        HashMap<String, Object> map = params.build();
        map.put("email", email);
        viewModel.loading.setValue(Boolean.TRUE);

        RequestObserver request = new SendEmailRequestBuilder(viewModel, 3).request("api/user/sendAuthEmail", map);
        viewModel.disposables.add(request);
    }
    //endregion

    //region UI Helpers
    private void setEmailEditEnable() {
        // Locks the email once a code has been sent, so the code stays tied to that address. Shows
        // the code input and turns confirm off until a code matches.
        binding.certLayout.setVisibility(View.VISIBLE);
        binding.EdtEmail.setEnabled(false);
        binding.EdtEmail.setEnabled(false);
        binding.EdtEmail.setClickable(false);
        binding.EdtEmail.setFocusable(false);
        binding.EdtEmail.setClearIconVisible(false);
        binding.EdtEmail.setTextColor(getColor(R.color.color_point_deep));
        binding.EdtEmail.setBackground(ContextCompat.getDrawable(this, R.drawable.background_type10_1_gray));
        // The confirm label depends on the flow, recovery or sign-up, because the same button
        // completes both.
        if(isInactive){
            binding.confirmButton.setText(getString(R.string.join_days_30));
        }else {
            binding.confirmButton.setText(getString(R.string.confirm));
        }
        binding.confirmButton.setEnabled(false);
    }

    private void setInactiveUi() {
        // Recovery hides the sign-up page markers and the password notice, and swaps in the
        // recovery title and description.
        binding.ImgPageNum1.setVisibility(View.GONE);
        binding.ImgPageNum2.setVisibility(View.GONE);
        binding.ImgPageNum3.setVisibility(View.GONE);
        binding.txtPwNoti.setVisibility(View.GONE);
        binding.textView1.setText(getString(R.string.recover_subject));
        binding.txtCelebrateMulti.setText(getString(R.string.recover_desc));
    }

    private void setSnsUi() {
        // SNS sign-up hides only the page markers.
        binding.ImgPageNum1.setVisibility(View.GONE);
        binding.ImgPageNum2.setVisibility(View.GONE);
        binding.ImgPageNum3.setVisibility(View.GONE);
    }
    //endregion

    //region Utility
    private boolean emailCheck(String email) {
        return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
    //endregion

    //region Lifecycle
    @Override
    public void onDestroy() {
        // Disposes of pending requests before teardown so their replies no longer reach this
        // activity.
        viewModel.clearDisposables();
        super.onDestroy();
    }
    //endregion
}
