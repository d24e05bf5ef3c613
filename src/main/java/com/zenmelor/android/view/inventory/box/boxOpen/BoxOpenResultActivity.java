/*
 * Shows the products won from opening one or more boxes and hands the user's next step back to the
 * launching screen as an activity result. onCreate inflates the binding and calls init. init reads
 * the products and box details from the launch intent, tints the screen by box type, and fills
 * either a single-product card or a two-column grid plus a carousel. Clicks and the back callback
 * end the screen with a result whose "result" and "requestCode" extras tell the caller what to do
 * next. The purchase prompt and the share picker go through resultLauncher and are answered in its
 * callback. Sharing reads the chosen product from mProducts, so it relies on init having stored
 * the list.
 */
package com.zenmelor.android.view.inventory.box.boxOpen;

import app.ui.listener.ViewClickListener;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.GridLayoutManager;

import app.boxresult.BoxResultSheet;

import com.kakao.sdk.common.util.KakaoCustomTabsClient;
import com.kakao.sdk.link.LinkClient;
import com.kakao.sdk.link.WebSharerClient;

import app.ui2.AppHelper;
import app.ui2.BaseActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.kakao.sdk.template.model.Button;
import com.kakao.sdk.template.model.Content;
import com.kakao.sdk.template.model.FeedTemplate;
import com.kakao.sdk.template.model.Link;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.product.MyProduct;
import com.zenmelor.android.databinding.ActivityInventoryBoxopenResultBinding;
import com.zenmelor.android.utils.dialog.MessageDialog;
import com.zenmelor.android.utils.dialog.ShareDialog;
import com.zenmelor.android.utils.view.CarouselPageTransformer;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;
import com.zenmelor.android.view.inventory.box.boxOpen.adapter.AdapterBoxOpenResultRv;
import com.zenmelor.android.view.inventory.box.boxOpen.adapter.AdapterBoxOpenResultVp;
import com.zenmelor.android.view.inventory.box.boxOpen.adapter.HolderBoxOpenResultRv;
import com.zenmelor.android.view.inventory.box.boxOpen.adapter.HolderBoxOpenResultVp;

import com.bumptech.glide.request.FutureTarget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Each path that finishes from a click or a back press sets RESULT_OK with an Intent, and the
 * caller branches on that Intent's extras.
 */
public class BoxOpenResultActivity extends BaseActivity {
    private ActivityInventoryBoxopenResultBinding binding;
    /**
     * Products handed over in the "pd_data" extra. It is null only when that extra is missing, and
     * then init finishes before anything reads it.
     */
    private List<MyProduct> mProducts = null;
    /**
     * Prefix joined with each product's thumbnail path to build image URLs, both for display and
     * for both share paths.
     */
    private String baseUrl;
    /**
     * Request code put on the purchase prompt. The prompt echoes it back in its result data, and
     * the callback matches it to finish with the same code.
     */
    private final int BOX_PURCHASE_CODE = 10;
    /**
     * Request code for the share picker. Its reply is acted on only when the result is RESULT_OK
     * and data is present.
     */
    private final int PRODUCT_SHARE_CODE = 150;
    private Vibrator vibrator;
    /**
     * Copied from the "max_grade" extra, which defaults to 1. The list and confirm buttons return
     * it as a string in "max_value".
     */
    private int maxGrade;
    /**
     * Boxes still unopened, from "remain_cnt". When it is above zero, 'open more' replies to the
     * caller instead of prompting a purchase.
     */
    private int remainCnt = 0;

