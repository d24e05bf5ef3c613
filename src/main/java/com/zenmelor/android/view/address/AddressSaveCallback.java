/*
 * Delivers action responses to the view model picked by kind, in the same way as
 * AddressLoadCallback but with its own numbering and result fields. onDataReceived writes the Data
 * into the kind's result LiveData and then clears loading; onFailure only clears loading. The
 * target must be an instance of the class its kind casts to, or the cast throws. AddressActivity's
 * delete request uses kind 0, which ends in AddressViewModel.deleteResult.
 */
package com.zenmelor.android.view.address;

import com.zenmelor.android.data.Data;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.ReviewSettingViewModel;
import com.zenmelor.android.view.main.drawer.serviceCenter.FAQ.QnA.QnaViewModel;
import com.zenmelor.android.view.mypage.delivery.DeliveryViewModel;
import com.zenmelor.android.view.product.detail.ProductDetailViewModel;
import com.zenmelor.android.view.product.review.ProductReviewViewModel;

import app.ui2.BaseViewModel;
import app.ui2.DataCallback;
import common.CommonViewModel;

// Shared callback; kind selects which view model receives the result
public final class AddressSaveCallback extends DataCallback {
    public final BaseViewModel target;
    /**
     * The kinds are 0 Address, 1 ReviewSetting, 2 Qna, 3 the mypage Delivery, 4 ProductDetail, 5
     * ProductReview, 6 the viewmodel package's Delivery, and anything else CommonViewModel. For
     * example, ProductDetail is 4 here but 6 in AddressLoadCallback.
     */
    public final int kind;

    public AddressSaveCallback(BaseViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFailure() {
        // As in AddressLoadCallback, each branch only switches loading off, and any unlisted kind
        // falls to CommonViewModel.
        switch (this.kind) {
            case 0:
                ((AddressViewModel) this.target).loading.setValue(Boolean.FALSE);
                break;
            case 1:
                ((ReviewSettingViewModel) this.target).loading.setValue(Boolean.FALSE);
                break;
            case 2:
                ((QnaViewModel) this.target).loading.setValue(Boolean.FALSE);
                break;
            case 3:
                ((DeliveryViewModel) this.target).loading.setValue(Boolean.FALSE);
                break;
            case 4:
                ((ProductDetailViewModel) this.target).loading.setValue(Boolean.FALSE);
                break;
            case 5:
                ((ProductReviewViewModel) this.target).loading.setValue(Boolean.FALSE);
                break;
            case 6:
                ((viewmodel.DeliveryViewModel) this.target).loading.setValue(Boolean.FALSE);
                break;
            default:
                ((CommonViewModel) this.target).loading.setValue(Boolean.FALSE);
                break;
        }
    }

    @Override
    public void onDataReceived(Data data) {
        switch (this.kind) {
            // Kind 0 fills deleteResult, and AddressActivity reacts to it by requesting the list
            // again.
            case 0:
                ((AddressViewModel) this.target).deleteResult.setValue(data);
                ((AddressViewModel) this.target).loading.setValue(Boolean.FALSE);
                break;
            case 1:
                ((ReviewSettingViewModel) this.target).marketingToggleResult.setValue(data);
                ((ReviewSettingViewModel) this.target).loading.setValue(Boolean.FALSE);
                break;
            case 2:
                ((QnaViewModel) this.target).deleteLiveData.setValue(data);
                ((QnaViewModel) this.target).loading.setValue(Boolean.FALSE);
                break;
            case 3:
                ((DeliveryViewModel) this.target).refundData.setValue(data);
                ((DeliveryViewModel) this.target).loading.setValue(Boolean.FALSE);
                break;
            case 4:
                ((ProductDetailViewModel) this.target).orderData.setValue(data);
                ((ProductDetailViewModel) this.target).loading.setValue(Boolean.FALSE);
                break;
            case 5:
                ((ProductReviewViewModel) this.target).reviewListData.setValue(data);
                ((ProductReviewViewModel) this.target).loading.setValue(Boolean.FALSE);
                break;
            case 6:
                ((viewmodel.DeliveryViewModel) this.target).donationState.setValue(data);
                ((viewmodel.DeliveryViewModel) this.target).loading.setValue(Boolean.FALSE);
                break;
            default:
                ((CommonViewModel) this.target).donateData.setValue(data);
                ((CommonViewModel) this.target).loading.setValue(Boolean.FALSE);
                break;
        }
    }
}
