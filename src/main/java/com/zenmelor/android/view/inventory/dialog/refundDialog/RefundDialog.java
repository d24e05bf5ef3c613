/*
 * A dialog-styled Activity that collects a refund account: holder name, bank picked from a
 * server-loaded popup menu, and account number. Confirm checks the three inputs in order. For type
 * "1" it sends a cancel request for the box passed in, and the server's answer is shown in an
 * ErrorMessage activity. For other types it returns the inputs to the caller with the caller's
 * request code. Bo_mRefundable blocks repeated confirms until validation fails or the request
 * ends. A touch outside a focused EditText hides the keyboard.
 */
package com.zenmelor.android.view.inventory.dialog.refundDialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.inventory.RandomBox;
import com.zenmelor.android.databinding.DialogRefundBinding;
import com.zenmelor.android.utils.dialog.ErrorMessage;

import java.util.HashMap;
import java.util.Vector;

import app.api.ApiRequester;
import app.callback.AnalyticsTracker;
import app.api.RetrofitFactory;
import app.ui.listener.ViewClickListener;
import app.ui2.AppHelper;
import app.ui2.DataCallback;
import app.ui2.DeviceInfo;

public class RefundDialog extends Activity {
    /**
     * Built at field initialisation with this Activity; it supplies the user seq and is handed to
     * both request callbacks.
     */
    private final AppHelper mUserPref = new AppHelper(this);

    private ApiRequester mServerApi = null;
    private DialogRefundBinding binding;
    private Intent mErrorIntent = null;
    private PopupMenu mPopupMenu = null;
    private Menu mMenu = null;

    private ConstraintLayout Cl_mBackground = null;
    private ConstraintLayout Cl_mAlert = null;
    private ImageView Img_mBankList = null;
    private EditText Edt_mName = null;
    private EditText Edt_mAccountNum = null;
    private TextView Txt_mBank = null;
    private TextView Txt_mConfirm = null;
    private TextView Txt_mCancel = null;

    /**
     * Holds {code, name} pairs in the server's order; a row's index is also its popup item id, so
     * I_mSelected_bank indexes this directly.
     */
    private Vector<String[]> Vt_mBankCodes = null;

    private RandomBox St_mBox_data = null;
    /**
     * Replaced in init whenever an intent exists; in checkData only "1" takes the cancel path, and
     * any other value returns the account as a result.
     */
    private String St_mType = "1";                  // type (1:박스 선택 취소)
    private String St_mBox_seq = "";
    private String St_mRefund_account = "";         // 예금주명
    private String St_mRefund_bank = "";            // 은행코드
    private String St_mRefund_accountNumber = "";   // 계좌번호
    /**
     * Stays -1 until a menu item is picked, and checkData rejects any value below 0.
     */
    private int    I_mSelected_bank = -1;           // 선택된 은행

