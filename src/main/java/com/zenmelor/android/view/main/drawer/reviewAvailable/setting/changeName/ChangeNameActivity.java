/*
 * Lets the user rename the account: the confirm tap trims and validates the input, then posts it
 * through ApiRequestFactory while the ViewModel's loading LiveData drives a progress indicator.
 * The result arrives in resultData, and success or error code 4 opens an ErrorMessage screen
 * tagged with SETTING_CHANGED_CODE. When that screen returns RESULT_OK after a success, the name
 * is saved to SharedPreferences and this activity finishes with RESULT_OK. The changeable flag
 * blocks a second submit from the confirm tap until a failure or that screen's result frees it.
 */
package com.zenmelor.android.view.main.drawer.reviewAvailable.setting.changeName;

import app.callback.DataObserver;

import app.ui.listener.ViewClickListener;

import api.ApiRequestFactory;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.ui2.BaseActivity;
import app.ui2.RequestObserver;

import com.zenmelor.android.data.Data;
import com.zenmelor.android.databinding.ActivityChangeNameBinding;
import com.zenmelor.android.utils.dialog.ErrorMessage;

import app.params.RequestParams;

import java.util.HashMap;
import java.util.regex.Pattern;

public class ChangeNameActivity extends BaseActivity {
    private ActivityChangeNameBinding binding;

    private ChangeNameViewModel viewModel;
    private RequestParams params;

    /**
     * Holds the trimmed name from the last confirm tap, which is what gets sent and later saved.
     */
    private String changeName = "";
    private Pattern pattern = null;
    /**
     * Marks the dialogs launched here, so handleActivityResult ignores results that do not carry
     * this value.
     */
    private final int SETTING_CHANGED_CODE = 90;
    /**
     * Set only by the server response, so the dialog result can tell success from the code-4
     * failure.
     */
    private boolean isNameChanged = false;
    /**
     * Guards against double submits; it is set false on each valid tap and set true again after a
     * validation failure, a non-4 error, or a tagged dialog result.
     */
    private boolean changeable = true;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangeNameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(ChangeNameViewModel.class);
        // Needs dm from BaseActivity, so it runs after super.onCreate.
        params = new RequestParams(this, dm);
        init();
    }

    @Override
    public void onDestroy() {
        // Drops pending request subscriptions before the activity is torn down, so callbacks do
        // not reach a destroyed screen.
        viewModel.clearDisposables();
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // 모든 터치 이벤트가 화면 어디서든 이 메서드를 통해서 전달된다.
        // 이 메서드를 override하여 이벤트 스크린 밖의 터치를 감지한다.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View focusView = getCurrentFocus(); // 현재 포커스가 위치한 뷰 객체를 가져온다.
            if (focusView instanceof EditText) { // 포커스가 Edittext타입일 때만 수행
                Rect rect = new Rect();
                focusView.getGlobalVisibleRect(rect);
                if (!rect.contains((int) event.getRawX(), (int) event.getRawY())) { // Edittext 밖의 터치가 감지되면 아래 코드가 실행된다.
                    focusView.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    private void init(){
        // The match is anchored and allows only ASCII letters, digits, Hangul syllables and the
        // listed jamo code points, so spaces or symbols anywhere fail.
        pattern = Pattern.compile("^[a-zA-Z\u3131-\u314e가-힣0-9\u314f-\u3163\u318d\u11a2]+$");

        binding.include1.TxtToolbarTitle.setText(getString(com.zenmelor.android.R.string.title_change_name));
        binding.include1.backBtn.setOnClickListener(onClick);
        binding.TxtConfirm.setOnClickListener(onClick);
        observableData();
    }

    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if(id == com.zenmelor.android.R.id.backBtn){
                finish();
            } else if(v.getId() == com.zenmelor.android.R.id.TxtConfirm && changeable){
                changeable = false;
                // The trimmed text is written back so the field shows exactly what is validated
                // and sent; for "  ab " the name becomes "ab" (length 2, accepted), while "a" or
                // an 11-character name is rejected.
                binding.EdtChangeName.setText(binding.EdtChangeName.getText().toString().trim());
                changeName = binding.EdtChangeName.getText().toString();
                if(changeName.length() < 2 || changeName.length() > 10 || !pattern.matcher(changeName).matches()){
                    dm.showMessage(getString(com.zenmelor.android.R.string.title_fail_change_name), getString(com.zenmelor.android.R.string.msg_fail_change_name));
                    changeable = true;
                    return;
                }

                requestSetName();
            }
        }
    };

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started.
     */
    ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::handleActivityResult);

    /**
     * Depends on the returned Intent carrying the requestCode extra; without data the code stays 0
     * and the result is ignored.
     */
    private void handleActivityResult(ActivityResult result) {
        int requestCode = 0;
        if(result.getData() != null){
            requestCode = result.getData().getIntExtra("requestCode", 0);
        }

        if(requestCode == SETTING_CHANGED_CODE){
            if(result.getResultCode() == RESULT_OK){
                // After a code-4 failure isNameChanged is false, so the dialog only frees the
                // button and the user can try another name.
                if(isNameChanged){
                    SharedPreferences sharedPref = getSharedPreferences("user_account", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putString("name", changeName);
                    editor.apply();

                    // Echoes the caller's own requestCode so the opening screen can tell which
                    // setting changed.
                    setResult(RESULT_OK, new Intent().putExtra("requestCode", getIntent().getIntExtra("requestCode", 0)));
                    finish();
                }
            }
            changeable = true;
        }
    }


    /**
     * Null values from the loading LiveData are ignored.
     */
    private void showProgress(Boolean state){
        if(state != null) dm.showLoading(state);
    }
    private void observableData(){

        viewModel.getLoading().observe(this, this::showProgress);
        viewModel.resultData.observe(this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                isNameChanged = true;
                Intent intent = new Intent(ChangeNameActivity.this, ErrorMessage.class);
                intent.putExtra("title", getString(com.zenmelor.android.R.string.title_success_change_name));
                intent.putExtra("message", getString(com.zenmelor.android.R.string.msg_success_change_name));
                intent.putExtra("requestCode", SETTING_CHANGED_CODE);
                resultLauncher.launch(intent);
            }

            @Override
            public void onError(int code, String msg) {
                // Code 4 goes through the tagged dialog, so changeable is restored later in
                // handleActivityResult; any other code shows the server message and frees the
                // button at once.
                if(code == 4){
                    isNameChanged = false;
                    Intent intent = new Intent(ChangeNameActivity.this, ErrorMessage.class);
                    intent.putExtra("title", getString(com.zenmelor.android.R.string.fail_change_name_title));
                    intent.putExtra("message", getString(com.zenmelor.android.R.string.fail_change_name_msg));
                    intent.putExtra("requestCode", SETTING_CHANGED_CODE);
                    resultLauncher.launch(intent);
                } else {
                    dm.showMessage(getString(com.zenmelor.android.R.string.app_name), msg);
                    changeable = true;
                }
            }
        });
    }

    private void requestSetName(){
        // Starts from the shared default parameters and adds the account seq and the new name.
        HashMap map = params.getDefaultParams();
        map.put("seq", params.helper.getSeq());
        map.put("name", changeName);
        String url = getString(com.zenmelor.android.R.string.param_url__api_account_name);
        // Loading is turned on before the request so the progress view appears right away.
        viewModel.loading.setValue(Boolean.TRUE);
        RequestObserver request = new ApiRequestFactory(viewModel, 2).request(url, map);
        // Tracking the subscription lets onDestroy dispose it.
        viewModel.disposables.add(request);
    }

}
