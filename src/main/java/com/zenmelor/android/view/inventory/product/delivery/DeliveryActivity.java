/*
 * Runs the checkout screen for shipping one or more stored products. It starts from the product
 * passed in the launching intent and loads the user's address, coupons, clover balance and
 * donation eligibility through two server requests. The user can then add or remove products and
 * pick an address, coupon, clover amount, delivery message and pay method, and a filled payment
 * object is handed to the payment screen. Price state lives in the view model's cloverUsed and
 * couponDiscount LiveData and in the originPrice and availClover fields, and most changes pass
 * through setPriceData, which writes params.paymentData and redraws the totals. Click handlers are
 * attached only after the summary request finishes; params, both adapters and the delivery-message
 * popup must exist before any of them run.
 */
package com.zenmelor.android.view.inventory.product.delivery;

import app.ui2.RequestObserver;
import app.ui2.BaseActivity;

import app.decor.AlternatingSpacingDecoration;

import app.ui.listener.ViewClickListener;

import app.callback.DataObserver;

import param.DeliveryParams;

import viewmodel.DeliveryViewModel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.product.DeliveryData;
import com.zenmelor.android.data.model.product.MyProductDetail;
import com.zenmelor.android.data.model.user.AddressData;
import com.zenmelor.android.data.model.user.UserCoupon;
import com.zenmelor.android.databinding.ActivityInventoryDeliveryBinding;
import com.zenmelor.android.utils.dialog.ErrorMessage;
import com.zenmelor.android.utils.dialog.MessageDialog;
import com.zenmelor.android.view.address.AddressActivity;
import com.zenmelor.android.view.address.AddressLoadCallback;
import com.zenmelor.android.view.address.AddressSaveCallback;
import com.zenmelor.android.view.inventory.main.InventoryMainFragment;
import com.zenmelor.android.view.inventory.product.addProduct.AddProductActivity;
import com.zenmelor.android.view.inventory.product.delivery.adapter.AdapterDelivery;
import com.zenmelor.android.view.inventory.product.delivery.payAdapter.PayMethodAdapter;
import com.zenmelor.android.view.inventory.product.delivery.payment.DeliveryPayment;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.verification.VerificationActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

public class DeliveryActivity extends BaseActivity {
    private ActivityInventoryDeliveryBinding binding;
    private DeliveryViewModel viewModel;
    private PayMethodAdapter pmAdapter;
    private AdapterDelivery adapter;
    private DeliveryParams params;
    private ListPopupWindow deliveryMenu;
    private ListPopupWindow couponMenu;
    /**
     * Clover balance from the summary response. It stays 0 until that arrives, which caps any
     * clover use at 0.
     */
    private int availClover = 0;
    /**
     * Fee before discounts, recomputed by setDeliveryFee and read by the price, use-all and donate
     * paths.
     */
    private int originPrice = 0;
    Handler handler = new Handler();


    /**
     * Result of the donation notice opened when the donate box is checked. Confirming zeroes
     * clover, coupon and pay price and locks the clover and coupon controls. Cancelling unchecks
     * the box, which runs the unchecked branch of the listener in setPointTextWatcher and restores
     * the full fee.
     */
    public ActivityResultLauncher<Intent> donateLauncher = registerForActivityResult(
    new ActivityResultContracts.StartActivityForResult(),
    result -> {
        if(result.getResultCode() == Activity.RESULT_OK) {
            viewModel.cloverUsed.setValue(0);
            viewModel.couponDiscount.setValue(0);
            params.paymentData.setPayPrice(0);
            params.paymentData.setUsedClover(0);
            params.paymentData.setCouponDiscount(0);
            params.paymentData.setCouponSeq(0);
            binding.EdtClover.setEnabled(false);
            binding.TxtCloverUseAll.setEnabled(false);
            binding.ClCouponMenu.setEnabled(false);
            setPayMethodSelect(0);
            setPriceUI(0, 0, 0);
        } else {
            binding.checkDonate.setChecked(false);
        }
    });


