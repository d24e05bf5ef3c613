/*
 * Delivers the outcome of one request to a view model chosen by kind: kinds 0 to 5 each name a
 * concrete view model, and every other kind, negative ones included, is taken as a
 * CommonViewModel. On success the response goes into that view model's result LiveData and loading
 * is then set false; on failure only loading is cleared and no data is published. Kind and target
 * must agree, because each branch casts target and a mismatch throws ClassCastException only when
 * the callback fires.
 */
package com.zenmelor.android.view.community.comment;

import com.zenmelor.android.data.Data;
import com.zenmelor.android.view.login.LoginViewModel;
import com.zenmelor.android.view.login.signup.join.SnsJoinViewModel;
import com.zenmelor.android.view.main.drawer.couponBox.CouponBoxViewModel;
import com.zenmelor.android.view.main.inviteFriend.InviteFriendViewModel;
import com.zenmelor.android.view.product.detail.ProductDetailViewModel;

import app.ui2.BaseViewModel;
import app.ui2.DataCallback;
import common.CommonViewModel;

// Request callback that publishes the result into the view model selected by kind.
public final class ErrorPublisher extends DataCallback {
    /**
     * Chooses the branch in both callbacks, so one value must name the same view model type in
     * onFailure and onDataReceived; it is fixed at construction.
     */
    public final int kind;
    /**
     * Held until the request ends and cast per kind; for kind 0 it must be a CommentViewModel,
     * whose likeResultData receives the response.
     */
    public final BaseViewModel target;

    public ErrorPublisher(BaseViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFailure() {
        switch (kind) {
            case 0: ((CommentViewModel) target).loading.setValue(false); break;
            case 1: ((LoginViewModel) target).loading.setValue(false); break;
            case 2: ((SnsJoinViewModel) target).loading.setValue(false); break;
            case 3: ((CouponBoxViewModel) target).loading.setValue(false); break;
            case 4: ((InviteFriendViewModel) target).loading.setValue(false); break;
            case 5: ((ProductDetailViewModel) target).loading.setValue(false); break;
            default: ((CommonViewModel) target).loading.setValue(false); break;
        }
    }

    @Override
    public final void onDataReceived(Data data) {
        switch (kind) {
            case 0: {
                CommentViewModel viewModel = (CommentViewModel) target;
                viewModel.likeResultData.setValue(data);
                viewModel.loading.setValue(false);
                break;
            }
            case 1: {
                LoginViewModel viewModel = (LoginViewModel) target;
                viewModel.dataResult.setValue(data);
                viewModel.loading.setValue(false);
                break;
            }
            case 2: {
                SnsJoinViewModel viewModel = (SnsJoinViewModel) target;
                viewModel.certificationResult.setValue(data);
                viewModel.loading.setValue(false);
                break;
            }
            case 3: {
                CouponBoxViewModel viewModel = (CouponBoxViewModel) target;
                viewModel.marketingAgreeResult.setValue(data);
                viewModel.loading.setValue(false);
                break;
            }
            case 4: {
                InviteFriendViewModel viewModel = (InviteFriendViewModel) target;
                viewModel.makeCodeResult.setValue(data);
                viewModel.loading.setValue(false);
                break;
            }
            case 5: {
                ProductDetailViewModel viewModel = (ProductDetailViewModel) target;
                viewModel.reviewData.setValue(data);
                viewModel.loading.setValue(false);
                break;
            }
            // Any kind above 5 assumes a CommonViewModel and publishes into its detailData.
            default: {
                CommonViewModel viewModel = (CommonViewModel) target;
                viewModel.detailData.setValue(data);
                viewModel.loading.setValue(false);
                break;
            }
        }
    }
}
