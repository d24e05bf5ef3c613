/*
 * An account withdrawal screen. The user picks a reason from a popup list, ticks the agreement box
 * and confirms in a dialog. The confirm button posts the leave request through
 * WithdrawalViewModel, and its result arrives in dataLiveData. On success, the event is tracked
 * and a completion message screen is launched with code 91. When that screen returns code 91, the
 * stored account, auto-login and popup data are cleared, and RESULT_OK with code 91 goes back to
 * the caller before finishing. The isClickable flag blocks repeated submissions until validation
 * fails, the dialog is cancelled or the request errors.
 */
package com.zenmelor.android.view.main.drawer.reviewAvailable.setting.withdrawal;

import params.DefaultRequestParams;

import app.ui.listener.ViewClickListener;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.callback.DataObserver;
import app.ui2.BaseActivity;
import app.ui2.BaseViewModel;
import app.ui2.RequestObserver;

import co.ab180.airbridge.Airbridge;

import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.databinding.ActivityWithdrawalBinding;
import com.zenmelor.android.utils.dialog.ErrorMessage;
import com.zenmelor.android.view.community.main.fragments.newsroom.ViewModelRequestCallback;
import com.zenmelor.android.view.login.signup.integrate.SwitchObserver;
import com.zenmelor.android.view.main.MainActivity;

import java.util.HashMap;

