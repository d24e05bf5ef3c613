/*
 * Shows five push-notification switches, loads their state from the server, and sends a toggle
 * request when the user flips one. The load and the toggle both answer through the view model's
 * dataLiveData, and each answer resets all five switches, stores the settings through dm and, once
 * a switch has been flipped, opens a notice naming the category and its new on or off state.
 * isToggleSet keeps the first load's setChecked calls from sending toggles, pushNo records the
 * last flipped switch, and isAlertShowing blocks a second notice until the launcher reports the
 * first closed with OK.
 */
package com.zenmelor.android.view.mypage.setting;

import app.callback.DataObserver;

import app.listener.ErrorResultHandler;

import app.request.AccountRequest;

import app.ui.listener.ViewClickListener;

import app.ui2.BaseActivity;
import app.ui2.RequestObserver;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.ect.ToggleSetting;
import com.zenmelor.android.databinding.ActivityPushSettingBinding;
import com.zenmelor.android.utils.dialog.ErrorMessage;

import java.util.HashMap;

public class PushSettingActivity extends BaseActivity
        implements CompoundButton.OnCheckedChangeListener
{
  private SettingViewModel viewModel;
  private ActivityPushSettingBinding binding;
  private AccountRequest params;

  /**
   * -1 until the user flips a switch, then 0 to 4 for trade, box, system, customer and event.
   */
  private int pushNo = -1;
  /**
   * False until the first answer has set the switches, so onCheckedChanged ignores the changes
   * made by that setup.
   */
  private boolean isToggleSet = false;
  private boolean isAlertShowing = false;

  /**
   * Sent in the notice intent and expected back in the result data; a result without it leaves
   * isAlertShowing true.
   */
  private final int SHOW_ALERT_CODE = 93;

  ActivityResultLauncher<Intent> resultLauncher;

  public PushSettingActivity() {
    // Registering in the constructor meets the AndroidX rule that launchers be registered before
    // the activity is started.
    this.resultLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onAlertResult);
  }

  private void init() {

    binding.include1.TxtToolbarTitle.setText(getString(R.string.push_setting_title));

    observableData();
    setListener(onCheckedChangeId(), this);

    requestGetPushAgreeState();
  }

  // 알림 창이 확인으로 닫히면 다시 알림을 보여줄 수 있도록 합니다.
  private void onAlertResult(ActivityResult result) {
    // A result with no data counts as request code 0, so it never clears the flag.
    int request = result.getData() != null ? result.getData().getIntExtra("requestCode", 0) : 0;
    if (request == SHOW_ALERT_CODE && result.getResultCode() == Activity.RESULT_OK) {
      isAlertShowing = false;
    }
  }

  private void onLoadingState(Boolean loading) {
    if (loading != null) {
      this.dm.showLoading(loading);
    }
  }

  private void observableData() {
    this.viewModel.getLoading().observe(this, this::onLoadingState);
    this.viewModel.dataLiveData.observe(this, new DataObserver() {
      @Override
      public void onSuccess(Data data) {
        // Load and toggle answers are both read as a full ToggleSetting.
        ToggleSetting toggleSetting = data.getDataFromJson(ToggleSetting.class);
        setToggleChanged(toggleSetting);
      }

      @Override
      public void onError(int code, String error) {
        // On error the switches keep whatever state they had.
        dm.showAlert(getString(R.string.alert_notice), error);
      }
    });
  }

  private View[] onCheckedChangeId() {
    return new View[] {
      binding.SwiTradeNotification,
      binding.SwiBoxPdNotification,
      binding.SwiSystemNotification,
      binding.SwiCustomerNotification,
      binding.SwiEventNotification
    };
  }

  private void requestGetPushAgreeState() {
    HashMap map = this.params.buildSeqParams();
    String url = getString(R.string.api_push_agree_state);
    viewModel.loading.setValue(Boolean.TRUE);
    // Both requests send their answers to the same view model, so the one observer handles the
    // load and the toggle alike.
    RequestObserver observer = new ErrorResultHandler(viewModel, 7).request(url, map);
    viewModel.disposables.add(observer);
  }

  private void requestTogglePushState() {
    HashMap map = params.buildParams();
    map.put("seq", params.dm.getUserSeq());
    // Only the switch index is sent, not its new state; the switches are then set again from the
    // answer.
    map.put("no", pushNo);
    String url = getString(R.string.api_push_toggle);
    viewModel.loading.setValue(Boolean.TRUE);
    RequestObserver observer = new ErrorResultHandler(viewModel, 7).request(url, map);
    viewModel.disposables.add(observer);
  }

  private void setToggle(ToggleSetting toggleSetting) {
    // Any nonzero value counts as on.
    binding.SwiTradeNotification.setChecked(toggleSetting.getUseTradePush() != 0);
    binding.SwiBoxPdNotification.setChecked(toggleSetting.getUseBoxPush() != 0);
    binding.SwiSystemNotification.setChecked(toggleSetting.getUseSystemPush() != 0);
    binding.SwiCustomerNotification.setChecked(toggleSetting.getUseCsPush() != 0);
    binding.SwiEventNotification.setChecked(toggleSetting.getUseEventPush() != 0);
    // Set only after every setChecked call, so the listener ignores this first pass.
    isToggleSet = true;
    dm.saveToggleSetting(toggleSetting);
  }

  private void setToggleChanged(ToggleSetting toggleSetting) {
    // 서버에서 받아온 값을 적용
    setToggle(toggleSetting);

    // pushNo가 초기값이 아닌 경우
    if (pushNo != -1 && !isAlertShowing) {
      // Set before launching, so another answer that arrives while the notice is open does not
      // open a second one.
      isAlertShowing = true ;

      String title;
      String message;
      String type = "";
      boolean isOn = false;

      // isOn is read after setToggle, so it reflects the state the server returned, not just the
      // tap.
      switch (pushNo) {
        case 0:
          type = getString(R.string.push_type_trade);
          isOn = binding.SwiTradeNotification.isChecked();
          break;
        case 1:
          type = getString(R.string.push_type_box);
          isOn = binding.SwiBoxPdNotification.isChecked();
          break;
        case 2:
          type = getString(R.string.push_type_system);
          isOn = binding.SwiSystemNotification.isChecked();
          break;
        case 3:
          type = getString(R.string.push_type_customer);
          isOn = binding.SwiCustomerNotification.isChecked();
          break;
        case 4:
          type = getString(R.string.push_type_event);
          isOn = binding.SwiEventNotification.isChecked();
          break;
      }

      if (isOn) {    // on 일 때 메세지

        title = getString(R.string.push_on_title);
        message = "(" + type + ") " + getString(R.string.push_on_msg);

      } else {        // off 일 때 메세지

        title = getString(R.string.push_off_title);
        message = "(" + type + ") " + getString(R.string.push_off_msg);
      }

      // 알람 보여주기
      Intent intent = new Intent(this, ErrorMessage.class);
      intent.putExtra("title", title);
      intent.putExtra("message", message);
      intent.putExtra("requestCode", SHOW_ALERT_CODE);

      dm.beforeShowAlert();

      resultLauncher.launch(intent);
    }
  }

  private void setListener(View[] views, Object listener) {
    // A ViewClickListener is attached as a click listener; any other listener is cast to a check
    // listener, and every view must then be a CompoundButton or the cast throws.
    boolean isClick = (listener instanceof ViewClickListener);
    for (View v : views) {
      if (isClick) {
        v.setOnClickListener((View.OnClickListener) listener);
      } else {
        ((CompoundButton) v).setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) listener);
      }
    }
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    // 값 변경이 필요한 것은 토글 버튼 값이 세팅 된 이후부터!
    if (!isToggleSet) {
      return;
    }

    if (buttonView.getId() == R.id.Swi_Trade_Notification) {              // 거래

      pushNo = 0;
      requestTogglePushState();
    } else if (buttonView.getId() == R.id.Swi_BoxPd_Notification) {        // 박스

      pushNo = 1;
      requestTogglePushState();
    } else if (buttonView.getId() == R.id.Swi_System_Notification) {        // 시스템

      pushNo = 2;
      requestTogglePushState();
    } else if (buttonView.getId() == R.id.Swi_Customer_Notification) {      // 고객 센터

      pushNo = 3;
      requestTogglePushState();
    } else if (buttonView.getId() == R.id.Swi_Event_Notification) {        // 이벤트

      pushNo = 4;
      requestTogglePushState();
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = ActivityPushSettingBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    this.viewModel = new ViewModelProvider(this).get(SettingViewModel.class);
    this.params = new AccountRequest(this, this.dm);
    init();
  }

  @Override
  public void onDestroy() {
    // Clearing the request observers before super.onDestroy stops answers from reaching a
    // destroyed screen.
    this.viewModel.clearDisposables();

    super.onDestroy();
  }

  // Called by MultiActionListener
  public static void handleActivityResult(PushSettingActivity activity, ActivityResult result) {
    // Forwards to the same handler the launcher uses, so isAlertShowing follows the same rule
    // either way.
    activity.onAlertResult(result);
  }
}
