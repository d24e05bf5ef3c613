/*
 * Collects email, nickname and password for sign-up, checking each field as it loses focus and
 * coloring the confirm button from three 0/1 flags. The nickname is checked by a server request
 * whose reply, observed on certificationResult, sets nick_state and acceptedName, while
 * passwordCheck and passwordCheck2 set the password flags locally. Confirm sends the sign-up only
 * when all flags are 1 and the current name equals acceptedName, using the email prefilled from
 * the intent and the term3 to term5 extras. A successful reply on loadingState stores the account,
 * records an email sign-up with AnalyticsTracker and returns RESULT_OK.
 */
package com.zenmelor.android.view.login.signup.join;

import params.JoinParams;

import app.callback.AnalyticsTracker;
import app.callback.DataObserver;
import app.callback.JsonHttpClient;
import app.ui2.BaseActivity;
import app.ui2.RequestObserver;

import app.ui.listener.ViewClickListener;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.user.UserAccount;
import com.zenmelor.android.databinding.ActivityJoinBinding;
import com.zenmelor.android.view.community.comment.ErrorPublisher;
import com.zenmelor.android.view.community.comment.StatePublisher;
import com.zenmelor.android.view.inventory.product.addProduct.ActivityChangeObserver;

import java.util.HashMap;

public class JoinActivity extends BaseActivity {

    private SnsJoinViewModel viewModel;
    private JoinParams params;
    private ActivityJoinBinding binding;
    /**
     * Each flag is 1 after its last check passed and 0 otherwise; all three start at 0 in init.
     */
    private int nick_state, passwd_state, passwd2_state;
    /**
     * requestedName is the name sent in the latest nickname request, and acceptedName copies it
     * when a check succeeds.
     */
    private String requestedName, acceptedName;

