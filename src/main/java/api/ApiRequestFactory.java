package api;

import com.zenmelor.android.data.Data;
import com.zenmelor.android.view.main.drawer.reviewAvailable.setting.changeName.ChangeNameViewModel;
import com.zenmelor.android.view.product.review.ProductReviewViewModel;
import com.zenmelor.android.view.r2shop.ProductListViewModel;

import app.ui2.BaseViewModel;
import app.ui2.DataCallback;
import friend.FriendViewModel;

// Request callback that publishes the result into the view model selected by kind.
public final class ApiRequestFactory extends DataCallback {
    public final int kind;
    public final BaseViewModel target;

    /**
     * Kind 0 is the friend list, whose deleteResult receives a friend deleted; kind 2 the nickname
     * change's answer, into ChangeNameViewModel.resultData; kind 3 a block from the review list
     * (ProductReviewViewModel.completeData); kind 4 a product's like on the shop's home
     * (ProductListViewModel.goodsData).
     */
    public ApiRequestFactory(BaseViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDataReceived(Data data) {
        if (kind == 2) {
            ((ChangeNameViewModel) target).resultData.setValue(data);
        } else if (kind == 3) {
            ((ProductReviewViewModel) target).completeData.setValue(data);
        } else if (kind == 4) {
            ((ProductListViewModel) target).goodsData.setValue(data);
        } else {
            ((FriendViewModel) target).deleteResult.setValue(data);
        }
        target.loading.setValue(false);
    }

    @Override
    public final void onFailure() {
        target.loading.setValue(false);
    }
}
