/*
 * Shows the user's friend list as a paged, pull-to-refresh list once the account is verified, and
 * shows a verification prompt otherwise. onCreate builds the binding, view model and request
 * params, then init wires the clicks, recycler and back handling and calls verifyCheck, which
 * registers the view-model observers and loads page 1. Requests go out through requestFriendList
 * and requestDeleteFriend. Their results come back through the friendList, deleteResult and
 * loading observers, which update the adapter, the count text and the shared pageNum and
 * isAddingList state. Screens opened through the result launchers report back to reload the list,
 * recheck verification or open the gift box.
 */
package com.zenmelor.android.view.friend.main;

import app.ui2.BaseActivity;
import app.ui2.RequestObserver;

import app.callback.DataObserver;
import app.callback.RetrofitHelper;

import app.decor.EdgeSpacingDecoration2;

import api.ApiRequestFactory;
import friend.FriendViewModel;

import app.listener.ScrollListener;
import app.ui.listener.ViewClickListener;

import app.params.RequestParams;

import request.ApiListRequestFactory;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.user.RelationData;
import com.zenmelor.android.databinding.ActivityFriendBinding;
import com.zenmelor.android.utils.view.SwipeActionCallback;
import com.zenmelor.android.view.friend.main.adapter.FriendAdapter;
import com.zenmelor.android.view.friend.main.apply.FriendApplyActivity;
import com.zenmelor.android.view.friend.userSearch.UserSearchActivity;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.verification.VerificationActivity;
import com.zenmelor.android.view.mypage.gift.GiftBoxActivity;

import java.util.HashMap;
import java.util.List;

public class FriendActivity extends BaseActivity {

    private ActivityFriendBinding binding;
    private FriendViewModel viewModel;
    private RequestParams params;

    private FriendAdapter adapter;
    /**
     * Next page to request: 1 for the first page, then replaced after each list response by the
     * server's next page number, where 0 means no further page.
     */
    private int pageNum = 1;
    /**
     * True while a list request is in flight, so onLoadMore does not send a second one; it is
     * cleared when loading ends, on a list error and in setList.
     */
    private boolean isAddingList;

    /**
     * Adapter row of the latest swipe-delete, read by the deleteResult success handler; a newer
     * swipe made before the response replaces it.
     */
    private int deletePosition;

    private void init(){
        binding.include1.TxtToolbarTitle.setText(getString(R.string.friend_title));
        binding.include1.line.setVisibility(View.GONE);
        // presentType defaults to -1 and selectedItem is null when the caller passed no extras;
        // the adapter hands both to every row it creates.
        int presentType = getIntent().getIntExtra("presentType", -1);
        String selectedItem = getIntent().getStringExtra("selectedItem");
        adapter = new FriendAdapter(FriendActivity.this, Glide.with(FriendActivity.this), presentType, selectedItem);
        // Pull-to-refresh drops the loaded rows and reloads from page 1.
        binding.swipe.setOnRefreshListener(this::refresh);

        binding.include1.backBtn.setOnClickListener(onClick);
        binding.goAdd.setOnClickListener(onClick);
        binding.goApply.setOnClickListener(onClick);
        binding.TxtVerify.setOnClickListener(onClick);

        setRecycler();
        // setRecycler must run first, because a caller that passes tab 1 has the apply screen
        // opened at once through the same click path as the button.
        if(getIntent().getIntExtra("tab", 0) == 1){
            binding.goApply.performClick();
        }

        verifyCheck();

        // Closes the screen with no transition animation; the toolbar back button reaches this
        // through onBackPressed as well.
        OnBackPressedCallback callback = new OnBackPressedCallback(true){
            @Override
            public void handleOnBackPressed() {
                finish();
                overridePendingTransition(0, 0);
            }
        };
        getOnBackPressedDispatcher().addCallback(FriendActivity.this, callback);
    }

