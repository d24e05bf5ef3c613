/*
 * Lists the signed-in user's questions page by page, with pull-to-refresh, a keyword search and a
 * status filter picked from a popup menu. setView builds the view model, request params and
 * adapter, wires the listeners, subscribes to the view model and asks for the first page. Every
 * request goes through requestGetAllUserQna, which sends the page, filter and keyword and drops
 * any request still pending. Answers arrive through listLiveData: page 1 replaces the list, later
 * pages append, and the answer's next-page number drives further loading. pageNum, isAddingList
 * and the refresh spinner are the shared state that keeps scrolling, refreshing and searching from
 * overlapping.
 */
package com.zenmelor.android.view.main.drawer.serviceCenter.FAQ.fragment;

import app.request.ProfileRequestC;

import app.callback.DataObserver;

import app.decor.EdgeSpacingDecoration2;

import app.ui.listener.ViewClickListener;

import app.listener.EditorActionListener;

import app.listener.ScrollListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.main.QnaData;
import com.zenmelor.android.databinding.FragementQnaBinding;
import com.zenmelor.android.view.community.comment.LoaderPublisher;
import com.zenmelor.android.view.main.drawer.serviceCenter.FAQ.QnA.QnaViewModel;
import com.zenmelor.android.view.main.drawer.serviceCenter.FAQ.QnA.adapter.AdapterQnA;

import java.util.HashMap;
import java.util.List;

import app.ui2.BaseFragment;
import app.ui2.BaseViewModel;
import app.ui2.DeviceInfo;
import app.ui2.RequestObserver;

public class QnaFragment extends BaseFragment {

    /** Binding */
    private FragementQnaBinding binding;
    /** Param */
    private ProfileRequestC params;
    /** Layout */
    private AdapterQnA adapter = null;
    /** Data */
    private int lastMenu = 0;
    /**
     * Page the next request asks for. 1 means start over and replace the list; 0, taken from an
     * answer's next page, stops load-more.
     */
    private int pageNum = 1;
    private int mType = 0;
    private int dataCnt = 0;
    /**
     * Captured only when a page-1 request goes out, so later pages keep the same keyword after
     * setQnAData empties the search box.
     */
    private String searchKeyword = "";
    private InputMethodManager inputMethodManager;
    /** ViewModel */
    private QnaViewModel viewModel;

    /**
     * True while a load-more request is pending. It blocks another load-more and a swipe refresh,
     * and it is cleared on success, on error or when loading ends.
     */
    private boolean isAddingList = false;
    /** The list request still pending, dropped when the next one goes out so that an older answer
     *  (a page of the previous sort or search) cannot land on the new list. */
    private RequestObserver listRequest = null;

    public QnaFragment() {}

