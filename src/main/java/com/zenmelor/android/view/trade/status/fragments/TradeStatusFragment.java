/*
 * Shows a user's trade history as a paged list. requestList sends the account, type, chosen
 * sub-tab and page number, and the dataResult observer either replaces or extends the adapter list
 * and then stores the next page number for the scroll listener. A popup menu picks the sub-tab and
 * reloads from page one. Pull-to-refresh, an answer on detailResult and an OK result from the
 * confirm screen reload from page one too. With type 1, rows can be swiped to send a delete
 * request. requestDetail opens the confirm screen once listResult answers.
 */
package com.zenmelor.android.view.trade.status.fragments;

import app.listener.DataViewModel;
import app.listener.DetailRequester;
import app.listener.TradeDeleteRequest;
import app.listener.TradeDetailRequest;
import app.listener.TradeListRequest;

import app.params.TradeParams;

import app.callback.DataObserver;
import app.callback.RetrofitHelper;

import app.listener.ScrollListener;
import app.ui.listener.ViewClickListener;

import app.ui2.BaseFragment;
import app.ui2.RequestObserver;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.trade.TradeHistory;
import com.zenmelor.android.databinding.VpTradeStatusBinding;
import com.zenmelor.android.utils.view.SwipeActionCallback;
import com.zenmelor.android.view.trade.confirm.TradeApplyConfirmActivity;
import com.zenmelor.android.view.trade.status.adapter.AdapterStatusRv;

import java.util.HashMap;
import java.util.List;

public class TradeStatusFragment extends BaseFragment implements DetailRequester {
	private DataViewModel viewModel;
	private AdapterStatusRv adapter;
	private VpTradeStatusBinding binding;
	/**
	 * mTabPosition indexes the label arrays and is sent as sub_type; mTabId holds the last picked
	 * menu id and is 0 until a first pick. mType 0 selects the five-item menu, any other value the
	 * four-item one, and only 1 adds swipe deleting.
	 */
	private int mTabPosition = 0, mType = 0, mTabId = 0;
	/**
	 * The page the next list request asks for: 1 after a refresh, then whatever getNextPage
	 * returned. A value of 0 stops loading at the bottom of the list.
	 */
	private int mPageNum = 1;
	private final int TRADE_STATUS_CODE = 24;
	/**
	 * isDeleteAble is false while a delete is out; isAddingList is true while a further page is
	 * loading, so each flag blocks a second request of its kind.
	 */
	private boolean isDeleteAble = true;
	private boolean isAddingList = false;
	/** The list request in flight; a refresh drops its answer. */
	private RequestObserver listRequest;
	private TradeParams params;


