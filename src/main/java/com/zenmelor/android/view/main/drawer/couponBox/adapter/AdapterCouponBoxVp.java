/*
 * Feeds a ViewPager2 with a fixed array of prebuilt fragments and routes loaded coupon pages to
 * them by position: index 0 is expected to be an ObtainableFragment and index 1 a
 * CouponBoxFragment. addFragment must run before the pager asks for pages, because both the page
 * count and page creation read the stored array.
 */
package com.zenmelor.android.view.main.drawer.couponBox.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zenmelor.android.data.model.ect.IssCoupon;
import com.zenmelor.android.view.main.drawer.couponBox.fragments.CouponBoxFragment;
import com.zenmelor.android.view.main.drawer.couponBox.fragments.ObtainableFragment;

import java.util.List;

//VpCouponboxFragment UI
public class AdapterCouponBoxVp extends FragmentStateAdapter {
    /**
     * Owned by the caller. The adapter hands out these exact instances instead of creating new
     * ones, and the field stays null until addFragment receives a non-empty array.
     */
    private Fragment[] fragmentList;

    //생성자
    public AdapterCouponBoxVp(@NonNull FragmentActivity fragmentActivity) { super(fragmentActivity); }

    @SuppressLint("NotifyDataSetChanged")
    public void addFragment(Fragment[] fragments) {
        // A null or empty array is ignored, so the previously stored pages stay in place and no
        // change is announced.
        if (fragments != null && fragments.length != 0) {
            this.fragmentList = fragments;
            notifyDataSetChanged();
        }
    }
    //List에 저장된 Fragment를 페이지에 전달
    @NonNull
    @Override
    public Fragment createFragment(int position) {return this.fragmentList[position];}
    //Fragment가 몇 개 있는지 Count
    @Override
    public int getItemCount() { return this.fragmentList.length; }
    //Adapter가 가진 Fragment instance에 Data를 전달
    public void setCouponBoxData(List<IssCoupon> list, int totalPage, boolean overLay) {
        ((CouponBoxFragment) fragmentList[1]).setCouponBoxData(list, totalPage, overLay);
    }

    public void setObtainableData(List<IssCoupon> list, int totalPage, boolean overLay) {
        if (fragmentList != null && fragmentList.length != 0) {
            Fragment _fm = fragmentList[0];
            if (_fm instanceof ObtainableFragment) {
                ((ObtainableFragment) _fm).setObtainableData(list, totalPage, overLay);
            }
        }
    }
}
