/*
 * Shows a proposed trade between the signed-in account and another account, with the other user's
 * products and the user's own in two horizontal lists, and carries out the actions on it. Types 0
 * and 2 read the chosen products from JSON kept in the "tradeData" preferences, while other types
 * take a TradeHistory extra and page both lists from the server as each list scrolls. Buttons open
 * a dialog through one result launcher, and the requestCode that dialog returns picks the server
 * call. Answers arrive through the view model's LiveData fields, observed in observableData, which
 * show a message, send analytics and finish with a result.
 */
package com.zenmelor.android.view.trade.confirm;

import app.api.ApiRequester;
import app.api.DataCallback;
import app.api.RetrofitFactory;

import app.ui2.AppHelper;
import app.ui2.BaseActivity;
import app.ui2.RequestObserver;

import app.callback.AnalyticsTracker;
import app.callback.DataObserver;

import app.decor.EdgeSpacingDecoration;

import handlers.RequestHandler;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.listener.ScrollListener;
import app.ui.listener.ViewClickListener;

import app.params.TradeParams;

import app.tracker.TrackerDataParams;

import app.wants.WantsListRequest;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import co.ab180.airbridge.Airbridge;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.trade.TradeHistory;
import com.zenmelor.android.data.model.trade.TradeHistorySeq;
import com.zenmelor.android.data.model.trade.TradeRequestData;
import com.zenmelor.android.data.model.trade.TradeUserProduct;
import com.zenmelor.android.databinding.ActivityTradeApplyConfirmBinding;
import com.zenmelor.android.utils.dialog.MessageDialog;
import com.zenmelor.android.view.community.main.fragments.luckyhall.RequestCallback;
import com.zenmelor.android.view.community.main.fragments.luckyhall.ResultCallback;
import com.zenmelor.android.view.goods.GoodsRequestCallback;
import com.zenmelor.android.view.trade.apply.TradeApplyActivity;
import com.zenmelor.android.view.trade.confirm.adapter.AdapterApplyConfirm;
import com.zenmelor.android.view.trade.confirm.dialog.TradeRejectDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Uses the inherited dm helper for the loading state, messages, text highlighting and error
 * screens.
 */
public class TradeApplyConfirmActivity extends BaseActivity {

    /**
     * Registered in the constructor because AndroidX requires activity-result registration before
     * the activity is created; this one launcher serves every dialog and TradeApplyActivity, and
     * their results are told apart by the returned "requestCode" extra.
     */
    ActivityResultLauncher<Intent> resultLauncher;
    private ActivityTradeApplyConfirmBinding binding;
    private ApiRequester mServerApi;
    private TradeHistory tradeHistory;
    /**
     * mType chooses the entry mode: 0 and 2 use saved selections, and any other value uses a
     * TradeHistory. mState is the trade state that requestTradeCtrl sends, set just before that
     * call. myTotalPrice and userTotalPrice are summed in getSelectedSeq.
     */
    private int mType, userSeq, tradeSeq, mState, myTotalPrice;
    int userTotalPrice;
    private TrackerDataParams trackerDataParams;

    /**
     * In the history mode both lists grow with each page that arrives, so getSelectedSeq sums over
     * every row loaded so far, not only the visible ones.
     */
    private List<TradeUserProduct> userProductList, myProductList;

    /**
     * Next page to ask for on each side. 1 makes the adapter replace its rows, a larger number
     * appends, and 0, taken from a response's next-page value, stops the scroll listeners from
     * asking again.
     */
    private int pageNumMine = 1, pageNumUser = 1;
    /**
     * These stay null until getSelectedSeq runs, which is why the result observers count them as 0
     * when null.
     */
    ArrayList<Integer> mySeqs, userSeqs;
    /**
     * Comma-joined product seqs of the user's own selection, built once in init and sent as
     * product_seq by requestTrackerTrade; for example, seqs 4, 7 and 9 give "4,7,9".
     */
    StringBuilder myString = new StringBuilder();
    private ConfirmViewModel viewModel;
    private TradeParams params;
    /**
     * Each code travels to a dialog as the "requestCode" extra and comes back in its result;
     * TRADE_APPLY_CONFIRM_CODE is only ever returned to this screen's caller.
     */
    private final int TRADE_APPLY_CODE = 22, TRADE_APPLY_CONFIRM_CODE = 23, TRADE_REJECT_CODE = 25,
            TRADE_APPLY_CANCEL_CODE = 26, TRADE_DELETE_CODE = 27, TRADE_ACCEPT_CODE = 28,
            TRADE_BARGAIN_CODE = 29, MESSAGE_BLACKLIST_CODE = 100;


    /**
     * Per-list guards that stop a scroll from starting a second page request while one is pending;
     * each is cleared when its page arrives, when its error arrives, or when loading turns off.
     */
    private boolean isAddingUserList = false, isAddingMineList = false;