    /**
     * Set false when confirm is accepted and back to true on a validation error, a request
     * failure, or after any response.
     */
    private boolean Bo_mRefundable = true;          // 환불 가능 여부


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Android only accepts requestWindowFeature before content is set, so it has to come
        // before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        binding = DialogRefundBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // init reads views from binding, so it must run after the layout is inflated and set.
        init();
    }

    private void init() {
        // View 선언
        Cl_mBackground = binding.ClBackground;
        Cl_mAlert = binding.ClAlert;
        Img_mBankList = binding.ImgBankList;
        Edt_mName = binding.EdtName;
        Edt_mAccountNum = binding.EdtAccountNum;
        Txt_mBank = binding.TxtBank;
        Txt_mConfirm = binding.include.TxtConfirm;
        Txt_mCancel = binding.include.TxtCancel;

        // View에 리스너 할당
        Cl_mBackground.setOnClickListener(onClick);
        // The alert box gets its own click that does nothing, so a tap inside it is not taken as a
        // tap on the background, which would close the dialog.
        Cl_mAlert.setOnClickListener(onClick);
        Img_mBankList.setOnClickListener(onClick);
        Txt_mBank.setOnClickListener(onClick);
        Txt_mConfirm.setOnClickListener(onClick);
        Txt_mCancel.setOnClickListener(onClick);

        // 인텐트 값 받기
        Intent intent = getIntent();
        if(intent != null) {
            // Only type "1" reads "box_data". For other types St_mBox_seq stays "".
            // The box list sends the type as a number, the delivery detail as text.
            St_mType = String.valueOf(intent.getExtras().get("type"));
            if(St_mType != null && St_mType.equals("1")) {
                St_mBox_data = (RandomBox) intent.getSerializableExtra("box_data");
            } // if end
            if(St_mBox_data != null) {
                // The box's seq is the box number sent with the cancel request.
                St_mBox_seq = String.valueOf(St_mBox_data.getSeq()); // 박스번호
            } else {
                St_mBox_seq = "";
            } // if ~ else end
        } // if end

        // 변수 초기화
        mServerApi = new ApiRequester(this);

        // Stays empty until the bank request succeeds; until then the popup has no items.
        Vt_mBankCodes = new Vector<>();

        // Popup menu 생성
        mErrorIntent = new Intent(this, ErrorMessage.class);

        Context wrapper = new ContextThemeWrapper(getApplicationContext(), R.style.PopupTheme);
        mPopupMenu = new PopupMenu(wrapper, Txt_mBank);
        mMenu = mPopupMenu.getMenu();

        HashMap deviceInfo = mServerApi.deviceInfo;
        // Sends the ApiRequester device fields with the request and handles the answer
        // asynchronously; server and network errors are ignored, so the menu can stay empty.
        RetrofitFactory.createAltApi().getAllBankCodes((String) deviceInfo.get("id"), (String) deviceInfo.get("os"),
                (String) deviceInfo.get("model"), (String) deviceInfo.get("version")).enqueue(new app.api.DataCallback("은행 코드", mUserPref) {
            @Override
            public void onSuccess(Gson gson, Data data) {
                for (JsonElement e : data.getData().getAsJsonArray()) {
                    // Each array element is an object with "code" and "name", stored as {code,
                    // name}.
                    Vt_mBankCodes.add(new String[]{e.getAsJsonObject().get("code").getAsString(), e.getAsJsonObject().get("name").getAsString()});
                }
                addBankMenu();
            }

            @Override
            public void onServerError(int code, String message) {
            }

            @Override
            public void onNetworkError() {
            }
        });
    }

    private void addBankMenu() {
        for (int i = 0; i < Vt_mBankCodes.size(); i++) {
            String[] St_bankCode = Vt_mBankCodes.get(i);
            // The item id i is the row's index in Vt_mBankCodes, and the title shows the bank
            // name.
            mMenu.add(Menu.NONE, i, Menu.NONE, St_bankCode[1]);
        } // for end

    }

    private final ViewClickListener onClick = new ViewClickListener() {
    @Override
    public void onSingleClick(View view) {
        {
            if(view == Cl_mAlert) {
                return;
            } else if(view == Img_mBankList || view == Txt_mBank) {
                // The listener maps the item id straight back to a Vt_mBankCodes row and keeps
                // that row's code for the request.
                mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        I_mSelected_bank = menuItem.getItemId();

                        String[] St_data = Vt_mBankCodes.get(I_mSelected_bank);
                        St_mRefund_bank = St_data[0];
                        Txt_mBank.setText(St_data[1]);

                        return false;
                    }
                });
                mPopupMenu.show();
            } else if(view == Txt_mConfirm) {
                if(Bo_mRefundable) {
                    Bo_mRefundable = false;
                    checkData();
                } // if end
            } else if(view == Txt_mCancel || view == Cl_mBackground) {
                // Closing without setResult leaves the caller with RESULT_CANCELED.
                finish();
                overridePendingTransition(0, 0);
            } // if ~ else end
        } // if end
    }
    };

    /**
     * Checks in the order name, bank, account number, and only for empty text; the first failure
     * shows a toast. For example, a filled name with no bank shows R2u_Inventory_01_19. Whitespace
     * counts as filled.
     */
    private void checkData() {
        St_mRefund_account = Edt_mName.getText().toString();
        St_mRefund_accountNumber = Edt_mAccountNum.getText().toString();

        if(St_mRefund_account.equals("")) {
            Toast.makeText(this, getResources().getString(R.string.R2u_Inventory_01_18), Toast.LENGTH_SHORT).show();
            Bo_mRefundable = true; // 환불 가능 true로 변경
        } else if(I_mSelected_bank < 0) {
            Toast.makeText(this, getResources().getString(R.string.R2u_Inventory_01_19), Toast.LENGTH_SHORT).show();
            Bo_mRefundable = true; // 환불 가능 true로 변경
        } else if(St_mRefund_accountNumber.equals("")) {
            Toast.makeText(this, getResources().getString(R.string.R2u_Inventory_01_20), Toast.LENGTH_SHORT).show();
            Bo_mRefundable = true; // 환불 가능 true로 변경
        } else {
            switch (St_mType) {
                case "1": // 박스 선택 취소
                    // 박스 선택 취소 요청
                    requestCancelBox();
                    break;
                default: // 입력한 계좌 정보를 결과로 반환
                    // Returns the three entered values to the caller instead of calling the
                    // server.
                    Intent intent = new Intent();
                    intent.putExtra("refund_account", St_mRefund_account);
                    intent.putExtra("refund_bank", St_mRefund_bank);
                    intent.putExtra("refund_accountNumber", St_mRefund_accountNumber);
                    // The callers tell their results apart by the request code they sent.
                    intent.putExtra("requestCode", getIntent().getIntExtra("requestCode", 0));
                    setResult(RESULT_OK, intent);
                    finish();
                    overridePendingTransition(0, 0);
                    break;
            } // switch end
        } // if ~ else end
    }

    public void requestCancelBox() { // 박스 선택 취소 요청
        // Starts from the device info map and adds the user seq, box seq and entered account; the
        // answer arrives in cancelBox_callback.
        HashMap params = new DeviceInfo(this, mUserPref).buildDeviceInfo();
        params.put("account_seq", mUserPref.getUserSeq());
        params.put("random_box_seq", St_mBox_seq);
        params.put("refund_account", St_mRefund_account);
        params.put("refund_bank", St_mRefund_bank);
        params.put("refund_accountnumber", St_mRefund_accountNumber);
        cancelBox_callback.request(getString(R.string.api_box_refund), params);
    }

    private final DataCallback cancelBox_callback = new DataCallback() { // 박스 선택 취소 callback
        @Override
        public void onFailure() {
            Log.e("박스 취소(환불) 요청 에러", "");
            Bo_mRefundable = true; // 환불 가능 true로 변경
        }

        @Override
        public void onDataReceived(Data data) {
            try {
                // The error code is turned into a string and compared with "0", which means
                // success.
                String St_errorCode = String.valueOf(data.getErrorCode());
                String St_errorMessage = data.getErrorMessage();
                if (St_errorCode.equals("0")) {
                    // On success it records the cancel, shows a notice, returns RESULT_OK without
                    // data and closes.
                    new AnalyticsTracker(RefundDialog.this).trackBoxCancel(St_mBox_data);
                    mErrorIntent.putExtra("title", getResources().getString(R.string.notice));
                    mErrorIntent.putExtra("message", getResources().getString(R.string.R2u_Inventory_01_21));
                    startActivity(mErrorIntent);
                    // no request code back: the box page reads its box opening's 41 from the data
                    setResult(RESULT_OK);
                    finish();
                    overridePendingTransition(0, 0);
                } else {
                    // On a server error it shows the server's message and leaves the dialog open
                    // so the user can retry.
                    mErrorIntent.putExtra("title", getResources().getString(R.string.notice));
                    mErrorIntent.putExtra("message", St_errorMessage);
                    startActivity(mErrorIntent);
                } // if ~ else end
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Re-enables confirm on every path, even after success or an exception.
                Bo_mRefundable = true; // 환불 가능 true로 변경
            }
        }
    };

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Acts only on ACTION_DOWN: a touch outside the focused EditText's visible rectangle
        // clears focus and hides the keyboard.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View focusView = getCurrentFocus();
            if (focusView instanceof EditText) {
                Rect rect = new Rect();
                focusView.getGlobalVisibleRect(rect);
                int x = (int) event.getRawX(), y = (int) event.getRawY();
                if (!rect.contains(x, y)) {
                    focusView.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
                } // if end
            } // if end
        } // if end
        // The event is still passed on, so the same tap also reaches the view under it.
        return super.dispatchTouchEvent(event);
    }
}
