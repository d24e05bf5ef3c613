package com.zenmelor.android.view.login.signup.join;

import app.ui.listener.ViewClickListener;
import app.ui2.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.zenmelor.android.R;
import com.zenmelor.android.databinding.ActivitySignUp1Binding;
import com.zenmelor.android.view.login.signup.emailcheck.EmailCheckActivity;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.policy.PolicyActivity;

/**
 * First sign-up step: the terms. Terms 0 to 2 are required; terms 3 to 5 are optional and go on
 * to the email check as 1 or 0. iType 1 (an SNS sign-up) goes with the SNS account's email straight
 * to the SNS form, or without one to the email check with its snsType and userKey.
 */
public class SignUpAgree extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    private ActivitySignUp1Binding binding;
    private CheckBox[] checkBoxes;

    ActivityResultLauncher<Intent> emailCheckLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            this::handleEmailCheckResult);

    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View view) {
            if (view.getId() == R.id.BtnNext) {
                agreeCheck();
            } else if (view.getId() == R.id.Img_Back) {
                getOnBackPressedDispatcher().onBackPressed();
            } else if (view.getId() == R.id.Txt_TermsDetail1) {
                Intent intent = new Intent(SignUpAgree.this, PolicyActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
            } else if (view.getId() == R.id.Txt_TermsDetail2) {
                Intent intent = new Intent(SignUpAgree.this, PolicyActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySignUp1Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        checkBoxes = new CheckBox[]{binding.CbTerms0, binding.CbTerms1, binding.CbTerms2, binding.CbTerms3, binding.CbTerms4, binding.CbTerms5};
        // The state is read once: each box set calls onCheckedChanged, which turns "all" off until
        // the last box is set.
        binding.CbTermsAll.setOnClickListener(v -> {
            boolean all = binding.CbTermsAll.isChecked();
            for (CheckBox checkBox : checkBoxes) {
                checkBox.setChecked(all);
            }
        });
        for (CheckBox checkBox : checkBoxes) {
            checkBox.setOnCheckedChangeListener(this);
        }
        binding.BtnNext.setOnClickListener(onClick);
        binding.ImgBack.setOnClickListener(onClick);
        binding.TxtTermsDetail1.setOnClickListener(onClick);
        binding.TxtTermsDetail2.setOnClickListener(onClick);

        if (getIntent().getIntExtra("iType", 0) == 1) {
            binding.ImgPageNum1.setVisibility(View.GONE);
            binding.ImgPageNum2.setVisibility(View.GONE);
            binding.ImgPageNum3.setVisibility(View.GONE);
        }
        getOnBackPressedDispatcher().addCallback(this, new AgreeBackPressCallback(this));
    }

    private void agreeCheck() {
        if (!checkBoxes[0].isChecked() || !checkBoxes[1].isChecked() || !checkBoxes[2].isChecked()) {
            dm.showMessage(getString(R.string.hv_only_select_service_item));
            return;
        }
        Intent intent = new Intent(this, EmailCheckActivity.class);
        String userEmail = getIntent().getStringExtra("userEmail");
        if (getIntent().getIntExtra("iType", 0) == 1 && !TextUtils.isEmpty(userEmail)) {
            // the login screen checked the SNS account's email already: the form takes it as given
            intent = new Intent(this, SnsJoinActivity.class).putExtra("email", userEmail);
        } else if (getIntent().getIntExtra("iType", 0) == 1) {
            intent.putExtra("snsType", getIntent().getIntExtra("snsType", 0));
            intent.putExtra("userKey", getIntent().getStringExtra("userKey"));
        }
        intent.putExtra("cb_terms_3", checkBoxes[3].isChecked() ? 1 : 0);
        intent.putExtra("cb_terms_4", checkBoxes[4].isChecked() ? 1 : 0);
        intent.putExtra("cb_terms_5", checkBoxes[5].isChecked() ? 1 : 0);
        emailCheckLauncher.launch(intent);
    }

    /**
     * The later steps' result goes back to the login screen unchanged; a cancel leaves this step
     * open with its boxes as they were.
     */
    private void handleEmailCheckResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            setResult(RESULT_OK, result.getData());
            finish();
        }
    }

    /**
     * Keeps the "all" box in step: on when every box is checked, off otherwise.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        boolean all = true;
        for (CheckBox checkBox : checkBoxes) {
            all &= checkBox.isChecked();
        }
        binding.CbTermsAll.setChecked(all);
    }
}
