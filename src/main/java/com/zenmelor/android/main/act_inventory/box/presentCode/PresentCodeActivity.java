/*
 * Shows one inventory item, either a box or a product, lets the user create a gift code for it,
 * and then share or copy that code. init reads the launching Intent, fills the box panel or the
 * product panel, and shows an existing code right away when page_type is 1. Tapping create opens a
 * confirm dialog; a RESULT_OK from it in onActivityResult starts requestMakeGiftCode on a new
 * thread. That request's callback stores the code and expiry date and calls setData on the UI
 * thread. setData swaps the before and after panels and sets Bo_mIsCodeCreated, which decides what
 * the back button and onBackPressed report to the caller.
 */
package com.zenmelor.android.main.act_inventory.box.presentCode;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.kakao.kakaolink.v2.KakaoLinkResponse;
import com.kakao.kakaolink.v2.KakaoLinkService;
import com.kakao.message.template.ButtonObject;
import com.kakao.message.template.ContentObject;
import com.kakao.message.template.FeedTemplate;
import com.kakao.message.template.LinkObject;
import com.kakao.network.ErrorResult;
import com.kakao.network.callback.ResponseCallback;
import com.kakao.util.helper.log.Logger;
import com.zenmelor.android.R;
import com.zenmelor.android.main.act_friend.friend.FriendActivity;
import com.zenmelor.android.main.act_main.setting.verification.VerificationActivity;
import com.zenmelor.android.main.base.BaseActivity;
import com.zenmelor.android.net.ServerApi;
import com.zenmelor.android.utils.MessageDialog;
import com.zenmelor.android.utils.UserPref;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Every clickable view is registered with this activity, and onClick tells them apart by comparing
 * the view reference with the stored fields.
 */
