/*
 * Shows the products that came out of opening one or more boxes, read as String arrays from the
 * launching intent, and reports back to the caller through a result intent whose "result" extra is
 * "0" or "1". init() fills either a single-product panel or, for several products, a two-column
 * grid plus a swipeable pager, and two image buttons switch between the grid and the pager.
 * onClick routes every tap: open-more either just closes (when boxes remain) or opens a message
 * dialog whose answer onActivityResult turns into a trip to the purchase screen. The share button
 * opens a chooser dialog whose reply sends the chosen product through KakaoLink or Facebook.
 * Open-more stays unclickable until a second after onResume.
 */
package com.zenmelor.android.main.act_inventory.box.boxOpenResult;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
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
import com.zenmelor.android.main.act_inventory.box.boxOpenResult.adapter.Adapter_BoxOpenResult_Rv;
import com.zenmelor.android.main.act_inventory.box.boxOpenResult.adapter.Adapter_BoxOpenResult_Vp;
import com.zenmelor.android.main.act_inventory.box.boxOpenResult.pageTransFormer.PTF_BoxOpenResult;
import com.zenmelor.android.main.act_inventory.box.boxOpenResult.share.ProductShareDialog;
import com.zenmelor.android.main.act_main.boxPurchase.BoxPurchaseActivity;
import com.zenmelor.android.main.base.BaseActivity;
import com.zenmelor.android.utils.MessageDialog;
import com.zenmelor.android.utils.UserPref;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;

/**
 * Acts as its own click listener: every registered view goes through onClick, which tells them
 * apart by comparing view references.
 */
