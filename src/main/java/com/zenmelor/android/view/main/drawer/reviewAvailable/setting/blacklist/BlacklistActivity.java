/*
 * Shows the accounts the user has blocked as a paged list. The user can add one through the user
 * search screen and remove one from a returned result. init wires the views and observers and then
 * asks for page 1. Each list answer either replaces or extends the adapter, depending on pageNum,
 * and then stores the next page number. Scrolling asks for that page unless paging has ended or a
 * request is already in flight. A delete result starts a delete request, and its success removes
 * the row at the stored position.
 */
package com.zenmelor.android.view.main.drawer.reviewAvailable.setting.blacklist;

import app.listener.ErrorResultHandler;
import app.listener.LoadingResultHandler;

import app.callback.DataObserver;

import app.decor.EdgeSpacingDecoration2;

import app.ui.listener.ViewClickListener;
import app.listener.ScrollListener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.user.RelationData;
import com.zenmelor.android.databinding.ActivityBlacklistBinding;
import com.zenmelor.android.view.friend.userSearch.UserSearchActivity;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.blacklist.adapter.BlacklistAdapter;

import java.util.HashMap;
import java.util.List;

import app.ui2.BaseActivity;
import app.ui2.RequestObserver;

import app.params.ListParams;

import app.blacklist.BlacklistViewModel;

/**
 * blacklist activity
 **/
public class BlacklistActivity extends BaseActivity {

