/*
 * Shows the current user's order history as a paged, searchable list and lets the user cancel an
 * order or a donation. List and cancel requests go through DeliveryTrackingViewModel, and the
 * LiveData observers set up in observableData fill the adapter, update the total count, and after
 * a cancellation send analytics and reload from page one. pageNum, isAdding and the swipe spinner
 * together decide when another page may load. setCancelSeq and launched, passed to the adapter as
 * TrackingCallback, record the target order and start the screen whose result handleResult turns
 * into a cancel request.
 */
package com.zenmelor.android.view.main.drawer.deliveryTracking;

import app.callback.DataObserver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.request.RefundRequest;

import app.listener.EditorActionListener;
import app.listener.ScrollListener;
import app.ui.listener.ViewClickListener;
import app.ui2.BaseActivity;
import app.ui2.RequestObserver;

import requests.ActionRequest;
import requests.DataRequest;

import co.ab180.airbridge.Airbridge;
import co.ab180.airbridge.event.model.Product;
import co.ab180.airbridge.event.model.SemanticAttributes;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.inventory.OrderHistory;
import com.zenmelor.android.data.model.inventory.RefundData;
import com.zenmelor.android.databinding.ActivityDeliveryTrackingBinding;
import com.zenmelor.android.view.community.main.fragments.luckyhall.LuckyHallLoadCallback;
import com.zenmelor.android.view.main.drawer.deliveryTracking.adapter.DeliveryTrackingAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DeliveryTrackingActivity extends BaseActivity implements TrackingCallback {
    private DeliveryTrackingViewModel viewModel;
    private ActivityDeliveryTrackingBinding binding;
    /**
     * Builds the request maps, and its helper supplies the account_seq sent with list and
     * donation-cancel requests.
     */
    private RefundRequest params;
    private DeliveryTrackingAdapter adapter = null;
    /**
     * Keyword sent with each list request, taken from the search field by the search icon or the
     * keyboard's done action.
     */
    private String searchWord = "";
    /**
     * Refund details read from the result intent in handleResult and passed to buildRefundParams;
     * they are reset to empty strings if reading them throws.
     */
    private String refundAccount = "";
    private String refundBank = "";
    private String refundAccountNumber = "";
    /**
     * Page to request next. 1 makes setDTData replace the list, higher values make it append, and
     * 0, when stored from the server's next page, stops onLoadMore from requesting more.
     */
    private int pageNum = 1;
    /**
     * Total order count from the latest list response, shown in the header; 0 swaps the list for
     * the empty message.
     */
    private int dataCnt = 0;
    /**
     * Order targeted by a cancellation, recorded through setCancelSeq before the launched screen
     * returns.
     */
    private int mCancelSeq = 0;
    /**
     * True while a next-page load is in flight; it blocks further load-more and swipe refresh
     * until setDTData or handleLoading(false) clears it.
     */
    private boolean isAdding = false;
    /**
     * Kept so requestGetAllUserOrder can dispose the previous list request before it starts
     * another.
     */
    private RequestObserver orderListRequest = null;
    /**
     * Orders from the latest list response; the refund handler searches it for the cancelled
     * order's payment method.
     */
    private List<OrderHistory> orderList = null;
    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult to be
     * called before the activity is started; every result goes to handleResult.
     */
    public ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::handleResult
    );

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityDeliveryTrackingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Scoped to this activity, so TrackingDialog, which obtains it through requireActivity,
        // shares the same instance and its LiveData.
        viewModel = new ViewModelProvider(this).get(DeliveryTrackingViewModel.class);
        params = new RefundRequest(this, dm);

        // Runs after binding and viewModel exist, because it wires views and observers to them;
        // the first load comes from onResume, not from here.
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page one on every resume, including the first start.
        refreshData();
    }

    @Override
    public void onDestroy() {
        // Clears the request disposables added here and by TrackingDialog before teardown.
        viewModel.clearDisposables();
        super.onDestroy();
    }

    @Override
    public void launched(Intent intent) {
        // Results of intents started here come back to handleResult.
        resultLauncher.launch(intent);
    }

    @Override
    public void setCancelSeq(int seq){
        mCancelSeq = seq;
    }

    private void init() {
        // init action bar
        binding.include1.TxtToolbarTitle.setText(getString(R.string.delivery_tracking_title));
        binding.include1.backBtn.setOnClickListener(onClick);

        binding.ImgSearch.setOnClickListener(onClick);

        orderList = new ArrayList<>();
        adapter = new DeliveryTrackingAdapter(com.bumptech.glide.Glide.with(this), this);
        binding.RvDeliveryTracking.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.RvDeliveryTracking.setAdapter(adapter);

        // set listener
        binding.RvDeliveryTracking.addOnScrollListener(new ScrollListener() {
            @Override
            public void onLoadMore() {
                // Loads the next page only when one exists (pageNum not 0), no swipe refresh is
                // running, and no earlier page load is pending.
                if (pageNum != 0 && !binding.SwDeliveryTracking.isRefreshing() && !isAdding) {
                    isAdding = true;
                    requestGetAllUserOrder();
                }
            }
        });

        // A swipe during a page load is ignored; the spinner stops when that load finishes in
        // setDTData.
        binding.SwDeliveryTracking.setOnRefreshListener(this::refreshIfNotAdding);

        binding.EdtDeliveryTracking.setOnEditorActionListener(new EditorActionListener() {
            @Override
            public boolean onAction(TextView v, int actionId) {
                // Only the Done action starts a search, and returning true consumes it; other
                // actions fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    searchWord = v.getText().toString();
                    refreshData();
                    return true;
                }
                return false;
            }
        });
        observableData();
    }

    private void refreshIfNotAdding() {
        if (!isAdding) {
            refreshData();
        }
    }

    private void handleResult(ActivityResult result) {
        // The request code travels as an intent extra; with no returned intent it is 0 and neither
        // branch runs.
        int requestCode = result.getData() == null ? 0 : result.getData().getIntExtra("requestCode",0);
        // The order branch sends its request only on RESULT_OK, while the 65 branch sends the
        // donation cancel whatever the result code.
        if(requestCode == 64) {
            if(result.getResultCode() == Activity.RESULT_OK) {
                try {
                    if (result.getData() != null) {
                        refundAccount = result.getData().getStringExtra("refund_account");
                        refundBank = result.getData().getStringExtra("refund_bank");
                        refundAccountNumber = result.getData().getStringExtra("refund_accountNumber");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // On failure the cancel request still goes out, with empty refund details.
                    refundAccount = "";
                    refundBank = "";
                    refundAccountNumber = "";
                }
                // Uses mCancelSeq, so setCancelSeq must have recorded the order before this result
                // arrives.
                requestCancelOrder();
            }
        } else if(requestCode == 65) {
            requestCancelDonate();
        }
    }

    private void handleLoading(Boolean isLoading) {
        // A null value leaves the dialog's loading state unchanged.
        if (isLoading != null) {
            dm.setLoading(isLoading);
        }
        // A request that ends without an answer (network failure) reopens paging and refresh too.
        if (Boolean.FALSE.equals(isLoading)) {
            isAdding = false;
            binding.SwDeliveryTracking.setRefreshing(false);
        }
    }

    private void observableData() {
        viewModel.getLoading().observe(this, this::handleLoading);

        viewModel.orderListData.observe(this, new DataObserver() {
            @Override
            public void onError(int error, String message) {
                dm.showAlert(getString(R.string.alert_notice), message);
            }

            @Override
            public void onSuccess(Data data) {
                dataCnt = data.getDataCnt();
                // setDTData runs while pageNum still holds the page just requested, so page 1
                // replaces the list and later pages append; only afterwards is pageNum advanced to
                // the server's next page.
                setDTData(data.getListFromJson(OrderHistory.class));
                orderList = data.getListFromJson(OrderHistory.class);
                pageNum = data.getNextPage();
                if(dataCnt == 0) {
                    binding.SwDeliveryTracking.setVisibility(View.GONE);
                    binding.txtNo.setVisibility(View.VISIBLE);
                } else {
                    binding.SwDeliveryTracking.setVisibility(View.VISIBLE);
                    binding.txtNo.setVisibility(View.GONE);
                }
            }
        });
        viewModel.refundData.observe(this, new DataObserver() {
            @Override
            public void onError(int error, String message) {
                dm.showAlert(getString(R.string.alert_notice), message);
            }

            @Override
            public void onSuccess(Data data) {
                RefundData rData = data.getDataFromJson(RefundData.class);
                // Passes the point value returned with the refund on to dm.
                dm.updatePoint(rData.getPoint());

                getResources().getInteger(R.integer.analytics_category_id);
                getResources().getInteger(R.integer.analytics_screen_id);

                List<OrderHistory> orderHistoryList = orderList;
                String paymentMethod;
                int paymentMethodNumber = 0;

                int purchaseSeq = rData.getPurchaseSeq();
                ArrayList<String> productSeq = rData.getProductSeq();
                int productCnt = rData.getProductCnt();
                ArrayList<String> productCategory = rData.getCategorySeq();
                int price = rData.getCancelPrice();

                // All analytics work sits in this try block; any exception, such as a non-numeric
                // coupon id in Integer.valueOf, is swallowed, so the alert and reload below still
                // run.
                try {
                    // With no matching order, paymentMethodNumber stays 0 and the label becomes
                    // FREE; if several orders match, the last one wins.
                    for(OrderHistory order : orderHistoryList) {
                        if(purchaseSeq == order.getSeq()) {
                            paymentMethodNumber = order.getPaymentMethod();
                        }
                    }
                    // Numbers outside 0 to 8 give an empty label.
                    if(paymentMethodNumber == 1) {
                        paymentMethod = "Card";
                    } else if(paymentMethodNumber == 2) {
                        paymentMethod = "Phone";
                    } else if(paymentMethodNumber == 3) {
                        paymentMethod = "Transfer";
                    } else if(paymentMethodNumber == 4) {
                        paymentMethod = "Virtual";
                    } else if(paymentMethodNumber == 5) {
                        paymentMethod = "Kakao";
                    } else if (paymentMethodNumber == 6) {
                        paymentMethod = "Payco";
                    } else if (paymentMethodNumber == 7) {
                        paymentMethod = "Npay";
                    } else if (paymentMethodNumber == 8) {
                        paymentMethod = "CHAI";
                    } else if(paymentMethodNumber == 0) {
                        paymentMethod = "FREE";
                    } else {
                        paymentMethod = "";
                    }

                    // Airbridge Events - CancelDelivery
                    ArrayList<Product> products = new ArrayList<>();
                    Product product;
                    // Each product carries only its id from the refund response.
                    for (String seq: productSeq) {
                        product = new Product();
                        product.setId(seq);
                        products.add(product);
                    }

                    SemanticAttributes semanticAttributes = new SemanticAttributes();
                    semanticAttributes.setCurrency(getString(R.string.currency_krw));
                    semanticAttributes.setTransactionId(String.valueOf(purchaseSeq));
                    semanticAttributes.put("isRevenue", true);
                    semanticAttributes.setProducts(products);

                    HashMap<String, Object> dAttributes = new HashMap<>();
                    dAttributes.put("Delivery_ID", rData.getOrderSeq());
                    // An empty coupon id leaves Coupon_ID out; a value of "12" would be sent as
                    // the integer 12.
                    if(!rData.getCouponSeq().equals("")) {
                        dAttributes.put("Coupon_ID", Integer.valueOf(rData.getCouponSeq()));
                    }
                    dAttributes.put("Delivery_Gauge", rData.getDeliveryGauge());
                    Airbridge.trackEvent("DeliveryCancel", null, paymentMethod, Integer.valueOf(price), dAttributes, semanticAttributes);

                    // Firebase Events - CancelDelivery
                    Bundle bundle = new Bundle();
                    bundle.putString("transaction_id", String.valueOf(purchaseSeq));
                    bundle.putStringArrayList("fba_product_id", productSeq);
                    bundle.putInt("fba_product_quantity", productCnt);
                    bundle.putStringArrayList("fba_product_category", productCategory);
                    // The fee is logged negated, so a cancel price of 3000 is reported as -3000.
                    bundle.putInt("fba_delivery_fee", (-1*price));
                    FirebaseAnalytics.getInstance(DeliveryTrackingActivity.this).logEvent("deliverycancel", bundle);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Runs whether or not the analytics succeeded, then reloads from page one so the
                // cancelled order's new state shows.
                dm.showAlert(getString(R.string.alert_notice), getString(R.string.delivery_cancel_done));
                refreshData();
            }
        });
        viewModel.donateCancelData.observe(this, new DataObserver() {
            @Override
            public void onError(int error, String message) {
                dm.showAlert(getString(R.string.alert_notice), message);
            }

            @Override
            public void onSuccess(Data data) {
                dm.showAlert(getString(R.string.alert_notice), getString(R.string.donation_cancel_done));
                // Reloads from page one so the donation's new state shows.
                refreshData();
            }
        });
    }

    // Request retrieve all user order history with details to show
    private void requestGetAllUserOrder() {
        // Uses the current pageNum, so callers set it first: refreshData sets 1, and load-more
        // uses the next page stored by the last response.
        HashMap map = params.getBaseParams();
        map.put("account_seq", params.helper.getUserSeq()); map.put("pagenum", pageNum);
        map.put("keyword", searchWord);
        String url = getString(R.string.api_order_list);
        // handleLoading observes the loading value and turns on the loading indicator.
        viewModel.loading.setValue(Boolean.TRUE);
        // Only one list request is kept at a time, so a refresh during a load-more disposes the
        // older request.
        if (orderListRequest != null) orderListRequest.dispose();
        orderListRequest = new LuckyHallLoadCallback(viewModel, 5).request(url, map);
        viewModel.disposables.add(orderListRequest);
    }

    private void setDTData(List<OrderHistory> orders) {
        // Replaces the contents on page 1 and appends otherwise, then reopens paging and stops the
        // swipe spinner.
        if (pageNum == 1) {
            adapter.refresh(orders);
        } else {
            adapter.addList(orders);
        }
        isAdding = false;
        binding.SwDeliveryTracking.setRefreshing(false);
        // With dataCnt 7 the text is the prefix, then 7, then the suffix, and highlightText
        // colours the 7.
        String s = getString(R.string.total_prefix) + dataCnt + getString(R.string.total_suffix);
        binding.TxtDatacnt.setText(dm.highlightText(s, String.valueOf(dataCnt),true, R.color.highlight_point));
    }

    private void requestCancelOrder() {
        // Combines the refund details from handleResult with the order set through setCancelSeq.
        HashMap map = params.buildRefundParams(refundAccount, refundBank, refundAccountNumber, mCancelSeq);
        String url = getString(R.string.api_order_cancel);
        viewModel.loading.setValue(Boolean.TRUE);
        RequestObserver observer = new ActionRequest(viewModel, 6).request(url, map);
        viewModel.disposables.add(observer);
    }

    private void requestCancelDonate() {
        HashMap map = params.getBaseParams();
        // Sends only the base parameters, the account and the order set through setCancelSeq; no
        // refund details are needed.
        map.put("account_seq", params.helper.getUserSeq()); map.put("order_seq", mCancelSeq);
        String url = getString(R.string.api_order_cancel_donation);
        viewModel.loading.setValue(Boolean.TRUE);
        RequestObserver observer = new DataRequest(viewModel, 5).request(url, map);
        viewModel.disposables.add(observer);
    }

    private void refreshData() {
        // refresh data
        pageNum = 1;
        adapter.list.clear();
        orderList.clear();
        // Clearing the old rows, orderList and recycled views first means nothing from the
        // previous list or keyword is reused before the response arrives.
        binding.RvDeliveryTracking.getRecycledViewPool().clear();
        requestGetAllUserOrder();
    }

    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View v) {
            if (v.getId() == R.id.backBtn) {
                finish();
            } else if (v.getId() == R.id.ImgSearch) {
                // The search icon reads the field directly, so it works without the keyboard's
                // done action.
                searchWord = binding.EdtDeliveryTracking.getText().toString();
                refreshData();
            }
        }
    };

    /**
     * The order goes in as the orderSeq argument, which TrackingDialog.onCreate reads; without it
     * the dialog dismisses itself.
     */
    public void showTrackingDialog(int orderSeq) {
        TrackingDialog trackingDialog = new TrackingDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("orderSeq", orderSeq);
        trackingDialog.setArguments(bundle);
        trackingDialog.show(getSupportFragmentManager(), "delivery_tracking");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On a touch-down outside the focused EditText's visible area, clears its focus and hides
        // the keyboard.
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            View v= getCurrentFocus();
            if( v instanceof EditText){
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int)event.getRawX(), (int)event.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        // The event is always passed on, so the tap still reaches the view under it.
        return super.dispatchTouchEvent( event );
    }
}