    @SuppressLint("SetTextI18n")
    private void init() {
        baseUrl = "https://d2tcu1hwf4enrb.cloudfront.net";
        setOnClick();

        binding.ClResult1.setVisibility(View.GONE);
        binding.ClResult2.setVisibility(View.GONE);
        binding.ClResult3.setVisibility(View.GONE);
        binding.ImgViewBox.setVisibility(View.GONE);
        binding.ImgViewCard.setVisibility(View.GONE);
        // This must come after setOnClick, because setting a click listener makes a view clickable
        // again. The button stays inert until init2 runs one second after onResume.
        binding.TxtOpenMore.setClickable(false);

        final Intent launchIntent = getIntent();
        // Unchecked cast. The list's size decides below between the single card and the multi
        // layout.
        mProducts = (List<MyProduct>) launchIntent.getSerializableExtra("pd_data");
        final int type = launchIntent.getIntExtra("type", 0);
        remainCnt = launchIntent.getIntExtra("remain_cnt", 0);
        maxGrade = launchIntent.getIntExtra("max_grade", 1);
        final String paybackPoint = launchIntent.getStringExtra("payback_point");
        final String expiredAt = launchIntent.getStringExtra("expired_at");
        final String expiredDueDate = launchIntent.getStringExtra("expired_due_date");
        final int fail_cnt = launchIntent.getIntExtra("fail_cnt", 0);
        final int gauge = launchIntent.getIntExtra("gauge", 0);
        final int successCnt = launchIntent.getIntExtra("success_cnt", 0);

        // Without a product list the screen finishes at once and sets no result, so nothing below
        // runs on null.
        if (mProducts == null) {
            dm.openErrorActivity(getString(R.string.btn_title_confirm), getString(R.string.msg_open_box3));
            finish();
            return;
        } else {
            // 박스 색상 처리
            if (type == 1) {
                binding.ClBackground.setBackgroundColor(getColor(R.color.color_FFE9FC));
                binding.TxtOpenMore.setBackground(AppCompatResources.getDrawable(this, R.drawable.bt_pink_new));
                binding.txtLuckyGauge.setVisibility(View.INVISIBLE);
                binding.viewCardview.setVisibility(View.INVISIBLE);
            } else if (type == 2) {
                binding.ClBackground.setBackgroundColor(getColor(R.color.color_D6E2FF));
                binding.TxtOpenMore.setBackground(AppCompatResources.getDrawable(this, R.drawable.bt_blue_new));
                binding.txtLuckyGauge.setVisibility(View.INVISIBLE);
                binding.viewCardview.setVisibility(View.INVISIBLE);
            } else if (type == 3) { // 럭키박스
                binding.ClBackground.setBackgroundColor(getColor(R.color.color_E7DFFF));
                binding.TxtOpenMore.setBackground(AppCompatResources.getDrawable(this, R.drawable.bt_purple_new));
                binding.txtLuckyGauge.setVisibility(View.VISIBLE);
                binding.viewCardview.setVisibility(View.INVISIBLE);

                // At 1000 or more the reached text shows the gauge itself. With gauge 1030 and
                // successCnt 50, 1030 minus 50 is 980, which is below 1000, so BoxResultSheet is
                // shown. With gauge 1500 and the same successCnt, 1450 is not below 1000 and no
                // sheet appears.
                if (gauge >= 1000) {
                    binding.txtLuckyGauge.setText(getString(R.string.lb_lucky_box_03, gauge));

                    if (gauge - successCnt < 1000) {
                        BoxResultSheet boxResultSheet = new BoxResultSheet();
                        boxResultSheet.show(getSupportFragmentManager(), boxResultSheet.getTag());
                    }
                } else {
                    // Below 1000 the text shows the points left. For example, gauge 700 shows 300.
                    binding.txtLuckyGauge.setText(getString(R.string.lb_lucky_box_02, 1000 - gauge));
                }

            } else if (type == 4) {
                // Type 4 hides 'open more' entirely, and the multi branch below also leaves it
                // hidden for this type.
                binding.ClBackground.setBackgroundColor(getColor(R.color.color_FCE373));
                binding.TxtOpenMore.setVisibility(View.GONE);
                binding.txtLuckyGauge.setVisibility(View.INVISIBLE);
                binding.viewCardview.setVisibility(View.VISIBLE);
            }

            // Centers the first result block vertically. The cast requires ClResult1's parent to
            // be a LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.ClResult1.getLayoutParams();
            params.gravity = Gravity.CENTER_VERTICAL;
        }

        // Exactly one product uses the single card. Zero or several products fall through to the
        // grid and carousel branch.
        if (mProducts.size() == 1) {
            binding.ClResult1.setVisibility(View.VISIBLE);
            binding.ClMulti.setVisibility(View.GONE);
            binding.ClSingle.setVisibility(View.VISIBLE);

            MyProduct product = mProducts.get(0);

            // The thumbnail is cached on disk in all forms and loaded at 500x500.
            Glide.with(this).load(baseUrl + product.getThumbnail())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(500, 500)
                    .into(binding.ImgProduct);

            binding.TxtPdName.setText(product.getName());
            binding.TxtPriceBox.setText(AppHelper.formatNumber(product.getPrice()) + getString(R.string.lb_won));
            binding.TxtCodeBefore.setVisibility(View.VISIBLE);
            binding.TxtPriceBox.setVisibility(View.VISIBLE);
            binding.TxtGauge.setText(String.valueOf(product.getDeliveryGauge()));
            binding.TxtExpireDate.setText(product.getExpiredAt());
            binding.TxtMdMessage.setText(product.getMdComment());

            String expiredDueDateText;
            String expiredDateText;
            // Both branches build the same due-date text. Only the expiry line differs: type 4
            // omits the payback point and hides txtBottom.
            if (type == 4) {
                expiredDueDateText = getString(R.string.lb_expired_due_date_01) + expiredDueDate + getString(R.string.lb_expired_due_date_02);
                expiredDateText = expiredAt + getString(R.string.lb_expired_due_date_06);
                binding.txtBottom.setVisibility(View.GONE);
            } else {
                expiredDueDateText = getString(R.string.lb_expired_due_date_01) + expiredDueDate + getString(R.string.lb_expired_due_date_02);
                expiredDateText = expiredAt + getString(R.string.lb_expired_due_date_03) + paybackPoint + getString(R.string.lb_expired_due_date_04);
                binding.txtBottom.setVisibility(View.VISIBLE);
            }
            binding.TxtExpireDueDate.setText(expiredDueDateText);
            binding.TxtExpiredAt.setText(expiredDateText);

            dm.blurView(binding.blurBackground, 10.0f);
        } else {
            binding.ClResult2.setVisibility(View.VISIBLE);
            // ImgViewCard starts visible next to ClResult2, so the first toggle tap swaps in
            // ClResult3.
            if (type != 4) binding.TxtOpenMore.setVisibility(View.VISIBLE);
            binding.ImgViewCard.setVisibility(View.VISIBLE);
            binding.ClMulti.setVisibility(View.VISIBLE);
            binding.ClSingle.setVisibility(View.GONE);

            // One RequestManager, tied to this activity's lifecycle, feeds both adapters.
            RequestManager glideRequestManager = Glide.with(this);

            // 리사이클러 뷰
            RecyclerAdapter<HolderBoxOpenResultRv, MyProduct> adapterBoxOpenResultRecyclerView = new AdapterBoxOpenResultRv(glideRequestManager);
            // Two-column grid over the same product list that the carousel receives.
            binding.RvBoxOpenResult.setLayoutManager(new GridLayoutManager(this, 2));
            binding.RvBoxOpenResult.setAdapter(adapterBoxOpenResultRecyclerView);
            adapterBoxOpenResultRecyclerView.addList(mProducts);

            // 뷰페이저
            RecyclerAdapter<HolderBoxOpenResultVp, MyProduct> adapterBoxOpenResultViewPager = new AdapterBoxOpenResultVp(glideRequestManager);
            // Keeps four pages attached on each side of the current one, so neighbouring pages
            // stay laid out as the carousel moves.
            binding.VpBoxOpenResult.setOffscreenPageLimit(4);
            binding.VpBoxOpenResult.setAdapter(adapterBoxOpenResultViewPager);
            adapterBoxOpenResultViewPager.addList(mProducts);

            binding.VpBoxOpenResult.setPageTransformer(new CarouselPageTransformer(binding.VpBoxOpenResult));
        }

        // Boxes that failed to open are reported after the results are laid out, with the count
        // placed in front of the message.
        if (fail_cnt > 0) {
            dm.openErrorActivity(getString(R.string.btn_title_confirm), fail_cnt + getString(R.string.msg_open_multi_box));
        }

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // Vibrates for one second, half a second after setup. The Handler binds to the main looper
        // because init runs on the UI thread.
        new Handler().postDelayed(() -> vibrator.vibrate(1000), 500);

        // System back gives the same "result" "0" reply as ImgBack and echoes the caller's
        // requestCode, which is 0 if absent.
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                final Intent intent = new Intent();
                intent.putExtra("result", "0");
                intent.putExtra("requestCode", getIntent().getIntExtra("requestCode", 0));
                setResult(RESULT_OK, intent);
                finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    /*
     *********************************************************************
     *
     * Click Listener
     *
     *********************************************************************
     */

    private void setOnClick() {
        // Every listed view shares one listener, which branches on the view id.
        View[] views = {binding.ImgBack, binding.TxtOpenMore, binding.ImgViewBox, binding.ImgViewCard,
                binding.TxtConfirm, binding.TxtShowPdList, binding.ImgShare};
        for (View view : views) {
            view.setOnClickListener(onClick);
        }
    }

    /**
     * Dispatches on the clicked view's id. Ids that match no branch do nothing.
     */
    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public final void onViewClick(View v) {
            if (v.getId() == R.id.ImgBack) { // 뒤로가기
                final Intent intent = new Intent();
                intent.putExtra("result", "0");
                intent.putExtra("requestCode", getIntent().getIntExtra("requestCode", 0));
                setResult(RESULT_OK, intent);
                finish();

            } else if (v.getId() == R.id.TxtOpenMore) { // 더 열기
                // With boxes left, the reply carries requestCode 110 instead of the caller's code.
                // BoxOpenActivity is only named on the Intent passed to setResult; it is not
                // started here.
                if (remainCnt > 0) {
                    final Intent intent = new Intent(BoxOpenResultActivity.this, BoxOpenActivity.class);
                    intent.putExtra("requestCode", 110);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // 구매하기 팝업창 띄우기
                    Intent intent = new Intent(BoxOpenResultActivity.this, MessageDialog.class);
                    intent.putExtra("title", getString(R.string.btn_title_confirm));
                    intent.putExtra("message", getString(R.string.msg_confirm_buy_box));
                    intent.putExtra("requestCode", BOX_PURCHASE_CODE);
                    // The prompt's answer arrives in resultLauncher, keyed by the request code the
                    // prompt echoes back.
                    resultLauncher.launch(intent);
                }
            } else if (v.getId() == R.id.ImgViewBox) { // 박스 보기
                // The two toggle branches mirror each other, so exactly one of ClResult2 and
                // ClResult3 and one of the two toggle icons is visible.
                binding.ImgViewBox.setVisibility(View.GONE);
                binding.ImgViewCard.setVisibility(View.VISIBLE);
                binding.ClResult2.setVisibility(View.VISIBLE);
                binding.ClResult3.setVisibility(View.GONE);

            } else if (v.getId() == R.id.ImgViewCard) { // 카드 보기
                binding.ImgViewBox.setVisibility(View.VISIBLE);
                binding.ImgViewCard.setVisibility(View.GONE);
                binding.ClResult2.setVisibility(View.GONE);
                binding.ClResult3.setVisibility(View.VISIBLE);

            } else if (v.getId() == R.id.TxtShowPdList) { // 상품 확인하기
                final Intent intent = new Intent();
                intent.putExtra("result", "0");
                // 'Show list' and 'confirm' differ only in "result": "0" here and "1" for confirm.
                // Both return max_value and the caller's requestCode.
                intent.putExtra("max_value", getMaxValue());
                intent.putExtra("requestCode", getIntent().getIntExtra("requestCode", 0));
                setResult(RESULT_OK, intent);
                finish();

            } else if (v.getId() == R.id.TxtConfirm) { // 확인
                final Intent intent = new Intent();
                intent.putExtra("result", "1");
                intent.putExtra("max_value", getMaxValue());
                intent.putExtra("requestCode", getIntent().getIntExtra("requestCode", 0));
                setResult(RESULT_OK, intent);
                finish();
            } else if (v.getId() == R.id.ImgShare) { // 공유하기
                final Intent intent = new Intent(BoxOpenResultActivity.this, ShareDialog.class);
                intent.putExtra("position", 0);
                intent.putExtra("requestCode", PRODUCT_SHARE_CODE);
                resultLauncher.launch(intent);
            }
        }
    };

