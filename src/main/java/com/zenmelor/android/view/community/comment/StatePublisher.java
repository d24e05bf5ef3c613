/*
 * Delivers a request's outcome to a view model chosen by kind: kinds 0 to 8 each name a concrete
 * view model, and every other kind is taken as a CommonViewModel. Success writes the kind's result
 * LiveData and then sets loading false; failure only sets loading false. Both callbacks use the
 * same kind-to-type table, so a kind and target pair that works in one works in the other. Kind 0
 * fills CommentViewModel.deleteResultData.
 */
package com.zenmelor.android.view.community.comment;

import com.zenmelor.android.data.Data;
import com.zenmelor.android.view.community.main.fragments.newsroom.NewsroomViewModel;
import com.zenmelor.android.view.login.LoginViewModel;
import com.zenmelor.android.view.login.signup.join.SnsJoinViewModel;
import com.zenmelor.android.view.main.drawer.couponBox.CouponBoxViewModel;
import com.zenmelor.android.view.product.detail.ProductDetailViewModel;
import com.zenmelor.android.view.trade.apply.TradeApplyViewModel;
import com.zenmelor.android.view.trade.regist.fragment.TradeDeleteViewModel;

import app.ui2.BaseViewModel;
import app.ui2.DataCallback;
import common.CommonViewModel;
import settings.SettingsViewModel;

// Request callback that publishes the result into the view model selected by kind.
public final class StatePublisher extends DataCallback {
    /**
     * Fixed at construction and read by both callbacks; its kinds cover nine view models, more
     * than any sibling publisher.
     */
    public final int kind;
    /**
     * Held until the request ends; it must be the type the kind names, or both callbacks throw
     * ClassCastException.
     */
    public final BaseViewModel target;

    public StatePublisher(BaseViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFailure() {
        switch (kind) {
            case 0: ((CommentViewModel) target).loading.setValue(false); break;
            case 1: ((NewsroomViewModel) target).loading.setValue(false); break;
            case 2: ((LoginViewModel) target).loading.setValue(false); break;
            case 3: ((SnsJoinViewModel) target).loading.setValue(false); break;
            case 4: ((CouponBoxViewModel) target).loading.setValue(false); break;
            case 5: ((ProductDetailViewModel) target).loading.setValue(false); break;
            case 6: ((TradeApplyViewModel) target).loading.setValue(false); break;
            case 7: ((TradeDeleteViewModel) target).loading.setValue(false); break;
            case 8: ((SettingsViewModel) target).loading.setValue(false); break;
            default: ((CommonViewModel) target).loading.setValue(false); break;
        }
    }

    @Override
    public final void onDataReceived(Data data) {
        switch (kind) {
            case 0: {
                CommentViewModel viewModel = (CommentViewModel) target;
                viewModel.deleteResultData.setValue(data);
                viewModel.loading.setValue(false);
                break;
            }
            case 1: {
                NewsroomViewModel viewModel = (NewsroomViewModel) target;
                viewModel.headerData.setValue(data);
                viewModel.loading.setValue(false);
                break;
            }
            case 2: {
                LoginViewModel viewModel = (LoginViewModel) target;
                viewModel.accountResult.setValue(data);
                viewModel.loading.setValue(false);
                break;
            }
            case 3: {
                SnsJoinViewModel viewModel = (SnsJoinViewModel) target;
                // Kind 3 writes the response into SnsJoinViewModel.loadingState and then clears
                // the separate loading flag, so the two LiveData are updated one after the other.
                viewModel.loadingState.setValue(data);
                viewModel.loading.setValue(false);
                break;
            }
            case 4: {
                CouponBoxViewModel viewModel = (CouponBoxViewModel) target;
                viewModel.marketingState.setValue(data);
                viewModel.loading.setValue(false);
                break;
            }
            case 5: {
                ProductDetailViewModel viewModel = (ProductDetailViewModel) target;
                viewModel.postData.setValue(data);
                viewModel.loading.setValue(false);
                break;
            }
            case 6: {
                TradeApplyViewModel viewModel = (TradeApplyViewModel) target;
                viewModel.dataLiveData.setValue(data);
                viewModel.loading.setValue(false);
                break;
            }
            case 7: {
                TradeDeleteViewModel viewModel = (TradeDeleteViewModel) target;
                viewModel.responseData.setValue(data);
                viewModel.loading.setValue(false);
                break;
            }
            case 8: {
                SettingsViewModel viewModel = (SettingsViewModel) target;
                viewModel.resultData.setValue(data);
                viewModel.loading.setValue(false);
                break;
            }
            // Any kind above 8 assumes a CommonViewModel, on failure as well as on success.
            default: {
                // Negative kinds also land here; this fallback fills CommonViewModel.resultData,
                // while the ErrorPublisher and FlagPublisher fallbacks fill detailData and
                // extraData of the same type.
                CommonViewModel viewModel = (CommonViewModel) target;
                viewModel.resultData.setValue(data);
                viewModel.loading.setValue(false);
                break;
            }
        }
    }
}
