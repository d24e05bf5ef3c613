package com.zenmelor.android.main.act_inventory.giftBox.endterCode;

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

import com.zenmelor.android.R;
import com.zenmelor.android.main.base.BaseActivity;
import com.zenmelor.android.net.ServerApi;
import com.zenmelor.android.utils.MessageDialog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Screen where the user types a gift code and redeems it. On success it opens MessageDialog and
 * passes that dialog's outcome back to the caller.
 */
public class EnterGiftCodeActivity extends BaseActivity implements View.OnClickListener {

    private ServerApi mServerApi = null;

    private Intent mMessageIntent = null;

    private LinearLayout Li_mBtn_back = null;
    private TextView Txt_mTitle = null;
    private TextView Txt_mEnter = null;
    private EditText Edt_mCode = null;

    private String St_mCode = "";

    /**
     * Request code that ties the MessageDialog started after a successful redeem to
     * onActivityResult.
     */
    private final int GIFT_CODE_COMPLETE_CODE = 160;
    /**
     * Set from the "data" field of a successful response. It is returned as the "type" extra only
     * when the dialog comes back with RESULT_OK.
     */
    private int I_mType = 0;
    /**
     * Stops a second request while one is running. A tap clears it, and it goes back to true on
     * empty input, failure, a nonzero error code or a parse exception. After a successful redeem
     * it stays false, because the screen finishes once the dialog returns.
     */
    private boolean Bo_mEnterable = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_enter_gift_code);

        init();
    }

    private void init() {
        Li_mBtn_back = findViewById(R.id.Li_Btn_back);
        Edt_mCode = findViewById(R.id.Edt_code);
        Txt_mEnter = findViewById(R.id.Txt_enter);

        Txt_mTitle = findViewById(R.id.Txt_toolbar_title);

        Txt_mTitle.setText(getResources().getString(R.string.R2u_Inventory_14_08));

        Li_mBtn_back.setOnClickListener(this);
        Txt_mEnter.setOnClickListener(this);

        mServerApi = new ServerApi();

        mMessageIntent = new Intent(this, MessageDialog.class);
    }

    @Override
    public void onClick(View view) {
        if (isSingleClick()) {
            if (view == Li_mBtn_back) {
                finish();
            } else if (view == Txt_mEnter) {
                if (Bo_mEnterable) {
                    // Cleared before the code is read, so any further tap while this one is
                    // handled does nothing.
                    Bo_mEnterable = false;

                    St_mCode = Edt_mCode.getText().toString();

                    // Empty input sends nothing and re-enables the button. Whitespace-only text is
                    // not empty and is sent as typed.
                    if(!St_mCode.equals("")){
                        requestTakeCodeGift();
                    } else {
                        Bo_mEnterable = true;
                    }
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The screen ends with RESULT_OK whichever way the dialog closes. Only a RESULT_OK from
        // the dialog adds the "type" extra, so callers must check for that extra, not the result
        // code.
        if(requestCode == GIFT_CODE_COMPLETE_CODE){
            if(resultCode == RESULT_OK){
                Intent intent = new Intent();
                intent.putExtra("type", I_mType);
                setResult(RESULT_OK, intent);
            } else {
                setResult(RESULT_OK);
            }

            finish();
        }
    }

    // * 코드 선물 수령 요청
    public void requestTakeCodeGift() {
        showLoading(this);

        new Thread(){
            @Override
            public void run() {
                mServerApi.requestTakeCodeGift(getMemberSeq(), St_mCode, takeCodeGift_callback);
            }
        }.start();
    }

    // * 코드 선물 수령 요청 콜백
    private final Callback takeCodeGift_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("코드 선물 수령 요청 에러", e.getMessage());

            Bo_mEnterable = true;
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // The body can be read only once, so it is kept in json before parsing.
            final String json = response.body().string();

            try{
                JSONObject jsonObject = new JSONObject(json);

                // Both keys are required even on success. If either is missing, getString throws,
                // the catch below runs and the button is re-enabled.
                String errorCode = jsonObject.getString("errorcode");
                String errorMessage = jsonObject.getString("errormessage");

                // "0" means the code was accepted. Any other value shows the server's errormessage
                // instead.
                if(errorCode.equals("0")){
                    String data = jsonObject.getString("data");

                    I_mType = setIntData(data);

                    mMessageIntent.putExtra("title", getResources().getString(R.string.notice));
                    mMessageIntent.putExtra("message", getResources().getString(R.string.R2u_Inventory_17_04));
                    mMessageIntent.putExtra("confirm", getResources().getString(R.string.R2u_Inventory_17_05));
                    mMessageIntent.putExtra("cancel", getResources().getString(R.string.confirm));

                    startActivityForResult(mMessageIntent, GIFT_CODE_COMPLETE_CODE);
                } else {
                    showDialog(getResources().getString(R.string.notice), errorMessage);

                    Bo_mEnterable = true;
                }
            } catch (Exception e) {
                e.printStackTrace();

                Bo_mEnterable = true;
            } finally {
                // Runs after the success path, the error path or a parse exception alike.
                stopLoading();
            }
        }
    };

    // * EditView에 focus가 있는 상태에서 터치 처리
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A tap outside the focused EditText drops its focus and hides the keyboard. The event
        // still goes to super, so the tapped view receives it as well.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();

            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);

                // getRawX/getRawY are screen coordinates, which matches the rect from
                // getGlobalVisibleRect.
                if (!outRect.contains((int)ev.getRawX(), (int)ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }

        return super.dispatchTouchEvent(ev);
    }
}