    private void handleAddResult(ActivityResult result) {
        // Only RESULT_OK from the search screen reloads the list; a cancel or any other code
        // leaves the loaded rows as they are.
        if (result.getResultCode() == Activity.RESULT_OK) {
            refresh();
        }
    }

    public static void onAddResult(FriendActivity callbacks, ActivityResult result) {
        callbacks.handleAddResult(result);
    }

    private void handleApplyResult(ActivityResult result) {
        if(result.getResultCode() == RESULT_OK) {
            refresh();
        }
    }

    public static void onApplyResult(FriendActivity callback, ActivityResult result) {
        callback.handleApplyResult(result);
    }

    private void handleVerifyResult(ActivityResult result) {
        // The result code is ignored: verification status is checked again whatever the
        // verification screen returned.
        verifyCheck();
    }

    public static void onVerifyResult(FriendActivity callback, ActivityResult result) {
        callback.handleVerifyResult(result);
    }

    private void handleGiftResult(ActivityResult result){
        // RESULT_OK from the present screen opens the gift box screen; any other result does
        // nothing.
        if(result.getResultCode() == RESULT_OK) {
            Intent intent = new Intent(FriendActivity.this, GiftBoxActivity.class);
            startActivity(intent);
        }
    }

    public static void onGiftBoxResult(FriendActivity callback, ActivityResult result) {
        callback.handleGiftResult(result);
    }

