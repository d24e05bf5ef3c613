/*
 * Shows a product whose details arrive as string extras on the launching intent, and lets the user
 * register it with a comment of up to 100 characters. Tapping register opens the MessageDialog
 * activity; only a RESULT_OK reply sends the request. The request runs on a new thread that passes
 * the member seq, product seq and comment to ServerApi, and insertTradeProduct_callback parses the
 * reply. Bo_mRegisterable blocks a second submission until the dialog is cancelled or the request
 * fails. Errorcode "0" sets RESULT_OK and closes the screen.
 */
package com.zenmelor.android.main.act_inventory.product.marketRegister;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenmelor.android.R;
import com.zenmelor.android.main.base.BaseActivity;
import com.zenmelor.android.net.ServerApi;
import com.zenmelor.android.utils.MessageDialog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

/*
    마켓 상품 등록 액티비티

 */

public class MarketRegisterActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Created in init; requestInsertTradeProduct uses it from a background thread.
     */
    private ServerApi mServerApi = null;
    /**
     * One intent is reused for every confirmation, and its title and message extras are
     * overwritten before each launch.
     */
    private Intent mMessageIntent = null;

    private LinearLayout Li_mBtn_back = null;

    private ImageView Img_mProduct = null;

    private TextView Txt_mTitle = null;
    private TextView Txt_mName = null;
    private TextView Txt_mPrice = null;
    private TextView Txt_mDataCnt = null;
    private TextView Txt_mRegister = null;

    private EditText Edt_mComment = null;

    /**
     * Filled from the launching intent's extras through CheckNull; seq is sent to the server, the
     * other values are only displayed.
     */
    private String St_mPd_seq       = "";
    private String St_mPd_imgUrl    = "";
    private String St_mPd_name      = "";
    private String St_mPd_price     = "";
    private String St_mPd_dataCnt   = "";
    private String St_mComment      = "";

    /**
     * Request code that onActivityResult uses to recognise the reply from the confirmation dialog.
     */
    private final int INVENTORY_MARKET_CODE = 43;


    /**
     * True while no registration is pending. It is cleared when the dialog opens and set again on
     * cancel, failure or an error reply, so a double tap cannot send two requests.
     */
    private boolean Bo_mRegisterable = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_market_register);

        init();
    }

    private void init(){

        Li_mBtn_back = (LinearLayout) findViewById(R.id.Li_Btn_back);

        Img_mProduct = (ImageView) findViewById(R.id.Img_product);

        Txt_mTitle = (TextView) findViewById(R.id.Txt_toolbar_title);
        Txt_mName = (TextView) findViewById(R.id.Txt_name);
        Txt_mPrice = (TextView) findViewById(R.id.Txt_price);
        Txt_mDataCnt = (TextView) findViewById(R.id.Txt_datacnt);
        Txt_mRegister = (TextView) findViewById(R.id.Txt_register);

        Edt_mComment = (EditText) findViewById(R.id.Edt_review);

        Li_mBtn_back.setOnClickListener(this);
        Txt_mRegister.setOnClickListener(this);

        Txt_mTitle.setText(getResources().getString(R.string.R2u_Inventory_07_14));

        mServerApi      = new ServerApi();
        mMessageIntent  = new Intent(MarketRegisterActivity.this, MessageDialog.class);

        // Caps the comment at 100 characters as it is typed.
        Edt_mComment.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});

        // A NullPointerException while reading extras or filling views is only printed, leaving
        // the remaining fields unset instead of crashing the screen.
        try{

            Intent intent   = getIntent();

            St_mPd_seq      = CheckNull(intent.getStringExtra("seq"));
            St_mPd_imgUrl   = CheckNull(intent.getStringExtra("img_url"));
            St_mPd_name     = CheckNull(intent.getStringExtra("name"));
            St_mPd_price    = CheckNull(intent.getStringExtra("price"));
            St_mPd_dataCnt  = CheckNull(intent.getStringExtra("datacnt"));

            // The product image path is appended to a fixed host, and Glide keeps both the source
            // and resized images in its disk cache.
            Glide.with(MarketRegisterActivity.this)
                    .load("https://api.sample-market.example" + St_mPd_imgUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(Img_mProduct);

            Txt_mName.setText(St_mPd_name);
            Txt_mPrice.setText(St_mPd_price);
            Txt_mDataCnt.setText(St_mPd_dataCnt);

        }catch (NullPointerException e){

            e.printStackTrace();

        }

    }

    @Override
    public void onClick(View v) {

        // Clicks are handled only when isSingleClick returns true.
        if (isSingleClick()){
            if (v == Li_mBtn_back){

                MarketRegisterActivity.this.finish();

            }else if (v == Txt_mRegister){

                // For example, a second tap while the dialog is still open finds the flag false
                // and does nothing.
                if (Bo_mRegisterable){
                    Bo_mRegisterable = false;

                    mMessageIntent.putExtra("title", getResources().getString(R.string.R2u_Inventory_07_11));
                    mMessageIntent.putExtra("message", getResources().getString(R.string.R2u_Inventory_07_12));

                    startActivityForResult(mMessageIntent, INVENTORY_MARKET_CODE);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == INVENTORY_MARKET_CODE){

            if (resultCode == RESULT_OK){

                // Newlines are stripped before sending, so a comment "a\nb" is sent as "ab".
                St_mComment = Edt_mComment.getText().toString().replace("\n", "");

                requestInsertTradeProduct();

            }else {
                // Any other result, such as the user backing out of the dialog, re-enables the
                // register button.
                Bo_mRegisterable = true;
            }
        }
    }

    public void requestInsertTradeProduct(){

        showLoading(MarketRegisterActivity.this);

        // The server call is started on its own thread, and the shared callback handles the reply.
        Thread thread = new Thread(){

            @Override
            public void run() {

                mServerApi.requestInsertTradeProduct(getMemberSeq(), St_mPd_seq, St_mComment, insertTradeProduct_callback);
            }
        };

        thread.start();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // On each touch-down, if an EditText has focus and the touch's raw coordinates fall
        // outside that view's global visible rectangle, focus is cleared and the soft keyboard
        // hidden.
        if (ev.getAction() == MotionEvent.ACTION_DOWN){

            View view = getCurrentFocus();

            if ( view instanceof  EditText){
                Rect outRect = new Rect();
                view.getGlobalVisibleRect(outRect);

                if (!outRect.contains((int)ev.getRawX(), (int)ev.getRawY())){
                    view.clearFocus();

                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }

        // The event is always passed on, so normal touch handling still takes place.
        return super.dispatchTouchEvent(ev);
    }

    private final Callback insertTradeProduct_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            debugLog("마켓 등록 요청 에러", e.getMessage());
            Bo_mRegisterable = true;
            stopLoading();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {

            String str_result;
            try {
                // If the body cannot be read, the flag and loading indicator are reset before the
                // exception is rethrown.
                str_result = response.body().string();
            } catch (IOException e) {
                Bo_mRegisterable = true;
                stopLoading();
                throw e;
            }

            debugLog("마켓 등록 요청 서버 응답 body", str_result);

            try {
                JSONObject jsonObject = new JSONObject(str_result);

                // getString throws when a key is missing, and the catch below then re-enables
                // registration.
                String str_errorCode = jsonObject.getString("errorcode");
                String str_errorMessage = jsonObject.getString("errormessage");

                // Errorcode "0" means success; any other code shows the server's message in a
                // dialog and allows another attempt.
                if (str_errorCode.equals("0")) {
                    showToast(getResources().getString(R.string.R2u_Inventory_07_18));
                    MarketRegisterActivity.this.setResult(RESULT_OK);
                    MarketRegisterActivity.this.finish();
                } else {
                    showDialog(getResources().getString(R.string.notice), str_errorMessage);
                    Bo_mRegisterable = true;
                }

            }catch (Exception e){
                e.printStackTrace();
                Bo_mRegisterable = true;
            }finally {

                // Runs after the success, error-code and parse-failure paths, so the loading
                // indicator is removed whichever way parsing ends.
                stopLoading();
            }
        }
    };
}
