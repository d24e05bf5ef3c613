/*
 * Shows one order's delivery details in a title-less, dialog-style screen. init reads the seq and
 * delivery_seq extras, shows a loading dialog and calls ServerApi.requestGetOrder on a new thread
 * with getOrder_callback. On errorcode "0" the callback copies nineteen fields of the response's
 * data object into St_mOrder_Data by fixed index, then setDetailData fills the views on the UI
 * thread; any other errorcode opens ErrorMessage with the server's errormessage. Tapping the
 * background, the confirm text or Back closes the screen without animation, while the bank-info
 * text shows the stored account fields.
 */
package com.zenmelor.android.main.act_main.deliveryTracking;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenmelor.android.R;
import com.zenmelor.android.net.ServerApi;
import com.zenmelor.android.utils.ErrorMessage;
import com.zenmelor.android.utils.LoadingDialog;
import com.zenmelor.android.utils.UserPref;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class Dialog_Delivery_Tracking extends Activity implements View.OnClickListener{

    /**
     * Used only for CheckNull, which wraps every field read from the response.
     */
    private UserPref mUserPref = UserPref.getInstance();
    private ServerApi mServerApi = null;
    private LoadingDialog mLoadingDialog = null;
    private ClipboardManager mClipboardManager = null;
    private ClipData mClipData = null;
    /**
     * Reused for both the server error message and the bank-info notice; each use overwrites the
     * same title and message extras before starting ErrorMessage.
     */
    private Intent mErrorIntent = null;


    private ConstraintLayout Cl_mBackground = null;
    private ConstraintLayout Cl_mDialog = null;
    private TextView Txt_mBankInfo = null;
    private TextView Txt_mState = null;
    private TextView Txt_mProduct = null;
    private TextView Txt_mName = null;
    private TextView Txt_mNumber = null;
    private TextView Txt_mAddress = null;
    private TextView Txt_mAddress_detail = null;
    private TextView Txt_mMessage = null;
    private TextView Txt_mConfirm = null;

    /**
     * Index layout written by onResponse: 3 carrier title, 4 tracking id, 5 payment method, 6
     * state code, 7 state text, 9 to 11 bank name, number and expiry, 12 to 18 recipient, address,
     * comment and products. Every slot stays null until a successful response arrives.
     */
    private String St_mOrder_Data[] = null;

    /**
     * Missing extras are reset to "" in init, so the request always receives non-null strings.
     */
    private String St_mSeq = "", St_mDelivery_seq = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, and clearing FLAG_DIM_BEHIND
        // leaves the screen behind this dialog undimmed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setContentView(R.layout.dialog_delivery_tracking);
        init();
    }

    //init
    private void init() {
        Cl_mBackground = findViewById(R.id.Cl_background);
        Cl_mDialog = findViewById(R.id.Cl_dialog);
        Txt_mBankInfo = findViewById(R.id.Txt_bankInfo);
        Txt_mState = findViewById(R.id.Txt_state);
        Txt_mProduct = findViewById(R.id.Txt_product);
        Txt_mName = findViewById(R.id.Txt_name);
        Txt_mNumber = findViewById(R.id.Txt_number);
        Txt_mAddress = findViewById(R.id.Txt_address);
        Txt_mAddress_detail = findViewById(R.id.Txt_address_detail);
        Txt_mMessage = findViewById(R.id.Txt_message);
        Txt_mConfirm = findViewById(R.id.Txt_confirm);

        // Cl_mDialog gets a listener too, which makes it clickable, so taps on it reach the empty
        // branch in onClick instead of counting as a background tap.
        Cl_mBackground.setOnClickListener(this);
        Cl_mDialog.setOnClickListener(this);
        Txt_mBankInfo.setOnClickListener(this);
        Txt_mConfirm.setOnClickListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            St_mSeq = intent.getStringExtra("seq");
            St_mDelivery_seq = intent.getStringExtra("delivery_seq");
            if (St_mSeq == null) St_mSeq = "";
            if (St_mDelivery_seq == null) St_mDelivery_seq = "";
        }

        mServerApi = new ServerApi();
        mClipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        mErrorIntent = new Intent(Dialog_Delivery_Tracking.this, ErrorMessage.class);

        // Nineteen slots match indices 0 to 18 written by onResponse.
        St_mOrder_Data = new String[19];

        // Started last, after mServerApi and mErrorIntent exist, because the callback uses both.
        requestGetAllUserOrder();
    }




    @Override
    public void onClick(View v) {

        // Views are matched by reference against the fields set in init.
        if (v == Cl_mDialog) {
            // clicks inside the dialog must not close it
        }
        else if (v == Cl_mBackground || v == Txt_mConfirm) {
            finish();
            // Passing 0 for both animations makes the screen close instantly.
            overridePendingTransition(0, 0);
        }
        else if (v == Txt_mBankInfo) {
            // Builds three "label : value" lines from bank name, number and expiry (indices 9, 10,
            // 11).
            String St_message = getResources().getString(R.string.R2u_Delivery_01_20) + " : " + St_mOrder_Data[9] + "\n" +
                                getResources().getString(R.string.R2u_Delivery_01_21) + " : " + St_mOrder_Data[10] + "\n" +
                                    getResources().getString(R.string.R2u_Delivery_01_22) + " : " + St_mOrder_Data[11];
            mErrorIntent.putExtra("title", getResources().getString(R.string.notice));
            mErrorIntent.putExtra("message", St_message);
            startActivity(mErrorIntent);
        }

    }

    //================================================================================================
    //------------------------------------------로딩---------------------------------------------------
    public void showLoading() {
        runOnUiThread(new Runnable() {
            public void run() {
                // Dismisses any earlier dialog first, so mLoadingDialog holds at most one; the
                // work runs on the UI thread because showLoading is called from init but must also
                // be safe from elsewhere.
                stopLoading();
                mLoadingDialog = new LoadingDialog(Dialog_Delivery_Tracking.this);
                mLoadingDialog.setContext(Dialog_Delivery_Tracking.this);
                mLoadingDialog.show();
            }
        });
    }

    public void stopLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    //======================================================================================================
    //--------------------------------------setDetailData---------------------------------------------------
    private void setDetailData() {
        try {
            // Only state codes "10" and "100" make the waybill inside the state text tappable;
            // every other code shows the state text as plain text.
            if (St_mOrder_Data[6].equals("10") || St_mOrder_Data[6].equals("100")) {

                // The waybill is carrier title, a space and tracking id, e.g. "A" and "123" give
                // "A 123".
                final String St_waybillFull = St_mOrder_Data[3] + " " + St_mOrder_Data[4];
                final String St_state = St_mOrder_Data[7];

                ClickableSpan clickableSpan2 = new ClickableSpan() {
                    public void onClick(View v) {

                        // Tapping copies the whole waybill, carrier included, to the clipboard and
                        // confirms with a toast.
                        mClipData = ClipData.newPlainText("label", St_waybillFull);
                        mClipboardManager.setPrimaryClip(mClipData);

                        Toast.makeText(Dialog_Delivery_Tracking.this
                                , getResources().getString(R.string.R2u_Delivery_01_26)
                                , Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // Turns off the ClickableSpan's own underline; the separate UnderlineSpan
                        // below draws it instead.
                        ds.setUnderlineText(false);
                    }
                };

                SpannableString spannableString = new SpannableString(St_state);
                // The span covers the waybill where it appears in the state text: for "Shipped A
                // 123 today" startIndex is 8 and endIndex 8 + 5 = 13. If the waybill is absent,
                // indexOf gives -1 and no span is set.
                int startIndex = St_state.indexOf(St_waybillFull);
                int endIndex = St_waybillFull.length() + startIndex;

                if (startIndex >= 0) {
                    spannableString.setSpan(clickableSpan2, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new UnderlineSpan(), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                Txt_mState.setText(spannableString);
                // LinkMovementMethod is needed for the ClickableSpan to receive taps, and the
                // transparent highlight hides the colored background on press.
                Txt_mState.setMovementMethod(LinkMovementMethod.getInstance());
                Txt_mState.setHighlightColor(Color.TRANSPARENT);
            }
            else {
                Txt_mState.setText(St_mOrder_Data[7]);
            }

            // Index 14 (zipcode) and indices 0 to 2 and 8 are stored but not shown here.
            Txt_mProduct.setText(St_mOrder_Data[18]);
            Txt_mName.setText(St_mOrder_Data[12]);
            Txt_mNumber.setText(St_mOrder_Data[13]);
            Txt_mAddress.setText(St_mOrder_Data[15]);
            Txt_mAddress_detail.setText(St_mOrder_Data[16]);
            Txt_mMessage.setText(St_mOrder_Data[17]);

            // Payment method "4" shows the bank-info text; any other value removes it from the
            // layout.
            if (St_mOrder_Data[5].equals("4")) {
                Txt_mBankInfo.setVisibility(View.VISIBLE);
            }
            else{
                Txt_mBankInfo.setVisibility(View.GONE);
            }
        }
        catch (NullPointerException e) {
            // A null entry stops filling the remaining views; the error is only logged and the
            // screen stays open.
            e.printStackTrace();
        }
    }

    //======================================================================================================
    //--------------------------------------requestGetAllUserOrder------------------------------------------
    private void requestGetAllUserOrder() {
        showLoading();
        // The network call runs off the UI thread; its result arrives through getOrder_callback.
        new Thread() {
            public void run() {
                mServerApi.requestGetOrder(St_mSeq, St_mDelivery_seq, getOrder_callback);
            }
        }.start();
    }
    //----------------------메시지 콜백--------------
    private final Callback getOrder_callback = new Callback() {
        //----- 실패
        @Override
        public void onFailure(Call call, final IOException e) {
            // On a transport failure the views stay empty and only the loading dialog is removed;
            // no message is shown to the user.
            Log.e("배송현황 상세보기 요청 에러", String.valueOf(e.getMessage()), e);
            stopLoading();
        }
        //----- 성공
        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // The body is read once into a string before parsing.
            String St_result = response.body().string();

            try {
                JSONObject o = new JSONObject(St_result);
                // Both keys are required; getString throws if either is missing, which lands in
                // the catch below with the views unchanged.
                String St_errorCode = o.getString("errorcode");
                String St_errorMessage = o.getString("errormessage");
                if (St_errorCode.equals("0")) {

                    JSONObject data = o.getJSONObject("data");
                    // Each key in data is required, so one missing key aborts the copy partway and
                    // skips setDetailData.
                    St_mOrder_Data[0] = mUserPref.CheckNull(data.getString("seq"));
                    St_mOrder_Data[1] = mUserPref.CheckNull(data.getString("product_seq"));
                    St_mOrder_Data[2] = mUserPref.CheckNull(data.getString("completed_at_dt"));
                    St_mOrder_Data[3] = mUserPref.CheckNull(data.getString("logistics_company_title"));
                    St_mOrder_Data[4] = mUserPref.CheckNull(data.getString("logistics_tracking_id"));
                    St_mOrder_Data[5] = mUserPref.CheckNull(data.getString("payment_method"));
                    St_mOrder_Data[6] = mUserPref.CheckNull(data.getString("state"));
                    St_mOrder_Data[7] = mUserPref.CheckNull(data.getString("state_txt"));
                    St_mOrder_Data[8] = mUserPref.CheckNull(data.getString("vbank_code"));
                    St_mOrder_Data[9] = mUserPref.CheckNull(data.getString("vbank_name"));
                    St_mOrder_Data[10] = mUserPref.CheckNull(data.getString("vbank_number"));
                    St_mOrder_Data[11] = mUserPref.CheckNull(data.getString("vbank_expire_at"));
                    St_mOrder_Data[12] = mUserPref.CheckNull(data.getString("name"));
                    St_mOrder_Data[13] = mUserPref.CheckNull(data.getString("phone_number"));
                    St_mOrder_Data[14] = mUserPref.CheckNull(data.getString("zipcode"));
                    St_mOrder_Data[15] = mUserPref.CheckNull(data.getString("address1"));
                    St_mOrder_Data[16] = mUserPref.CheckNull(data.getString("address2"));
                    St_mOrder_Data[17] = mUserPref.CheckNull(data.getString("comment"));
                    St_mOrder_Data[18] = mUserPref.CheckNull(data.getString("products_txt"));


                    // Views may only be changed on the UI thread, so setDetailData is posted there
                    // after all nineteen slots are filled.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setDetailData();
                        }
                    });

                } else {
                    // A non-zero errorcode shows the server's own errormessage under the notice
                    // title.
                    mErrorIntent.putExtra("title", getResources().getString(R.string.notice));
                    mErrorIntent.putExtra("message", St_errorMessage);
                    startActivity(mErrorIntent);
                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs after success, server error and parse failure alike, so the loading dialog
                // never outlives the response.
                stopLoading();
            }
        }
    };

    //================================================================================================
    //--------------------------------------화면 종료---------------------------------------

    @Override
    public void onBackPressed() {

        // Back behaves like the confirm text, closing with no transition.
        finish();
        overridePendingTransition(0,0);
    }
}
