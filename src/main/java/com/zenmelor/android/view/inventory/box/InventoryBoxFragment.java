/*
 * Shows the signed-in user's random boxes as a paged, sortable list, and handles box refunds and a
 * marketing-consent prompt. Each request method fills a parameter map, raises the view model's
 * loading flag, hands the view model to a request builder and keeps the returned observer in the
 * view model's disposables. observableData subscribes to the view model's LiveData fields and
 * turns each reply into UI changes. Paging state (pageNum, orderType, isAddingList) is shared with
 * InventoryBoxSortListener through public getters and setters, and refreshData resets to page 1
 * and reloads. Results from started screens come back through two launchers that dispatch on a
 * requestCode extra in the returned intent.
 */
package com.zenmelor.android.view.inventory.box;

import app.callback.AnalyticsTracker;
import app.callback.DataObserver;
import app.decor.EdgeSpacingDecoration2;
import app.request.AccountRequest;
import app.ui2.AppHelper;
import app.ui2.BaseFragment;
import app.ui2.RequestObserver;

import app.params.AccountParams;

import app.listener.ScrollListener;
import app.ui.listener.ViewClickListener;

import api.InactiveLoginRequestBuilder;
import api.SendEmailRequestBuilder;

import task.StateRequestBuilder;
import task.UpdateRequestBuilder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.google.android.material.tabs.TabLayout;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.ect.MAgreeStateSetting;
import com.zenmelor.android.data.model.inventory.RandomBox;
import com.zenmelor.android.data.model.inventory.RefundData;
import com.zenmelor.android.databinding.VpInventoryBoxBinding;
import com.zenmelor.android.utils.dialog.MarketingDialog;
import com.zenmelor.android.view.boxPurchase.BoxPurchaseActivity;
import com.zenmelor.android.view.inventory.box.adapter.AdapterInventoryBoxDiff;
import com.zenmelor.android.view.inventory.main.InventoryMainFragment;
import com.zenmelor.android.view.mypage.gift.GiftBoxActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class InventoryBoxFragment extends BaseFragment {

    private VpInventoryBoxBinding binding;
    private AdapterInventoryBoxDiff adapter;
    private InventoryBoxViewModel viewModel;
    private AccountParams params;
    private AccountRequest marketing_params;

    private InventoryMainFragment fragmentInventory;

    /**
     * Next page to request. It starts at 1 and is replaced by the server's next page after each
     * list reply; a value of 0 stops end-of-list loading.
     */
    private int pageNum = 1;
    /**
     * Sort key sent as select_type. 0 matches the box_latest label set in setView, and
     * InventoryBoxSortListener switches it among 0 to 4.
     */
    private int orderType = 0;
    private int userSeq;
    /**
     * True while a list page load is pending. It blocks further end-of-list loads and swipe
     * refreshes until setBoxData or a false loading flag clears it.
     */
    private boolean isAddingList = false;
    /**
     * Cleared when a refund is confirmed and set again when the refund reply or error arrives;
     * read by others through isRefundAble.
     */
    private boolean boxRefundAble = true;
    /**
     * Box being refunded, kept until the refund reply so it can be passed to the analytics
     * tracker.
     */
    private RandomBox refundBox;

    /**
     * Sent as the requestCode extra when opening box purchase. The result branch matches it only
     * if the returned intent carries it back.
     */
    private final int BOX_PURCHASE_CODE = 10;
    private final int MARKETING_CODE = 1234;

    public static InventoryBoxFragment newInstance() {
        return new InventoryBoxFragment();
    }

    //frgment 재 start 될때
    @Override
    public void onResume() {
        // Picks up a change of signed-in user since the last resume.
        if(userSeq != dm.getUserSeq()) {
            userSeq = dm.getUserSeq();
        }
        // Reloads from page 1 on every resume while logged in. binding is checked because it is
        // only set in onCreateView.
        if (binding != null && dm.isLoggedIn()) {
            refreshData();
        }
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Clears the request observers collected in the view model when the view is torn down,
        // since the fragment-scoped view model outlives the view.
        viewModel.clearDisposables();
        super.onDestroyView();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cast fails if this fragment is hosted by any other parent. The 41 result branch
        // reaches into the parent's adapter and tab layout.
        fragmentInventory = (InventoryMainFragment) getParentFragment();
        binding = VpInventoryBoxBinding.inflate(inflater, container, false);
        setBinding(binding);

        setDefaultMethod(getContext());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to this fragment, and both parameter objects must exist before
        // setView can start any request.
        viewModel = new ViewModelProvider(this).get(InventoryBoxViewModel.class);
        params = new AccountParams(requireContext(), dm);
        marketing_params = new AccountRequest(requireContext(), dm);
        setView();
    }

    //디자인 뷰 생성
    private void setView() {
        userSeq = dm.getUserSeq();

        binding.boxPurchase.setOnClickListener(onClick);
        binding.TxtValue.setOnClickListener(onClick);
        binding.imgSort.setOnClickListener(onClick);
        binding.TxtValue.setText(getString(R.string.box_latest));

        adapter = new AdapterInventoryBoxDiff(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.RvBox.addItemDecoration(new EdgeSpacingDecoration2(context, 44, 0, 19, 20));

        linearLayoutManager.setSmoothScrollbarEnabled(true);
        binding.RvBox.setLayoutManager(linearLayoutManager);
        binding.RvBox.setAdapter(adapter);

        binding.RvBox.addOnScrollListener(new ScrollListener() {
            @Override
            public void onReachedEnd() {
                // Loads the next page only when paging has not ended (pageNum 0), no swipe refresh
                // is running and no page load is pending. The flag is raised before the request so
                // that repeated scroll callbacks do not queue duplicates.
                if (pageNum != 0 && !binding.SwBox.isRefreshing() && !isAddingList) {
                    isAddingList = true;
                    if (dm.isLoggedIn()) {
                        requestAllMyBoxes();
                    }
                }
            }
        });

        // Pull to refresh is ignored while a page load is pending.
        binding.SwBox.setOnRefreshListener(() -> refreshIfNotAddingList());

        observableData();
    }

    public void setPageNum(int page) {
        pageNum = page;
    }

    public void setOrderType(int type) {
        orderType = type;
    }

    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View view) {
            if (view.getId() == R.id.box_purchase){
                // The purchase screen is opened with requestCode BOX_PURCHASE_CODE so that a
                // successful purchase reloads the list in resultLauncher.
                resultLauncher.launch(new Intent(context, BoxPurchaseActivity.class).putExtra("requestCode", BOX_PURCHASE_CODE).putExtra("triggerType","InvenBox"));
            } else if (view.getId() == R.id.Txt_Value || view.getId() == R.id.img_sort) { //정렬 목록 눌렀을때
                // Sort choices go to InventoryBoxSortListener, which changes orderType and reloads
                // only when the choice differs.
                PopupMenu popupMenu = new PopupMenu(context, view);
                getActivity().getMenuInflater().inflate(R.menu.sort_menu, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new InventoryBoxSortListener(InventoryBoxFragment.this));
                popupMenu.show();

            }
        }
    };

    //API
    private void requestAllMyBoxes() {
        // Fetches one page for the current pageNum and orderType; giveable_only is always 0 here.
        // Loading is raised first, and applyDmFlag drops the spinner and the paging flag when it
        // goes false.
        HashMap map = params.baseParams();
        map.put("account_seq", params.helper.getUserSeq());
        map.put("pagenum", pageNum);
        map.put("select_type", orderType);
        map.put("giveable_only", 0);
        String url = getString(R.string.api_inventory_box_list);
        viewModel.loading.setValue(Boolean.TRUE);
        RequestObserver observer = new InactiveLoginRequestBuilder(viewModel, 3).request(url, map);
        viewModel.disposables.add(observer);
    }

    /**
     * Asks the server to refund the box with the given seq. refundBox should already be set so the
     * success handler can report it.
     */
    private void requestCancelBox(int seq) {
        HashMap map = params.baseParams();
        map.put("account_seq", params.helper.getUserSeq());
        map.put("random_box_seq", seq);
        String url = getString(R.string.api_box_refund);
        viewModel.loading.setValue(Boolean.TRUE);
        RequestObserver observer = new SendEmailRequestBuilder(viewModel, 2).request(url, map);
        viewModel.disposables.add(observer);
    }

    /**
     * Queries the marketing-consent state. The state observer may then open MarketingDialog.
     */
    private void requestToggleMarketingState() {
        HashMap map = marketing_params.buildAccountParams();
        String url = getString(R.string.api_marketing_state);
        viewModel.loading.setValue(Boolean.TRUE);
        RequestObserver observer = new StateRequestBuilder(viewModel, 2).request(url, map);
        viewModel.disposables.add(observer);
    }

    /**
     * Sends the consent choice: 1 for agree and 0 for refuse, as passed from resultLauncher2.
     */
    private void requestToggleMarketingUpdate(int type) {
        HashMap map = marketing_params.buildAgreeParams(type);
        String url = getString(R.string.api_marketing_update);
        viewModel.loading.setValue(Boolean.TRUE);
        RequestObserver observer = new UpdateRequestBuilder(viewModel, 3).request(url, map);
        viewModel.disposables.add(observer);
    }


    //OBSERVER
    private void observableData() {
        // Every loading change drives the shared spinner and, when false, releases paging.
        viewModel.getLoading().observe(getViewLifecycleOwner(), this::applyDmFlag);

        //뽑기함 목록
        viewModel.boxListLiveData.observe(getViewLifecycleOwner(), new DataObserver() {
            @Override
            public void onError(int code, String msg) {
                dm.openErrorActivity(getString(R.string.my_inventory), msg);
            }

            @Override
            public void onSuccess(Data data) {
                List<RandomBox> mEntityListBox = data.getListFromJson(RandomBox.class);
                // setBoxData runs before setPageNum, so it still sees the page just requested and
                // can tell a first page from a later one.
                setBoxData(mEntityListBox, data.getDataCnt());

                // A count of 0 hides the list and shows the empty message instead.
                if (data.getDataCnt() == 0) {
                    binding.SwBox.setVisibility(View.GONE);
                    binding.txtNo.setVisibility(View.VISIBLE);
                } else {
                    binding.SwBox.setVisibility(View.VISIBLE);
                    binding.txtNo.setVisibility(View.GONE);
                }
                // The server's next page becomes pageNum; 0 ends further scroll loading.
                setPageNum(data.getNextPage());
            }
        });

        //뽑기 취소
        viewModel.refundLiveData.observe(getViewLifecycleOwner(), new DataObserver() {
            @Override
            public void onError(int code, String msg) {
                dm.openErrorActivity(getString(R.string.my_inventory), msg);
                // Refunds are allowed again after a failed attempt.
                boxRefundAble = true;
            }

            @Override
            public void onSuccess(Data data) {
                RefundData refundData = data.getDataFromJson(RefundData.class);

                // The point balance returned by the refund is stored under pointTotal in the
                // user_account preferences.
                SharedPreferences sharedPreferences = context.getSharedPreferences("user_account", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("pointTotal", refundData.getPoint());
                editor.apply();

                AnalyticsTracker analyticsTracker = new AnalyticsTracker(context);
                // refundBox was set by the result branch that started this refund.
                analyticsTracker.trackBoxCancel(refundBox);

                // The success message is shown through the same path used for errors.
                dm.openErrorActivity(getString(R.string.my_inventory), getString(R.string.mybox_refund_complete));
                refreshData();
                boxRefundAble = true;
            }
        });

        //마케팅 토글 조회
        viewModel.marketingStateLiveData.observe(getViewLifecycleOwner(), new DataObserver() {
            @Override
            public void onError(int code, String msg) {
                dm.openErrorActivity(getString(R.string.my_inventory), msg);
            }

            @Override
            public void onSuccess(Data data) {
                MAgreeStateSetting settings = data.getDataFromJson(MAgreeStateSetting.class);
                int state = settings.getAgree_month_state();
                int all_state = settings.getAgree_type();

                // Nothing happens unless agree_type is 0. Then a month state of 0 only logs, and
                // any other value dismisses the loading dialog and asks the user again through
                // MarketingDialog, whose answer returns on resultLauncher2.
                if (all_state == 0) {
                    if (state == 0) {
                        Log.d("marketing_state : ", "성공");
                    } else {
                        Intent intent = new Intent(requireContext(), MarketingDialog.class);
                        intent.putExtra("title", getString(R.string.marketing_agree_dialog));
                        intent.putExtra("message", getString(R.string.marketing_agree_dialog_message));
                        intent.putExtra("requestCode", MARKETING_CODE);

                        dm.dismissDialog();
                        resultLauncher2.launch(intent);
                    }
                }
            }
        });

        viewModel.marketingUpdateLiveData.observe(getViewLifecycleOwner(), new DataObserver() {
            @Override
            public void onError(int code, String msg) {
                dm.openErrorActivity(getString(R.string.my_inventory), msg);
            }

            @Override
            public void onSuccess(Data data) {
                MAgreeStateSetting settings = data.getDataFromJson(MAgreeStateSetting.class);
                int state = settings.getAgree_type();

                // The toast reflects the agree_type returned by the server, not the value that was
                // sent.
                if (state == 0) {
                    Toast.makeText(FacebookSdk.getApplicationContext(), "마케팅정보 수신동의에 거부하였습니다.", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(FacebookSdk.getApplicationContext(), "마케팅정보 수신동의에 동의하였습니다.", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    public int getOrderType() {
        return orderType;
    }

    public int getPageNum() {
        return pageNum;
    }

    public boolean isAddingList() {
        return isAddingList;
    }

    public boolean isRefundAble() {
        return boxRefundAble;
    }

    public RandomBox getRefundBox() {
        return refundBox;
    }

    public void setBoxRefundAble(boolean refundAble) {
        boxRefundAble = refundAble;
    }

    public void setRefundBox(RandomBox box) {
        refundBox = box;
    }

    public InventoryMainFragment getFragmentInventory() {
        return fragmentInventory;
    }

    public VpInventoryBoxBinding getBinding() {
        return binding;
    }

    /**
     * Clears the shown list at once so the page-1 reply replaces it instead of merging. When not
     * logged in, nothing is fetched and the list stays empty.
     */
    public void refreshData() {
        pageNum = 1;
        adapter.submitList(Collections.emptyList());
        if (dm.isLoggedIn()) requestAllMyBoxes();
    }

    public void setAddingList() {
        isAddingList = true;
    }

    private void refreshIfNotAddingList() {
        if (!isAddingList) {
            refreshData();
        }
    }

    //박스 받아오기
    public void setBoxData(List<RandomBox> list, int total_size) {
        // Page 1 replaces the whole list. Later pages append only boxes whose seq is not already
        // shown; for example, shown seqs 5 and 7 plus incoming 7 and 9 give 5, 7, 9.
        List<RandomBox> currentList = adapter.getCurrentList();

        if (pageNum == 1) {
            adapter.submitList(list);
        } else {

            final Set<Integer> boxIds = new HashSet<>(currentList.size());
            for (RandomBox d : currentList) {
                boxIds.add(d.getSeq());
            }

            List<RandomBox> newList = new ArrayList<>(currentList);
            for (RandomBox dto : list) {
                if (boxIds.add(dto.getSeq())) {
                    newList.add(dto);
                }
            }

            adapter.submitList(newList);
        }

        // Ends the swipe spinner and reopens paging once rows are in.
        binding.SwBox.setRefreshing(false);
        isAddingList = false;

        if(context != null) {
            // The total text is built from the full count, and the count's digits are highlighted;
            // for example, total_size 12 highlights 12. This is skipped when there is no context.
            String total = context.getString(R.string.inventory_box) + total_size + context.getString(R.string.ea);
            binding.TxtTotal.setText(dm.highlightText(total, String.valueOf(total_size), true, R.color.main_color));
        }

    }

    private void applyDmFlag(Boolean flag) {
        if (flag != null) {
            dm.showLoading(flag);
        }
        // A list request that ends without rows (network failure) lets paging and refresh work again.
        if (Boolean.FALSE.equals(flag)) {
            binding.SwBox.setRefreshing(false);
            isAddingList = false;
        }
    }

    /**
     * Receives MarketingDialog's answer. A result without data leaves requestCode at 0 and is
     * ignored, so the consent update is sent only when the dialog returns its requestCode.
     */
    ActivityResultLauncher<Intent> resultLauncher2 = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                int requestCode = 0;
                if(result.getData() != null) {
                    requestCode = result.getData().getIntExtra("requestCode", 0);

                }
                if (requestCode == MARKETING_CODE && result.getResultCode() == Activity.RESULT_OK) {
                    Log.d("marketingtype : ", "동의");
                    updateMarketingState(1);
                } else if (requestCode == MARKETING_CODE && result.getResultCode() == Activity.RESULT_CANCELED) {
                    Log.d("marketingtype : ", "거부");
                    updateMarketingState(0);
                }
            }
    );

    //결과값 받아오기
    public ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),

            result -> {
                // Shared result handler, public so other classes can launch through it. It
                // dispatches on the requestCode extra of the returned intent, which defaults to 0
                // when there is no data.
                int requestCode = 0;
                if(result.getData() != null) {
                    requestCode = result.getData().getIntExtra("requestCode", 0);
                }

                // For request 41 with success, the parent inventory list is refreshed. A result of
                // "1" then switches the parent to its second tab, and a logged-in user's marketing
                // state is queried. Any exception in that part is only printed.
                if (requestCode == 41 && result.getResultCode() == Activity.RESULT_OK) {
                    getFragmentInventory().adapter.pdRefresh();
                    if (result.getData() != null) {
                        try {
                            String id = AppHelper.nullToEmpty(result.getData().getStringExtra("result"));
                            if (id.equals("1")) {
                                TabLayout.Tab tab_category = Objects.requireNonNull(getFragmentInventory().binding.TlInventory.getTabAt(1));
                                tab_category.select();
                            }
                            if (dm.isLoggedIn()) {
                                toggleMarketingState();
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                }

                //상점에서 구매했을때
                else if (requestCode == BOX_PURCHASE_CODE && result.getResultCode() == Activity.RESULT_OK) {
                    // A successful purchase reloads from page 1.
                    refreshData();
                }

                else if (requestCode == 44) {
                    // For request 44, success starts a refund: refunds are blocked, the seq (0 if
                    // absent) and the box are read from the returned intent, and the cancel
                    // request is sent. Any other result re-enables refunds.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        setBoxRefundAble(false);

                        Intent intent = result.getData();
                        int refundSeq = intent.getIntExtra("refundSeq", 0);
                        RandomBox box = (RandomBox) intent.getSerializableExtra("refundBox");
                        setRefundBox(box);
                        cancelBox(refundSeq);
                    } else {
                        setBoxRefundAble(true);
                    }
                }

                else if (requestCode == 56) {
                    // For request 56, success reloads the list, and a present_result of 1 then
                    // opens GiftBoxActivity.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        refreshData();

                        if (result.getData() != null) {
                            int present_result = result.getData().getIntExtra("present_result", 0);
                            if (present_result == 1) {
                                // 선물함 이동
                                startActivity(new Intent(context, GiftBoxActivity.class));
                            }
                        }
                    }
                }

                else if(requestCode == 111) {
                    // For request 111, the spinner is shown on the UI thread and box purchase is
                    // opened with startActivity, so its result does not return to this launcher.
                    Activity activity = (Activity) context;
                    activity.runOnUiThread(() -> {
                        dm.showLoading(true);
                    });

                    startActivity(new Intent(context, BoxPurchaseActivity.class).putExtra("triggerType", "InvenBox"));
                }
            }
    );

    /**
     * Public wrappers let other classes start these requests without reaching the private request
     * methods.
     */
    public void toggleMarketingState() {requestToggleMarketingState();}

    public void cancelBox(int seq) {
            requestCancelBox(seq);
    }

    public void updateMarketingState(int type) {
        requestToggleMarketingUpdate(type);
    }
}
