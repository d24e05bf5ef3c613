/*
 * Routes several callback kinds to handlers on the object in target, with type choosing the
 * handler for activity results. A picker result refills the fragment's gallery, activity results
 * go to a trade, product-detail or product-review screen, and a pull-to-refresh reloads addresses.
 * Each method casts target to the class it expects, so an instance must be built with a target
 * that matches the callback it will receive.
 */
package app.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import auth.callback.AuthResultListener;
import com.zenmelor.android.view.address.AddressActivity;
import com.zenmelor.android.view.product.detail.ProductDetailActivity;
import com.zenmelor.android.view.product.review.ProductReviewActivity;
import com.zenmelor.android.view.trade.main.fragments.TradeFragment;
import widget.GalleryLayout;
import media.ItemsResult;

import java.util.ArrayList;

public final class ActivityResultListener implements AuthResultListener, SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback {

    public final int type;

    public final Object target;

    public ActivityResultListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void deliverResult(ItemsResult result) {
        PickerFragment fragment = (PickerFragment) target;
        ArrayList items = result.items;
        GalleryLayout layout = fragment.galleryLayout;
        layout.adapter.setData(items);
        layout.applyLayoutMode(layout.layoutMode);
        layout.recyclerView.setAdapter(layout.adapter);
        fragment.updateTitle();
    }

    @Override
    public void onActivityResult(Object result) {
        // Types 2 and 3 select the product screens; every other value, including 0 and 1, falls to
        // the default trade handler.
        switch (type) {
            default:
                TradeFragment.forwardActivityResult((TradeFragment) target, (ActivityResult) result);
                return;
            case 2:
                ProductDetailActivity.handleReviewResult((ProductDetailActivity) target, (ActivityResult) result);
                return;
            case 3:
                ProductReviewActivity.onBlockTargetResult((ProductReviewActivity) target, (ActivityResult) result);
                return;
        }
    }

    @Override
    public void onRefresh() {
        AddressActivity.refreshAddresses((AddressActivity) target);
    }
}
