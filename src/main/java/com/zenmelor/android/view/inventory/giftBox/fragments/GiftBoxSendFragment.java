package com.zenmelor.android.view.inventory.giftBox.fragments;

import app.api.ApiRequester;
import app.api.DataCallback;

import app.api2.GiftBannerApi;

import app.callback.RetrofitHelper;

import app.listener.ScrollListener;
import app.ui.listener.ViewClickListener;

import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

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
import com.zenmelor.android.data.model.user.UserGift;
import com.zenmelor.android.databinding.VpInventoryGiftboxSendBinding;
import com.zenmelor.android.utils.view.SwipeActionCallback;
import com.zenmelor.android.view.inventory.giftBox.adapter.AdapterInventorySend;
import com.zenmelor.android.view.mypage.gift.GiftBoxActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui2.BaseFragment;

/**
 * Shows the gifts the current user has sent, one page at a time, with a sort menu, pull-to-refresh
 * and swipe-to-delete.
 */
public class GiftBoxSendFragment extends BaseFragment {
	private VpInventoryGiftboxSendBinding binding;
	private PopupMenu popupMenu;
	private AdapterInventorySend adapter = null;
	private SwipeActionCallback swipeController;
	private List<UserGift> sendGift = null;
	private GiftBoxActivity activityGift;
	private boolean isAdding = false;
	private int requestGen = 0; // raised on each reload so answers for an older list are dropped
	/**
	 * pageNum 0 means there is no further page: it is taken from the server's next-page value and
	 * stops onLoadMore. orderType ranges 0 to 4, one per sort menu item.
	 */
	private int userSeq, pageNum = 1, orderType = 0, dataCnt = 0;
	ViewClickListener onClick = new OnClickHandler(this);
	
