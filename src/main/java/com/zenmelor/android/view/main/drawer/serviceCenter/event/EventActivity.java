/*
 * Shows a paged list of events whose sort order comes from a popup menu. init wires the toolbar,
 * the popup, the RecyclerView and swipe refresh, starts observing the ViewModel, then asks for the
 * first page. Every request goes through requestAllEvent, which sends pageNum and orderNum and
 * disposes any request still running. Answers arrive in listData, where setEventData either
 * replaces the list (page 1) or appends to it, and pageNum then takes the server's next page
 * number. isAddingList keeps scroll loading and pull-to-refresh from overlapping, and a pageNum of
 * 0 stops further scroll loading.
 */
package com.zenmelor.android.view.main.drawer.serviceCenter.event;

import app.listener.ScrollListener;
import app.ui.listener.ViewClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupMenu;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.data.model.main.EventData;
import com.zenmelor.android.databinding.ActivityEventBinding;
import com.zenmelor.android.view.community.main.fragments.newsroom.NewsroomRefreshCallback;
import com.zenmelor.android.view.main.drawer.serviceCenter.event.adapter.AdapterEvent;

import java.util.HashMap;
import java.util.List;

import app.callback.DataObserver;
import app.request.ProfileRequestA;
import app.ui2.BaseActivity;
import app.ui2.BaseViewModel;
import app.ui2.DeviceInfo;
import app.ui2.RequestObserver;

/** 이벤트 목록 화면 */
public class EventActivity extends BaseActivity {

    private ActivityEventBinding binding;
    private EventViewModel viewModel;
    private ProfileRequestA params;

    private AdapterEvent adapter = null;
    private PopupMenu popupMenu = null;
    /**
     * Set when scrolling starts a page load and cleared by setEventData or an error; while it is
     * set, neither scrolling nor pull-to-refresh starts another request.
     */
    private boolean isAddingList = false;
    /**
     * The request now running; requestAllEvent disposes it before sending a new one.
     */
    private RequestObserver listRequest = null;

