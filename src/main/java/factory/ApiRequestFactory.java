package factory;

import com.zenmelor.android.data.Data;
import com.zenmelor.android.view.product.review.ProductReviewViewModel;
import com.zenmelor.android.view.r2shop.ProductListViewModel;

import app.ui2.BaseViewModel;
import app.ui2.DataCallback;

/**
 * Hands a response to the view model chosen by kind: 4 a product's like on the shop's home
 * (ProductListViewModel.goodsData), 3 a block from the review list (ProductReviewViewModel
 * .completeData). Loading ends on success and on failure.
 */
public final class ApiRequestFactory extends DataCallback {
    public final BaseViewModel viewModel;
    public final int kind;

    public ApiRequestFactory(BaseViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void onDataReceived(Data data) {
        if (kind == 4) ((ProductListViewModel) viewModel).goodsData.setValue(data);
        else if (kind == 3) ((ProductReviewViewModel) viewModel).completeData.setValue(data);
        viewModel.loading.setValue(false);
    }

    @Override
    public final void onFailure() {
        viewModel.loading.setValue(false);
    }
}