    /**
     * Single dispatcher for every view registered in setOnclick, chosen by view id.
     */
    ViewClickListener singleClick = new ViewClickListener() {
        @Override
        public void onSingleClick(View v) {
            if(v.getId() == R.id.backBtn) {
                DeliveryActivity.this.finish();
            } else if(v.getId() == R.id.LiAddressManage) {
                // Type 2 and the current address seq are passed to the address screen. The chosen
                // address comes back through addressLauncher.
                Intent intent = new Intent(DeliveryActivity.this, AddressActivity.class);
                intent.putExtra("type", 2);
                if(viewModel.address.getValue() != null) {
                    intent.putExtra("address_seq", viewModel.address.getValue().getSeq());
                }
                addressLauncher.launch(intent);
            } else if(v.getId() == R.id.Img_clover_manual) {
                dm.openErrorActivity(getString(R.string.clover_manual_t), getString(R.string.clover_manual_m));
            } else if(v.getId() == R.id.TxtAddProduct) {
                // The current gauge total and product seqs tell the add screen what is already in
                // the shipment. Added products come back through pdAddLauncher.
                Intent intent = new Intent(DeliveryActivity.this, AddProductActivity.class);
                intent.putExtra("gauge", getGauge());
                intent.putExtra("arr_pd_seq", getSeqList(false));
                pdAddLauncher.launch(intent);
            } else if(v.getId() == R.id.TxtCloverUseAll) {
                // Applies as much clover as the balance allows against the fee left after the
                // coupon. For example, fee 3000 and coupon 1000 give 1500 with a balance of 1500
                // and 2000 with a balance of 5000; a coupon covering the whole fee gives 0.
                int usePrice;
                int couponPrice = viewModel.couponDiscount.getValue() == null ? 0 : viewModel.couponDiscount.getValue();
                if(originPrice - couponPrice > 0) {
                    usePrice = Math.min(availClover, originPrice - couponPrice);
                } else {
                    usePrice = 0;
                }
                if(usePrice < 0) { usePrice = 0; }
                // Setting the LiveData triggers handlePointChange, which recalculates through
                // setPriceData.
                viewModel.cloverUsed.setValue(usePrice);
            } else if(v.getId() == R.id.Cl_message_menu) {
                // Either menu may still be null here; the coupon menu stays null when fewer than
                // two coupon titles exist.
                if(deliveryMenu != null) {
                    deliveryMenu.show();
                }
            } else if(v.getId() == R.id.ClCouponMenu) {
                if(couponMenu != null) {
                    couponMenu.show();
                }
            } else if(v.getId() == R.id.TxtDeliveryApply) {
                // Pay method 4 needs a verified account. The dialog's confirm leads to
                // handleVerifyResult instead of payment.
                if(!dm.isVerified() && pmAdapter.getSelectedMethod() == 4) {
                    Intent intent = new Intent(DeliveryActivity.this, MessageDialog.class);
                    intent.putExtra("title", getString(R.string.v_checkout_t));
                    intent.putExtra("message", getString(R.string.v_checkout_m));
                    intent.putExtra("confirm", getString(R.string.do_verify_confirm_btn));
                    verifyLauncher.launch(intent);
                } else {
                    String message = dm.nullToEmpty(binding.EdtDeliveryMessage.getText().toString());
                    // Dots are stripped only from preset messages; position 5 is the free-text
                    // entry unlocked in setDeliveryLpw.
                    if(deliveryMenu.getSelectedItemPosition() != 5) {
                        message = message.replaceAll("\\.", "");
                    }
                    // Checks run in this order, and the first failure shows its error and stops:
                    // negative price, no address, address without a positive seq, message over 50
                    // characters, then characters outside the pattern.
                    if(params.paymentData.getPayPrice() < 0) {
                        dm.openErrorActivity(getString(R.string.error_t), getString(R.string.error_negative_price));
                    } else if(viewModel.address.getValue() == null) {
                        dm.openErrorActivity(getString(R.string.error_t), getString(R.string.error_address_none));
                    } else if(viewModel.address.getValue().getSeq() <= 0) {
                        dm.openErrorActivity(getString(R.string.error_t), getString(R.string.error_address));
                    } else if(message.length() > 50) {
                        dm.openErrorActivity(getString(R.string.error_t), getString(R.string.error_user_req_word_err));
                    } else {
                        // The trailing + means an empty message fails this match, so some message
                        // is required to reach payment.
                        Pattern pattern = Pattern.compile("^[a-zA-Z\u3131-\u314e\uac00-\ud7a30-9\u314f-\u3163\u318d\u11a2\\s]+$");

                        if (!pattern.matcher(message).matches()){
                            dm.openErrorActivity(getString(R.string.error_t), getString(R.string.error_invalid_name));
                        } else {
                            showPaymentWebView(message);
                        }
                    }
                }
            }
        }
    };