public class WithdrawalActivity extends BaseActivity {
   private ActivityWithdrawalBinding binding;
   private WithdrawalViewModel viewModel;
   private DefaultRequestParams params;
   /**
    * This stays null until init() builds it, so the reason button works only after onCreate.
    */
   private ListPopupWindow menuPopup = null;
   /**
    * An empty string means no reason has been picked, and the withdrawal button rejects that
    * state.
    */
   private String reason = "";
   /**
    * 91 is sent to the completion screen and must come back in its result before the account data
    * is cleared. It is also returned to this screen's caller.
    */
   private final int SETTING_WITHDRAWAL_CODE = 91;
   /**
    * registerForActivityResult must run before the activity is started, so the launcher is created
    * as a field during construction.
    */
   ActivityResultLauncher<Intent> resultLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::processActivityResult);
   /**
    * This is false while a withdrawal attempt is being handled. It is reset only by a validation
    * failure, the dialog's cancel button or a request error.
    */
   private boolean isClickable = true;
   ViewClickListener onClick = new ViewClickListener() {
      @Override
      public final void onViewClick(View view) {
         if (view.getId() == R.id.backBtn) {
            WithdrawalActivity.this.finish();
         } else if (view.getId() == R.id.TxtReason) {
            WithdrawalActivity.getMenuPopup(WithdrawalActivity.this).show();
         } else if (view.getId() == R.id.TxtWithdrawal) {
            // Taps that arrive while an attempt is in progress are ignored.
            if (!WithdrawalActivity.isClickable(WithdrawalActivity.this)) {
               return;
            }

            WithdrawalActivity.setClickable(WithdrawalActivity.this, false);
            if (!WithdrawalActivity.getBinding(WithdrawalActivity.this).CbWithdrawal.isChecked()) {
               WithdrawalActivity.this.dm.openErrorActivity(WithdrawalActivity.this.getString(R.string.withdrawal_agree_title), WithdrawalActivity.this.getString(R.string.withdrawal_agree_msg));
               WithdrawalActivity.setClickable(WithdrawalActivity.this, true);
            } else if (WithdrawalActivity.getReason(WithdrawalActivity.this).equals("")) {
               WithdrawalActivity.this.dm.openErrorActivity(WithdrawalActivity.this.getString(R.string.alert_notice), WithdrawalActivity.this.getString(R.string.withdrawal_reason_msg));
               WithdrawalActivity.setClickable(WithdrawalActivity.this, true);
            } else {
               // The flag stays false here. It is cleared again by the cancel button or by
               // onError, but it stays false after success because the screen then closes.
               WithdrawalActivity.getIntegrateDialog(WithdrawalActivity.this).show();
            }
         }

      }
   };

   public static ActivityWithdrawalBinding getBinding(WithdrawalActivity activity) {
      return activity.binding;
   }

   public static boolean isClickable(WithdrawalActivity activity) {
      return activity.isClickable;
   }

   public static ListPopupWindow getMenuPopup(WithdrawalActivity activity) {
      return activity.menuPopup;
   }

   public static String getReason(WithdrawalActivity activity) {
      return activity.reason;
   }

   public static void setClickable(WithdrawalActivity activity, boolean isClickable) {
      activity.isClickable = isClickable;
   }

   /**
    * A new dialog is built on each call.
    */
   public static Dialog getIntegrateDialog(WithdrawalActivity activity) {
      return activity.integrateDialog();
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.binding = ActivityWithdrawalBinding.inflate(this.getLayoutInflater());
      View view = this.binding.getRoot();
      this.setContentView(view);
      // The view model comes from ViewModelProvider, so it is shared with any later instance of
      // this activity in the same scope.
      this.viewModel = (new ViewModelProvider(this)).get(WithdrawalViewModel.class);
      this.params = new DefaultRequestParams(this, this.dm);
      this.init();
   }

   @Override
   public void onDestroy() {
      // Pending request subscriptions are released before the activity goes away.
      this.viewModel.clearDisposables();
      super.onDestroy();
   }

   private void init() {
      this.binding.include1.TxtToolbarTitle.setText(this.getString(R.string.withdrawal_title));
      this.binding.include1.backBtn.setOnClickListener(this.onClick);
      this.binding.TxtReason.setOnClickListener(this.onClick);
      this.binding.TxtWithdrawal.setOnClickListener(this.onClick);
      // These are four fixed reasons. The popup position indexes this array directly, so position
      // 0 maps to withdrawal_reason_1.
      String[] reasonsArray = new String[]{this.getString(R.string.withdrawal_reason_1), this.getString(R.string.withdrawal_reason_2), this.getString(R.string.withdrawal_reason_3), this.getString(R.string.withdrawal_reason_4)};
      this.menuPopup = new ListPopupWindow(this);
      this.menuPopup.setAnchorView(this.binding.TxtReason);
      this.menuPopup.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, reasonsArray));
      this.menuPopup.setOnItemClickListener((parent, view, position, id) -> {
         // The choice is stored both in the field used by the request and in the visible text.
         String selected = this.reason = reasonsArray[position];
         this.binding.TxtReason.setText(selected);
         this.menuPopup.dismiss();
      });
      this.observableData();
   }

   private Dialog integrateDialog() {
      final Dialog dialog = new Dialog(this);
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      dialog.setContentView(R.layout.dialog_withdrawal_confirm);
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      // The dialog cannot be cancelled, so only its two buttons close it. A back-press dismissal
      // would leave isClickable false.
      dialog.setCancelable(false);
      // Confirming sends the request and closes the dialog. The flag stays false until the
      // request's result arrives.
      dialog.findViewById(R.id.withdrawal_confirm).setOnClickListener((view) -> {
         this.requestUserLeave();
         dialog.dismiss();
      });
      dialog.findViewById(R.id.withdrawal_cancel).setOnClickListener(v -> dismissDialogAndEnable(dialog, v));
      return dialog;
   }

   private void processActivityResult(ActivityResult result) {
      Intent data = result.getData();
      // With no returned data, the code stays 0, so backing out of the completion screen without a
      // result clears nothing and keeps this screen open.
      int requestCode = 0;
      if (data != null) {
         requestCode = result.getData().getIntExtra("requestCode", 0);
      }

      if (requestCode == SETTING_WITHDRAWAL_CODE) {
         // The whole "user_account" and "auto_login" stores are wiped, and only "popup_date" in
         // "UserPref" is reset to an empty string.
         this.getSharedPreferences("user_account", Context.MODE_PRIVATE).edit().clear().apply();
         this.getSharedPreferences("UserPref", Context.MODE_PRIVATE).edit().putString("popup_date", "").apply();
         this.getSharedPreferences("auto_login", Context.MODE_PRIVATE).edit().clear().apply();
         // The intent names MainActivity but is used only as result data for setResult, not to
         // start an activity.
         Intent intent = new Intent(this, MainActivity.class);
         this.setResult(RESULT_OK, intent.putExtra("requestCode", SETTING_WITHDRAWAL_CODE));
         this.finish();
      }

   }

   private void dismissDialogAndEnable(Dialog dialog, View v) {
      this.isClickable = true;
      dialog.dismiss();
   }

   /**
    * A null value is ignored. Otherwise the loading indicator is shown or hidden to match the
    * value.
    */
   private void applyUpdatedFlag(Boolean updated) {
      if (updated != null) {
         this.dm.showLoading(updated);
      }

   }

   private void observableData() {
      // Loading changes from the view model go to SwitchObserver, and request results go to the
      // DataObserver below.
      this.viewModel.getLoading().observe(this, new SwitchObserver(this, 2));
      this.viewModel.dataLiveData.observe(this, new DataObserver() {
         @Override
         public void onError(int code, String message) {
            // On failure, the server message is shown and the button is enabled again, so the user
            // can retry.
            WithdrawalActivity.this.dm.openErrorActivity(WithdrawalActivity.this.getString(R.string.alert_notice), message);
            WithdrawalActivity.setClickable(WithdrawalActivity.this, true);
         }

         @Override
         public void onSuccess(Data data) {
            Context context = WithdrawalActivity.this.getApplicationContext();
            context.getResources().getInteger(R.integer.analytics_category_id);
            context.getResources().getInteger(R.integer.analytics_screen_id);
            String reason = WithdrawalActivity.getReason(WithdrawalActivity.this);

            try {
               // The unregister event is tracked with the chosen reason. If tracking throws, the
               // trace is printed and the completion screen still opens.
               Airbridge.trackEvent("user.unregister", reason);
            } catch (Exception e) {
               e.printStackTrace();
            }

            // The completion message is launched through resultLauncher, so its result comes back
            // through processActivityResult.
            Intent intent = new Intent(WithdrawalActivity.this, ErrorMessage.class);
            intent.putExtra("title", WithdrawalActivity.this.getString(R.string.withdrawal_done_title));
            intent.putExtra("message", WithdrawalActivity.this.getString(R.string.withdrawal_done_msg));
            intent.putExtra("requestCode", SETTING_WITHDRAWAL_CODE);
            WithdrawalActivity.this.resultLauncher.launch(intent);
         }
      });
   }

   private void requestUserLeave() {
      BaseViewModel viewModel = this.viewModel;
      DefaultRequestParams params = this.params;
      String reason = this.reason;
      // The base request params are extended with the user sequence as "seq" and the chosen
      // reason.
      HashMap postData = params.getBaseParams();
      int uid = params.helper.getUserSeq();
      postData.put("seq", uid);
      postData.put("reason", reason);
      String apiUrl = this.getString(R.string.api_user_leave);
      // Loading is set to true before the request starts, so the loading observer reacts at once.
      viewModel.loading.setValue(true);
      // The returned observer is added to the view model's disposables, so onDestroy's
      // clearDisposables releases it.
      RequestObserver requestObserver = (new ViewModelRequestCallback(viewModel, 2)).request(apiUrl, postData);
      viewModel.disposables.add(requestObserver);
   }

   /**
    * These static helpers forward to the private handlers.
    */
   public static void dispatchActivityResult(WithdrawalActivity activity, ActivityResult result) {
      activity.processActivityResult(result);
   }

   public static void dispatchLoading(WithdrawalActivity activity, Boolean updated) {
      activity.applyUpdatedFlag(updated);
   }

   public static void dispatchDialogDismiss(WithdrawalActivity activity, Dialog dialog, View view) {
      activity.dismissDialogAndEnable(dialog, view);
   }
}