    /**
     * Turns maxGrade into text, so 3 becomes "3". The empty string is returned only if the
     * conversion throws.
     */
    private String getMaxValue() {
        String maxValue = "";
        try {
            maxValue = Integer.toString(maxGrade);
        } catch (Exception e) {
        }
        return maxValue;
    }

    /**
     * Registered in a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    public ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // The code stays 0 when no data comes back. That matches neither branch, so a
                // reply without data does nothing.
                int requestCode = 0;
                if(result.getData() != null) {
                    requestCode = result.getData().getIntExtra("requestCode", 0);
                }
                // The purchase path is keyed only on the echoed code. It replies with requestCode
                // 10, which the caller can tell apart from 110 and from its own code.
                if(requestCode == BOX_PURCHASE_CODE) { // 박스 구매하기로 넘어갈 때
                    final Intent intent = new Intent(this, BoxOpenActivity.class);
                    intent.putExtra("result", "0");
                    intent.putExtra("requestCode", BOX_PURCHASE_CODE);
                    setResult(RESULT_OK, intent);
                    finish();

                } else if(requestCode == PRODUCT_SHARE_CODE && result.getResultCode() == RESULT_OK && result.getData() != null) { // 상품 공유하기
                    // The position comes back from the share picker, which was launched with
                    // position 0.
                    final int type = result.getData().getIntExtra("type", 0); // 0: 카카오톡, 1: 페이스북
                    final int position = result.getData().getIntExtra("position", 0);

                    if (type == 0) { // 카카오톡
                        kakaoLink(position);
                    } else if (type == 1) { // 페이스북
                        facebookLink(position);
                    }
                }
            });

    /**
     * Set on the main thread just before the Facebook share is built, and holds the last bitmap
     * shared.
     */
    private Bitmap facebookBitmap = null;