	public static TradeStatusFragment newInstance() {
		return new TradeStatusFragment();
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// A page the pager restores after a rotation gets no setType; it keeps the type it had.
		if (savedInstanceState != null) mType = savedInstanceState.getInt("type");
		binding = VpTradeStatusBinding.inflate(inflater, container, false);
		setBinding(binding);
		setDefaultMethod(getContext());
		viewModel = new ViewModelProvider(this).get(DataViewModel.class);
		params = new TradeParams(this.getContext(), dm);
		return binding.getRoot();
	}


	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setView();
	}

	private void setView() {
		binding.TxtValue.setText(context.getString(R.string.wishlist));
		binding.TxtValue.setOnClickListener(v -> popupShow(v));

		binding.imgSort.setOnClickListener(new ViewClickListener() {
			@Override
			public void onSingleClick(View v) {
				popupShow(binding.TxtValue);
			}
		});

		// The adapter takes mType here, so a setType after the view exists changes requests and
		// menus but not the adapter or the swipe setup below.
		adapter = new AdapterStatusRv(this, mType, Glide.with(this));

		LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);

		binding.recycler.setLayoutManager(manager);
		binding.recycler.setAdapter(adapter);
		binding.recycler.addOnScrollListener(new ScrollListener() {
			@Override
			public void onReachedBottom() {
				// No further page is asked for when there is none (page 0), during a
				// pull-to-refresh, or while one is already loading.
				if (mPageNum == 0 || binding.swipe.isRefreshing() || isAddingList)
					return;
				isAddingList = true;
				requestList();
			}
		});

		binding.swipe.setOnRefreshListener(() -> refreshData());


		if (mType == 1) {
			// Swipe deleting is set up only for type 1.
			SwipeActionCallback swipeCallback = new SwipeActionCallback(new RetrofitHelper() {

				@Override
				public void fail(int position) {
					/// 삭제 옵션
					if (isDeleteAble) {
						// Further swipes are ignored until an answer on detailResult sets the flag
						// back.
						isDeleteAble = false;
						int seq = adapter.list.get(position).getSeq();
						HashMap map = params.getParams();
						map.put("account_seq", params.helper.getUserSeq()); map.put("trade_seq", seq);
						String url = context.getString(R.string.api_trade_history_delete);
						viewModel.loading.setValue(Boolean.TRUE);
						RequestObserver observer = new TradeDeleteRequest(viewModel, 0).request(url, map);
						viewModel.disposables.add(observer);
					}
				}

			}, context);
			ItemTouchHelper touchHelper = new ItemTouchHelper(swipeCallback);
			touchHelper.attachToRecyclerView(binding.recycler);

			binding.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
				@Override
				public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
					// The delete buttons are redrawn on every frame, with the refresh state passed
					// along.
					swipeCallback.drawDeleteButtons(c, binding.swipe.isRefreshing());
				}
			});

		}
		requestList();
		observableData();
	}


	/**
	 * 탭 클릭
	 */
	private void popupShow(View v) {
		PopupMenu popup = new PopupMenu(context, v);
		MenuInflater inflater = requireActivity().getMenuInflater();
		String[] array;
		if (mType == 0) {
			array = new String[]{getString(R.string.wishlist), getString(R.string.registered), getString(R.string.declined), getString(R.string.declined_upload), getString(R.string.upload_completed)};
			inflater.inflate(R.menu.menu_tw_send, popup.getMenu());
		} else {
			array = new String[]{getString(R.string.wishlist), getString(R.string.trading), getString(R.string.trade_completed), getString(R.string.get_declined)};
			inflater.inflate(R.menu.menu_tw_get, popup.getMenu());
		}


		popup.setOnMenuItemClickListener(item -> {
			int id = item.getItemId();
			// Picking the tab already shown does nothing; otherwise the label and the list both
			// change.
			if (id == mTabId)
				return false;
			mTabId = id;

			// For mType 0, choosing R.id.item3 gives position 2, so the label becomes array[2] and
			// sub_type 2 is sent.
			mTabPosition = findTabPosition(id);
			((TextView) v).setText(array[mTabPosition]);
			refreshData();

			return false;
		});

		popup.show();
	}

	public void refreshData() {
		// A page request still in flight is dropped, so its late answer can't change the new list.
		if (listRequest != null) listRequest.dispose();
		isAddingList = false;
		mPageNum = 1;
		binding.recycler.getRecycledViewPool().clear();
		requestList();
	}

	/**
	 * 탭 이벤트
	 */
	private int findTabPosition(int tabId) {
		// The index of tabId among the menu ids for mType, or 0 if it is absent. The id arrays
		// have the same lengths as popupShow's label arrays (5 and 4), so the index fits those
		// arrays.
		int position = 0;
		int[] tabIds;
		if (mType == 0)
			tabIds = new int[]{R.id.item1, R.id.item2, R.id.item3, R.id.item4, R.id.item5};
		else
			tabIds = new int[]{R.id.get_item1, R.id.get_item2, R.id.get_item3, R.id.get_item4};

		for (int i = 0; i < tabIds.length; i++) {
			if (tabIds[i] == tabId) {
				position = i;
				break;
			}
		}
		return position;
	}

	/**
	 * api 호출
	 */
	private void requestList() {
		// The base map comes from params.getParams; the account, type, sub-tab and page are then
		// added to it.
		HashMap map = params.getParams();
		map.put("account_seq", params.helper.getUserSeq()); map.put("type", mType);
		map.put("sub_type", mTabPosition); map.put("pagenum", mPageNum);
		String url = context.getString(R.string.api_trade_history_list);
		viewModel.loading.setValue(Boolean.TRUE);
		RequestObserver observer = new TradeListRequest(viewModel, 0).request(url, map);
		// Kept so refreshData can dispose of it if a refresh starts first.
		listRequest = observer;
		viewModel.disposables.add(observer);
	}

	/**
	 * set data
	 */
	private void setData(List<TradeHistory> list, int cnt) {
		// With mPageNum 1 the answer replaces the list; with any later page it is appended.
		if (mPageNum == 1)
			adapter.refresh(list);
		else
			adapter.addList(list);
		binding.swipe.setRefreshing(false);
		isAddingList = false;

		// With cnt 7, the text is cnt_total + "7" + cnt_total_re, and dm.styleText is given "7" to
		// mark in colorAccent.
		String txt = getString(R.string.cnt_total) + cnt + getString(R.string.cnt_total_re);
		binding.TxtTotal.setText(dm.styleText(txt, String.valueOf(cnt), true, R.color.colorAccent));
	}

	/**
	 * observing
	 */
	private void observableData() {
		// An answer kept from before the screen was made anew (a rotation) belongs to the old list
		// and is not applied; the first page that setView asks for replaces it.
		Data kept = viewModel.dataResult.getValue();
		viewModel.dataResult.observe(getViewLifecycleOwner(), new DataObserver() {
			@Override
			public void onSuccess(Data data) {
				if (data == kept) return;
				List<TradeHistory> list = data.getListFromJson(data.getData(), TradeHistory.class);
				int cnt = data.getDataCnt();
				setData(list, cnt);
				// This runs after setData, because setData reads mPageNum to choose between
				// replacing and appending. For example, a first page answering next page 2 makes
				// the next scroll ask for pagenum 2.
				mPageNum = data.getNextPage();
				dm.hideLoading();
			}

			@Override
			public void onError(int code, String msg) {
				if (viewModel.dataResult.getValue() == kept) return;
				binding.swipe.setRefreshing(false);
				isAddingList = false;
				dm.showErrorDialog(getString(R.string.fail), msg);
			}
		});

		viewModel.detailResult.observe(getViewLifecycleOwner(), new DataObserver() {
			@Override
			public void onSuccess(Data data) {
				// An answer here, success or error, allows deleting again and reloads from page
				// one.
				isDeleteAble = true;
				refreshData();
			}

			@Override
			public void onError(int code, String msg) {
				isDeleteAble = true;
				dm.showErrorDialog(getString(R.string.fail), msg);
				refreshData();
			}
		});

		viewModel.listResult.observe(getViewLifecycleOwner(), new DataObserver() {
			@Override
			public void onSuccess(Data data) {
				// The answer is parsed as one TradeHistory and passed to the confirm screen as
				// st_page_data with type 1.
				TradeHistory item = data.getDataFromJson(TradeHistory.class);
				Intent intent = new Intent(requireContext(), TradeApplyConfirmActivity.class);
				intent.putExtra("type", 1);
				intent.putExtra("st_page_data", item);
				intent.putExtra("requestCode", TRADE_STATUS_CODE);
				dm.hideLoading();
				// The confirm screen's outcome comes back through resultLauncher to
				// onLaunchResult.
				resultLauncher.launch(intent);
			}

			@Override
			public void onError(int code, String msg) {
				dm.showErrorDialog(requireContext().getString(R.string.fail), msg);
			}
		});


		viewModel.getLoading().observe(getViewLifecycleOwner(), loading -> {
			// A null loading value is skipped; others are passed to dm.setLoading.
			if (loading != null) {
				dm.setLoading(loading);
			}
		});


	}


	@Override
	public void requestDetail(int seq) {
		// Called through DetailRequester; the trade's seq goes into the request, and the answer is
		// handled by the listResult observer.
		HashMap map = params.getParams();
		map.put("account_seq", params.helper.getUserSeq()); map.put("trade_seq", seq);
		String url = getString(R.string.api_trade_detail);
		viewModel.loading.setValue(Boolean.TRUE);
		RequestObserver observer = new TradeDetailRequest(viewModel, 0).request(url, map);
		viewModel.disposables.add(observer);
	}

	public void setType(int type) {
		// Must be called before the view is created for the adapter and swipe deleting to follow
		// the type.
		this.mType = type;
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		// Read back in onCreateView, so a recreated page keeps its type.
		outState.putInt("type", mType);
	}

	/**
	 * Registered as a field initializer, so it exists when the fragment is constructed, which the
	 * activity-result API requires before the fragment is created.
	 */
	public ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onLaunchResult(result));

	private void onLaunchResult(ActivityResult result) {
		// Only RESULT_OK reloads; any other result leaves the list as it was.
		if (result.getResultCode() == Activity.RESULT_OK) {
			refreshData();
		}
	}


}