    private ActivityBlacklistBinding binding;
    private BlacklistViewModel viewModel;
    private BlacklistAdapter adapter;
    private ListParams params;
    /**
     * The page to ask for next. 1 makes the answer replace the list, and 0, taken from
     * getNextPage, stops any further load-more.
     */
    private int pageNum = 1;
    /**
     * True while a page request is in flight. It blocks further load-more requests until setList,
     * or the end of the request, clears it.
     */
    private boolean isAddingList = false;
    /** The list request in flight; a new one (a refresh) cancels it so its page never arrives late. */
    private RequestObserver listRequest = null;
    /**
     * Written by onDeleteResult and read when the delete succeeds, so only one pending delete is
     * tracked at a time.
     */
    private int deletePosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBlacklistBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // ViewModelProvider returns the same view model after recreation. This is why
        // observableData must set aside the answer already held.
        viewModel = new ViewModelProvider(this).get(BlacklistViewModel.class);
        params = new ListParams(this, dm);
        init();
    }

    @Override
    public void onDestroy() {
        viewModel.clearDisposables();
        super.onDestroy();
    }

    private void init() {
        binding.include1.TxtToolbarTitle.setText(getText(R.string.show_block_friend));
        binding.include1.line.setVisibility(View.GONE);
        binding.include1.backBtn.setOnClickListener(onClick);

        //add new blacklist
        binding.addBlackBtn.setOnClickListener(onClick);

        //recycler
        adapter = new BlacklistAdapter(this, Glide.with(this));
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recycler.addItemDecoration(new EdgeSpacingDecoration2(this, 28, 0, 35, 20));
        binding.recycler.setAdapter(adapter);
        binding.recycler.addOnScrollListener(new ScrollListener() {
            @Override
            public void onLoadMore() {
                // With pageNum 0 or a request in flight, scrolling to the end does nothing. With
                // pageNum 3 and nothing in flight, page 3 is requested.
                if (pageNum != 0){
                    if (!isAddingList){
                        requestGetAllBlack();
                        isAddingList = true;
                    }
                }
            }
        });

        //swipe
        binding.swipe.setOnRefreshListener(this::refresh);

        //back pressed
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Activity activity = BlacklistActivity.this;
                activity.finish();
                // Passing 0 for both animations closes the screen without a transition.
                activity.overridePendingTransition(0, 0);
            }
        });

        observableData();
        requestGetAllBlack();
    }

    private void refresh() {
        // Resetting pageNum before the request makes setList replace the list instead of
        // appending. requestGetAllBlack also cancels any page still in flight.
        pageNum = 1;
        requestGetAllBlack();
    }

    //add new blacklist
    private final ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View v) {
            // One listener serves both the add button and the back button, chosen by view id.
            if (v.getId() == R.id.addBlackBtn) {
                Intent intent = new Intent(BlacklistActivity.this, UserSearchActivity.class);
                intent.putExtra("isBlack", true);
                addLauncher.launch(intent);
            } else if (v.getId() == R.id.backBtn) {
                onBackPressed();
            }
        }
    };

    //add result
    private final ActivityResultLauncher<Intent> addLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onAddResult);

    private void onAddResult(ActivityResult result){
        // Only RESULT_OK reloads. A cancelled search leaves the list as it is.
        if (result.getResultCode() == RESULT_OK) {
            refresh();
        }
    }

    //delete result
    public final ActivityResultLauncher<Intent> delLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onDeleteResult);

    private void onDeleteResult(ActivityResult result){
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            // Missing extras give targetSeq 0 and position -1, and either one skips the delete
            // request.
            int targetSeq = result.getData().getIntExtra("targetSeq", 0);
            deletePosition = result.getData().getIntExtra("position", -1);
            if (targetSeq != 0 && deletePosition != -1){
                requestDeleteBlack(targetSeq);
            }
        }
    }

    /** Static entry point so LoginTradeObserver kind 3 can reach the private onLoadingChanged. */
    public static void onLoadingChanged(BlacklistActivity activity, Boolean value) {
        activity.onLoadingChanged(value);
    }

    private void onLoadingChanged(Boolean isLoading) {
        if (isLoading != null) {
            dm.setLoading(isLoading);
        }
        // A request that ends, even without an answer (network failure), reopens paging and stops
        // the pull-to-refresh spinner.
        if (Boolean.FALSE.equals(isLoading)) {
            isAddingList = false;
            binding.swipe.setRefreshing(false);
        }
    }

    //observable
    private void observableData() {
        viewModel.getLoading().observe(this, new com.zenmelor.android.view.boxPurchase.LoginTradeObserver(this, 3));

        // An answer kept from before the screen was made anew (a rotation) belongs to the old list
        // and is not applied; the first page that init asks for replaces it.
        Data kept = viewModel.listData.getValue();
        viewModel.listData.observe(this, new DataObserver() {
            @Override
            public void onError(int code, String error) {
                // The comparison is by reference, so an error object kept from the old screen is
                // ignored as well.
                if (viewModel.listData.getValue() == kept) return;
                isAddingList = false;
                binding.swipe.setRefreshing(false);
                dm.openErrorActivity(getString(R.string.error_serverError), error);
            }

            @Override
            public void onSuccess(Data data) {
                if (data == kept) return;
                List<RelationData> userData = data.getListFromJson(RelationData.class);
                setList(userData);
                // pageNum is updated only after setList, because setList reads it as the page just
                // received. Page 1 replaces the list, and then pageNum becomes the next page, such
                // as 2.
                pageNum = data.getNextPage();
            }
        });

        viewModel.actionData.observe(this, new DataObserver() {
            @Override
            public void onError(int code, String error) {
                dm.openErrorActivity(getString(R.string.error_serverError), error);
            }

            @Override
            public void onSuccess(Data data) {
                // Removes the row at the position reported by the last delete result, not one
                // looked up by account.
                adapter.deleteOne(deletePosition);
            }
        });
    }

    private void requestGetAllBlack() {
        // Set here so the load-more guard sees the request as in flight straight away.
        isAddingList = true;
        HashMap map = params.createParams();
        map.put("account_seq", params.helper.getUserSeq());
        map.put("pagenum", pageNum);
        String url = getString(R.string.api_black_list);
        viewModel.loading.setValue(Boolean.TRUE);
        // Disposing the previous request means a late page from before a refresh cannot be
        // appended to the new list.
        if (listRequest != null) listRequest.dispose();
        // The handler is built with kind 9, and its observer is kept both here and in the view
        // model's disposables.
        listRequest = new LoadingResultHandler(viewModel, 9).request(url, map);
        viewModel.disposables.add(listRequest);
    }

    private void requestDeleteBlack(int targetSeq) {
        HashMap map = params.createParams();
        map.put("account_seq", params.helper.getUserSeq());
        map.put("target_account_seq", targetSeq);
        String url = getString(R.string.api_black_delete);
        viewModel.loading.setValue(Boolean.TRUE);
        // The delete request is not stored in listRequest, so a refresh does not cancel it.
        RequestObserver request = new ErrorResultHandler(viewModel, 8).request(url, map);
        viewModel.disposables.add(request);
    }

    //set list
    private void setList(List<RelationData> list) {
        // pageNum still holds the number of the page that was requested, because onSuccess
        // advances it only after this call.
        if (pageNum == 1) {
            adapter.refresh(list);
            binding.swipe.setRefreshing(false);
        } else {
            adapter.addList(list);
        }

        isAddingList = false;
    }

    // Entry points used by the shared callback classes
    public static void handleDeleteResult(BlacklistActivity activity, ActivityResult result) {
        activity.onDeleteResult(result);
    }

    /**
     * Forwards to the same method as the static onLoadingChanged above.
     */
    public static void handleLoading(BlacklistActivity activity, Boolean isLoading) {
        activity.onLoadingChanged(isLoading);
    }

    public static void refreshList(BlacklistActivity activity) {
        activity.refresh();
    }

    public static void handleAddResult(BlacklistActivity activity, ActivityResult result) {
        activity.onAddResult(result);
    }
}
