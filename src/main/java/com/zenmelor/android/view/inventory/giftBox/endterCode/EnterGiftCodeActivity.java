/*
 * Lets the user type a gift code and sends it to the server; on success it shows a confirmation
 * dialog whose result becomes this screen's result. A tap on the enter button reads the text and
 * calls requestTakeCodeGift. Its callback either stores the returned type and opens the dialog for
 * a result, or shows the server's error. Bo_mEnterable blocks repeat submissions while a request
 * is in flight and is reopened only on empty input or failure. onActivityResult then finishes the
 * screen for either dialog outcome.
 */
package com.zenmelor.android.view.inventory.giftBox.endterCode;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.databinding.ActivityEnterGiftCodeBinding;
import com.zenmelor.android.utils.dialog.MessageDialog;

import java.util.HashMap;

import app.api.ApiRequester;
import app.api.DataCallback;
import app.ui.listener.ViewClickListener;
import app.ui2.BaseActivity;

public class EnterGiftCodeActivity extends BaseActivity {

    private ApiRequester mServerApi = null;

    private Intent mMessageIntent = null;

    private ActivityEnterGiftCodeBinding binding;
    private LinearLayout Li_mBtn_back = null;
    private TextView Txt_mTitle = null;
    private TextView Txt_mEnter = null;
    private EditText Edt_mCode = null;

    private String St_mCode = "";

    /**
     * Request code for the dialog; onActivityResult acts only on this value.
     */
    private final int GIFT_CODE_COMPLETE_CODE = 160;
    /**
     * Type returned by the server on success. It is forwarded to the caller when the dialog
     * returns RESULT_OK.
     */
    private int I_mType = 0;
    /**
     * Cleared before each submit. It is set again on empty input, network error or server error,
     * but not on success, because the screen finishes after the dialog.
     */
    private boolean Bo_mEnterable = true;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityEnterGiftCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        init();
    }

    private void init() {
        Li_mBtn_back = binding.include1.backBtn;
        Edt_mCode = binding.EdtCode;
        Txt_mEnter = binding.TxtEnter;

        Txt_mTitle = binding.include1.TxtToolbarTitle;

        Txt_mTitle.setText(getResources().getString(R.string.R2u_Inventory_14_08));

        Li_mBtn_back.setOnClickListener(onClick);
        Txt_mEnter.setOnClickListener(onClick);

        mServerApi = new ApiRequester(this);

        mMessageIntent = new Intent(this, MessageDialog.class);
    }

    private final ViewClickListener onClick = new ViewClickListener() {
    @Override
    public void onSingleClick(View view) {
        {
            if (view == Li_mBtn_back) {
                finish();
            } else if (view == Txt_mEnter) {
                if (Bo_mEnterable) {
                    Bo_mEnterable = false;

                    St_mCode = Edt_mCode.getText().toString();

                    // An empty field sends nothing and reopens the button at once.
                    if(!St_mCode.equals("")){
                        requestTakeCodeGift();
                    } else {
                        Bo_mEnterable = true;
                    }
                }
            }
        }
    }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == GIFT_CODE_COMPLETE_CODE){
            // On OK the result carries the type and the requestCode extra from the launching
            // Intent, or 0 if that extra is absent. On any other outcome RESULT_OK is still set,
            // but with no extras.
            if(resultCode == RESULT_OK){
                Intent intent = new Intent();
                intent.putExtra("type", I_mType);
                intent.putExtra("requestCode", getIntent().getIntExtra("requestCode", 0));
                setResult(RESULT_OK, intent);
            } else {
                setResult(RESULT_OK);
            }

            finish();
        }
    }

    // * 코드 선물 수령 요청
    public void requestTakeCodeGift() {
        dm.showLoading(true);

        // Device id, os, model and version come from the requester's deviceInfo map and are cast
        // to String. The call is enqueued, so the response arrives later in takeCodeGift_callback.
        HashMap deviceInfo = mServerApi.deviceInfo;
        mServerApi.services.getGiftBannerApi().takeCodeGift((String) deviceInfo.get("id"), (String) deviceInfo.get("os"), (String) deviceInfo.get("model"),
                (String) deviceInfo.get("version"), dm.getUserSeq(), St_mCode).enqueue(takeCodeGift_callback);
    }

    // * 코드 선물 수령 요청 콜백
    private final DataCallback takeCodeGift_callback = new DataCallback("코드 선물 수령 요청", dm) {
        @Override
        public void onNetworkError() {
            Bo_mEnterable = true;
        }

        @Override
        public void onSuccess(Gson gson, Data data) {
                    // The response's data value is read as an int and stored before the dialog
                    // opens, so onActivityResult can forward it.
                    I_mType = data.getData().getAsInt();

                    mMessageIntent.putExtra("title", getResources().getString(R.string.notice));
                    mMessageIntent.putExtra("message", getResources().getString(R.string.R2u_Inventory_17_04));
                    mMessageIntent.putExtra("confirm", getResources().getString(R.string.R2u_Inventory_17_05));
                    mMessageIntent.putExtra("cancel", getResources().getString(R.string.confirm));

                    startActivityForResult(mMessageIntent, GIFT_CODE_COMPLETE_CODE);
        }

        @Override
        public void onServerError(int code, String errorMessage) {
                    // The server's message is shown as is, and the button is reopened for another
                    // try.
                    dm.showDialog(getResources().getString(R.string.notice), errorMessage);

                    Bo_mEnterable = true;
        }
    };

    // * EditView에 focus가 있는 상태에서 터치 처리
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();

            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);

                // A touch outside the focused EditText's on-screen bounds clears its focus and
                // hides the keyboard; a touch inside leaves both unchanged.
                if (!outRect.contains((int)ev.getRawX(), (int)ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }

        // The event is always passed on, so the tap still reaches the view that was touched.
        return super.dispatchTouchEvent(ev);
    }
}
