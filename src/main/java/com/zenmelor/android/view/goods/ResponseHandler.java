/*
 * Receives a request's outcome and writes it into the view model picked by kind, as ten possible
 * model types share this one class. On data, the answer goes into that model's result LiveData and
 * its loading flag is set to false; on failure only loading is set to false. vm must be the model
 * type that kind selects, or the cast throws ClassCastException. GoodsActivity uses kind 0, which
 * fills GoodsViewModel.categoryData.
 */
package com.zenmelor.android.view.goods;

import com.zenmelor.android.data.Data;
import com.zenmelor.android.view.inventory.box.boxOpen.BoxOpenViewModel;
import com.zenmelor.android.view.login.findPw.FindPwViewModel;
import com.zenmelor.android.view.main.drawer.couponBox.paperCoupon.PaperCouponViewModel;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.ReviewSettingViewModel;
import com.zenmelor.android.view.mypage.delivery.DeliveryViewModel;
import com.zenmelor.android.view.product.review.ProductReviewViewModel;
import com.zenmelor.android.view.r2shop.ProductListViewModel;
import com.zenmelor.android.view.trade.confirm.ConfirmViewModel;
import com.zenmelor.android.view.wants.detail.WantsViewModel;

import app.ui2.BaseViewModel;
import app.ui2.DataCallback;

public final class ResponseHandler extends DataCallback {
    /**
     * Picks both the model type vm is cast to and the LiveData field that receives the answer.
     */
    public final int kind;
    public final BaseViewModel vm;

    /**
     * @param vm: BaseViewModel to assign
     * @param kind   0:GoodsViewModel, 1:BoxOpenViewModel
     */
    public ResponseHandler(BaseViewModel vm, int kind) { this.kind = kind; this.vm = vm; }

    @Override
    public final void onDataReceived(Data result) {
        // The answer is set before loading is cleared; setValue runs active observers at once, so
        // they see the data while loading still reads true.
        switch (kind) {
            case 0: {
                ((GoodsViewModel) vm).categoryData.setValue(result);
                ((GoodsViewModel) vm).loading.setValue(false);
                break;
            }
            case 1: {
                ((BoxOpenViewModel) vm).resultData.setValue(result);
                ((BoxOpenViewModel) vm).loading.setValue(false);
                break;
            } case 2: {
                ((FindPwViewModel) vm).accountResult.setValue(result);
                ((FindPwViewModel) vm).loading.setValue(false);
                break;
            } case 3: {
                ((PaperCouponViewModel) vm).result.setValue(result);
                ((PaperCouponViewModel) vm).loading.setValue(false);
                break;
            } case 4: {
                ((ReviewSettingViewModel) vm).marketingStateResult.setValue(result);
                ((ReviewSettingViewModel) vm).loading.setValue(false);
                break;
            } case 5: {
                ((DeliveryViewModel) vm).donateData.setValue(result);
                ((DeliveryViewModel) vm).loading.setValue(false);
                break;
            } case 6: {
                ((ProductReviewViewModel) vm).deleteData.setValue(result);
                ((ProductReviewViewModel) vm).loading.setValue(false);
                break;
            } case 7: {
                ((ProductListViewModel) vm).bannerData.setValue(result);
                ((ProductListViewModel) vm).loading.setValue(false);
                break;
            } case 8: {
                ((ConfirmViewModel) vm).tradeResult.setValue(result);
                ((ConfirmViewModel) vm).loading.setValue(false);
                break;
            } default: {
                ((WantsViewModel) vm).listData.setValue(result);
                ((WantsViewModel) vm).loading.setValue(false);
                break;
            }
        }
    }

    @Override
    public final void onFailure() {
        // No result value is written on failure, so observers of the result LiveData are not
        // notified; only the loading flag changes.
        switch (kind) {
            case 0: {
                ((GoodsViewModel) vm).loading.setValue(false);
                break;
            }
            case 1: {
                ((BoxOpenViewModel) vm).loading.setValue(false);
                break;
            }  case 2: {
                ((FindPwViewModel) vm).loading.setValue(false);
                break;
            }  case 3: {
                ((PaperCouponViewModel) vm).loading.setValue(false);
                break;
            } case 4: {
                ((ReviewSettingViewModel) vm).loading.setValue(false);
                break;
            } case 5: {
                ((DeliveryViewModel) vm).loading.setValue(false);
                break;
            } case 6: {
                ((ProductReviewViewModel) vm).loading.setValue(false);
                break;
            } case 7: {
                ((ProductListViewModel) vm).loading.setValue(false);
                break;
            } case 8: {
                ((ConfirmViewModel) vm).loading.setValue(false);
                break;
            } default: {
                ((WantsViewModel) vm).loading.setValue(false);
                break;
            }
        }
    }
}