    /**
     * The launchers are registered in field initializers, so registration happens while the
     * activity is being constructed, before it starts, as the Activity Result API requires.
     */
    private final ActivityResultLauncher<Intent> addLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::handleAddResult);

    private final ActivityResultLauncher<Intent> applyLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::handleApplyResult);

    /**
     * Public so FriendHolder can launch the present screen through it and have the result arrive
     * in handleGiftResult.
     */
    public final ActivityResultLauncher<Intent> presentLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::handleGiftResult);

    private final ActivityResultLauncher<Intent> verifyLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::handleVerifyResult);

    private final ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View v) {
            Intent intent;

            if (v.getId() == R.id.backBtn) {
                onBackPressed();
            } else if (v.getId() == R.id.goAdd) {
                intent = new Intent(FriendActivity.this, UserSearchActivity.class);
                addLauncher.launch(intent);
            } else if (v.getId() == R.id.goApply) {
                intent = new Intent(FriendActivity.this, FriendApplyActivity.class);
                applyLauncher.launch(intent);
            } else if (v.getId() == R.id.TxtVerify) {
                intent = new Intent(FriendActivity.this, VerificationActivity.class);
                verifyLauncher.launch(intent);
            }
        }
    };

    private void handleLoadingChanged(Boolean isLoading) {
        // A null value is ignored. When loading ends, the load-more guard and the swipe spinner
        // are reset so the next scroll can fetch again; the value goes on to dm in both cases.
        if (isLoading != null) {
            if (!isLoading) {
                isAddingList = false;
                binding.swipe.setRefreshing(false);
            }
            dm.setLoading(isLoading);
        }
    }

    public static void notifyLoading(FriendActivity activity, Boolean isLoading) {
        activity.handleLoadingChanged(isLoading);
    }

    private void observableData(){
        viewModel.getLoading().observe(this, this::handleLoadingChanged);
        viewModel.friendList.observe(FriendActivity.this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                List<RelationData> list = data.getListFromJson(data.getData(), RelationData.class);
                // The page-1 check below reads pageNum before setPageNum replaces it with the
                // server's next page.
                // An empty first page shows the no-result view and hides the list. An empty later
                // page keeps the list visible.
                if (pageNum == 1 && list.size() == 0){
                    binding.noResult.setVisibility(View.VISIBLE);
                    binding.swipe.setVisibility(View.GONE);
                }else {
                    updateList(FriendActivity.this, list);
                    binding.noResult.setVisibility(View.GONE);
                    binding.swipe.setVisibility(View.VISIBLE);
                }

                // The count text is set only from the first page's response; later pages leave it
                // unchanged.
                if (pageNum == 1) {
                    updateDataCount(FriendActivity.this, data.getDataCnt());
                }
                // Example: with pageNum 1, a response of 20 rows, a count of 57 and next page 2
                // replaces the list, shows 57 and sets pageNum to 2; the next scroll to the end
                // asks for page 2, and a response with next page 0 stops further loading.
                setPageNum(FriendActivity.this, data.getNextPage());
            }

            @Override
            public void onError(int code, String message) {
                // pageNum is left unchanged here, so the next scroll or pull asks for the same
                // page again.
                isAddingList = false;
                binding.swipe.setRefreshing(false);
                dm.showAlert(getString(R.string.alert_notice), message);
            }
        });

        viewModel.deleteResult.observe(FriendActivity.this, new DataObserver() {
            @Override
            public void onSuccess(Data data) {
                // Removes the row recorded at swipe time, then sets the count text to the number
                // of rows now in the adapter rather than a server total.
                adapter.deleteOne(getDeletePosition(FriendActivity.this));
                updateDataCount(FriendActivity.this, adapter.getItemCount());
            }

            @Override
            public void onError(int code, String message) {
                dm.showAlert(getString(R.string.alert_notice), message);
            }
        });
    }

    private void refresh(){
        // The rows are cleared and the adapter notified first, so old rows vanish while page 1
        // loads; resetting pageNum to 1 makes the response replace the list and set the count.
        adapter.list.clear();
        adapter.notifyDataSetChanged();
        pageNum = 1;
        requestFriendList();
    }

    private void requestDeleteFriend(int targetAccountSeq){
        // Loading is set true before sending; the request is kept in the view model's disposables,
        // which onDestroy clears, and its result arrives through deleteResult.
        HashMap map = params.createMap();
        map.put("account_seq", params.helper.getAccountSeq());
        map.put("target_account_seq", targetAccountSeq);
        String url = getString(R.string.api_friend_delete);
        viewModel.loading.setValue(Boolean.TRUE);
        RequestObserver request = new ApiRequestFactory(viewModel, 0).request(url, map);
        viewModel.disposables.add(request);
    }

    private void requestFriendList(){
        // Asks for the current pageNum; the result arrives through friendList, where page 1
        // replaces the rows and later pages append.
        HashMap map = params.createMap();
        map.put("account_seq", params.helper.getAccountSeq());
        map.put("pagenum", pageNum);
        String url = getString(R.string.api_friend_list);
        viewModel.loading.setValue(Boolean.TRUE);
        RequestObserver request = new ApiListRequestFactory(viewModel, 1).request(url, map);
        viewModel.disposables.add(request);
    }

    private void setDataCnt(int count) {
        int colorId = R.color.highlight_point;

        // 개수가 포함된 문장 생성
        String text = getString(R.string.friend_count_prefix) + count + getString(R.string.friend_count_suffix);

        // 커스터마이징된 텍스트 생성
        SpannableString spannableString = dm.highlight(text, String.valueOf(count), true, colorId);

        // 커스터마이징된 텍스트를 TextView에 설정
        binding.dataCntTv.setText(spannableString);
    }

    public static void updateDataCount(FriendActivity activity, int count) {
        activity.setDataCnt(count);
    }

    private void setList(List<RelationData> list){
        // Page 1 replaces the adapter content and stops the refresh spinner, while any other page
        // appends. Both paths clear isAddingList so scrolling can load the next page.
        if (pageNum == 1) {
            adapter.refresh(list);
            binding.swipe.setRefreshing(false);
        }else                 adapter.addList(list);

        isAddingList = false;
    }

    public static void updateList(FriendActivity activity, List<RelationData> list) {
        activity.setList(list);
    }

    private void setRecycler(){
        binding.recycler.setLayoutManager(new LinearLayoutManager(FriendActivity.this, RecyclerView.VERTICAL, false));
        binding.recycler.setAdapter(adapter);
        binding.recycler.addItemDecoration(new EdgeSpacingDecoration2(FriendActivity.this, 28, 0, 35, 20));
        // Scroll paging: each load-more call requests the current pageNum and sets the guard
        // before sending.
        binding.recycler.addOnScrollListener(new ScrollListener() {
            @Override
            public void onLoadMore() {
                // pageNum 0 means there is no next page
                if (pageNum != 0 && !isAddingList) {
                    isAddingList = true;
                    requestFriendList();
                }
            }
        });

        // The swipe callback reports a swiped row through fail(position). The position is stored
        // before the delete request so the deleteResult handler knows which row to drop.
        SwipeActionCallback swipeCallback = new SwipeActionCallback(new RetrofitHelper() {
            @Override
            public void fail(int position) {
                setDeletePosition(FriendActivity.this, position);
                requestDeleteFriend(adapter.list.get(position).getAccountSeq());
            }
        }, FriendActivity.this);

        new ItemTouchHelper(swipeCallback).attachToRecyclerView(binding.recycler);

        // Draws the delete buttons on every recycler draw pass, telling the swipe callback whether
        // a pull-to-refresh is running.
        binding.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                boolean isRefreshing = binding.swipe.isRefreshing();
                swipeCallback.drawDeleteButtons(c, isRefreshing);
            }
        });
    }

    private void verifyCheck() {
        // Observers are registered and page 1 is loaded only on the verified branch; an unverified
        // user sees just the verification prompt and no list request is sent.
        if (dm.isVerified()) {
            // 인증 완료
            binding.btnLayout.setVisibility(View.VISIBLE);
            binding.swipe.setVisibility(View.VISIBLE);
            binding.certLayout.setVisibility(View.GONE);
            observableData();
            refresh();
        } else {
            // 인증 미완료
            binding.btnLayout.setVisibility(View.GONE);
            binding.swipe.setVisibility(View.GONE);
            binding.certLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the binding must exist before setContentView and init, and params is
        // built before init because init can send the first list request.
        binding = ActivityFriendBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(FriendViewModel.class);
        params = new RequestParams(this, dm);
        init();
    }

    @Override
    public void onDestroy() {
        // Clears the requests collected in the view model's disposables before the activity is
        // torn down.
        viewModel.clearDisposables();
        super.onDestroy();
    }

    /**
     * Static pass-throughs that let other code reach this activity's private methods and fields.
     * They act on the same state as the instance code, so setPageNum or setAddingList change what
     * the next scroll requests.
     */
    public static void requestDeleteFriendAt(FriendActivity friendActivity, int targetAccountSeq) {
        friendActivity.requestDeleteFriend(targetAccountSeq);
    }

    public static void setDeletePosition(FriendActivity activity, int position) {
        activity.deletePosition = position;
    }

    public static int getDeletePosition(FriendActivity activity) {
        return activity.deletePosition;
    }

    public static void requestFriendListNow(FriendActivity activity) {
        activity.requestFriendList();
    }

    public static void setAddingList(FriendActivity activity) {
        activity.isAddingList = true;
    }

    public static boolean isAddingList(FriendActivity activity) {
        return activity.isAddingList;
    }

    public static int getPageNum(FriendActivity activity) {
        return activity.pageNum;
    }

    public static void setPageNum(FriendActivity activity, int pageNum) {
        activity.pageNum = pageNum;
    }

    public static FriendAdapter getAdapter(FriendActivity activity) {
        return activity.adapter;
    }

    public static void refreshList(FriendActivity activity) {
        activity.refresh();
    }
    public static ActivityResultLauncher getApplyLauncher(FriendActivity activity) {
        return activity.applyLauncher;
    }

    public static ActivityFriendBinding getBinding(FriendActivity activity) {
        return activity.binding;
    }

    public static ActivityResultLauncher getAddLauncher(FriendActivity activity) {
        return activity.addLauncher;
    }

    public static ActivityResultLauncher getVerifyLauncher(FriendActivity activity) {
        return activity.verifyLauncher;
    }
}
