/*
 * Delivers a request's outcome to a view model chosen by kind: kinds 0 to 7 name concrete view
 * models, and any other kind expects a ProductListViewModel, whose products LiveData receives the
 * data. Most kinds set their result and then clear loading, but kinds 4 and 6 and the fallback
 * only set data on success and do nothing on failure, so their loading flag is left as it was.
 * Kind 0 fills CommentViewModel.commentListData.
 */
package com.zenmelor.android.view.community.comment;

import com.zenmelor.android.data.Data;
import com.zenmelor.android.view.community.main.fragments.newsroom.NewsroomViewModel;
import com.zenmelor.android.view.login.LoginViewModel;
import com.zenmelor.android.view.main.drawer.couponBox.CouponBoxViewModel;
import com.zenmelor.android.view.main.drawer.serviceCenter.event.EventViewModel;
import com.zenmelor.android.view.mypage.attendance.AttendanceCheckViewModel;
import com.zenmelor.android.view.product.ProductViewModel;
import com.zenmelor.android.view.product.detail.ProductDetailViewModel;

import app.ui2.BaseViewModel;
import app.ui2.DataCallback;
import app.productdialog.ProductListViewModel;

// Request callback that publishes the result into the view model selected by kind.
public final class ResultPublisher extends DataCallback {
    /**
     * Chooses the branch in both callbacks; the fallback covers negative kinds and those above 7.
     */
    public final int kind;
    public final BaseViewModel target;

    public ResultPublisher(BaseViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void emptyStepOne() {}

    private final void emptyStepTwo() {}

    private final void emptyStepThree() {}

    @Override
    public final void onFailure() {
        switch (kind) {
            case 0: ((CommentViewModel) target).loading.setValue(false); break;
            case 1: ((NewsroomViewModel) target).loading.setValue(false); break;
            case 2: ((LoginViewModel) target).loading.setValue(false); break;
            case 3: ((CouponBoxViewModel) target).loading.setValue(false); break;
            case 4: break;
            case 5: ((AttendanceCheckViewModel) target).loading.setValue(false); break;
            case 6: break;
            case 7: ((ProductDetailViewModel) target).loading.setValue(false); break;
            default: break;
        }
    }

    @Override
    public final void onDataReceived(Data data) {
        switch (kind) {
            case 0: {
                CommentViewModel viewModel = (CommentViewModel) target;
                viewModel.commentListData.setValue(data);
                viewModel.loading.setValue(false);
                break;
            }
            case 1: {
                NewsroomViewModel viewModel = (NewsroomViewModel) target;
                viewModel.bannerData.setValue(data);
                viewModel.loading.setValue(false);
                break;
            }
            case 2: {
                LoginViewModel viewModel = (LoginViewModel) target;
                viewModel.resetResult.setValue(data);
                viewModel.loading.setValue(false);
                break;
            }
            case 3: {
                CouponBoxViewModel viewModel = (CouponBoxViewModel) target;
                viewModel.takeCouponResult.setValue(data);
                viewModel.loading.setValue(false);
                break;
            }
            // Kind 4 sets EventViewModel.detailData alone, leaving loading as the caller left it.
            case 4: ((EventViewModel) target).detailData.setValue(data); break;
            case 5: {
                AttendanceCheckViewModel viewModel = (AttendanceCheckViewModel) target;
                viewModel.checkData.setValue(data);
                viewModel.loading.setValue(false);
                break;
            }
            // Kind 6 likewise writes ProductViewModel.dataResult without touching loading.
            case 6: ((ProductViewModel) target).dataResult.setValue(data); break;
            case 7: {
                ProductDetailViewModel viewModel = (ProductDetailViewModel) target;
                viewModel.likeData.setValue(data);
                viewModel.loading.setValue(false);
                break;
            }
            // Any kind outside 0 to 7 casts to ProductListViewModel, so a target of another type
            // throws ClassCastException here.
            default: ((ProductListViewModel) target).products.setValue(data); break;
        }
    }
}
