/*
 * Shows one gift item, either a box the user bought or a product they hold (chosen by the "type"
 * extra), and lets the user turn it into a shareable gift code or send it straight to a friend.
 * init reads the intent, fills the matching half of the layout and starts observing the view
 * model. Tapping create opens a confirmation dialog; an OK result calls requestMakeGiftCode, and a
 * successful dataLiveData value fills the code section through setData. onActivityResultReceived
 * dispatches launched results by their requestCode extra. The creatable flag blocks repeat
 * creation while a dialog or request is pending, and isCodeCreated decides what result the screen
 * returns when closed.
 */
package com.zenmelor.android.view.inventory.box.presentCode;

import app.ui.listener.ViewClickListener;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.callback.DataObserver;
import app.callback.ProductCategory;
import app.listener.MultiResultListener;
import app.ui2.BaseActivity;
import app.ui2.RequestObserver;

import params.ApiParams;

import co.ab180.airbridge.Airbridge;
import co.ab180.airbridge.event.model.Product;
import co.ab180.airbridge.event.model.SemanticAttributes;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.kakao.sdk.common.util.KakaoCustomTabsClient;
import com.kakao.sdk.link.LinkClient;
import com.kakao.sdk.link.WebSharerClient;
import com.kakao.sdk.link.model.LinkResult;
import com.kakao.sdk.template.model.Button;
import com.kakao.sdk.template.model.Content;
import com.kakao.sdk.template.model.FeedTemplate;
import com.kakao.sdk.template.model.Link;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.inventory.RandomBox;
import com.zenmelor.android.data.model.product.MyProductDetail;
import com.zenmelor.android.data.model.user.UserGift;
import com.zenmelor.android.databinding.ActivityInventoryPresentCodeBinding;
import com.zenmelor.android.utils.dialog.MessageDialog;
import com.zenmelor.android.view.community.main.fragments.luckyhall.LuckyHallLoadCallback;
import com.zenmelor.android.view.friend.main.FriendActivity;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.verification.VerificationActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class PresentCodeActivity extends BaseActivity {

    private ActivityInventoryPresentCodeBinding binding;
    private PresentCodeViewModel viewModel;
    private ApiParams params;

    /**
     * Dialogs and the friend picker are all started through this one launcher, and each passes a
     * requestCode extra so the result can be told apart.
     */
    ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new MultiResultListener(this, 4));

    /**
     * Reads requestCode from the result's extras, and uses 0 when there is no data; 0 matches none
     * of 13, 56 or 42, so such a result is ignored.
     */
    private void onActivityResultReceived(ActivityResult result) {
        int onResultCode;
        if (result.getData() != null) {
            onResultCode = result.getData().getIntExtra("requestCode", 0);
        } else {
            onResultCode = 0;
        }
        // A finished friend gift ends this screen too: present_result and the caller's own
        // requestCode are passed back with RESULT_OK.
        if (onResultCode == FRIEND_PRESENT_CODE) {
            if ((result.getResultCode() == Activity.RESULT_OK)
                    && (result.getData() != null)) {
                int presentResult = result.getData().getIntExtra("present_result", 0);
                Intent intent = new Intent();
                intent.putExtra("present_result", presentResult);
                intent.putExtra("requestCode", getIntent().getIntExtra("requestCode", 0));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        } else if (onResultCode == INVENTORY_PRESENT_CODE) {
            // Only an OK on the confirmation dialog sends the create request; any other answer
            // turns creatable back on, because the create tap switched it off.
            if (result.getResultCode() == Activity.RESULT_OK) {
                requestMakeGiftCode();
            } else {
                creatable = true;
            }
        } else if (onResultCode == REQUEST_IDENTIFICATION_CODE) {
            // Confirming the identification prompt opens verification; cancelling does nothing.
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent intent = new Intent(this, VerificationActivity.class);
                startActivity(intent);
            }
        }
    }

    /**
     * Request codes written into launched intents and matched in onActivityResultReceived.
     */
    private final int REQUEST_IDENTIFICATION_CODE = 13;
    private final int FRIEND_PRESENT_CODE = 56;
    private final int INVENTORY_PRESENT_CODE = 42;
    private ClipboardManager mClipboardManager = null;
    /**
     * mCode and mCodeDate are the gift code and its expiry, taken from the intent when pageType is
     * 1 or from the server response.
     */
    private String mCode = "";
    private String mCodeDate = "";
    /**
     * Date shown with the item and put into share messages: the box payment date in box mode, the
     * product expiry date in product mode.
     */
    private String mDate = "";
    private String mPdUrl = "";
    /**
     * Image URL for the KakaoTalk feed card, set once in init.
     */
    private String mImg = "";
    private RandomBox boxData;
    private int mType = 0; // 0 선물한 박스리스트, 1 보유한 상품리스트

    private MyProductDetail pdData;
    /**
     * Every product passed in the "pdData" extra, in the same order as the popup labels built in
     * setProductLpw.
     */
    private ArrayList<MyProductDetail> pdDataList;
    private ListPopupWindow produtMenu;

    private boolean isCodeCreated = false;
    /**
     * Cleared when a create tap starts, and set again when the flow stops without a code (dialog
     * cancelled, not verified, or server error), so only one creation can run at a time.
     */
    private boolean creatable = true;

    @SuppressLint("SetTextI18n")
    private void init() {
        mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        setOnClick();
        pdDataList = new ArrayList<>();
        mType = getIntent().getIntExtra("type", 0);
        int pageType = getIntent().getIntExtra("page_type", 0);
        int type;
        // 0. 박스 선물 리스트에서 들어온 경우 1. 내 보관함 - 보유상품 리스트에서 들어온 경우
        if (mType == 0) {
            pdData = new MyProductDetail();
            pdData.setMyProductSeq(0);
            binding.include1.TxtToolbarTitle.setText(getString(R.string.inventory_present_code_toolbar_name));
            binding.TxtCodeBefore.setText(getString(R.string.inventory_present_code_create));
            binding.ClBox.setVisibility(View.VISIBLE);
            binding.ClProduct.setVisibility(View.GONE);
            binding.ClMessageMenu.setVisibility(View.GONE);
            binding.linearlayout3.setVisibility(View.GONE);
            binding.linearlayout4.setVisibility(View.VISIBLE);
            binding.linearlayout5.setVisibility(View.GONE);
            binding.txtPresentEx.setVisibility(View.GONE);

            boxData = (RandomBox) getIntent().getSerializableExtra("boxData");
            type = boxData.getType();
            mDate = dm.nullToEmpty(boxData.getPaymentAt());
            String boxName = "";
            // Box types 1, 2 and 3 get their own image and name; any other type leaves the name
            // empty and the image unchanged.
            if (type == 2) {
                //이벤트
                binding.ImgBox.setImageResource(R.drawable.image_event_reward);
                boxName = getString(R.string.inventory_present_code_event_box);
            } else if(type == 1){
                //랜덤
                binding.ImgBox.setImageResource(R.drawable.image_random_icon);
                boxName = getString(R.string.inventory_present_code_random_box);
            } else if(type == 3) {
                //럭키
                binding.ImgBox.setImageResource(R.drawable.image_lucky_icon);
                boxName = getString(R.string.inventory_present_code_lucky_box);
            }

            binding.TxtNameBox.setText(boxName);
            binding.TxtPriceBox.setText(boxData.getBoxExplain());
            binding.TxtDateBox.setText(mDate);
            binding.TxtInviteBenefit2.setText(getString(R.string.inventory_present_code_invitation_benefit));
            binding.TxtFriendBenefit.setText(getString(R.string.inventory_present_code_friend_benefit));
        } else {
            boxData = new RandomBox();
            boxData.setSeq(-1);
            binding.include1.TxtToolbarTitle.setText(getString(R.string.inventory_present_code_toolbar_product_name));
            binding.TxtCodeBefore.setText(getString(R.string.inventory_present_code_after));
            binding.ClBox.setVisibility(View.GONE);
            binding.ClProduct.setVisibility(View.VISIBLE);
            binding.ClMessageMenu.setVisibility(View.VISIBLE);
            binding.linearlayout3.setVisibility(View.VISIBLE);
            binding.linearlayout4.setVisibility(View.GONE);
            binding.linearlayout5.setVisibility(View.VISIBLE);
            binding.txtPresentEx.setVisibility(View.VISIBLE);

            // The extra may be a list of products (the first becomes the current one and the rest
            // go in the picker) or a single product, in which case the picker list stays empty.
            Serializable serializableExtra = getIntent().getSerializableExtra("pdData");
            if (serializableExtra instanceof ArrayList) {
                ArrayList<?> dataList = (ArrayList<?>) serializableExtra;
                for (Object obj : dataList) {
                    if (obj instanceof MyProductDetail) {
                        pdDataList.add((MyProductDetail) obj);
                    }
                }
                if (!pdDataList.isEmpty()) {
                    pdData = pdDataList.get(0);
                }
            } else if (serializableExtra instanceof MyProductDetail) {
                pdData = (MyProductDetail) serializableExtra;
            }

            produtMenu = setProductLpw();
            // Same label format as the picker items, e.g. "2024-01-01 - 2024-02-01 (D-10)".
            binding.TxtProductMessage.setText(pdData.getCreateAt() + " - " + pdData.getExpiredAt() + " (D-" + pdData.getRemainDate() + ")");
            mPdUrl = dm.nullToEmpty(pdData.getThumbnail());
            String proName = dm.nullToEmpty(pdData.getName());
            mDate = dm.nullToEmpty(pdData.getExpiredAtDt());
            type = pdData.getBoxType();
            // Type 4 is labelled as a present; other values leave the label as it is.
            if (pdData.getBoxType() == 1) {
                binding.txtBoxType.setText(getString(R.string.product_flag_random));
            } else if (pdData.getBoxType() == 2) {
                binding.txtBoxType.setText(getString(R.string.product_flag_event));
            } else if (pdData.getBoxType() == 3) {
                binding.txtBoxType.setText(getString(R.string.product_flag_lucky));
            } else if (pdData.getBoxType() == 4) {
                binding.txtBoxType.setText(getString(R.string.product_flag_present));
            }

            // The thumbnail is a path relative to the CDN host and is decoded at 300x300 pixels.
            Glide.with(this)
                 .load("https://cdn.example" + mPdUrl)
                 .diskCacheStrategy(DiskCacheStrategy.ALL)
                 .override(300, 300)
                 .into(binding.ImgProduct);

            binding.TxtNamePd.setText(proName);
            binding.TxtPricePd.setText(dm.formatNumber(pdData.getPrice()) + getString(R.string.won));
            binding.TxtDatePd.setText(mDate);
            binding.TxtInviteBenefit2.setText(getString(R.string.inventory_present_code_invitation_benefit_product));
            binding.TxtFriendBenefit.setText(getString(R.string.inventory_present_code_friend_benefit_product));
        }


        if (mType == 0) {
            // Only box type 2 gets the event image; random, lucky and any other box type share the
            // random box image.
            if (type == 2) {
                mImg = "https://cdn.example/uploads/static/eventbox.png";
            } else {
                mImg = "https://cdn.example/uploads/static/randombox.png";
            }
        } else {
            mImg = "https://cdn.example" + mPdUrl;
        }

        // pageType 1 means a code already exists, so it is taken from the extras and the screen
        // starts in the after-creation state.
        if (pageType == 1) {
            mCode = getIntent().getStringExtra("code");
            mCodeDate = getIntent().getStringExtra("expired_at_dt");
            setData();
        }

        observableData();
        // System back follows the same rule as the toolbar back button: RESULT_OK with create_code
        // "1" only once a code exists.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (isCodeCreated) {
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("create_code", "1");
                    resultIntent.putExtra("requestCode", getIntent().getIntExtra("requestCode", 0));
                    setResult(RESULT_OK, resultIntent);
                } else {
                    setResult(RESULT_CANCELED);
                }
                finish();
            }
        });
    }

    /**
     * position indexes both pdDataList and items; the two line up because setProductLpw builds the
     * labels from pdDataList in order.
     */
    private void onProductSelected(List items, ListPopupWindow menu, AdapterView<?> parent, View view, int position, long id) {
        pdData = pdDataList.get(position);
        String pdInven = (String) items.get(position);
        binding.TxtProductMessage.setText(pdInven);

        menu.dismiss();
    }

    private void observableData() {
        // A null loading value is ignored by pushBoolean.
        viewModel.getLoading().observe(this, this::pushBoolean);

        viewModel.dataLiveData.observe(this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {

                // A successful response carries the new code and its expiry; these are stored
                // before tracking so that setData can show them.
                UserGift gift = data.getDataFromJson(UserGift.class);
                mCode = gift.getCode();
                mCodeDate= gift.getExpiredAtDt();

                if(mType==0) {
                    Context context = getApplicationContext();
                    int stringResourceId = context.getResources().getInteger(R.integer.adbrig_present);
                    int boolResourceId = context.getResources().getInteger(R.integer.adbrig_inventory);

                    int userSeq = dm.getUserSeq();
                    // The box type gives the event label: 1 Random, 2 Event, 3 Lucky, and an empty
                    // string for any other value.
                    int brandSeq = boxData.getType();
                    String brandName = "";
                    if(brandSeq == 1) brandName = "Random";
                    else if(brandSeq == 2) brandName = "Event";
                    else if(brandSeq == 3) brandName = "Lucky";

                    Map<String, Object> customAttributes = new HashMap<>();
                    customAttributes.put("Recipient_ID", userSeq);

                    // Box gifts are tracked with no category and no product attributes; the user's
                    // own seq goes in as Recipient_ID.
                    Airbridge.trackEvent("GiftCode", brandName, null, null, null, customAttributes);
                }

                if(mType==1) {
                    Context context = getApplicationContext();
                    int stringResourceId = context.getResources().getInteger(R.integer.adbrig_present);
                    int boolResourceId = context.getResources().getInteger(R.integer.adbrig_inventory);

                    int userSeq = dm.getUserSeq();
                    // Product 객체 생성 및 추가
                    Product product = new Product();
                    product.setId(String.valueOf(pdData.getProductSeq()));
                    product.setPrice(pdData.getPrice());
                    product.put("categoryID", pdData.getCategorySeq());
                    product.put("Brand_ID",pdData.getBrandSeq());
                    product.setCurrency(context.getString(R.string.krw));

                    // SemanticAttributes 객체 생성
                    SemanticAttributes semanticAttributes = new SemanticAttributes();
                    semanticAttributes.setProducts(Collections.singletonList(product));
                    semanticAttributes.setCurrency(context.getString(R.string.krw));

                    int categorySeq = pdData.getCategorySeq();
                    String categoryName = ProductCategory.fromId(categorySeq).getName();

                    Map<String, Object> customAttributes = new HashMap<>();
                    customAttributes.put("Recipient_ID", userSeq);

                    Airbridge.trackEvent("GiftCode", "Product", categoryName, null, semanticAttributes, customAttributes);
                }

                // Reached only on success, so the screen switches to the code view only once a
                // code has arrived.
                setData();
            }

            @Override
            public void onError(int code, String message) {
                dm.openErrorActivity(getString(R.string.error_system), message);
                // Lets the user tap create again after a failed request.
                creatable = true;
            }
        });
    }

    /**
     * Switches the layout from the before-creation controls to the code view. Setting
     * isCodeCreated makes both back paths return RESULT_OK with create_code.
     */
    private void setData() {
        binding.TxtCode.setText(mCode);
        binding.TxtCodeDate.setText(mCodeDate);
        binding.ClBefore.setVisibility(View.GONE);
        binding.TxtBorderBefore.setVisibility(View.GONE);
        binding.TxtPresent.setVisibility(View.GONE);
        binding.ClAfter.setVisibility(View.VISIBLE);
        binding.ClMessageMenu.setVisibility(View.GONE);
        binding.txtPresentEx.setVisibility(View.GONE);
        isCodeCreated = true;
    }

    ViewClickListener onClick = new ViewClickListener() {
        @SuppressLint("IntentReset")
        @Override
        public void onViewClick(View v) {

            // Same result rule as the system back callback in init.
            if (v.getId() == R.id.backBtn) {
                if (isCodeCreated) {
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("create_code", "1");
                    resultIntent.putExtra("requestCode", getIntent().getIntExtra("requestCode", 0));
                    setResult(RESULT_OK, resultIntent);
                } else {
                    setResult(RESULT_CANCELED);
                }
                finish();
            }
            //실명인증 확인
            else if (v.getId() == R.id.TxtCreateCode && creatable) {
                creatable = false;
                if (dm.isVerified()) {
                    Intent intent = new Intent(PresentCodeActivity.this, MessageDialog.class);
                    intent.putExtra("title", getString(R.string.inventory_present_code_chang_title));
                    intent.putExtra("message", getString(R.string.inventory_present_code_msg_chang));
                    intent.putExtra("confirm", getString(R.string.inventory_present_code_confirm));
                    intent.putExtra("requestCode", INVENTORY_PRESENT_CODE);
                    resultLauncher.launch(intent);
                } else {
                    // No request will follow here, so creatable is restored at once and only the
                    // identification prompt is shown.
                    creatable = true;
                    Intent intent = new Intent(PresentCodeActivity.this, MessageDialog.class);
                    intent.putExtra("title", getString(R.string.request_identification_code_title));
                    intent.putExtra("message", getString(R.string.request_identification_code_message));
                    intent.putExtra("confirm", getString(R.string.request_identification_code_confirm));
                    intent.putExtra("requestCode", REQUEST_IDENTIFICATION_CODE);
                    resultLauncher.launch(intent);
                }
            }
            //실명인증 확인
            else if (v.getId() == R.id.TxtPresent) {
                if (dm.isVerified()) {
                    // The gift item goes to FriendActivity as a Gson JSON string, together with
                    // presentType so it knows which kind it holds.
                    if (mType == 0) {
                        Intent intent = new Intent(PresentCodeActivity.this, FriendActivity.class);
                        intent.putExtra("presentType", mType);
                        intent.putExtra("selectedItem", new Gson().toJson(boxData));
                        intent.putExtra("requestCode", FRIEND_PRESENT_CODE);
                        resultLauncher.launch(intent);
                    } else {
                        // A product can be sent directly only with more than 5 days left: D-6
                        // opens the friend picker, while D-5 or fewer shows an alert.
                        if (pdData.getRemainDate() > 5) {
                            Intent intent = new Intent(PresentCodeActivity.this, FriendActivity.class);
                            intent.putExtra("presentType", mType);
                            intent.putExtra("selectedItem", new Gson().toJson(pdData));
                            intent.putExtra("requestCode", FRIEND_PRESENT_CODE);
                            resultLauncher.launch(intent);
                        } else {
                            dm.openErrorActivity(getString(R.string.inventory_product_present_alert_title), getString(R.string.inventory_product_present_alert_message));
                        }
                    }
                } else {
                    Intent intent = new Intent(PresentCodeActivity.this, MessageDialog.class);
                    intent.putExtra("title", getString(R.string.request_identification_code_title));
                    intent.putExtra("message", getString(R.string.request_identification_code_message));
                    intent.putExtra("confirm", getString(R.string.request_identification_code_confirm));
                    intent.putExtra("requestCode", REQUEST_IDENTIFICATION_CODE);
                    resultLauncher.launch(intent);
                }
            }
            //초대코드 복사하기
            else if (v.getId() == R.id.TxtCopyCode) {
                // Copies the code as plain text; it is still empty if no code has been created or
                // passed in.
                mClipboardManager.setPrimaryClip(ClipData.newPlainText("label", mCode));
                dm.showMessage(getString(R.string.inventory_present_code_msg_copy));
            }
            //카카오톡 보내기
            else if (v.getId() == R.id.LiSendKakao) {
                kakaoLink();
            }
            //문자 보내기
            else if (v.getId() == R.id.LiSendSms) {
                // Intent.setType clears the data URI set here, so the intent resolves by the SMS
                // MIME type alone.
                Uri sms_uri = Uri.parse("tel:");
                Intent sms_intent = new Intent(Intent.ACTION_VIEW, sms_uri);
                // Message is the three template strings around the code and mDate, the same text
                // used in the KakaoTalk card.
                sms_intent.putExtra("sms_body", getString(R.string.inventory_present_code_msg_code_1) + mCode + getString(R.string.inventory_present_code_msg_code_2) + mDate + getString(R.string.inventory_present_code_msg_code_3));
                sms_intent.setType("vnd.android-dir/mms-sms");
                startActivity(sms_intent);
            }
            else if (v.getId() == R.id.ClMessageMenu) {
                // The popup exists only in product mode; in box mode produtMenu stays null and
                // this row is hidden.
                if (produtMenu != null) {
                    produtMenu.show();
                }
            }
        }
    };

    private void setOnClick() {
        binding.include1.backBtn.setOnClickListener(onClick);
        binding.TxtCreateCode.setOnClickListener(onClick);
        binding.TxtPresent.setOnClickListener(onClick);
        binding.TxtCopyCode.setOnClickListener(onClick);
        binding.LiSendKakao.setOnClickListener(onClick);
        binding.LiSendSms.setOnClickListener(onClick);
        binding.ClMessageMenu.setOnClickListener(onClick);
    }

    /**
     * Builds the product picker anchored under the message row; each label has the form "createAt
     * - expiredAt (D-remain)", in pdDataList order.
     */
    private ListPopupWindow setProductLpw() {
        ArrayList<String> productArr = new ArrayList<>();

        for (MyProductDetail detail : pdDataList) {
            productArr.add(detail.getCreateAt() + " - " + detail.getExpiredAt() + " (D-" + detail.getRemainDate() + ")");
        }

        ListPopupWindow lpw = new ListPopupWindow(this);
        lpw.setAnchorView(binding.ClMessageMenu);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, productArr);
        lpw.setAdapter(adapter);
        lpw.setOnItemClickListener(new ProductMenuItemClickListener(this, productArr, lpw));

        return lpw;
    }

    /**
     * Shares the code as a KakaoTalk feed card: the share text, the mImg image and one button,
     * with both the web and mobile links pointing at the app download URL.
     */
    public void kakaoLink() {
        Map<String, String> serverCallbackArgs = new HashMap<>();
        serverCallbackArgs.put("key1", "value1");

        // 피드 콘텐츠 설정
        Link link = new Link(
                getString(R.string.app_download_url),
                getString(R.string.app_download_url),
                serverCallbackArgs,
                serverCallbackArgs
        );

        ArrayList<Button> buttons = new ArrayList<>();
        buttons.add(new Button(
                getString(R.string.inventory_present_msg_kakao_button_title),
                link
        ));

        FeedTemplate feedTemplate = new FeedTemplate(
                new Content(
                        getString(R.string.inventory_present_code_msg_code_1) + mCode + getString(R.string.inventory_present_code_msg_code_2) + mDate + getString(R.string.inventory_present_code_msg_code_3),
                        mImg,
                        link
                ),
                null,
                null,
                buttons,
                null
        );

        Map<String, String> kakaoCallbackArgs = new HashMap<>();
        kakaoCallbackArgs.put("user_id", "${current_user_id}");
        kakaoCallbackArgs.put("product_id", "${shared_product_id}");

        // When the KakaoTalk app is available, the SDK returns an intent that is started here;
        // otherwise the same template opens in the Kakao web sharer in a custom tab.
        if (LinkClient.Companion.getInstance().isKakaoLinkAvailable(this)) {
            LinkClient.Companion.getInstance().defaultTemplate(
                    this,
                    feedTemplate,
                    kakaoCallbackArgs,
                    (LinkResult linkResult, Throwable error) -> {
                        if (error != null) {
                            error.getLocalizedMessage();
                        } else if (linkResult != null) {
                            startActivity(linkResult.getIntent());
                        }
                        return null;
                    });
        } else {
            Uri webUri = WebSharerClient.Companion.getInstance().defaultTemplateUri(feedTemplate);

            try {
                KakaoCustomTabsClient.openWithDefault(this, webUri);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding, view model and params must exist before init, because init and the calls it
        // starts all use them.
        binding = ActivityInventoryPresentCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(PresentCodeViewModel.class);
        params = new ApiParams(this, dm);

        init();
    }

    @Override
    public void onDestroy() {
        // Clears the view model's pending request subscriptions before the activity is torn down.
        viewModel.clearDisposables();
        super.onDestroy();
    }

    //초대코드 만들기
    public void requestMakeGiftCode() {
        // Sends both ids, and the placeholder from init marks the unused one: a box with seq 7
        // sends random_box_seq 7 and my_product_seq 0.
        int seq = boxData.getSeq();
        int myProductSeq = pdData.getMyProductSeq();
        HashMap map = params.getDefaultParams();
        map.put("account_seq", params.helper.getUserSeq());
        map.put("random_box_seq", seq);
        map.put("my_product_seq", myProductSeq);
        String url = getString(R.string.api_present_code);
        // Loading is set to true before the request starts, so the loading indicator shows through
        // the observer in observableData.
        viewModel.loading.setValue(Boolean.TRUE);
        RequestObserver observer = new LuckyHallLoadCallback(viewModel, 2).request(url, map);
        // The subscription is kept in the view model so onDestroy can dispose of it.
        viewModel.disposables.add(observer);
    }

    private void pushBoolean(Boolean isLoading) {
        if (isLoading != null) {
            dm.showLoading(isLoading);
        }
    }

    /**
     * Static accessors let other classes in this package read and set the private state;
     * ProductMenuItemClickListener reaches onProductSelected this way.
     */
    public static boolean isCreatable(PresentCodeActivity obj) {
        return obj.creatable;
    }

    public static boolean isCodeCreated(PresentCodeActivity obj) {
        return obj.isCodeCreated;
    }

    public static ClipboardManager getClipboardManager(PresentCodeActivity obj) {
        return obj.mClipboardManager;
    }

    public static String getCode(PresentCodeActivity obj) {
        return obj.mCode;
    }

    public static String getDate(PresentCodeActivity obj) {
        return obj.mDate;
    }

    public static RandomBox getBoxData(PresentCodeActivity obj) {
        return obj.boxData;
    }

    public static int getPresentType(PresentCodeActivity obj) {
        return obj.mType;
    }

    public static MyProductDetail getPdData(PresentCodeActivity obj) {
        return obj.pdData;
    }

    public static ListPopupWindow getProductMenu(PresentCodeActivity obj) {
        return obj.produtMenu;
    }

    public static void setCreatable(PresentCodeActivity obj, boolean isCreatable) {
        obj.creatable = isCreatable;
    }

    public static void setCode(PresentCodeActivity obj, String code) {
        obj.mCode = code;
    }

    public static void setCodeDate(PresentCodeActivity obj, String codeDate) {
        obj.mCodeDate = codeDate;
    }

    public static void pushBoolean(PresentCodeActivity obj, Boolean isLoading) {
        obj.pushBoolean(isLoading);
    }

    public static void onProductSelected(PresentCodeActivity obj, ArrayList items, ListPopupWindow menu, AdapterView<?> parent, View view, int position, long id) {
        obj.onProductSelected(items, menu, parent, view, position, id);
    }

    public static void reloadData(PresentCodeActivity obj) {
        obj.setData();
    }

    public static void onActivityResultReceived(PresentCodeActivity obj, ActivityResult result) {
        obj.onActivityResultReceived(result);
    }
}