    public static QnaFragment newInstance() {
        return new QnaFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragementQnaBinding.inflate(inflater, container, false);
        setBinding(binding);
        setDefaultMethod(getContext());
        setView();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void setView() {
        viewModel = new ViewModelProvider(this).get(QnaViewModel.class);
        params = new ProfileRequestC(context, dm);
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        setOnClick();
        /** Adapter */
        adapter = new AdapterQnA(this);
        binding.RvQnA.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        binding.RvQnA.addItemDecoration(new EdgeSpacingDecoration2(context, 23, 0, 35,20));
        binding.RvQnA.setAdapter(adapter);
        binding.RvQnA.addOnScrollListener(new ScrollListener() {
            @Override
            public void onLoadMore() {
                // Appends only when another page exists and no refresh or append is already
                // running.
                if (pageNum != 0 && !binding.SwQnA.isRefreshing() && !isAddingList) {
                    isAddingList = true;
                    requestGetAllUserQna();
                }
            }
        });
        binding.SwQnA.setOnRefreshListener(this::refreshIfNotAddingList);
        binding.EdtSearchPd.setOnEditorActionListener(new EditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId) {
                // Only the Done key searches; any other action returns false and is left to the
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0); // 키보드 내리기
                    refreshQnAData();
                    return true;
                }
                return false;
            }
        });

        observableData();
        requestGetAllUserQna();
    }

    private void observableData() {
        viewModel.getLoading().observe(getViewLifecycleOwner(), this::onLoading);

        /** QnA List Request */
        // An answer kept from before the screen was made anew (a rotation) belongs to the old list
        // and is not applied; the first page that init asks for replaces it.
        Data kept = viewModel.listLiveData.getValue();
        viewModel.listLiveData.observe(getViewLifecycleOwner(), new DataObserver() {
            @Override
            public void onError(int errorCode, String msg) {
                if (viewModel.listLiveData.getValue() == kept) return;
                isAddingList = false;
                binding.SwQnA.setRefreshing(false);
                dm.openErrorActivity(getString(R.string.default_error_2), msg);
            }

            @Override
            public void onSuccess(Data data) {
                // setQnAData runs before pageNum moves on, so it still sees the page that was
                // asked for. For example, a request for page 1 answered with next page 2 replaces
                // the list and leaves pageNum at 2 for the next scroll.
                if (data == kept) return;
                dataCnt = data.getDataCnt(); // 전체 데이터 개수 세팅
                isAddingList = false;
                setQnAData(data.getListFromJson(QnaData.class)); // 전체 데이터 세팅
                pageNum = data.getNextPage();
            }
        });
    }

    private void onLoading(Boolean isLoading) {
        if (isLoading == null) return;
        dm.showLoading(isLoading);
        // A request that ends, even without an answer (network failure), reopens paging and stops
        // the pull-to-refresh spinner.
        if (!isLoading) {
            isAddingList = false;
            binding.SwQnA.setRefreshing(false);
        }
    }

    /**
     * Registered while the fragment is being constructed, as the result API requires; it is public
     * because HolderQnA launches the detail screen with it.
     */
    public ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onResult);

    private void onResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK)
            refreshQnAData();
    }

    /**
     * A pull during a pending append is ignored; the spinner is stopped when that request's
     * loading ends.
     */
    private void refreshIfNotAddingList() {
        if (!isAddingList)
            refreshQnAData();
    }

    public void refreshQnAData() {
        pageNum = 1;
        requestGetAllUserQna();
    }

    private void requestGetAllUserQna() {
        BaseViewModel viewModel = this.viewModel;
        DeviceInfo params = this.params;
        // Only a fresh first page reads the search box; appended pages reuse the stored keyword.
        if (pageNum == 1) searchKeyword = binding.EdtSearchPd.getText().toString();
        HashMap map = params.getParams();
        map.put("account_seq", params.helper.getUserSeq());
        map.put("pagenum", pageNum);
        map.put("select_type", mType);
        map.put("keyword", searchKeyword);
        String url = getString(R.string.api_qna_list);
        viewModel.loading.setValue(Boolean.TRUE);
        // Disposing the earlier request first keeps a late answer from an old filter, search or
        // page from being applied to this list.
        if (listRequest != null) listRequest.dispose();
        listRequest = new LoaderPublisher(viewModel, 4).request(url, map);
        viewModel.disposables.add(listRequest);
    }

    private void setQnAData(List<QnaData> list) {
        // The box is cleared after every answer, while searchKeyword keeps the active term for
        // paging.
        binding.EdtSearchPd.setText("");
        if (pageNum == 1) adapter.refresh(list);
        else adapter.addList(list);
        binding.SwQnA.setRefreshing(false);

        String totalQnA = getString(R.string.qna_32)+dataCnt+getString(R.string.qna_33);
        // The total is built from two string resources around the count, and only the count text
        // is highlighted.
        binding.TxtTotal.setText(dm.highlightText(totalQnA, String.valueOf(dataCnt), true, R.color.a1ABF86));
    }

    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View view) {
            if (view.getId() == R.id.img_sort) getPopupMenu().show();
            else if (view.getId() == R.id.Img_search) refreshQnAData();
        }
    };

    private PopupMenu getPopupMenu() {
        PopupMenu popupMenu = new PopupMenu(context, binding.imgSort);
        popupMenu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.qna_sort_all) {
                if (lastMenu != 0) {
                    lastMenu = 0;
                    binding.TxtValue.setText(getString(R.string.qnaList_7));
                }
            } else if (item.getItemId() == R.id.qna_sort_progress) {
                if (lastMenu != 1) {
                    lastMenu = 1;
                    binding.TxtValue.setText(getString(R.string.qna_35));
                }
            } else if (item.getItemId() == R.id.qna_sort_answered) {
                if (lastMenu != 3) {
                    lastMenu = 3;
                    binding.TxtValue.setText(getString(R.string.qna_accept));
                }
            } else if (item.getItemId() == R.id.qna_sort_waiting) {
                if (lastMenu != 2) {
                    lastMenu = 2;
                    binding.TxtValue.setText(getString(R.string.qna_36));
                }
            }
            // mType is updated and the list reloaded from page 1 even when the filter already
            // selected is picked again.
            mType = lastMenu;
            refreshQnAData();
            return false;
        });

        // The listener above matches item ids from report_menu, so those items must carry the
        // qna_sort ids to have any effect.
        getActivity().getMenuInflater().inflate(R.menu.report_menu, popupMenu.getMenu());
        return  popupMenu;
    }

    /**
     * Both buttons share one listener that dispatches on the view id.
     */
    private void setOnClick() {
        View[] list = {
                binding.imgSort,
                binding.ImgSearch
        };

        for (View btn : list)
            btn.setOnClickListener(onClick);
    }
}