    public TradeApplyConfirmActivity() {

        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Stays 0 when the result carries no intent, and 0 matches none of the
                    // branches below.
                    int requestCode = 0;
                    if (result.getData() != null) {
                        requestCode = result.getData().getIntExtra("requestCode", 0);
                    }
                    // A dialog that ends without RESULT_OK does nothing, so no server call is made
                    // unless the user confirms.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (requestCode == MESSAGE_BLACKLIST_CODE) {
                            // Block request of type 0, from this account against the trade's other
                            // account.
                            HashMap<String, Object> map = params.getDefaultParams();
                            map.put("type", 0);
                            map.put("account_seq", params.helper.getUserSeq());
                            map.put("target_account_seq", userSeq);
                            String url = getString(R.string.api_block_user);
                            viewModel.loading.setValue(Boolean.TRUE);
                            RequestObserver task = new RequestCallback(viewModel, 4).request(url, map);
                            viewModel.disposables.add(task);
                        } else {
                            // mState was already set to 2 by the reject click, so this call sends
                            // a rejection with the typed message as its comment.
                            if (requestCode == TRADE_REJECT_CODE) {
                                if (result.getData() != null) {
                                    String rejectMessage = AppHelper.nullToEmpty(result.getData().getStringExtra("reject_message"));
                                    requestTradeCtrl(rejectMessage);
                                }
                            } else if (requestCode == TRADE_APPLY_CANCEL_CODE) {
                                // The state must be set before requestTradeCtrl, which sends
                                // mState as the new trade state.
                                mState = 3;
                                requestTradeCtrl("");
                            } else if (requestCode == TRADE_DELETE_CODE) {
                                // Deleting needs only the trade seq and this account's seq.
                                HashMap<String, Object> map = params.getDefaultParams();
                                map.put("account_seq", params.helper.getUserSeq());
                                map.put("trade_seq", tradeSeq);
                                String url = getString(R.string.api_trade_delete);
                                viewModel.loading.setValue(Boolean.TRUE);
                                RequestObserver task = new ResultCallback(viewModel, 2).request(url, map);
                                viewModel.disposables.add(task);
                            } else if (requestCode == TRADE_ACCEPT_CODE) {
                                // Accept is sent as state 5 through the same control call.
                                mState = 5;
                                requestTradeCtrl("");
                            } else if (requestCode == TRADE_BARGAIN_CODE || requestCode == TRADE_APPLY_CODE) {
                                if (result.getData().getBooleanExtra("tradeFinish", false)) {
                                    finish();
                                } else {
                                    getSelectedSeq();
                                }
                            }
                        }
                    }
                }
        );

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityTradeApplyConfirmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // ViewModelProvider keeps the same ConfirmViewModel across a rotation, which is why
        // observableData must ignore answers the view model already holds.
        viewModel = new ViewModelProvider(this).get(ConfirmViewModel.class);
        params = new TradeParams(this, dm);

        // init reads the intent, fills or pages the lists, wires the buttons and then attaches the
        // observers, in that order.
        init();
    }

    private void init() {
        Intent intent = getIntent();
        // Values 0 and 2 use selections saved to preferences; any other value expects a
        // TradeHistory under "st_page_data".
        mType = intent.getIntExtra("type", 0);
        userProductList = new ArrayList<>();
        myProductList = new ArrayList<>();

        trackerDataParams = new TrackerDataParams(this, dm);
        mServerApi = new ApiRequester(this);

        // The adapters must exist before addDataForRecyclerview runs, because it fetches them from
        // the RecyclerViews and fails on null.
        setRecycler();

        if (mType == 0 || mType == 2) {
            userSeq = intent.getIntExtra("user_seq", 0);
            String btnText = getString(R.string.app_trade_apply);
            // Type 2 also reads an existing trade seq and shows the re-apply bargain button, with
            // its own title.
            if (mType == 2) {
                tradeSeq = intent.getIntExtra("trade_seq", 0);
                binding.include2.TxtBargain3.setVisibility(View.VISIBLE);
                btnText = getString(R.string.app_bargain_statement_reapply);
            }

            userProductList = getSelectList("userList");
            myProductList = getSelectList("myList");
            // The last seq gets no trailing comma.
            for (int i = 0; i < myProductList.size(); i++) {
                if (i == myProductList.size() - 1) {
                    myString.append(myProductList.get(i).getProductSeq());
                } else {
                    myString.append(myProductList.get(i).getProductSeq()).append(",");
                }
            }
            // The saved selections are cleared once read, so they serve only this one opening of
            // the screen.
            getSharedPreferences("tradeData", MODE_PRIVATE).edit().clear().apply();

            // Both page numbers are still 1 here, so each adapter replaces its rows with the saved
            // list.
            addDataForRecyclerview(userProductList, false);
            addDataForRecyclerview(myProductList, true);

            String userName = AppHelper.nullToEmpty(intent.getStringExtra("user_name"));
            // The counts come from the saved lists, but the totals come from intent extras.
            int selectCntUser = userProductList.size();
            int selectCntMine = myProductList.size();
            int totalPriceUser = intent.getIntExtra("totalP_user", 0);
            int totalPriceMine = intent.getIntExtra("totalP_mine", 0);
            String profileUrl = AppHelper.nullToEmpty(intent.getStringExtra("profile_url"));

            setBaseData(userName, selectCntUser, selectCntMine, totalPriceUser, totalPriceMine, btnText, profileUrl);
            // Passing null is safe here: with type 0 tradeSeq is still 0, and with type 2 setInfo
            // takes a branch that never reads the history.
            setInfo(null);
        } else {
            tradeHistory = (TradeHistory) intent.getSerializableExtra("st_page_data");
            userSeq = tradeHistory.getTopAccountSeq();
            tradeSeq = tradeHistory.getSeq();
            setBaseData(tradeHistory.getName(), tradeHistory.getyCount(), tradeHistory.getmCount(),
                    tradeHistory.getyAmount(), tradeHistory.getmAmount(),
                    getString(R.string.app_trade_item_manager), tradeHistory.getProfileImageUrl());
            setInfo(tradeHistory);

            // Only the history mode pages from the server. The listener asks for the next page
            // unless none is left (0) or a request is already pending.
            binding.RvUser.addOnScrollListener(new ScrollListener(0) {
                @Override
                public void onLoadMore() {
                    if (pageNumUser != 0 && !isAddingUserList) {
                        isAddingUserList = true;
                        requestProductList(false);
                    }
                }
            });

            binding.RvMine.addOnScrollListener(new ScrollListener(0) {
                @Override
                public void onLoadMore() {
                    if (pageNumMine != 0 && !isAddingMineList) {
                        isAddingMineList = true;
                        requestProductList(true);
                    }
                }
            });

            // The first page of each list is requested at once, both with pagenum 1.
            requestProductList(true);
            requestProductList(false);
        }

        // Every button shares one listener, which tells them apart by view id.
        View[] btnArr = {
                binding.include1.backBtn, binding.ImgBlacklist, binding.ImgState,
                binding.include2.TxtBtnConfirm, binding.include2.TxtTradeCancel,
                binding.include2.TxtDeleteStatement1,binding.include2.TxtDeleteStatement2,
                binding.include2.TxtBargain1, binding.include2.TxtBargain2, binding.include2.TxtBargain3,
                binding.include2.TxtReject1, binding.include2.TxtAccept1
        };
        for (View v : btnArr) {
            v.setOnClickListener(onClick);
        }

        // Both total-price rows are shown in every mode.
        binding.bordertext2.setVisibility(View.VISIBLE);
        binding.TxtTotalPriceUser.setVisibility(View.VISIBLE);
        binding.bordertext3.setVisibility(View.VISIBLE);
        binding.TxtTotalPriceMine.setVisibility(View.VISIBLE);

        observableData();
    }

    /**
     * Picks the adapter and page counter for one side. On page 1 the rows replace what is shown,
     * after that they are appended, and a null list changes nothing. For example, the first page
     * arrives while pageNumUser is 1 and refreshes the list; the next-page value is stored after
     * this call returns, so the second page appends.
     */
    private void addDataForRecyclerview(List<TradeUserProduct> infoDtos, boolean isMine) {
        AdapterApplyConfirm adapter;
        int pageNum;
        if (isMine) {
            adapter = (AdapterApplyConfirm) binding.RvMine.getAdapter();
            pageNum = pageNumMine;
        } else {
            adapter = (AdapterApplyConfirm) binding.RvUser.getAdapter();
            pageNum = pageNumUser;
        }
        if (infoDtos != null) {
            if (pageNum == 1) {
                Objects.requireNonNull(adapter).refresh(infoDtos);
            } else {
                Objects.requireNonNull(adapter).addList(infoDtos);
            }
        }
    }

    /**
     * Reads a JSON list from the "tradeData" preferences; the TypeToken subclass carries the
     * List<TradeUserProduct> element type that Gson needs, which a raw List class could not.
     */
    private List<TradeUserProduct> getSelectList(String key) {
        Gson gson = new Gson();
        String data = getSharedPreferences("tradeData", MODE_PRIVATE).getString(key, null);

        return gson.fromJson(data, new TradeUserProductListToken().getType());
    }

    /**
     * Collects the seqs from getMyProductSeq on each side and sums the prices; for example, the
     * other user's prices 3000 and 5000 give userTotalPrice 8000.
     */
    private void getSelectedSeq() {
        mySeqs = new ArrayList<>();
        userSeqs = new ArrayList<>();
        for (TradeUserProduct p : myProductList) {
            mySeqs.add(p.getMyProductSeq());
        }
        userTotalPrice = 0;
        for (TradeUserProduct p : userProductList) {
            userSeqs.add(p.getMyProductSeq());
            userTotalPrice += p.getPrice();
        }
        myTotalPrice = 0;
        for (TradeUserProduct p : myProductList) {
            myTotalPrice += p.getPrice();
        }

        // Any type except 1 sends the trade itself with both seq lists; type 1 instead asks for
        // the trade's product seqs by trade_seq.
        if (mType != 1) {
            HashMap<String, Object> map = params.getDefaultParams();
            TradeRequestData data = new TradeRequestData();
            data.setTradeSeq(tradeSeq);
            data.setAccountSeq(params.helper.getUserSeq());
            data.setTargetAccountSeq(userSeq);
            data.setMyPdSeq(mySeqs);
            data.setUserPdSeq(userSeqs);
            viewModel.loading.setValue(Boolean.TRUE);
            WantsListRequest callback = new WantsListRequest(viewModel, 4);
            RequestObserver observer = new RequestObserver(callback);
            // The device fields from the default params go in as separate arguments, and the call
            // runs on the io scheduler and answers on the main thread.
            RetrofitFactory.createAltApi()
                    .requestTrade((String) map.get("device_id"), String.valueOf(map.get("os_type")),
                            (String) map.get("model_name"), (String) map.get("os_version"),
                            data.getTradeSeq(), data.getAccountSeq(), data.getTargetAccountSeq(), data.getMyPdSeq(),
                            data.getUserPdSeq())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
            // Kept in the view model's disposables so that onDestroy can cancel it.
            viewModel.disposables.add(observer);
        } else {
            HashMap<String, Object> map = params.getDefaultParams();
            map.put("trade_seq", tradeSeq);
            map.put("account_seq", params.helper.getUserSeq());
            String url = getString(R.string.api_trade_history_seq);
            viewModel.loading.setValue(Boolean.TRUE);
            RequestObserver task = new GoodsRequestCallback(viewModel, 8).request(url, map);
            viewModel.disposables.add(task);
        }
    }

    @SuppressLint("SetTextI18n")
    private void setBaseData(String username, int selectCntUser, int selectCntMine,
                             int totalPriceUser, int totalPriceMine, String btnText, String profileUrl) {
        if (!profileUrl.equals("")) {
            // Loaded as a 150x150 circle and cached on disk as both the source and the resized
            // image (DiskCacheStrategy.ALL).
            Glide.with(this)
                    .load("https://images.example" + profileUrl)
                    .circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(150, 150)
                    .into(binding.ImgProfile);
        } else {
            // An empty URL clears the image so that no earlier picture stays in the view.
            binding.ImgProfile.setImageBitmap(null);
        }

        binding.TxtNameBox.setText(username);
        binding.TxtSelectCntUser.setText(getSpannable(String.valueOf(selectCntUser)));
        binding.TxtSelectCntMine.setText(getSpannable(String.valueOf(selectCntMine)));
        // Each total reads as the price label, then the number formatted by AppHelper, then the
        // currency suffix.
        binding.TxtTotalPriceUser.setText(getString(R.string.app_upload_price) + AppHelper.formatNumber(totalPriceUser) + getString(R.string.app_won));
        binding.TxtTotalPriceMine.setText(getString(R.string.app_upload_price) + AppHelper.formatNumber(totalPriceMine) + getString(R.string.app_won));

        // btnText is shown as the toolbar title, not on a button.
        binding.include1.TxtToolbarTitle.setText(btnText);
    }

    /**
     * Appends the selection label to the count and colours only the count orange; for example, "3"
     * becomes "3" followed by the label, with "3" highlighted.
     */
    private SpannableString getSpannable(String productSelectCount) {
        StringBuilder message = new StringBuilder();
        message.append(productSelectCount).append(getString(R.string.app_list_pro_select_text));
        String messageText = message.toString();

        return dm.highlightText(messageText, productSelectCount, false, R.color.orange);
    }

    /** Static entry point so ObserverDispatcher kind 3 can reach the private updateLoadingVisible. */
    public static void setLoadingVisible(TradeApplyConfirmActivity activity, Boolean value) {
        activity.updateLoadingVisible(value);
    }

    /**
     * isDestroyed guards the loading dialog so that it is not shown on an activity that is already
     * gone.
     */
    private void updateLoadingVisible(Boolean isVisible) {
        if (!isDestroyed()) {
            dm.showLoading(isVisible);
        }
        // A page request that ends without rows (network failure) lets its list page again.
        if (Boolean.FALSE.equals(isVisible)) {
            isAddingUserList = false;
            isAddingMineList = false;
        }
    }

    private void observableData() {
        // Each answer is routed by the view-model field it arrives on. Every onError opens the
        // error screen, except for the two list pages, which only release their guard.
        viewModel.tradeResult.observe(this, new DataObserver() {
            @Override
            public void onError(int errorCode, String message) {
                dm.openErrorActivity(getString(R.string.app_server_err_alert), message);
            }

            @Override
            public void onSuccess(Data data) {
                // The answer carries the product seqs of both sides as strings.
                TradeHistorySeq tradeHistorySeq = data.getDataFromJson(data.getData(), TradeHistorySeq.class);

                // Reopens the selection screen as a bargain (type 2), with the totals
                // getSelectedSeq last summed and the answer's seqs parsed to integers.
                Intent intent = new Intent(TradeApplyConfirmActivity.this, TradeApplyActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("user_seq", userSeq);
                intent.putExtra("trade_seq", tradeSeq);
                intent.putExtra("totalP_user", userTotalPrice);
                intent.putExtra("totalP_mine", myTotalPrice);
                intent.putExtra("arr_pdSeq_user", stringListToInteger(tradeHistorySeq.getUserPdSeq()));
                intent.putExtra("arr_pdSeq_mine", stringListToInteger(tradeHistorySeq.getMyPdSeq()));
                resultLauncher.launch(intent);

            }
        });

        // An answer kept from before the screen was made anew (a rotation) belongs to the old list
        // and is not applied; the first page that init asks for replaces it.
        Data keptUser = viewModel.applyResult.getValue(), keptMine = viewModel.confirmResult.getValue();
        viewModel.applyResult.observe(this, new DataObserver() {
            @Override
            public void onError(int errorCode, String message) {
                // onError receives no Data, so it compares the current value with the kept one to
                // skip the kept answer.
                if (viewModel.applyResult.getValue() == keptUser) return;
                isAddingUserList = false;
            }

            @Override
            public void onSuccess(Data data) {
                if (data == keptUser) return;
                // Rows go into the list used for later sums and into the adapter before the page
                // number advances.
                List<TradeUserProduct> list = data.getListFromJson(data.getData(), TradeUserProduct.class);
                userProductList.addAll(list);
                addDataForRecyclerview(list, false);
                isAddingUserList = false;
                // A next page of 0 ends paging for this list.
                pageNumUser = data.getNextPage();
            }
        });

        viewModel.confirmResult.observe(this, new DataObserver() {
            @Override
            public void onError(int errorCode, String message) {
                if (viewModel.confirmResult.getValue() == keptMine) return;
                isAddingMineList = false;
            }

            @Override
            public void onSuccess(Data data) {
                if (data == keptMine) return;
                List<TradeUserProduct> list = data.getListFromJson(data.getData(), TradeUserProduct.class);
                myProductList.addAll(list);
                addDataForRecyclerview(list, true);
                isAddingMineList = false;
                pageNumMine = data.getNextPage();
            }
        });

        viewModel.cancelResult.observe(this, new DataObserver() {
            @Override
            public void onError(int errorCode, String message) {
                dm.openErrorActivity(getString(R.string.app_server_err_alert), message);
            }

            @Override
            public void onSuccess(Data data) {
                // Type 2 reports a bargain re-application and every other type an application;
                // both record the same seven values under different event names.
                if (mType != 2) {
                    dm.showMessage(getString(R.string.app_trade_apply_text));

                    getResources().getInteger(R.integer.tracker_type_trade);
                    getResources().getInteger(R.integer.tracker_state_apply);

                    // The counts fall back to 0 when getSelectedSeq has not yet filled the seq
                    // lists.
                    int sendUserProduct = mySeqs != null && !mySeqs.isEmpty() ? mySeqs.size() : 0;
                    int receiveUserProduct = userSeqs != null && !userSeqs.isEmpty() ? userSeqs.size() : 0;

                    // The values are, in order: this account, the other account, the trade, my
                    // count, their count, my total and their total.
                    AnalyticsTracker.trackTrade("Trade", new int[]{dm.getUserSeq(), userSeq, tradeSeq, sendUserProduct, receiveUserProduct, myTotalPrice, userTotalPrice});
                } else {
                    dm.showMessage(getString(R.string.app_bargain_statement_reapply_text));

                    getResources().getInteger(R.integer.tracker_type_trade);
                    getResources().getInteger(R.integer.tracker_state_apply);

                    int sendUserProduct = mySeqs != null && !mySeqs.isEmpty() ? mySeqs.size() : 0;
                    int receiveUserProduct = userSeqs != null && !userSeqs.isEmpty() ? userSeqs.size() : 0;
                    AnalyticsTracker.trackTrade("Bargain", new int[]{dm.getUserSeq(), userSeq, tradeSeq, sendUserProduct, receiveUserProduct, myTotalPrice, userTotalPrice});
                }

                // The server-side tracker event is sent for applications and bargains alike.
                requestTrackerTrade();

                dm.dismissDialog();
                // The caller gets TRADE_APPLY_CONFIRM_CODE as the result's requestCode.
                setResult(Activity.RESULT_OK, new Intent().putExtra("requestCode", TRADE_APPLY_CONFIRM_CODE));
                finish();
            }
        });

        viewModel.deleteResult.observe(this, new DataObserver() {
            @Override
            public void onError(int errorCode, String message) {
                dm.openErrorActivity(getString(R.string.app_server_err_alert), message);
            }

            @Override
            public void onSuccess(Data data) {
                getResources().getInteger(R.integer.tracker_type_trade);
                getResources().getInteger(R.integer.tracker_state_apply);

                int sendUserProduct = mySeqs != null && !mySeqs.isEmpty() ? mySeqs.size() : 0;
                int receiveUserProduct = userSeqs != null && !userSeqs.isEmpty() ? userSeqs.size() : 0;

                // mState picks the message: 2 is a decline and logs a failed trade, 5 is an accept
                // and logs a success, and 3 is a cancel with no analytics. Any other value shows
                // no message.
                switch (mState) {
                    case 2: {
                        dm.showMessage(getString(R.string.app_trade_decline_text));

                        trackTrade(new Object[]{dm.getUserSeq(), userSeq, tradeSeq, sendUserProduct, receiveUserProduct, myTotalPrice, userTotalPrice}, 0);
                        break;
                    }
                    case 5: {
                        dm.showMessage(getString(R.string.app_trade_accept_text));

                        trackTrade(new Object[]{dm.getUserSeq(), userSeq, tradeSeq, sendUserProduct, receiveUserProduct, myTotalPrice, userTotalPrice}, 1);
                        break;
                    }
                    case 3: {
                        dm.showMessage(getString(R.string.app_trade_cancel_text));
                        break;
                    }
                }

                // Sets the needRefresh flag in the "inventory" preferences for whatever reads it
                // later.
                getSharedPreferences("inventory", MODE_PRIVATE).edit().putBoolean("needRefresh", true).apply();

                dm.dismissDialog();
                // The caller gets back the requestCode it passed in, or 0 if it passed none.
                setResult(Activity.RESULT_OK, new Intent().putExtra("requestCode", getIntent().getIntExtra("requestCode", 0)));
                finish();
            }
        });

        viewModel.refreshResult.observe(this, new DataObserver() {
            @Override
            public void onError(int errorCode, String message) {
                dm.openErrorActivity(getString(R.string.app_server_err_alert), message);
            }

            @Override
            public void onSuccess(Data data) {
                dm.dismissDialog();
                setResult(Activity.RESULT_OK, new Intent().putExtra("requestCode", getIntent().getIntExtra("requestCode", 0)));
                finish();
            }
        });

        viewModel.detailResult.observe(this, new DataObserver() {
            @Override
            public void onError(int errorCode, String message) {
                dm.openErrorActivity(getString(R.string.app_server_err_alert), message);
            }

            @Override
            public void onSuccess(Data data) {
                // Only an answer of 1 marks the other account as blocked and closes the screen;
                // any other value does nothing here.
                if (data.getData().getAsInt() == 1) {
                    tradeHistory.setTopAccountIsBlocked(1);
                    dm.dismissDialog();
                    finish();
                }
            }
        });

        // Loading changes drive the dialog and, when the value is false, release both page guards.
        viewModel.getLoading().observe(this, isLoading -> updateLoadingVisible(isLoading));
    }

    // data: requester seq, target seq, trade seq, my count, user count, my total price, user total price
    private void trackTrade(Object[] data, int type) {
        try {
            switch (type) {
                case 1: {
                    HashMap<String, Object> eventProperties = new HashMap<>();
                    eventProperties.put("Contractor_ID", data[0]);
                    eventProperties.put("Contractee_ID", data[1]);
                    eventProperties.put("Contractor_Quantity", data[3]);
                    eventProperties.put("Contractee_Quantity", data[4]);
                    eventProperties.put("Contractor_Price", data[5]);
                    eventProperties.put("Contractee_Price", data[6]);

                    Airbridge.trackEvent("TradeSuccess", "Trade", null, null, eventProperties);

                    Bundle bundle = new Bundle();
                    bundle.putString("fba_request_user_id", String.valueOf(data[0]));
                    bundle.putString("fba_accept_user_id", String.valueOf(data[1]));
                    bundle.putString("fba_trade_id", String.valueOf(data[2]));
                    FirebaseAnalytics.getInstance(this).logEvent("tradesucc", bundle);

                    break;
                }
                case 0: {
                    HashMap<String, Object> eventProperties = new HashMap<>();
                    eventProperties.put("Contractor_ID", data[0]);
                    eventProperties.put("Contractee_ID", data[1]);
                    eventProperties.put("Contractor_Quantity", data[3]);
                    eventProperties.put("Contractee_Quantity", data[4]);
                    eventProperties.put("Contractor_Price", data[5]);
                    eventProperties.put("Contractee_Price", data[6]);

                    Airbridge.trackEvent("TradeFail", "Trade", null, null, eventProperties);

                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestTrackerTrade() {
        // Builds the server-side tracker event from the tracker params: the user's email, this
        // account and the other account as strings, the comma-joined seqs in myString, and state
        // 1.
        HashMap<String, Object> hashMapParams = trackerDataParams.getDefaultParams();
        Context context = trackerDataParams.context;
        hashMapParams.put("track_code", context.getString(R.string.tracker_code));
        hashMapParams.put("user_id", trackerDataParams.helper.getUser().getEmail());
        hashMapParams.put("event_name", context.getString(R.string.tracker_event_trade));
        hashMapParams.put("tags", "\ud2b8\ub808\uc774\ub4dc");
        hashMapParams.put("kafka_uid", "");
        hashMapParams.put("account_seq", String.valueOf(dm.getUserSeq()));
        hashMapParams.put("created_at", "");
        hashMapParams.put("target_account_seq", String.valueOf(userSeq));
        hashMapParams.put("product_seq", myString.toString());
        hashMapParams.put("state", 1);
        // enqueue sends the event without blocking; a server error opens the error screen, while a
        // network failure is only logged.
        mServerApi.services.getSendApi().sendEvent(hashMapParams).enqueue(new DataCallback("\ud2b8\ub808\uc774\ub4dc", dm) {
            @Override
            public void onSuccess(Gson gson, Data data) {
                Log.d("TRACKER \ud2b8\ub808\uc774\ub4dc : ", "\uc131\uacf5");
            }

            @Override
            public void onServerError(int errorCode, String message) {
                dm.openErrorActivity(getString(R.string.app_server_err_alert), message);
                Log.d("TRACKER \ud2b8\ub808\uc774\ub4dc : ", "\uc5d0\ub7ec");
            }

            @Override
            public void onNetworkError() {
                Log.d("TRACKER \ud2b8\ub808\uc774\ub4dc : ", "\uc2e4\ud328");
            }
        });
    }

    /**
     * Asks for one page of either list for this trade. is_target is 0 for the user's own products
     * and 1 for the other user's, and the current counter is sent unchanged because the observers
     * advance it.
     */
    private void requestProductList(boolean isMine) {
        int pageNum;
        int isTarget;
        if (isMine) {
            pageNum = pageNumMine;
            isTarget = 0;
        } else {
            pageNum = pageNumUser;
            isTarget = 1;
        }
        HashMap<String, Object> map = params.getDefaultParams();
        map.put("pagenum", pageNum);
        map.put("trade_seq", tradeSeq);
        map.put("account_seq", params.helper.getUserSeq());
        map.put("is_target", isTarget);
        String url = getString(R.string.api_trade_product_list);
        viewModel.loading.setValue(Boolean.TRUE);
        RequestObserver task = new ProductListRequest(viewModel, isMine).request(url, map);
        viewModel.disposables.add(task);
    }

    /**
     * Sends mState as the new trade state, so callers must set it first; a comment is added only
     * when the message is non-empty.
     */
    private void requestTradeCtrl(String rejectMessage) {
        HashMap<String, Object> map = params.getDefaultParams();
        if (rejectMessage != null && !rejectMessage.equals("")) {
            map.put("comment", rejectMessage);
        }
        map.put("trade_seq", tradeSeq);
        map.put("account_seq", params.helper.getUserSeq());
        map.put("state", mState);
        String url = getString(R.string.api_trade_ctrl);
        viewModel.loading.setValue(Boolean.TRUE);
        RequestObserver task = new RequestHandler(viewModel, 5).request(url, map);
        viewModel.disposables.add(task);
    }

    /**
     * Entries that do not parse are skipped; for example, ["12", "x", "7"] gives [12, 7].
     */
    private ArrayList<Integer> stringListToInteger(List<String> stringList) {
        ArrayList<Integer> integerList = new ArrayList<>();
        for (String seq : stringList) {
            try {
                integerList.add(Integer.parseInt(seq));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return integerList;
    }

    /**
     * Resets the state icon, the block icon and the explanation, then shows the buttons for the
     * case at hand: tradeSeq 0 is a new application, mType 2 is a bargain re-application, and
     * anything else is a history whose state and direction choose the icon and the buttons.
     */
    private void setInfo(TradeHistory tradeHistory) {
        binding.LiExplanation.setVisibility(View.GONE);
        binding.ImgState.setVisibility(View.GONE);
        binding.ImgBlacklist.setVisibility(View.GONE);
        if (tradeSeq == 0) {
            binding.include2.TxtBtnConfirm.setVisibility(View.VISIBLE);
            binding.LiExplanation.setVisibility(View.VISIBLE);
            binding.TxtExplanation.setText(getString(R.string.app_text_explanation));
        } else {
            if (mType == 2) {
                binding.include2.TxtBargain2.setVisibility(View.VISIBLE);
                binding.LiExplanation.setVisibility(View.VISIBLE);
                binding.TxtExplanation.setText(getString(R.string.app_text_explanation));
            } else {
                binding.ImgState.setVisibility(View.VISIBLE);

                // States 1, 2, 3, 5 and 6 each set an icon; any other state leaves the icon
                // visible with whatever image it already had.
                if (tradeHistory.getState() == 1) {
                    binding.ImgState.setImageResource(R.drawable.trade_confirm_icon);
                } else if (tradeHistory.getState() == 2) {
                    binding.ImgState.setImageResource(R.drawable.trade_decline_icon);
                } else if (tradeHistory.getState() == 3) {
                    binding.ImgState.setImageResource(R.drawable.trade_cancel_icon);
                } else if (tradeHistory.getState() == 5) {
                    binding.ImgState.setImageResource(R.drawable.trade_accept_icon);
                } else if (tradeHistory.getState() == 6) {
                    binding.ImgState.setImageResource(R.drawable.trade_bagain_icon);
                }

                if (mType == 2) {
                    binding.include2.TxtBargain3.setVisibility(View.VISIBLE);
                } else if (tradeHistory.getState() == 1) {
                    if (tradeHistory.getDirection().equals("0")) {
                        binding.include2.TxtTradeCancel.setVisibility(View.VISIBLE);
                    } else {
                        binding.include2.ClBtn2.setVisibility(View.VISIBLE);
                        binding.LiExplanation.setVisibility(View.VISIBLE);
                        binding.TxtExplanation.setText(getString(R.string.app_text_explanation_1));
                    }
                } else if (tradeHistory.getState() == 2 && tradeHistory.getDirection().equals("0")) {
                    binding.include2.ClBtn1.setVisibility(View.VISIBLE);
                } else {
                    binding.include2.TxtDeleteStatement1.setVisibility(View.VISIBLE);
                }

                // The block icon is shown only when direction is "1".
                if (tradeHistory.getDirection().equals("1")) {
                    binding.ImgBlacklist.setImageResource(R.drawable.icon_badguy2);
                    binding.ImgBlacklist.setVisibility(View.VISIBLE);
                } else {
                    binding.ImgBlacklist.setVisibility(View.GONE);
                }
            }
        }

    }

    private void setRecycler() {
        // Both lists scroll horizontally and share one Glide request manager tied to this
        // activity.
        binding.RvUser.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.RvMine.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        RequestManager requestManager = Glide.with(this);
        AdapterApplyConfirm adapterUser = new AdapterApplyConfirm(requestManager);
        AdapterApplyConfirm adapterMine = new AdapterApplyConfirm(requestManager);
        binding.RvUser.setAdapter(adapterUser);
        binding.RvMine.setAdapter(adapterMine);

        // The same integer resource sets both edge margins of both lists.
        int margin = getResources().getInteger(R.integer.recycler_horizontal_spacing_text);
        binding.RvUser.addItemDecoration(new EdgeSpacingDecoration(this, margin, margin, 12));
        binding.RvMine.addItemDecoration(new EdgeSpacingDecoration(this, margin, margin, 12));
    }

    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View v) {
            if (v.getId() == R.id.backBtn) {
                finish();
            } else if (v.getId() == R.id.Img_State) {
                // The state icon opens the trade's comment only for states 2 and 6; for other
                // states a tap does nothing.
                if (tradeHistory.getState() == 2) {
                    dm.openErrorActivity(getString(R.string.app_trade_status_bagain_title), tradeHistory.getComment());
                } else if (tradeHistory.getState() == 6) {
                    dm.openErrorActivity(getString(R.string.app_trade_status_cancel_title), tradeHistory.getComment());
                }
            } else if (v.getId() == R.id.TxtReject1) {
                // mState is set now because the reject result handler sends it without setting it.
                mState = 2;
                Intent intent = new Intent(TradeApplyConfirmActivity.this, TradeRejectDialog.class);
                intent.putExtra("requestCode", TRADE_REJECT_CODE);
                resultLauncher.launch(intent);
            } else {
                // Every other button opens the same MessageDialog, differing only in title,
                // message and the requestCode that the result handler routes on.
                Intent intent = new Intent(TradeApplyConfirmActivity.this, MessageDialog.class);
                String title = "", msg = "";
                int requestCode = 0;
                if (v.getId() == R.id.TxtBtnConfirm) {
                    title = getString(R.string.app_trade_apply_title);
                    msg = getString(R.string.app_RequestApply);
                    requestCode = TRADE_APPLY_CODE;
                } else if (v.getId() == R.id.ImgBlacklist) {
                    // An account already marked as blocked gets a message and no dialog.
                    if (tradeHistory.getTopAccountIsBlocked() == 1) {
                        dm.showMessage(getString(R.string.app_blacklist_already));
                        return;
                    }
                    title = getString(R.string.app_trade_deta_content_order_block);
                    msg = getString(R.string.app_block_message_text);
                    requestCode = MESSAGE_BLACKLIST_CODE;
                } else if (v.getId() == R.id.TxtTradeCancel) {
                    title = getString(R.string.app_trade_deta_content_order_reapply);
                    msg = getString(R.string.app_re_apply_text);
                    requestCode = TRADE_APPLY_CANCEL_CODE;
                } else if (v.getId() == R.id.TxtAccept1) {
                    title = getString(R.string.app_trade_deta_accept_title);
                    msg = getString(R.string.app_trade_deta_accept_text);
                    requestCode = TRADE_ACCEPT_CODE;
                } else if (v.getId() == R.id.TxtBargain1 || v.getId() == R.id.TxtBargain2) {
                    title = getString(R.string.app_bargain_btn_title);
                    msg = getString(R.string.app_bargain_btn_text);
                    requestCode = TRADE_BARGAIN_CODE;
                } else if (v.getId() == R.id.TxtBargain3) {
                    title = getString(R.string.app_bargain_reapply_title);
                    msg = getString(R.string.app_bargain_reapply_text);
                    requestCode = TRADE_BARGAIN_CODE;
                } else if (v.getId() == R.id.TxtDeleteStatement1 || v.getId() == R.id.TxtDeleteStatement2) {
                    title = getString(R.string.app_trade_note_delete_title);
                    msg = getString(R.string.app_trade_note_delete_text);
                    requestCode = TRADE_DELETE_CODE;
                }

                intent.putExtra("title", title);
                intent.putExtra("message", msg);
                intent.putExtra("requestCode", requestCode);
                resultLauncher.launch(intent);
            }
        }
    };

    @Override
    public void onDestroy() {
        // Pending requests are disposed before the activity is torn down, so that no answer
        // reaches a destroyed screen.
        viewModel.clearDisposables();
        super.onDestroy();
    }
}