    /**
     * Page to ask for next: starts at 1, goes back to 1 on refresh, and after each answer takes
     * the server's next page; 0 stops scroll loading.
     */
    private int pageNum = 1;
    /**
     * Total count from the last answer, shown in the count line above the list.
     */
    private int dataCnt = 0;
    /**
     * Sort selector sent as select_type: 0 newest, 1 ending soon, 2 ongoing, changed through
     * EventMenuItemClickListener.
     */
    private int orderNum = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEventBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(EventViewModel.class);
        params = new ProfileRequestA(this, dm);
        init();
    }
    @Override
    public void onDestroy() {
        // Disposes pending requests held by the ViewModel before the activity goes away.
        viewModel.clearDisposables();
        super.onDestroy();
    }

    /*** -------------------------------- INIT ------------------------------------------------ */
    private void init() {
        // 1) include1 타이틀 세팅
        binding.include1.backBtn.setOnClickListener(onClick);
        binding.include2.TxtOrder.setOnClickListener(onClick);
        binding.include1.TxtToolbarTitle.setText(getString(R.string.title_event));
        binding.include2.TxtOrder.setText(getString(R.string.title_newest));

        // 2) TxtOrder 팝업메뉴 초기화
        popupMenu = new PopupMenu(this, binding.include2.TxtOrder);
        getMenuInflater().inflate(R.menu.popup_menu_order, popupMenu.getMenu());

        // 3) 리스트 어댑터
        adapter = new AdapterEvent(Glide.with(this));
        binding.RvEvent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.RvEvent.setAdapter(adapter);
        binding.RvEvent.addOnScrollListener(new ScrollListener() {
            @Override
            public void onScrolled() {
                // Example: after page 3 the server answers next page 0, so later scrolls send
                // nothing until a refresh sets pageNum back to 1.
                if (pageNum != 0 && !binding.SwEvent.isRefreshing() && !isAddingList) {
                    isAddingList = true;
                    requestAllEvent();
                }
            }
        });
        binding.SwEvent.setOnRefreshListener(this::refreshIfIdle);

        // 4) ViewModel 관찰 & 초기 데이터 요청
        observableData();
        requestAllEvent();
    }

    /*** -------------------------------- EVENT ------------------------------------------------ */
    /** 클릭 */
    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public void onViewClick(View v) {
            if(v.getId() == R.id.backBtn) { /** 뒤로가기 */
                finish();
            } else if(v.getId() == R.id.TxtOrder) {
                // The listener is attached on each tap and keeps the tapped view so it can relabel
                // it after a choice.
                popupMenu.setOnMenuItemClickListener(new EventMenuItemClickListener(EventActivity.this, v));
                popupMenu.show();
            }
        }
    };

    /*** -------------------------------- SERVER ------------------------------------------------ */

    /** Observable ServerData */
    private void observableData() {
        // The ViewModel's loading flag drives the shared loading indicator; null values are
        // skipped in notifyBoolean.
        viewModel.getLoading().observe(this, this::notifyBoolean);

        // An answer kept from before the screen was made anew (a rotation) belongs to the old list
        // and is not applied; the first page that init asks for replaces it.
        Data kept = viewModel.listData.getValue();
        viewModel.listData.observe(this, new DataObserver() {
            @Override public void onError(int code, String msg) {
                if (viewModel.listData.getValue() == kept) return;
                // An error releases the scroll guard and stops the refresh spinner, so the next
                // scroll or pull can try again.
                isAddingList = false;
                binding.SwEvent.setRefreshing(false);
                dm.openErrorActivity(getString(R.string.error_observer), msg);
            }
            @Override public void onSuccess(Data data) {
                if (data == kept) return;
                dataCnt = data.getDataCnt();
                setEventData(data.getListFromJson(EventData.class));
                // pageNum changes only after setEventData, which reads the old value to choose
                // between replacing (page 1) and appending.
                pageNum = data.getNextPage();
            }
        });
    }

    private void notifyBoolean(Boolean bool) {
        if (bool != null)
            dm.showLoading(bool);
    }

    private void refreshIfIdle() {
        if (!isAddingList)
            refreshEventData();
    }

    /** 이벤트 정보 요청 */
    private void refreshEventData() {
        this.pageNum = 1;
        // Recycled item views are dropped before the list is rebuilt from page 1.
        binding.RvEvent.getRecycledViewPool().clear();
        requestAllEvent();
    }

    private void requestAllEvent() {
        BaseViewModel viewModel = this.viewModel;
        DeviceInfo params = this.params;
        HashMap map = params.getDefaultParams();
        map.put("pagenum", this.pageNum);
        map.put("select_type", this.orderNum);
        String url = getString(R.string.URL_EVENT_GET_ALL);
        // Turns the loading indicator on through the observed loading LiveData.
        viewModel.loading.setValue(Boolean.TRUE);
        if (listRequest != null) listRequest.dispose();
        // The new request is kept so a later call can dispose it, and also joins the ViewModel's
        // disposables, which onDestroy clears.
        listRequest = new NewsroomRefreshCallback(viewModel, 2).request(url, map);
        viewModel.disposables.add(listRequest);
    }

    private void setEventData(List<EventData> list) {
        // Page 1 replaces the adapter's items; any later page is appended.
        if(pageNum == 1) adapter.refresh(list);
        else adapter.addList(list);
        isAddingList = false;
        binding.SwEvent.setRefreshing(false);
        // The count sits between two string parts and only the number is highlighted, e.g. a
        // dataCnt of 12 highlights "12" in the line.
        String countText = getString(R.string.str_transfer_part_1)+dataCnt+getString(R.string.str_transfer_part_2);
        binding.include2.TxtDatacnt.setText(dm.highlightText(countText, String.valueOf(dataCnt), true, R.color.color_09294f));
    }

    /**
     * Package-level access for EventMenuItemClickListener, which reads and sets the order and then
     * calls triggerRefresh to reload from page 1.
     */
    int getOrderNum() { return orderNum; }
    void setOrderNum(int num) { orderNum = num; }

    void triggerRefresh() { refreshEventData(); }

    // Called by ActivityChangeObserver kind 2
    public static void notifyBoolean(EventActivity activity, Boolean bool) {
        activity.notifyBoolean(bool);
    }
}
