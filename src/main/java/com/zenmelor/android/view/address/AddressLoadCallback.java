/*
 * Delivers a network response to one of several view models chosen by kind, by casting target to
 * that view model's class and writing into its LiveData. onDataReceived stores the Data in a
 * result LiveData and then sets loading to false; onFailure only sets loading to false. Because
 * setValue dispatches immediately, active observers of the result run before the loading observer
 * is told false. A target whose class does not match kind fails at the cast with
 * ClassCastException. AddressActivity uses kind 0 for its address list request.
 */
package com.zenmelor.android.view.address;

import com.zenmelor.android.data.Data;
import com.zenmelor.android.view.community.comment.CommentViewModel;
import com.zenmelor.android.view.community.main.fragments.rank.RankViewModel;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.ReviewSettingViewModel;
import com.zenmelor.android.view.main.drawer.serviceCenter.FAQ.QnA.QnaViewModel;
import com.zenmelor.android.view.mypage.delivery.DeliveryViewModel;
import com.zenmelor.android.view.product.detail.ProductDetailViewModel;
import com.zenmelor.android.view.product.review.ProductReviewViewModel;

import app.ui2.BaseViewModel;
import app.ui2.DataCallback;
import common.CommonViewModel;

// Shared callback; kind selects which view model receives the result
public final class AddressLoadCallback extends DataCallback {
    /**
     * Typed as BaseViewModel so one field can hold any of the listed view models; each switch
     * branch casts it back.
     */
    public final BaseViewModel target;
    /**
     * 0 Address, 1 Comment, 2 Rank, 3 ReviewSetting, 4 Qna, 5 Delivery, 6 ProductDetail, 7
     * ProductReview, 8 the inventory's Delivery, anything else CommonViewModel. The numbers differ from AddressSaveCallback's.
     */
    public final int kind;

    /**
     * Nothing is checked here, so a wrong pairing of target and kind only shows up when a response
     * or failure arrives.
     */
    public AddressLoadCallback(BaseViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFailure() {
        // Every branch, default included, clears loading, so a failed request does not leave the
        // matching view model's loading flag on.
        switch (this.kind) {
            case 0:
                ((AddressViewModel) this.target).loading.setValue(Boolean.FALSE);
                break;
            case 1:
                ((CommentViewModel) this.target).loading.setValue(Boolean.FALSE);
                break;
            case 2:
                ((RankViewModel) this.target).loading.setValue(Boolean.FALSE);
                break;
            case 3:
                ((ReviewSettingViewModel) this.target).loading.setValue(Boolean.FALSE);
                break;
            case 4:
                ((QnaViewModel) this.target).loading.setValue(Boolean.FALSE);
                break;
            case 5:
                ((DeliveryViewModel) this.target).loading.setValue(Boolean.FALSE);
                break;
            case 6:
                ((ProductDetailViewModel) this.target).loading.setValue(Boolean.FALSE);
                break;
            case 7:
                ((ProductReviewViewModel) this.target).loading.setValue(Boolean.FALSE);
                break;
            // Kind 8 casts to the DeliveryViewModel in the viewmodel package, which is a different
            // class from the mypage one used by kind 5.
            case 8:
                ((viewmodel.DeliveryViewModel) this.target).loading.setValue(Boolean.FALSE);
                break;
            // Any kind outside 0 to 8, negative values included, is treated as CommonViewModel.
            default:
                ((CommonViewModel) this.target).loading.setValue(Boolean.FALSE);
                break;
        }
    }

    @Override
    public void onDataReceived(Data data) {
        switch (this.kind) {
            // Kind 0 fills addressList, which AddressActivity observes to fill its adapter and
            // count label.
            case 0:
                ((AddressViewModel) this.target).addressList.setValue(data);
                ((AddressViewModel) this.target).loading.setValue(Boolean.FALSE);
                break;
            case 1:
                ((CommentViewModel) this.target).replyResultData.setValue(data);
                ((CommentViewModel) this.target).loading.setValue(Boolean.FALSE);
                break;
            case 2:
                ((RankViewModel) this.target).headerData.setValue(data);
                ((RankViewModel) this.target).loading.setValue(Boolean.FALSE);
                break;
            case 3:
                ((ReviewSettingViewModel) this.target).toggleStateResult.setValue(data);
                ((ReviewSettingViewModel) this.target).loading.setValue(Boolean.FALSE);
                break;
            case 4:
                ((QnaViewModel) this.target).detailLiveData.setValue(data);
                ((QnaViewModel) this.target).loading.setValue(Boolean.FALSE);
                break;
            case 5:
                ((DeliveryViewModel) this.target).detailData.setValue(data);
                ((DeliveryViewModel) this.target).loading.setValue(Boolean.FALSE);
                break;
            case 6:
                ((ProductDetailViewModel) this.target).deleteData.setValue(data);
                ((ProductDetailViewModel) this.target).loading.setValue(Boolean.FALSE);
                break;
            case 7:
                ((ProductReviewViewModel) this.target).productDetailData.setValue(data);
                ((ProductReviewViewModel) this.target).loading.setValue(Boolean.FALSE);
                break;
            case 8:
                ((viewmodel.DeliveryViewModel) this.target).deliveryResult.setValue(data);
                ((viewmodel.DeliveryViewModel) this.target).loading.setValue(Boolean.FALSE);
                break;
            default:
                ((CommonViewModel) this.target).detailData.setValue(data);
                ((CommonViewModel) this.target).loading.setValue(Boolean.FALSE);
                break;
        }
    }
}