public class PresentCodeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Its is_verified value gates both code creation and presenting to a friend; only the exact
     * string "1" counts as verified.
     */
    private UserPref mUserPref = UserPref.getInstance();
    private ServerApi mServerApi = null;
    /**
     * Used only by the copy button, which puts St_mCode on the clipboard as plain text.
     */
    private ClipboardManager mClipboardManager = null;
    private ClipData mClipData = null;
    private Resources mRes = null;
    /**
     * These four intents are built once in init and reused. mMessageIntent is used by several
     * branches, which each overwrite the same title, message and confirm extras before launching
     * it.
     */
    private Intent mFriendIntent = null;
    private Intent mMessageIntent = null;
    private Intent mVerificationIntent = null;
    /**
     * Returned to the caller with create_code "1" once a code exists, whether it came from the
     * server or from the launching Intent.
     */
    private Intent mReturnIntent = null;

    // Layout
    private LinearLayout Li_mBtn_back = null;
    private LinearLayout Li_mSend_kakao = null;
    private LinearLayout Li_mSend_sms = null;

    private ImageView Img_mBox = null;
    private ImageView Img_mProduct = null;
    private ImageView Img_mEvent = null;

    private TextView Txt_mTitle = null;
    private TextView Txt_mName_box = null;
    private TextView Txt_mPrice_box = null;
    private TextView Txt_mDate_box = null;
    private TextView Txt_mName_pd = null;
    private TextView Txt_mPrice_pd = null;
    private TextView Txt_mDate_pd = null;
    private TextView Txt_mPresent = null;
    private TextView Txt_mCreateCode = null;
    private TextView Txt_mBorder_before = null;
    private TextView Txt_mInvite_benefit2 = null;
    private TextView Txt_mFriend_benefit = null;

    private TextView Txt_mCode = null;
    private TextView Txt_mCodeDate = null;
    private TextView Txt_mCopyCode = null;
    private TextView Txt_mCode_before = null;

    /**
     * Cl_mBox and Cl_mProduct are alternatives: init makes one visible and the other GONE
     * according to the type extra.
     */
    private ConstraintLayout Cl_mBox = null;
    private ConstraintLayout Cl_mProduct = null;
    /**
     * Cl_mBefore holds the create-code UI and Cl_mAfter shows the code; setData hides the first
     * and shows the second.
     */
    private ConstraintLayout Cl_mBefore = null;
    private ConstraintLayout Cl_mAfter = null;

    // Intent Value
    private String St_mBox_seq = "";
    /**
     * init clears whichever of box seq and product seq does not apply, so the create request
     * carries one identifier and an empty string for the other.
     */
    private String St_mPd_seq = "";
    /**
     * Filled either from the launching Intent when page_type is 1 or from the server response; the
     * copy, SMS and KakaoLink actions all read it.
     */
    private String St_mCode = "";
    private String St_mCodeDate = "";
    private String St_mBox_type = "";

    /**
     * "0" selects the box layout; any other value, including a missing extra, takes the product
     * branch.
     */
    private String St_mType = "";
    private String St_mName = "";
    /**
     * The item's own date, reused in the shared message text next to the code.
     */
    private String St_mDate = "";
    private String St_mBoxName = "";
    private String St_mPd_url = "";
    /**
     * Image URL placed in the KakaoLink feed card; set in init from the box type or the product
     * image path.
     */
    private String St_mImg = "";

    // Define
    private final int REQUEST_IDENTIFICATION_CODE = 13;
    /**
     * Request codes for startActivityForResult; onActivityResult only needs them to differ from
     * one another.
     */
    private final int FRIEND_PRESENT_CODE = 56;
    private final int INVENTORY_PRESENT_CODE = 42;

    /**
     * Becomes true only inside setData and is never cleared afterwards.
     */
    private boolean Bo_mIsCodeCreated = false;

    // Transaction Value
    private boolean Bo_mCreatable = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before init, because every findViewById call in init looks
        // it up.
        setContentView(R.layout.activity_inventory_present_code);

        init();
    }

    private void init(){

        // View
        Li_mBtn_back = findViewById(R.id.Li_Btn_back);
        Li_mSend_kakao = findViewById(R.id.Li_send_kakao);
        Li_mSend_sms = findViewById(R.id.Li_send_sms);

        Img_mBox = findViewById(R.id.Img_box);
        Img_mProduct = findViewById(R.id.Img_product);
        Img_mEvent = findViewById(R.id.Img_event);

        Txt_mTitle = findViewById(R.id.Txt_toolbar_title);
        Txt_mName_box = findViewById(R.id.Txt_name_box);
        Txt_mPrice_box = findViewById(R.id.Txt_price_box);
        Txt_mDate_box = findViewById(R.id.Txt_date_box);
        Txt_mName_pd = findViewById(R.id.Txt_name_pd);
        Txt_mPrice_pd = findViewById(R.id.Txt_price_pd);
        Txt_mDate_pd = findViewById(R.id.Txt_date_pd);
        Txt_mPresent = findViewById(R.id.Txt_present);
        Txt_mInvite_benefit2 = findViewById(R.id.Txt_invite_benefit2);
        Txt_mFriend_benefit = findViewById(R.id.Txt_friend_benefit);
        Txt_mCode_before = findViewById(R.id.Txt_code_before);

        Cl_mBox = findViewById(R.id.Cl_box);
        Cl_mProduct = findViewById(R.id.Cl_product);

        Txt_mCreateCode = findViewById(R.id.Txt_createCode);
        Txt_mBorder_before = findViewById(R.id.Txt_border_before);
        Cl_mBefore = findViewById(R.id.Cl_before);

        Txt_mCode = findViewById(R.id.Txt_code);
        Txt_mCodeDate = findViewById(R.id.Txt_codeDate);
        Txt_mCopyCode = findViewById(R.id.Txt_copyCode);
        Cl_mAfter = findViewById(R.id.Cl_after);

        // Event
        Li_mBtn_back.setOnClickListener(this);
        Txt_mCreateCode.setOnClickListener(this);
        Txt_mPresent.setOnClickListener(this);
        Txt_mCopyCode.setOnClickListener(this);
        Li_mSend_kakao.setOnClickListener(this);
        Li_mSend_sms.setOnClickListener(this);

        // Var
        mRes = getResources();
        mServerApi = new ServerApi();
        mClipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        // Intent
        mFriendIntent = new Intent(this, FriendActivity.class);
        mMessageIntent = new Intent(this, MessageDialog.class);
        mVerificationIntent = new Intent(this, VerificationActivity.class);
        mReturnIntent = new Intent();

        // A NullPointerException anywhere in this block stops the remaining setup, but views and
        // fields already assigned keep their values.
        try{
            Intent tempIntent = getIntent();
            St_mType = tempIntent.getStringExtra("type");
            // Defaults to 0 when absent, in which case no existing code is shown and the
            // create-code panel stays visible.
            int page_type = tempIntent.getIntExtra("page_type", 0);

            if( St_mType != null && St_mType.equals("0")){    // 박스

                // The product seq is cleared so a box request never sends a stale product
                // identifier.
                St_mPd_seq = "";

                Txt_mTitle.setText(mRes.getString(R.string.R2u_Inventory_01_08));
                Txt_mCode_before.setText(mRes.getString(R.string.R2u_Inventory_02_04));

                Cl_mBox.setVisibility(View.VISIBLE);
                Cl_mProduct.setVisibility(View.GONE);

                St_mBox_seq = CheckNull(tempIntent.getStringExtra("box_seq"));
                St_mBox_type = CheckNull(tempIntent.getStringExtra("box_type"));
                String St_mPrice = CheckNull(tempIntent.getStringExtra("box_explain"));
                St_mDate = CheckNull(tempIntent.getStringExtra("box_date"));

                // Box type "2" picks the event box icon and names; every other value falls through
                // to the random box.
                if(St_mBox_type != null && St_mBox_type.equals("2")){   // 이벤트

                    Img_mBox.setImageResource(R.drawable.ic_eventbox_b);

                    St_mName = mRes.getString(R.string.R2u_Inventory_02_02);
                    St_mBoxName = mRes.getString(R.string.eventBox);

                }else{  // 일반
                    Img_mBox.setImageResource(R.drawable.ic_randombox_b);

                    St_mName = mRes.getString(R.string.R2u_Inventory_02_01);
                    St_mBoxName = mRes.getString(R.string.randomBox);
                }

                Txt_mName_box.setText(St_mName);
                Txt_mPrice_box.setText(St_mPrice);
                Txt_mDate_box.setText(St_mDate);
                Txt_mInvite_benefit2.setText(mRes.getString(R.string.R2u_Inventory_02_07));
                Txt_mFriend_benefit.setText(mRes.getString(R.string.R2u_Inventory_02_08));

            }else{  // 상품

                // The box seq is cleared so the product request sends only pd_seq.
                St_mBox_seq = "";

                Txt_mTitle.setText(mRes.getString(R.string.R2u_Inventory_03_12));
                Txt_mCode_before.setText(mRes.getString(R.string.R2u_Inventory_08_03));

                Cl_mBox.setVisibility(View.GONE);
                Cl_mProduct.setVisibility(View.VISIBLE);

                St_mPd_seq = CheckNull(tempIntent.getStringExtra("pd_seq"));
                St_mPd_url = CheckNull(tempIntent.getStringExtra("pd_imgUrl"));
                St_mName = CheckNull(tempIntent.getStringExtra("pd_name"));
                String St_mPrice = CheckNull(tempIntent.getStringExtra("pd_price"));
                St_mDate = CheckNull(tempIntent.getStringExtra("pd_date"));
                St_mBox_type = CheckNull(tempIntent.getStringExtra("box_type"));

                // The product image path from the Intent is relative, so it is appended to the
                // fixed host. DiskCacheStrategy.ALL makes Glide cache both the source and the
                // transformed image on disk.
                Glide
                        .with(this)
                        .load("https://api.giftbox.example" + St_mPd_url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(Img_mProduct);

                Txt_mName_pd.setText(St_mName);
                Txt_mPrice_pd.setText(St_mPrice);
                Txt_mDate_pd.setText(St_mDate);
                Txt_mInvite_benefit2.setText(mRes.getString(R.string.R2u_Inventory_08_01));
                Txt_mFriend_benefit.setText(mRes.getString(R.string.R2u_Inventory_08_02));

                // On a product, box type "2" only adds the event badge image; the rest of the
                // product panel is the same.
                if(St_mBox_type.equals("2")){   // 이벤트 박스

                    Img_mEvent.setVisibility(View.VISIBLE);
                }else{  // 일반

                    Img_mEvent.setVisibility(View.GONE);
                }
            }

            // Picks the feed image for KakaoLink: a static event or random box picture for boxes,
            // or the same product URL that Glide loads above.
            if(St_mType.equals("0")){

                if(St_mBox_type.equals("2")){   // 이벤트 박스

                    St_mImg = "https://api.giftbox.example/uploads/static/eventbox.png";
                }else{

                    St_mImg = "https://api.giftbox.example/uploads/static/randombox.png";
                }
            }else{

                St_mImg = "https://api.giftbox.example" + St_mPd_url;
            }

            // With page_type 1 the code and expiry come straight from the Intent and setData runs
            // now, so the screen opens already in the after state.
            if(page_type == 1){ // 이미 생성된 선물 코드가 있는 상태

                St_mCode = tempIntent.getStringExtra("code");
                St_mCodeDate = tempIntent.getStringExtra("expired_at_dt");

                setData();
            }
        }catch(NullPointerException e){
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {

        // Every branch runs only when the base class's isSingleClick() returns true.
        if(isSingleClick()){
            if(v == Li_mBtn_back){

                // Back reports RESULT_OK with create_code only after a code exists, so the caller
                // can tell that the item changed.
                if(Bo_mIsCodeCreated){  //선물 코드 처리된 상태로 handle

                    mReturnIntent.putExtra("create_code", "1");
                    setResult(RESULT_OK, mReturnIntent);
                }else{  //그렇지 않은 상태

                    setResult(RESULT_CANCELED);
                }

                finish();
            }else if(v == Txt_mCreateCode && Bo_mCreatable){

                // Cleared before the confirm dialog opens, so while the dialog or the request is
                // pending, further taps on the create button match no branch and do nothing. It is
                // set back to true when the dialog is not confirmed, when the request fails, when
                // the server returns a non-zero errorcode, or when the response can't be parsed.
                Bo_mCreatable = false;

                // Verified users get the confirm dialog; the server request starts only after that
                // dialog returns RESULT_OK under INVENTORY_PRESENT_CODE.
                if(mUserPref.getIs_verified() != null && mUserPref.getIs_verified().equals("1")){

                    mMessageIntent.putExtra("title", mRes.getString(R.string.R2u_Inventory_02_10));
                    mMessageIntent.putExtra("message", mRes.getString(R.string.R2u_Inventory_02_11));
                    mMessageIntent.putExtra("confirm", mRes.getString(R.string.R2u_Inventory_02_05));
                    startActivityForResult(mMessageIntent, INVENTORY_PRESENT_CODE);
                }else{

                    // No request follows for unverified users, so creation is re-enabled at once
                    // and the dialog instead offers identity verification.
                    Bo_mCreatable = true;

                    mMessageIntent.putExtra("title", mRes.getString(R.string.R2u_Inventory_02_12));
                    mMessageIntent.putExtra("message", mRes.getString(R.string.R2u_Inventory_02_13));
                    mMessageIntent.putExtra("confirm",  mRes.getString(R.string.R2u_Inventory_02_14));
                    startActivityForResult(mMessageIntent, REQUEST_IDENTIFICATION_CODE);
                }
            }else if(v == Txt_mPresent){

                // Presenting to a friend has the same verification gate but no Bo_mCreatable
                // guard, since it does not start a request here.
                if(mUserPref.getIs_verified() != null && mUserPref.getIs_verified().equals("1")){

                    startActivityForResult(mFriendIntent, FRIEND_PRESENT_CODE);
                }else{

                    mMessageIntent.putExtra("title", mRes.getString(R.string.R2u_Inventory_02_12));
                    mMessageIntent.putExtra("message", mRes.getString(R.string.R2u_Inventory_02_13));
                    mMessageIntent.putExtra("confirm",  mRes.getString(R.string.R2u_Inventory_02_14));
                    startActivityForResult(mMessageIntent, REQUEST_IDENTIFICATION_CODE);
                }
            }else if(v == Txt_mCopyCode){

                // Copies whatever St_mCode holds at tap time; the button is shown only inside
                // Cl_mAfter, which setData makes visible.
                mClipData = ClipData.newPlainText("label", St_mCode);
                mClipboardManager.setPrimaryClip(mClipData);

                showToast(mRes.getString(R.string.R2u_Inventory_03_05));
            }else if(v == Li_mSend_kakao){

                kakaolink();
            }else if (v == Li_mSend_sms){

                Uri smsUri = Uri.parse("tel:");
                Intent intent = new Intent(Intent.ACTION_VIEW, smsUri);

                // The message is built from three string resources with the code and the item date
                // placed between them, the same text used for the KakaoLink card.
                intent.putExtra("sms_body", mRes.getString(R.string.R2u_Inventory_03_07) + St_mCode + mRes.getString(R.string.R2u_Inventory_03_08) + St_mDate + mRes.getString(R.string.R2u_Inventory_03_09));

                intent.setType("vnd.android-dir/mms-sms");
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Passes the friend screen's present_result, 0 when absent, straight back to this screen's
        // caller and closes this screen.
        if(requestCode == FRIEND_PRESENT_CODE && resultCode == RESULT_OK && data != null){

            int present_result = data.getIntExtra("present_result", 0);

            Intent tempIntent = new Intent();
            tempIntent.putExtra("present_result", present_result);
            setResult(RESULT_OK, tempIntent);
            finish();
        }else if(requestCode == INVENTORY_PRESENT_CODE){

            if(resultCode == RESULT_OK){

                requestMakeGiftCode();
            }else{

                Bo_mCreatable = true;
            }
        }else if(requestCode == REQUEST_IDENTIFICATION_CODE && resultCode == RESULT_OK){

            startActivity(mVerificationIntent);
        }
    }

    /**
     * Called from init on the main thread or through runOnUiThread from the network callback,
     * since it changes views.
     */
    private void setData(){

        Txt_mCode.setText(St_mCode);
        Txt_mCodeDate.setText(St_mCodeDate);

        // The border and the present button belong to the before state, so they are hidden
        // together with Cl_mBefore.
        Cl_mBefore.setVisibility(View.GONE);
        Txt_mBorder_before.setVisibility(View.GONE);
        Txt_mPresent.setVisibility(View.GONE);
        Cl_mAfter.setVisibility(View.VISIBLE);

        // From here on, both the back button and onBackPressed return RESULT_OK with create_code
        // "1".
        Bo_mIsCodeCreated = true;
    }

    // 카카오 링크 보내기
    public void kakaolink() {

        // Builds a feed message whose content link and button link both point to the webUrl
        // resource, with St_mImg as the card image.
        FeedTemplate params = FeedTemplate
                .newBuilder(
                        ContentObject
                                .newBuilder(
                                        mRes.getString(R.string.R2u_Inventory_03_07) + St_mCode + mRes.getString(R.string.R2u_Inventory_03_08) + St_mDate + mRes.getString(R.string.R2u_Inventory_03_09),

                                        St_mImg,

                                        LinkObject
                                                .newBuilder()
                                                .setWebUrl(mRes.getString(R.string.webUrl))
                                                .setMobileWebUrl(mRes.getString(R.string.webUrl))
                                                .build()
                                )
                                .build()
                )
                .addButton(
                        new ButtonObject(
                                mRes.getString(R.string.zenmelor),
                                LinkObject
                                        .newBuilder()
                                        .setWebUrl(mRes.getString(R.string.webUrl))
                                        .setMobileWebUrl(mRes.getString(R.string.webUrl))
                                        .setAndroidExecutionParams("key1=value1")
                                        .setIosExecutionParams("key1=value1")
                                        .build()
                        )
                )
                .build();

        // The values are literal template strings and are sent unchanged as server callback
        // arguments.
        Map<String, String> serverCallbackArgs = new HashMap<String, String>();

        serverCallbackArgs.put("user_id", "${current_user_id}");
        serverCallbackArgs.put("product_id", "${shared_product_id}");

        // A failure is only logged and a success is ignored, so the screen state does not depend
        // on whether sharing worked.
        KakaoLinkService.getInstance().sendDefault(this, params, serverCallbackArgs, new ResponseCallback<KakaoLinkResponse>() {
            @Override
            public void onFailure(ErrorResult errorResult) {
                Logger.e(errorResult.toString());
            }

            @Override
            public void onSuccess(KakaoLinkResponse result) {
            }
        });

    }

    /**
     * OkHttp calls these methods on a worker thread, not the UI thread, which is why the view
     * update below goes through runOnUiThread.
     */
    private final Callback makeGiftCode_callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {

            debugLog("박스/상품 선물코드 생성 요청 에러",  e.getMessage());
            // A network failure re-enables the create button so the user can try again, and the
            // loading indicator is closed.
            Bo_mCreatable = true;
            stopLoading();

        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {

            // The body can be read only once, so it is kept as a string before parsing.
            final String resStr = response.body().string();

            try {
                JSONObject jsonObject = new JSONObject(resStr);
                // getString throws JSONException when a key is missing; the catch below then
                // re-enables creation without showing a message.
                String errorcode = jsonObject.getString("errorcode");
                String errormessage = jsonObject.getString("errormessage");

                // Only errorcode "0" counts as success; any other value shows the server's
                // errormessage and leaves the before panel in place.
                if (errorcode.equals("0")) {

                    JSONObject dataObj = jsonObject.getJSONObject("data");
                    // Both fields are written before setData is posted, so the posted runnable
                    // reads the new code and date.
                    St_mCode = dataObj.getString("code");
                    St_mCodeDate = dataObj.getString("expired_at_dt");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setData();
                        }
                    });
                }else{

                    showDialog(mRes.getString(R.string.notice), errormessage);
                    Bo_mCreatable = true;
                }
            }catch (Exception e) {
                e.printStackTrace();
                Bo_mCreatable = true;
            }finally {
                // Runs on every parsing path, success or failure, so the loading indicator opened
                // in requestMakeGiftCode is always closed after a response.
                stopLoading();
            }
        }
    };

    public void requestMakeGiftCode() {

        // The loading indicator opens on the UI thread before the request thread starts; the
        // callback closes it in every outcome.
        showLoading(this, false);
        Thread th = new Thread() {
            @Override
            public void run() {

                // Sends the member seq and both item seqs, one of which init left empty, with the
                // shared callback that fills St_mCode and St_mCodeDate.
                mServerApi.requestMakeGiftCode(
                        PresentCodeActivity.this.getMemberSeq(),    // member_seq
                        St_mBox_seq,    //box_seq
                        St_mPd_seq,     //product_seq
                        makeGiftCode_callback
                );
            }
        };
        th.start();
    }

    @Override
    public void onBackPressed(){

        // Same result logic as the toolbar back button, so the system back key reports code
        // creation in the same way.
        if(Bo_mIsCodeCreated){  //선물 코드 처리된 상태로 handle

            mReturnIntent.putExtra("create_code", "1");
            setResult(RESULT_OK, mReturnIntent);
        }else{  //그렇지 않은 상태

            setResult(RESULT_CANCELED);
        }

        finish();
    }
}
