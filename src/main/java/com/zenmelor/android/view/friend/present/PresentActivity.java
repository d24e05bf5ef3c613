/*
 * Runs the screen for sending gifts to one friend, whose seq, name and profile image arrive as
 * Intent extras. Two pager fragments, boxes and products, report the current selection through
 * PresentDataListener; the activity keeps the seq lists, a grouped name list and a combined count
 * from those reports. Tapping send opens a MessageDialog for confirmation through resultLauncher,
 * and a confirmed send posts the gift request with both seq lists. When dataLiveData reports
 * success, a completion dialog opens. Its result logs one Airbridge event per selected item and
 * then either opens GiftBoxActivity or finishes.
 */
package com.zenmelor.android.view.friend.present;

import app.listener.ErrorResultHandler;

import app.api.RetrofitFactory;

import app.callback.DataObserver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import co.ab180.airbridge.Airbridge;
import co.ab180.airbridge.event.model.Product;
import co.ab180.airbridge.event.model.SemanticAttributes;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.inventory.RandomBox;
import com.zenmelor.android.data.model.product.MyProductDetail;
import com.zenmelor.android.databinding.ActivityFriendPresentNewBinding;
import com.zenmelor.android.utils.dialog.MessageDialog;
import com.zenmelor.android.view.friend.present.adapter.AdapterPresentName;
import com.zenmelor.android.view.friend.present.adapter.AdapterPresentVp;
import com.zenmelor.android.view.friend.present.fragments.PresentBoxFragment;
import com.zenmelor.android.view.friend.present.fragments.PresentPdFragment;
import com.zenmelor.android.view.mypage.gift.GiftBoxActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ui2.BaseActivity;
import app.ui2.RequestObserver;

import api.request.OrderRequest;

import app.decor.EdgeSpacingDecoration2;

import app.callback.ProductCategory;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.ui.listener.ViewClickListener;

public class PresentActivity extends BaseActivity implements PresentDataListener {
    private ActivityFriendPresentNewBinding binding;
    private PresentViewModel viewModel;
    /**
     * Supplies the device fields (device_id, os_type, model_name, os_version) sent with the gift
     * request.
     */
    private OrderRequest params;
    private AdapterPresentVp adapter = null;
    private AdapterPresentName nameAdapter = null;
    /**
     * Combined display list, rebuilt in both listener callbacks: grouped box names first, then
     * grouped product names.
     */
    private ArrayList <String> nameArr;
    private ArrayList<String> boxNameArr;
    private ArrayList<String> pdNameArr;
    /**
     * The seq lists below are sent as-is in the gift request; each is refilled only by its own
     * listener callback.
     */
    private ArrayList <Integer> boxSeqArr = null;
    private ArrayList <Integer> pdSeqArr = null;
    private String mName = "";
    private int mSeq = 0;
    /**
     * Passed to MessageDialog in the requestCode extra, and read back from the result Intent so
     * the callback can tell the confirmation dialog from the completion dialog.
     */
    private final int FRIEND_PRESENT_CODE = 56;
    private final int FRIEND_PRESENT_DONE_CODE = 57;
    private int currentTabPosition = 0;
    /**
     * Blocks a second send while a confirmation or request is pending. It is set back to true on
     * cancel, on request error, or when nothing is selected.
     */
    private boolean clickable = true;
    private ArrayList<RandomBox> randomBoxArrayList;
    private ArrayList<MyProductDetail> myProductDetailArrayList;
    /**
     * Always recomputed as boxCnt + pdCnt, so 2 boxes and 3 products give 5 whichever callback ran
     * last.
     */
    int dataCnt = 0;
    int boxCnt = 0;
    int pdCnt = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFriendPresentNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Scoped to this activity, so the instance survives configuration changes together with
        // its disposables.
        viewModel = new ViewModelProvider(PresentActivity.this).get(PresentViewModel.class);

        params = new OrderRequest(PresentActivity.this, dm);

