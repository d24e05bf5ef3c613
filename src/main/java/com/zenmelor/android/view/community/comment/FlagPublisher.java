/*
 * Delivers a request's outcome to a view model picked by kind, with kinds 0 to 6 naming concrete
 * types and any other kind, negative ones included, falling through to CommonViewModel.
 * CommentViewModel.fetchComments builds it with kind 0. On success the kind's LiveData is set and
 * loading is cleared after it; on failure loading is cleared, and for kind 1 loading2 is also
 * raised. Each branch casts target, so a kind given with the wrong view model throws
 * ClassCastException when the request ends.
 */
package com.zenmelor.android.view.community.comment;

import com.zenmelor.android.data.Data;
import com.zenmelor.android.view.login.LoginViewModel;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.ReviewSettingViewModel;
import com.zenmelor.android.view.main.inviteFriend.InviteFriendViewModel;
import com.zenmelor.android.view.mypage.attendance.AttendanceRewardViewModel;
import com.zenmelor.android.view.product.detail.ProductDetailViewModel;
import com.zenmelor.android.view.trade.regist.fragment.TradeInsertViewModel;

import app.ui2.BaseViewModel;
import app.ui2.DataCallback;
import common.CommonViewModel;

// Request callback that publishes the result into the view model selected by kind.
public final class FlagPublisher extends DataCallback {
    /**
     * Fixed at construction and read by both callbacks; the same number names a different view
     * model in each sibling publisher, for example kind 6 is TradeInsertViewModel here but
     * TradeApplyViewModel in StatePublisher.
     */
    public final int kind;
    public final BaseViewModel target;

    public FlagPublisher(BaseViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDataReceived(Data data) {
        switch (kind) {
            case 0: {
                CommentViewModel viewModel = (CommentViewModel) target;
                viewModel.reportResultData.setValue(data);
                viewModel.loading.setValue(false);
                break;
            }
            case 1: {
                LoginViewModel viewModel = (LoginViewModel) target;
                viewModel.emailResult.setValue(data);
                viewModel.loading.setValue(false);
                break;
            }
            case 2: {
                ReviewSettingViewModel viewModel = (ReviewSettingViewModel) target;
                // LoaderPublisher kind 3 writes this same profileResult, so its observers receive
                // results from both callbacks alike.
                viewModel.profileResult.setValue(data);
                viewModel.loading.setValue(false);
                break;
            }
            case 3: {
                InviteFriendViewModel viewModel = (InviteFriendViewModel) target;
                viewModel.enterCodeResult.setValue(data);
                viewModel.loading.setValue(false);
                break;
            }
            case 4: {
                AttendanceRewardViewModel viewModel = (AttendanceRewardViewModel) target;
                viewModel.rewardsData.setValue(data);
                viewModel.loading.setValue(false);
                break;
            }
            case 5: {
                ProductDetailViewModel viewModel = (ProductDetailViewModel) target;
                viewModel.blockData.setValue(data);
                viewModel.loading.setValue(false);
                break;
            }
            case 6: {
                TradeInsertViewModel viewModel = (TradeInsertViewModel) target;
                viewModel.responseData.setValue(data);
                viewModel.loading.setValue(false);
                break;
            }
            // Any kind above 6 assumes a CommonViewModel and publishes into its extraData.
            default: {
                CommonViewModel viewModel = (CommonViewModel) target;
                viewModel.extraData.setValue(data);
                viewModel.loading.setValue(false);
                break;
            }
        }
    }

    @Override
    public final void onFailure() {
        switch (kind) {
            case 0: ((CommentViewModel) target).loading.setValue(false); break;
            // Kind 1 is the only failure that sets two flags: loading goes false and loading2 goes
            // true, while a successful kind 1 request leaves loading2 untouched.
            case 1: {
                LoginViewModel viewModel = (LoginViewModel) target;
                viewModel.loading.setValue(false);
                viewModel.loading2.setValue(true);
                break;
            }
            case 2: ((ReviewSettingViewModel) target).loading.setValue(false); break;
            case 3: ((InviteFriendViewModel) target).loading.setValue(false); break;
            case 4: ((AttendanceRewardViewModel) target).loading.setValue(false); break;
            case 5: ((ProductDetailViewModel) target).loading.setValue(false); break;
            case 6: ((TradeInsertViewModel) target).loading.setValue(false); break;
            // Any kind outside 0 to 6 casts to CommonViewModel here too, so failure and success
            // demand the same target type.
            default: ((CommonViewModel) target).loading.setValue(false); break;
        }
    }
}
