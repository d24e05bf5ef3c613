/*
 * Lists friend requests page by page and lets each row accept or reject one. init wires the
 * toolbar, pull to refresh, the recycler and scroll paging, then observes two view-model streams
 * before asking for page 1. listData fills or extends the adapter, and actionData removes the row
 * whose accept or reject succeeded. pageNum, isAddingList and deletePosition are the state shared
 * between the request methods and those observers. Leaving the screen reports RESULT_OK if any
 * action succeeded.
 */
package com.zenmelor.android.view.friend.main.apply;

import app.ui2.BaseActivity;
import app.ui2.RequestObserver;

import app.callback.DataObserver;

import param.FriendApplyParams;

import app.listener.ScrollListener;
import app.ui.listener.ViewClickListener;

import app.listener.ErrorResultHandler;
import app.listener.SignupResultHandler;

import app.friendapply.FriendApplyViewModel;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.user.RelationData;
import com.zenmelor.android.databinding.ActivityFriendApplyBinding;
import com.zenmelor.android.view.friend.main.apply.adapter.FriendApplyAdapter;

import java.util.HashMap;
import java.util.List;

public class FriendApplyActivity extends BaseActivity {

  private ActivityFriendApplyBinding binding;
  private FriendApplyViewModel viewModel;

  /**
   * Page to ask for next. It starts at 1, is reset to 1 by refresh, and takes the next page from
   * each list answer; 0 stops scroll paging.
   */
  private int pageNum = 1;
  /**
   * True while a scroll-triggered page request is out, so further scroll events send no
   * duplicates; setList clears it.
   */
  private boolean isAddingList;

  private FriendApplyParams params;

  private FriendApplyAdapter adapter;
  /**
   * Set once any accept or reject succeeds, so the back handler returns RESULT_OK to the caller.
   */
  private boolean isNeedRefresh = false;

  /**
   * Row index of the last accept or reject sent; only the latest one is kept.
   */
  private int deletePosition;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityFriendApplyBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    viewModel = new ViewModelProvider(this).get(FriendApplyViewModel.class);
    params = new FriendApplyParams(this, dm);
    init();
  }

  @Override
  public void onDestroy() {
    // Clears the calls that the request methods added to viewModel.disposables, before the base
    // class tears down.
    viewModel.clearDisposables();
    super.onDestroy();
  }

  private void init() {
    binding.include1.TxtToolbarTitle.setText(getString(R.string.friend_requests_title));
    binding.include1.line.setVisibility(View.GONE);
    binding.include1.backBtn.setOnClickListener(new ViewClickListener() {
      @Override
      public void onViewClick(View v) {
        onBackPressed();
      }
    });

    //swipe refresh
    binding.swipe.setOnRefreshListener(this::onSwipeRefresh);

    //recycler
    adapter = new FriendApplyAdapter(this, Glide.with(this));
    binding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    binding.recycler.setAdapter(adapter);
    binding.recycler.addOnScrollListener(new ScrollListener() {
      @Override
      public void onScrolled() {
        // Loads the next page only while more pages remain (pageNum not 0) and no page request is
        // out. The flag is raised right after, so the following scroll events are ignored until
        // setList runs.
        if (pageNum != 0 && !isAddingList) {
          requestFriendApply();

          isAddingList = true;
        }
      }
    });

    //observe viewModel
    observableData();

    //request friend apply list
    requestFriendApply();

    // Back, from the toolbar button or the system, ends here; the true argument keeps the callback
    // enabled.
    getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
      @Override
      public void handleOnBackPressed() {
        if (isNeedRefresh)
          setResult(RESULT_OK);
        overridePendingTransition(0, 0);
        finish();
      }
    });
  }

  private void onSwipeRefresh() {
    refresh();
    // The pull spinner is dropped at once; loading is shown through showLoading while the request
    // runs.
    binding.swipe.setRefreshing(false);
  }

  private void showLoading(Boolean isShow) {
    // A null loading value is ignored rather than passed to dm.setProgress.
    if (null != isShow) {
      dm.setProgress(isShow);
    }
  }

  private void observableData() {

    viewModel.getLoading().observe(this, this::showLoading);

    // An answer kept from before the screen was made anew (a rotation) belongs to the old list
    // and is not applied; the first page that init asks for replaces it.
    Data kept = viewModel.listData.getValue();
    // The identity check with kept skips only the exact object stored before observing, which
    // LiveData hands to a new observer at once; any answer set later is applied.
    viewModel.listData.observe(this, new DataObserver() {
      @Override
      public void onError(int status, String message) {
        // onError gets no Data, so the current value is read to tell whether this is the kept
        // answer.
        if (viewModel.listData.getValue() == kept) return;
        dm.showAlert(getString(R.string.alert_notice), message);
      }

      @Override
      public void onSuccess(Data data) {
        if (data == kept) return;
        List<RelationData> list = data.getListFromJson(data.getData(), RelationData.class);
        // setList runs before pageNum changes, so it still sees the page asked for: page 1
        // replaces the list and any other page appends. For example, asking for page 1 with a next
        // page of 2 leaves pageNum at 2 for the next scroll.
        setList(list);
        pageNum = data.getNextPage();
      }
    });

    // So is an accept or reject kept from before: its row is not in the list asked anew.
    Data keptAction = viewModel.actionData.getValue();
    viewModel.actionData.observe(this, new DataObserver() {
      @Override
      public void onError(int status, String message) {
        dm.showAlert(getString(R.string.alert_notice), message);
      }

      @Override
      public void onSuccess(Data data) {
        // The flag is raised even for the kept answer, since that action did succeed; only the row
        // removal is skipped.
        isNeedRefresh = true;
        if (data != keptAction) adapter.deleteOne(deletePosition);
      }
    });
  }

  private void refresh() {
    // Going back to 1 makes setList replace the list rather than append.
    pageNum = 1;
    requestFriendApply();
  }

  private void requestFriendApply() {
    HashMap map = params.createParams();
    map.put("account_seq", params.helper.getAccountSeq());
    map.put("pagenum", pageNum);
    map.put("select_type", 1);
    String url = getString(R.string.api_relation_request_list);
    // Loading is raised before the call, so showLoading shows progress while it runs.
    viewModel.loading.setValue(Boolean.TRUE);
    RequestObserver call = new ErrorResultHandler(viewModel, 1).request(url, map);
    viewModel.disposables.add(call);
  }

  /**
   * Called by a row holder with the row's seq, the chosen state and the bound position; the seq is
   * sent as request_seq.
   */
  public void requestCtlRelation(int accountSeq, int state, int deletePosition) {
    // Kept for the actionData observer, which deletes this row on success.
    this.deletePosition = deletePosition;
    HashMap map = params.createParams();
    map.put("account_seq", params.helper.getAccountSeq());
    map.put("request_seq", accountSeq);
    map.put("state", state);
    String url = getString(R.string.api_relation_ctrl_request);
    viewModel.loading.setValue(Boolean.TRUE);
    RequestObserver call = new SignupResultHandler(viewModel, 1).request(url, map);
    viewModel.disposables.add(call);
  }

  private void setList(List<RelationData> list) {
    if (pageNum == 1) {
      adapter.refresh(list);
      // Also stops the pull spinner when a page 1 answer arrives.
      binding.swipe.setRefreshing(false);
    } else {
      adapter.addList(list);
    }
    isAddingList = false;
  }

  // Called by MultiActionListener's refresh
  public static void runInitRefresh(FriendApplyActivity activity) {
    // Runs the same path as a pull: page 1 is asked for again and the spinner is stopped.
    activity.onSwipeRefresh();
  }
}
