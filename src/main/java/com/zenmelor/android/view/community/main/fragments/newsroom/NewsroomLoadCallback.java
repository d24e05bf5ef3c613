package com.zenmelor.android.view.community.main.fragments.newsroom;

import app.ui2.BaseViewModel;
import app.ui2.DataCallback;

import com.zenmelor.android.data.Data;
import com.zenmelor.android.view.mypage.attendance.AttendanceViewModel;

import common.CommonViewModel;

// kind selects which view model receives the result
public final class NewsroomLoadCallback extends DataCallback {

    public final int kind;
    public final BaseViewModel target;

    public NewsroomLoadCallback(BaseViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDataReceived(Data data) {
        // kind and target must match: 0 needs a NewsroomViewModel, 1 an AttendanceViewModel,
        // anything else a CommonViewModel. A mismatched pair is accepted here and only fails with
        // ClassCastException when the result arrives.
        switch (kind) {
            case 0:
                NewsroomViewModel vm = (NewsroomViewModel) target;
                vm.pageOneData.setValue(data);
                vm.loading.setValue(false);
                break;
            case 1:
                AttendanceViewModel av = (AttendanceViewModel) target;
                av.rewardData.setValue(data);
                av.loading.setValue(false);
                break;
            default:
                CommonViewModel gv = (CommonViewModel) target;
                gv.listData.setValue(data);
                gv.loading.setValue(false);
                break;
        }
    }

    @Override
    public final void onFailure() {
        // Failure only clears the loading flag; pageOneData, rewardData or listData keeps whatever
        // value it already had.
        switch (kind) {
            case 0:
                ((NewsroomViewModel) target).loading.setValue(false);
                break;
            case 1:
                ((AttendanceViewModel) target).loading.setValue(false);
                break;
            default:
                ((CommonViewModel) target).loading.setValue(false);
                break;
        }
    }
}
