/*
 * Delivers one request's response into the LiveData of the screen whose view model started it,
 * selected by the type given at construction. onDataReceived sets that screen's data LiveData and,
 * for most types, turns its loading flag off; onFailure only clears the loading flag. The type and
 * the view model must match, because each branch casts the view model and a mismatch throws
 * ClassCastException. LiveData.setValue must run on the main thread, so both callbacks have to
 * arrive there.
 */
package com.zenmelor.android.view.address.setting;

import com.zenmelor.android.data.Data;
import com.zenmelor.android.view.goods.GoodsViewModel;
import com.zenmelor.android.view.inventory.box.boxOpen.BoxOpenViewModel;
import com.zenmelor.android.view.login.findPw.FindPwViewModel;
import com.zenmelor.android.view.product.detail.ReviewViewModel;
import com.zenmelor.android.view.product.review.ProductReviewViewModel;
import com.zenmelor.android.view.r2shop.ProductListViewModel;
import com.zenmelor.android.view.wants.detail.WantsViewModel;

import app.ui2.BaseViewModel;
import app.ui2.DataCallback;

// Hands request results to the view model chosen by type.
public final class ResultCallback extends DataCallback {
   public final int type;
   public final BaseViewModel viewModel;

   public ResultCallback(BaseViewModel viewModel, int type) {
      super();
      this.type = type;
      this.viewModel = viewModel;
   }

   private final void onStart() {
   }

   private final void onStop() {
   }

   @Override
   public final void onDataReceived(Data data) {
      switch(this.type){
         // AddressSettingActivity.requestAddress uses type 0, which has no loading flag, only the
         // result.
         case 0:
            ((AddressSettingViewModel)this.viewModel).result.setValue(data);
            break;
         case 1:
            GoodsViewModel goodsViewModel = (GoodsViewModel)this.viewModel;
            goodsViewModel.goodsData.setValue(data);
            goodsViewModel.loading.setValue(false);
            break;
         case 2:
            ((BoxOpenViewModel)this.viewModel).dialogData.setValue(data);
            break;
         case 3:
            FindPwViewModel findPwViewModel = (FindPwViewModel)this.viewModel;
            findPwViewModel.errorResult.setValue(data);
            findPwViewModel.loading.setValue(false);
            break;
         case 4:
            ReviewViewModel reviewViewModel = (ReviewViewModel)this.viewModel;
            reviewViewModel.reviewData.setValue(data);
            reviewViewModel.loading.setValue(false);
            break;
         case 5:
            ProductReviewViewModel productReviewViewModel = (ProductReviewViewModel)this.viewModel;
            productReviewViewModel.likeData.setValue(data);
            productReviewViewModel.loading.setValue(false);
            break;
         case 6:
            ProductListViewModel productListViewModel = (ProductListViewModel)this.viewModel;
            productListViewModel.categoryData.setValue(data);
            productListViewModel.loading.setValue(false);
            break;
         // Any type outside 0 to 6 is treated as the wants detail screen.
         default:
            WantsViewModel wantsViewModel = (WantsViewModel)this.viewModel;
            wantsViewModel.detailData.setValue(data);
            wantsViewModel.loading.setValue(false);
      }
   }

   @Override
   public final void onFailure() {
      switch(this.type){
         // Types 0 and 2 do nothing on failure.
         case 0:
            break;
         case 1:
            ((GoodsViewModel)this.viewModel).loading.setValue(false);
            break;
         // After clearing its loading flag, type 3 runs on into case 2, which only breaks.
         case 3:
            ((FindPwViewModel)this.viewModel).loading.setValue(false);
         case 2:
            break;
         case 4:
            ((ReviewViewModel)this.viewModel).loading.setValue(false);
            break;
         case 5:
            ((ProductReviewViewModel)this.viewModel).loading.setValue(false);
            break;
         case 6:
            ((ProductListViewModel)this.viewModel).loading.setValue(false);
            break;
         default:
            ((WantsViewModel)this.viewModel).loading.setValue(false);
      }
   }
}