    /**
     * After the payment screen returns RESULT_OK, shows a completion notice whose text depends on
     * whether pay type is 1. The notice then finishes the screen through payDoneLauncher.
     */
    private final ActivityResultLauncher<Intent> payCompleteLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if(result.getResultCode() == RESULT_OK) {
                    Intent intent = new Intent(DeliveryActivity.this, ErrorMessage.class);
                    intent.putExtra("title", getString(R.string.error_t));
                    if(params.paymentData.getPayType() == 1) {
                        intent.putExtra("message", getString(R.string.c_no_bank_done_message));
                    } else {
                        intent.putExtra("message", getString(R.string.c_done_message));
                    }
                    DeliveryActivity.this.payDoneLauncher.launch(intent);
                }
            });

    /**
     * Any result from the completion notice, including cancel, ends the screen through
     * handleFinishResult.
     */
    private final ActivityResultLauncher<Intent> payDoneLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::handleFinishResult);

    private final ActivityResultLauncher<Intent> pdAddLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                   // Appends the products returned by the add screen, then refreshes the gauge
                   // total and, through setAddressData, the delivery fee. The fee is recomputed
                   // only while a valid address is set.
                   if(result.getResultCode() == RESULT_OK && result.getData() != null) {
                       List<MyProductDetail> list = (List<MyProductDetail>) result.getData().getSerializableExtra("arr_product");
                       if(list != null) {
                           adapter.addList(list);
                           binding.TxtUseGauge.setText(String.valueOf(getGauge()));
                           setAddressData(viewModel.address.getValue());
                       }
                   }
            });

    private final ActivityResultLauncher<Intent> addressLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Storing the returned address triggers handleAddressChange, which redraws the
                // address block and recomputes the fee.
                if(result.getResultCode() == RESULT_OK && result.getData() != null) {
                    viewModel.address.setValue((AddressData) result.getData().getSerializableExtra("address_info"));
                }
            });

    private final ActivityResultLauncher<Intent> verifyLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::handleVerifyResult);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The view model and params must exist before init, because its steps and the request
        // builders read both.
        super.onCreate(savedInstanceState);
        binding = ActivityInventoryDeliveryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(DeliveryViewModel.class);
        params = new DeliveryParams(this, dm);

        init();
    }

    /**
     * Order matters here. The message popup is built before any click handler can read it, and
     * setUi creates both adapters and seeds the first product before the summary request goes out.
     * Observers attach after the requests are sent; LiveData still delivers any value already set.
     */
    private void init() {
        deliveryMenu = setDeliveryLpw();
        setUi();
        requestSummaryData(getIntent().getIntExtra("seq", 0));
        observable();

        // Back finishes the screen with no exit animation. handleFinishResult and the error
        // observers also leave through this callback via onBackPressed.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                DeliveryActivity.this.finish();
                overridePendingTransition(0, 0);
            }
        });
    }

    /**
     * Returns RESULT_OK with requestCode 47 to the caller whatever the notice's own result was,
     * then closes through the back callback.
     */
    private void handleFinishResult(ActivityResult result) {
        Intent intent = new Intent(this, InventoryMainFragment.class).putExtra("requestCode", 47);
        setResult(RESULT_OK, intent);
        onBackPressed();
    }

    private void handleVerifyResult(ActivityResult result) {
        if(result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = new Intent(this, VerificationActivity.class);
            startActivity(intent);
        }
    }

    /**
     * A null list leaves any earlier coupon menu in place.
     */
    private void handleCouponList(List<UserCoupon> couponList) {
        if(couponList != null) {
            couponMenu =  setCouponLpw(couponList);
        }
    }

    private void handleAddressChange(AddressData addressData) {
        setAddressData(addressData);
    }

    /**
     * Observer for couponDiscount. A null value is replaced by 0, which fires this observer again
     * and recalculates on that pass.
     */
    private void handlePriceChange(Integer value) {
        if(value != null) {
            setPriceData();
        } else {
            params.paymentData.setCouponDiscount(0);
            params.paymentData.setCouponSeq(0);
            viewModel.couponDiscount.setValue(0);
        }
    }

    /**
     * Observer for cloverUsed. After recalculation the cursor moves to the end of the clover
     * field, whose text setPriceUI has just replaced.
     */
    private void handlePointChange(Integer value) {
        if(value != null) {
            setPriceData();
        } else {
            params.paymentData.setUsedClover(0);
            viewModel.cloverUsed.setValue(0);
        }
        binding.EdtClover.setSelection(binding.EdtClover.length());
    }

    private void observable() {
        viewModel.deliveryResult.observe(this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                // A failure while parsing the address is treated as no address, which shows the
                // empty-address layout.
                DeliveryData deliveryData = params.parseDelivery(data.getData());
                viewModel.couponList.setValue(deliveryData.getCouponList());
                try {
                    viewModel.address.setValue(params.parseAddress(deliveryData.getAddress()));
                } catch (Exception e) {
                    viewModel.address.setValue(null);
                }
                // The server's point value becomes the clover ceiling used by setPriceData and the
                // use-all button.
                availClover = deliveryData.getPoint();
                setAvailCloverUI();
                setOnclick();
            }

            @Override
            public void onError(int code, String message) {
                // Any summary error shows the message and closes the screen.
                dm.openErrorActivity(getString(R.string.error_t), message);
                onBackPressed();
            }
        });

        // A summary request that ends without an answer (network failure) leaves the screen at its
        // defaults with its buttons working.
        viewModel.getLoading().observe(this, isLoading -> {
            if (Boolean.FALSE.equals(isLoading)) setOnclick();
        });
        viewModel.couponList.observe(this, this::handleCouponList);
        viewModel.address.observe(this, this::handleAddressChange);
        viewModel.couponDiscount.observe(this, this::handlePriceChange);
        viewModel.cloverUsed.observe(this, this::handlePointChange);
        viewModel.donationState.observe(this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                // The donation section is shown only when the server state is 1.
                if(params.parseDonation(data.getData()).getState() == 1) {
                    binding.layDonate.setVisibility(View.VISIBLE);
                } else {
                    binding.layDonate.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int code, String message) {
                dm.openErrorActivity(getString(R.string.error_t), message);
                onBackPressed();
            }
        });
    }

    /**
     * Sums the delivery gauge of every listed product; for example, gauges 2 and 3 give 5.
     */
    private int getGauge() {
        int result = 0;
        for(MyProductDetail p : adapter.list) {
            result += p.getDeliveryGauge();
        }
        return result;
    }

    private void setUi() {
        // The pay-method grid and product adapter are created first, because the seed product is
        // added to adapter and getGauge reads its list.
        setPayMethod();
        setProductList();
        List<MyProductDetail> myProductDetail = new ArrayList<>();
        myProductDetail.add(getIntentData());
        adapter.addList(myProductDetail);
        binding.TxtUseGauge.setText(String.valueOf(getGauge()));

        setPointTextWatcher();
        requestDonationState();
    }

    private void setDonationUi() {

    }

    private void setAddressData(AddressData data) {
        // An address counts as present only with a positive seq. Only then is its seq copied into
        // the payment data and the fee recomputed, so with no address the previous originPrice
        // remains.
        if(data == null || data.getSeq() <= 0) {
            binding.ClAddressExist.setVisibility(View.GONE);
            binding.ClAddressNone.setVisibility(View.VISIBLE);
        } else {
            binding.ClAddressExist.setVisibility(View.VISIBLE);
            binding.ClAddressNone.setVisibility(View.GONE);
            binding.TxtAddressTitle.setText(data.getTitle());
            // A getIsDefault value of 0 hides the default badge.
            if(data.getIsDefault() == 0) {
                binding.TxtAddressBase.setVisibility(View.GONE);
            } else {
                binding.TxtAddressBase.setVisibility(View.VISIBLE);
            }
            binding.TxtAddressName.setText(data.getName());
            binding.TxtAddressPhoneNum.setText(data.getPhoneNumber());
            binding.TxtAddress.setText(data.getAddress1());
            binding.TxtAddressDetail.setText(data.getAddress2());
            params.paymentData.setAddressSeq(data.getSeq());
            setDeliveryFee();
        }
    }

    private void setDefaultText(int location) {
        binding.include1.TxtToolbarTitle.setText(getString(R.string.delivery_default_text));
        setBundleMessage(location, binding.bundleTxt);
    }

    private void setBundleMessage(int location, TextView textView) {
        // Locations 400 and 500 select their own bundle texts; any other value uses the default
        // text.
        if(location == 400) {
            textView.setText(getString(R.string.bundle_1));
        } else if(location == 500) {
            textView.setText(getString(R.string.bundle_2));
        } else {
            textView.setText(getString(R.string.default_bundle));
        }
    }


    /**
     * Runs on summary success and again whenever loading turns false. Each call replaces every
     * listener with the same singleClick.
     */
    private void setOnclick() {
        View[] views = new View[]{
                binding.include1.backBtn,
                binding.LiAddressManage,
                binding.ImgCloverManual,
                binding.TxtAddProduct,
                binding.TxtCloverUseAll,
                binding.TxtDeliveryApply,
                binding.ClMessageMenu,
                binding.ClCouponMenu};

        for (View view : views) {
            view.setOnClickListener(singleClick);
        }
    }

    /**
     * Shows the balance number-formatted with a trailing C.
     */
    private void setAvailCloverUI() {
        String availableClover = dm.formatNumber(availClover) + "C";
        binding.TxtCloverOwn.setText(availableClover);
    }

    private void setDeliveryFee() {
        // The shipment fee is the highest per-product delivery price, not the sum, plus the
        // address surcharge when getHasAdditionalCost is 1. For example, items at 3000 and 2500
        // with a 4000 surcharge give 7000.
        originPrice = 0;
        for(int i = 0; i < adapter.list.size(); i++) {
            if(adapter.list.get(i).getDeliveryPrice() > originPrice) {
                originPrice = adapter.list.get(i).getDeliveryPrice();
            }
        }
        AddressData addressData = viewModel.address.getValue();
        if(addressData != null) {
            if(addressData.getHasAdditionalCost() == 1) {
                originPrice = originPrice + addressData.getPrice();
            }
        }

        setPriceData();
    }

    private void setPayMethod() {
        pmAdapter = new PayMethodAdapter(getResources().getStringArray(2130903041));
        // Two-column grid whose layout manager refuses vertical scrolling.
        binding.rvPm.setLayoutManager(new NoScrollGridLayoutManager(this, 2));
        binding.rvPm.addItemDecoration(new AlternatingSpacingDecoration(this));
        binding.rvPm.setAdapter(pmAdapter);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void setPayMethodSelect(int price) {
        // A zero or negative price forces method 0 and blocks selection. A positive price
        // re-enables selection and picks method 1 only when none is chosen, so an earlier user
        // choice is kept.
        if(price <= 0) {
            pmAdapter.setSelectedMethod(0);
            pmAdapter.setCanClick(false);
        } else {
            pmAdapter.setCanClick(true);
            if(pmAdapter.getSelectedMethod() == 0) {
                pmAdapter.setSelectedMethod(1);
            }
        }
        pmAdapter.notifyDataSetChanged();
    }

    /**
     * Clamps clover to the balance, then resolves overlaps. For example, fee 3000, coupon 1000,
     * clover 2500 and balance 5000 give payPrice -500; clover is cut to 2000 and payPrice is
     * floored to 0.
     */
    private void setPriceData() {
        int clover = viewModel.cloverUsed.getValue() == null ? 0 : viewModel.cloverUsed.getValue();
        int coupon = viewModel.couponDiscount.getValue() == null ? 0 : viewModel.couponDiscount.getValue();
        if(clover > availClover) { clover = availClover; }
        int payPrice = originPrice - clover - coupon;
        // A coupon at or above the fee makes the payment 0 and drops any clover.
        if(coupon >= originPrice) {
            payPrice = 0;
            clover = 0;
        } else if(clover + coupon > originPrice) {
            clover = originPrice - coupon;
            if(availClover < clover) {
                clover = availClover;
            }
        } else if(binding.checkDonate.isChecked()) {
            payPrice = 0;
        }
        if(payPrice < 0) {payPrice = 0; }

        // The resolved values go into the shared payment data before redrawing, so
        // showPaymentWebView sends the same numbers passed to setPriceUI.
        params.paymentData.setOriginPrice(originPrice);
        params.paymentData.setPayPrice(payPrice);
        params.paymentData.setUsedClover(clover);
        params.paymentData.setCouponDiscount(coupon);
        setPayMethodSelect(payPrice);
        setPriceUI(payPrice, clover, coupon);
    }

    @SuppressLint("SetTextI18n")
    private void setPriceUI(int price, int clover, int coupon) {
        // Replacing this text fires the clover TextWatcher, which pushes the value back to
        // cloverUsed only when it differs. A clamped clover therefore causes one more
        // recalculation and then stops.
        binding.EdtClover.setText(String.valueOf(clover));
        binding.TxtTotalPrice.setText(dm.formatNumber(price) + getString(R.string.won));
        if(binding.checkDonate.isChecked()) {
            // While donating, the fee is shown as 0 instead of originPrice.
            binding.TxtDeliveryFee.setText("0");
        } else {
            binding.TxtDeliveryFee.setText(dm.formatNumber(originPrice));
        }
        binding.TxtUseCoupon.setText(dm.formatNumber(coupon));
        binding.TxtUseClover.setText(dm.formatNumber(clover));
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setPointTextWatcher() {
        binding.EdtClover.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text counts as 0. Text that fails to parse, such as a number too large for
                // int, is reset to "0", which re-enters this watcher.
                int usePoint = 0;
                if(!s.toString().equals("")) {
                    try {
                        usePoint = Integer.parseInt(s.toString());
                    }catch(Exception e) {
                        binding.EdtClover.setText("0");
                    }
                }
                int previous = viewModel.cloverUsed.getValue() == null ? 0 : viewModel.cloverUsed.getValue();
                // This equality check stops setPriceUI's own setText from feeding the same value
                // back in a loop.
                if(previous != usePoint) {
                    viewModel.cloverUsed.setValue(usePoint);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // Checking the box opens the donation notice and waits for donateLauncher. Unchecking
        // restores the full fee, re-enables clover and coupon, and shows zero for both.
        binding.checkDonate.setOnCheckedChangeListener((checkBox, isChecked) -> {
            if(isChecked) {
                Intent intent = new Intent(this, MessageDialog.class);
                intent.putExtra("title", getString(R.string.donation_notice_t));
                intent.putExtra("message", getString(R.string.donation_notice_m));
                donateLauncher.launch(intent);
            } else {
                params.paymentData.setPayPrice(originPrice);
                binding.EdtClover.setEnabled(true);
                binding.TxtCloverUseAll.setEnabled(true);
                binding.ClCouponMenu.setEnabled(true);
                setPayMethodSelect(originPrice);
                setPriceUI(originPrice, 0, 0);
            }
        });
    }

    /**
     * Fills the payment data from the current list, message, pay method and donate flag, then
     * opens the payment screen. Its result arrives in payCompleteLauncher.
     */
    private void showPaymentWebView(String message) {
        params.paymentData.setUserSeq(dm.getUserSeq());
        params.paymentData.setMessage(message);
        params.paymentData.setMyProductSeqs(getSeqList(false));
        params.paymentData.setCategorySeqs(getSeqList(true));
        // Adapter method 5 is sent as 7 and 7 as 8; every other value is sent unchanged.
        int payMethod = pmAdapter.getSelectedMethod() == 5 ? 7 : (pmAdapter.getSelectedMethod() == 7 ? 8 : pmAdapter.getSelectedMethod());
        params.paymentData.setPayMethod(payMethod);
        if(binding.checkDonate.isChecked()) {
            params.paymentData.setDonate(1);
        } else {
            params.paymentData.setDonate(0);
        }
        Intent payIntent = new Intent(DeliveryActivity.this, DeliveryPayment.class);
        // Product seqs go as strings under log_pd_seq, alongside the category seqs and the payment
        // data.
        payIntent.putExtra("log_pd_seq", getLogList());

        params.paymentData.setUserSeq(dm.getUserSeq());
        params.paymentData.setMyProductSeqs(getSeqList(false));
        params.paymentData.setCategorySeqs(getSeqList(true));
        params.paymentData.setGauge(getGauge());

        payIntent.putExtra("pd_category", getSeqList(true));
        payIntent.putExtra("payment_data", params.paymentData);
        payCompleteLauncher.launch(payIntent);
    }

    public void setProductList() {
        binding.RvProduct.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Row removal arrives as a message with the position in arg1. After deleting, the gauge
        // and fee are refreshed the same way as after adding.
        adapter = new AdapterDelivery(new Handler(msg ->{
            int pos = msg.arg1;
            adapter.deleteDelivery(pos);
            binding.TxtUseGauge.setText(String.valueOf(getGauge()));
            setAddressData(viewModel.address.getValue());
            return true;
        }), Glide.with(this));
        binding.RvProduct.setAdapter(adapter);
    }


    /**
     * Builds the coupon popup only when there are at least two titles. With fewer, it shows the
     * no-coupon label and returns null, so the coupon button does nothing.
     */
    private ListPopupWindow setCouponLpw(List<UserCoupon> userCoupons) {
        List<String> couponList = new ArrayList<>();
        for(UserCoupon coupon : userCoupons) {
            couponList.add(coupon.getTitle());
        }
        if(couponList.size() > 1) {
            binding.TxtCoupon.setTextColor(getColor(R.color.sh_color_gray_subtext));
            binding.TxtCoupon.setText(getString(R.string.use_coupon));

            ListPopupWindow couponWindow = new ListPopupWindow(this);
            couponWindow.setAnchorView(binding.ClCouponMenu);
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, couponList);
            couponWindow.setAdapter(adapter);
            couponWindow.setOnItemClickListener((parent, view, position, id) -> {
                // Position 0 is handled as the no-coupon entry and clears the discount. Any other
                // position uses the coupon at the same index in userCoupons.
                if(position == 0) {
                    binding.TxtCoupon.setText(getString(R.string.use_coupon));
                    binding.TxtUseCoupon.setText("0");
                    params.paymentData.setCouponDiscount(0);
                    params.paymentData.setCouponSeq(0);
                    viewModel.couponDiscount.setValue(0);
                } else {
                    UserCoupon coupon = userCoupons.get(position);
                    binding.TxtCoupon.setText(coupon.getTitle());
                    params.paymentData.setCouponDiscount(coupon.getDiscountPrice());
                    params.paymentData.setCouponSeq(coupon.getCouponSeq());
                    params.paymentData.setCouponSeqNew(coupon.getCouponSeqNew());
                    // Setting couponDiscount triggers handlePriceChange and thus the price
                    // recalculation.
                    viewModel.couponDiscount.setValue(coupon.getDiscountPrice());
                }
                couponWindow.dismiss();
            });
            return couponWindow;
        } else {
            binding.TxtCoupon.setTextColor(getColor(R.color.sh_color_gray));
            binding.TxtCoupon.setText(getString(R.string.no_use_coupon));
        }

        return null;
    }

    /**
     * Six preset delivery messages. Choosing the last one clears and unlocks the text field for
     * free input; any other copies its text in and locks the field.
     */
    private ListPopupWindow setDeliveryLpw() {
        String[] messageList = new String[]{
                getString(R.string.message_1),
                getString(R.string.message_2),
                getString(R.string.message_3),
                getString(R.string.message_4),
                getString(R.string.message_5),
                getString(R.string.message_6)};

        // 리스트 팝업 윈도우 생성
        ListPopupWindow popupWindow = new ListPopupWindow(this);
        popupWindow.setAnchorView(binding.ClMessageMenu);

        // 어댑터 생성
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, messageList);
        popupWindow.setAdapter(adapter);

        // 아이템 클릭 이벤트 처리
        popupWindow.setOnItemClickListener((parent, view, position, id) -> {
            String clicked = messageList[position];
            if(position == 5) {
                setUseAbleEdt(true);
                binding.EdtDeliveryMessage.setText("");
            } else {
                setUseAbleEdt(false);
                binding.EdtDeliveryMessage.setText(clicked);
            }
            binding.TxtDeliveryMessage.setText(clicked);
            popupWindow.dismiss();
        });
        return popupWindow;
    }

    @Override
    public void onDestroy() {
        // Disposes the request subscriptions collected in requestSummaryData and
        // requestDonationState before the activity is torn down.
        viewModel.clearDisposables();
        super.onDestroy();
    }

    private void setUseAbleEdt(boolean enable) {
        // All four flags are toggled so that a locked field can be neither tapped nor focused.
        binding.EdtDeliveryMessage.setClickable(enable);
        binding.EdtDeliveryMessage.setEnabled(enable);
        binding.EdtDeliveryMessage.setFocusable(enable);
        binding.EdtDeliveryMessage.setFocusableInTouchMode(enable);
    }

    private ArrayList<Integer> getSeqList(boolean isCategory) {
        // Both lists follow adapter order, so product and category seqs line up index by index.
        ArrayList<Integer> list = new ArrayList<>();
        for(MyProductDetail data : adapter.list) {
            if(isCategory) {
                list.add(data.getCategorySeq());
            } else {
                list.add(data.getMyProductSeq());
            }
        }
        return list;
    }

    private ArrayList<String> getLogList() {
        ArrayList<String> list = new ArrayList<>();
        for(MyProductDetail data : adapter.list) {
            list.add(String.valueOf(data.getProductSeq()));
        }
        return list;
    }

    private MyProductDetail getIntentData() {
        // Rebuilds the first product from intent extras. The seq extra becomes myProductSeq and
        // pdSeq becomes productSeq, and a missing delivery_fee defaults to 3000. As a side effect
        // it sets the toolbar title and bundle text from shipping_location.
        Intent intent = getIntent();
        int pdSeq = intent.getIntExtra("seq", 0);
        int seq = intent.getIntExtra("pdSeq", 0);
        String img_url = dm.nullToEmpty(intent.getStringExtra("img_url"));
        String name = dm.nullToEmpty(intent.getStringExtra("name"));
        int price = intent.getIntExtra("price", 0);
        int gauge = intent.getIntExtra("gauge", 0);
        int deliveryFee = intent.getIntExtra("delivery_fee", 3000);
        int category = intent.getIntExtra("category", 0);
        int location = intent.getIntExtra("shipping_location", 0);

        MyProductDetail productDetail = new MyProductDetail();
        productDetail.setProductSeq(seq);
        productDetail.setMyProductSeq(pdSeq);
        productDetail.setThumbnail(img_url);
        productDetail.setName(name);
        productDetail.setPrice(price);
        productDetail.setDeliveryGauge(gauge);
        productDetail.setDeliveryPrice(deliveryFee);
        productDetail.setCategorySeq(category);
        productDetail.setShippingLocation(location);
        setDefaultText(location);
        return productDetail;
    }

    private void requestSummaryData(int pdSeq) {
        // Sends the same seq extra that getIntentData stores as myProductSeq. Loading is set to
        // true here, and the loading observer attaches the click handlers once it turns false.
        HashMap map = params.getBaseParams();
        map.put("account_seq", params.appHelper.getUserSeq());
        map.put("my_product_seq", pdSeq);

        String url = getString(R.string.api_delivery_summary);
        viewModel.loading.setValue(Boolean.TRUE);
        RequestObserver call = new AddressLoadCallback(viewModel, 8).request(url, map);
        // The subscription is kept in the view model so that onDestroy can dispose it.
        viewModel.disposables.add(call);
    }
    private void requestDonationState() {
        // Uses the same base params and disposable handling as requestSummaryData, with only the
        // account seq added.
        HashMap map = params.getBaseParams();
        map.put("account_seq", params.appHelper.getUserSeq());

        String url = getString(R.string.api_get_donation_state_check);
        viewModel.loading.setValue(Boolean.TRUE);
        RequestObserver call = new AddressSaveCallback(viewModel, 6).request(url, map);
        viewModel.disposables.add(call);
    }

}
