/*
 * Shows the obtainable coupons tab and follows the same request loop as the coupon box tab. Scroll
 * and swipe events post a message with what 3002 and arg1 0 to a shared Handler. setObtainableData
 * later receives the list, clears the spinner and the in-progress flag, and updates the total
 * line. Tapping the register text builds an Intent for PaperCouponActivity and hands it to the
 * callbacks to launch.
 */
package com.zenmelor.android.view.main.drawer.couponBox.fragments;

import app.decor.EdgeSpacingDecoration2;

import app.ui.listener.ViewClickListener;
import app.listener.ScrollListener;

import android.content.Intent;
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
import com.zenmelor.android.databinding.VpCouponboxObtainableBinding;
import com.zenmelor.android.view.main.drawer.couponBox.CouponBoxCallbacks;
import com.zenmelor.android.view.main.drawer.couponBox.adapter.AdapterCouponObtainableRv;
import com.zenmelor.android.view.main.drawer.couponBox.paperCoupon.PaperCouponActivity;

import java.util.List;

import app.ui2.BaseFragment;

//VpCouponboxFragment UI
public class ObtainableFragment extends BaseFragment {
    /**
     * Static and overwritten by each newInstance call; the adapter receives this same Handler, so
     * the fragment and the adapter share one target.
     */
    private static Handler handler;
    private static CouponBoxCallbacks event;
    private VpCouponboxObtainableBinding binding;
    private AdapterCouponObtainableRv obtainableAdapter = null;
    /**
     * Set to true when scrolling requests a page, and cleared only when data arrives in
     * setObtainableData. While it is true, both load-more and swipe refresh are ignored.
     */
    private boolean isAddingList = false; //목록 추가 요청 중 여부

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = VpCouponboxObtainableBinding.inflate(inflater, container, false); // binding객체 생성
        setBinding(binding); setDefaultMethod(requireContext());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        //binding된 Layout의 View Component setting
        setView();
    }

    //ObtainableFragment instance 생성
    public ObtainableFragment() { }
    public static ObtainableFragment newInstance(Handler handler, CouponBoxCallbacks _event) {
        ObtainableFragment.handler = handler;
        ObtainableFragment.event = _event;
        return new ObtainableFragment();
    }

    public static CouponBoxCallbacks getEvent() { return event; }

    //Adapter data update Event
    public void setObtainableData(List<IssCoupon> list, int totalPage, boolean overLay) {
        // Data can arrive before onCreateView has set the binding; in that case it is dropped, not
        // kept for later.
        if (this.binding == null) return;

        // 전달받은 bool status에 따라떼 list를 coupon Adapter의 refresh 혹은 add를 처리함 해당 Adapter는 bool status를 받아그에 따라 갱신.
        if (overLay) this.obtainableAdapter.refresh(list); else this.obtainableAdapter.addList(list);
        // Stops the swipe spinner whether this response came from a refresh or a load-more,
        // because the load-more check also reads the spinner state.
        binding.SwObtainable.setRefreshing(false);
        //list가 갱신중이였다면 이제 갱신을 마치고 다시 갱신가능하도록 false설정
        this.isAddingList = false;

        String _msg = getString(R.string.sentence_coupon_total) + totalPage + getString(R.string.sentence_coupont_total_unit);
        binding.TxtDatacntObtainable.setText(
                dm.highlightText(_msg, String.valueOf(totalPage), true, R.color.totalPageText_color)
        );
    }

    //handler obj: VpCouponBox = 1, obtainable(현재Fragment) = 0
    private void setRefreshOfHandler(int page) {
        Message msg = handler.obtainMessage();
        msg.what = 3002;
        msg.arg1 = 0;
        msg.arg2 = page;
        handler.sendMessage(msg);
    }

    //Fragment의 View들 설정
    public void setView() {
        this.binding.TxtRegister.setOnClickListener(this.onClick);
        this.obtainableAdapter = new AdapterCouponObtainableRv(handler, Glide.with(this), event);
        this.binding.RvObtainable.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        this.binding.RvObtainable.addItemDecoration(new EdgeSpacingDecoration2(this.context, 14, 28, 14, 20));
        this.binding.RvObtainable.setAdapter(this.obtainableAdapter);
        this.binding.RvObtainable.addOnScrollListener(new ScrollListener() {
            @Override
            public final void onLoadMore() {
                // Calls getNextPage(true) where the coupon box tab passes false; a zero result
                // stops further page requests.
                if (getEvent().getNextPage(true) != 0 && !binding.SwObtainable.isRefreshing() && !isAddingList) {
                    //현재 묶음을 갱신중이라고 표시
                    isAddingList = true;
                    setRefreshOfHandler(0);
                }
            }
        });
        // SwipeRefreshLayout Event 처리
        this.binding.SwObtainable.setOnRefreshListener(() -> {
            if (!isAddingList) setRefreshOfHandler(1);
        });
    }

    /**
     * A field initializer runs at construction, so this listener already exists when setView
     * attaches it to the register text.
     */
    ViewClickListener onClick = new ViewClickListener() {
        @Override
        public final void onViewClick(View v) {
            int viewId = v.getId();
            if(viewId == R.id.TXT_register) {
                Intent _intent = new Intent(getContext(), PaperCouponActivity.class);
                // The launch goes through the callbacks instead of the fragment, carrying
                // requestCode 14 as an extra.
                _intent.putExtra("requestCode", 14);
                getEvent().launched(_intent);
            }
        }
    };
}
