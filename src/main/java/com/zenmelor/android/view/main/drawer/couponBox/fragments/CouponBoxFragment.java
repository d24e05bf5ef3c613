/*
 * Shows the coupon box tab as a vertical list with swipe-to-refresh and paging on scroll. The
 * fragment does not load data itself: it posts a message with what 3002 and arg1 1 to a shared
 * Handler, and the results come back through setCouponBoxData. That method fills the adapter,
 * stops the refresh spinner and shows the total. The isAddingList flag keeps a scroll-triggered
 * page load and a swipe refresh from being requested at the same time.
 */
package com.zenmelor.android.view.main.drawer.couponBox.fragments;

import app.decor.EdgeSpacingDecoration2;

import app.listener.ScrollListener;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenmelor.android.R;
import com.zenmelor.android.data.model.ect.IssCoupon;
import com.zenmelor.android.databinding.VpCouponboxCouponboxBinding;
import com.zenmelor.android.view.main.drawer.couponBox.CouponBoxCallbacks;
import com.zenmelor.android.view.main.drawer.couponBox.adapter.AdapterCouponCouponBoxRv;

import java.util.List;

import app.ui2.BaseFragment;

public class CouponBoxFragment extends BaseFragment {
    /**
     * Static, so each newInstance call overwrites it for every instance; any earlier fragment then
     * sends to the Handler from the latest call.
     */
    private static Handler handler;
    private static CouponBoxCallbacks event;
    private VpCouponboxCouponboxBinding binding;
    private AdapterCouponCouponBoxRv couponBoxAdapter;
    //목록 추가 요청 중 여부
    private boolean isAddingList = false;

    //생성자
    public CouponBoxFragment() { }
    /**
     * Must run before the view is created, because setView and the message sender read these
     * static fields.
     */
    public static CouponBoxFragment newInstance(Handler handler, CouponBoxCallbacks _event) {
        CouponBoxFragment.handler = handler;
        CouponBoxFragment.event = _event;
        return new CouponBoxFragment();
    }

    public static CouponBoxCallbacks getEvent() { return event; }

    /**
     * Tags the request for this tab with arg1 1. arg2 carries the caller's value: 0 from load-more
     * and 2 from swipe refresh.
     */
    private void setRefreshOfHandler(int page) {
        Message msg = handler.obtainMessage();
        msg.what = 3002;
        msg.arg1 = 1;
        msg.arg2 = page;
        handler.sendMessage(msg);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = VpCouponboxCouponboxBinding.inflate(inflater, container, false); // binding객체 생성
        setBinding(binding); setDefaultMethod(getContext());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        setView(); //화면 세팅
    }

    public void setCouponBoxData(List<IssCoupon> list, int totalPage, boolean overLay) {
        binding.RvCouponBox.getRecycledViewPool().clear();
        if (overLay) couponBoxAdapter.refresh(list); else couponBoxAdapter.addList(list);
        // Resetting isAddingList here is what allows the next load-more or swipe refresh once a
        // response has arrived.
        binding.SwCouponBox.setRefreshing(false); this.isAddingList = false;
        String _msg = getString(R.string.sentence_coupon_total) + totalPage + getString(R.string.sentence_coupont_total_unit);
        binding.TxtDatacntCouponBox.setText(
                dm.highlightText(_msg, String.valueOf(totalPage), true, R.color.totalPageText_color)
        );
    }

    //Fragment의 View들 설정
    public void setView() {
        couponBoxAdapter = new AdapterCouponCouponBoxRv(Glide.with(this), event);
        binding.RvCouponBox.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        binding.RvCouponBox.addItemDecoration(new EdgeSpacingDecoration2(this.context, 14, 28, 14, 20));
        binding.RvCouponBox.setAdapter(couponBoxAdapter);
        binding.RvCouponBox.addOnScrollListener(new ScrollListener() {
            @Override
            public final void onLoadMore() {
                // A page is requested only when getNextPage(false) is non-zero and neither a swipe
                // refresh nor another page load is in progress.
                if (event.getNextPage(false) != 0 && !binding.SwCouponBox.isRefreshing() && !isAddingList) {
                    isAddingList = true; setRefreshOfHandler(0);
                }
            }
        });

        binding.SwCouponBox.setOnRefreshListener(() -> {
            if (!isAddingList) setRefreshOfHandler(2);
        });
    }
}
