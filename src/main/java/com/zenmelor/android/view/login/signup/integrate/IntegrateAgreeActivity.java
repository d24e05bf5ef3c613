/*
 * Runs the terms step for linking an account: the user ticks four term boxes, of which the first
 * two are required, and agreeing posts the choices together with the seq, snsType and userKey
 * extras from the starting intent. The request runs through RequestPublisher on
 * IntegrateViewModel, whose loading flag reaches dm.setLoading via SwitchObserver type 0, while
 * outcomes are observed on resultData. On success the returned UserAccount is stored and handed
 * back to the caller as RESULT_OK with name, email and isIntegrate extras. Every back path ends in
 * the registered back callback, which finishes the screen without a transition animation.
 */
package com.zenmelor.android.view.login.signup.integrate;

import params.IntegrateParams;

import app.ui.listener.ViewClickListener;

import app.ui2.BaseActivity;
import app.ui2.RequestObserver;
import app.callback.DataObserver;
import request.RequestPublisher;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.user.UserAccount;
import com.zenmelor.android.databinding.ActivityIntegrateAgreeBinding;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.policy.PolicyActivity;

import java.util.HashMap;

public class IntegrateAgreeActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    private IntegrateViewModel viewModel;
    private IntegrateParams params;
    private ActivityIntegrateAgreeBinding binding;
    /**
     * Set in init to the four term boxes in screen order; indexes 0 and 1 are the required terms,
     * and checkToResult keeps this order for is_agree1_terms to is_agree4_terms.
     */
    private CheckBox[] checkBoxes;

    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View view) {
            if (view.getId() == R.id.no) {
                // RESULT_CANCELED, so the caller sees a refusal. It is set before onBackPressed
                // finishes the screen.
                setResult(RESULT_CANCELED);
                onBackPressed();
            } else if (view.getId() == R.id.agree) {
                agreeCheck();
            } else if (view.getId() == R.id.ImgBack) {
                onBackPressed();
            } else if (view.getId() == R.id.TxtTermsDetail1) {
                // Both detail links open PolicyActivity; the type extra is 0 for the first terms
                // link and 1 for the second.
                Intent intent = new Intent(IntegrateAgreeActivity.this, PolicyActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
            }
            else if (view.getId() == R.id.TxtTermsDetail2) {
                Intent intent = new Intent(IntegrateAgreeActivity.this, PolicyActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIntegrateAgreeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        viewModel = new ViewModelProvider(this).get(IntegrateViewModel.class);
        params = new IntegrateParams(this, dm);
        // init reads binding and viewModel, so it must run after both are assigned.
        init();
    }

    private void agreeCheck(){
        // Only the first two boxes block the request; the third and fourth may stay unticked and
        // are then sent as 0.
        if (!checkBoxes[0].isChecked() || !checkBoxes[1].isChecked()) {
            dm.showMessage(getString(R.string.hv_only_select_service_item));
        } else {
            Intent intent = getIntent();
            String userKey = intent.getStringExtra("userKey");
            if(userKey == null){
                userKey = "";
            }
            // Missing seq or snsType extras fall back to 0, and with snsType 0 the userKey is not
            // sent at all.
            requestIntegrated(intent.getIntExtra("seq", 0), intent.getIntExtra("snsType", 0), userKey, checkToResult());
        }
    }

    private void init() {
        checkBoxes = new CheckBox[]{binding.CbTerms1, binding.CbTerms2, binding.CbTerms3, binding.CbTerms4};

        // Ticking the all box pushes its state to every term box, but a single term box changing
        // does not update the all box.
        binding.CbTermsAll.setOnCheckedChangeListener(((compoundButton, isChecked) -> {
            checkBoxControl(isChecked);
        }));
        for(CheckBox checkBox : checkBoxes){
            checkBox.setOnCheckedChangeListener(this);
        }

        setOnClick();

        Intent intent = getIntent();
        int snsType = intent.getIntExtra("snsType", 0);
        // A non-zero snsType hides the three page-number images.
        if (snsType != 0) {
            setSnsUi();
        }
        setUnderLine(binding.TxtTermsDetail1);
        setUnderLine(binding.TxtTermsDetail2);
        observableData();

        // Because this callback is enabled, every onBackPressed call in this class lands here and
        // finishes the screen, keeping any result already set.
        getOnBackPressedDispatcher().addCallback(IntegrateAgreeActivity.this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
                overridePendingTransition(0,0);
            }
        });
    }

    private void setOnClick() {
        Button[] buttons = {binding.no, binding.agree};
        for (Button button : buttons) {
            button.setOnClickListener(onClick);
        }
        binding.ImgBack.setOnClickListener(onClick);
        binding.TxtTermsDetail1.setOnClickListener(onClick);
        binding.TxtTermsDetail2.setOnClickListener(onClick);
    }

    private void setUnderLine(TextView textView) {
        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    private void setSnsUi() {
        binding.ImgPageNum1.setVisibility(View.GONE);
        binding.ImgPageNum2.setVisibility(View.GONE);
        binding.ImgPageNum3.setVisibility(View.GONE);
    }

    private void handleBooleanResult(Boolean loading) {
        // A null loading value is ignored and leaves the current loading state.
        if (loading != null) {
            dm.setLoading(loading);
        }
    }

    // Called by SwitchObserver
    public static void onBooleanResult(IntegrateAgreeActivity activity, Boolean loading) {
        activity.handleBooleanResult(loading);
    }

    private void observableData() {
        viewModel.getLoading().observe(this, new SwitchObserver(this, 0));
        viewModel.resultData.observe(this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                // The response body is parsed into a UserAccount and stored through dm before its
                // name and email are copied into the result intent.
                UserAccount userAccount = data.getDataFromJson(data.getData(), UserAccount.class);
                dm.saveUserAccount(userAccount);

                dm.showMessage(getString(R.string.hv_integrate_sns_success));

                Intent resultData = new Intent();
                resultData.putExtra("name", userAccount.getName());
                resultData.putExtra("email", userAccount.getEmail());
                resultData.putExtra("isIntegrate", true);

                dm.onAccountSaved();
                setResult(RESULT_OK, resultData);

                onBackPressed();
            }

            @Override
            public void onError(int code, String message) {
                // An error only shows an alert; the screen stays open so the user can agree again.
                dm.showAlert(getString(R.string.hv_cnt_ups), message);
            }
        });
    }

    private void requestIntegrated(int seq, int snsType, String userKey, int[] check) {
        // params.build supplies the base map that the fields below are added to; check must hold
        // at least four entries.
        HashMap map = params.build();
        map.put("seq", seq);
        map.put("sns_type", snsType);
        if (snsType != 0) {
            map.put("user_key", userKey);
        }
        map.put("is_agree1_terms", check[0]);
        map.put("is_agree2_terms", check[1]);
        map.put("is_agree3_terms", check[2]);
        map.put("is_agree4_terms", check[3]);
        String url = getString(R.string.url_integrate_agree);
        viewModel.loading.setValue(Boolean.TRUE);
        RequestObserver task = new RequestPublisher(viewModel, 3).request(url, map);
        // The task goes into the view model's disposables so clearDisposables in onDestroy covers
        // it.
        viewModel.disposables.add(task);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Any term box change recolors the agree button: the after color while boxes 0 and 1 are
        // both ticked, the before color otherwise.
        for(CheckBox checkBox : checkBoxes){
            if (checkBoxes[0].isChecked() && checkBoxes[1].isChecked()) {
                binding.agree.setBackgroundColor(ContextCompat.getColor(this, R.color.agree_after_button_color));
            } else {
                binding.agree.setBackgroundColor(ContextCompat.getColor(this, R.color.agree_before_button_color));
            }
        }
    }

    private void checkBoxControl(boolean isChecked){
        for(CheckBox checkBox : checkBoxes){
            // Each setChecked call also fires onCheckedChanged, so the button is recolored per box
            // and then once more below.
            checkBox.setChecked(isChecked);
        }
        if (checkBoxes[0].isChecked() && checkBoxes[1].isChecked()) {
            binding.agree.setBackgroundColor(ContextCompat.getColor(this, R.color.agree_after_button_color));
        } else {
            binding.agree.setBackgroundColor(ContextCompat.getColor(this, R.color.agree_before_button_color));
        }
    }

    private int[] checkToResult(){
        // Example: boxes ticked, ticked, unticked, ticked give 1, 1, 0, 1.
        int[] result = new int[checkBoxes.length];

        for (int i = 0; i < checkBoxes.length; i++) {
            if(checkBoxes[i].isChecked()){
                result[i] = 1;
            } else {
                result[i] = 0;
            }
        }

        return result;
    }

    @Override
    public void onDestroy() {
        viewModel.clearDisposables();
        super.onDestroy();
    }
}
