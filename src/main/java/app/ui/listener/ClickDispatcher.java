/*
 * Click listener that picks its action by type: 0 closes an ImageViewer, 1 hands the click to
 * ProductReviewActivity, and any other value forwards it to a CategoryMainHolder.
 */
package app.ui.listener;

import android.view.View;

import com.zenmelor.android.utils.activity.image.ImageViewer;
import com.zenmelor.android.view.product.review.ProductReviewActivity;
import com.zenmelor.android.view.r2shop.holder.CategoryMainHolder;

public final class ClickDispatcher implements View.OnClickListener {

    public final int type;
    public final Object target;

    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // target is cast per case, so its class must match the type given to the constructor, or a
        // ClassCastException follows.
        switch (type) {
            default:
                CategoryMainHolder.forwardCategoryClick((CategoryMainHolder) target, view);
                return;
            case 0:
                ((ImageViewer) this.target).finish();
                return;
            case 1:
                ProductReviewActivity.onOrderClick((ProductReviewActivity) this.target, view);
                return;
        }
    }

}
