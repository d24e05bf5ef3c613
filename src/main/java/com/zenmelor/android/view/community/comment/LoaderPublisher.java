/*
 * Delivers a request's outcome to a view model chosen by kind: kinds 0 to 4 name concrete view
 * models, and every other kind expects a ProductDetailViewModel and fills its reportData, whereas
 * the sibling publishers send their fallback to CommonViewModel or ProductListViewModel. Success
 * sets the kind's LiveData, then clears loading; failure only clears loading. Kind 0 feeds
 * CommentViewModel.replyResultData.
 */
package com.zenmelor.android.view.community.comment;

import com.zenmelor.android.data.Data;
import com.zenmelor.android.view.community.main.fragments.rank.RankViewModel;
import com.zenmelor.android.view.login.LoginViewModel;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.ReviewSettingViewModel;
import com.zenmelor.android.view.main.drawer.serviceCenter.FAQ.QnA.QnaViewModel;
import com.zenmelor.android.view.product.detail.ProductDetailViewModel;

import app.ui2.BaseViewModel;
import app.ui2.DataCallback;

// Request callback that publishes the result into the view model selected by kind.
public final class LoaderPublisher extends DataCallback {
    /**
     * Selects the branch in both callbacks; the fallback covers negative kinds as well as those
     * above 4.
     */
    public final int kind;
    public final BaseViewModel target;

    public LoaderPublisher(BaseViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDataReceived(Data data) {
        switch (kind) {
            case 0: {
                CommentViewModel viewModel = (CommentViewModel) target;
                viewModel.replyResultData.setValue(data);
                viewModel.loading.setValue(false);
                break;
            }
            case 1: {
                RankViewModel viewModel = (RankViewModel) target;
                viewModel.listData.setValue(data);
                viewModel.loading.setValue(false);
                break;
            }
            case 2: {
                LoginViewModel viewModel = (LoginViewModel) target;
                viewModel.findIdResult.setValue(data);
                viewModel.loading.setValue(false);
                break;
            }
            case 3: {
                ReviewSettingViewModel viewModel = (ReviewSettingViewModel) target;
                viewModel.profileResult.setValue(data);
                viewModel.loading.setValue(false);
                break;
            }
            case 4: {
                QnaViewModel viewModel = (QnaViewModel) target;
                viewModel.listLiveData.setValue(data);
                viewModel.loading.setValue(false);
                break;
            }
            // A target that is not a ProductDetailViewModel throws ClassCastException here, for
            // example a CommonViewModel passed with a kind above 4.
            default: {
                ProductDetailViewModel viewModel = (ProductDetailViewModel) target;
                viewModel.reportData.setValue(data);
                viewModel.loading.setValue(false);
                break;
            }
        }
    }

    @Override
    public final void onFailure() {
        switch (kind) {
            case 0: ((CommentViewModel) target).loading.setValue(false); break;
            case 1: ((RankViewModel) target).loading.setValue(false); break;
            case 2: ((LoginViewModel) target).loading.setValue(false); break;
            case 3: ((ReviewSettingViewModel) target).loading.setValue(false); break;
            case 4: ((QnaViewModel) target).loading.setValue(false); break;
            default: ((ProductDetailViewModel) target).loading.setValue(false); break;
        }
    }
}