    /**
     * Re-enables 'open more'. onResume schedules it each time the screen resumes.
     */
    private void init2() {
        binding.TxtOpenMore.setClickable(true);
    }


    /**
     * Builds a feed for the product at position. The title puts a leading "<" before its name, the
     * image is its thumbnail URL, and the content and the single button share one Link.
     */
    private void kakaoLink(int position) {
        MyProduct product = mProducts.get(position);

        Map<String, String> templateArgs = new HashMap<String, String>();
        templateArgs.put("key1", "value1");

        ArrayList<Button> buttons = new ArrayList<>();

        // The same templateArgs map fills both map parameters of the Link.
        Link link = new Link(getString(R.string.app_name), getString(R.string.app_name), templateArgs, templateArgs);

        Content content = new Content(
                "<" + product.getName() + getString(R.string.share_message_01),
                baseUrl + product.getThumbnail(),
                link);
        Button button = new Button(getString(R.string.btn_title_go_buy_product_text), link);
        buttons.add(button);

        // Only the content and the buttons are set; the other template parts stay null.
        FeedTemplate template = new FeedTemplate(content, null, null, buttons, null);

        // Sends through the Kakao app when it can take the link. Otherwise the web sharer URI is
        // opened in a custom tab.
        if (LinkClient.Companion.getInstance().isKakaoLinkAvailable(this)) {
            Map<String, String> arguments = new HashMap<String, String>();
            arguments.put("user_id", "${current_user_id}");
            arguments.put("product_id", "${shared_product_id}");

            // The callback starts the returned intent when the send succeeds. It returns null to
            // satisfy the Kotlin function type it implements.
            LinkClient.Companion.getInstance().defaultTemplate(this, template, arguments, (linkResult, error) -> {
                if (error != null) {
                    error.getLocalizedMessage();
                } else if (linkResult != null) {
                    startActivity(linkResult.getIntent());
                }
                return null;
            });
        } else {
            Uri linkUri = WebSharerClient.Companion.getInstance().defaultTemplateUri(template);

            try {
                // A failure to open the tab is printed and otherwise ignored.
                KakaoCustomTabsClient.openWithDefault(this, linkUri);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private void facebookLink(int position) {
        MyProduct product = mProducts.get(position);

        // Glide's submit().get() blocks until the bitmap is ready, so the load runs on a new
        // thread and not on the UI thread.
        Runnable task = () -> {
            Bitmap bitmap;
            try {
                RequestBuilder<Bitmap> builder = Glide.with(this)
                        .asBitmap()
                        .load(baseUrl + product.getThumbnail())
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                // 현재 스레드에서 비트맵 로딩 완료까지 대기
                FutureTarget<Bitmap> future = builder.submit();
                // Either exception ends the task before anything is posted, so no share dialog
                // appears.
                bitmap = (Bitmap) future.get();
            } catch (ExecutionException e) {
                e.printStackTrace();
                return;
            } catch (InterruptedException e) {
                e.printStackTrace();
                return;
            }

            // The share is built on the main thread once the bitmap has loaded; a failed load
            // shares nothing.
            new Handler(Looper.getMainLooper()).post(() -> {
                facebookBitmap = bitmap;
                SharePhoto photo = new SharePhoto.Builder()
                        .setBitmap(facebookBitmap)
                        .build();


                SharePhotoContent content = new SharePhotoContent.Builder()
                        .addPhoto(photo)
                        .setShareHashtag(new ShareHashtag.Builder()
                                .setHashtag("#" + getString(R.string.share_hashtag_01))
                                .build())
                        .build();

                // The fully qualified name keeps Facebook's dialog apart from the app's own
                // ShareDialog imported above.
                com.facebook.share.widget.ShareDialog shareDialog = new com.facebook.share.widget.ShareDialog(this);
                shareDialog.show(content);
            });
        };
        // The thread is started and not kept, and nothing waits for it to finish.
        Thread thread = new Thread(task);
        thread.start();
    }


    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init, which reads and changes its views.
        binding = ActivityInventoryBoxopenResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the purchase prompt or the share picker,
        // and each time schedules init2 one second later.
        new Handler(Looper.getMainLooper()).postDelayed(() -> init2(), 1000);
    }
}