	public GiftBoxSendFragment() {} // constructor that is empty
	public static GiftBoxSendFragment newInstance() {
		return new GiftBoxSendFragment();
	} // creates a new instance of this fragment
	
	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = VpInventoryGiftboxSendBinding.inflate(inflater, container, false);
		setBinding(binding);
		setDefaultMethod(getContext());
		// The host must be a GiftBoxActivity, or this cast throws; deletions are sent through it.
		activityGift = (GiftBoxActivity) getActivity();
		sendGift = new ArrayList<>(); // initialize ArrayList
		return binding.getRoot(); // get root View
	}
	
	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setView();
	}
	
	@Override
	public void onResume() { // fragment brought back to front
		// Reloads only when the signed-in user changed since the last load, so returning to the
		// screen does not refetch the same list.
		if (userSeq != dm.getUserSeq()) { // different user from before
			userSeq = dm.getUserSeq(); // set to the latest user
			refreshData(); // reload data
		}
		super.onResume();
	}
	
	private void setView() {
		// setting views required to be set at first viewing inventory fragment
		binding.TxtValue.setText(getString(R.string.sort_all)); // default sort label
		userSeq = dm.getUserSeq(); // retrieve current user number
		
		binding.TxtValue.setOnClickListener(onClick);
		binding.imgSort.setOnClickListener(onClick);
		
		popupMenu = new PopupMenu(context, binding.TxtValue); // declare new popup menu
		getActivity().getMenuInflater().inflate(R.menu.menu_gift_send_sort, popupMenu.getMenu());
		
		String keyword = getString(R.string.gift_send_keyword);
		String full = getString(R.string.gift_send_keyword)+getString(R.string.gift_send_manual_mid)
				+getString(R.string.gift_send_manual_end);
		binding.TxtSendManual.setText(dm.highlightText(full, keyword, false, R.color.highlight_point));
		
		// declare adapter and connect with recycler view
		adapter = new AdapterInventorySend(Glide.with(this));
		
		binding.RvGiftboxSend.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
		binding.RvGiftboxSend.setAdapter(adapter);

		// The swipe helper reports the swiped row through fail(position), which deletes that gift.
		swipeController = new SwipeActionCallback(new RetrofitHelper() {
			@Override
			public void fail(int position) {
				deleteData(position);
			}
		}, context);
		
		// delete gift data when swiped
		new ItemTouchHelper(swipeController).attachToRecyclerView(binding.RvGiftboxSend);
		
		// add swipe buttons
		binding.RvGiftboxSend.addItemDecoration(
				new RecyclerView.ItemDecoration() {
			@Override
			public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
				swipeController.drawDeleteButtons(c, binding.SwGiftboxSend.isRefreshing());
			}
		});
		
		binding.RvGiftboxSend.addOnScrollListener(new ScrollListener() {
			@Override
			public void onLoadMore() {
				// isAdding is set before the request and cleared in setSendData, so repeated
				// scroll events cannot fetch the same page twice; no page is fetched during a
				// refresh.
				if (pageNum != 0 && !binding.SwGiftboxSend.isRefreshing() && !isAdding) {
					isAdding = true;
					requestGetAllSendGift(); // get next page's data
				}
			}
		});
		
		binding.SwGiftboxSend.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// A refresh clears the list, so it is ignored while a next page is still loading.
				if (!isAdding) refreshData();
			}
		});
		
		refreshData(); // finally load every sent gift
	}
	
	// opens the sort popup menu when the sort label or icon is clicked
	private class OnClickHandler extends ViewClickListener {
		private final GiftBoxSendFragment fragment;
		
		private OnClickHandler(GiftBoxSendFragment fragment) {
			this.fragment = fragment;
		}
		
		@Override
		public void onSingleClick(View view) {
			// The sort label and the sort icon both open the same menu.
			if (view.getId() == R.id.TxtValue || view.getId() == R.id.imgSort) {
				fragment.popupMenu.setOnMenuItemClickListener(new MenuItemClickHandler(this));
				fragment.popupMenu.show();
			}
		}
	}
	
	// when each popup menu items are clicked
	private class MenuItemClickHandler implements PopupMenu.OnMenuItemClickListener {
		private final OnClickHandler onClickHandler;
		
		private MenuItemClickHandler(OnClickHandler onClickHandler) {
			this.onClickHandler = onClickHandler;
		}
		
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			if (item.getItemId() == R.id.send_sort_all) {
				// The list is reloaded only when the chosen sort differs from the current one.
				if (onClickHandler.fragment.orderType != 0) {
					onClickHandler.fragment.orderType = 0;
					binding.TxtValue.setText(getString(R.string.sort_all)); // show selected order
					onClickHandler.fragment.refreshData(); // make API request
				}
			} else if (item.getItemId() == R.id.send_sort_name) {
				if (onClickHandler.fragment.orderType != 1) {
					onClickHandler.fragment.orderType = 1;
					binding.TxtValue.setText(getString(R.string.gift_sort_name)); // show selected order
					onClickHandler.fragment.refreshData(); // make API request
				}
			} else if (item.getItemId() == R.id.send_sort_waiting) {
				if (onClickHandler.fragment.orderType != 2) {
					onClickHandler.fragment.orderType = 2;
					binding.TxtValue.setText(getString(R.string.gift_sort_waiting)); // show selected order
					onClickHandler.fragment.refreshData(); // make API request
				}
			} else if (item.getItemId() == R.id.send_sort_accepted) {
				if (onClickHandler.fragment.orderType != 3) {
					onClickHandler.fragment.orderType = 3;
					binding.TxtValue.setText(getString(R.string.gift_sort_accepted)); // show selected order
					onClickHandler.fragment.refreshData(); // make API request
				}
			} else if (item.getItemId() == R.id.send_sort_declined) {
				if (onClickHandler.fragment.orderType != 4) {
					onClickHandler.fragment.orderType = 4;
					binding.TxtValue.setText(getString(R.string.gift_sort_declined)); // show selected order
					onClickHandler.fragment.refreshData(); // make API request
				}
			}
			return false;
		}
	}
	
	/**
	 * Does nothing until onCreateView has made the list and setView has made the adapter.
	 */
	public void refreshData() {
		pageNum = 1; // set to first page
		requestGen++;
		if (sendGift != null && adapter != null) {
			// clear both recycler view and data ArrayList
			binding.RvGiftboxSend.getRecycledViewPool().clear();
			sendGift.clear();
			requestGetAllSendGift(); // request to API
		}
	}
	
	// API request to get every gift(s) sent to another user(s)
	private void requestGetAllSendGift() {
		dm.showLoading(true); // show loading animation
		ApiRequester requester = new ApiRequester(context);
		int currentUserSeq = dm.getUserSeq();
		int page = pageNum;
		int order = orderType;
		int gen = requestGen;
		DataCallback callback = new DataCallback("보낸 선물 데이터 요청",
				dm) {
			@Override
			public void onNetworkError() {
				if (gen == requestGen) {
					isAdding = false;
					binding.SwGiftboxSend.setRefreshing(false);
				}
			}
			
			@Override
			public void onSuccess(Gson gson, Data data) {
				if (gen != requestGen) return; // answer for a list that was reloaded since
				// Order matters: the list is extended before setSendData so the swipe helper's
				// copy has the new rows, and pageNum is advanced last because setSendData uses
				// pageNum == 1 to choose replace over append.
				dataCnt = data.getDataCnt(); // get number of all sent gifts
				List<UserGift> remote = gson.fromJson(
						data.getData(), new UserGiftListType().getType()); // change JSON String to gift list
				sendGift.addAll(remote); // add data to gift ArrayList
				setSendData(remote, dataCnt); // set data to available UI
				pageNum = data.getNextPage(); // get number of next page
			}
			
			@Override
			public void onServerError(int errorCode, String failMessage) {
				if (gen == requestGen) {
					isAdding = false;
					binding.SwGiftboxSend.setRefreshing(false);
				}
				// For error code 2, the error screen opens only when the user seq is nonzero.
				if (errorCode == 2) {
					if (dm.getUserSeq() != 0) {
						dm.openErrorActivity(
								getString(R.string.alert_notice), failMessage
						);
					}
				} else dm.openErrorActivity(
						getString(R.string.alert_notice), failMessage); // default
			}
		};
		GiftBannerApi api = requester.services.getGiftBannerApi();
		HashMap deviceInfo = requester.deviceInfo;
		api.getAllSendGift((String) deviceInfo.get("id"), (String) deviceInfo.get("os"),
				(String) deviceInfo.get("model"), (String) deviceInfo.get("version"), currentUserSeq,
				page, order).enqueue(callback);
	}
	
	// set number of total gifts
	private void setDataCnt(int cnt) {
		binding.TxtTotal.setText(dm.highlightText(getString(R.string.total_prefix)
				+ cnt + getString(R.string.total_suffix), String.valueOf(cnt),
				true, R.color.highlight_point));
	}
	
	public void setSendData(List<UserGift> remoteList, int dataCount) {
		binding.RvGiftboxSend.getRecycledViewPool().clear();
		// pageNum is still the page just loaded here, so page 1 replaces the rows and later pages
		// append.
		if (pageNum == 1) { // first page
			adapter.refresh(remoteList);
		} else {
			adapter.addList(remoteList); // add new data
		}
		this.isAdding = false; // finish adding data
		binding.SwGiftboxSend.setRefreshing(false); // hide the refresh
		
		setDataCnt(dataCount); // set gift data
		
		// The swipe helper gets a copy here, but after a delete it is given sendGift itself.
		ArrayList<UserGift> backup = new ArrayList<>(sendGift);
		swipeController.setItems(backup, false,
				dm.getUserSeq(), 2); // reset delete data
	}
	
	// API request to delete a gift data
	private void deleteData(int pos) {
		// Gifts with receive state 1 cannot be deleted; a message is shown instead.
		if (sendGift.get(pos).getRecvState() != 1)  {
			// The gift seq is read before the row is removed. sendGift and the adapter must share
			// the same indices for pos to match.
			activityGift.requestDeleteGift(sendGift.get(pos).getGiftSeq());
			sendGift.remove(pos); // remove item
			adapter.deleteOne(pos); // remove item
			// The total is lowered locally instead of being fetched again.
			dataCnt = dataCnt - 1; // decrement data length
			setDataCnt(dataCnt); // set number of data
			swipeController.setItems(sendGift,false, dm.getUserSeq(), 2);
		} else dm.showMessage(getString(R.string.gift_cannot_delete));
	}
}
