/*
 * Shows the detail of one order and lets the user cancel it, cancel a donation or go to review
 * writing, depending on the order state. init wires the list and the click handler, attaches
 * observers to the three LiveData of DeliveryViewModel and queues the detail request. Each detail
 * response flows through setUi, which caches it in orderDetail2 for the click handler and the
 * cancel analytics. Confirmation dialogs are launched through resultLauncher with a requestCode
 * extra, and processResult reads that code back to queue the order or donation cancellation. Each
 * successful cancellation shows an alert and reloads the detail.
 */
package com.zenmelor.android.view.mypage.delivery;

import result.ActivityRefreshListener;

import app.callback.DataObserver;

import app.decor.EdgeSpacingDecoration2;

import app.ui.listener.ViewClickListener;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.request.RefundRequest;

import app.ui2.BaseActivity;

import co.ab180.airbridge.Airbridge;
import co.ab180.airbridge.event.model.Product;
import co.ab180.airbridge.event.model.SemanticAttributes;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.inventory.OrderDetail2;
import com.zenmelor.android.data.model.inventory.RefundData;
import com.zenmelor.android.databinding.ActivityDeliveryDetailBinding;
import com.zenmelor.android.utils.dialog.MessageDialog;
import com.zenmelor.android.view.address.AddressLoadCallback;
import com.zenmelor.android.view.address.AddressSaveCallback;
import com.zenmelor.android.view.goods.ResponseHandler;
import com.zenmelor.android.view.inventory.dialog.refundDialog.RefundDialog;
import com.zenmelor.android.view.main.drawer.reviewAvailable.ReviewAvailableActivity;
import com.zenmelor.android.view.mypage.adapter.AdapterDeliveryDetail;
import com.zenmelor.android.view.mypage.review.ReviewWriteActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class DeliveryDetailActivity extends BaseActivity {
    ActivityDeliveryDetailBinding binding;

    private DeliveryViewModel viewModel;
    /**
     * Order id taken from the launching intent's orderSeq extra, 0 when absent; it is sent with
     * the detail, cancel and donation-cancel requests.
     */
    private int orderSeq;

    private OrderDetail2 orderDetail2;
    private AdapterDeliveryDetail adapter;
    private RefundRequest params;

    /**
     * Refund account details returned by the refund dialog; they stay empty unless a result
     * carries them, and are passed to buildRefundParams when the order is cancelled.
     */
    private String refundAccount = "";
    private String refundBank = "";
    private String refundAccountNumber = "";

    // 결과 받는 런처
    public ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityRefreshListener(this, 5));
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDeliveryDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        viewModel = new ViewModelProvider(this).get(DeliveryViewModel.class);
        // Parameter builder shared by every request method below; it is built here because it
        // takes this activity and dm.
        params = new RefundRequest(this, dm);
        
        init();
    }

    // 결과 런처 콜백에서 호출
    public static void handleActivityResult(DeliveryDetailActivity activity, ActivityResult result) {
        activity.processResult(result);
    }
    
    /**
     * Dispatches a dialog result by the requestCode extra the dialog sent back: 64 cancels the
     * order only when the result is RESULT_OK, 65 cancels the donation. A result with no data or
     * no such extra leaves the code at 0, so nothing is requested.
     */
    private void processResult(ActivityResult result) {
        int requestCode = 0;
        if (result.getData() != null) {
            requestCode = result.getData().getIntExtra("requestCode", 0);
        }
        
        if (requestCode == 64) {
            if (result.getResultCode() == RESULT_OK) {
                // Reading the extras is guarded so a failure falls back to empty account fields
                // instead of aborting; the cancel request is still sent afterwards.
                try {
                    if (result.getData() != null) {
                        refundAccount = result.getData().getStringExtra("refund_account");
                        refundBank = result.getData().getStringExtra("refund_bank");
                        refundAccountNumber = result.getData().getStringExtra("refund_accountNumber");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    refundAccount = "";
                    refundBank = "";
                    refundAccountNumber = "";
                }
                requestCancelOrder();
            }
        } else if (requestCode == 65) {
            requestCancelDonate();
        }
    }
    
    /**
     * Sets up the toolbar, list and click handling, then loads the order; observers are attached
     * before the first detail request is queued.
     */
    private void init() {
        binding.include1.backBtn.setOnClickListener(new ViewClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });

        binding.include1.TxtToolbarTitle.setText(getString(R.string.delivery_detail_title));

        if (getIntent() != null) {
            orderSeq = getIntent().getIntExtra("orderSeq", 0);
        }

        adapter = new AdapterDeliveryDetail(Glide.with(this));

        binding.RvDeliveryTracking.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        binding.RvDeliveryTracking.addItemDecoration(new EdgeSpacingDecoration2(getApplicationContext(), 14, 0, 16, 20));
        binding.RvDeliveryTracking.setAdapter(adapter);

        observableData();
        requestDeliveryDetail();
        setOnClick();
    }

    // Observable 데이터 초기화
    private void observableData() {
        // Each successful detail response is parsed into OrderDetail2 and rendered; this runs
        // again after every refresh.
        viewModel.detailData.observe(this, new DataObserver() {
            @Override
            public void onSuccess(@androidx.annotation.Nullable Data body) {
                OrderDetail2 orderDetail = body.getDataFromJson(OrderDetail2.class);
                setUi(orderDetail);
            }

            @Override
            public void onError(int code, @NonNull String error) {
                dm.showAlert(getString(R.string.alert_notice), error);
            }
        });

        // Order cancellation result: updates the stored point balance from the response, sends the
        // cancel event to Airbridge and Firebase, then confirms and reloads.
        viewModel.refundData.observe(this, new DataObserver() {
            @Override
            public void onSuccess(@androidx.annotation.Nullable Data body) {
                RefundData refund = body.getDataFromJson(RefundData.class);
                dm.updatePoint(refund.getPoint());
                
                getResources().getInteger(R.integer.analytics_category_id);
                getResources().getInteger(R.integer.analytics_screen_id);

                int purchaseSeq = refund.getPurchaseSeq();
                ArrayList<String> productSeqs = refund.getProductSeq();

                int productCount = refund.getProductCnt();
                ArrayList<String> categorySeqs = refund.getCategorySeq();

                int cancelPrice = refund.getCancelPrice();
                // Uses the detail cached by the last setUi call; any exception in this block, such
                // as a missing detail or an unparsable payment method, is caught, so the alert and
                // refresh below still run.
                OrderDetail2 orderDetail = orderDetail2;
                try {
                    int paymentMethod = Integer.parseInt(orderDetail.getPaymentMethod());
                    String paymentMethodStr ="";
                    // Maps the numeric payment method to the label sent to Airbridge; a value
                    // outside 0 to 8 leaves the label empty.
                    switch (paymentMethod) {
                        case 1 : paymentMethodStr = "Card"; break;
                        case 2 : paymentMethodStr = "Phone"; break;
                        case 3 : paymentMethodStr = "Transfer"; break;
                        case 4 : paymentMethodStr = "Virtual"; break;
                        case 5 : paymentMethodStr = "Kakao"; break;
                        case 6 : paymentMethodStr = "Payco"; break;
                        case 7 : paymentMethodStr = "Npay"; break;
                        case 8 : paymentMethodStr = "CHAI"; break;
                        case 0 : paymentMethodStr = "FREE"; break;
                    }

                    // One Airbridge product is made per product id string in the refund response.
                    ArrayList<Product> productList = new ArrayList<>();
                    for (String productSeq : productSeqs) {
                        Product product = new Product();
                        product.setId(productSeq);
                        productList.add(product);
                    }

                    SemanticAttributes sa = new SemanticAttributes();
                    sa.setCurrency(getString(R.string.currency_krw));
                    sa.setTransactionId(String.valueOf(purchaseSeq));
                    sa.put("isRevenue", true);
                    sa.setProducts(productList);
                    HashMap<String, Object> eventAttributes = new HashMap<>();
                    eventAttributes.put("Delivery_ID", refund.getOrderSeq());
                    // An empty couponSeq means no coupon, so Coupon_ID is left out; otherwise it
                    // is sent as an integer, for example "12" becomes 12.
                    if (!refund.getCouponSeq().equals("")) {
                        eventAttributes.put("Coupon_ID", Integer.parseInt(refund.getCouponSeq()));
                    }
                    eventAttributes.put("Delivery_Gauge", refund.getDeliveryGauge());
                    Airbridge.trackEvent("DeliveryCancel", null, paymentMethodStr, Integer.valueOf(cancelPrice), eventAttributes, sa);

                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, String.valueOf(purchaseSeq));
                    bundle.putStringArrayList("fba_product_id", productSeqs);
                    bundle.putInt("fba_product_quantity", productCount);
                    bundle.putStringArrayList("fba_product_category", categorySeqs);
                    // The cancelled amount is logged as a negative fee, so a cancelPrice of 3000
                    // is sent as -3000.
                    bundle.putInt("fba_delivery_fee", cancelPrice * (-1));

                    FirebaseAnalytics.getInstance(DeliveryDetailActivity.this).logEvent("deliverycancel", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                
                // 클로버 적립 얼럿
                dm.showAlert(getString(R.string.alert_notice), getString(R.string.delivery_cancel_done));
                refreshData();
            }

            @Override
            public void onError(int code, @NonNull String error) {
                dm.showAlert(getString(R.string.alert_notice), error);
            }
        });

        // 클로버 기부 취소
        viewModel.donateData.observe(this, new DataObserver() {
            @Override
            public void onSuccess(@androidx.annotation.Nullable Data body) {
                // Donation cancellation result: any success confirms and reloads the detail
                // without reading the body.
                dm.showAlert(getString(R.string.alert_notice), getString(R.string.donation_cancel_done));
                refreshData();
            }

            @Override
            public void onError(int code, @NonNull String error) {
                dm.showAlert(getString(R.string.alert_notice), error);
            }
        });
    }

    // 데이터 및 UI 갱신
    private void refreshData() {
        // Drops cached item views before reloading so the new product list is bound to freshly
        // created holders.
        binding.RvDeliveryTracking.getRecycledViewPool().clear();
        requestDeliveryDetail();
    }

    // API 호출
    private void requestCancelDonate() {
        // Sent after the donation-cancel confirmation returns requestCode 65.
        HashMap map = params.baseParams();
        map.put("account_seq", params.helper.getUserSeq()); map.put("order_seq", orderSeq);
        String url = getString(R.string.api_order_cancel_donation);
        // loading is raised before each request is queued.
        viewModel.loading.setValue(Boolean.TRUE);
        viewModel.requestQueue.add(new ResponseHandler(viewModel, 5).request(url, map));
    }

    private void requestCancelOrder() {
        // Sent after the cancel or refund dialog returns RESULT_OK with requestCode 64; the refund
        // account fields are empty unless the refund dialog supplied them.
        HashMap map = params.buildRefundParams(refundAccount, refundBank, refundAccountNumber, orderSeq);
        String url = getString(R.string.api_order_cancel);
        viewModel.loading.setValue(Boolean.TRUE);
        viewModel.requestQueue.add(new AddressSaveCallback(viewModel, 3).request(url, map));
    }

    private void requestDeliveryDetail() {
        // Loads the order detail; called once from init and again by refreshData after each
        // successful cancellation.
        HashMap map = params.baseParams();
        map.put("account_seq", params.helper.getUserSeq()); map.put("order_seq", orderSeq);
        String url = getString(R.string.api_order_get);
        viewModel.loading.setValue(Boolean.TRUE);
        viewModel.requestQueue.add(new AddressLoadCallback(viewModel, 5).request(url, map));
    }

    // 클릭리스너 설정
    private void setOnClick() {
        // Only the bottom bar is registered; onClick decides what it does from the loaded order
        // state.
        View[] views = new View[]{
                binding.layBottom,
        };
        for (View view : views) {
            view.setOnClickListener(onClick);
        }
    }

    // 상세 UI 설정
    private void setUi(OrderDetail2 orderDetail) {
        // Cached for the click handler and the cancel analytics, which both read the most recently
        // rendered detail.
        orderDetail2 = orderDetail;

        // 결제 금액
        int mprice = orderDetail.getPrice();
        // 쿠폰 값
        int couponcost = orderDetail.getCoupon();
        // 포인트 값
        int pointcost = orderDetail.getPoint();

        binding.txtDate.setText(orderDetail.getPaymentedAt());
        binding.txtState.setText(orderDetail.getStateTxt());
        binding.TxtGaugeCnt.setText(String.valueOf(orderDetail.getTot_delivery_gauge()));
        binding.SbProduct.setProgress(orderDetail.getTot_delivery_gauge());
        binding.SbProduct.setEnabled(false);
        // The fee line is the full charge before deductions: for example 2000 paid plus 500 in
        // points plus 500 in coupon shows 3000, and each nonzero part is then listed below as a
        // negative line.
        binding.txtDeliveryFeeValue.setText(dm.formatNumber(mprice + pointcost + couponcost) + getString(R.string.won_suffix));
        binding.txtDeliveryName.setText(orderDetail.getName());
        binding.txtDeliveryAddress.setText(orderDetail.getAddress1() + " " + orderDetail.getAddress2());
        binding.txtDeliveryPhone.setText(orderDetail.getPhoneNumber());
        binding.txtDeliveryRequestValue.setText(orderDetail.getComment());

        // Each payment part row is hidden when its amount is 0, so an order paid only with points
        // shows just the points row.
        if (mprice != 0) {
            binding.layPayMethod.setVisibility(View.VISIBLE);
            binding.txtPayMethodValue.setText("-" + dm.formatNumber(mprice) + getString(R.string.won_suffix));
            binding.txtPayMethod.setText(orderDetail.getPaymentMethodTxt());
        } else {
            binding.layPayMethod.setVisibility(View.GONE);
        }

        if (pointcost != 0) {
            binding.layClover.setVisibility(View.VISIBLE);
            binding.txtCloverValue.setText("-" + dm.formatNumber(pointcost) + getString(R.string.won_suffix));
        } else {
            binding.layClover.setVisibility(View.GONE);
        }

        if (couponcost != 0) {
            binding.layCoupon.setVisibility(View.VISIBLE);
            binding.txtCouponValue.setText("-" + dm.formatNumber(couponcost) + getString(R.string.won_suffix));
        } else {
            binding.layCoupon.setVisibility(View.GONE);
        }

		// States 10 and 100 show the carrier and tracking number as a tappable link that copies
		// them to the clipboard.
		if (orderDetail.getState() == 10 || orderDetail.getState() == 100) {
			binding.txtLogistics.setVisibility(View.VISIBLE);
			String logistics = orderDetail.getLogisticsCompanyTitle() + " " + orderDetail.getLogisticsTrackingId();
			ClickableSpan cs = new ClickableSpan() {
				@Override
				public void onClick(@NonNull View widget) {
					Context c = DeliveryDetailActivity.this;
					ClipboardManager cm = (ClipboardManager) c.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
					// The copied text puts the tracking id first and the carrier second, the
					// reverse of the displayed order.
					ClipData clipData = ClipData.newPlainText("label",
							orderDetail.getLogisticsTrackingId() + " " + orderDetail.getLogisticsCompanyTitle());
					cm.setPrimaryClip(clipData);
					Toast.makeText(c.getApplicationContext(), c.getString(R.string.tracking_id_copied), Toast.LENGTH_SHORT).show();
				}
				@Override
				public void updateDrawState(@NonNull TextPaint ds) {
					super.updateDrawState(ds);
					// The ClickableSpan's own underline is turned off; the UnderlineSpan added
					// below draws it instead.
					ds.setUnderlineText(false);
				}
			};
			SpannableString msg = new SpannableString(logistics);
			int logisticsLen = logistics.length();
			// All three spans cover the whole string, so a tap anywhere on the text copies it.
			msg.setSpan(cs, 0, logisticsLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			msg.setSpan(new UnderlineSpan(), 0, logisticsLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			msg.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.logistics_highlight)), 0, logisticsLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			binding.txtLogistics.setText(msg);
			binding.txtLogistics.setMovementMethod(LinkMovementMethod.getInstance());
			// A transparent highlight keeps LinkMovementMethod from tinting the text when it is
			// pressed.
			binding.txtLogistics.setHighlightColor(Color.TRANSPARENT);
		} else {
			binding.txtLogistics.setVisibility(View.GONE);
		}

        // Bottom actions follow the state: 3 or 4 offer cancellation, 100 offers a review only
        // when isWriteable is 1, and other states hide both.
        if (orderDetail.getState() == 4 || orderDetail.getState() == 3) {
            binding.TxtDeliveryReview.setVisibility(View.GONE);
            binding.TxtDeliveryCancel.setVisibility(View.VISIBLE);   //구매취소
        } else if (orderDetail.getState() == 100) {
            if (orderDetail.getIsWriteable() == 1) {
                binding.TxtDeliveryReview.setVisibility(View.VISIBLE);   //리뷰 작성하기
                binding.TxtDeliveryCancel.setVisibility(View.GONE);
            } else if (orderDetail.getIsWriteable() == 0) {
                binding.TxtDeliveryReview.setVisibility(View.GONE);
            }
        } else {
            binding.TxtDeliveryReview.setVisibility(View.GONE);
            binding.TxtDeliveryCancel.setVisibility(View.GONE);
        }

        // The adapter receives a new list built from the product array.
        ArrayList items = new ArrayList<>(orderDetail.getProductArr());
        adapter.refresh(items);
    }

    /**
     * Handles taps on the bottom bar; it does nothing until setUi has stored a detail in
     * orderDetail2, and state 300 asks to cancel a donation.
     */
    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onSingleClick(@NonNull View v) {
            int id = v.getId();
            if (id == R.id.layBottom && orderDetail2 != null) {
                if (orderDetail2.getState() == 4 || orderDetail2.getState() == 3) {
                    // Payment method "4", the one labelled Virtual in the analytics, opens the
                    // refund dialog to collect an account, while other methods get a plain
                    // confirmation; both return requestCode 64.
                    if (orderDetail2.getPaymentMethod().equals("4")) {
                        Intent intent = new Intent(getApplicationContext(), RefundDialog.class);
                        intent.putExtra("requestCode", 64);
                        intent.putExtra("type", "2");
                        resultLauncher.launch(intent);
                    } else {
                        Intent intent = new Intent(getApplicationContext(), MessageDialog.class);
                        intent.putExtra("title", getString(R.string.delivery_cancel_title));
                        intent.putExtra("message", getString(R.string.delivery_cancel_msg));
                        intent.putExtra("requestCode", 64);
                        resultLauncher.launch(intent);
                    }
                } else if (orderDetail2.getState() == 100) {
                    // With more than one product the user picks which to review; with one, review
                    // writing opens directly for the first product, so the product array must not
                    // be empty here.
                    if (orderDetail2.getProductArr().size() > 1) {
                        Intent intent = new Intent(getApplicationContext(), ReviewAvailableActivity.class);
                        intent.putExtra("orderSeq", orderDetail2.getSeq());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getApplicationContext(), ReviewWriteActivity.class);
                        intent.putExtra("productSeq", orderDetail2.getProductSeq());
                        intent.putExtra("productMySeq", orderDetail2.getMyProductSeq());
                        intent.putExtra("productImg", orderDetail2.getProductArr().get(0).getThumbnail());
                        intent.putExtra("productName", orderDetail2.getProductArr().get(0).getName());
                        intent.putExtra("productPrice", orderDetail2.getProductArr().get(0).getPrice());
                        intent.putExtra("productCnt", orderDetail2.getProductArr().size());
                        intent.putExtra("pointGiven", orderDetail2.getPointGiven());
                        startActivity(intent);
                    }
                } else if (orderDetail2.getState() == 300) {
                    // Confirmation for cancelling a donation; its result comes back with
                    // requestCode 65.
                    Intent intent = new Intent(getApplicationContext(), MessageDialog.class);
                    intent.putExtra("title", getString(R.string.delivery_cancel_title));
                    intent.putExtra("message", getString(R.string.donation_cancel_msg));
                    intent.putExtra("requestCode", 65);
                    resultLauncher.launch(intent);
                }
            }
        }
    };
}
