/*
 * Shows the user's received gifts in a paged, sortable list, where a swipe deletes one gift and a
 * choice mode lets the user pick several to take after a confirmation dialog. refreshData resets
 * to page 1 and calls requestGetAllRecvGift. Its success callback appends the page to receiveGift,
 * passes it to setReceiveData and stores the next page number that the scroll listener uses for
 * the following request. receiveGift holds the same rows as the adapter, position for position,
 * and deleteData relies on that. One result launcher serves both the gift code screen and the
 * confirmation dialog, and a "requestCode" extra read back from the returned Intent tells them
 * apart.
 */
package com.zenmelor.android.view.inventory.giftBox.fragments;

import util.StringFormatter;

import app.api.DataCallback;
import app.api.ApiRequester;

import app.api2.GiftBannerApi;

import app.callback.RetrofitHelper;

import app.ui.listener.ViewClickListener;
import app.listener.ScrollListener;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.ect.CountData;
import com.zenmelor.android.data.model.user.UserGift;
import com.zenmelor.android.databinding.VpInventoryGiftboxReceiveBinding;
import com.zenmelor.android.utils.dialog.MessageDialog;
import com.zenmelor.android.utils.view.SwipeActionCallback;
import com.zenmelor.android.view.inventory.giftBox.adapter.AdapterInventoryReceive;
import com.zenmelor.android.view.inventory.giftBox.endterCode.EnterGiftCodeActivity;
import com.zenmelor.android.view.mypage.gift.GiftBoxActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui2.BaseFragment;
import com.google.gson.reflect.TypeToken;

public class GiftBoxReceiveFragment extends BaseFragment {
    private VpInventoryGiftboxReceiveBinding binding;
    /**
     * Null until setView builds it; refreshData checks it, so a call made before the view exists
     * does nothing.
     */
    private AdapterInventoryReceive adapter = null;
    private GiftBoxActivity activityGift;
    private PopupMenu popupMenu;
    private SwipeActionCallback swipeController;
    /**
     * Rows loaded so far for the current order, in the adapter's order, so a swiped position
     * indexes both lists; created in onCreateView.
     */
    List<UserGift> receiveGift;
    /**
     * Sent to the launched screen in a "requestCode" extra and read back from the result Intent,
     * so the shared resultLauncher can tell a gift code result (49) from a take confirmation (48).
     */
    private final int INVENTORY_ENTER_GIFT_CODE = 49;
    private final int INVENTORY_TAKEGIFT_CODE = 48;
    /**
     * Page to request next: 1 after refreshData, then whatever getNextPage returns; onLoadMore
     * requests nothing more once it is 0.
     */
    private int pageNum = 1;
    /**
     * User sequence the list was last loaded for; onResume reloads when dm reports a different
     * one.
     */
    private int userSeq;
    /**
     * Sort order sent with each page request, set from the popup: sort_all 0, sort_write 1,
     * sort_reply 2, sort_alphabet 3.
     */
    private int orderType = 0;
    /**
     * Total from the last successful page load, lowered by one for each local delete so the total
     * label can update without a reload.
     */
    private int dataCnt = 0;
    /**
     * True while a page request is in flight; set in onLoadMore, cleared in setReceiveData or
     * either error callback, and it blocks load-more and pull-to-refresh reloads.
     */
    private boolean isAdding = false;

    public static GiftBoxReceiveFragment newInstance() {
        return new GiftBoxReceiveFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        binding = VpInventoryGiftboxReceiveBinding.inflate(inflater, container, false);
        super.setBinding(binding);
        super.setDefaultMethod(getContext());
        // The cast throws ClassCastException unless the host is a GiftBoxActivity, whose
        // receivable, delete and tab methods are called later.
        activityGift = (GiftBoxActivity) getActivity();
        // A fresh list for each view creation; refreshData does nothing while it is null.
        receiveGift = new ArrayList<>();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // setView records userSeq before its own first load, so the first resume sees equal values
        // and does not load twice; a resume after the user changed reloads from page 1.
        if (userSeq != dm.getUserSeq()) {
            userSeq = dm.getUserSeq();
            refreshData();
        }
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setView();
    }

