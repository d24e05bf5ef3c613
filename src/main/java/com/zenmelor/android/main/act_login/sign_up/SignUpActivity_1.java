/*
 * First sign-up step, where the user agrees to terms before moving on. Four term checkboxes are
 * kept in sync with an "all" box: tapping "all" sets the four, and a change to one of them updates
 * "all" based on the other three. Next requires terms 1 and 2. It passes terms 3 and 4 as "1" or
 * "0", together with type "0", to SignUpActivity_2 for result, and a RESULT_OK return finishes
 * this screen. The two detail texts open PolicyActivity with an int type of 0 or 1.
 */
package com.zenmelor.android.main.act_login.sign_up;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zenmelor.android.R;
import com.zenmelor.android.main.act_main.setting.policy.PolicyActivity;
import com.zenmelor.android.main.base.BaseActivity;

public class SignUpActivity_1 extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private Intent mSignUp2Intent = null;
    private Intent mPolicyIntent = null;

    private Button Btn_mNext = null;
    private ImageView Img_mBack = null;
    private CheckBox Cb_mTerms_all = null;
    private CheckBox Cb_mTerms_1 = null;
    private CheckBox Cb_mTerms_2 = null;
    private CheckBox Cb_mTerms_3 = null;
    private CheckBox Cb_mTerms_4 = null;
    private TextView Txt_mTerms_detail_1 = null;
    private TextView Txt_mTerms_detail_2 = null;

    /**
     * Request code for SignUpActivity_2; only a RESULT_OK answer to it closes this screen.
     */
    private final int SIGN_UP_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_1);

        init();
    }

    private void init()
    {
        Btn_mNext = findViewById(R.id.Btn_next);
        Img_mBack = findViewById(R.id.Img_back);
        Cb_mTerms_all = findViewById(R.id.Cb_terms_all);
        Cb_mTerms_1 = findViewById(R.id.Cb_terms_1);
        Cb_mTerms_2 = findViewById(R.id.Cb_terms_2);
        Cb_mTerms_3 = findViewById(R.id.Cb_terms_3);
        Cb_mTerms_4 = findViewById(R.id.Cb_terms_4);
        Txt_mTerms_detail_1 = findViewById(R.id.Txt_terms_detail_1);
        Txt_mTerms_detail_2 = findViewById(R.id.Txt_terms_detail_2);

        Btn_mNext.setOnClickListener(this);
        Img_mBack.setOnClickListener(this);
        Txt_mTerms_detail_1.setOnClickListener(this);
        Txt_mTerms_detail_2.setOnClickListener(this);
        // The "all" box gets a click listener rather than a checked-change listener. Calls to
        // setChecked from onCheckedChanged do not fire a click, so they never fan back out to the
        // four boxes.
        Cb_mTerms_all.setOnClickListener(this);
        Cb_mTerms_1.setOnCheckedChangeListener(this);
        Cb_mTerms_2.setOnCheckedChangeListener(this);
        Cb_mTerms_3.setOnCheckedChangeListener(this);
        Cb_mTerms_4.setOnCheckedChangeListener(this);

        mSignUp2Intent = new Intent(this, SignUpActivity_2.class);
        mPolicyIntent = new Intent(this, PolicyActivity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == SIGN_UP_CODE) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {

        // The "all" box is handled before the single-click check, so it is never throttled.
        if (v == Cb_mTerms_all) {
            boolean isCheck = Cb_mTerms_all.isChecked();

            // Each setChecked fires onCheckedChanged for that box, which may set "all" again to
            // the value it already has.
            Cb_mTerms_1.setChecked(isCheck);
            Cb_mTerms_2.setChecked(isCheck);
            Cb_mTerms_3.setChecked(isCheck);
            Cb_mTerms_4.setChecked(isCheck);
        } else if (isSingleClick()) {
            if (v == Btn_mNext) {
                // Terms 1 and 2 are mandatory; 3 and 4 are optional and only sent as flags.
                if (Cb_mTerms_1.isChecked() && Cb_mTerms_2.isChecked()) {
                    String St_mCbTerms3 , St_mCbTerms4;

                    if (Cb_mTerms_3.isChecked()) {
                        St_mCbTerms3 = "1";
                    } else {
                        St_mCbTerms3 = "0";
                    }

                    if (Cb_mTerms_4.isChecked()) {
                        St_mCbTerms4 = "1";
                    } else {
                        St_mCbTerms4 = "0";
                    }

                    // Type goes to SignUpActivity_2 as the string "0", while PolicyActivity below
                    // receives an int type.
                    mSignUp2Intent.putExtra("type", "0");
                    mSignUp2Intent.putExtra("cb_terms_3", St_mCbTerms3);
                    mSignUp2Intent.putExtra("cb_terms_4", St_mCbTerms4);

                    startActivityForResult(mSignUp2Intent, SIGN_UP_CODE);
                } else {
                    showToast(getResources().getString(R.string.R2u_Login_05_11));
                }
            } else if (v == Img_mBack) {
                finish();
            } else if (v == Txt_mTerms_detail_1) {

                // mPolicyIntent is reused, and putExtra replaces the type set by an earlier tap.
                mPolicyIntent.putExtra("type", 0);
                startActivity(mPolicyIntent);

            } else if (v == Txt_mTerms_detail_2) {

                mPolicyIntent.putExtra("type", 1);
                startActivity(mPolicyIntent);
            }
        }
    }

    /**
     * Checks "all" only when the changed box becomes checked while the other three are already
     * checked. Unchecks it only when the changed box becomes unchecked while the other three stay
     * checked, meaning all four were checked just before. Example: with 1, 2 and 3 checked,
     * checking 4 checks "all"; with all four checked, unchecking 2 unchecks "all". Any other
     * change leaves "all" as it is.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        if (buttonView == Cb_mTerms_1) {
            if (isChecked && Cb_mTerms_2.isChecked() && Cb_mTerms_3.isChecked() && Cb_mTerms_4.isChecked()) {
                Cb_mTerms_all.setChecked(true);
            } else if (!isChecked && Cb_mTerms_2.isChecked() && Cb_mTerms_3.isChecked() && Cb_mTerms_4.isChecked()) {
                Cb_mTerms_all.setChecked(false);
            }
        } else if (buttonView == Cb_mTerms_2) {
            if (isChecked && Cb_mTerms_1.isChecked() && Cb_mTerms_3.isChecked() && Cb_mTerms_4.isChecked()) {
                Cb_mTerms_all.setChecked(true);
            } else if (!isChecked && Cb_mTerms_1.isChecked() && Cb_mTerms_3.isChecked() && Cb_mTerms_4.isChecked()) {
                Cb_mTerms_all.setChecked(false);
            }
        }else if (buttonView == Cb_mTerms_3) {
            if (isChecked && Cb_mTerms_1.isChecked() && Cb_mTerms_2.isChecked() && Cb_mTerms_4.isChecked()) {
                Cb_mTerms_all.setChecked(true);
            } else if (!isChecked && Cb_mTerms_1.isChecked() && Cb_mTerms_2.isChecked() && Cb_mTerms_4.isChecked()) {
                Cb_mTerms_all.setChecked(false);
            }
        } else if (buttonView == Cb_mTerms_4) {
            if (isChecked && Cb_mTerms_1.isChecked() && Cb_mTerms_2.isChecked() && Cb_mTerms_3.isChecked()) {
                Cb_mTerms_all.setChecked(true);
            } else if (!isChecked && Cb_mTerms_1.isChecked() && Cb_mTerms_2.isChecked() && Cb_mTerms_3.isChecked()) {
                Cb_mTerms_all.setChecked(false);
            }
        }
    }
}