public class BoxOpenResultActivity extends BaseActivity implements View.OnClickListener {
    private UserPref mUserPref = UserPref.getInstance();
    private Resources mRes = null;
    private Intent mPurchaseIntent = null;
    private Intent mMessageIntent = null;
    private Intent mProductShareIntent = null;
    private ConstraintLayout Cl_mResult_1 = null;
    private ConstraintLayout Cl_mResult_2 = null;
    private ConstraintLayout Cl_mResult_3 = null;
    private ConstraintLayout Cl_mSingle = null;
    private ConstraintLayout Cl_mMulti = null;
    private ConstraintLayout Cl_mBackground = null;
    private ImageView Img_mViewCard = null;
    private ImageView Img_mViewBox = null;
    private ImageView Img_mBack = null;
    private TextView Txt_mOpenMore = null;
    private TextView Txt_mConfirm = null;
    private TextView Txt_mShowPdList = null;
    private TextView Txt_mExpire_due_date = null;
    private TextView Txt_mExpired_at = null;
    private ImageView Img_mProduct = null;
    private ImageView Img_mShare = null;
    private TextView Txt_mPdName2 = null;
    private TextView Txt_mPrice = null;
    private TextView Txt_mGauge = null;
    private TextView Txt_mExpireDate = null;
    private TextView Txt_mMdMessage = null;
    private RecyclerView Rv_mBoxOpenResult = null;
    private Adapter_BoxOpenResult_Rv Ad_mBoxOpenResult_rv = null;
    private ViewPager Vp_mBoxOpenResult = null;
    private Adapter_BoxOpenResult_Vp Ad_mBoxOpenResult_vp = null;
    private PTF_BoxOpenResult PTF_mBoxOpenResult = null;
    /**
     * One String[] per opened product. The single-product path reads index 3 for the name, 5 for
     * the price, 6 for an image path appended to a fixed host, 7 for the gauge, 8 for the message
     * and 9 for the expiry date, so a row there needs at least ten entries.
     */
    private ArrayList<String[]> Arr_mProducts = null;
    /**
     * "1" selects the random-box background colour; any other value selects the event one.
     */
    private String St_mType = "0";
    /**
     * Kept as the raw extra and converted only at the end of init, where it decides whether the
     * failure notice appears.
     */
    private String St_mFail_cnt = "0";
    /**
     * Request code of the message dialog launched when no boxes remain; it is that dialog's
     * answer, not the purchase screen's, that comes back under this code.
     */
    private final int BOX_PURCHASE_CODE = 10;
    private final int PRODUCT_SHARE_CODE = 150;
    /**
     * Unopened boxes left; above zero, open-more just closes this screen.
     */
    private int I_mRemain_cnt = 0;
    /**
     * Defaults to 1 when the extra is absent and is sent back as text in the "max_value" extra.
     */
    private int I_mMax_grade = 0;
    /**
     * Holds the last bitmap handed to the Facebook share dialog and is written only on the main
     * thread.
     */
    private Bitmap B_mFacebook = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_boxopen_result);

        init();
    }

    private void init() {
        Cl_mResult_1 = findViewById(R.id.Cl_result_1);
        Cl_mResult_2 = findViewById(R.id.Cl_result_2);
        Cl_mResult_3 = findViewById(R.id.Cl_result_3);
        Cl_mSingle = findViewById(R.id.Cl_single);
        Cl_mMulti = findViewById(R.id.Cl_multi);
        Cl_mBackground = findViewById(R.id.Cl_background);
        Img_mViewCard = findViewById(R.id.Img_viewCard);
        Img_mViewBox = findViewById(R.id.Img_viewBox);
        Img_mBack = findViewById(R.id.Img_back);
        Txt_mOpenMore = findViewById(R.id.Txt_openMore);
        Txt_mConfirm = findViewById(R.id.Txt_confirm);
        Txt_mShowPdList = findViewById(R.id.Txt_show_pdList);
        Txt_mExpire_due_date = findViewById(R.id.Txt_expire_due_date);
        Txt_mExpired_at = findViewById(R.id.Txt_expired_at);
        Img_mProduct = findViewById(R.id.Img_product);
        Img_mShare = findViewById(R.id.Img_share);
        Txt_mPdName2 = findViewById(R.id.Txt_pdName);
        Txt_mPrice = findViewById(R.id.Txt_price_box);
        Txt_mGauge = findViewById(R.id.Txt_gauge);
        Txt_mExpireDate = findViewById(R.id.Txt_expire_date);
        Txt_mMdMessage = findViewById(R.id.Txt_mdMessage);
        Rv_mBoxOpenResult = findViewById(R.id.Rv_boxOpenResult);
        Vp_mBoxOpenResult = findViewById(R.id.Vp_boxOpenResult);
        // set listener.
        Img_mBack.setOnClickListener(this);
        Img_mViewCard.setOnClickListener(this);
        Img_mViewBox.setOnClickListener(this);
        Img_mShare.setOnClickListener(this);
        // setOnClickListener also makes a view clickable, so the clickable flag on open-more has
        // to be cleared after this call, not before.
        Txt_mOpenMore.setOnClickListener(this);
        Txt_mConfirm.setOnClickListener(this);
        Txt_mShowPdList.setOnClickListener(this);
        // view invisible.
        Cl_mResult_1.setVisibility(View.GONE);
        Cl_mResult_2.setVisibility(View.GONE);
        Cl_mResult_3.setVisibility(View.GONE);
        Img_mViewBox.setVisibility(View.GONE);
        Img_mViewCard.setVisibility(View.GONE);
        // onResume에서 지연 후 다시 활성화.
        Txt_mOpenMore.setClickable(false);

        // get box open data.
        try {
            Intent intent = getIntent();
            // Unchecked cast: the extra must be an ArrayList of String arrays, and a missing extra
            // leaves the list null.
            Arr_mProducts = (ArrayList<String[]>) intent.getSerializableExtra("pd_data");
            St_mType = intent.getStringExtra("type");
            I_mRemain_cnt = intent.getIntExtra("remain_cnt", 0);
            // The fallback of 1 is what getMaxValue later returns when the caller sent no grade.
            I_mMax_grade = intent.getIntExtra("max_grade", 1);
            String St_payBackPoint = intent.getStringExtra("payback_point");
            String St_mExpired_at = intent.getStringExtra("expired_at");
            String St_mExpired_due_date = intent.getStringExtra("expired_due_date");
            intent.getStringExtra("success_cnt");
            St_mFail_cnt = intent.getStringExtra("fail_cnt");
            mRes = getResources();
            // These three intents are built once here and reused by onClick and onActivityResult.
            mPurchaseIntent = new Intent(this, BoxPurchaseActivity.class);
            mMessageIntent = new Intent(this, MessageDialog.class);
            mProductShareIntent = new Intent(this, ProductShareDialog.class);

            // finish() only schedules the close and does not stop this method, so control still
            // reaches the size check below.
            if (Arr_mProducts == null) {
                showDialog(getResources().getString(R.string.notice), getResources().getString(R.string.R2u_Inventory_05_11));
                finish();
            } else {
                // set layout.
                if (St_mType.equals("1")) {
                    // to be random.
                    Cl_mBackground.setBackgroundColor(getResources().getColor(R.color.colorBoxOpenRandomBg));
                } else {
                    // to be event.
                    Cl_mBackground.setBackgroundColor(getResources().getColor(R.color.colorBoxOpenEventBg));
                }

                // gravity(center_vertical).
                LinearLayout.LayoutParams LP_result1 = (LinearLayout.LayoutParams) Cl_mResult_1.getLayoutParams();
                // The cast requires Cl_result_1's parent to be a LinearLayout. The gravity is set
                // on the existing params object before the first layout pass, so no
                // setLayoutParams call follows.
                LP_result1.gravity = Gravity.CENTER_VERTICAL;
            }

            // Exactly one product uses the single panel; zero or several products both take the
            // grid-and-pager branch.
            if (Arr_mProducts.size() == 1) {
                try {
                    Cl_mResult_1.setVisibility(View.VISIBLE);
                    Cl_mMulti.setVisibility(View.GONE);
                    Cl_mSingle.setVisibility(View.VISIBLE);
                    String[] Arr_productOne = Arr_mProducts.get(0);
                    // set product image.
                    Glide.with(this)
                            .load("https://api.boxshop.example" + Arr_productOne[6])
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(Img_mProduct);
                    // set product name & gauge.
                    Txt_mPdName2.setText(Arr_productOne[3]);
                    Txt_mPrice.setText(Arr_productOne[5]);
                    Txt_mGauge.setText(Arr_productOne[7]);
                    // set expire date.
                    Txt_mExpireDate.setText(Arr_productOne[9]);
                    Txt_mMdMessage.setText(Arr_productOne[8]);
                    //check language for return point condition
                    String St_expire_due_date = mRes.getString(R.string.R2u_Inventory_05_04_01) + St_mExpired_due_date + mRes.getString(R.string.R2u_Inventory_05_04_02);
                    String St_expired_at;
                    String sCurrentLanguage = Locale.getDefault().getLanguage();
                    // For Korean the expiry date comes first, then the payback sentence; for every
                    // other language it becomes date-last, i.e. text + point + text + date.
                    if (sCurrentLanguage.equals("ko")) {
                        St_expired_at = St_mExpired_at + mRes.getString(R.string.R2u_Inventory_05_04_03) + St_payBackPoint + mRes.getString(R.string.R2u_Inventory_05_04_04);
                    } else {
                        St_expired_at = mRes.getString(R.string.R2u_Inventory_05_04_03) + St_payBackPoint + mRes.getString(R.string.R2u_Inventory_05_04_04) + St_mExpired_at;
                    }

                    // set expire info.
                    Txt_mExpire_due_date.setText(St_expire_due_date);
                    Txt_mExpired_at.setText(St_expired_at);
                } catch (NullPointerException npe) {
                    npe.printStackTrace();
                }
            } else {
                // 카드(>1) 처리.
                Cl_mResult_2.setVisibility(View.VISIBLE);
                Txt_mOpenMore.setVisibility(View.VISIBLE);
                Img_mViewCard.setVisibility(View.VISIBLE);
                Cl_mMulti.setVisibility(View.VISIBLE);
                Cl_mSingle.setVisibility(View.GONE);

                // set recycle / viewPager view.
                Ad_mBoxOpenResult_rv = new Adapter_BoxOpenResult_Rv(this);
                // A two-column grid of every product; the pager below is given the same list and
                // shows one card at a time.
                Rv_mBoxOpenResult.setLayoutManager(new GridLayoutManager(this, 2));
                Rv_mBoxOpenResult.setAdapter(Ad_mBoxOpenResult_rv);
                Ad_mBoxOpenResult_rv.setData(Arr_mProducts);

                Ad_mBoxOpenResult_vp = new Adapter_BoxOpenResult_Vp(this);
                // Four pages on each side of the current one are kept built while swiping.
                Vp_mBoxOpenResult.setOffscreenPageLimit(4);
                Vp_mBoxOpenResult.setAdapter(Ad_mBoxOpenResult_vp);
                Ad_mBoxOpenResult_vp.setData(Arr_mProducts);

                PTF_mBoxOpenResult = new PTF_BoxOpenResult(Vp_mBoxOpenResult);
                Vp_mBoxOpenResult.setPageTransformer(false, PTF_mBoxOpenResult);
            }
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }

        // show open fail count.
        int result = setIntData(St_mFail_cnt);
        if(result > 0) { showDialog(mRes.getString(R.string.notice), result + mRes.getString(R.string.R2u_Inventory_05_13)); }
    }

    @Override
    public void onClick(View v) {
        // Taps go on only when the base class's isSingleClick() allows them.
        if(isSingleClick()){
            if (v == Img_mBack) {
                // back to an inventory.
                mUserPref.setBo_mBoxOpenClickable(true);
                Intent intent = new Intent();
                intent.putExtra("result", "0");
                setResult(RESULT_OK, intent);
                finish();
            } else if (v == Txt_mOpenMore) {
                // go to open more box.
                mUserPref.setBo_mBoxOpenClickable(true);
                // With boxes left it closes without setting a result, so the caller gets
                // RESULT_CANCELED and no data. With none left, the message dialog asks about
                // buying more and answers in onActivityResult.
                if (I_mRemain_cnt > 0) {
                    finish();
                } else {
                    mMessageIntent.putExtra("title", getResources().getString(R.string.notice));
                    mMessageIntent.putExtra("message", getResources().getString(R.string.R2u_Inventory_05_12));
                    startActivityForResult(mMessageIntent, BOX_PURCHASE_CODE);
                }
            } else if (v == Img_mViewBox) {
                // Back to the grid: Cl_result_2 shown, Cl_result_3 hidden, and only the card
                // button visible, so exactly one toggle button is ever shown.
                Img_mViewBox.setVisibility(View.GONE);
                Img_mViewCard.setVisibility(View.VISIBLE);
                Cl_mResult_2.setVisibility(View.VISIBLE);
                Cl_mResult_3.setVisibility(View.GONE);
            } else if (v == Img_mViewCard) {
                // To the pager: the reverse of the branch above.
                Img_mViewBox.setVisibility(View.VISIBLE);
                Img_mViewCard.setVisibility(View.GONE);
                Cl_mResult_2.setVisibility(View.GONE);
                Cl_mResult_3.setVisibility(View.VISIBLE);
            } else if (v == Txt_mConfirm) {
                // close view or finish.
                Intent intent = new Intent();
                // Confirm and show-list differ only in the result code, "0" here and "1" below;
                // both carry max_value.
                intent.putExtra("result", "0");
                intent.putExtra("max_value", getMaxValue());
                setResult(RESULT_OK, intent);
                finish();
            } else if (v == Txt_mShowPdList) {
                // show product list.
                Intent intent = new Intent();
                intent.putExtra("result", "1");
                intent.putExtra("max_value", getMaxValue());
                setResult(RESULT_OK, intent);
                finish();
            } else if (v == Img_mShare) {
                // 공유하기.
                mProductShareIntent.putExtra("position", 0);
                // Position 0 is sent to the dialog; the position actually shared comes back in its
                // reply.
                startActivityForResult(mProductShareIntent, PRODUCT_SHARE_CODE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Whatever the message dialog answers, this screen closes with result "0"; only RESULT_OK
        // also opens the purchase screen first, started before finish() so it appears over the
        // caller.
        if(requestCode == BOX_PURCHASE_CODE) {
            if(resultCode == RESULT_OK)
                startActivity(mPurchaseIntent);
            Intent intent = new Intent();
            intent.putExtra("result", "0");
            setResult(RESULT_OK, intent);
            finish();
        } else if((requestCode == BOX_PURCHASE_CODE) && (resultCode == RESULT_CANCELED)) {
            Intent intent = new Intent();
            intent.putExtra("result", "0");
            setResult(RESULT_OK, intent);
            finish();
        } else if((requestCode == PRODUCT_SHARE_CODE) && (resultCode == RESULT_OK) && (data != null)) {
            int I_mType = data.getIntExtra("type", 0);
            int I_mPosition = data.getIntExtra("position", 0);
            if(0 == I_mType) {
                kakaolink(I_mPosition);
            } else {
                facebookLink(I_mPosition);
            }
        }
    }

    /**
     * Converts the stored grade to text, e.g. 3 becomes "3", so the caller reads "max_value" as a
     * String.
     */
    private String getMaxValue() {
        String St_result = "";
        try {
            St_result = Integer.toString(I_mMax_grade);
        } catch (Exception e) {
        }
        return St_result;
    }

    /**
     * Builds a feed message for the product at position: the title is "<" plus the name at index 3
     * plus a suffix string, the image comes from index 6, and both the content link and the single
     * button point at the webUrl resource.
     */
    public void kakaolink(int position) {
        /////////////////////////// 카카오톡 메시지 작성하기 /////////////////////////
        String[] St_shareData = Arr_mProducts.get(position);
        FeedTemplate params = FeedTemplate
                .newBuilder(ContentObject.newBuilder("<" + St_shareData[3] + mRes.getString(R.string.R2u_Inventory_17_06),
                        "https://api.boxshop.example" + St_shareData[6],
                        LinkObject.newBuilder().setWebUrl(getResources().getString(R.string.webUrl))
                                .setMobileWebUrl(getResources().getString(R.string.webUrl)).build())
                        .build())
                .addButton(new ButtonObject(getResources().getString(R.string.zenmelor),
                        LinkObject.newBuilder().setWebUrl(getResources().getString(R.string.webUrl))
                                .setMobileWebUrl(getResources().getString(R.string.webUrl))
                                .setAndroidExecutionParams("key1=value1")
                                .setIosExecutionParams("key1=value1").build()))
                .build();
        // Extra template arguments sent with the message; the placeholder literals are passed
        // exactly as written.
        Map<String, String> scrapeParams = new HashMap<String, String>();
        scrapeParams.put("user_id", "${current_user_id}");
        scrapeParams.put("product_id", "${shared_product_id}");
        KakaoLinkService.getInstance().sendDefault(this, params, scrapeParams, new ResponseCallback<KakaoLinkResponse>() {
            @Override
            public void onFailure(ErrorResult errorResult) {
                // Failures are only logged, and success needs no follow-up, so the user stays on
                // this screen either way.
                Logger.e(errorResult.toString());
            }

            @Override
            public void onSuccess(KakaoLinkResponse result) {
            }
        });
    }

    /**
     * Glide's submit().get() blocks until the bitmap loads and may not run on the main thread, so
     * the load runs on its own thread, and the share dialog is shown on the main thread once it
     * finishes. If the load fails, nothing is shared.
     */
    private void facebookLink(final int position) {
        // The row is read on the calling thread before the worker starts, so the worker never
        // touches the product list.
        final String[] _St_shareData = Arr_mProducts.get(position);
        Runnable R_facebook = new Runnable() {
            @Override
            public void run() {
                final Bitmap B_loaded;
                try {
                    B_loaded = Glide.with(BoxOpenResultActivity.this)
                            .asBitmap()
                            .load("https://api.boxshop.example" + _St_shareData[6])
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .submit()
                            .get();
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
                // A null bitmap also ends the share silently.
                if (B_loaded == null) return;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // The field is assigned only here, inside the main-thread callback.
                        B_mFacebook = B_loaded;
                        SharePhoto photo = new SharePhoto.Builder().setBitmap(B_mFacebook).build();
                        SharePhotoContent content = new SharePhotoContent.Builder()
                                .addPhoto(photo)
                                .setShareHashtag(new ShareHashtag.Builder().setHashtag("#" + mRes.getString(R.string.hash_tag)).build())
                                .build();
                        new ShareDialog(BoxOpenResultActivity.this).show(content);
                    }
                });
            }
        };

        // A fresh thread per share request; it is not kept, so nothing waits for it or stops it.
        Thread T_fackbook = new Thread(R_facebook);
        T_fackbook.start();
    }

    @Override
    public void onBackPressed() {
        // Same exit as the back image: box opening re-enabled and result "0". super is not called,
        // so finish() is what closes the screen.
        mUserPref.setBo_mBoxOpenClickable(true);
        Intent intent = new Intent();
        intent.putExtra("result", "0");
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables open-more 1000 ms after every resume; only init ever disables it, so the
        // delay matters on the first display.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Txt_mOpenMore.setClickable(true);
            }
        }, 1000);
    }
}
