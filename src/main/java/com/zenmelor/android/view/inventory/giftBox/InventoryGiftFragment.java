/*
 * Hosts a two-page ViewPager2 with the received and sent gift lists, switched by two text tabs
 * instead of swiping. setGiftTab keeps lastTabIndex, the tab colours and the pager page in step.
 * allRefresh reloads both pages through the adapter, for example after requestDeleteGift succeeds.
 * The other public methods pass refresh and tab requests on to the parent InventoryMainFragment,
 * and receivable is a flag kept here for other code to set and read.
 */
package com.zenmelor.android.view.inventory.giftBox;

import app.api.ApiRequester;
import app.api.DataCallback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.zenmelor.android.R;
import com.zenmelor.android.data.Data;
import com.zenmelor.android.databinding.VpInventoryGiftboxBinding;
import com.zenmelor.android.view.inventory.giftBox.adapter.AdapterInventoryGift;
import com.zenmelor.android.view.inventory.giftBox.fragments.GiftBoxReceiveFragment;
import com.zenmelor.android.view.inventory.giftBox.fragments.GiftBoxSendFragment;
import com.zenmelor.android.view.inventory.main.InventoryMainFragment;

import java.util.Objects;

import app.ui2.BaseFragment;

public class InventoryGiftFragment extends BaseFragment {

    private VpInventoryGiftboxBinding binding;
    /**
     * Set from getParentFragment in onCreateView; the cast throws if the parent is another type,
     * so this fragment is meant to sit inside an InventoryMainFragment.
     */
    private InventoryMainFragment fragmentInventory;
    private AdapterInventoryGift adapter;
    /**
     * 0 is the received tab and 1 the sent tab, matching the order of fragments given to the
     * adapter.
     */
    private int lastTabIndex = 0;
    private boolean receivable = true;

    public static InventoryGiftFragment newInstance() {
        return new InventoryGiftFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setDefaultMethod(getContext());
        fragmentInventory = (InventoryMainFragment) getParentFragment();
        binding = VpInventoryGiftboxBinding.inflate(inflater, container,false);
        setBinding(binding);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setView();
    }

    View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(v.getId() == R.id.Txt_receive) {
                // Tapping the tab that is already shown does nothing, so the styling is not
                // reapplied and the page does not scroll again.
                if(lastTabIndex != 0) {
                    setGiftTab(0);
                }
            } else if(v.getId() == R.id.Txt_send) {
                if(lastTabIndex != 1){
                    setGiftTab(1);
                }
            }
        }
    };

    private void setView() {
        // Swiping is off, so pages change through the tab taps and setGiftTab.
        binding.VpGiftBox.setUserInputEnabled(false);

        binding.TxtReceive.setOnClickListener(onClick);
        binding.TxtSend.setOnClickListener(onClick);


        // 받은 리스트
        GiftBoxReceiveFragment receiveFragment = GiftBoxReceiveFragment.newInstance();
        // 보낸 리스트
        GiftBoxSendFragment sendFragment = GiftBoxSendFragment.newInstance();

        adapter = new AdapterInventoryGift(requireActivity());
        // Order matters: index 0 must be the receive fragment and 1 the send fragment, because the
        // adapter's refresh methods cast by index and lastTabIndex maps to these pages.
        adapter.addFragments(new Fragment[]{receiveFragment, sendFragment});

        binding.VpGiftBox.setAdapter(adapter);
    }

    /** Tab 변경 **/
    public void setGiftTab(int position) {

        // Any position other than 0 counts as the sent tab; for example, setGiftTab(5) styles
        // Send, stores 1 and shows page 1.
        if(position == 0) {
            lastTabIndex = 0;

            binding.TxtReceive.setTextColor(context.getColor(R.color.C323338));
            binding.TxtReceive.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_corner8_solid_white_0_stroke));

            binding.TxtSend.setTextColor(context.getColor(R.color.C9798AA));
            binding.TxtSend.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_corner8_solid_f6f6f7_0_stroke));
        } else {
            lastTabIndex = 1;

            binding.TxtReceive.setTextColor(context.getColor(R.color.C9798AA));
            binding.TxtReceive.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_corner8_solid_f6f6f7_0_stroke));

            binding.TxtSend.setTextColor(context.getColor(R.color.C323338));
            binding.TxtSend.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_corner8_solid_white_0_stroke));
        }

        // Uses lastTabIndex rather than position, so the page matches the normalised index; true
        // animates the scroll.
        binding.VpGiftBox.setCurrentItem(lastTabIndex, true);
    }

    /** 전체 새로고침 **/
    public void allRefresh() {
        // The adapter is created in setView, so a call made before the view exists does nothing.
        if(adapter != null) {
            adapter.receiveRefresh();
            adapter.sendRefresh();
        }
    }

    /** 그리 박스 새로고침 **/
    public void boxRefresh() {
        // Relies on fragmentInventory having been set in onCreateView.
        fragmentInventory.adapter.boxRefresh();
    }

    /** 그리 상품 새로고침 **/
    public void pdRefresh() {
        fragmentInventory.adapter.pdRefresh();
    }

    /** 그리 박스 리스트 페이지로 이동 **/
    public void setBoxListTab() {
        fragmentInventory.setBoxListTab();
    }

    /** 상품 리스트 탭으로 이동 **/
    public void setPdListTab() {
        // Selects tab 1 of the parent's TlInventory; requireNonNull throws if that tab does not
        // exist.
        Objects.requireNonNull(fragmentInventory.binding.TlInventory.getTabAt(1)).select();
    }

    /** 상품 수신이 가능한지 여부 변경 **/
    public void setReceivable(boolean receivable) {
        this.receivable = receivable;
    }

    /** 상품 수신이 가능한지 여부 가져오기 **/
    public boolean isReceivable() {
        return receivable;
    }



    /** 선물 내역 삭제 **/
    public void requestDeleteGift(int giftSeq) {
        dm.showLoading(true);

        ApiRequester requester = new ApiRequester(context);
        requester.deleteGift(dm.getUserSeq(), giftSeq, new DataCallback(
                "보낸/받은 선물 내역 삭제 요청", dm) {
            @Override
            public void onSuccess(Gson response, Data data) {
                dm.showLoading(false);
                // Both pages reload because the deleted entry may be in either the received or the
                // sent list.
                allRefresh();
            }

            @Override
            public void onNetworkError() {
                dm.showLoading(false);
                // The qualified this picks the fragment's dm rather than any member of the same
                // name in the anonymous callback.
                InventoryGiftFragment.this.dm.openErrorActivity(getString(R.string.error_code_message), getString(R.string.err_network));
            }

            @Override
            public void onServerError(int errorCode, String message) {
                InventoryGiftFragment.this.dm.openErrorActivity(getString(R.string.error_server), message);
            }
        });
    }

}
