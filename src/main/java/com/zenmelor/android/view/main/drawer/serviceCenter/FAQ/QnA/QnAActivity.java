/*
 * Loads the user's questions page by page into a list. It offers a popup filter (all, waiting,
 * answered), pull to refresh and loading more on scroll. Every load goes through
 * requestGetAllUserQna, which sends pagenum and select_type, marks loading, disposes the previous
 * pending request and adds the new one to the view model's disposables. Answers come back on the
 * view model's listLiveData. A page-1 answer replaces the list, any other page is appended, and
 * pageNum then takes the next page the answer reports. The isAddingList flag and the loading
 * observer stop scroll loads from overlapping, and onDestroy clears the view model's disposables.
 */
package com.zenmelor.android.view.main.drawer.serviceCenter.FAQ.QnA;

import app.request.ProfileRequestC;

import app.callback.DataObserver;

import app.listener.ScrollListener;
import app.ui.listener.ViewClickListener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.main.QnaData;
import com.zenmelor.android.databinding.ActivityFaqQnaBinding;
import com.zenmelor.android.view.community.comment.LoaderPublisher;
import com.zenmelor.android.view.main.drawer.serviceCenter.FAQ.QnA.adapter.AdapterQnA;
import com.zenmelor.android.view.main.drawer.serviceCenter.FAQ.question.QuestionActivity;

import java.util.HashMap;
import java.util.List;

import app.ui2.BaseActivity;
import app.ui2.RequestObserver;

public class QnAActivity extends BaseActivity {
    private ActivityFaqQnaBinding binding;
    private QnaViewModel viewModel;
    private ProfileRequestC params;
    private AdapterQnA adapter = null;
    /**
     * Index of the chosen filter: 0 all, 1 waiting, 2 answered. It is copied into mType, which
     * goes out as select_type.
     */
    private int lastMenu = 0;
    /**
     * Page to ask for next. Page 1 replaces the list, and 0 stops scroll loading in onLoadMore.
     */
    private int pageNum = 1;
    private int mType = 0;
    private int dataCnt = 0;
    /**
     * This flag keeps scroll loading from overlapping another request. It is cleared on both
     * success and error, and when a request ends without an answer.
     */
    private boolean isAddingList = false;
    /** The list request still pending, dropped when the next one goes out so that an older answer
     *  (a page of the previous sort) cannot land on the new list. */
    private RequestObserver listRequest = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFaqQnaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        viewModel = new ViewModelProvider(this).get(QnaViewModel.class);
        params = new ProfileRequestC(this, dm);