    private void init(){
        binding.ImgBack.setOnClickListener(onClick);
        binding.confirmButton.setOnClickListener(onClick);
        binding.EdtEmail.setText(getIntent().getStringExtra("email"));
        binding.progressbar.setProgress(100);
        nick_state = passwd_state = passwd2_state = 0;
        observableData();

        binding.EdtName.setOnFocusChangeListener((view, hasFocus) -> {
                // Leaving the nickname field trims it, shows the check line and sends the check;
                // the listener also runs on gaining focus, where only the button color is updated.
                if(!hasFocus) {
                    binding.txtNickCheck.setVisibility(View.VISIBLE);
                    binding.EdtName.setText(binding.EdtName.getText().toString().trim());
                    requestNicknameCheck(binding.EdtName.getText().toString());
                }
            // The nickname reply arrives later, so this recolor still uses the nick_state from the
            // previous check.
            if(nick_state == 1 && passwd_state == 1 && passwd2_state == 1){
                binding.confirmButton.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.agree_after_button_color));
            }else{
                binding.confirmButton.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.agree_before_button_color));
            } });


        binding.EdtPw.setOnFocusChangeListener((view, hasFocus) -> {
            if(!hasFocus) {
                binding.txtPasswordCheck.setVisibility(View.VISIBLE);
                passwordCheck(binding.EdtPw.getText().toString());
            }
            if(nick_state == 1 && passwd_state == 1 && passwd2_state == 1){
                binding.confirmButton.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.agree_after_button_color));
            }else{
                binding.confirmButton.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.agree_before_button_color));
            }   });


        binding.EdtPwConfirm.setOnFocusChangeListener((view, hasFocus) -> {
            if(!hasFocus) {
                binding.txtPassword2Check.setVisibility(View.VISIBLE);
                // The confirm text is compared with the password field's current text, so a later
                // password edit needs this check rerun, which the confirm tap does.
                passwordCheck2(binding.EdtPw.getText().toString(), binding.EdtPwConfirm.getText().toString());
            }
            if(nick_state == 1 && passwd_state == 1 && passwd2_state == 1){
                binding.confirmButton.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.agree_after_button_color));
            }else{
                binding.confirmButton.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.agree_before_button_color));
            }   });

        binding.EdtPwConfirm.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {

                // Enter on key down clears focus from the confirm field, which triggers its
                // focus-loss check; returning false lets the key event go on to default handling.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    // 키패드의 enter 키를 탐지함.
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_ENTER:
                            binding.EdtPwConfirm.clearFocus();
                            break;
                    }
                }
                return false;
            }
        });

        // Enabled back callback: every onBackPressed call in this class lands here and finishes
        // the screen without a transition animation.
        getOnBackPressedDispatcher().addCallback(JoinActivity.this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
                overridePendingTransition(0,0);
            }
        });
    }

    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View view) {
            if (view.getId() == R.id.ImgBack) {
                onBackPressed();
            } else if (view.getId() == R.id.confirmButton) {
                // Both password checks are first rerun on the current text. With all states at 1
                // the sign-up is sent. Otherwise every check is rerun so its message shows, and
                // the user has to tap again.
                passwordCheck(binding.EdtPw.getText().toString());
                passwordCheck2(binding.EdtPw.getText().toString(), binding.EdtPwConfirm.getText().toString());
                // Matching acceptedName rejects a name edited after its last successful check,
                // even while nick_state is still 1.
                if(nick_state == 1 && passwd_state == 1 && passwd2_state == 1 && binding.EdtName.getText().toString().equals(acceptedName)){
                    requestSignUp(binding.EdtEmail.getText().toString(), binding.EdtName.getText().toString(), binding.EdtPw.getText().toString(), getIntent().getIntExtra("term3", 0), getIntent().getIntExtra("term4", 0), getIntent().getIntExtra("term5", 0));
                }else{
                    binding.EdtName.setText(binding.EdtName.getText().toString().trim());
                    requestNicknameCheck(binding.EdtName.getText().toString());
                    passwordCheck(binding.EdtPw.getText().toString());
                    passwordCheck2(binding.EdtPw.getText().toString(), binding.EdtPwConfirm.getText().toString());
                }

            }
        }
    };

    private void handleBooleanResult(Boolean loading) {
        // A null loading value is ignored.
        if (loading != null) {
            dm.setLoading(loading);
        }
    }

    // Called by ActivityChangeObserver
    public static void onBooleanResult(JoinActivity activity, Boolean loading) {
        activity.handleBooleanResult(loading);
    }

    private void observableData() {
        viewModel.getLoading().observe(this, new ActivityChangeObserver(this,1));
        viewModel.loadingState.observe(this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                UserAccount userAccount = data.getDataFromJson(data.getData(), UserAccount.class);
                // The returned account is parsed and stored through dm before onAccountSaved runs.
                dm.saveUserAccount(userAccount);

                dm.showMessage(getString(R.string.hv_sign_up_success));

                dm.onAccountSaved();

                AnalyticsTracker analyticsTracker = new AnalyticsTracker(JoinActivity.this);
                analyticsTracker.trackSignUp("Email");
                // A static counter on JsonHttpClient is set to 1 after a successful sign-up.
                JsonHttpClient.counter = 1;

                setResult(RESULT_OK);
                onBackPressed();
            }
            @Override
            public void onError(int code, String message) {
                dm.showAlert(getString(R.string.hv_cnt_ups), message);
            }
        });

        viewModel.certificationResult.observe(this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                nick_state = 1;
                // Marks the name from the latest request as accepted, and the confirm tap compares
                // the field against it.
                acceptedName = requestedName;
                binding.txtNickCheck.setText(getString(R.string.hv_able_nick));
                binding.txtNickCheck.setTextColor(ContextCompat.getColor(getApplicationContext(),R.color.textColor));
            }
            @Override
            public void onError(int code, String message) {
                // A failed check clears nick_state and keeps the old acceptedName, which confirm
                // ignores while the flag is 0.
                nick_state = 0;
                binding.txtNickCheck.setText(getString(R.string.hv_unable_nick));
                binding.txtNickCheck.setTextColor(ContextCompat.getColor(getApplicationContext(),R.color.agree_after_button_color));
            }
        });

    }

    private void requestNicknameCheck(String name) {
        HashMap map = params.build();
        map.put("name", name);
        // Recorded before sending so the success observer knows which name was approved.
        requestedName = name;
        String url = getString(R.string.url_nick_name_check);
        viewModel.loading.setValue(Boolean.TRUE);
        RequestObserver task = new ErrorPublisher(viewModel, 2).request(url, map);
        // Tracked in disposables so clearDisposables in onDestroy covers it.
        viewModel.disposables.add(task);
    }

    private void requestSignUp(String email, String nick, String passwd, int agree3, int agree4, int agree5) {
        HashMap map = params.build();
        map.put("email", email);
        map.put("name", nick);
        map.put("password", passwd);
        // The consent values come from the term3 to term5 intent extras and are 0 when those are
        // missing.
        map.put("is_agree3_terms", agree3);
        map.put("is_agree4_terms", agree4);
        map.put("is_agree5_terms", agree5);
        String url = getString(R.string.url_sign_up);
        viewModel.loading.setValue(Boolean.TRUE);
        RequestObserver task = new StatePublisher(viewModel, 3).request(url, map);
        viewModel.disposables.add(task);
    }

    private boolean passwordCheck(String pw){
        // Requires at least one letter, one digit and one of $@!%*#?&, and 8 to 19 characters in
        // all: 7 to 18 for the group plus the final dot. For example, abc123! has 7 characters and
        // fails, while abcd123! has 8 and passes.
        String regExp = "^(?=.*[A-Za-z])(?=.*[0-9])(?=.*[$@!%*#?&]).{7,18}.$";
        if(!pw.matches(regExp)){
            passwd_state = 0;
            binding.txtPasswordCheck.setText(getString(R.string.hv_unable_password));
            binding.txtPasswordCheck.setTextColor(ContextCompat.getColor(getApplicationContext(),R.color.agree_after_button_color));

            return false;
        } else {
            passwd_state = 1;
            binding.txtPasswordCheck.setText(getString(R.string.hv_able_password));
            binding.txtPasswordCheck.setTextColor(ContextCompat.getColor(getApplicationContext(),R.color.textColor));

            return true;
        }
    }

    private boolean passwordCheck2(String pw1, String pw2){
        // Two empty strings are equal, so blank fields pass here, while passwordCheck still
        // rejects a blank password.
        if(!pw1.equals(pw2)){
            passwd2_state = 0;
            binding.txtPassword2Check.setText(getString(R.string.hv_unable_password2));
            binding.txtPassword2Check.setTextColor(ContextCompat.getColor(getApplicationContext(),R.color.agree_after_button_color));
            return false;
        }else{
            passwd2_state = 1;
            binding.txtPassword2Check.setText(getString(R.string.hv_able_password2));
            binding.txtPassword2Check.setTextColor(ContextCompat.getColor(getApplicationContext(),R.color.textColor));
            return true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityJoinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        viewModel = new ViewModelProvider(this).get(SnsJoinViewModel.class);
        params = new JoinParams(this, dm);
        // init reads binding, viewModel and params, so it must run after all three are set.
        init();
    }

    @Override
    public void onDestroy() {
        viewModel.clearDisposables();
        super.onDestroy();
    }
}