    private void setView() {
        userSeq = dm.getUserSeq();

        binding.TxtValue.setText(getString(R.string.txt_recent_order));
        // Placeholder only; setReceiveData replaces it with the count once a page arrives.
        binding.TxtTotal.setText(getString(R.string.txt_recent_order));

        setOnClick();

        // The popup is anchored to the sort label; its click listener is attached each time it is
        // opened, in onClick.
        popupMenu = new PopupMenu(context, binding.TxtValue);
        getActivity().getMenuInflater().inflate(R.menu.menu_giftbox, popupMenu.getMenu());

        String highlight = getString(R.string.txt_inven_receiveguide);
        // The three guide strings are joined and the first is highlighted within the whole
        // message.
        String msg = getString(R.string.txt_inven_receiveguide) + getString(R.string.txt_inven_receiveguide2) + getString(R.string.txt_inven_receiveguide3);
        binding.TxtReceiveManual.setText(dm.highlightText(msg, highlight, false, R.color.color_special));

        adapter = new AdapterInventoryReceive(activityGift, Glide.with(this));

        binding.RvGiftboxReceive.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.RvGiftboxReceive.setAdapter(adapter);

        // The swipe helper reports a delete request through RetrofitHelper.fail with the adapter
        // position, which goes straight to deleteData.
        swipeController = new SwipeActionCallback(new RetrofitHelper() {
            @Override
            public void fail(int position) {
                deleteData(position);
            }
        }, context);
        ItemTouchHelper itemTouchhelper = new ItemTouchHelper(swipeController);
        itemTouchhelper.attachToRecyclerView(binding.RvGiftboxReceive);

        binding.RvGiftboxReceive.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(@NonNull final Canvas c, @NonNull final RecyclerView parent,
                               @NonNull final RecyclerView.State state) {
                // Delete buttons are drawn on every decoration pass, passing whether a
                // pull-to-refresh is running.
                swipeController.drawDeleteButtons(c,binding.SwGiftboxReceive.isRefreshing());
            }
        });

        binding.RvGiftboxReceive.addOnScrollListener(new ScrollListener() {
            @Override
            public void onLoadMore() {
                // Example: after page 1 returns with next page 2, pageNum is 2 and scrolling to
                // the end requests page 2; once a response sets pageNum to 0, or while a refresh
                // or another page load runs, nothing is requested.
                if (pageNum != 0 && !binding.SwGiftboxReceive.isRefreshing() && !isAdding) {
                    isAdding = true;
                    requestGetAllRecvGift();
                }
            }
        });

        binding.SwGiftboxReceive.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh while a page is being added is ignored; otherwise choice mode
                // is left before the reload.
                if (!isAdding) {
                    setReceiveChoice(false);
                    refreshData();
                }
            }
        });

        // First load; userSeq was set above, so onResume will not repeat it.
        refreshData();
    }

    /**
     * Switches between the default bar (ClBefore) and the choice bar (ClAfter) and tells the
     * adapter whether rows can be picked; the cancel path clears the picks with a separate call.
     */
    public void setReceiveChoice(boolean isActive) {
        if (isActive) {
            binding.ClBefore.setVisibility(View.GONE);
            binding.ClAfter.setVisibility(View.VISIBLE);
        } else {
            binding.ClBefore.setVisibility(View.VISIBLE);
            binding.ClAfter.setVisibility(View.GONE);
        }
        adapter.setReceiveActivate(isActive);
    }

    private void setOnClick() {
        View[] clickableViews = new View[]{binding.TxtValue, binding.imgSort, binding.TxtPresentCode,
                binding.TxtPresentReceive, binding.TxtCancel, binding.TxtLocker};

        for (View v : clickableViews) {
            v.setOnClickListener(onClick);
        }
    }

    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v.getId() == R.id.TxtValue || v.getId() == R.id.imgSort) {
                // Each item changes orderType and the label and reloads only when it differs from
                // the current order, so choosing the active order does nothing.
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        if (item.getItemId() == R.id.sort_all) {
                            if (orderType != 0) {
                                orderType = 0;
                                binding.TxtValue.setText(getString(R.string.txt_recent_order));
                                refreshData();
                            }
                        } else if (item.getItemId() == R.id.sort_write) {
                            if (orderType != 1) {
                                orderType = 1;
                                binding.TxtValue.setText(getString(R.string.txt_inven_posted));
                                refreshData();
                            }
                        } else if (item.getItemId() == R.id.sort_reply) {
                            if (orderType != 2) {
                                orderType = 2;
                                binding.TxtValue.setText(getString(R.string.txt_inven_reply));
                                refreshData();
                            }
                        } else if (item.getItemId() == R.id.sort_alphabet) {
                            if (orderType != 3) {
                                orderType = 3;
                                binding.TxtValue.setText(getString(R.string.txt_inven_alphabet));
                                refreshData();
                            }
                        }
                        return false;
                    }
                });
                popupMenu.show();
            } else if (v.getId() == R.id.TxtPresentCode) {// 사서함 특수번호 입력
                // The result handler acts only if the returned Intent carries this value back.
                resultLauncher.launch(new Intent(context, EnterGiftCodeActivity.class)
                        .putExtra("requestCode", INVENTORY_ENTER_GIFT_CODE));
            } else if (v.getId() == R.id.TxtPresentReceive) { // 사서함 수령
                setReceiveChoice(true);
            } else if (v.getId() == R.id.TxtCancel) { // 사서함 취소
                setReceiveChoice(false);
                adapter.setChoiceListClear();
            } else if (v.getId() == R.id.TxtLocker) { // 보관함 보내기
                // Receivable is turned off before the selection is checked and turned back on only
                // when nothing is picked.
                activityGift.setReceivable(false);
                // With at least one pick, a confirmation dialog opens and choice mode closes; the
                // take request waits for the dialog's OK, which reads adapter.getChoiceList()
                // again.
                ArrayList<Integer> choiceList = adapter.getChoiceList();
                if (choiceList != null && choiceList.size() > 0) {
                    takeGift(choiceList);
                    setReceiveChoice(false);
                } else {
                    activityGift.setReceivable(true);
                }
            }
        }
    };

    public void refreshData() {
        pageNum = 1;
        // Skipped until onCreateView and setView have created the list and adapter; the list is
        // emptied here, so the page 1 rows replace it rather than extend it.
        if (receiveGift != null && adapter != null) {
            binding.RvGiftboxReceive.getRecycledViewPool().clear();
            receiveGift.clear();
            adapter.clearChoiceList();
            setReceiveChoice(false);
            requestGetAllRecvGift();
        }
    }

    private void takeGift(ArrayList<Integer> selectedGiftSeqList) {
        // Example: with 3 gifts picked the message is txt_receive_giftbox, a space, 3, then
        // txt_receive_giftbox2.
        String msg = getString(R.string.txt_receive_giftbox) + " " + selectedGiftSeqList.size() + getString(R.string.txt_receive_giftbox2);
        Intent intent = new Intent(context, MessageDialog.class);
        intent.putExtra("title", getString(R.string.btn_alert_checktext));
        intent.putExtra("message", msg);
        intent.putExtra("confirm", getString(R.string.txt_take));
        intent.putExtra("cancel", getString(R.string.txt_cancel));
        // Carried so the shared result handler can route the answer, provided the dialog returns
        // it in its result.
        intent.putExtra("requestCode", INVENTORY_TAKEGIFT_CODE);
        resultLauncher.launch(intent);
    }

    public void setReceiveData(List<UserGift> gift, int cnt) {
        binding.RvGiftboxReceive.getRecycledViewPool().clear();
        // pageNum still holds the page that was requested, because the success callback updates it
        // only after this call; page 1 replaces the adapter's rows and later pages append.
        if (pageNum == 1) {
            adapter.refresh(gift);
        } else {
            adapter.addList(gift);
        }
        isAdding = false;
        binding.SwGiftboxReceive.setRefreshing(false);
        // Set only while a context is attached; for cnt 12 the text is txt_total, 12, txt_total2,
        // with "12" highlighted.
        if (context != null) {
            binding.TxtTotal.setText(dm.highlightText(context.getString(R.string.txt_total) + cnt + context.getString(R.string.txt_total2),
                    String.valueOf(cnt), true, R.color.color_special));
        }

        // The swipe helper gets a copy of all rows loaded so far, not only the new page.
        ArrayList<UserGift> filteredGiftList = new ArrayList<>(receiveGift);

        swipeController.setItems(filteredGiftList, false, dm.getUserSeq(), 2);
    }

    private void deleteData(int position) {
        // A gift whose receive state is 1 is kept and a can't-delete message is shown; any other
        // gift is deleted through the activity and removed locally without waiting for a reply.
        if (receiveGift.get(position).getRecvState() != 1) {
            activityGift.requestDeleteGift(receiveGift.get(position).getGiftSeq());
            // Removing from receiveGift and the adapter at the same position keeps the two lists
            // aligned for later swipes.
            receiveGift.remove(position);
            adapter.deleteOne(position);
            adapter.clearChoiceList();
            setReceiveChoice(false);
            // Example: a total of 12 drops to 11 and the label is rebuilt from it.
            dataCnt--;
            binding.TxtTotal.setText(dm.highlightText(getString(R.string.txt_total) + dataCnt + getString(R.string.txt_total2),
                    String.valueOf(dataCnt), true, R.color.color_special));
            // Here the helper gets the live list itself rather than a copy, as in setReceiveData.
            swipeController.setItems(receiveGift, false, dm.getUserSeq(), 2);
        } else {
            dm.showMessage(getString(R.string.txt_cant_delete));
        }
    }

    /**
     * Registered in a field initializer, so the launcher exists before the fragment is created, as
     * the Activity Result API requires.
     */
    ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // If the result carries no Intent, requestCode stays 0 and neither branch
                    // runs.
                    int requestCode = 0;
                    if (result.getData() != null) {
                        requestCode = result.getData().getIntExtra("requestCode", 0);
                    }
                    if (requestCode == INVENTORY_ENTER_GIFT_CODE) { // 사서함 특수번호 입력 요청
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            if (result.getData() != null) {
                                int type = result.getData().getIntExtra("type", 0);
                                // On success, type 0 opens the box list tab and any other value
                                // opens the product list tab; a cancelled code entry reloads this
                                // list instead.
                                if (type == 0) {
                                    activityGift.setBoxListTab();
                                } else {
                                    activityGift.setPdListTab();
                                }
                            }
                        } else {
                            refreshData();
                        }
                    } else if (requestCode == INVENTORY_TAKEGIFT_CODE) { // 보관함 보내기 요청
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            // The take request uses the adapter's choices at this moment, and the
                            // choices are cleared after it is sent.
                            requestTakeGift(adapter.getChoiceList());
                            adapter.setChoiceListClear();
                        }
                    }
                }
            });

    private void requestGetAllRecvGift() {
        dm.showLoading(true);
        ApiRequester apiRequester = new ApiRequester(context);
        // User, page and order are captured when the request is sent, so the callback can compare
        // them against the current order.
        int seq = dm.getUserSeq();
        int page = pageNum;
        int order = orderType;
        DataCallback callback = new DataCallback("받은 선물 데이터 요청", dm) {
            @Override
            public void onSuccess(Gson gson, Data data) {
                // A response for an order that is no longer selected is dropped.
                if (order != orderType) {
                    return;
                }
                dataCnt = data.getDataCnt();
                List<UserGift> userGiftList = gson.fromJson(data.getData(), new ReceiveGiftTypeToken().getType());

                // Appended before setReceiveData, which builds the swipe items from this list.
                receiveGift.addAll(userGiftList);
                setReceiveData(userGiftList, dataCnt);

                // Updated only after setReceiveData so that it still sees the requested page; a
                // next page of 0 stops further loading.
                pageNum = data.getNextPage();
                dm.dismissDialog();
            }

            @Override
            public void onServerError(int statusCode, String msg) {
                isAdding = false;
                binding.SwGiftboxReceive.setRefreshing(false);
                dm.dismissDialog();
                // For status 2 the error screen opens only when the user sequence is not 0; any
                // other status always opens it.
                if (statusCode == 2) {
                    if (dm.getUserSeq() != 0) {
                        dm.openErrorActivity(getString(R.string.txt_warning), msg);
                    }
                } else {
                    dm.openErrorActivity(getString(R.string.txt_warning), msg);
                }
            }

            @Override
            public void onNetworkError() {
                // Both error paths clear isAdding and the spinner, so scrolling and
                // pull-to-refresh can load again.
                isAdding = false;
                binding.SwGiftboxReceive.setRefreshing(false);
                dm.dismissDialog();
            }
        };
        // every request carries the device info collected by the requester
        GiftBannerApi api = apiRequester.services.getGiftBannerApi();
        // Values are looked up by the keys id, os, model and version and cast to String; the raw
        // HashMap gives no type checks.
        HashMap deviceInfo = apiRequester.deviceInfo;
        api.getAllRecvGift((String) deviceInfo.get("id"), (String) deviceInfo.get("os"), (String) deviceInfo.get("model"),
                (String) deviceInfo.get("version"), seq, page, order).enqueue(callback);
    }

    private void requestTakeGift(ArrayList<Integer> selectedGiftSeqList) {
        selectedGiftSeqList.toString();
        dm.showLoading(true);
        ApiRequester apiRequester = new ApiRequester(context);
        int seq = dm.getUserSeq();
        DataCallback callback = new DataCallback("받은 선물 선택하여 수령 요청", dm) {
            @Override
            public void onSuccess(Gson gson, Data data) {
                // The response data is parsed as one CountData holding success and failure counts.
                CountData countData = gson.fromJson(data.getData(), new CountDataTypeToken().getType());

                String msg = getString(R.string.txt_gift_success) + " " + countData.getSuccessCnt() + getString(R.string.txt_gift_success2);
                // Example: 3 taken and 1 failed gives the success text with 3, joined with 1 and
                // txt_gift_fail; the fail part is left out when the fail count is 0.
                if (countData.getFailCnt() != 0) {
                    msg = StringFormatter.join(msg, countData.getFailCnt() + getString(R.string.txt_gift_fail));
                }

                dm.openErrorActivity(getString(R.string.txt_warning), msg);

                // Reloads from page 1 after the result message is opened.
                refreshData();
            }

            @Override
            public void onServerError(int statusCode, String msg) {
                dm.openErrorActivity(getString(R.string.txt_warning), msg);
            }

            @Override
            public void onNetworkError() {

            }
        };
        selectedGiftSeqList.toString();
        GiftBannerApi api = apiRequester.services.getGiftBannerApi();
        HashMap deviceInfo = apiRequester.deviceInfo;
        api.takeGift((String) deviceInfo.get("id"), (String) deviceInfo.get("os"), (String) deviceInfo.get("model"),
                (String) deviceInfo.get("version"), seq, selectedGiftSeqList).enqueue(callback);
    }

    /**
     * Subclassing TypeToken keeps the generic List<UserGift> type at runtime, so Gson builds
     * UserGift elements.
     */
    class ReceiveGiftTypeToken extends TypeToken<List<UserGift>> {

    }

    /**
     * Same pattern for the single CountData object.
     */
    class CountDataTypeToken extends TypeToken<CountData> {
    }
}