        init();
    }

    /**
     * A new popup is built on each tap of TxtOrder and inflated from the filter menu.
     */
    private PopupMenu getPopup() {
        PopupMenu popupMenu = new PopupMenu(this, binding.TxtOrder);
        popupMenu.setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getItemId() == R.id.menu_review) {
                if (lastMenu != 0) {
                    lastMenu = 0;
                    binding.TxtOrder.setText(getString(R.string.sort_all));
                }
            } else if(menuItem.getItemId() == R.id.menu_middle) {
                if (lastMenu != 1) {
                    lastMenu = 1;
                    binding.TxtOrder.setText(getString(R.string.qna_filter_waiting));
                }
            } else if(menuItem.getItemId() == R.id.menu_low) {
                if (lastMenu != 2) {
                    lastMenu = 2;
                    binding.TxtOrder.setText(getString(R.string.qna_filter_answered));
                }
            }
            // Runs on every item click, even when the current filter is chosen again, so the list
            // always reloads from page 1.
            mType = lastMenu;
            refreshQnAData();
            return false;
        });

        MenuInflater inflater = getMenuInflater();
        Menu menu = popupMenu.getMenu();
        inflater.inflate(R.menu.menu_qna_filter, menu);
        return popupMenu;
    }

    private void init() {
        binding.include1.TxtToolbarTitle.setText(getString(R.string.qna_title));
        setOnClick();

        adapter = new AdapterQnA(null);
        binding.RvQnA.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.RvQnA.setAdapter(adapter);
        binding.RvQnA.addOnScrollListener(new ScrollListener() {
            @Override
            public void onLoadMore() {
                boolean isStatus = false;
                // Loads only while a next page exists and no pull refresh is running. The flag is
                // set before the request so that repeated scroll callbacks cannot send a second
                // one.
                if (pageNum != 0 && !binding.SwQnA.isRefreshing()) {
                    if (!isAddingList) {
                        isAddingList = true;
                        isStatus = true;
                    }
                }

                if (isStatus) {
                    requestGetAllUserQna();
                }
            }
        });
        binding.SwQnA.setOnRefreshListener(() -> {
            // A pull refresh is skipped while a scroll load is pending.
            if (!isAddingList) {
                refreshQnAData();
            }
        });
        // The observers are set up before the first page is requested.
        observableData();
        requestGetAllUserQna();
    }

    private void observableData() {
        viewModel.getLoading().observe(this, isLoading -> {
            if (isLoading != null) {
                dm.showLoading(isLoading);
            }
            // A request that ends, even without an answer (network failure), reopens paging and
            // stops the pull-to-refresh spinner.
            if (Boolean.FALSE.equals(isLoading)) {
                isAddingList = false;
                binding.SwQnA.setRefreshing(false);
            }
        });

        // An answer kept from before the screen was made anew (a rotation) belongs to the old list
        // and is not applied; the first page that init asks for replaces it.
        Data kept = viewModel.listLiveData.getValue();
        viewModel.listLiveData.observe(this, new DataObserver() {
            @Override
            public void onError(int serialNum, String error) {
                // If the live data still holds the answer kept from before, this error is not
                // shown.
                if (viewModel.listLiveData.getValue() == kept) return;
                isAddingList = false;
                binding.SwQnA.setRefreshing(false);
                dm.showAlertDialog(getString(R.string.alert_notice), error);
            }

            @Override
            public void onSuccess(Data data) {
                if (data == kept) return;
                List<QnaData> list;
                // The count is set before setQnAData, which displays it.
                dataCnt = data.getDataCnt();
                isAddingList = false;
                list = data.getListFromJson(QnaData.class);
                // setQnAData still sees the old pageNum, so a page-1 answer replaces the list.
                // Only then does pageNum advance; for example, getNextPage returning 2 makes the
                // next scroll load append.
                setQnAData(list);
                pageNum = data.getNextPage();
            }
        });
    }

    private void setQnAData(List<QnaData> list) {
        if (pageNum == 1) {
            adapter.refresh(list);
        } else {
            adapter.addList(list);
        }
        binding.SwQnA.setRefreshing(false);

        // With a count of 12 the text is prefix + "12" + suffix, and only the "12" part is
        // colored.
        String countText = getString(R.string.total_prefix) + dataCnt + getString(R.string.total_suffix);
        binding.TxtDatacnt.setText(dm.getColoredText(countText, String.valueOf(dataCnt), true, R.color.highlight_point));
    }

    private void requestGetAllUserQna() {
        HashMap map = params.getBaseParams();
        map.put("account_seq", params.helper.getUserSeq());
        map.put("pagenum", pageNum);
        map.put("select_type", mType);
        String url = getString(R.string.api_qna_list);
        // Setting loading to true shows the loading indicator. When it turns false, the observer
        // clears isAddingList and stops the refresh spinner.
        viewModel.loading.setValue(Boolean.TRUE);
        // Only one list request stays live, so an answer for an old page or filter cannot reach
        // the new list.
        if (listRequest != null) listRequest.dispose();
        listRequest = new LoaderPublisher(viewModel, 4).request(url, map);
        // Added to the view model's disposables so that clearDisposables in onDestroy ends it.
        viewModel.disposables.add(listRequest);
    }

    private void refreshQnAData() {
        // Resetting to page 1 makes the next answer replace the whole list rather than append to
        // it.
        pageNum = 1; requestGetAllUserQna();
    }

    public ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Only an OK result reloads the list. Any other return leaves it as it is.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    refreshQnAData();
                }
            }
    );

    private void setOnClick() {
        View[] views = {binding.include1.backBtn, binding.TxtOrder, binding.TxtWriteQuestion};

        for (View view : views) {
            view.setOnClickListener(onClick);
        }
    }

    ViewClickListener onClick = new ViewClickListener() { @Override public void onViewClick(View v) {
        if (v.getId() == R.id.backBtn) {
            finish();
        } else if (v.getId() == R.id.TxtOrder) {
            getPopup().show();
        } else if (v.getId() == R.id.TxtWriteQuestion) {
            Intent intent = new Intent(QnAActivity.this, QuestionActivity.class);
            resultLauncher.launch(intent);
        }
    } };

    @Override
    public void onDestroy() {
        // Pending requests are disposed before the activity is torn down.
        viewModel.clearDisposables();
        super.onDestroy();
    }

    // Called by ActivityCallbacks code 1, as the pull refresh: ignored while a scroll load is pending
    public static void refreshIfIdle(QnAActivity activity) {
        // The private flag is read here so the same rule as the pull refresh holds: no reload
        // while a scroll load is pending.
        if (!activity.isAddingList) activity.refreshQnAData();
    }
}