        init();
    }

    private void init() {
        binding.include1.TxtToolbarTitle.setText(getString(R.string.friend_present));
        binding.include1.backBtn.setOnClickListener(onClick);
        binding.TxtPresent.setOnClickListener(onClick);
        binding.imgDropdown.setOnClickListener(onClick);

        // Falls back to 0 when the caller sent no target seq.
        mSeq = getIntent().getIntExtra("target_account_seq",0);
        mName = dm.nullToEmpty(getIntent().getStringExtra("name"));
        randomBoxArrayList = new ArrayList<>();
        myProductDetailArrayList = new ArrayList<>();

        Glide.with(this)
                .load("https://cdn.example" + dm.nullToEmpty(getIntent().getStringExtra("profile_image_url")))
                .circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(150, 150)
                .into(binding.ImgProfile);

        binding.TxtNameBox.setText("To. " + mName);

        // Starts at 0 and is rewritten by each listener callback; the number part is highlighted
        // in red.
        String countText = getString(R.string.select_cnt) + " " + dataCnt + getString(R.string.origin_unit);
        binding.txtCnt.setText(dm.highlightText(countText, String.valueOf(dataCnt), true, R.color.red));

        boxSeqArr = new ArrayList<>();
        pdSeqArr = new ArrayList<>();
        nameArr = new ArrayList<>();
        boxNameArr = new ArrayList<>();
        pdNameArr = new ArrayList<>();

        final int presentType = getIntent().getIntExtra("presentType",0);
        RandomBox randomBox = null;
        MyProductDetail myProduct = null;
        // presentType 0 reads the preselected item as a RandomBox, and any other value reads it as
        // a MyProductDetail.
        if(presentType == 0) {
            randomBox = (RandomBox) this.getIntent().getSerializableExtra("selectedItem");
        }else{
            myProduct = (MyProductDetail) this.getIntent().getSerializableExtra("selectedItem");
        }

        nameAdapter = new AdapterPresentName();
        binding.recyclerName.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerName.addItemDecoration(new EdgeSpacingDecoration2(this, 5, 0, 0, 10));
        binding.recyclerName.setAdapter(nameAdapter);

        adapter = new AdapterPresentVp(PresentActivity.this);
        // Fragment order must match the tab order added below: index 0 is boxes, index 1 is
        // products. Both fragments get this activity as their listener.
        adapter.addFragments(new Fragment[]{PresentBoxFragment.newInstance(PresentActivity.this),
                                PresentPdFragment.newInstance(PresentActivity.this, myProduct)});
        // Swiping is disabled, so the page changes only through onTabSelected.
        binding.VpPresent.setUserInputEnabled(false);
        binding.VpPresent.setAdapter(adapter);

        binding.TlPresent.addTab(binding.TlPresent.newTab().setText(getString(R.string.random_box)));
        binding.TlPresent.addTab(binding.TlPresent.newTab().setText(getString(R.string.shop_store)));

        // The listener is added before the initial selection below, so selecting tab 1 also moves
        // the pager.
        binding.TlPresent.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentTabPosition = tab.getPosition();
                binding.VpPresent.setCurrentItem(currentTabPosition, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });

        // Tab 0 is already selected because it was added first, so select() only reports a
        // reselection; that is why the pager is moved to 0 directly.
        if(presentType == 1) {
            binding.TlPresent.selectTab(binding.TlPresent.getTabAt(presentType));
        }else {
            Objects.requireNonNull(binding.TlPresent.getTabAt(0)).select();
            binding.VpPresent.setCurrentItem(0);
        }

        // The observer is attached here, before any request can be sent.
        observableData();

        // Back closes the screen without the default exit animation.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
                overridePendingTransition(0, 0);
            }
        });
    }

    /**
     * Registered as a field initializer, which places it before the activity is started, as the
     * Activity Result API requires. Both dialogs are launched through this one launcher.
     */
    ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // With no result Intent the code stays 0, and neither branch runs.
                    int requestCode = 0;
                    if(result.getData() != null) requestCode = result.getData().getIntExtra("requestCode",0);
                    if (requestCode == FRIEND_PRESENT_CODE) {
                        // A confirmed dialog sends the request. Any other result re-enables the
                        // send button.
                        if (result.getResultCode() == RESULT_OK) {
                            HashMap deviceParams = params.getParams();
                            int userSeq = dm.getUserSeq();
                            // Shows loading before the call; the error handler built on the same
                            // ViewModel deals with failures.
                            viewModel.loading.setValue(Boolean.TRUE);
                            ErrorResultHandler handler = new ErrorResultHandler(viewModel, 2);
                            RequestObserver observer = new RequestObserver(handler);
                            // Request on the io scheduler, deliver the result on the main thread
                            RetrofitFactory.createAltApi().insertGift(
                                            String.valueOf(deviceParams.get("device_id")),
                                            String.valueOf(deviceParams.get("os_type")),
                                            String.valueOf(deviceParams.get("model_name")),
                                            String.valueOf(deviceParams.get("os_version")),
                                            userSeq, mSeq, pdSeqArr, boxSeqArr).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
                            // Tracking the observer lets onDestroy cancel a request that is still
                            // running.
                            viewModel.disposables.add(observer);
                        }else{
                            clickable = true;
                        }
                    } else if (requestCode == FRIEND_PRESENT_DONE_CODE) {
                        // One GiftFriend event per box. Types 1, 2 and 3 map to Random, Event and
                        // Lucky, and any other type is sent with an empty category.
                        if(!randomBoxArrayList.isEmpty()){
                            for(RandomBox data : randomBoxArrayList){
                                Context context = getApplicationContext();
                                context.getResources().getInteger(R.integer.test_event);
                                context.getResources().getInteger(R.integer.test_lucky);
                                int giverSeq = dm.getUserSeq();
                                int recipientSeq = mSeq;
                                String category = "";
                                if(data.getType() == 1) {
                                    category = "Random";
                                }else if(data.getType() == 2){
                                    category = "Event";
                                } else if (data.getType() == 3) {
                                    category = "Lucky";
                                }
                                // Event 선물하기
                                Map<String, Object> attributes = new HashMap<String, Object>() {{
                                    put("Recipient_ID", recipientSeq);
                                    put("Giver_ID", giverSeq);
                                }};
                                Airbridge.trackEvent("GiftFriend", category, null, null, null, attributes);
                            }
                        }
                        // One GiftFriend event per product, carrying its product seq, price,
                        // category and brand, in the currency from airbridge_unit. The label is
                        // the ProductCategory name for the category seq.
                        if(!myProductDetailArrayList.isEmpty()) {
                            for (MyProductDetail data : myProductDetailArrayList) {
                                Context context = getApplicationContext();
                                context.getResources().getInteger(R.integer.test_event);
                                context.getResources().getInteger(R.integer.test_lucky);
                                int recipientSeq = mSeq;
                                Product product = new Product();
                                product.setId(String.valueOf(data.getProductSeq()));
                                product.setPrice(data.getPrice());
                                product.put("categoryID", data.getCategorySeq());
                                product.put("Brand_ID", data.getBrandSeq());
                                product.setCurrency(context.getString(R.string.airbridge_unit));
                                SemanticAttributes semanticAttributes = new SemanticAttributes();
                                semanticAttributes.setCurrency(context.getString(R.string.airbridge_unit));
                                semanticAttributes.setProducts(Collections.singletonList(product));

                                Map<String, Object> attributes = new HashMap<String, Object>() {{
                                    put("Recipient_ID", recipientSeq);
                                }};
                                Airbridge.trackEvent("GiftFriend", "Product", ProductCategory.fromId(data.getCategorySeq()).getName(), null, semanticAttributes, attributes);
                            }
                        }

                        // Confirming the completion dialog opens the gift box and leaves this
                        // screen on the back stack. Closing it finishes this screen.
                        Intent goGiftBox = new Intent(getApplicationContext(), GiftBoxActivity.class);
                        if (result.getResultCode() == RESULT_OK) {
                            startActivity(goGiftBox);
                        }else {
                            finish();
                        }
                    }
                }
            });

    private void observableData() {
        // Success opens the completion dialog, and its message uses the count at the time of the
        // send. Error re-enables sending and shows the error screen with the server message.
        viewModel.dataLiveData.observe(this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                Intent goPresentDone = new Intent(PresentActivity.this, MessageDialog.class);
                goPresentDone
                        .putExtra("title", getString(R.string.friend_present_done))
                        .putExtra("message", mName + getString(R.string.origin_outline) + dataCnt + getString(R.string.present_done_case))
                        .putExtra("confirm", getString(R.string.move_to_gift_box))
                        .putExtra("cancel", getString(R.string.close))
                        .putExtra("requestCode", FRIEND_PRESENT_DONE_CODE);

                resultLauncher.launch(goPresentDone);
            }
            @Override
            public void onError(int err_code, String err_msg) {
                clickable = true;
                dm.openErrorActivity(getString(R.string.error_alert_friend_present_done), err_msg);
            }
        });
    }

    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View v) {
            if (v.getId() == R.id.backBtn) {
                finish();
            } else if (v.getId() == R.id.Txt_present) {
                Intent goPresentConfirm = new Intent(PresentActivity.this, MessageDialog.class);
                if(clickable) {
                    clickable = false;
                    // With nothing selected, a hint is shown and the flag is restored at once,
                    // because no dialog will return.
                    if (dataCnt > 0) {
                        String msg = mName + getString(R.string.origin_outline) + dataCnt + getString(R.string.present_case) + getString(R.string.present_confirm);
                        goPresentConfirm
                                .putExtra("title", getString(R.string.present_confirm_title))
                                .putExtra("message", msg)
                                .putExtra("confirm", getString(R.string.friend_present))
                                .putExtra("requestCode", FRIEND_PRESENT_CODE);
                        resultLauncher.launch(goPresentConfirm);
                    } else {
                        dm.showMessage(getString(R.string.pick_present));
                        clickable = true;
                    }
                }
            } else if (v.getId() == R.id.imgDropdown) {
                // Toggles the grouped name list between shown and gone.
                if(binding.recyclerName.getVisibility() == View.GONE) {
                    binding.recyclerName.setVisibility(View.VISIBLE);
                }else {
                    binding.recyclerName.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * Replaces the whole box selection with the list from the box fragment, then updates the
     * count, the button background, the box seq list and the grouped names.
     */
    @Override
    public void getRandombox(List<RandomBox> list) {
        randomBoxArrayList.clear();
        randomBoxArrayList.addAll(list);
        boxCnt = list.size();
        dataCnt = boxCnt + pdCnt;
        if(dataCnt > 0){ binding.TxtPresent.setBackground(AppCompatResources.getDrawable(this, R.drawable.box_active)); }
        else { binding.TxtPresent.setBackground(AppCompatResources.getDrawable(this, R.drawable.box_empty)); }

        Map<String, Integer> boxMap = new HashMap<>();
        boxSeqArr.clear();
        nameArr.clear();
        boxNameArr.clear();

        for (RandomBox data : list) {
            boxSeqArr.add(data.getSeq());
            String categoryName = "";
            // Types 1, 2 and 3 get their own localized label, and any other type is counted under
            // the random box label.
            switch (data.getType()){
                case 1:
                    categoryName = getString(R.string.random_box);
                    break;
                case 2:
                    categoryName = getString(R.string.event_box);
                    break;
                case 3:
                    categoryName = getString(R.string.lucky_box);
                    break;
                default:
                    categoryName = getString(R.string.random_box);
                    break;
            }

            // Counts boxes per label. For types [1, 1, 3] the map holds random box → 2 and lucky
            // box → 1, which become the lines "<random box> x2" and "<lucky box>".
            if (boxMap.containsKey(categoryName)) {
                boxMap.put(categoryName, boxMap.get(categoryName) + 1);
            } else {
                boxMap.put(categoryName, 1);
            }
        }

        // HashMap iteration order is unspecified, so the grouped lines can appear in any order.
        for (Map.Entry<String, Integer> entry : boxMap.entrySet()) {
            String name = entry.getKey();
            int count = entry.getValue();
            if (count > 1) { boxNameArr.add(name + " x" + count); }
            else { boxNameArr.add(name); }
        }
        // The product lines kept from the last getProduct call are appended, so both kinds stay
        // visible.
        nameArr.addAll(boxNameArr);
        nameArr.addAll(pdNameArr);

        nameAdapter.refresh(nameArr);
        String countText = getString(R.string.select_cnt) + " " + dataCnt + getString(R.string.origin_unit);
        binding.txtCnt.setText(dm.highlightText(countText, String.valueOf(dataCnt), true, R.color.red));
    }

    /**
     * Mirrors getRandombox for products. Products are grouped by name, and each item's own
     * myProductSeq is sent, not its productSeq.
     */
    @Override
    public void getProduct(List<MyProductDetail> list) {
        myProductDetailArrayList.clear();
        myProductDetailArrayList.addAll(list);
        pdCnt = list.size();
        dataCnt = boxCnt + pdCnt;
        if(dataCnt > 0){ binding.TxtPresent.setBackground(AppCompatResources.getDrawable(this, R.drawable.box_active)); }
        else { binding.TxtPresent.setBackground(AppCompatResources.getDrawable(this, R.drawable.box_empty)); }

        Map<String, Integer> pdMap = new HashMap<>();
        pdSeqArr.clear();
        nameArr.clear();
        pdNameArr.clear();
        for (MyProductDetail data : list) {
            pdSeqArr.add(data.getMyProductSeq());
            String productName = data.getName();

            // Two selected items named "A" and one named "B" become "A x2" and "B".
            if (pdMap.containsKey(productName)) { pdMap.put(productName, pdMap.get(productName) + 1); }
            else { pdMap.put(productName, 1); }
        }

        for (Map.Entry<String, Integer> entry : pdMap.entrySet()) {
            String name = entry.getKey();
            int count = entry.getValue();
            if (count > 1) { pdNameArr.add(name + " x" + count); }
            else { pdNameArr.add(name); }
        }
        // Box lines from the last getRandombox call come first, keeping the same order as in
        // getRandombox.
        nameArr.addAll(boxNameArr);
        nameArr.addAll(pdNameArr);

        nameAdapter.refresh(nameArr);
        String countText = getString(R.string.select_cnt) + " " + dataCnt + getString(R.string.origin_unit);
        binding.txtCnt.setText(dm.highlightText(countText, String.valueOf(dataCnt), true, R.color.red));
    }

    @Override
    public void onDestroy() {
        // Cancels pending requests before the base class tears down.
        viewModel.clearDisposables();
        super.onDestroy();
    }
}
