/*
 * Sends a DataCallback result to one of six view models, picked by kind: 0 for newsroom, 1 for
 * point history, 2 for withdrawal, 3 for attendance, 4 for add product, and any other kind for
 * notice. On success, kinds 1 to 4 and the default store the data and clear loading. Kind 0 only
 * stores mainData, leaving loading set for the page request that follows. On failure, every kind
 * only clears loading and stores nothing. The view model must match its kind, or the cast throws
 * ClassCastException.
 */
package com.zenmelor.android.view.community.main.fragments.newsroom;

import com.zenmelor.android.data.Data;

import app.ui2.BaseViewModel;
import app.ui2.DataCallback;

import com.zenmelor.android.view.main.drawer.pointHistory.PointHistoryViewModel;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.withdrawal.WithdrawalViewModel;
import com.zenmelor.android.view.mypage.attendance.AttendanceViewModel;
import product.AddProductViewModel;
import notice.NoticeViewModel;

public final class ViewModelRequestCallback extends DataCallback {
    public final int kind;
    public final BaseViewModel viewModel;

    public ViewModelRequestCallback(BaseViewModel viewModel, int kind) {
        super();
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void onDataReceived(Data data) {
        switch (kind) {
            case 0:
                ((NewsroomViewModel) viewModel).mainData.setValue(data);
                return;
            case 1:
                PointHistoryViewModel pointViewModel = (PointHistoryViewModel) viewModel;
                pointViewModel.resultData.setValue(data);
                pointViewModel.loading.setValue(Boolean.FALSE);
                return;
            case 2: {
                WithdrawalViewModel withdrawalViewModel = (WithdrawalViewModel) viewModel;
                withdrawalViewModel.dataLiveData.setValue(data);
                withdrawalViewModel.loading.setValue(Boolean.FALSE);
                return;
            }
            case 3:
                AttendanceViewModel checkViewModel = (AttendanceViewModel) viewModel;
                checkViewModel.checkData.setValue(data);
                checkViewModel.loading.setValue(Boolean.FALSE);
                return;
            case 4:
                AddProductViewModel addProductViewModel = (AddProductViewModel) viewModel;
                addProductViewModel.dataLiveData.setValue(data);
                addProductViewModel.loading.setValue(Boolean.FALSE);
                return;
            // Any kind outside 0 to 4, for example 7, is treated as the notice screen.
            default:
                NoticeViewModel noticeViewModel = ((NoticeViewModel) viewModel);
                noticeViewModel.dataLiveData.setValue(data);
                noticeViewModel.loading.setValue(Boolean.FALSE);
                return;
        }

    }

    /**
     * No data is posted on failure, so data observers see nothing new and only the loading
     * indicator changes.
     */
    @Override
    public final void onFailure() {
        switch (kind) {
            case 0:
                ((NewsroomViewModel) viewModel).loading.setValue(Boolean.FALSE);
                return;
            case 1:
                ((PointHistoryViewModel) viewModel).loading.setValue(Boolean.FALSE);
                return;
            case 2: {
                ((WithdrawalViewModel) viewModel).loading.setValue(Boolean.FALSE);
                return;
            }
            case 3:
                ((AttendanceViewModel) viewModel).loading.setValue(Boolean.FALSE);
                return;
            case 4:
                ((AddProductViewModel) viewModel).loading.setValue(Boolean.FALSE);
                return;
            default:
                ((NoticeViewModel) viewModel).loading.setValue(Boolean.FALSE);
        }
    }
}
