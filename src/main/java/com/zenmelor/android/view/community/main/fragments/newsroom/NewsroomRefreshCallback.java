/*
 * Delivers a fetched Data result to one of five screen view models, or to a CommonViewModel
 * fallback, by casting target according to kind and writing into that model's LiveData.
 * onDataReceived publishes the data and then clears the loading flag. onFailure only clears
 * loading, so observers keep whatever value was last published. Both methods switch on the same
 * kind values, so the kind chosen at construction must match the concrete class of target for both
 * outcomes.
 */
package com.zenmelor.android.view.community.main.fragments.newsroom;

import app.ui2.BaseViewModel;
import app.ui2.DataCallback;

import com.zenmelor.android.data.Data;
import com.zenmelor.android.view.main.drawer.couponBox.CouponBoxViewModel;
import com.zenmelor.android.view.main.drawer.serviceCenter.event.EventViewModel;
import com.zenmelor.android.view.mypage.attendance.AttendanceViewModel;
import com.zenmelor.android.view.trade.pdUser.TradePdUserViewModel;

import common.CommonViewModel;

// kind selects which view model receives the result
public final class NewsroomRefreshCallback extends DataCallback {

    /**
     * Fixed at construction: 0 is Newsroom, 1 CouponBox, 2 Event, 3 Attendance, 4 TradePdUser, and
     * every other value falls back to CommonViewModel.
     */
    public final int kind;
    /**
     * Held as the base type and cast only when a result arrives, so no type check happens until
     * then.
     */
    public final BaseViewModel target;

    public NewsroomRefreshCallback(BaseViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDataReceived(Data data) {
        // Kind numbers differ from NewsroomLoadCallback: Attendance is 3 here but 1 there, and
        // kind 0 writes nextPageData rather than pageOneData. Any kind above 4 or below 0 casts
        // target to CommonViewModel and writes detailData.
        switch (kind) {
            case 0:
                NewsroomViewModel vm = (NewsroomViewModel) target;
                vm.nextPageData.setValue(data);
                vm.loading.setValue(false);
                break;
            case 1:
                CouponBoxViewModel cv = (CouponBoxViewModel) target;
                cv.couponList.setValue(data);
                cv.loading.setValue(false);
                break;
            case 2:
                EventViewModel ev = (EventViewModel) target;
                ev.listData.setValue(data);
                ev.loading.setValue(false);
                break;
            case 3:
                AttendanceViewModel av = (AttendanceViewModel) target;
                av.extraData.setValue(data);
                av.loading.setValue(false);
                break;
            case 4:
                TradePdUserViewModel tv = (TradePdUserViewModel) target;
                tv.dataLiveData.setValue(data);
                tv.loading.setValue(false);
                break;
            default:
                CommonViewModel gv = (CommonViewModel) target;
                gv.detailData.setValue(data);
                gv.loading.setValue(false);
                break;
        }
    }

    /**
     * Clears loading on the same model type that onDataReceived would have written to, and touches
     * no data LiveData.
     */
    @Override
    public final void onFailure() {
        switch (kind) {
            case 0:
                ((NewsroomViewModel) target).loading.setValue(false);
                break;
            case 1:
                ((CouponBoxViewModel) target).loading.setValue(false);
                break;
            case 2:
                ((EventViewModel) target).loading.setValue(false);
                break;
            case 3:
                ((AttendanceViewModel) target).loading.setValue(false);
                break;
            case 4:
                ((TradePdUserViewModel) target).loading.setValue(false);
                break;
            default:
                ((CommonViewModel) target).loading.setValue(false);
                break;
        }
    }
}
