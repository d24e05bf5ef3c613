package handler;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.zenmelor.android.R;
import com.zenmelor.android.view.product.detail.ProductDetailActivity2;

// Result of the block dialog on the product detail screen (kind 7, its only caller): on confirm,
// the review writer whose seq the dialog returns as targetSeq is blocked.
public final class FirstReviewResultHandler implements ActivityResultCallback<ActivityResult> {
    public final ProductDetailActivity2 activity;
    public final int kind;

    public FirstReviewResultHandler(ProductDetailActivity2 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            int targetSeq = result.getData().getIntExtra("targetSeq", 0);
            if (targetSeq != 0) {
                activity.viewModel.requestWithMap(activity.getString(R.string.review_report), activity.params.buildTargetAccountParams(targetSeq));
            }
        }
    }
}
